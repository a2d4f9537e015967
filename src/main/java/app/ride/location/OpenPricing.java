/*
 * Value navigation event carrying vehicle, model and selected package ids plus whether pricing
 * packages exist; equality, hashing and toString all use these four fields.
 */
package app.ride.location;

import util.ArrayUtil;

public final class OpenPricing implements HomeNavigationEvent {
    public final int selectedPackageId;
    public final boolean hasPricingPackages;
    public final int vehicleId;
    public final int vehicleModelId;

    /**
     * Parameter order differs from field order: callers pass selectedPackageId third and the flag
     * last.
     */
    public OpenPricing(int vehicleId, int vehicleModelId, int selectedPackageId, boolean hasPricingPackages) {
        this.vehicleId = vehicleId;
        this.vehicleModelId = vehicleModelId;
        this.hasPricingPackages = hasPricingPackages;
        this.selectedPackageId = selectedPackageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPricing)) {
            return false;
        }
        OpenPricing openPricing = (OpenPricing) obj;
        if (this.vehicleId != openPricing.vehicleId) {
            return false;
        }
        if (this.vehicleModelId != openPricing.vehicleModelId) {
            return false;
        }
        if (this.hasPricingPackages != openPricing.hasPricingPackages) {
            return false;
        }
        return this.selectedPackageId == openPricing.selectedPackageId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, using 1231 and 1237 for true and false as
        // Boolean.hashCode does; overflow wraps. Example: 1, 2, true, 3 give
        // ((1*31+2)*31+1231)*31+3 = 2254*31+3 = 69877.
        return ((this.vehicleId * 31 + this.vehicleModelId) * 31 + (this.hasPricingPackages ? 1231 : 1237)) * 31 + this.selectedPackageId;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OpenPricing(vehicleId=");
        sb2.append(this.vehicleId);
        sb2.append(", vehicleModelId=");
        sb2.append(this.vehicleModelId);
        sb2.append(", hasPricingPackages=");
        sb2.append(this.hasPricingPackages);
        sb2.append(", selectedPackageId=");
        return ArrayUtil.appendLast(sb2, this.selectedPackageId, ")");
    }
}
