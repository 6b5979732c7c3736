package com.google.apphosting.executor;

import com.google.io.protocol.MessageSet;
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

import java.util.Arrays;

public class TaskRunnerStats extends ProtocolMessage<TaskRunnerStats> {
    private static final long serialVersionUID = 1L;

    private int presenceBits;
    private long dispatched_usec_ = 0L;
    private long lag_usec_ = 0L;
    private long elapsed_usec_ = 0L;
    private MessageSet info_ = null;
    private UninterpretedTags uninterpreted;

    public final long getDispatchedUsec() {
        return this.dispatched_usec_;
    }

    public final boolean hasDispatchedUsec() {
        return
            (this.presenceBits & 1) != 0;
    }

    public TaskRunnerStats clearDispatchedUsec() {
        this.presenceBits &= -2;
        this.dispatched_usec_ = 0L;
        return this;
    }

    public TaskRunnerStats setDispatchedUsec(final long x) {
        this.presenceBits |= 1;
        this.dispatched_usec_ = x;
        return this;
    }

    public final long getLagUsec() {
        return this.lag_usec_;
    }

    public final boolean hasLagUsec() {
        return
            (this.presenceBits & 2) != 0;
    }

    public TaskRunnerStats clearLagUsec() {
        this.presenceBits &= -3;
        this.lag_usec_ = 0L;
        return this;
    }

    public TaskRunnerStats setLagUsec(final long x) {
        this.presenceBits |= 2;
        this.lag_usec_ = x;
        return this;
    }

    public final long getElapsedUsec() {
        return this.elapsed_usec_;
    }

    public final boolean hasElapsedUsec() {
        return
            (this.presenceBits & 4) != 0;
    }

    public TaskRunnerStats clearElapsedUsec() {
        this.presenceBits &= -5;
        this.elapsed_usec_ = 0L;
        return this;
    }

    public TaskRunnerStats setElapsedUsec(final long x) {
        this.presenceBits |= 4;
        this.elapsed_usec_ = x;
        return this;
    }

    public final MessageSet getInfo() {
        if (this.info_ == null) {
            return MessageSet.getDefaultInstance();
        }
        return this.info_;
    }

    public final boolean hasInfo() {
        return
            (this.presenceBits & 8) != 0;
    }

    public TaskRunnerStats clearInfo() {
        this.presenceBits &= -9;
        if (this.info_ != null) {
            this.info_.clear();
        }
        return this;
    }

    public TaskRunnerStats setInfo(final MessageSet x) {
        if (x == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 8;
        this.info_ = x;
        return this;
    }

    public MessageSet getMutableInfo() {
        this.presenceBits |= 8;
        if (this.info_ == null) {
            this.info_ = new MessageSet();
        }
        return this.info_;
    }

    public TaskRunnerStats mergeFrom(final TaskRunnerStats that) {
        assert that != this;

        int thisBits = this.presenceBits;
        final int thatBits = that.presenceBits;
        if ((thatBits & 1) != 0) {
            thisBits |= 1;
            this.dispatched_usec_ = that.dispatched_usec_;
        }
        if ((thatBits & 2) != 0) {
            thisBits |= 2;
            this.lag_usec_ = that.lag_usec_;
        }
        if ((thatBits & 4) != 0) {
            thisBits |= 4;
            this.elapsed_usec_ = that.elapsed_usec_;
        }
        if ((thatBits & 8) != 0) {
            thisBits |= 8;
            MessageSet infoValue = this.info_;
            if (infoValue == null) {
                this.info_ = infoValue = new MessageSet();
            }
            infoValue.mergeFrom(that.info_);
        }
        if (that.uninterpreted != null) {
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        this.presenceBits = thisBits;
        return this;
    }

    public boolean equalsIgnoreUninterpreted(final TaskRunnerStats that) {
        return equals(that, true);
    }

    public boolean equals(final TaskRunnerStats that) {
        return equals(that, false);
    }

    public boolean equals(final TaskRunnerStats that, final boolean ignoreUninterpreted) {
        if (that == null) {
            return false;
        }
        if (that == this) {
            return true;
        }
        int thisBits = this.presenceBits;
        final int thatBits = that.presenceBits;
        if (thisBits != thatBits) {
            return false;
        }
        if ((thisBits & 1) != 0 && this.dispatched_usec_ != that.dispatched_usec_) {
            return false;
        }
        if ((thisBits & 2) != 0 && this.lag_usec_ != that.lag_usec_) {
            return false;
        }
        if ((thisBits & 4) != 0 && this.elapsed_usec_ != that.elapsed_usec_) {
            return false;
        }
        if ((thisBits & 8) != 0 && !this.info_.equals(that.info_, ignoreUninterpreted)) {
            return false;
        }
        return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
    }

    public boolean equals(final Object that) {
        return that instanceof TaskRunnerStats && equals((TaskRunnerStats)that);
    }

    public int hashCode() {
        int hash = -1858498080;
        int thisBits = this.presenceBits;

        hash = hash * 31 + (((thisBits & 1) == 0) ? -113 : ProtocolSupport.hashCode(this.dispatched_usec_));
        hash = hash * 31 + (((thisBits & 2) == 0) ? -113 : ProtocolSupport.hashCode(this.lag_usec_));
        hash = hash * 31 + (((thisBits & 4) == 0) ? -113 : ProtocolSupport.hashCode(this.elapsed_usec_));
        hash = hash * 31 + (((thisBits & 8) == 0) ? -113 : this.info_.hashCode());

        if (this.uninterpreted != null && !this.uninterpreted.isEmpty()) {
            hash = hash * 31 + this.uninterpreted.hashCode();
        }
        return hash;
    }

    public boolean isInitialized() {
        final int thisBits = this.presenceBits;
        if ((thisBits & 0x7) != 0x7) {
            return false;
        }
        if ((thisBits & 0x8) != 0 && !this.info_.isInitialized()) {
            return false;
        }
        return true;
    }

    public int encodingSize() {
        int n = 3 + Protocol.varLongSize(this.dispatched_usec_) + Protocol.varLongSize(this.lag_usec_) + Protocol.varLongSize(this.elapsed_usec_);
        int thisBits = this.presenceBits;
        if ((thisBits & 8) != 0) {
            n += 1 + Protocol.stringSize(this.info_.getSerializedSize());
        }
        return (this.uninterpreted != null) ? (n + this.uninterpreted.encodingSize()) : n;
    }

    public int maxEncodingSize() {
        int n = 33;
        int thisBits = this.presenceBits;
        if ((thisBits & 8) != 0) {
            n += 6 + this.info_.maxEncodingSize();
        }
        return (this.uninterpreted != null) ? (n + this.uninterpreted.maxEncodingSize()) : n;
    }

    protected TaskRunnerStats internalClear() {
        this.presenceBits = 0;
        this.dispatched_usec_ = 0L;
        this.lag_usec_ = 0L;
        this.elapsed_usec_ = 0L;
        if (this.info_ != null) {
            this.info_.clear();
        }
        this.uninterpreted = null;
        return this;
    }

    public TaskRunnerStats newInstance() {
        return new TaskRunnerStats();
    }

    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(TaskRunnerStats.class, "", new ProtocolType.FieldType[] {

            new ProtocolType.FieldType("dispatched_usec", "dispatched_usec", 1, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),

            new ProtocolType.FieldType("lag_usec", "lag_usec", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),

            new ProtocolType.FieldType("elapsed_usec", "elapsed_usec", 3, 2, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),

            new ProtocolType.FieldType("info", "info", 4, 3, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, MessageSet.class)
        });
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(TaskRunnerStats.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 12);
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    protected void outputTo(final ProtocolSink sink) {
        sink.putByte((byte)8);
        sink.putVarLong(this.dispatched_usec_);

        sink.putByte((byte)16);
        sink.putVarLong(this.lag_usec_);

        sink.putByte((byte)24);
        sink.putVarLong(this.elapsed_usec_);

        int thisBits = this.presenceBits;
        if ((thisBits & 8) != 0) {
            sink.putByte((byte)34);
            sink.putForeign(this.info_);
        }
        if (this.uninterpreted != null) {
            this.uninterpreted.put(sink);
        }
    }

    public boolean merge(final ProtocolSource source) {
        boolean result = true;
        int thisBits = this.presenceBits;
        while (source.hasRemaining()) {
            final int tag = source.getVarInt();
            switch (tag)
            {
                case 0: result = false; break;

                case 8:
                {
                    this.dispatched_usec_ = source.getVarLong();
                    thisBits |= 1;
                } continue;

                case 16:
                {
                    this.lag_usec_ = source.getVarLong();
                    thisBits |= 2;
                } continue;

                case 24:
                {
                    this.elapsed_usec_ = source.getVarLong();
                    thisBits |= 4;
                } continue;

                case 34: {
                    source.push(source.getVarInt());
                    MessageSet infoValue = this.info_;
                    if (infoValue == null) {
                        this.info_ = infoValue = new MessageSet();
                    }
                    if (!infoValue.merge(source)) {
                        {result = false; break;}
                    }
                    source.pop();
                    thisBits |= 8;
                    continue;
                }
                default: {
                    getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
                }continue;
            }
            break;
        }
        this.presenceBits = thisBits;
        return result;
    }

    public TaskRunnerStats getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final TaskRunnerStats getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final TaskRunnerStats IMMUTABLE_DEFAULT_INSTANCE = new TaskRunnerStats() {
        private static final long serialVersionUID = 1L;

        {
            super.makeImmutable();
        }

        public TaskRunnerStats clearDispatchedUsec() {
            return this;
        }

        public TaskRunnerStats setDispatchedUsec(final long x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskRunnerStats clearLagUsec() {
            return this;
        }

        public TaskRunnerStats setLagUsec(final long x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskRunnerStats clearElapsedUsec() {
            return this;
        }

        public TaskRunnerStats setElapsedUsec(final long x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskRunnerStats clearInfo() {
            return this;
        }

        public TaskRunnerStats setInfo(final MessageSet x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public MessageSet getMutableInfo() {
            return (MessageSet) ProtocolSupport.unsupportedOperation();
        }

        public TaskRunnerStats mergeFrom(final TaskRunnerStats that) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public boolean merge(final ProtocolSource source) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }
    };


    public Parser<TaskRunnerStats> getParserForType() {
        return PARSER;
    }

    public static Parser<TaskRunnerStats> parser() {
        return PARSER;
    }
    private static final Parser<TaskRunnerStats> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
    public static final int kdispatched_usec = 1;
    public static final int klag_usec = 2;
    public static final int kelapsed_usec = 3;
    public static final int kinfo = 4;

    public UninterpretedTags getUninterpretedForWrite() {
        if (this.uninterpreted == null) {
            this.uninterpreted = new UninterpretedTags();
        }
        return this.uninterpreted;
    }

    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Task$TaskRunnerStats";
    }
    public static final String[] text;
    public static final int[] types;

    static {
        final String[] t = new String[5];
        t[0] = "ErrorCode";
        t[1] = "dispatched_usec";
        t[2] = "";
        t[3] = "elapsed_usec";
        t[4] = "info";
        text = t;
        final int[] u = new int[5];
        Arrays.fill(u, '\u0006');
        u[0] = 0;
        u[1] = 0;
        u[2] = 0;
        u[3] = 0;
        u[4] = 2;
        types = u;
    }
    public static final String style = "";
    public static final String style_content_type = "";

}
