/*
 * Holds one dailyTotal row: a date, three correct-guess counts, a review count and the row id.
 */
package app.data;

public final class DailyTotal {
  public int date;

  public int correctGuess1;

  public int correctGuess5;

  public int correctGuess10;

  public int wordsToReview;

  public int id;
}
