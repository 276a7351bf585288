/*
 * Supplies an Android Context through its single getter, getContext.
 */
package app.common.core.data.store.cache;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
