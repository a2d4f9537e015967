/*
 * Keeps each argument that SubscriptionsContent was called with in a final field, so invoke can
 * call it again with exactly those values and only the composer it is given. The second argument
 * of invoke is never read, because the two change words come from the fields instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import app.compose.bridge.SubscriptionScreens;
import app.navigation2.Navigator;
import functions.Lambda0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import strings.StringResources;
import tormevan.rider.data.subscription.Subscription;
import tormevan.rider.data.subscription.SubscriptionsResponse;

/** Runs SubscriptionScreens.SubscriptionsContent again with the same arguments and changed words. */
public final class SubscriptionsRestartBlock implements Function2 {
    public final StringResources strings;
    public final Lambda0 onBackButtonClick;
    public final boolean loading;
    public final boolean refreshing;
    public final SubscriptionsResponse response;
    public final Subscription subscription;
    public final Function1 onSubscriptionItemClick;
    public final Lambda0 onFaqClick;
    public final Lambda0 onPurchaseButtonClick;
    public final boolean showProgress;
    public final Integer selectedArea;
    public final Function1 onAreaClick;
    public final Lambda0 onValidInClick;
    public final Lambda0 onValidForClick;
    public final Function1 onCancelSubscriptionClick;
    public final Navigator navigator;
    /**
     * These are two words of change bits: changed has its lowest bit set before it goes through
     * g0, while changed1 goes through g0 as stored.
     */
    public final int changed;
    public final int changed1;

    /**
     * The constructor's parameters and the fields follow the order of SubscriptionsContent's
     * parameters, and invoke passes them back in that order. Adding a parameter there therefore
     * means adding a field, a constructor argument and a call argument at the same place.
     */
    public SubscriptionsRestartBlock(StringResources strings, Lambda0 onBackButtonClick, boolean loading, boolean refreshing,
            SubscriptionsResponse response, Subscription subscription, Function1 onSubscriptionItemClick, Lambda0 onFaqClick,
            Lambda0 onPurchaseButtonClick, boolean showProgress, Integer selectedArea, Function1 onAreaClick,
            Lambda0 onValidInClick, Lambda0 onValidForClick, Function1 onCancelSubscriptionClick, Navigator navigator,
            int changed, int changed1) {
        this.strings = strings;
        this.onBackButtonClick = onBackButtonClick;
        this.loading = loading;
        this.refreshing = refreshing;
        this.response = response;
        this.subscription = subscription;
        this.onSubscriptionItemClick = onSubscriptionItemClick;
        this.onFaqClick = onFaqClick;
        this.onPurchaseButtonClick = onPurchaseButtonClick;
        this.showProgress = showProgress;
        this.selectedArea = selectedArea;
        this.onAreaClick = onAreaClick;
        this.onValidInClick = onValidInClick;
        this.onValidForClick = onValidForClick;
        this.onCancelSubscriptionClick = onCancelSubscriptionClick;
        this.navigator = navigator;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer arrives as an Object, because this class implements the raw Function2, so
        // it is cast back before the call.
        SubscriptionScreens.SubscriptionsContent(this.strings, this.onBackButtonClick, this.loading, this.refreshing,
                this.response, this.subscription, this.onSubscriptionItemClick, this.onFaqClick, this.onPurchaseButtonClick,
                this.showProgress, this.selectedArea, this.onAreaClick, this.onValidInClick, this.onValidForClick,
                this.onCancelSubscriptionClick, this.navigator, (Composer) composer, L0.r_2.g0(this.changed | 1),
                L0.r_2.g0(this.changed1));
        // A raw Function2 has to return an Object, so the Kotlin Unit instance stands in for "no
        // result".
        return Unit.INSTANCE;
    }
}
