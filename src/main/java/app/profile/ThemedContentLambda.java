/*
 * Provides three shared composable bodies, told apart only by index, that emit no UI. Each reads
 * the changed mask from the second argument. When the mask's low two bits equal 2 and the composer
 * reports it is skipping, it calls skipToGroupEnd; otherwise it returns at once.
 * ProfileScreenLambdas wraps all three instances.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public static final ThemedContentLambda firstLambda = new ThemedContentLambda(0);
    public static final ThemedContentLambda secondLambda = new ThemedContentLambda(1);
    public static final ThemedContentLambda thirdLambda = new ThemedContentLambda(2);
    public final int index;

    public ThemedContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, a mask of 6 gives 6 & 3 = 2, so a skipping composer skips the
                // group, while a mask of 1 gives 1 and nothing happens. The other two branches
                // repeat this same test.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
