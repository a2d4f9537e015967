// Kept names for Compose foundation's lazy lists as the shrunk code calls them: C_2.a = rememberLazyListState, j_2.a = LazyColumn and j_2.c = LazyRow, each with its defaults mask.
package t0

import L0.call
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object C_2 {
  @JvmStatic
  fun a(composer: Composer): LazyListState = composer.call { rememberLazyListState() }
}

/** Bit i of defaults set leaves parameter i (modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled) at its default. */
object j_2 {
  @JvmStatic
  fun a(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val items = content as LazyListScope.() -> Unit
    composer.call {
      // With bit 16 set, the arrangement is Arrangement.Top even when reverseLayout is true,
      // unlike Compose's LazyColumn, which defaults to Arrangement.Bottom for a reversed list.
      LazyColumn(
        if (defaults and 1 != 0) Modifier else modifier!!,
        if (defaults and 2 != 0) rememberLazyListState() else state!!,
        if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
        defaults and 8 == 0 && reverseLayout,
        if (defaults and 16 != 0) Arrangement.Top else verticalArrangement!!,
        if (defaults and 32 != 0) Alignment.Start else horizontalAlignment!!,
        if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
        defaults and 128 != 0 || userScrollEnabled,
        content = items,
      )
    }
  }

  @JvmStatic
  fun c(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val items = content as LazyListScope.() -> Unit
    composer.call {
      // With bit 16 set, the arrangement is Arrangement.Start even when reverseLayout is true,
      // unlike Compose's LazyRow, which defaults to Arrangement.End for a reversed row.
      LazyRow(
        if (defaults and 1 != 0) Modifier else modifier!!,
        if (defaults and 2 != 0) rememberLazyListState() else state!!,
        if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
        defaults and 8 == 0 && reverseLayout,
        if (defaults and 16 != 0) Arrangement.Start else horizontalArrangement!!,
        if (defaults and 32 != 0) Alignment.Top else verticalAlignment!!,
        if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
        defaults and 128 != 0 || userScrollEnabled,
        content = items,
      )
    }
  }
}
