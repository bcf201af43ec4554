// Stand-in for a library interface (renamed config.HitPathTracker); SupportUtils implements it without members.
package config;

public interface HitPathTracker {
}
