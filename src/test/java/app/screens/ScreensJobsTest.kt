package app.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import tormevan.app.AppStart
import tormevan.app.Screen
import tormevan.app.await
import tormevan.app.pageRequest
import tormevan.app.ui.screens.webview.WebViewArgs
import java.time.Duration

/**
 * The in-app web page's jobs from the program's start: home, then webViewRoute as the support
 * screen opens it. A web view runs no page here, so each test plays the page's events to the
 * client that the screen gave its WebView, as the browser would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreensJobsTest.RecordingWebView::class, ScreensJobsTest.ChooserResult::class])
class ScreensJobsTest {

  /** Robolectric's WebView that keeps the last one given a client. */
  @Implements(WebView::class)
  class RecordingWebView : ShadowWebView() {
    @RealObject
    lateinit var view: WebView

    @Implementation
    override fun setWebViewClient(client: WebViewClient) {
      super.setWebViewClient(client)
      last = this
    }

    companion object {
      var last: RecordingWebView? = null
    }
  }

  /**
   * The platform's reading of a file chooser's result, which Robolectric leaves to a WebView
   * provider that it lacks: the picked files of a result that is OK, else none.
   */
  @Implements(WebChromeClient.FileChooserParams::class)
  class ChooserResult {
    companion object {
      @JvmStatic
      @Implementation
      fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? {
        if (resultCode != Activity.RESULT_OK || data == null) return null
        val clips = data.clipData
        if (clips != null) return Array(clips.itemCount) { clips.getItemAt(it).uri }
        return data.data?.let { arrayOf(it) }
      }
    }
  }

  private val url = "https://city.example/support/pages/faq"

  private lateinit var screen: Screen

  /** Home, then the web page; the shadow of its WebView. */
  private fun webPage(): RecordingWebView {
    RecordingWebView.last = null
    screen = AppStart.home()
    AppStart.open("webViewRoute/{argumentPlaceholder}", WebViewArgs(url, "Frequently asked questions"))
    screen.await("the web page loads its url") {
      "Frequently asked questions" in screen.texts() && RecordingWebView.last?.lastLoadedUrl == url
    }
    return RecordingWebView.last!!
  }

  private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

  @Test
  fun aPageThatFinishesWithoutStartingIsReloadedAfterAPauseThatGrows() {
    val web = webPage()
    val client = web.webViewClient
    val view = WebView(AppStart.app)

    client.onPageFinished(view, url)
    idle(1900)
    assertEquals(0, web.reloadInvocations)
    idle(200)
    assertEquals(1, web.reloadInvocations)

    // The next pause is a second longer.
    client.onPageFinished(view, url)
    idle(2100)
    assertEquals(1, web.reloadInvocations)
    idle(1000)
    assertEquals(2, web.reloadInvocations)

    // Once a page has started, its finish cancels a pending reload and starts none.
    client.onPageFinished(view, url)
    client.onPageStarted(view, url, null)
    client.onPageFinished(view, url)
    idle(10_000)
    assertEquals(2, web.reloadInvocations)
  }

  @Test
  fun messengerLinksOpenTheirAppsAndOtherLinksStayInThePage() {
    val client = webPage().webViewClient
    val view = WebView(AppStart.app)

    assertTrue(client.shouldOverrideUrlLoading(view, pageRequest("tg://resolve?domain=citytaxi")))
    val opened = shadowOf(AppStart.app).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, opened.action)
    assertEquals("tg://resolve?domain=citytaxi", opened.dataString)
    assertTrue(client.shouldOverrideUrlLoading(view, pageRequest("whatsapp://send?phone=37120000001")))
    assertEquals("whatsapp://send?phone=37120000001", shadowOf(AppStart.app).nextStartedActivity.dataString)

    assertFalse(client.shouldOverrideUrlLoading(view, pageRequest("https://city.example/support/pages/contacts")))
    assertNull(shadowOf(AppStart.app).nextStartedActivity)
  }

  @Test
  fun aPageAsksForAFileAndGetsWhatTheRiderPicksOrNothing() {
    val web = webPage()
    val chrome = web.webChromeClient
    val activity = web.view.context as Activity
    val view = WebView(AppStart.app)
    val answers = ArrayList<List<Uri>?>()
    val pickOne = ValueCallback<Array<Uri>> { answers += it?.toList() }

    assertTrue(chrome.onShowFileChooser(view, pickOne, chooserOf("application/pdf")))
    val asked = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
    assertEquals("application/pdf", asked.intent.type)
    val receipt = Uri.parse("content://files/receipt.pdf")
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(receipt))
    screen.settle()
    assertEquals(listOf(listOf(receipt)), answers)

    // A chooser that the rider leaves answers the page with nothing.
    chrome.onShowFileChooser(view, pickOne, chooserOf("image/*"))
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
    screen.settle()
    assertEquals(listOf(listOf(receipt), null), answers)
  }

  private fun chooserOf(type: String) = object : WebChromeClient.FileChooserParams() {
    override fun getMode() = MODE_OPEN
    override fun getAcceptTypes() = arrayOf(type)
    override fun isCaptureEnabled() = false
    override fun getTitle(): CharSequence? = null
    override fun getFilenameHint(): String? = null
    override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType(type)
  }
}
