// Stands in for Stripe's SEPA mandate activity (payment sheet): an activity that the mandate's close action finishes.
package com.stripe.android.paymentsheet.ui

import android.app.Activity

open class SepaMandateActivity : Activity()
