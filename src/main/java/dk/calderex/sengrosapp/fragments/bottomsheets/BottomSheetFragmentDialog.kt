package dk.calderex.sengrosapp.fragments.bottomsheets

import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog

/**
 * The input sheet under the name the app's screens use.
 */
typealias BottomSheetFragmentDialog = BottomSheetInputDialog
