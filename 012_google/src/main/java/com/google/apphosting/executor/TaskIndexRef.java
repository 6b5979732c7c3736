/*
 * Holds one task index reference as a protocol message with five fields: an optional int
 * shard_num, a required nested QueueRef, a required long eta_usec, a required byte-string name and
 * an optional byte-string tag. Each field's presence is tracked by one bit of optional_0_, which
 * the setters, clears, mergeFrom, merge, equals, hashCode and the size and output methods all read
 * or write. merge decodes wire-format tags into fields and keeps unknown tags in uninterpreted,
 * and outputTo and encodingSize write and count that same layout back, so unrecognised data
 * survives a round trip. A shared immutable default instance backs getDefaultInstance and the
 * parser, and static tables describe the fields for descriptor-based access.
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

import java.util.Arrays;

public class TaskIndexRef
        extends ProtocolMessage<TaskIndexRef>  {
    private static final long serialVersionUID = (long)1;

    /**
     * Presence bitmask: 1 is shard_num, 2 queue_ref, 4 eta_usec, 8 name, 16 tag; equals and
     * hashCode only look at a field's value when its bit is set.
     */
    private int optional_0_;

    private int shard_num_;
    private QueueRef queue_ref_;
    private long eta_usec_;
    /**
     * Holds either a byte[] or a String; getName accepts both, while the setters shown here store
     * UTF-8 bytes.
     */
    private volatile Object name_;
    private volatile Object tag_;
    /**
     * Unknown tags collected by merge; stays null until getUninterpretedForWrite creates it, and
     * encodingSize, maxEncodingSize, outputTo and hashCode each handle null as having nothing to
     * add.
     */
    private UninterpretedTags uninterpreted;

    /**
     * These defaults match the ones restored by each clear method and by internalClear, so a fresh
     * message and a cleared one hold the same values.
     */
    public TaskIndexRef() {
        shard_num_ = -1;
        queue_ref_ = new QueueRef();
        eta_usec_ = 0;
        name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    }

    public final int getShardNum()  {
        return shard_num_;
    }

    public final boolean hasShardNum()  {
        return (optional_0_ & 1) != 0;
    }

    /**
     * Drops the presence bit and restores -1, so getShardNum returns -1 until the field is set
     * again.
     */
    public TaskIndexRef clearShardNum()  {
        optional_0_ &= ~1;
        shard_num_ = -1;
        return this;
    }

    public TaskIndexRef setShardNum(int x)  {
        optional_0_ |= 1;
        shard_num_ = x;
        return this;
    }

    public final QueueRef getQueueRef()  {
        return queue_ref_;
    }

    public final boolean hasQueueRef()  {
        return (optional_0_ & 2) != 0;
    }

    /**
     * Clears the existing nested object in place rather than replacing it, so a reference obtained
     * earlier from getQueueRef stays attached to this message.
     */
    public TaskIndexRef clearQueueRef()  {
        optional_0_ &= ~2;
        queue_ref_.clear();
        return this;
    }

    /**
     * Stores the caller's object itself, so later changes made through x show up in this message.
     */
    public TaskIndexRef setQueueRef(QueueRef x)  {
        if (x == null) {
            throw new NullPointerException();
        }

        optional_0_ |= 2;
        queue_ref_ = x;
        return this;
    }

    /**
     * Sets the presence bit before handing the object out, since edits made through the returned
     * reference cannot update optional_0_ afterwards.
     */
    public QueueRef getMutableQueueRef()  {
        optional_0_ |= 2;
        return queue_ref_;
    }

    public final long getEtaUsec()  {
        return eta_usec_;
    }

    public final boolean hasEtaUsec()  {
        return (optional_0_ & 4) != 0;
    }

    public TaskIndexRef clearEtaUsec()  {
        optional_0_ &= ~4;
        eta_usec_ = 0;
        return this;
    }

    public TaskIndexRef setEtaUsec(long x)  {
        optional_0_ |= 4;
        eta_usec_ = x;
        return this;
    }

    public final byte[] getNameAsBytes()  {
        return (byte[]) name_;
    }

    public final boolean hasName()  {
        return (optional_0_ & 8) != 0;
    }

    public TaskIndexRef clearName()  {
        optional_0_ &= ~8;
        name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    public TaskIndexRef setNameAsBytes(byte[] x)  {
        optional_0_ |= 8;
        name_ = x;
        return this;
    }

    /**
     * A String value is returned as is; otherwise the bytes are decoded as UTF-8 on every call and
     * the result is not stored back.
     */
    public final String getName()  {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
    }

    /**
     * The String is converted to UTF-8 bytes at once, so getNameAsBytes afterwards sees a byte[].
     */
    public TaskIndexRef setName(String v)  {
        if (v == null) {
            throw new NullPointerException();
        }

        optional_0_ |= 8;

        name_ = ProtocolSupport.toBytesUtf8(v);
        return this;
    }

    public final byte[] getTagAsBytes()  {
        return (byte[]) tag_;
    }

    public final boolean hasTag()  {
        return (optional_0_ & 16) != 0;
    }

    public TaskIndexRef clearTag()  {
        optional_0_ &= ~16;
        tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    public TaskIndexRef setTagAsBytes(byte[] x)  {
        optional_0_ |= 16;
        tag_ = x;
        return this;
    }

    public final String getTag()  {
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
    }

    public TaskIndexRef setTag(String v)  {
        if (v == null) {
            throw new NullPointerException();
        }

        optional_0_ |= 16;

        tag_ = ProtocolSupport.toBytesUtf8(v);
        return this;
    }

    /**
     * Copies only fields whose bit is set in that: scalars and strings overwrite, queue_ref merges
     * recursively into the existing nested object, and unknown tags are added to this message's
     * set. The bitmask is built in a local and stored once at the end.
     */
    public TaskIndexRef mergeFrom(TaskIndexRef that)  {
        assert that != this;

        int _optional_0_ = this.optional_0_;
        int _optional_0_that = that.optional_0_;

        if ((_optional_0_that & 1) != 0) {
            _optional_0_ |= 1;

            shard_num_ = that.shard_num_;
        }

        if ((_optional_0_that & 2) != 0) {
            _optional_0_ |= 2;

            QueueRef v = queue_ref_;
            v.mergeFrom(that.queue_ref_);
        }

        if ((_optional_0_that & 4) != 0) {
            _optional_0_ |= 4;

            eta_usec_ = that.eta_usec_;
        }

        if ((_optional_0_that & 8) != 0) {
            _optional_0_ |= 8;

            // The same object reference is assigned, so both messages then share it.
            name_ = that.name_;
        }

        if ((_optional_0_that & 16) != 0) {
            _optional_0_ |= 16;

            tag_ = that.tag_;
        }

        if (that.uninterpreted != null) {
            this.getUninterpretedForWrite().putAll(that.uninterpreted);
        }

        this.optional_0_ = _optional_0_;
        return this;
    }

    public boolean equalsIgnoreUninterpreted(TaskIndexRef that) {
        return equals(that, true);
    }
    public boolean equals(TaskIndexRef that) {
        return equals(that, false);
    }
    /**
     * The presence masks must match exactly before any value is compared, so a field set
     * explicitly to its default differs from the same field left unset.
     */
    public boolean equals(TaskIndexRef that, boolean ignoreUninterpreted) {
        if (that == null)
            return false;
        if (that == this)
            return true;

        int _optional_0_ = this.optional_0_;
        int _optional_0_that = that.optional_0_;

        if (_optional_0_ != _optional_0_that) {
            return false;
        }

        if ((_optional_0_ & 1) != 0 && shard_num_ != that.shard_num_) {
            return false;
        }

        if ((_optional_0_ & 2) != 0 && !queue_ref_.equals(that.queue_ref_, ignoreUninterpreted)) {
            return false;
        }

        if ((_optional_0_ & 4) != 0 && eta_usec_ != that.eta_usec_) {
            return false;
        }

        if ((_optional_0_ & 8) !=0 && !ProtocolSupport.stringEquals(name_, that.name_)) {
            return false;
        }

        if ((_optional_0_ & 16) !=0 && !ProtocolSupport.stringEquals(tag_, that.tag_)) {
            return false;
        }

        // With ignoreUninterpreted true, unknown tags are skipped here and the flag is also passed
        // to the queue_ref comparison above.
        if (!ignoreUninterpreted && !UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted)) {
            return false;
        }

        return true;
    }

    public boolean equals(Object that) {
        return that instanceof TaskIndexRef && equals((TaskIndexRef) that);
    }

    /**
     * Starts from a fixed seed and folds each field in with multiplier 31; an absent field adds
     * the constant -113, so presence affects the hash just as it affects equals.
     */
    public int hashCode() {
        int hash = -767547474;
        int _optional_0_ = optional_0_;

        hash = hash * 31 + ((_optional_0_ & 1) != 0 ? shard_num_ : -113);
        hash = hash * 31 + ((_optional_0_ & 2) != 0 ? queue_ref_.hashCode() : -113);
        hash = hash * 31 + ((_optional_0_ & 4) != 0 ? ProtocolSupport.hashCode(eta_usec_) : -113);
        hash = hash * 31 + ((_optional_0_ & 8) != 0 ? ProtocolSupport.stringHashCode(name_) : -113);
        hash = hash * 31 + ((_optional_0_ & 16) != 0 ? ProtocolSupport.stringHashCode(tag_) : -113);

        // An empty uninterpreted set hashes the same as a null one.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            hash = hash * 31 + uninterpreted.hashCode();
        }

        return hash;
    }

    public boolean isInitialized()  {
        int _optional_0_ = this.optional_0_;

        // 14 is 2|4|8, the bits of the required fields queue_ref, eta_usec and name; for example a
        // mask of 6 (name unset) fails, since 6 & 14 is 6.
        if ((_optional_0_ & 14) != 14) {
            return false;
        }
        if (!queue_ref_.isInitialized()) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 3 for the one-byte tags of the three required fields, which are always counted
     * because outputTo always writes them; optional fields add their tag byte only when present.
     */
    public int encodingSize()  {
        int n = 3;

        // The nested message counts as a length prefix plus its serialized bytes.
        n += Protocol.stringSize(queue_ref_.getSerializedSize());
        n += Protocol.varLongSize(eta_usec_);
        n += ProtocolSupport.stringEncodingSize(name_);

        int _optional_0_ = optional_0_;

        // 17 is 1|16, the two optional fields, so the common case with neither set skips both
        // inner checks.
        if ((_optional_0_ & 17) != 0) {
            if ((_optional_0_ & 1) != 0) {
                n += 1;
                // Sized as a varlong to match putVarLong in outputTo, so a negative value such as
                // the default -1 takes the full varlong width.
                n += Protocol.varLongSize(shard_num_);
            }

            if ((_optional_0_ & 16) != 0) {
                n += 1;
                n += ProtocolSupport.stringEncodingSize(tag_);
            }
        }

        return (uninterpreted != null ? n + uninterpreted.encodingSize() : n);
    }

    /**
     * An upper bound, not an exact size: 34 is 11 (tag plus a 10-byte varint) each for shard_num
     * and eta_usec and 6 (tag plus a 5-byte length prefix) each for queue_ref and name; tag adds
     * another 6 when present.
     */
    public int maxEncodingSize()  {
        int n = 34;

        n += queue_ref_.maxEncodingSize();
        n += ProtocolSupport.stringAsUtf8Bytes(name_).length;

        int _optional_0_ = optional_0_;

        if ((_optional_0_ & 16) != 0) {
            n += 6;
            n += ProtocolSupport.stringAsUtf8Bytes(tag_).length;
        }


        return (uninterpreted != null ? n + uninterpreted.maxEncodingSize() : n);
    }

    /**
     * Resets every field to its constructor default and drops unknown tags; queue_ref is cleared
     * in place, not replaced.
     */
    protected TaskIndexRef internalClear()  {
        optional_0_ = 0;
        shard_num_ = -1;
        queue_ref_.clear();
        eta_usec_ = 0;
        name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        uninterpreted = null;
        return this;
    }

    public TaskIndexRef newInstance()  {
        return new TaskIndexRef();
    }

    /**
     * The field table is built when this holder class is first used, through getProtocolType or
     * the accessor table below.
     */
    private static final class StaticHolder {
        /**
         * Each entry gives the field name twice, the field number 1 to 5, an index 0 to 4 in the
         * same order as presence bits 1 to 16, the base type and the presence; the three REQUIRED
         * entries match mask 14 in isInitialized.
         */
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(
                TaskIndexRef.class,
                "",
                new ProtocolType.FieldType("shard_num", "shard_num", 1, 0, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("queue_ref", "queue_ref", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, QueueRef.class),
                new ProtocolType.FieldType("eta_usec", "eta_usec", 3, 2, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),
                new ProtocolType.FieldType("name", "name", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                new ProtocolType.FieldType("tag", "tag", 5, 4, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
        );
    }

    public ProtocolType getProtocolType()  {
        return StaticHolder.protocolType;
    }

    /**
     * A separate holder, so the accessor table and descriptor are built only when first asked for;
     * it reads StaticHolder, which initializes first.
     */
    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
                TaskIndexRef.class, StaticHolder.protocolType,
                "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
                1);
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()  {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes fields in number order. Each tag byte is the field number shifted left by three plus
     * the wire type: 8 is field 1 varint, 18 field 2 length-delimited, 24 field 3 varint, 34 field
     * 4 and 42 field 5 length-delimited.
     */
    protected void outputTo(ProtocolSink output)  {
        int _optional_0_ = this.optional_0_;

        if ((_optional_0_ & 1) != 0) {
            output.putByte((byte)8);
            output.putVarLong(shard_num_);
        }

        // The required fields are written whether or not their bits are set, so a message failing
        // isInitialized still emits its default values for them.
        output.putByte((byte)18);
        output.putForeign(queue_ref_);
        output.putByte((byte)24);
        output.putVarLong(eta_usec_);
        output.putByte((byte)34);
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));

        if ((_optional_0_ & 16) != 0) {
            output.putByte((byte)42);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(tag_));
        }

        // Unknown tags kept by merge are written back last.
        if (uninterpreted != null)
            uninterpreted.put(output);
    }

    /**
     * Reads tags until the input is exhausted, setting one presence bit per field read; a scalar
     * or string field seen twice keeps its last value. On failure the presence bits gathered so
     * far are still stored at the end and false is returned.
     */
    public boolean merge(ProtocolSource input)  {
    boolean result = true;
    int _optional_0_ = this.optional_0_;

    decode_loop:
        for (;;)
        {
            if (!input.hasRemaining()) {
                break;
            }

            int tag = input.getVarInt();

            switch (tag) {
                // Ends decoding with failure.
                case 0: {
                    // A zero tag is invalid; stop decoding and report failure.
                    result = false;
                    break decode_loop;
                }

                case 8: {
                    shard_num_ = input.getVarInt();
                    _optional_0_ |= 1;
                } break;

                case 18: {
                    // The length prefix becomes a temporary limit so the nested merge reads only
                    // its own bytes; pop restores the outer limit afterwards.
                    input.push(input.getVarInt());
                    if (!queue_ref_.merge(input)) {
                        result = false;
                        break decode_loop;
                    }
                    input.pop();
                    _optional_0_ |= 2;
                } break;

                case 24: {
                    eta_usec_ = input.getVarLong();
                    _optional_0_ |= 4;
                } break;

                case 34: {
                    name_ = input.getPrefixedData();
                    _optional_0_ |= 8;
                } break;

                case 42: {
                    tag_ = input.getPrefixedData();
                    _optional_0_ |= 16;
                } break;

                // Any other tag, including a known field number with an unexpected wire type such
                // as 9 (field 1, wire type 1), is kept with its raw data in uninterpreted.
                default: {
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                } break;
            }
        }

        this.optional_0_ = _optional_0_;
        return result;
    }

    public TaskIndexRef getDefaultInstanceForType()  {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final TaskIndexRef getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared read-only default: makeImmutable runs in the instance initializer, clear methods
     * become no-ops because the fields already hold defaults, and every setter, getMutableQueueRef
     * and both merge methods go to ProtocolSupport.unsupportedOperation instead of changing state.
     */
    public static final TaskIndexRef IMMUTABLE_DEFAULT_INSTANCE
            = new TaskIndexRef() {
        private static final long serialVersionUID = (long)1;

        {
            super.makeImmutable();
        }

        public TaskIndexRef clearShardNum()  {
            return this;
        }

        public TaskIndexRef setShardNum(int x)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef clearQueueRef()  {
            return this;
        }

        public TaskIndexRef setQueueRef(QueueRef x)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public QueueRef getMutableQueueRef()  {
            return (QueueRef) ProtocolSupport.unsupportedOperation();
        }

        public TaskIndexRef clearEtaUsec()  {
            return this;
        }

        public TaskIndexRef setEtaUsec(long x)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef clearName()  {
            return this;
        }

        public TaskIndexRef setNameAsBytes(byte[] x)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef setName(String v)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef clearTag()  {
            return this;
        }

        public TaskIndexRef setTagAsBytes(byte[] x)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef setTag(String v)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskIndexRef mergeFrom(TaskIndexRef that)  {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public boolean merge(ProtocolSource decoder)  {
            ProtocolSupport.unsupportedOperation();

            return false;
        }
    };

    /**
     * Declared after IMMUTABLE_DEFAULT_INSTANCE because static fields initialize in textual order;
     * placed earlier, getDefaultInstance would still return null at this point.
     */
    private static final Parser<TaskIndexRef> PARSER =
            new Proto2ParserAdapter<>(getDefaultInstance());
    public Parser<TaskIndexRef> getParserForType() {
        return PARSER;
    }
    public static Parser<TaskIndexRef> parser() {
        return PARSER;
    }

    /**
     * Field numbers, matching the FieldType entries and the upper bits of the wire tags in merge
     * and outputTo, for example 34 >> 3 is 4 for name.
     */
    public static final int kshard_num = 1;
    public static final int kqueue_ref = 2;
    public static final int keta_usec = 3;
    public static final int kname = 4;
    public static final int ktag = 5;

    /**
     * Creates the set on first write, so messages without unknown tags keep uninterpreted null.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null)
            uninterpreted = new UninterpretedTags();
        return uninterpreted;
    }

    protected String internalGetImmutableClassName()
    {
        return "com.google.apphosting.executor.proto2api.Task$TaskIndexRef";
    }

    /**
     * Indexed by field number; slots 1, 2, 4 and 5 hold the names of those fields, and slot 0
     * holds an extra entry.
     */
    public static final String[] text = new String[6];
    public static final int[] types;



    public static final String style = "";
    public static final String style_content_type = "";

    static {
        text[0] = "ErrorCode";
        text[1] = "shard_num";
        text[2] = "queue_ref";
        text[3] = "";
        text[4] = "name";
        text[5] = "tag";

        // Arrays.fill puts 6 in every slot, and the six assignments below then replace each one.
        types = new int[6];
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 0;
        types[2] = 2;
        types[3] = 0;
        types[4] = 2;
        types[5] = 2;
    }
}
