/*
 * Holds the state of one file-backed cache: context, directory, config, item and key lists, last
 * update and flush times, and the last error code, which starts at NO_ERROR. The static helpers
 * change the store passed to them as their first argument.
 */
package app.cache.impl;

import android.content.Context;

import app.cache.codes.ErrorCodes;
import app.common.core.data.store.cache.AppConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class CacheStore {

    final List items = new ArrayList();
    final List keys = new ArrayList();
    final Context context;
    final File directory;
    final AppConfig config;
    long lastUpdateTime;
    long lastFlushTime;
    int lastErrorCode = ErrorCodes.NO_ERROR;

    CacheStore(Context context, File directory, AppConfig config) {
        this.context = context;
        this.directory = directory;
        this.config = config;
    }

    static void markUpdated(CacheStore store, long updateTime, long flushTime) {
        store.lastUpdateTime = updateTime;
        store.lastFlushTime = flushTime;
    }

    static void reportError(CacheStore store, int errorCode) {
        store.lastErrorCode = errorCode;
    }

    static void flush(CacheStore store, List records, List items, List keys, long timestamp) {
        // The file is named from the timestamp, so 1000 writes 1000.cache inside directory. If the
        // directory does not exist, opening the writer throws, and the catch records ERROR_STORAGE
        // instead of passing the error on.
        try (Writer out = new FileWriter(new File(store.directory, timestamp + ".cache"))) {
            for (Object record : records) {
                out.write(record + "\n");
            }
        } catch (IOException e) {
            reportError(store, ErrorCodes.ERROR_STORAGE);
        }
    }
}
