/*
 * Runs one of thirty small no-argument bodies, picked by the integer kind and applied to the
 * stored target. Both fields are set once at construction, so an instance always runs the same
 * branch, and each branch casts target to the type it expects; a mismatch fails at that cast. Most
 * branches read one field or make one call and return either that value or Unit. The longer ones
 * are kind 6, which drains three pending sets of focus nodes in a fixed order, kind 9, which
 * builds an object from the stored publishable key, kind 12, which wires a navigation controller
 * to a NavHostFragment, and kind 25, which fetches a ViewModel through a provider keyed by class
 * name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.DelegatingNode
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PaymentSheetResult
import app.paymentsheet.W1_2
import Yb.V_2
import Yb.W_2
import Yb.m0_2
import androidx.compose.runtime.collection.MutableVector
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import le.A0_2
import le.I0_2
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

// Shared no-argument lambda; [kind] selects which body runs against [target].
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0),
    () -> Any? {
    /**
     * Every branch returns explicitly, so the when is used only to pick the branch. Branches that
     * act only for their side effect return the shared unit value.
     */
    override fun invoke(): Any? {
        val unit = Unit
        val receiver = target
        when (kind) {
            // optLong gives the fallback -1 when "timestamp" is missing or can't be read as a
            // number, so callers must treat -1 as "no timestamp".
            0 -> { return (receiver as JSONObject).optLong("timestamp", -1L) }
            1 -> return (receiver as CompletableDeferred<Any?>).Y(unit)
            2 -> { (receiver as Yd.c_2).c().invoke(); return unit }
            // b may be null, and then the branch does nothing and still returns Unit.
            3 -> { val callback = (receiver as ae.f_2).b; callback?.invoke(); return unit }
            4 -> { (receiver as androidx.lifecycle.k_2).c = null; return unit }
            5 -> return androidx.lifecycle.w0_2.i(receiver as ViewModelStoreOwner)
            6 -> {
                // manager.d holds pending focus-properties nodes, manager.c pending focus-event
                // nodes and manager.b the focus targets to refresh, as the casts and the closing
                // error messages show. The three sets are processed in that order, and each is
                // cleared after its phase.
                val manager = receiver as A1.FocusInvalidationManager
                val iterator = (manager.d as LinkedHashSet<*>).iterator()
                // targets is the manager's own set, not a copy, so nodes added here are the ones
                // refreshed and cleared further down.
                val targets = manager.b as LinkedHashSet<FocusTargetNode>
                // Collect the focus targets reachable from every pending focus-properties node.
                while (iterator.hasNext()) {
                    val propertiesNode = (iterator.next() as FocusPropertiesModifierNode) as Modifier.Node
                    val self: Modifier.Node = propertiesNode.node
                    // A detached properties node contributes no targets, but it is still dropped
                    // when d is cleared.
                    if (self.isAttached) {
                        // The node itself and its delegates.
                        var current: Modifier.Node? = self
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                targets.add(current)
                            } else if ((current.kindSet and 1024) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.o
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 1024) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // When count is 0 or at least 2, control falls through to fetch
                                // the next node from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Whatever s1.f_2.e returns becomes the next node, and the walk for
                            // this node ends when it returns null. stack is still null if no
                            // branching happened.
                            current = s1.f_2.e(stack)
                        }
                        // The nearest matching nodes among its children.
                        val root: Modifier.Node = propertiesNode.node
                        // This throws IllegalStateException for a detached node. The same node was
                        // already checked at the enclosing if.
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // The vector starts with 16 slots. If the root has no child, s1.f_2.b is
                        // called with the root; otherwise the first child is the only starting
                        // entry.
                        val branches = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            s1.f_2.b(branches, root)
                        } else {
                            branches.b(firstChild)
                        }
                        while (branches.m()) {
                            // The branch is read from the last index (c - 1), so the most recently
                            // added branch is handled first.
                            val branch = branches.o(branches.c - 1) as Modifier.Node
                            // A branch whose aggregateKindSet lacks the 1024 bit is not walked
                            // node by node. It is handed to s1.f_2.b together with the vector
                            // instead.
                            if ((branch.aggregateKindSet and 1024) == 0) {
                                s1.f_2.b(branches, branch)
                                continue
                            }
                            var node: Modifier.Node? = branch
                            // Follows child links until the first node with the 1024 bit, then
                            // runs the same delegate search as above from that node.
                            while (node != null) {
                                if ((node.kindSet and 1024) != 0) {
                                    var nested: MutableVector<Modifier.Node>? = null
                                    var found: Modifier.Node? = node
                                    while (found != null) {
                                        if (found is FocusTargetNode) {
                                            targets.add(found)
                                        } else if ((found.kindSet and 1024) != 0 && found is DelegatingNode) {
                                            var delegate: Modifier.Node? = found.o
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 1024) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                                                        }
                                                        if (found != null) {
                                                            nested.b(found)
                                                            found = null
                                                        }
                                                        nested.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        found = s1.f_2.e(nested)
                                    }
                                    // The break ends this chain after its first matching node, so
                                    // nodes further down the chain are reached only through
                                    // s1.f_2.b.
                                    break
                                }
                                node = node.child
                            }
                        }
                    }
                }
                // d is cleared as soon as all properties nodes are handled, before any event node
                // is updated, so the final check sees it empty unless something adds to it later.
                val d = manager.d as LinkedHashSet<*>
                d.clear()
                // set records pending targets that some event node reaches. Those targets are
                // dispatched in the last phase even when their state does not change.
                val set = LinkedHashSet<FocusTargetNode>()
                val c = manager.c as LinkedHashSet<FocusEventModifierNode>
                // Update each focus-event node whose targets are not already being refreshed.
                for (eventNode in c) {
                    val eventModifier = eventNode as Modifier.Node
                    val self: Modifier.Node = eventModifier.node
                    // A detached event node is told Inactive and then skipped, with no search for
                    // targets.
                    if (!self.isAttached) {
                        eventNode.k0(FocusStateImpl.Inactive)
                        continue
                    }
                    // focusTarget ends up as the last target found, and multipleTargets turns true
                    // from the second one on. requiresUpdate turns false if any reached target is
                    // already in targets, because that target is handled in the last phase.
                    var focusTarget: FocusTargetNode? = null
                    var stack: MutableVector<Modifier.Node>? = null
                    var requiresUpdate = true
                    var multipleTargets = false
                    var current: Modifier.Node? = self
                    while (current != null) {
                        // This is the same delegate search as in the properties phase, but each
                        // target found is counted and compared with targets instead of being
                        // collected.
                        if (current is FocusTargetNode) {
                            if (focusTarget != null) {
                                multipleTargets = true
                            }
                            if (targets.contains(current)) {
                                set.add(current)
                                requiresUpdate = false
                            }
                            focusTarget = current
                        } else if ((current.kindSet and 1024) != 0 && current is DelegatingNode) {
                            var delegate: Modifier.Node? = current.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 1024) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = s1.f_2.e(stack)
                    }
                    // This is the same child walk as in the properties phase: nearest nodes with
                    // the 1024 bit under each child chain, with bit-free branches handed to
                    // s1.f_2.b.
                    val root: Modifier.Node = eventModifier.node
                    if (!root.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                    val firstChild = root.child
                    if (firstChild == null) {
                        s1.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    while (branches.m()) {
                        val branch = branches.o(branches.c - 1) as Modifier.Node
                        if ((branch.aggregateKindSet and 1024) == 0) {
                            s1.f_2.b(branches, branch)
                            continue
                        }
                        var node: Modifier.Node? = branch
                        while (node != null) {
                            if ((node.kindSet and 1024) != 0) {
                                var nested: MutableVector<Modifier.Node>? = null
                                var found: Modifier.Node? = node
                                while (found != null) {
                                    // Targets found among the children feed the same focusTarget,
                                    // multipleTargets and requiresUpdate values as the node's own
                                    // delegates.
                                    if (found is FocusTargetNode) {
                                        if (focusTarget != null) {
                                            multipleTargets = true
                                        }
                                        if (targets.contains(found)) {
                                            set.add(found)
                                            requiresUpdate = false
                                        }
                                        focusTarget = found
                                    } else if ((found.kindSet and 1024) != 0 && found is DelegatingNode) {
                                        var delegate: Modifier.Node? = found.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 1024) != 0) {
                                                count++
                                                if (count == 1) {
                                                    found = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = N0.g_2(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (found != null) {
                                                        nested.b(found)
                                                        found = null
                                                    }
                                                    nested.b(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    found = s1.f_2.e(nested)
                                }
                                break
                            }
                            node = node.child
                        }
                    }
                    // The event node is not updated here when one of its targets is pending. That
                    // target goes through a.a_2.d in the last phase instead.
                    if (!requiresUpdate) {
                        continue
                    }
                    // The state is chosen by case. With two or more targets, it comes from
                    // a.a_2.a(eventNode). With exactly one, it is that target's A0(). With none,
                    // it is Inactive.
                    val currentFocus: FocusStateImpl =
                        if (multipleTargets) a.a_2.a(eventNode)
                        else focusTarget?.A0() ?: FocusStateImpl.Inactive
                    eventNode.k0(currentFocus)
                }
                // c is cleared only after every event node has been visited, because the loop
                // above iterates it directly.
                c.clear()
                // For each attached pending target, A0() is read before and after B0(). The target
                // is passed to a.a_2.d when the value changed or when an event node skipped its
                // own update for it. Example: A0() is unchanged and the target is not in set, so
                // it is skipped. A0() is unchanged but the target is in set, so it is dispatched.
                // Detached targets are skipped.
                for (focusTarget in targets) {
                    if (focusTarget.isAttached) {
                        val beforeFocus = focusTarget.A0()
                        focusTarget.B0()
                        if (beforeFocus == focusTarget.A0() && !set.contains(focusTarget)) {
                            continue
                        } else {
                            a.a_2.d(focusTarget)
                        }
                    } else {
                        continue
                    }
                }
                // Both sets are emptied, so none of the targets collected this round carries over
                // to the next call.
                targets.clear()
                set.clear()
                // All three sets were cleared above. An exception here means one of them was added
                // to during the calls made in this branch. The checks run in the order properties,
                // events, targets, so the message names the first set found non-empty.
                if (!d.isNotEmpty()) {
                    if (!c.isNotEmpty()) {
                        if (!targets.isNotEmpty()) return unit
                        else throw IllegalStateException("Unprocessed FocusTarget nodes")
                    } else {
                        throw IllegalStateException("Unprocessed FocusEvent nodes")
                    }
                } else {
                    throw IllegalStateException("Unprocessed FocusProperties nodes")
                }
            }
            7 -> { (receiver as FocusTargetNode).z0(); return unit }
            8 -> { val source = receiver as b6.b_2
                return b6.a_2(0, source)
            }
            9 -> {
                // shared is passed to F4.e_2, to E8.d_2 on the success path and to the final
                // bc.p_2 call, so all three receive the same instance.
                val shared = Kc.d_2(2)
                val local = F4.e_2(shared)
                val factory = receiver as U4.RangeRepositoryFactory
                val c = factory.c as Context
                // Publishable key from the stored payment configuration, loading it on first use.
                val publishableKey: Result<String> =
                    runCatching {
                        // W_2.c is a static cache. It is filled from preferences only when it is
                        // null, and then reused, so later calls never re-read preferences. A
                        // stored key with no account id still succeeds with a null second value.
                        // With no stored key, an IllegalStateException is thrown, which
                        // runCatching turns into a failure.
                        val value =
                            W_2.c
                                ?: run {
                                    val prefs = V_2(c).a
                                    val value =
                                        prefs.getString("key_publishable_key", null)
                                            ?.let { key ->
                                                val string =
                                                    prefs.getString("key_account_id", null)
                                                W_2(key, string)
                                            }
                                            ?: throw IllegalStateException(
                                                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                                            )
                                    W_2.c = value
                                    value
                                }
                        // The Result carries only field a of the cached value, which is the key
                        // read from preferences on first load.
                        value.a
                    }
                // Exactly one analytics event is reported per call. It carries the key on success
                // and the literal "pk_undefined" on failure. runCatching catches any exception in
                // the block, not only the missing-key one.
                publishableKey.onSuccess { key ->
                    factory.y(PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable, key)
                }
                publishableKey.onFailure {
                    factory.y(PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable, "pk_undefined")
                }
                // On success, the chain built from the key produces the message. On failure,
                // Xb.n_2(6) is used, so bc.p_2 is still called either way.
                val message: bc.g_2 =
                    publishableKey.fold(
                        onSuccess = { key ->
                            val keyHolder = Sc.d_2(key, 3)
                            val repository = Sc.b0_2(c, keyHolder, null, null, null, null, null, null, 32764)
                            val options = mc.k_2(key, null, 6)
                            val store = mc.q_2()
                            val reporter = Sc.e_2(c, key)
                            E8.d_2(repository, options, shared, store, reporter)
                        },
                        onFailure = {
                            Xb.n_2(6)
                        },
                    )
                // extra and local are built whether or not the key was found.
                val extra = F4.l(18)
                return bc.p_2(local, message, extra, shared)
            }
            10 -> return (receiver as bd.m_2).h
            11 -> return (receiver as be.d_2).b.value as Boolean
            12 -> {
                val fragment = receiver as NavHostFragment
                // This fails with the given message when the fragment has no context, that is,
                // before it is attached.
                val context =
                    fragment.context
                        ?: throw IllegalStateException(
                            "NavController cannot be created before the fragment is attached"
                        )
                val navController = app.actions.G_2(context)
                navController.E(fragment)
                navController.F(fragment.viewModelStore)
                val dialogContext = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager

                // The dialog navigator is added before the fragment navigator, and both use the
                // fragment's child fragment manager.
                val dialogNavigator = d4.d_2(dialogContext, childFragmentManager)
                navController.w_3.a(dialogNavigator)
                val navigatorContext = fragment.requireContext()
                val navigatorFragmentManager = fragment.childFragmentManager
                val id = fragment.id

                // The container id is the fragment's own id unless that is 0 or -1, in which case
                // the fixed value 2131362424 is used instead.
                val fragmentNavigator = d4.j_2(
                    navigatorContext,
                    navigatorFragmentManager,
                    if (id == 0 || id == -1) 2131362424 else id,
                )
                navController.w_3.a(fragmentNavigator)
                val savedStateRegistry = fragment.savedStateRegistry
                // Any saved controller state is read under this key and handed to navController.A
                // before a provider is registered under the same key. The read has to come first
                // because it returns what was stored from the earlier instance.
                val extra = savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                extra?.let(navController::A)
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.lifecycle.s0_2(1, navController),
                )
                val graphRegistry = fragment.savedStateRegistry
                // A saved graph id, when present, overwrites fragment.b1 before b1 is read below.
                // A provider is then registered to save it again under the same key.
                val bundle = graphRegistry.a("android-support-nav:fragment:graphId")
                if (bundle != null) {
                    fragment.b1 = bundle.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:graphId",
                    androidx.lifecycle.s0_2(2, fragment),
                )
                val graphId = fragment.b1
                val navInflater = navController.D
                // A non-zero saved graph id wins and is set with null start arguments. Otherwise
                // the id and start arguments come from the fragment's arguments. Example: b1 is 0
                // and the argument graph id is 5, so graph 5 is inflated with startArgs. If both
                // ids are 0, no graph is set.
                if (graphId != 0) {
                    navController.D((navInflater.value as app.actions.H_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argGraphId != 0) {
                        navController.D((navInflater.value as app.actions.H_2).b(argGraphId), startArgs)
                    }
                }
                return navController
            }
            13 -> {
                val presenter = (receiver as e4.I_2).b
                val source = presenter.a
                val holder = source as C0.i_2
                val events = holder.c
                val eventList = events as L.h_2
                // This returns null when the list is empty, when the last event is not an e4.L_2,
                // or when its a is anything other than REFRESH. Only the last event is inspected.
                val lastOrNull = eventList.b().lastOrNull() as e4.P_2?
                return lastOrNull?.let { event -> (event as? e4.L_2)?.takeIf { it.a == e4.G_2.REFRESH } }
            }
            14 -> { (receiver as f4.b_2).l_2.d(unit); return unit }
            15 -> return e9.n_2(receiver as C2.j_2)
            // Throws ClassCastException if the animated value is not a Number. Any numeric type is
            // narrowed to Float.
            16 -> return ((receiver as Animatable<*, *>).value as Number).toFloat()
            // Mode 0 is Context.MODE_PRIVATE.
            17 -> return (receiver as fd.h_2).a.getSharedPreferences("DefaultPrefsRepository", 0)
            18 -> return (receiver as ld.f_2).a().k()
            19 -> { (receiver as W1_2).l0.d(PaymentSheetResult.Canceled.a); return unit }
            20 -> { val handler = (receiver as gd.Q_2).I; val event = gd.o_2.a
                        val callback = handler.b; callback?.invoke(event)
                        return unit }
            21 -> { val holder = receiver as h1.J_2; val k = holder.k; val counter = holder.h
                        // The counter advances only when holder.k equals its current value.
                        // Example: k is 3 and the counter is 3, so the counter becomes 4. Called
                        // again with k still 3, the counter stays at 4.
                        if (k == counter.i()) { counter.j(counter.i() + 1) }
                        return unit }
            22 -> { val statement = receiver as T7.p_2
                // The text from e() is read before the database calls, and a() and b() run in that
                // order before the text is passed to g().K().g.
                val sql = statement.e()
                val database = statement.a as i4.q_2
                database.a()
                database.b()
                return database.g().K().g(sql) }
            23 -> return (receiver as StateFlow<Any?>).value
            24 -> { val holder = receiver as Xb.n_2; val state = holder.a as PaymentSheetContractV2.Args
                return state.c }
            25 -> { val activity = receiver as FragmentActivity; val application = activity.getApplication()
                val factory = Ic.f_2(3, application)
                val viewModelStore = activity.getViewModelStore()
                val defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras()
                // The provider combines the activity's store, the Ic.f_2 factory built with the
                // application, and the activity's default creation extras.
                val provider = androidx.lifecycle.ViewModelProvider.create(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = A0_2::class
                // qualifiedName is null only for local and anonymous classes, which is what this
                // exception guards. The key is the fixed prefix plus the class's qualified name,
                // so the same store returns one instance per class under that key.
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.E("androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(name), modelClass) as A0_2 }
            26 -> { val editText = receiver as CardNumberEditText
                return editText.B }
            27 -> { (receiver as I0_2).g = true; return unit }
            // The map holds a Referer entry only when n is non-null; otherwise it is empty.
            28 -> { val headers = buildMap {
                    val n = (receiver as le.H0_2).C.n
                    if (n != null) {
                        put("Referer", n)
                    }
                }
                m0_2.e
                val request = D2.a_2()
                // With Map plus, entries from headers replace entries with the same key in the
                // base map, so a Referer here wins over one returned by request.a(null).
                return request.a(null) + headers }
            else -> return (receiver as m1.d_2).c
        }
    }
}
