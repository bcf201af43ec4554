/*
 * Until addTo, the settings live only in fields; addTo turns them into a TextView, places it
 * through the base class and then applies any height set earlier. After that, each setter updates
 * both its field and the built view, so a rebuild shows the same state. For colours, widths and
 * height, 0 means unset. copyStyleFrom lets one label start from another's look.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import app.fonts.FontProvider;
import app.signing.ApkSignatureVerifier;

/**
 * Builds a TextView: set the text and style fields, then addTo a parent. isIcon draws the text
 * with the icon font, whose code points ("\uf00c" ...) are the icons.
 */
public class TextLabel extends Widget {
    public String text;
    // Text size in sp
    public int textSize = 16;
    // 0 takes the palette's text colour, and 0 for backgroundColor leaves the background empty.
    public int textColor;
    public int backgroundColor;
    public int gravity;
    // Widest and narrowest the text may be, in dp (0: no limit)
    public int maxWidth;
    public int minWidth;
    public boolean bold;
    public boolean isIcon;
    // Makes web addresses and e-mail addresses in the text open on a tap
    public boolean linkify;
    public Locale locale;
    public TextView textView;
    /**
     * Held in px, not dp; 0 leaves the height to the layout sizes.
     */
    private int heightPx;

    public TextLabel() {
        this("");
    }

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public View getView() {
        return textView;
    }

    @Override
    public void addTo(ViewGroup parent) {
        Context context = parent.getContext();
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Only here, at build, does 0 fall back; setTextColor passes its value to a built view
        // unchanged.
        textView.setTextColor(textColor != 0 ? textColor : ApkSignatureVerifier.gridColorDark);
        if (backgroundColor != 0) {
            textView.setBackgroundColor(backgroundColor);
        }
        // Always applied; 0 gives the TextView its default top-start placement.
        textView.setGravity(gravity);
        if (maxWidth > 0) {
            // For example, maxWidth 200 at density 2 caps the text at 400 px.
            textView.setMaxWidth(LayoutHelper.dpToPx(maxWidth, parent));
        }
        if (minWidth > 0) {
            textView.setMinWidth(LayoutHelper.dpToPx(minWidth, parent));
        }
        // The icon font wins over bold, so an icon label never gets the bold face.
        if (isIcon) {
            textView.setTypeface(FontProvider.getTypeface(context));
        } else if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (locale != null) {
            textView.setTextLocale(locale);
        }
        if (linkify) {
            // Links are found once, in the text as it is at this moment, which is why setText runs
            // this again.
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        place(textView, parent);
        // Applied after place, because only then does the view have layout params to change.
        if (heightPx > 0) {
            setHeightPx(heightPx);
        }
    }

    public void setText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
            // New text drops the old link spans; the movement method set at build stays.
            if (linkify) {
                Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (textView != null) {
            textView.setBackgroundColor(backgroundColor);
        }
    }

    // Height in px; on a built label this changes its layout height.
    public void setHeightPx(int px) {
        heightPx = px;
        if (textView != null) {
            // Not null here, because place gave the view its params when it added the view to the
            // parent.
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            params.height = px;
            textView.setLayoutParams(params);
        }
    }

    /**
     * Takes the other label's style (sizes, colours, gravity, spacing, fonts); the text stays.
     * Fields set afterwards override it.
     */
    public void copyStyleFrom(TextLabel other) {
        textSize = other.textSize;
        textColor = other.textColor;
        backgroundColor = other.backgroundColor;
        gravity = other.gravity;
        width = other.width;
        height = other.height;
        weight = other.weight;
        maxWidth = other.maxWidth;
        minWidth = other.minWidth;
        bold = other.bold;
        isIcon = other.isIcon;
        linkify = other.linkify;
        locale = other.locale;
        margin.copyFrom(other.margin);
        // visible and the px height from setHeightPx are not copied either.
        padding.copyFrom(other.padding);
    }
}
