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
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.createThemeParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The toolkit's switch, drawer, page dots, wheel item and theme host, composed in a headless scene. */
@RunWith(RobolectricTestRunner::class)
class ToolkitComponentsTest {

  private fun Long.color() = Color(toULong())

  private fun Color.bits() = value.toLong()

  private fun nodes(scene: ImageComposeScene): List<SemanticsNode> {
    val all = ArrayList<SemanticsNode>()
    fun walk(node: SemanticsNode) {
      all.add(node)
      node.children.forEach(::walk)
    }
    scene.semanticsOwners.forEach { walk(it.rootSemanticsNode) }
    return all
  }

  private fun texts(scene: ImageComposeScene) =
    nodes(scene).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

  /** Runs frames of 16 ms from [start]; returns the time reached. */
  private fun frames(scene: ImageComposeScene, count: Int, start: Long = 0L): Long {
    var time = start
    repeat(count) {
      scene.render(time * 1_000_000L)
      time += 16
    }
    return time
  }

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
    val scene = ImageComposeScene(200, 100, Density(2f)) {
      var checked by remember { mutableStateOf(false) }
      Box(Modifier.size(100.dp, 50.dp)) {
        SwitchWithIcon(checked, { checked = it; reported = it }, Modifier, true, remember { MutableInteractionSource() }, palette)
      }
    }
    frames(scene, 1)
    nodes(scene).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    frames(scene, 30, 16)
    assertEquals(true, reported)
    scene.close()
  }

  @Test
  fun drawerShowsItsContentAndClosesOnTheScrim() {
    val state = ViewState(ViewData.Open) { true }
    val scene = ImageComposeScene(400, 300, Density(2f)) {
      ComposableWrapperWithDefaults(
        textSlot("Menu item"), Modifier, state, true, Color.Black.copy(alpha = 0.3f).bits(), true, textSlot("Body"), 0,
      ).invoke(currentComposer, 0)
    }
    val time = frames(scene, 2)
    assertTrue(texts(scene).containsAll(listOf("Menu item", "Body")))
    nodes(scene).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    frames(scene, 60, time)
    assertEquals(ViewData.Closed, state.swipeableState.currentValue)
    scene.close()
  }

  @Test
  fun pageDotsPutTheActiveDotOnTheCurrentPage() {
    val scene = ImageComposeScene(200, 50, Density(1f)) {
      val pager = rememberPagerState(initialPage = 2) { 4 }
      ComposableArgsInvoker(pager, 4, Modifier, { page: Int -> page }, Color.Red.bits(), Color.Gray.bits(), 10f, 10f, 5f, CircleShape, 0, 0)
        .invoke(currentComposer, 0)
    }
    frames(scene, 1)
    val image = scene.render(16_000_000L).toComposeImageBitmap().toPixelMap()
    // Page 2 of 4 with 10 px dots 5 px apart: the active dot starts at x = 30.
    assertEquals(Color.Red, image[35, 5])
    assertEquals(Color.Gray, image[5, 5])
    scene.close()
  }

  @Test
  fun wheelItemsWrapAroundTheList() {
    val scene = ImageComposeScene(200, 120, Density(1f)) {
      val pager = rememberPagerState(initialPage = 1000) { Int.MAX_VALUE }
      VerticalPager(pager, Modifier.size(200.dp, 120.dp), PaddingValues(vertical = 40.dp), PageSize.Fixed(40.dp)) { page ->
        WheelItemText(
          PaddingValues(0.dp), Alignment.Center, { it.toString() }, listOf("Mon", "Tue", "Wed"), 1000, pager, true,
          18.sp, null, TextUnit.Unspecified, TextUnit.Unspecified, page,
        )
      }
    }
    frames(scene, 2)
    // Page 1000 is the start index, so the item above it wraps to the last one.
    assertEquals(listOf("Wed", "Mon", "Tue"), texts(scene))
    scene.close()
  }

  @Test
  fun themeHostTakesTheColoursOfTheAndroidTheme() {
    val context = RuntimeEnvironment.getApplication()
    context.setTheme(android.R.style.Theme_Material_Light_NoActionBar)
    val parameters = createThemeParameters(context, true, true, true, true, true)
    val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
    val expected = Color(accent.getColor(0, 0))
    accent.recycle()
    assertEquals(expected, parameters.colors!!.secondary)
    assertTrue(parameters.colors!!.isLight)

    val scene = ImageComposeScene(200, 100, Density(1f)) {
      Column {
        app.theme.ThemedContent(context, true, true, true, true, true, textSlot("Themed"), 0, 0).invoke(currentComposer, 0)
        app.theme.ThemedContent(context, true, true, true, true, true, textSlot("Themed 3"), 0, 1).invoke(currentComposer, 0)
      }
    }
    frames(scene, 1)
    assertTrue(texts(scene).containsAll(listOf("Themed", "Themed 3")))
    scene.close()
  }
}
