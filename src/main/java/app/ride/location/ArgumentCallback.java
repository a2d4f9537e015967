/*
 * Wraps a one-argument function and a fixed string so the pair can run later as a no-argument
 * callback that passes the string in and returns Unit.
 */
package app.ride.location;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentCallback implements Function0 {
    public final int mode;
    public final Function1 function;
    public final String argument;

    
    /**
     * The first argument is the value later handed to the function; param2 only picks the switch
     * branch.
     */
    public ArgumentCallback(String identifier, int param2, Function1 function) {
        mode = param2;
        this.function = function;
        argument = identifier;
    }

    
    @Override
    public final Object invoke() {
        // Both branches make the same call, so any mode value gives the same result.
        switch (mode) {
            case 0: {
                function.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                function.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
