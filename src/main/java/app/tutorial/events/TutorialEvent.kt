package app.tutorial.events

/** A screen's request to show the rental tutorial. */
object TutorialEvent
