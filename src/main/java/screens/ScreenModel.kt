package screens

/** What a screen shows: its title. */
class ScreenModel(val title: String)
