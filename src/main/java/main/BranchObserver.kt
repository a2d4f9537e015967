package main

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.branch.referral.Branch
import io.branch.referral.BranchLogger

/**
 * Opens the referral session each time the activity starts. The listener also serves the session
 * that SecondActivity re-opens for a new intent.
 */
class BranchObserver(val activity: Activity) : DefaultLifecycleObserver {

  val referralListener = Branch.BranchReferralInitListener { referringParams, error ->
    if (error != null) {
      BranchLogger.v("Referral session failed: " + error.message)
    } else {
      BranchLogger.v("Referral session opened with " + referringParams)
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    Branch.sessionBuilder(activity).withCallback(referralListener).init()
  }
}
