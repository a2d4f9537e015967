/*
 * Creates, once at class initialization, the composable wrapper around the image-drawing promo
 * lambda and exposes it as iconContent.
 */
package app.promo;

public abstract class PromoSingletons {
    public static final composables.ComposableLambda iconContent;

    static {
        iconContent = new composables.ComposableLambda(false, -1382984159, PromoScreenLambda.photoInstance);
        // Built but not stored.
        new composables.ComposableLambda(false, -245556157, PromoScreenLambda.promoInstance);
    }
}
