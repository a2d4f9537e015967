// Stand-in for Sentry Android's frame metrics collector (j = the Choreographer it reads frames from); Sentry's Android part is not served.
package io.sentry.android.core.internal.util

import android.view.Choreographer

class k_2 {
  @JvmField
  var j: Choreographer? = null
}
