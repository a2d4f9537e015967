/*
 * Zero-argument callback bound to one MutableState, whose kind chooses a fixed write: TRUE, FALSE,
 * null, an empty string or a fresh text-input value. Kind 2 instead reads the state and returns
 * its Boolean, while the write kinds return Unit.
 */
package app.navigation;

import core.UnitResult;

import functions.ActionCallback;

import androidx.compose.runtime.MutableState;

import text.TextInputValue;

public final class StateUpdater implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public StateUpdater(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Kinds 1, 3, 6 and 8, and any kind outside 0 to 9, all set TRUE.
                this.state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 9: {
                // Stores only the value field of a newly built TextInputValue, not the object
                // itself.
                this.state.setValue(new TextInputValue(7, 0L, null).value);
                return UnitResult.INSTANCE;
            }
            case 8: {
                this.state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 6: {
                this.state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 5: {
                // Kinds 4 and 5 both reset the state to null.
                this.state.setValue(null);
                return UnitResult.INSTANCE;
            }
            case 4: {
                this.state.setValue(null);
                return UnitResult.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 2: {
                final Boolean value = (Boolean) this.state.getValue();
                // Unboxing throws NullPointerException if the state holds null, so this kind
                // requires a Boolean to be stored already.
                value.booleanValue();
                return value;
            }
            case 1: {
                this.state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 0: {
                this.state.setValue("");
                return UnitResult.INSTANCE;
            }
        }
    }
}
