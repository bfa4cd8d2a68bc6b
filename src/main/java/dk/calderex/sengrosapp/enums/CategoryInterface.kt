package dk.calderex.sengrosapp.enums

/**
 * Marker interface for category types such as [MenuEnum]
 */
interface CategoryInterface
