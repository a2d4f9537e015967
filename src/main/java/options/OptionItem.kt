package options

/** One option of a list to pick from: its [id] and [title]. */
data class OptionItem(@JvmField val id: Int, @JvmField val title: String)
