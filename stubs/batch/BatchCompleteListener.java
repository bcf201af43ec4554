// Stand-in for an interface, probably of Cloud Firestore (renamed batch.BatchCompleteListener, beside WriteBatch in the same package); SupportUtils implements it without members.
package batch;

public interface BatchCompleteListener {
}
