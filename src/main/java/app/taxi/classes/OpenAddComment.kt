/*
 * Data class that passes the comment text and its length limit to its base class.
 */
package app.taxi.classes

internal data class OpenAddComment(
    val comment : String,
    val maxLength : Int
) : OpenAddCommentDestination(comment, maxLength)
