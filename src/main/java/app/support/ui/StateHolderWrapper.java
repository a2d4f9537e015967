/*
 * Wraps one PagerState so indicator code can receive it as a distinct type.
 */
package app.support.ui;

import androidx.compose.foundation.pager.PagerState;

public final class StateHolderWrapper {

    public final PagerState state;

    public StateHolderWrapper(PagerState pagerState) {
        this.state = pagerState;
    }
}
