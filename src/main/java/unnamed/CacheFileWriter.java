/*
 * Writes downloaded bytes into the media cache directory under a random UUID file name and returns
 * the resulting File. When the input is null or empty, or the write fails, it returns
 * MediaDiskCache.EMPTY_FILE instead. Failures are reported through the cache's error reporter, and
 * I/O and security exceptions are also logged. Because the work touches the disk, it refuses to
 * run on the main thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class CacheFileWriter implements Function {
    public final MediaDiskCache cache;

    public CacheFileWriter(MediaDiskCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object obj) {
        MediaDiskCache cache = this.cache;
        byte[] data = (byte[]) obj;

        // This check comes before the thread check, so empty input returns the sentinel even on
        // the main thread.
        if (data == null || data.length == 0) {
            ClientErrorReporter nonPersisting = cache.errorLogger;
            String onNonPersisting = "Downloaded bytes are null or empty.";
            nonPersisting.reportWithCause(onNonPersisting, null);

            return MediaDiskCache.EMPTY_FILE;
        }

        String fileName = UUID.randomUUID().toString();
        TtlDiskCache directory = cache.directory;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        File cacheDir = directory.lock;
        label99:
        {
            // A null directory lock skips the whole block and ends in the generic failure report
            // below.
            if (cacheDir != null) {
                File file = new File(cacheDir, fileName);
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile == null) {
                        break label99;
                    }

                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    // createNewFile returns false for an existing file, so a leftover file with
                    // the same name is deleted first.
                    if (file.exists()) {
                        file.delete();
                    }

                    if (!file.createNewFile()) {
                        break label99;
                    }
                } catch (IOException | SecurityException ex) {
                    LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error saving file",
                            "com/google/android/libraries/youtube/common/cache/TtlDiskCache", "put", '\u0115',
                            "TtlDiskCache.java", ex);
                    break label99;
                }

                // try-with-resources closes the stream even when write throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(data);
                } catch (IOException | SecurityException ex) {
                    LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error saving file",
                            "com/google/android/libraries/youtube/common/cache/TtlDiskCache", "put", '\u011c',
                            "TtlDiskCache.java", ex);
                    break label99;
                }

                // Built from the lock read again, naming the file that was just written.
                return new File(cache.directory.lock, fileName);
            }
        }

        cache.errorLogger.reportWithCause("Failed to write media to cache.", null);
        return MediaDiskCache.EMPTY_FILE;
    }
}
