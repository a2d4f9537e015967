/*
 * Function2 that takes a Composer and an int and re-runs a swipeable composable with the values
 * captured at construction. The incoming int is read but not used; the changed argument is built
 * from the stored flags with bit 0 set, passed through updateChangedFlags.
 */
package app.support.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SwipeableSupport.drawSwipeable. content and background are typed d_2 but are cast
 * back to ComposableLambda, so only ComposableLambda values may be stored there.
 */
public final class ComposableWrapperWithDefaults implements Function2 {

	public final Function2 content;
	public final Modifier state;
	public final ViewState viewModel;
	public final boolean enabled;
	public final long key;
	public final boolean flag;
	public final Function2 background;
	public final int flags;

	/**
	 * Parameter names differ from the fields: background is stored in content, foreground in
	 * viewModel and scope in background. invoke passes content first and background seventh, so
	 * the order of the constructor's arguments carries through to drawSwipeable.
	 */
	public ComposableWrapperWithDefaults(ComposableLambda background, Modifier state, ViewState foreground, boolean enabled, long key, boolean flag, ComposableLambda scope, int flags) {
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
		Composer $composer = (Composer) p1;
		((Number) p2).intValue();
		int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

		SwipeableSupport.drawSwipeable((ComposableLambda) content,
				state, viewModel, enabled, key, flag, (ComposableLambda) background, $composer, $changed);
		return Unit.INSTANCE;
	}
}
