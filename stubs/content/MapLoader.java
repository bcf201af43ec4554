// Stand-in for the Gservices-style ContentProvider map loader (Play services).
package content;

public interface MapLoader {
    Object queryMap();
}
