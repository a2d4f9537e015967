/*
 * Function2 that redraws a drag handle by calling SwipeableSupport.drawDragHandle with the values
 * captured at construction. The incoming int is read but not used; the stored flags with bit 0
 * set, passed through updateChangedFlags, become the changed argument.
 */
package app.support.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
	public final boolean enabled;
	public final Function0 icon;
	public final Function0 text;
	public final long duration;
	public final int flags;

	/**
	 * Parameter names differ from the fields: typeAction is stored as icon and scanModeChoice as
	 * text.
	 */
	public ComposableWrapper(boolean enabled, Function0 typeAction, Function0 scanModeChoice, long duration, int changed) {
		this.enabled = enabled;
		this.icon = typeAction;
		this.text = scanModeChoice;
		this.duration = duration;
		this.flags = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer $composer = (Composer) p1;
		((Number) p2).intValue();
		int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		SwipeableSupport.drawDragHandle(enabled, icon, text, duration, $composer, $changed);
		return Unit.INSTANCE;
	}
}
