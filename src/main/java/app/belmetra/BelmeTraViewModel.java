package app.belmetra;

import app.location2.LocationObserver;
import app.navigation2.Navigator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.SharingPolicy;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.net.URLDecoder;

import com.squareup.moshi.Moshi;

import repository.NavigatorHost;

import tormevan.app.ui.screens.belmetra.BelmeTraArgs;

import settings.SettingsSource;

/**
 * Parses its route arguments at construction and exposes the settings flow as shared state.
 */
public final class BelmeTraViewModel extends ViewModel {
    public final NavigatorHost dataSource;
    public final Navigator navigator;
    public final SettingsSource settings;
    public final LocationObserver dispatcher;
    public final BelmeTraArgs args;
    public final StateFlow uiState;

    public BelmeTraViewModel(SavedStateHandle savedStateHandle, NavigatorHost dataSource, Navigator navigator, SettingsSource settings, LocationObserver dispatcher) {
        try {
            this.dataSource = dataSource;
            this.navigator = navigator;
            this.settings = settings;
            this.dispatcher = dispatcher;
            Moshi.Builder serializersModuleBuilder = new Moshi.Builder();
            Moshi routeSerializer = serializersModuleBuilder.build();
            // The route argument is required; if the key is missing, construction fails.
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // The argument is URL-encoded JSON and must be decoded before parsing; for example,
            // "%7B%7D" becomes "{}".
            String strDecode = URLDecoder.decode(encodedArgs, "utf-8");
            this.args = (BelmeTraArgs) routeSerializer.adapter(BelmeTraArgs.class).fromJson(strDecode);
            Flow settingsFlow = settings.flow();
            BelmeTraInitCoroutine initCoroutine = new BelmeTraInitCoroutine(this, null);
            // Sharing is bound to the view model's scope, so it stops when the view model is
            // cleared. The state starts as null.
            this.uiState = FlowKt.stateIn(FlowKt.onStart(settingsFlow, initCoroutine), ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(2, 5000L), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
