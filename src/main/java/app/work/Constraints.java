/*
 * Value object for the conditions a background job needs: a network type, four boolean
 * requirements, content-URI triggers and two trigger delays. It can be made with defaults, copied
 * from another instance or built from a Builder. equals and hashCode both cover all eight fields.
 */
package app.work;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {
    /**
     * Shared default made from a fresh Builder: no network needed, all flags false, both delays
     * -1, and on API 24+ the builder's empty trigger set.
     */
    public static final Constraints DEFAULT = new Constraints(new Builder());
    /**
     * Every constructor starts both delays at -1.
     */
    public long contentMaxDelayMillis;
    public ContentUriTriggers contentUriTriggers;
    public long contentUpdateDelayMillis;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public NetworkType requiredNetworkType;

    public static final class Builder {
        public ContentUriTriggers contentUriTriggers;
        public NetworkType requiredNetworkType;

        public Builder() {
            this.requiredNetworkType = NetworkType.NOT_REQUIRED;
            this.contentUriTriggers = new ContentUriTriggers();
        }
    }

    public Constraints() {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1;
        this.contentMaxDelayMillis = -1;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    /**
     * Copies the flags, network type and triggers but not the two delays, which stay -1, so a copy
     * of an instance with other delays does not equal it. The triggers object is shared by
     * reference, not duplicated.
     */
    public Constraints(Constraints constraints) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1;
        this.contentMaxDelayMillis = -1;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresCharging = constraints.requiresCharging;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentUriTriggers = constraints.contentUriTriggers;
    }

    /**
     * Only the network type and the triggers come from the builder; all four flags are forced to
     * false.
     */
    public Constraints(Builder builder) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1;
        this.contentMaxDelayMillis = -1;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        // Below API 24 the builder's triggers are ignored and the fresh empty set made above is
        // kept.
        if (Build.VERSION.SDK_INT >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.contentUpdateDelayMillis = -1;
            this.contentMaxDelayMillis = -1;
        }
    }

    public final boolean hasContentUriTriggers() {
        return this.contentUriTriggers.a() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Constraints.class != obj.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow || this.requiresCharging != constraints.requiresCharging || this.requiresDeviceIdle != constraints.requiresDeviceIdle || this.requiresStorageNotLow != constraints.requiresStorageNotLow || this.contentUpdateDelayMillis != constraints.contentUpdateDelayMillis || this.contentMaxDelayMillis != constraints.contentMaxDelayMillis || this.requiredNetworkType != constraints.requiredNetworkType) {
            return false;
        }
        return this.contentUriTriggers.equals(constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        int triggersHash = this.contentUriTriggers.hashCode();
        // This is a multiply-by-31 chain over the fields in the same order that equals checks
        // them, with each boolean adding 1 or 0.
        int hashCode = ((((((((this.requiredNetworkType.hashCode() * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentUpdateDelayMillis;
        // Each long is folded to an int as in Long.hashCode, by XORing its high half with its low
        // half; for the default -1 this gives 0xFFFFFFFF00000000, which truncates to 0.
        int partial = (hashCode + ((int) (updateDelay ^ (updateDelay >>> 32)))) * 31;
        long maxDelay = this.contentMaxDelayMillis;
        return ((partial + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31) + triggersHash;
    }
}
