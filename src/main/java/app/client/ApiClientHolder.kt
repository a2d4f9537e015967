package app.client

import java.util.logging.Level
import java.util.logging.Logger

/** The payment API's client: the log that its requests and failures are written to. */
class ApiClientHolder {
    val logger = ApiLogger(Logger.getLogger("PaymentApi"))
}

/** A log of API answers and failures. */
class ApiLogger(private val log: Logger) {
    fun info(message: String) {
        log.info(message)
    }

    fun error(message: String, t: Throwable?) {
        log.log(Level.SEVERE, message, t)
    }
}
