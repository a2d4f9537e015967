package app.compose.lambdas

class ComposeContentLambda(
    @JvmField val onClick: hg.a_2?,
    @JvmField val modifier: X0.m_2?,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: r0.l?,
    @JvmField val elevation: D0.B0_2?,
    @JvmField val shape: d1.X_2?,
    @JvmField val border: o0.p_2?,
    @JvmField val colors: D0.x0_2?,
    @JvmField val contentPadding: s0.b0_2?,
    @JvmField val content: hg.e_2?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : kotlin.jvm.internal.l(2), hg.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L0.m_2
        // The lowest bit is forced on before g0. defaults is passed through unchanged, and p2 is
        // ignored.
        val changedFlags = L0.r_2.g0(changed or 1)
        app.ui.I0_2.a(
            onClick,
            modifier,
            enabled,
            interactionSource,
            elevation,
            shape,
            border,
            colors,
            contentPadding,
            content,
            composer,
            changedFlags,
            defaults,
        )
        return Tf.y_2.a
    }
}
