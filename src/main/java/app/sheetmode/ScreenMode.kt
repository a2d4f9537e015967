package app.sheetmode

/** How the sheet's list of saved methods is shown: to pick one, or to edit them. */
enum class ScreenMode { Picking, Editing }
