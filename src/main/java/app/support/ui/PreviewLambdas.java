package app.support.ui;

import androidx.compose.runtime.Composer;
import d1.t_2;
import kotlin.jvm.functions.Function3;

/**
 * Three singletons. Kinds 0 and 1 only apply the skip rule and draw nothing. Kind 2 always draws a
 * box through Box from a two-color list.
 */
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
				if ((((Number) p3).intValue() & 17) == 16 && ((Composer) $composer).getSkipping())
					((Composer) $composer).skipToGroupEnd();
				// break leads to the shared return below.
				break;
			case 1:
				long color = ((t_2) p1).a;
				$composer = (Composer) p2;
				if ((((Number) p3).intValue() & 17) == 16 && ((Composer) $composer).getSkipping())
					((Composer) $composer).skipToGroupEnd();
				break;
			default:
				m0.r_2 $this$Button = (m0.r_2) p1;
				$composer = (Composer) p2;
				((Number) p3).intValue();
				// Derives a color from t_2.b with 0.03F. Together with t_2.k it forms the
				// two-entry list below.
				long clr = t_2.c(t_2.b, 0.03F);

				androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.a_2.a(
						androidx.lifecycle.t0_2.F(kotlin.collections.CollectionsKt.listOf(new t_2[] { new t_2(clr), new t_2(t_2.k) }))), 1.0F), (float) 10.0F), $composer, 6);
		}
		return kotlin.Unit.INSTANCE;
	}
}
