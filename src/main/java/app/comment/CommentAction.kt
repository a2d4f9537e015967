package app.comment

/** What the rider does on the taxi comment sheet. */
interface CommentAction
