/*
 * Drives the app's request runner and its retry policy against the backend that BackendServer
 * serves, then checks that a message posted on the app's bus reaches the screen. Each test takes
 * the runner and API client from the app's component through getters, so every use asks the
 * provider again. startBackend runs before each test so that requests have a server. loadApp wraps
 * one API call in a ResultFlow, and the tests read either the flow's first value or every value it
 * emits.
 */
package requests

import android.os.SystemClock
import app.dispatch.MultiTypeHandler
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import backend.BackendServer
import data.AppLoadResponse
import flowbuilders.ResultFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.features.SecondActivity
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The request runner's steps around calls through the API client to the backend stand-in, the
 * polled call's retry, and messages on the bus reaching the screen.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRunnerTest {

  /**
   * Getters rather than stored values, so each use reads the application Robolectric set up for
   * the current test and asks its component's provider anew.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val api get() = app.component.apiClientProvider.get()
  private val runner get() = app.component.requestRunnerProvider.get()

  @Before
  fun startBackend() {
    // The server starts before each test at the app's api_base_url string, so calls made against
    // that URL reach it.
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  /**
   * Builds a one-off flow for the loadApp call. The lambda runs on the runner's dispatcher, and
   * failures go to a RequestErrorHandler over the runner.
   */
  private fun loadApp(longitude: Double, latitude: Double) =
    ResultFlow({ api.loadApp(longitude, latitude) }, runner.dispatcher, null, RequestErrorHandler(runner, null))

  @Test
  fun stepsRunInOrderAroundASuccessAndAFailure() {
    // Each step appends a tag, so the last assertion checks both which steps ran and in what order
    // across the two launches.
    val steps = mutableListOf<String>()
    runBlocking {
      // join() waits for the first request to end before the second launches, so the steps of the
      // two never interleave.
      runner.launchRequest(
        this,
        onStart = { steps += "start" },
        block = { loadApp(24.11, 56.95).flow.first() as AppLoadResponse },
        onSuccess = { steps += "success ${it.status}" },
        onError = { steps += "error"; true },
        onComplete = { steps += "complete" },
      ).join()
      // The backend refuses a position that is not a number; the runner's error step gets it.
      runner.launchRequest(
        this,
        onStart = { steps += "start" },
        block = { loadApp(Double.NaN, Double.NaN).flow.first() },
        onSuccess = { steps += "success" },
        onError = { steps += "error ${(it as retrofit2.HttpException).code()}"; true },
        onComplete = { steps += "complete" },
      ).join()
    }
    // Success passes status "1" to onSuccess, and the NaN position reaches onError as an
    // HttpException with code 400. onComplete runs after either outcome.
    assertEquals(listOf("start", "success 1", "complete", "start", "error 400", "complete"), steps)
  }

  @Test
  fun onlyAFailureThatNoStepHandlesIsPostedWithTheServersMessage() {
    val bus = EventBus()
    // A fresh bus and runner, so the server's message is the first event this bus can show to
    // bus.eventFlow.first().
    val runner = MultiTypeHandler(bus, app.component.moshiProvider.get(), Dispatchers.IO)
    // Counts calls of the only onComplete the test passes, which is given to the second launch
    // alone.
    val completed = AtomicInteger()
    val message = runBlocking {
      // withTimeout bounds the wait, so if no message is ever posted the test fails after ten
      // seconds rather than hanging.
      withTimeout(10_000) {
        // The IOException is taken by an onError that returns true. The message read below is the
        // server's, so nothing from this failure comes first on the bus.
        runner.launchRequest(this, block = { throw IOException("offline") }, onError = { true }).join()
        // Launched with every step but the request and onComplete left to its default (mask
        // 2 | 8 | 16): the failure stays unhandled.
        val request: suspend () -> Any? = { loadApp(Double.NaN, Double.NaN).flow.first() }
        MultiTypeHandler.launch(runner, this, null, request, null, null, { completed.incrementAndGet() }, 2 or 8 or 16)
          .join()
        bus.eventFlow.first() as MessageCommand
      }
    }
    assertEquals("The position needs a latitude and a longitude.", message.message)
    // onComplete still runs exactly once for the unhandled failure.
    assertEquals(1, completed.get())
  }

  @Test
  fun aPolledCallRetriesAtTheTimeSetAfterAFailureAndAOneOffCallCompletes() {
    // Counts attempts, so only the first poll sends the NaN position and fails, and every later
    // one sends a valid position.
    val attempts = AtomicInteger()
    // The last lambda builds the result emitted in place of a failed call, which is why the first
    // polled status is "failed".
    val policy = RetryPolicy(
      {
        if (attempts.incrementAndGet() == 1) api.loadApp(Double.NaN, Double.NaN) else api.loadApp(24.11, 56.95)
      },
      Dispatchers.IO,
      null,
      { AppLoadResponse(status = "failed") },
    )
    // The timeout is a minute, beyond the ten-second test limit, so only the retry time set below
    // can bring the second poll in time.
    policy.timeoutMs = 60_000
    // On a failed result, retryTime is set to the current elapsedRealtime, which asks for the next
    // attempt now.
    policy.onRideResult = { result ->
      if (result.status == "failed") policy.retryTime.value = SystemClock.elapsedRealtime()
    }
    // take(2) stops collecting the poll after the failure and the one retry.
    val polled = runBlocking { withTimeout(10_000) { policy.flow.take(2).toList() } }
    assertEquals(listOf("failed", "1"), polled.map { it.status })
    // Both latest and stateHolder keep the last response, the successful one, not the failure
    // result.
    assertEquals("1", policy.latest.value?.status)
    assertEquals("1", policy.stateHolder.value?.response?.status)

    // A one-off call's flow ends after its single answer, so toList() returns. Longitude 200 is
    // answered with status "0".
    val once = runBlocking { withTimeout(10_000) { loadApp(200.0, 0.0).flow.toList() } }
    assertEquals(listOf("0"), once.map { (it as AppLoadResponse).status })
  }

  @Test
  fun aMessagePostedOnTheAppsBusShowsOnTheScreen() {
    // setup() takes the activity through create, start and resume, so its views exist before the
    // message is posted.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val screen = Screen(activity)
    screen.settle()
    app.component.eventBus.get().showMessage(MessageCommand("Your card was declined."))
    val deadline = System.currentTimeMillis() + 10_000
    // Settling repeats until the text appears or ten seconds of wall time pass, since the message
    // may land only after several settles.
    while ("Your card was declined." !in screen.texts() && System.currentTimeMillis() < deadline) {
      screen.settle()
    }
    // screen.describe() becomes the failure message, showing what the screen held instead.
    assertTrue(screen.describe(), "Your card was declined." in screen.texts())
  }
}
