package app.support.ui;

public abstract class ThemeDefaults {

    public static final animation.AnimationSpec defaults;

    static {
        // Built once at class load and shared by every reader of defaults.
        defaults = new animation.AnimationSpec(7, null);
    }
}
