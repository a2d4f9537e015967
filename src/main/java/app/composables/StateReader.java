/*
 * Zero-argument callback tied to an AddonInfoViewModel: kind 0 creates a mutable state seeded with
 * the view model's initialData value, and any other kind reads the current selection flag from
 * selectedDelegate.
 */
package app.composables;

import functions.ActionCallback;

import reflect.PropertyRef;

import runtime.RuntimeUtils;
import runtime.StateMarker;

public final class StateReader implements ActionCallback {
    public final int kind;
    public final AddonInfoViewModel owner;

    public StateReader(final AddonInfoViewModel owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final PropertyRef property = AddonInfoViewModel.delegatedProperties[0];
                final AddonInfoViewModel owner = this.owner;
                final Boolean value = (Boolean) owner.selectedDelegate.getValue(owner);
                // Throws NullPointerException if the delegate yields null, so callers receive a
                // non-null Boolean.
                value.getClass();
                return value;
            }
            case 0: {
                return RuntimeUtils.mutableStateOf(this.owner.initialData.value, StateMarker.DEFAULT);
            }
        }
    }
}
