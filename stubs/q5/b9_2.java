// Stand-in for the Firebase Auth failure-with-credential result (renamed q5.b9_2).
package q5;

import com.google.android.gms.common.api.Status;

public final class b9_2 {
    public b9_2(Status status, z7.f0_2 credential, String email, String displayName) {
    }
}
