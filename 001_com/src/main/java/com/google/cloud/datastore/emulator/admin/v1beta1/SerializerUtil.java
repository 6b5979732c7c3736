/*
 * Converts protobuf messages to and from bytes in two layouts: a record stream holding one message
 * per record, and a plain file holding a single message's raw bytes. The raw file has no length
 * prefix or framing, so deserializeFileToProto reads the whole stream as one message.
 */
package com.google.cloud.datastore.emulator.admin.v1beta1;

import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;
import com.google.io.recordio.OutputRecordStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/** Util methods to help serialize/deserialize proto. */
public class SerializerUtil {

  public static <T extends Message> void serializeProtosToLevelDB(
      OutputRecordStream out, Iterable<T> protos) throws IOException {
    for (T proto : protos) {
      out.write(proto.toByteArray());
    }
  }

  public static <T extends Message> void serializeProtoToFile(OutputStream out, T proto)
      throws IOException {
    out.write(proto.toByteArray());
  }

  /**
   * Parses every remaining record, in order, into one list; an empty iterator gives an empty list.
   * parsePartialFrom skips the required-field check, so messages missing required fields are still
   * returned.
   */
  public static <T extends Message> ImmutableList<T> deserializeLevelDBToProtos(
      Iterator<ByteBuffer> in, Parser<T> protoParser) throws InvalidProtocolBufferException {
    ImmutableList.Builder<T> listBuilder = ImmutableList.builder();
    while (in.hasNext()) {
      listBuilder.add(protoParser.parsePartialFrom(CodedInputStream.newInstance(in.next())));
    }
    return listBuilder.build();
  }

  public static <T extends Message> T deserializeFileToProto(InputStream in, Parser<T> protoParser)
      throws IOException {
    byte[] buf = ByteStreams.toByteArray(in);
    CodedInputStream codedIn = CodedInputStream.newInstance(buf);
    return protoParser.parsePartialFrom(codedIn);
  }
}
