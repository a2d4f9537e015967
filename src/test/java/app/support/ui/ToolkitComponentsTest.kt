/*
 * Composes toolkit components on their own in SecondActivity's ComposeView and checks them through
 * semantics nodes and rendered pixels. Several components are classes that take their slots as
 * ComposableLambdaImpl and take the composer and change flags as arguments. Those tests build
 * slots with textSlot and invoke the class with currentComposer, and the file-level suppressions
 * let the test reach that internal Compose type. show sets content on a freshly set-up activity
 * and settles it before any check. click runs a node's OnClick action directly, with no touch
 * events.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.support.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.createThemeParameters
import app.ui.systembars.BaseViewModel
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

/**
 * The toolkit's switch, drawer, page dots, wheel item and theme host, composed in SecondActivity's
 * ComposeView, and the rules that every screen rests on: a typed text reaches its field's handler,
 * and a screen's view model lives as long as its owner.
 */
@RunWith(RobolectricTestRunner::class)
class ToolkitComponentsTest {

  /**
   * Colours reach the palette and the components as packed bits. Color.value is an unsigned 64-bit
   * value, and toLong keeps the same bits.
   */
  private fun Color.bits() = value.toLong()

  private fun show(content: @Composable () -> Unit): Screen {
    // setup takes the activity through create, start and resume, so its ComposeView is attached
    // before content is set.
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    return Screen(activity).apply {
      composeView.setContent(content)
      settle()
    }
  }

  private fun Screen.click() =
    nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

  /** A ComposableLambda showing [text], as the Java restart lambdas receive their slots. */
  private fun textSlot(text: String): ComposableLambdaImpl {
    val content: @Composable () -> Unit = { Text(text) }
    @Suppress("UNCHECKED_CAST")
    return ComposableLambdaImpl(text.hashCode(), true, content as (Composer, Int) -> Unit)
  }

  @Test
  fun switchReportsTheNewValueWhenClicked() {
    val palette = ColorPalette(
      Color.White.bits(), Color.Green.bits(), Color.White.bits(), Color.Gray.bits(),
      Color.White.bits(), Color.Green.bits(), Color.White.bits(), Color.Gray.bits(),
    )
    var reported: Boolean? = null
    val screen = show {
      var checked by remember { mutableStateOf(false) }
      Box(Modifier.size(100.dp, 50.dp)) {
        // The callback both flips the remembered state and records the value. The assert sees what
        // the switch reported, and the semantics check sees the recomposed switch.
        SwitchWithIcon(checked, { checked = it; reported = it }, Modifier, true, remember { MutableInteractionSource() }, palette)
      }
    }
    screen.click()
    screen.settle()
    // From false, one click reports true.
    assertEquals(true, reported)
    // The new state recomposes the switch, which then shows itself on.
    assertEquals(ToggleableState.On, screen.nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) })
  }

  @Test
  fun drawerShowsItsContentAndClosesOnTheScrim() {
    // The drawer state starts Open, and its lambda returns true whatever it is given.
    val state = ViewState(ViewData.Open) { true }
    val screen = show {
      ComposableWrapperWithDefaults(
        textSlot("Menu item"), Modifier, state, true, Color.Black.copy(alpha = 0.3f).bits(), true, textSlot("Body"), 0,
      ).invoke(currentComposer, 0)
    }
    assertTrue(screen.texts().containsAll(listOf("Menu item", "Body")))
    // With the drawer open, the first clickable node is the scrim, and clicking it closes the
    // drawer.
    screen.click()
    screen.settle()
    assertEquals(ViewData.Closed, state.swipeableState.currentValue)
  }

  @Test
  fun pageDotsPutTheActiveDotOnTheCurrentPage() {
    val screen = show {
      val pager = rememberPagerState(initialPage = 2) { 4 }
      // A 4-page pager starting on page 2, red for the active dot and gray for the rest, with dot
      // sizes of 10 and spacing of 5.
      ComposableArgsInvoker(pager, 4, Modifier, { page: Int -> page }, Color.Red.bits(), Color.Gray.bits(), 10f, 10f, 5f, CircleShape, 0, 0)
        .invoke(currentComposer, 0)
    }
    val image = screen.composeView.render().toComposeImageBitmap().toPixelMap()
    // Page 2 of 4 with 10 px dots 5 px apart: the active dot starts at x = 30.
    assertEquals(Color.Red, image[35, 5])
    // Dot 0 spans x 0 to 9, so x = 5 is its middle and gray. Likewise 35 is the middle of dot 2's
    // span, 30 to 39.
    assertEquals(Color.Gray, image[5, 5])
  }

  @Test
  fun wheelItemsWrapAroundTheList() {
    val screen = show {
      // Starting at 1000 of Int.MAX_VALUE pages lets the wheel scroll a long way either way.
      val pager = rememberPagerState(initialPage = 1000) { Int.MAX_VALUE }
      // The 120 dp window minus 40 dp of padding top and bottom leaves one 40 dp page centred,
      // with one page showing in each padding: 999, 1000 and 1001.
      VerticalPager(pager, Modifier.size(200.dp, 120.dp), PaddingValues(vertical = 40.dp), PageSize.Fixed(40.dp)) { page ->
        WheelItemText(
          PaddingValues(0.dp), Alignment.Center, { it.toString() }, listOf("Mon", "Tue", "Wed"), 1000, pager, true,
          18.sp, null, TextUnit.Unspecified, TextUnit.Unspecified, page,
        )
      }
    }
    // Page 1000 is the start index, so the item above it wraps to the last one.
    assertEquals(listOf("Wed", "Mon", "Tue"), screen.texts())
  }

  @Test
  fun themeHostTakesTheColoursOfTheAndroidTheme() {
    val context = RuntimeEnvironment.getApplication()
    context.setTheme(android.R.style.Theme_Material_Light_NoActionBar)
    // createThemeParameters reads the theme just set on the context, so its secondary colour must
    // equal the theme's colorAccent.
    val parameters = createThemeParameters(context, true, true, true, true, true)
    val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
    val expected = Color(accent.getColor(0, 0))
    // The colour is read before the TypedArray is recycled.
    accent.recycle()
    assertEquals(expected, parameters.colors!!.secondary)
    assertTrue(parameters.colors!!.isLight)

    val screen = show {
      Column {
        // The two calls differ only in their last int argument, and each must still render its
        // slot.
        app.theme.ThemedContent(context, true, true, true, true, true, textSlot("Themed"), 0, 0).invoke(currentComposer, 0)
        app.theme.ThemedContent(context, true, true, true, true, true, textSlot("Themed 3"), 0, 1).invoke(currentComposer, 0)
      }
    }
    assertTrue(screen.texts().containsAll(listOf("Themed", "Themed 3")))
  }

  @Test
  fun typedTextReachesTheFieldsValueChangeHandler() {
    var typed = ""
    val screen = show {
      var value by remember { mutableStateOf(TextFieldValue("")) }
      A0.CoreTextFieldLambda(
        value, { it: TextFieldValue -> value = it; typed = it.text }, Modifier.size(200.dp, 40.dp), TextStyle.Default,
        VisualTransformation.None, { _: Any? -> }, remember { MutableInteractionSource() }, SolidColor(Color.Black), true,
        1, 1, ImeOptions.Default, KeyboardActions.Default, true, false, { inner: Any?, c: Any?, _: Any? -> (inner as (Composer, Int) -> Unit)(c as Composer, 0) },
        0, 0,
      ).invoke(currentComposer, 0)
    }
    // The field is found by its SetText action. Invoking it with "Riga" enters text as an input
    // method would, with no keyboard.
    val field = screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Riga"))
    screen.settle()
    assertEquals("Riga", typed)
    // After settle, the field shows the new value, so the handler's state write came back into the
    // field.
    assertEquals("Riga", screen.nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text)
  }

  /** A screen's state holder, as the app's view models build it. */
  class StateViewModel : BaseViewModel() {
    override fun createStateHolder() = throw UnsupportedOperationException()
  }

  @Test
  fun aScreensViewModelOutlivesRecompositionAndEndsWithItsOwner() {
    val controller = Robolectric.buildActivity(SecondActivity::class.java).setup()
    val screen = Screen(controller.get())
    val created = ArrayList<StateViewModel>()
    // Snapshot state held outside composition: writing it below makes the content recompose.
    var round by mutableStateOf(0)
    screen.composeView.setContent {
      Text("Round $round")
      // viewModel is scoped to the activity's ViewModelStore, so each composition appends the same
      // instance again.
      created += viewModel { StateViewModel() }
    }
    screen.settle()
    round = 1
    screen.settle()
    assertEquals(listOf("Round 1"), screen.texts())
    // Two compositions add two entries. A set of one shows that the instance survived
    // recomposition.
    assertEquals(1, created.toSet().size)
    assertTrue(created[0].viewModelScope.isActive)
    // Destroying the activity clears its ViewModelStore, which cancels viewModelScope.
    controller.pause().stop().destroy()
    assertFalse(created[0].viewModelScope.isActive)
  }
}
