package state;

import flows.SettingsFlow;
import flows.MutableStateFlow;

/**
 * Exposes the given MutableStateFlow through the flow field as a SettingsFlow.
 */
public final class StateHolder implements FlowSource {
    public final SettingsFlow flow;

    public StateHolder(MutableStateFlow mutableStateFlow) {
        this.flow = mutableStateFlow;
    }

    /** The positions checked in a list of choices (kind 7). */
    public final java.util.Set<Integer> selected = new java.util.LinkedHashSet<>();

    /** A holder of a list's checked positions, by its kind. */
    public StateHolder(int kind) {
        this.flow = null;
    }

    /** Checks [position]. */
    public void select(int position) {
        selected.add(position);
    }
}
