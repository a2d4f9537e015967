/*
 * Carries an action, title, message and changed flags and, on invoke, forwards them to one of six
 * composables picked by kind: an info row, a title, a message, a clickable, a detail or a caption.
 * Three constructors differ only in argument order and in whether kind is given; the second always
 * fixes it at 0. Every branch passes the stored flags with bit 0 set, then the Composer, action,
 * title and message, and returns Unit.
 */
package app.support.ui;

import bridge.DetailComposables;
import bridge.TitleComposables;
import core.Unit;
import elements.CaptionComposables;
import elements.MessageComposables;
import app.ui.CertificateComposables;
import app.ui.ClickModifiers;

public final class DialogActionHost implements functions.SuspendFunction2 {

    /**
     * Selects the composable: 0 InfoRow, 1 renderTitle, 2 renderMessage, 3 clickable, 4
     * renderDetail, any other value renderCaption.
     */
    public final int kind;

    public final functions.ActionCallback action;

    public final String title;

    public final String message;

    public final int changed;

    public DialogActionHost(functions.ActionCallback action, String title, String message, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.title = title;
        this.message = message;
        this.changed = changed;
    }

    /**
     * Builds a host that always takes the InfoRow branch; title precedes action here, unlike the
     * first constructor.
     */
    public DialogActionHost(String title, functions.ActionCallback action, String message, int changed) {
        this.kind = 0;
        this.title = title;
        this.action = action;
        this.message = message;
        this.changed = changed;
    }

    /**
     * Same fields as the first constructor, with action moved after title and message.
     */
    public DialogActionHost(String title, String message, functions.ActionCallback action, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Every case returns once its composable has run, so no case falls through into the next.
        switch (kind) {
            case 0: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                CertificateComposables.InfoRow(changedFlags, composer, action, title, this.message);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                String message = this.message;
                TitleComposables.renderTitle(changedFlags, composer, action, title, message);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                String message = this.message;
                MessageComposables.renderMessage(changedFlags, composer, action, title, message);
                return Unit.INSTANCE;
            }
            case 3:
                ClickModifiers.clickable(runtime.ComposerKt.updateChangedFlags(this.changed | 1), composer, action, this.title, this.message);
                return Unit.INSTANCE;
            case 4: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                String message = this.message;
                DetailComposables.renderDetail(changedFlags, composer, action, title, message);
                return Unit.INSTANCE;
            }
            // Catches 5 and any other kind, including negatives, so an unknown kind still renders
            // a caption.
            default: {
                int changedFlags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                String message = this.message;
                CaptionComposables.renderCaption(changedFlags, composer, action, title, message);
                return Unit.INSTANCE;
            }
        }
    }
}
