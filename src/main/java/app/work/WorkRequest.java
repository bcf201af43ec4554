/*
 * Base for a background work request that carries an id, a set of tags and a WorkSpec. Its nested
 * Builder keeps a mutable spec and tag set and checks expedited requests in build. After building,
 * the builder replaces its own id and spec, so one builder can produce several requests.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;
import android.os.Build;

import androidx.work.ListenableWorker;

import androidx.work.OneTimeWorkRequest;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    public UUID id;
    public Set<String> tags;
    public WorkSpec workSpec;

    public WorkRequest(UUID uuid, WorkSpec workSpec, Set<String> tags) {
        this.id = uuid;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public final String getStringId() {
        return this.id.toString();
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public WorkSpec workSpec;
        /**
         * A random id is assigned at construction and replaced by build after each request.
         */
        public UUID id = UUID.randomUUID();
        public HashSet tags = new HashSet<>();

        public final W build() {
            // The cast means build only works on builders that are OneTimeWorkRequest.a_2; any
            // other subclass fails with ClassCastException.
            OneTimeWorkRequest.a_2 builder = (OneTimeWorkRequest.a_2) this;
            OneTimeWorkRequest request = new OneTimeWorkRequest(builder);
            Constraints constraints = this.workSpec.j;
            int sdk = Build.VERSION.SDK_INT;
            // && binds tighter than ||, so the SDK checks gate only the triggers and device idle.
            // Charging and battery-not-low count on every version.
            boolean hasConstraints = sdk >= 24 && constraints.hasContentUriTriggers() || constraints.requiresCharging || constraints.requiresBatteryNotLow || sdk >= 23 && constraints.requiresDeviceIdle;
            WorkSpec spec = this.workSpec;
            // For a spec with q_3 set, any constraint counted above rejects the build, and so does
            // a positive g.
            if (spec.q_3) {
                if (hasConstraints) {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }
                if (spec.g > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            // Each built request gets a fresh id and its own copy of the spec.
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(this.workSpec);
            // The copied spec's a field is set to the new id so the spec and the builder's id
            // match.
            this.workSpec.a = this.id.toString();
            return (W) request;
        }

        /**
         * The worker class name becomes both the spec's worker class and a default tag.
         */
        public Builder(Class<? extends ListenableWorker> cls) {
            this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
            addTag(cls.getName());
        }

        public final B addTag(String str) {
            this.tags.add(str);
            return (B) this;
        }
    }
}
