@file:Suppress("DEPRECATION_ERROR")

package payment.ui

import Pc.h_2
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.dropdown.DropdownChoice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import labels.LabeledParcelable
import labels.PlainText

/** What the edit payment method screen is doing: nothing, saving the brand, or removing the card. */
enum class UpdateStatus { Idle, Updating, Removing }

/** A card brand that the saved card can be charged under, with its icon. */
data class BrandChoice(val brand: h_2, val icon: Int) : DropdownChoice {
    override val label: LabeledParcelable get() = PlainText(brand.displayName)
}

/** The saved card as the edit screen shows it, and what the rider may do with it now. */
data class EditPaymentMethodState(
    val status: UpdateStatus,
    val last4: String,
    val displayName: LabeledParcelable,
    val selectedBrand: BrandChoice,
    val savedBrand: BrandChoice,
    val availableBrands: List<BrandChoice>,
    val canRemove: Boolean,
    val confirmRemoval: Boolean = false,
    val error: LabeledParcelable? = null,
) {
    /** A brand other than the saved one was picked. */
    val canUpdate: Boolean get() = selectedBrand != savedBrand
}

/** What the rider does on the edit payment method screen. */
sealed interface EditPaymentMethodViewAction {
    data object UpdatePressed : EditPaymentMethodViewAction
    data object RemovePressed : EditPaymentMethodViewAction
    data object ConfirmRemovePaymentMethod : EditPaymentMethodViewAction
    data object CancelRemovePaymentMethod : EditPaymentMethodViewAction
    data object ShowDropDownMenu : EditPaymentMethodViewAction
    data object HideDropDownMenu : EditPaymentMethodViewAction
    data class BrandChoiceChanged(val choice: BrandChoice) : EditPaymentMethodViewAction
}

/**
 * Edits the saved card [paymentMethodId]: [updateBrand] saves the brand it is charged under and
 * [remove] removes it, each giving the failure or null; [onRemoved] is told once it is gone.
 */
class EditPaymentMethodViewModel(
    private val paymentMethodId: String,
    initialState: EditPaymentMethodState,
    private val updateBrand: suspend (String, h_2) -> Throwable?,
    private val remove: suspend (String) -> Throwable?,
    private val onRemoved: () -> Unit,
) : ViewModel() {
    private val state = MutableStateFlow(initialState)
    val viewState: StateFlow<EditPaymentMethodState> = state.asStateFlow()

    fun handleViewAction(action: EditPaymentMethodViewAction) {
        when (action) {
            is EditPaymentMethodViewAction.BrandChoiceChanged ->
                state.update { it.copy(selectedBrand = action.choice, error = null) }
            EditPaymentMethodViewAction.UpdatePressed -> update()
            EditPaymentMethodViewAction.RemovePressed -> state.update { it.copy(confirmRemoval = true) }
            EditPaymentMethodViewAction.ConfirmRemovePaymentMethod -> removeCard()
            EditPaymentMethodViewAction.CancelRemovePaymentMethod -> state.update { it.copy(confirmRemoval = false) }
            // The menu opens and closes in the screen itself.
            EditPaymentMethodViewAction.ShowDropDownMenu, EditPaymentMethodViewAction.HideDropDownMenu -> Unit
        }
    }

    private fun update() {
        val current = state.value
        if (!current.canUpdate || current.status != UpdateStatus.Idle) return
        state.update { it.copy(status = UpdateStatus.Updating, error = null) }
        viewModelScope.launch {
            val failure = updateBrand(paymentMethodId, current.selectedBrand.brand)
            state.update {
                if (failure == null) {
                    it.copy(status = UpdateStatus.Idle, savedBrand = current.selectedBrand)
                } else {
                    it.copy(status = UpdateStatus.Idle, error = PlainText(failure.message.orEmpty()))
                }
            }
        }
    }

    private fun removeCard() {
        if (state.value.status != UpdateStatus.Idle) return
        state.update { it.copy(confirmRemoval = false, status = UpdateStatus.Removing, error = null) }
        viewModelScope.launch {
            val failure = remove(paymentMethodId)
            if (failure == null) {
                state.update { it.copy(status = UpdateStatus.Idle) }
                onRemoved()
            } else {
                state.update { it.copy(status = UpdateStatus.Idle, error = PlainText(failure.message.orEmpty())) }
            }
        }
    }
}

/** The remove control's ripple, in the theme's error colour. */
object RemoveRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = MaterialTheme.colors.error

    @Composable
    override fun rippleAlpha() = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
}
