// Stand-in for a view-event callback of the Google Mobile Ads SDK internals (renamed g4.g_2).
package g4;

import android.view.View;

public interface g_2 {
    void g();

    void p();

    void l(View view);
}
