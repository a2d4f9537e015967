package app.promo;

public abstract class PromoComposables {
    /**
     * Created once at class load and shared by every use of the settings screen.
     */
    public static final composables.ComposableLambda settingsScreen = new composables.ComposableLambda(false, -606455347, SettingsScreenLambda.instance);
}
