/*
 * Checks that CacheStoreFactory copies its three provided values into a CacheStore. It also checks
 * that CacheStoreWriter commits lists and time, writes records to a timestamped file, writes no
 * file when its flag is set, and stores abort and storage error codes. The TemporaryFolder rule
 * gives each test an empty directory.
 */
package app.cache.impl

import android.content.Context
import android.content.ContextWrapper
import app.common.core.data.store.cache.AppConfig
import app.common.core.data.store.cache.ContextSource
import app.common.core.data.store.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class CacheStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A ContextWrapper with no base is enough here, because the tests only compare the context by
     * identity.
     */
    private val appContext = ContextWrapper(null)
    private val config = object : AppConfig {}

    private fun store(dir: File): CacheStore {
        // One object serves as both Provider<Context> and ContextSource, and both getters return
        // the same context.
        val contextProvider = object : Provider<Context>, ContextSource {
            override fun get(): Context = appContext
            override fun getContext(): Context = appContext
        }
        return CacheStoreFactory(contextProvider, Provider { dir }, Provider { config }).get() as CacheStore
    }

    @Test
    fun factoryBuildsStoreFromItsProviders() {
        val dir = folder.root
        val store = store(dir)
        assertSame(appContext, store.context)
        assertSame(dir, store.directory)
        assertSame(config, store.config)
    }

    @Test
    fun writerCommitsFlushesAndAborts() {
        val store = store(folder.root)
        val writer = CacheStoreWriter(store, listOf("item"), listOf("key"), 1000L, false, listOf("record-1", "record-2"))
        writer.commit()
        assertEquals(listOf("item"), store.items)
        assertEquals(listOf("key"), store.keys)
        assertEquals(1000L, store.lastUpdateTime)
        writer.flush()
        assertEquals(listOf("record-1", "record-2"), File(folder.root, "1000.cache").readLines())
        // With true as the fifth argument, the writer flushes nothing, so 2000.cache must not
        // exist.
        CacheStoreWriter(store, listOf<Any>(), listOf<Any>(), 2000L, true, listOf("record-3")).flush()
        assertFalse(File(folder.root, "2000.cache").exists())
        writer.abort(-13)
        assertEquals(-13, store.lastErrorCode)
    }

    @Test
    fun flushIntoMissingDirectoryRecordsStorageError() {
        // The subdirectory named missing is never created, so the file cannot be opened and the
        // store must record -3.
        val store = store(File(folder.root, "missing"))
        CacheStoreWriter(store, listOf<Any>(), listOf<Any>(), 1L, false, listOf("record")).flush()
        assertEquals(-3, store.lastErrorCode)
    }
}
