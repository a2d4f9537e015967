package diff

/** An item of a compared list, with the state that the merged actions clear. */
class DiffItem {
    @JvmField
    val state = DiffState()
}

/** The item's state: the last value emitted. */
class DiffState {
    var value: Any? = null
        private set

    fun emit(value: Any?) {
        this.value = value
    }
}
