/*
 * Composable body that reshapes the captured modifier with a top-rounded outline and passes it to
 * v3_2.a, together with enabled, the content callback and a TabTitle-based title. It is called as
 * a Function2 with a Composer and change flags, and returns y_2.a on both paths.
 */
package app.support.ui;

import D0.v3_2;
import androidx.compose.runtime.internal.ComposableLambda;
import T0.f_2;
import Tf.y_2;
import app.ui2.b4_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import z0.i_2;

public final class BorderedBox implements Function2 {

	public final androidx.compose.ui.Modifier modifier;
	public final boolean enabled;
	public final kotlin.jvm.functions.Function0 content;
	public final String label;
	public final boolean checked;

	public BorderedBox(androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 content, String label, boolean checked) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.content = content;
		this.label = label;
		this.checked = checked;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
		int $dirty = ((Number) p2).intValue();
		// The body is skipped only when the low two bits of the flags equal 2 and the composer
		// reports skipping; in that case only skipToGroupEnd runs.
		if (($dirty & 3) != 2 || !$composer.getSkipping()) {
			float borderWidth = (float) 8.0;
			// only the top corners are rounded
			RoundedCornerShape outlineShape = i_2.d(borderWidth, borderWidth, 0.0F, 0.0F, 12);
			androidx.compose.ui.Modifier coloredBorder = b4_2.a(modifier, outlineShape);
			// TabTitle is rebuilt on each run from the current enabled, label and checked, then
			// wrapped by f_2.b under a fixed key.
			ComposableLambda composableLambda = f_2.b($composer, 980708198,
					new TabTitle(enabled, label, checked));
			v3_2.a(enabled, content, coloredBorder, false, composableLambda,
					null, null, 0L, 0L, $composer, 24576);
		} else
			$composer.skipToGroupEnd();
		return y_2.a;
	}
}
