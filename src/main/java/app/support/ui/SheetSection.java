/*
 * Two constants, Body and Sheet, with no fields or methods.
 */
package app.support.ui;

public enum SheetSection {
    Body,
    Sheet
}
