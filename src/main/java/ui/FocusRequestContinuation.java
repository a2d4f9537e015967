/*
 * Puts focus on the first empty digit field when launched in a coroutine scope. digits and
 * focusRequesters are parallel lists. Entry i of digits is field i's character, or null if the
 * field is empty, and entry i of focusRequesters is that field's focus handle.
 */
package ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterCalls;
import kotlin.collections.CollectionsKt;

import app.compose.bridge.q4;

import java.util.List;

public final class FocusRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List digits;
    public final List focusRequesters;

    public FocusRequestContinuation(List digits, List focusRequesters, Continuation completion) {
        super(2, completion);
        this.digits = digits;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FocusRequestContinuation focusRequestContinuation = new FocusRequestContinuation(digits, focusRequesters, completion);
        // Kept because invokeSuspend reads the scope from this field.
        focusRequestContinuation.scope = value;
        return focusRequestContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FocusRequestContinuation continuation = (FocusRequestContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int index = 0;
        // Focuses the first field that has no digit yet
        for (Object digit : digits) {
            int next = index + 1;
            // index starts at 0 and grows by one per element, so it turns negative only if the
            // count overflows int, and the collections helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // With digits '4', '2', null, null, index 2 gets focus. When every digit is set, the
            // loop ends without a focus request. focusRequesters needs at least one more entry
            // than the first null's position.
            if ((Character) digit == null) {
                FocusRequesterCalls.requestFocus((FocusRequester) focusRequesters.get(index));
                break;
            }
            index = next;
        }
        return Unit.INSTANCE;
    }
}
