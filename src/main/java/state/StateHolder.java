package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the given MutableStateFlow through the flow field as a StateFlow.
 */
public final class StateHolder implements FlowSource {
    public final StateFlow flow;

    public StateHolder(MutableStateFlow mutableStateFlow) {
        this.flow = mutableStateFlow;
    }
}
