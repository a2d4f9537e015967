package app.support.ui;

import Tf.y_2;
import hg.a_2;
import hg.d_2;

/**
 * Re-invokes SwipeableSupport.drawDragHandle with the captured arguments. The int argument is read
 * but ignored, and flags has its lowest bit set.
 */
public final class ComposableWrapper implements d_2 {
	public final boolean enabled;
	public final a_2 icon;
	public final a_2 text;
	public final long duration;
	public final int flags;

	public ComposableWrapper(boolean enabled, a_2 typeAction, a_2 scanModeChoice, long duration, int changed) {
		this.enabled = enabled;
		this.icon = typeAction;
		this.text = scanModeChoice;
		this.duration = duration;
		this.flags = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		L0.m_2 $composer = (L0.m_2) p1;
		((Number) p2).intValue();
		int $changed = L0.r_2.g0(flags | 1);
		SwipeableSupport.drawDragHandle(enabled, icon, text, duration, $composer, $changed);
		return y_2.a;
	}
}
