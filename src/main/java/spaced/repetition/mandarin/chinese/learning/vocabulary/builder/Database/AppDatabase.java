/*
 * Declares the Room database's DAO accessors and the two migrations that bring an older file up to
 * schema version 3. The migration from version 1 to 2 adds Pack.icon, and the one from 2 to 3 adds
 * DailyTotal.wordsToReview. Room runs them in version order, whatever order they are declared in.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.CategoryDao;
import app.data.DailyTotalDao;
import app.data.PackCategoryDao;
import app.data.PackDao;
import app.data.PackDataSource;
import app.data.MeaningDao;
import app.data.RecallDao;

// Represents the database
public abstract class AppDatabase extends RoomDatabase {

    public abstract PackDao getPackDao();

    public abstract PackDataSource getWordDao();

    public abstract CategoryDao getCategoryDao();

    public abstract DailyTotalDao getDailyTotalDao();

    public abstract PackCategoryDao getPackCategoryDao();

    public abstract MeaningDao getWordMeaningDao();

    public abstract RecallDao getWordPackDao();

    /**
     * Shared database slot; as a static field it starts out null.
     */
    public static AppDatabase INSTANCE;

    // This migration adds the wordsToReview column to the DailyTotal table
    public static final AddWordsToReviewMigration MIGRATION_2_3 = new AddWordsToReviewMigration();
    private static final class AddWordsToReviewMigration extends Migration {
        public AddWordsToReviewMigration() {
            super(2, 3);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL needs the DEFAULT 0 so that rows already in DailyTotal get a value. The
            // schema check in the implementation expects this same default "0", so changing one
            // means changing the other.
            database.execSQL("ALTER TABLE DailyTotal "
                    + " ADD COLUMN wordsToReview INTEGER NOT NULL DEFAULT 0");
        }
    }

    // This migrations introduces a new column named 'icon' to the pack table
    public static final AddPackIconMigration MIGRATION_1_2 = new AddPackIconMigration();
    private static final class AddPackIconMigration extends Migration {
        public AddPackIconMigration() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // VARCHAR has TEXT affinity in SQLite, which matches the TEXT type the Pack check
            // expects for icon. The column is nullable, so existing packs get null.
            database.execSQL("ALTER TABLE Pack "
                    + " ADD COLUMN icon VARCHAR COLLATE UNICODE");
        }
    }

}
