// Stand-in for Stripe's payment sheet's flow mappers: a source's message (toMessage) and the screen on top of the stack (fromStack).
package state;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FlowMappers {
    public static final Function1<Object, Object> toMessage = message -> message;

    public static final Function1<Object, Object> fromStack = stack -> CollectionsKt.last((List<?>) stack);

    private FlowMappers() {
    }
}
