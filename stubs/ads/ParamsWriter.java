// Stand-in for a signal writer of the Google Mobile Ads SDK internals.
package ads;

public interface ParamsWriter {
    void writeTo(Object target);
}
