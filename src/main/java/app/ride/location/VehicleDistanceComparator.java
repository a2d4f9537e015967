/*
 * Orders vehicles by distance from a fixed origin. Each side goes through
 * VehicleSheetComposables.distanceTo with that origin, and DistanceOrdering.compareDistances ranks
 * the two results. Mode 0 sorts kotlin.Triple elements by the Vehicle in their third slot; any
 * other mode sorts Vehicle objects directly.
 */
package app.ride.location;

import app.ui2.DistanceOrdering;
import app.ui2.VehicleSheetComposables;

public final class VehicleDistanceComparator implements java.util.Comparator {

    public final int mode;
    public final android.location.Location origin;

    public VehicleDistanceComparator(android.location.Location origin, int mode) {
        this.mode = mode;
        this.origin = origin;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                // Only the third component counts, so triples that differ only in the first two
                // components rank the same. A third component that is not a Vehicle throws
                // ClassCastException.
                tormevan.rider.data.vehicle.Vehicle vehicle = (tormevan.rider.data.vehicle.Vehicle) ((kotlin.Triple) p1).getThird();
                android.location.Location origin = this.origin;
                return DistanceOrdering.compareDistances(
                        VehicleSheetComposables.distanceTo(vehicle, origin),
                        VehicleSheetComposables.distanceTo(((tormevan.rider.data.vehicle.Vehicle) ((kotlin.Triple) p2).getThird()), origin));
            }

            default: { // 1
                tormevan.rider.data.vehicle.Vehicle vehicle = (tormevan.rider.data.vehicle.Vehicle) p1;
                android.location.Location origin = this.origin;
                return DistanceOrdering.compareDistances(
                        VehicleSheetComposables.distanceTo(vehicle, origin),
                        VehicleSheetComposables.distanceTo(((tormevan.rider.data.vehicle.Vehicle) p2), origin));
            }
        }
    }
}
