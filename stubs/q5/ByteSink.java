// Stand-in for a Firebase Auth internal holder object (renamed q5.ByteSink): only made once and kept.
package q5;

public final class ByteSink {
}
