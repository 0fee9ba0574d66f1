/*
 * Supplies the calling thread's ThreadLocalRandom; c draws an int from 0 to 999999 inclusive.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends nf.a_2 {
    @Override
    public final Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        ad.a_2.x(current, "current(...)");
        return current;
    }

    @Override
    public final int c() {
        return ThreadLocalRandom.current().nextInt(0, 1000000);
    }
}
