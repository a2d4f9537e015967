// Stand-in for androidx.core's ResourcesCompat.FontCallback (told the font it asked for).
package font

import android.graphics.Typeface

fun interface FontCallback {
  fun onFontRetrieved(typeface: Typeface)
}
