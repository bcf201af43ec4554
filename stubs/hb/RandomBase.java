// Stand-in for kotlin.random.AbstractPlatformRandom (Kotlin stdlib).
package hb;

public abstract class RandomBase extends RandomSource {
}
