// Stand-in for a signal source of the Google Mobile Ads SDK internals.
package ads;

public interface Loader<T> {
    AsyncResult<T> load();
}
