package app.support.ui;

import app.webview.DispatchingLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import units.LayoutConstraints;

/**
 * Measures sheet and body content in separate subcompositions and always reports the full maximum
 * width and height.
 */
public final class ShapeLayoutMeasure implements Function2 {

    public final Function3 sheetContent;

    public final Function3 bodyContent;

    public final float bodyOffset;

    public final Function0 offsetProvider;

    public ShapeLayoutMeasure(ComposableLambda sheetContent, ComposableLambda bodyContent, float bodyOffset, Function0 offsetProvider) {
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.bodyOffset = bodyOffset;
        this.offsetProvider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object constraintsArg) {
        Iterable sheetMeasurables;
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) scopeArg;
        LayoutConstraints constraints = (LayoutConstraints) constraintsArg;
        int maxWidth = LayoutConstraints.maxWidth(constraints.value);
        int maxHeight = LayoutConstraints.maxHeight(constraints.value);
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        // The sheet is subcomposed and measured before the body, and its content lambda receives
        // maxHeight.
        sheetMeasurables = (Iterable) scope.subcompose(SheetSection.Sheet, new ComposableLambdaImpl(93419268, true, new SheetContentLambda((ComposableLambda) this.sheetContent, maxHeight)));
        // The list capacity comes from sizeOrDefault, with 10 passed as the fallback.
        ArrayList sheetPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(sheetMeasurables, 10));
        Iterator it = sheetMeasurables.iterator();
        while (it.hasNext()) {
            sheetPlaceables.add(((Measurable) it.next()).measure(looseConstraints));
        }
        // Body constraints are derived from the sheet's looseConstraints, with maxHeight supplied.
        long bodyConstraints = LayoutConstraints.copy(looseConstraints, 0, 0, 0, maxHeight, 7);
        Iterable bodyMeasurables = (Iterable) scope.subcompose(SheetSection.Body, new ComposableLambdaImpl(162454791, true, new BodyContentLambda((ComposableLambda) this.bodyContent, this.bodyOffset)));
        ArrayList bodyPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(bodyMeasurables, 10));
        Iterator it2 = bodyMeasurables.iterator();
        while (it2.hasNext()) {
            bodyPlaceables.add(((Measurable) it2.next()).measure(bodyConstraints));
        }
        // The reported size ignores the sizes of the children. Placement of both lists is left to
        // DispatchingLambda together with offsetProvider.
        return scope.layout(maxWidth, maxHeight, MapsKt.emptyMap(), new DispatchingLambda(this.offsetProvider, bodyPlaceables, sheetPlaceables, 2));
    }
}
