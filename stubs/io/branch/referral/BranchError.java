// Stand-in for io.branch.referral.BranchError.
package io.branch.referral;

public class BranchError {
    public String getMessage() {
        return "";
    }
}
