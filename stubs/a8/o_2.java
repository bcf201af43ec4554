// Stand-in for the API settings of Firebase Auth internals (renamed a8.o_2); a() tells whether failures carry the credential.
package a8;

public interface o_2 {
    boolean a();
}
