/*
 * Generic supplier whose get returns a value of type T.
 */
package app.common.core.data.store.inject;

public interface Provider<T> {
    T get();
}
