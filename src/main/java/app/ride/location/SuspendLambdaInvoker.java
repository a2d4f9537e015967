/*
 * Six three-argument suspend lambdas share this class and differ by caseIndex. invoke ignores its
 * first two arguments, builds a new instance with the same caseIndex bound to the continuation in
 * the third, and runs its invokeSuspend with Tf.y_2.a. invokeSuspend calls q4.c on its input and
 * returns Tf.y_2.a, or Boolean.FALSE in case 2.
 */
package app.ride.location;

import app.compose.bridge.q4;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendLambdaInvoker extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    /**
     * Values outside 0 to 4 all take the default branch and act like 5.
     */
    public final int caseIndex;

    /**
     * invoke always builds new instances with arity 3, whatever arity this one was given.
     */
    public SuspendLambdaInvoker(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return new SuspendLambdaInvoker(3, 0, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
            case 1:
                return new SuspendLambdaInvoker(3, 1, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
            case 2:
                // The new instance's own result is dropped here. The branch answers Boolean.FALSE
                // directly, the same value that case 2 of invokeSuspend returns.
                new SuspendLambdaInvoker(3, 2, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
                return Boolean.FALSE;
            case 3:
                return new SuspendLambdaInvoker(3, 3, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
            case 4:
                return new SuspendLambdaInvoker(3, 4, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
            default: // 5
                return new SuspendLambdaInvoker(3, 5, (Continuation) p3)
                        .invokeSuspend(Tf.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (caseIndex) {
            case 0:
                q4.c(p1);
                return Tf.y_2.a;
            case 1:
                q4.c(p1);
                return Tf.y_2.a;
            case 2:
                q4.c(p1);
                return Boolean.FALSE;
            case 3:
                q4.c(p1);
                return Tf.y_2.a;
            case 4:
                q4.c(p1);
                return Tf.y_2.a;
            default: // 5
                q4.c(p1);
                return Tf.y_2.a;
        }
    }
}
