package generalerror;

import app.errors.general.GeneralErrorComposables;

/**
 * The content of generalErrorRoute under the taxi graph's name: the app's general error dialog.
 */
public final class GeneralErrorContent {
    public static final Object INSTANCE = GeneralErrorComposables.composable;

    private GeneralErrorContent() {
    }
}
