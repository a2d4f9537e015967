package tormevan.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebResourceError
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import backend.BackendServer
import backend.Payments
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import io.intercom.android.sdk.Intercom
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import tormevan.app.features.SecondActivity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * The start program: launches SecondActivity under Robolectric, prints what the screen shows and
 * saves it as a PNG, then takes commands from standard input:
 *   tap LABEL | tap #N | tick LABEL | type FIELD=TEXT | wait SECONDS | at LATITUDE LONGITUDE | back | quit
 * (`tap #N` taps the button printed `button [] #N`, one that shows no text; `at` puts the device at a position, as its GPS reports it to the app.) Between commands the app's clock follows real time. After each command it prints what the app
 * started outside itself, the web page that a WebView of the app shows, with its links, and home's
 * map (its camera, markers and areas; `tap` on a marker's title taps the marker).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [AppLauncher.PageView::class])
class AppLauncher {

  @Test
  fun run() {
    BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
    System.getProperty("backend.payment.provider")?.let { Payments.provider = it }
    val controller = Robolectric.buildActivity(SecondActivity::class.java).setup()
    val screen = Screen(controller.get())
    val clock = Clock()
    val png = File(System.getProperty("screen.png", "target/screen.png"))
    var chatsSeen = Intercom.client().messengerShown()
    fun show() {
      // Lets a second of real time pass, so that backend answers and navigation land first.
      clock.pass(1000)
      if (PageView.loadPages()) clock.pass(500)
      screen.settle()
      val app = shadowOf(RuntimeEnvironment.getApplication())
      generateSequence { app.nextStartedActivity }.forEach { println("---- started: ${describe(it)}") }
      if (Intercom.client().messengerShown() > chatsSeen) println("---- opened: the support chat (Intercom's messenger)")
      chatsSeen = Intercom.client().messengerShown()
      println("---- screen ----")
      println(screen.describe())
      PageView.shown().forEach { println(it.describe()) }
      homeMap()?.let { map -> println(describe(map)) }
      println("---- saved ${screen.savePng(png).absolutePath}")
    }
    show()
    val lines = LinkedBlockingQueue<String>()
    thread(isDaemon = true, name = "stdin") {
      System.`in`.bufferedReader().forEachLine { lines.put(it) }
      lines.put(END)
    }
    while (!controller.get().isFinishing) {
      print("> ")
      System.out.flush()
      var next: String? = null
      while (next == null) next = lines.poll(20, TimeUnit.MILLISECONDS).also { clock.follow() }
      if (next === END) break
      val line = next.trim()
      try {
        when {
          line == "quit" -> break
          line == "back" -> controller.get().onBackPressed()
          line.matches(Regex("tap #\\d+")) -> screen.tapUnlabelled(line.removePrefix("tap #").toInt())
          line.startsWith("tap ") -> line.removePrefix("tap ").trim().let { label ->
            try {
              screen.tap(label)
            } catch (nothing: AssertionError) {
              if (!PageView.follow(label) && !tapMarker(label)) throw nothing
            }
          }
          line.startsWith("tick ") -> screen.tapBefore(line.removePrefix("tick ").trim())
          line.startsWith("type ") && "=" in line ->
            line.removePrefix("type ").split("=", limit = 2).let { (field, text) -> screen.typeAfter(field.trim(), text) }
          line.startsWith("wait ") && line.removePrefix("wait ").trim().toDoubleOrNull() != null ->
            clock.pass((line.removePrefix("wait ").trim().toDouble() * 1000).toLong())
          line.startsWith("at ") && line.removePrefix("at ").trim().split(Regex("[ ,]+")).mapNotNull { it.toDoubleOrNull() }.size == 2 ->
            line.removePrefix("at ").trim().split(Regex("[ ,]+")).map { it.toDouble() }.let { (latitude, longitude) -> AppStart.deviceAt(latitude, longitude) }
          else -> {
            println("commands: tap LABEL | tap #N | tick LABEL | type FIELD=TEXT | wait SECONDS | at LATITUDE LONGITUDE | back | quit")
            continue
          }
        }
      } catch (e: AssertionError) {
        println(e.message)
        continue
      } catch (e: RuntimeException) {
        println(e.message)
        continue
      }
      show()
    }
  }

  /** The app's clock (the main looper's, SystemClock's) kept in step with real time. */
  private class Clock {
    private val offset = SystemClock.uptimeMillis() - realMillis()

    private fun realMillis() = System.nanoTime() / 1_000_000

    /** Runs the main looper up to now; a clock that a settle ran ahead waits for real time. */
    fun follow() {
      val behind = realMillis() + offset - SystemClock.uptimeMillis()
      if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind))
    }

    /** Lets [millis] of real time pass, with nothing tapped. */
    fun pass(millis: Long) {
      val end = realMillis() + millis
      while (realMillis() < end) {
        Thread.sleep(minOf(20, end - realMillis()).coerceAtLeast(0))
        follow()
      }
    }
  }

  /**
   * Robolectric's WebView, which runs no page: this one loads what the app's code or a followed
   * link asks for from its server, as a WebView would, and tells the view's client of each step.
   */
  @Implements(WebView::class)
  class PageView : ShadowWebView() {
    @RealObject
    lateinit var view: WebView

    /** The back-stack entry on screen when the app made the view: it shows while that entry does. */
    private var entry: NavBackStackEntry? = null
    private var page: Page? = null

    private class Page(val url: String, html: String, val error: String? = null) {
      val title = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(html)?.groupValues?.get(1)?.let(::plain)
      val body = html.replace(Regex("<head>.*?</head>", RegexOption.DOT_MATCHES_ALL), "")
    }

    @Implementation
    override fun setWebViewClient(client: WebViewClient) {
      super.setWebViewClient(client)
      entry = runCatching { AppStart.app.component.navigatorProvider.get().navController.currentBackStackEntry }.getOrNull()
      views += this
    }

    private val shown get() = entry?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: !wasDestroyCalled()

    /** Loads [url] as the page does: the client may take the navigation, and a redirect asks it again. */
    private fun open(url: String, ask: Boolean, redirect: Boolean = false) {
      val client = webViewClient ?: return
      if (ask && client.shouldOverrideUrlLoading(view, request(url, redirect))) return
      var error: IOException? = null
      try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 5_000
        connection.readTimeout = 10_000
        val location = connection.getHeaderField("Location")
        if (connection.responseCode in 300..399 && location != null) {
          return open(URL(URL(url), location).toString(), ask = true, redirect = true)
        }
        val body = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        page = Page(url, body?.use { it.readBytes().decodeToString() }.orEmpty())
      } catch (e: IOException) {
        page = Page(url, "", e.toString())
        error = e
      }
      client.onPageStarted(view, url, null)
      page?.title?.let { webChromeClient?.onReceivedTitle(view, it) }
      if (error != null) client.onReceivedError(view, request(url, redirect), object : WebResourceError() {
        override fun getErrorCode() = if (error is UnknownHostException) WebViewClient.ERROR_HOST_LOOKUP else WebViewClient.ERROR_CONNECT
        override fun getDescription() = error.toString()
      })
      pushEntryToHistory(url)
      client.doUpdateVisitedHistory(view, url, false)
      webChromeClient?.onProgressChanged(view, 100)
      client.onPageFinished(view, url)
    }

    /** The page's texts and links, one a line, as the screen's are printed. */
    fun describe(): String {
      val current = page ?: return "---- web page ${view.url}: loading"
      if (current.error != null) return "---- web page ${current.url}: not loaded, ${current.error}"
      val lines = TOKENS.findAll(current.body).mapNotNull { token ->
        val (href, link, text) = token.destructured
        when {
          href.isNotEmpty() -> "link [${plain(link)}]"
          plain(text).isNotEmpty() -> "text [${plain(text)}]"
          else -> null
        }
      }
      return (sequenceOf("---- web page ${current.url}" + (current.title?.let { " \"$it\"" } ?: "")) + lines).joinToString("\n")
    }

    /** Follows the link that shows [label], as a tap on it does; false if the page has none. */
    private fun followLink(label: String): Boolean {
      val current = page ?: return false
      val link = TOKENS.findAll(current.body).firstOrNull { it.groupValues[1].isNotEmpty() && plain(it.groupValues[2]) == label } ?: return false
      open(URL(URL(current.url), link.groupValues[1].replace("&amp;", "&")).toString(), ask = true)
      return true
    }

    companion object {
      private val views = ArrayList<PageView>()

      private val TOKENS = Regex("<a\\b[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>|<[^>]*>|([^<]+)", RegexOption.DOT_MATCHES_ALL)

      private fun plain(html: String) = html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
        .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")

      /** The web views that show now. */
      fun shown(): List<PageView> = views.filter { it.shown }

      /** Loads the page that each web view shown was asked for (by the app, or by going back); true if one was. */
      fun loadPages(): Boolean = shown().filter { it.view.url != null && it.view.url != it.page?.url }
        .onEach { it.open(it.view.url!!, ask = false) }.isNotEmpty()

      fun follow(label: String): Boolean = shown().asReversed().any { it.followLink(label) }

      private fun request(link: String, redirect: Boolean) = object : android.webkit.WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
      }
    }
  }

  companion object {
    /** Home's map while it shows (the map fragment's), which a phone draws beneath the screen. */
    private fun homeMap(): GoogleMap? = AppStart.app.component.mapControllerProvider.get().observerState.value

    /** The map as a phone shows it: where its camera is, its markers by title, and its areas. */
    private fun describe(map: GoogleMap): String {
      val camera = map.cameraPosition
      val lines = listOf("---- map at %.5f,%.5f, zoom %.1f".format(camera.target.latitude, camera.target.longitude, camera.zoom)) +
        map.shapes.map { shape ->
          when (shape) {
            is Marker -> "marker [${shape.title}] at %.5f,%.5f".format(shape.position.latitude, shape.position.longitude)
            is Polygon -> "area of ${shape.points.size} points"
            else -> "line"
          }
        }
      return lines.joinToString("\n")
    }

    /** Taps the marker titled [label] on home's map, as a finger on it does; false if the map has none. */
    private fun tapMarker(label: String): Boolean {
      val map = homeMap() ?: return false
      val marker = map.shapes.filterIsInstance<Marker>().lastOrNull { it.title == label } ?: return false
      map.click(marker)
      return true
    }

    /** Stands for the end of standard input in the queue of lines. */
    private val END = String(charArrayOf('\u0004'))

    /** An intent as a line: its action, data, type, target and extras. */
    private fun describe(intent: Intent): String = listOfNotNull(
      intent.action,
      intent.dataString,
      intent.type?.let { "type $it" },
      intent.`package`?.let { "package $it" },
      intent.component?.let { "component ${it.className}" },
      intent.extras?.let { extras -> extras.keySet().joinToString(", ") { "$it=${value(extras, it)}" } },
    ).joinToString(" ")

    @Suppress("DEPRECATION")
    private fun value(extras: Bundle, key: String): String = when (val value = extras.get(key)) {
      is Array<*> -> value.joinToString(",", "[", "]")
      is Intent -> "(${describe(value)})"
      else -> value.toString()
    }

    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore().run(AppLauncher::class.java)
      result.failures.forEach { println(it.trace) }
      // Robolectric leaves a non-daemon main-looper thread behind.
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
