// Stand-in for the holder of the Play services measurement flags' state (Firebase Analytics internals, renamed config.ProviderRegistry).
package config;

public final class ProviderRegistry {
    public static final ConfigState CURRENT = new ConfigState();
}
