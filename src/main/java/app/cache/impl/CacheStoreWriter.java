/*
 * Carries one pending write to a CacheStore and applies it in separate steps. flush() hands the
 * items, keys and timestamp to the store's static flush unless skipFlush is set. commit() appends
 * them to the store's in-memory lists and marks the update time. abort() only reports an error
 * code.
 */
package app.cache.impl;

import app.common.core.data.store.cache.CacheOperation;

import java.util.List;

final class CacheStoreWriter implements CacheOperation {

    final CacheStore store;
    final List itemsToAdd;
    final List keysToAdd;
    final long timestamp;
    final boolean skipFlush;
    final List flushItems;

    CacheStoreWriter(CacheStore store, List itemsToAdd, List keysToAdd, long timestamp, boolean skipFlush, List flushItems) {
        this.store = store;
        this.itemsToAdd = itemsToAdd;
        this.keysToAdd = keysToAdd;
        this.timestamp = timestamp;
        this.skipFlush = skipFlush;
        this.flushItems = flushItems;
    }

    @Override // app.common.core.data.store.cache.CacheOperation
    public final void flush() {
        if (!this.skipFlush) {
            CacheStore.flush(this.store, this.flushItems, this.itemsToAdd, this.keysToAdd, this.timestamp);
        }
    }

    @Override // app.common.core.data.store.cache.CacheOperation
    public final void commit() {
        this.store.items.addAll(this.itemsToAdd);
        this.store.keys.addAll(this.keysToAdd);
        // The one timestamp fills both arguments of markUpdated.
        CacheStore.markUpdated(this.store, this.timestamp, this.timestamp);
    }

    @Override // app.common.core.data.store.cache.CacheOperation
    public final void abort(int errorCode) {
        CacheStore.reportError(this.store, errorCode);
    }
}
