/*
 * Dagger component that fills @Inject fields in the shopping list fragment and both shopping list
 * view models, using bindings from ShoppingListComponent under ShoppingListScope.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.fragments.ShoppingListFragment
import dk.calderex.sengrosapp.viewmodels.ShoppingListItemViewModel
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel

@Component(dependencies=[ShoppingListComponent::class])
@ShoppingListScope
interface ShoppingListViewModelComponent {
    fun inject(fragment: ShoppingListFragment)

    fun inject(viewModel: ShoppingListItemViewModel)

    fun inject(viewModel: ShoppingListViewModel)
}
