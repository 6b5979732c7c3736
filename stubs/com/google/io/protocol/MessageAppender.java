// Stand-in for the proto1 runtime's appender interface (outside library): receives raw fields.
package com.google.io.protocol;

public interface MessageAppender {
  /** Adds one field: its tag and the raw encoding of its value. */
  void putBytes(int tag, byte[] value);
}
