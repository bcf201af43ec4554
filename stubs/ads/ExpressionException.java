// Stand-in for an expression failure of the Google Mobile Ads SDK internals script interpreter.
package ads;

public class ExpressionException extends Exception {
}
