package app.comment

/** What the taxi comment screen reports: dismissed, or saved with its text. */
sealed interface CommentEvent

object CommentDismissed : CommentEvent

class CommentSaved(@JvmField val text: String) : CommentEvent

/** The comment screen's limits: the longest comment it takes. */
class CommentLimits(@JvmField val maxLength: Int)

/** The comment screen's state: its limits. */
class CommentScreenState(@JvmField val limits: CommentLimits)
