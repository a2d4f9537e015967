// Stand-in for Coil's image target (not served): told when an image starts loading, fails and succeeds, with the drawable to show.
package imageevents

import android.graphics.drawable.Drawable

interface ImageTarget {
  fun onStart(placeholder: Drawable?)

  fun onError(error: Drawable?)

  fun onSuccess(result: Drawable?)
}
