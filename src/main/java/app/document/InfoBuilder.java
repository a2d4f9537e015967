/*
 * Combines six flow values into the footer's primary button, taking the same path as
 * ButtonStateBuilder: combine copies the inputs into a fresh instance and runs invokeSuspend
 * directly. An incoming button is returned unchanged. Otherwise the label comes from config text,
 * then from the SDK info or a fallback resource when the footer prefers an external label, and
 * else from another resource. The result is null whenever the primary area is not visible.
 */
package app.document;

import app.paymentsheet.DocumentConfig;

import base.Unit;

import coroutines.SuspendLambda;

import coroutines.Continuation;

import docs.DocumentItem;
import docs.DocumentType2;

import functions.ActionCallback;
import functions.Combiner7;

import labels.LabeledParcelable;
import labels.StringResource;

import payment.CardSelection;
import payment.PaymentOption;

import payment.ui.ButtonState;

import sdk.SdkInfo;

import state.ComposedState;
import state.ScreenModel;
import state.StateHolder;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;

public final class InfoBuilder extends SuspendLambda implements Combiner7 {
    public ScreenModel state;
    public boolean hasSelection;
    public SdkInfo sdkInfo;
    public PaymentOption selectedItem;
    public ButtonState result;
    public boolean isValid;
    public final FooterButtonModel footer;

    public InfoBuilder(FooterButtonModel footerButtonModel, Continuation continuation) {
        super(7, continuation);
        this.footer = footerButtonModel;
    }

    @Override
    public final Object combine(Object model, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Continuation continuation = (Continuation) obj6;
        InfoBuilder infoBuilder = new InfoBuilder(this.footer, continuation);
        infoBuilder.state = (ScreenModel) model;
        infoBuilder.hasSelection = ((Boolean) obj).booleanValue();
        infoBuilder.sdkInfo = (SdkInfo) obj2;
        infoBuilder.selectedItem = (PaymentOption) obj3;
        infoBuilder.result = (ButtonState) obj4;
        infoBuilder.isValid = ((Boolean) obj5).booleanValue();
        return (Object) infoBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        ScreenModel screenModel = this.state;
        boolean selected = this.hasSelection;
        SdkInfo sdkInfo = this.sdkInfo;
        PaymentOption paymentOption = this.selectedItem;
        ButtonState buttonState = this.result;
        boolean valid = this.isValid;
        if (buttonState != null) {
            return buttonState;
        }
        String text = ((DocumentConfig) this.footer.config).buttonText;
        LabeledParcelable label;
        if (text != null) {
            label = DialogFactory.fromText(text);
        } else if (this.footer.preferExternalLabel) {
            StringResource fallback = DialogFactory.fromResource(2132018234);
            // Without SDK info the fallback resource is used.
            label = sdkInfo != null ? sdkInfo.label() : fallback;
        } else {
            label = DialogFactory.fromResource(2132018302);
        }
        boolean enabled;
        // Disabled without the flag or an option. Otherwise isValid only decides the result when
        // the screen is a ComposedState whose action is a StateHolder and the option is a
        // CardSelection of a Card item; every other case enables the button. Example: that
        // StateHolder case with a Card item and isValid false gives a disabled button, while a
        // non-card item gives an enabled one.
        if (selected && paymentOption != null) {
            ComposedState composedState;
            if (!(screenModel instanceof ComposedState)) {
                composedState = null;
            } else {
                composedState = (ComposedState) screenModel;
            }
            if ((composedState != null ? composedState.action : null) instanceof StateHolder) {
                CardSelection cardSelection;
                if (!(paymentOption instanceof CardSelection)) {
                    cardSelection = null;
                } else {
                    cardSelection = (CardSelection) paymentOption;
                }
                DocumentItem documentItem = null;
                if (cardSelection != null) {
                    documentItem = cardSelection.item;
                }
                if ((documentItem != null ? documentItem.type : null) != DocumentType2.Card) {
                    valid = true;
                }
            } else {
                valid = true;
            }
            enabled = valid;
        } else {
            enabled = false;
        }
        // Unlike in ButtonStateBuilder, the last argument is true.
        ButtonState button = new ButtonState(label, (ActionCallback) this.footer.onClick, enabled, true);
        // Visibility is checked after the button is built, so a hidden primary area gives null
        // even for an enabled button.
        if (!screenModel.isPrimaryVisible()) {
            return null;
        }
        return button;
    }
}
