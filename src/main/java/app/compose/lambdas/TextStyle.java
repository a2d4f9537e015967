package app.compose.lambdas;

/**
 * The colours of the toolkit's button (StyledButton), packed: its container and content colours
 * while enabled and while disabled.
 */
public final class TextStyle {

    public final long containerColor;

    public final long contentColor;

    public final long disabledContainerColor;

    public final long disabledContentColor;

    public TextStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
