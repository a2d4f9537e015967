package app.support.screen

/** The tutorial's opener as the code of this package names it. */
typealias TutorialNavigation = app.screens.TutorialNavigation
