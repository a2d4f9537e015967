package app.document;

import combine.CombinedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ScreenParams {
    public final Function0 action;
    public final StateFlow errors;
    public final StateFlow flow;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final StateFlow screen;

    /**
     * errors and flow arrive as CombinedFlow and MutableStateFlow but are exposed only as
     * StateFlow; action arrives as RentalInfo and is exposed as Function0.
     */
    public ScreenParams(StateFlow screen, CombinedFlow errors, MutableStateFlow flow, Function1 onClick, boolean z, RentalInfo action) {
        this.screen = screen;
        this.errors = errors;
        this.flow = flow;
        this.onClick = onClick;
        this.isEnabled = z;
        this.action = action;
    }
}
