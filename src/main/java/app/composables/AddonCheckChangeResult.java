/*
 * Immutable value recording one add-on checkbox change: the add-on id, the vehicle model id and
 * the new checked state. Equality and hashing use all three fields, so two results for the same
 * add-on and model but opposite states stay distinct.
 */
package app.composables;


import java.io.Serializable;

public final class AddonCheckChangeResult implements Serializable {
    public final int addonId;
    public final int vehicleModelId;
    public final boolean selected;

    public AddonCheckChangeResult(int addonId, int vehicleModelId, boolean selected) {
        this.addonId = addonId;
        this.vehicleModelId = vehicleModelId;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof matches only this exact type, which keeps equals
        // symmetric.
        if (!(obj instanceof AddonCheckChangeResult)) {
            return false;
        }
        AddonCheckChangeResult addonCheckChangeResult = (AddonCheckChangeResult) obj;
        if (this.addonId != addonCheckChangeResult.addonId) {
            return false;
        }
        if (this.vehicleModelId != addonCheckChangeResult.vehicleModelId) {
            return false;
        }
        return this.selected == addonCheckChangeResult.selected;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with Boolean.hashCode's 1231 and 1237 for the flag; for
        // example addonId 2, vehicleModelId 5 and selected true give (2*31+5)*31+1231 = 3308.
        return (this.addonId * 31 + this.vehicleModelId) * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnAddonCheckChangeResult(addonId=");
        builder.append(this.addonId);
        builder.append(", vehicleModelId=");
        builder.append(this.vehicleModelId);
        builder.append(", selected=");
        return builder.append(this.selected).append(")").toString();
    }
}
