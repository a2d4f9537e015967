// Keeps the name under which the app's Java code reads the values of Material's bottom sheet (material.SheetValue).
package app.compose.lambdas;

import material.SheetValue;

public final class ResultModel {
    public static final SheetValue Collapsed = SheetValue.Collapsed;

    public static final SheetValue Expanded = SheetValue.Expanded;

    private ResultModel() {
    }
}
