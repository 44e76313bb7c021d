/*
 * Writes a header's value as ASCII text and reads it back: gRPC's Metadata.AsciiMarshaller under the
 * name S3TextToSpeechController gives it.
 */
package unnamed;

import io.grpc.Metadata;

public interface HeaderMarshaller extends Metadata.AsciiMarshaller {
}
