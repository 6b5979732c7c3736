package com.google.appengine.repackaged.com.google.io.base;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import org.jspecify.annotations.Nullable;

/**
 * A variant of BufferedReader that avoids buffering any characters from the
 * underlying stream.  Most methods are disabled; this only implements
 * read(), read(char[], int, int), readLine(), ready(), and close().
 */
public final class UnbufferedReader extends BufferedReader {

  private static final int BUFSIZE_INITIAL = 1024;
  private static final int BUFSIZE_MAX = 65536;

  private InputStream in;
  private String enc;
  private byte[] buffer;
  private int bufferSize;
  private byte[] eol;
  private boolean eight_bit_char;

  public UnbufferedReader(InputStream in, String enc, byte[] eol) {
    // The empty StringReader only satisfies the superclass constructor. All reads go straight to
    // "in", so nothing past a line terminator is consumed.
    super(new StringReader(""));
    this.in = in;
    this.enc = enc;
    this.buffer = new byte[BUFSIZE_INITIAL];
    this.bufferSize = BUFSIZE_INITIAL;
    this.eol = eol;
    // Only with a single-byte charset does each byte map to exactly one char, which read(char[],
    // int, int) relies on.
    eight_bit_char = "ISO-8859-1".equals(enc) || "US-ASCII".equals(enc);
  }

  public UnbufferedReader(InputStream in, String enc) {
    this(in, enc, new byte[] {'\n'});
  }

  public int read() throws IOException {
    return in.read();
  }

  public int read(char[] cbuf, int off, int len)
      throws IOException, UnsupportedOperationException {
    /* XXX FIXME - only works if 8-bit char encoding is in use */
    if (!eight_bit_char) {
      throw new UnsupportedOperationException();
    }
    byte[] b = new byte[len];
    int size = in.read(b, 0, len);
    int i = 0, j = off;
    while (i < size) {
      // The mask stops sign extension, so byte 0xE9 becomes char 233, not 0xFFE9.
      cbuf[j] = (char) (b[i] & 0xFF);
      ++i;
      ++j;
    }
    // A -1 from the stream passes through as end of stream.
    return size;
  }

  public @Nullable String readLine() throws IOException {
    int bytesRead = 0;
    int eolBytesRead = 0;
    for (;;) {
      int byteOrEOF = in.read();
      if (byteOrEOF == -1) {
        break;
      }
      byte b = (byte) byteOrEOF;
      // eolBytesRead counts terminator bytes matched so far. Those bytes are stored like any other
      // and trimmed once the match completes.
      if (b == eol[eolBytesRead]) {
        if (++eolBytesRead == eol.length) {
          /*
           * Drop the terminator from the line; with a one-byte "\n"
           * terminator, also drop a preceding "\r".
           */
          if (eolBytesRead == 1 && b == '\n'
              && bytesRead > 0 && buffer[bytesRead - 1] == '\r') {
            bytesRead -= eolBytesRead;
          } else {
            // The final terminator byte was never stored. For "\r\n", "ab\r\n" stores a, b, \r (3
            // bytes), and subtracting 1 leaves "ab".
            bytesRead -= eolBytesRead - 1;
          }
          break;
        }
      } else if (b == eol[0]) {
        eolBytesRead = 1;
      } else {
        eolBytesRead = 0;
      }
      if (bytesRead >= bufferSize) {
        // Capacity doubles from 1024 up to 65536, and a longer line throws IOException.
        if ((bufferSize << 1) > BUFSIZE_MAX) {
          throw new IOException("readLine() buffer overflow: line too long");
        }
        bufferSize <<= 1;
        byte[] newBuf = new byte[bufferSize];
        System.arraycopy(buffer, 0, newBuf, 0, bytesRead);
        buffer = newBuf;
      }
      buffer[bytesRead++] = b;
    }
    // Null is returned only at end of stream with nothing read. An empty terminated line returns
    // "".
    return (bytesRead > 0 || eolBytesRead > 0)
      ? new String(buffer, 0, bytesRead, enc)
      : null;
  }

  public long skip(long n) throws UnsupportedOperationException {
    /* XXX (optimization) could implement if skip() is useful */
    throw new UnsupportedOperationException();
  }

  public boolean ready() throws IOException {
    return in.available() > 0;
  }

  public boolean markSupported() {
    return false;
  }

  public void mark(int readAheadLimit) throws IOException {
    throw new IOException();
  }

  public void reset() throws IOException {
    /* XXX (optimization) could make mark() a no-op if reset() is a no-op */
    throw new IOException();
  }

  /**
   * The underlying stream stays open and remains the caller's to close.
   */
  public void close() {
    /* do not close the stream here since we most likely
     * want to continue using the stream
     */
  }

  public static void main(String args[]) throws IOException,
                                                UnsupportedEncodingException {
    String enc = "UTF8";
    String a = "resum\u00e9";
    String eol = "\r\n";
    String b = a+eol+eol+a+a+eol+a;
    byte[] ba = b.getBytes(enc);
    java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(ba);
    UnbufferedReader r = new UnbufferedReader(bais, enc, eol.getBytes());
    System.out.println(r.readLine());
    System.out.println(r.readLine());
    System.out.println(r.readLine());
    System.out.println(r.readLine());
    System.out.println(r.readLine());
  }
}
