/*
 * The composable body of the web view destination. invoke casts its four arguments to the
 * animation scope, the back stack entry, the composer and a number. It then calls WebPageScreen.a
 * with null, the composer and 0, and returns y_2.a.
 */
package webview;

import Tf.y_2;

import androidx.navigation.NavBackStackEntry;

import app.compose.bridge.WebPageScreen;

import hg.f_2;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

public final class WebViewScreenContent implements f_2 {

    public static final WebViewScreenContent INSTANCE = new WebViewScreenContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope navScope = (AnimatedContentScope) p0;
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();

        WebPageScreen.a(null, composer, 0);

        return y_2.a;
    }
}
