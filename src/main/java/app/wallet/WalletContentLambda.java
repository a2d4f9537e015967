/*
 * Composable callback that calls AutoTopUpComponents.AutoTopUpBox again with the twenty values
 * captured at construction plus the composer it receives. Two captured change masks are adjusted
 * before the call, and a trailing 0 is passed as the last argument.
 */
package app.wallet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import strings.StringResources;

import scope.ScopeHolder;

import app.ui.AutoTopUpComponents;

public final class WalletContentLambda implements Function2 {
    /**
     * The twenty value fields are forwarded unchanged, in the order declared here, which is also
     * AutoTopUpBox's argument order. Reordering either side would silently swap arguments of
     * matching types, such as the Function0 callbacks or the Strings, without a compile error.
     */
    public final StringResources uiState;
    public final Function0 $onBackClick;
    public final ScopeHolder $scope;
    public final Long $length;
    public final String $cardNumber;
    public final String $holderName;
    public final WalletState stepState;
    public final Function0 $onAddCardClick;
    public final Function0 $onRetryClick;
    public final Function0 $onPayClick;
    public final Function0 $onCloseClick;
    public final String $label;
    public final boolean $enabled;
    public final Boolean $checked;
    public final Function1 $onSelect;
    public final String $argument;
    public final String $route;
    public final boolean $rtl;
    public final Function0 $onDone;
    public final String $message;
    public final int $changed;
    public final int $changed1;

    public WalletContentLambda(StringResources uiState, Function0 onBackClick, ScopeHolder scope, Long length, String cardNumber, String holderName, WalletState stepState, Function0 onAddCardClick, Function0 onRetryClick, Function0 onPayClick, Function0 onCloseClick, String label, boolean enabled, Boolean checked, Function1 onSelect, String argument, String route, boolean rtl, Function0 onDone, String message, int changed, int changed1) {
        this.uiState = uiState;
        this.$onBackClick = onBackClick;
        this.$scope = scope;
        this.$length = length;
        this.$cardNumber = cardNumber;
        this.$holderName = holderName;
        this.stepState = stepState;
        this.$onAddCardClick = onAddCardClick;
        this.$onRetryClick = onRetryClick;
        this.$onPayClick = onPayClick;
        this.$onCloseClick = onCloseClick;
        this.$label = label;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onSelect = onSelect;
        this.$argument = argument;
        this.$route = route;
        this.$rtl = rtl;
        this.$onDone = onDone;
        this.$message = message;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int $dirty3;
        // The first mask gets bit 0 forced on before L0.r_2.g0, so 8 becomes 9. $changed1 goes
        // through g0 exactly as captured.
        $dirty3 = L0.r_2.g0($changed | 1);
        int $dirty4;
        $dirty4 = L0.r_2.g0($changed1);

        AutoTopUpComponents.AutoTopUpBox(uiState, $onBackClick, $scope, $length, $cardNumber, $holderName, stepState, $onAddCardClick, $onRetryClick, $onPayClick, $onCloseClick, $label, $enabled, $checked, $onSelect, $argument, $route, $rtl, $onDone, $message, composer, $dirty3, $dirty4, 0);
        return Unit.INSTANCE;
    }
}
