/*
 * Compose helpers for a list row, plus searches over sorted ranges. drawSurface and drawLabel
 * drive the Composer directly: they pack per-parameter change bits into an Int, skip when the bits
 * allow, and register a restart object built from their own arguments. Three binary searches share
 * one scheme over A1.n_2 ranges on different field pairs, and forEachVisibleRange walks forward
 * from findRangeIndex's result.
 */
@file:JvmName("ListItemHelpers")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.list

import A0.v_2
import A1.F_2
import D0.h4_2
import androidx.compose.material3.ColorScheme
import D0.w1_2
import androidx.compose.ui.text.font.FontWeight
import L0.l
import androidx.compose.runtime.Composer
import L0.r_2
import L0.z0_2
import X0.j_2
import address.U0_2
import address.V0_2
import address.W0_2
import address.X0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.H0_2
import app.ui.w5_2
import app.compose.bridge.A2_2
import app.compose.bridge.E_2
import app.ui2.a4_2
import app.ui2.d0_2
import labels.LabeledParcelable
import q1.W_2
import s0.g_2
import s0.i0_2
import s1.i_2
import app.ui.b0
import app.ui.x
import app.ui.d
import app.ui.g
import app.ui.h
import app.ui.f
import app.ui.i
import app.ui.G
import app.ui.U
import app.ui.a0
import app.ui.P
import app.ui.t
import app.ui.p
import app.ui.a
import app.ui.d0
import app.ui.O
import app.ui.o
import app.ui.o0
import app.ui.m
import D0.g
import A1.b
import A1.c
import A1.d
import A1.e
import A1.f
import A1.g
import androidx.compose.runtime.Applier

/**
 * Composable body. bellProgressHolder is cast to Composer on entry, so any other value
 * fails with a ClassCastException.
 */
fun drawSurface(
    reorderable: Boolean,
    node: LabeledParcelable,
    listState: U0_2,
    list: List<A1.n_2>,
    onCommit: (A1.n_2) -> Unit,
    lastEndPosition: Long,
    surfaceColorRevealed: Long,
    onDragCommit: hg.a_2,
    bellProgressHolder: Composer,
    layoutInt: Int
) {
    val bellProgressHolder = bellProgressHolder as Composer
    bellProgressHolder.b0(1512223510)
    // The flags keep bits 1-3 of layoutInt, always set 0x180000, and move bits 22-24 of layoutInt
    // down into bits 4-6; layoutInt 0x400006 gives 0x180016.
    H0_2.a(reorderable, onDragCommit, null, 0L, null, null, T0.f_2.b(bellProgressHolder, -2072682231, W0_2(node, lastEndPosition, list, listState, surfaceColorRevealed, onCommit)), bellProgressHolder, (layoutInt and 0xe) or 0x180000 or (layoutInt shr 18 and 0x70), 60)
    val onDrag = bellProgressHolder.x()
    // When x() returns null no restart object is set; X0_2 receives all nine non-Composer
    // parameters, with layoutInt unchanged.
    if (onDrag != null) {
        // Restart the group with the same arguments on recomposition
        onDrag.d = X0_2(reorderable, node, listState, list, onCommit, lastEndPosition, surfaceColorRevealed, onDragCommit, layoutInt)
    }
}

/**
 * Emits one row: a leading element only when disabled is non-null, the text, and a trailing
 * element whose a4_2.d argument is 1f when disabledColor is true and 0f otherwise.
 */
fun drawLabel(text: String, disabled: Int?, disabledColor: Boolean, nameColor: Long, onDrag: hg.a_2, bellProgressHolder: Composer, layoutInt: Int) {
    val bellProgressHolder = bellProgressHolder as Composer
    bellProgressHolder.b0(1338040217)
    // Each parameter owns a 3-bit slot: text mask 14, disabled 112, disabledColor 896, nameColor
    // 7168, onDrag 57344. A zero slot is filled with its higher value (4, 32, 256, 2048, 16384)
    // when the composer call returns true and with its lower value otherwise.
    var snapFlags = layoutInt
    if ((layoutInt and 14) == 0) {
        snapFlags = if (bellProgressHolder.g(text)) 4 else 2
        snapFlags = snapFlags or layoutInt
    }
    if ((layoutInt and 112) == 0) {
        snapFlags = snapFlags or if (bellProgressHolder.g(disabled)) 32 else 16
    }
    if ((layoutInt and 896) == 0) {
        snapFlags = snapFlags or if (bellProgressHolder.h(disabledColor)) 256 else 128
    }
    if ((layoutInt and 7168) == 0) {
        snapFlags = snapFlags or if (bellProgressHolder.f(nameColor)) 2048 else 1024
    }
    if ((layoutInt and 57344) == 0) {
        snapFlags = snapFlags or if (bellProgressHolder.i(onDrag)) 16384 else 8192
    }
    // Skip when nothing changed and the composer allows skipping
    if ((snapFlags and 46811) == 9362 && bellProgressHolder.G()) {
        bellProgressHolder.U()
    } else {
        val verticalAlignment = X0.a_2.k
        val linearOut = s0.m_2.a
        val activeScale = j_2.a
        val modifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.e(activeScale, 1f), 48f, 0f, 13)
        bellProgressHolder.a0(-1164584901)
        // A new v_2(18, onDrag) is built only when the onDrag slot is exactly 16384 or P() returns
        // l.a; otherwise the stored value is reused.
        val requestLoad = (snapFlags and 57344) == 16384
        var offsetDp: Any? = bellProgressHolder.P()
        if (requestLoad || offsetDp === l.a) {
            offsetDp = v_2(18, onDrag)
            bellProgressHolder.l0(offsetDp)
        }
        val iconClickAction = offsetDp as hg.a_2
        bellProgressHolder.t(false)
        val modifierWithClick = androidx.compose.foundation.a_2.f(7, modifier, iconClickAction, null, false)
        bellProgressHolder.a0(693286680)
        val maxSeverityRing = i0_2.a(linearOut, verticalAlignment, bellProgressHolder)
        bellProgressHolder.a0(-1323940314)
        val entryAnimScale = bellProgressHolder.P
        val offsetWhenCollapsed = bellProgressHolder.p()
        val colorTarget = i_2.b
        val lDir2 = W_2.i(modifierWithClick)
        // The applier must be an Applier; otherwise composition aborts before the row node is
        // emitted.
        if (bellProgressHolder.a !is Applier<*>) {
            r_2.N()
            throw NullPointerException()
        }
        bellProgressHolder.d0()
        if (bellProgressHolder.O) {
            bellProgressHolder.o(colorTarget)
        } else {
            bellProgressHolder.o0()
        }
        r_2.c0(bellProgressHolder, i_2.e, maxSeverityRing)
        r_2.c0(bellProgressHolder, i_2.d, offsetWhenCollapsed)
        val lDir = i_2.f
        if (bellProgressHolder.O || bellProgressHolder.P() != entryAnimScale) {
            Fd.l.w(entryAnimScale, bellProgressHolder, entryAnimScale, lDir)
        }
        Fd.l.x(0, lDir2, z0_2(bellProgressHolder), bellProgressHolder, 2058660585)
        bellProgressHolder.a0(576049792)
        // The leading element is built from d0_2.b with the non-null disabled value.
        if (disabled != null) {
            A2_2.a(d0_2.b(bellProgressHolder, disabled), null, androidx.compose.foundation.layout.a_2.o(activeScale, 13f, 0f, 0f, 0f, 14), null, null, 0f, null, bellProgressHolder, 440, 120)
        }
        bellProgressHolder.t(false)
        val labelPaint = androidx.compose.foundation.layout.a_2.o(activeScale, 16f, 0f, 0f, 0f, 14)
        bellProgressHolder.a0(576050122)
        // When disabledColor is true, the ColorScheme's g() replaces nameColor; the same flag
        // picks FontWeight.p over FontWeight.m below.
        val stableEnabled = if (disabledColor) (bellProgressHolder.m(D0.p0_2.a) as ColorScheme).g() else nameColor
        bellProgressHolder.t(false)
        // Its flags pass text's slot through and add 0x30; with snapFlags 9362 that gives 50.
        h4_2.b(text, labelPaint, stableEnabled, 0L, null, if (disabledColor) FontWeight.p else FontWeight.m, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, bellProgressHolder, (snapFlags and 0xe) or 0x30, 3072, 122840)
        // The weight is fixed at 1f, which passes this check, so LayoutWeightElement gets
        // E_2.e(1f, Float.MAX_VALUE) with fill true.
        if (!(1f > 0.0)) {
            val message = Fd.l.r("invalid weight ", 1f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        g_2.b(bellProgressHolder, LayoutWeightElement(E_2.e(1f, Float.MAX_VALUE), true))
        w1_2.b(w5_2.a(), a4_2.d(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.g(activeScale, 20f), 8f, 0f, 16f, 0f, 10), if (disabledColor) 1f else 0f), (bellProgressHolder.m(D0.p0_2.a) as ColorScheme).g(), bellProgressHolder, 48, 0)
        Fd.l.y(bellProgressHolder, false, true, false, false)
    }
    val scope = bellProgressHolder.x()
    // V0_2 receives all six non-Composer parameters, with layoutInt unchanged.
    if (scope != null) {
        scope.d = V0_2(text, disabled, disabledColor, nameColor, onDrag, layoutInt)
    }
}

// Binary search for the range holding the position; -(insertion point + 1) when none does.
fun findRangeIndex(gapStart: Int, list: List<A1.n_2>): Int {
    // Each element is the half-open range [b, c), and the list must be sorted without overlaps; an
    // empty list returns -1.
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        // ushr binds looser than +, so this computes (low + high) ushr 1, and the unsigned shift
        // keeps the midpoint right even if the sum overflows Int.
        val mid = low + high ushr 1
        val range = list[mid]
        // For ranges [0,5), [5,9), [12,20) and position 10: at mid 1, c is 9, so low becomes 2; at
        // mid 2, b is 12, so high becomes 1; the search returns -3.
        val cmp = (if (range.b > gapStart) 1 else if (range.c <= gapStart) -1 else 0).compareTo(0)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun findRangeEndIndex(gapEndExclusive: Int, list: List<A1.n_2>): Int {
    // The same search runs on [d, e), so a position equal to e falls into the next range.
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = low + high ushr 1
        val range = list[mid]
        val cmp = (if (range.d > gapEndExclusive) 1 else if (range.e <= gapEndExclusive) -1 else 0).compareTo(0)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun findWeightIndex(list: ArrayList<A1.n_2>, offset: Float): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = low + high ushr 1
        val range = list[mid]
        // A NaN offset makes both tests false, so the first midpoint, (size - 1) ushr 1, is
        // returned.
        val cmp = (if (range.f > offset) 1 else if (range.g <= offset) -1 else 0).compareTo(0)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun forEachVisibleRange(list: List<A1.n_2>, lastFlags: Long, action: (A1.n_2) -> Unit) {
    // The result is used directly as an index, so F_2.e(lastFlags) must lie inside some range of
    // the list.
    var i = findRangeIndex(F_2.e(lastFlags), list)
    val size = list.size
    while (i < size) {
        val range = list[i]
        // Ranges are visited in list order until one whose b reaches F_2.d(lastFlags).
        if (range.b >= F_2.d(lastFlags)) {
            break
        }
        // Empty ranges are skipped
        if (range.b != range.c) {
            action(range)
        }
        i = i + 1
    }
}
