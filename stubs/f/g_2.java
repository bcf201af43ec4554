// Stand-in for androidx.appcompat.app.AppCompatActivity (renamed f.g_2): a FragmentActivity.
package f;

import androidx.fragment.app.FragmentActivity;

/** The app's activity base. */
public class g_2 extends FragmentActivity {
}
