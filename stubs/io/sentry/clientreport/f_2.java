// Kept name for Sentry's IClientReportRecorder under the members' shrunk names that the merged payment helper implements; it hands Sentry's calls on to them.
package io.sentry.clientreport;

import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;

/**
 * Routes each client report recorder call to a shrunk method with the same arguments, so
 * implementers supply only a, l, c, g and d.
 */
public interface f_2 extends IClientReportRecorder {
    void a(DiscardReason reason, SentryEnvelope envelope);

    void l(DiscardReason reason, SentryEnvelopeItem item);

    void c(DiscardReason reason, DataCategory category);

    void g(DiscardReason reason, DataCategory category, long count);

    SentryEnvelope d(SentryEnvelope envelope);

    @Override
    default void recordLostEnvelope(DiscardReason reason, SentryEnvelope envelope) {
        a(reason, envelope);
    }

    @Override
    default void recordLostEnvelopeItem(DiscardReason reason, SentryEnvelopeItem item) {
        l(reason, item);
    }

    @Override
    default void recordLostEvent(DiscardReason reason, DataCategory category) {
        c(reason, category);
    }

    @Override
    default void recordLostEvent(DiscardReason reason, DataCategory category, long count) {
        g(reason, category, count);
    }

    @Override
    default SentryEnvelope attachReportToEnvelope(SentryEnvelope envelope) {
        return d(envelope);
    }
}
