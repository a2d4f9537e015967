// Stand-in for the ID-verification SDK that the app hands the rider's ID check to: a check started is reported as submitted at once, to be decided later by the verification service; nothing is scanned here.
package com.ixrevan.sns.core

import android.content.Context

/** How a check that the SDK ran ended for the app. */
enum class IdVerificationStatus { Submitted, Cancelled }

/** Starts the SDK's check for the rider of context's app. */
class IdVerification(private val context: Context) {
  fun launch(onResult: (IdVerificationStatus) -> Unit) {
    onResult(IdVerificationStatus.Submitted)
  }
}
