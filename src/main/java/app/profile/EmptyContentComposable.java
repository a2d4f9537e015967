/*
 * Acts as a shared, stateless four-argument composable body for a navigation destination. Of its
 * arguments, only the Composer is used, and ProfileComponents.ProfileScreen is called with a null
 * view model and the fixed values 0 and 1.
 */
package app.profile;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.compose.bridge.ProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EmptyContentComposable implements Function4 {
    public static final EmptyContentComposable INSTANCE = new EmptyContentComposable();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        ProfileComponents.ProfileScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
