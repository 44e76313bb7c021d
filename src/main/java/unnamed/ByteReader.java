/*
 * Walks a byte buffer (or a whole file read into buf) from pos: length-prefixed messages
 * (readMessage) or text lines (readLine). For a stored config file (cg.pb) the first byte tells
 * how section types are stored: pending is positive when each section's type is a byte in the file, otherwise the
 * types follow in order from carry (0, 1, 2, ...).
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class ByteReader {
    public final byte[] buf;
    public int pos;
    public int pending;
    public byte carry;

    public ByteReader(byte[] buf) {
        this.buf = buf;
    }

    /**
     * A stored config file, whose first byte is its format. Throws FileNotFoundException (an
     * IOException) when the file is missing.
     */
    public ByteReader(File file) throws IOException {
        this(readAll(file));
        if (this.buf.length > 0) {
            this.pending = this.buf[0];
            this.pos = 1;
        }
    }

    private static byte[] readAll(File file) throws IOException {
        if (!file.exists()) {
            throw new java.io.FileNotFoundException(file.getPath());
        }
        return Files.readAllBytes(file.toPath());
    }

    /** Reads the next length-prefixed message like prototype; an empty one reads as null. */
    public final MessageLite readMessage(MessageLite prototype, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return readMessage(prototype.getParserForType(), registry);
    }

    /** Reads the next length-prefixed message with parser; an empty one reads as null. */
    public final MessageLite readMessage(Parser parser, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        int size = readVarint();
        if (size == 0) {
            return null;
        }
        if (size < 0 || size > this.buf.length - this.pos) {
            throw new InvalidProtocolBufferException("Truncated message");
        }
        MessageLite message = (MessageLite) parser.parseFrom(this.buf, this.pos, size, registry);
        this.pos += size;
        return message;
    }

    private int readVarint() throws InvalidProtocolBufferException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            if (this.pos >= this.buf.length) {
                throw new InvalidProtocolBufferException("Truncated varint");
            }
            byte b = this.buf[this.pos++];
            result |= (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("Malformed varint");
    }

    /** The next line without its line end, or null at the end of the buffer. */
    public final String readLine(Charset charset) {
        if (this.pos >= this.buf.length) {
            return null;
        }
        int start = this.pos;
        int end = start;
        while (end < this.buf.length && this.buf[end] != '\n') {
            end++;
        }
        this.pos = end < this.buf.length ? end + 1 : end;
        int lineEnd = end > start && this.buf[end - 1] == '\r' ? end - 1 : end;
        return new String(this.buf, start, lineEnd - start, charset);
    }
}
