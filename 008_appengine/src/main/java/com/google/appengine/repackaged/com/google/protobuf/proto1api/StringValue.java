/*
 * Stores one optional string field, value, as a proto1-style message with building, comparison,
 * hashing, size estimates, serialization to a ProtocolSink and parsing from a ProtocolSource. Its
 * single volatile slot holds a String or a byte[]. Getters convert and cache between the forms
 * unless the global bytes-only mode keeps everything as UTF-8 bytes. Bit 0 of optional_0_ marks
 * the field as set and gates equality, hashing, sizing and output. Tags it does not know are kept
 * in an UninterpretedTags map created on first need and re-emitted after the field.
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

public class StringValue
        extends ProtocolMessage<StringValue> {

    private static final long serialVersionUID = 1L;

    public StringValue() {
    }

    // optional string value = 1;
    private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    /**
     * When a String is present it is encoded to UTF-8 and the array replaces it, so repeated byte
     * access costs one conversion. In bytes-only mode the slot can only hold a byte[].
     */
    public final byte[] getValueAsBytes() {
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            return (byte[]) value_;
        }
        byte[] valueTmp = ProtocolSupport.stringAsUtf8Bytes(value_);
        value_ = valueTmp;
        return valueTmp;
    }

    /**
     * Presence is kept in a bit, not in the content, so an explicitly set empty string reads as
     * present while a cleared field does not.
     */
    public final boolean hasValue() {
        return (optional_0_ & 1) != 0;
    }

    /**
     * Putting back the empty array matters: otherwise getValue would still return the old text
     * after the field was cleared.
     */
    public StringValue clearValue() {
        optional_0_ &= ~1;
        value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * No copy and no encoding check: the caller's array becomes the stored value, and later edits
     * to it are visible here.
     */
    public StringValue setValueAsBytes(byte[] x) {
        optional_0_ |= 1;
        value_ = x;
        return this;
    }

    /**
     * A byte[] slot is decoded as UTF-8, and the String is returned even when it is not cached.
     */
    public final String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = ((byte[]) ref);
        String str = ProtocolSupport.toStringUtf8(bytes);
        // Caching happens only for valid UTF-8, so malformed input bytes are kept and serialized
        // back out unchanged.
        if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes)) {
            value_ = str;
        }
        return str;
    }

    /**
     * Rejects null before marking the field present, so a failed call has no side effect.
     */
    public StringValue setValue(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        optional_0_ |= 1;
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            value_ = ProtocolSupport.toBytesUtf8(v);
        } else {
            value_ = v;
        }
        return this;
    }

    /**
     * Ensures the slot holds bytes, caching them, then decodes with the given charset. Use it to
     * read a value written by setValue(String, Charset).
     */
    public final String getValue(Charset cs) {
        if (ProtocolMessage.storeStringsOnlyAsBytes()) {
            return ProtocolSupport.toString((byte[]) value_, cs);
        }
        byte[] valueTmp = ProtocolSupport.stringAsUtf8Bytes(value_);
        value_ = valueTmp;
        return ProtocolSupport.toString(valueTmp, cs);
    }

    /**
     * Stores bytes in the chosen encoding in every mode. A later getValue() would read those bytes
     * as UTF-8, so a non-UTF-8 charset needs the matching getter.
     */
    public StringValue setValue(String v, Charset cs) {
        if (v == null) {
            throw new NullPointerException();
        }
        optional_0_ |= 1;
        value_ = ProtocolSupport.toBytes(v, cs);
        return this;
    }

    /**
     * Only a value that is set in that is taken over, and it is shared by reference. Unknown tags
     * from that are added to this message's map, which is created if needed.
     */
    @Override
    public StringValue mergeFrom(StringValue that) {
        // Self-merge would add the uninterpreted map's entries into itself.
        assert that != this;

        // Bits are gathered locally and published in one assignment at the end.
        int thisBits = optional_0_;
        int thatBits = that.optional_0_;
        if ((thatBits & (1 << 0)) != 0) {
            thisBits |= (1 << 0);
            value_ = that.value_;
        }
        if (that.uninterpreted != null) {
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        optional_0_ = thisBits;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(StringValue that) {
        return equals(that, true);
    }

    @Override
    public boolean equals(StringValue that) {
        return equals(that, false);
    }

    /**
     * Differing presence bits end the comparison at once, and the value is compared only when the
     * field is set. Uninterpreted tags count unless ignoreUninterpreted is true.
     */
    @Override
    public boolean equals(StringValue that, boolean ignoreUninterpreted) {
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
            if (!ProtocolSupport.stringEquals(value_, that.value_)) {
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
        return (that instanceof StringValue) && equals((StringValue) that);
    }

    /**
     * The fixed constant stands in for an unset value, so unset and empty-but-set usually hash
     * apart, as equals also separates them.
     */
    @Override
    public int hashCode() {
        int hash = -574476473;
        int thisBits = optional_0_;
        hash = hash * 31 + (((thisBits & (1 << 0)) != 0) ? ProtocolSupport.stringHashCode(value_) : -113);
        // An empty map is skipped like a null one, so creating the map without filling it does not
        // change the hash.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            hash = hash * 31 + uninterpreted.hashCode();
        }
        return hash;
    }

    /**
     * Always true because no field is required.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * One tag byte plus the string's length-prefixed encoding size, then any unknown tags.
     */
    @Override
    public int encodingSize() {
        int n = 0;
        int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            n += 1 + ProtocolSupport.stringEncodingSize(value_);
        }
        return uninterpreted != null ? (n + uninterpreted.encodingSize()) : n;
    }

    /**
     * A bound, not an exact size: one tag byte plus up to five varint length bytes, hence 6. For a
     * 3-byte value this gives 6 + 3 = 9.
     */
    @Override
    public int maxEncodingSize() {
        int n = 0;
        int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            n += 6 + ProtocolSupport.stringAsUtf8Bytes(value_).length;
        }
        return uninterpreted != null ? (n + uninterpreted.maxEncodingSize()) : n;
    }

    /**
     * Returning the map creates it if it is absent, so appended data always has a target.
     */
    @Override
    public MessageAppender getMessageAppender() {
        return getUninterpretedForWrite();
    }

    /**
     * Resets presence, value and unknown tags together, leaving a message like a new one.
     */
    @Override
    protected StringValue internalClear() {
        optional_0_ = 0;
        value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        uninterpreted = null;
        return this;
    }

    @Override
    public StringValue newInstance() {
        return new StringValue();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * The holder class delays building the field metadata until it is first used.
     */
    private static class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(StringValue.class,
                "",
                new ProtocolType.FieldType("value", "value",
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
                        StringValue.class, StaticHolder.protocolType,
                        "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
                        0x7);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Encodes to UTF-8 for output only; the slot keeps its current form.
     */
    @Override
    public void outputTo(ProtocolSink sink) {
        final int thisBits = optional_0_;
        if ((thisBits & (1 << 0)) != 0) {
            // 10 is the key for field 1 with the length-delimited wire type: (1 << 3) | 2.
            sink.putByte((byte) 10);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
        }
        if (uninterpreted != null) {
            uninterpreted.put(sink);
        }
    }

    /**
     * Consumes tags until the source runs out. A duplicate value tag replaces the earlier value.
     */
    @Override
    public boolean merge(ProtocolSource source) {
        boolean result = true;
        int thisBits = optional_0_;
        loop:
        while (source.hasRemaining()) {
            final int tt = source.getVarInt();
            switch (tt) {
                // A zero tag is invalid, so the loop stops and false is returned. Fields parsed
                // before it stay in the message.
                case 0: {
                    result = false;
                    break loop;
                }
                case 10: {
                    value_ = source.getPrefixedData();
                    thisBits |= (1 << 0);
                    break;
                }
                default: {
                    // Any other tag is kept as raw bytes under its tag, so the message can write
                    // it back out unchanged.
                    getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
                    break;
                }
            }
        }
        optional_0_ = thisBits;
        return result;
    }

    @Override
    public StringValue getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final StringValue getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * A single frozen, immutable instance is returned by both default getters and seeds PARSER.
     * The overrides below make any attempt to change it fail.
     */
    public static final StringValue IMMUTABLE_DEFAULT_INSTANCE = new StringValue() {
        private static final long serialVersionUID = 1L;

        {
            // Freezing happens first, while the instance can still be changed.
            super.freeze();
            super.makeImmutable();
        }

        // Accepted as a no-op instead of failing, because the default is already clear.
        @Override
        public StringValue clearValue() {
            return this;
        }

        @Override
        public StringValue setValueAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StringValue setValue(String v) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StringValue setValue(String v, Charset cs) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StringValue mergeFrom(StringValue that) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource source) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }

        @Override
        public StringValue freeze() {
            return this;
        }

        @Override
        public StringValue unfreeze() {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean isFrozen() {
            return true;
        }
    };

    @Override
    public Parser<StringValue> getParserForType() {
        return PARSER;
    }

    /**
     * Depends on IMMUTABLE_DEFAULT_INSTANCE being initialized first. Static fields initialize top
     * to bottom, so this declaration must stay below it.
     */
    public static final Parser<StringValue> PARSER =
            new Proto2ParserAdapter<StringValue>(
                    getDefaultInstance());

    public static final int kvalue = 1;  // field num

    /**
     * Replaces the stored value with the result of ProtocolSupport.freezeString.
     */
    @Override
    public StringValue freeze() {
        value_ = ProtocolSupport.freezeString(value_);
        return this;
    }

    /**
     * Allocation happens on first need only, which keeps the map null, and skipped by output and
     * sizing, for messages without unknown tags.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.appengine.repackaged.com.google.protobuf.StringValue";
    }

    /**
     * Holds the presence flags; bit 0 is the value field.
     */
    private int optional_0_;

    private UninterpretedTags uninterpreted;

    /**
     * Per-field name and type tables, indexed by field number, with slot 0 used for ErrorCode.
     */
    public static final String[] text = new String[2];

    public static final int[] types = new int[2];

    static {
        text[0] = "ErrorCode";
        text[1] = "value";
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 2;
    }

    public static final String style = "";
    public static final String style_content_type = "";
}
