/*
 * Composable callback that calls AutoTopUpComponents.AutoTopUpPanel again with the seven values
 * captured at construction and the composer it is given.
 */
package app.wallet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import strings.StringResources;

import app.ui.AutoTopUpComponents;

public final class TopUpFormLambda implements Function2 {
    public final StringResources $uiState;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final boolean $isLoading;
    public final boolean $isError;
    public final String $title;
    public final String $subtitle;
    public final int $changed;

    public TopUpFormLambda(StringResources uiState, boolean enabled, Function1 onSelect, boolean isLoading, boolean isError, String title, String subtitle, int changed) {
        this.$uiState = uiState;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int $dirty3;
        // Bit 0 of the captured change flags is forced on before the mask goes through L0.r_2.g0.
        // For example, 4 becomes 5 and 5 stays 5.
        $dirty3 = L0.r_2.g0(this.$changed | 1);

        AutoTopUpComponents.AutoTopUpPanel($uiState, $enabled, $onSelect, $isLoading, $isError, $title, $subtitle, composer, $dirty3);
        return Unit.INSTANCE;
    }
}
