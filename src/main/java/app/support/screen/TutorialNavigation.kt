package app.support.screen

/** The support screen's requests as the code of this package names them. */
typealias TutorialNavigation = app.support.OpenTutorial
typealias WebNavigation = app.support.OpenWebPage
typealias ChatNavigation = app.support.OpenChat
typealias SupportViewModel = app.support.SupportViewModel
