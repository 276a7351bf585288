/*
 * Three calls on a cache operation: flush, commit, and abort with an error code.
 */
package app.common.core.data.store.cache;

public interface CacheOperation {
    void flush();

    void commit();

    void abort(int errorCode);
}
