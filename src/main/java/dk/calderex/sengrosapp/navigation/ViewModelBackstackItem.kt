/*
 * Holds one view model with the guid used to look it up.
 */
package dk.calderex.sengrosapp.navigation

import dk.calderex.sengrosapp.viewmodels.BaseViewModel

data class ViewModelBackstackItem(
    val guid: String,
    val viewModel: BaseViewModel,
    val persistViewModel: Boolean
)
