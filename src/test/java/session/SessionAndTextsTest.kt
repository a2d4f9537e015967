package session

import androidx.compose.material.Text
import app.activity.AppComponent
import app.ui.systembars.rememberMappedString
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.ProfileKeys
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

/**
 * The rider and the app's settings loaded through the API client from the backend, changes that
 * stay changed, and the app's texts, where a key without a text reads as itself.
 */
@RunWith(RobolectricTestRunner::class)
class SessionAndTextsTest {

  private val app get() = RuntimeEnvironment.getApplication() as RiderApp

  @Before
  fun startBackend() {
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  @Test
  fun loadsTheRiderAndTheSettingsFromTheBackend() = runBlocking {
    val preferences = app.component.preferencesProvider.get()
    assertNull(preferences.userFlow.value)
    assertNull(preferences.settings().value)

    val user = preferences.loadUser()
    val settings = preferences.loadSettings()

    assertEquals(1, user!!.userId)
    assertEquals("RIDER1", user.referralCode)
    assertEquals(user, preferences.userFlow.value)
    assertTrue(settings!!.isReferralEnabled)
    assertEquals("#1E88E5", settings.primaryAppColor)
    assertEquals(settings, preferences.settings().value)
  }

  @Test
  fun aChangeStaysChanged() = runBlocking {
    val preferences = app.component.preferencesProvider.get()
    val saved = preferences.updateUser("Anna Ozola", "anna@example.com", true)
    assertNull(saved!!.message)
    assertEquals("Anna Ozola", preferences.userFlow.value!!.name)

    // A new start of the app loads what the backend kept; an address that is not one is refused.
    val again = AppComponent(app).preferencesProvider.get()
    val refused = again.updateUser(null, "anna at example", null)
    assertNotNull(refused!!.message)
    val user = again.loadUser()!!
    assertEquals("Anna Ozola", user.name)
    assertEquals("anna@example.com", user.email)
    assertFalse(user.emailConfirmed)
    assertTrue(user.agreeMarketing)

    // The session store keeps what was written for a store made again; unwritten values read as
    // their defaults.
    app.component.sessionStoreProvider.get().edit {
      it[SessionKeys.TOKEN] = "session-token"
      it[ProfileKeys.CURRENT_CODE] = "RIGA"
    }
    val session = AppComponent(app).sessionStoreProvider.get().preferences().first()
    assertEquals("session-token", session.token)
    assertEquals("RIGA", session.currentCode)
    assertEquals(-1, session.position)
    assertNull(session.limit)
  }

  @Test
  fun aTextWithoutAnEntryReadsAsItsKey() {
    val storage = app.component.localStorageProvider.get()
    val strings = runBlocking { storage.load("en") }
    assertEquals("OK", strings["alert.ok"])
    assertEquals("no.such.key", strings["no.such.key"])

    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val screen = Screen(activity)
    screen.composeView.setContent {
      Text(rememberMappedString(storage.strings.value, "alert.ok"))
      Text(rememberMappedString(storage.strings.value, "profile.unknown.option"))
    }
    screen.settle()
    assertTrue(screen.texts().containsAll(listOf("OK", "profile.unknown.option")))
  }
}
