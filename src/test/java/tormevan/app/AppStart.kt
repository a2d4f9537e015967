package tormevan.app

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import backend.Account
import backend.BackendServer
import backend.Sharing
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import session.SessionKeys
import tormevan.app.features.SecondActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The program's start for job tests: the backend stand-in at the app's `api_base_url`,
 * SecondActivity launched as the program launches it, and the app's own Navigator for routes
 * that no tap on the open screens reaches.
 */
object AppStart {

  val app get() = RuntimeEnvironment.getApplication() as RiderApp

  /** Starts the backend and SecondActivity; with [session], as a rider who has logged in. */
  fun launch(session: Boolean = false): Screen {
    BackendServer.start(app.getString(R.string.api_base_url))
    if (session) runBlocking { app.component.sessionStoreProvider.get().edit { it[SessionKeys.TOKEN] = "rider-token" } }
    return Screen(Robolectric.buildActivity(SecondActivity::class.java).setup().get())
  }

  /** Launches with a session and waits for home. */
  fun home(): Screen = launch(session = true).also { screen ->
    screen.await("home follows the splash") { screen.texts().containsAll(listOf("Taxi", "Sharing", "Rental")) }
  }

  /** Opens a route through the app's Navigator; [args] fill its `{argumentPlaceholder}`. */
  fun open(route: String, args: Any? = null) = navigate(
    if (args == null) NavCommand(route, null, null) else RouteArguments.command(route, args),
  )

  fun navigate(command: NavCommand) = app.component.navigatorProvider.get().navigate(command)

  /** A rider who signed up with [number] (Latvian) on another phone, through the backend's account calls. */
  fun riderSignedUpElsewhere(number: String) {
    val token = Regex("\"token\":\"([^\"]+)\"").find(post("auth/code", "country_code" to "371", "phone" to number))!!.groupValues[1]
    val confirmed = post("auth/code/confirm", "code" to Account.codeSentTo("+371$number")!!, "token" to token)
    val phoneToken = Regex("\"phone_token\":\"([^\"]+)\"").find(confirmed)!!.groupValues[1]
    post("auth/register", "phone_token" to phoneToken, "name" to "Juris", "email" to "juris@example.com", "country" to "LV")
  }

  /** The rider rides [vehicleId], as the backend's sharing ride status says. */
  fun riding(vehicleId: Int) =
    synchronized(Sharing.fleet) { Sharing.ride = Sharing.Ride(Sharing.fleet.getValue(vehicleId), System.currentTimeMillis()) }

  /** The device's position, as its GPS provider hands it to the app's location observer. */
  fun deviceAt(latitude: Double, longitude: Double) = app.component.locationObserverProvider.get()
    .onLocationChanged(android.location.Location("gps").apply { this.latitude = latitude; this.longitude = longitude }, false)

  private fun post(path: String, vararg fields: Pair<String, String>): String {
    val connection = URL(app.getString(R.string.api_base_url).trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { out ->
      out.write(fields.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "utf-8") }.toByteArray())
    }
    return connection.inputStream.use { it.readBytes().decodeToString() }
  }
}

/** Lets the screen settle until [condition] holds, or fails with what the screen shows. */
fun Screen.await(what: String, condition: () -> Boolean) {
  repeat(100) {
    settle()
    if (condition()) return
    Thread.sleep(20)
  }
  throw AssertionError("$what; the screen shows:\n${describe()}")
}

/** Presses back, as the device's back button does, and lets the screen settle. */
fun Screen.back() {
  (composeView.context as Activity).onBackPressed()
  settle()
}

/** A page's main-frame GET of [link], as a web view hands it to its client (the app reads only the URL). */
fun pageRequest(link: String) = object : WebResourceRequest {
  override fun getUrl(): Uri = Uri.parse(link)
  override fun isForMainFrame() = true
  override fun isRedirect() = false
  override fun hasGesture() = true
  override fun getMethod() = "GET"
  override fun getRequestHeaders() = emptyMap<String, String>()
}
