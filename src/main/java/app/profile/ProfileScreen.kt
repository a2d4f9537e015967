/*
 * Draws the profile screen: a top bar with a back action and a save button laid over it, then
 * either a loading indicator or a scrollable form of name, email and a read-only line, followed by
 * option rows. Every value shown and every action comes in as a parameter. The screen keeps no
 * data of its own beyond its scroll position and the remembered save action. Edits leave only
 * through the callbacks, so the caller must pass the changed values back for the fields to show
 * them. The caller also decides which optional rows appear through the show flags.
 */
package app.profile

import Ij.EmailState
import Ij.localizedString
import Jj.TopBar
import Jj.TopBarHeight
import Tj.DangerColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ActionRow
import app.ui.AppButton
import app.ui.InputField
import app.ui.LoadingIndicator
import app.ui.ScrollIndicator
import app.compose.bridge.EmailField
import app.compose.bridge.MarketingCheckbox
import app.compose.bridge.NameField
import yj.StringResources

@Composable
fun ProfileScreen(
    isLoading: Boolean,
    localizer: StringResources,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    isDirty: Boolean,
    canSave: Boolean,
    onLanguageClick: () -> Unit,
    onLegalClick: () -> Unit,
    showDocumentVerification: Boolean,
    onDocumentVerificationClick: () -> Unit,
    showMarketingConsent: Boolean,
    isMarketingAccepted: Boolean,
    onMarketingAcceptedChanged: (Boolean) -> Unit,
    isEmailFieldEnabled: Boolean,
    showEmailError: Boolean,
    showDeleteTester: Boolean,
    onDeleteTesterClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteClick: () -> Unit,
    nameValue: String,
    onNameChanged: (String) -> Unit,
    emailState: EmailState,
    onEmailChanged: (String) -> Unit,
    readOnlyText: String,
) {
    Column {
        // The Box stacks the save button on top of the bar rather than beside it. The inner box is
        // aligned to the bottom end and made as tall as TopBarHeight, so the button sits centred
        // in the bar's height at its end.
        Box {
            TopBar(
                title = localizedString(localizer, "menu.profile"),
                onBackClick = onBackClick
            )
            // Save button sits at the end of the top bar
            Box(
                modifier = Modifier.align(Alignment.BottomEnd).height(TopBarHeight),
                contentAlignment = Alignment.CenterEnd
            ) {
                val saveLabel = localizedString(localizer, "profile.save")
                val focusManager = LocalFocusManager.current
                // The lambda is keyed on the focus manager and onSaveClick, so the same one is
                // reused across recompositions until either changes. Focus is cleared first, so
                // the field being edited loses focus before the save runs.
                val onSave = remember(focusManager, onSaveClick) {
                    {
                        focusManager.clearFocus()
                        onSaveClick()
                    }
                }
                // Two separate flags: isDirty decides whether the button takes clicks, while
                // canSave is passed on apart as isActive.
                AppButton(
                    onClick = onSave,
                    enabled = isDirty,
                    isActive = canSave,
                    text = saveLabel,
                    fontSize = 16.sp,
                    lineHeight = 26.sp
                )
            }
        }
        // While loading, the form is not composed at all. The scroll state remembered inside it is
        // then dropped, so the form starts again at the top once loading ends.
        if (isLoading) {
            LoadingIndicator()
        } else {
            Box {
                val scrollState = rememberScrollState()
                // Scrollable content
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState).imePadding()
                ) {
                    // Only the three input fields get the 24 dp side padding; the rows below span
                    // the full width.
                    Column(modifier = Modifier.padding(start = 24.dp, end = 24.dp)) {
                        NameField(
                            localizedString(localizer, "name.placeholder"),
                            nameValue,
                            onNameChanged
                        )
                        EmailField(
                            localizedString(localizer, "email.placeholder"),
                            emailState.email,
                            onEmailChanged,
                            emailState.isValid
                        )
                        // Shows readOnlyText with a change callback that does nothing, so input
                        // here never reaches the caller.
                        InputField(readOnlyText, {}, Modifier.fillMaxWidth(), false)
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    ActionRow(
                        text = localizedString(localizer, "profile.option.language"),
                        onClick = onLanguageClick
                    )
                    ActionRow(
                        text = localizedString(localizer, "profile.option.legal.documents"),
                        onClick = onLegalClick
                    )
                    // The verification and marketing rows appear only when the caller's flags ask
                    // for them. The checkbox also takes the email field's enabled flag and its
                    // error flag.
                    if (showDocumentVerification) {
                        ActionRow(
                            text = localizedString(localizer, "profile.option.document.verification"),
                            onClick = onDocumentVerificationClick
                        )
                    }
                    if (showMarketingConsent) {
                        MarketingCheckbox(
                            localizedString(localizer, "profile.marketing.checkbox"),
                            isMarketingAccepted,
                            onMarketingAcceptedChanged,
                            isEmailFieldEnabled,
                            showEmailError
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))

                    // This row shows only when showDeleteTester is true and calls
                    // onDeleteTesterClick, though its label and icon are those of the card entry.
                    if (showDeleteTester) {
                        ActionRow(
                            text = localizedString(localizer, "profile.option.delete.card"),
                            textColor = DangerColor,
                            onClick = onDeleteTesterClick,
                            icon = ProfileIcons.deleteCard
                        )
                    }

                    // Logout and account deletion are always shown, in the danger colour. Deletion
                    // passes null as its trailing icon.
                    ActionRow(
                        text = localizedString(localizer, "profile.option.logout"),
                        textColor = DangerColor,
                        onClick = onLogoutClick,
                        icon = ProfileIcons.logout
                    )
                    ActionRow(
                        text = localizedString(localizer, "profile.option.delete"),
                        textColor = DangerColor,
                        onClick = onDeleteClick,
                        icon = ProfileIcons.deleteAccount,
                        trailingIcon = null
                    )
                    Spacer(modifier = Modifier.height(13.dp))
                }
                // maxValue is the whole scrollable distance in pixels, and it is zero when the
                // content fits without scrolling.
                ScrollIndicator(scrollState.maxValue)
            }
        }
    }
}
