/*
 * Re-invokes one of four composables with arguments captured at construction, as a Function2 that
 * takes a Composer and an int. Three constructors fill the same seven fields, and kind decides
 * which composable is called and how state, action and style are cast back. Every branch reads the
 * incoming int but does not use it; it passes the stored flags with bit 0 set, through L0.r_2.g0,
 * as the changed argument instead.
 */
package app.support.ui;

import Tf.y_2;
import app.ui.RadioRow;
import app.ui.AppTextButton;
import app.compose.bridge.SizedSwitch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableDispatcher implements Function2 {
	public final int kind;
	public final Object state;
	public final Object action;
	public final boolean enabled;
	public final boolean checked;
	public final Object style;
	public final int flags;

	/**
	 * kind comes from the last argument. This constructor serves kind 0 (RadioRow) and any value
	 * other than 1 or 2 (SizedSwitch). The second argument is stored in style, the third in action
	 * and the fourth in state, and invoke casts each of them according to kind.
	 */
	public ComposableDispatcher(boolean enabled, Object modifier, Object messageId, Object style, boolean spanCount, int i, int i2) {
		this.kind = i2;
		this.enabled = enabled;
		this.style = modifier;
		this.action = messageId;
		this.state = style;
		this.checked = spanCount;
		this.flags = i;
	}

	/**
	 * Fixed to kind 2, the ToggleSwitchKt.SwitchLabel branch; colors is stored in style, state in
	 * action and the interaction source in state.
	 */
	public ComposableDispatcher(boolean enabled, boolean enableVibration, ColorPalette colors, androidx.compose.runtime.State state, androidx.compose.foundation.interaction.MutableInteractionSource vibrationSettings, int changed) {
		this.kind = 2;
		this.enabled = enabled;
		this.checked = enableVibration;
		this.style = colors;
		this.action = state;
		this.state = vibrationSettings;
		this.flags = changed;
	}

	/**
	 * Fixed to kind 1, the AppTextButton.c branch.
	 */
	public ComposableDispatcher(androidx.compose.ui.Modifier text, kotlin.jvm.functions.Function0 id, boolean textSize, boolean isBold, androidx.compose.runtime.internal.ComposableLambda textAlign, int i) {
		this.kind = 1;
		this.state = text;
		this.action = id;
		this.enabled = textSize;
		this.checked = isBold;
		this.style = textAlign;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
		switch(this.kind)
		{
			// In this branch state must hold a Modifier, style a String and action a Function0, so
			// a caller of the first constructor passes the String second and the Modifier fourth.
			case 0:
				((Number) p2).intValue();
				int $changed = L0.r_2.g0(flags | 1);
				androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.state;
				RadioRow.a(enabled, (String) this.style, (kotlin.jvm.functions.Function0) this.action, modifier, checked, $composer, $changed);
				return y_2.a;
			case 1:
				((Number) p2).intValue();
				int $changed1 = L0.r_2.g0(flags | 1);
				AppTextButton.c((androidx.compose.ui.Modifier) this.state, (kotlin.jvm.functions.Function0) this.action, enabled, checked, (androidx.compose.runtime.internal.ComposableLambda) this.style, $composer, $changed1);
				return y_2.a;
			case 2:
				((Number) p2).intValue();
				int $changed2 = L0.r_2.g0(flags | 1);
				ToggleSwitchKt.SwitchLabel(enabled, checked, (ColorPalette) style,
						(androidx.compose.runtime.State) action, (androidx.compose.foundation.interaction.MutableInteractionSource) state, $composer, $changed2);
				return y_2.a;
			// Reached for any kind other than 0, 1 or 2; state must hold a LocationRepository,
			// style a Function1 and action a Dp.
			default:
				((Number) p2).intValue();
				int $changed3 = L0.r_2.g0(flags | 1);
				locationrepository.LocationRepository note = (locationrepository.LocationRepository) this.state;
				SizedSwitch.a(enabled, (Function1) this.style, (androidx.compose.ui.unit.Dp) this.action, note, checked, $composer, $changed3);
				return y_2.a;
		}
	}
}
