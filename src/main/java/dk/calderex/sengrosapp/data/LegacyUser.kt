package dk.calderex.sengrosapp.data

/**
 * What an older install left on the Parse installation: its store, its segment and its cards.
 * Either of the first two is null when nothing matched.
 */
data class LegacyUser(
    val store: Store?,
    val segment: Segment?,
    val cards: List<CustomerCard>
)
