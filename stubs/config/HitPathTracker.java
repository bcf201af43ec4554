// Stand-in for an interface, probably of the Play services measurement flags (Firebase Analytics internals, renamed config.HitPathTracker); SupportUtils implements it without members.
package config;

public interface HitPathTracker {
}
