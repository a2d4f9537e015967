package app.support.ui;

/** The drag handle's line, in dp: its length and thickness (DrawLambda's variant 0). */
public final class HandleSizes {
    public static final float Length = 32f;
    public static final float Thickness = 4f;

    private HandleSizes() {
    }
}
