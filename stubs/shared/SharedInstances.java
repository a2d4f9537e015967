// Stand-in for the payment sheet's shared instances that its Dagger module hands out as one object.
package shared;

public final class SharedInstances {
    public static final SharedInstances instance = new SharedInstances();

    private SharedInstances() {
    }
}
