package search

/** The sign-up's phone number entry, under the name that its merged callbacks give it. */
internal typealias SearchModel = app.register.RegisterViewModel
