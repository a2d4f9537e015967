package app.channel

/** Takes a result that a screen hands back. */
fun interface ResultSink {
    fun accept(result: Any?)
}
