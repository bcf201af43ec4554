/*
 * Runs a follow-up Runnable, first doing a step chosen by mode. Mode 0 records today's daily
 * totals through SpacedRepetition.addDailyTotal on MainActivity.database and allows a null next.
 * Any other mode only runs next.
 */
package app.model;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.MainActivity;

public final class DatabaseReadyRunnable implements Runnable {


    public final Runnable next;

    public DatabaseReadyRunnable(Runnable next, int mode) {
        this.mode = mode;
        this.next = next;
    }

    public final int mode;

    public void run() {
        Runnable next;

        switch (mode) {

            case 0:

                next = this.next;
                SpacedRepetition.addDailyTotal(MainActivity.database);

                if (next != null) {
                    next.run();
                    return;
                }

                return;
            default:

                // In non-zero modes next must be non-null, or run throws NullPointerException.
                next = this.next;
                next.run();
        }
    }
}
