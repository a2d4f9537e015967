package webview;

import Tf.y_2;

import app.actions.n_2;

import app.compose.bridge.u_2;

import hg.f_2;

import L0.m_2;

import m0.g_2;

public final class WebViewScreenContent implements f_2 {

    /**
     * The class has no state, so one shared instance serves every invocation.
     */
    public static final WebViewScreenContent INSTANCE = new WebViewScreenContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The casts depend on this argument order and these types; a mismatch throws
        // ClassCastException.
        g_2 navScope = (g_2) p0;
        n_2 it = (n_2) p1;
        m_2 composer = (m_2) p2;
        ((Number) p3).intValue();

        u_2.a(null, composer, 0);

        return y_2.a;
    }
}
