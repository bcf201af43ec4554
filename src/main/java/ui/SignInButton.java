/*
 * As with the other builders, the listener can be set before addTo, when it is kept and attached
 * at build, or after, when it goes straight onto the button.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Builds the "Sign in with Google" button of the Sync screen.
 */
public class SignInButton extends Widget {
    public Button button;
    private View.OnClickListener listener;

    @Override
    public View getView() {
        return button;
    }

    @Override
    public void addTo(ViewGroup parent) {
        button = new Button(parent.getContext());
        button.setText("Sign in with Google");
        // Keeps the label's case as written instead of a theme's all-caps button style.
        button.setAllCaps(false);
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        place(button, parent);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }
}
