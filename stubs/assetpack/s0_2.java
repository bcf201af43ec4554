// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib); d() is listOf(element).
package assetpack;

import java.util.Collections;
import java.util.List;

public final class s0_2 {
    public static List d(Object element) {
        return Collections.singletonList(element);
    }
}
