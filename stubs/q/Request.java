// Stand-in for a Compose runtime recomposition request (renamed q.Request).
package q;

public class Request {
}
