/*
 * Builds a client from the given Context and fixed option objects, issues one request through it,
 * and attaches a success listener and a failure listener to the returned task. Success goes to
 * RouteMatcherLambda with selector 2, which only writes a debug log, and failures go to
 * FailureListener with 6. The caller gets back only Tf.y_2.a.
 */
package ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.compose.bridge.q4;

import failures.FailureListener;

import listeners.SuccessListener;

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
        q4.c(result);
        H6.a_2 options = H6.b_2.F0;
        H6.g_2 settings = H6.g_2.c;
        H6.e_2 api = C6.a_2.k;
        Context context = this.context;
        H6.h_2 client = new X6.a_2(context, api, options, settings);
        // Builds and runs the call that starts listening for the SMS code
        E7.f_2 builder = E7.f_2.b();
        builder.d = new io.sentry.hints.i_2();
        builder.e = new G6.c_2[]{X6.b_2.a};
        // Fields d, e and c are all set on the builder before builder.a() produces the request
        // handed to client.c with 1.
        builder.c = 1567;
        s7.o_2 task = client.c(1, builder.a());
        RouteMatcherLambda onSuccess = new RouteMatcherLambda(2);
        SuccessListener listener = new SuccessListener(onSuccess, 1);
        task.getClass();
        // The success listener is registered with s7.i_2.a as its first argument, and the failure
        // listener is attached separately through task.l.
        task.d(s7.i_2.a, listener);
        task.l(new FailureListener(6));
        return Tf.y_2.a;
    }
}
