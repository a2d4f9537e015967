/*
 * Packs ten unrelated two-argument bodies into one function object: caseIndex picks the body, and
 * first, second and third hold its captured values, whose types differ per case. Most cases take a
 * composer and an int of changed flags and emit UI, several of them laying out a node by hand.
 * Case 3 maps two floats through an anchor map and a threshold function, case 6 merges form values
 * into a controller and reports whether they still match their initial values, and case 9 splits a
 * width into three grid columns. The constructor used decides which slot each value lands in.
 */
package app.compose.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavController
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import app.ui.r5
import java.util.Collections
import java.util.LinkedHashMap

class ComposeLambda : kotlin.jvm.internal.l, hg.d_2 {
    /**
     * Values 0 to 9 each select their own branch of invoke, and any other value runs the final
     * else branch. Each branch casts first, second and third to the types it needs, so a wrong
     * type fails only when that branch runs.
     */
    @JvmField val caseIndex: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(o1: Any?, o2: Any?, content: hg.d_2?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        second = o1
        third = o2
        first = content
    }

    constructor(o1: Any?, o2: Any?, o3: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        first = o1
        second = o2
        third = o3
    }

    /**
     * Fixes caseIndex at 3 and places the values where case 3 reads them: anchors in second, the
     * threshold function in first and density in third.
     */
    constructor(map: LinkedHashMap<*, *>?, threshold: hg.d_2?, density: Density?) : super(2) {
        caseIndex = 3
        second = map
        first = threshold
        third = density
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = X0.j_2.a
        // Returned by every branch that emits UI; only case 6 with no listener sets it to null,
        // and cases 3 and 9 return their own results.
        var unit: Unit? = Tf.y_2.a

        // Each composable branch opens with the same skip check as case 0; cases 3, 6 and 9
        // instead read plain values from p1 and p2.
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // skip when the composer reports nothing changed
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                val impl = composer as Composer
                impl.a0(-483455358)
                val measurePolicy = s0.x_2.a(s0.m_2.c, X0.a_2.m, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val locals = impl.p()
                val factory = s1.i_2.b
                val layoutContent = q1.W_2.i(modifierCompanion)
                // This check runs before any node work; if the applier type does not match,
                // L0.r_2.N is called and a NullPointerException ends this branch.
                if (impl.a !is Applier<*>) {
                    L0.r_2.N()
                    throw NullPointerException()
                }
                // create or reuse the layout node
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                L0.r_2.c0(impl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(impl, s1.i_2.d, locals)
                val setHash = s1.i_2.f
                // The hash is written on insertion, and afterwards only when impl.P() no longer
                // equals compositeKeyHash.
                if (impl.O || !kotlin.jvm.internal.k_2.a(impl.P(), compositeKeyHash)) {
                    Fd.l.w(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                Fd.l.x(0, layoutContent, L0.z0_2(impl), impl, 2058660585)
                // Both slots are optional: a null first or second passes null for that slot, while
                // third must be a non-null hg.d_2 and is always invoked with the composer and 0.
                val top = first as hg.d_2?
                val topSlot = if (top != null) T0.f_2.b(impl, 620104160, D0.d_2(top, 1)) else null
                val bottom = second as hg.d_2?
                D0.j_2.a(topSlot, if (bottom != null) T0.f_2.b(impl, 1965858367, D0.d_2(bottom, 3)) else null, impl, 6)
                (third as hg.d_2).invoke(impl, 0)
                // These four calls close what a0, d0 and Fd.l.x opened above; their count and the
                // single true must stay in step with those calls.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                // first must be both a State and a MutableState, and its value must be a Color. Any
                // other type throws a ClassCastException.
                val color = ((first as State<*> as MutableState).getValue() as Color).a
                // The content slot is a D0.e0_2 built from second as padding and third as content,
                // created through T0.f_2.b with the composer and a fixed key.
                L0.r_2.a(
                    D0.v0_2.a.a(Color.e(color)),
                    T0.f_2.b(composer, -1699085201, D0.e0_2(second as PaddingValues?, third as hg.e_2?, 1)),
                    composer,
                    48,
                )
                return unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                // first is padded through a_2.m with 0 for the first amount and D0.I1_2.d for the
                // second, then passed through a_2.q, and C2_2.f adds the ScrollState held in
                // second.
                val padding = D0.I1_2.d
                val modifier = app.compose.bridge.C2_2.f(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.m(first as Modifier?, 0.0f, padding, 1)
                    ),
                    second as ScrollState?,
                    false,
                    14,
                )
                val impl = composer as Composer
                impl.a0(-483455358)
                val measurePolicy = s0.x_2.a(s0.m_2.c, X0.a_2.m, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val locals = impl.p()
                val factory = s1.i_2.b
                val layoutContent = q1.W_2.i(modifier)
                if (impl.a !is Applier<*>) {
                    L0.r_2.N()
                    throw NullPointerException()
                }
                // create or reuse the layout node
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                L0.r_2.c0(impl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(impl, s1.i_2.d, locals)
                val setHash = s1.i_2.f
                if (impl.O || !kotlin.jvm.internal.k_2.a(impl.P(), compositeKeyHash)) {
                    Fd.l.w(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                Fd.l.x(0, layoutContent, L0.z0_2(impl), impl, 2058660585)
                // third must be an hg.e_2; it receives s0.z_2.a as its scope, the composer and the
                // flags 6.
                val scope = s0.z_2.a
                (third as hg.e_2).invoke(scope, impl, 6)
                // Closes the groups and node with the same false, true, false, false pattern that
                // case 0 writes as four t calls.
                Fd.l.y(impl, false, true, false, false)
                return unit
            }
            3 -> {
                // p1 and p2 must be Numbers; both floats are mapped through Uf.D_2.c with the
                // anchor map from second, the function in first turns the two mapped values into a
                // D0.r1_2, and that object computes the result from density and the raw floats.
                val from = (p1 as Number).toFloat()
                val to = (p2 as Number).toFloat()
                val boxedFrom: Float = from
                @Suppress("UNCHECKED_CAST")
                val anchors = second as Map<Any?, Any?>?
                val fromValue = Uf.D_2.c(boxedFrom, anchors)
                val toValue = Uf.D_2.c(to, anchors)
                val threshold = (first as hg.d_2).invoke(fromValue, toValue)
                val density = third as Density?
                return (threshold as D0.r1_2).a(density, from, to)
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                val taggedModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "border")
                // second's value must be a Size; its field a goes with third into the D0.V0_2
                // lambda that androidx.compose.ui.draw.a_2.c attaches to the modifier tagged with
                // the string border.
                val color = ((second as MutableState<*>).getValue() as Size).a
                val dimension = D0.k2_2.a
                val drawModifier = androidx.compose.ui.draw.a_2.c(taggedModifier, D0.V0_2(color, third as PaddingValues?, 1))
                val impl = composer as Composer
                impl.a0(733328855)
                val measurePolicy = s0.r_2.c(X0.a_2.a, true, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val locals = impl.p()
                val factory = s1.i_2.b
                val layoutContent = q1.W_2.i(drawModifier)
                if (impl.a !is Applier<*>) {
                    L0.r_2.N()
                    throw NullPointerException()
                }
                // create or reuse the layout node
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                L0.r_2.c0(impl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(impl, s1.i_2.d, locals)
                val setHash = s1.i_2.f
                if (impl.O || !kotlin.jvm.internal.k_2.a(impl.P(), compositeKeyHash)) {
                    Fd.l.w(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                Fd.l.x(0, layoutContent, L0.z0_2(impl), impl, 2058660585)
                // This extra group is opened even when first is null and is closed by the t(false)
                // after Fd.l.y, so content?.invoke may skip without unbalancing the groups.
                impl.a0(1661575907)
                val content = first as hg.d_2?
                content?.invoke(impl, 0)
                Fd.l.y(impl, false, false, true, false)
                impl.t(false)
                return unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val args = third as Array<Any?>
                // third must be an Array; its elements are spread as the trailing arguments after
                // the two strings in first and second.
                M1.a_2.c(first as String?, second as String?, composer, *args)
                return unit
            }
            6 -> {
                // p2 must be a list of pairs; a non-null p1 is stored under address.L_2.v in
                // controller.k before the pairs are merged.
                val value = p1 as String?
                val list = p2 as List<*>
                val controller = first as ae.c_2
                if (value != null) {
                    controller.k.put(address.L_2.v, value)
                }
                val iterable = list as Iterable<*>
                // The map starts with at least 16 slots: a result of 4 from Uf.E_2.b still gives
                // 16, while 40 stays 40.
                val capacity = Uf.E_2.b(Uf.p_2.p(iterable, 10))
                val mapped = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                @Suppress("UNCHECKED_CAST")
                for (pair in iterable as Iterable<Pair<*, *>>) {
                    // Each pair's second element must be an fe.a_2, whose field a becomes the
                    // value; on duplicate keys the later pair wins, and putAll then overwrites any
                    // earlier entry in controller.k.
                    mapped.put(pair.a, (pair.b as fe.a_2).a)
                }
                controller.k.putAll(mapped)

                // true when every current value equals its initial value
                var unchanged = true
                // A key missing from third, or a null third, is compared against the empty string,
                // so an entry whose value is empty counts as unchanged; an empty controller.k
                // leaves unchanged true.
                for (entry in controller.k.entries) {
                    val initialValues = third as Map<*, *>?
                    val initial = initialValues?.get(entry.key) as String? ?: ""
                    if (initial != entry.value) {
                        unchanged = false
                        break
                    }
                }
                controller.m = unchanged
                val listener = second as address.C0_2?
                if (listener != null) {
                    val text = unchanged.toString()
                    listener.g(Collections.singletonMap(listener.b, text))
                } else {
                    unit = null
                }
                return unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                val activity = second as AddressElementActivity?
                val dismiss = Eh.c_2(
                    0,
                    AddressElementActivity.d(activity).C,
                    gd.h_2::class.java,
                    "dismiss",
                    "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                    0,
                    1,
                )
                val content = T0.f_2.b(composer, -665209427, gd.e_2(third as NavController?, activity, 1))
                r5.a(first as be.p_2?, null, dismiss, content, composer, 3080)
                return unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                t1.e0_2.a(second as t1.s_2?, third as UriHandler?, first as hg.d_2?, composer, 72)
                return unit
            }
            9 -> {
                val density = p1 as Density
                val constraints = (p2 as Constraints).a
                // An unbounded width, reported as Int.MAX_VALUE, cannot be split into columns, so
                // the branch throws before any measuring.
                if (Constraints.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Padding is always resolved for left-to-right, whatever the real layout
                // direction.
                val direction = LayoutDirection.Ltr
                val padding = first as PaddingValues?
                val startPadding = androidx.compose.foundation.layout.a_2.e(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(padding, direction) + startPadding
                val availableWidth = Constraints.h(constraints) - density.d0(horizontalPadding)
                val arrangement = third as Arrangement.Horizontal
                val spacing = density.d0(arrangement.a())
                // split the remaining width evenly over three columns
                val spaceForCells = availableWidth - 2 * spacing
                // Worked example: width 1000 with 40 of padding leaves 960; spacing 10 leaves 940,
                // so cellSize is 313 with remainder 1 and the sizes are 314, 313, 313, summing to
                // 940.
                val cellSize = spaceForCells / 3
                val remainder = spaceForCells % 3
                val sizes = IntArray(3)
                for (i in 0 until 3) {
                    sizes[i] = (if (i < remainder) 1 else 0) + cellSize
                }
                val positions = IntArray(3)
                // positions starts as zeros and is passed to arrangement.c with the sizes, then
                // returned together with sizes in a v0.x_2.
                arrangement.c(density, availableWidth, sizes, direction, positions)
                return v0.x_2(positions, sizes)
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                // The shown text is a fixed prefix joined with details.b; second supplies the
                // modifier for one slot, and third is the callback that the other slot receives
                // along with details.
                val colors = ae.v1_2.c(false, composer)
                val fill = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val details = first as xd.e0_2
                @Suppress("UNCHECKED_CAST")
                D0.W3_2.a(
                    w.s_2.d("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ", details.b),
                    payment.ui.M_2.m, fill, false, false, null,
                    T0.f_2.b(composer, 1623512054, A0.C0_2(23, second as Modifier?)),
                    null, null,
                    T0.f_2.b(composer, 1857875321, u0.B_2(3, details, third as Function1<Any?, Any?>?)),
                    false, null, null, null, false, 0, 0, null, null, colors, composer, 806882736, 0, 523696,
                )
                return unit
            }
        }
    }
}
