/*
 * Packs many unrelated one-argument callbacks into one class: l, fixed at construction, picks a
 * branch, and m carries whatever object that branch needs. Branches 0 through 28 each cast arg and
 * m to their own types, and any other l falls to the last branch; a mismatched type makes the cast
 * throw. The branches cover scroll clamping, serial descriptor building, recomposer shutdown, view
 * and fragment updates, address field selection and self-aware toString helpers. Only branch 26
 * goes through the private helper a, which records a read under a lock.
 */
package A0

import Sd.E1_2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.Density

import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import androidx.fragment.app.FragmentManager
import app.ui.a6_2

import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * l and m never change after construction, so the type held in m must match what branch l casts it
 * to.
 */
class M0_2(@JvmField val l: Int, @JvmField val m: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Records a read of the given value for the scope that is currently being observed
    private fun a(value: Any?): Any {
        val observer = m as V0.w_2
        // Nothing is recorded while observer.h is set; otherwise the read is added while holding
        // the lock on observer.f.
        if (!observer.h) {
            synchronized(observer.f) {
                val scopeMap = observer.i
                val scope = scopeMap.b
                val token = scopeMap.d
                var reads = scopeMap.c
                // The reads map for the current scope is created lazily on the first read and
                // registered through scopeMap.f.j, so later reads reuse it through scopeMap.c.
                if (reads == null) {
                    reads = MutableObjectIntMap<Any?>()
                    scopeMap.c = reads
                    scopeMap.f.j(scope, reads)
                }
                scopeMap.c(value, token, scope, reads)
            }
        }
        return Unit
    }

    override fun invoke(arg: Any?): Any? {
        return when (l) {
            0 -> {
                val matrix = (arg as Matrix).a
                val node = m as LayoutCoordinates
                q1.W_2.g(node).F(node, matrix)
                Unit
            }

            1 -> {
                // Applies a scroll delta to offset a, clamped to the range 0 to b, and returns the
                // delta actually applied. With an offset of 30 and a maximum of 100, a delta of 80
                // targets 110, is cut to 70 and leaves the offset at 100; a delta of -50 targets
                // -20, is cut to -30 and leaves it at 0.
                var delta = (arg as Number).toFloat()
                val scroller = m as d1_2
                val target = scroller.a.i() + delta
                val maximum = scroller.b
                val max = maximum.i()
                val offset = scroller.a
                if (target > max) {
                    delta = maximum.i() - offset.i()
                } else if (target < 0.0f) {
                    delta = -offset.i()
                }
                offset.j(offset.i() + delta)
                delta
            }

            2 -> {
                (m as Semaphore).b()
                Unit
            }

            3 -> {
                val cause = arg as Throwable?
                val owner = m as C2.U_2
                // A non-null cause is sent to owner.g, wrapped in C2.V_2, before the close step.
                if (cause != null) {
                    owner.g.k(C2.V_2(cause))
                }
                // getValue is called, and its result closed, only when the holder's field b no
                // longer holds the Tf.u_2.a sentinel.
                if (owner.i.b !== Tf.u_2.a) {
                    (owner.i.getValue() as E2.h_2).close()
                }
                Unit
            }

            4 -> {
                val builder = arg as Fg.a_2
                builder.b = emptyList()
                Unit
            }

            5 -> {
                val builder = arg as Fg.a_2
                // Describes a polymorphic value as two elements: "type", taken from Hg.r0_2.b, and
                // "value", named after the base class that serializer.a reports. Annotations are
                // copied from serializer.b.
                Fg.a_2.a(builder, "type", Hg.r0_2.b)
                val serializer = m as Dg.e_2
                Fg.a_2.a(builder, "value",
                        a6_2.d("kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).g() + ">",
                                Fg.k_2.b, arrayOf<SerialDescriptor>()))
                builder.b = serializer.b
                Unit
            }

            6 -> {
                val request = arg as F1.J_2
                val weight = request.b
                val synthesis = request.d
                val cacheKey = request.e
                val style = request.c
                // The request is copied with its first field set to null, so that field plays no
                // part in what q_2.a receives; the result is unwrapped with getValue.
                val state = F1.J_2(null, weight, style, synthesis, cacheKey)
                (m as F1.q_2).a(state).getValue()
            }

            7 -> {
                val index = (arg as Number).toInt()
                val descriptor = m as Fg.h_2
                // Formats an element as its name from f, then ": ", then the serial name of
                // descriptor g at the same index. An index past either array throws.
                descriptor.f[index] + ": " + descriptor.g[index].a()
            }

            8 -> {
                (arg as Fg.a_2).b = (m as Dg.a_2).c as List<Annotation>
                Unit
            }

            9 -> {
                val index = (arg as Number).toInt()
                val descriptor = m as Hg.e0_2
                // Uses the same format as branch 7, but the element descriptor comes from
                // i(index).
                descriptor.e[index] + ": " + descriptor.i(index).a()
            }

            10 -> {
                val builder = arg as Fg.a_2
                val serializer = m as Hg.t0_2
                // Declares the three elements of a triple in order, each with its own serializer's
                // descriptor.
                Fg.a_2.a(builder, "first", serializer.a.getDescriptor())
                Fg.a_2.a(builder, "second", serializer.b.getDescriptor())
                Fg.a_2.a(builder, "third", serializer.c.getDescriptor())
                Unit
            }

            11 -> {
                val mode = arg as Jc.a_2
                val model = m as Ic.o_2
                model.W.o(null)
                var stateFlow: vg.Q0_2<*>
                var current: Any?
                var state: Ic.r_2
                var selection: Ic.P_2
                // Compare-and-set loop: a new state is built from the value just read and written
                // only if the flow still holds that value. Otherwise the loop rereads and retries,
                // so a concurrent update is not overwritten.
                do {
                    stateFlow = model.L
                    current = stateFlow.getValue()
                    state = current as Ic.r_2
                    val ordinal = mode.ordinal
                    // Ordinals 0 and 1 keep the current selection a, ordinal 2 rebuilds it from
                    // the strings returned by T, U and V, and any other ordinal throws.
                    selection = if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        Ic.o_2.b(model, model.T.b.invoke() as String, model.U.b.invoke() as String,
                                model.V.b.invoke() as String)
                    } else {
                        state.a
                    }
                } while (!stateFlow.n(current, Ic.r_2.a(state, selection, false, false, mode, 126)))
                Unit
            }

            12 -> {
                val element = arg as JsonElement
                val encoder = m as Jg.q_2
                encoder.O(element, Uf.n_2.N(encoder.a) as String)
                Unit
            }

            13 -> {
                val cause = arg as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                // The cause of the completed job is chained into the shutdown exception.
                exception.initCause(cause)
                val recomposer = m as Recomposer
                synchronized(recomposer.b) {
                    val runnerJob = recomposer.c
                    // All of this runs under the lock on recomposer.b. With a runner job, state
                    // moves to ShuttingDown, runnerJob.g receives the exception, o is cleared and
                    // a q_2 with tag 16 is passed to the job's N. Without a runner job, the
                    // exception is stored in d and state goes straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.r.p(null, Recomposer.State.ShuttingDown)
                        runnerJob.g(exception)
                        recomposer.o = null
                        runnerJob.N(q_2(16, recomposer, cause))
                    } else {
                        recomposer.d = exception
                        recomposer.r.p(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }

            14 -> {
                (m as L0.v_2).x(arg)
                Unit
            }

            15 -> {
                val bitmap = arg as Bitmap?
                val image = m as ImageView
                // A null bitmap hides the view with GONE; a non-null bitmap makes it visible and
                // displays it.
                if (bitmap != null) {
                    image.setVisibility(View.VISIBLE)
                    image.setImageBitmap(bitmap)
                } else {
                    image.setVisibility(View.GONE)
                }
                Unit
            }

            16 -> {
                val container: View = arg as FragmentContainerView
                val fragmentManager = m as FragmentManager?
                var fragment: Fragment? = null
                if (fragmentManager != null) {
                    // The fragment is looked up by the container's id. It is removed through a new
                    // transaction only when both a manager and a fragment exist and M() returns
                    // false.
                    fragment = fragmentManager.B(container.getId())
                }
                if (fragment != null && !fragmentManager!!.M()) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.k(fragment)
                    transaction.i()
                }
                Unit
            }

            17 -> {
                (m as androidx.compose.ui.node.a_2).U(arg as Density)
                Unit
            }

            18 -> {
                val entry = arg as fe.a_2
                val identifier = (m as Sd.E_2).e
                // Wraps the entry in a one-element list, paired with the E_2 identifier e; branch
                // 22 does the same with E1_2.d.
                Collections.singletonList(Pair(identifier, entry))
            }

            19 -> {
                val text = arg as String
                val items = (m as Sd.G_2).b as Iterable<*>
                val matching = ArrayList<Any?>()
                for (item in items) {
                    // Keeps the items whose a matches text under qg.q_2.l, with false as the third
                    // argument. Their b values are then collected and the list is handed to
                    // Uf.n_2.H.
                    if (qg.q_2.l(text, (item as le.A_2).a, false)) {
                        matching.add(item)
                    }
                }
                val values = ArrayList<Any?>(Uf.p_2.p(matching, 10))
                for (item in matching) {
                    values.add((item as le.A_2).b)
                }
                Uf.n_2.H(values) as String?
            }

            20 -> {
                val country = arg as String?
                val collectionMode = w.s_2.l((m as Sd.P_2).p)
                val fieldNames: Set<*>
                if (collectionMode != 0) {
                    if (collectionMode != 1) {
                        if (collectionMode != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        fieldNames = emptySet<Any?>()
                    } else {
                        val fields = Sd.O_2.a
                        val names = ArrayList<Any?>(Uf.p_2.p(fields, 10))
                        for (field in fields) {
                            names.add((field as Yd.n_2).a)
                        }
                        fieldNames = Uf.n_2.g0(names)
                    }
                } else {
                    // For "GB" the set holds every field except PostalCode and Name; for any other
                    // country, null included, only Name is dropped.
                    when (country) {
                        "US", "GB", "CA" -> {
                            // These countries also leave out the postal code field
                            val fields = Sd.O_2.a
                            val kept = ArrayList<Any?>()
                            for (item in fields) {
                                val field = item as Yd.n_2
                                if (field !== Yd.n_2.PostalCode && field !== Yd.n_2.Name) {
                                    kept.add(item)
                                }
                            }
                            val names = ArrayList<Any?>(Uf.p_2.p(kept, 10))
                            for (item in kept) {
                                names.add((item as Yd.n_2).a)
                            }
                            return Uf.n_2.g0(names)
                        }
                    }
                    val fields = Sd.O_2.a
                    val kept = ArrayList<Any?>()
                    for (item in fields) {
                        if (item as Yd.n_2 === Yd.n_2.Name) {
                            continue
                        }
                        kept.add(item)
                    }
                    val names = ArrayList<Any?>(Uf.p_2.p(kept, 10))
                    for (item in kept) {
                        names.add((item as Yd.n_2).a)
                    }
                    fieldNames = Uf.n_2.g0(names)
                }
                fieldNames
            }

            21 -> {
                arg as String
            }

            22 -> {
                val entry = arg as fe.a_2
                val identifier = (m as E1_2).d
                Collections.singletonList(Pair(identifier, entry))
            }

            23 -> {
                val registry = (m as U0.g_2).c
                // Without a registry, every value is accepted.
                if (registry != null) registry.a(arg) else true
            }

            24 -> {
                // An element that is the collection itself prints as "(this Collection)", so
                // printing the collection never recurses into itself.
                if (arg === m as AbstractCollection<*>) "(this Collection)" else arg.toString()
            }

            25 -> {
                val entry = arg as Map.Entry<*, *>
                val map = m as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself by reference prints as "(this Map)", so an
                // entry whose key is the map and whose value is 5 prints "(this Map)=5".
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            26 -> a(arg)

            27 -> {
                Calendar.getInstance().getTimeInMillis()
                Unit
            }

            28 -> {
                Yb.e0_2(0, arg as le.a_2)
            }

            else -> {
                (arg as Z0.d_2).B0(m as a9.c_2)
                true
            }
        }
    }
}
