/*
 * Combines four flow values (a screen model, a selection flag, the selected option and an already
 * built button state) into the footer's secondary button, with a continuation as the fifth
 * argument. invoke copies the values into a fresh instance and runs invokeSuspend at once. That
 * step returns any incoming button unchanged. Otherwise it builds a button from the footer
 * config's text and click callback, or returns null when the secondary area is hidden and no
 * submittable option is selected.
 */
package app.document;

import app.paymentsheet.DocumentConfig;

import base.Unit;

import coroutines.SuspendLambda;

import coroutines.Continuation;

import functions.ActionCallback;
import functions.Combiner5;

import payment.PaymentOption;

import payment.ui.ButtonState;

import state.ScreenModel;

import app.compose.bridge.ChannelFactory;
import app.compose.bridge.DialogFactory;

public final class ButtonStateBuilder extends SuspendLambda implements Combiner5 {
    public ScreenModel state;
    public boolean hasSelection;
    public PaymentOption selectedItem;
    public ButtonState result;
    public final FooterButtonModel footer;

    public ButtonStateBuilder(FooterButtonModel footerButtonModel, Continuation continuation) {
        super(5, continuation);
        this.footer = footerButtonModel;
    }

    @Override
    public final Object invoke(Object model, Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps each combination's inputs apart from this template object,
        // which only carries the footer.
        ButtonStateBuilder buttonStateBuilder = new ButtonStateBuilder(this.footer, (Continuation) obj4);
        buttonStateBuilder.state = (ScreenModel) model;
        buttonStateBuilder.hasSelection = ((Boolean) obj).booleanValue();
        buttonStateBuilder.selectedItem = (PaymentOption) obj2;
        buttonStateBuilder.result = (ButtonState) obj3;
        return buttonStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        ScreenModel screenModel = this.state;
        boolean selected = this.hasSelection;
        PaymentOption paymentOption = this.selectedItem;
        ButtonState buttonState = this.result;
        // A non-null incoming button wins, so the screen model, flag and option are then ignored.
        if (buttonState != null) {
            return buttonState;
        }
        String text = ((DocumentConfig) this.footer.config).buttonText;
        // Enabled only when the flag is true and an option is present. Config text takes
        // precedence over the fixed string resource, and the last argument is false here, unlike
        // in InfoBuilder.
        ButtonState button = new ButtonState(text != null ? DialogFactory.fromText(text) : DialogFactory.fromResource(2132018133), (ActionCallback) this.footer.onClick, selected && paymentOption != null, false);
        // Example: secondary hidden and no option gives null. Secondary hidden but a submittable
        // option still returns the button, and so does a visible secondary with no option.
        if (!screenModel.isSecondaryVisible() && (paymentOption == null || !paymentOption.isSubmittable())) {
            return null;
        }
        return button;
    }
}
