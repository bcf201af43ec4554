/*
 * Collects static helpers with no shared state: string builders, a multiply-divide-add formula,
 * and mappings from 1-based int codes to numbers and display names. The numeric mappings and
 * renderTypeName throw NullPointerException for codes outside their range, while the other name
 * mappings return the string "null". getNumber and getIndex reject code 6 with
 * IllegalArgumentException before delegating. The class also acts as a ComponentFactory whose
 * create delegates to AbtRegistrar.
 */
package drawing;

import android.widget.LinearLayout;

import com.google.firebase.abt.component.AbtRegistrar;

import app.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import enums.EnumOrdinals;

import ui.TextLabel;

public final class Utils implements ComponentFactory {
    /**
     * The class keeps no fields, so this one instance can serve every caller as a
     * ComponentFactory.
     */
    public static final Utils INSTANCE = new Utils();

    /**
     * The capacity only presizes the builder, and longer results still grow it; for example, (8,
     * "a", 1, "b", 2) gives "a1b2".
     */
    public static String concatWithCapacity(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilder(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * The given entry is added to the layout, but the newly created label is returned unattached,
     * so adding it is left to the caller.
     */
    public static TextLabel attachAndCreate(TextLabel entry, LinearLayout layout, String text) {
        entry.addTo(layout);
        return new TextLabel(text);
    }

    /**
     * Copies the first two entries of EnumOrdinals.values(2) into a fresh array. System.arraycopy
     * throws IndexOutOfBoundsException if the source has fewer than two.
     */
    public static int[] copyIntArray() {
        int[] iArr = EnumOrdinals.values(2);
        int[] iArr2 = new int[2];
        System.arraycopy(iArr, 0, iArr2, 0, 2);
        return iArr2;
    }

    /**
     * Rejecting code 6 here means the -1 that toNumber returns for 6 is reached only by calling
     * toNumber directly.
     */
    public static final int getNumber(int i) {
        if (i == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return toNumber(i);
    }

    /**
     * Rejecting code 6 here means the -1 that toIndex returns for 6 is reached only by calling
     * toIndex directly.
     */
    public static final int getIndex(int i) {
        if (i == 6) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return toIndex(i);
    }

    /**
     * Code 1 gives +1 and code 2 gives -1; any other code throws NullPointerException.
     */
    public static int toDirection(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            throw null;
        }
        return -1;
    }

    /**
     * Codes 1 to 3 give 3 components and code 4 gives 4. Color accepts a non-sRGB space only when
     * this returns 3, so a code-4 model is refused there.
     */
    public static int toComponentCount(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 3;
        }
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Codes 1 to 5 map to the code minus one, so code 3 gives index 2; code 6 gives -1.
     */
    public static int toIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        if (i != 6) {
            throw null;
        }
        return -1;
    }

    public static String renderTypeName(int i) {
        if (i == 1) {
            return "beginToRender";
        }
        if (i == 2) {
            return "definedByJavascript";
        }
        if (i == 3) {
            return "onePixel";
        }
        if (i != 4) {
            throw null;
        }
        return "unspecified";
    }

    /**
     * Unlike toIndex, this skips 1: code 1 gives 0, codes 2 to 5 give themselves, and code 6 gives
     * -1.
     */
    public static int toNumber(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 5;
        }
        if (i != 6) {
            throw null;
        }
        return -1;
    }

    /**
     * The multiply happens first and integer division then truncates toward zero, so (7, 3, 2, 1)
     * gives 21 / 2 + 1 = 11. A divisor of 0 throws ArithmeticException, and a large product wraps
     * around int before the division.
     */
    public static int mulDivAdd(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Unknown codes, including 0, return the four-letter string "null" rather than a null
     * reference.
     */
    public static String pendingOperationName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        if (i == 3) {
            return "REMOVING";
        }
        return "null";
    }

    public static String describeColorModel(int i) {
        if (i == 1) {
            return "Rgb";
        }
        if (i == 2) {
            return "Xyz";
        }
        if (i == 3) {
            return "Lab";
        }
        if (i == 4) {
            return "Cmyk";
        }
        return "null";
    }

    public static String pointerTypeName(int i) {
        if (i == 1) {
            return "Unknown";
        }
        if (i == 2) {
            return "Touch";
        }
        if (i == 3) {
            return "Mouse";
        }
        if (i == 4) {
            return "Stylus";
        }
        if (i == 5) {
            return "Eraser";
        }
        return "null";
    }

    public static String growthTypeName(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        if (i == 2) {
            return "LINEAR";
        }
        return "null";
    }

    public static String pointFormatName(int i) {
        if (i == 1) {
            return "UNKNOWN_FORMAT";
        }
        if (i == 2) {
            return "UNCOMPRESSED";
        }
        if (i == 3) {
            return "COMPRESSED";
        }
        if (i == 4) {
            return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
        }
        if (i == 5) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    public static String resultCodeName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    /**
     * Codes 1 to 10 name the states in order, from HEADER to TRAILER.
     */
    public static String gzipStateName(int i) {
        if (i == 1) {
            return "HEADER";
        }
        if (i == 2) {
            return "HEADER_EXTRA_LEN";
        }
        if (i == 3) {
            return "HEADER_EXTRA";
        }
        if (i == 4) {
            return "HEADER_NAME";
        }
        if (i == 5) {
            return "HEADER_COMMENT";
        }
        if (i == 6) {
            return "HEADER_CRC";
        }
        if (i == 7) {
            return "INITIALIZE_INFLATER";
        }
        if (i == 8) {
            return "INFLATING";
        }
        if (i == 9) {
            return "INFLATER_NEEDS_INPUT";
        }
        if (i == 10) {
            return "TRAILER";
        }
        return "null";
    }

    public static String curveTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_CURVE";
        }
        if (i == 2) {
            return "NIST_P256";
        }
        if (i == 3) {
            return "NIST_P384";
        }
        if (i == 4) {
            return "NIST_P521";
        }
        if (i == 5) {
            return "CURVE25519";
        }
        if (i == 6) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    /**
     * Passes the container unchanged to AbtRegistrar and returns its result as the created
     * component.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }
}
