// Stand-in for the callback interface that Room's query-callback lambdas hold (one method, perform).
package callback;

public interface Action {
    void perform();
}
