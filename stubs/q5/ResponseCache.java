// Stand-in for a Firebase Auth internal holder object (renamed q5.ResponseCache): only made once and kept.
package q5;

public final class ResponseCache {
}
