// Stand-in for com.google.common.base.Splitter.Strategy (Guava): the pieces of a sequence.
package callback;

import java.util.Iterator;

import common.Pattern;

public interface TaskCallback {
    Iterator matchIterator(Pattern pattern, CharSequence sequence);
}
