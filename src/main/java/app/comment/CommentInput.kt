package app.comment

/** The request sheet's comment row: the comment so far and the longest it may be. */
data class CommentInput(val comment: String, val maxLength: Int)
