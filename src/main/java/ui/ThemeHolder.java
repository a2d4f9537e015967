package ui;

public abstract class ThemeHolder {
    public static final T0.a_2 defaultTheme;

    static {
        ScreenContentLambda content = ScreenContentLambda.INSTANCE;
        // Built once when the class loads and wraps the shared screen content.
        defaultTheme = new T0.a_2(false, 1665524869, content);
    }
}
