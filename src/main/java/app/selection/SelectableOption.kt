package app.selection

/**
 * The options that a selection result names by [key] (MultiActionLambda's kind 2). The first
 * commit names none: a key it does not know falls back to the screen's default option.
 */
enum class SelectableOption(val key: String)
