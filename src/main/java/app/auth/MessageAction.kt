package app.auth

/** A view model's screen state holder (messages.MessageAction) under the name the subscription screen gives it. */
typealias MessageAction<T> = messages.MessageAction<T>
