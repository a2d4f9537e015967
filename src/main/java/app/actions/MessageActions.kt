package app.actions

/** The screen state holder, under the name that the wallet gives it. */
typealias MessageAction = messages.MessageAction<Any?>
