package app.items

/** An item that a sheet screen lists. */
class SheetItem(val id: String, val label: String)
