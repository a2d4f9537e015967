/*
 * Builds the start-ride navigation command by serializing StartRideArgs to JSON and embedding it,
 * URL-encoded, in the route path. It also wraps a NavigatorHost in a StartRideNavigator. Any
 * failure during serialization or encoding is rethrown unchanged through rethrow, which lets
 * checked exceptions escape without a throws clause.
 */
package app.compose.bridge;

import java.net.URLEncoder;

import androidx.navigation.NavOptions;
import app.actions.NavOptionsBuilder;
import app.navigation2.NavCommand;
import app.text.Strings;
import json.AdapterRegistry;
import navhost.NavigatorHost;
import navigation.StartRideNavigator;
import tormevan.app.ui.screens.startride.StartRideArgs;
import serialization.RouteSerializer;

public abstract class StartRideRoutes {
    public static final NavCommand startRideDestination(StartRideArgs startRideArgs) {
        try {
            AdapterRegistry adapterRegistry = new AdapterRegistry(1);
            String json = new RouteSerializer(adapterRegistry).adapter(StartRideArgs.class).toJson(startRideArgs);
            // '%' and '+' are escaped before the serialized arguments are URL-encoded
            String encoded = URLEncoder.encode(Strings.replace(Strings.replace(json, "%", "%25"), "+", "%2B"), "utf-8");
            // Example: a '+' in the JSON becomes %2B and then %252B after URLEncoder, and a '%'
            // ends up as %2525. The encoded text then replaces the placeholder, giving
            // startRideRoute/ followed by that text.
            String route = Strings.replace("startRideRoute/{argumentPlaceholder}", "{argumentPlaceholder}", encoded);
            NavOptionsBuilder builder = new NavOptionsBuilder();
            // The command is single-top and does not restore saved state. setPopUpTo gets -1 with
            // both of its flags false.
            builder.singleTop = true;
            builder.restoreState = false;
            builder.setPopUpTo(-1, false, false);
            NavOptions options = builder.build();
            return new NavCommand(route, options, null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static StartRideNavigator toStartRideNavigator(NavigatorHost host) {
        StartRideNavigator startRideNavigator = new StartRideNavigator(host);
        return startRideNavigator;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown as
     * it is. The RuntimeException return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
