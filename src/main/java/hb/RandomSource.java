/*
 * Gives callers random ints through the shared SharedRandom, whose nextInt2 draws from the
 * per-thread Random held by the static storage object.
 */
package hb;

import app.util.SupportUtils;
import java.util.Objects;
import java.util.Random;

public abstract class RandomSource {
   public static final SharedRandom shared = new SharedRandom();
   public static final FallbackThreadLocalRandom storage;

   static {
      // If SupportUtils.config is null, setting up this class fails before storage is created.
      Objects.requireNonNull(SupportUtils.config);
      storage = new FallbackThreadLocalRandom();
   }

   public static final class SharedRandom extends RandomSource {
      public final int nextInt2() {
         FallbackThreadLocalRandom random = RandomSource.storage;
         Objects.requireNonNull(random);
         // Each thread keeps its own Random instance
         Object impl = random.storage.get();
         return ((Random)impl).nextInt();
      }
   }
}
