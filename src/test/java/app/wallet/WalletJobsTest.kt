/*
 * Runs the wallet and payment jobs from the app's home screen through AppStart, opening screens
 * with the app's own route builders rather than a hand-built graph. Before each test Payments is
 * reset; wallet() or paymentMethods() then reaches a starting screen and waits for a known text
 * with screen.await. The payment sheet and launcher are finished through PaymentSheet.presented
 * and PaymentLauncher.pending. The web page is driven through followPageLink, and the camera
 * through CameraDevice.scene. currentRoute reads the top back stack entry's route from the app
 * component's navigator.
 */
package app.wallet

import android.webkit.WebView
import androidx.camera.core.CameraDevice
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.compose.bridge.PaymentMethodNavigator
import app.payment3.WebPaymentViewModel
import app.ui.WalletNavigator
import backend.Payments
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.pageRequest
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.savecardcost.SaveCardCostArgs
import tormevan.app.ui.screens.wallet.WalletArgs

/**
 * The wallet and payment jobs from the program's start: home, then the wallet or the payment
 * methods as the app's code opens them, and on by tapping.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

  @Before
  fun riderWithNothingSaved() {
    // Defaults before each test; web tests reset again with provider "WEB".
    Payments.reset()
  }

  /** Home, then the wallet as a taxi request that the balance can't pay opens it. */
  private fun wallet(): Screen = AppStart.home().also { screen ->
    AppStart.navigate(WalletNavigator.route(WalletArgs("TAXI")))
    // Returns only after the wallet's Add balance text is shown.
    screen.await("the wallet") { "Add balance" in screen.texts() }
  }

  /** Home, then the payment methods as the taxi's payment row opens them. */
  private fun paymentMethods(): Screen = AppStart.home().also { screen ->
    AppStart.navigate(PaymentMethodNavigator.destination(PaymentMethodArgs(origin = "TAXI")))
    // Returns only after the Add a card row is shown.
    screen.await("the ways to add a method") { "Add a card" in screen.texts() }
  }

  /** Adds a card through the payment sheet, which the rider fills in and confirms. */
  private fun addCard(screen: Screen) {
    screen.tap("Add a card")
    screen.await("the payment sheet is presented") { PaymentSheet.presented != null }
    PaymentSheet.presented!!.finish(PaymentSheetResult.Completed)
    // The sheet's completed result leads to the success dialog.
    screen.await("the card is saved") { "Payment successful" in screen.texts() }
    // Callers wait for the new card row themselves.
    screen.tap("OK")
  }

  @Test
  fun theWalletShowsItsTopUpOptionsAndRefusesAutoTopUpWithoutACard() {
    val screen = wallet()
    assertTrue(screen.describe(), "Automatic top-up" in screen.texts())
    // Both checks report screen.describe() on failure.
    assertTrue(screen.describe(), "Your balance is topped up by 10.00 € when it falls under 2.00 €." in screen.texts())

    // The switch carries no label, so it is found by its position after the label.
    tapSwitchBeside(screen, "Automatic top-up")
    screen.await("auto top-up needs a card") { "Add a card to turn on auto top-up." in screen.texts() }

    screen.tap("Add balance")
    screen.await("the top-up options, the wallet's default chosen") {
      // The button shows the wallet's default of 10.00 € before any choice.
      listOf("5.00 €", "20.00 €", "Add balance: 10.00 €").all { it in screen.texts() }
    }
    screen.tap("20.00 €")
    // Choosing an option changes the amount in the button.
    screen.await("the chosen option") { "Add balance: 20.00 €" in screen.texts() }
  }

  @Test
  fun aCardIsAddedThroughThePaymentSheetAndAGooglePayPaymentThatFailsIsShown() {
    val screen = paymentMethods()
    // No readiness flag is set in this class, and Google Pay is offered here.
    assertTrue(screen.describe(), "Google Pay" in screen.texts())
    addCard(screen)
    screen.await("the new card is listed") { screen.texts().any { it.startsWith("Card ••••") } }

    screen.tap("Google Pay")
    screen.await("the amounts to pay") { "Top up with Google Pay" in screen.texts() }
    screen.tap("10.00 €")
    screen.await("Google Pay confirms the payment") { PaymentLauncher.pending?.confirmed != null }
    // A failed Google Pay confirmation must lead to the failure text.
    PaymentLauncher.pending!!.finish(PaymentResult.Failed(IllegalStateException("declined")))
    screen.await("the failure is shown") { "The payment did not go through." in screen.texts() }
  }

  @Test
  fun whatSavingACardCostsShowsOverTheWalletAndClosesByItsButton() {
    val screen = wallet()
    // Nothing in the app opens it: it opens by its route and argument class.
    AppStart.open("saveCardCostRoute/{argumentPlaceholder}", SaveCardCostArgs("€0.50"))
    screen.await("what saving a card costs") { "Saving a card costs €0.50: the amount is charged to check the card and given back." in screen.texts() }
    screen.tap("OK")
    // The cost text must be gone and the wallet shown again.
    screen.await("the wallet again") { screen.texts().none { it.startsWith("Saving a card costs") } && "Add balance" in screen.texts() }
  }

  @Test
  fun aWebTopUpThatThePageDoesNotPayAddsNothingAndAPaidOneAddsItsAmount() {
    Payments.reset(provider = "WEB")
    val screen = wallet()
    // Opens the options, picks 20.00 €, presses the button and waits for the web payment route.
    fun topUpTwenty() {
      screen.tap("Add balance")
      screen.await("the top-up options") { "20.00 €" in screen.texts() }
      screen.tap("20.00 €")
      screen.tap("Add balance: 20.00 €")
      screen.await("the payment page") { currentRoute() == "webPaymentRoute/{argumentPlaceholder}" }
    }

    topUpTwenty()
    followPageLink("confirm")
    // pagesPay is still false from the reset, so the page does not take the money.
    screen.await("the page says it did not go through") { "The payment did not go through." in screen.texts() }
    screen.tap("OK")
    screen.await("back on the wallet") { "Add balance" in screen.texts() }

    // The payment provider takes the money this time.
    Payments.pagesPay = true
    topUpTwenty()
    followPageLink("confirm")
    screen.await("the page says it is paid") { "Payment successful" in screen.texts() }
    screen.tap("OK")
    // The wallet confirms the 20.00 € once OK closes the success dialog.
    screen.await("the wallet confirms what was added") { "You added 20.00 € to your balance." in screen.texts() }
  }

  @Test
  fun theWebPageThatAddsAWayToPayClosesByItsBackAndOncePaidListsTheMethod() {
    Payments.reset(provider = "WEB")
    val screen = paymentMethods()
    screen.tap("Pay on the web")
    screen.await("the page that adds a way to pay") { currentRoute() == "webPaymentRoute/{argumentPlaceholder}" }
    screen.tap("Back")
    // Back leaves the page without paying and returns to the methods screen.
    screen.await("the payment methods again") { currentRoute() == "paymentMethodRoute/{argumentPlaceholder}" }

    Payments.pagesPay = true
    screen.tap("Pay on the web")
    screen.await("the page again") { currentRoute() == "webPaymentRoute/{argumentPlaceholder}" }
    followPageLink("confirm")
    // The returning route and the Web payment row must both be present.
    screen.await("the saved way to pay is listed") { currentRoute() == "paymentMethodRoute/{argumentPlaceholder}" && "Web payment" in screen.texts() }
  }

  /** The wallet's promo code screen, once a card is saved (promo codes need one). */
  private fun promoCode(screen: Screen) {
    // Promo codes need a saved card, so one is added first.
    addCard(screen)
    // The wallet for the TAXI flow is then opened over the methods screen.
    AppStart.navigate(WalletNavigator.route(WalletArgs("TAXI")))
    screen.await("the wallet") { "Add a promo code" in screen.texts() }
    screen.tap("Add a promo code")
  }

  @Test
  fun aWrongPromoCodeIsRefusedAndARightOneAddsToTheBalance() {
    val screen = paymentMethods()
    promoCode(screen)
    screen.await("the promo code screen") { "Promo code" in screen.texts() && "Share your code RIDER1" in screen.texts() }

    screen.type("Promo code", "ride50")
    screen.tap("Add")
    // ride50 is refused with the invalid-code text.
    screen.await("the wrong code is refused") { "This promo code is not valid." in screen.texts() }
    // Lower case with a trailing space, and still taken.
    screen.type("Promo code", "ride5 ")
    screen.tap("Add")
    screen.await("the code is taken") { "5.00 € were added to your balance." in screen.texts() }
  }

  @Test
  fun aPromoCodeThatTheCameraSeesFillsTheField() {
    val screen = paymentMethods()
    promoCode(screen)
    screen.await("the promo code screen") { "Share your code RIDER1" in screen.texts() }
    screen.tap("Scan")
    screen.await("the scanner") { "Point the camera at the code on the vehicle" in screen.texts() }
    try {
      // Restored in finally, so later tests get the plain scene even if the wait fails.
      CameraDevice.scene = qrCode("RIDE5")
      screen.await("the promo code screen with the code read") {
        // The code read by the camera must land in an editable field.
        screen.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "RIDE5" }
      }
    } finally {
      CameraDevice.scene = CameraDevice.plain()
    }
  }

  private fun qrCode(text: String): java.awt.image.BufferedImage {
    // A 120 by 120 module matrix; true marks a dark module.
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 120, 120)
    return java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB).also { image ->
      for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
    }
  }

  @Test
  fun aCompanyAccountIsNotSavedWithAShortVatNumberThenSavedWithTheChosenCard() {
    val screen = paymentMethods()
    addCard(screen)
    screen.await("the card is listed") { screen.texts().any { it.startsWith("Card ••••") } }
    // The label is captured so the test does not fix the card's digits.
    val card = screen.texts().first { it.startsWith("Card ••••") }

    screen.tap("Company account")
    screen.await("the empty form") { listOf("Company name *", "VAT number *", "Address").all { it in screen.texts() } }
    screen.type("Company name *", "Acme")
    screen.type("VAT number *", "LV1")
    screen.tap("Payment method")
    screen.await("the cards to choose from") { card in screen.texts() }
    screen.tap(card)
    // The form shows the label up to its comma, so "Card •••• 4244, 12/30" shows as "Card ••••
    // 4244".
    screen.await("the form with the chosen card") { card.substringBefore(",") in screen.texts() }
    // Too short a VAT number: the form says so and stays.
    screen.tap("Save")
    screen.await("the form's refusal") { "VAT number needs at least 4 characters." in screen.texts() }
    // The refused form stays on top of the stack.
    assertEquals("renlaLorRoute/{argumentPlaceholder}", currentRoute())
    screen.type("VAT number *", "LV123")
    screen.tap("Save")
    screen.await("back on the payment methods once saved") { currentRoute() == "paymentMethodRoute/{argumentPlaceholder}" }
  }

  /** Taps the unlabelled switch that follows a label. */
  private fun tapSwitchBeside(screen: Screen, label: String) {
    val nodes = screen.nodes()
    // The first node whose text list holds exactly the label. If none does, this is -1, and the
    // drop below then searches from the start.
    val text = nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    // The first clickable node after the label; first throws if there is none.
    val switch = nodes.drop(text + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    // Confirms the node carries no text of its own, so no labelled button is tapped by mistake.
    assertTrue(switch.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty())
    switch.config[SemanticsActions.OnClick].action!!.invoke()
    screen.settle()
  }

  /**
   * Null when the back stack has no current entry.
   */
  private fun currentRoute() = AppStart.app.component.navigatorProvider.get().navController.currentBackStackEntry?.destination?.route

  /**
   * The payment page is a web view, outside the semantics tree: this follows one of its links as
   * the browser would and hands the page it leads to to the screen's web view client.
   */
  private fun followPageLink(link: String) {
    val navController = AppStart.app.component.navigatorProvider.get().navController
    // The page's view model is read from the web payment entry's store.
    val page = ViewModelProvider.create(navController.getBackStackEntry("webPaymentRoute/{argumentPlaceholder}"))[WebPaymentViewModel::class]
    val url = page.args.url!!
    val client = OkHttpClient.Builder().followRedirects(false).build()
    // use closes the response after its Location header is read.
    val location = client.newCall(Request.Builder().url("$url/$link").build()).execute().use { it.header("Location")!! }
    val next = url.substringBefore("/pay/") + location
    // The resolved URL goes to the page's URL handler, with a new WebView on the app and a request
    // built by pageRequest.
    page.urlHandler().invoke(WebView(AppStart.app), pageRequest(next))
  }
}
