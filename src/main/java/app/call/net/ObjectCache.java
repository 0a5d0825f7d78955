/*
 * Contract for a cache of objects looked up by an int key and a class.
 */
package app.call.net;

public interface ObjectCache {
    void clear();

    <T> T find(int key, Class<T> cls);

    <T> T get(int key, Class<T> cls);

    <T> void put(T value);

    void remove(int key);
}
