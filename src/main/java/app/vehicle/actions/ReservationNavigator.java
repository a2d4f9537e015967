package app.vehicle.actions;

import kotlin.Unit;

import com.squareup.moshi.Moshi;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import app.navigation2.NavCommand;
import app.payment3.AppNavGraphLambda;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.net.URLEncoder;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;
import tormevan.app.ui.screens.reservation.ReservationArgs;

/**
 * Callback bound to one view model. routeKind picks the action, and only kind 2 navigates, to the
 * reservation route for that model's vehicle.
 */
public final class ReservationNavigator implements Function0 {
    public final int routeKind;
    public final MoreVehicleActionsViewModel viewModel;

    public ReservationNavigator(MoreVehicleActionsViewModel viewModel, int routeKind) {
        this.routeKind = routeKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // URLEncoder.encode with a charset name declares a checked exception, which the catch
        // passes on through sneakyThrow.
        try {
            // Every kind except 2 only clears the pending action.
            switch (this.routeKind) {
                case 0:
                    this.viewModel.pendingAction.setValue(null);
                    return Unit.INSTANCE;
                case 1:
                    this.viewModel.pendingAction.setValue(null);
                    return Unit.INSTANCE;
                case 2:
                    {
                        MoreVehicleActionsViewModel viewModel = this.viewModel;
                        MoreVehicleActionsArgs args = viewModel.args;
                        int vehicleId = args.vehicleId;
                        String vehicleCode = args.vehicleCode;
                        Integer vehicleTypeId = args.vehicleTypeId;
                        // Vehicle id, code and type id are copied from this screen's args; the
                        // type id may be null.
                        ReservationArgs reservationArgs = new ReservationArgs(vehicleId, vehicleCode, vehicleTypeId);
                        NavOptions navOptions = NavOptionsBuilderKt.navOptions(new AppNavGraphLambda(20));
                        // Same serializer config the view model uses to read its own route
                        // argument.
                        Moshi.Builder serializerModule = new Moshi.Builder();
                        // '%' and '+' are escaped first so the JSON survives a second URL decode.
                        String route = StringsKt.replace("reservationRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(StringsKt.replace(StringsKt.replace(serializerModule.build().adapter(ReservationArgs.class).toJson(reservationArgs), "%",
                                "%25", false), "+", "%2B", false), "utf-8"), false);
                        // Example: a '+' in the JSON becomes %2B, which URLEncoder then turns into
                        // %252B in the route.
                        NavCommand command = new NavCommand(route, navOptions, null);
                        viewModel.navigator.dispatchCommand(command);
                        return Unit.INSTANCE;
                    }
                default:
                    this.viewModel.pendingAction.setValue(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
