/*
 * Builds the screen's route arguments and starting state from the saved navigation state. The
 * constructor reads the URL-encoded JSON stored under argumentPlaceholder and decodes it into
 * ReportDraveTorArgs. It then creates a photo state starting at null, plus retake and confirm
 * states starting at false, each wrapped in an x0_2. It also creates a channel, which is exposed
 * as loadFlow.
 */
package app.dravetor;

import app.compose.bridge.ChannelFactory;
import data.ApiClient;
import app.json.JsonParser;
import app.navigation2.EventBus;
import app.navigation2.Navigator;
import app.routes.RouteSerializer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.net.URLDecoder;

import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs;

import kotlinx.coroutines.channels.Channel;

import vg.D0_2;
import vg.Q0_2;
import vg.e_2;
import vg.x0_2;

public final class ReportDraveTorViewModel extends ViewModel {
    public final ApiClient photoRepository;
    public final EventBus navigator;
    public final Navigator navigation;
    public final ReportDraveTorArgs args;
    public final Q0_2 photoState;
    public final x0_2 photoFlow;
    public final Channel loadState;
    public final e_2 loadFlow;
    public final Q0_2 retakeState;
    public final x0_2 retakeFlow;
    public final Q0_2 confirmState;
    public final x0_2 confirmFlow;

    public ReportDraveTorViewModel(ApiClient photoRepository, EventBus navigator, Navigator navigation, SavedStateHandle savedStateHandle) {
        // URLDecoder.decode with a charset name declares a checked exception, and the
        // missing-argument case throws a plain Throwable. Both are rethrown unchecked through
        // sneakyThrow, so the constructor declares nothing.
        try {
            this.photoRepository = photoRepository;
            this.navigator = navigator;
            this.navigation = navigation;
            JsonParser jsonParser = new JsonParser(1);
            RouteSerializer routeSerializer = new RouteSerializer(jsonParser);
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            // Every final field is set only on this branch. Without the argument the constructor
            // throws, so no instance ever exists with args unset.
            if (encodedArgs != null) {
                String json = URLDecoder.decode(encodedArgs, "utf-8");
                // For example, a stored value of %7B%7D is URL-decoded to {} before the route
                // adapter parses it.
                this.args = (ReportDraveTorArgs) routeSerializer.adapterFor(ReportDraveTorArgs.class).decode(json);
                this.photoState = D0_2.c(null);
                this.photoFlow = new x0_2(this.photoState);
                this.loadState = ChannelFactory.createChannel(0, 2, 5);
                this.loadFlow = D0_2.B(this.loadState);
                Boolean initialValue = Boolean.FALSE;
                this.retakeState = D0_2.c(initialValue);
                this.retakeFlow = new x0_2(this.retakeState);
                this.confirmState = D0_2.c(initialValue);
                this.confirmFlow = new x0_2(this.confirmState);
                return;
            }
            throw new Throwable("argumentPlaceholder not set");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
