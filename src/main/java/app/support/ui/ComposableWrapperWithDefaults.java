package app.support.ui;

import T0.a_2;
import Tf.y_2;
import hg.d_2;

/**
 * Re-invokes SwipeableSupport.drawSwipeable. content and background are typed d_2 but are cast
 * back to T0.a_2, so only T0.a_2 values may be stored there.
 */
public final class ComposableWrapperWithDefaults implements d_2 {

	public final d_2 content;
	public final X0.m_2 state;
	public final ViewState viewModel;
	public final boolean enabled;
	public final long key;
	public final boolean flag;
	public final d_2 background;
	public final int flags;

	public ComposableWrapperWithDefaults(a_2 background, X0.m_2 state, ViewState foreground, boolean enabled, long key, boolean flag, a_2 scope, int flags) {
		this.content = background;
		this.state = state;
		this.viewModel = foreground;
		this.enabled = enabled;
		this.key = key;
		this.flag = flag;
		this.background = scope;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		L0.m_2 $composer = (L0.m_2) p1;
		((Number) p2).intValue();
		int $changed = L0.r_2.g0(flags | 1);

		SwipeableSupport.drawSwipeable((a_2) content,
				state, viewModel, enabled, key, flag, (a_2) background, $composer, $changed);
		return y_2.a;
	}
}
