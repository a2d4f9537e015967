package app.payment3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WebPaymentComposables {
    /**
     * One shared wrapper around the singleton content lambda.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-2080567886, false, WebPaymentContentLambda.INSTANCE);
}
