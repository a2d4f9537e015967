package timing

/** Something that can hold a coroutine back for a while. */
interface DelaySource {
    /** Suspends for [delayMillis] milliseconds. */
    suspend fun awaitDelay(delayMillis: Int)
}
