package sheets

/** Whether a sheet is shown. */
class SheetState(val visible: Boolean)
