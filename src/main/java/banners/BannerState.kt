package banners

/** A banner: its text and the label of its action. */
class BannerState(val text: String, val actionLabel: String)
