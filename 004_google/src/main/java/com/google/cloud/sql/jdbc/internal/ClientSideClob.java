package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.CharBuffer;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * An in-memory implementation of a {@link Clob}.  Arrays of chars represent clobs.
 * The {@code pos} parameter, used to indicate offset to various API methods,
 * is one-based.
 */
public class ClientSideClob implements Clob {

    /**
     * The clob's own content. It is null once free() has run.
     */
    private char[] data;

    public ClientSideClob(char[] data) {
        this.data = data.clone();
    }

    ClientSideClob(ByteString data) {
        // Decodes the bytes as UTF-8 through a read-only view of the ByteString.
        CharBuffer buf = Charsets.UTF_8.decode(data.asReadOnlyByteBuffer());

        // When the decoded buffer is array-backed, extractChars may return that array without
        // copying.
        if (buf.hasArray()) {
            this.data = extractChars(buf);
        } else {
            this.data = new char[buf.length()];
            buf.get(this.data);
        }
    }


    /**
     * See {@link Clob#length}.
     */
    @Override
    public long length() throws SQLException {
        throwIfFreed();
        return data.length;
    }

    /**
     * See {@link Clob#getSubString(long, int)}.  First element of {@code data} is at
     * position 1!.
     */
    @Override
    public String getSubString(long pos, int length) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1 && pos <= data.length, "pos", pos);
        Util.checkArgument(length > 0 && length < pos + data.length, "length", length);
        int index = (int) (pos - 1);
        // pos 1 maps to data[0]; pos 2 and length 3 return the chars at indices 1 to 3.
        return new String(data, index, length);
    }

    /**
     * See {@link Clob#getCharacterStream()}
     */
    @Override
    public Reader getCharacterStream() throws SQLException {
        throwIfFreed();
        // The reader wraps data itself, not a copy.
        return new CharArrayReader(data);
    }

    /**
     * See {@link Clob#getAsciiStream()}.
     * We then return a ByteArrayInputStream
     */
    @Override
    public InputStream getAsciiStream() throws SQLException {
        throwIfFreed();
        // The data is encoded as ASCII; characters outside ASCII are replaced by the encoder.
        return new ByteArrayInputStream(new String(data).getBytes(Charsets.US_ASCII));
    }

    /**
     * See {@link Clob#position(String, long)}.
     */
    @Override
    public long position(String searchstr, long start) throws SQLException {
        throwIfFreed();
        Util.checkArgument(start >= 1, "start", start);

        // The search is zero-based, so a match at index 0 is returned as position 1. An empty
        // searchstr fails indexOf's argument check.
        long result = indexOf(data, searchstr, start - 1);
        return result == -1 ? -1 : result + 1;
    }

        /*
         * See {@link Clob#position(Clob, long)}.
         */

    @Override
    public long position(Clob searchclob, long start) throws SQLException {
        throwIfFreed();
        Util.checkArgument(start >= 1, "start", start);

        // Reads the whole search clob from position 1. Its length is cast to int.
        String searchstr = searchclob.getSubString(1, (int) searchclob.length());
        return position(searchstr, start);
    }

    /**
     * See {@link Clob#setString(long, String)}.
     */
    @Override
    public int setString(long pos, String str) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);

        // Whole replacement applies only when str is exactly as long as the current data.
        // Otherwise the path below writes in place and keeps any tail beyond str.
        if (pos == 1 && str.length() == data.length) {
            data = str.toCharArray();
            return data.length;
        }

        return setString(pos, str, 0, str.length());
    }

    /**
     * See {@link Clob#setString(long, String, int, int)}. The {@code offset} and {@code len}
     * are in characters.
     */
    @Override
    public int setString(long pos, String str, int offset, int len) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);
        // Zero-based from here on.
        pos--;

        // Grows the array when the write runs past the end, and any gap is filled with '\0'
        // characters.
        if (pos + len > data.length) {
            resize(pos + len);
        }
        // offset and len select a slice of str; offset 2 and len 3 copy str's chars 2 to 4.
        char[] chars = str.substring(offset, offset + len).toCharArray();
        System.arraycopy(chars, 0, data, (int) pos, len);
        return len;
    }

    /**
     * See {@link Clob#setAsciiStream(long)}.
     */
    @Override
    public OutputStream setAsciiStream(long pos) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);
        return new ClobAsciiOutputStream(this, pos);
    }

    /**
     * See {@link Clob#setCharacterStream(long)}.
     */
    @Override
    public Writer setCharacterStream(long pos) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);
        return new ClobCharacterWriter(this, pos);
    }

    /**
     * See {@link Clob#truncate(long)}.
     */
    @Override
    public void truncate(long len) throws SQLException {
        throwIfFreed();
        Util.checkArgument(len > 0, "len", len);

        // A len beyond the current length leaves the clob unchanged, so truncate never grows it.
        if (len > data.length) {
            return;
        }

        resize(len);
    }

    /**
     * See {@link Clob#getCharacterStream(long, long)}. First element of  data is at
     * position 1!.
     */
    @Override
    public Reader getCharacterStream(long pos, long length) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1 && pos <= data.length, "pos", pos);
        Util.checkArgument(length > 0 && length < pos + data.length, "length", length);
        int start = (int) (pos - 1);
        return new CharArrayReader(data, start, (int) length);
    }

    /** {@inheritDoc}. */
    @Override
    public void free() throws SQLException {
        throwIfFreed();
        data = null;
    }

    ByteString toByteString() {
        // Encodes as UTF-8, the reverse of the ByteString constructor.
        return ByteString.copyFrom(Charsets.UTF_8.encode(CharBuffer.wrap(data)));
    }

    /**
     * Same as the four-argument setString but takes chars directly, so the writer needs no
     * intermediate String.
     */
    private int setChars(long pos, char[] chars, int offset, int len) throws SQLException {
        throwIfFreed();

        Util.checkArgument(pos >= 1, "pos", pos);
        pos--;

        if (pos + len > data.length) {
            resize(pos + len);
        }
        System.arraycopy(chars, offset, data, (int) pos, len);
        return len;
    }

    private void throwIfFreed() throws SQLException {
        if (data == null) {
            throw Exceptions.newStatementClosedException();
        }
    }

    private void resize(long length) {
        data = Arrays.copyOf(data, (int) length);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ClientSideClob)) {
            return false;
        }

        return Arrays.equals(data, ((ClientSideClob) obj).data);
    }

    @Override
    public String toString() {
        if (data == null) {
            return "(null)";
        }

        // Shows at most the first 100 chars, followed by "..." when cut. A capacity of maxLength +
        // 3 covers both.
        int maxLength = Math.min(data.length, 100);
        StringBuilder s = new StringBuilder(maxLength + 3);
        for (int i = 0; i < maxLength; i++) {
            s.append(data[i]);
        }
        if (maxLength < data.length) {
            s.append("...");
        }
        return s.toString();
    }

    /**
     * Finds the index of the given {@code searchstr} within {@code data}.  Returns {@code -1}
     * if not found.
     *
     * @param data      the char[] to search through
     * @param searchstr the String to look for in the {@code data}
     * @param start     the index to start searching in {@code data}.
     * @return the (zero-based) index of the start of {@code searchstr} in {@code data} or -1 if
     * not found.
     */
    private static long indexOf(char[] data, CharSequence searchstr, long start) throws SQLException {
        Util.checkNotNull(data, "data");
        Util.checkNotNull(searchstr, "searchstr");
        Util.checkArgument(searchstr.length() > 0, "searchstr", searchstr.length());
        Util.checkArgument(start >= 0, "start", start);

        int i = (int) start;
        // Stops at the last start index leaving room for searchstr: with 10 chars and a 3-char
        // string, the last i tried is 7.
        outer:
        while (i < data.length - searchstr.length() + 1) {

            for (int j = 0; j < searchstr.length(); j++) {
                if (data[i + j] != searchstr.charAt(j)) {
                    i++;
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static char[] extractChars(CharBuffer buf) {
        // The backing array is returned as is only when the buffer spans all of it. Otherwise the
        // remaining chars are copied.
        if (buf.hasArray() && buf.arrayOffset() == 0 && buf.position() == 0 && buf.limit() == buf.capacity()) {
            // Underlying array exactly right size.
            return buf.array();
        } else {
            char[] result = new char[buf.remaining()];
            buf.get(result);
            // Rewinds the position that get advanced, leaving buf as it was found.
            buf.position(buf.position() - result.length);
            return result;
        }
    }

        /* 
         * Used for the {@link Clob#setAsciiStream(long)} method. 
         * The written bytes are decoded as ASCII when the stream is closed.
         */
    private static class ClobAsciiOutputStream extends OutputStream {

        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final ClientSideClob clob;
        private final long startPosition;

        private ClobAsciiOutputStream(ClientSideClob clob, long startPosition) {
            this.clob = clob;
            this.startPosition = startPosition;
        }

        @Override
        public void close() throws IOException {
            // Closing a ByteArrayOutputStream has no effect, so its bytes remain readable.
            out.close();
            try {
                byte[] bytes = out.toByteArray();
                // Decoded as US-ASCII, so bytes outside ASCII become replacement characters.
                String data = new String(bytes, Charsets.US_ASCII);
                // Goes through setString, so an exact-length write at position 1 replaces the
                // content.
                clob.setString(startPosition, data);
            } catch (SQLException e) {
                throw new IOException(e.getMessage(), e);
            }
        }

        @Override
        public void write(byte[] b) throws IOException {
            out.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            out.write(b, off, len);
        }

        @Override
        public void write(int b) {
            out.write(b);
        }

        @Override
        public void flush() throws IOException {
            out.flush();
        }
    }

        /*
         * Used for the {@link Clob#setCharacterStream(long)} method.
         * The raw characters are passed into the underlying CharArrayWriter.
         */

    private static class ClobCharacterWriter extends FilterWriter {

        private final ClientSideClob clob;
        private final long startPosition;

        private ClobCharacterWriter(ClientSideClob clob, long startPosition) {
            super(new CharArrayWriter());
            this.clob = clob;
            this.startPosition = startPosition;
        }

        @Override
        public void close() throws IOException {
            // Closing a CharArrayWriter leaves its content readable.
            out.close();
            char[] chars = ((CharArrayWriter) out).toCharArray();
            try {
                // The written chars reach the clob only on close.
                clob.setChars(startPosition, chars, 0, chars.length);
            } catch (SQLException e) {
                throw new IOException(e.getMessage(), e);
            }
        }
    }
}
