/*
 * Function2 that re-invokes a switch composable with the arguments captured at construction. Kind
 * 0 calls i7.a with args cast to SwitchColors, and any other kind calls
 * ToggleSwitchKt.SwitchWithIcon with args cast to ColorPalette, so the type stored in args must
 * match the chosen kind. The incoming int is read but not used; the stored flags with bit 0 set,
 * passed through L0.r_2.g0, become the changed value.
 */
package app.support.ui;

import androidx.compose.material3.SwitchColors;
import Tf.y_2;
import app.ui.i7;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ContentWrapper implements Function2 {
	public final int kind;
	public final boolean enabled;
	public final Function1 onClick;
	public final androidx.compose.ui.Modifier modifier;
	public final boolean flag;
	public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
	public final Object args;
	public final int flags;

	/**
	 * The seventh argument is the change flags and the eighth the kind; checked is stored as flag
	 * and the interaction source as shape.
	 */
	public ContentWrapper(boolean enabled, Function1 onClick, androidx.compose.ui.Modifier borders, boolean checked, androidx.compose.foundation.interaction.MutableInteractionSource COMPOSABLE, Object foreground, int forwardState, int i) {
		kind = i;
		this.enabled = enabled;
		this.onClick = onClick;
		this.modifier = borders;
		this.flag = checked;
		this.shape = COMPOSABLE;
		this.flags = forwardState;
		this.args = foreground;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch(kind)
		{
			case 0:
				androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
				((Number) p2).intValue();
				int $changed = L0.r_2.g0(flags | 1);

				i7.a(enabled, onClick, modifier, flag, shape, (SwitchColors) args, $composer, $changed);
				return y_2.a;
			default:
				androidx.compose.runtime.Composer $composer1 = (androidx.compose.runtime.Composer) p1;
				((Number) p2).intValue();
				int $changed1 = L0.r_2.g0(flags | 1);

				ToggleSwitchKt.SwitchWithIcon(enabled, onClick, modifier, flag, shape, (ColorPalette) args, $composer1, $changed1);
				return y_2.a;
		}
	}
}
