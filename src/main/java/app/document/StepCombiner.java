package app.document;

import kotlin.jvm.functions.Function2;

/**
 * The sheet is at its last step while it is not processing and its screen has no way back.
 */
public final class StepCombiner implements Function2<Object, Object, Object> {
    public static final StepCombiner INSTANCE = new StepCombiner();

    @Override
    public final Object invoke(Object processing, Object hasBack) {
        return !((Boolean) processing) && !((Boolean) hasBack);
    }
}
