// Stand-in for the flag state of the Play services measurement flags (Firebase Analytics internals, renamed config.ConfigState): the flag lambdas read it and drop it.
package config;

public final class ConfigState {
}
