package app.network

import java.net.HttpURLConnection

/** A request to the payment API: its method, URL, headers and, for a POST, its form body. */
class ApiRequest(
    val method: String,
    private val url: String,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null,
) {
    fun url(): String = url
}

/** Sets a connection up from a request: its method, timeouts, headers and body. */
object ConnectionSetup {
    operator fun invoke(conn: HttpURLConnection, request: ApiRequest) {
        conn.requestMethod = request.method
        conn.connectTimeout = 30_000
        conn.readTimeout = 80_000
        conn.useCaches = false
        for ((name, value) in request.headers) {
            conn.setRequestProperty(name, value)
        }
        val body = request.body
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
    }
}

/** What the API answered: the status code, the body and the headers. */
class ApiResponse(val code: Int, val body: String?, val headers: Map<String, List<String>>) {
    override fun toString(): String = "ApiResponse(code=$code, body=$body)"
}

/** A call over a connection that is set up: executing it reads the answer and closes the connection. */
class ApiCall(private val conn: HttpURLConnection) {
    fun execute(): ApiResponse =
        try {
            val code = conn.responseCode
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
            ApiResponse(code, body, conn.headerFields.filterKeys { it != null })
        } finally {
            conn.disconnect()
        }
}
