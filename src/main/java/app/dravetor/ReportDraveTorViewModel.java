package app.dravetor;

import app.compose.bridge.ChannelFactory;
import app.data.PhotoRepository;
import app.navigation2.EventBus;
import app.navigation2.Navigator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import java.net.URLDecoder;

import tormevan.app.ui.screens.reportdamagephoto.ReportDraveTorArgs;

import kotlinx.coroutines.channels.BufferedChannel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the decoded screen arguments and the photo, load, retake and confirm state for the
 * damage-photo screen.
 */
public final class ReportDraveTorViewModel extends ViewModel {
    public final PhotoRepository photoRepository;
    public final EventBus navigator;
    public final Navigator navigation;
    public final ReportDraveTorArgs args;
    public final MutableStateFlow photoState;
    public final StateFlow photoFlow;
    public final BufferedChannel loadState;
    public final Flow loadFlow;
    public final MutableStateFlow retakeState;
    public final StateFlow retakeFlow;
    public final MutableStateFlow confirmState;
    public final StateFlow confirmFlow;

    public ReportDraveTorViewModel(PhotoRepository photoRepository, EventBus navigator, Navigator navigation, SavedStateHandle savedStateHandle) {
        try {
            this.photoRepository = photoRepository;
            this.navigator = navigator;
            this.navigation = navigation;
            Moshi.Builder jsonParser = new Moshi.Builder();
            Moshi routeSerializer = jsonParser.build();
            // This key must match the placeholder name in the route string used by the coroutines.
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            if (encodedArgs != null) {
                // The argument arrives URL-encoded JSON, so it is decoded before parsing. Parse
                // errors propagate out of the constructor.
                String json = URLDecoder.decode(encodedArgs, "utf-8");
                this.args = (ReportDraveTorArgs) routeSerializer.adapter(ReportDraveTorArgs.class).fromJson(json);
                // No photo until one is set; retake and confirm both start false.
                this.photoState = StateFlowKt.MutableStateFlow(null);
                this.photoFlow = FlowKt.asStateFlow(this.photoState);
                this.loadState = ChannelFactory.createChannel(0, 2, 5);
                this.loadFlow = FlowKt.receiveAsFlow(this.loadState);
                Boolean initialValue = Boolean.FALSE;
                this.retakeState = StateFlowKt.MutableStateFlow(initialValue);
                this.retakeFlow = FlowKt.asStateFlow(this.retakeState);
                this.confirmState = StateFlowKt.MutableStateFlow(initialValue);
                this.confirmFlow = FlowKt.asStateFlow(this.confirmState);
                return;
            }
            // Without the argument the view model cannot be built; construction fails here.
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
