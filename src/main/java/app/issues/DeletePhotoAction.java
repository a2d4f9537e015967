/*
 * Immutable event carrying one photo index; it is compared, hashed and printed by that index
 * alone. ZeroArgLambda mode 0 builds it from its stored value.
 */
package app.issues;

import text.ArrayUtil;

public final class DeletePhotoAction implements ReportDamageEvent {
    public final int index;

    public DeletePhotoAction(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePhotoAction)) {
            return false;
        }
        return this.index == ((DeletePhotoAction) obj).index;
    }

    @Override
    public final int hashCode() {
        // The index doubles as the hash, so equal actions always hash alike.
        return this.index;
    }

    @Override
    public final String toString() {
        // Index 3 prints as DeletePhoto(index=3).
        return ArrayUtil.concat(new StringBuilder("DeletePhoto(index="), this.index, ")");
    }
}
