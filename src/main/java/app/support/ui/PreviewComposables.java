/*
 * Holds six shared Function2 instances, one for each index from 0 to 5, each acting as a fixed
 * composable body that takes a Composer and change flags. Elsewhere in this package they are
 * wrapped as ComposableLambda constants: Tiny and Small by ComposableCaches, Medium and Large by
 * ButtonComposables, Huge by TextComposables and Xlarge by CardComposables. Each branch first
 * decides whether to skip: when the low two bits of the flags equal 2 and the composer reports
 * skipping, only skipToGroupEnd runs.
 */
package app.support.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import Tf.y_2;
import Tj.b_2;
import app.ui.L4_2;

public final class PreviewComposables implements Function2 {

    public final int index;

    public static final PreviewComposables Huge;
    public static final PreviewComposables Large;
    public static final PreviewComposables Medium;
    public static final PreviewComposables Small;
    public static final PreviewComposables Tiny;
    public static final PreviewComposables Xlarge;

    static {
        // The static names map to indices in order: Tiny 0, Small 1, Medium 2, Large 3, Huge 4,
        // Xlarge 5.
        PreviewComposables previewComposables = new PreviewComposables(0);

        Tiny = previewComposables;
        PreviewComposables previewComposables2 = new PreviewComposables(1);

        Small = previewComposables2;
        PreviewComposables previewComposables3 = new PreviewComposables(2);

        Medium = previewComposables3;
        PreviewComposables previewComposables4 = new PreviewComposables(3);

        Large = previewComposables4;
        PreviewComposables previewComposables5 = new PreviewComposables(4);

        Huge = previewComposables5;
        PreviewComposables previewComposables6 = new PreviewComposables(5);

        Xlarge = previewComposables6;
    }

    /**
     * Any index above 4 reaches the default branch, which Xlarge (5) uses.
     */
    public PreviewComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // each index renders a different fixed piece of content; 2, 4 and 5 render nothing
        switch(this.index)
        {
            case 0:
                Composer $composer = (Composer) p1;
                // Indices 0 and 1 call L4_2.a with the same modifier, built by a_2.o from X0.j_2.a
                // with 24 and 24; only the b_2 value differs, h here and e for index 1.
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping())
                    L4_2.a(androidx.compose.foundation.layout.a_2.o(X0.j_2.a, 24, 0f, 24, 0f, 10),
                            b_2.h, 0.0F, 0.0F, $composer, 54, 12);
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
            case 1:
                $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping())
                    L4_2.a(androidx.compose.foundation.layout.a_2.o(X0.j_2.a, 24, 0f, 24, 0f, 10),
                            b_2.e, 0.0F, 0.0F, $composer, 54, 12);
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
            case 2:
                $composer = (Composer) p1;
                // The condition ends in an empty statement, so the non-skipping path emits
                // nothing; the else still calls skipToGroupEnd when the composer is skipping.
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping()) ;
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
            case 3:
                $composer = (Composer) p1;
                // Index 3 passes the value g7.d0_2.b returns for the composer and a fixed integer,
                // together with b_2.e, to D0.w1_2.a.
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping())
                    D0.w1_2.a(g7.d0_2.b($composer, 2131231157),
                            null, null, b_2.e, $composer, 3120, 4);
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
            case 4:
                $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping()) ;
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
            default:
                $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping()) ;
                else
                    $composer.skipToGroupEnd();
                return y_2.a;
        }
    }
}
