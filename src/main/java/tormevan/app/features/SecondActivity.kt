/*
 * An activity that applies edge-to-edge system bar styling and builds its Compose screen only when
 * Google Play services reports success. Other results either show the services error dialog and
 * stop, or record a crash report, show a toast and finish. On success it clears notifications,
 * starts the Maps renderer, inflates and checks the layout, and registers the Branch observer on
 * the lifecycle. New intents re-initialize the Branch session through that observer, and each
 * resume may start a push sync and calls Intercom's push handler when its setup flag is set.
 */
package tormevan.app.features

import analytics.Analytics
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.binding.LayoutBinding
import callbacks.InitializedCallback
import edgetoedge.EdgeToEdgeApi23
import edgetoedge.EdgeToEdgeApi26
import edgetoedge.EdgeToEdgeApi28
import edgetoedge.EdgeToEdgeApi29
import edgetoedge.EdgeToEdgeApi30
import edgetoedge.EdgeToEdgeBase
import edgetoedge.EdgeToEdgeImpls
import edgetoedge.EdgeToEdgeUtils
import edgetoedge.SystemBarStyle
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import io.branch.referral.Branch
import io.branch.referral.BranchLogger
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import main.BaseActivity
import main.BranchObserver
import main.ComposeContent
import push.IntercomSetup
import push.PushSyncJob
import push.PushSyncState
import tormevan.app.R
import app.ui.DensityUtils
import util.EdgeToEdgeImpl

class SecondActivity: BaseActivity() {

  /**
   * Must be assigned before onCreate reaches the success branch, which adds it as a lifecycle
   * observer; onNewIntent also reads it.
   */
  lateinit var observer: BranchObserver

  lateinit var binding: LayoutBinding

  override fun onCreate(bundle: Bundle?) {
    // edge-to-edge setup; the implementation is picked by API level
    val detectDarkMode = EdgeToEdgeUtils.detectDarkMode
    val statusBarStyle = SystemBarStyle(detectDarkMode)
    val navigationBarStyle = SystemBarStyle(detectDarkMode)
    val decorView = window.decorView
    val statusBarIsDark = detectDarkMode(decorView.resources)
    val navigationBarIsDark = detectDarkMode(decorView.resources)
    // A cached implementation is reused when present; otherwise one is chosen by SDK level, so an
    // SDK level of 29 gives EdgeToEdgeApi29.
    var edgeToEdgeImpl: EdgeToEdgeImpl? = EdgeToEdgeImpls.cachedImpl
    if (edgeToEdgeImpl == null) {
      val sdk = Build.VERSION.SDK_INT
      edgeToEdgeImpl = if (sdk >= 30) {
        EdgeToEdgeApi30()
      } else if (sdk >= 29) {
        EdgeToEdgeApi29()
      } else if (sdk >= 28) {
        EdgeToEdgeApi28()
      } else if (sdk >= 26) {
        EdgeToEdgeApi26()
      } else if (sdk >= 23) {
        EdgeToEdgeApi23()
      } else {
        EdgeToEdgeBase().also { EdgeToEdgeImpls.cachedImpl = it }
      }
    }
    edgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
    edgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(window)
    super.onCreate(bundle)
    val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
    // for 1, 2, 3 and 9 the helper's own error dialog is shown instead
    if (result != 0 && result != 1 && result != 2 && result != 3 && result != 9) {
      // Any other non-zero result is treated as unrecoverable: it is recorded in Crashlytics after
      // analytics is ensured to be initialized, and the activity finishes without setting content.
      val exception = Exception("Google Play services not available.")
      Analytics.ensureInitialized()
      FirebaseCrashlytics.getInstance().recordException(exception)
      val toast = Toast.makeText(this, "Google Play services not available.", Toast.LENGTH_SHORT)
      // Centered horizontally and lifted 56dp, converted to pixels for this device, above the
      // bottom edge.
      toast.setGravity(
        Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
        0,
        DensityUtils.convertDpToPx(56f, this).toInt()
      )
      toast.show()
      finish()
    } else if (result != 0) {
      // The dialog may be null, in which case nothing is shown; either way onCreate returns
      // without setting content.
      GoogleApiAvailability.getInstance().getErrorDialog(this, result, 10, null)?.show()
      return
    } else {
      OneSignal.Notifications.clearAllNotifications()
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.cancelAll()
      MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, InitializedCallback())
      val view = layoutInflater.inflate(R.layout.activity_second, null, false)
      // Tracks which required view was not found so the exception can name it: it stays at the
      // first id if the ComposeView is missing and switches to the second id if only the container
      // is missing.
      var missingId = 2131362016
      val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362016)
      if (composeView != null) {
        missingId = 2131362422
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131362422) != null) {
          val layout = view as RelativeLayout
          binding = LayoutBinding(0, composeView, layout)
          setContentView(layout)
          lifecycle.addObserver(observer)
          (binding.content as ComposeView).setContent(ComposeContent.content)
          return
        }
      }
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replacing the stored intent makes later getIntent calls return this one rather than the
    // launch intent.
    setIntent(intent)
    val sessionBuilder = Branch.sessionBuilder(observer.activity)
    val listener = observer.referralListener
    BranchLogger.v("InitSessionBuilder setting BranchReferralInitListener withCallback with " + listener)
    sessionBuilder.callback = listener
    sessionBuilder.isReInitializing = true
    sessionBuilder.init()
  }

  override fun onResume() {
    super.onResume()
    val scope = lifecycleScope
    // The syncing flag is set before the job is launched, so it already reads true when the job
    // starts.
    if (PushSyncState.shouldSync) {
      PushSyncState.isSyncing = true
      scope.launch(block = PushSyncJob(2, null))
    }
    if(IntercomSetup.initialized) Intercom.client().handlePushMessage()
  }

  companion object {
    const val defaultCode = 0
  }
}
