/*
 * Holds one task record as a mutable protocol message with nineteen fields. isInitialized requires
 * three of them: task_ref, eta_usec and payload. Each field has its own get, has, set and clear
 * methods, and its presence is one bit of __presence_bits; mergeFrom, equals, hashCode, both size
 * methods, outputTo, merge and internalClear all read or rewrite those same bits. merge reads wire
 * bytes by dispatching on each tag, fills fields, and keeps unknown tags in uninterpreted so
 * outputTo can write them back. A shared frozen instance whose mutators are disabled serves both
 * as the default value and as the prototype the parser starts from.
 */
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
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * The protected hooks overridden below (internalClear, outputTo, internalGetFieldAccessorTable,
 * internalGetImmutableClassName) supply this message's behaviour to ProtocolMessage, whose type
 * parameter lets inherited operations return TaskDefinition.
 */
public class TaskDefinition extends ProtocolMessage<TaskDefinition> {
    private static final long serialVersionUID = 1L;
    /**
     * Created eagerly and never set to null: setTaskRef rejects null, so clearTaskRef, mergeFrom,
     * outputTo and isInitialized call it without a null check.
     */
    private TaskRef task_ref_ = new TaskRef();
    private long eta_usec_ = 0L;
    private long previous_eta_usec_ = 0L;
    /**
     * Eager like task_ref_, for the same reason: payload is required and is always touched by
     * outputTo and isInitialized.
     */
    private MessageSet payload_ = new MessageSet();
    private long retry_count_ = 0L;
    private long store_timestamp_ = 0L;
    /**
     * Stays null until a setter, getMutableLastInvocationStats, mergeFrom or merge needs it. Each
     * of those paths sets bit 64 only with a non-null object, so "bit 64 set" implies "non-null",
     * which equals, hashCode and outputTo rely on.
     */
    private TaskRunnerStats last_invocation_stats_ = null;
    /**
     * Declared as Object, but every assignment in this class stores a byte array; the String
     * branch in getDescription only covers a String value, and getDescriptionAsBytes casts without
     * a check.
     */
    private volatile Object description_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private RetryParameters retry_parameters_ = null;
    private long first_try_usec_ = 0L;
    private volatile Object tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private long execution_count_ = 0L;
    private int index_shard_number_ = 0;
    private RetryParameters cron_retry_parameters_ = null;
    private long cron_retry_count_ = 0L;
    private long cron_run_start_usec_ = 0L;
    private NotifyRoutingRecord notify_record_ = null;
    private int creation_source_type_ = 0;
    private MessageSet task_authorization_ = null;
    /**
     * Null until merge meets an unknown tag or mergeFrom copies another message's unknown tags;
     * internalClear drops it back to null.
     */
    private UninterpretedTags uninterpreted;
    /**
     * Bit n (value 1<<n) marks field position n in StaticHolder's field list, not the wire field
     * number: previous_eta_usec is field 18 but bit 4 (position 2), and task_authorization is
     * field 19 but bit 262144 (position 18).
     */
    private int __presence_bits;

    /**
     * Returns the live object, not a copy. Changing it through this getter does not set bit 1, so
     * hasTaskRef stays false unless getMutableTaskRef or setTaskRef is used.
     */
    public final TaskRef getTaskRef() {
        return task_ref_;
    }

    public final boolean hasTaskRef() {
        return (__presence_bits & 1) != 0;
    }

    /**
     * Clears the held TaskRef in place rather than replacing it, so a TaskRef earlier passed to
     * setTaskRef is emptied for its other holders too.
     */
    public TaskDefinition clearTaskRef() {
        __presence_bits &= ~1;
        task_ref_.clear();
        return this;
    }

    /**
     * Stores the caller's reference, so later edits to that TaskRef show up here, and clearTaskRef
     * or mergeFrom on this message will modify it.
     */
    public TaskDefinition setTaskRef(TaskRef initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 1;
        task_ref_ = initialValue;
        return this;
    }

    /**
     * Sets the presence bit before the caller writes anything, so even an untouched result makes
     * hasTaskRef true and makes outputTo, equals and hashCode treat the field as present.
     */
    public TaskRef getMutableTaskRef() {
        __presence_bits |= 1;
        return task_ref_;
    }

    public final long getEtaUsec() {
        return eta_usec_;
    }

    /**
     * eta_usec is required: outputTo writes it and encodingSize counts it even when this returns
     * false, so an unset value goes out as 0.
     */
    public final boolean hasEtaUsec() {
        return (__presence_bits & 2) != 0;
    }

    /**
     * Resets to 0 as well as clearing the bit, so getEtaUsec after a clear matches a fresh
     * instance.
     */
    public TaskDefinition clearEtaUsec() {
        __presence_bits &= ~2;
        eta_usec_ = 0L;
        return this;
    }

    public TaskDefinition setEtaUsec(long initialValue) {
        __presence_bits |= 2;
        eta_usec_ = initialValue;
        return this;
    }

    public final long getPreviousEtaUsec() {
        return previous_eta_usec_;
    }

    /**
     * Uses bit 4 although the field number is 18, because the bit follows declaration position;
     * hashCode and outputTo still handle it after field 17.
     */
    public final boolean hasPreviousEtaUsec() {
        return (__presence_bits & 4) != 0;
    }

    public TaskDefinition clearPreviousEtaUsec() {
        __presence_bits &= ~4;
        previous_eta_usec_ = 0L;
        return this;
    }

    public TaskDefinition setPreviousEtaUsec(long initialValue) {
        __presence_bits |= 4;
        previous_eta_usec_ = initialValue;
        return this;
    }

    public final MessageSet getPayload() {
        return payload_;
    }

    /**
     * payload is required like task_ref; the bit records presence, but the MessageSet object
     * itself always exists.
     */
    public final boolean hasPayload() {
        return (__presence_bits & 8) != 0;
    }

    /**
     * Clears the held MessageSet in place; any caller still holding the object from setPayload or
     * getMutablePayload sees it emptied.
     */
    public TaskDefinition clearPayload() {
        __presence_bits &= ~8;
        payload_.clear();
        return this;
    }

    public TaskDefinition setPayload(MessageSet initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 8;
        payload_ = initialValue;
        return this;
    }

    /**
     * Marks payload present on every call, whether or not the caller then changes the set.
     */
    public MessageSet getMutablePayload() {
        __presence_bits |= 8;
        return payload_;
    }

    public final long getRetryCount() {
        return retry_count_;
    }

    public final boolean hasRetryCount() {
        return (__presence_bits & 16) != 0;
    }

    public TaskDefinition clearRetryCount() {
        __presence_bits &= ~16;
        retry_count_ = 0L;
        return this;
    }

    public TaskDefinition setRetryCount(long initialValue) {
        __presence_bits |= 16;
        retry_count_ = initialValue;
        return this;
    }

    public final long getStoreTimestamp() {
        return store_timestamp_;
    }

    public final boolean hasStoreTimestamp() {
        return (__presence_bits & 32) != 0;
    }

    public TaskDefinition clearStoreTimestamp() {
        __presence_bits &= ~32;
        store_timestamp_ = 0L;
        return this;
    }

    public TaskDefinition setStoreTimestamp(long initialValue) {
        __presence_bits |= 32;
        store_timestamp_ = initialValue;
        return this;
    }

    /**
     * Falls back to the shared TaskRunnerStats default instead of creating one, so read-only
     * access does not allocate. After a clear the field is non-null, and this returns the cleared
     * object rather than the default.
     */
    public final TaskRunnerStats getLastInvocationStats() {
        if (last_invocation_stats_ == null) {
            return TaskRunnerStats.getDefaultInstance();
        }
        return last_invocation_stats_;
    }

    public final boolean hasLastInvocationStats() {
        return (__presence_bits & 64) != 0;
    }

    /**
     * Keeps the cleared object for reuse instead of nulling it; the has bit alone decides presence
     * afterwards.
     */
    public TaskDefinition clearLastInvocationStats() {
        __presence_bits &= ~64;
        if (last_invocation_stats_ != null) {
            last_invocation_stats_.clear();
        }
        return this;
    }

    /**
     * Stores the caller's object directly; a null argument is rejected so the "bit set implies
     * non-null" rule holds.
     */
    public TaskDefinition setLastInvocationStats(TaskRunnerStats initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 64;
        last_invocation_stats_ = initialValue;
        return this;
    }

    /**
     * Creates the nested message on first use and marks it present, so the returned object is
     * always attached to this message.
     */
    public TaskRunnerStats getMutableLastInvocationStats() {
        __presence_bits |= 64;
        if (last_invocation_stats_ == null) {
            last_invocation_stats_ = new TaskRunnerStats();
        }
        return last_invocation_stats_;
    }

    /**
     * Returns the stored array itself, so writing into it changes this message's description
     * without touching the presence bit.
     */
    public final byte[] getDescriptionAsBytes() {
        return (byte[]) description_;
    }

    /**
     * description_ keeps the empty array while this is false, so getDescription returns an empty
     * string for an unset field.
     */
    public final boolean hasDescription() {
        return (__presence_bits & 128) != 0;
    }

    public TaskDefinition clearDescription() {
        __presence_bits &= ~128;
        description_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Keeps the caller's array by reference without copying or checking it; later changes to that
     * array change this field.
     */
    public TaskDefinition setDescriptionAsBytes(byte[] initialValue) {
        __presence_bits |= 128;
        description_ = initialValue;
        return this;
    }

    /**
     * Decodes the stored bytes as UTF-8 on every call rather than caching a String, because
     * setters and merge only ever store bytes.
     */
    public final String getDescription() {
        Object o = description_;
        if (o instanceof String) {
            return (String) o;
        }
        byte[] bs = (byte[]) o;
        String string = ProtocolSupport.toStringUtf8(bs);
        return string;
    }

    /**
     * Encodes to UTF-8 once at set time, so outputTo and the size methods can use the bytes
     * directly.
     */
    public TaskDefinition setDescription(String initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 128;
        description_ = ProtocolSupport.toBytesUtf8(initialValue);
        return this;
    }

    /**
     * Same lazy pattern as last_invocation_stats: unset or never created returns the shared
     * RetryParameters default.
     */
    public final RetryParameters getRetryParameters() {
        if (retry_parameters_ == null) {
            return RetryParameters.getDefaultInstance();
        }
        return retry_parameters_;
    }

    public final boolean hasRetryParameters() {
        return (__presence_bits & 256) != 0;
    }

    /**
     * Like the other nested clears, leaves the cleared object in place; only bit 256 drops.
     */
    public TaskDefinition clearRetryParameters() {
        __presence_bits &= ~256;
        if (retry_parameters_ != null) {
            retry_parameters_.clear();
        }
        return this;
    }

    public TaskDefinition setRetryParameters(RetryParameters initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 256;
        retry_parameters_ = initialValue;
        return this;
    }

    /**
     * First call allocates a RetryParameters separate from cron_retry_parameters_, even though
     * both fields share the same type.
     */
    public RetryParameters getMutableRetryParameters() {
        __presence_bits |= 256;
        if (retry_parameters_ == null) {
            retry_parameters_ = new RetryParameters();
        }
        return retry_parameters_;
    }

    public final long getFirstTryUsec() {
        return first_try_usec_;
    }

    public final boolean hasFirstTryUsec() {
        return (__presence_bits & 512) != 0;
    }

    public TaskDefinition clearFirstTryUsec() {
        __presence_bits &= ~512;
        first_try_usec_ = 0L;
        return this;
    }

    public TaskDefinition setFirstTryUsec(long initialValue) {
        __presence_bits |= 512;
        first_try_usec_ = initialValue;
        return this;
    }

    /**
     * Returns the stored array itself; see getDescriptionAsBytes for the same sharing rule.
     */
    public final byte[] getTagAsBytes() {
        return (byte[]) tag_;
    }

    public final boolean hasTag() {
        return (__presence_bits & 1024) != 0;
    }

    public TaskDefinition clearTag() {
        __presence_bits &= ~1024;
        tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Stores the array reference as given, with no copy and no null check, mirroring
     * setDescriptionAsBytes.
     */
    public TaskDefinition setTagAsBytes(byte[] initialValue) {
        __presence_bits |= 1024;
        tag_ = initialValue;
        return this;
    }

    /**
     * Decodes UTF-8 on each call; an unset tag yields an empty string from the empty array.
     */
    public final String getTag() {
        Object o = tag_;
        if (o instanceof String) {
            return (String) o;
        }
        byte[] bs = (byte[]) o;
        String string = ProtocolSupport.toStringUtf8(bs);
        return string;
    }

    /**
     * Converts to UTF-8 bytes immediately so the field's stored form is always a byte array.
     */
    public TaskDefinition setTag(String initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 1024;
        tag_ = ProtocolSupport.toBytesUtf8(initialValue);
        return this;
    }

    public final long getExecutionCount() {
        return execution_count_;
    }

    public final boolean hasExecutionCount() {
        return (__presence_bits & 2048) != 0;
    }

    public TaskDefinition clearExecutionCount() {
        // 0xfffff7ff is ~2048 written out in hex; the effect is the same as the ~N masks used for
        // the lower bits.
        __presence_bits &= 0xfffff7ff;
        execution_count_ = 0L;
        return this;
    }

    public TaskDefinition setExecutionCount(long initialValue) {
        __presence_bits |= 2048;
        execution_count_ = initialValue;
        return this;
    }

    /**
     * An int field, but outputTo and encodingSize send it through the long varint methods, so a
     * negative value is sign-extended to the full long width.
     */
    public final int getIndexShardNumber() {
        return index_shard_number_;
    }

    public final boolean hasIndexShardNumber() {
        return (__presence_bits & 4096) != 0;
    }

    public TaskDefinition clearIndexShardNumber() {
        // 0xffffefff is ~4096, clearing only this field's bit.
        __presence_bits &= 0xffffefff;
        index_shard_number_ = 0;
        return this;
    }

    public TaskDefinition setIndexShardNumber(int initialValue) {
        __presence_bits |= 4096;
        index_shard_number_ = initialValue;
        return this;
    }

    /**
     * Kept apart from retry_parameters_: the two fields never share an object unless a caller
     * passes the same instance to both setters.
     */
    public final RetryParameters getCronRetryParameters() {
        if (cron_retry_parameters_ == null) {
            return RetryParameters.getDefaultInstance();
        }
        return cron_retry_parameters_;
    }

    public final boolean hasCronRetryParameters() {
        return (__presence_bits & 8192) != 0;
    }

    /**
     * 0xffffdfff is ~8192; the nested object survives the clear so a later
     * getMutableCronRetryParameters reuses it.
     */
    public TaskDefinition clearCronRetryParameters() {
        __presence_bits &= 0xffffdfff;
        if (cron_retry_parameters_ != null) {
            cron_retry_parameters_.clear();
        }
        return this;
    }

    public TaskDefinition setCronRetryParameters(RetryParameters initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 8192;
        cron_retry_parameters_ = initialValue;
        return this;
    }

    /**
     * Allocates on first use; mergeFrom and merge follow the same create-then-fill pattern for
     * this field.
     */
    public RetryParameters getMutableCronRetryParameters() {
        __presence_bits |= 8192;
        if (cron_retry_parameters_ == null) {
            cron_retry_parameters_ = new RetryParameters();
        }
        return cron_retry_parameters_;
    }

    public final long getCronRetryCount() {
        return cron_retry_count_;
    }

    public final boolean hasCronRetryCount() {
        return (__presence_bits & 16384) != 0;
    }

    /**
     * 0xffffbfff is ~16384.
     */
    public TaskDefinition clearCronRetryCount() {
        __presence_bits &= 0xffffbfff;
        cron_retry_count_ = 0L;
        return this;
    }

    public TaskDefinition setCronRetryCount(long initialValue) {
        __presence_bits |= 16384;
        cron_retry_count_ = initialValue;
        return this;
    }

    public final long getCronRunStartUsec() {
        return cron_run_start_usec_;
    }

    public final boolean hasCronRunStartUsec() {
        return (__presence_bits & 32768) != 0;
    }

    /**
     * 0xffff7fff is ~32768.
     */
    public TaskDefinition clearCronRunStartUsec() {
        __presence_bits &= 0xffff7fff;
        cron_run_start_usec_ = 0L;
        return this;
    }

    public TaskDefinition setCronRunStartUsec(long initialValue) {
        __presence_bits |= 32768;
        cron_run_start_usec_ = initialValue;
        return this;
    }

    /**
     * Returns the shared NotifyRoutingRecord default while no object exists.
     */
    public final NotifyRoutingRecord getNotifyRecord() {
        if (notify_record_ == null) {
            return NotifyRoutingRecord.getDefaultInstance();
        }
        return notify_record_;
    }

    public final boolean hasNotifyRecord() {
        return (__presence_bits & 65536) != 0;
    }

    /**
     * 0xfffeffff is ~65536; clears in place like the other nested fields.
     */
    public TaskDefinition clearNotifyRecord() {
        __presence_bits &= 0xfffeffff;
        if (notify_record_ != null) {
            notify_record_.clear();
        }
        return this;
    }

    public TaskDefinition setNotifyRecord(NotifyRoutingRecord initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 65536;
        notify_record_ = initialValue;
        return this;
    }

    /**
     * Creates the record lazily and marks it present in one step.
     */
    public NotifyRoutingRecord getMutableNotifyRecord() {
        __presence_bits |= 65536;
        if (notify_record_ == null) {
            notify_record_ = new NotifyRoutingRecord();
        }
        return notify_record_;
    }

    public final int getCreationSourceType() {
        return creation_source_type_;
    }

    public final boolean hasCreationSourceType() {
        return (__presence_bits & 131072) != 0;
    }

    /**
     * 0xfffdffff is ~131072.
     */
    public TaskDefinition clearCreationSourceType() {
        __presence_bits &= 0xfffdffff;
        creation_source_type_ = 0;
        return this;
    }

    /**
     * Sent with a two-byte tag by outputTo because its field number, 17, is above 15.
     */
    public TaskDefinition setCreationSourceType(int initialValue) {
        __presence_bits |= 131072;
        creation_source_type_ = initialValue;
        return this;
    }

    /**
     * Unlike payload, which is the same type, this MessageSet is optional and created lazily, so
     * the getter falls back to the shared MessageSet default.
     */
    public final MessageSet getTaskAuthorization() {
        if (task_authorization_ == null) {
            return MessageSet.getDefaultInstance();
        }
        return task_authorization_;
    }

    public final boolean hasTaskAuthorization() {
        return (__presence_bits & 262144) != 0;
    }

    /**
     * 0xfffbffff is ~262144, the highest presence bit in use.
     */
    public TaskDefinition clearTaskAuthorization() {
        __presence_bits &= 0xfffbffff;
        if (task_authorization_ != null) {
            task_authorization_.clear();
        }
        return this;
    }

    public TaskDefinition setTaskAuthorization(MessageSet initialValue) {
        if (initialValue == null) {
            throw new NullPointerException();
        }
        __presence_bits |= 262144;
        task_authorization_ = initialValue;
        return this;
    }

    /**
     * Creates the set on first use and marks field 19 present.
     */
    public MessageSet getMutableTaskAuthorization() {
        __presence_bits |= 262144;
        if (task_authorization_ == null) {
            task_authorization_ = new MessageSet();
        }
        return task_authorization_;
    }

    /**
     * Folds every field present in other into this one: scalars and strings overwrite, nested
     * messages merge recursively, and fields absent from other are left alone. For example, if
     * this has retry_count 2 and other has retry_count 5 and no eta_usec, the result has
     * retry_count 5 and keeps its own eta_usec.
     */
    public TaskDefinition mergeFrom(TaskDefinition other) {
        // Merging into itself is ruled out, since merging nested sets into themselves would read
        // and write the same objects at once.
        assert (other != this);
        // Bits are collected in a local and stored once at the end, so presence changes together
        // with the field values.
        int otherBits = other.__presence_bits;
        int myBits = __presence_bits;
        if ((otherBits & 1) != 0) {
            myBits |= 1;
            // task_ref_ is never null on either side, so it can be merged directly without the
            // lazy creation the optional nested fields need.
            task_ref_.mergeFrom(other.task_ref_);
        }
        if ((otherBits & 2) != 0) {
            myBits |= 2;
            // Plain overwrite: for scalars the other message's value wins outright.
            eta_usec_ = other.eta_usec_;
        }
        if ((otherBits & 4) != 0) {
            myBits |= 4;
            previous_eta_usec_ = other.previous_eta_usec_;
        }
        if ((otherBits & 8) != 0) {
            myBits |= 8;
            payload_.mergeFrom(other.payload_);
        }
        if ((otherBits & 16) != 0) {
            myBits |= 16;
            retry_count_ = other.retry_count_;
        }
        if ((otherBits & 32) != 0) {
            myBits |= 32;
            store_timestamp_ = other.store_timestamp_;
        }
        if ((otherBits & 64) != 0) {
            myBits |= 64;
            // The target is created empty first, so merging into it gives a copy of other's stats
            // rather than sharing other's object.
            if (last_invocation_stats_ == null) {
                last_invocation_stats_ = new TaskRunnerStats();
            }
            last_invocation_stats_.mergeFrom(other.last_invocation_stats_);
        }
        if ((otherBits & 128) != 0) {
            myBits |= 128;
            // Assigns the same byte array reference, so both messages share the array; writing
            // into it through getDescriptionAsBytes changes both.
            description_ = other.description_;
        }
        if ((otherBits & 256) != 0) {
            myBits |= 256;
            if (retry_parameters_ == null) {
                retry_parameters_ = new RetryParameters();
            }
            retry_parameters_.mergeFrom(other.retry_parameters_);
        }
        if ((otherBits & 512) != 0) {
            myBits |= 512;
            first_try_usec_ = other.first_try_usec_;
        }
        if ((otherBits & 1024) != 0) {
            myBits |= 1024;
            // The tag bytes are shared by reference in the same way as description_.
            tag_ = other.tag_;
        }
        if ((otherBits & 2048) != 0) {
            myBits |= 2048;
            execution_count_ = other.execution_count_;
        }
        if ((otherBits & 4096) != 0) {
            myBits |= 4096;
            index_shard_number_ = other.index_shard_number_;
        }
        if ((otherBits & 8192) != 0) {
            myBits |= 8192;
            if (cron_retry_parameters_ == null) {
                cron_retry_parameters_ = new RetryParameters();
            }
            cron_retry_parameters_.mergeFrom(other.cron_retry_parameters_);
        }
        if ((otherBits & 16384) != 0) {
            myBits |= 16384;
            cron_retry_count_ = other.cron_retry_count_;
        }
        if ((otherBits & 32768) != 0) {
            myBits |= 32768;
            cron_run_start_usec_ = other.cron_run_start_usec_;
        }
        if ((otherBits & 65536) != 0) {
            myBits |= 65536;
            if (notify_record_ == null) {
                notify_record_ = new NotifyRoutingRecord();
            }
            notify_record_.mergeFrom(other.notify_record_);
        }
        if ((otherBits & 131072) != 0) {
            myBits |= 131072;
            creation_source_type_ = other.creation_source_type_;
        }
        if ((otherBits & 262144) != 0) {
            myBits |= 262144;
            if (task_authorization_ == null) {
                task_authorization_ = new MessageSet();
            }
            task_authorization_.mergeFrom(other.task_authorization_);
        }
        // Unknown tags from other are added to this message's set, created on demand if this
        // message has none yet.
        if (other.uninterpreted != null) {
            this.getUninterpretedForWrite().putAll(other.uninterpreted);
        }
        __presence_bits = myBits;
        return this;
    }

    /**
     * Skips only the top-level uninterpreted comparison in this method; the flag is passed down so
     * nested messages skip theirs too.
     */
    public boolean equalsIgnoreUninterpreted(TaskDefinition x) {
        return this.equals(x, true);
    }

    public boolean equals(TaskDefinition x) {
        return this.equals(x, false);
    }

    /**
     * Two messages are equal only when they mark the same fields present and each present field
     * matches. A field explicitly set to its default value differs from an unset one because the
     * bit words differ first.
     */
    public boolean equals(TaskDefinition x, boolean ignore_uninterpreted) {
        if (x == null) {
            return false;
        }
        if (x == this) {
            return true;
        }
        int myBits = __presence_bits;
        int otherBits = x.__presence_bits;
        // Comparing the whole bit word first lets each later check look only at myBits, since both
        // sides have the same fields present.
        if (myBits != otherBits) {
            return false;
        }
        // Nested comparisons get ignore_uninterpreted so the choice applies at every depth.
        if ((myBits & 1) != 0 && !task_ref_.equals(x.task_ref_, ignore_uninterpreted)) {
            return false;
        }
        if ((myBits & 2) != 0) {
            if (eta_usec_ != x.eta_usec_) {
                return false;
            }
        }
        if ((myBits & 4) != 0) {
            if (previous_eta_usec_ != x.previous_eta_usec_) {
                return false;
            }
        }
        if ((myBits & 8) != 0 && !payload_.equals(x.payload_, ignore_uninterpreted)) {
            return false;
        }
        if ((myBits & 16) != 0) {
            if (retry_count_ != x.retry_count_) {
                return false;
            }
        }
        if ((myBits & 32) != 0) {
            if (store_timestamp_ != x.store_timestamp_) {
                return false;
            }
        }
        // Safe to dereference because the shared bit check means both sides have bit 64, and a set
        // bit always comes with a non-null object.
        if ((myBits & 64) != 0 && !last_invocation_stats_.equals(x.last_invocation_stats_, ignore_uninterpreted)) {
            return false;
        }
        // stringEquals takes the stored Object form of each side rather than decoding to String
        // first.
        if ((myBits & 128) != 0 && !ProtocolSupport.stringEquals(description_, x.description_)) {
            return false;
        }
        if ((myBits & 256) != 0 && !retry_parameters_.equals(x.retry_parameters_, ignore_uninterpreted)) {
            return false;
        }
        if ((myBits & 512) != 0) {
            if (first_try_usec_ != x.first_try_usec_) {
                return false;
            }
        }
        if ((myBits & 1024) != 0 && !ProtocolSupport.stringEquals(tag_, x.tag_)) {
            return false;
        }
        if ((myBits & 2048) != 0) {
            if (execution_count_ != x.execution_count_) {
                return false;
            }
        }
        if ((myBits & 4096) != 0) {
            if (index_shard_number_ != x.index_shard_number_) {
                return false;
            }
        }
        if ((myBits & 8192) != 0 && !cron_retry_parameters_.equals(x.cron_retry_parameters_, ignore_uninterpreted)) {
            return false;
        }
        if ((myBits & 16384) != 0) {
            if (cron_retry_count_ != x.cron_retry_count_) {
                return false;
            }
        }
        if ((myBits & 32768) != 0) {
            if (cron_run_start_usec_ != x.cron_run_start_usec_) {
                return false;
            }
        }
        if ((myBits & 65536) != 0 && !notify_record_.equals(x.notify_record_, ignore_uninterpreted)) {
            return false;
        }
        if ((myBits & 131072) != 0) {
            if (creation_source_type_ != x.creation_source_type_) {
                return false;
            }
        }
        if ((myBits & 262144) != 0 && !task_authorization_.equals(x.task_authorization_, ignore_uninterpreted)) {
            return false;
        }
        // Unknown tags count only in strict mode; equalsIgnoreUninterpreted skips this step.
        if (!ignore_uninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
            return false;
        }
        return true;
    }

    /**
     * Object equality uses the strict comparison, so two messages differing only in unknown tags
     * are unequal.
     */
    public boolean equals(Object obj) {
        return obj instanceof TaskDefinition && this.equals((TaskDefinition) obj);
    }

    /**
     * Mixes fields in wire field-number order (1, 2, 3 ... 17, 18, 19), not declaration order,
     * which is why previous_eta_usec (field 18, bit 4) comes late. The same presence bits as
     * equals decide what is included, so equal messages hash equally.
     */
    public int hashCode() {
        int h = 529717578;
        int bitField0_ = __presence_bits;
        // Absent fields add a fixed placeholder instead of their default value, so an unset field
        // and one set to zero give different hashes, in line with equals.
        h = 31 * h + ((bitField0_ & 1) != 0 ? task_ref_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 2) != 0 ? ProtocolSupport.hashCode(eta_usec_) : -113);
        h = 31 * h + ((bitField0_ & 8) != 0 ? payload_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 16) != 0 ? ProtocolSupport.hashCode(retry_count_) : -113);
        h = 31 * h + ((bitField0_ & 32) != 0 ? ProtocolSupport.hashCode(store_timestamp_) : -113);
        h = 31 * h + ((bitField0_ & 64) != 0 ? last_invocation_stats_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 128) != 0 ? ProtocolSupport.stringHashCode(description_) : -113);
        h = 31 * h + ((bitField0_ & 256) != 0 ? retry_parameters_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 512) != 0 ? ProtocolSupport.hashCode(first_try_usec_) : -113);
        h = 31 * h + ((bitField0_ & 1024) != 0 ? ProtocolSupport.stringHashCode(tag_) : -113);
        h = 31 * h + ((bitField0_ & 2048) != 0 ? ProtocolSupport.hashCode(execution_count_) : -113);
        h = 31 * h + ((bitField0_ & 4096) != 0 ? index_shard_number_ : -113);
        h = 31 * h + ((bitField0_ & 8192) != 0 ? cron_retry_parameters_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 16384) != 0 ? ProtocolSupport.hashCode(cron_retry_count_) : -113);
        h = 31 * h + ((bitField0_ & 32768) != 0 ? ProtocolSupport.hashCode(cron_run_start_usec_) : -113);
        h = 31 * h + ((bitField0_ & 65536) != 0 ? notify_record_.hashCode() : -113);
        h = 31 * h + ((bitField0_ & 131072) != 0 ? creation_source_type_ : -113);
        // Field 18 sits here between fields 17 and 19, even though its presence bit is 4.
        h = 31 * h + ((bitField0_ & 4) != 0 ? ProtocolSupport.hashCode(previous_eta_usec_) : -113);
        h = 31 * h + ((bitField0_ & 262144) != 0 ? task_authorization_.hashCode() : -113);
        // An empty uninterpreted set is treated like null, so creating the set without adding
        // entries leaves the hash unchanged.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            h = 31 * h + uninterpreted.hashCode();
        }
        return h;
    }

    /**
     * Checks that the three required fields are present and that every nested message present is
     * itself initialized; merge does not check this, so callers must call it after parsing if they
     * need complete messages.
     */
    public boolean isInitialized() {
        int bitField0_ = __presence_bits;
        // 0xb is 1|2|8, the bits of task_ref, eta_usec and payload. All three must be set: with
        // bits 1 and 8 set but not 2, the masked value is 9, not 11, and this returns false.
        if ((bitField0_ & 0xb) != 0xb) {
            return false;
        }
        // The two eager required messages are checked without a bit test because their presence
        // was just confirmed.
        if (!task_ref_.isInitialized()) {
            return false;
        }
        if (!payload_.isInitialized()) {
            return false;
        }
        // Optional nested messages are checked only when present; an absent one never fails
        // initialization.
        if ((bitField0_ & 64) != 0 && !last_invocation_stats_.isInitialized()) {
            return false;
        }
        if ((bitField0_ & 256) != 0 && !retry_parameters_.isInitialized()) {
            return false;
        }
        if ((bitField0_ & 8192) != 0 && !cron_retry_parameters_.isInitialized()) {
            return false;
        }
        if ((bitField0_ & 65536) != 0 && !notify_record_.isInitialized()) {
            return false;
        }
        if ((bitField0_ & 262144) != 0 && !task_authorization_.isInitialized()) {
            return false;
        }
        return true;
    }

    /**
     * Computes the exact byte count outputTo will write, using a one-byte tag for field numbers up
     * to 15 and two bytes above. For example, eta_usec 1000 costs 1 tag byte plus a two-byte
     * varint, 3 bytes.
     */
    public int encodingSize() {
        int size = 0;
        // The three required fields are counted whatever their bits say, matching outputTo, which
        // writes them unconditionally.
        size += (1 + Protocol.stringSize(task_ref_.getSerializedSize()));
        size += (1 + Protocol.varLongSize(eta_usec_));
        size += (1 + Protocol.stringSize(payload_.getSerializedSize()));
        int bitField0_ = __presence_bits;
        // 2036 is the sum of bits 4 through 1024 (previous_eta_usec through tag); when none of
        // them is set, this one test skips all eight checks.
        if ((bitField0_ & 2036) != 0) {
            if ((bitField0_ & 4) != 0) {
                // Two tag bytes because previous_eta_usec's field number, 18, needs a two-byte
                // varint tag.
                size += (2 + Protocol.varLongSize(previous_eta_usec_));
            }
            if ((bitField0_ & 16) != 0) {
                size += (1 + Protocol.varLongSize(retry_count_));
            }
            if ((bitField0_ & 32) != 0) {
                size += (1 + Protocol.varLongSize(store_timestamp_));
            }
            if ((bitField0_ & 64) != 0) {
                size += (1 + Protocol.stringSize(last_invocation_stats_.getSerializedSize()));
            }
            if ((bitField0_ & 128) != 0) {
                size += (1 + ProtocolSupport.stringEncodingSize(description_));
            }
            if ((bitField0_ & 256) != 0) {
                size += (1 + Protocol.stringSize(retry_parameters_.getSerializedSize()));
            }
            if ((bitField0_ & 512) != 0) {
                size += (1 + Protocol.varLongSize(first_try_usec_));
            }
            if ((bitField0_ & 1024) != 0) {
                size += (1 + ProtocolSupport.stringEncodingSize(tag_));
            }
        }
        // 522240 covers bits 2048 through 262144, the remaining optional fields, so a message with
        // only low fields skips this block.
        if ((bitField0_ & 522240) != 0) {
            if ((bitField0_ & 2048) != 0) {
                size += (1 + Protocol.varLongSize(execution_count_));
            }
            if ((bitField0_ & 4096) != 0) {
                // Sized with varLongSize to match putVarLong in outputTo, so a negative
                // index_shard_number counts as a full-width varint in both places.
                size += (1 + Protocol.varLongSize(index_shard_number_));
            }
            if ((bitField0_ & 8192) != 0) {
                size += (1 + Protocol.stringSize(cron_retry_parameters_.getSerializedSize()));
            }
            if ((bitField0_ & 16384) != 0) {
                size += (1 + Protocol.varLongSize(cron_retry_count_));
            }
            if ((bitField0_ & 32768) != 0) {
                size += (1 + Protocol.varLongSize(cron_run_start_usec_));
            }
            if ((bitField0_ & 65536) != 0) {
                // Fields 16, 17 and 19 each add two tag bytes for the same reason as field 18.
                size += (2 + Protocol.stringSize(notify_record_.getSerializedSize()));
            }
            if ((bitField0_ & 131072) != 0) {
                size += (2 + Protocol.varLongSize(creation_source_type_));
            }
            if ((bitField0_ & 262144) != 0) {
                size += (2 + Protocol.stringSize(task_authorization_.getSerializedSize()));
            }
        }
        // Unknown tags are written back by outputTo, so their bytes count here too.
        if (uninterpreted != null) {
            size += uninterpreted.encodingSize();
        }
        return size;
    }

    /**
     * Returns an upper bound, not the exact size: a fixed allowance plus the bounds of the two
     * always-written nested messages, then a per-field allowance only for present nested and
     * string fields. Scalar fields add nothing beyond the fixed allowance.
     */
    public int maxEncodingSize() {
        int max_size = 0;
        int bitField0_ = __presence_bits;
        max_size += 124;
        max_size += task_ref_.maxEncodingSize();
        max_size += payload_.maxEncodingSize();
        // 0x525c0 is exactly the bits of the nested and string optional fields (64, 128, 256,
        // 1024, 8192, 65536, 262144), the only ones this method adds for individually.
        if ((bitField0_ & 0x525c0) != 0) {
            if ((bitField0_ & 64) != 0) {
                max_size += 6 + last_invocation_stats_.maxEncodingSize();
            }
            if ((bitField0_ & 128) != 0) {
                // Uses the UTF-8 byte length of the stored value, which for the byte-array form is
                // the array length itself.
                max_size += 6 + ProtocolSupport.stringAsUtf8Bytes(description_).length;
            }
            if ((bitField0_ & 256) != 0) {
                max_size += 6 + retry_parameters_.maxEncodingSize();
            }
            if ((bitField0_ & 1024) != 0) {
                max_size += 6 + ProtocolSupport.stringAsUtf8Bytes(tag_).length;
            }
            if ((bitField0_ & 8192) != 0) {
                max_size += 6 + cron_retry_parameters_.maxEncodingSize();
            }
            if ((bitField0_ & 65536) != 0) {
                // Fields 16 and 19 get one byte more allowance than the fields before them,
                // matching their extra tag byte in outputTo.
                max_size += 7 + notify_record_.maxEncodingSize();
            }
            if ((bitField0_ & 262144) != 0) {
                max_size += 7 + task_authorization_.maxEncodingSize();
            }
        }
        if (uninterpreted != null) {
            max_size += uninterpreted.maxEncodingSize();
        }
        return max_size;
    }

    /**
     * Returns every field to its starting value: scalars to 0, strings to the empty array, nested
     * messages cleared in place. Lazily created nested objects stay allocated for reuse, and
     * unknown tags are dropped.
     */
    protected TaskDefinition internalClear() {
        __presence_bits = 0;
        task_ref_.clear();
        eta_usec_ = 0L;
        previous_eta_usec_ = 0L;
        payload_.clear();
        retry_count_ = 0L;
        store_timestamp_ = 0L;
        if (last_invocation_stats_ != null) {
            last_invocation_stats_.clear();
        }
        description_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        if (retry_parameters_ != null) {
            retry_parameters_.clear();
        }
        first_try_usec_ = 0L;
        tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        execution_count_ = 0L;
        index_shard_number_ = 0;
        if (cron_retry_parameters_ != null) {
            cron_retry_parameters_.clear();
        }
        cron_retry_count_ = 0L;
        cron_run_start_usec_ = 0L;
        if (notify_record_ != null) {
            notify_record_.clear();
        }
        creation_source_type_ = 0;
        if (task_authorization_ != null) {
            task_authorization_.clear();
        }
        // Setting uninterpreted to null rather than clearing it means a later merge or mergeFrom
        // allocates a fresh set.
        uninterpreted = null;
        return this;
    }

    /**
     * Always a plain mutable instance, even when called on the frozen default.
     */
    public TaskDefinition newInstance() {
        return new TaskDefinition();
    }

    /**
     * Reads through the holder class so the field table is built only when first requested.
     */
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * Nested holder: the JVM initializes it on first access to protocolType, so the long field
     * list is built lazily and only once.
     */
    private static final class StaticHolder {
        /**
         * Each FieldType gives the field's name twice, its wire field number, its position (the n
         * in presence bit 1<<n), its base type and whether it is required. For example
         * previous_eta_usec is field 18 at position 2, which matches hasPreviousEtaUsec testing
         * bit 4.
         */
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(TaskDefinition.class, new Supplier<String>() {
            public String get() {
                return "" + "" + "";
            }
        }, new ProtocolType.FieldType("task_ref", "task_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, TaskRef.class), new ProtocolType.FieldType("eta_usec", "eta_usec", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED), new ProtocolType.FieldType("previous_eta_usec", "previous_eta_usec", 18, 2, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("payload", "payload", 3, 3, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, MessageSet.class), new ProtocolType.FieldType("retry_count", "retry_count", 4, 4, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("store_timestamp", "store_timestamp", 5, 5, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("last_invocation_stats", "last_invocation_stats", 6, 6, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TaskRunnerStats.class), new ProtocolType.FieldType("description", "description", 7, 7, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("retry_parameters", "retry_parameters", 8, 8, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, RetryParameters.class), new ProtocolType.FieldType("first_try_usec", "first_try_usec", 9, 9, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("tag", "tag", 10, 10, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("execution_count", "execution_count", 11, 11, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("index_shard_number", "index_shard_number", 12, 12, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("cron_retry_parameters", "cron_retry_parameters", 13, 13, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, RetryParameters.class), new ProtocolType.FieldType("cron_retry_count", "cron_retry_count", 14, 14, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("cron_run_start_usec", "cron_run_start_usec", 15, 15, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("notify_record", "notify_record", 16, 16, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, NotifyRoutingRecord.class), new ProtocolType.FieldType("creation_source_type", "creation_source_type", 17, 17, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("task_authorization", "task_authorization", 19, 18, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, MessageSet.class));
    }

    /**
     * Serves the table from its own holder, so it is built only on first use.
     */
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Initializing this holder touches StaticHolder.protocolType, so the first use of either
     * holder forces the field list to be built first.
     */
    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(TaskDefinition.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 24);
    }

    /**
     * Static access to the descriptor goes through the same lazily built accessor table.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes fields in wire field-number order, each tag byte being field number << 3 combined
     * with the wire type. The three required fields are written whatever their bits say, and every
     * optional field only when its bit is set. encodingSize must count exactly these bytes.
     */
    @Override
    protected void outputTo(ProtocolSink output) {
        // 10 is field 1 with wire type 2 (1<<3|2), a length-prefixed nested message.
        output.putByte((byte) 10);
        output.putForeign(task_ref_);
        // 16 is field 2 with wire type 0 (2<<3|0), a varint.
        output.putByte((byte) 16);
        output.putVarLong(eta_usec_);
        output.putByte((byte) 26);
        output.putForeign(payload_);
        // The bit word is read once into a local after the required fields, and the optional tests
        // below all use it.
        int bitField0_ = __presence_bits;
        if ((bitField0_ & 16) != 0) {
            output.putByte((byte) 32);
            output.putVarLong(retry_count_);
        }
        if ((bitField0_ & 32) != 0) {
            output.putByte((byte) 40);
            output.putVarLong(store_timestamp_);
        }
        if ((bitField0_ & 64) != 0) {
            output.putByte((byte) 50);
            output.putForeign(last_invocation_stats_);
        }
        if ((bitField0_ & 128) != 0) {
            output.putByte((byte) 58);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(description_));
        }
        if ((bitField0_ & 256) != 0) {
            output.putByte((byte) 66);
            output.putForeign(retry_parameters_);
        }
        if ((bitField0_ & 512) != 0) {
            output.putByte((byte) 72);
            output.putVarLong(first_try_usec_);
        }
        if ((bitField0_ & 1024) != 0) {
            output.putByte((byte) 82);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(tag_));
        }
        if ((bitField0_ & 2048) != 0) {
            output.putByte((byte) 88);
            output.putVarLong(execution_count_);
        }
        if ((bitField0_ & 4096) != 0) {
            output.putByte((byte) 96);
            // Sent as a long varint even though the field is an int; merge reads it back with
            // getVarInt.
            output.putVarLong(index_shard_number_);
        }
        if ((bitField0_ & 8192) != 0) {
            output.putByte((byte) 106);
            output.putForeign(cron_retry_parameters_);
        }
        if ((bitField0_ & 16384) != 0) {
            output.putByte((byte) 112);
            output.putVarLong(cron_retry_count_);
        }
        if ((bitField0_ & 32768) != 0) {
            output.putByte((byte) 120);
            output.putVarLong(cron_run_start_usec_);
        }
        if ((bitField0_ & 65536) != 0) {
            // Field 16 with wire type 2 gives 130, which needs two varint bytes: 130 with the high
            // bit set, then 1; merge decodes the pair back to 130.
            output.putByte((byte) 130);
            output.putByte((byte) 1);
            output.putForeign(notify_record_);
        }
        if ((bitField0_ & 131072) != 0) {
            output.putByte((byte) 136);
            output.putByte((byte) 1);
            output.putVarLong(creation_source_type_);
        }
        // previous_eta_usec is written here, after field 17, because output order follows field
        // numbers; its tag bytes 144, 1 encode 18<<3.
        if ((bitField0_ & 4) != 0) {
            output.putByte((byte) 144);
            output.putByte((byte) 1);
            output.putVarLong(previous_eta_usec_);
        }
        if ((bitField0_ & 262144) != 0) {
            output.putByte((byte) 154);
            output.putByte((byte) 1);
            output.putForeign(task_authorization_);
        }
        // Unknown tags go last, after all known fields.
        if (uninterpreted != null) {
            uninterpreted.put(output);
        }
    }

    /**
     * Reads tag/value pairs until the input is exhausted or a nested message fails, merging into
     * the current contents rather than replacing them. It returns false on a zero tag or a failed
     * nested merge; fields read before the failure stay set, with their bits. It does not check
     * required fields; that is isInitialized's job.
     */
    public boolean merge(ProtocolSource input) {
        boolean good = true;
        // Bits accumulate in a local and are stored after the loop, so every exit from the loop
        // still records the fields read so far.
        int myBits = __presence_bits;
        while (input.hasRemaining()) {
            // The tag arrives as a varint, so the two-byte tags for fields 16 to 19 come back as
            // single numbers such as 130 or 154.
            int type = input.getVarInt();
            switch (type) {
                // A zero tag is not a valid field; the input is rejected at this point.
                case 0:
                    good = false;
                    break;
                case 10:
                    // The length prefix is pushed as a limit, so the nested merge reads only that
                    // many bytes; pop restores the outer limit after success.
                    input.push(input.getVarInt());
                    // A second occurrence of field 1 merges into the existing task_ref_ rather
                    // than replacing it.
                    if (!task_ref_.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 1;
                        continue;
                    }
                    break;
                case 16:
                    // A repeated scalar field simply overwrites, so the last occurrence in the
                    // input wins.
                    eta_usec_ = input.getVarLong();
                    myBits |= 2;
                    continue;
                case 26:
                    input.push(input.getVarInt());
                    if (!payload_.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 8;
                        continue;
                    }
                    break;
                case 32:
                    retry_count_ = input.getVarLong();
                    myBits |= 16;
                    continue;
                case 40:
                    store_timestamp_ = input.getVarLong();
                    myBits |= 32;
                    continue;
                case 50: {
                    input.push(input.getVarInt());
                    // The object is created before the nested merge, so after a failed merge it
                    // exists though bit 64 stays clear; clear and the getters still behave
                    // correctly.
                    TaskRunnerStats stats = last_invocation_stats_;
                    if (stats == null) {
                        last_invocation_stats_ = stats = new TaskRunnerStats();
                    }
                    if (!stats.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 64;
                        continue;
                    }
                    break;
                }
                case 58:
                    // Keeps the raw prefixed bytes without UTF-8 checking; decoding happens only
                    // when getDescription is called.
                    description_ = input.getPrefixedData();
                    myBits |= 128;
                    continue;
                case 66: {
                    input.push(input.getVarInt());
                    RetryParameters retryParameters = retry_parameters_;
                    if (retryParameters == null) {
                        retry_parameters_ = retryParameters = new RetryParameters();
                    }
                    if (!retryParameters.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 256;
                        continue;
                    }
                    break;
                }
                case 72:
                    first_try_usec_ = input.getVarLong();
                    myBits |= 512;
                    continue;
                case 82:
                    tag_ = input.getPrefixedData();
                    myBits |= 1024;
                    continue;
                case 88:
                    execution_count_ = input.getVarLong();
                    myBits |= 2048;
                    continue;
                case 96:
                    // Read as a 32-bit varint even though outputTo writes it as a long varint.
                    index_shard_number_ = input.getVarInt();
                    myBits |= 4096;
                    continue;
                case 106: {
                    input.push(input.getVarInt());
                    RetryParameters cronRetryParameters = cron_retry_parameters_;
                    if (cronRetryParameters == null) {
                        cron_retry_parameters_ = cronRetryParameters = new RetryParameters();
                    }
                    if (!cronRetryParameters.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 8192;
                        continue;
                    }
                    break;
                }
                case 112:
                    cron_retry_count_ = input.getVarLong();
                    myBits |= 16384;
                    continue;
                case 120:
                    cron_run_start_usec_ = input.getVarLong();
                    myBits |= 32768;
                    continue;
                // 130 is the decoded value of the two-byte tag for field 16 with wire type 2.
                case 130: {
                    input.push(input.getVarInt());
                    NotifyRoutingRecord notifyRecord = notify_record_;
                    if (notifyRecord == null) {
                        notify_record_ = notifyRecord = new NotifyRoutingRecord();
                    }
                    if (!notifyRecord.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 65536;
                        continue;
                    }
                    break;
                }
                case 136:
                    creation_source_type_ = input.getVarInt();
                    myBits |= 131072;
                    continue;
                // 144 is field 18's varint tag; the data lands in previous_eta_usec_ and sets bit
                // 4.
                case 144:
                    previous_eta_usec_ = input.getVarLong();
                    myBits |= 4;
                    continue;
                // 154 is field 19 with wire type 2; task_authorization_ is created on demand like
                // the other optional nested fields.
                case 154: {
                    input.push(input.getVarInt());
                    MessageSet taskAuthorization = task_authorization_;
                    if (taskAuthorization == null) {
                        task_authorization_ = taskAuthorization = new MessageSet();
                    }
                    if (!taskAuthorization.merge(input)) {
                        good = false;
                    } else {
                        input.pop();
                        myBits |= 262144;
                        continue;
                    }
                    break;
                }
                // Any other tag, including a known field with an unexpected wire type, is stored
                // whole in uninterpreted so outputTo can write it back; this path never fails.
                default:
                    this.getUninterpretedForWrite().putBytes(type, input.getUninterpreted(type));
                    continue;
            }
            // Reached only after a case uses break: a zero tag or a failed nested merge ends the
            // loop early.
            break;
        }
        // Stored even after a failure, so the caller sees which fields were read before the bad
        // tag.
        __presence_bits = myBits;
        return good;
    }

    /**
     * Every instance reports the same shared frozen default.
     */
    public TaskDefinition getDefaultInstanceForType() {
        return TaskDefinition.IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final TaskDefinition getDefaultInstance() {
        return TaskDefinition.IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Anonymous subclass used as the shared default: clears do nothing, while setters, mutable
     * getters, mergeFrom and merge go to ProtocolSupport.unsupportedOperation instead of changing
     * state. Plain getters still work, returning zeros, empty strings and the nested types'
     * defaults.
     */
    public static final TaskDefinition IMMUTABLE_DEFAULT_INSTANCE = new TaskDefinition() {

        // Clearing an already empty default has nothing to do, so the clear methods just return
        // this instead of going to unsupportedOperation.
        public TaskDefinition clearTaskRef() {
            return this;
        }

        // Writes go to unsupportedOperation, so the shared default cannot be changed through this
        // setter.
        public TaskDefinition setTaskRef(TaskRef initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        // The cast only satisfies the return type; the call goes to unsupportedOperation instead
        // of handing out a mutable nested object.
        public TaskRef getMutableTaskRef() {
            return (TaskRef) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearEtaUsec() {
            return this;
        }

        public TaskDefinition setEtaUsec(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearPreviousEtaUsec() {
            return this;
        }

        public TaskDefinition setPreviousEtaUsec(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearPayload() {
            return this;
        }

        public TaskDefinition setPayload(MessageSet initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public MessageSet getMutablePayload() {
            return (MessageSet) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearRetryCount() {
            return this;
        }

        public TaskDefinition setRetryCount(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearStoreTimestamp() {
            return this;
        }

        public TaskDefinition setStoreTimestamp(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearLastInvocationStats() {
            return this;
        }

        public TaskDefinition setLastInvocationStats(TaskRunnerStats initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskRunnerStats getMutableLastInvocationStats() {
            return (TaskRunnerStats) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearDescription() {
            return this;
        }

        public TaskDefinition setDescriptionAsBytes(byte[] initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition setDescription(String initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearRetryParameters() {
            return this;
        }

        public TaskDefinition setRetryParameters(RetryParameters initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public RetryParameters getMutableRetryParameters() {
            return (RetryParameters) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearFirstTryUsec() {
            return this;
        }

        public TaskDefinition setFirstTryUsec(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearTag() {
            return this;
        }

        public TaskDefinition setTagAsBytes(byte[] initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition setTag(String initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearExecutionCount() {
            return this;
        }

        public TaskDefinition setExecutionCount(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearIndexShardNumber() {
            return this;
        }

        public TaskDefinition setIndexShardNumber(int initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearCronRetryParameters() {
            return this;
        }

        public TaskDefinition setCronRetryParameters(RetryParameters initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public RetryParameters getMutableCronRetryParameters() {
            return (RetryParameters) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearCronRetryCount() {
            return this;
        }

        public TaskDefinition setCronRetryCount(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearCronRunStartUsec() {
            return this;
        }

        public TaskDefinition setCronRunStartUsec(long initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearNotifyRecord() {
            return this;
        }

        public TaskDefinition setNotifyRecord(NotifyRoutingRecord initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public NotifyRoutingRecord getMutableNotifyRecord() {
            return (NotifyRoutingRecord) ProtocolSupport.unsupportedOperation();
        }

        public TaskDefinition clearCreationSourceType() {
            return this;
        }

        public TaskDefinition setCreationSourceType(int initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public TaskDefinition clearTaskAuthorization() {
            return this;
        }

        public TaskDefinition setTaskAuthorization(MessageSet initialValue) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        public MessageSet getMutableTaskAuthorization() {
            return (MessageSet) ProtocolSupport.unsupportedOperation();
        }

        // Blocked, because merging into the shared default would change it for every caller.
        public TaskDefinition mergeFrom(TaskDefinition other) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        // Blocked for the same reason; the false return applies only if unsupportedOperation
        // returns normally.
        public boolean merge(ProtocolSource input) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }
        private static final long serialVersionUID = 1L;
        {
            // Runs after TaskDefinition's field initializers, so the instance is frozen only once
            // its eager task_ref_ and payload_ exist.
            super.makeImmutable();
        }
    };

    /**
     * Each instance hands back the one shared parser.
     */
    public Parser<TaskDefinition> getParserForType() {
        return PARSER;
    }

    public static Parser<TaskDefinition> parser() {
        return PARSER;
    }

    /**
     * Built from the default instance, so it must stay after IMMUTABLE_DEFAULT_INSTANCE: static
     * fields initialize in textual order, and moving it earlier would pass null.
     */
    private static final Parser<TaskDefinition> PARSER = new Proto2ParserAdapter<>(TaskDefinition.getDefaultInstance());
    /**
     * Wire field numbers, the values before the shift in outputTo's tags; e.g. ktask_ref 1 gives
     * tag 10 and ktask_authorization 19 gives 154.
     */
    public static final int ktask_ref = 1;
    public static final int keta_usec = 2;
    /**
     * Field number 18 differs from its presence bit position (2), so do not use these constants as
     * bit indexes.
     */
    public static final int kprevious_eta_usec = 18;
    public static final int kpayload = 3;
    public static final int kretry_count = 4;
    public static final int kstore_timestamp = 5;
    public static final int klast_invocation_stats = 6;
    public static final int kdescription = 7;
    public static final int kretry_parameters = 8;
    public static final int kfirst_try_usec = 9;
    public static final int ktag = 10;
    public static final int kexecution_count = 11;
    public static final int kindex_shard_number = 12;
    public static final int kcron_retry_parameters = 13;
    public static final int kcron_retry_count = 14;
    public static final int kcron_run_start_usec = 15;
    public static final int knotify_record = 16;
    public static final int kcreation_source_type = 17;
    public static final int ktask_authorization = 19;

    /**
     * Creates the unknown-tag set on demand; merge and mergeFrom write through this so read-only
     * messages never allocate one.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    /**
     * Names the immutable form of this message as a fixed string.
     */
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Task$TaskDefinition";
    }
    /**
     * Field names indexed by wire field number, so text[18] is previous_eta_usec and text[19] is
     * task_authorization.
     */
    public static final String[] text;
    /**
     * Wire type for each field number, indexed like text.
     */
    public static final int[] types;
    public static final String style = "";
    public static final String style_content_type = "";

    static {
        // The array has 20 slots so indexes run up to 19, the highest field number.
        String[] temp = new String[20];
        temp[0] = "ErrorCode";
        temp[1] = "task_ref";
        temp[2] = "";
        temp[3] = "payload";
        temp[4] = "retry_count";
        temp[5] = "store_timestamp";
        temp[6] = "last_invocation_stats";
        temp[7] = "description";
        temp[8] = "retry_parameters";
        temp[9] = "first_try_usec";
        temp[10] = "tag";
        temp[11] = "execution_count";
        temp[12] = "index_shard_number";
        temp[13] = "cron_retry_parameters";
        temp[14] = "cron_retry_count";
        temp[15] = "cron_run_start_usec";
        temp[16] = "notify_record";
        temp[17] = "creation_source_type";
        temp[18] = "previous_eta_usec";
        temp[19] = "task_authorization";
        text = temp;
        // Entries are 2 for fields written with length-prefixed data and 0 for varint fields, the
        // same wire types as the low three bits of outputTo's tag bytes. For example index 3,
        // payload, is 2, and its tag 26 is 3<<3|2.
        int[] temp2 = new int[20];
        Arrays.fill(temp2, 6);
        temp2[0] = 0;
        temp2[1] = 2;
        temp2[2] = 0;
        temp2[3] = 2;
        temp2[4] = 0;
        temp2[5] = 0;
        temp2[6] = 2;
        temp2[7] = 2;
        temp2[8] = 2;
        temp2[9] = 0;
        temp2[10] = 2;
        temp2[11] = 0;
        temp2[12] = 0;
        temp2[13] = 2;
        temp2[14] = 0;
        temp2[15] = 0;
        temp2[16] = 2;
        temp2[17] = 0;
        temp2[18] = 0;
        temp2[19] = 2;
        types = temp2;
    }
}
