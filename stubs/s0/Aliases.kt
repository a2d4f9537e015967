// Kept names for Compose foundation.layout's PaddingValues, Arrangement, RowKt and merged layout helpers as the shrunk code names and calls them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import L0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias b0_2 = androidx.compose.foundation.layout.PaddingValues

/** Arrangement: a = Start. */
object m_2 {
  @JvmField
  val a: Arrangement.Horizontal = Arrangement.Start
}

/** RowKt: a = rowMeasurePolicy, remembered in the composition of [composer]. */
object i0_2 {
  @JvmStatic
  fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** foundation.layout's merged helpers: a = Column, l = navigationBarsPadding. */
object g_2 {
  @androidx.compose.runtime.Composable
  fun a(modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    androidx.compose.foundation.layout.Column(modifier, content = content)
  }

  fun l(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    modifier.navigationBarsPadding()
}
