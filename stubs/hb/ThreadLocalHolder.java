// Stand-in for the per-thread java.util.Random holder of kotlin.random.jdk8 (Kotlin stdlib).
package hb;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
