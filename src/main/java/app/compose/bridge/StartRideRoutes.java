package app.compose.bridge;

import java.net.URLEncoder;

import kotlin.text.StringsKt;

import androidx.navigation.NavOptions;
import app.navigation2.NavCommand;
import com.squareup.moshi.Moshi;
import navhost.NavigatorHost;
import navigation.StartRideNavigator;
import tormevan.app.ui.screens.startride.StartRideArgs;

public abstract class StartRideRoutes {
    /**
     * Builds a navigation command whose route carries the arguments as JSON in a single path
     * segment. The command is single-top and does not restore state.
     */
    public static final NavCommand startRideDestination(StartRideArgs startRideArgs) {
        try {
            Moshi.Builder adapterRegistry = new Moshi.Builder();
            String json = adapterRegistry.build().adapter(StartRideArgs.class).toJson(startRideArgs);
            // '%' and '+' are escaped before the serialized arguments are URL-encoded
            String encoded = URLEncoder.encode(StringsKt.replace(StringsKt.replace(json, "%", "%25", false), "+", "%2B", false), "utf-8");
            String route = StringsKt.replace("startRideRoute/{argumentPlaceholder}", "{argumentPlaceholder}", encoded, false);
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setLaunchSingleTop(true);
            builder.setRestoreState(false);
            builder.setPopUpTo(-1, false, false);
            NavOptions options = builder.build();
            return new NavCommand(route, options, null);
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves unchanged.
            throw rethrow(e);
        }
    }

    public static StartRideNavigator toStartRideNavigator(NavigatorHost host) {
        StartRideNavigator startRideNavigator = new StartRideNavigator(host);
        return startRideNavigator;
    }

    /**
     * T is inferred as an unchecked type, so a checked exception passes through without a throws
     * clause. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
