package app.taxi.classes;

/** The looking-for-driver screen, with its route argument in destination. */
public class LookingDriverDestination implements TaxiDestination {
    public final Object destination;

    public LookingDriverDestination(Object destination) {
        this.destination = destination;
    }
}
