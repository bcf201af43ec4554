/*
 * Subclasses ComponentActivity without adding any fields or methods of its own.
 */
package app.base;

import androidx.core.app.ComponentActivity;

public class AppBaseActivity extends ComponentActivity {
}
