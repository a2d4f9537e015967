/*
 * Maps a view state to a copy with one boolean replaced by the captured flag, and kind chooses
 * both the state type and the field. Kinds 2 and 5 store the negated flag. Kind 8 and every
 * unmatched kind fall to the RegisterViewState default branch.
 */
package app.rent;

import app.profile.ProfileViewState;
import app.register.RegisterViewState;
import app.wallet.WalletViewState;

import kotlin.jvm.functions.Function1;

import ui.PhoneConfirmationViewState;

public final class BooleanMapper implements Function1 {
    public final int kind;
    public final boolean flag;

    /**
     * Takes the flag before the kind, the reverse of the field order.
     */
    public BooleanMapper(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object state) {
        Object mapped;
        switch (this.kind) {
            case 0:
                mapped = RentVehicleViewState.copy((RentVehicleViewState) state, null, null, null, null, null, this.flag, 191);
                break;
            case 1:
                mapped = WalletViewState.copy((WalletViewState) state, null, this.flag, 3);
                break;
            case 2:
                // Same argument position as kind 1 but negated, so flag true stores false.
                mapped = WalletViewState.copy((WalletViewState) state, null, !this.flag, 3);
                break;
            case 3:
                mapped = PhoneConfirmationViewState.copy((PhoneConfirmationViewState) state, this.flag, false, false, 14);
                break;
            case 4:
                mapped = PhoneConfirmationViewState.copy((PhoneConfirmationViewState) state, false, this.flag, false, 13);
                break;
            case 5:
                // Kinds 5 and 6 write the same argument position, 5 negated and 6 as given, but
                // pass different trailing numbers to copy.
                mapped = ProfileViewState.copy((ProfileViewState) state, false, false, null, null, null, false, !this.flag, false, false, false, false, 16127);
                break;
            case 6:
                mapped = ProfileViewState.copy((ProfileViewState) state, false, false, null, null, null, false, this.flag, false, false, false, false, 15615);
                break;
            case 7:
                // Kind 7 and the default branch write neighbouring boolean arguments of
                // RegisterViewState.
                mapped = RegisterViewState.copy((RegisterViewState) state, 0, null, this.flag, false, false, 59);
                break;
            default:
                mapped = RegisterViewState.copy((RegisterViewState) state, 0, null, false, this.flag, false, 55);
                break;
        }
        return mapped;
    }
}
