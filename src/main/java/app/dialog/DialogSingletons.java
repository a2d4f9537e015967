/*
 * Holds the ComposableLambda that wraps DialogPreviewLambda.instance, created once when the class
 * is first loaded.
 */
package app.dialog;

import lambdas.ComposableLambda;

public abstract class DialogSingletons {
    public static final ComposableLambda lambda;

    static {
        DialogPreviewLambda dialogPreviewLambda = DialogPreviewLambda.instance;
        final int i = -1874238794;
        lambda = new ComposableLambda(false, i, dialogPreviewLambda);
    }
}
