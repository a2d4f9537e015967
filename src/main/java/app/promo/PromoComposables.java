package app.promo;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PromoComposables {
    /**
     * Created once at class load and shared by every use of the settings screen.
     */
    public static final ComposableLambda settingsScreen = ComposableLambdaKt.composableLambdaInstance(-606455347, false, SettingsScreenLambda.instance);
}
