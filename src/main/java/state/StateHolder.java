package state;

import flows.SettingsFlow;
import flows.MutableStateFlow;

/**
 * Exposes the given MutableStateFlow through the flow field as a SettingsFlow.
 */
public final class StateHolder implements FlowSource {
    public final SettingsFlow<app.forms.FormSettings> flow;

    public StateHolder(MutableStateFlow mutableStateFlow) {
        this.flow = mutableStateFlow;
    }
}
