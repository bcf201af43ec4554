// Stand-in for the Firebase Auth get-account-info response (renamed q5.p9_2): p.p lists the users.
package q5;

import java.util.List;

public final class p9_2 {
    public Users p;

    public static final class Users {
        public List<r9_2> p;
    }
}
