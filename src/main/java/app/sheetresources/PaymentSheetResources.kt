package app.sheetresources

/** The stage of the payment sheet that its resources are for. */
enum class PaymentSheetResources { Loading, Loaded }

/** What the sheet shows at a stage. */
class SheetTexts(val stage: PaymentSheetResources)

/** Makes what the sheet shows at a stage. */
class ResourceFactory {
    fun create(stage: PaymentSheetResources): SheetTexts = SheetTexts(stage)
}
