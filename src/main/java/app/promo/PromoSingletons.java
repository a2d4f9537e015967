package app.promo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PromoSingletons {
    public static final ComposableLambda iconContent;

    static {
        // Wraps the mode 0 body, which draws the single image.
        iconContent = ComposableLambdaKt.composableLambdaInstance(-1382984159, false, PromoScreenLambda.photoInstance);
        // Built but not stored.
        ComposableLambdaKt.composableLambdaInstance(-245556157, false, PromoScreenLambda.promoInstance);
    }
}
