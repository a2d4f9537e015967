package dummyroute;

import app.state.TaxiWhereToGoScreenContent;

/**
 * The content of taxiWhereToGoDummyRoute under the taxi graph's name: the route content that opens
 * the where-to-go screen.
 */
public final class DummyRouteContent {
    public static final Object INSTANCE = TaxiWhereToGoScreenContent.INSTANCE;

    private DummyRouteContent() {
    }
}
