package app.params

/** The arguments a sheet is opened with: the id of what it is for. */
class SheetParameters(val id: String)
