// Stand-in for androidx.room.util.TableInfo (AndroidX Room): a table's columns, foreign keys and indices, as expected or as read from SQLite's PRAGMAs.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName),
                readForeignKeys(database, tableName), readIndices(database, tableName));
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase database, String tableName) {
        final Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            final int nameIndex = cursor.getColumnIndex("name");
            final int typeIndex = cursor.getColumnIndex("type");
            final int notNullIndex = cursor.getColumnIndex("notnull");
            final int pkIndex = cursor.getColumnIndex("pk");
            final int defaultValueIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                final String name = cursor.getString(nameIndex);
                columns.put(name, new Column(name, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultValueIndex), CREATED_FROM_DATABASE));
            }
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase database, String tableName) {
        // One row per column pair; rows with the same id make up one key, in seq order.
        final Map<Integer, ForeignKey> keys = new TreeMap<>();
        try (Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            final int idIndex = cursor.getColumnIndex("id");
            final int tableIndex = cursor.getColumnIndex("table");
            final int onDeleteIndex = cursor.getColumnIndex("on_delete");
            final int onUpdateIndex = cursor.getColumnIndex("on_update");
            final int fromIndex = cursor.getColumnIndex("from");
            final int toIndex = cursor.getColumnIndex("to");
            // Rows are grouped in the order the cursor returns them, and seq is never read. Room
            // sorts the rows by id and seq before it builds the keys.
            while (cursor.moveToNext()) {
                final int id = cursor.getInt(idIndex);
                ForeignKey key = keys.get(id);
                if (key == null) {
                    key = new ForeignKey(cursor.getString(tableIndex), cursor.getString(onDeleteIndex),
                            cursor.getString(onUpdateIndex), new ArrayList<>(), new ArrayList<>());
                    keys.put(id, key);
                }
                key.columnNames.add(cursor.getString(fromIndex));
                key.referenceColumnNames.add(cursor.getString(toIndex));
            }
        }
        return new HashSet<>(keys.values());
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase database, String tableName) {
        final Set<Index> indices = new HashSet<>();
        try (Cursor cursor = database.query("PRAGMA index_list(`" + tableName + "`)")) {
            final int nameIndex = cursor.getColumnIndex("name");
            final int originIndex = cursor.getColumnIndex("origin");
            final int uniqueIndex = cursor.getColumnIndex("unique");
            while (cursor.moveToNext()) {
                // Only indices made by CREATE INDEX; those SQLite makes for keys are not compared.
                if (!"c".equals(cursor.getString(originIndex))) {
                    continue;
                }
                final String indexName = cursor.getString(nameIndex);
                indices.add(new Index(indexName, cursor.getInt(uniqueIndex) == 1, readIndexColumns(database, indexName)));
            }
        }
        return indices;
    }

    private static List<String> readIndexColumns(SupportSQLiteDatabase database, String indexName) {
        final TreeMap<Integer, String> columns = new TreeMap<>();
        try (Cursor cursor = database.query("PRAGMA index_xinfo(`" + indexName + "`)")) {
            final int seqnoIndex = cursor.getColumnIndex("seqno");
            final int cidIndex = cursor.getColumnIndex("cid");
            final int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
        }
        return new ArrayList<>(columns.values());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfo)) return false;
        final TableInfo other = (TableInfo) o;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        // Indices are compared only when both sides know them.
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "table " + name + ": columns " + columns.values() + ", foreign keys " + foreignKeys
                + ", indices " + indices;
    }

    /** A column: name, declared type, NOT NULL, position in the primary key (0 = none), default. */
    public static final class Column {
        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        private final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = findAffinity(type);
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity rules (section 3.1 of its datatype page), in their order. */
        private static int findAffinity(String type) {
            if (type == null) {
                return 5; // BLOB
            }
            final String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return 3; // INTEGER
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return 2; // TEXT
            }
            if (upper.contains("BLOB")) {
                return 5; // BLOB
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return 4; // REAL
            }
            return 1; // NUMERIC
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Column)) return false;
            final Column other = (Column) o;
            // The primary-key position is compared on every API level here. Room compares the
            // position only from API 20 up; below that it checks only whether both columns are in
            // the key.
            if (primaryKeyPosition != other.primaryKeyPosition || !name.equals(other.name) || notNull != other.notNull) {
                return false;
            }
            // The app compares its entities with the file: a default counts where the entity declares one.
            final Column entity = createdFrom == CREATED_FROM_ENTITY ? this : other;
            final Column found = entity == this ? other : this;
            // When neither column comes from an entity, this stub checks only the other column's
            // default, and only one way, as a plain string. Room compares both defaults when the
            // two columns come from the same source, and ignores parentheses around a default.
            if (entity.defaultValue != null && !entity.defaultValue.equals(found.defaultValue)) {
                return false;
            }
            return affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " not null" : "") + (primaryKeyPosition > 0 ? " key " + primaryKeyPosition : "")
                    + (defaultValue != null ? " default " + defaultValue : "");
        }
    }

    /** A foreign key of the table. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ForeignKey)) return false;
            final ForeignKey other = (ForeignKey) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                    && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return (referenceTable.hashCode() * 31 + columnNames.hashCode()) * 31 + referenceColumnNames.hashCode();
        }

        @Override
        public String toString() {
            return columnNames + " to " + referenceTable + referenceColumnNames + " on delete " + onDelete + ", on update " + onUpdate;
        }
    }

    /** An index made by CREATE INDEX: name, UNIQUE, and its columns in order. */
    public static final class Index {
        public static final String DEFAULT_PREFIX = "index_";
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Index)) return false;
            final Index other = (Index) o;
            if (unique != other.unique || !columns.equals(other.columns)) {
                return false;
            }
            // Room-named indices match any Room-named index over the same columns.
            return name.startsWith(DEFAULT_PREFIX) ? other.name.startsWith(DEFAULT_PREFIX) : name.equals(other.name);
        }

        @Override
        public int hashCode() {
            return ((name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode()) * 31
                    + (unique ? 1 : 0)) * 31 + columns.hashCode();
        }

        @Override
        public String toString() {
            return (unique ? "unique " : "") + name + " on " + columns;
        }
    }
}
