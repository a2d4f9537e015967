/*
 * View model that reads its route argument from saved state and exposes settings as a shared state
 * flow. The constructor URL-decodes the "argumentPlaceholder" entry as UTF-8 and parses the JSON
 * into BelmeTraArgs. It then wraps the settings flow in CollectFlow with a BelmeTraInitCoroutine,
 * so collecting the state also starts the launch chain.
 */
package app.belmetra;

import app.location2.LocationObserver;
import app.navigation2.Navigator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.FlowAwaiter;
import kotlinx.coroutines.flow.Flow;
import flow.SharingPolicy;
import flow.StateFlowHolder;

import flowops.CollectFlow;

import java.net.URLDecoder;

import json.RouteSerializer;

import repository.NavigatorHost;

import tormevan.app.ui.screens.belmetra.BelmeTraArgs;

import serialization.SerializersModuleBuilder;

import settings.SettingsSource;

public final class BelmeTraViewModel extends ViewModel {
    public final NavigatorHost dataSource;
    public final Navigator navigator;
    public final SettingsSource settings;
    public final LocationObserver dispatcher;
    public final BelmeTraArgs args;
    public final StateFlowHolder uiState;
    public final LocationSettings locationSettings;

    public BelmeTraViewModel(SavedStateHandle savedStateHandle, NavigatorHost dataSource, Navigator navigator, SettingsSource settings, LocationObserver dispatcher) {
        try {
            this.dataSource = dataSource;
            this.navigator = navigator;
            this.settings = settings;
            this.dispatcher = dispatcher;
            this.locationSettings = new LocationSettings(dispatcher);
            SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder(1);
            RouteSerializer routeSerializer = new RouteSerializer(serializersModuleBuilder);
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            // Without the argument the view model cannot be built; this plain Throwable, like any
            // other failure here, is caught and rethrown as is.
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // Example: stored text %7B%22label%22%3A%22On%22%7D decodes to {"label":"On"}; a
            // literal plus sign decodes to a space.
            String strDecode = URLDecoder.decode(encodedArgs, "utf-8");
            this.args = (BelmeTraArgs) routeSerializer.adapterFor(BelmeTraArgs.class).fromJson(strDecode);
            Flow settingsFlow = settings.flow();
            BelmeTraInitCoroutine initCoroutine = new BelmeTraInitCoroutine(this, null);
            // The state is shared in the view model scope with whileSubscribed(2, 5000L) and null
            // as the last argument, so readers must allow null.
            this.uiState = FlowAwaiter.stateIn(new CollectFlow(initCoroutine, settingsFlow), ViewModelKt.getViewModelScope(this), SharingPolicy.whileSubscribed(2, 5000L), null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
