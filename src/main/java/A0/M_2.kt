/*
 * Runs as composable content that takes a Composer and a changed value. It either skips, or wraps
 * its captured values in a new composable lambda and hands that lambda to the wrapper l. Field l
 * receives the lambda, the Composer and a flag, while every other field is forwarded unchanged to
 * L_2.
 */
package A0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class M_2(@JvmField val l: Function3<Any?, Any?, Any?, Any?>,
          @JvmField val m: h1_2,
          @JvmField val n: TextStyle,
          @JvmField val o: Int,
          @JvmField val p: Int,
          @JvmField val q: d1_2,
          @JvmField val r: TextFieldValue,
          @JvmField val s: VisualTransformation,
          @JvmField val t: Modifier,
          @JvmField val u: Modifier,
          @JvmField val v: Modifier,
          @JvmField val w: Modifier,
          @JvmField val x: BringIntoViewRequester,
          @JvmField val y: C0.M_2,
          @JvmField val z: Boolean,
          @JvmField val A: Boolean,
          @JvmField val B: Function1<*, *>,
          @JvmField val C: OffsetMapping,
          @JvmField val D: Density) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skipping requires the changed value masked with 0xb to equal 2 and composer.G() to
        // return true. A changed value of 6 masks to 2 and may skip, while 3 stays 3 and always
        // runs the body.
        val bool = (((changedArg as Number).toInt() and 0xb) == 2) && composer.G()
        if (bool) {
            composer.U()
        } else {
            val wrapperImport = l
            val pageImport = m
            val scrollImport = n
            val iImport = o
            val iImportAgain = p
            val navImport = q
            val lazyImport = r
            val flingImport = s
            val enterImport = t
            val exitImport = u
            val popImport = v
            val pushImport = w
            val navStateImport = x
            val transitionStateImport = y
            val isVisibleImport = z
            val isEnabledImport = A
            val functionImport = B
            val modifierImport = C
            val callbacksImport = D
            // Fields m through D reach L_2 in declaration order, so reordering the locals would
            // misplace arguments. 2032502107 is passed as the key to T0.f_2.b together with the
            // composer.
            val content = T0.f_2.b(composer, 2032502107, L_2(pageImport, scrollImport, iImport, iImportAgain, navImport, lazyImport, flingImport, enterImport, exitImport, popImport, pushImport, navStateImport, transitionStateImport, isVisibleImport, isEnabledImport, functionImport, modifierImport, callbacksImport))
            val integer = 6
            wrapperImport.invoke(content, composer, integer)
        }
        return Unit
    }
}
