package random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class JavaRandomProvider extends lg.a_2 {

    @Override
    public final Random b() {
        // Returns the calling thread's generator, so do not hand the result to another thread.
        return ThreadLocalRandom.current();
    }
}
