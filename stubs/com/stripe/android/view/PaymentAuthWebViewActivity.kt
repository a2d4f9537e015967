// Stand-in for Stripe's payment authentication web view activity as the merged actions go back in it: its view binding (h) with the web view (d), its finish (f), and its view model (i) with the analytics it reports and the result it hands back; Stripe is not served.
package com.stripe.android.view

import analytics.AnalyticsRequestExecutor
import analyticsrequests.PaymentRequestFactory
import android.app.Activity
import android.content.Context
import android.webkit.WebView
import flowresult.FlowResultPayload
import kotlinx.coroutines.Dispatchers
import support.ContextValueProvider

class PaymentAuthWebViewActivity : Activity() {
  /** The activity's views: the web view. */
  class Binding(@JvmField val d: WebView)

  private val binding by lazy { Binding(WebView(this)) }

  private val viewModel by lazy { ViewModel(this, intent?.getStringExtra("client_secret")) }

  fun h(): Binding = binding

  fun f() {
    finish()
  }

  fun i(): ViewModel = viewModel

  /** The activity's analytics, and the result of the authentication of [clientSecret]'s intent. */
  class ViewModel(context: Context, private val clientSecret: String?) {
    val analyticsExecutor = AnalyticsRequestExecutor({}, Dispatchers.IO)

    val analyticsFactory = PaymentRequestFactory(context, ContextValueProvider(context, 3), emptySet())

    fun currentResult(): FlowResultPayload = FlowResultPayload(clientSecret = clientSecret)
  }
}
