// Stand-in for Sentry Android's app start metrics (c() = the one instance; b = whether the start is a cold one, c and d = its spans (d() resets one), h = the pending span, j = the first activity's time, n = its activity callbacks); Sentry's Android part is not served.
package io.sentry.android.core.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle

class d_2 {
  class Span {
    @JvmField var start = 0L

    fun d() {
      start = 0L
    }
  }

  @JvmField var b = true
  @JvmField val c = Span()
  @JvmField val d = Span()
  @JvmField var h: io.sentry.O_2? = null
  @JvmField var j: Any? = null

  companion object {
    private val instance = d_2()

    @JvmStatic
    fun c(): d_2 = instance

    @JvmField
    val n: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityResumed(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
      override fun onActivityDestroyed(activity: Activity) {}
    }
  }
}
