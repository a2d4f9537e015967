/*
 * Builds three LambdaValue constants at class load, each around a DefaultValueProvider made with a
 * different int.
 */
package app.navigation2;

import app.navigation.DefaultValueProvider;

import runtime.ComposeRuntime;
import runtime.LambdaValue;

public abstract class NavigationLambdas {
    public static final LambdaValue firstLambda;
    public static final LambdaValue secondLambda;
    public static final LambdaValue thirdLambda;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(3);
        LambdaValue lambdaValue = new LambdaValue(defaultValueProvider);
        firstLambda = lambdaValue;
        secondLambda = new LambdaValue(new DefaultValueProvider(4));
        // This provider is only handed to ComposeRuntime.preload and is kept in no field.
        ComposeRuntime.preload(new DefaultValueProvider(5));
        thirdLambda = new LambdaValue(new DefaultValueProvider(6));
    }
}
