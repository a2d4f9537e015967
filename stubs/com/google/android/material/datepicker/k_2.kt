// Stand-in for a shrunk merged class of Material Components (kind 28: the window insets controller of a view before API 30), Retrofit's callback of an awaited call (kind 15: its response or failure goes to the AwaitCallback), and Sentry's SentryStackTraceFactory (u: the frames of a stack trace, through Sentry's own factory on the options in target); they are not served.
package com.google.android.material.datepicker

import calls.AwaitCallback
import io.sentry.SentryOptions
import io.sentry.SentryStackTraceFactory
import io.sentry.protocol.SentryStackFrame
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class k_2(private val kind: Int, private val target: Any?) : Callback<Any?> {
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    (target as AwaitCallback).result = response
  }

  override fun onFailure(call: Call<Any?>, t: Throwable) {
    (target as AwaitCallback).result = t
  }

  /** The Sentry frames of [frames]. */
  fun u(frames: Array<StackTraceElement>, snapshot: Boolean): List<SentryStackFrame>? =
    SentryStackTraceFactory(target as SentryOptions).getStackFrames(frames, snapshot)
}
