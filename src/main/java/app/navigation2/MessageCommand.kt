package app.navigation2

/**
 * A message for the user, shown at the bottom of the screen: briefly, or for longer when
 * longDuration is set; with an action button when actionLabel is given, and a close button when
 * dismissible.
 */
class MessageCommand(
  @JvmField val message: String,
  @JvmField val longDuration: Boolean = false,
  @JvmField val actionLabel: String? = null,
  @JvmField val dismissible: Boolean = false,
) : NavigationEventBase() {

  /**
   * For callers that pass the defaults mask: bits 2, 4 and 8 give longDuration, actionLabel and
   * dismissible their defaults.
   */
  constructor(message: String, longDuration: Boolean, actionLabel: String?, dismissible: Boolean, mask: Int) : this(
    message,
    if (mask and 2 != 0) false else longDuration,
    if (mask and 4 != 0) null else actionLabel,
    if (mask and 8 != 0) false else dismissible,
  )
}
