// Stand-ins for Sentry's Android part as the copied tasks name it (its options, performance provider and integrations: each with its lock, whether it started, and its start with the options, which the stand-ins note); Sentry's Android part is not served.
package io.sentry.android.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.sentry.SentryOptions

open class SentryAndroidOptions : SentryOptions()

class SentryPerformanceProvider {
  @JvmField var b: Application? = null
  @JvmField var c: S_2? = null
}

/** The performance provider's activity callbacks (d = its provider). */
class S_2(@JvmField val d: SentryPerformanceProvider) : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}

open class StartedIntegration {
  @JvmField val f = Any()
  @JvmField var e = false
  @JvmField var options: SentryOptions? = null
}

class AnrIntegration {
  @JvmField val c = Any()
  @JvmField var b = false
  @JvmField var options: SentryOptions? = null

  fun a(options: SentryOptions) {
    this.options = options
    b = true
  }
}

class PhoneStateBreadcrumbsIntegration : StartedIntegration() {
  fun a(options: SentryOptions) {
    this.options = options
    e = true
  }
}

class SystemEventsBreadcrumbsIntegration : StartedIntegration() {
  fun a(options: SentryAndroidOptions) {
    this.options = options
    e = true
  }
}

class TempSensorBreadcrumbsIntegration : StartedIntegration() {
  fun a(options: SentryOptions) {
    this.options = options
    e = true
  }
}

/** The activity frames tracker's timing (h = when it last started, i = whether it is collecting). */
class a_2 {
  @JvmField var h = 0L
  @JvmField val i = java.util.concurrent.atomic.AtomicBoolean(true)
}
