// Stand-in for com.google.firebase.auth.FirebaseUser (renamed z7.m_2).
package z7;

/** A signed-in Firebase user. */
public final class m_2 {

    private final String uid;

    public m_2(String uid) {
        this.uid = uid;
    }

    /** The user's id (getUid). */
    public String i1() {
        return uid;
    }
}
