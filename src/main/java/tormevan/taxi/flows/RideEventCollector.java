/*
 * Turns ride results into navigation on the taxi screens. kind picks one of two policies, and only
 * TaxiRideResponseSuccess values act; other result types are ignored. Kind 0 opens the ride screen
 * for statuses that RideStatusSwitchMap maps to cases 1 to 3, first popping back to taxiRootGraph,
 * and leaves the screen for case 4. Any other kind stays for cases 1 to 3 of
 * TaxiRideStatusSwitchMap and leaves for every other status, and also when the ride or its status
 * is missing. Before leaving, a ride whose status is RideEnded is handed to the home view model.
 */
package tormevan.taxi.flows;

import app.common.Unit;

import androidx.navigation.NavController;
import app.actions.NavOptionsBuilder;
import app.actions.PopUpToBuilder;

import app.taxi.TaxiHomeViewModel;

import app.taxiride.TaxiRideStatusSwitchMap;

import app.ui.BackNavigation;
import app.ui.NavigationExt;

import taxi.RideStatus;
import taxi.TaxiRideResult;

import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs;
import tormevan.rider.data.taxi.TaxiRide;
import tormevan.rider.data.taxi.TaxiRideResponseSuccess;

import app.text.StringChecks;

import kotlin.coroutines.Continuation;

import app.flow.FlowCollector2;

public final class RideEventCollector implements FlowCollector2 {
    public final int kind;
    public final NavController navController;
    public final TaxiHomeViewModel rideHandler;

    public RideEventCollector(NavController navController, TaxiHomeViewModel taxiHomeViewModel, int i) {
        this.kind = i;
        this.navController = navController;
        this.rideHandler = taxiHomeViewModel;
    }

    @Override // app.flow.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;

        switch (i) {
            case 0:
                TaxiRideResult taxiRideResult = (TaxiRideResult) obj;
                if (taxiRideResult instanceof TaxiRideResponseSuccess) {
                    TaxiRide ride = ((TaxiRideResponseSuccess) taxiRideResult).ride;
                    if (ride != null) {
                        RideStatus rideStatus = ride.status;

                        // A null status switches on -1, and statuses with no table entry map to 0.
                        // Neither matches a case, so kind 0 does nothing for them. A success with
                        // a null ride is also ignored.
                        switch (rideStatus == null ? -1 : RideStatusSwitchMap.ordinalToCase[rideStatus.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                TaxiRideArgs args = new TaxiRideArgs(((TaxiRideResponseSuccess) taxiRideResult).ride.id);
                                NavOptionsBuilder options = new NavOptionsBuilder();
                                if (StringChecks.isBlank("taxiRootGraph")) {
                                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                                }
                                // inclusive is taken from a fresh PopUpToBuilder, so the pop keeps
                                // that builder's default setting.
                                boolean inclusive = new PopUpToBuilder().inclusive;
                                options.singleTop = false;
                                options.restoreState = false;
                                // Pops the back stack to taxiRootGraph before the ride screen is
                                // pushed, so taxi screens above the root are dropped.
                                options.popUpToRoute = "taxiRootGraph";
                                options.popUpToId = -1;
                                options.popUpToInclusive = inclusive;
                                options.popUpToSaveState = false;
                                // The ride screen gets only the ride id. It loads everything else
                                // itself.
                                NavigationExt.navigate(this.navController, args, options.build());
                                break;
                            case 4:
                                // The hand-off happens only for RideEnded. The screen is left
                                // either way for this case.
                                if (((TaxiRideResponseSuccess) taxiRideResult).ride.status == RideStatus.RideEnded) {
                                    this.rideHandler.navigateToWelnoTia(((TaxiRideResponseSuccess) taxiRideResult).ride);
                                }
                                BackNavigation.navigateBack(this.navController);
                                break;
                        }
                    }
                    break;
                }
                break;
            default:
                TaxiRideResult taxiRideResult2 = (TaxiRideResult) obj;
                if (taxiRideResult2 instanceof TaxiRideResponseSuccess) {
                    TaxiRide ride2 = ((TaxiRideResponseSuccess) taxiRideResult2).ride;
                    // Unlike kind 0, a success with no ride leaves the screen.
                    if (ride2 == null) {
                        BackNavigation.navigateBack(this.navController);
                        break;
                    } else {
                        RideStatus rideStatus2 = ride2.status;

                        // A null status gives -1, which reaches default and leaves the screen.
                        switch (rideStatus2 == null ? -1 : TaxiRideStatusSwitchMap.ordinalToCase[rideStatus2.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                // Statuses mapped to cases 1 to 3 keep the current screen open.
                                break;
                            default:
                                if (((TaxiRideResponseSuccess) taxiRideResult2).ride.status == RideStatus.RideEnded) {
                                    this.rideHandler.navigateToWelnoTia(((TaxiRideResponseSuccess) taxiRideResult2).ride);
                                }
                                BackNavigation.navigateBack(this.navController);
                                break;
                        }
                    }
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
