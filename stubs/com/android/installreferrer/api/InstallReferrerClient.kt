// Stand-in for the Play Install Referrer library's client, its state listener and its answer (a = the answer's bundle); the Play Store's referrer service is not there, so a client's answer holds no referrer.
package com.android.installreferrer.api

import android.os.Bundle

abstract class InstallReferrerClient {
  /** What the Play Store knows of how the app was installed. */
  abstract fun getInstallReferrer(): ReferrerDetails
}

interface InstallReferrerStateListener {
  fun onInstallReferrerSetupFinished(responseCode: Int)

  fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(@JvmField val a: Bundle)
