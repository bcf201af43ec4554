// Stand-in for the Firebase Auth email-verification result.
package model;

public final class EmailResult {
}
