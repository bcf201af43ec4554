// Stand-in for protobuf-lite Internal.EnumVerifier.
package ads;

public interface IntPredicate {
    boolean isEnabled(int number);
}
