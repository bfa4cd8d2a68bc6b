package dk.garrivel.corelib.fragment_dialog

/**
 * What a library dialog shows: its header and text, and the texts of its two buttons. A button
 * whose show flag is false is removed from the layout.
 */
data class FragmentDialogSetup(
    val header: String? = null,
    val text: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val showPositiveButton: Boolean = true,
    val showNegativeButton: Boolean = false
)
