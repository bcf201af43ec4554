// Stand-in for kotlin.collections.MapsKt (Kotlin stdlib); x() is toMutableMap.
package za;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    public static Map x(Map map) {
        return new LinkedHashMap(map);
    }
}
