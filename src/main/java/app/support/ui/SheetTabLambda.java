/*
 * Draws the tab-row indicator under the selected tab when invoked with the list of tab positions,
 * a composer and an Integer.
 */
package app.support.ui;

import java.util.List;

import foundation.IndexedLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.TabPosition;
import material.TabScope;
import androidx.compose.runtime.Composer;
import theme.AppColors;
import theme.ThemeLocals;
import ui.LambdaModifier;

public final class SheetTabLambda implements Function3 {
    public final int selectedIndex;

    public SheetTabLambda(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        TabScope tabScope = TabScope.INSTANCE;
        // Throws IndexOutOfBoundsException unless selectedIndex is below the number of tab
        // positions; for example, index 3 fails with three tabs.
        TabPosition tabItem = (TabPosition) list.get(this.selectedIndex);
        IndexedLambda offsetLambda = new IndexedLambda(4, tabItem);
        LambdaModifier indicatorModifier = new LambdaModifier(offsetLambda);
        Composer composerImpl = composer;
        // The accent colour is read from the app colour local inside its own replace group.
        composerImpl.startReplaceGroup(-1555553176);
        AppColors appColors = (AppColors) composerImpl.consume(ThemeLocals.LocalAppColors);
        composerImpl.endReplaceGroup();
        tabScope.Indicator(0.0F, 0, 2, appColors.getAccent(), composer, indicatorModifier);
        return Unit.INSTANCE;
    }
}
