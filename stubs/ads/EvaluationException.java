// Stand-in for an evaluation failure of the Google Mobile Ads SDK internals script interpreter.
package ads;

public class EvaluationException extends Exception {
}
