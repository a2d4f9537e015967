/*
 * Holds one composable lambda that renders ScreenContentLambda, created once when the class is
 * first initialized.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeHolder {
    public static final ComposableLambdaImpl defaultTheme;

    static {
        ScreenContentLambda content = ScreenContentLambda.INSTANCE;
        defaultTheme = new ComposableLambdaImpl(1665524869, false, content);
    }
}
