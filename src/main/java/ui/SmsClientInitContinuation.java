package ui;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import failures.FailureListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import listeners.SuccessListener;

/**
 * Starts the SMS retriever client. A success goes to RouteMatcherLambda case 2, and a failure goes
 * to FailureListener(6).
 */
public final class SmsClientInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SmsClientInitContinuation(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmsClientInitContinuation(context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SmsClientInitContinuation continuation = (SmsClientInitContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        // Starts the call that listens for the SMS code
        // The task is not awaited: invokeSuspend returns right after the listeners are attached.
        Task task = SmsRetriever.getClient(context).startSmsRetriever();
        RouteMatcherLambda onSuccess = new RouteMatcherLambda(2);
        SuccessListener listener = new SuccessListener(onSuccess, 1);
        task.getClass();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        task.addOnFailureListener(new FailureListener(6));
        return Unit.INSTANCE;
    }
}
