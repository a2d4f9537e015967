package app.sheetloader

import app.sheet.SheetStateStore
import java.util.logging.Logger

/** The payment sheet's loader: the store of its state and the log that its failures are written to. */
class PaymentSheetHolder(val state: SheetStateStore) {
    val logger = app.client.ApiLogger(Logger.getLogger("PaymentSheet"))
}

