package ui;

import screens.PhoneConfirmationScreenKt;

/**
 * Stateless content lambda shared through INSTANCE. It ignores scope, entry and the int argument
 * and only shows PhoneConfirmationScreen.
 */
public final class ScreenContentLambda implements hg.f_2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        m0.g_2 scope = (m0.g_2) p1;
        a4.n_2 entry = (a4.n_2) p2;
        L0.m_2 composer = (L0.m_2) p3;
        ((Number) p4).intValue();
        PhoneConfirmationScreenKt.PhoneConfirmationScreen(null, composer, 0);
        return Tf.y_2.a;
    }
}
