package app.sheetstate

import app.selection.SavedPaymentOption
import app.sheetmode.ScreenMode

/** What the sheet's saved-methods screen shows. */
data class PaymentSheetViewState(
    val isEnabled: Boolean,
    val mode: ScreenMode,
    val isEditing: Boolean,
    val canEdit: Boolean,
    val isProcessing: Boolean,
    val primaryLabel: String?,
    val secondaryLabel: String?,
    val title: String?,
    val selection: SavedPaymentOption?,
    val config: Any?,
    val footer: String?,
)

/** The screen's state as it was when an action was taken. */
typealias PaymentSheetSnapshot = PaymentSheetViewState

/** A command that the sheet's screen hands to its host. */
class PaymentSheetCommand(val name: String)
