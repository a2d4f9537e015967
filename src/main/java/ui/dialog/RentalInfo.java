package ui.dialog;

import graphics.Color;
import graphics.ColorUtils;

import kotlin.jvm.functions.Function1;

/**
 * Stateless colour mapper: draws the black scrim of DialogWindowHelper over the given colour.
 */
public final class RentalInfo implements Function1 {
    public static final RentalInfo DEFAULT = new RentalInfo();

    @Override
    public final Object invoke(Object p1) {
        long color = ((Color) p1).value;
        return new Color(ColorUtils.compositeOver(DialogWindowHelper.scrimColor, color));
    }
}
