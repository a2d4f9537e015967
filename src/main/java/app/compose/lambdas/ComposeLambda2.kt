@file:OptIn(InternalComposeApi::class)

package app.compose.lambdas

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.AppendedSemanticsElement
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadType
import app.ui.P4_2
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
     * Builds case 2. content becomes the Function3 that case 2 calls, and s0.k0_2.a is the value
     * handed to it as its first argument.
     */
    constructor(content: ComposableLambda) : this(2, content, s0.k0_2.a)

    /**
     * caseId picks one of the merged bodies. captured and extra change type from case to case and
     * are cast with `as`, so pairing a caseId with the wrong objects throws ClassCastException on
     * the first call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These are read on every call, whichever case runs. emptyValue is compared by identity to
        // spot a slot where nothing has been stored yet.
        val baseModifier = Modifier
        val emptyValue = Composer.Empty
        // Only case 15 writes this. The other cases return Unit directly, except case 26, which
        // returns what c returns.
        var result: Unit? = null
        return when (caseId) {
            0 -> {               // types: float, float
                val a = (p1 as Number).toFloat()
                val b = (p2 as Number).toFloat()
                (captured as D0.C_2).let {
                    // Both values are pushed before the FloatRef is set, and the FloatRef keeps
                    // only the first one (a).
                    it.a.j.j(a)
                    it.a.k.j(b)
                }
                (extra as Ref.FloatRef).element = a
                Unit
            }

            1 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                // This is the skip guard on the p2 flag int. With mask 0xb (binary 1011), the body
                // is skipped only when the masked value is 2 and skipping is true; skipToGroupEnd()
                // runs in its place. For example, p2 = 6 gives 6 and 11 = 2, which can skip, while
                // p2 = 10 gives 10, which runs. The later composable cases repeat this guard.
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val h = (captured as D0.i4_2).i
                val content = extra as Function2<*, *, *>
                D0.h4_2.a(h, composableLambda(composer, 181426554, true, D0.d_2(content, 5)), composer, 48)
                Unit
            }

            2 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(extra as s0.j0_2, composer, 0)
                Unit
            }

            3 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val hnfBaseSize = (extra as D0.L2_2).b
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(hnfBaseSize, composer, 0)
                Unit
            }

            4 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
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
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = (captured as Gc.b_2).e
                val imeAction = composer.consume(D0.N2_2.a)
                P4_2.a(text, Gc.f_2.a, imeAction as D0.M2_2, extra as Function2<*, *, *>, composer, 48, 0)
                Unit
            }

            6 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val element = AppendedSemanticsElement(H0.f_2.n, false)
                val owner = captured as H0.l
                val modifier = g7.a4_2.d(
                    q1.W_2.j(element, H0.e_2(owner, 1)),
                    if (owner.i.value as Boolean) 1.0f else 0.0f
                )
                val hThumbInteraction = extra as MutableState<*>
                val content = composableLambda(composer, 1347607057, true, H0.h_2(hThumbInteraction, 0))
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1085885553)
                val measurePolicy = H0.i_2.a
                // emits a layout node for the modifier and measure policy
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                // N() is called whenever the applier is not an Applier.
                if (composerImpl.applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.startReusableNode()
                // While inserting, a node is created through factory. Otherwise useNode() is called
                // and nothing is created.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                // keyHash is written when the node is being created, or when the slot value
                // differs from keyHash. An unchanged node skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Fd.l.x(0, skippableUpdate, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585)
                A0.A_2.I(6, content, composerImpl, false, true)
                // These closing calls stay paired with the groups opened above. Dropping or
                // reordering one leaves the composer's group nesting unbalanced.
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                Unit
            }

            7 -> {               // types: float, float
                val a = (p1 as Number).toFloat()
                val l = (p2 as Number).toFloat()
                // As in case 0, both values are stored and then only a goes into the FloatRef.
                val draggableState = (captured as J0.s_2).a
                (draggableState.k as MutableFloatState).floatValue = a
                (draggableState.l as MutableFloatState).floatValue = l
                (extra as Ref.FloatRef).element = a
                Unit
            }

            8 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                // This case masks with 3 instead of 0xb, so only the two lowest bits decide. p2 =
                // 10 gives 2 here and can skip, which it could not under 0xb. Cases 9 and 10 do
                // the same.
                if ((string and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = (captured as J0.S1_2).j
                J0.R1_2.a(modifier, extra as Function2<*, *, *>, composer, 0)
                Unit
            }

            9 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val semanticsModifier = baseModifier.semantics(false, J0.J_2.p)
                s0.u0_2.a
                val linksPressAction = captured as s0.r0_2
                // The last modifier step depends on the running API level. From SDK 33 up,
                // baseModifier goes through s0.g_2.k; below that it is used as is.
                val modifier = app.ui2.I2_2.b(semanticsModifier, A0.g1_2(13, linksPressAction))
                    .c(if (Build.VERSION.SDK_INT >= 33) s0.g_2.k(baseModifier) else baseModifier)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = s0.r_2.c(Alignment.TopStart, false, composerImpl)
                // emits a layout node for the modifier and measure policy
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Fd.l.x(0, skippableUpdate, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585)
                ((extra as State<*>).value as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                // This case closes four times with a true in second place, matching its own
                // openers. Keep the count and order if the block above changes.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                Unit
            }

            10 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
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
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                M1.a_2.c(captured as String, extra as String, composer, arrayOf<Any?>())
                Unit
            }

            12 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val element = AppendedSemanticsElement(R1.c_2.p, false)
                val sliderRange = captured as R1.s_2
                val modifier = g7.a4_2.d(
                    q1.W_2.j(element, R1.i_2(sliderRange, 1)),
                    if (sliderRange.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = extra as MutableState<*>
                val content = composableLambda(composer, 606497925, true, H0.h_2(contentState, 3))
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1406149896)
                val measurePolicy = R1.e_2.c
                // emits a layout node for the modifier and measure policy
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = s1.i_2.b
                val skippableUpdate = q1.W_2.i(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    L0.r_2.N()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                L0.r_2.c0(composerImpl, s1.i_2.e, measurePolicy)
                L0.r_2.c0(composerImpl, s1.i_2.d, localMap)
                val setKeyHash = s1.i_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    Fd.l.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Fd.l.x(0, skippableUpdate, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585)
                A0.A_2.I(6, content, composerImpl, false, true)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                Unit
            }

            13 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = baseModifier.testTag("simple_dialog_dismiss_button")
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1997853676)
                val onDismiss = captured as Function0<*>
                val changed = composerImpl.changed(onDismiss)
                var remembered = composerImpl.rememberedValue()
                // The callback is rebuilt only when onDismiss changed or the slot still holds
                // emptyValue. Otherwise the stored instance is reused, so onClick keeps its
                // identity across calls.
                if (changed || remembered === emptyValue) {
                    remembered = A0.v_2(15, onDismiss)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.endReplaceableGroup()
                val text = extra as String
                app.ui.I0_2.b(
                    onClick, modifier, false, null, null, null, null,
                    composableLambda(composerImpl, 180812490, true, Hc.g_2(text, 2)), composerImpl, 805306416, 508
                )
                Unit
            }

            14 -> {               // types: object, object
                val element = p2 as CoroutineContext.Element
                // Post-increment means the slot written is the counter's value before this call. A
                // counter at 0 fills slot 0 and leaves 1. The array needs one slot per element
                // passed in, or the store throws ArrayIndexOutOfBoundsException. p1 is not read.
                val index = (extra as Ref.IntRef).element++
                (captured as Array<CoroutineContext>)[index] = element
                Unit
            }

            15 -> {               // types: object, object
                val list = p1 as List<*>
                var newValue = p2 as Boolean?
                val state = captured as ae.c_2
                // newValue is cleared when it equals state.m, so a repeated value dispatches
                // nothing and this case returns null. A null p2 that differs from state.m still
                // overwrites state.m, but being null it also dispatches nothing.
                if (newValue != state.m) {
                    state.m = newValue
                } else {
                    newValue = null
                }
                // state.g goes first in the target list, and only while state.e is false. The
                // targets from p1 follow in their own order.
                val targets = listOfNotNull(if (!state.e) state.g else null) + list
                if (newValue != null) {
                    // true sends extra, or an empty map when extra is null. false builds one entry
                    // for each key of state.k.
                    val map: Map<*, *> = if (newValue) {
                        (extra as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                    } else {
                        state.k.mapValues { entry ->
                            if (entry.key == address.L_2.v) {
                                entry.value as String
                            } else {
                                (state.b[entry.key] as String?) ?: ""
                            }
                        }
                    }
                    for (target in targets) {
                        (target as address.H0_2).g(map)
                    }
                    result = Unit
                }
                // This is Unit only after a dispatch to the targets, and null otherwise.
                result
            }

            16 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val formatted = (captured as ae.f0_2).b
                val count = extra as State<*>
                val text: String
                val composerImpl = composer
                // Each branch opens its own group key, so the two text forms keep separate slots.
                if (formatted) {
                    composerImpl.startReplaceableGroup(1528385733)
                    text = g7.g0_2.b(
                        2132018154,
                        arrayOf<Any?>(g7.g0_2.c(composerImpl, ((count as MutableState<*>).value as Number).toInt())),
                        composerImpl
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(1528385923)
                    text = g7.g0_2.c(composerImpl, ((count as MutableState<*>).value as Number).toInt())
                    composerImpl.endReplaceableGroup()
                }
                jg.a_2.a(text, null, false, composer, 0, 6)
                Unit
            }

            17 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (captured as c4.l).l.invoke(extra as NavBackStackEntry, composer, 8)
                Unit
            }

            18 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val entry = captured as NavBackStackEntry
                val b = entry.destination as c4.h_2
                b.k.invoke(extra as AnimatedContentScope, entry, composer, 72)
                Unit
            }

            19 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val entry = captured as NavBackStackEntry
                val b = entry.destination as c6.b_2
                b.k.invoke(extra as s0.y_2, entry, composer, 64)
                Unit
            }

            20 -> {               // types: object, object
                val listData = p1 as e4.x_2
                val currentList = p2 as e4.x_2
                // PREPEND updates p1, and every other value of LoadType updates p2. A null state is
                // still stored, but d is called only for a non-null one.
                val state = extra as e4.n1_2?
                when (captured as LoadType) {
                    LoadType.PREPEND -> {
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
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val queryParam = extra as Yb.u_2
                val queryMap = captured as b1.e_2
                app.ui2.J2_2.a(6, composer, gd.J_2(queryMap, queryParam, 0), true)
                Unit
            }

            22 -> {               // types: object, object
                val uiData = p1 as n1.o_2
                val floatDiv = (p2 as c1.c_2).a
                o1.c_2.a(captured as o1.b_2, uiData)
                // The order matters: o1.c_2.a sees uiData before uiData.a() runs, and the value
                // from p2 is recorded in the LongRef last.
                uiData.a()
                (extra as Ref.LongRef).element = floatDiv
                Unit
            }

            23 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val hiddenArray = (captured as q1.v_2).f.value as Boolean
                val unHiddenArray = hiddenArray
                val composerImpl = composer
                // startReusableGroup receives the flag before changed reads it, and
                // endReusableGroup() closes the block for both outcomes. When the flag is false the
                // body does not run and deactivateToEndGroup(segment) is called in its place.
                composerImpl.startReusableGroup(207, hiddenArray)
                val segment = composerImpl.changed(unHiddenArray)
                if (unHiddenArray) {
                    (extra as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                } else {
                    composerImpl.deactivateToEndGroup(segment)
                }
                composerImpl.endReusableGroup()
                Unit
            }

            24 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewState = (extra as State<*>).value as qc.e0_2
                CustomerSheetActivity.e
                val activity = captured as CustomerSheetActivity
                val viewModel = activity.g()
                // The name and JVM descriptor strings describe the referenced member of qc.Y_2.
                // activity.g() is called separately for each reference.
                val handleViewAction = app.payment.callbacks.E_2(
                    1, viewModel, qc.Y_2::class.java, "handleViewAction",
                    "handleViewAction(Lcom/stripe/android/customersheet/CustomerSheetViewAction;)V", 0, 2
                )
                val nameViewModel = activity.g()
                app.compose.bridge.V3_2.c(
                    viewState, false, null, handleViewAction,
                    app.payment.callbacks.E_2(
                        1, nameViewModel, qc.Y_2::class.java, "providePaymentMethodName",
                        "providePaymentMethodName(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;",
                        0, 3
                    ),
                    composer, 8
                )
                Unit
            }

            25 -> {               // types: object, object
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(
                    extra as androidx.compose.foundation.layout.c_2, composer, 0
                )
                Unit
            }

            26 -> {               // types: object, object
                val measure = p1 as q1.a0_2
                val maxFlow = (p2 as N1.a_2).a
                val atIn = measure
                val trackMarginLeft = androidx.compose.foundation.layout.c_2(maxFlow, atIn)
                val content = extra as ComposableLambda
                // Wraps content as case 25 of this same class, with trackMarginLeft as extra, so
                // the slot body receives that value as its first argument. Unit is the key passed
                // to R. Unlike most cases, this one yields the result of c rather than Unit.
                val slotListOf = ComposeLambda2(25, content, trackMarginLeft).let {
                    atIn.R(Unit, composableLambdaInstance(-1945019079, true, it))
                }
                (captured as q1.H_2).c(measure, slotListOf, maxFlow)
            }

            27 -> {               // types: object, object
                val composer = p1 as Composer
                val int = (p2 as Number).toInt()
                if ((int and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val state = captured as State<*>
                val cvcConfig = (state.value as sd.w_2).a
                val oversize = (state.value as sd.w_2).b
                // showPrimaryService is the negation of c. All three fields are read from
                // state.value.
                val showPrimaryService = !(state.value as sd.w_2).c
                val hContentSkeleton = (extra as CvcRecollectionActivity).c.value as sd.v_2

                app.compose.bridge.L3_2.b(
                    cvcConfig,
                    oversize,
                    showPrimaryService,
                    app.payment.callbacks.E_2(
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
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val formArguments = captured as qc.a0_2
                val viewModelEntryPoint = formArguments.n
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1770911822)
                val function = extra as Function1<*, *>
                val changed = composerImpl.changed(function)
                var remembered = composerImpl.rememberedValue()
                // Each remembered callback sits in its own group with its own slot. Both are
                // rebuilt when function changes, one wrapped with 19 and the other with 20.
                if (changed || remembered === emptyValue) {
                    remembered = D0.H0_2(function, 19)
                    composerImpl.updateRememberedValue(remembered)
                }
                val formPropel = remembered as Function1<*, *>
                composerImpl.endReplaceableGroup()
                val style = tc.a_2.l
                composerImpl.startReplaceableGroup(-1770911468)
                val changed2 = composerImpl.changed(function)
                var remembered2 = composerImpl.rememberedValue()
                if (changed2 || remembered2 === emptyValue) {
                    remembered2 = D0.H0_2(function, 20)
                    composerImpl.updateRememberedValue(remembered2)
                }
                val monseOffInt = remembered2 as Function1<*, *>
                composerImpl.endReplaceableGroup()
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
                // Every caseId outside 0..28 lands here, including negative values.
                val composer = p1 as Composer
                val string = (p2 as Number).toInt()
                if ((string and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1759560864)
                val blockNoOp = extra as Function1<*, *>
                val changed = composerImpl.changed(blockNoOp)
                var remembered = composerImpl.rememberedValue()
                // This uses the same remember pattern as case 28: two separate groups keyed on
                // blockNoOp, wrapped with 7 and 8.
                if (changed || remembered === emptyValue) {
                    remembered = rd.h_2(blockNoOp, 7)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.endReplaceableGroup()
                val inputForm = captured as qc.e0_2
                val realFormItemTitleRes = inputForm.e()
                val isErrorEnabled = inputForm.d()
                val fAlmostEquals = f7.i3_2.a(inputForm.a(), inputForm.c(), inputForm.b())
                val userActivate = payment.ui.L0_2(isErrorEnabled, fAlmostEquals, onClick)
                val guideline80Invoke = g7.k3_2.b(inputForm.d, realFormItemTitleRes, userActivate)
                // continueInterface is the negation of f().
                val continueInterface = !inputForm.f()
                composerImpl.startReplaceableGroup(1759561051)
                val changed2 = composerImpl.changed(blockNoOp)
                var remembered2 = composerImpl.rememberedValue()
                if (changed2 || remembered2 === emptyValue) {
                    remembered2 = rd.h_2(blockNoOp, 8)
                    composerImpl.updateRememberedValue(remembered2)
                }
                val onClick2 = remembered2 as Function0<*>
                composerImpl.endReplaceableGroup()
                g7.j3_2.a(0.0f, 0, composerImpl, onClick2, guideline80Invoke, continueInterface)
                Unit
            }
        }
    }
}
