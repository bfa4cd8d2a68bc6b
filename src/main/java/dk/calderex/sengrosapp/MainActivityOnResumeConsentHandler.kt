/*
 * Maps which consent documents changed to the bottom sheet asking the user to accept them, shown
 * on the given MainActivity's fragment manager.
 */
package dk.calderex.sengrosapp

import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptTermsBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullScreenDialog

internal class MainActivityOnResumeConsentHandler(private val activity: MainActivity) : (ConsentRepo.UpdatedConsentDocuments) -> Unit {
    override fun invoke(updatedDocumentTypes: ConsentRepo.UpdatedConsentDocuments) {
        // Terms with marketing and terms alone both open the new-terms sheet, passing true only in
        // the combined case; marketing alone opens the marketing sheet, and any other value shows
        // nothing.
        when (updatedDocumentTypes) {
            ConsentRepo.UpdatedConsentDocuments.TERMS_AND_CONDITIONS_AND_MARKETING -> AcceptTermsBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.NEW_TERMS, true, activity.supportFragmentManager)
            ConsentRepo.UpdatedConsentDocuments.TERMS_AND_CONDITIONS -> AcceptTermsBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.NEW_TERMS, false, activity.supportFragmentManager)
            ConsentRepo.UpdatedConsentDocuments.MARKETING -> AcceptMarketingBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.NEW_MARKETING, false, activity.supportFragmentManager)
            else -> {}
        }
    }
}
