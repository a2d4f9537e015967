// Kept name for Sentry Android's ANR hint as the merged media dispatcher reads it (d = the timestamp of the ANR reported); Sentry's Android part is not served.
package io.sentry.android.core

class v_2(@JvmField val d: Long?)
