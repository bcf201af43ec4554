// Stand-in for a library listener interface (renamed batch.BatchCompleteListener); SupportUtils implements it without members.
package batch;

public interface BatchCompleteListener {
}
