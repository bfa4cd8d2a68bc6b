package dk.calderex.sengrosapp.enums

/**
 * Enum type of the alert dialog
 * - CUSTOM: It is a custom dialog
 * - CARD_DETAILS: it should show an user's bonus card information
 * - ADD_CARD: It should ask if the user wants to add a new card to their cards
 * - SIGNUP: it is a signup dialog
 * - LOGIN: it is a login dialog
 * - MODIFY_AMOUNT: it is a dialog for changing the amount of products
 * - EMAIL: it is a dialog for changing the mail
 */
enum class InputDialogTypeEnum {
    /**
     * ADD_OR_EDIT_CARD sits between ADD_CARD and SIGNUP, which gives SIGNUP ordinal 4 and EMAIL
     * ordinal 7.
     */
    CUSTOM, CARD_DETAILS, ADD_CARD, ADD_OR_EDIT_CARD, SIGNUP, LOGIN, MODIFY_AMOUNT, EMAIL
}
