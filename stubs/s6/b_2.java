// Stand-in for an unidentified library base Activity (renamed s6.b_2): a plain android.app.Activity.
package s6;

public class b_2 extends android.app.Activity {
}
