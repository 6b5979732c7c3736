/*
 * Holds five optional retry and backoff settings (retry limit, age limit in seconds, minimum and
 * maximum backoff in seconds, maximum doublings) as a protocol message, and tracks which of them
 * are explicitly set in one presence bitmask. Getters return the stored value or its default,
 * setters and clears update the value and its bit together, and mergeFrom, equals, hashCode,
 * encodingSize, outputTo and merge all consult that bitmask. outputTo and merge use the standard
 * protobuf wire format, and any tags they don't recognise are kept in a lazily created
 * UninterpretedTags and written back out. A shared immutable default instance rejects setters and
 * also seeds the parser.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public  class RetryParameters extends ProtocolMessage<RetryParameters>
{
    private static final long serialVersionUID = 1L;
    /**
     * Each field starts at the same default that its clear method and internalClear restore, so an
     * unset field reads the same whether it was never set or was cleared.
     */
    private int retry_limit_ = 0;
    private long age_limit_sec_ = 0L;
    private double min_backoff_sec_ = 0.1D;
    private double max_backoff_sec_ = 3600.0D;
    private int max_doublings_ = 16;

    /**
     * Null means no unknown tags have been seen; getUninterpretedForWrite creates it on first
     * need, and internalClear sets it back to null.
     */
    private UninterpretedTags uninterpreted;

    /**
     * Presence bitmask: bit 0x1 retry_limit, 0x2 age_limit_sec, 0x4 min_backoff_sec, 0x8
     * max_backoff_sec, 0x10 max_doublings; a getter's value counts as set only when its bit is on.
     */
    private int optional_0_;

    public final int getRetryLimit()
    {
        return this.retry_limit_;
    }

    public final boolean hasRetryLimit()
    {
        return (this.optional_0_ & 0x1) != 0;
    }

    public RetryParameters clearRetryLimit()
    {
        // -2 is ~1, so this drops only the retry_limit bit and leaves the other four presence bits
        // intact.
        this.optional_0_ &= -2;
        this.retry_limit_ = 0;
        return this;
    }

    public RetryParameters setRetryLimit(int x)
    {
        this.optional_0_ |= 1;
        this.retry_limit_ = x;
        return this;
    }

    public final long getAgeLimitSec()
    {
        return this.age_limit_sec_;
    }

    public final boolean hasAgeLimitSec()
    {
        return (this.optional_0_ & 0x2) != 0;
    }

    public RetryParameters clearAgeLimitSec()
    {
        // -3 is ~2, clearing only the age_limit_sec bit.
        this.optional_0_ &= -3;
        this.age_limit_sec_ = 0L;
        return this;
    }

    public RetryParameters setAgeLimitSec(long x)
    {
        this.optional_0_ |= 2;
        this.age_limit_sec_ = x;
        return this;
    }

    public final double getMinBackoffSec()
    {
        return this.min_backoff_sec_;
    }

    public final boolean hasMinBackoffSec()
    {
        return (this.optional_0_ & 0x4) != 0;
    }

    public RetryParameters clearMinBackoffSec()
    {
        // -5 is ~4; the value returns to 0.1, not zero, matching the field's initial default.
        this.optional_0_ &= -5;
        this.min_backoff_sec_ = 0.1D;
        return this;
    }

    public RetryParameters setMinBackoffSec(double x)
    {
        this.optional_0_ |= 4;
        this.min_backoff_sec_ = x;
        return this;
    }

    public final double getMaxBackoffSec()
    {
        return this.max_backoff_sec_;
    }

    public final boolean hasMaxBackoffSec()
    {
        return (this.optional_0_ & 0x8) != 0;
    }

    public RetryParameters clearMaxBackoffSec()
    {
        // -9 is ~8; the value returns to the 3600.0 default.
        this.optional_0_ &= -9;
        this.max_backoff_sec_ = 3600.0D;
        return this;
    }

    public RetryParameters setMaxBackoffSec(double x)
    {
        this.optional_0_ |= 8;
        this.max_backoff_sec_ = x;
        return this;
    }

    public final int getMaxDoublings()
    {
        return this.max_doublings_;
    }

    public final boolean hasMaxDoublings()
    {
        return (this.optional_0_ & 0x10) != 0;
    }

    public RetryParameters clearMaxDoublings()
    {
        // -17 is ~16; the value returns to the default of 16.
        this.optional_0_ &= -17;
        this.max_doublings_ = 16;
        return this;
    }

    public RetryParameters setMaxDoublings(int x)
    {
        this.optional_0_ |= 16;
        this.max_doublings_ = x;
        return this;
    }

    @Override
    public RetryParameters mergeFrom(RetryParameters that)
    {
        // Merging into itself is asserted against; with assertions off it would only copy each
        // field onto itself.
        assert (that != this);

        // Bits are gathered in a local and stored once at the end; only fields set in that are
        // copied, so an unset field in that never overwrites a value here.
        int this_t0 = this.optional_0_;
        int that_t0 = that.optional_0_;
        if ((that_t0 & 0x1) != 0)
        {
            this_t0 |= 1;
            this.retry_limit_ = that.retry_limit_;
        }
        if ((that_t0 & 0x2) != 0)
        {
            this_t0 |= 2;
            this.age_limit_sec_ = that.age_limit_sec_;
        }
        if ((that_t0 & 0x4) != 0)
        {
            this_t0 |= 4;
            this.min_backoff_sec_ = that.min_backoff_sec_;
        }
        if ((that_t0 & 0x8) != 0)
        {
            this_t0 |= 8;
            this.max_backoff_sec_ = that.max_backoff_sec_;
        }
        if ((that_t0 & 0x10) != 0)
        {
            this_t0 |= 16;
            this.max_doublings_ = that.max_doublings_;
        }

        if (that.uninterpreted != null) {
            // Unknown tags from that are added to this message's set rather than replacing it.
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }

        this.optional_0_ = this_t0;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(RetryParameters that)
    {
        return equals(that, true);
    }

    @Override
    public boolean equals(RetryParameters that)
    {
        return equals(that, false);
    }

    @Override
    public boolean equals(RetryParameters that, boolean ignoreUninterpreted)
    {
        if (that == null)
        {
            return false;
        }

        if (that == this) {
            return true;
        }

        int this_t0 = this.optional_0_;
        int that_t0 = that.optional_0_;
        // Equal messages must have exactly the same fields set, so a field set to its default
        // value still differs from the same field left unset.
        if (this_t0 != that_t0) {
            return false;
        }

        // Values are compared only for set fields; stored values of unset fields are ignored.
        // Doubles use ==, so a NaN never matches another instance's NaN.
        if (((this_t0 & 0x1) != 0) &&
                (this.retry_limit_ != that.retry_limit_)) {
            return false;
        }
        if (((this_t0 & 0x2) != 0) &&
                (this.age_limit_sec_ != that.age_limit_sec_)) {
            return false;
        }
        if (((this_t0 & 0x4) != 0) &&
                (this.min_backoff_sec_ != that.min_backoff_sec_)) {
            return false;
        }
        if (((this_t0 & 0x8) != 0) &&
                (this.max_backoff_sec_ != that.max_backoff_sec_)) {
            return false;
        }
        if (((this_t0 & 0x10) != 0) &&
                (this.max_doublings_ != that.max_doublings_)) {
            return false;
        }

        if (!ignoreUninterpreted) {
            return UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
        }

        return true;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object that)
    {
        // Any RetryParameters passed as Object goes to the strict overload, so unknown tags take
        // part in the comparison.
        return ((that instanceof RetryParameters)) && (equals((RetryParameters)that));
    }

    @Override
    public int hashCode()
    {
        // Each unset field mixes in -113 instead of its stored value, keeping the hash consistent
        // with equals, which ignores unset values.
        int hash = -883248951;

        int this_t0 = this.optional_0_;
        hash = hash * 31 + (((this_t0 & 0x1) != 0) ? this.retry_limit_ : -113);
        hash = hash * 31 + (((this_t0 & 0x2) != 0) ? ProtocolSupport.hashCode(this.age_limit_sec_) : -113);
        hash = hash * 31 + (((this_t0 & 0x4) != 0) ? ProtocolSupport.hashCode(this.min_backoff_sec_) : -113);
        hash = hash * 31 + (((this_t0 & 0x8) != 0) ? ProtocolSupport.hashCode(this.max_backoff_sec_) : -113);
        hash = hash * 31 + (((this_t0 & 0x10) != 0) ? this.max_doublings_ : -113);
        // An empty unknown-tag set hashes the same as none at all.
        if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
            hash = hash * 31 + this.uninterpreted.hashCode();
        }

        return hash;
    }

    @Override
    public boolean isInitialized()
    {
        // No field is required, so every instance counts as initialized.
        return true;
    }

    @Override
    public int encodingSize()
    {
        int n = 0;
        int this_t0 = this.optional_0_;
        // 0x1F covers all five presence bits, so with none set the per-field checks are skipped.
        if ((this_t0 & 0x1F) != 0) {
            if ((this_t0 & 0x1) != 0) {
                // Each field costs one tag byte because field numbers 1 to 5 fit in a single-byte
                // tag.
                n++;
                // The int is widened to long before sizing, so a negative retry limit takes the
                // full 10 varint bytes, exactly as outputTo writes it.
                n += Protocol.varLongSize(this.retry_limit_);
            }
            if ((this_t0 & 0x2) != 0) {
                n++;
                n += Protocol.varLongSize(this.age_limit_sec_);
            }
            if ((this_t0 & 0x4) != 0) {
                // A double is one tag byte plus 8 fixed bytes.
                n += 9;
            }
            if ((this_t0 & 0x8) != 0) {
                n += 9;
            }
            if ((this_t0 & 0x10) != 0) {
                n++;
                n += Protocol.varLongSize(this.max_doublings_);
            }
        }
        if (this.uninterpreted != null) {
            n += this.uninterpreted.encodingSize();
        }

        return n;
    }

    @Override
    public int maxEncodingSize()
    {
        // Upper bound with all five fields set: three varint fields at 1+10 bytes each plus two
        // doubles at 9 each gives 33+18 = 51.
        int n = 51;
        if (this.uninterpreted != null) {
            n += this.uninterpreted.maxEncodingSize();
        }

        return n;
    }

    @Override
    protected RetryParameters internalClear()
    {
        // Resets the presence bits together with every value and drops the unknown tags, returning
        // the message to the state a new instance has.
        this.optional_0_ = 0;
        this.retry_limit_ = 0;
        this.age_limit_sec_ = 0L;
        this.min_backoff_sec_ = 0.1D;
        this.max_backoff_sec_ = 3600.0D;
        this.max_doublings_ = 16;
        this.uninterpreted = null;
        return this;
    }

    @Override
    public RetryParameters newInstance()
    {
        return new RetryParameters();
    }

    @Override
    public ProtocolType getProtocolType()
    {
        return StaticHolder.protocolType;
    }

    private static final class StaticHolder
    {
        /**
         * The holder class delays building this ProtocolType until getProtocolType first needs it.
         * Each entry gives the field number 1 to 5 and an index 0 to 4 that follows the order of
         * the presence bits.
         */
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(RetryParameters.class, "", new ProtocolType.FieldType[] { new ProtocolType.FieldType("retry_limit", "retry_limit", 1, 0, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("age_limit_sec", "age_limit_sec", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("min_backoff_sec", "min_backoff_sec", 3, 2, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("max_backoff_sec", "max_backoff_sec", 4, 3, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("max_doublings", "max_doublings", 5, 4, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL) });
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder
    {
        /**
         * Resolved lazily in the same holder pattern; getDescriptor and
         * internalGetFieldAccessorTable share this one table.
         */
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(RetryParameters.class, RetryParameters.StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.RetryInternalDescriptors", 0);
    }

    public static Descriptors.Descriptor getDescriptor()
    {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink out)
    {
        int this_t0 = this.optional_0_;
        if ((this_t0 & 0x1) != 0) {
            // Tag bytes follow the protobuf rule field number << 3 | wire type: 8 is field 1
            // varint, 16 field 2 varint, 25 field 3 64-bit, 33 field 4 64-bit, 40 field 5 varint.
            out.putByte((byte) 8);
            out.putVarLong(this.retry_limit_);
        }
        if ((this_t0 & 0x2) != 0) {
            out.putByte((byte) 16);
            out.putVarLong(this.age_limit_sec_);
        }
        if ((this_t0 & 0x4) != 0) {
            out.putByte((byte) 25);
            out.putDouble(this.min_backoff_sec_);
        }
        if ((this_t0 & 0x8) != 0) {
            out.putByte((byte) 33);
            out.putDouble(this.max_backoff_sec_);
        }
        if ((this_t0 & 0x10) != 0) {
            out.putByte((byte) 40);
            out.putVarLong(this.max_doublings_);
        }
        if (this.uninterpreted != null) {
            // Unknown tags are written after all known fields, whatever order they were read in.
            this.uninterpreted.put(out);
        }
    }

    @Override
    public boolean merge(ProtocolSource dec)
    {
        boolean complete = true;
        // Parsed fields update the values at once, but their presence bits collect in this local
        // and are stored only after the loop ends.
        int this_t0 = this.optional_0_;

        while (dec.hasRemaining())
        {
            // Tag values here match the tag bytes written by outputTo; a repeated tag overwrites
            // the earlier value, so the last one read wins.
            int tt = dec.getVarInt();

            switch (tt)
            {
            case 0:
                // Returning false tells the caller that parsing stopped at a zero tag rather than
                // at the end of input.
                complete = false;
                break;
            case 8:
                this.retry_limit_ = dec.getVarInt();
                this_t0 |= 1;
                break;
            case 16:
                this.age_limit_sec_ = dec.getVarLong();
                this_t0 |= 2;
                break;
            case 25:
                this.min_backoff_sec_ = dec.getDouble();
                this_t0 |= 4;
                break;
            case 33:
                this.max_backoff_sec_ = dec.getDouble();
                this_t0 |= 8;
                break;
            case 40:
                this.max_doublings_ = dec.getVarInt();
                this_t0 |= 16;
                break;
            default:
                // Any other tag is stored with its raw payload, so round-tripping keeps fields
                // this class doesn't know.
                getUninterpretedForWrite().putBytes(tt, dec.getUninterpreted(tt));
            }

            // A zero tag ends parsing.
            if (!complete) {
                break;
            }

        }

        this.optional_0_ = this_t0;
        return complete;
    }

    @Override
    public RetryParameters getDefaultInstanceForType()
    {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RetryParameters getDefaultInstance()
    {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared default returned by both default-instance accessors; clears are harmless no-ops,
     * while setters, mergeFrom and merge call ProtocolSupport.unsupportedOperation.
     */
    public static final RetryParameters IMMUTABLE_DEFAULT_INSTANCE = new RetryParameters() {
        private static final long serialVersionUID = 1L;

        @Override
        public RetryParameters clearRetryLimit() { return this; }

        @Override
        public RetryParameters setRetryLimit(int x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public RetryParameters clearAgeLimitSec() { return this; }

        @Override
        public RetryParameters setAgeLimitSec(long x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public RetryParameters clearMinBackoffSec() { return this; }

        @Override
        public RetryParameters setMinBackoffSec(double x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public RetryParameters clearMaxBackoffSec() { return this; }

        @Override
        public RetryParameters setMaxBackoffSec(double x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public RetryParameters clearMaxDoublings() { return this; }

        @Override
        public RetryParameters setMaxDoublings(int x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public RetryParameters mergeFrom(RetryParameters x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public boolean merge(ProtocolSource dec) { ProtocolSupport.unsupportedOperation(); return false; }

        {
            // Runs in the anonymous subclass's initializer, after the superclass constructor has
            // set the field defaults, so the instance is made immutable already holding those
            // defaults.
            super.makeImmutable();
        }
    };

    @Override
    public Parser<RetryParameters> getParserForType()
    {
        return PARSER;
    }

    public static Parser<RetryParameters> parser()
    {
        return PARSER;
    }

    /**
     * Declared after IMMUTABLE_DEFAULT_INSTANCE so that getDefaultInstance has a value when this
     * static initializer runs; moving it above would hand the adapter null.
     */
    private static final Parser<RetryParameters> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    /**
     * These constants equal the field numbers in the ProtocolType and the tag byte shifted right
     * by three, so 25 >> 3 gives 3 for min_backoff_sec.
     */
    public static final int kretry_limit = 1;
    public static final int kage_limit_sec = 2;
    public static final int kmin_backoff_sec = 3;
    public static final int kmax_backoff_sec = 4;
    public static final int kmax_doublings = 5;

    public UninterpretedTags getUninterpretedForWrite()
    {
        // Created on first write only, so messages without unknown tags keep the field null and
        // skip it in encodingSize, outputTo and hashCode.
        if (this.uninterpreted == null) {
            this.uninterpreted = new UninterpretedTags();
        }
        return this.uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Retry$RetryParameters";
    }

    /**
     * Indexed by field number: entry 0 is "ErrorCode" and entries 1 to 5 name the fields in tag
     * order.
     */
    public static final String[] text = new String[] { "ErrorCode", "retry_limit", "age_limit_sec", "min_backoff_sec", "max_backoff_sec", "max_doublings" };

    /**
     * Parallel to text: a 1 appears only at indices 3 and 4, the two double fields, and every
     * other entry is 0.
     */
    public static final int[] types = new int[] { 0, 0, 0, 1, 1, 0 };

    public static final String style = "";

    public static final String style_content_type = "";
}
