/*
 * Comment action carrying the text to save, with compact toString output.
 */
package app.comment

data class SaveCommentAction(val comment: String) : CommentAction {

    override fun toString(): String = "Save(comment=$comment)"
}
