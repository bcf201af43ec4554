// Stand-in for firebase-components OptionalProvider's empty provider: the placeholder until a delegate is given.
package app.components;

public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
