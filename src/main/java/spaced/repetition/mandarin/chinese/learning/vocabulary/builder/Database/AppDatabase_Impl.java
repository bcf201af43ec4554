/*
 * Implements the database for Room: it opens the SQLite file at schema version 3, creates all
 * seven tables on a fresh install, and checks an existing file against the expected layout after
 * migration. It also hands out one lazily built DAO of each kind. createOpenHelper wires a
 * delegate into RoomOpenHelper, which calls createAllTables or the migrations, then
 * onValidateSchema, then onOpen. The DAO getters lock on this object and pass it to each DAO, so
 * all of them work on the same database. createInvalidationTracker lists the tables whose changes
 * observers can be told about.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.CategoryDao;
import app.data.CategoryDaoImpl;
import app.data.DailyTotalDao;
import app.data.DailyTotalDaoImpl;
import app.data.PackCategoryDao;
import app.data.PackCategoryDaoImpl;
import app.data.PackDao;
import app.data.PackDaoImpl;
import app.data.PackDataSource;
import app.data.WordDaoImpl;
import app.data.MeaningDao;
import app.data.MeaningDaoImpl;
import app.data.RecallDao;
import app.data.WordPackDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each volatile field caches one DAO; volatile makes a DAO built under the lock visible to
     * threads that read the field without locking.
     */
    public volatile PackDaoImpl packDao;

    public volatile WordDaoImpl wordDao;

    public volatile CategoryDaoImpl categoryDao;

    public volatile DailyTotalDaoImpl dailyTotalDao;

    public volatile PackCategoryDaoImpl packCategoryDao;

    public volatile MeaningDaoImpl wordMeaningDao;

    public volatile WordPackDaoImpl wordPackDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 given to the delegate is the schema version opened here, and it must equal the end
        // version of MIGRATION_2_3 so that upgraded files arrive at it.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when Room rebuilds the file instead of migrating it; each DROP uses IF
                // EXISTS, so a table that is already absent does not make it fail.
                _db.execSQL("DROP TABLE IF EXISTS `Pack`");
                _db.execSQL("DROP TABLE IF EXISTS `Word`");
                _db.execSQL("DROP TABLE IF EXISTS `Category`");
                _db.execSQL("DROP TABLE IF EXISTS `DailyTotal`");
                _db.execSQL("DROP TABLE IF EXISTS `PackCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `WordMeaning`");
                _db.execSQL("DROP TABLE IF EXISTS `WordPack`");
                // The loop only checks that each registered callback entry is non-null, throwing
                // NullPointerException at the first null one; no callback method is called here.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only after createAllTables on a brand-new file; as in dropAllTables, each
                // callback entry is only checked for null.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that this object holds the open connection before the
                // invalidation tracker is set up on _db and before any callback's onOpen runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Creates the version 3 layout directly, including Pack.icon and
                // DailyTotal.wordsToReview, so a fresh install never runs the migrations. Every
                // statement here has to match the expected TableInfo in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `paid` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `available` INTEGER NOT NULL, `included` INTEGER NOT NULL, `icon` TEXT COLLATE UNICODE)");
                // Unique index: a second Pack with the same name is rejected with a constraint
                // error unless the insert statement gives a conflict clause.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Pack_name` ON `Pack` (`name`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mandarin` TEXT COLLATE UNICODE, `traditional` TEXT COLLATE UNICODE, `pinyin` TEXT COLLATE UNICODE, `correctGuesses` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `rateLimit` INTEGER NOT NULL, `lastRecalled` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `syncedWithFirestore` INTEGER NOT NULL)");
                // The same rule holds for Word: two rows may not share a mandarin value, though
                // several rows may hold null there, because SQLite treats nulls as distinct in
                // unique indexes.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Word_mandarin` ON `Word` (`mandarin`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `icon` TEXT COLLATE UNICODE, `description` TEXT, `rank` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Category_name` ON `Category` (`name`)");
                // The DEFAULT 0 on wordsToReview mirrors the migration from 2 to 3, so new and
                // migrated files end up with the same column definition.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyTotal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `correctGuess1` INTEGER NOT NULL, `correctGuess5` INTEGER NOT NULL, `correctGuess10` INTEGER NOT NULL, `wordsToReview` INTEGER NOT NULL DEFAULT 0, `syncedWithFirestore` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DailyTotal_date` ON `DailyTotal` (`date`)");
                // Composite primary key: a given pack and category pair can be stored only once.
                // The order packId then categoryId is what key positions 1 and 2 describe in the
                // schema check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PackCategory` (`packId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`packId`, `categoryId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WordMeaning` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordId` INTEGER NOT NULL, `english` TEXT COLLATE UNICODE, `rank` INTEGER NOT NULL)");
                // The index is non-unique, so one word can have many WordMeaning rows; it speeds
                // up lookups by wordId.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WordMeaning_wordId` ON `WordMeaning` (`wordId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WordPack` (`wordId` INTEGER NOT NULL, `packId` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`wordId`, `packId`))");
                // Room's bookkeeping table. The row with id 42 stores a hash string that must
                // equal the first string passed to RoomOpenHelper below, and Room compares the two
                // each time it opens the file.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b5e0004c856b82af8a17a8b189d55b0')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before migrations run; none of the
                // seven tables created here is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a type, a not-null flag, a primary-key position (0
                // when the column is not in the key) and a default value, and the last argument is
                // the same for every column. The capacity of 9 is the Pack column count. Example:
                // id is INTEGER, not null, at key position 1.
                final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(9);
                _columnsPack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsPack.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsPack.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, 1));
                _columnsPack.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, 1));
                _columnsPack.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                _columnsPack.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
                _columnsPack.put("included", new TableInfo.Column("included", "INTEGER", true, 0, null, 1));
                _columnsPack.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPack = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(1);
                // true marks the index as unique, matching index_Pack_name in createAllTables.
                _indicesPack.add(new TableInfo.Index("index_Pack_name", true, Arrays.asList("name")));
                final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
                // TableInfo.read loads the actual layout of the file's Pack table, and equals
                // compares columns, foreign keys and indices. The first table that differs ends
                // the check with a false result whose text shows the expected and found layouts,
                // and Room turns that result into an IllegalStateException after a migration.
                final TableInfo _existingPack = TableInfo.read(_db, "Pack");
                if (!_infoPack.equals(_existingPack)) {
                    return new RoomOpenHelper.ValidationResult(false, "Pack(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.Pack).\n"
                            + " Expected:\n" + _infoPack + "\n"
                            + " Found:\n" + _existingPack);
                }
                // Word is checked the same way. Because the checks run in sequence, a Word
                // mismatch is reported only if Pack already matched.
                final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(10);
                _columnsWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWord.put("mandarin", new TableInfo.Column("mandarin", "TEXT", false, 0, null, 1));
                _columnsWord.put("traditional", new TableInfo.Column("traditional", "TEXT", false, 0, null, 1));
                _columnsWord.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, 1));
                _columnsWord.put("correctGuesses", new TableInfo.Column("correctGuesses", "INTEGER", true, 0, null, 1));
                _columnsWord.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                _columnsWord.put("rateLimit", new TableInfo.Column("rateLimit", "INTEGER", true, 0, null, 1));
                _columnsWord.put("lastRecalled", new TableInfo.Column("lastRecalled", "INTEGER", true, 0, null, 1));
                _columnsWord.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
                _columnsWord.put("syncedWithFirestore", new TableInfo.Column("syncedWithFirestore", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(1);
                _indicesWord.add(new TableInfo.Index("index_Word_mandarin", true, Arrays.asList("mandarin")));
                final TableInfo _infoWord = new TableInfo("Word", _columnsWord, _foreignKeysWord, _indicesWord);
                final TableInfo _existingWord = TableInfo.read(_db, "Word");
                if (!_infoWord.equals(_existingWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "Word(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.Word).\n"
                            + " Expected:\n" + _infoWord + "\n"
                            + " Found:\n" + _existingWord);
                }
                // Category expects a unique name and nullable icon and description text, as
                // created above.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsCategory.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
                _indicesCategory.add(new TableInfo.Index("index_Category_name", true, Arrays.asList("name")));
                final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "Category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "Category(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsDailyTotal = new HashMap<String, TableInfo.Column>(7);
                _columnsDailyTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDailyTotal.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsDailyTotal.put("correctGuess1", new TableInfo.Column("correctGuess1", "INTEGER", true, 0, null, 1));
                _columnsDailyTotal.put("correctGuess5", new TableInfo.Column("correctGuess5", "INTEGER", true, 0, null, 1));
                _columnsDailyTotal.put("correctGuess10", new TableInfo.Column("correctGuess10", "INTEGER", true, 0, null, 1));
                // DailyTotal is the only table whose check includes a default, so wordsToReview
                // must carry DEFAULT 0 both when it is migrated and when it is created.
                _columnsDailyTotal.put("wordsToReview", new TableInfo.Column("wordsToReview", "INTEGER", true, 0, "0", 1));
                _columnsDailyTotal.put("syncedWithFirestore", new TableInfo.Column("syncedWithFirestore", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyTotal = new HashSet<TableInfo.Index>(1);
                // The unique index on date allows one DailyTotal row per date value.
                _indicesDailyTotal.add(new TableInfo.Index("index_DailyTotal_date", true, Arrays.asList("date")));
                final TableInfo _infoDailyTotal = new TableInfo("DailyTotal", _columnsDailyTotal, _foreignKeysDailyTotal, _indicesDailyTotal);
                final TableInfo _existingDailyTotal = TableInfo.read(_db, "DailyTotal");
                if (!_infoDailyTotal.equals(_existingDailyTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "DailyTotal(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.DailyTotal).\n"
                            + " Expected:\n" + _infoDailyTotal + "\n"
                            + " Found:\n" + _existingDailyTotal);
                }
                // Key positions 1 and 2 mark packId and categoryId as the composite primary key,
                // in that order; the empty index set means no extra index is expected.
                final HashMap<String, TableInfo.Column> _columnsPackCategory = new HashMap<String, TableInfo.Column>(2);
                _columnsPackCategory.put("packId", new TableInfo.Column("packId", "INTEGER", true, 1, null, 1));
                _columnsPackCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPackCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPackCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPackCategory = new TableInfo("PackCategory", _columnsPackCategory, _foreignKeysPackCategory, _indicesPackCategory);
                final TableInfo _existingPackCategory = TableInfo.read(_db, "PackCategory");
                if (!_infoPackCategory.equals(_existingPackCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "PackCategory(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.PackCategory).\n"
                            + " Expected:\n" + _infoPackCategory + "\n"
                            + " Found:\n" + _existingPackCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsWordMeaning = new HashMap<String, TableInfo.Column>(4);
                _columnsWordMeaning.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWordMeaning.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, 1));
                _columnsWordMeaning.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
                _columnsWordMeaning.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordMeaning = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordMeaning = new HashSet<TableInfo.Index>(1);
                // false marks this index as non-unique, matching the CREATE INDEX without UNIQUE.
                _indicesWordMeaning.add(new TableInfo.Index("index_WordMeaning_wordId", false, Arrays.asList("wordId")));
                final TableInfo _infoWordMeaning = new TableInfo("WordMeaning", _columnsWordMeaning, _foreignKeysWordMeaning, _indicesWordMeaning);
                final TableInfo _existingWordMeaning = TableInfo.read(_db, "WordMeaning");
                if (!_infoWordMeaning.equals(_existingWordMeaning)) {
                    return new RoomOpenHelper.ValidationResult(false, "WordMeaning(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.WordMeaning).\n"
                            + " Expected:\n" + _infoWordMeaning + "\n"
                            + " Found:\n" + _existingWordMeaning);
                }
                // WordPack is keyed by wordId, then packId; rank is a plain not-null column
                // outside the key.
                final HashMap<String, TableInfo.Column> _columnsWordPack = new HashMap<String, TableInfo.Column>(3);
                _columnsWordPack.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 1, null, 1));
                _columnsWordPack.put("packId", new TableInfo.Column("packId", "INTEGER", true, 2, null, 1));
                _columnsWordPack.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordPack = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordPack = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWordPack = new TableInfo("WordPack", _columnsWordPack, _foreignKeysWordPack, _indicesWordPack);
                final TableInfo _existingWordPack = TableInfo.read(_db, "WordPack");
                if (!_infoWordPack.equals(_existingWordPack)) {
                    return new RoomOpenHelper.ValidationResult(false, "WordPack(spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Database.WordPack).\n"
                            + " Expected:\n" + _infoWordPack + "\n"
                            + " Found:\n" + _existingWordPack);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1b5e0004c856b82af8a17a8b189d55b0", "36b72df05dd122fc43cc9ae987ba7cf8");
        final Context _context = config.context;
        final String _name = config.name;
        // A missing context is rejected here, before any helper is made, because the SQLite helper
        // needs it to open the file.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The false flag keeps the database out of the no-backup directory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, openHelper, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so only the seven listed tables are tracked;
        // these names must match the tables created above.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pack", "Word", "Category", "DailyTotal", "PackCategory", "WordMeaning", "WordPack");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, because none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PackDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PackDataSource.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DailyTotalDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PackCategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MeaningDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecallDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MeaningDao getWordMeaningDao() {
        // The field is first read without a lock. Only when it is null does the code lock on this
        // database and check again, so two threads racing here still build a single
        // MeaningDaoImpl.
        if (wordMeaningDao != null) {
            return wordMeaningDao;
        } else {
            synchronized(this) {
                if(wordMeaningDao == null) {
                    wordMeaningDao = new MeaningDaoImpl(this);
                }
                // Returning inside the lock gives back the instance set by whichever thread got
                // there first.
                return wordMeaningDao;
            }
        }
    }

    @Override
    public final PackCategoryDao getPackCategoryDao() {
        // This uses the same double-checked pattern as getWordMeaningDao; the DAO is built with
        // this database and kept for the life of the object.
        if (packCategoryDao != null) {
            return packCategoryDao;
        } else {
            synchronized(this) {
                if(packCategoryDao == null) {
                    packCategoryDao = new PackCategoryDaoImpl(this);
                }
                return packCategoryDao;
            }
        }
    }

    @Override
    public final RecallDao getWordPackDao() {
        // Returns WordPackDaoImpl as a RecallDao; it is built once, then read without locking.
        if (wordPackDao != null) {
            return wordPackDao;
        } else {
            synchronized(this) {
                if(wordPackDao == null) {
                    wordPackDao = new WordPackDaoImpl(this);
                }
                return wordPackDao;
            }
        }
    }

    @Override
    public final PackDao getPackDao() {
        // The Pack DAO is built once per database object, under the same lock as every other
        // getter.
        if (packDao != null) {
            return packDao;
        } else {
            synchronized(this) {
                if(packDao == null) {
                    packDao = new PackDaoImpl(this);
                }
                return packDao;
            }
        }
    }

    @Override
    public final PackDataSource getWordDao() {
        // Returns WordDaoImpl typed as PackDataSource, matching the abstract getWordDao in
        // AppDatabase.
        if (wordDao != null) {
            return wordDao;
        } else {
            synchronized(this) {
                if(wordDao == null) {
                    wordDao = new WordDaoImpl(this);
                }
                return wordDao;
            }
        }
    }

    @Override
    public final CategoryDao getCategoryDao() {
        // All seven getters lock on this object, so building one DAO briefly blocks a first call
        // to any of the others.
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized(this) {
                if(categoryDao == null) {
                    categoryDao = new CategoryDaoImpl(this);
                }
                return categoryDao;
            }
        }
    }

    @Override
    public final DailyTotalDao getDailyTotalDao() {
        // Once the daily totals DAO is built, later calls take the fast path and never lock.
        if (dailyTotalDao != null) {
            return dailyTotalDao;
        } else {
            synchronized(this) {
                if(dailyTotalDao == null) {
                    dailyTotalDao = new DailyTotalDaoImpl(this);
                }
                return dailyTotalDao;
            }
        }
    }
}
