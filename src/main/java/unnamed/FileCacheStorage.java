/*
 * Keeps a media cache in one directory (basePath is its path). Each key's name is its KeyEncoder
 * encoding (no dots): the key's data is the file or folder of that name, and in a namespace the key
 * has a data file and a metadata file beside it, "<name>.<namespace>.data" and
 * "<name>.<namespace>.meta"; a chunk of a span is the file "<span key's name>.<chunk start>" in its
 * key's folder. The metadata file holds, in DataOutput form: the key (UTF), the last
 * access (long), the number of spans (int) and for each span its itag (int), track id (UTF), first
 * byte (long), duration (long), the length of its init metadata (int, -1 for none) and those bytes,
 * the number of its chunks (int) and each chunk's start and length (two longs).
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FileCacheStorage implements CacheStorage {
    public final File directory;
    public final String basePath;
    public final String namespace;
    public final KeyEncoder keyEncoder = new KeyEncoder();

    public FileCacheStorage(File directory, String namespace) {
        this.directory = directory;
        this.basePath = directory.getPath();
        this.namespace = namespace;
    }

    /** The keys that have a metadata file in this storage's namespace. */
    public Set metadataKeys() {
        Set keys = new HashSet();
        String suffix = "." + namespace + ".meta";
        for (String name : names()) {
            if (name.endsWith(suffix) && name.indexOf('.') == name.length() - suffix.length()) {
                keys.add(keyEncoder.decode(name.substring(0, name.length() - suffix.length())));
            }
        }
        return keys;
    }

    /** The keys that have data (a file or folder under the key's own name). */
    public Set fileKeys() {
        Set keys = new HashSet();
        for (String name : names()) {
            if (name.indexOf('.') < 0) {
                keys.add(keyEncoder.decode(name));
            }
        }
        return keys;
    }

    private String[] names() {
        String[] names = directory.list();
        return names != null ? names : new String[0];
    }

    /** The data and metadata files of key in namespace. */
    public CacheFilePair pairFor(String namespace, String key) {
        String name = keyEncoder.encode(key) + "." + namespace;
        return new CacheFilePair(new File(directory, name + ".data"), new File(directory, name + ".meta"));
    }

    /** The file that holds chunk of span. */
    public File chunkFile(CacheSpanKey span, Chunk chunk) {
        return new File(new File(directory, keyEncoder.encode(span.key)), keyEncoder.encode(span.spanKey()) + "." + chunk.start);
    }

    @Override
    public CacheFileMetadata readEntry(String key) throws IOException, CacheStorageException {
        File metaFile = pairFor(namespace, key).metaFile;
        if (!metaFile.isFile()) {
            throw new CacheStorageException("No metadata for " + key);
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(metaFile)))) {
            String storedKey = in.readUTF();
            long lastAccess = in.readLong();
            int spanCount = in.readInt();
            List spans = new ArrayList();
            for (int i = 0; i < spanCount; i++) {
                int itag = in.readInt();
                String trackId = in.readUTF();
                long startByte = in.readLong();
                long duration = in.readLong();
                int initLength = in.readInt();
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata = null;
                if (initLength >= 0) {
                    byte[] bytes = new byte[initLength];
                    in.readFully(bytes);
                    initMetadata = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata)
                            FormatInitializationMetadataOuterClass$FormatInitializationMetadata.getDefaultInstance().getParserForType().parseFrom(bytes);
                }
                int chunkCount = in.readInt();
                List chunks = new ArrayList();
                for (int j = 0; j < chunkCount; j++) {
                    chunks.add(new Chunk(in.readLong(), in.readLong()));
                }
                spans.add(new SpanMetadata(itag, trackId, startByte, duration, initMetadata, chunks));
            }
            return new CacheFileMetadata(storedKey, lastAccess, spans);
        }
    }

    /** Deletes file (a folder with all it holds); true when it is gone afterwards. */
    public static boolean removeFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeFile(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
