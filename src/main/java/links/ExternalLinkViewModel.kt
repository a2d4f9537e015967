package links

import androidx.lifecycle.ViewModel

/**
 * A link that opens outside the app ([link]). Its screen and the factory case that makes it are not
 * in the first commit; the car list's merged actions (case 14) open it.
 */
class ExternalLinkViewModel(@JvmField val link: ExternalLink) : ViewModel()

/** A link and where it leads. */
data class ExternalLink(@JvmField val url: String)
