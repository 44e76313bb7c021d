/*
 * Supplies a future for the stored serving context, reading it from an on-disk cache when two
 * backend flags allow it and otherwise clearing the cache. While holding the shared lock, the
 * cache file is size-checked, verified against its CRC32 trailer, header-parsed and matched
 * against the current identity, giving a miss, a stale result or a hit. A hit becomes an immediate
 * future of the data, and a stale result becomes an immediate future of an encoded identity list
 * or of null. A miss starts a load through the transformer, and its result is transformed within
 * the current trace context. All cache access in this method happens while holding the lock; the
 * futures are built after it is released.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import java.util.Collections;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;
import java.util.zip.CRC32;

import unnamed.LogHelper;
import unnamed.Backend;
import unnamed.FileReads;
import unnamed.ServingContextTransform;
import unnamed.KnownIdentity;
import unnamed.MissingIdentity;
import unnamed.PendingIdentity;
import unnamed.AnonymousIdentity;
import unnamed.IdentityState;
import unnamed.StaleCache;
import unnamed.CacheMiss;
import unnamed.CacheHit;
import unnamed.ServingContextCache;
import unnamed.PropagatingAsyncFunction;
import unnamed.AsyncTransformFuture;
import unnamed.DirectExecutor;
import unnamed.ImmediateFuture;
import unnamed.ProtoLists;
import com.google.protobuf.Internal.LongList;
import unnamed.ProtoParseException;
import unnamed.DslList;
import unnamed.LogType;
import unnamed.ElementsErrorBuilder;
import unnamed.ElementsError;
import unnamed.IdentityListBuilder;
import unnamed.IdentityList;
import unnamed.ElementsTransformer;
import unnamed.NoWhenBranchException;
import unnamed.ElementsLogger;
import unnamed.ResourceLoaderProvider;
import unnamed.SuppressedExceptions;
import unnamed.ThemeModule;
import unnamed.Timeouts;
import unnamed.FutureConstants;
import unnamed.ContextElement;
import unnamed.ContextEmpty;
import unnamed.ContextFactory2;
import unnamed.ContextSnapshot;
import unnamed.ContextSource;

public final class EmlServingContext$$ExternalSyntheticLambda7 implements Supplier {
    /**
     * Monitor object that serializes every cache read, write and clear made by this supplier.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Supplies the ServingContextCache; it is called afresh inside each locked section.
     */
    public final /* synthetic */ Supplier f$1;
    /**
     * Flags checked on each get to choose between reading the cache and clearing it.
     */
    public final /* synthetic */ Backend f$2;
    /**
     * Gives the resource loader, used only when the cache yields a miss.
     */
    public final /* synthetic */ ElementsTransformer f$3;

    public EmlServingContext$$ExternalSyntheticLambda7(Object obj, Supplier supplier, Backend backend, ElementsTransformer elementsTransformer) {
        this.f$0 = obj;
        this.f$1 = supplier;
        this.f$2 = backend;
        this.f$3 = elementsTransformer;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ListenableFuture listenableFuture;
        int flagDefault = ThemeModule.ZERO;
        final Backend flags = this.f$2;
        Object lock = this.f$0;
        final Supplier supplier = this.f$1;
        // Cache reading needs flag 1073815695 set and flag 88687 unset; any other combination
        // takes the clear-and-return-null path at the end.
        if (flags.isSet(1073815695) && !flags.isSet(88687)) {
            Object result;
            synchronized (lock) {
                ServingContextCache cache = (ServingContextCache) supplier.get();
                File file = new File(cache.context.getFilesDir(), "srs_serving_context.bin");
                // A missing file is an ordinary miss and is not logged; only read failures go
                // through the warning in the catch below.
                if (!file.exists()) {
                    result = CacheMiss.INSTANCE;
                } else {
                    try {
                        File filesDir = cache.context.getFilesDir();
                        File cacheFile = new File(filesDir, "srs_serving_context.bin");
                        // The file is checked again before reading; if it has gone in between, the
                        // FileNotFoundException, an IOException, lands in the catch below as a
                        // logged miss.
                        if (!cacheFile.exists()) {
                            String valueOf = String.valueOf(cacheFile.toString());
                            throw new FileNotFoundException("File does not exist: ".concat(valueOf));
                        }
                        long length = cacheFile.length();
                        // Files shorter than the 4-byte trailer fail with an IOException, and
                        // files over 10485760 bytes are rejected before any buffer is allocated,
                        // which also keeps the int cast below in range.
                        if (length >= 4) {
                            if (length > 10485760) {
                                throw new IOException(LogHelper.concat(length, "File exceeds maximum allowed size: ", " bytes"));
                            }
                            int fileSize = (int) length;
                            // Example: a 124-byte file gives a 120-byte payload followed by a
                            // 4-byte trailer.
                            int payloadSize = fileSize - 4;
                            byte[] payload = new byte[payloadSize];
                            byte[] trailer = new byte[4];
                            FileInputStream fileInputStream = new FileInputStream(cacheFile);
                            try {
                                // The payload is read first and the trailer second from the same
                                // stream.
                                FileReads.readFully(fileInputStream, payload, payloadSize, cacheFile);
                                FileReads.readFully(fileInputStream, trailer, 4, cacheFile);
                            } catch (Throwable th) {
                                // On a read failure the stream is closed, any close error is
                                // attached to the original as suppressed, and the original is
                                // rethrown.
                                try {
                                    throw th;
                                } catch (Throwable rethrown) {
                                    try {
                                        fileInputStream.close();
                                    } catch (Throwable closeError) {
                                        if (th != closeError) {
                                            SuppressedExceptions.INSTANCE.addSuppressed(th, closeError);
                                        }
                                    }
                                    throw rethrown;
                                }
                            }
                            fileInputStream.close();
                            // The trailer holds the payload's CRC32, little-endian.
                            int expectedCrc = ((trailer[0] & 255) | ((trailer[1] & 255) << 8) | ((trailer[2] & 255) << 16) | ((trailer[3] & 255) << 24));
                            CRC32 crc32 = new CRC32();
                            crc32.update(payload, 0, payloadSize);
                            // getValue returns the unsigned 32-bit checksum in a long; the int
                            // cast keeps the low 32 bits so it compares with the trailer as a
                            // signed int.
                            int value = (int) crc32.getValue();
                            // A mismatch is handled like any other read error: logged, cache
                            // cleared, miss returned.
                            if (value != expectedCrc) {
                                throw new IOException(
                                        "CRC32 mismatch: expected 0x" + Integer.toHexString(expectedCrc) + ", computed 0x" + Integer.toHexString(value));
                            }
                            // Header: int magic, long timestamp, long identity id; the serving context follows.
                            if (payloadSize < 20) {
                                // A payload too small for the 20-byte header gives a cleared cache
                                // and a miss.
                                cache.clear();
                                result = CacheMiss.INSTANCE;
                            } else {
                                // The header is read big-endian, unlike the little-endian trailer.
                                ByteBuffer order = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN);
                                order.getClass();
                                // A wrong leading int means the payload is not in this layout, so
                                // the cache is cleared and the result is a miss.
                                if (order.getInt() != 1397904178) {
                                    cache.clear();
                                    result = CacheMiss.INSTANCE;
                                } else {
                                    long timestamp = order.getLong();
                                    long epochSecond = cache.clock.now().getEpochSecond();
                                    ByteString identityBytes = null;
                                    // Long.MAX_VALUE marks a timestamp that never goes stale;
                                    // otherwise the entry is stale once the current epoch second
                                    // reaches the stored timestamp minus 86700. Example: a stored
                                    // timestamp of 100000 is stale from second 13300 on.
                                    if (timestamp != Long.MAX_VALUE && epochSecond >= timestamp - 86700) {
                                        cache.clear();
                                        // A stale entry is cleared, and the result carries only
                                        // the current known identity encoded as a one-element
                                        // IdentityList.
                                        IdentityState state = cache.currentIdentity();
                                        KnownIdentity known = state instanceof KnownIdentity ? (KnownIdentity) state : null;
                                        long id = known != null ? known.id : 0L;
                                        // Only positive ids are encoded; otherwise identityBytes
                                        // stays null and the stale result carries null.
                                        if (id > 0) {
                                            IdentityListBuilder builder = (IdentityListBuilder) IdentityList.defaultInstance.newBuilderForType();
                                            builder.getClass();
                                            List ids = Collections.unmodifiableList(((IdentityList) builder.instance()).ids);
                                            new DslList(Objects.requireNonNull(ids));
                                            builder.ensureMutable();
                                            IdentityList identityList = (IdentityList) builder.instance();
                                            LongList idList = identityList.ids;
                                            // The list from a fresh builder may not be modifiable,
                                            // so it is replaced by a mutable copy before the id is
                                            // appended.
                                            if (!idList.isModifiable()) {
                                                identityList.ids = ProtoLists.mutableCopy(idList);
                                            }
                                            identityList.ids.addLong(id);
                                            ProtoLists built = (ProtoLists) builder.build();
                                            built.getClass();
                                            identityBytes = ((IdentityList) built).toByteString();
                                        }
                                        result = new StaleCache(identityBytes);
                                    } else {
                                        long storedId = order.getLong();
                                        // Data is everything after the 20-byte header: fileSize -
                                        // 24 equals payloadSize - 20. Example: a 124-byte file
                                        // holds 100 data bytes at payload offsets 20 to 119.
                                        int dataSize = fileSize - 24;
                                        ByteString empty = ByteString.EMPTY;
                                        ByteString data;
                                        try {
                                            if (false) {
                                                throw (ProtoParseException) null;
                                            }
                                            // Empty data is a valid entry and becomes ByteString.EMPTY
                                            // rather than an error.
                                            if (dataSize == 0) {
                                                data = ByteString.EMPTY;
                                            } else {
                                                fileSize -= 4;
                                                // After the subtraction fileSize equals payloadSize,
                                                // so this confirms that offsets 20 to payloadSize
                                                // lie within the payload before the copy.
                                                Objects.checkFromToIndex(20, fileSize, payloadSize);
                                                byte[] copy = new byte[dataSize];
                                                System.arraycopy(payload, 20, copy, 0, dataSize);
                                                data = ByteString.copyFrom(copy);
                                            }
                                        } catch (ProtoParseException parseError) {
                                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", parseError);
                                        }
                                        // The stored id is compared with the current identity
                                        // state to choose between a hit, a rewrite and a stale
                                        // result.
                                        IdentityState state = cache.currentIdentity();
                                        if (state instanceof KnownIdentity) {
                                            long id = ((KnownIdentity) state).id;
                                            // Same id: the data is served as stored and loaded is
                                            // set.
                                            if (storedId == id) {
                                                cache.loaded.set(true);
                                                result = new CacheHit(Objects.requireNonNull(data));
                                            } else if (storedId == 0) {
                                                data.getClass();
                                                ByteString rewritten = cache.attachIdentity(data, id);
                                                cache.write(timestamp, id, rewritten);
                                                cache.loaded.set(true);
                                                result = new CacheHit(rewritten);
                                            } else {
                                                // A different non-zero id belongs to another
                                                // identity, so the entry is cleared and only the
                                                // current id is returned as stale data.
                                                cache.clear();
                                                if (id > 0) {
                                                    IdentityListBuilder builder = (IdentityListBuilder) IdentityList.defaultInstance.newBuilderForType();
                                                    builder.getClass();
                                                    List ids = Collections.unmodifiableList(((IdentityList) builder.instance()).ids);
                                                    new DslList(Objects.requireNonNull(ids));
                                                    builder.ensureMutable();
                                                    IdentityList identityList = (IdentityList) builder.instance();
                                                    LongList idList = identityList.ids;
                                                    if (!idList.isModifiable()) {
                                                        identityList.ids = ProtoLists.mutableCopy(idList);
                                                    }
                                                    identityList.ids.addLong(id);
                                                    ProtoLists built = (ProtoLists) builder.build();
                                                    built.getClass();
                                                    identityBytes = ((IdentityList) built).toByteString();
                                                }
                                                result = new StaleCache(identityBytes);
                                            }
                                        } else if (state.equals(MissingIdentity.INSTANCE) || state
                                                .equals(PendingIdentity.INSTANCE)) {
                                            if (storedId == 0) {
                                                cache.loaded.set(true);
                                                result = new CacheHit(Objects.requireNonNull(data));
                                            } else {
                                                cache.clear();
                                                result = new StaleCache(null);
                                            }
                                        } else if (state.equals(AnonymousIdentity.INSTANCE)) {
                                            if (storedId == 0) {
                                                cache.loaded.set(true);
                                                result = new CacheHit(Objects.requireNonNull(data));
                                            } else {
                                                result = new StaleCache(null);
                                            }
                                        } else {
                                            // Any other identity state type throws; no result is
                                            // chosen for it.
                                            throw new NoWhenBranchException();
                                        }
                                    }
                                }
                            }
                        } else {
                            throw new IOException(LogHelper.concat(length, "File too short for CRC32 trailer: ", " bytes"));
                        }
                    } catch (IOException readError) {
                        // Every IOException from the steps above ends here: it is logged as an
                        // internal debug warning, the cache is cleared and the result is a miss.
                        ElementsLogger elementsLogger = cache.logger;
                        ElementsErrorBuilder createBuilder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
                        createBuilder.getClass();
                        createBuilder.ensureMutable();
                        ElementsError logEntry = (ElementsError) createBuilder.instance();
                        logEntry.logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING.value;
                        logEntry.bitField |= 2;
                        elementsLogger.logException((ElementsError) createBuilder.build(), readError, "ELMCache: Failed to read DiskCache ServingContext file.");
                        cache.clear();
                        result = CacheMiss.INSTANCE;
                    }
                }
            }
            // Futures are built after the lock is released, so the loader call below runs without
            // holding it.
            if (result instanceof CacheHit) {
                ByteString data = ((CacheHit) result).data;
                listenableFuture = new ImmediateFuture(data);
            } else if (result instanceof StaleCache) {
                ByteString data = ((StaleCache) result).data;
                // A stale result with no identity bytes gives a future of null.
                if (data == null) {
                    listenableFuture = ImmediateFuture.NULL;
                } else {
                    listenableFuture = new ImmediateFuture(data);
                }
            } else {
                // Nothing usable on disk: load it and transform the result within the current trace.
                ListenableFuture loadFuture = ((ResourceLoaderProvider) this.f$3.get()).loadFuture();
                ServingContextTransform transform = new ServingContextTransform();
                long traceOrigin = Timeouts.VALUE;
                ContextSnapshot frame = (ContextSnapshot) ContextSource.current.get();
                ContextElement span = frame.element;
                // If the current snapshot has no element, or only the empty marker, one is made
                // from the snapshot so the transform still runs in this context.
                ContextElement activeSpan = span == null || span == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(frame) : span;
                PropagatingAsyncFunction function = new PropagatingAsyncFunction(activeSpan, transform);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                int futureFlags = FutureConstants.MODE;
                AsyncTransformFuture transformed = new AsyncTransformFuture(loadFuture, function);
                // Registering the transform future as a listener makes it run once the load
                // finishes; it is returned without waiting.
                loadFuture.addListener(transformed, executor);
                listenableFuture = transformed;
            }
        } else {
            // With the flags off, the cache is cleared under the same lock and callers receive a
            // future of null.
            synchronized (lock) {
                ServingContextCache cache = (ServingContextCache) supplier.get();
                cache.clear();
            }
            listenableFuture = ImmediateFuture.NULL;
        }
        return listenableFuture;
    }
}
