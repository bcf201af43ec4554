/*
 * Declares how a word's meanings are added, removed all together, and listed by word id.
 */
package app.data;

import java.util.List;

public interface MeaningDao {
    long insertMeaning(int wordId, String english, int rank);

    void deleteMeanings(int wordId);

    List<Meaning> getMeanings(int wordId);
}
