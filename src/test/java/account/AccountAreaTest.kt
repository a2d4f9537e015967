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

/**
 * The account area's view models against the backend stand-in: sign-up with its checks and
 * documents, log-in by phone and SMS code, ...
 */
@RunWith(RobolectricTestRunner::class)
class AccountAreaTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component
  private val navigator get() = component.navigatorProvider.get()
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
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      value()?.let { return it }
      check(System.currentTimeMillis() < deadline) { "Timed out" }
      Thread.sleep(5)
    }
  }

  /** The next command the view models gave the navigator. */
  private fun nextCommand(): NavigationEventBase = await { navigator.commandChannel.tryReceive().getOrNull() as NavigationEventBase? }

  private fun nextMessage(): String = await { component.eventBus.get().eventChannel.tryReceive().getOrNull() as MessageCommand? }.message

  private fun <T : app.ui.systembars.BaseViewModel> T.started(state: (T) -> kotlinx.coroutines.flow.Flow<*>): T {
    dataSource = navigator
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

  @Test
  fun aRiderSignsUpWithTheirDocumentsAndLogsInByCode() {
    runBlocking { component.preferencesProvider.get().loadSettings() }
    val register = registerViewModel()
    // Nothing typed yet: continue marks the empty fields and, as the settings ask for documents,
    // asks for the rider's ID.
    await { register.stateHolder.state.value.takeIf { register.countryCode != null } }
    register.register()
    await { register.screenState.state.value.takeIf { it.isUploadIdDialogVisible } }
    assertTrue(register.nameField.hasError())
    assertTrue(register.emailField.hasError())

    register.onNameChanged("Anna Ozola")
    register.onEmailChanged("anna@example.com")
    // A number typed with its dial code picks the country.
    register.onPhoneNumberChanged("+371 2000 1234")
    assertEquals("LV", register.countryCode)
    assertEquals("20001234", register.phoneNumberField.text)
    register.onTermsCheckboxCheckedChange(true)
    assertTrue(RegisterResultHandler(register, 1)(listOf("/tmp/id-front.jpg")))
    await { register.stateHolder.state.value.takeIf { it.isFormValid } }

    register.register()
    val phone = phoneViewModel(nextCommand())
    assertFalse(phone.args.flag)
    // A wrong code is refused and shown; the right one hands the number back to the sign-up.
    phone.onSmsCodeChanged(0, "000000")
    assertEquals("The code is not right.", nextMessage())
    await { phone.delegate.state.value.takeIf { !it.isContinueButtonLoading } }
    phone.onSmsCodeChanged(0, Account.codeSentTo("+37120001234")!!)
    val back = nextCommand() as NavRouteCommand
    assertEquals("PhoneNumberVerifiedNavigationResult", back.result!!.key)
    assertTrue(RegisterResultHandler(register, 0)(back.result!!.value))
    val session = await { component.joinFleetUseCaseProvider.get().session.value }
    assertEquals("Anna Ozola", session.user.name)
    assertEquals("+37120001234", session.user.phone)

    // The rider logs in with the number: a code, then home.
    val login = LoginViewModel(component.apiClientProvider.get(), component.requestRunnerProvider.get(), component.joinFleetUseCaseProvider.get())
      .started { it.state }
    login.checkUser("371", "20001234", register::onPhoneNumberChange)
    val loginPhone = phoneViewModel(nextCommand())
    assertTrue(loginPhone.args.flag)
    loginPhone.onSmsCodeChanged(0, Account.codeSentTo("+37120001234")!!)
    assertEquals("homeRoute", (nextCommand() as NavCommand).route)
  }
}
