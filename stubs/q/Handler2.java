// Stand-in for a Compose runtime interface (renamed q.Handler2); AppHelpers implements it without members.
package q;

public interface Handler2 {
}
