// Stand-in for an interpreter execution context of the Google Mobile Ads SDK internals (ExecutionContext).
package ads;

public final class ExecutionContext {
}
