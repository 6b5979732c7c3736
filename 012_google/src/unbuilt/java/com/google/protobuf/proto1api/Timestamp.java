/*
 * A mutable message holding seconds and nanos, with a bitmask recording which of the two fields is
 * set. Equality, hashing, size calculation, wire output and decoding all read that mask, so an
 * explicitly set zero differs from an absent field. Unknown fields met while decoding go into an
 * UninterpretedTags set, which is created lazily and written after the known fields. Read-only
 * statics such as the default instance, parser, protocol type and accessor table are shared, and
 * the last two are built on first use through holder classes.
 */
package com.google.protobuf.proto1api;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * A Timestamp represents a point in time independent of any time zone or local
 * calendar, encoded as a count of seconds and nanoseconds since January 1, 1970,
 * 00:00:00 UTC, also known as January 1, 1970 00:00:00 GMT.
 */
@Internal.ProtoNonnullApi()
public class Timestamp extends ProtocolMessage<Timestamp> {
    private static final long serialVersionUID = 1L;

    /** Bitfield used to distinguish set fields from fields with default values. */
    private int presenceBits_;

    /**
     * Seconds since January 1, 1970, 00:00:00 UTC.
     *
     */
    public final long getSeconds() {
        return seconds_;
    }
    public final boolean hasSeconds() {
        // Bit 0x1 marks seconds as set and 0x2 marks nanos; equals, hashCode, encoding and merging
        // all test these same two bits.
        return (presenceBits_ & 0x00000001) != 0;
    }
    public Timestamp clearSeconds() {
        // Clearing drops the bit and also restores zero, so an absent field holds its default
        // value.
        presenceBits_ &= ~0x00000001;
        seconds_ = 0L;
        return this;
    }
    public Timestamp setSeconds(long x) {
        presenceBits_ |= 0x00000001;
        seconds_ = x;
        return this;
    }
    private long seconds_ = 0L;

    /**
     * Nanoseconds.
     *
     */
    public final int getNanos() {
        return nanos_;
    }
    public final boolean hasNanos() {
        return (presenceBits_ & 0x00000002) != 0;
    }
    public Timestamp clearNanos() {
        presenceBits_ &= ~0x00000002;
        nanos_ = 0;
        return this;
    }
    public Timestamp setNanos(int x) {
        presenceBits_ |= 0x00000002;
        nanos_ = x;
        return this;
    }
    private int nanos_ = 0;

    /**
     * Merge fields from that.
     * @return this
     */
    @Override
    public Timestamp mergeFrom(Timestamp that) {
        // Self-merge is ruled out, but this is checked only when assertions are enabled.
        assert that != this;
        // Presence is gathered in a local copy and stored once at the end, and only fields set in
        // that overwrite this; merging {seconds=5} into {seconds=1, nanos=7} yields {seconds=5,
        // nanos=7}.
        int thisBits = presenceBits_;
        int thatBits = that.presenceBits_;
        if ((thatBits & 0x00000001) != 0) {
            thisBits |= 0x00000001;
            seconds_ = that.seconds_;
        }
        if ((thatBits & 0x00000002) != 0) {
            thisBits |= 0x00000002;
            nanos_ = that.nanos_;
        }
        // Unknown fields are copied only when the source has a set, so a message that never had
        // any keeps a null set.
        if (that.uninterpreted != null) {
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        presenceBits_ = thisBits;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(
            @Internal.ProtoMethodAcceptsNullParameter Timestamp that) {
        return equals(that, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Timestamp that) {
        return equals(that, false);
    }

    @Override
    public boolean equals(
            @Internal.ProtoMethodAcceptsNullParameter Timestamp that, boolean ignoreUninterpreted) {
        if (that == null) {
            return false;
        }
        if (that == this) {
            return true;
        }
        int thisBits = presenceBits_;
        int thatBits = that.presenceBits_;
        // Presence must match exactly, so a message with seconds set to 0 is not equal to one
        // where seconds is absent, even though both getters return 0.
        if (thisBits != thatBits) {
            return false;
        }
        // Values are compared only for present fields, because absent ones are held at zero.
        if ((thisBits & 0x00000001) != 0) {
            if (seconds_ != that.seconds_) {
                return false;
            }
        }
        if ((thisBits & 0x00000002) != 0) {
            if (nanos_ != that.nanos_) {
                return false;
            }
        }
        // When ignoreUninterpreted is true, unknown fields are skipped entirely, which is the path
        // equalsIgnoreUninterpreted takes.
        return ignoreUninterpreted
                || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
        return that instanceof Timestamp && equals((Timestamp) that);
    }

    @Override
    public int hashCode() {
        int hash = -798223691;
        int thisBits = presenceBits_;
        // An absent field mixes in a fixed constant instead of its value, so presence affects the
        // hash just as it affects equals.
        hash = hash * 31 + (((thisBits & 0x00000001) != 0) ? ProtocolSupport.hashCode(seconds_)
                : -113);
        hash = hash * 31 + (((thisBits & 0x00000002) != 0) ? nanos_ : -113);
        // A null unknown-field set and an empty one hash the same.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            hash = hash * 31 + uninterpreted.hashCode();
        }
        return hash;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** Compute the number of bytes required to encode the message. */
    @Override
    public int encodingSize() {
        int n = 0;
        int thisBits = presenceBits_;
        // Mirrors outputTo with the same fields in the same order, each costing one tag byte plus
        // the varint length of its value; nanos is sized as a long because outputTo writes it with
        // putVarLong.
        if ((thisBits & 0x00000003) != 0) {
            if ((thisBits & 0x00000001) != 0) {
                n += 1 + Protocol.varLongSize(seconds_);
            }
            if ((thisBits & 0x00000002) != 0) {
                n += 1 + Protocol.varLongSize(nanos_);
            }
        }
        if (uninterpreted != null) {
            n += uninterpreted.encodingSize();
        }
        return n;
    }

    /** Compute a pessimistic estimate of the number of bytes needed to encode the message. */
    @Override
    public int maxEncodingSize() {
        // This is an upper bound for both known fields: each takes one tag byte plus at most ten
        // varint bytes, so 2 × (1 + 10) = 22.
        int n = 22;
        if (uninterpreted != null) {
            n += uninterpreted.maxEncodingSize();
        }
        return n;
    }

    @Override
    protected Timestamp internalClear() {
        presenceBits_ = 0;
        seconds_ = 0L;
        nanos_ = 0;
        // Setting the unknown-field set to null rather than emptying it restores the state that
        // getUninterpretedForWrite expects before first use.
        uninterpreted = null;
        return this;
    }

    @Override
    public Timestamp newInstance() {
        return new Timestamp();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * Holder class for static members.
     */
    private static final class StaticHolder {
        /**
         * Built on the first call to getProtocolType through the holder idiom, describing seconds
         * as field 1 (INT64) and nanos as field 2 (INT32).
         */
        private static final ProtocolType protocolType =
                ProtocolType.newProtocolType(Timestamp.class, "",
                        new ProtocolType.FieldType("seconds", "seconds", 1, 0,
                                ProtocolType.FieldBaseType.INT64,
                                ProtocolType.Presence.OPTIONAL),
                        new ProtocolType.FieldType("nanos", "nanos", 2, 1,
                                ProtocolType.FieldBaseType.INT32,
                                ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
        /**
         * Reads StaticHolder.protocolType, so initializing this holder also initializes that one.
         */
        private static final FieldAccessorTable internal_field_accessor_table =
                new FieldAccessorTable(Timestamp.class, StaticHolder.protocolType,
                        "com.google.protobuf.TimestampProtoInternalDescriptors", 0);
    }

    public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink sink) {
        // Tag byte 8 is field 1 with the varint wire type ((1 << 3) | 0), and 16 is field 2 the
        // same way; unknown fields are written after the known ones.
        if ((presenceBits_ & 0x00000003) != 0) {
            if ((presenceBits_ & 0x00000001) != 0) {
                sink.putByte((byte) 8);
                sink.putVarLong(seconds_);
            }
            if ((presenceBits_ & 0x00000002) != 0) {
                sink.putByte((byte) 16);
                sink.putVarLong(nanos_);
            }
        }
        if (uninterpreted != null) {
            uninterpreted.put(sink);
        }
    }

    /** Merge the data from source into this message. */
    @Override
    public boolean merge(ProtocolSource source) {
        boolean result = true;
        int thisBits = presenceBits_;
        // Reads one tag after another until the source is exhausted; known and unknown tags
        // continue the loop directly.
        while (source.hasRemaining()) {
            int tag = source.getVarInt();
            switch (tag) {
                case 0:
                    // 0 is not used by the protocol buffer format.
                    result = false;
                    // Leaves only the switch; the break after it then ends the loop.
                    break;
                case 8: {  // 1:seconds
                    seconds_ = source.getVarLong();
                    thisBits |= 0x00000001;
                    continue;
                }
                case 16: {  // 2:nanos
                    nanos_ = source.getVarInt();
                    thisBits |= 0x00000002;
                    continue;
                }
                default:
                    // Unknown fields are kept as uninterpreted tags.
                    getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
                    continue;
            }
            // Reached only after tag 0, so decoding stops there and leaves any remaining bytes
            // unread.
            break;
        }
        // Fields decoded before a stop keep their presence bits, while result reports false.
        presenceBits_ = thisBits;
        return result;
    }

    @Override
    public Timestamp getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final Timestamp getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * A shared read-only instance that must be declared before PARSER, because static fields
     * initialize in textual order and PARSER is built from getDefaultInstance().
     */
    public static final Timestamp IMMUTABLE_DEFAULT_INSTANCE = new Timestamp() {
        private static final long serialVersionUID = 1L;

        {
            super.makeImmutable();
        }

        // Clearing is a no-op here because no field is ever set, while the setters and merges
        // below report an unsupported operation.
        @Override
        public Timestamp clearSeconds() { return this; }
        @Override
        public Timestamp setSeconds(long x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public Timestamp clearNanos() { return this; }
        @Override
        public Timestamp setNanos(int x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public Timestamp mergeFrom(Timestamp that) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public boolean merge(ProtocolSource source) { ProtocolSupport.unsupportedOperation(); return false; }
    };


    @Override
    public Parser<Timestamp> getParserForType() {
        return PARSER;
    }
    /**
     * Returns a parser for this class of message.
     */
    public static Parser<Timestamp> parser() {
        return PARSER;
    }

    /**
     * Built from the default instance, so it relies on IMMUTABLE_DEFAULT_INSTANCE being
     * initialized first.
     */
    private static final Parser<Timestamp> PARSER =
            new Proto2ParserAdapter<Timestamp>(Timestamp.getDefaultInstance());

    /** Field numbers for the fields of Timestamp. */
    public static final int kseconds = 1;
    public static final int knanos = 2;

    private UninterpretedTags uninterpreted;

    /**
     * Creates the unknown-field set on first write; the other members test the field for null
     * instead of calling this, so a message without unknown fields never allocates one.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }


    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.protobuf.Timestamp";
    }

    /**
     * Indexed by field number, with slot 0 holding an error-code label and slots 1 and 2 the names
     * of seconds and nanos.
     */
    public static final String[] text = new String[3];
    public static final int[] types;
    static {
        text[0] = "ErrorCode";
        text[1] = "seconds";
        text[2] = "nanos";

        types = new int[3];
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 0;
        types[2] = 0;
    }
    public static final String style = "";
    public static final String style_content_type = "";
}
