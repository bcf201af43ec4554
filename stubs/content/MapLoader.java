// Stand-in for the map loader of the Play services measurement ConfigurationContentLoader (Firebase Analytics internals); CallbackAdapter implements it.
package content;

public interface MapLoader {
    Object queryMap();
}
