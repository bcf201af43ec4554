// Stand-in for firebase-components OptionalProvider: a delegate provider and the handler waiting for it.
package app.components;

public final class PendingProvider {
    public Object delegate = EmptyProvider.INSTANCE;
    public h9.a_2.a_3 handler;
}
