package payment2

import tormevan.core.ui.screens.apierror.DialogArgs

/** The dialog of the payment methods screen: what it says, and whether it is shown. */
data class DialogState(val data: DialogArgs, val visible: Boolean)
