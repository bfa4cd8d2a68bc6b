package dk.calderex.sengrosapp.enums

/**
 * This enum contains different call to action types
 */
enum class CtaTypeEnum
{
    // Declaration order fixes ordinal() and values(), so append new types at the end.
    CARDS,
    LOCATION,
    PRIMARY_CARD
}
