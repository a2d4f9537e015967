package app.support.ui;

import L0.m_2;
import L0.q_2;
import d1.t_2;
import hg.e_2;

/**
 * Three singletons. Kinds 0 and 1 only apply the skip rule and draw nothing. Kind 2 always draws a
 * box through s0.r_2.a from a two-color list.
 */
public final class PreviewLambdas implements e_2 {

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
		m_2 $composer;
		switch(this.kind)
		{
			case 0:
				s0.y_2 $this$OutlinedButton = (s0.y_2) p1;
				$composer = (m_2) p2;
				if ((((Number) p3).intValue() & 17) == 16 && ((q_2) $composer).G())
					((q_2) $composer).U();
				// break leads to the shared return below.
				break;
			case 1:
				long color = ((t_2) p1).a;
				$composer = (m_2) p2;
				if ((((Number) p3).intValue() & 17) == 16 && ((q_2) $composer).G())
					((q_2) $composer).U();
				break;
			default:
				m0.r_2 $this$Button = (m0.r_2) p1;
				$composer = (m_2) p2;
				((Number) p3).intValue();
				// Derives a color from t_2.b with 0.03F. Together with t_2.k it forms the
				// two-entry list below.
				long clr = t_2.c(t_2.b, 0.03F);

				s0.r_2.a(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.a(
						androidx.lifecycle.t0_2.F(Uf.o_2.i(new t_2[] { new t_2(clr), new t_2(t_2.k) }))), 1.0F), (float) 10.0F), $composer, 6);
		}
		return Tf.y_2.a;
	}
}
