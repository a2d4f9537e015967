package app.promo;

import kotlin.Unit;

import Yb.C_2;

import kotlin.jvm.functions.Function1;

/**
 * The argument is ignored and every kind calls C_2.d on the refresher, so the kind has no effect
 * on behaviour.
 */
public final class PromoRefreshLambda implements Function1 {
    public final int kind;
    public final b1.e_2 refresher;

    public PromoRefreshLambda(b1.e_2 promoRefresher, int i) {
        this.kind = i;
        this.refresher = promoRefresher;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds outside 0 to 7, negative ones included, take the default branch, which does the
        // same.
        switch (this.kind) {
            case 0:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 1:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 2:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 3:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 4:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 5:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 6:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            case 7:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
            default:
                C_2.d(this.refresher);
                return Unit.INSTANCE;
        }
    }
}
