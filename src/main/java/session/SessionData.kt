package session

/**
 * What the session store holds, read from its preferences. Missing strings read as "", numbers as
 * 0, booleans as false and position as -1; the fields typed nullable stay null when absent.
 */
data class SessionData(
    val userId: String,
    val updatedAt: Long,
    val enabled: Boolean,
    val confirmed: Boolean,
    val currentCode: String,
    val name: String,
    val description: String?,
    val startTime: Long?,
    val endTime: Long?,
    val active: Boolean,
    val visible: Boolean,
    val token: String,
    val count: Int,
    val createdAt: Long,
    val label: String,
    val position: Int,
    val currentIndex: Int,
    val timestamp: Long,
    val savedCode: String,
    val savedIndex: Int,
    val limit: Int?,
    val title: String,
    val level: Int,
    val minLevel: Int?,
    val maxLevel: Int?,
    val step: Int?,
    /** Whether the rider was already asked to rate the app in the store. */
    val hasRatedApp: Boolean = false,
)
