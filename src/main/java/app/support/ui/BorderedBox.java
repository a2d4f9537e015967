package app.support.ui;

import D0.v3_2;
import T0.a_2;
import T0.f_2;
import Tf.y_2;
import app.ui2.b4_2;
import hg.d_2;
import z0.h_2;
import z0.i_2;

/**
 * Draws v3_2.a with a border shape from b4_2.a and a TabTitle slot built from enabled, label and
 * checked.
 */
public final class BorderedBox implements d_2 {

	public final X0.m_2 modifier;
	public final boolean enabled;
	public final hg.a_2 content;
	public final String label;
	public final boolean checked;

	public BorderedBox(X0.m_2 modifier, boolean enabled, hg.a_2 content, String label, boolean checked) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.content = content;
		this.label = label;
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		L0.m_2 $composer = (L0.m_2) p1;
		int $dirty = ((Number) p2).intValue();
		// Drawing is skipped through U() when the flags give 2 under mask 3 and G() is true.
		if (($dirty & 3) != 2 || !((L0.q_2) $composer).G()) {
			float borderWidth = (float) 8.0;
			// only the top corners are rounded
			h_2 outlineShape = i_2.d(borderWidth, borderWidth, 0.0F, 0.0F, 12);
			X0.m_2 coloredBorder = b4_2.a(modifier, outlineShape);
			a_2 composableLambda = f_2.b($composer, 980708198,
					new TabTitle(enabled, label, checked));
			v3_2.a(enabled, content, coloredBorder, false, composableLambda,
					null, null, 0L, 0L, $composer, 24576);
		} else
			((L0.q_2) $composer).U();
		return y_2.a;
	}
}
