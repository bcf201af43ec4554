/*
 * Holds one shared TaggedValue built from 2 and null.
 */
package assetpack;

import ads.TaggedValue;

public final class Defaults {
    public static final TaggedValue defaultInstance = new TaggedValue(2, null);
}
