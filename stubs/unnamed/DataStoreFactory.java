/*
 * Stands for the factory of Google's internal proto DataStore library (not served). create() opens a
 * store that keeps one message of the spec's type in the file at the spec's file: URI. The first
 * read parses the file (a missing file reads as the default instance) and runs the spec's
 * migrations on it, writing what they change; every update applies the
 * function to the current message and writes the result through a temporary file that then
 * replaces the old one. Reads and updates of one store run one after another on the given
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;

public final class DataStoreFactory {
    private final Executor executor;

    public DataStoreFactory(Executor executor) {
        this.executor = executor;
    }

    public DataStore create(DataStoreSpec spec) {
        String path = spec.uri.getPath();
        if (!"file".equals(spec.uri.getScheme()) || path == null) {
            throw new IllegalArgumentException("Not a file URI: " + spec.uri);
        }
        return new FileDataStore(new File(path), spec.schema, spec.migrations, MoreExecutors.newSequentialExecutor(this.executor));
    }

    private static final class FileDataStore implements DataStore {
        private final File file;
        private final MessageLite schema;
        private final List migrations;
        private final Executor sequentialExecutor;
        /** The message last read or written; null until the file is first read. */
        private MessageLite current;

        FileDataStore(File file, MessageLite schema, List migrations, Executor sequentialExecutor) {
            this.file = file;
            this.schema = schema;
            this.migrations = migrations;
            this.sequentialExecutor = sequentialExecutor;
        }

        @Override
        public ListenableFuture getData() {
            return Futures.submit(this::read, this.sequentialExecutor);
        }

        @Override
        public ListenableFuture updateData(Function2 update) {
            return Futures.submit(() -> {
                MessageLite updated = (MessageLite) update.apply(read());
                if (updated == null) {
                    throw new NullPointerException("The update function returned null");
                }
                write(updated);
                this.current = updated;
                return updated;
            }, this.sequentialExecutor);
        }

        private MessageLite read() throws IOException {
            if (this.current == null) {
                if (!this.file.exists()) {
                    this.current = this.schema.getDefaultInstanceForType();
                } else {
                    try (InputStream in = new FileInputStream(this.file)) {
                        this.current = this.schema.getParserForType().parseFrom(in);
                    }
                }
                // Each migration that changes the message has the result written at once.
                for (Object migration : this.migrations) {
                    MessageLite migrated = ((DelayedEventStoreConfig) migration).migrate(this.current);
                    if (migrated != this.current) {
                        write(migrated);
                        this.current = migrated;
                    }
                }
            }
            return this.current;
        }

        private void write(MessageLite message) throws IOException {
            File folder = this.file.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            File temporary = new File(this.file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temporary)) {
                message.writeTo(out);
                out.getFD().sync();
            }
            if (!temporary.renameTo(this.file)) {
                temporary.delete();
                throw new IOException("Cannot replace " + this.file);
            }
        }
    }
}
