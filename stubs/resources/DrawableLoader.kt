// Kept names for androidx.core's ResourcesCompat.getDrawable and its cached TypedValue, as the app's Java code calls them.
package resources

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

object DrawableLoader {
  @JvmStatic
  fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? = resources.getDrawable(id, theme)
}

object ResourceCache {
  @JvmField
  val typedValue: ThreadLocal<TypedValue> = ThreadLocal()
}
