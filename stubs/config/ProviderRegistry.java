// Stand-in for a library flag registry (renamed config.ProviderRegistry): holds the current state.
package config;

public final class ProviderRegistry {
    public static final ConfigState CURRENT = new ConfigState();
}
