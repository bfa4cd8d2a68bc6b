package dk.calderex.sengrosapp.navigation

import androidx.fragment.app.FragmentManager
import dk.calderex.sengrosapp.viewmodels.BaseViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class ViewModelBackstack(
    var fragmentManager: WeakReference<FragmentManager>? = null
) {

    // Stack used for storing viewModels in a stack
    val viewModelBackstack: ArrayList<ViewModelBackstackItem> = ArrayList()

    // Function used to bindViewModel using guid
    inline fun <reified T : BaseViewModel> bindViewModel(
        guid: String = UUID.randomUUID().toString(),
        viewModel: T,
        persistViewModel: Boolean = false
    ): T {
        // Create new backstack item
        val newBackstackItem = ViewModelBackstackItem(guid, viewModel, persistViewModel)

        // Find first viewmodel of given type
        val foundViewModel: T? = viewModelBackstack.find {
            // Matches by type only, so the first stored instance of T wins; when one exists, the
            // passed viewModel and guid are not stored.
            it.viewModel is T
        }?.viewModel as? T

        // Check if viewmodel already exist in backstack
        if (foundViewModel != null) {
            // Returns already created viewmodel if found
            return foundViewModel
        }

        // Adds new viewModel to backstack
        viewModelBackstack.add(newBackstackItem)

        // If no viewmodel was found return new created viewModel
        return viewModel
    }

    // Function used to get viewmodel by guid
    fun <T : BaseViewModel> getViewModelFromId(id: String?): T? {
        // Returns null for a null id or when no item has that guid.
        if (id == null) return null
        val viewModel = viewModelBackstack.find { id == it.guid }?.viewModel
        return viewModel as? T
    }

    // Function used to find viewmodel by type
    inline fun <reified T : BaseViewModel> getViewModelByType(): T? =
        viewModelBackstack.find { it.viewModel is T }?.viewModel as? T
}
