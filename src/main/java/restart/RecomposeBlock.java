/*
 * Lets the composition call DeleteAccountScreen.DeleteAccountDialog again with what one earlier
 * call used: the view model and its changed flags, kept at construction. Invoke takes the composer
 * from its first argument and ignores the second.
 */
package restart;

import account.DeleteAccountViewModel;
import androidx.compose.runtime.Composer;
import app.compose.bridge.DeleteAccountScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs DeleteAccountScreen.DeleteAccountDialog again with the view model it used (kind 20). */
public final class RecomposeBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final DeleteAccountViewModel viewModel;

    public RecomposeBlock(int changed, int kind, DeleteAccountViewModel viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags come from the stored changed value, not from changedArg, with the low bit set
        // before they are passed on.
        DeleteAccountScreen.DeleteAccountDialog(this.viewModel, (Composer) composer, L0.r_2.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
