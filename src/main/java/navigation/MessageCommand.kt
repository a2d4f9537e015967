package navigation

/** A message for the user (see app.navigation2.MessageCommand). */
typealias MessageCommand = app.navigation2.MessageCommand
