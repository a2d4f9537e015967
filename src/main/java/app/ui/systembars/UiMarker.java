/*
 * An empty interface that declares no methods or constants.
 */
package app.ui.systembars;

public interface UiMarker {
}
