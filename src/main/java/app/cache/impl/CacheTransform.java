/*
 * One-method contract that maps a CacheRecord to another CacheRecord.
 */
package app.cache.impl;

import app.common.core.data.store.cache.CacheRecord;

interface CacheTransform {
    CacheRecord transform(CacheRecord cachedRecord);
}
