/*
 * Callback whose behaviour is chosen by routeKind. Kind 2 builds ReservationArgs from the view
 * model's vehicle args and dispatches navigation to the reservation route. Every other kind only
 * sets the view model's pending action to null. The view model's reserve() uses kind 2.
 */
package app.vehicle.actions;

import lang.Unit;

import json.RouteSerializer;

import androidx.navigation.NavOptions;
import app.navigation2.NavCommand;
import app.payment3.AppNavGraphLambda;
import app.text.RouteTemplate;
import app.ui2.LambdaFactory;

import config.SerializerConfig;

import functions.ActionCallback;

import java.net.URLEncoder;

import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs;
import tormevan.app.ui.screens.reservation.ReservationArgs;

public final class ReservationNavigator implements ActionCallback {
    /**
     * Selects the branch in invoke; only the value 2 navigates.
     */
    public final int routeKind;
    public final MoreVehicleActionsViewModel viewModel;

    public ReservationNavigator(MoreVehicleActionsViewModel viewModel, int routeKind) {
        this.routeKind = routeKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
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
                        ReservationArgs reservationArgs = new ReservationArgs(vehicleId, vehicleCode, vehicleTypeId);
                        NavOptions navOptions = LambdaFactory.navOptions(new AppNavGraphLambda(20));
                        SerializerConfig serializerModule = new SerializerConfig(1);
                        // '%' and '+' are escaped first so the JSON survives a second URL decode.
                        String route = RouteTemplate.replace("reservationRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(RouteTemplate.replace(RouteTemplate.replace(new RouteSerializer(serializerModule).adapter(ReservationArgs.class).toJson(reservationArgs), "%",
                                "%25"), "+", "%2B"), "utf-8"));
                        // Example: JSON text a+b becomes a%2Bb, and URLEncoder then turns it into
                        // a%252Bb. One decode yields a%2Bb and a second decode yields a+b again.
                        NavCommand command = new NavCommand(route, navOptions, null);
                        // This branch leaves pendingAction unchanged.
                        viewModel.navigator.dispatchCommand(command);
                        return Unit.INSTANCE;
                    }
                default:
                    this.viewModel.pendingAction.setValue(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows anything from serializing or encoding as it is, without wrapping it.
            // URLEncoder.encode with a charset name declares UnsupportedEncodingException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
