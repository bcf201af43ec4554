/*
 * Orders Word objects by ascending rank, using comparisons rather than subtraction so that extreme
 * ranks cannot overflow.
 */
package app.data;

import java.util.Comparator;

public final class RankComparator implements Comparator<Word> {
  @Override
  public int compare(Word lhs, Word rhs) {
    return lhs.rank<rhs.rank?-1:lhs.rank==rhs.rank?0:1;
  }
}
