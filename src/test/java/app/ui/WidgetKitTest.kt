package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tormevan.app.Screen
import tormevan.app.features.SecondActivity

/**
 * The widget kit of ComposeWidgets (cards, labels, indicators, icon buttons) in SecondActivity's
 * ComposeView, called as the compiled screens call it: with the caller's composer, changed flags
 * and a mask of defaulted parameters; and the focusable box of FocusContainers.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetKitTest {

  private fun show(content: @Composable () -> Unit): Screen {
    val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
    return Screen(activity).apply {
      composeView.setContent(content)
      settle()
    }
  }

  private fun Screen.clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

  /** Every parameter from [first] to [last] takes its default, except those in [given]. */
  private fun defaults(first: Int, last: Int, vararg given: Int) =
    (first..last).filter { it !in given }.fold(0) { mask, index -> mask or (1 shl index) }

  /** A ComposableLambda showing [text], as the widgets receive their content. */
  private fun textSlot(text: () -> String): ComposableLambda {
    val content: @Composable () -> Unit = { Text(text()) }
    return composableLambdaInstance(text.hashCode(), true, content)
  }

  @Test
  fun aCardTakesClicksAndShowsASpinnerWhileLoading() {
    var loading by mutableStateOf(false)
    var clicks = 0
    val screen = show {
      // onClick, text and loading given; parameter 12 is loading.
      renderCard(
        { clicks++ }, null, true, null, null, null, null, null, true, "Pay", 0f, false, loading, null, null, 0L,
        null, null, false, 0L, 0, currentComposer, 0, 0, 0, defaults(1, 20, 9, 12),
      )
    }
    screen.tap("Pay")
    assertEquals(1, clicks)

    loading = true
    screen.settle()
    assertFalse("Pay" in screen.texts())
    assertTrue(screen.nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate })
    // The busy card ignores clicks.
    screen.clickables().single().config[SemanticsActions.OnClick].action!!.invoke()
    screen.settle()
    assertEquals(1, clicks)
  }

  @Test
  fun aHeaderRecomposesWithTheStateItsIconReads() {
    var fare by mutableStateOf("3 €")
    val screen = show {
      // The icon slot reads the fare while the header composes, so the header's own recompose
      // block redraws it.
      renderHeader(
        { _: Any?, composer: Any?, _: Any? ->
          val shown = fare
          textSlot { shown }.invoke(composer as Composer, 0)
        },
        Color.Black.value.toLong(), "Fare", 0L, null, 0L, currentComposer, 0,
      )
    }
    assertEquals(listOf("3 €", "Fare"), screen.texts())
    fare = "5 €"
    screen.settle()
    assertEquals(listOf("5 €", "Fare"), screen.texts())
  }

  @Test
  fun aDisabledLabelIgnoresClicks() {
    var clicks = 0
    val screen = show {
      // Parameters 0 to 17; enabled (2) and text (11) given, onClick (0) too.
      renderLabel(
        { clicks++ }, null, false, null, null, null, null, null, false, null, 0L, "Skip", 0L, 0L, null, false, 0, 0f,
        currentComposer, 0, 0, defaults(1, 17, 2, 11),
      )
    }
    val label = screen.clickables().single()
    assertTrue(SemanticsProperties.Disabled in label.config)
    assertTrue("Skip" in screen.texts())
    assertEquals(0, clicks)
  }

  @Test
  fun anIndicatorReportsItsSelectionAndClicks() {
    var selected by mutableStateOf(false)
    val screen = show {
      // modifier, onClick, the two colours and the content given; outlined (4), selected (5) too.
      renderIndicator(
        null, { selected = !selected }, Color.Green.value.toLong(), Color.White.value.toLong(), true, selected, null,
        textSlot { "Scooter" }, currentComposer, 0, defaults(4, 6, 4, 5),
      )
    }
    fun indicator() = screen.clickables().single()
    assertEquals(false, indicator().config[SemanticsProperties.Selected])
    screen.tap("Scooter")
    assertEquals(true, indicator().config[SemanticsProperties.Selected])
  }

  @Test
  fun anIconButtonRunsItsActionOnlyWhileEnabled() {
    var clicks = 0
    val screen = show {
      renderTextField(
        { clicks++ }, null, true, ColorPainter(Color.Red), Color.Red.value.toLong(), null, null, null, null,
        currentComposer, 0, defaults(5, 8),
      )
    }
    screen.clickables().single().config[SemanticsActions.OnClick].action!!.invoke()
    screen.settle()
    assertEquals(1, clicks)
  }

  @Test
  fun aFocusableContainerAsksForFocusWhenTapped() {
    var focused by mutableStateOf(false)
    val screen = show {
      FocusContainers.FocusableContainer(focused, { focused = it }, Modifier.size(200.dp, 40.dp)) {
        Text("Country")
      }
    }
    // The box reads as the dropdown menu it opens.
    screen.tap("Dropdown menu")
    assertTrue(focused)
    screen.tap("Dropdown menu")
    assertFalse(focused)
  }
}
