/*
 * Holds one shared SpringSpec, damping ratio 1 and stiffness 1500, created once when the class
 * loads.
 */
package app.support.ui;

public abstract class ThemeDefaults {

    public static final androidx.compose.animation.core.SpringSpec defaults;

    static {
        defaults = new androidx.compose.animation.core.SpringSpec(1.0F, 1500.0F, null);
    }
}
