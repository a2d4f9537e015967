/*
 * Continuation for owner.execute: on resume it saves the result, sets the top bit of resumeLabel
 * while keeping its low bits, and calls execute again with itself. For example, label 1 becomes
 * Integer.MIN_VALUE + 1.
 */
package app.ui.systembars;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import messages.MessageAction;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Mutex collector;
    public Object result;
    public int resumeLabel;
    public final MessageAction owner;
    public MessageAction stateHolder;
    public Function1 onResult;

    public SuspendCallContinuation(MessageAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
