package welnotia.feedback

/** The rate-ride screen's state: whether the rating is being sent. */
data class WelnoTiaUiState(val isLoading: Boolean)
