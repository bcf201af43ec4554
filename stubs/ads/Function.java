// Stand-in for com.google.common.base.Function (Guava, as shaded in the Ads SDK).
package ads;

public interface Function {
    Object apply(Object input);
}
