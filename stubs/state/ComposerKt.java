// Keeps the name that the app's Java restart lambdas call for Compose runtime's updateChangedFlags.
package state;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return L0.r_2.g0(flags);
    }
}
