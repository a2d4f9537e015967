/*
 * Computes how far the slider's drag offset lies from min towards 0.
 */
package app.support.ui;

import app.compose.bridge.E_2;
import kotlin.jvm.functions.Function0;

public final class FractionProvider implements Function0 {
    public final float min;
    public final ViewState slider;

    public FractionProvider(float min, ViewState sliderState) {
        this.min = min;
        this.slider = sliderState;
    }

    @Override
    public final Object invoke() {
        float value = ((Number) slider.anchorState.dragOffsetState.getValue()).floatValue();
        // Example: min -200 and an offset of -50 give 150 / 200 = 0.75; an offset equal to min
        // gives 0, and an offset of 0 gives 1.
        return E_2.h((value - min) / (0F - min), 0.0F, 1.0F);
    }

}
