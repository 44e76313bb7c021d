/*
 * Restores the stored config sections of store off the calling thread: reads cg.pb (cg.pb.new when
 * cg.pb is missing) the way MainApplication.initialize does on its synchronous path, and applies
 * each section read. A missing file leaves the sections as they are.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileNotFoundException;

public final class LoadConfigTask implements Runnable {
    private final ConfigStore store;

    public LoadConfigTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        ConfigStore store = this.store;
        try {
            File file = store.fileNamed("cg.pb");
            if (!file.exists()) {
                file = store.fileNamed("cg.pb.new");
            }
            ByteReader reader = new ByteReader(file);
            while (reader.pos < reader.buf.length - 1) {
                int type;
                if (reader.pending <= 0) {
                    type = reader.carry;
                    reader.carry = (byte) (reader.carry + 1);
                } else {
                    type = reader.buf[reader.pos++];
                }
                if (type < 0 || type >= 3) {
                    ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.initialization, "Bin ? type");
                    continue;
                }
                ConfigSection section = store.sections[type];
                ProtoHeader header = (ProtoHeader) reader.readMessage(ProtoHeader.DEFAULT, ExtensionRegistryLite.getEmptyRegistry());
                if (header == null) {
                    continue;
                }
                section.lock = header.lock;
                MessageLite message = reader.readMessage(section.parser, ExtensionRegistryLite.getEmptyRegistry());
                if (message != null) {
                    section.sequence = header.version;
                    section.version = header.version;
                    section.payload = message;
                    section.apply();
                }
            }
        } catch (FileNotFoundException e) {
        } catch (Throwable th) {
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.initialization, "Bin restore fail", th);
        }
    }
}
