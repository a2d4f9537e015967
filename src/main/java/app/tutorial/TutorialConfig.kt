package app.tutorial

import json.JsonSettings

/** The tutorial's JSON settings, which its requests are written with. */
object TutorialConfig {
    @JvmField
    val DEFAULTS = JsonSettings(ignoreUnknownKeys = true)
}
