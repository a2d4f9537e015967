package app.promo;

public abstract class PromoComposables {
    /**
     * Created once at class load and shared by every use of the settings screen.
     */
    public static final composables.ComposableLambda settingsScreen = new composables.ComposableLambda(false, -606455347, SettingsScreenLambda.instance);

    /** The same content, under the name that the navigation graph gives addPromoCodeRoute's. */
    public static final composables.ComposableLambda composableLambda = settingsScreen;
}
