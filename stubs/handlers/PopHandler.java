// Stand-in for what Stripe's payment sheet's state store tells when it pops a screen (the screen popped).
package handlers;

import kotlin.jvm.functions.Function1;

public interface PopHandler extends Function1<Object, Object> {
}
