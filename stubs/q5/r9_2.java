// Stand-in for a Firebase Auth user record of a get-account-info response (renamed q5.r9_2).
package q5;

public final class r9_2 {
}
