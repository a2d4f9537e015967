/*
 * Continuation frame that resumes ClauseOwner.awaitClause. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and calls awaitClause again with this same frame.
 */
package app.coroutine;

import continuations.Continuation;

import coroutines.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ClauseOwner target;
    public Object result;
    public int label;
    public final ClauseOwner owner;

    public ResumeContinuation(ClauseOwner e, Continuation continuation) {
        super(continuation);
        this.owner = e;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitClause(this);
    }
}
