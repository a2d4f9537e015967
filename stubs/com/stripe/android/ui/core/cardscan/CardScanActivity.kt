// Stand-in for Stripe's card scan activity (a camera scanner, not rebuilt): an activity that scans nothing by itself.
package com.stripe.android.ui.core.cardscan

import android.app.Activity

open class CardScanActivity : Activity()
