package ui.dialog;

/**
 * A controller of the system bars of one window.
 */
public interface WindowController {
}
