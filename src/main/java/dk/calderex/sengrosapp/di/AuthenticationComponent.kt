/*
 * Declares a Dagger component that fills the injectable members of activities, fragments,
 * bottom-sheet dialogs and NotificationViewModel. It takes the objects it injects from a
 * CoreComponent instance, which its builder must receive.
 */
package dk.calderex.sengrosapp.di

import dagger.Component
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.OnboardingActivity
import dk.calderex.sengrosapp.fragments.BaseNavigationFragment
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.fragments.NotificationFragment
import dk.calderex.sengrosapp.fragments.ProfileFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.BaseBottomSheetFragmentDialog
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog

/**
 * Carries its own scope because Dagger rejects a dependent component that shares the Singleton
 * scope of its dependency.
 */
@AuthenticationScope
@Component(dependencies = [CoreComponent::class])
interface AuthenticationComponent {
    /**
     * Members injection follows the parameter's declared type, so a subclass passed here gets only
     * the members of that type filled.
     */
    fun inject(fragment: BaseNavigationFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(activity: MainActivity)
    fun inject(baseBottomSheetFragmentDialog: BaseBottomSheetFragmentDialog)
    fun inject(fragment: ProfileFragment)
    fun inject(fragment: BonusFragment)
    fun inject(activity: OnboardingActivity)
    fun inject(viewModel: NotificationViewModel)
    fun inject(dialog: BottomSheetInputDialog)
}
