package ui.delay

/** The delay that a screen waits for has passed. */
object DelayEvent
