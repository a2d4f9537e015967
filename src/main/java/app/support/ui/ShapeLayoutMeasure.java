/*
 * Measure step for a layout with a sheet and a body. Given a subcompose scope and constraints, it
 * composes and measures the sheet first, then the body, and reports a layout of the full maximum
 * width and height. The sheet content receives maxHeight, and the body content receives
 * bodyOffset. Placement of both placeable lists is handed to a DispatchingLambda together with
 * offsetProvider.
 */
package app.support.ui;

import app.webview.DispatchingLambda;
import collections.CollectionSizes;
import collections.EmptyValues;
import composable.ComposableLambda;
import functions.ActionCallback;
import functions.ContentSlot;
import functions.SuspendFunction2;
import java.util.ArrayList;
import java.util.Iterator;
import measure.MeasurableItem;
import measure.SubcomposeScope;
import units.LayoutConstraints;

public final class ShapeLayoutMeasure implements SuspendFunction2 {

    public final ContentSlot sheetContent;

    public final ContentSlot bodyContent;

    public final float bodyOffset;

    public final ActionCallback offsetProvider;

    public ShapeLayoutMeasure(ComposableLambda sheetContent, ComposableLambda bodyContent, float bodyOffset, ActionCallback offsetProvider) {
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.bodyOffset = bodyOffset;
        this.offsetProvider = offsetProvider;
    }

    /** The same, with the offset read from a plain function (as BottomSheetComposables.SheetHandle hands it). */
    public ShapeLayoutMeasure(ComposableLambda sheetContent, ComposableLambda bodyContent, float bodyOffset, kotlin.jvm.functions.Function0 offsetProvider) {
        // Adapts the Function0 to ActionCallback with a method reference, so invoke always works
        // with an ActionCallback.
        this(sheetContent, bodyContent, bodyOffset, (ActionCallback) offsetProvider::invoke);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        Iterable sheetMeasurables;
        SubcomposeScope scope = SubcomposeScope.of(scopeArg);
        LayoutConstraints constraints = LayoutConstraints.box(constraintsArg);
        int maxWidth = LayoutConstraints.maxWidth(constraints.value);
        int maxHeight = LayoutConstraints.maxHeight(constraints.value);
        // Sheet measurables are measured with this copy of the incoming constraints.
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        // The sheet is subcomposed before the body, under its own SheetSection key, so the two
        // slots stay separate across measure passes.
        sheetMeasurables = (Iterable) scope.subcompose(SheetSection.Sheet, new ComposableLambda(true, 93419268, new SheetContentLambda((ComposableLambda) this.sheetContent, maxHeight)));
        ArrayList sheetPlaceables = new ArrayList(CollectionSizes.sizeOrDefault(sheetMeasurables, 10));
        Iterator it = sheetMeasurables.iterator();
        while (it.hasNext()) {
            sheetPlaceables.add(MeasurableItem.measure(it.next(), looseConstraints));
        }
        // The body constraints are a further copy of looseConstraints that takes maxHeight among
        // its arguments.
        long bodyConstraints = LayoutConstraints.copy(looseConstraints, 0, 0, 0, maxHeight, 7);
        Iterable bodyMeasurables = (Iterable) scope.subcompose(SheetSection.Body, new ComposableLambda(true, 162454791, new BodyContentLambda((ComposableLambda) this.bodyContent, this.bodyOffset)));
        ArrayList bodyPlaceables = new ArrayList(CollectionSizes.sizeOrDefault(bodyMeasurables, 10));
        Iterator it2 = bodyMeasurables.iterator();
        while (it2.hasNext()) {
            bodyPlaceables.add(MeasurableItem.measure(it2.next(), bodyConstraints));
        }
        // The reported size is always the incoming maxWidth by maxHeight, whatever the children
        // measured; EmptyValues.MAP is passed for the alignment lines.
        return scope.layout(maxWidth, maxHeight, EmptyValues.MAP, new DispatchingLambda(this.offsetProvider, bodyPlaceables, sheetPlaceables, 2));
    }
}
