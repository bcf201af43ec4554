/*
 * Text and colour can be set before the field exists, because they are kept and applied in addTo;
 * after that, the setters write straight to the EditText. The text size is in sp.
 */
package ui;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.signing.ApkSignatureVerifier;

/**
 * Builds an EditText for typed answers and names; text() reads what was typed.
 */
public class EditBuilder extends Widget {
    public int textSize = 18;
    public int gravity;
    public EditText editText;
    private String text = "";
    // 0 takes the palette's text colour
    private int textColor;

    @Override
    public View getView() {
        return editText;
    }

    @Override
    public void addTo(ViewGroup parent) {
        editText = new EditText(parent.getContext());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (gravity != 0) {
            editText.setGravity(gravity);
        }
        // Only here, at build, does 0 fall back to the palette colour; setTextColor passes its
        // value to a built field unchanged.
        editText.setTextColor(textColor != 0 ? textColor : ApkSignatureVerifier.gridColorDark);
        editText.setText(text);
        place(editText, parent);
    }

    // What is in the field now
    public String text() {
        // Before addTo this is the last value given to setText, which starts empty; after addTo it
        // is whatever is in the field, typed text included.
        return editText != null ? editText.getText().toString() : text;
    }

    public void setText(String text) {
        this.text = text;
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        if (editText != null) {
            editText.setTextColor(color);
        }
    }

    // The field's background, on a built field
    public void setBackgroundColor(int color) {
        editText.setBackgroundColor(color);
    }

    public void requestFocus() {
        // Does nothing before addTo.
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
