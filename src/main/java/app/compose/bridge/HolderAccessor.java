package app.compose.bridge;

/**
 * Subclasses read ModifierLocal holders, such as those made by ObjectHolderFactory.createHolder.
 */
public abstract class HolderAccessor implements lc.b_2 {
    public abstract Object getResult(androidx.compose.ui.modifier.ModifierLocal holder);

    public abstract boolean isReady(androidx.compose.ui.modifier.ModifierLocal holder);
}
