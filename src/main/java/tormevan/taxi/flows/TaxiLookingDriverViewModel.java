/*
 * Reads the screen's arguments once, at construction. The string stored under argumentPlaceholder
 * in the saved state is URL-decoded as UTF-8 and parsed as JSON into TaxiLookingDriverArgs. The
 * places repository and location observer are kept alongside. Any failure, including a missing
 * argument, leaves the constructor as the original throwable, so the view model is never created
 * without args.
 */
package tormevan.taxi.flows;

import app.json.SerializerConfig;

import app.serialization.RouteSerializer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.net.URLDecoder;

import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs;

import app.places.PlacesRepository;

import app.location2.LocationObserver;

public final class TaxiLookingDriverViewModel extends ViewModel {
    public final LocationObserver mapper;
    public final PlacesRepository taxiRepository;
    public final TaxiLookingDriverArgs args;

    public TaxiLookingDriverViewModel(SavedStateHandle savedStateHandle,
            PlacesRepository taxiRepository,
            LocationObserver mapper) {
        try {
            this.taxiRepository = taxiRepository;
            this.mapper = mapper;

            SerializerConfig config = new SerializerConfig(1);
            RouteSerializer serializer = new RouteSerializer(config);

            Object raw = savedStateHandle.get("argumentPlaceholder"); // argumentPlaceholder
            // A missing entry raises a plain Throwable, not an Exception subclass, so only
            // handlers that catch Throwable will stop it.
            if (raw == null) {
                throw new Throwable("argumentPlaceholder not set");
            }

            String key = (String) raw;
            // Decoding turns escapes and plus signs back into characters. For example, %22 becomes
            // a double quote and + becomes a space.
            String decoded = URLDecoder.decode(key, "utf-8");
            // A string that is not JSON for TaxiLookingDriverArgs throws from fromJson. The catch
            // below then rethrows it unchanged.
            this.args = (TaxiLookingDriverArgs) serializer.adapterFor(TaxiLookingDriverArgs.class).fromJson(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
