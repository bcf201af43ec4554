/*
 * Adds only a storage holder to RandomBase; it is created with each instance and never replaced.
 */
package hb;

public final class FallbackThreadLocalRandom extends RandomBase {
   /**
    * SharedRandom.nextInt2 reads this holder and casts its value to Random on every call.
    */
   public final ThreadLocalHolder storage = new ThreadLocalHolder();
}
