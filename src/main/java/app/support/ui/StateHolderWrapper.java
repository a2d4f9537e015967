package app.support.ui;

import androidx.compose.foundation.pager.PagerState;

/**
 * Holds one pager state. The constructor and the field are both typed PagerState.
 */
public final class StateHolderWrapper {

    public final PagerState state;

    public StateHolderWrapper(PagerState pagerState) {
        this.state = pagerState;
    }
}
