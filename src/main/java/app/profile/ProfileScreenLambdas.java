package app.profile;

/**
 * Field names follow the ThemedContentLambda instance they wrap, not declaration order.
 */
public abstract class ProfileScreenLambdas {
    public static final T0.a_2 lambdaOne = new T0.a_2(false, -481136262, ThemedContentLambda.firstLambda);
    public static final T0.a_2 lambdaThree = new T0.a_2(false, -970425196, ThemedContentLambda.thirdLambda);
    public static final T0.a_2 lambdaTwo = new T0.a_2(false, 333523509, ThemedContentLambda.secondLambda);
}
