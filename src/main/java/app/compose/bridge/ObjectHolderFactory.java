/*
 * Makes a ProvidableModifierLocal whose default value comes from calling create.
 */
package app.compose.bridge;

public abstract class ObjectHolderFactory {
    public static final androidx.compose.ui.modifier.ProvidableModifierLocal createHolder(kotlin.jvm.functions.Function0 create) {
        return new androidx.compose.ui.modifier.ProvidableModifierLocal(create);
    }
}
