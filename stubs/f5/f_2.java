// Stand-in for com.google.android.gms.common.util.DefaultClock (Play services basement).
package f5;

public final class f_2 {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
