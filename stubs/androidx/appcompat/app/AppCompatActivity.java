// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The app's activity base. */
public class AppCompatActivity extends FragmentActivity {
}
