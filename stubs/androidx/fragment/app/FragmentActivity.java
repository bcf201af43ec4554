// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): hands on to android.app.Activity.
package androidx.fragment.app;

/** An activity that hosts fragments through the framework's own FragmentManager. */
public class FragmentActivity extends android.app.Activity {
}
