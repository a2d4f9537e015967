/*
 * Bundles many unrelated two-argument callbacks into one Function2 class: the kind fixed at
 * construction picks a branch of invoke, and target is the single captured object that branch
 * reads. Each branch casts p1, p2 and target to the types it expects, so a caller must pair each
 * kind with matching arguments or the cast throws ClassCastException. The instance keeps no state
 * of its own beyond these two vals, so one object can be invoked repeatedly. Branches cover
 * pointer and layout callbacks, composable bodies gated on the changed flags, snapshot and
 * flow-context handlers, a comparator and card-number validation, returning Unit or a computed
 * value.
 */
package app.dispatch2

import A0.G0
import A0.K_2
import A0.o_2
import D0.c3_2
import D0.r1_2
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import app.ui.j5_2
import app.ui2.I2_2
import app.ui2.M2_2
import app.ui2.i3_2
import app.ui2.j3_2
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

// Lambda that dispatches on an integer selector to one of several two-argument bodies
class SwitchLambda(
    val kind: Int,
    val target: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind with no shared setup between branches, so each branch is independent; any
     * kind outside 0 to 26 falls through to the else branch rather than failing.
     */
    @Suppress("UNCHECKED_CAST", "NestedBlockDepth", "ReturnCount", "LongMethod", "CyclomaticComplexMethod", "ComplexMethod", "MagicNumber")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Ignores the pointer change and forwards only the offset's a component to G0.e.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as PointerInputChange
                @Suppress("UNCHECKED_CAST")
                val a = p2 as Offset
                (target as G0).e(a.a)
                Unit
            }
            // The String argument is unused; the nullable Int and the captured list are packed
            // through A5.l with a leading 0 and handed to M5.S_2.O.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val a = p1 as String
                @Suppress("UNCHECKED_CAST")
                val b = p2 as Int?
                M5.S_2.O(A5.l(0, b, target as List<*>))
                Unit
            }
            2 -> {
                val prevValue = p1 as D0.J0_2
                val currValue = p2 as D0.J0_2
                // Reads c3_2.a for its side effect only; the value is discarded.
                c3_2.a
                // Maps a pair of J0_2 states to a G0 direction, for example Default to
                // DismissedToEnd gives StartToEnd, and DismissedToStart back to Default gives
                // EndToStart; equal Default states and any unlisted pair give null, which is still
                // passed to target.
                when {
                    prevValue == currValue && prevValue == D0.J0_2.Default -> null
                    prevValue == currValue && prevValue == D0.J0_2.DismissedToEnd -> D0.G0.StartToEnd
                    prevValue == currValue && prevValue == D0.J0_2.DismissedToStart -> D0.G0.EndToStart
                    prevValue == D0.J0_2.Default && currValue == D0.J0_2.DismissedToEnd -> D0.G0.StartToEnd
                    prevValue == D0.J0_2.Default && currValue == D0.J0_2.DismissedToStart -> D0.G0.EndToStart
                    prevValue == D0.J0_2.DismissedToEnd && currValue == D0.J0_2.Default -> D0.G0.StartToEnd
                    prevValue == D0.J0_2.DismissedToStart && currValue == D0.J0_2.Default -> D0.G0.EndToStart
                    else -> null
                }.let {
                    (target as Function1<D0.G0?, Any?>).invoke(it) as r1_2
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                // Only when the masked flags equal 2 and G() is true does the branch call U() and
                // return Unit; every other path reaches the throw.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                throw NullPointerException()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as Set<*>
                @Suppress("UNCHECKED_CAST")
                val scope = p2 as V0.g_2?
                @Suppress("UNCHECKED_CAST")
                val composer = target as Recomposer
                val results: CancellableContinuation<Unit>?
                synchronized(composer.b) {
                    // Ops are queued only when the state in r compares at or above Idle; below
                    // that, nothing is added and nothing is resumed.
                    val opsRemaining = (composer.r.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0
                    if (opsRemaining) {
                        // For an N0.c_2 set the loop indexes its b array for the first a entries
                        // instead of iterating the set; both loops use the same filter.
                        if (it is N0.c_2) {
                            val values = it.b
                            val size = it.a
                            for (i in 0 until size) {
                                val op = values[i]
                                // A V0.B_2 op is queued only if c(1) is true; any other element
                                // type is always queued.
                                if (op !is V0.B_2 || op.c(1)) {
                                    composer.g.add(op)
                                }
                            }
                        } else for (op in it) {
                            if (op !is V0.B_2 || op.c(1)) {
                                composer.g.add(op)
                            }
                        }
                        results = composer.x()
                    } else {
                        results = null
                    }
                }
                results?.resumeWith(Result.success(Unit))
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val it = p1 as Set<*>
                @Suppress("UNCHECKED_CAST")
                val scope = p2 as V0.g_2?
                val reschedule = it.any { element -> element !is V0.B_2 || element.c(4) }
                if (reschedule) {
                    (target as Channel<Any?>).n(it)
                }
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val hasEnded = p1 as Boolean
                @Suppress("UNCHECKED_CAST")
                val refProvider = p2 as String
                // Returns a one-element list pairing the captured G_2's a with an fe.a_2 value
                // built from the provider string and flag.
                listOf(element = Pair((target as Sd.G_2).a, fe.a_2(refProvider, hasEnded)))
            }
            7 -> {
                // Decides a validation result for the entered number against the brand length from
                // a(), where -1 marks a brand without a fixed length.
                val selectedBrand = p1 as Pc.h_2
                val enteredNumber = p2 as String
                val viewModel = (target as Sd.p0_2).a
                // Validation state of the entered number against the brand's expected length
                val maxLength = selectedBrand.a()
                val hasCompletePan = selectedBrand.a() != -1
                // Order matters: empty input wins first, then the Unknown brand. For example with
                // a() of 16, 15 characters give h1_2, 17 give i1_2 and exactly 16 give k1_2.a.
                when {
                    enteredNumber.isEmpty() -> ae.g1_2.c
                    selectedBrand == Pc.h_2.Unknown -> {
                        when (enteredNumber.length == maxLength) {
                            true -> ae.k1_2.a
                            false -> ae.l1_2.a
                        }
                    }
                    hasCompletePan && enteredNumber.length < maxLength -> ae.h1_2(2132018174)
                    hasCompletePan && enteredNumber.length > maxLength -> ae.i1_2(2132018174, null, false, 6)
                    // Catches a brand whose a() is -1 that is not Unknown, so such input always
                    // ends in i1_2 here.
                    !hasCompletePan || enteredNumber.length != maxLength -> ae.i1_2(2132018174, null, false, 6)
                    else -> ae.k1_2.a
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val values = p1 as Set<*>
                @Suppress("UNCHECKED_CAST")
                val valuesToPost = p2 as V0.g_2?
                while (true) {
                    val observer = target as V0.w_2
                    val silentUpdate = observer.b
                    val current = silentUpdate.get()
                    val newValue: Collection<*> = when (current) {
                        null -> values
                        is Set<*> -> Uf.o_2.i(arrayOf<Set<*>>(current, values)) as Collection<*>
                        is List<*> -> Uf.n_2.U(current, Collections.singletonList(values))
                        else -> {
                            // Any other stored type is reported through L0.r_2.B and then ends the
                            // call with an exception.
                            L0.r_2.B("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // Retry the swap while the stored value is still the one that was read
                    do {
                        // A successful compareAndSet ends the call, and only then is observer.a
                        // asked to post K_2(28, observer) when V0.w_2.a(observer) is true.
                        if (silentUpdate.compareAndSet(current, newValue)) {
                            if (V0.w_2.a(observer)) {
                                observer.a.invoke(K_2(28, observer))
                            }
                            return Unit
                        }
                    } while (silentUpdate.get() === current)
                }
            }
            // Acts as a fold step over modifier elements: plain elements are chained onto prev
            // with c, while X0.h_2 elements are first expanded through their factory.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val prev = p1 as Modifier
                @Suppress("UNCHECKED_CAST")
                var next: Modifier = p2 as Modifier.Element
                if (next is X0.h_2) {
                    // Expand a composed element with the current composer
                    val factory = next.d as Function3<Modifier, Composer, Int, Modifier>
                    val composer = target as Composer
                    // The factory is called with X0.j_2.a as its starting modifier and the
                    // captured composer, and its result is passed through I2_2.c before chaining.
                    next = I2_2.c(composer, factory.invoke(X0.j_2.a, composer, 0))
                }
                prev.c(next)
            }
            // Yields the formatted text for the captured entry's a, copying its format arguments
            // into a fresh array, or an empty string when a is null.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                (target as ae.o_2).a?.let { entering ->
                    val formatArgs = entering.b as Array<Any?>
                    g7.g0_2.b(2132018099, Arrays.copyOf(formatArgs, formatArgs.size), composer)
                } ?: ""
            }
            // Formats match.a with its b arguments when present; with b null it uses the
            // argument-free g7.g0_2.c lookup instead.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val match = target as address.G_2
                match.b?.let { args ->
                    g7.g0_2.b(match.a, Arrays.copyOf(args, args.size), composer)
                } ?: g7.g0_2.c(composer, match.a)
            }
            // True once the date string is at least the given length, a null length counting as 0,
            // or whenever the captured c flag is set; for example "12/2" against 5 is false unless
            // c is true.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val dateString = p1 as String
                @Suppress("UNCHECKED_CAST")
                val inputLength = p2 as Int?
                dateString.length >= (inputLength ?: 0) || (target as ae.f0_2).c
            }
            // Each side is updated only when e4.v_2.b accepts the new load states for that side,
            // and then its a is replaced before its b is notified with the same states.
            13 -> {
                val prependSide = p1 as e4.x_2
                val appendSide = p2 as e4.x_2
                val prependState = prependSide.a
                val loadStates = target as e4.n1_2
                if (e4.v_2.b(loadStates, prependState, e4.G_2.PREPEND)) {
                    prependSide.a = loadStates
                    prependSide.b.d(loadStates)
                }
                if (e4.v_2.b(loadStates, appendSide.a, e4.G_2.APPEND)) {
                    appendSide.a = loadStates
                    appendSide.b.d(loadStates)
                }
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                // Shares the guard used by the other composable branches: U() when the masked
                // flags equal 2 and G() is true, otherwise the content runs.
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val composerImpl = composer as Composer
                    val cached = R7.f_2.i(composerImpl, 773894976, -492369756)
                    // When i returns the L0.l.a value, a new one is built through R7.f_2.h and
                    // used in its place.
                    val result = if (cached === L0.l.a) R7.f_2.h(L0.r_2.E(composerImpl), composerImpl) else cached
                    composerImpl.t(false)
                    val coroutineScope = (result as L0.y_2).a
                    composerImpl.t(false)
                    val navController = e7.q0_2.f(arrayOf<Navigator<*>>(), composerImpl)
                    val thisInstance = target as AddressElementActivity
                    // The navigation controller is stored on the activity before the view model's
                    // C.b is built and before the content lambda captures it.
                    AddressElementActivity.d(thisInstance).C.a = navController
                    val function = e7.d0_2.b(null, composerImpl, 3)
                    j5_2.a(false, gd.b_2(thisInstance, 0), composerImpl, 0, 1)
                    val viewModel = thisInstance.c.value as gd.k_2
                    viewModel.C.b = o_2(coroutineScope as CoroutineScope, function, thisInstance, 22)
                    Xd.k_2.a(
                        null,
                        null,
                        null,
                        T0.f_2.b(composerImpl, 1044576262, D0.e_2(function, thisInstance, navController, 7)),
                        composerImpl,
                        3072,
                    )
                }
                Unit
            }
            15 -> {
                // Hands sg.D_2.A a value derived from the lifecycle owner and a W_2 block holding
                // the owner, the query's M state and the card widget.
                @Suppress("UNCHECKED_CAST")
                val lifecycleOwner = p1 as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val query = p2 as le.l0_2
                val state = query.M
                sg.D_2.A(
                    androidx.lifecycle.w0_2.h(lifecycleOwner),
                    null, 0,
                    le.W_2(lifecycleOwner, state, null, target as CardMultilineWidget), 3
                )
                Unit
            }
            16 -> {
                // Same wiring as the previous branch, but the block is an e0_2 built for the card
                // number field.
                @Suppress("UNCHECKED_CAST")
                val lifecycleOwner = p1 as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val query = p2 as le.l0_2
                val state = query.M
                sg.D_2.A(
                    androidx.lifecycle.w0_2.h(lifecycleOwner),
                    null, 0,
                    le.e0_2(lifecycleOwner, state, null, target as CardNumberEditText), 3
                )
                Unit
            }
            17 -> {
                val prevTransition = p1 as EnterExitState
                val currTransition = p2 as EnterExitState
                // This is false only when both states are PostExit, so the branch returns true
                // just for that pair and only while the captured c.e is false.
                val hasFinalTransition = prevTransition != EnterExitState.PostExit || currTransition != EnterExitState.PostExit
                hasFinalTransition.not() && !((target as m0.G_2) as m0.H_2).c.e
            }
            18 -> {
                // Wraps the reason and flag into one F_2 and passes it to the captured Y_2 through
                // i.
                val reason = p1 as nc.b_2
                val markLink = p2 as Boolean
                (target as qc.Y_2).i(qc.F_2(reason, markLink))
                Unit
            }
            19 -> {
                // Comparator that moves the entry whose a matches the selected one to the front;
                // for example comparing the selected entry to any other gives -1 and the reverse
                // order gives 1.
                val source = p1 as Pc.j1_2
                val candidate = p2 as Pc.j1_2
                val selected = target as Pc.j1_2?
                // The selected entry sorts first
                when {
                    source.a == selected?.a -> -1
                    candidate.a == selected?.a -> 1
                    else -> 0
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val size = (p1 as IntSize).a
                @Suppress("UNCHECKED_CAST")
                val layoutDirection = p2 as LayoutDirection
                val offset = (target as Alignment).a(0L, size, layoutDirection)
                N1.i_2(offset)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                // Renders the captured content with 8 as its flag argument unless the guard calls
                // U() instead.
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (target as t1.a_2).Content(composer, 8)
                }
                Unit
            }
            22 -> {
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up what the collector's r context holds under the same key as the element
                // being folded.
                val collected = (target as wg.y_2).r.get(key)
                // For the job key, walks up the parent chain from the emitting job through xg.r_2
                // links until it reaches the collector's job or a job of another type.
                if (key === sg.i0_2.a) {
                    val parentJob = collected as Job?
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === parentJob || job !is xg.r_2) break
                        job = job.parent
                    }
                    // Reaching any job other than the collector's means the emission came from a
                    // different coroutine, which is reported with the exception below.
                    if (job !== parentJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                job + ", expected child of " + parentJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element counts only when the collector has a job; for example
                    // folding three matching elements from 0 gives 3 in that case.
                    if (parentJob != null) count + 1 else count
                } else {
                    // A mismatched element returns Int.MIN_VALUE instead of a count.
                    if (element !== collected) Int.MIN_VALUE else count + 1
                }
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Loads a string through g7.g0_2.c and shows it with the captured modifier
                    // through M2_2.e.
                    val title = g7.g0_2.c(composer, 2132018014)
                    M2_2.e(title, target as Modifier, composer, 0)
                }
                Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Builds a modifier from X0.j_2.a with three zero arguments, 8 and 7, then
                    // passes it to the captured p_2's m with flag 6.
                    val modifier = androidx.compose.foundation.layout.a_2.o(X0.j_2.a, 0.0f, 0.0f, 0.0f, 8, 7)
                    (target as nd.p_2).m(modifier, composer, 6)
                }
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val type = xd.y0_2.Custom
                    // Passes the captured sheet value with the Custom type and a null third
                    // argument to i3_2.f.
                    i3_2.f(target as app.paymentsheet.X0_2, type, null, composer, 56)
                }
                Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val composer = p1 as Composer
                @Suppress("UNCHECKED_CAST")
                val changed = (p2 as Number).toInt()
                // When neither the guard holds nor the captured c flag is set, nothing is emitted.
                when {
                    (changed and 0xb) == 2 && composer.G() -> composer.U()
                    (target as payment.ui.O0_2).c -> j3_2.d(composer, 0)
                }
                Unit
            }
            else -> {
                val latLong = p1 as Boolean
                val cardType = p2 as Ic.L_2?
                with(target as Xb.j_2) {
                    val identifier = b as String
                    val field = Pc.b1_2.g
                    // The card type reaches K_2 only when the captured identifier is exactly
                    // "card"; any other identifier gets null.
                    val cardInput = if (identifier == "card") cardType else null
                    zd.K_2(
                        identifier,
                        latLong,
                        h as pd.m_2,
                        e as od.a_2,
                        f as List<String>,
                        cardInput,
                        c as zc.r_2,
                        j as Lc.a_2,
                    )
                }
            }
        }
    }
}
