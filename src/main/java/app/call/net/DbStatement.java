package app.call.net;

/**
 * One compiled SQL statement of a database, whatever library opened it (see SqlStatementWrapper).
 */
public interface DbStatement {
    Object getRawStatement();

    void bindLong(int index, long value);

    void bindString(int index, String value);

    long executeInsert();

    void execute();

    void close();

    long simpleQueryForLong();

    void clearBindings();
}
