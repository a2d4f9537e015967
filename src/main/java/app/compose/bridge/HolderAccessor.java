/*
 * Abstract lc.b_2 base whose subclasses read a result and a ready flag per
 * ProvidableModifierLocal.
 */
package app.compose.bridge;

public abstract class HolderAccessor implements lc.b_2 {
    public abstract Object getResult(androidx.compose.ui.modifier.ProvidableModifierLocal holder);

    public abstract boolean isReady(androidx.compose.ui.modifier.ProvidableModifierLocal holder);
}
