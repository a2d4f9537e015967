package app.support.ui;

import pager.BasePagerState;
import pager.DefaultPagerState;

/**
 * Holds one pager state. The constructor accepts only DefaultPagerState, although the field is
 * typed BasePagerState.
 */
public final class StateHolderWrapper {

    public final BasePagerState state;

    public StateHolderWrapper(DefaultPagerState pagerState) {
        this.state = pagerState;
    }
}
