/*
 * Decodes the screen's arguments from saved state at construction and later dispatches one
 * navigation command derived from them. The constructor reads a URL-encoded string under the
 * argumentPlaceholder key, URL-decodes it as UTF-8 and deserializes it into the args object.
 * navigateToResult then reads args.route to choose the destination.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.net.URLDecoder;

import app.navigation2.NavRouteCommand;
import app.navigation2.NavigationResult;
import app.navigation2.Navigator;

import repositories.LocalizationRepository;

import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedArgs;

import routes.RouteSerializer;

import serialization.SerialFormat;

public final class PaymentCardAddedViewModel extends ViewModel {
    public final LocalizationRepository localizationRepository;
    public final Navigator navigator;
    public final PaymentCardAddedArgs args;

    public PaymentCardAddedViewModel(Navigator navigator, LocalizationRepository localizationRepository, SavedStateHandle savedStateHandle) {
        try {
            this.localizationRepository = localizationRepository;
            this.navigator = navigator;
            SerialFormat serialFormat = new SerialFormat(1);
            RouteSerializer serializer = new RouteSerializer(serialFormat);
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            // A missing entry aborts construction, and the Throwable escapes unchecked through
            // rethrow, so no instance exists without args.
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            String decodedArgs = URLDecoder.decode(encodedArgs, "utf-8");
            args = (PaymentCardAddedArgs) serializer.forClass(PaymentCardAddedArgs.class).decode(decodedArgs);
        } catch (Throwable thrown) {
            // Checked exceptions from URLDecoder or the decoder also leave the constructor
            // unwrapped, and in their original type.
            throw rethrow(thrown);
        }
    }

    public final void navigateToResult() {
        String route = args.route;
        // When a route is set, navigation goes to it with no result attached. Otherwise it targets
        // the route template and carries a result named PaymentCardAddedNavigationResult, whose
        // payload is EmptyResult.INSTANCE.
        NavRouteCommand destination = route != null ? new NavRouteCommand(route, true, null, false, 12) : new NavRouteCommand("paymentCardAddedRoute/{argumentPlaceholder}", true
        , new NavigationResult("PaymentCardAddedNavigationResult", null, EmptyResult.INSTANCE), false, 8);
        navigator.dispatchCommand(destination);
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
