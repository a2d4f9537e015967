/*
 * Holds the arguments of one SubscriptionBottomSheetContent call so that Compose can call it again
 * as a restart block, and invoke passes those stored arguments with the composer it is given.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.bridge.SubscriptionScreens;
import functions.Lambda2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import reflect.FunctionHandle;
import sheet.SheetConfig;

/** Runs SubscriptionScreens.SubscriptionBottomSheetContent again with the same arguments (kind 8). */
public final class RestartBlocks implements Function2 {
    public final FunctionHandle stringResolver;
    public final Modifier modifier;
    public final SheetConfig config;
    public final Lambda2 content;
    public final int changed;
    public final int kind;

    public RestartBlocks(FunctionHandle stringResolver, Modifier modifier, SheetConfig config, Lambda2 content, int changed, int kind) {
        this.stringResolver = stringResolver;
        this.modifier = modifier;
        this.config = config;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The stored changed flags get bit 0 set (for example, 6 becomes 7) and go through L0.r_2.g0
     * before the call, and invoke returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SubscriptionScreens.SubscriptionBottomSheetContent(this.stringResolver, this.modifier, this.config, this.content,
                (Composer) composer, L0.r_2.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
