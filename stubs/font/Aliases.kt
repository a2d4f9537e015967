// Kept names for Compose UI text's font family resolver and the normal font weight as the app's merged lambdas name them.
package font

import androidx.compose.ui.text.font.FontWeight

typealias FontLoader = androidx.compose.ui.text.font.FontFamily.Resolver

/** The resolver as the compiled code casts it (FontFamilyResolverImpl, internal to Compose UI text). */
typealias FontLoaderImpl = androidx.compose.ui.text.font.FontFamily.Resolver

object FontWeightValue {
  @JvmField
  val DEFAULT: FontWeight = FontWeight.Normal
}
