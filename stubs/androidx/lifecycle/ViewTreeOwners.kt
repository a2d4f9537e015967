// Stand-in for lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner lookups: the activity stand-in sets no view tree tags, so a view's owner is the activity (or other owner) its context wraps.
package androidx.lifecycle

import android.content.Context
import android.content.ContextWrapper
import android.view.View

private inline fun <reified T> View.contextOwner(): T? {
  var context: Context? = context
  while (context != null) {
    if (context is T) return context
    context = (context as? ContextWrapper)?.baseContext
  }
  return null
}

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = contextOwner()

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? = contextOwner()
