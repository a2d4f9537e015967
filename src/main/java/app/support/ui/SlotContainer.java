/*
 * Adapts a two-argument content lambda to a three-argument scope slot: kind 0 accepts a RowScope,
 * any other kind a ColumnScope. Either way the scope itself is not forwarded; content is invoked
 * with the Composer and the value 6 unless the flags report nothing new and the composer is
 * skipping.
 */
package app.support.ui;

import kotlin.Unit;

public final class SlotContainer implements kotlin.jvm.functions.Function3 {

    public final int kind;

    public final kotlin.jvm.functions.Function2 content;

    public SlotContainer(androidx.compose.runtime.internal.ComposableLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // The cast checks the scope type: a non-RowScope argument throws
                // ClassCastException here.
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    Integer num = 6;
                    this.content.invoke(composer, num);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same as kind 0, except the first argument must be a ColumnScope.
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    Integer num = 6;
                    this.content.invoke(composer, num);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
