package app.navigation;

import core.UnitResult;

import functions.Function2Ref;

import runtime.UiComposer;
import runtime.UiComposerImpl;

public final class PlaceholderContentLambda implements Function2Ref {
    public static final PlaceholderContentLambda instance;

    static {
        instance = new PlaceholderContentLambda();
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final UiComposer composer = (UiComposer) composerArg;
        // Draws nothing. It skips to the group end only when the low two flag bits equal 2 and the
        // composer is skipping. For example, flags 2 or 6 qualify, but 3 does not.
        if ((((Number) flagsArg).intValue() & 0x3) == 0x2 && ((UiComposerImpl) composer).isSkipping()) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
