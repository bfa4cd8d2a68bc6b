package dk.calderex.sengrosapp.enums

/**
 * Enum type of input that is required
 * - PHONE_NUMBER: If the input required is a phone number
 * - NAME: if the input is a name
 * - CARD_NUMBER: if the input is a bonus card number
 * - CARD_NAME: if the input is a bonus card name
 * - SEGMENT: if the input is a customer segment
 * - STORES: if the input is a list of stores
 * - ADD_ITEM: if the data is a product to be added to the shopping list
 * - REMOVE_ITEM: if the data is a product to be removed from the shopping list
 * - MODIFY_ITEM: if the data is a product in the shopping list and is to be modified
 * - MAIL: if the input is the user's e-mail
 */
enum class InputDataTypeEnum {
    /**
     * ADD_ITEM, REMOVE_ITEM and MODIFY_ITEM carry shopping list products rather than typed text.
     * Document new values in the list above.
     */
    PHONE_NUMBER, NAME, CARD_NUMBER, CARD_NAME, SEGMENT, STORES, ADD_ITEM,
    REMOVE_ITEM, MODIFY_ITEM, MAIL
}
