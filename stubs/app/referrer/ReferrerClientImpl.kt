// Kept name for the Play Install Referrer library's client implementation as the merged holder ends its connection (its state, service connection, context and service); the Play Store's referrer service is not there.
package app.referrer

import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails

class ReferrerClientImpl(@JvmField val appContext: Context) : InstallReferrerClient() {
  /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
  @JvmField
  var clientState = 0

  @JvmField
  var serviceConnection: ServiceConnection? = null

  @JvmField
  var service: Any? = null

  override fun getInstallReferrer(): ReferrerDetails = ReferrerDetails(Bundle())
}
