/*
 * Marker interface with no members; CacheStore keeps one as its config.
 */
package app.common.core.data.store.cache;

public interface AppConfig {
}
