/*
 * Backs Kotlin's platform random with the calling thread's ThreadLocalRandom, fetched again on
 * every getImpl call.
 */
package random;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class JavaRandomProvider extends kotlin.random.AbstractPlatformRandom {

    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
