// Stand-in for com.google.android.gms.common.util.DefaultClock (Play services basement).
package com.google.android.gms.common.util;

public final class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
