/*
 * Renders an edit-payment-method screen and also builds share parameter bundles from share
 * content. The route collects the view model's state and passes it to the content composable,
 * which draws a card with a brand dropdown, an optional error, an update button, an optional
 * remove control and a removal confirmation dialog. Every user event goes back to the view model
 * as an EditPaymentMethodViewAction through one onAction callback, so the composables here only
 * read state and emit actions. The two share functions are separate: one picks the fields by
 * content type, the other fills in the fields common to all content.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui2

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.bridge.DialogFactory
import app.compose.button.PrimaryButton
import app.compose.card.SectionCard
import app.compose.dropdown.SingleChoiceDropdown
import app.compose.state.rememberCollectedState
import app.theme.LocalTheme
import app.theme.dimmedContentAlpha
import app.theme.fullContentAlpha
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideoContent
import labels.StringResource
import labels.resolvableString
import payment.ui.EditPaymentMethodState
import payment.ui.EditPaymentMethodViewAction
import payment.ui.EditPaymentMethodViewModel
import payment.ui.RemoveRippleTheme
import payment.ui.UpdateStatus
import sdk.internal.FacebookUtility
import java.util.UUID

object PaymentMethodUi {
    @Composable
    fun EditPaymentMethodRoute(
        viewModel: EditPaymentMethodViewModel,
        modifier: Modifier
    ) {
        // The collected state drives recomposition, so each new view state from the view model
        // redraws the content below.
        val state by viewModel.viewState.rememberCollectedState()
        EditPaymentMethodContent(
            state = state,
            onAction = viewModel::handleViewAction,
            modifier = modifier
        )
    }

    @Composable
    fun EditPaymentMethodContent(
        state: EditPaymentMethodState,
        onAction: (EditPaymentMethodViewAction) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val horizontalPadding = dimensionResource(2131166192)
        val updateStatus = state.status
        // Both buttons depend on isIdle, so while an update or a removal is running neither action
        // can be started again.
        val isIdle = updateStatus == UpdateStatus.Idle

        Column(
            modifier = modifier.padding(horizontal = horizontalPadding)
        ) {
            SectionCard {
                PaymentMethodDropdownMenu(
                    state = state,
                    onAction = onAction
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The error line appears only when the state carries an error, and it sits just above
            // the update button.
            state.error?.let { error ->
                ErrorMessage(
                    StringResource.resolve(error),
                    Modifier.padding(bottom = 8.dp)
                )
            }

            // The button stays disabled during a removal as well, because isIdle is false for any
            // status other than Idle, but it shows loading only while Updating.
            PrimaryButton(
                label = stringResource(2132018317),
                isEnabled = state.canUpdate && isIdle,
                onButtonClick = { onAction(EditPaymentMethodViewAction.UpdatePressed) },
                isLoading = updateStatus == UpdateStatus.Updating
            )

            // The remove control is only built when removal is allowed; it is clickable only when
            // idle and shows loading only while Removing.
            if (state.canRemove) {
                val isRemoving = updateStatus == UpdateStatus.Removing
                LoadingOverlay(
                    isEnabled = isIdle,
                    isLoading = isRemoving,
                    onClick = { onAction(EditPaymentMethodViewAction.RemovePressed) }
                )
            }
        }

        // The dialog sits outside the Column and stays shown as long as the state keeps
        // confirmRemoval true, so closing it depends on the view model handling the confirm or
        // cancel action.
        if (state.confirmRemoval) {
            DialogFactory.simpleDialog2(
                title = stringResource(
                    2132018279,
                    StringResource.resolve(state.displayName)
                ),
                message = stringResource(
                    2132018125,
                    state.selectedBrand.brand.displayName,
                    state.last4
                ),
                positiveButtonText = stringResource(2132018295),
                negativeButtonText = stringResource(2132018121),
                isCancelable = true,
                onConfirm = { onAction(EditPaymentMethodViewAction.ConfirmRemovePaymentMethod) },
                onDismiss = { onAction(EditPaymentMethodViewAction.CancelRemovePaymentMethod) }
            )
        }
    }

    @Composable
    fun PaymentMethodDropdownMenu(
        state: EditPaymentMethodState,
        onAction: (EditPaymentMethodViewAction) -> Unit
    ) {
        // Whether the menu is open is local to this composable and survives recomposition through
        // remember, while the view model only hears the show, hide and choice actions.
        var expanded by remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .clickable {
                    // The flag is set before the action is sent, so the menu opens locally
                    // whatever the view model does with ShowDropDownMenu.
                    expanded = true
                    onAction(EditPaymentMethodViewAction.ShowDropDownMenu)
                }
                .testTag("dropdown_menu_clickable")
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both images have null content descriptions, so only the dropdown's own texts
                // describe the brand choice.
                Image(
                    painter = painterResource(id = state.selectedBrand.icon),
                    contentDescription = null
                )
                Icon(
                    painter = painterResource(id = 2131231959),
                    contentDescription = null
                )
            }

            // Selecting a brand closes the menu and sends only BrandChoiceChanged, not
            // HideDropDownMenu; dismissing without a choice sends HideDropDownMenu.
            SingleChoiceDropdown(
                expanded = expanded,
                title = resolvableString(2132018123),
                currentChoice = state.selectedBrand,
                choices = state.availableBrands,
                onChoiceSelected = { choice ->
                    expanded = false
                    onAction(EditPaymentMethodViewAction.BrandChoiceChanged(choice))
                },
                headerTextColor = LocalTheme.current.subtitleColor,
                optionTextColor = LocalTheme.current.commonColor,
                onDismiss = {
                    expanded = false
                    onAction(EditPaymentMethodViewAction.HideDropDownMenu)
                }
            )
        }
    }

    @Composable
    fun SectionTitle(text: String, modifier: Modifier) {
        // The title colour is drawn with the dimmed alpha, so section titles look lighter than
        // body text.
        Text(
            text = text,
            modifier = modifier,
            color = LocalTheme.current.titleColor.copy(alpha = dimmedContentAlpha()),
            style = MaterialTheme.typography.subtitle1
        )
    }

    @Composable
    fun LoadingOverlay(
        isEnabled: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit
    ) {
        // While loading, the remove content is drawn at dimmed alpha; otherwise it is drawn at
        // full alpha.
        val contentAlpha = if (isLoading) {
            dimmedContentAlpha()
        } else {
            fullContentAlpha()
        }
        // RemoveButtonContent reads this alpha and ripple theme from the composition locals
        // instead of taking them as parameters.
        CompositionLocalProvider(
            LocalContentAlpha provides contentAlpha,
            LocalRippleTheme provides RemoveRippleTheme
        ) {
            RemoveButtonContent(onClick, isLoading, isEnabled)
        }
    }

    /**
     * Link content gets only the base fields, photo content gets them plus a photo URL list, and
     * video or any other content type yields null.
     */
    fun createShareParameters(
        callId: UUID,
        shareContent: ShareContent<*, *>,
        shouldFailOnDataError: Boolean
    ): Bundle? {
        return when (shareContent) {
            is ShareLinkContent -> createBaseParameters(shareContent, shouldFailOnDataError)
            is SharePhotoContent -> {
                // A null result from getPhotoUrls becomes an empty list, so a photo bundle always
                // carries the PHOTOS key, even if it is empty.
                val photoUrls = ShareContentUtils.getPhotoUrls(shareContent, callId) ?: emptyList()
                val bundle = createBaseParameters(shareContent, shouldFailOnDataError)
                bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", ArrayList(photoUrls))
                bundle
            }
            is ShareVideoContent -> null
            else -> null
        }
    }

    fun createBaseParameters(content: ShareContent<*, *>, dataErrorsFatal: Boolean): Bundle {
        val bundle = Bundle()
        val contentUrl = content.contentUrl
        if (contentUrl != null) {
            // The link is added only when the content has a URL, written as its string form.
            FacebookUtility.putNonEmptyString(bundle, "com.facebook.platform.extra.LINK", contentUrl.toString())
        }
        FacebookUtility.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", content.placeId)
        FacebookUtility.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", content.ref)
        // The data-failures flag is written in every case, unlike the optional fields around it.
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataErrorsFatal)
        val peopleIds = content.peopleIds
        // Friends are added only for a non-null, non-empty list, copied into an ArrayList as
        // putStringArrayList needs.
        if (peopleIds != null && !peopleIds.isEmpty()) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", ArrayList(peopleIds))
        }
        return bundle
    }
}
