package app.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps the dialog content slot once, at class load, as a ComposableLambdaImpl.
 */
public abstract class DialogSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        DialogPreviewLambda dialogPreviewLambda = DialogPreviewLambda.instance;
        final int i = -1874238794;
        lambda = new ComposableLambdaImpl(i, false, dialogPreviewLambda);
    }
}
