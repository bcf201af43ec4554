// Stand-in for a library flag-state type (renamed config.ConfigState): only read and discarded.
package config;

public final class ConfigState {
}
