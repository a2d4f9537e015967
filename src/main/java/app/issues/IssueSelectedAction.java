/*
 * Immutable event carrying an issue id, with equality and hash taken from that id alone.
 */
package app.issues;

import text.ArrayUtil;

public final class IssueSelectedAction implements ReportDamageEvent {
    public final int issueId;

    public IssueSelectedAction(int issueId) {
        this.issueId = issueId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueSelectedAction)) {
            return false;
        }
        return this.issueId == ((IssueSelectedAction) obj).issueId;
    }

    @Override
    public final int hashCode() {
        // The id doubles as the hash, consistent with equals.
        return this.issueId;
    }

    @Override
    public final String toString() {
        // Id 7 prints as IssueSelected(id=7).
        return ArrayUtil.concat(new StringBuilder("IssueSelected(id="), this.issueId, ")");
    }
}
