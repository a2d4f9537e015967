// Stand-in for Stripe's payment authentication web view activity as the merged actions go back in it: its view binding (h) with the web view (d), and its finish (f); Stripe is not served.
package com.stripe.android.view

import android.app.Activity
import android.webkit.WebView

class PaymentAuthWebViewActivity : Activity() {
  /** The activity's views: the web view. */
  class Binding(@JvmField val d: WebView)

  private val binding by lazy { Binding(WebView(this)) }

  fun h(): Binding = binding

  fun f() {
    finish()
  }
}
