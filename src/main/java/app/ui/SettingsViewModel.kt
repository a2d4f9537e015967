package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fields.FieldController
import app.fields.FieldValue
import app.mode.CardMode
import app.status.CardStatus
import io.sentry.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A field that a settings card may let the rider edit besides the first two. */
enum class SettingsField { Name }

/** A settings card: its title and the fields it lets the rider edit. */
class SettingsCardConfig(val title: String, val editableFields: Set<SettingsField> = emptySet())

/** What a settings card shows: its title, whether it is checked (open) and which fields it shows. */
data class SettingsUiState(val title: String, val checked: Boolean, val mode: CardMode)

/**
 * One settings card's state: checking the card opens its fields; the first field alone shows until
 * it is filled, then all of them. [holder] says whether every field that the card needs is filled,
 * and [status] tells it while the card is checked.
 */
class SettingsViewModel(val config: SettingsCardConfig) : ViewModel() {
  val primaryValue = FieldValue()
  val fieldController = FieldController()
  val secondaryValue = FieldValue()

  private val checked = MutableStateFlow(false)

  private val complete: StateFlow<Boolean> =
    combine(primaryValue.text, fieldController.text, secondaryValue.text) { primary, phone, name ->
      primary.isNotBlank() && phone.isNotBlank() &&
        (SettingsField.Name !in config.editableFields || name.isNotBlank())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val holder = StateHolder(complete)

  val uiState: StateFlow<SettingsUiState> =
    combine(checked, primaryValue.text) { isChecked, primary ->
      SettingsUiState(config.title, isChecked, if (primary.isBlank()) CardMode.Primary else CardMode.All)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsUiState(config.title, false, CardMode.Primary))

  val status: StateFlow<CardStatus?> =
    combine(checked, complete) { isChecked, isComplete ->
      when {
        !isChecked -> null
        isComplete -> CardStatus.Complete
        else -> CardStatus.Incomplete
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  fun toggleExpanded() {
    checked.value = !checked.value
  }
}
