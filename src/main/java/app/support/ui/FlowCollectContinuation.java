/*
 * Continuation that, when resumed, records the result and re-enters the stored collector's emit
 * with a null value and itself as the continuation.
 */
package app.support.ui;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollectContinuation(FlowCollector flowCollector, Continuation completion) {
        super(completion);
        this.collector = flowCollector;
    }

    public final FlowCollector collector;

    public FlowCollector previousCollector;
    public Object currentValue;

    public Object result;
    public int next;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of next is set before re-entering emit; the lower bits are kept.
        this.next = this.next | Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
