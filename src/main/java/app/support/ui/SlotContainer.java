package app.support.ui;

import core.Unit;

/**
 * Serves both row (kind 0) and column (any other kind) content. The scope is cast but unused, so
 * both branches compose the same content.
 */
public final class SlotContainer implements functions.ContentSlot {

    public final int kind;

    public final functions.SuspendFunction2 content;

    public SlotContainer(lambda.ComposableLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                scopes.RowScope rowScope = (scopes.RowScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                // Skip only when flags & 17 equal 16 and the composer allows skipping.
                if ((((Number) obj3).intValue() & 17) != 16 || !((runtime.ComposerImpl) composer).skipping()) {
                    // Content receives the fixed flags value 6, not the caller's flags.
                    Integer num = 6;
                    this.content.invoke(composer, num);
                } else {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                scopes.ColumnScope columnScope = (scopes.ColumnScope) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !((runtime.ComposerImpl) composer).skipping()) {
                    Integer num = 6;
                    this.content.invoke(composer, num);
                } else {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
