/*
 * Coroutine body that does no work. invoke builds a fresh instance through create, runs
 * invokeSuspend with Unit and returns Unit. invokeSuspend only rethrows when it is handed a failed
 * result; otherwise it finishes at once with Unit.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each new instance gets arity 2 and the given
        // continuation.
        return new ScopeLauncher(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ScopeLauncher(int i, Continuation continuation) {
        super(i, continuation);
    }
}
