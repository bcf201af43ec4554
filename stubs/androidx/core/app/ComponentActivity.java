// Stand-in for androidx.core.app.ComponentActivity (AndroidX core, probably;), the plain Activity base under AppCompat: a plain android.app.Activity.
package androidx.core.app;

/**
 * AndroidX's class also implements LifecycleOwner; this empty stub does not.
 */
public class ComponentActivity extends android.app.Activity {
}
