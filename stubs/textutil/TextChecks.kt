// Kept name for the messaging UI's text check (Zendesk's StringUtils.hasLength): text that is not all blank.
package textutil

object TextChecks {
  @JvmStatic
  fun hasText(text: String?): Boolean = text != null && text.trim().isNotEmpty()
}
