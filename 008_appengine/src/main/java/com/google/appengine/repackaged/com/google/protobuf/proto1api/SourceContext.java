/*
 * Stores one optional string field, file_name, as a proto1-style message that can be built,
 * compared, hashed, sized, written to a ProtocolSink and parsed back from a ProtocolSource. The
 * value sits in one volatile Object slot holding either a String or a byte[]. Accessors convert
 * between the two on demand and cache the result, except in the global bytes-only mode, where it
 * stays a byte[]. Bit 0 of optional_0_ records presence, and equality, hashing, sizing and output
 * all test it. Unknown tags met while parsing go to a lazily created UninterpretedTags and are
 * written back after the known field.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.Arrays;

public class SourceContext
        extends ProtocolMessage<SourceContext> {

    private static final long serialVersionUID = 1L;

    public SourceContext() {
    }

    // optional string file_name = 1;
    private volatile Object file_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    /**
     * Converts a String value to UTF-8 once and stores the array back into the slot, so later byte
     * reads skip the conversion. In bytes-only mode the slot can only hold a byte[], so the cast
     * is direct.
     */
    public final byte[] getFileNameAsBytes() {
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            return (byte[]) file_name_;
        }
        byte[] fileNameTmp = ProtocolSupport.stringAsUtf8Bytes(file_name_);
        file_name_ = fileNameTmp;
        return fileNameTmp;
    }

    /**
     * Presence is tracked apart from the value, so a field set to an empty string reports true
     * while a cleared field, which also holds an empty array, reports false.
     */
    public final boolean hasFileName() {
        return (optional_0_ & 1) != 0;
    }

    /**
     * Resets the value as well as the bit, so a later set-free read sees empty content rather than
     * a stale name.
     */
    public SourceContext clearFileName() {
        optional_0_ &= ~1;
        file_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Stores the caller's array reference as given, without a copy or a UTF-8 check; later changes
     * to that array show through this message.
     */
    public SourceContext setFileNameAsBytes(byte[] x) {
        optional_0_ |= 1;
        file_name_ = x;
        return this;
    }

    /**
     * Decodes a byte[] slot as UTF-8 on each call unless the decoded String can be cached.
     */
    public final String getFileName() {
        Object ref = file_name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = ((byte[]) ref);
        String str = ProtocolSupport.toStringUtf8(bytes);
        // The String replaces the bytes only when they are valid UTF-8. Invalid bytes are kept as
        // they are, so output still writes the exact bytes that were parsed instead of a lossy
        // decoding.
        if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
            file_name_ = str;
        }
        return str;
    }

    /**
     * A null argument fails before the presence bit is touched, so a rejected call leaves the
     * message unchanged.
     */
    public SourceContext setFileName(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        optional_0_ |= 1;
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            file_name_ = ProtocolSupport.toBytesUtf8(v);
        } else {
            file_name_ = v;
        }
        return this;
    }

    /**
     * Decodes with the given charset after making sure the slot holds bytes. This pairs with
     * setFileName(String, Charset): getFileName() would read those same bytes as UTF-8.
     */
    public final String getFileName(Charset cs) {
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            return ProtocolSupport.toString((byte[]) file_name_, cs);
        }
        byte[] fileNameTmp = ProtocolSupport.stringAsUtf8Bytes(file_name_);
        file_name_ = fileNameTmp;
        return ProtocolSupport.toString(fileNameTmp, cs);
    }

    /**
     * Always stores bytes in the given encoding, even outside bytes-only mode, because the slot's
     * String form is assumed to be UTF-8 when it is encoded.
     */
    public SourceContext setFileName(String v, Charset cs) {
        if (v == null) {
            throw new NullPointerException();
        }
        optional_0_ |= 1;
        file_name_ = ProtocolSupport.toBytes(v, cs);
        return this;
    }

    /**
     * Copies only a field that is set in that, so an unset field there never clears one here. The
     * value is shared by reference, not duplicated, and unknown tags are added to this message's
     * own map.
     */
    @Override
    public SourceContext mergeFrom(SourceContext that) {
        // Merging into itself would add the uninterpreted map's entries into that same map while
        // reading it.
        assert that != this;

        // The bits are built in a local and written once at the end, so optional_0_ is changed in
        // a single store.
        int thisBits = optional_0_;
        int thatBits = that.optional_0_;
        if ((thatBits & (1 << 0)) != 0) {
            thisBits |= (1 << 0);
            file_name_ = that.file_name_;
        }
        if (that.uninterpreted != null) {
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        optional_0_ = thisBits;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(SourceContext that) {
        return equals(that, true);
    }

    @Override
    public boolean equals(SourceContext that) {
        return equals(that, false);
    }

    /**
     * Presence bits must match exactly before values are compared, and values are compared only
     * for set fields. So two messages with different hidden content in an unset slot are still
     * equal.
     */
    @Override
    public boolean equals(SourceContext that, boolean ignoreUninterpreted) {
        if (that == null) {
            return false;
        }
        if (that == this) {
            return true;
        }

        int thisBits = optional_0_;
        int thatBits = that.optional_0_;
        if (thisBits != thatBits) {
            return false;
        }
        if ((thisBits & (1 << 0)) != 0) {
            if (!ProtocolSupport.stringEquals(file_name_, that.file_name_)) {
                return false;
            }
        }
        if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return (that instanceof SourceContext) && equals((SourceContext) that);
    }

    /**
     * An unset field adds the fixed constant in place of a string hash. This keeps unset and
     * set-to-empty apart, in step with equals.
     */
    @Override
    public int hashCode() {
        int hash = 1441393871;
        int thisBits = optional_0_;
        hash = hash * 31 + (((thisBits & (1 << 0)) != 0) ? ProtocolSupport.stringHashCode(file_name_) : -113);
        // Both a null map and an empty map leave the hash alone, so a message whose map was only
        // created still hashes like one that never had a map.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            hash = hash * 31 + uninterpreted.hashCode();
        }
        return hash;
    }

    /**
     * Returns true because the type declares no required fields.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * One byte for the field's tag plus the length-prefixed string size; unknown tags add their
     * own encoded size.
     */
    @Override
    public int encodingSize() {
        int n = 0;
        int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            n += 1 + ProtocolSupport.stringEncodingSize(file_name_);
        }
        return uninterpreted != null ? (n + uninterpreted.encodingSize()) : n;
    }

    /**
     * An upper bound without measuring the varint: one tag byte plus at most five length bytes,
     * hence 6. For a 7-byte UTF-8 name this gives 6 + 7 = 13 before unknown tags.
     */
    @Override
    public int maxEncodingSize() {
        int n = 0;
        int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            n += 6 + ProtocolSupport.stringAsUtf8Bytes(file_name_).length;
        }
        return uninterpreted != null ? (n + uninterpreted.maxEncodingSize()) : n;
    }

    /**
     * Forces the uninterpreted map into existence, because appended data must have somewhere to
     * go.
     */
    @Override
    public MessageAppender getMessageAppender() {
        return getUninterpretedForWrite();
    }

    /**
     * Drops the uninterpreted map entirely instead of emptying it, so the next unknown tag
     * allocates a fresh one.
     */
    @Override
    protected SourceContext internalClear() {
        optional_0_ = 0;
        file_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        uninterpreted = null;
        return this;
    }

    @Override
    public SourceContext newInstance() {
        return new SourceContext();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * A nested holder defers building the field metadata until getProtocolType or the accessor
     * table first needs it.
     */
    private static class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(SourceContext.class,
                "",
                new ProtocolType.FieldType("file_name", "file_name",
                        1, 0, ProtocolType.FieldBaseType.STRING,
                        ProtocolType.Presence.OPTIONAL)
        );
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
                new ProtocolMessage.FieldAccessorTable(
                        SourceContext.class, StaticHolder.protocolType,
                        "com.google.appengine.repackaged.com.google.protobuf.SourceContextProtoInternalDescriptors",
                        0x0);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Converts to UTF-8 for writing without storing the result back, so output does not change the
     * slot's form.
     */
    @Override
    public void outputTo(ProtocolSink sink) {
        final int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            // Tag 10 is field number 1 shifted left three bits with wire type 2
            // (length-delimited): (1 << 3) | 2.
            sink.putByte((byte) 10);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(file_name_));
        }
        if (uninterpreted != null) {
            uninterpreted.put(sink);
        }
    }

    /**
     * Reads tags until the source is empty. A repeated file_name tag overwrites the earlier value,
     * so the last one wins.
     */
    @Override
    public boolean merge(ProtocolSource source) {
        boolean result = true;
        int thisBits = optional_0_;
        loop:
        while (source.hasRemaining()) {
            final int tt = source.getVarInt();
            switch (tt) {
                // A tag of 0 is never valid on the wire, so parsing stops and reports failure.
                // Bits gathered so far are still saved below.
                case 0: {
                    result = false;
                    break loop;
                }
                case 10: {
                    file_name_ = source.getPrefixedData();
                    thisBits |= (1 << 0);
                    break;
                }
                default: {
                    // Any tag other than 10 is kept as raw bytes, so the message writes it back
                    // out unchanged.
                    getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
                    break;
                }
            }
        }
        optional_0_ = thisBits;
        return result;
    }

    @Override
    public SourceContext getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final SourceContext getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared by getDefaultInstance, getDefaultInstanceForType and PARSER. Every mutator below is
     * overridden so the shared value cannot change.
     */
    public static final SourceContext IMMUTABLE_DEFAULT_INSTANCE = new SourceContext() {
        private static final long serialVersionUID = 1L;

        {
            // The freeze runs before makeImmutable, while the instance can still be changed.
            super.freeze();
            super.makeImmutable();
        }

        // Clearing is a no-op here, since the default is already clear, so this override does not
        // reject it.
        @Override
        public SourceContext clearFileName() {
            return this;
        }

        @Override
        public SourceContext setFileNameAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public SourceContext setFileName(String v) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public SourceContext setFileName(String v, Charset cs) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public SourceContext mergeFrom(SourceContext that) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource source) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }

        @Override
        public SourceContext freeze() {
            return this;
        }

        @Override
        public SourceContext unfreeze() {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean isFrozen() {
            return true;
        }
    };

    @Override
    public Parser<SourceContext> getParserForType() {
        return PARSER;
    }

    /**
     * Must stay below IMMUTABLE_DEFAULT_INSTANCE: static fields initialize in textual order, and
     * moving this above would hand the adapter null.
     */
    public static final Parser<SourceContext> PARSER =
            new Proto2ParserAdapter<SourceContext>(
                    getDefaultInstance());

    public static final int kfile_name = 1;  // field num

    /**
     * Passes the stored value through ProtocolSupport.freezeString and keeps whatever it returns
     * in the slot.
     */
    @Override
    public SourceContext freeze() {
        file_name_ = ProtocolSupport.freezeString(file_name_);
        return this;
    }

    /**
     * Creates the map on first write only, so messages without unknown tags keep it null and skip
     * it in output and sizing.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.appengine.repackaged.com.google.protobuf.SourceContext";
    }

    /**
     * Presence bits for optional fields; only bit 0, for file_name, is used.
     */
    private int optional_0_;

    private UninterpretedTags uninterpreted;

    /**
     * Parallel per-field tables indexed by field number, with slot 0 holding the ErrorCode entry.
     */
    public static final String[] text = new String[2];

    public static final int[] types = new int[2];

    static {
        text[0] = "ErrorCode";
        text[1] = "file_name";
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 2;
    }

    public static final String style = "";
    public static final String style_content_type = "";
}
