// Stand-in for kotlin.Result (renamed ya.Result): only its failure holder is used.
package ya;

public final class Result {
    private Result() {
    }

    /** A failed result carrying its exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
