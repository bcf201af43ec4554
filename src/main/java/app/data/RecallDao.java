/*
 * Declares operations over WordScore entries keyed by word id and rank: inserting, listing up to a
 * limit, finding, updating rank, deleting and checking existence.
 */
package app.data;

import java.util.List;

public interface RecallDao {
    long insertSession(int wordId, int rank, int correctGuesses);

    List<WordScore> getPending(int limit);

    WordScore findById(int wordId);

    void updateRecall(int wordId, int rank);

    void deleteById(int id);

    boolean exists(int wordId, int rank);
}
