/*
 * Runs one of three behaviours chosen by variant: 0 returns a count, 1 passes flag to a Function1,
 * and any other value sends a BooleanMapper built from flag to ScreenModel.updateState.
 */
package app.support.ui;

import java.util.List;

import app.rent.BooleanMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodels.ScreenModel;

public final class ItemCountProvider implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public ItemCountProvider(boolean flag, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // When flag is set, the count is fixed at 10000 whatever the list holds; otherwise
                // it is the list size, for example 3 for three items.
                return this.flag ? 10000 : ((List) this.target).size();
            case 1: {
                Boolean value = this.flag;
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                BooleanMapper booleanMapper = new BooleanMapper(this.flag, 5);
                ((ScreenModel) this.target).updateState(null, booleanMapper);
                return Unit.INSTANCE;
            }
        }
    }

    public ItemCountProvider(boolean flag, List items) {
        this.variant = 0;
        this.flag = flag;
        this.target = items;
    }
}
