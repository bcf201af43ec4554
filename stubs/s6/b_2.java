// Stand-in for androidx.core.app.ComponentActivity (AndroidX core, probably; renamed s6.b_2), the plain Activity base under AppCompat: a plain android.app.Activity.
package s6;

public class b_2 extends android.app.Activity {
}
