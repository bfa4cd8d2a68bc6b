package dk.calderex.sengrosapp.navigation

import androidx.fragment.app.Fragment
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.viewmodels.BaseViewModel
import java.lang.ref.WeakReference

data class BackstackItem(
    val tag: String,
    val analyticsName: ScreenTracking,
    // Property storing guid reference to viewmodel
    val guid: String,
    // Temporarily stored viewmodel, if provided
    var viewModel: BaseViewModel? = null,
    var persistViewModel: Boolean = false,
    // Save weak reference to backstackfragment
    private var weakFragment: WeakReference<Fragment>? = null,
    var label: String? = null
) {
    // Function used to return backstack fragment if found in backstack
    fun getBackstackFragment(): Fragment? = weakFragment?.get()

    // Function used to set reference to backstack fragment
    fun setBackstackFragment(fragment: Fragment) {
        // Held weakly so this item never keeps the fragment alive; getBackstackFragment returns
        // null once the fragment is collected.
        weakFragment = WeakReference(fragment)
    }
}
