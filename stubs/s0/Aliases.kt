// Kept names for Compose foundation.layout's Arrangement, RowKt, ColumnKt, BoxKt, SpacerKt, RowScopeInstance and merged layout helpers, WindowInsets as the shrunk code names and calls them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import L0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxScope's align: [modifier] placed at [alignment] in the box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Arrangement: a = Start, c = Top. */
/** Arrangement: a = Start, c = Top, e = Center. */
object m_2 {
  @JvmField
  val a: Arrangement.Horizontal = Arrangement.Start

  @JvmField
  val c: Arrangement.Vertical = Arrangement.Top

  @JvmField
  val e: Arrangement.HorizontalOrVertical = Arrangement.Center

  /** spacedBy([space] dp). */
  @JvmStatic
  fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

/** ColumnKt: a = columnMeasurePolicy, remembered in the composition of [composer]. */
object x_2 {
  @JvmStatic
  fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    composer.call { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

  @JvmField
  val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** RowKt: a = rowMeasurePolicy, remembered in the composition of [composer]. */
object i0_2 {
  @JvmStatic
  fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** BoxKt: c = rememberBoxMeasurePolicy, a = Box(modifier) with no content. */
object r_2 {
  @JvmStatic
  fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    composer.call { maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) }

  @JvmStatic
  fun a(modifier: Modifier, composer: Composer, changed: Int) {
    composer.call { Box(modifier) }
  }
}

/** ColumnKt, BoxKt, SpacerKt and WindowInsetsPaddingKt merged: a = Column, or Box with its defaults mask, b = Spacer(modifier), l = navigationBarsPadding, m = statusBarsPadding. */
object g_2 {
  @androidx.compose.runtime.Composable
  fun a(modifier: Modifier, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    androidx.compose.foundation.layout.Column(modifier, content = content)
  }

  /** Box(modifier, contentAlignment, propagateMinConstraints, content): bit i of defaults set leaves parameter i to Box. */
  @JvmStatic
  fun a(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @androidx.compose.runtime.Composable BoxScope.() -> Unit
    composer.call {
      Box(
        if (defaults and 1 != 0) Modifier else modifier!!,
        if (defaults and 2 != 0) Alignment.TopStart else alignment!!,
        defaults and 4 == 0 && propagateMinConstraints,
      ) { body() }
    }
  }

  @JvmStatic
  fun b(composer: Composer, modifier: Modifier) {
    composer.call { Spacer(modifier) }
  }

  @JvmStatic
  fun l(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

  /** statusBarsPadding */
  @JvmStatic
  fun m(modifier: Modifier): Modifier = modifier.statusBarsPadding()

  /** imePadding, which the shrunk code adds from Android 13 on. */
  @JvmStatic
  fun k(modifier: Modifier): Modifier = modifier.imePadding()
}

/** RowScopeInstance. */
object k0_2 {
  @JvmField
  val a: RowScope = RowScopeInstance
}

/** ColumnScopeInstance. */
object z_2 {
  @JvmField
  val a: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

/** WindowInsets' companion (u0_2.a), whose first reading sets up the insets of the window. */
object u0_2 {
  @JvmField
  val a: androidx.compose.foundation.layout.WindowInsets.Companion = androidx.compose.foundation.layout.WindowInsets.Companion
}
