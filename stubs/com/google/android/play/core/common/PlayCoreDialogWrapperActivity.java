// Stand-in for com.google.android.play.core.common.PlayCoreDialogWrapperActivity (Play Core); q is an obfuscated static field.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static int q;
}
