/*
 * Immutable value holding a required flag, a format code and a phone-number flag, with value
 * equality, a matching hash and a parcel form. writeToParcel sends the format as the name Min or
 * Full between the two flags, which go as ints, and the shared creator's kind 2 reads that layout
 * back into a new instance.
 */
package app.dispatch3;

import android.os.Parcel;
import android.os.Parcelable;

import app.hash.HashUtil;
import app.payment2.SdkUtils;

public final class BillingAddressParameters implements Parcelable {

    /**
     * Kind 2 selects this type in the shared creator's read and array branches.
     */
    public static final Creator<BillingAddressParameters> CREATOR = new ModelCreator(2);
    public final boolean required;
    /**
     * 1 is shown and written as Min and 2 as Full; writeToParcel throws for any other code.
     */
    public final int format;
    public final boolean phoneNumberRequired;

    public BillingAddressParameters(
            int format,
            boolean isRequired,
            boolean isPhoneNumberRequired
    ) {
        this.required = isRequired;
        this.format = format;
        this.phoneNumberRequired = isPhoneNumberRequired;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BillingAddressParameters)) {
            return false;
        } else {
            BillingAddressParameters that = (BillingAddressParameters) other;
            if (this.required != that.required) {
                return false;
            } else if (this.format != that.format) {
                return false;
            } else {
                return this.phoneNumberRequired == that.phoneNumberRequired;
            }
        }
    }

    public final int hashCode() {
        // Each flag contributes 1231 or 1237, the Boolean.hashCode values, so objects that are
        // equal on all three fields hash alike.
        int result = (this.required ? 1231 : 1237) * 31;
        return HashUtil.combine(this.format, result, 31) + (this.phoneNumberRequired ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingAddressParameters(isRequired=");
        sb.append(this.required);
        sb.append(", format=");
        // Codes other than 1 or 2 print as the word null.
        sb.append((Object) (this.format == 1 ? "Min" : this.format == 2 ? "Full" : "null"));
        sb.append(", isPhoneNumberRequired=");
        return SdkUtils.appendFlagAndClose(sb, this.phoneNumberRequired, ")");
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(required ? 1 : 0);
        String formatName;
        if (format != 1) {
            if (format != 2) {
                throw null;
            }
            formatName = "Full";
        } else {
            formatName = "Min";
        }
        dest.writeString(formatName);
        dest.writeInt(phoneNumberRequired ? 1 : 0);
    }

}
