/*
 * Adapts a ByteBuffer to java.io streams and to a byte-array slice. Input streams read from the
 * buffer's current position and move it forward, and can stop early by leaving a fixed number of
 * trailing bytes unread. The output stream writes at the buffer's position and turns buffer
 * failures other than bad indices into IOException. ByteArrayAdapter exposes the remaining bytes
 * as an array, and merge applies a number of them back to the buffer.
 */
package com.google.io.base;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class Buffers {
    public static InputStream asInputStream(ByteBuffer buf, int len) {
        // numExcessBytes is how many bytes must stay unread at the end; with 10 remaining and len
        // 4 it is 6, so the stream ends after 4 bytes.
        int numExcessBytes = buf.remaining() - len;
        if (numExcessBytes < 0)
            throw new IllegalArgumentException("Length is excessive " + len);
        return asInputStreamInternal(buf, numExcessBytes);
    }

    public static InputStream asInputStream(ByteBuffer buf) {
        return asInputStreamInternal(buf, 0);
    }

    private static InputStream asInputStreamInternal(ByteBuffer buf, int numExcessBytes) {
        return new InputStream() {
            public int read() {
                // The stream ends once only the reserved tail is left; the 0xFF mask turns bytes
                // 0x80..0xFF into 128..255, so -1 can only mean end of stream.
                return (buf.remaining() == numExcessBytes) ? -1 : (buf.get() & 0xFF);
            }

            public int read(byte[] dest) {
                return readInternal(dest, 0, dest.length);
            }

            public int read(byte[] dest, int offset, int len) {
                if (offset < 0 || len < 0 || offset + len > dest.length)
                    throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + len);
                return readInternal(dest, offset, len);
            }

            private int readInternal(byte[] dest, int offset, int len) {
                if (len == 0)
                    return 0;
                // Capping at available() keeps buf.get from underflowing and from reading into the
                // reserved tail; len 0 already returned 0 above, so 0 here means end of stream.
                int numBytesToReturn = Math.min(len, available());
                if (numBytesToReturn == 0)
                    return -1;
                buf.get(dest, offset, numBytesToReturn);
                return numBytesToReturn;
            }

            public long skip(long n) {
                // A negative n skips nothing; the int cast cannot overflow because the value is at
                // most available().
                int result = (n < 0L) ? 0 : (int)Math.min(n, available());
                buf.position(buf.position() + result);
                return result;
            }

            public int available() {
                // Shared by read, skip and readInternal, so every read path stops at the same
                // boundary.
                return buf.remaining() - numExcessBytes;
            }
        };
    }

    public static OutputStream asOutputStream(ByteBuffer buf) {
        // Checked here so a null buffer fails when the stream is created rather than on the first
        // write.
        if (buf == null)
            throw new NullPointerException();
        return new OutputStream() {
            public void write(int b) {
                buf.put((byte)b);
            }

            public void write(byte[] src) throws IOException {
                try {
                    buf.put(src);
                } catch (RuntimeException e) {
                    // A full or read-only buffer fails with a runtime exception, which reaches the
                    // caller as an IOException.
                    throw new IOException(e.toString());
                }
            }

            public void write(byte[] src, int offset, int len) throws IOException {
                try {
                    buf.put(src, offset, len);
                } catch (IndexOutOfBoundsException e) {
                    // IndexOutOfBoundsException is itself a RuntimeException, so it is caught
                    // first and rethrown unchanged; bad offset or length is not reported as an I/O
                    // failure.
                    throw e;
                } catch (RuntimeException e) {
                    throw new IOException(e.toString());
                }
            }
        };
    }

    /**
     * Exposes the buffer's remaining bytes as an array slice. An array-backed buffer shares its
     * array. Any other buffer is copied out, and its position is left where it was.
     */
    public static class ByteArrayAdapter {
        private final ByteBuffer buf;

        public final byte[] arr;

        public final int offset;

        public final int length;

        public ByteArrayAdapter(ByteBuffer buf) {
            if (buf == null)
                throw new NullPointerException();
            this.buf = buf;
            this.length = buf.remaining();
            if (buf.hasArray()) {
                this.arr = buf.array();
                // offset is where the first remaining byte sits in arr, counting the buffer's own
                // array offset.
                this.offset = buf.arrayOffset() + buf.position();
            } else {
                this.arr = new byte[this.length];
                int pos = buf.position();
                buf.get(this.arr, 0, this.length);
                // The copy consumed the bytes, so the position is put back and the buffer still
                // shows them as remaining.
                buf.position(pos);
                this.offset = 0;
            }
        }

        /**
         * Moves the buffer forward by numBytes. With a shared array the bytes already live in the
         * buffer, so only the position changes. Otherwise the first numBytes of the copy are
         * written back at the buffer's position.
         */
        public void merge(int numBytes) {
            if (this.buf.hasArray()) {
                this.buf.position(this.buf.position() + numBytes);
            } else {
                this.buf.put(this.arr, this.offset, numBytes);
            }
        }
    }
}
