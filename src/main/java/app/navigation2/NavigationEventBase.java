/*
 * Common base type for the commands Navigator.dispatchCommand accepts; it holds no state.
 */
package app.navigation2;

public abstract class NavigationEventBase {
    public NavigationEventBase() {
    }
}
