/*
 * Caches one Typeface for the icon font, and turns category icon strings into the glyph text to
 * draw in it.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The icon font (assets/fonts/IconFont.ttf): its code points, such as "\uf00c", are drawn as icons.
 */
public final class FontProvider {
    private static Typeface typeface;

    public static synchronized Typeface getTypeface(Context context) {
        // synchronized makes the font load only once when several threads call at the same time.
        // Later calls return the cached font and ignore their context.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IconFont.ttf");
        }
        return typeface;
    }

    /**
     * The glyph for a category's icon: the icon text itself when it is one character, the code
     * point when it is written in hex ("f005"), and the book glyph otherwise (also for none).
     */
    public static String glyphFor(String icon) {
        if (icon != null && icon.length() == 1) {
            return icon;
        }
        // Trace: "f005" matches and becomes the single character U+F005. "f00" and "g005" fail the
        // pattern and get the book glyph.
        if (icon != null && icon.matches("[0-9a-fA-F]{4}")) {
            return String.valueOf((char) Integer.parseInt(icon, 16));
        }
        return "\uf02d";
    }
}
