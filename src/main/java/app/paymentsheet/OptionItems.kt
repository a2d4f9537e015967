package app.paymentsheet

import app.model.SavedDocument
import app.ui2.ItemLabel
import kotlinx.coroutines.flow.StateFlow

/** An option of the payment options' row. */
interface OptionItem

/** Paying with the rider's Link account. */
object LogoItem : OptionItem

/** The text button of the row. */
object TextButtonItem : OptionItem

/** Adding a card. */
object SecondaryButtonItem : OptionItem

/** A saved payment method: what it is, its label, whether it can be changed now and whether it can be removed. */
class SavedItem(
    val document: SavedDocument,
    val label: ItemLabel,
    val isModifiable: StateFlow<Boolean>,
    val isRemovable: Boolean,
) : OptionItem
