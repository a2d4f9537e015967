/*
 * Bundles many two-argument function bodies into one Function2 class: caseId picks the body, and
 * captured and extra are cast to whatever types that body expects. Most cases take a Composer and
 * an Int flag word, may return early, and then call UI helpers, sometimes emitting a layout node
 * inline. The other cases take floats, coroutine context elements, pointer changes, list snapshots
 * or a measure scope, and write their results into Ref holders or shared state objects. Case 26
 * builds a new instance with caseId 25, so those two cases work as a pair. A caseId that does not
 * match the field types fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lambdas

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import app.ui.TitledSection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Merged lambdas for ComposeLambda2 group; caseId selects the body (types: captured, extra)
class ComposeLambda2(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the caseId 2 body, which casts captured to a three-argument function and extra to
     * RowScope, so s0.k0_2.a must be a RowScope for invoke to succeed.
     */
    constructor(content: ComposableLambda) : this(2, content, s0.k0_2.a)

    /**
     * Dispatches on caseId, and every caseId outside 0..28 runs the else body. The result is Unit
     * except in two cases: case 15 returns null when nothing was pushed, and case 26 returns
     * whatever the captured MeasurePolicy's c returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read on every call, even by cases that never use them; baseModifier is
        // used by cases 9 and 13, and emptyValue is compared by identity in case 13, case 28 and
        // the else body.
        val baseModifier = X0.j_2.a
        val emptyValue = L0.l.a
        // Stays null unless case 15 stores a new value.
        var result: Unit? = null
        return when (caseId) {
            0 -> {               // types: float, float
                val a = (p1 as Number).toFloat()
                val b = (p2 as Number).toFloat()
                (captured as D0.C_2).let {
                    // Writes a and then b into two members of it.a, then leaves a in the shared
                    // FloatRef, overwriting any earlier value.
                    it.a.j.j(a)
                    it.a.k.j(b)
                }
                (extra as Ref.FloatRef).element = a
                Unit
            }

            1 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                // Early-return check used by most Composer cases: for the flag word 6, 6 and 0xb
                // gives 2, so the body ends after U() when G() also returns true; for 3, the mask
                // gives 3 and the body always runs.
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val h = (captured as Typography).i
                val content = extra as Function2<*, *, *>
                // Only Typography's i reaches the helper, together with a wrapper that T0.f_2.b
                // builds around D0.d_2(content, 5); the trailing 48 is passed through unchanged.
                D0.h4_2.a(h, T0.f_2.b(composer, 181426554, D0.d_2(content, 5)), composer, 48)
                Unit
            }

            2 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(extra as RowScope, composer, 0)
                Unit
            }

            3 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // The content function receives field b of extra, not extra itself.
                val hnfBaseSize = (extra as D0.L2_2).b
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(hnfBaseSize, composer, 0)
                Unit
            }

            4 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(extra as List<*>, composer, 8)
                Unit
            }

            5 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val text = (captured as Gc.b_2).e
                // The value returned by composer.m for D0.N2_2.a is cast to TextStyle before it is
                // passed on, so any other type stored there throws ClassCastException.
                val imeAction = composer.m(D0.N2_2.a)
                TitledSection.a(text, Gc.f_2.a, imeAction as TextStyle, extra as Function2<*, *, *>, composer, 48, 0)
                Unit
            }

            6 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val element = AppendedSemanticsElement(H0.f_2.n, false)
                val owner = captured as H0.l
                // The second argument is 1.0f when owner.i.value is true and 0.0f when it is
                // false; a non-Boolean value there throws.
                val modifier = g7.a4_2.d(
                    q1.W_2.j(element, H0.e_2(owner, 1)),
                    if (owner.i.value as Boolean) 1.0f else 0.0f
                )
                val hThumbInteraction = extra as MutableState<*>
                // The content wrapper built here from hThumbInteraction with index 0 is only
                // handed over after the node's fields have been set.
                val content = T0.f_2.b(composer, 1347607057, H0.h_2(hThumbInteraction, 0))
                val composerImpl = composer as Composer
                // This case calls a0 twice before the node and t(false) twice after it, the same
                // shape as case 12; an edit that adds or drops a call on either side changes that
                // count.
                composerImpl.a0(-1085885553)
                val measurePolicy = H0.i_2.a
                // emits a layout node for the modifier and measure policy
                composerImpl.a0(-1323940314)
                // keyHash is read from P before d0 runs, so the later comparison is against the
                // value from before the node step.
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                // N() is called whenever the applier a is not an Applier.
                if (composerImpl.a !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.d0()
                // O decides between o(factory) and o0(); the factory is used only on the O branch.
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                // Fd.l.w runs when O is true or when P() no longer equals the keyHash read
                // earlier; otherwise it is skipped.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Fd.l.x(0, skippableUpdate, L0.z0_2(composerImpl), composerImpl, 2058660585)
                A0.A_2.I(6, content, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                Unit
            }

            7 -> {               // types: float, float
                val a = (p1 as Number).toFloat()
                val l = (p2 as Number).toFloat()
                // Same steps as case 0, but the two targets are the k and l members of the
                // captured object's a, both cast to L0.b0_2.
                val draggableState = (captured as J0.s_2).a
                (draggableState.k as L0.b0_2).j(a)
                (draggableState.l as L0.b0_2).j(l)
                (extra as Ref.FloatRef).element = a
                Unit
            }

            8 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                // Cases 8 to 10 use mask 3 instead of 0xb: 6 and 3 gives 2, 10 and 3 gives 2,
                // while 7 and 3 gives 3 and always runs the body.
                if ((string and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val modifier = (captured as androidx.compose.material.Typography).j
                J0.R1_2.a(modifier, extra as Function2<*, *, *>, composer, 0)
                Unit
            }

            9 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // From API level 33, baseModifier goes through s0.g_2.k before it is combined with
                // c; below 33 it is used as is.
                val semanticsModifier = y1.l.a(baseModifier, false, J0.J_2.p)
                s0.u0_2.a
                val linksPressAction = captured as WindowInsets
                val modifier = app.ui2.I2_2.b(semanticsModifier, A0.g1_2(13, linksPressAction))
                    .c(if (Build.VERSION.SDK_INT >= 33) s0.g_2.k(baseModifier) else baseModifier)
                val composerImpl = composer as Composer
                composerImpl.a0(733328855)
                // The measure policy is built on each call from X0.a_2.a and false, rather than
                // read from a fixed value as in cases 6 and 12.
                val measurePolicy = s0.r_2.c(X0.a_2.a, false, composerImpl)
                // emits a layout node for the modifier and measure policy
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                if (composerImpl.a !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // After this call, the Function2 currently held by the extra State is invoked, so
                // a new value in that State changes the content on the next call.
                Fd.l.x(0, skippableUpdate, L0.z0_2(composerImpl), composerImpl, 2058660585)
                ((extra as State<*>).value as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                // Closes with t(false), t(true), t(false), t(false), unlike the two t(false) calls
                // that close cases 6 and 12.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                Unit
            }

            10 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(extra as J0.v1_2, composer, 0)
                Unit
            }

            11 -> {               // types: object, object
                val composer = p1 as Composer
                val string2 = (p2 as Number).toInt()
                if ((string2 and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // Both strings come directly from the fields and are passed with an empty argument
                // array.
                M1.a_2.c(captured as String, extra as String, composer, arrayOf<Any?>())
                Unit
            }

            12 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val element = AppendedSemanticsElement(R1.c_2.p, false)
                val sliderRange = captured as R1.s_2
                // Same node steps as case 6, but the factor comes from canCalculatePosition and
                // the content wraps contentState with H0.h_2 index 3 instead of 0.
                val modifier = g7.a4_2.d(
                    q1.W_2.j(element, R1.i_2(sliderRange, 1)),
                    if (sliderRange.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = extra as MutableState<*>
                val content = T0.f_2.b(composer, 606497925, H0.h_2(contentState, 3))
                val composerImpl = composer as Composer
                composerImpl.a0(1406149896)
                val measurePolicy = R1.e_2.c
                // emits a layout node for the modifier and measure policy
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                if (composerImpl.a !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Fd.l.x(0, skippableUpdate, L0.z0_2(composerImpl), composerImpl, 2058660585)
                A0.A_2.I(6, content, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                Unit
            }

            13 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // The dismiss button's modifier carries the fixed string
                // "simple_dialog_dismiss_button" through t1.G_2.C.
                val modifier = t1.G_2.C(baseModifier, "simple_dialog_dismiss_button")
                val composerImpl = composer as Composer
                composerImpl.a0(-1997853676)
                val onDismiss = captured as Function0<*>
                // Reuses the object that P() returns unless i(onDismiss) returns true or that
                // object is the emptyValue sentinel; in those cases a fresh A0.v_2 wrapper is
                // built and handed to l0.
                val changed = composerImpl.i(onDismiss)
                var remembered = composerImpl.P()
                if (changed || remembered === emptyValue) {
                    remembered = A0.v_2(15, onDismiss)
                    composerImpl.l0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.t(false)
                val text = extra as String
                // The label is the wrapper that T0.f_2.b builds around Hc.g_2(text, 2); the two
                // trailing ints are passed through unchanged.
                app.ui.Material3Buttons.b(
                    onClick, modifier, false, null, null, null, null,
                    T0.f_2.b(composerImpl, 180812490, Hc.g_2(text, 2)), composerImpl, 805306416, 508
                )
                Unit
            }

            14 -> {               // types: object, object
                val element = p2 as CoroutineContext.Element
                // Post-increment: the first call stores at index 0 and leaves the IntRef at 1.
                // Once the counter reaches the array size, the store throws
                // ArrayIndexOutOfBoundsException. p1 is ignored.
                val index = (extra as Ref.IntRef).element++
                (captured as Array<CoroutineContext>)[index] = element
                Unit
            }

            15 -> {               // types: object, object
                val list = p1 as List<*>
                var newValue = p2 as Boolean?
                val state = captured as ae.c_2
                // A value equal to state.m, including null twice in a row, is not stored and turns
                // newValue into null, so nothing is pushed and the call returns null.
                if (newValue != state.m) {
                    state.m = newValue
                } else {
                    newValue = null
                }
                // state.g is put in front of the list only when state.e is false and g is not
                // null. For example, with e false and list [x, y], targets is [g, x, y].
                val targets = listOfNotNull(if (!state.e) state.g else null) + list
                if (newValue != null) {
                    // A true value sends the extra map, or an empty map when extra is null; a
                    // false value sends a map built from state.k.
                    val map: Map<*, *> = if (newValue) {
                        (extra as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                    } else {
                        // Keeps every key of state.k. The entry whose key equals address.L_2.v
                        // keeps its own value; every other key takes its value from state.b, or an
                        // empty string when state.b has none.
                        state.k.mapValues { entry ->
                            if (entry.key == address.L_2.v) {
                                entry.value as String
                            } else {
                                (state.b[entry.key] as String?) ?: ""
                            }
                        }
                    }
                    // Each target is cast to address.H0_2 as it is reached, so a wrong type throws
                    // after the earlier targets have already received the map.
                    for (target in targets) {
                        (target as address.H0_2).g(map)
                    }
                    result = Unit
                }
                // Unit only when a new value was stored and pushed to the targets, null otherwise.
                result
            }

            16 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val formatted = (captured as ae.f0_2).b
                val count = extra as State<*>
                val text: String
                val composerImpl = composer as Composer
                // When formatted is true, the string from g7.g0_2.c becomes the single argument of
                // g7.g0_2.b together with the constant 2132018154; otherwise that string is shown
                // directly. Both branches cast count to MutableState, so extra must be one even
                // though it is declared as State.
                if (formatted) {
                    composerImpl.a0(1528385733)
                    text = g7.g0_2.b(
                        2132018154,
                        arrayOf<Any?>(g7.g0_2.c(composerImpl, ((count as MutableState).value as Number).toInt())),
                        composerImpl
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(1528385923)
                    text = g7.g0_2.c(composerImpl, ((count as MutableState).value as Number).toInt())
                    composerImpl.t(false)
                }
                jg.a_2.a(text, null, false, composer, 0, 6)
                Unit
            }

            17 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (captured as DialogNavigator.Destination).l.invoke(extra as NavBackStackEntry, composer, 8)
                Unit
            }

            18 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val entry = captured as NavBackStackEntry
                // entry.b must be a ComposeNavigator.Destination; its k receives the
                // AnimatedContentScope from extra, the same entry, and the composer.
                val b = entry.b as ComposeNavigator.Destination
                b.k.invoke(extra as AnimatedContentScope, entry, composer, 72)
                Unit
            }

            19 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val entry = captured as NavBackStackEntry
                // Same as case 18, except that the destination must be a
                // BottomSheetNavigator.Destination and the scope passed on is the ColumnScope from
                // extra.
                val b = entry.b as BottomSheetNavigator.Destination
                b.k.invoke(extra as ColumnScope, entry, composer, 64)
                Unit
            }

            20 -> {               // types: object, object
                val listData = p1 as e4.x_2
                val currentList = p2 as e4.x_2
                val state = extra as e4.n1_2?
                when (captured as e4.G_2) {
                    // PREPEND writes state into the first argument, and every other G_2 value
                    // writes into the second. Field a is set even when state is null, but b.d runs
                    // only for a non-null state.
                    e4.G_2.PREPEND -> {
                        listData.a = state
                        if (state != null) {
                            listData.b.d(state)
                        }
                    }
                    else -> {
                        currentList.a = state
                        if (state != null) {
                            currentList.b.d(state)
                        }
                    }
                }
                Unit
            }

            21 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val queryParam = extra as SoftwareKeyboardController
                val queryMap = captured as FocusManager
                // gd.J_2 bundles the FocusManager and the SoftwareKeyboardController with index 0,
                // and the result is passed with true and 6 to the helper.
                app.ui2.J2_2.a(6, composer, gd.J_2(queryMap, queryParam, 0), true)
                Unit
            }

            22 -> {               // types: object, object
                val uiData = p1 as PointerInputChange
                // Offset's packed Long a is taken before the change is handed to o1.c_2.a with the
                // VelocityTracker and before uiData.a() runs; that value then overwrites the
                // LongRef.
                val floatDiv = (p2 as Offset).a
                o1.c_2.a(captured as VelocityTracker, uiData)
                uiData.a()
                (extra as Ref.LongRef).element = floatDiv
                Unit
            }

            23 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val hiddenArray = (captured as q1.v_2).f.value as Boolean
                val unHiddenArray = hiddenArray
                val composerImpl = composer as Composer
                composerImpl.c0(hiddenArray)
                val segment = composerImpl.h(unHiddenArray)
                // Content from extra runs only when the flag is true; otherwise q receives the
                // value that h returned. c0 is called before and y() after, on both paths.
                if (unHiddenArray) {
                    (extra as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                } else {
                    composerImpl.q(segment)
                }
                composerImpl.y()
                Unit
            }

            24 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val viewState = (extra as State<*>).value as qc.e0_2
                CustomerSheetActivity.e
                val activity = captured as CustomerSheetActivity
                val viewModel = activity.g()
                // The reference carries the view model from activity.g(), the qc.Y_2 class, a
                // method name and its JVM signature, plus the ints 0 and 2; the second reference
                // below uses 0 and 3 and calls activity.g() again.
                val handleViewAction = app.payment.callbacks.PaymentViewModelReference(
                    1, viewModel, qc.Y_2::class.java, "handleViewAction",
                    "handleViewAction(Lcom/stripe/android/customersheet/CustomerSheetViewAction;)V", 0, 2
                )
                val nameViewModel = activity.g()
                app.compose.bridge.V3_2.c(
                    viewState, false, null, handleViewAction,
                    app.payment.callbacks.PaymentViewModelReference(
                        1, nameViewModel, qc.Y_2::class.java, "providePaymentMethodName",
                        "providePaymentMethodName(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;",
                        0, 3
                    ),
                    composer, 8
                )
                Unit
            }

            // Reached from case 26, which sets captured to the ComposableLambda and extra to the
            // c_2 value, so the content runs with that value as its first argument.
            25 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(
                    extra as androidx.compose.foundation.layout.c_2, composer, 0
                )
                Unit
            }

            26 -> {               // types: object, object
                val measure = p1 as SubcomposeMeasureScope
                val maxFlow = (p2 as Constraints).a
                val atIn = measure
                // c_2 is built from the packed constraint value and the measure scope, and becomes
                // the extra of the caseId 25 instance.
                val trackMarginLeft = androidx.compose.foundation.layout.c_2(maxFlow, atIn)
                val content = extra as ComposableLambda
                // A new caseId 25 instance is wrapped by T0.a_2 and passed with Unit to R on the
                // measure scope; the result and the same constraint value then go to the captured
                // MeasurePolicy, whose return value is returned.
                val slotListOf = ComposeLambda2(25, content, trackMarginLeft).let {
                    atIn.R(Unit, T0.a_2(true, -1945019079, it))
                }
                (captured as MeasurePolicy).c(measure, slotListOf, maxFlow)
            }

            27 -> {               // types: object, object
                val composer = p1 as Composer
                val int = (p2 as Number).toInt()
                if ((int and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val state = captured as State<*>
                // state.value is cast to sd.w_2 on each of three reads; its c is negated before
                // being passed on.
                val cvcConfig = (state.value as sd.w_2).a
                val oversize = (state.value as sd.w_2).b
                val showPrimaryService = !(state.value as sd.w_2).c
                // The activity's c must hold an sd.v_2, which becomes the receiver of the
                // handleViewAction reference below.
                val hContentSkeleton = (extra as CvcRecollectionActivity).c.value as sd.v_2

                app.compose.bridge.L3_2.b(
                    cvcConfig,
                    oversize,
                    showPrimaryService,
                    app.payment.callbacks.PaymentViewModelReference(
                        1, hContentSkeleton, sd.v_2::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                        0, 5
                    ),
                    composer, 0
                )
                Unit
            }

            28 -> {               // types: object, object
                val composer = p1 as Composer
                val it = (p2 as Number).toInt()
                if ((it and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val formArguments = captured as qc.a0_2
                val viewModelEntryPoint = formArguments.n
                val composerImpl = composer as Composer
                composerImpl.a0(-1770911822)
                val function = extra as Function1<*, *>
                // Two wrappers are built from the same function, with D0.H0_2 indices 19 and 20,
                // each under its own a0 key; each is rebuilt only when i(function) returns true or
                // its stored object is the emptyValue sentinel.
                val changed = composerImpl.i(function)
                var remembered = composerImpl.P()
                if (changed || remembered === emptyValue) {
                    remembered = D0.H0_2(function, 19)
                    composerImpl.l0(remembered)
                }
                val formPropel = remembered as Function1<*, *>
                composerImpl.t(false)
                val style = tc.a_2.l
                composerImpl.a0(-1770911468)
                val changed2 = composerImpl.i(function)
                var remembered2 = composerImpl.P()
                if (changed2 || remembered2 === emptyValue) {
                    remembered2 = D0.H0_2(function, 20)
                    composerImpl.l0(remembered2)
                }
                val monseOffInt = remembered2 as Function1<*, *>
                composerImpl.t(false)
                // Fields n, h, g, j, k and l of the captured qc.a0_2 and both wrappers go to the
                // helper; the nulls and the trailing ints are passed through unchanged.
                app.ui2.T2_2.d(
                    viewModelEntryPoint,
                    formArguments.h,
                    formArguments.g,
                    formArguments.j, null, null, formPropel,
                    style,
                    formArguments.k, formArguments.l, monseOffInt, null, null, composerImpl, 1220767808, 0, 6144
                )
                Unit
            }

            else -> {               // types: object, object
                // Runs for caseId 29 and for every other value outside 0..28.
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.a0(1759560864)
                val blockNoOp = extra as Function1<*, *>
                val changed = composerImpl.i(blockNoOp)
                var remembered = composerImpl.P()
                // Same reuse rule as case 13, applied to rd.h_2(blockNoOp, 7); the second wrapper
                // below uses index 8 under a separate a0 key.
                if (changed || remembered === emptyValue) {
                    remembered = rd.h_2(blockNoOp, 7)
                    composerImpl.l0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.t(false)
                val inputForm = captured as qc.e0_2
                val realFormItemTitleRes = inputForm.e()
                val isErrorEnabled = inputForm.d()
                // f7.i3_2.a combines the results of a(), c() and b() on the form, and that value,
                // together with d() and the first click wrapper, builds payment.ui.L0_2.
                val fAlmostEquals = f7.i3_2.a(inputForm.a(), inputForm.c(), inputForm.b())
                val userActivate = payment.ui.L0_2(isErrorEnabled, fAlmostEquals, onClick)
                val guideline80Invoke = g7.k3_2.b(inputForm.d, realFormItemTitleRes, userActivate)
                // The helper receives the negation of f(), so a true f() passes false.
                val continueInterface = !inputForm.f()
                composerImpl.a0(1759561051)
                val changed2 = composerImpl.i(blockNoOp)
                var remembered2 = composerImpl.P()
                if (changed2 || remembered2 === emptyValue) {
                    remembered2 = rd.h_2(blockNoOp, 8)
                    composerImpl.l0(remembered2)
                }
                val onClick2 = remembered2 as Function0<*>
                composerImpl.t(false)
                // Receives the second click wrapper, the g7.k3_2.b value built from field d, e()
                // and the L0_2 object, and the negated flag.
                g7.j3_2.a(0.0f, 0, composerImpl, onClick2, guideline80Invoke, continueInterface)
                Unit
            }
        }
    }
}
