package com.google.cloud.sql.jdbc.internal;

import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * An in-memory implementation of a {@link Blob}. Arrays of bytes represent blobs. The
 * {@code pos} parameter, used to indicate offset to various API methods, is one-based.
 */
public class ClientSideBlob implements Blob {

    /**
     * The blob's own content. It is null once free() has run, which each Blob method checks first.
     */
    private byte[] data;

    public ClientSideBlob(byte[] data) {
        // Cloned so later changes to the caller's array do not alter the blob.
        this.data = data.clone();
    }

    public ClientSideBlob(ByteString data) {
        this.data = data.toByteArray();
    }

    /**
     * See {@link Blob#length()}.
     */
    @Override
    public long length() throws SQLException {
        throwIfFreed();
        return data.length;
    }

    /**
     * See {@link Blob#getBytes(long, int)}.  First element of {@code data} is at
     * position 1!.
     */
    @Override
    public byte[] getBytes(long pos, int length) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1 && pos <= data.length, "pos", pos);
        Util.checkArgument(length > 0 && length < pos + data.length, "length", length);
        // Converts the one-based position to an array index. For example, pos 3 and length 2
        // return data[2] and data[3]; a length past the end returns the bytes up to the end.
        int index = (int) (pos - 1);
        return Arrays.copyOfRange(data, index, Math.min(index + length, data.length));
    }

    /**
     * @see Blob#getBinaryStream()
     */
    @Override
    public InputStream getBinaryStream() throws SQLException {
        throwIfFreed();
        // The stream reads a copy, so later writes to the blob do not show in it.
        return new ByteArrayInputStream(data.clone());
    }

    /**
     * @see Blob#getBinaryStream(long, long).  First element of {@code data} is
     * at position 1!.
     */
    @Override
    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1 && pos <= data.length, "pos", pos);
        Util.checkArgument(length > 0 && length < pos + data.length, "length", length);
        return new ByteArrayInputStream(data.clone(), (int) pos - 1, (int) length);
    }

    /**
     * @see Blob#position(byte[], long)
     */
    @Override
    public long position(byte[] pattern, long start) throws SQLException {
        throwIfFreed();
        Util.checkArgument(start >= 1, "start", start);

        // An empty pattern is reported as not found rather than matching at start.
        if (pattern.length == 0) {
            return -1;
        }

        // indexOf is zero-based, so start is shifted down and a hit shifted back up; a match at
        // index 4 is returned as position 5.
        long result = indexOf(data, pattern, start - 1);
        return result == -1 ? -1 : result + 1;
    }

    @Override
    public long position(Blob pattern, long start) throws SQLException {
        throwIfFreed();
        Util.checkArgument(start >= 1, "start", start);

        if (pattern.length() == 0) {
            return -1;
        }

        // Reads the whole pattern blob from position 1. Its length is cast to int.
        byte[] patternBytes = pattern.getBytes(1, (int) pattern.length());
        return position(patternBytes, start);
    }

    /**
     * Finds the index of the given {@code pattern} within {@code data}.  Returns {@code -1}
     * if not found.
     *
     * @param data     the data to search in.
     * @param pattern  the pattern to look for.
     * @param start    the index to start the search.
     * @return the (zero-based) index of the start of {@code pattern} in {@code data} or -1 if
     * not found.
     */
    private static long indexOf(byte[] data, byte[] pattern, long start) throws SQLException {
        Util.checkNotNull(data, "data");
        Util.checkNotNull(pattern, "pattern");
        Util.checkArgument(pattern.length > 0, "pattern.length", pattern.length);
        Util.checkArgument(start >= 0, "start", start);

        int i = (int) start;
        outer:
        while (i < data.length - pattern.length + 1) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    i++;
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * See {@link Blob#setBytes(long, byte[])}.
     */
    @Override
    public int setBytes(long pos, byte[] bytes) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);

        // Writing from position 1 with at least as many bytes as the blob holds replaces the whole
        // content with a copy of bytes.
        if (pos == 1 && bytes.length >= data.length) {
            data = bytes.clone();
            return data.length;
        }

        return setBytes(pos, bytes, 0, bytes.length);
    }

    /**
     * See {@link Blob#setBytes(long, byte[], int, int)}. The {@code offset} and {@code len}
     * are in bytes.
     */
    @Override
    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);
        // Zero-based from here on.
        pos--;

        // Writing past the end grows the array, and any gap is zero-filled. For example, setting 2
        // bytes at pos 8 of a 5-byte blob gives length 9, with indices 5 and 6 zero.
        if (pos + len > data.length) {
            resize(pos + len);
        }
        System.arraycopy(bytes, offset, data, (int) pos, len);
        return len;
    }

    /**
     * @see Blob#setBinaryStream(long)
     */
    @Override
    public OutputStream setBinaryStream(long pos) throws SQLException {
        throwIfFreed();
        Util.checkArgument(pos >= 1, "pos", pos);
        return new BlobOutputStream(this, pos);
    }

    /**
     * @see Blob#truncate(long)
     */
    @Override
    public void truncate(long len) throws SQLException {
        throwIfFreed();
        Util.checkArgument(len > 0, "len", len);

        // A len beyond the current length leaves the blob unchanged, so truncate never grows it.
        if (len > data.length) {
            return;
        }

        resize(len);
    }

    /** {@inheritDoc}. */
    @Override public void free() throws SQLException {
        // Freeing twice throws, as does any later use, since data becomes null.
        throwIfFreed();
        data = null;
    }

    private void throwIfFreed() throws SQLException {
        if (data == null) {
            throw Exceptions.newStatementClosedException();
        }
    }

    private void resize(long length) {
        // Arrays.copyOf pads with zeros when growing and drops the tail when shrinking. The int
        // cast bounds the size to an array's range.
        data = Arrays.copyOf(data, (int) length);
    }

    @Override
    public int hashCode() {
        // Content-based, matching equals.
        return Arrays.hashCode(data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ClientSideBlob)) {
            return false;
        }

        return Arrays.equals(data, ((ClientSideBlob) obj).data);
    }

    /**
     * An output stream for a blob that buffers written data until the stream is
     * closed at which time the rest of the blob is filled with the bytes it
     * contains.
     */
    private static class BlobOutputStream extends FilterOutputStream {

        private final ClientSideBlob blob;
        private final long startPosition;

        private BlobOutputStream(ClientSideBlob blob, long startPosition) {
            super(new ByteArrayOutputStream());
            this.blob = blob;
            this.startPosition = startPosition;
        }

        @Override
        public void close() throws IOException {
            // Buffered bytes reach the blob only here. Writes and flush before close leave the
            // blob untouched.
            super.close();
            try {
                // Goes through setBytes, so writing at least the blob's length from position 1
                // replaces it entirely.
                blob.setBytes(startPosition, (((ByteArrayOutputStream) out).toByteArray()));
            } catch (SQLException e) {
                // Wrapped because close may only throw IOException.
                throw new IOException(e.getMessage(), e);
            }
        }
    }
}
