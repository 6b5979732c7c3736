package com.google.io.base;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Utilities for use with {@link ByteBuffer}s.  This class is stateless.
 */
public class Buffers {
    /**
     * Returns an {@link InputStream} representing the data contained between the current position and the limit
     * of the provided buffer.  Reading from the input stream will advance the position of the
     * buffer.  Starts reading at the buffer's current position, and reads up to
     * length bytes from the stream.
     *
     * @throws IllegalArgumentException if length is greater than the available space in the buffer, taking into
     * account its current position
     */
    public static InputStream asInputStream(final ByteBuffer buf, final int len) {
        // The stream ends once only numExcessBytes remain, so it yields exactly len bytes. With
        // 100 remaining and len 30, it stops when 70 bytes are left.
        int numExcessBytes = buf.remaining() - len;
        if (numExcessBytes < 0) {
            throw new IllegalArgumentException("Length is excessive " + len);
        }
        return asInputStreamInternal(buf, numExcessBytes);
    }

    /**
     * Returns an {@link InputStream} representing the data contained between the current position and the limit
     * of the provided buffer.  Reading from the input stream will advance the position of the
     * buffer.
     */
    public static InputStream asInputStream(final ByteBuffer buf) {
        return asInputStreamInternal(buf, 0);
    }

    /**
     * numExcessBytes is the count of trailing bytes the stream never returns. End of stream is
     * reached when remaining() falls to that count.
     */
    private static InputStream asInputStreamInternal(final ByteBuffer buf, final int numExcessBytes) {
        return new InputStream() {
            @Override
            public int read() {
                // Masking with 0xFF maps the signed byte to 0..255, which keeps -1 free to mean
                // end of stream.
                return buf.remaining() == numExcessBytes ? -1 : buf.get() & 0xFF;
            }

            @Override
            public int read(byte[] dest) {
                return readInternal(dest, 0, dest.length);
            }

            @Override
            public int read(byte[] dest, int offset, int len) {
                // Bounds are checked before any byte is consumed, so a rejected call leaves the
                // buffer position unchanged.
                if (offset < 0 || len < 0 || offset + len > dest.length) {
                    throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + len);
                }
                return readInternal(dest, offset, len);
            }

            private int readInternal(byte[] dest, int offset, int len) {
                // A zero-length request returns 0 even at end of stream, as InputStream requires.
                // -1 is returned only when len > 0 and nothing is available.
                if (len == 0) {
                    return 0;
                }
                int numBytesToReturn = Math.min(len, available());
                if (numBytesToReturn == 0) {
                    return -1;
                }
                buf.get(dest, offset, numBytesToReturn);
                return numBytesToReturn;
            }

            @Override
            public long skip(long n) {
                // A negative n skips nothing. The result never exceeds available(), so the int
                // cast keeps its value and the position stays inside the readable range.
                int result = (n < 0) ? 0 : (int) Math.min(n, available());
                buf.position(buf.position() + result);
                return result;
            }

            @Override
            public int available() {
                return buf.remaining() - numExcessBytes;
            }
        };
    }

    /**
     * Returns an {@link OutputStream} that can be used to fill a ByteBuffer.  Writing to this
     * OutputStream will the advance the ByteBuffer position.
     * If the ByteBuffer limit is reached, array write operations will throw an IO exception.
     */
    public static OutputStream asOutputStream(final ByteBuffer buf) {
        // Checked eagerly so a null buffer fails here rather than on the first write.
        if (buf == null) {
            throw new NullPointerException();
        }
        return new OutputStream() {
            @Override
            public void write(int b) {
                // Only the low 8 bits are kept. Unlike the array writes, a full buffer raises the
                // buffer's own runtime exception, not IOException.
                buf.put((byte) b);
            }

            @Override
            public void write(byte[] src) throws IOException {
                // Overflow or a read-only buffer becomes an IOException carrying the original
                // exception's text, without the cause attached.
                try {
                    buf.put(src);
                } catch (RuntimeException e) {
                    throw new IOException(e.toString());
                }
            }

            @Override
            public void write(byte[] src, int offset, int len) throws IOException {
                try {
                    buf.put(src, offset, len);
                } catch (IndexOutOfBoundsException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw new IOException(e.toString());
                }
            }
        };
    }
    
    /**
     * Provides access to the byte array backing a ByteBuffer.  This is intended to allow creating
     * a byte[] backed ByteBuffer that can be used to maximize zero-copy capabilities.
     * 
     * The data range that can be addressed within the byte array is captured by the offset+length
     * of the ByteArrayAdapter.  Changes to the original ByteBuffer's position are NOT reflected
     * in the ByteArrayAdapter.
     * 
     * If the original ByteBuffer was byte[] backed, the ByteArrayAdapter will be backed by that
     * same byte array (using offset to access the relevant data).
     * If the original ByteBuffer was _not_ byte[] backed, the byte[] is a new temporary array that
     * is NOT linked to the original ByteBuffer, and the whole data range provided by the ByteBuffer
     * is available in offset 0.
     * 
     * Use the method merge() to reflect data changes made in a temporary byte array or managed
     * in byte range within a shared byte array, etc. 
     */
    public static class ByteArrayAdapter {
        private final ByteBuffer buf;
        public final byte[] arr;
        public final int offset;
        public final int length;
        
        public ByteArrayAdapter(ByteBuffer buf) {
            if (buf == null) {
                throw new NullPointerException();
            }
            this.buf = buf;
            // length is fixed here; later changes to the buffer's position or limit are not
            // reflected in it.
            length = buf.remaining();
            if (buf.hasArray()) {
                arr = buf.array();
                // arr is shared with the buffer, and offset points at its current position:
                // arrayOffset 4 and position 10 give offset 14.
                offset = buf.arrayOffset() + buf.position();
            } else {
                arr = new byte[length];
                // get() advances the position, so it is restored afterwards. merge() then writes
                // back starting at the same place.
                int pos = buf.position();
                buf.get(arr, 0, length);
                buf.position(pos);
                offset = 0;
            }
        }
        
        /**
         * numBytes is the number of leading bytes of the range that were used. Both branches
         * advance the buffer's position by that amount; the copy branch also writes
         * arr[0..numBytes) into the buffer.
         */
        public void merge(int numBytes) {
            if (this.buf.hasArray()) {
                /* In this case, we don't need to copy (we are operating directly in the ByteBuffer
                 * array), so we only update the position assuming that that 'numBytes' bytes have
                 * been used from the data range.
                 */
                this.buf.position(buf.position() + numBytes);
            } else {
                /* In this case, we've been operating on a temporary byte array, so the data within
                 * has to be copied into the most up to date offset in the ByteBuffer.
                 */
                buf.put(arr, offset, numBytes);
            }
        }
    }
}
