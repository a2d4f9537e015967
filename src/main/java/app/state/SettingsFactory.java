/*
 * A parameterless factory whose kind, fixed at construction, picks an initial value to return.
 * Most kinds build a new state holder on every call, so each caller gets its own instance; kind 1
 * returns a plain boxed 2, kinds 7 and 8 return new map objects, and kind 21 throws.
 */
package app.state;

import app.ui.systembars.EmailState;

import runtime.EqualityPolicies;
import runtime.ComposeRuntime;

import collections.CollectionUtils;

import com.google.android.gms.maps.GoogleMapOptions;

import app.wallet.WalletState;

import ui.PhoneConfirmationViewModel;

import java.util.ArrayList;

import functions.ActionCallback;

import maps.MapState;

public final class SettingsFactory implements ActionCallback {
    public final int kind;

    public SettingsFactory(int kind) {
        this.kind = kind;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Boolean false states come from kinds 0, 2, 6, 17, 18 and any kind not listed; string
        // states starting empty come from 9, 10, 13 and 19.
        switch (this.kind) {
            case 0:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            case 1:
                // Autoboxed to an Integer, not wrapped in a state holder.
                return 2;
            case 2:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            case 3:
                // Integer states start at different values: 0 here and -1 for kinds 5 and 14; kind
                // 11 holds a long starting at -1.
                return ComposeRuntime.mutableIntStateOf(0);
            case 4:
                return ComposeRuntime.mutableStateOf(WalletState.None, EqualityPolicies.STRUCTURAL);
            case 5:
                return ComposeRuntime.mutableIntStateOf(-1);
            case 6:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            case 7:
                return new MapState();
            case 8:
                return new GoogleMapOptions();
            case 9:
                return ComposeRuntime.mutableStateOf("", EqualityPolicies.STRUCTURAL);
            case 10:
                return ComposeRuntime.mutableStateOf("", EqualityPolicies.STRUCTURAL);
            case 11:
                return ComposeRuntime.mutableLongStateOf(-1L);
            case 12:
                PhoneConfirmationViewModel.Companion.getClass();
                ArrayList arrayList = new ArrayList();
                // The loop runs for i from 1 to 6, so the state starts as a list of six null
                // entries.
                for (int i = 1; i < 7; i++) {
                    arrayList.add(null);
                }
                return ComposeRuntime.mutableStateOf(CollectionUtils.toList(arrayList), EqualityPolicies.STRUCTURAL);
            case 13:
                return ComposeRuntime.mutableStateOf("", EqualityPolicies.STRUCTURAL);
            case 14:
                return ComposeRuntime.mutableIntStateOf(-1);
            case 15:
                // Kinds 15, 16 and 20 each get a newly built EmailState with the same constructor
                // arguments.
                return ComposeRuntime.mutableStateOf(new EmailState(null, 3), EqualityPolicies.STRUCTURAL);
            case 16:
                return ComposeRuntime.mutableStateOf(new EmailState(null, 3), EqualityPolicies.STRUCTURAL);
            case 17:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            case 18:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
            case 19:
                return ComposeRuntime.mutableStateOf("", EqualityPolicies.STRUCTURAL);
            case 20:
                return ComposeRuntime.mutableStateOf(new EmailState(null, 3), EqualityPolicies.STRUCTURAL);
            case 21:
                // Kind 21 has no value and throws IllegalStateException on every call.
                throw new IllegalStateException("No settings!".toString());
            default:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, EqualityPolicies.STRUCTURAL);
        }
    }
}
