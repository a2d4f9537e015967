package navargs

/** How home is opened again: whether the back stack above it is cleared. */
data class HomeNavigationArgs(@JvmField val clearStackOnOpen: Boolean) {
    fun clearStack(): Boolean = clearStackOnOpen
}
