/*
 * Checks the UI kit inside SecondActivity's ComposeView by reading its semantics tree and sending
 * pointer events. Each test builds a fresh activity. State the content reads is held in
 * mutableStateOf, so a change followed by settle() recomposes the tree before the next assertion.
 * The tests cover an e-mail field's error marking, a switch giving way to progress, a disabled
 * button and a back action, the status bar colour, and the theme's accent read back from the
 * switch's pixels.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ui.systembars.ApplySystemBars
import app.ui.systembars.EmailState
import app.ui.systembars.SystemBarsColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

/**
 * The UI kit in SecondActivity's ComposeView: its fields and buttons take input and clicks, a
 * screen colours the system bars, and the colours of the theme host reach the kit's components.
 */
@RunWith(RobolectricTestRunner::class)
class UiKitTest {

  private fun show(content: @Composable () -> Unit): Screen {
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    return Screen(activity).apply {
      composeView.setContent(content)
      settle()
    }
  }

  /**
   * Exact match on one of the node's texts; first throws if no node shows [label].
   */
  private fun Screen.node(label: String): SemanticsNode =
    nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

  /** Presses and releases the pointer at the middle of [node], as a finger does. */
  private fun Screen.press(node: SemanticsNode) {
    // The ComposeView's scene must exist, which setContent and settle() in show() ensure.
    val scene = composeView.scene!!
    val centre = node.boundsInRoot.center
    // A press and a release at the same point in root coordinates make one click; a disabled
    // button must still receive both and ignore them.
    scene.sendPointerEvent(PointerEventType.Press, centre)
    scene.sendPointerEvent(PointerEventType.Release, centre)
    settle()
  }

  @Test
  fun anEmailFieldShowsItsErrorUntilTheRiderTypes() {
    // A form that was sent with an empty e-mail marks the field, as the sign-up form does.
    var email by mutableStateOf(EmailState.withError(EmailState(null, 3), ""))
    val screen = show {
      SettingsTextField(
        value = email.text,
        onValueChange = { email = EmailState(it) },
        label = { SettingsText("E-mail") },
        isError = email.hasError(),
      )
    }
    // Re-read on each call, since recomposition can replace the node.
    fun field() = screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
    // The state starts with its error, so the field carries Error semantics before any typing.
    assertNotNull(field().config.getOrNull(SemanticsProperties.Error))
    assertFalse(email.isValid)

    // Each change replaces the state with a fresh EmailState, which drops the error.
    screen.type("E-mail", "rider@example.com")
    assertEquals("rider@example.com", email.text)
    assertTrue(email.isValid)
    assertNull(field().config.getOrNull(SemanticsProperties.Error))
  }

  @Test
  fun aSettingsSwitchTogglesAndGivesWayToProgressWhileSaving() {
    var checked by mutableStateOf(false)
    var saving by mutableStateOf(false)
    val screen = show {
      SettingsSwitch(checked, onCheckedChange = { checked = it }, visible = saving)
    }
    fun toggle() = screen.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
    // The switch is the only node with a click action here.
    screen.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { screen.press(it) }
    assertTrue(checked)
    assertEquals(ToggleableState.On, toggle())

    // Setting saving passes visible = true, which swaps the switch for a progress indicator.
    saving = true
    screen.settle()
    // No node reports a toggle state any more.
    assertNull(toggle())
    assertTrue(screen.nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
  }

  @Test
  fun aScreensDisabledButtonIgnoresAClickAndItsTopBarGoesBack() {
    var saves = 0
    var backs = 0
    var enabled by mutableStateOf(false)
    // Built here rather than through show(), because the test needs this activity's window to read
    // the status bar colour.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    val screen = Screen(activity)
    screen.composeView.setContent {
      ScreenSurface {
        Column {
          TopBar("Profile", onBack = { backs++ }, trailingContent = { AppButton("Save", { saves++ }, enabled = enabled) })
        }
      }
      SystemBarsColor(Color.White)
      ApplySystemBars()
    }
    screen.settle()
    // The screen draws the status bar in its own colour.
    @Suppress("DEPRECATION")
    assertEquals(Color.White.toArgb(), activity.window.statusBarColor)

    // Disabled: the click reaches the button but saves stays 0.
    screen.press(screen.node("Save"))
    assertEquals(0, saves)

    // Enabling recomposes the same button, and the next press counts once.
    enabled = true
    screen.settle()
    screen.press(screen.node("Save"))
    assertEquals(1, saves)

    // The top bar's back control is found by its "Back" label, and onBack runs once.
    screen.tap("Back")
    assertEquals(1, backs)
  }

  @Test
  fun theColoursOfTheThemeHostReachTheKit() {
    val context = RuntimeEnvironment.getApplication()
    // The platform's Material Light theme is set on the application, and its accent is taken as
    // the colour expected from the theme host.
    context.setTheme(android.R.style.Theme_Material_Light_NoActionBar)
    val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
    // getColor falls back to 0 if the attribute is absent.
    val themeAccent = Color(attributes.getColor(0, 0))
    attributes.recycle()
    val content: @Composable () -> Unit = { SettingsSwitch(true, onCheckedChange = {}) }
    // The checked switch is wrapped as a ComposableLambda under key 1, the form in which
    // ThemedContent takes its content.
    val slot = composableLambdaInstance(1, true, content)

    val screen = show { app.theme.ThemedContent(context, true, true, true, true, true, slot, 0, 0).invoke(currentComposer, 0) }
    val switch = screen.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    // The whole view is rendered to a bitmap and read pixel by pixel.
    val image = screen.composeView.render().toComposeImageBitmap().toPixelMap()
    // The checked switch's thumb sits at its end; its start shows the track, in the theme's accent.
    val density = context.resources.displayMetrics.density
    // 8 dp inside the switch's left edge, at its vertical centre, in pixels: at density 2.0 that
    // is 16 px from the edge.
    val trackPoint = Offset(switch.boundsInRoot.left + 8 * density, switch.boundsInRoot.center.y)
    // The pixel must equal the accent exactly, so any blending or other tint at that point fails
    // the test.
    assertEquals(themeAccent, image[trackPoint.x.toInt(), trackPoint.y.toInt()])
  }
}
