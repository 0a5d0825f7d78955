/*
 * Adapts a SQLCipher SQLiteStatement to DbStatement by forwarding each call unchanged, so code
 * written against DbStatement runs on an encrypted database. getRawStatement returns the wrapped
 * statement itself. close closes that wrapped statement.
 */
package app.call.net;

import net.sqlcipher.database.SQLiteStatement;

public class SqlStatementWrapper implements DbStatement {
    private final SQLiteStatement statement;

    public SqlStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public Object getRawStatement() {
        return this.statement;
    }

    @Override
    public void bindLong(int index, long value) {
        // Bind indexes start at 1, as in SQLite parameter binding.
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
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
