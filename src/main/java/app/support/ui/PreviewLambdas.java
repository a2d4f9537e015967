/*
 * Holds three shared Function3 instances, First (kind 0), Second (kind 1) and Third (kind 2), used
 * as composable bodies that receive a scope or value, a Composer and change flags.
 * ButtonComposables wraps First, TitleComposables wraps Second and BackgroundComposables wraps
 * Third.
 */
package app.support.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdas implements Function3 {

	public final int kind;

	public static final PreviewLambdas First;
	public static final PreviewLambdas Second;
	public static final PreviewLambdas Third;

	static {
		PreviewLambdas lambdas = new PreviewLambdas(0);

		First = lambdas;
		PreviewLambdas lambdas2 = new PreviewLambdas(1);

		Second = lambdas2;
		PreviewLambdas lambdas3 = new PreviewLambdas(2);

		Third = lambdas3;
	}

	public PreviewLambdas(int i) {
		kind = i;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Composer $composer;
		switch(this.kind)
		{
			case 0:
				androidx.compose.foundation.layout.RowScope $this$OutlinedButton = (androidx.compose.foundation.layout.RowScope) p1;
				$composer = (Composer) p2;
				// Kinds 0 and 1 emit nothing; they only call skipToGroupEnd when the flags masked
				// with 17 equal 16 and the composer reports skipping.
				if ((((Number) p3).intValue() & 17) == 16 && $composer.getSkipping())
					$composer.skipToGroupEnd();
				break;
			case 1:
				Color color = (Color) p1;
				$composer = (Composer) p2;
				if ((((Number) p3).intValue() & 17) == 16 && $composer.getSkipping())
					$composer.skipToGroupEnd();
				break;
			default:
				// Any kind other than 0 or 1, meaning Third, reads the flags without using them
				// and never skips, so s0.r_2.a runs on every call.
				androidx.compose.animation.AnimatedVisibilityScope $this$Button = (androidx.compose.animation.AnimatedVisibilityScope) p1;
				$composer = (Composer) p2;
				((Number) p3).intValue();
				// The first colour comes from d1.ColorCompanion.c applied to ColorCompanion.b and
				// 0.03; together with ColorCompanion.k it forms the two-element array passed on.
				long clr = d1.ColorCompanion.c(d1.ColorCompanion.b, 0.03F);

				s0.r_2.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.a(
						androidx.lifecycle.t0_2.F(Uf.o_2.i(new Long[] { clr, d1.ColorCompanion.k }))), 1.0F), (float) 10.0F), $composer, 6);
		}
		return Tf.y_2.a;
	}
}
