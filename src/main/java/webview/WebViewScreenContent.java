package webview;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.compose.bridge.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WebViewScreenContent implements Function4 {

    /**
     * The class has no state, so one shared instance serves every invocation.
     */
    public static final WebViewScreenContent INSTANCE = new WebViewScreenContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The casts depend on this argument order and these types; a mismatch throws
        // ClassCastException.
        AnimatedContentScope navScope = (AnimatedContentScope) p0;
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();

        u_2.a(null, composer, 0);

        return Unit.INSTANCE;
    }
}
