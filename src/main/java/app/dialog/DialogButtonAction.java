/*
 * Wraps a click on a dialog button as a no-argument callback that passes the button to
 * DialogHandler.handle and returns Unit. The kind chosen at construction decides whether a null
 * button still reaches the handler.
 */
package app.dialog;

import core.Unit;

import functions.ActionCallback;

import tormevan.rider.data.DialogButton;

public final class DialogButtonAction implements ActionCallback {
    public final int kind;
    public final DialogHandler handler;
    public final DialogButton button;

    /**
     * This constructor fixes kind at 1, so the button is handed on even when it is null.
     */
    public DialogButtonAction(DialogHandler handler, DialogButton button) {
        kind = 1;
        this.handler = handler;
        this.button = button;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Kind 0 and any value other than 1 skip the handler when the button is null; only kind 1
        // calls it unconditionally.
        switch (kind) {
            case 0:
                DialogButton button = this.button;
                if (button != null) {
                    this.handler.handle(button);
                    break;
                }
                break;
            case 1:
                this.handler.handle(this.button);
                break;
            default:
                DialogButton button2 = this.button;
                if (button2 != null) {
                    this.handler.handle(button2);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public DialogButtonAction(DialogButton button, DialogHandler handler, int kind) {
        this.kind = kind;
        this.button = button;
        this.handler = handler;
    }
}
