// Stand-in for the mp4parser Logger type (Logger) that only BaseMessageCodec names.
package ads;

public final class Logger {
}
