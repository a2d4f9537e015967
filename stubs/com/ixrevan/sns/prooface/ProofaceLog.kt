// Stand-in for the ID-verification SDK's liveness log (a service's own logging): lines go to the Android log.
package com.ixrevan.sns.prooface

object ProofaceLog {
  fun log(tag: String, message: String) {
    android.util.Log.d(tag, message)
  }
}
