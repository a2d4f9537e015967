package account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Account
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await

/**
 * Signing up and logging in from the program's start: the sign-up form with the rider's ID and
 * the number's SMS code (an address that the backend refuses, then corrected), and log-in by a number's SMS code, each going on home.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

  @Test
  fun aRiderSignsUpWithTheFormTheirIdAndTheNumbersCode() {
    val screen = AppStart.launch()
    screen.await("sign-up") { "Sign up" in screen.texts() }
    screen.type("Name", "Anna Ozola")
    screen.type("E-mail", "anna@example")
    // A number typed with spaces and no dial code is taken without its spaces.
    screen.type("Phone number", "2000 1234")
    screen.await("the number without spaces") { "field [Phone number] = \"20001234\"" in screen.describe() }
    screen.type("Phone number", "+371 2000 1234")
    screen.tapBefore("I accept the terms of use")
    // Without a picture of the rider's ID, continue asks for one.
    screen.tap("Continue")
    screen.await("the ID is asked for") { "Add pictures of your ID to sign up." in screen.texts() }
    screen.tapLast("Your ID")
    screen.await("the ID's pictures") { "Take a picture" in screen.texts() }
    screen.tap("Take a picture")
    screen.await("a picture taken") { "Pictures taken: 1" in screen.texts() }
    screen.tap("Continue")
    screen.await("the form again, with the ID") { "Sign up" in screen.texts() && "Your ID" in screen.texts() && "1" in screen.texts() }

    screen.tap("Continue")
    screen.await("the number's confirmation") { "Confirm your number" in screen.texts() }
    screen.typeAfter("Confirm your number", Account.codeSentTo("+37120001234")!!)
    // The backend refuses the address: its message shows, and Continue is free again.
    screen.await("the sign-up refused") { "\"anna@example\" is not an e-mail address." in screen.texts() }
    screen.type("E-mail", "anna@example.com")
    screen.tap("Continue")
    screen.await("home") { "Where to?" in screen.texts() }
  }

  @Test
  fun aRiderLogsInByTheCodeSentToTheNumberAfterAWrongOne() {
    val screen = AppStart.launch()
    screen.await("sign-up") { "Sign up" in screen.texts() }
    AppStart.riderSignedUpElsewhere("20007777")
    screen.tap("Log in")
    screen.await("log-in") { "No account yet?" in screen.texts() }
    screen.tap(screen.texts().first { it.startsWith("+") })
    screen.await("the country picker") { "Afghanistan +93" in screen.texts() }
    screen.type("Search country", "Latv")
    screen.tap("Latvia +371")
    screen.await("the dial code") { "+371" in screen.texts() }
    screen.type("Phone number", "20007777")
    screen.tap("Continue")
    screen.await("the number's confirmation") { "Confirm your number" in screen.texts() }
    screen.typeAfter("Confirm your number", "000000")
    screen.await("the wrong code refused") { "The code is not right." in screen.texts() }
    screen.typeAfter("Confirm your number", Account.codeSentTo("+37120007777")!!)
    screen.await("home") { "Where to?" in screen.texts() }
  }
}
