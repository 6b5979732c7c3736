// Stand-in for the record file reader of the outside recordio library. Reads the records that
// OutputRecordStream writes: each a 4-byte big-endian length followed by the record's bytes.
package com.google.io.recordio;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Reads the records of a file in order. */
public class InputRecordStream implements AutoCloseable, Iterable<ByteBuffer> {
  private final DataInputStream in;

  private InputRecordStream(DataInputStream in) {
    this.in = in;
  }

  public static InputRecordStream newInstance(File file) throws IOException {
    return new InputRecordStream(
        new DataInputStream(new BufferedInputStream(new FileInputStream(file))));
  }

  public static InputRecordStream newInstance(String path) throws IOException {
    return newInstance(new File(path));
  }

  /** Iterates over the records not read yet; a truncated record at the end is an error. */
  @Override
  public Iterator<ByteBuffer> iterator() {
    return new Iterator<ByteBuffer>() {
      private ByteBuffer next;

      @Override
      public boolean hasNext() {
        if (next == null) {
          try {
            int length;
            try {
              length = in.readInt();
            } catch (EOFException e) {
              return false;
            }
            byte[] record = new byte[length];
            in.readFully(record);
            next = ByteBuffer.wrap(record);
          } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
        }
        return true;
      }

      @Override
      public ByteBuffer next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        ByteBuffer record = next;
        next = null;
        return record;
      }
    };
  }

  @Override
  public void close() throws IOException {
    in.close();
  }
}
