package app.document;

import kotlin.jvm.functions.Function1;

import state.ScreenModel;

/**
 * Maps the screen on top of the sheet's stack to whether it has a way back.
 */
public final class RideEntryLoadAction implements Function1<Object, Object> {
    public static final RideEntryLoadAction INSTANCE = new RideEntryLoadAction();

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof ScreenModel && ((ScreenModel) obj).hasBackAction();
    }
}
