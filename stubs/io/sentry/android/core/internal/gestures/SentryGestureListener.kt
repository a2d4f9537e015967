// Stand-in for Sentry Android's gesture listener as the merged media dispatcher reads it (c = its options); Sentry's Android part is not served.
package io.sentry.android.core.internal.gestures

import io.sentry.android.core.SentryAndroidOptions

class SentryGestureListener(@JvmField val c: SentryAndroidOptions)
