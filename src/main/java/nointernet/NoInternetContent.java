package nointernet;

import app.errors.nointernet.NoInternetComposables;

/**
 * The content of noInternetRoute under the taxi graph's name: the app's no-internet dialog.
 */
public final class NoInternetContent {
    public static final Object INSTANCE = NoInternetComposables.composable;

    private NoInternetContent() {
    }
}
