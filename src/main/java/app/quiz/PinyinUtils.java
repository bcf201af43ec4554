/*
 * Converts Mandarin syllables between tone-marked pinyin and numbered pinyin, and tidies typed
 * answers so they can be compared. Four static maps, one per tone, pair each plain vowel (ü
 * included) with its marked form. toNumberedPinyin reads the maps from marked to plain, using
 * replaceMarks to strip the marks, while toToneMarks reads them from plain to marked. Both
 * converters split the text on separators and recurse, so their per-syllable code only sees one
 * space-free piece.
 */
package app.quiz;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PinyinUtils {
    // Tone 1 (macron) marks by plain vowel
    public static HashMap<String, String> macronMap;
    // Tone 2 (acute) marks by plain vowel
    public static HashMap<String, String> acuteMap;
    // Tone 3 (caron) marks by plain vowel
    public static HashMap<String, String> caronMap;
    // Tone 4 (grave) marks by plain vowel
    public static HashMap<String, String> graveMap;
    
    static {
        PinyinUtils.macronMap = new HashMap<String, String>() {
            {
                this.put("a", "\u0101");
                this.put("e", "\u0113");
                this.put("i", "\u012b");
                this.put("o", "\u014d");
                this.put("u", "\u016b");
                this.put("ü", "\u01d6");
            }
        };
        PinyinUtils.acuteMap = new HashMap<String, String>() {
            {
                this.put("a", "\u00e1");
                this.put("e", "\u00e9");
                this.put("i", "\u00ed");
                this.put("o", "\u00f3");
                this.put("u", "\u00fa");
                this.put("ü", "\u01d8");
            }
        };
        PinyinUtils.caronMap = new HashMap<String, String>() {
            {
                this.put("a", "\u01ce");
                this.put("e", "\u011b");
                this.put("i", "\u01d0");
                this.put("o", "\u01d2");
                this.put("u", "\u01d4");
                this.put("ü", "\u01da");
            }
        };
        PinyinUtils.graveMap = new HashMap<String, String>() {
            {
                this.put("a", "\u00e0");
                this.put("e", "\u00e8");
                this.put("i", "\u00ec");
                this.put("o", "\u00f2");
                this.put("u", "\u00f9");
                this.put("ü", "\u01dc");
            }
        };
        Pattern.compile("\\d", 2);
    }
    
    /**
     * Returns true as soon as any char belongs to the Han script, so "wo 我" gives true while "wo"
     * or an empty string gives false; a null string throws.
     */
    public static boolean containsHan(final String s) {
        final char[] charArray = s.toCharArray();
        for (final char c : charArray) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Lowercases and trims, deletes every "5" so the neutral tone carries no digit, and spells ü
     * as v. A lone "er" with at most one digit is cut to "r", so " ER5 " becomes "r" and "er2"
     * becomes "r2".
     */
    public static String normalizeInput(final String s) {
        String str = s.toLowerCase().trim().replace("5", "").replace("ü", "v");
        if (str.matches("er\\d?")) {
            str = str.replace("er", "r");
        }
        return str;
    }
    
    // Strips the tone marks of the given map back to plain vowels
    public static String replaceMarks(final String s, final Map<String, String> map) {
        String s2 = s;
        // Every mark of this one map is replaced, so with caronMap "hǎo" becomes "hao"; marks that
        // belong to other maps stay as they are.
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            s2 = s2.replace(entry.getValue(), entry.getKey());
        }
        return s2;
    }
    
    // Converts tone-marked pinyin to numbered pinyin, handling comma and space separated parts
    public static String toNumberedPinyin(String s) {
        if ((s != null) && (!s.isEmpty())) {
            final String input = s;
            // Spaces are collapsed in pairs in a single pass, so three spaces become two. The
            // empty piece this leaves in the split below converts to an empty string. Null or
            // empty input returns "" instead.
            s = s.replace("  ", " ").trim().toLowerCase();
            String[] split;
            int length;
            String[] array;
            int i;
            // Commas are split first, and each part is trimmed by its own recursive call, so "nǐ
            // hǎo, mā" becomes "ni3 hao3, ma1".
            if (s.contains(",")) {
                split = s.split(",");
                length = split.length;
                array = new String[length];
                for (i = 0; i < length; ++i) {
                    array[i] = toNumberedPinyin(split[i]);
                }
                return Analytics.join(", ", array);
            }
            else {
                if (s.contains(" ")) {
                    split = s.split(" ");
                    length = split.length;
                    array = new String[length];
                    for (i = 0; i < length; ++i) {
                        array[i] = toNumberedPinyin(split[i]);
                    }
                    return Analytics.join(" ", array);
                }
                // With no separators left, the tone maps are tried in the order 4, 2, 1, 3. The
                // first map with a mark present strips only its own marks and appends its digit,
                // so "hǎo" becomes "hao3".
                for (final Map.Entry<String, String> entry : PinyinUtils.graveMap.entrySet()) {
                    if (s.contains(entry.getValue())) {
                        return replaceMarks(s, PinyinUtils.graveMap) + "4";
                    }
                }
                for (final Map.Entry<String, String> entry2 : PinyinUtils.acuteMap.entrySet()) {
                    if (s.contains(entry2.getValue())) {
                        return replaceMarks(s, PinyinUtils.acuteMap) + "2";
                    }
                }
                for (final Map.Entry<String, String> entry3 : PinyinUtils.macronMap.entrySet()) {
                    if (s.contains(entry3.getValue())) {
                        return replaceMarks(s, PinyinUtils.macronMap) + "1";
                    }
                }
                for (final Map.Entry<String, String> entry4 : PinyinUtils.caronMap.entrySet()) {
                    if (s.contains(entry4.getValue())) {
                        return replaceMarks(s, PinyinUtils.caronMap) + "3";
                    }
                }
                // When there is no mark, an argument that is exactly one digit is returned as is;
                // anything else gets the neutral digit appended, so "ma" becomes "ma5".
                if (input.matches("\\d")) {
                    return input;
                }
                return s + 5;
            }
        }
        return "";
    }
    
    // Converts numbered pinyin to tone-marked pinyin, word by word
    public static String toToneMarks(final String s) {
        String s2;
        // Space-separated text is split, empty pieces are dropped and each syllable is converted,
        // so "ni3  hao3" becomes "nǐ hǎo" with a single space.
        if (s.contains(" ")) {
            final String[] split = s.split(" ");
            final ArrayList<String> list = new ArrayList<String>();
            for (int length = split.length, i = 0; i < length; ++i) {
                final String s3 = split[i];
                if (!s3.isEmpty()) {
                    list.add(toToneMarks(s3));
                }
            }
            s2 = Analytics.join(" ", list);
        }
        else if (s.matches("(\\D*\\d){2,}")) {
            s2 = s;
        }
        else {
            // Both u: and v are read as ü. A 5 marks the neutral tone, so every 5 is removed and
            // no mark is added; "ma5" becomes "ma".
            String s4 = s.replace("u:", "ü").replace("v", "ü");
            String s5;
            if (s4.contains("5")) {
                s2 = s4.replace("5", "");
            }
            else {
                // Vowel that carries the tone mark
                if (s4.contains("iu")) {
                    // The pair iu puts the mark on u, so "liu2" becomes "liú". Otherwise the first
                    // vowel found wins, checked in the order a, o, e, i, u, ü.
                    s5 = "u";
                }
                else if (s4.contains("a")) {
                    s5 = "a";
                }
                else if (s4.contains("o")) {
                    s5 = "o";
                }
                else if (s4.contains("e")) {
                    s5 = "e";
                }
                else if (s4.contains("i")) {
                    s5 = "i";
                }
                else if (s4.contains("u")) {
                    s5 = "u";
                }
                else if (s4.contains("ü")) {
                    s5 = "ü";
                }
                else {
                    s5 = "";
                }
                // A syllable with no vowel comes back with its digit kept, so "m2" stays "m2".
                if (s5 == "") {
                    return s4;
                }
                HashMap<String, String> graveMap;
                String replace;
                // Digits are checked from 4 down to 1; a syllable with no tone digit is returned
                // without a mark.
                if (s4.contains("4")) {
                    replace = "4";
                    graveMap = PinyinUtils.graveMap;
                }
                else if (s4.contains("3")) {
                    replace = "3";
                    graveMap = PinyinUtils.caronMap;
                }
                else if (s4.contains("2")) {
                    replace = "2";
                    graveMap = PinyinUtils.acuteMap;
                }
                else {
                    if (!s4.contains("1")) {
                        return s4;
                    }
                    replace = "1";
                    graveMap = PinyinUtils.macronMap;
                }
                final String s6 = graveMap.get(s5);
                // The digit is removed and every occurrence of the chosen vowel gets the mark, so
                // "hao3" becomes "hǎo".
                s2 = s4.replace(replace, "").replace(s5, s6);
            }
        }
        return s2;
    }
}
