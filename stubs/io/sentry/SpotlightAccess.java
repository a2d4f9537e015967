// Reaches the private parts of Sentry's SpotlightIntegration (its options and logger, its connection's opening and closing) that the copied sending of an envelope to Spotlight uses, through the integration's own members.
package io.sentry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;

/**
 * Reads SpotlightIntegration's declared fields and calls its declared methods by reflection; a
 * missing field throws IllegalStateException, while an exception inside a called method arrives
 * wrapped in InvocationTargetException.
 */
public final class SpotlightAccess {
    private SpotlightAccess() {
    }

    private static Object field(SpotlightIntegration integration, String name) {
        try {
            Field field = SpotlightIntegration.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(integration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(SpotlightIntegration integration, String name, Class<?> type, Object argument) throws Exception {
        Method method = SpotlightIntegration.class.getDeclaredMethod(name, type);
        method.setAccessible(true);
        return method.invoke(integration, argument);
    }

    public static SentryOptions options(SpotlightIntegration integration) {
        return (SentryOptions) field(integration, "options");
    }

    public static ILogger logger(SpotlightIntegration integration) {
        return (ILogger) field(integration, "logger");
    }

    public static HttpURLConnection createConnection(SpotlightIntegration integration, String url) throws Exception {
        return (HttpURLConnection) call(integration, "createConnection", String.class, url);
    }

    public static void closeAndDisconnect(SpotlightIntegration integration, HttpURLConnection connection) throws Exception {
        call(integration, "closeAndDisconnect", HttpURLConnection.class, connection);
    }
}
