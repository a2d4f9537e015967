/*
 * Drives the account screens of the whole app from its start, through AppStart.home and taps in
 * the drawer, under Robolectric. profile opens the profile and waits for its rows, and field reads
 * a text field's value from the screen's description. Each test changes data through the UI and
 * checks it on both sides: the texts on screen and the rider's data loaded through the API client.
 * Some tests first edit the rider on the test backend through backend.RiderAccount, before the app
 * is started.
 */
package app.navigation.routes

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tormevan.app.AppLauncher
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await

/**
 * The account's jobs from the program's start: the profile (its edits saved, a wrong e-mail
 * address refused, the marketing consent saved as it is switched), the language, the legal documents, the document check, logging out and closing the account, and
 * inviting friends. All open from home's drawer, by tapping.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

  /**
   * A getter, so each use takes the client from the current app's component.
   */
  private val api get() = AppStart.app.component.apiClientProvider.get()

  /** Home, then the profile from the drawer's menu, loaded. */
  private fun profile(): Screen = AppStart.home().also { screen ->
    screen.tap("Menu")
    screen.tap("Profile")
    // All five rows must be there, so the wait ends once the profile is loaded and not on an
    // earlier frame.
    screen.await("the profile") { listOf("Profile", "Language", "Legal documents", "Log out", "Delete account").all { it in screen.texts() } }
  }

  private fun field(screen: Screen, label: String): String = screen.describe().lines()
    .first { it.startsWith("field [") && label in it.substringAfter('[').substringBefore(']') }
    .substringAfter("= \"").removeSuffix("\"")

  @Test
  fun theProfileSavesTheRidersEditsAndRefusesAnAddressThatIsNoEmail() {
    val screen = profile()

    screen.type("Name", "Ilze Kalna")
    screen.type("E-mail", "ilze at example")
    screen.tap("Save")
    screen.await("the wrong e-mail dialog") { "This is not an e-mail address" in screen.texts() }
    screen.tap("OK")
    screen.await("the dialog closes") { "This is not an e-mail address" !in screen.texts() }
    // The field keeps the refused text, and the name typed along with it was not saved either,
    // since the backend still has another name.
    assertEquals("nothing was sent", "ilze at example", field(screen, "E-mail"))
    assertTrue(runBlocking { api.loadUser().body()!!.name } != "Ilze Kalna")

    screen.type("E-mail", "ilze@example.com")
    screen.tap("Save")
    // Both sides at once: the backend holds the new address, and the screen shows the name after
    // loading again.
    screen.await("the saved rider, loaded again") {
      runBlocking { api.loadUser().body()!!.email } == "ilze@example.com" && field(screen, "Name") == "Ilze Kalna"
    }
    val saved = runBlocking { api.loadUser().body()!! }
    assertEquals(listOf("Ilze Kalna", "ilze@example.com"), listOf(saved.name, saved.email))
    assertEquals("ilze@example.com", field(screen, "E-mail"))
  }

  @Test
  fun theMarketingConsentThatTheSettingsOfferIsSavedAsTheRiderSwitchesIt() {
    val screen = profile()
    screen.await("the consent the settings offer") { "Send me news and offers" in screen.texts() }
    // No other field is edited, so the saved consent comes from this tap alone.
    screen.tapBefore("Send me news and offers")
    screen.await("the consent saved, with no other edit") { runBlocking { api.loadUser().body()!!.agreeMarketing } }
  }

  @Test
  fun theLanguageIsPickedFromTheBackendsAndSaved() {
    val screen = profile()

    screen.tap("Language")
    screen.await("the languages") { "English" in screen.texts() && "Latviešu" in screen.texts() }
    screen.tap("Latviešu")
    // tapLast picks the dialog's Save, as the profile also has a Save button.
    screen.tapLast("Save")
    // Izrakstīties stands where Log out stood, which shows that the profile was drawn again in the
    // language picked.
    screen.await("the dialog closes on the profile, in Latvian") { "Latviešu" !in screen.texts() && "Izrakstīties" in screen.texts() }
    assertEquals("lv", runBlocking { api.loadUser().body()!!.languageCode })

    // Back to English, as the other jobs read the texts.
    screen.tap("Valoda")
    screen.await("the languages again") { "English" in screen.texts() }
    screen.tap("English")
    // The dialog's Save is now labelled in Latvian, so that text is the one tapped.
    screen.tapLast("Saglabāt")
    screen.await("the dialog closes, in English") { "English" !in screen.texts() && "Log out" in screen.texts() }
    assertEquals("en", runBlocking { api.loadUser().body()!!.languageCode })
  }

  @Test
  fun theDocumentCheckIsOfferedUntilTheDocumentsAreVerifiedAndGoesToTheIdCheck() {
    // A rider whose documents are not verified yet.
    backend.RiderAccount.editRider { it["is_verified"] = false }
    val screen = profile()
    assertTrue("Document verification" in screen.texts())

    screen.tap("Document verification")
    screen.await("the ID check is asked for") { "Check your ID before your first ride." in screen.texts() }
    screen.tap("Check my ID")
    screen.await("the check is in progress") { "Verification will be done soon" in screen.texts() }
    // Check my ID is gone once the check is in progress.
    assertFalse("Check my ID" in screen.texts())
    screen.tap("OK")
    screen.await("back on the profile") { "Verification will be done soon" !in screen.texts() && "Log out" in screen.texts() }
  }

  @Test
  @Config(shadows = [AppLauncher.PageView::class])
  fun theLegalDocumentsOpenTheirPagesFromTheBackend() {
    val screen = profile()
    screen.tap("Legal documents")
    screen.await("the documents") { "Privacy policy" in screen.texts() }
    screen.tap("Terms of use")
    screen.await("the page's text, from the backend") {
      // Each round reloads the pages the PageView shadow holds, then looks for the terms' text in
      // any shown one.
      AppLauncher.PageView.loadPages()
      AppLauncher.PageView.shown().any { "text [You ride at your own risk" in it.describe() }
    }
  }

  @Test
  fun loggingOutAsksFirstAndLeavesForTheSignUp() {
    val screen = profile()
    screen.tap("Log out")
    screen.await("the log-out dialog") { "Log out?" in screen.texts() }
    screen.tap("Cancel")
    screen.await("the dialog closes on the profile") { "Log out?" !in screen.texts() && "Delete account" in screen.texts() }
    screen.tap("Log out")
    screen.await("the log-out dialog again") { "Log out?" in screen.texts() }
    // tapLast picks the dialog's confirming button, whose text is the same as the profile row's.
    screen.tapLast("Log out")
    screen.await("the sign-up") { "Sign up" in screen.texts() && "Profile" !in screen.texts() }
  }

  @Test
  fun closingTheAccountAsksFirstAndLeavesForTheSignUp() {
    val screen = profile()
    screen.tap("Delete account")
    screen.await("the delete dialog") { "Delete your account?" in screen.texts() && "Your account and its data will be deleted." in screen.texts() }
    screen.tap("Delete")
    screen.await("the sign-up") { "Sign up" in screen.texts() && "Profile" !in screen.texts() }
    // The test takes an empty phone from loadUser after the deletion as the sign of a closed
    // account.
    assertEquals("", runBlocking { api.loadUser().body()!!.phone })
  }

  @Test
  fun theDrawersInvitationSharesTheRidersNameBySms() {
    val name = "Anna Ozola"
    // Set on the backend before home starts, so the invitation shows this name.
    backend.RiderAccount.editRider { it["name"] = name }
    val screen = AppStart.home()
    screen.tap("Menu")
    screen.tap("Invite friends")
    screen.await("the invitation") { "Share with" in screen.texts() && name in screen.texts() }
    // The share buttons are images (e-mail, Facebook, another app, SMS): the last one is the SMS.
    screen.tapUnlabelled()
    val shadow = org.robolectric.Shadows.shadowOf(AppStart.app)
    var sms: android.content.Intent? = null
    // nextStartedActivity takes the intent off Robolectric's queue as it reads it, so it is kept
    // in sms as soon as it is non-null.
    screen.await("the SMS share started") { sms = shadow.nextStartedActivity; sms != null }
    assertEquals("android.intent.action.SENDTO", sms!!.action)
    // The body itself is the assertion message, so a failure shows what was shared.
    assertTrue(sms!!.getStringExtra("sms_body")!!, sms!!.getStringExtra("sms_body")!!.startsWith(name))
  }
}
