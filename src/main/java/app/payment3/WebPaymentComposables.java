/*
 * Holds one shared ComposableLambda wrapping WebPaymentContentLambda.INSTANCE, created once at
 * class load.
 */
package app.payment3;

import composable.ComposableLambda;

public abstract class WebPaymentComposables {
    public static final ComposableLambda contentLambda = new ComposableLambda(false, -2080567886, WebPaymentContentLambda.INSTANCE);
}
