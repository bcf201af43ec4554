// Stand-in for com.google.common.base.CommonPattern (Guava): a regular expression.
package common;

public final class Pattern {
    public final java.util.regex.Pattern regex;

    public Pattern(java.util.regex.Pattern regex) {
        this.regex = regex;
    }
}
