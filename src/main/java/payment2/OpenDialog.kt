/*
 * A dialog action that carries DialogArgs; equality and hashing go by those args alone, so two
 * instances with equal args are interchangeable.
 */
package payment2

import tormevan.core.ui.screens.apierror.DialogArgs

internal class OpenDialog(
    val args: DialogArgs
) : DialogAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenDialog) return false
        val u = other as OpenDialog
        if (args != u.args) return false
        return true
    }

    override fun hashCode() = args.hashCode()

    override fun toString() = "OpenDialog(args=$args)"
}
