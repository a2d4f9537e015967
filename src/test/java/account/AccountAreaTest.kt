/*
 * Drives the account area's view models and dialogs under Robolectric against a BackendServer
 * started on the app's API base URL before each test. Each view model is attached to the
 * component's navigator, and its state flow is collected on its own scope; those collector jobs
 * are cancelled after the test. Results are read by polling: await idles the main looper step by
 * step until a value appears. nextCommand and nextMessage pull from the navigator's command
 * channel and the event bus's channel. Riders are signed up directly through the account calls,
 * with the SMS code read back from Account.
 */
package account

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationEventBase
import app.navigation2.RouteArguments
import app.register.RegisterResultHandler
import app.register.RegisterViewModel
import app.support.ui.MultiActionFunction
import app.ui.systembars.EmailState
import backend.Account
import backend.BackendServer
import java.net.URLDecoder
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tormevan.app.R
import tormevan.app.RiderApp
import ui.PhoneConfirmationViewModel
import account.AccountViewModel
import account.DeleteAccountViewModel
import android.os.SystemClock
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.idverification.progress.IdVerificationInProgressComposables
import app.idverification.required.IdVerificationRequiredComposables
import errors.ApiException
import java.io.File
import language.LanguageViewModel
import app.rent.RouteNavigator
import logout.LogoutViewModel
import app.ride.navigation.NavigationRouteAction
import main.NavigationHost
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.compose.LegalDocsLambda
import app.ride.navigation.DeleteCardComposables
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.locals.LocalLocalization
import org.robolectric.Robolectric
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import upload.CapturePhotoBlock
import upload.UploadViewModel

/**
 * The account area's view models against the backend stand-in: sign-up with its checks and
 * documents, the SMS code's boxes and countdown, log-in by phone, the profile and its menu, the
 * language, log-out and closing the account, document pictures and the ID check.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAreaTest {

  /**
   * These are read anew on each access from the running test's Robolectric application.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  private val navigator get() = component.navigatorProvider.get()
  /**
   * Jobs started by started(); stopCollectors cancels them so no collection outlives its test.
   */
  private val collectors = mutableListOf<Job>()

  @Before
  fun startBackend() {
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  @After
  fun stopCollectors() {
    collectors.forEach { it.cancel() }
  }

  /** Runs the main looper, and lets time pass, until [value] gives something or 10 s have gone. */
  private fun <T : Any> await(value: () -> T?): T {
    // The deadline is wall-clock time, while idleFor advances the looper's clock by 10 ms each
    // round. The value is read before the check, so a value ready on the last round is still
    // returned.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      value()?.let { return it }
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      // Sleeping lets work on other threads move on between rounds.
      Thread.sleep(5)
    }
  }

  /** The next command the view models gave the navigator. */
  private fun nextCommand(): NavigationEventBase = await { navigator.commandChannel.tryReceive().getOrNull() as NavigationEventBase? }

  private fun nextMessage(): String = await { component.eventBus.get().eventChannel.tryReceive().getOrNull() as MessageCommand? }.message

  /**
   * Collecting the state flow on the view model's own scope keeps state-driven work running; the
   * view model is returned so it can be built and started in one expression.
   */
  private fun <T : app.ui.systembars.BaseViewModel> T.started(state: (T) -> kotlinx.coroutines.flow.Flow<*>): T {
    attachNavigator(this@AccountAreaTest.navigator)
    collectors += viewModelScope.launch { state(this@started).collect {} }
    return this
  }

  private fun registerViewModel() = RegisterViewModel(
    SavedStateHandle(),
    component.apiClientProvider.get(),
    component.localStorageProvider.get(),
    Analytics,
    component.requestRunnerProvider.get(),
    component.joinFleetUseCaseProvider.get(),
    component.preferencesProvider.get(),
  ).started { it.screenState.state }

  /** The phone confirmation view model of a command that opens it, as its route's entry gives it. */
  private fun phoneViewModel(command: NavigationEventBase): PhoneConfirmationViewModel {
    // The command must be a NavCommand whose route starts with phoneConfirmationRoute/. What
    // follows the slash is URL-decoded and put under argumentPlaceholder, the key the route's
    // arguments are read from.
    val route = (command as NavCommand).route
    assertTrue(route, route.startsWith("phoneConfirmationRoute/"))
    val argument = URLDecoder.decode(route.substringAfter('/'), "utf-8")
    return PhoneConfirmationViewModel(
      phone.PhoneStateHolder(),
      component.apiClientProvider.get(),
      SavedStateHandle(mapOf("argumentPlaceholder" to argument)),
      component.requestRunnerProvider.get(),
      component.joinFleetUseCaseProvider.get(),
    ).started { it.delegate.state }
  }

  /** Signs a rider up with number through the account calls: a code, its check, the account. */
  private fun signedUpRider(number: String, name: String) = runBlocking {
    // The code sent for the full +371 number is taken back from Account and confirmed with the
    // send's token, then sign-up completes; runBlocking finishes each call before the test goes
    // on.
    val calls = component.joinFleetUseCaseProvider.get()
    val sent = calls.requestSmsCode("371", number, false, "key")
    calls.confirmSmsCode(Account.codeSentTo("+371$number")!!, sent.token, "key")
    calls.completeSignUp("rider@example.com", name, "LV", null, "")
  }

  @Test
  fun theCodeBoxesTakeAPastedCodeAndDigitsOnlyAndANewCodeWaitsForTheCountdown() {
    val sent = runBlocking { component.joinFleetUseCaseProvider.get().requestSmsCode("371", "20005555", false, "key") }
    // The code's deadline is 30 s ahead on the elapsed-real-time clock; RouteArguments.command
    // packs the arguments as the route would hand them.
    val args = PhoneConfirmationArgs("371", "20005555", false, false, sent.token, SystemClock.elapsedRealtime() + 30_000)
    val phone = phoneViewModel(RouteArguments.command("phoneConfirmationRoute/{argumentPlaceholder}", args))
    // The countdown goes on from the deadline the code came with.
    val seconds = await { phone.timerSeconds.value.takeIf { it > 0 } }
    // 29 allows for the first second having run down while awaiting.
    assertTrue(seconds in 29..30)

    // The SMS retriever's receiver: when the retriever stops listening, the countdown ends.
    phone.repository.onReceive(app, Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(Status.TIMEOUT)))
    await { phone.timerSeconds.value.takeIf { it == 0 } }

    // A letter in box 1 is not kept. Pasting 12 into box 0 keeps its last digit, 2, and leaves box
    // 1 empty; clearing box 0 makes it null.
    phone.onSmsCodeChanged(1, "a")
    phone.onSmsCodeChanged(0, "12")
    await { phone.smsCode.value.takeIf { it[0] == "2" } }
    assertNull(phone.smsCode.value[1])
    phone.onSmsCodeChanged(0, "")
    await { phone.smsCode.value.takeIf { it[0] == null } }

    // Once the countdown ends, a new code can be asked for: it replaces the first, and the
    // countdown starts again.
    phone.requestNewCode()
    await { phone.timerSeconds.value.takeIf { it > 0 } }
    // The new code comes with a new token, and the resend's loading flag is off once it is in.
    assertTrue(phone.tokenForPhoneVerification != sent.token)
    assertFalse(phone.delegate.state.value.isResendLoading)

    // The full code in box 0 confirms it, and the view model navigates back with the
    // PhoneNumberVerifiedNavigationResult result.
    phone.onSmsCodeChanged(0, Account.codeSentTo("+37120005555")!!)
    assertEquals(listOf("PhoneNumberVerifiedNavigationResult"), listOf((nextCommand() as NavRouteCommand).result!!.key))
  }

  /** The log-in's continue with a Latvian number, as the screen hands it on (MultiActionFunction's last kind). */
  private fun continueWith(login: LoginViewModel, register: RegisterViewModel, number: String) {
    // Fixed live values: the action reads country 371 and the given number.
    val country = object : runtime.LiveValue<phone.CountryCode> { override val value = phone.CountryCode("371") }
    val field = object : runtime.LiveValue<EmailState> { override val value = EmailState(number) }
    MultiActionFunction(login, register, country, field, 4).invoke()
  }

  @Test
  fun aRiderLogsInByCodeAndAnUnknownNumberIsNotFound() {
    signedUpRider("20007777", "Juris")
    val login = LoginViewModel(component.apiClientProvider.get(), component.requestRunnerProvider.get(), component.joinFleetUseCaseProvider.get())
      .started { it.state }
    val register = registerViewModel()

    // 29990000 was never signed up: the not-found text names the full number, and the continue
    // button stops loading.
    continueWith(login, register, "29990000")
    val notFound = await { login.state.value.userNotFound }
    assertTrue(notFound, "+37129990000" in notFound)
    assertFalse(login.state.value.isContinueButtonLoading)

    continueWith(login, register, "20007777")
    // A known number opens phone confirmation with its flag set, and the not-found text is
    // cleared.
    val phone = phoneViewModel(nextCommand())
    assertTrue(phone.args.flag)
    assertNull(login.state.value.userNotFound)
    // The number is handed on to the sign-up form, with its country.
    assertEquals("LV", register.countryCode)
    assertEquals("20007777", register.phoneNumberField.text)
    // Confirming the code leads home and sets the session to the signed-up rider.
    phone.onSmsCodeChanged(0, Account.codeSentTo("+37120007777")!!)
    assertEquals("homeRoute", (nextCommand() as NavCommand).route)
    assertEquals("Juris", component.joinFleetUseCaseProvider.get().session.value!!.user.name)
  }

  @Test
  fun theLanguageIsSavedAndLoggingOutAndClosingTheAccountLeaveForTheSignUp() {
    signedUpRider("20006666", "Maris")
    val language = LanguageViewModel(component.apiClientProvider.get(), navigator, component.requestRunnerProvider.get())
    // The chooser's Save: the route actions' case 17.
    val save = RouteNavigator(0, language, LanguageViewModel::class.java, "save", "save()V", 0, 17)
    // The chooser lists the backend's languages, English then Latvian.
    assertEquals(listOf("en", "lv"), await { language.state.value.languages.takeIf { it.isNotEmpty() } }.map { it.code })
    // Saving with nothing picked closes the chooser.
    save()
    assertEquals("changeLanguageRoute", (nextCommand() as NavRouteCommand).route)
    // With Latvian picked, Save goes back and the backend's user now has language lv.
    language.selectedLanguage.post("lv")
    save()
    assertEquals(nav.BackNavigation, nextCommand())
    assertEquals("lv", runBlocking { component.apiClientProvider.get().loadUser().body()!!.languageCode })

    // The log-out dialog's confirm: the route actions' case 11.
    val logout = LogoutViewModel(component.apiClientProvider.get(), navigator, null)
    NavigationRouteAction(0, logout, LogoutViewModel::class.java, "logout", "logout()V", 0, 11).invoke()
    assertEquals("registrationGraph", (nextCommand() as NavCommand).route)

    // Closing the account also leads to registrationGraph. Afterwards, asking for that number's
    // code fails with an ApiException the server marks as user not found.
    val delete = DeleteAccountViewModel(component.apiClientProvider.get(), navigator, component.localStorageProvider.get(), component.eventBus.get())
    delete.onPositiveButtonClick()
    assertEquals("registrationGraph", (nextCommand() as NavCommand).route)
    // The closed account's number logs in no more.
    val refused = runCatching { runBlocking { component.joinFleetUseCaseProvider.get().requestSmsCode("371", "20006666", true, "key") } }
    assertTrue((refused.exceptionOrNull() as ApiException).errorResponse.isUserNotFound)
  }

  @Test
  fun documentPicturesGoToATemporaryFolderWaitAndAreUploadedForTheSignUp() {
    // Settings load first. The wait lasts until general.error.message resolves to something other
    // than its key, since the failure message below is matched in words.
    runBlocking { component.preferencesProvider.get().loadSettings() }
    // The texts load as the app starts; the rider is told in words once they are in.
    val texts = component.localStorageProvider.get()
    await { texts.strings().value.text("general.error.message").takeIf { it != "general.error.message" } }
    val upload = UploadViewModel(
      component.apiClientProvider.get(),
      component.preferencesProvider.get(),
      component.eventBus.get(),
      component.localStorageProvider.get(),
    ).started { it.uiStateHolder.state }
    // An earlier picture is put in images_tmp first; after capture the folder holds just the new
    // picture, and the upload is at step 2.
    val folder = File(app.filesDir, "images_tmp")
    folder.mkdirs()
    File(folder, "old.jpg").writeText("an earlier picture")

    upload.capture(app)
    val taken = await { upload.uiStateHolder.state.value.image }
    assertEquals(listOf(taken), upload.pendingFiles)
    assertEquals(listOf(taken.name), folder.list()!!.toList())
    assertEquals(2, upload.uiStateHolder.state.value.step)

    // A picture that cannot be saved is recorded, and the rider is told.
    upload.viewModelScope.launch(block = CapturePhotoBlock(upload, File(app.filesDir, "gone/picture.jpg"), null))
    assertEquals("Something went wrong. Please try again.", nextMessage())
    assertEquals(1, upload.pendingFiles.size)

    // Uploading navigates back with ImagesNavigationResult carrying the picture's path. Account
    // records the upload under the file name, and the pending list empties.
    upload.upload()
    val back = nextCommand() as NavRouteCommand
    assertEquals("ImagesNavigationResult", back.result!!.key)
    assertEquals(listOf(taken.path), back.result!!.value)
    assertTrue(Account.uploadedDocuments().getValue(taken.name) > 0)
    assertTrue(upload.pendingFiles.isEmpty())
  }

  @Test
  fun theAccountMenusDialogsCheckTheIdListTheLegalDocumentsAndRemoveTheCard() {
    // A real activity hosts the compose view. English texts are provided as LocalLocalization so
    // the dialogs show the words the test taps.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val screen = Screen(activity)
    val texts = runBlocking { component.localStorageProvider.get().load("en") }
    screen.composeView.setContent {
      CompositionLocalProvider(LocalLocalization provides texts) {
        // The host starts at profileRoute. The profile and web view destinations are empty, while
        // the dialogs use their real composables.
        NavigationHost("profileRoute") { navController ->
          composable("profileRoute") {}
          composable("webViewRoute/{argumentPlaceholder}") {}
          dialog("idVerificationRequiredRoute/{argumentPlaceholder}") { IdVerificationRequiredComposables.composable(it) }
          dialog("idVerificationInProgressRoute") { IdVerificationInProgressComposables.composable(it) }
          dialog("legalDocsRoute") { entry -> remember { LegalDocsLambda(6, navController) }(entry, currentComposer, 0) }
          dialog("deleteCardRoute") { DeleteCardComposables.composable(it) }
        }
      }
    }
    screen.settle()
    val account = AccountViewModel(SavedStateHandle(), component.apiClientProvider.get(), component.requestRunnerProvider.get(), null)
    account.attachNavigator(navigator)
    // The ID row opens the verification-required dialog; its button replaces it with the
    // in-progress dialog, then OK is tapped.
    account.onDocumentVerificationRowClick()
    await { screen.settle(); "Check my ID".takeIf { it in screen.texts() } }
    screen.tap("Check my ID")
    await { screen.settle(); screen.texts().takeIf { "Verification will be done soon" in it } }
    assertFalse("Check my ID" in screen.texts())
    screen.tap("OK")

    // The legal documents come from the backend; one opens in the web view.
    account.onLegalDocumentsRowClick()
    await { screen.settle(); "Privacy policy".takeIf { it in screen.texts() } }
    // Tapping a document reaches a webViewRoute destination, and the test navigates back from it.
    screen.tap("Terms of use")
    await { screen.settle(); navigator.navController?.currentDestination?.route?.takeIf { it.startsWith("webViewRoute") } }
    navigator.navigate(nav.BackNavigation)

    // Without a saved card, removing it is refused with the server's message.
    account.onDeleteCardRowClick()
    await { screen.settle(); "Delete your saved card?".takeIf { it in screen.texts() } }
    screen.tap("Delete")
    // The refusal reaches the event bus, where nextMessage reads it.
    assertEquals("You have no saved card.", nextMessage())
  }
}
