// Stand-in for the record file writer of the outside recordio library. Writes each record as a
// 4-byte big-endian length followed by the record's bytes; InputRecordStream reads them back.
package com.google.io.recordio;

import com.google.protobuf.ByteString;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes records to a file. */
public class OutputRecordStream implements AutoCloseable {
  private final DataOutputStream out;

  private OutputRecordStream(DataOutputStream out) {
    this.out = out;
  }

  /** Opens {@code file} for writing, adding records after any it already holds. */
  public static OutputRecordStream newAppendableInstance(File file) throws IOException {
    return new OutputRecordStream(
        new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true))));
  }

  public void write(byte[] record) throws IOException {
    out.writeInt(record.length);
    out.write(record);
  }

  public void write(ByteString record) throws IOException {
    write(record.toByteArray());
  }

  @Override
  public void close() throws IOException {
    out.close();
  }
}
