/*
 * Builds an expandable settings card from a per-model view model. drawViewModelContent takes the
 * selected model, gets or creates its SettingsViewModel, collects its UI state and status, and
 * hands them to drawExpandableCard. That card stacks a clickable checkbox row over a content block
 * that animates in only while the card is checked. Focus runs one way: checking the card requests
 * focus, and gaining focus while checked scrolls the card into view; a mode change instead clears
 * focus and hides the keyboard. A separate helper copies a map into a ConcurrentHashMap, dropping
 * null keys and values.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fields.FieldController
import app.fields.FieldValue
import app.mode.CardMode
import app.state.ViewModelState
import app.status.CardStatus
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.appBorder
import app.theme.cardColors
import io.sentry.StateHolder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Composable
fun drawLabeledField(
    text: String, checked: Boolean, enabled: Boolean, alpha: Float,
    onClick: () -> Unit
) {
    // The whole row takes the click and the checkbox gets a null callback, so every tap goes
    // through onClick, and only while enabled.
    Row(modifier = Modifier.clickable(enabled = enabled) { onClick() }.padding(16.dp)) {
        drawSwitch(checked = checked, onCheckedChange = null, modifier = Modifier.padding(end = 8.dp), enabled = enabled)
        Column {
            // The title comes from a fixed string resource, faded by the caller's alpha.
            Text(
                text = stringResource(2132018169),
                color = MaterialTheme.colors.onSurface.copy(alpha = alpha),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
            // The caller's text fills the format argument of the second resource string.
            Text(
                text = stringResource(2132018306, text),
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = LocalAppColors.current.secondaryText,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun drawContentBlock(
    expanded: Boolean, enabled: Boolean, mode: CardMode, visible: Boolean,
    status: CardStatus?, holder: StateHolder, primaryValue: FieldValue,
    fieldController: FieldController, secondaryValue: FieldValue, focusRequester: FocusRequester
) {
    // rememberSaveable keeps the editing flag across configuration changes, and it starts false.
    val editing = rememberSaveable { mutableStateOf(false) }
    // holder.state must be a StateFlow, or this cast throws; collecting it recomposes the block on
    // each new value.
    val holderState = (holder.state as StateFlow<*>).collectAsState()
    // The fields are composed only while expanded, with an animated enter and exit.
    AnimatedVisibility(visible = expanded) {
        drawCardFields(
            primaryValue, fieldController, secondaryValue, mode, enabled, visible,
            status, editing, focusRequester, holderState
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun drawExpandableCard(
    title: String, holder: StateHolder, primaryValue: FieldValue, fieldController: FieldController,
    secondaryValue: FieldValue, mode: CardMode, enabled: Boolean, checked: Boolean, visible: Boolean,
    status: CardStatus?, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Keyed on checked, so focus is requested each time the card becomes checked, and not when it
    // is unchecked.
    LaunchedEffect(checked) {
        if (checked) focusRequester.requestFocus()
    }
    // Disabled cards fade both the title colour and the whole column through this value.
    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    val border = appBorder(false)
    Box(
        modifier = modifier
            .border(border.width, border.brush, RoundedCornerShape(LocalAppShapes.current.cardCorner))
            .background(cardColors().background, RoundedCornerShape(LocalAppShapes.current.cardCorner))
            .onFocusChanged {
                // bringIntoView suspends, so it runs in the remembered scope; it scrolls only for
                // a checked card.
                if (checked && it.isFocused) scope.launch { bringIntoViewRequester.bringIntoView() }
            }
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(LocalAppShapes.current.cardCorner))
                .alpha(alpha)
        ) {
            drawLabeledField(title, checked, enabled, alpha, onClick)
            // The checked flag doubles as the expanded flag, so checking the card reveals its
            // fields.
            drawContentBlock(
                checked, enabled, mode, visible, status, holder, primaryValue,
                fieldController, secondaryValue, focusRequester
            )
        }
    }
}

@Composable
fun drawViewModelContent(
    state: ViewModelState,
    expanded: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier
) {
    // Draws nothing while no model is selected; the view model is keyed by model.toString(), so
    // models with equal strings share one instance.
    val model = state.selected.value ?: return
    // The factory runs only when this owner has no SettingsViewModel for this model yet. Later
    // recompositions get the stored instance back without calling create.
    val viewModel: SettingsViewModel = viewModel(
        key = model.toString(),
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = SettingsViewModel(model) as T
        }
    )
    val uiState by viewModel.uiState.collectAsState()
    val status by viewModel.status.collectAsState()
    // Keyed on the whole state, so onToggle fires on any change to uiState, including changes that
    // leave checked the same, and on first composition.
    LaunchedEffect(uiState) {
        onToggle(uiState.checked)
    }
    val focusManager = LocalFocusManager.current
    val textInputService = LocalTextInputService.current
    // Also runs on first composition; on each mode change it drops focus and hides the keyboard,
    // if an input service exists.
    LaunchedEffect(uiState.mode) {
        focusManager.clearFocus()
        textInputService?.hideSoftwareKeyboard()
    }
    // enabled comes from the caller's expanded flag, checked comes from the view model, and the
    // name field shows only when the config lists it as editable.
    drawExpandableCard(
        title = uiState.title, holder = viewModel.holder, primaryValue = viewModel.primaryValue,
        fieldController = viewModel.fieldController, secondaryValue = viewModel.secondaryValue,
        mode = uiState.mode, enabled = expanded, checked = uiState.checked,
        visible = viewModel.config.editableFields.contains(SettingsField.Name), status = status,
        onClick = { viewModel.toggleExpanded() }, modifier = modifier
    )
}

/**
 * Null input gives null, and an empty map gives an empty copy; ConcurrentHashMap rejects nulls, so
 * {a=1, b=null, null=2} becomes {a=1}.
 */
fun copyNonNullEntries(source: Map<*, *>?): ConcurrentHashMap<Any, Any>? {
    if (source == null) return null
    val copy = ConcurrentHashMap<Any, Any>()
    for ((key, value) in source) {
        if (key != null && value != null) copy[key] = value
    }
    return copy
}
