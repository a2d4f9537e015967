/*
 * Holds every argument of one s0_2.f call and replays that call when invoked with a Composer, so
 * the same text-field inputs can be passed again later. The fields reach s0_2.f in declaration
 * order, with x and y copied into locals first, and the Composer plus two flag values appended at
 * the end.
 */
package A0

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.runtime.Composer
import androidx.compose.foundation.text.KeyboardActions

class CoreTextFieldLambda(@JvmField val l: TextFieldValue,
          @JvmField val m: Function1<*, *>,
          @JvmField val n: Modifier,
          @JvmField val o: TextStyle,
          @JvmField val p: VisualTransformation,
          @JvmField val q: Function1<*, *>,
          @JvmField val r: MutableInteractionSource,
          @JvmField val s: Brush,
          @JvmField val t: Boolean,
          @JvmField val u: Int,
          @JvmField val v: Int,
          @JvmField val w: ImeOptions,
          @JvmField val x: KeyboardActions,
          @JvmField val y: Boolean,
          @JvmField val z: Boolean,
          @JvmField val A: Function3<Any?, Any?, Any?, Any?>,
          @JvmField val B: Int,
          @JvmField val C: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The incoming changed argument is ignored, and both flag values come from the captured B
        // and C through L0.r_2.g0. Bit 0 of B is forced on, so a B of 4 is passed as g0(5).
        val changedFlags = L0.r_2.g0(B or 1)
        val changedFlags1 = L0.r_2.g0(C)
        val style = x
        val isForce = y
        s0_2.f(l, m, n, o, p, q, r, s, t, u, v, w, style, isForce, z, A, composer, changedFlags, changedFlags1)
        return Unit
    }
}
