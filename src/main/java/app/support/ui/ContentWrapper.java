package app.support.ui;

import D0.C0_2;
import Tf.y_2;
import app.ui.i7;
import hg.d_2;
import kotlin.jvm.functions.Function1;

/**
 * Re-invokes i7.a for kind 0 and SwitchWithIcon for any other kind. args is cast to C0_2 or
 * ColorPalette, so the kind must match what args holds.
 */
public final class ContentWrapper implements d_2 {
	public final int kind;
	public final boolean enabled;
	public final Function1 onClick;
	public final X0.m_2 modifier;
	public final boolean flag;
	public final r0.l shape;
	public final Object args;
	public final int flags;

	public ContentWrapper(boolean enabled, Function1 onClick, X0.m_2 borders, boolean checked, r0.l COMPOSABLE, Object foreground, int forwardState, int i) {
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
				L0.m_2 $composer = (L0.m_2) p1;
				((Number) p2).intValue();
				// The lowest bit of flags is always set before going through g0.
				int $changed = L0.r_2.g0(flags | 1);

				i7.a(enabled, onClick, modifier, flag, shape, (C0_2) args, $composer, $changed);
				return y_2.a;
			default:
				L0.m_2 $composer1 = (L0.m_2) p1;
				((Number) p2).intValue();
				int $changed1 = L0.r_2.g0(flags | 1);

				ToggleSwitchKt.SwitchWithIcon(enabled, onClick, modifier, flag, shape, (ColorPalette) args, $composer1, $changed1);
				return y_2.a;
		}
	}
}
