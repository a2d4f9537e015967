/*
 * Captures every argument of RideScreens.RideScreenContent so the ride screen can be recomposed.
 * The constructor stores 51 values plus six int flag words. invoke, given a Composer and an int,
 * re-calls RideScreenContent with the 51 values in the same order, then the composer, then the six
 * words. Only the flag words are changed on the way; lists, sets and view models are the caller's
 * own references, so changes the caller makes to them are seen here too. Adding or reordering a
 * RideScreenContent parameter means changing the fields, the constructor and invoke together.
 */
package app.ride.location;

import app.location.LocationPicker;
import app.map.MapManager;
import app.sheet.VehicleSheetState;
import app.strings.StringResources;
import app.ui2.RideScreens;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.app.RiderSettings;
import tormevan.rider.data.vehicle.Vehicle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class VehicleListLambda implements Function2 {

    public final StringResources strings;
    public final Function0 onBack;
    public final RiderSettings settings;
    public final int tab;
    public final Function0 onClose;
    public final MapManager mapManager;
    public final VehicleSheetState state;
    public final Function1 onSelect;
    public final Function0 onRetry;
    /**
     * vehicles, nearby and visible are three Lists passed back to back. Because they share a type,
     * swapping two of them still compiles, so their order must be kept by hand, as with the many
     * other List and Function fields.
     */
    public final List vehicles;
    public final List nearby;
    public final List visible;
    public final boolean isRefreshing;
    public final boolean isBusy;
    public final List options;
    public final int count;
    public final List zones;
    public final List packages;
    public final List recommended;
    /**
     * Typed Function2 and passed on as the twentieth argument.
     */
    public final Function2 scope;
    public final Function0 onConfirm;
    public final Function1 onPick;
    public final Function1 onDismiss;
    public final List extras;
    public final Function1 onSheetChange;
    public final Function1 onCancel;
    /**
     * enabled and showSheet are the 27th and 28th values, and showMap and showList the 37th and
     * 38th; adjacent booleans like these are easy to swap unnoticed.
     */
    public final boolean enabled;
    public final boolean showSheet;
    public final Function1 onPin;
    public final Vehicle vehicle;
    /**
     * A boxed Integer, so unlike the int fields tab and count it can carry null through to
     * RideScreenContent.
     */
    public final Integer badge;
    public final Function0 onDetails;
    /**
     * A kotlin.Pair with unstated element types, passed on without being read.
     */
    public final Pair date;
    public final Function0 onSchedule;
    public final List sections;
    /**
     * A Set, the only non-List collection here; like the lists, it is shared by reference.
     */
    public final Set ids;
    public final boolean showMap;
    public final boolean showList;
    public final Function1 onFilter;
    public final Function0 onRideAction;
    public final MoreVehicleActionsViewModel vehicleViewModel;
    public final String title;
    public final Function0 onTitleAction;
    public final String subtitle;
    public final String footer;
    public final String message;
    public final List items;
    public final Function1 onItemClick;
    public final List selectionItems;
    /**
     * locator, a LocationPicker, and rideViewModel are the last two captured values, passed just
     * before the composer.
     */
    public final LocationPicker locator;
    public final RideViewModel rideViewModel;
    /**
     * Six flag words that fill RideScreenContent's six trailing int parameters. Only changedBits0
     * has bit 1 forced on in invoke; the others pass through L0.r_2.g0 as captured.
     */
    public final int changedBits0;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;
    public final int changedBits4;
    public final int changedBits5;

    /**
     * Parameters arrive in RideScreenContent's order, and each is stored in the field of the same
     * name. With this many positional parameters of repeated types, the compiler catches few
     * mix-ups.
     */
    public VehicleListLambda(
            StringResources strings,
            Function0 onBack,
            RiderSettings settings,
            int tab,
            Function0 onClose,
            MapManager mapManager,
            VehicleSheetState state,
            Function1 onSelect,
            Function0 onRetry,
            List vehicles,
            List nearby,
            List visible,
            boolean isRefreshing,
            boolean isBusy,
            List options,
            int count,
            List zones,
            List packages,
            List recommended,
            Function2 scope,
            Function0 onConfirm,
            Function1 onPick,
            Function1 onDismiss,
            List extras,
            Function1 onSheetChange,
            Function1 onCancel,
            boolean enabled,
            boolean showSheet,
            Function1 onPin,
            Vehicle vehicle,
            Integer badge,
            Function0 onDetails,
            Pair date,
            Function0 onSchedule,
            List sections,
            Set ids,
            boolean showMap,
            boolean showList,
            Function1 onFilter,
            Function0 onRideAction,
            MoreVehicleActionsViewModel vehicleViewModel,
            String title,
            Function0 onTitleAction,
            String subtitle,
            String footer,
            String message,
            List items,
            Function1 onItemClick,
            List selectionItems,
            LocationPicker locator,
            RideViewModel rideViewModel,
            int changedBits0,
            int changedBits1,
            int changedBits2,
            int changedBits3,
            int changedBits4,
            int changedBits5) {
        this.strings = strings;
        this.onBack = onBack;
        this.settings = settings;
        this.tab = tab;
        this.onClose = onClose;
        this.mapManager = mapManager;
        this.state = state;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.vehicles = vehicles;
        this.nearby = nearby;
        this.visible = visible;
        this.isRefreshing = isRefreshing;
        this.isBusy = isBusy;
        this.options = options;
        this.count = count;
        this.zones = zones;
        this.packages = packages;
        this.recommended = recommended;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.extras = extras;
        this.onSheetChange = onSheetChange;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.showSheet = showSheet;
        this.onPin = onPin;
        this.vehicle = vehicle;
        this.badge = badge;
        this.onDetails = onDetails;
        this.date = date;
        this.onSchedule = onSchedule;
        this.sections = sections;
        this.ids = ids;
        this.showMap = showMap;
        this.showList = showList;
        this.onFilter = onFilter;
        this.onRideAction = onRideAction;
        this.vehicleViewModel = vehicleViewModel;
        this.title = title;
        this.onTitleAction = onTitleAction;
        this.subtitle = subtitle;
        this.footer = footer;
        this.message = message;
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectionItems = selectionItems;
        this.locator = locator;
        this.rideViewModel = rideViewModel;
        this.changedBits0 = changedBits0;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
        this.changedBits4 = changedBits4;
        this.changedBits5 = changedBits5;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is read as a Number and its value dropped; only the Composer feeds
        // the call.
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Bit 1 is forced on for the first word only: a captured changedBits0 of 0x10 goes to
        // L0.r_2.g0 as 0x11, while a changedBits1 of 0x10 goes in as 0x10.
        int changedOne = L0.r_2.g0(changedBits0 | 1);
        int default1 = L0.r_2.g0(changedBits1);
        int default2 = L0.r_2.g0(changedBits2);
        int default3 = L0.r_2.g0(changedBits3);
        int default4 = L0.r_2.g0(changedBits4);
        int default5 = L0.r_2.g0(changedBits5);
        // The 51 captured values go first in constructor order, then the composer, then the six
        // derived words, changedOne first and default5 last.
        RideScreens.RideScreenContent(
                strings,
                onBack,
                settings,
                tab,
                onClose,
                mapManager,
                state,
                onSelect,
                onRetry,
                vehicles,
                nearby,
                visible,
                isRefreshing,
                isBusy,
                options,
                count,
                zones,
                packages,
                recommended,
                scope,
                onConfirm,
                onPick,
                onDismiss,
                extras,
                onSheetChange,
                onCancel,
                enabled,
                showSheet,
                onPin,
                vehicle,
                badge,
                onDetails,
                date,
                onSchedule,
                sections,
                ids,
                showMap,
                showList,
                onFilter,
                onRideAction,
                vehicleViewModel,
                title,
                onTitleAction,
                subtitle,
                footer,
                message,
                items,
                onItemClick,
                selectionItems,
                locator,
                rideViewModel,
                composer,
                changedOne,
                default1,
                default2,
                default3,
                default4,
                default5);
        return Tf.y_2.a;
    }
}
