// Stand-in for Stripe card scan's result (a scanned card, or none), as its activity hands it back in an intent.
package com.stripe.android.stripecardscan.cardscan

import android.os.Parcelable

interface CardScanSheetResult : Parcelable
