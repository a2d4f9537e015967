/*
 * Field-free navigation event: every OpenTutorial equals every other, hashes to the same fixed
 * constant and prints the same fixed string.
 */
package app.ride.location;

public final class OpenTutorial implements HomeNavigationEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTutorial)) {
            return false;
        }
        ((OpenTutorial) obj).getClass();
        if (!"SHARING".equals("SHARING")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1522762564;
    }

    @Override
    public final String toString() {
        return "OpenTutorial(controlFlow=SHARING)";
    }
}
