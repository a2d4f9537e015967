// Kept names for Compose foundation.layout's PaddingValues, Arrangement, RowKt, ColumnKt and BoxScope as the shrunk code names and calls them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import L0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias b0_2 = androidx.compose.foundation.layout.PaddingValues

typealias u_2 = BoxScope

/** BoxScope's align: [modifier] placed at [alignment] in the box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Arrangement: a = Start, c = Top. */
object m_2 {
  @JvmField
  val a: Arrangement.Horizontal = Arrangement.Start

  @JvmField
  val c: Arrangement.Vertical = Arrangement.Top
}

/** ColumnKt: a = columnMeasurePolicy, remembered in the composition of [composer]. */
object x_2 {
  @JvmStatic
  fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    composer.call { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** RowKt: a = rowMeasurePolicy, remembered in the composition of [composer]. */
object i0_2 {
  @JvmStatic
  fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}
