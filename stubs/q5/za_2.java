// Stand-in for the Firebase Auth sign-in-with-credential response (renamed q5.za_2).
package q5;

public final class za_2 {
    /** the account needs confirmation */
    public boolean p;
    public String q;
    public String r;
    public long s;
    /** email */
    public String t;
    public String u;
    public String v;
    public Boolean w;
    /** error message */
    public String A;
    /** display name */
    public String C;
    public z7.f0_2 credential;

    /** the credential of this response */
    public z7.f0_2 a() {
        return credential;
    }
}
