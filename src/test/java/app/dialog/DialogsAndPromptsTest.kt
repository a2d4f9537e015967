/*
 * Drives the location permission info route and the prompt view model under Robolectric, against a
 * backend started before each test. The first test renders the belmeTra route on a screen built by
 * routeScreen and toggles the stored info preference by taps. It feeds settings resolutions and
 * permission changes through the location observer's flows, then checks a BelmeTraViewModel's
 * settings check directly. The second test reads the commands a PromptViewModel puts on its
 * Navigator.
 */
package app.dialog

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.belmetra.BelmeTraComposables
import app.belmetra.BelmeTraViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationEventBase
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prompt.PromptCancelAction
import prompt.PromptConfirmAction
import prompt.PromptViewModel
import tormevan.app.R
import tormevan.app.RiderApp
import tormevan.app.Screen
import tormevan.app.argument
import tormevan.app.await
import tormevan.app.awaitTrue
import tormevan.app.features.SecondActivity
import tormevan.app.nextCommand
import tormevan.app.routeScreen
import tormevan.app.showRoute
import tormevan.app.ui.screens.belmetra.BelmeTraArgs

/**
 * The location permission info, the dialogs that the backend sends and the confirm/cancel
 * prompts: their view models and route contents on SecondActivity's screen.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsAndPromptsTest {

  /**
   * A getter, so each access reads the application Robolectric has set up for the current test
   * instead of one held from an earlier test.
   */
  private val app get() = RuntimeEnvironment.getApplication() as RiderApp
  private val component get() = app.component

  @Before
  fun startBackend() {
    // Started before every test at the address in the app's api_base_url string.
    BackendServer.start(app.getString(R.string.api_base_url))
  }

  // Location permission info

  @Test
  fun theLocationInfoTurnsItselfOffStartsTheSettingsResolutionAndClosesOnThePermissionsAnswer() {
    val observer = component.locationObserverProvider.get()
    // Starting with the permission denied is what makes the approximate-location info, which the
    // next lines wait for, appear.
    observer.permissionFlow.value = false
    val storage = component.localStorageProvider.get()
    val screen = screen {
      composable("belmeTraRoute/{argumentPlaceholder}") { entry -> BelmeTraComposables.contentLambda.invoke(null, entry, currentComposer, 0) }
    }
    // show waits until the label passed in BelmeTraArgs appears, which confirms the argument
    // reached the composable through the placeholder.
    show(screen, RouteArguments.command("belmeTraRoute/{argumentPlaceholder}", BelmeTraArgs("Allow your precise location"))) {
      "Allow your precise location" in screen.texts()
    }
    assertTrue("The app knows only your approximate location." in screen.texts())
    assertTrue(storage.preferences().value.partialAccessLocationPermissionInfo)

    // Any PendingIntent serves as the waiting resolution; FLAG_IMMUTABLE is demanded for
    // PendingIntents on newer Android versions.
    val resolution = PendingIntent.getActivity(app, 0, Intent("location.settings"), PendingIntent.FLAG_IMMUTABLE)
    observer.settingsResolution.value = resolution
    screen.tap("Show this info again")
    // The one tap both clears the stored flag and takes the waiting resolution, which is why the
    // resolution is checked for null right after.
    awaitTrue { !storage.preferences().value.partialAccessLocationPermissionInfo }
    assertNull(observer.settingsResolution.value)
    // Tapped again, the info is on again; with no resolution waiting, nothing else starts.
    screen.tap("Show this info again")
    awaitTrue { storage.preferences().value.partialAccessLocationPermissionInfo }

    // Both the shadow's grant and the flow are set, so a permission check by either path sees fine
    // location.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    observer.permissionFlow.value = true
    // settle runs inside the loop so the recomposition after the flow change happens before each
    // read of the texts.
    awaitTrue { screen.settle(); "Allow your precise location" !in screen.texts() }

    // The location settings' check hands on the next resolution that waits, once.
    val viewModel = BelmeTraViewModel(
      argument(BelmeTraArgs("Allow your precise location")), component.apiClientProvider.get(),
      Navigator(), storage, observer,
    )
    assertEquals("Allow your precise location", viewModel.args.label)
    val started = mutableListOf<PendingIntent>()
    // Unconfined starts the collection on the calling thread at once, so the empty list just after
    // shows that nothing starts while no resolution waits.
    viewModel.locationSettings.check(CoroutineScope(Dispatchers.Unconfined)) { started += it }
    assertTrue(started.isEmpty())
    observer.settingsResolution.value = resolution
    // Exactly one start is expected, and the observer's value is null afterwards, so the
    // resolution is handed on and taken.
    awaitTrue { started.size == 1 }
    assertNull(observer.settingsResolution.value)
  }

  // Prompts

  @Test
  fun aPromptAnswersYesOnConfirmNoOnCancelAndNothingWhenClosed() {
    val navigator = Navigator()
    val prompt = PromptViewModel(navigator, "promptRoute")
    val scope = CoroutineScope(Dispatchers.Unconfined)

    sg.D_2.A(scope, null, 0, PromptConfirmAction(prompt, null), 3)
    // The confirm action shows up as a NavRouteCommand back to the prompt's own route, carrying
    // true as its result.
    val confirmed = nextCommand(navigator) as NavRouteCommand
    assertEquals("promptRoute", confirmed.route)
    assertEquals(true, confirmed.result!!.value)

    sg.D_2.A(scope, null, 0, PromptCancelAction(prompt, null), 3)
    assertEquals(false, (nextCommand(navigator) as NavRouteCommand).result!!.value)

    // Closing differs from cancelling: the command pops inclusively with no result at all, and
    // loading stays off.
    prompt.close()
    val closed = nextCommand(navigator) as NavRouteCommand
    assertTrue(closed.inclusive)
    assertNull(closed.result)
    assertFalse(prompt.isLoading.value)
  }

  /**
   * Every screen starts at the location permission info route and has only the destinations that
   * the test's graph adds.
   */
  private fun screen(graph: androidx.navigation.NavGraphBuilder.() -> Unit): Screen = routeScreen(component, "location.permission.info.show", graph)

  private fun show(screen: Screen, command: NavigationEventBase, until: () -> Boolean) = showRoute(component, screen, command, until)
}
