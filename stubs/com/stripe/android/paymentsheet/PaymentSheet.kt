// Stand-in for Stripe's PaymentSheet (the sheet where the rider gives a payment method for an intent): its configuration and appearance classes as the app builds them, its launcher and results. It completes nothing by itself; a test's own call to finish gives its result.
package com.stripe.android.paymentsheet

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LifecycleOwner

/** What the sheet ended with. */
sealed class PaymentSheetResult {
  object Completed : PaymentSheetResult()

  object Canceled : PaymentSheetResult()

  data class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
  fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(
  /** The launcher that presents the sheet. */
  @JvmField val launcher: DefaultPaymentSheetLauncher,
) {
  /** The sheet's colours (primary, surface, component, component border, on component). */
  data class PrimaryButtonColors(val background: Int, val onBackground: Int, val border: Int, val successBackground: Int, val onSuccessBackground: Int)

  data class PrimaryButtonShape(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float)

  data class PrimaryButtonTypography(val fontResId: Int, val fontSizeSp: Float)

  data class PrimaryButton(val colorsLight: PrimaryButtonColors, val colorsDark: PrimaryButtonColors, val shape: PrimaryButtonShape, val typography: PrimaryButtonTypography)

  data class Colors(val primary: Int, val surface: Int, val component: Int, val onComponent: Int) {
    companion object {
      @JvmField
      val defaultLight = Colors(0xFF0074D4.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), 0xFF30313D.toInt())
    }
  }

  data class Shapes(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float)

  data class Typography(val sizeScaleFactor: Float, val fontResId: Int)

  data class Appearance(val colorsLight: Colors, val colorsDark: Colors, val shapes: Shapes, val typography: Typography, val primaryButton: PrimaryButton)

  /** Which billing details the sheet asks for (0 automatic, 1 never, 2 always; address 2 full). */
  data class BillingDetailsCollectionConfiguration(val name: Int, val phone: Int, val email: Int, val address: Int, val attachDefaultsToPaymentMethod: Boolean) {
    constructor(name: Int, phone: Int, email: Int, address: Int, mask: Int, unused: Any? = null) :
      this(name, phone, email, address, mask and 16 == 0)
  }

  data class Configuration(
    val merchantDisplayName: String,
    val customer: Any?,
    val googlePay: Any?,
    val primaryButtonColor: Any?,
    val defaultBillingDetails: Any?,
    val shippingDetails: Any?,
    val allowsDelayedPaymentMethods: Boolean,
    val allowsPaymentMethodsRequiringShippingAddress: Boolean,
    val appearance: Appearance,
    val primaryButtonLabel: String?,
    val billingDetailsCollectionConfiguration: BillingDetailsCollectionConfiguration,
    val preferredNetworks: Any?,
    val allowsRemovalOfLastSavedPaymentMethod: Boolean,
    val paymentMethodOrder: Any?,
    val externalPaymentMethods: Any?,
    val mask: Int = 0,
  )

  sealed class InitializationMode {
    data class PaymentIntent(val clientSecret: String) : InitializationMode()
  }

  companion object {
    /** The sheet last presented, until a test's call to finish gives its result. */
    @Volatile
    @JvmStatic
    var presented: PaymentSheet? = null
  }

  /** The sheet's arguments as it was last presented. */
  var args: PaymentSheetContractV2.Args? = null

  /** Ends the presented sheet with result, as the rider's actions on it would. */
  fun finish(result: PaymentSheetResult) {
    presented = null
    launcher.callback.onPaymentSheetResult(result)
  }
}

object PaymentSheetContractV2 {
  data class Args(
    val initializationMode: PaymentSheet.InitializationMode,
    val config: PaymentSheet.Configuration,
    val statusBarColor: Int?,
    val initializedViaCompose: Boolean,
  )
}

/**
 * The sheet's launcher: the result launcher that presents it, the activity, lifecycle owner and
 * application it is presented from, and the callback that gets its result.
 */
class DefaultPaymentSheetLauncher(
  @JvmField val resultLauncher: ActivityResultLauncher<PaymentSheetContractV2.Args>,
  @JvmField val activity: Activity,
  @JvmField val lifecycleOwner: LifecycleOwner,
  @JvmField val application: Application,
  @JvmField val callback: PaymentSheetResultCallback,
)

/** A payment sheet presented from the composition's activity, whose results go to callback. */
@Composable
fun rememberPaymentSheet(callback: PaymentSheetResultCallback): PaymentSheet {
  val activity = LocalContext.current as Activity
  return remember(callback) {
    lateinit var sheet: PaymentSheet
    val launcher = object : ActivityResultLauncher<PaymentSheetContractV2.Args>() {
      override fun launch(input: PaymentSheetContractV2.Args, options: ActivityOptionsCompat?) {
        sheet.args = input
        PaymentSheet.presented = sheet
      }
    }
    sheet = PaymentSheet(DefaultPaymentSheetLauncher(launcher, activity, activity as LifecycleOwner, activity.application, callback))
    sheet
  }
}
