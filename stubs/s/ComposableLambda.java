// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Compose runtime, renamed s.ComposableLambda).
package s;

public interface ComposableLambda {
}
