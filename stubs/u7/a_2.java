// Stand-in for com.google.firebase.abt.AbtException (Firebase A/B Testing).
package u7;

public class a_2 extends Exception {
}
