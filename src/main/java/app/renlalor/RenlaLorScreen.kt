/*
 * Renders the corporate account form: a header with a back action and a trailing action, then,
 * once an account response is present, one text field per response field, a payment method row and
 * a save button. All data and callbacks come in through the constructor, so the class keeps no
 * state of its own beyond what composition remembers. Each field keeps its typed text in saveable
 * local state and reports every edit through onFieldChanged. Keyboard focus moves along a list of
 * focus requesters indexed like the fields. A shadow over the scrolling column shows whether more
 * content lies below.
 */
package app.renlalor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.systembars.rememberMappedString
import app.support.ui.ProfileHeader
import app.theme.Dimens
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.CorporatePaymentMethod
import tormevan.rider.data.payment.InputField

/**
 * Holds the screen's inputs. Content reads them on every composition, so a new instance with new
 * values is how the screen changes.
 */
class RenlaLorScreen(
    private val strings: StringResources,
    private val onNavigateBack: () -> Unit,
    private val profileId: Int?,
    private val onRetry: () -> Unit,
    private val accountResponse: RenlaLorResponse?,
    private val paymentMethod: CorporatePaymentMethod,
    private val onPaymentMethodSelected: () -> Unit,
    private val onSave: () -> Unit,
    private val isSaving: Boolean,
    private val isSaveEnabled: Boolean,
    private val onFieldChanged: (InputField, String) -> Unit,
) {
    /**
     * Lays out the header above a scrolling column inside a Box, so the edge shadow can be drawn
     * over the column.
     */
    @Composable
    fun Content() {
        Column {
            // The trailing content receives profileId and onRetry as they were given.
            ProfileHeader(
                title = strings.rememberMappedString("corporate.account.title"),
                onBack = onNavigateBack,
                trailingContent = { HeaderAction(profileId = profileId, onClick = onRetry) },
            )

            Box {
                val scrollState = rememberScrollState()
                // imePadding comes before verticalScroll, so the keyboard shrinks the scroll
                // viewport and fields near the bottom can still be scrolled into view.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePadding()
                        .verticalScroll(scrollState)
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null response means nothing has loaded yet, so only the loading indicator
                    // is shown and no fields or save button appear.
                    if (accountResponse == null) {
                        LoadingIndicator()
                    } else {
                        // The focus manager is read here, in composable scope, because the onDone
                        // lambda below runs outside composition.
                        val focusManager = LocalFocusManager.current
                        Spacer(Modifier.height(10.dp))

                        val fields = accountResponse.fields
                        // Keyed on the field count, so a response with a different number of
                        // fields gets a new list. Index i belongs to field i, which the
                        // focusRequester modifier and onNext both rely on.
                        val focusRequesters = remember(fields.size) { List(fields.size) { FocusRequester() } }

                        fields.forEachIndexed { index, field ->
                            val valueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                                mutableStateOf(TextFieldValue(field.value.orEmpty()))
                            }
                            // Each edit first updates the local state so the field redraws, then
                            // passes the plain text with its field to onFieldChanged.
                            FieldRow(
                                value = valueState.value,
                                onValueChange = { newValue ->
                                    valueState.value = newValue
                                    onFieldChanged(field, newValue.text)
                                },
                                modifier = Modifier
                                    .focusRequester(focusRequesters[index])
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, top = 18.dp, end = 24.dp),
                                label = { FieldLabel(field) },
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    // The last field finishes input, the others move on to the next one
                                    imeAction = if (index < fields.size - 1) ImeAction.Next else ImeAction.Done,
                                ),
                                keyboardActions = KeyboardActions(
                                    onDone = { focusManager.clearFocus() },
                                    onNext = { focusRequesters.getOrNull(index + 1)?.requestFocus() },
                                ),
                            )
                        }

                        PaymentMethodRow(
                            strings = strings,
                            paymentMethod = paymentMethod,
                            onClick = onPaymentMethodSelected,
                        )

                        Spacer(Modifier.weight(1f))

                        val saveLabel = strings.rememberMappedString("profile.save")
                        // Whether the button can be pressed is decided outside this class and
                        // arrives as isSaveEnabled. isSaving is passed alongside it for the
                        // in-progress state.
                        SaveButton(
                            label = saveLabel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = Dimens.mediumSpacing),
                            enabled = isSaveEnabled,
                            isSaving = isSaving,
                            onClick = onSave,
                        )
                    }
                }
                // Drawn after the column in the same Box, so it sits on top. It receives true
                // while the column can still scroll down.
                ScrollEdgeShadow(scrollState.canScrollForward)
            }
        }
    }
}
