/*
 * Holds observable segment and store text, both starting as empty strings.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class SettingsViewModel: ViewModel() {
    val segment = ObservableField("")
    val store = ObservableField("")
}
