package account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Account
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await

/**
 * The number's confirmation at log-in, from the program's start: the code's boxes, the SMS
 * retriever's timeout on the shown screen, a new code that the backend refuses, and a log-in that
 * it refuses after the code.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneConfirmationJobsTest {

  @Test
  fun whenTheSmsRetrieverGivesUpTheRiderMayAskForANewCodeAtOnce() {
    val screen = confirmationAtLogIn("20006666")
    screen.await("the countdown") { screen.texts().any { it.startsWith("A new code in") } }
    retrieverGivesUp()
    screen.await("a new code may be asked for") { "Send a new code" in screen.texts() }
  }

  @Test
  fun aNewCodeRefusedLetsTheRiderAskAgain() {
    val screen = confirmationAtLogIn("20005656")
    retrieverGivesUp()
    screen.await("the resend link") { "Send a new code" in screen.texts() }
    // Meanwhile the account goes to another number.
    AppStart.riderSignedUpElsewhere("20005757")
    screen.tap("Send a new code")
    screen.await("the refusal") { "No rider has the number +37120005656. Sign up first." in screen.texts() }
    screen.await("the link takes clicks again") {
      screen.nodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Send a new code" } == true &&
          node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
      }
    }
  }

  @Test
  fun aDigitTypedMovesOnToTheNextBox() {
    val screen = confirmationAtLogIn("20004545")
    screen.typeAfter("Confirm your number", "4")
    screen.await("the second box focused") {
      val boxes = screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
      boxes.size == 6 && boxes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Focused) == true } == 1
    }
  }

  @Test
  fun aLogInRefusedAfterTheCodeLetsTheRiderTryAgain() {
    val screen = confirmationAtLogIn("20008888")
    // Meanwhile the account goes to another number.
    AppStart.riderSignedUpElsewhere("20009999")
    screen.typeAfter("Confirm your number", Account.codeSentTo("+37120008888")!!)
    screen.await("the refusal") { "No rider has the number +37120008888. Sign up first." in screen.texts() }
    screen.await("the button again") { "Confirm" in screen.texts() && "Where to?" !in screen.texts() }
  }

  /** The SMS retriever that the screen started gives up listening, as Play services' does in time. */
  private fun retrieverGivesUp() {
    assertTrue("no SMS retriever listens", SmsRetriever.timeOut(AppStart.app))
  }

  /** From the start: log-in with a Latvian number whose rider signed up elsewhere, up to its code's boxes. */
  private fun confirmationAtLogIn(number: String): Screen {
    val screen = AppStart.launch()
    screen.await("sign-up") { "Sign up" in screen.texts() }
    AppStart.riderSignedUpElsewhere(number)
    screen.tap("Log in")
    screen.await("log-in") { "No account yet?" in screen.texts() }
    screen.tap(screen.texts().first { it.startsWith("+") })
    screen.await("the country picker") { "Latvia +371" in screen.texts() || "Afghanistan +93" in screen.texts() }
    screen.type("Search country", "Latv")
    screen.tap("Latvia +371")
    screen.await("the dial code") { "+371" in screen.texts() }
    screen.type("Phone number", number)
    screen.tap("Continue")
    screen.await("the number's confirmation") { "Confirm your number" in screen.texts() }
    return screen
  }
}
