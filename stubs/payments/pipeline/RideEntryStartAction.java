// Stand-in for what Stripe's payment method specs loader answers: the specs, whether the given JSON failed to parse, and why.
package payments.pipeline;

import java.util.List;

public final class RideEntryStartAction {
    public final List specs;
    public final boolean parseFailed;
    public final String parseError;

    public RideEntryStartAction(List specs, boolean parseFailed, String parseError) {
        this.specs = specs;
        this.parseFailed = parseFailed;
        this.parseError = parseError;
    }
}
