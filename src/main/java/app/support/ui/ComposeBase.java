/*
 * Empty abstract base class with no state or members of its own.
 */
package app.support.ui;

public abstract class ComposeBase {
}
