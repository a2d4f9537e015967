/*
 * One lambda class fills five roles chosen by variant. Variants 0 to 2 take a FieldState and
 * return its value only when isComplete, else null. Variant 3 sets the test tag
 * "CircularProgressIndicator" on a semantics receiver, and any other variant sets "LinkLogoIcon";
 * both return Unit. The companion holds one shared instance per role, each of arity 1, and an
 * argument of the wrong type for the variant throws ClassCastException.
 */
package app.linksignup

import forms.FieldState

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.Semantics

class TestTagSetter(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        fun valueIfComplete(state: FieldState): String? = if (state.isComplete) state.value else null
        return when (variant) {
            0 -> valueIfComplete(obj as FieldState)
            1 -> valueIfComplete(obj as FieldState)
            2 -> valueIfComplete(obj as FieldState)
            3 -> {
                Semantics.setTestTag(obj as SemanticsPropertyReceiver, "CircularProgressIndicator")
                Unit
            }
            else -> {
                Semantics.setTestTag(obj as SemanticsPropertyReceiver, "LinkLogoIcon")
                Unit
            }
        }
    }

    companion object {
        @JvmField val firstValueSelector = TestTagSetter(1, 0)
        @JvmField val secondValueSelector = TestTagSetter(1, 1)
        @JvmField val thirdValueSelector = TestTagSetter(1, 2)

        @JvmField val progressTagSetter = TestTagSetter(1, 3)
        @JvmField val linkLogoTagSetter = TestTagSetter(1, 4)
    }
}
