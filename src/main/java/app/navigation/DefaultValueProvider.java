/*
 * Zero-argument factory that returns a starting value chosen by kind. Most kinds return a mutable
 * state holding an empty string, false, null, -1, 0, an empty ValueSet, a payment-method default
 * or an email state; others return Unit, a plain null or a new OkHttpClient. Six kinds instead
 * throw IllegalStateException naming a dependency that was not provided, so reading them without a
 * supplied value fails at once.
 */
package app.navigation;

import app.renlalor.RenlaLorViewModel;

import app.ui.systembars.EmailState;

import collections.ValueSet;

import core.UnitResult;

import functions.ActionCallback;

import okhttp3.OkHttpClient;

import runtime.RuntimeUtils;
import runtime.StateMarker;

public final class DefaultValueProvider implements ActionCallback {
    /**
     * Fixed at construction; kinds outside 0 to 28 share the default branch, an empty-string
     * state.
     */
    public final int kind;

    public DefaultValueProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RuntimeUtils.mutableStateOf("", StateMarker.DEFAULT);
            case 1:
                return RuntimeUtils.mutableStateOf("", StateMarker.DEFAULT);
            case 2:
                return UnitResult.INSTANCE;
            case 3:
                // Kinds 3 to 6 fail at once with a message naming the missing dependency and
                // return nothing.
                throw new IllegalStateException("No strings!".toString());
            case 4:
                throw new IllegalStateException("No NavController!".toString());
            case 5:
                throw new IllegalStateException("No AppPreferences!".toString());
            case 6:
                throw new IllegalStateException("No ToastManager!".toString());
            case 7:
                return RuntimeUtils.mutableStateOf("", StateMarker.DEFAULT);
            case 8:
                // A new client with the library's default settings is constructed on every call,
                // so callers do not share its connection pool.
                return new OkHttpClient();
            case 9:
                // Kind 9 returns a plain null, not a state holding null as kinds 16, 22 and 25 do.
                return null;
            case 10:
                return RuntimeUtils.mutableStateOf(RenlaLorViewModel.NoPaymentMethod, StateMarker.DEFAULT);
            case 11:
                return RuntimeUtils.mutableStateOf("", StateMarker.DEFAULT);
            case 12:
                return RuntimeUtils.mutableStateOf(new EmailState(null, 3), StateMarker.DEFAULT);
            case 13:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, StateMarker.DEFAULT);
            case 14:
                // Long-typed state starting at -1; kinds 20, 21 and 28 build the int counterpart
                // with the same start.
                return RuntimeUtils.mutableLongStateOf(-1L);
            case 15:
                throw new IllegalStateException("No AppColorPalette provided".toString());
            case 16:
                return RuntimeUtils.mutableStateOf(null, StateMarker.DEFAULT);
            case 17:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, StateMarker.DEFAULT);
            case 18:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, StateMarker.DEFAULT);
            case 19:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, StateMarker.DEFAULT);
            case 20:
                return RuntimeUtils.mutableIntStateOf(-1);
            case 21:
                return RuntimeUtils.mutableIntStateOf(-1);
            case 22:
                return RuntimeUtils.mutableStateOf(null, StateMarker.DEFAULT);
            case 23:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, StateMarker.DEFAULT);
            case 24:
                return RuntimeUtils.mutableIntStateOf(0);
            case 25:
                return RuntimeUtils.mutableStateOf(null, StateMarker.DEFAULT);
            case 26:
                return RuntimeUtils.mutableStateOf(ValueSet.EMPTY, StateMarker.DEFAULT);
            case 27:
                throw new IllegalStateException("No AtomColorPalette provided".toString());
            case 28:
                return RuntimeUtils.mutableIntStateOf(-1);
            default:
                return RuntimeUtils.mutableStateOf("", StateMarker.DEFAULT);
        }
    }
}
