package feedback

/** The ride entry's screen state: whether its entry is loading. */
data class FeedbackState(@JvmField val isLoading: Boolean = false) {
  companion object {
    /** copy, as Java callers write it. */
    @JvmStatic
    fun copy(state: FeedbackState, isLoading: Boolean): FeedbackState = state.copy(isLoading = isLoading)
  }
}
