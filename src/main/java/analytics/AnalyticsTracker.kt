package analytics

import timber.log.Timber

/** Logs the rider's actions that the app counts, each under its action name. */
class AnalyticsTracker {
  fun track(action: String) {
    Timber.tag("Analytics").d("track %s", action)
  }
}
