package app.sheetevents

import app.paymentsheet.SheetCallback

/** The sheet was opened for the id it carries. */
data class PaymentSheetEvent(val id: String)

/** Takes the sheet's events. */
fun interface SheetEventHandler {
    fun handle(event: PaymentSheetEvent)
}

/** The callback that the sheet's result goes to, handed to whoever receives it. */
class EventWrapper(val callback: SheetCallback)

/** Takes the callback that the sheet's result goes to. */
fun interface EventReceiver {
    fun receive(event: EventWrapper)
}

/** The sheet was first shown. */
object InitialEvent
