/*
 * Static helpers and one multi-interface class: null and argument checks that throw exceptions
 * with this class's stack frames removed, string formatting and C-style byte escaping, zig-zag
 * decoding, bit packing, binary search and allocation sizing, sRGB color packing, constraint
 * pinning, focus-state clearing, and parsing of bracketed word lines. The one piece of shared
 * state is CACHE: parseLineEntry writes records into it keyed by their text field, and lookupEntry
 * reads them back. CACHE must be assigned a map before the first parseLineEntry call, while
 * lookupEntry returns null until then. The instance methods serve the implemented callback
 * interfaces, each forwarding to a billing handler, a Firebase component container,
 * KeyPairGenerator, a session value or a Task.
 */
package app.util;

import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import drawing.Color;
import drawing.Utils;
import drawing.StringFormatter;

import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import colorspace.IdentityConnector;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

import services.AppService;

import listeners.CancelListener;

import app.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

import com.android.billingclient.api.Purchase;

import mediation.AdEventForwarder;

import ads.AdCallback;
import ads.ConfigBuilder;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import bytes.ByteSequence;

import binding.Bindable;

import input.HitTestResult;

import script.ArgumentChecks;
import script.PointerEventData;
import script.ScriptFunction;
import script.ScriptValue;
import script.SessionManager;
import script.StringValue;

import batch.BatchCompleteListener;

import config.ConfigState;
import config.ProviderRegistry;
import config.HitPathTracker;
import config.FlagSupplier;

import render.RenderCallback;

import androidx.compose.ui.unit.DensityImpl;
import androidx.compose.ui.unit.IntOffset;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import androidx.constraintlayout.core.LinearSystem;

import androidx.compose.ui.focus.FocusModifier;

import androidx.compose.ui.focus.FocusStateImpl;

import app.model.WordRecord;

import com.google.firebase.FirebaseApp;

import events.Task;

import scrolling.ScrollTarget;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

/**
 * Each instance method answers one of the implemented interfaces, so any instance (config,
 * DEFAULT_INSTANCE, SECOND_INSTANCE, HOLDER_A to HOLDER_C) behaves the same; the class carries no
 * instance fields.
 */
public class SupportUtils implements Bindable, RenderCallback, AdCallback, CancelListener, BatchCompleteListener, HitTestResult.Listener.Callback, HitPathTracker, FlagSupplier, ComponentFactory {
    public static int GRAY_SHADE = -5592406;
    public static int SHADOW_ALPHA = -1712789272;
    public static int GRAY_DARK = -6710887;
    public static int ACCENT_SEED = -857874979;
    public static int SURFACE_TINT = -300814729;
    public static int OVERLAY_COLOR = -286370475;
    public static int BORDER_TINT = -1146421280;
    public static int MUTED_TINT = -293020161;
    public static int YELLOW_TINT = -328966;
    public static final int DEFAULT_FLAGS;
    public static SupportUtils INSTANCE;
    /** The platform implementations object (Kotlin's IMPLEMENTATIONS), read by RandomSource and AppHelpers. */
    public static final SupportUtils config = new SupportUtils();
    /**
     * Word records keyed by their text field; stays null until assigned, which lookupEntry
     * tolerates but parseLineEntry does not.
     */
    public static HashMap CACHE;
    public static final int[] NAME_ATTRS;
    public static final int[] NAV_GRAPH_ATTRS;
    public static final int[] GRAPH_ATTRS;
    public static final DensityImpl ONE_SCALE;
    public static final SupportUtils DEFAULT_INSTANCE;
    public static final ConfigBuilder EMPTY_BUILDER;
    public static final ConfigBuilder DEFAULT_BUILDER;
    public static final int[] DITHER_ATTRS;
    public static final int[] ID_DRAWABLE_ATTRS;
    public static final int[] TRANSITION_ATTRS;
    public static final int[] EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS;
    public static final int[] SEQUENCE_1_TO_4;
    public static final SupportUtils SECOND_INSTANCE;
    public static boolean[] FLAGS_3;
    public static final int[] BUTTON_ATTRS;
    public static final int[] COLOR_ALPHA_ATTRS;
    public static final int[] FONT_PROVIDER_ATTRS;
    public static final int[] FONT_ATTRS;
    public static final int[] GRADIENT_ATTRS;
    public static final int[] COLOR_OFFSET_ATTRS;
    public static final SupportUtils HOLDER_A;
    public static final SupportUtils HOLDER_B;
    public static final SupportUtils HOLDER_C;
    static {
        DEFAULT_FLAGS = 0;
        // Attribute-id arrays are built once at class load, and the order of ids in each array is
        // kept as written.
        NAME_ATTRS = new int[] {
            android.R.attr.name, R.attr.action, R.attr.data,
            R.attr.dataPattern, R.attr.targetPackage
        };
        NAV_GRAPH_ATTRS = new int[] { R.attr.navGraph };
        GRAPH_ATTRS = new int[] { R.attr.graph };
        ONE_SCALE = new DensityImpl(1.0f, 1.0f);
        DEFAULT_INSTANCE = new SupportUtils();
        // The cast picks the ConfigBuilder constructor overload that takes a char array, passing
        // null to it.
        EMPTY_BUILDER = new ConfigBuilder((char[]) null);
        DEFAULT_BUILDER = new ConfigBuilder();
        DITHER_ATTRS =
            new int[] {
                android.R.attr.dither,
                android.R.attr.visible,
                android.R.attr.variablePadding,
                android.R.attr.constantSize,
                android.R.attr.enterFadeDuration,
                android.R.attr.exitFadeDuration
            };
        ID_DRAWABLE_ATTRS = new int[] { android.R.attr.id, android.R.attr.drawable };
        TRANSITION_ATTRS = new int[] {
            android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible
        };
        EMPTY_INTS = new int[] {};
        EMPTY_OBJECTS = new Object[] {};
        SEQUENCE_1_TO_4 = new int[] { 1, 2, 3, 4 };
        SECOND_INSTANCE = new SupportUtils();
        FLAGS_3 = new boolean[3];
        BUTTON_ATTRS = new int[] {
            R.attr.buttonSize, R.attr.colorScheme,
            R.attr.scopeUris
        };
        COLOR_ALPHA_ATTRS = new int[] {
            android.R.attr.color, android.R.attr.alpha,
            R.attr.alpha
        };
        FONT_PROVIDER_ATTRS = new int[] {
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily
        };
        FONT_ATTRS = new int[] {
            android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex
        };
        GRADIENT_ATTRS = new int[] {
            android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY
        };
        COLOR_OFFSET_ATTRS = new int[] {
            android.R.attr.color, android.R.attr.offset
        };
        HOLDER_A = new SupportUtils();
        HOLDER_B = new SupportUtils();
        HOLDER_C = new SupportUtils();
    }
    public SupportUtils() {
    }
    /**
     * Builds the message "lateinit property <name> has not been initialized" and strips this
     * class's frames so the trace starts at the caller.
     */
    public static void throwUninitializedProperty(final String propertyName){
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(
                StringFormatter.concat("lateinit property ", propertyName, " has not been initialized"));
        trimStackTrace((Throwable) exception, SupportUtils.class.getName());
        throw exception;
    }

    /**
     * The low 6 bits of the packed color select its color space from ColorSpaces.BY_ID; for sRGB
     * the high 32 bits already hold the ARGB int and are returned directly.
     */
    public static final int argbFromColorLong(final long colorLong) {
        Connector connector;
        Color.Companion.getClass();
        final ColorSpaces spaces = ColorSpaces.INSTANCE;
        final int n = (int) ((long) 63 & colorLong);
        final ColorSpace source = ColorSpaces.BY_ID[n];
        if (source.isSrgb) {
            return (int) (colorLong >>> 32);
        }
        // Non-sRGB colors are converted component by component, with alpha last, so index 3 is
        // alpha after the transform.
        final float[] array = { Color.getRed(colorLong), Color.getGreen(colorLong),
                                Color.getBlue(colorLong), Color.getAlpha(colorLong) };
        final Rgb destination = ColorSpaces.SRGB;
        checkParameterNotNull((Object) destination, "destination");
        // Picks the cheapest connector: identity when the spaces match, the RGB-specific connector
        // when both report model 1 (the source is then cast to Rgb), otherwise the general one.
        if (source == destination) {
            connector = new IdentityConnector(source);
        } else if (source.model == 1 && destination.model == 1) {
            connector = new Connector.RgbConnector((Rgb) source, destination, 1);
        } else {
            connector = new Connector(source, destination, 1);
        }
        connector.transform(array);
        // Each float channel is scaled to 0..255 and rounded half up by adding 0.5 before
        // truncation, e.g. alpha 1.0 gives 255.5, then 255, placed in bits 24 to 31.
        return (int) (array[3] * 255.0f + 0.5f) << 24 |
            (int) (array[0] * 255.0f + 0.5f) << 16 |
            (int) (array[1] * 255.0f + 0.5f) << 8 |
            (int) (array[2] * 255.0f + 0.5f);
    }

    /**
     * Replaces args in place with their string forms, so the caller's array is changed. Each "%s"
     * takes the next argument in order; extra arguments are appended in brackets, and extra "%s"
     * stay literal. For example ("x %s", 1, 2, 3) gives "x 1 [2, 3]", and ("a %s b %s", 1) gives
     * "a 1 b %s".
     */
    public static String lenientFormat(
        String template,
        Object... args
    ) {
        for (int i = 0; i < args.length; i++) {
            final Object obj = args[i];
            if (obj == null) {
                args[i] = "null";
            } else {
                try {
                    args[i] = obj.toString();
                } catch (Exception ex) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(obj.getClass().getName());
                    sb.append('@');
                    sb.append(Integer.toHexString(System.identityHashCode(obj)));
                    final String string = sb.toString();
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Exception during lenientFormat for ");
                    sb2.append(string);
                    Logger
                        .getLogger("com.google.common.base.Strings")
                        .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", sb2.toString(), (Throwable)ex);
                    final String className = ex.getClass().getName();
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append('<');
                    sb3.append(string);
                    sb3.append(" threw ");
                    sb3.append(className);
                    sb3.append('>');
                    args[i] = sb3.toString();
                }
            }
        }
        // Capacity guesses 16 characters per argument; the builder grows if that is short.
        final StringBuilder sb4 = new StringBuilder(template.length() + args.length * 16);
        int j = 0;
        int k = 0;
        while (j < args.length) {
            final int index = template.indexOf("%s", k);
            if (index == -1) {
                break;
            }
            sb4.append(template, k, index);
            sb4.append(args[j++]);
            k = index + 2;
        }
        // After the loop k points just past the last consumed "%s", so the rest of the template is
        // copied unchanged.
        sb4.append(template, k, template.length());
        if (j < args.length) {
            sb4.append(" [");
            sb4.append(args[j++]);
            while (j < args.length) {
                sb4.append(", ");
                sb4.append(args[j++]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    /**
     * function must be a StringValue holding the member name. An own member always wins over the
     * built-in hasOwnProperty, because the has check runs first; a member that is not a
     * ScriptFunction throws "<name> is not a function".
     */
    public static ScriptValue callObjectFunction
        (PointerEventData object, ScriptValue function,
        AdEventForwarder eval, List<ScriptValue> list){
        final boolean found = object.has(((StringValue)function).value);
        final String string = "%s is not a function";
        if (found) {
            final ScriptValue member = object.get(((StringValue)function).value);
            if (member instanceof ScriptFunction) {
                return ((ScriptFunction) member).call(eval, list);
            }
            throw new IllegalArgumentException(String.format(string, ((StringValue)function).value));
        }
        if ("hasOwnProperty".equals(((StringValue)function).value)) {
            // The built-in checks the argument count against 1, evaluates the first argument, and
            // tests its string form as a key; the cast means list must be an ArrayList.
            ArgumentChecks.requireCount("hasOwnProperty", 1, list);
            return object.has(eval.evaluate(((ArrayList<ScriptValue>) list).get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        throw new IllegalArgumentException(
            String.format("Object has no function %s", ((StringValue)function).value));
    }

    /**
     * Escapes bytes C-style: quote, apostrophe and backslash get a backslash, bytes 7 to 13 get
     * their letter escapes, and other bytes outside 32..126 become three octal digits.
     */
    public static String escapeString(final ByteSequence bytes) {
        final StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            int n;
            String str;
            if ((n = bytes.byteAt(i)) != 34) {
                if (n != 39) {
                    if (n != 92) {
                        switch (n) {
                            default: {
                                // Non-printable bytes become three-digit octal escapes
                                if (n < 32 || n > 126) {
                                    // Octal digits are taken two, three and three bits at a time
                                    // from the top, e.g. 127 gives "\177" and 0 gives "\000".
                                    sb.append('\\');
                                    sb.append((char)((n >>> 6 & 0x3) + 48));
                                    sb.append((char)((n >>> 3 & 0x7) + 48));
                                    n = (n & 0x7) + 48;
                                }
                                sb.append((char)n);
                                // Printable bytes are appended directly; continue skips the shared
                                // append of str below.
                                continue;
                            }
                            case 7: {
                                str = "\\a";
                                break;
                            }
                            case 8: {
                                str = "\\b";
                                break;
                            }
                            case 9: {
                                str = "\\t";
                                break;
                            }
                            case 10: {
                                str = "\\n";
                                break;
                            }
                            case 11: {
                                str = "\\v";
                                break;
                            }
                            case 12: {
                                str = "\\f";
                                break;
                            }
                            case 13: {
                                str = "\\r";
                                break;
                            }
                        }
                    }
                    else {
                        str = "\\\\";
                    }
                }
                else {
                    str = "\\'";
                }
            }
            else {
                str = "\\\"";
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Handles both axes despite the name. Resolutions are reset to -1 first, so an axis that is
     * skipped is left unresolved. An axis is pinned only when the container's behavior on it is
     * not 2 and the widget's is 4.
     */
    public static void applyHorizontalConstraints(
        final ConstraintWidgetContainer container, final LinearSystem system,
        final ConstraintWidget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviors[0] != 2) {
            if (widget.dimensionBehaviors[0] == 4) {
                final int left = widget.left.margin;
                // The right edge is measured from the container width, e.g. width 500 with margins
                // 10 and 20 gives left 10, right 480 and width 470.
                final int right = container.getWidth() - widget.right.margin;
                widget.left.solverVariable = system.createVariable(widget.left);
                widget.right.solverVariable = system.createVariable(widget.right);
                system.addEquality(widget.left.solverVariable, left);
                system.addEquality(widget.right.solverVariable, right);
                widget.horizontalResolution = 2;
                widget.x = left;
                final int width = right - left;
                widget.width = width;
                final int minWidth = widget.minWidth;
                // The equalities pin the edges, but the stored width is still raised to minWidth
                // when the margins leave less room.
                if (width < minWidth) {
                    widget.width = minWidth;
                }
            }
        }
        if (container.dimensionBehaviors[1] != 2) {
            if (widget.dimensionBehaviors[1] == 4) {
                final int top = widget.top.margin;
                final int bottom = container.getHeight() - widget.bottom.margin;
                widget.top.solverVariable = system.createVariable(widget.top);
                widget.bottom.solverVariable = system.createVariable(widget.bottom);
                system.addEquality(widget.top.solverVariable, top);
                system.addEquality(widget.bottom.solverVariable, bottom);
                // A baseline variable is added only when there is a baseline distance or the
                // widget has visibility 8, and it is placed that distance below the top.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    widget.baseline.solverVariable = system.createVariable(widget.baseline);
                    system.addEquality(widget.baseline.solverVariable, widget.baselineDistance + top);
                }
                widget.verticalResolution = 2;
                widget.y = top;
                final int height = bottom - top;
                widget.height = height;
                final int minHeight = widget.minHeight;
                if (height < minHeight) {
                    widget.height = minHeight;
                }
            }
        }
    }

    /**
     * The thrown exception has no message; its trace starts at the caller because this class's
     * frames are trimmed.
     */
    public static void throwIfNull(final Object o) {
        if (o != null) {
            return;
        }
        final NullPointerException ex = new NullPointerException();
        trimStackTrace(ex, SupportUtils.class.getName());
        throw ex;
    }

    /**
     * Message is the given name followed by " must not be null", e.g. "x must not be null".
     */
    public static void checkNotNullWithMessage(
        final Object o, final String str) {
        if (o != null) {
            return;
        }
        final NullPointerException ex =
            new NullPointerException(Utils.concat(str, " must not be null"));
        trimStackTrace(ex, SupportUtils.class.getName());
        throw ex;
    }

    public static void checkParameterNotNull(final Object o, final String str) {
        if (o != null) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        // Index 2 skips getStackTrace and this method, so it names the method whose parameter is
        // checked. Adding or removing a wrapping call changes which method the message names.
        final StackTraceElement stackTraceElement =
            Thread.currentThread().getStackTrace()[2];
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        sb.append(", parameter ");
        sb.append(str);
        final NullPointerException ex = new NullPointerException(sb.toString());
        trimStackTrace(ex, SupportUtils.class.getName());
        throw ex;
    }

    /**
     * String.format is used, so the format takes Java specifiers such as %s and %d; a mismatch
     * between the specifiers and the args throws from here.
     */
    public static String internalAssertionMessage(
        final String format, final Object... args) {
        return new StringBuilder("INTERNAL ASSERTION FAILED: ")
            .append(String.format(format, args))
            .toString();
    }

    @Override
    public Object get() {
        final ConfigState state = ProviderRegistry.CURRENT;
        return SessionManager.INSTANCE.get().value();
    }

    /**
     * Rounds a count of bytes n, as bits, up to the smallest (2^i - 12) bits for i 4..31, then
     * back to bytes. For n = 3, 24 bits skips 4 and 20 and lands on 52, returning 6; if nothing
     * fits, the size stays n * 8 and n is returned.
     */
    public static int bitsToAllocationBytes(final int n) {
        int size;
        final int bits = size = n * 8;
        for (int i = 4; i < 32; ++i) {
            final int candidate = (1 << i) - 12;
            if (bits <= candidate) {
                size = candidate;
                break;
            }
        }
        return size / 8;
    }

    /**
     * Fills the editor's hint only when a connection exists and no hint is set, taking it from the
     * nearest ancestor that is a WithHint; the walk stops at the first parent that is not a View.
     * The connection is returned unchanged.
     */
    public static InputConnection attachHintText(
        InputConnection inputConnection,
        final EditorInfo editorInfo, final View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View;
                 parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint)parent).getHint();
                    break;
                }
            }
        }
        return inputConnection;
    }

    /**
     * Drops every frame up to and including the last one whose class name equals s, so helper
     * frames vanish. If no frame matches, last stays -1 and the whole trace is kept. The same
     * throwable is returned after being changed.
     */
    public static Throwable trimStackTrace(
        final Throwable t, final String s) {
        final StackTraceElement[] stackTrace = t.getStackTrace();
        final int length = stackTrace.length;
        int last = -1;
        for (int i = 0; i < length; i++) {
            if (s.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, length));
        return t;
    }

    public static final String objectIdentityString(final Object o) {
        checkParameterNotNull(o, "obj");
        String simpleName;
        // Anonymous classes have an empty simple name, so their full name is used instead.
        if (o.getClass().isAnonymousClass()) {
            simpleName = o.getClass().getName();
        }
        else {
            simpleName = o.getClass().getSimpleName();
        }
        final int identityHashCode = System.identityHashCode(o);
        final StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append('@');
        final Object[] copy = Arrays.copyOf(new Object[] { Integer.valueOf(identityHashCode) }, 1);
        // Formats the identity hash as at least 7 zero-padded hex digits, e.g. 0x1a2b gives
        // "Foo@0001a2b".
        final String s = "%07x";
        final String format = String.format(s, copy);
        checkNotNullWithMessage((Object)format, "java.lang.String.format(format, *args)");
        sb.append(format);
        return sb.toString();
    }

    /**
     * Plain concatenation: a null str becomes "null" and a null value appends "null".
     */
    public static String concatString(String str, Object value) {
        str += value;
        return str;
    }

    /**
     * max is always 1, so the value is rounded to one decimal by truncating n * 10 and adding 1
     * when the fraction is at least 0.5. For example 2.46 gives 24.6, then 25, then "2.5".
     */
    public static final String formatFloatRounded(final float n) {
        final int max = Math.max(1, 0);
        final float scale = (float)Math.pow(10.0f, max);
        final float scaled = n * scale;
        final int truncated = (int)scaled;
        int roundedInt;
        if (scaled - truncated >= 0.5f) {
            roundedInt = truncated + 1;
        }
        else {
            roundedInt = truncated;
        }
        final float rounded = roundedInt / scale;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Zig-zag decode: even inputs map to non-negative values and odd inputs to negative ones, e.g.
     * 0 to 0, 1 to -1, 2 to 1, 3 to -2. The unsigned shift keeps the top bit from sign-extending.
     */
    public static long zigZagDecodeLong(final long n) {
        return -(n & 0x1L) ^ n >>> 1;
    }

    /**
     * A null value is also allowed and prints as "null" in the message, e.g. "null key in entry:
     * null=5".
     */
    public static void checkNonNullEntryKey(
        final Object key, final Object value) {
        if (key == null) {
            Objects.toString(value);
            final StringBuilder sb = new StringBuilder();
            sb.append("null key in entry: null=");
            sb.append(String.valueOf(value));
            throw new NullPointerException(sb.toString());
        }
    }

    /**
     * Same zig-zag mapping as the long version, on 32-bit values.
     */
    public static int zigZagDecodeInt(final int n) {
        return -(n & 0x1) ^ n >>> 1;
    }

    /**
     * Keeps only the low 32 bits and moves them to the high half, e.g. 0x12345678 gives
     * 0x1234567800000000.
     */
    public static final long lowIntToHigh(final long l) {
        Color.Companion.getClass();
        return (l & 4294967295L) << 32;
    }

    public static final long packIntsToLong(final int high, final int low) {
        final IntOffset.Companion companion = IntOffset.Companion;
        // Masking low stops sign extension: packIntsToLong(1, -1) gives 0x00000001FFFFFFFF,
        // whereas an unmasked -1 would set all 64 bits.
        return (long)high << 32 | ((long)low & 4294967295L);
    }

    /**
     * Comment lines starting with "#" and lines lacking either bracket are ignored without error.
     */
    public static void parseLineEntry(final String str) {
        if (str.startsWith("#")) {
            return;
        }
        final int index = str.indexOf('[');
        final int index2 = str.indexOf(']');
        if (index == -1 || index2 == -1) {
            return;
        }
        final WordRecord entity = new WordRecord();
        // The part before " [" is split on spaces: the first word becomes reading and the second
        // becomes text. This needs the space just before "[" and at least two words; fewer throw
        // ArrayIndexOutOfBoundsException.
        final String[] split = str.substring(0, index - 1).split(" ");
        entity.reading = split[0];
        entity.text = split[1];
        entity.translation =
            str.substring(index + 1, index2).toLowerCase();
        // Skips "] /" after the closing bracket and drops the last character, then splits on "/".
        // For example "A B [x y] /d1/CL:z/d2/" gives translation "x y" and tags [d1, d2].
        final String[] split2 =
            str.substring(index2 + 3, str.length() - 1).split("/");
        final ArrayList al = new ArrayList();
        final String[] array = split2;
        for (int length = array.length, i = 0; i < length; ++i) {
            final String trim = array[i].trim();
            // Empty pieces and pieces starting with "CL" are not kept as tags.
            if (!trim.isEmpty() && !trim.startsWith("CL")) {
                al.add((Object)trim);
            }
        }
        entity.tags = new String[al.size()];
        entity.tags = (String[]) al.toArray(entity.tags);
        // Later lines with the same text replace earlier records; CACHE must already be non-null
        // here.
        SupportUtils.CACHE.put((Object)entity.text, (Object)entity);
    }

    public static WordRecord lookupEntry(final String key) {
        final HashMap cache = SupportUtils.CACHE;
        if (cache == null) {
            return null;
        }
        return (WordRecord)cache.get((Object)key);
    }

    /**
     * Two nulls are equal; otherwise obj's own equals decides, with obj2 possibly null.
     */
    public static boolean equalsNullable(final Object obj, final Object obj2) {
        boolean result;
        if (obj == null) {
            if (obj2 == null) {
                result = true;
            }
            else {
                result = false;
            }
        }
        else if (obj.equals(obj2)) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Searches only the first size elements, which must be sorted ascending. It returns a matching
     * index, or ~insertionPoint when the key is absent. For [1, 3, 5] and key 4, low ends at 2 and
     * the result is -3.
     */
    public static int binarySearchInts(
        final int[] array, final int size, final int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            final int mid = low + high >>> 1;
            final int value = array[mid];
            if (value < key) {
                low = mid + 1;
            }
            else {
                if (value <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts over long values; the same preconditions and negative
     * insertion-point result apply.
     */
    public static int binarySearchLongs(
        final long[] array, final int size, final long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long value = array[mid];
            if (value < key) {
                low = mid + 1;
            }
            else {
                if (value <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Tries to clear focus from node, returning whether it succeeded. Ordinal 0 becomes inactive.
     * Ordinal 1 requires a focused child and recurses into it first; this node is cleared and its
     * child unlinked only if the child gave up. Ordinal 2 yields only when force is set, ordinals
     * 3 and 4 report success unchanged, and any other ordinal throws.
     */
    public static final boolean updateActiveState(
        final FocusModifier node, final boolean force) {
        final FocusStateImpl inactive = FocusStateImpl.Inactive;
        switch (node.getFocusState().ordinal()) {
            case 0: {
                node.setFocusState(inactive);
                return true;
            }
            case 1: {
                final FocusModifier child = node.getFocusedChild();
                if (child == null) {
                    throw new IllegalArgumentException(
                        "Required value was null.".toString());
                }
                final boolean updateActiveState = updateActiveState(child, force);
                if (updateActiveState) {
                    node.setFocusState(inactive);
                    node.setFocusedChild(null);
                }
                return updateActiveState;
            }
            case 2: {
                if (force) {
                    node.setFocusState(inactive);
                }
                return force;
            }
            case 3:
            case 4: {
                return true;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static int compareInts(final int n, final int n2) {
        int result = 1;
        if (n < n2) {
            result = -1;
        }
        else if (n == n2) {
            result = 0;
        }
        return result;
    }

    /**
     * True when every bit of n2 is set in n, e.g. hasFlag(0b0110, 0b0100) is true; hasFlag(x, 0)
     * is always true.
     */
    public static final boolean hasFlag(final int n, final int n2) {
        return (n & n2) == n2;
    }

    public static String encodeBase64(final byte[] input) {
        if (input == null) {
            return null;
        }
        // Flag 0 is Base64.DEFAULT, which wraps long output into lines and ends with a newline.
        final String encodeToString = Base64.encodeToString(input, 0);
        return encodeToString;
    }

    /**
     * True for the same reference, which includes both being null, or when obj.equals(obj2) holds;
     * a null obj with a non-null obj2 gives false.
     */
    public static boolean equalsOrBothNull(Object obj, final Object obj2) {
        boolean same;
        if (obj == obj2) {
            same = true;
        }
        else {
            same = false;
        }
        if (!same && (obj == null || !obj.equals(obj2))){
            return false;
        }
        return true;
    }

    /**
     * Builds the "INTERNAL ASSERTION FAILED: " message and throws the error immediately instead of
     * returning it.
     */
    public static AssertionError newAssertionError(
        final String s, final Object... array) {
        final AssertionError obj;
        obj = new AssertionError((Object)internalAssertionMessage(s, array));
        throw obj;
    }

    /**
     * Uses < and >, so -0.0 and 0.0 compare equal. NaN sorts below every number: (NaN, 1) gives
     * -1, (1, NaN) gives 1, and two NaNs give 0.
     */
    public static int compareDoubles(
        final double n, final double n2) {
        int result;
        if (n < n2) {
            result = -1;
        }
        else if (n > n2) {
            result = 1;
        }
        else if (n == n2) {
            result = 0;
        }
        else if (!Double.isNaN(n2)) {
            result = -1;
        }
        else if (!Double.isNaN(n)) {
            result = 1;
        }
        else {
            result = 0;
        }
        return result;
    }

    /**
     * When b is false, the formatted assertion message is thrown as an AssertionError by
     * newAssertionError.
     */
    public static void checkArgumentWithMessage(
        final boolean b, final String s, final Object... array) {
        if (b) {
            return;
        }
        newAssertionError(s, array);
        throw null;
    }

    /**
     * Rounds a count of ints, as bytes, up to the smallest (2^i - 12) bytes for i 4..31, then back
     * to ints. For n = 3, 12 bytes skips 4 and lands on 20, returning 5.
     */
    public static int intsToAllocationCount(final int n) {
        int size;
        final int bytes = size = n * 4;
        for (int i = 4; i < 32; ++i) {
            final int candidate = (1 << i) - 12;
            if (bytes <= candidate) {
                size = candidate;
                break;
            }
        }
        return size / 4;
    }

    /**
     * A null list is ignored; otherwise each Purchase is passed to PurchaseHandler.handlePurchase
     * in list order.
     */
    public void acknowledgePurchases(List list) {
        if (list != null) {
            for (Purchase purchase: (List<Purchase>)list) {
                app.billing.PurchaseHandler.handlePurchase(purchase);
            }
        }
    }

    @Override
    public String resolve(String key, String defaultValue){
        return null;
    }

    @Override
    public Object create(ComponentContainer container) {
        final FirebaseApp app = ((RestrictedComponentContainer)container).get(FirebaseApp.class);
        return new AppService(app);
    }

    @Override
    public Object getInstance(String algorithm, Provider provider)
        throws NoSuchAlgorithmException
    {
        final KeyPairGenerator instance;
        // With no provider, the platform picks the first provider that supports the algorithm;
        // either path throws NoSuchAlgorithmException when none does.
        if (provider == null) {
            instance = KeyPairGenerator.getInstance(algorithm);
        } else {
            instance = KeyPairGenerator.getInstance(algorithm, provider);
        }
        return instance;
    }

    @Override
    public void accept(final Object obj){
        Task task = (Task) obj;
        task.execute();
    }

    public void handleScrollOffset(ScrollTarget target, float x, float y){
        throw null;
    }

}
