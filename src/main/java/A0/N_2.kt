package A0

import kotlin.jvm.internal.Lambda

class N_2(@JvmField val l: G1.w_2,
          @JvmField val m: Function1<*, *>,
          @JvmField val n: X0.m_2,
          @JvmField val o: A1.G_2,
          @JvmField val p: G1.G_2,
          @JvmField val q: Function1<*, *>,
          @JvmField val r: r0.l,
          @JvmField val s: d1.p_2,
          @JvmField val t: Boolean,
          @JvmField val u: Int,
          @JvmField val v: Int,
          @JvmField val w: G1.n_2,
          @JvmField val x: v0_2,
          @JvmField val y: Boolean,
          @JvmField val z: Boolean,
          @JvmField val A: Function3<Any?, Any?, Any?, Any?>,
          @JvmField val B: Int,
          @JvmField val C: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as L0.m_2
        // Bit 0 of B is always set before conversion, for example 4 becomes 5. C is passed through
        // as is.
        val changedFlags = L0.r_2.g0(B or 1)
        val changedFlags1 = L0.r_2.g0(C)
        val style = x
        val isForce = y
        // The captured values are forwarded in their declared order, followed by the composer and
        // the two converted flag values.
        s0_2.f(l, m, n, o, p, q, r, s, t, u, v, w, style, isForce, z, A, composer, changedFlags, changedFlags1)
        return Unit
    }
}
