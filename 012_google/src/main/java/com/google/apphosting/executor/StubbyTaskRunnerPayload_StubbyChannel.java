/*
 * Holds one protocol-buffer message describing a channel: a required host string plus six optional
 * settings (load balancing policy, security protocol, minimum security level, target selection
 * policy, maximum targets and maximum outstanding RPCs). Each field is tracked by one bit of a
 * shared presence mask. Setters set the bit and store the value, clear methods drop the bit and
 * restore the default, and has methods read the bit. The same mask decides which fields mergeFrom
 * and merge copy or parse, which fields equals and hashCode look at, and which fields encodingSize
 * and outputTo size and write in field-number order; host is always written. Unrecognised wire
 * tags are kept in a lazily created UninterpretedTags so they are written back out, and an
 * immutable default instance that rejects writes seeds the parser.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtoEnumValue;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class StubbyTaskRunnerPayload_StubbyChannel extends ProtocolMessage<StubbyTaskRunnerPayload_StubbyChannel>
{
    private static final long serialVersionUID = 1L;

    /**
     * Field: required string host = 1;
     */
    private volatile Object _host = ProtocolSupport.EMPTY_BYTE_ARRAY;

    /**
     * Field: optional LoadBalancingPolicy load_balancing_policy = 2;
     */
    private int _load_balancing_policy = LoadBalancingPolicy.LEAST_LOADED_VALUE;

    /**
     * Each constant carries the integer passed to its constructor, which is the number stored and
     * written on the wire; the matching *_VALUE int constants repeat those numbers for code
     * working with raw ints such as getLoadBalancingPolicy.
     */
    public enum LoadBalancingPolicy
            implements
            ProtocolMessageEnum
    {
        LEAST_LOADED(1),
        ROUND_ROBIN(2),
        FIRST_REACHABLE(3),
        AFFINITY_SCHEDULING(4),
        ERROR_ADVERSE(5),
        FIRST_LEAST_LOADED(6),
        INVERSE_RTT(7),
        LATENCY_DRIVEN_RR(8);
        /**
         * MIN and MAX name the lowest and highest constants, numbered 1 and 8; the numbers in
         * between are contiguous, so every int from 1 to 8 maps to exactly one constant.
         */
        public static final LoadBalancingPolicy LoadBalancingPolicy_MIN = LEAST_LOADED;
        public static final LoadBalancingPolicy LoadBalancingPolicy_MAX = LATENCY_DRIVEN_RR;

        /**
         * Value: 1;
         */
        public final static int LEAST_LOADED_VALUE = 1;

        /**
         * Value: 2;
         */
        public final static int ROUND_ROBIN_VALUE = 2;

        /**
         * Value: 3;
         */
        public final static int FIRST_REACHABLE_VALUE = 3;

        /**
         * Value: 4;
         */
        public final static int AFFINITY_SCHEDULING_VALUE = 4;

        /**
         * Value: 5;
         */
        public final static int ERROR_ADVERSE_VALUE = 5;

        /**
         * Value: 6;
         */
        public final static int FIRST_LEAST_LOADED_VALUE = 6;

        /**
         * Value: 7;
         */
        public final static int INVERSE_RTT_VALUE = 7;

        /**
         * Value: 8;
         */
        public final static int LATENCY_DRIVEN_RR_VALUE = 8;
        /**
         * The wire number for this constant, fixed at construction and returned unchanged by
         * getValue.
         */
        private final int value;

        @Override
        public int getValue()
        {
            return value;
        }

        /**
         * Delegates to valueOf(int), so both lookup names give the same result, including null for
         * numbers with no constant.
         */
        public static LoadBalancingPolicy forNumber(int value)
        {
            return valueOf(value);
        }

        /**
         * Maps a raw number back to its constant; any number outside 1..8, for instance 0 or 9,
         * yields null rather than an exception, so callers of getLoadBalancingPolicyEnum must
         * handle null.
         */
        public static LoadBalancingPolicy valueOf(int value)
        {
            switch (value)
            {
                case 1:
                    return LEAST_LOADED;

                case 2:
                    return ROUND_ROBIN;

                case 3:
                    return FIRST_REACHABLE;

                case 4:
                    return AFFINITY_SCHEDULING;

                case 5:
                    return ERROR_ADVERSE;

                case 6:
                    return FIRST_LEAST_LOADED;

                case 7:
                    return INVERSE_RTT;

                case 8:
                    return LATENCY_DRIVEN_RR;

                default:
                    return null;
            }
        }

        LoadBalancingPolicy(int value)
        {
            this.value = value;
        }
    }

    /**
     * Default value of security_protocol.
     */
    private final static byte[] security_protocol_DEFAULT_ = {};

    /**
     * Field: optional string security_protocol = 3;
     */
    private volatile Object _security_protocol = StubbyTaskRunnerPayload_StubbyChannel.security_protocol_DEFAULT_;

    /**
     * Field: optional int32 min_security_level = 4;
     */
    private int _min_security_level = 0;

    /**
     * Field: optional TargetSelectionPolicy target_selection_policy = 5;
     */
    private int _target_selection_policy = TargetSelectionPolicy.NO_FILTER_VALUE;

    /**
     * Follows the same pattern as LoadBalancingPolicy with three constants numbered 1 to 3;
     * NO_FILTER is the default used by the field initializer and by the clear paths.
     */
    public enum TargetSelectionPolicy
            implements
            ProtocolMessageEnum
    {
        NO_FILTER(1),
        RANDOM_SUBSET(2),
        NETWORK_AWARE(3);
        public static final TargetSelectionPolicy TargetSelectionPolicy_MIN = NO_FILTER;
        public static final TargetSelectionPolicy TargetSelectionPolicy_MAX = NETWORK_AWARE;

        /**
         * Value: 1;
         */
        public final static int NO_FILTER_VALUE = 1;

        /**
         * Value: 2;
         */
        public final static int RANDOM_SUBSET_VALUE = 2;

        /**
         * Value: 3;
         */
        public final static int NETWORK_AWARE_VALUE = 3;
        private final int value;

        @Override
        public int getValue()
        {
            return value;
        }

        public static TargetSelectionPolicy forNumber(int value)
        {
            return valueOf(value);
        }

        /**
         * Returns null for any number other than 1, 2 or 3, so a value of 4 read by merge stays in
         * the int field while getTargetSelectionPolicyEnum reports null for it.
         */
        public static TargetSelectionPolicy valueOf(int value)
        {
            switch (value)
            {
                case 1:
                    return NO_FILTER;

                case 2:
                    return RANDOM_SUBSET;

                case 3:
                    return NETWORK_AWARE;

                default:
                    return null;
            }
        }

        TargetSelectionPolicy(int value)
        {
            this.value = value;
        }
    }

    /**
     * Field: optional int32 max_targets = 6;
     */
    private int _max_targets = 5;

    /**
     * Field: optional int32 max_outstanding_rpcs = 7;
     */
    private int _max_outstanding_rpcs = 0;
    /**
     * Wire fields whose tags this class does not recognise; it stays null until
     * getUninterpretedForWrite creates it, and hashCode, encodingSize, maxEncodingSize and
     * outputTo check for null before using it.
     */
    private UninterpretedTags uninterpreted;
    /**
     * Presence mask with one bit per field: 0x01 host, 0x02 load_balancing_policy, 0x04
     * security_protocol, 0x08 min_security_level, 0x10 target_selection_policy, 0x20 max_targets,
     * 0x40 max_outstanding_rpcs. While a bit is clear, the setters, clear methods and
     * internalClear leave the field at its default.
     */
    private int optional_0_;

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this message; the
     * cast relies on the field holding bytes, which is what the setters and clear methods store.
     */
    public final byte[] getHostAsBytes()
    {
        return (byte[]) _host;
    }

    /**
     * Tests bit 0x01 of the shared mask; the other has methods test the following bits, one per
     * field in field-number order.
     */
    public final boolean hasHost()
    {
        return (optional_0_ & 0x00000001) != 0;
    }

    /**
     * Dropping the bit also makes isInitialized return false until host is set again, since host
     * is the only required field.
     */
    public StubbyTaskRunnerPayload_StubbyChannel clearHost()
    {
        optional_0_ &= ~0x00000001;
        _host = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Stores the caller's array by reference with no UTF-8 check, so later edits to that array
     * show through getHost, equals and the encoded output.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setHostAsBytes(byte[] value)
    {
        optional_0_ |= 0x00000001;
        _host = value;
        return this;
    }

    /**
     * When the field holds bytes, they are decoded on every call; the decoded String is not
     * written back into the field, so each call repeats the UTF-8 conversion.
     */
    public final String getHost()
    {
        Object o = _host;
        if (o instanceof String)
        {
            return (String) o;
        }
        byte[] copy = (byte[]) o;
        String s = ProtocolSupport.toStringUtf8(copy);
        return s;
    }

    /**
     * A null string is rejected with NullPointerException before the presence bit changes, so a
     * failed call leaves the message as it was; the enum setters treat null differently.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setHost(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        optional_0_ |= 0x00000001;
        _host = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    @ProtoEnumValue(LoadBalancingPolicy.class)
    public final int getLoadBalancingPolicy()
    {
        return _load_balancing_policy;
    }

    /**
     * Returns null when the stored number has no constant, for example a raw 9 passed to the int
     * setter or read by merge.
     */
    public LoadBalancingPolicy getLoadBalancingPolicyEnum()
    {
        return LoadBalancingPolicy.valueOf(getLoadBalancingPolicy());
    }

    public final boolean hasLoadBalancingPolicy()
    {
        return (optional_0_ & 0x00000002) != 0;
    }

    public StubbyTaskRunnerPayload_StubbyChannel clearLoadBalancingPolicy()
    {
        optional_0_ &= ~0x00000002;
        _load_balancing_policy = LoadBalancingPolicy.LEAST_LOADED_VALUE;
        return this;
    }

    /**
     * Accepts any int without a range check; a value outside 1..8 is stored, compared, hashed and
     * encoded as given.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setLoadBalancingPolicy(
            @ProtoEnumValue(StubbyTaskRunnerPayload_StubbyChannel.LoadBalancingPolicy.class) int value)
    {
        optional_0_ |= 0x00000002;
        _load_balancing_policy = value;
        return this;
    }

    /**
     * Null clears the field, resetting it to LEAST_LOADED and dropping the presence bit, instead
     * of throwing as setHost does; a non-null constant is passed through the int overload, so an
     * override of that overload also governs this path.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setLoadBalancingPolicy(LoadBalancingPolicy value)
    {
        if (value == null)
        {
            optional_0_ &= ~0x00000002;
            _load_balancing_policy = LoadBalancingPolicy.LEAST_LOADED_VALUE;
        }
        else
        {
            setLoadBalancingPolicy(value.getValue());
        }
        return this;
    }

    public final byte[] getSecurityProtocolAsBytes()
    {
        return (byte[]) _security_protocol;
    }

    public final boolean hasSecurityProtocol()
    {
        return (optional_0_ & 0x00000004) != 0;
    }

    /**
     * Each clear stores its own clone of the default array rather than the static array itself, so
     * no message ever holds that static array.
     */
    public StubbyTaskRunnerPayload_StubbyChannel clearSecurityProtocol()
    {
        optional_0_ &= ~0x00000004;
        _security_protocol = security_protocol_DEFAULT_.clone();
        return this;
    }

    /**
     * Stores the caller's array by reference with no UTF-8 check, just as setHostAsBytes does for
     * host.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setSecurityProtocolAsBytes(byte[] value)
    {
        optional_0_ |= 0x00000004;
        _security_protocol = value;
        return this;
    }

    public final String getSecurityProtocol()
    {
        Object o = _security_protocol;
        if (o instanceof String)
        {
            return (String) o;
        }
        byte[] copy = (byte[]) o;
        String s = ProtocolSupport.toStringUtf8(copy);
        return s;
    }

    /**
     * Rejects null before touching the presence bit, so on failure both the mask and the old value
     * stay unchanged.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setSecurityProtocol(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        optional_0_ |= 0x00000004;
        _security_protocol = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    public final int getMinSecurityLevel()
    {
        return _min_security_level;
    }

    public final boolean hasMinSecurityLevel()
    {
        return (optional_0_ & 0x00000008) != 0;
    }

    public StubbyTaskRunnerPayload_StubbyChannel clearMinSecurityLevel()
    {
        optional_0_ &= ~0x00000008;
        _min_security_level = 0;
        return this;
    }

    public StubbyTaskRunnerPayload_StubbyChannel setMinSecurityLevel(int value)
    {
        optional_0_ |= 0x00000008;
        _min_security_level = value;
        return this;
    }

    @ProtoEnumValue(TargetSelectionPolicy.class)
    public final int getTargetSelectionPolicy()
    {
        return _target_selection_policy;
    }

    /**
     * Returns null for any stored number other than 1, 2 or 3.
     */
    public TargetSelectionPolicy getTargetSelectionPolicyEnum()
    {
        return TargetSelectionPolicy.valueOf(getTargetSelectionPolicy());
    }

    public final boolean hasTargetSelectionPolicy()
    {
        return (optional_0_ & 0x00000010) != 0;
    }

    public StubbyTaskRunnerPayload_StubbyChannel clearTargetSelectionPolicy()
    {
        optional_0_ &= ~0x00000010;
        _target_selection_policy = TargetSelectionPolicy.NO_FILTER_VALUE;
        return this;
    }

    /**
     * Accepts any int with no range check against the three enum numbers.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setTargetSelectionPolicy(
            @ProtoEnumValue(StubbyTaskRunnerPayload_StubbyChannel.TargetSelectionPolicy.class) int value)
    {
        optional_0_ |= 0x00000010;
        _target_selection_policy = value;
        return this;
    }

    /**
     * Null clears the field back to NO_FILTER and drops bit 0x10; a non-null constant is routed
     * through the int overload.
     */
    public StubbyTaskRunnerPayload_StubbyChannel setTargetSelectionPolicy(TargetSelectionPolicy value)
    {
        if (value == null)
        {
            optional_0_ &= ~0x00000010;
            _target_selection_policy = TargetSelectionPolicy.NO_FILTER_VALUE;
        }
        else
        {
            setTargetSelectionPolicy(value.getValue());
        }
        return this;
    }

    public final int getMaxTargets()
    {
        return _max_targets;
    }

    public final boolean hasMaxTargets()
    {
        return (optional_0_ & 0x00000020) != 0;
    }

    /**
     * The default 5 must stay in step with the field initializer and internalClear, which also
     * write 5; otherwise a cleared message and a new one would report different values.
     */
    public StubbyTaskRunnerPayload_StubbyChannel clearMaxTargets()
    {
        optional_0_ &= ~0x00000020;
        _max_targets = 5;
        return this;
    }

    public StubbyTaskRunnerPayload_StubbyChannel setMaxTargets(int value)
    {
        optional_0_ |= 0x00000020;
        _max_targets = value;
        return this;
    }

    public final int getMaxOutstandingRpcs()
    {
        return _max_outstanding_rpcs;
    }

    public final boolean hasMaxOutstandingRpcs()
    {
        return (optional_0_ & 0x00000040) != 0;
    }

    /**
     * Resets to 0, the same value the field initializer and internalClear use.
     */
    public StubbyTaskRunnerPayload_StubbyChannel clearMaxOutstandingRpcs()
    {
        optional_0_ &= ~0x00000040;
        _max_outstanding_rpcs = 0;
        return this;
    }

    public StubbyTaskRunnerPayload_StubbyChannel setMaxOutstandingRpcs(int value)
    {
        optional_0_ |= 0x00000040;
        _max_outstanding_rpcs = value;
        return this;
    }

    /**
     * Copies each field whose bit is set in other and overwrites this message's value; fields
     * absent in other keep their current values. String fields are copied by reference, so both
     * messages then share one byte array. Bits are gathered in a local and stored once at the end.
     * Example: this has mask 0x01 and other has 0x06, so the result has 0x07, keeping this host
     * and taking fields 2 and 3 from other.
     */
    @Override
    public StubbyTaskRunnerPayload_StubbyChannel mergeFrom(StubbyTaskRunnerPayload_StubbyChannel other)
    {
        // Merging a message into itself is only caught by this assert, which the JVM checks only
        // when assertions are enabled.
        assert other != this;
        int bits = optional_0_;
        int other_bits = other.optional_0_;
        if ((other_bits & 0x00000001) != 0)
        {
            bits |= 0x00000001;
            _host = other._host;
        }
        if ((other_bits & 0x00000002) != 0)
        {
            bits |= 0x00000002;
            _load_balancing_policy = other._load_balancing_policy;
        }
        if ((other_bits & 0x00000004) != 0)
        {
            bits |= 0x00000004;
            _security_protocol = other._security_protocol;
        }
        if ((other_bits & 0x00000008) != 0)
        {
            bits |= 0x00000008;
            _min_security_level = other._min_security_level;
        }
        if ((other_bits & 0x00000010) != 0)
        {
            bits |= 0x00000010;
            _target_selection_policy = other._target_selection_policy;
        }
        if ((other_bits & 0x00000020) != 0)
        {
            bits |= 0x00000020;
            _max_targets = other._max_targets;
        }
        if ((other_bits & 0x00000040) != 0)
        {
            bits |= 0x00000040;
            _max_outstanding_rpcs = other._max_outstanding_rpcs;
        }
        // Unknown tags from other are added to this message's store, which is created here if this
        // message had none.
        if (other.uninterpreted != null)
        {
            getUninterpretedForWrite().putAll(other.uninterpreted);
        }
        optional_0_ = bits;
        return this;
    }

    /**
     * Runs the same field-by-field check as the strict form but skips unknown tags, so two
     * messages that differ only in those tags compare equal.
     */
    @Override
    public boolean equalsIgnoreUninterpreted(StubbyTaskRunnerPayload_StubbyChannel other)
    {
        return equals(other, true);
    }

    @Override
    public boolean equals(StubbyTaskRunnerPayload_StubbyChannel other)
    {
        return equals(other, false);
    }

    /**
     * Messages with different presence masks are unequal even when their stored values match, e.g.
     * one with max_targets explicitly set to 5 and one left at its default of 5. When the masks
     * agree, only the set fields are compared, and with ignoreUninterpreted false the unknown tags
     * must also be equivalent.
     */
    @Override
    public boolean equals(StubbyTaskRunnerPayload_StubbyChannel other, boolean ignoreUninterpreted)
    {
        if (other == null)
        {
            return false;
        }
        if (other == this)
        {
            return true;
        }
        int bits = optional_0_;
        if (bits != other.optional_0_)
        {
            return false;
        }
        if ((bits & 0x00000001) != 0)
        {
            if (!ProtocolSupport.stringEquals(this._host, other._host))
            {
                return false;
            }
        }
        if ((bits & 0x00000002) != 0)
        {
            if (this._load_balancing_policy != other._load_balancing_policy)
            {
                return false;
            }
        }
        if ((bits & 0x00000004) != 0)
        {
            if (!ProtocolSupport.stringEquals(this._security_protocol, other._security_protocol))
            {
                return false;
            }
        }
        if ((bits & 0x00000008) != 0)
        {
            if (this._min_security_level != other._min_security_level)
            {
                return false;
            }
        }
        if ((bits & 0x00000010) != 0)
        {
            if (this._target_selection_policy != other._target_selection_policy)
            {
                return false;
            }
        }
        if ((bits & 0x00000020) != 0)
        {
            if (this._max_targets != other._max_targets)
            {
                return false;
            }
        }
        if ((bits & 0x00000040) != 0)
        {
            if (this._max_outstanding_rpcs != other._max_outstanding_rpcs)
            {
                return false;
            }
        }
        if (!ignoreUninterpreted)
        {
            if (!UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Any object that is not this message type, including null, gives false; otherwise the strict
     * comparison that includes unknown tags decides.
     */
    @Override
    public boolean equals(Object object)
    {
        return ((object instanceof StubbyTaskRunnerPayload_StubbyChannel) && equals((StubbyTaskRunnerPayload_StubbyChannel) object));
    }

    /**
     * Folds the fields in field-number order with multiplier 31, adding the constant -113 for each
     * absent field, so that, as in equals, presence counts and unset values do not. Unknown tags
     * are added only when their set is non-empty.
     */
    @Override
    public int hashCode()
    {
        final int hashPrime;
        int result = -1457436914;
        hashPrime = 31;
        int bits = optional_0_;
        result = hashPrime * result + ((bits & 1) != 0 ? ProtocolSupport.stringHashCode(this._host) : -113);
        result = hashPrime * result + ((bits & 2) != 0 ? _load_balancing_policy : -113);
        result = hashPrime * result + ((bits & 4) != 0 ? ProtocolSupport.stringHashCode(this._security_protocol) : -113);
        result = hashPrime * result + ((bits & 8) != 0 ? _min_security_level : -113);
        result = hashPrime * result + ((bits & 16) != 0 ? _target_selection_policy : -113);
        result = hashPrime * result + ((bits & 32) != 0 ? _max_targets : -113);
        result = hashPrime * result + ((bits & 64) != 0 ? _max_outstanding_rpcs : -113);
        if (uninterpreted != null && !uninterpreted.isEmpty())
        {
            result = hashPrime * result + uninterpreted.hashCode();
        }
        return result;
    }

    /**
     * Only host is required, so the message counts as complete exactly when bit 0x01 is set;
     * optional fields and unknown tags play no part, and neither merge nor outputTo calls this
     * check.
     */
    @Override
    public boolean isInitialized()
    {
        int bits = optional_0_;
        if ((bits & 0x00000001) != 0x1)
        {
            return false;
        }
        return true;
    }

    /**
     * Each present field costs one tag byte, because every tag here is below 128 and fits in a
     * single varint byte, plus the size of its payload. Host is counted without checking its bit
     * because outputTo always writes it.
     */
    @Override
    public int encodingSize()
    {
        int size = 0;
        size += 1 + ProtocolSupport.stringEncodingSize(_host);
        int bits = optional_0_;
        // 0x7e covers bits 0x02 through 0x40, the six optional fields, so a single test skips all
        // the inner checks when none of them is set.
        if ((bits & 0x0000007e) != 0)
        {
            if ((bits & 0x00000002) != 0)
            {
                // Enum and int32 values are sized with varLongSize to match the putVarLong calls
                // in outputTo, so the computed size agrees with what is actually written.
                size += 1 + Protocol.varLongSize(_load_balancing_policy);
            }
            if ((bits & 0x00000004) != 0)
            {
                size += 1 + ProtocolSupport.stringEncodingSize(_security_protocol);
            }
            if ((bits & 0x00000008) != 0)
            {
                size += 1 + Protocol.varLongSize(_min_security_level);
            }
            if ((bits & 0x00000010) != 0)
            {
                size += 1 + Protocol.varLongSize(_target_selection_policy);
            }
            if ((bits & 0x00000020) != 0)
            {
                size += 1 + Protocol.varLongSize(_max_targets);
            }
            if ((bits & 0x00000040) != 0)
            {
                size += 1 + Protocol.varLongSize(_max_outstanding_rpcs);
            }
        }
        if (uninterpreted != null)
        {
            size += uninterpreted.encodingSize();
        }
        return size;
    }

    /**
     * Gives an upper bound, not the exact size: fixed constant allowances are added along with the
     * UTF-8 byte length of host, always, and of security_protocol when its bit is set, plus the
     * unknown tags' own bound.
     */
    @Override
    public int maxEncodingSize()
    {
        int size = 0;
        size += 61 + ProtocolSupport.stringAsUtf8Bytes(_host).length;
        int bits = optional_0_;
        if ((bits & 0x00000004) != 0)
        {
            size += 6 + ProtocolSupport.stringAsUtf8Bytes(_security_protocol).length;
        }
        if (uninterpreted != null)
        {
            size += uninterpreted.maxEncodingSize();
        }
        return size;
    }

    /**
     * Resets every field to the value its initializer and clear method use, zeroes the mask and
     * discards unknown tags, so the object matches a newly constructed one.
     */
    @Override
    protected StubbyTaskRunnerPayload_StubbyChannel internalClear()
    {
        optional_0_ = 0;
        _host = ProtocolSupport.EMPTY_BYTE_ARRAY;
        _load_balancing_policy = LoadBalancingPolicy.LEAST_LOADED_VALUE;
        _security_protocol = security_protocol_DEFAULT_.clone();
        _min_security_level = 0;
        _target_selection_policy = TargetSelectionPolicy.NO_FILTER_VALUE;
        _max_targets = 5;
        _max_outstanding_rpcs = 0;
        uninterpreted = null;
        return this;
    }

    @Override
    public StubbyTaskRunnerPayload_StubbyChannel newInstance()
    {
        return new StubbyTaskRunnerPayload_StubbyChannel();
    }

    /**
     * Keeping the type in a nested class delays building it until getProtocolType or the accessor
     * table first touches StaticHolder, under Java's lazy class-initialization rules.
     */
    private static final class StaticHolder
    {
        /**
         * Lists the seven fields in field-number order with their wire numbers and presence; only
         * host is REQUIRED, matching isInitialized, and the two enum fields give their enum class
         * in place of a base type.
         */
        private static final ProtocolType _type = ProtocolType.newProtocolType(StubbyTaskRunnerPayload_StubbyChannel.class,
                new Supplier<String>() {

                    @Override
                    public String get()
                    {
                        StringBuilder content_type = new StringBuilder("");
                        content_type.append("");
                        return content_type.toString();
                    }

                }, new ProtocolType.FieldType("host", "host", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED), new ProtocolType.FieldType("load_balancing_policy",
                "load_balancing_policy",
                2,
                1,
                ProtocolType.Presence.OPTIONAL,
                StubbyTaskRunnerPayload_StubbyChannel.LoadBalancingPolicy.class), new ProtocolType.FieldType("security_protocol", "security_protocol", 3, 2, ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("min_security_level", "min_security_level", 4, 3, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType(
                "target_selection_policy",
                "target_selection_policy",
                5,
                4,
                ProtocolType.Presence.OPTIONAL,
                StubbyTaskRunnerPayload_StubbyChannel.TargetSelectionPolicy.class), new ProtocolType.FieldType("max_targets", "max_targets", 6, 5, ProtocolType.FieldBaseType.INT32,
                ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("max_outstanding_rpcs", "max_outstanding_rpcs", 7, 6, ProtocolType.FieldBaseType.INT32,
                ProtocolType.Presence.OPTIONAL));
    }

    @Override
    public ProtocolType getProtocolType()
    {
        return StaticHolder._type;
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return FieldAccessorTableHolder._field_accessor_table;
    }

    /**
     * Its initializer reads StaticHolder._type, so the first call to getDescriptor or
     * internalGetFieldAccessorTable also initializes StaticHolder.
     */
    private static class FieldAccessorTableHolder
    {
        private static final ProtocolMessage.FieldAccessorTable _field_accessor_table = new ProtocolMessage.FieldAccessorTable(StubbyTaskRunnerPayload_StubbyChannel.class,
                StaticHolder._type,
                "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
                17,
                0);
    }

    /**
     * Static route to the descriptor; calling it initializes FieldAccessorTableHolder and, through
     * that holder, StaticHolder.
     */
    public static Descriptors.Descriptor getDescriptor()
    {
        return StubbyTaskRunnerPayload_StubbyChannel.FieldAccessorTableHolder._field_accessor_table.getDescriptor();
    }

    /**
     * Writes fields in ascending field-number order, each preceded by a protocol-buffer tag byte
     * equal to field number times 8 plus wire type: 10 is field 1 length-delimited, 16 is field 2
     * varint, 26 is field 3 length-delimited, and so on up to 56 for field 7. Unknown tags are
     * written last, after every known field.
     */
    @Override
    protected void outputTo(ProtocolSink output)
    {
        int bits = optional_0_;
        // Host is written even when hasHost is false, with whatever default it holds; encodingSize
        // counts it the same way, and the two must agree for the computed size to be right.
        output.putByte((byte) 10);
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(_host));
        if ((bits & 0x00000002) != 0)
        {
            output.putByte((byte) 16);
            output.putVarLong((_load_balancing_policy));
        }
        if ((bits & 0x00000004) != 0)
        {
            output.putByte((byte) 26);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(_security_protocol));
        }
        if ((bits & 0x00000008) != 0)
        {
            output.putByte((byte) 32);
            output.putVarLong((_min_security_level));
        }
        if ((bits & 0x00000010) != 0)
        {
            output.putByte((byte) 40);
            output.putVarLong((_target_selection_policy));
        }
        if ((bits & 0x00000020) != 0)
        {
            output.putByte((byte) 48);
            output.putVarLong((_max_targets));
        }
        if ((bits & 0x00000040) != 0)
        {
            output.putByte((byte) 56);
            output.putVarLong((_max_outstanding_rpcs));
        }
        if (uninterpreted != null)
        {
            uninterpreted.put(output);
        }
    }

    /**
     * Reads tag after tag until the source is empty, storing each known field and setting its bit;
     * a repeated tag overwrites the earlier value, so the last occurrence wins. Enum numbers are
     * stored without checking them against the enum. Fields set before the call keep their values
     * unless the input replaces them, and the gathered bits are written back once after the loop.
     */
    @Override
    public boolean merge(ProtocolSource input)
    {
        int tag = 0;
        boolean result = true;
        int bits = optional_0_;
        while (input.hasRemaining())
        {
            tag = input.getVarInt();
            switch (tag)
            {
                // Tag 0 marks the result false, and the break below then leaves the loop, so the
                // rest of the input is left unread while the bits gathered so far are still saved.
                case 0:
                    result = false;
                    break;

                // 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10; the other cases follow
                // the same formula, e.g. 16 = 2 << 3 | 0 for the varint field 2.
                case 10:
                    _host = input.getPrefixedData();
                    bits |= 0x00000001;
                    continue;

                case 16:
                    _load_balancing_policy = input.getVarInt();
                    bits |= 0x00000002;
                    continue;

                case 26:
                    _security_protocol = input.getPrefixedData();
                    bits |= 0x00000004;
                    continue;

                case 32:
                    _min_security_level = input.getVarInt();
                    bits |= 0x00000008;
                    continue;

                case 40:
                    _target_selection_policy = input.getVarInt();
                    bits |= 0x00000010;
                    continue;

                case 48:
                    _max_targets = input.getVarInt();
                    bits |= 0x00000020;
                    continue;

                case 56:
                    _max_outstanding_rpcs = input.getVarInt();
                    bits |= 0x00000040;
                    continue;

                // Any other tag, including a known field number sent with a different wire type
                // (such as 8, field 1 as a varint), is read through getUninterpreted and kept as
                // an unknown tag.
                default:
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
            }
            // Only case 0 reaches this break, since every other case continues the loop.
            break;
        }
        optional_0_ = bits;
        return result;
    }

    @Override
    public StubbyTaskRunnerPayload_StubbyChannel getDefaultInstanceForType()
    {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared immutable instance; code that wants to change a message must build a new
     * instance rather than edit this one.
     */
    public final static StubbyTaskRunnerPayload_StubbyChannel getDefaultInstance()
    {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Anonymous subclass made immutable in its initializer; its clear methods just return this
     * because every field already holds its default, while its setters and both merge methods call
     * unsupportedOperation.
     */
    public final static StubbyTaskRunnerPayload_StubbyChannel IMMUTABLE_DEFAULT_INSTANCE = new StubbyTaskRunnerPayload_StubbyChannel() {
        private static final long serialVersionUID = 1L;

        {
            // Runs as an instance initializer, after the parent constructor has put every field at
            // its default.
            super.makeImmutable();
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearHost()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setHostAsBytes(byte[] value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setHost(String value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearLoadBalancingPolicy()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setLoadBalancingPolicy(
                @ProtoEnumValue(StubbyTaskRunnerPayload_StubbyChannel.LoadBalancingPolicy.class) int value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearSecurityProtocol()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setSecurityProtocolAsBytes(byte[] value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setSecurityProtocol(String value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearMinSecurityLevel()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setMinSecurityLevel(int value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearTargetSelectionPolicy()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setTargetSelectionPolicy(
                @ProtoEnumValue(StubbyTaskRunnerPayload_StubbyChannel.TargetSelectionPolicy.class) int value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearMaxTargets()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setMaxTargets(int value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel clearMaxOutstandingRpcs()
        {
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel setMaxOutstandingRpcs(int value)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StubbyTaskRunnerPayload_StubbyChannel mergeFrom(StubbyTaskRunnerPayload_StubbyChannel other)
        {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        // Blocks parsing into the shared default instance, since merge would otherwise overwrite
        // its fields and mask.
        @Override
        public boolean merge(ProtocolSource input)
        {
            ProtocolSupport.unsupportedOperation();
            return false;
        }

    };

    @Override
    public Parser<StubbyTaskRunnerPayload_StubbyChannel> getParserForType()
    {
        return PARSER;
    }

    public static Parser<StubbyTaskRunnerPayload_StubbyChannel> parser()
    {
        return PARSER;
    }

    /**
     * Must stay declared after IMMUTABLE_DEFAULT_INSTANCE: static fields are initialized in text
     * order, and placing this line above it would make getDefaultInstance() return null here.
     */
    private static final Parser<StubbyTaskRunnerPayload_StubbyChannel> PARSER = new Proto2ParserAdapter<>(
            getDefaultInstance());

    /**
     * Field: required string host = 1;
     */
    public final static int khost = 1;

    /**
     * Field: optional LoadBalancingPolicy load_balancing_policy = 2;
     */
    public final static int kload_balancing_policy = 2;

    /**
     * Field: optional string security_protocol = 3;
     */
    public final static int ksecurity_protocol = 3;

    /**
     * Field: optional int32 min_security_level = 4;
     */
    public final static int kmin_security_level = 4;

    /**
     * Field: optional TargetSelectionPolicy target_selection_policy = 5;
     */
    public final static int ktarget_selection_policy = 5;

    /**
     * Field: optional int32 max_targets = 6;
     */
    public final static int kmax_targets = 6;

    /**
     * Field: optional int32 max_outstanding_rpcs = 7;
     */
    public final static int kmax_outstanding_rpcs = 7;

    /**
     * Creates the unknown-tag store on first use; merge and mergeFrom call it only when they have
     * tags to add, so a message without unknown tags keeps the field null.
     */
    public UninterpretedTags getUninterpretedForWrite()
    {
        if (uninterpreted == null)
        {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    /**
     * Returns a binary class name with $ separators for nested types; it is a fixed literal and
     * does not follow any rename of those types.
     */
    @Override
    protected String internalGetImmutableClassName()
    {
        return "com.google.apphosting.executor.proto2api.Task$StubbyTaskRunnerPayload$StubbyChannel";
    }

    /**
     * Indexed by field number, so text[1] is host and text[7] is max_outstanding_rpcs, with slot 0
     * holding an entry that comes before the first field.
     */
    public static final String[] text = new String[8];
    public static final int[] types;
    public static final String style = "";
    public static final String style_content_type = "";

    /**
     * Fills types with 6 and then explicitly overwrites every slot from 0 to 7, so no slot keeps
     * the 6; the two string fields, 1 and 3, get 2 and all other slots get 0.
     */
    static
    {
        text[0] = "ErrorCode";
        text[1] = "host";
        text[2] = "load_balancing_policy";
        text[3] = "security_protocol";
        text[4] = "min_security_level";
        text[5] = "target_selection_policy";
        text[6] = "max_targets";
        text[7] = "max_outstanding_rpcs";
        types = new int[8];
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 2;
        types[2] = 0;
        types[3] = 2;
        types[4] = 0;
        types[5] = 0;
        types[6] = 0;
        types[7] = 0;
    }
}
