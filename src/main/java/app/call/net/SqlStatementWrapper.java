package app.call.net;

import net.sqlcipher.database.SQLiteStatement;

/**
 * Forwards each DbStatement call directly to one SQLCipher statement. getRawStatement exposes that
 * statement for code needing the native type.
 */
public class SqlStatementWrapper implements DbStatement {
    private final SQLiteStatement statement;

    public SqlStatementWrapper(SQLiteStatement sQLiteStatement) {
        this.statement = sQLiteStatement;
    }

    @Override
    public Object getRawStatement() {
        return this.statement;
    }

    /**
     * Parameter indexes are 1-based, as in SQLite statements.
     */
    @Override
    public void bindLong(int i, long j) {
        this.statement.bindLong(i, j);
    }

    @Override
    public void bindString(int i, String str) {
        this.statement.bindString(i, str);
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }
}
