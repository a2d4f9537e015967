// Keeps the name that the app's Java composables give Compose UI's FontWeight, with the weight of a section header (HEADER_WEIGHT).
package font

class FontWeight(@JvmField val weight: androidx.compose.ui.text.font.FontWeight) {
  companion object {
    @JvmField
    val HEADER_WEIGHT = FontWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
  }
}
