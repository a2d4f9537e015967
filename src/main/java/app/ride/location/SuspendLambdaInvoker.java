package app.ride.location;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves six bodies chosen by caseIndex. Both methods switch on the same index, so a new
 * case needs adding in both places.
 */
public final class SuspendLambdaInvoker extends SuspendLambda
        implements Function3 {

    public final int caseIndex;

    public SuspendLambdaInvoker(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                // p1 and p2 are ignored. Each call builds a fresh instance with the same caseIndex
                // and p3 as its continuation.
                return new SuspendLambdaInvoker(3, 0, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SuspendLambdaInvoker(3, 1, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                new SuspendLambdaInvoker(3, 2, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
                // This case discards the result of invokeSuspend and always answers FALSE.
                return Boolean.FALSE;
            case 3:
                return new SuspendLambdaInvoker(3, 3, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                return new SuspendLambdaInvoker(3, 4, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
            // Any caseIndex other than 0 to 4 lands here, not only 5.
            default: // 5
                return new SuspendLambdaInvoker(3, 5, (Continuation) p3)
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(p1);
                return Boolean.FALSE;
            case 3:
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
            default: // 5
                ResultKt.throwOnFailure(p1);
                return Unit.INSTANCE;
        }
    }
}
