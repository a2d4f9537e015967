package mandatoryupdate;

import app.errors.update.MandatoryUpdateComposables;

/**
 * The content of mandatoryUpdateRoute under the taxi graph's name: the app's mandatory update
 * dialog.
 */
public final class MandatoryUpdateContent {
    public static final Object INSTANCE = MandatoryUpdateComposables.composable;

    private MandatoryUpdateContent() {
    }
}
