package app.sheetloader

import app.sheet.SheetStateStore
import java.util.logging.Level
import java.util.logging.Logger

/** The payment sheet's loader: the store of its state and the log that its failures are written to. */
class PaymentSheetHolder(val state: SheetStateStore) {
    val logger = SheetLogger(Logger.getLogger("PaymentSheet"))
}

/** A log that takes errors with their cause. */
class SheetLogger(private val log: Logger) {
    fun error(message: String, t: Throwable?) {
        log.log(Level.SEVERE, message, t)
    }
}
