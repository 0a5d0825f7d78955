/*
 * Stand-in for SQLCipher's SQLiteStatement (the served build needs native libraries that do not load
 * under Robolectric): it hands each call on to an android.database.sqlite statement.
 */
package net.sqlcipher.database;

public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    public SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    public void clearBindings() {
        statement.clearBindings();
    }
}
