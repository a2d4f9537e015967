package state;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's screen state holder (messages.MessageAction) under the name that the profile's
 * view model makes it by.
 */
public final class MessageAction extends messages.MessageAction<Object> {

    public MessageAction(CoroutineScope scope, Object initial, Function1 onStart, int mask) {
        super(scope, initial, onStart, mask);
    }
}
