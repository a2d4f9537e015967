package app.ui.systembars

/**
 * What a text field of a form shows: its [text] and the [error] under it, null when there is
 * none. An empty error marks the field as wrong without a message.
 */
class EmailState(
  @JvmField val text: String = "",
  @JvmField val error: String? = null,
) {
  /** For Java callers: bit 1 of [defaults] leaves the text empty, bit 2 the error null. */
  constructor(text: String?, defaults: Int) : this(
    if (defaults and 1 != 0 || text == null) "" else text,
    null,
  )

  /**
   * The payment sheet's state once the rider typed [email]: the sheet's flags and text carry over
   * in [sheet].
   */
  constructor(isEnabled: Boolean, isProcessing: Boolean, email: String, text: String?, isSelected: Boolean) : this(email, null) {
    sheet = app.sheet.SheetFlags(isEnabled, isProcessing, text, isSelected)
  }

  /** The payment sheet's flags and text, where this is the sheet's state. */
  @JvmField
  var sheet: app.sheet.SheetFlags? = null

  /** The text, under the names the e-mail and form fields read it. */
  val email: String get() = text
  val value: String get() = text

  /** True when the field holds a text and shows no error. */
  val isValid: Boolean get() = error == null && text.isNotEmpty()
  val isComplete: Boolean get() = isValid

  fun hasError(): Boolean = error != null

  fun copy(text: String = this.text, error: String? = this.error): EmailState = EmailState(text, error)

  override fun equals(other: Any?): Boolean =
    other is EmailState && other.text == text && other.error == error

  override fun hashCode(): Int = 31 * text.hashCode() + (error?.hashCode() ?: 0)

  override fun toString(): String = "EmailState(text=$text, error=$error)"

  companion object {
    /** The same text with [error] in place of the field's error. */
    @JvmStatic
    fun withError(state: EmailState, error: String?): EmailState = EmailState(state.text, error)
  }
}
