package app.compose.lambdas

class TextFieldLambda(
    @JvmField val text: String?,
    @JvmField val modifier: X0.m_2?,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: F1.w_2?,
    @JvmField val fontWeight: F1.A_2?,
    @JvmField val fontFamily: F1.p_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: L1.j_2?,
    @JvmField val textAlign: L1.i_2?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: Function1<Any?, Any?>?,
    @JvmField val style: A1.G_2?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.l(2), hg.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as L0.m_2
        when (caseIndex) {
            0 -> {
                // Only the first changed word gets its lowest bit forced on. changed1 goes through
                // g0 as is.
                val changedFlags = L0.r_2.g0(changed or 1)
                val changedFlags1 = L0.r_2.g0(changed1)
                // Both cases pass an identical argument list and differ only in which function
                // they call, so the two must change together.
                D0.h4_2.b(
                    text,
                    modifier,
                    color,
                    fontSize,
                    fontStyle,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textDecoration,
                    textAlign,
                    lineHeight,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    onTextLayout,
                    style,
                    composer,
                    changedFlags,
                    changedFlags1,
                    defaults,
                )
                return Tf.y_2.a
            }
            else -> {
                val changedFlags = L0.r_2.g0(changed or 1)
                val changedFlags1 = L0.r_2.g0(changed1)
                J0.R1_2.b(
                    text,
                    modifier,
                    color,
                    fontSize,
                    fontStyle,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textDecoration,
                    textAlign,
                    lineHeight,
                    overflow,
                    softWrap,
                    maxLines,
                    minLines,
                    onTextLayout,
                    style,
                    composer,
                    changedFlags,
                    changedFlags1,
                    defaults,
                )
                return Tf.y_2.a
            }
        }
    }
}
