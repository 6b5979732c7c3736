/*
 * Holds one queue's configuration record as a mutable protocol message and converts it to and from
 * the protocol buffer wire format. It has two required nested messages (fields 1 and 2),
 * twenty-two optional fields and one repeated list of headers (field 9). Each required and
 * optional field owns one bit of presence_bits_, and setters, clearers, mergeFrom, equals,
 * hashCode, isInitialized, the size methods and outputTo all test that word rather than the field
 * values. Data enters through setters, mergeFrom(other) or merge(ProtocolSource) and leaves
 * through outputTo, and encodingSize counts exactly the bytes outputTo writes. Strings are kept as
 * UTF-8 bytes, optional nested messages are allocated on first need, and a shared immutable
 * default instance answers reads of absent message fields and backs PARSER.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.MessageSet;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends ProtocolMessage parameterised with itself, so the base class's fluent and merge
 * signatures take and return QueueDefinition.
 */
public class QueueDefinition extends ProtocolMessage<QueueDefinition> {

  private static final long serialVersionUID = 1L;

  // Declared before the default instance so its instance initializer sees a non-null value.
  private final static byte[] creator_name_DEFAULT_ = {
  };

  /**
   * Maps the numbers 0, 1 and 2 to constants. valueOf turns a stored number back into a constant
   * and returns null for any other number, so callers must be ready for null.
   */
  public static enum AllocationType implements ProtocolMessageEnum {
    ALLOCATION_TYPE_UNSPECIFIED(0), DEFAULT(1), ALLOCATED(2);

    /**
     * The constants with the lowest and highest numbers, 0 and 2.
     */
    public static final AllocationType AllocationType_MIN = ALLOCATION_TYPE_UNSPECIFIED;
    public static final AllocationType AllocationType_MAX = ALLOCATED;

    public static final int ALLOCATION_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int DEFAULT_VALUE = 1;
    public static final int ALLOCATED_VALUE = 2;

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Same lookup as valueOf, including the null result for numbers outside 0..2.
     */
    public static AllocationType forNumber(int value) {
      return valueOf(value);
    }

    public static AllocationType valueOf(int value) {
      switch (value) {
        case 0:
          return ALLOCATION_TYPE_UNSPECIFIED;
        case 1:
          return DEFAULT;
        case 2:
          return ALLOCATED;
      }
      // Reached for any number without a case, for example 3 or -1.
      return null;
    }

    private AllocationType(int value) {
      this.value = value;
    }

    private final int value;
  }

  /**
   * Gives the two values that the raw int field mode_ (field 7) can name. getModeEnum converts
   * through valueOf, so a stored number other than 0 or 1 comes back as null.
   */
  public static enum QueueMode implements ProtocolMessageEnum {
    PUSH(0), PULL(1);

    public static final QueueMode QueueMode_MIN = PUSH;
    public static final QueueMode QueueMode_MAX = PULL;

    public static final int PUSH_VALUE = 0;
    public static final int PULL_VALUE = 1;

    @Override
    public int getValue() {
      return value;
    }

    public static QueueMode forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Reverse lookup from a stored number, for example 1 gives PULL. Any other number returns
     * null.
     */
    public static QueueMode valueOf(int value) {
      switch (value) {
        case 0:
          return PUSH;
        case 1:
          return PULL;
      }
      return null;
    }

    private QueueMode(int value) {
      this.value = value;
    }

    private final int value;
  }

  /**
   * Gives the values that execution_mode_ (field 24) can name. The field itself stores a plain
   * int, and getExecutionModeEnum converts it through valueOf.
   */
  public static enum ExecutionMode implements ProtocolMessageEnum {
    EXECUTION_MODE_UNSPECIFIED(0),
    INTERACTIVE(1),
    BATCH(2);

    public static final ExecutionMode ExecutionMode_MIN = EXECUTION_MODE_UNSPECIFIED;
    public static final ExecutionMode ExecutionMode_MAX = BATCH;

    public static final int EXECUTION_MODE_UNSPECIFIED_VALUE = 0;
    public static final int INTERACTIVE_VALUE = 1;
    public static final int BATCH_VALUE = 2;

    @Override
    public int getValue() {
      return value;
    }

    public static ExecutionMode forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Reverse lookup, for example 2 gives BATCH. Numbers outside 0..2 return null.
     */
    public static ExecutionMode valueOf(int value) {
      switch (value) {
        case 0:
          return EXECUTION_MODE_UNSPECIFIED;
        case 1:
          return INTERACTIVE;
        case 2:
          return BATCH;
      }
      return null;
    }

    private ExecutionMode(int value) {
      this.value = value;
    }

    private final int value;
  }

  /**
   * Every field starts from its declared initializer. The two required messages are already
   * allocated, but their presence bits are clear, so isInitialized is false until both are set or
   * marked.
   */
  public QueueDefinition() {
  }

  // required QueueRef queue_ref = 1;
  public final QueueRef getQueueRef() {
    // Never null: the field is allocated at construction, setQueueRef rejects null, and
    // clearQueueRef empties the object rather than dropping it.
    return queue_ref_;
  }

  public final boolean hasQueueRef() {
    return (presence_bits_ & 0x00000001) != 0;
  }

  /**
   * Empties the existing object in place instead of replacing it, so a reference a caller took
   * earlier sees the cleared state.
   */
  public QueueDefinition clearQueueRef() {
    presence_bits_ &= ~0x00000001;
    queue_ref_.clear();
    return this;
  }

  /**
   * Stores the caller's object itself, not a copy, so later changes made through the caller's
   * reference show up in this message.
   */
  public QueueDefinition setQueueRef(QueueRef x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000001;
    queue_ref_ = x;
    return this;
  }

  // Mutable accessor for field queue_ref. 
  public QueueRef getMutableQueueRef() {
    // Sets the bit before the caller changes anything. Merely calling this is enough to satisfy
    // the required-field check in isInitialized for bit 0.
    presence_bits_ |= 0x00000001;
    return queue_ref_;
  }

  // required QueueThrottlingParameters throttling_parameters = 2;
  public final QueueThrottlingParameters getThrottlingParameters() {
    return throttling_parameters_;
  }

  public final boolean hasThrottlingParameters() {
    return (presence_bits_ & 0x00000002) != 0;
  }

  /**
   * Clears in place, like clearQueueRef, so the field stays non-null.
   */
  public QueueDefinition clearThrottlingParameters() {
    presence_bits_ &= ~0x00000002;
    throttling_parameters_.clear();
    return this;
  }

  public QueueDefinition setThrottlingParameters(QueueThrottlingParameters x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000002;
    throttling_parameters_ = x;
    return this;
  }

  // Mutable accessor for field throttling_parameters. 
  public QueueThrottlingParameters getMutableThrottlingParameters() {
    // Marks bit 1 present without any change to the nested object, which satisfies the second half
    // of the required check in isInitialized.
    presence_bits_ |= 0x00000002;
    return throttling_parameters_;
  }

  // optional string user_specified_rate = 3;
  public final byte[] getUserSpecifiedRateAsBytes() {
    // Returns the stored array itself, so writing into it changes this message. It is the shared
    // ProtocolSupport.EMPTY_BYTE_ARRAY when the field was never set or has been cleared.
    return (byte[]) user_specified_rate_;
  }

  public final boolean hasUserSpecifiedRate() {
    return (presence_bits_ & 0x00000004) != 0;
  }

  public QueueDefinition clearUserSpecifiedRate() {
    presence_bits_ &= ~0x00000004;
    // Resets to the shared empty array, not to a fresh one.
    user_specified_rate_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueDefinition setUserSpecifiedRateAsBytes(byte[] x) {
    // Keeps the caller's array by reference, so later edits to that array change the field.
    presence_bits_ |= 0x00000004;
    user_specified_rate_ = x;
    return this;
  }

  /**
   * Returns a String only if one is stored. Otherwise it decodes the UTF-8 bytes on every call and
   * does not store the result back.
   */
  public final String getUserSpecifiedRate() {
    Object ref = user_specified_rate_;
    if (ref instanceof String) return (String) ref;
    byte[] b = (byte[]) ref;
    String s = ProtocolSupport.toStringUtf8(b);
    return s;
  }

  public QueueDefinition setUserSpecifiedRate(String x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000004;
    // Encodes to UTF-8 at once, so the field holds byte[] and getUserSpecifiedRateAsBytes can cast
    // it.
    user_specified_rate_ = ProtocolSupport.toBytesUtf8(x);
    return this;
  }

  // optional int64 last_purge_usec = 4;
  public final long getLastPurgeUsec() {
    // Returns 0 when absent, so a stored 0 can only be told apart from an absent value through
    // hasLastPurgeUsec.
    return last_purge_usec_;
  }

  public final boolean hasLastPurgeUsec() {
    return (presence_bits_ & 0x00000008) != 0;
  }

  public QueueDefinition clearLastPurgeUsec() {
    presence_bits_ &= ~0x00000008;
    last_purge_usec_ = 0L;
    return this;
  }

  public QueueDefinition setLastPurgeUsec(long x) {
    presence_bits_ |= 0x00000008;
    last_purge_usec_ = x;
    return this;
  }

  // optional bool paused = 5;
  public final boolean isPaused() {
    // Returns false when absent; hasPaused tells an absent flag from an explicit false.
    return paused_;
  }

  public final boolean hasPaused() {
    return (presence_bits_ & 0x00000010) != 0;
  }

  public QueueDefinition clearPaused() {
    presence_bits_ &= ~0x00000010;
    paused_ = false;
    return this;
  }

  public QueueDefinition setPaused(boolean x) {
    presence_bits_ |= 0x00000010;
    paused_ = x;
    return this;
  }

  // optional RetryParameters retry_parameters = 6;
  public final RetryParameters getRetryParameters() {
    // When the object was never allocated, this returns the shared default instance, which must
    // not be modified. After clearRetryParameters, the allocated but emptied object is returned
    // instead.
    return (retry_parameters_ == null) ? RetryParameters.getDefaultInstance()
                                       : retry_parameters_;
  }

  public final boolean hasRetryParameters() {
    return (presence_bits_ & 0x00000020) != 0;
  }

  public QueueDefinition clearRetryParameters() {
    presence_bits_ &= ~0x00000020;
    // Empties an allocated object and keeps it for reuse. When nothing was allocated, only the bit
    // changes.
    if (retry_parameters_ != null) retry_parameters_.clear();
    return this;
  }

  public QueueDefinition setRetryParameters(RetryParameters x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000020;
    retry_parameters_ = x;
    return this;
  }

  // Mutable accessor for field retry_parameters. 
  public RetryParameters getMutableRetryParameters() {
    presence_bits_ |= 0x00000020;
    // Allocates on first use, so the getter stops returning the shared default from then on.
    if (retry_parameters_ == null) retry_parameters_ = new RetryParameters();
    return retry_parameters_;
  }

  // optional QueueMode mode = 7;
  @ProtoEnumValue(QueueMode.class) public final int getMode() {
    // The raw stored number. setMode(int) and merge accept any int, so this can hold a number that
    // QueueMode does not name.
    return mode_;
  }

  public QueueMode getModeEnum() {
    // Returns null when the stored number has no QueueMode constant, for example 5.
    return QueueMode.valueOf(getMode());
  }

  public final boolean hasMode() {
    return (presence_bits_ & 0x00000040) != 0;
  }

  public QueueDefinition clearMode() {
    presence_bits_ &= ~0x00000040;
    mode_ = 0;
    return this;
  }

  /**
   * Stores any int without a range check, for example 1 for PULL.
   */
  public QueueDefinition setMode(@ProtoEnumValue(QueueMode.class) int x) {
    presence_bits_ |= 0x00000040;
    mode_ = x;
    return this;
  }

  public QueueDefinition setMode(QueueMode x) {
    // A null argument works as clearMode: it drops the bit and resets the number to 0.
    if (x == null) {
      presence_bits_ &= ~0x00000040;
      mode_ = 0;
    } else {
      // Delegates to the int overload, so setMode(PULL) stores 1 and sets bit 6.
      setMode(x.getValue());
    }
    return this;
  }

  // optional MessageSet metadata = 8;
  public final MessageSet getMetadata() {
    // Same lazy pattern as retry_parameters: reads of a never-allocated field return the shared
    // default MessageSet.
    return (metadata_ == null) ? MessageSet.getDefaultInstance()
                               : metadata_;
  }

  public final boolean hasMetadata() {
    return (presence_bits_ & 0x00000080) != 0;
  }

  public QueueDefinition clearMetadata() {
    presence_bits_ &= ~0x00000080;
    if (metadata_ != null) metadata_.clear();
    return this;
  }

  public QueueDefinition setMetadata(MessageSet x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000080;
    metadata_ = x;
    return this;
  }

  // Mutable accessor for field metadata. 
  public MessageSet getMutableMetadata() {
    presence_bits_ |= 0x00000080;
    // The first call allocates an empty MessageSet, and later calls return that same object.
    if (metadata_ == null) metadata_ = new MessageSet();
    return metadata_;
  }

  // repeated HttpTaskRunnerHeader header_override = 9;
  public final int headerOverrideSize() {
    // The repeated field has no presence bit, so size 0 covers both a list never allocated and an
    // emptied one.
    return ((header_override_ == null) ? 0 : header_override_.size());
  }

  public final HttpTaskRunnerHeader getHeaderOverride(int index) {
    // The assert runs only when assertions are enabled. Without it, a list never allocated gives a
    // NullPointerException, and a bad index gets the list's own IndexOutOfBoundsException.
    assert(index >= 0 && index < ((header_override_ == null) ? 0 : header_override_.size()));
    return header_override_.get(index);
  }

  public QueueDefinition clearHeaderOverride() {
    // Empties the list but keeps it allocated. No presence bit is involved.
    if (header_override_ != null) header_override_.clear();
    return this;
  }

  public HttpTaskRunnerHeader getMutableHeaderOverride(int index) {
    assert(index >= 0 && header_override_ != null && index < header_override_.size());
    return header_override_.get(index);
  }

  /**
   * Appends a new empty element and returns it so the caller can fill it in place. merge and
   * mergeFrom also use this to add parsed or copied entries.
   */
  public HttpTaskRunnerHeader addHeaderOverride() {
    HttpTaskRunnerHeader x = new HttpTaskRunnerHeader();
    // The first add creates the list with room for 4 entries.
    if (header_override_ == null) header_override_ = new ArrayList<HttpTaskRunnerHeader>(4);
    header_override_.add(x);
    return x;
  }

  /**
   * Appends the caller's object itself, so changes through the caller's reference appear in this
   * message.
   */
  public HttpTaskRunnerHeader addHeaderOverride(HttpTaskRunnerHeader x) {
    if (header_override_ == null) header_override_ = new ArrayList<HttpTaskRunnerHeader>(4);
    header_override_.add(x);
    return x;
  }

  /**
   * Inserts at index and shifts later entries up. Valid indexes run from 0 to the current size, as
   * for List.add(int, E).
   */
  public HttpTaskRunnerHeader insertHeaderOverride(int index, HttpTaskRunnerHeader x) {
    if (header_override_ == null) header_override_ = new ArrayList<HttpTaskRunnerHeader>(4);
    header_override_.add(index, x);
    return x;
  }

  public HttpTaskRunnerHeader removeHeaderOverride(int index) {
    // With a list never allocated, this throws NullPointerException; otherwise it returns the
    // entry removed from the list.
    return header_override_.remove(index);
  }

  public final List<HttpTaskRunnerHeader> headerOverrides() {
    // A read-only view through ProtocolSupport, so changes must go through the add, insert, remove
    // and mutable methods.
    return ProtocolSupport.unmodifiableList(header_override_);
  }

  // If necessary, allocates and initializes a new List for header_override 
  public final List<HttpTaskRunnerHeader> mutableHeaderOverrides() {
    // Returns the live list, so adding to or removing from it changes the message directly.
    if (header_override_ == null) header_override_ = new ArrayList<HttpTaskRunnerHeader>(4);
    return header_override_;
  }

  // optional string acl = 10;
  public final byte[] getAclAsBytes() {
    // Same String-or-bytes storage as user_specified_rate: returns the stored array, which is the
    // shared empty array when the field is unset or cleared.
    return (byte[]) acl_;
  }

  public final boolean hasAcl() {
    return (presence_bits_ & 0x00000100) != 0;
  }

  public QueueDefinition clearAcl() {
    presence_bits_ &= ~0x00000100;
    acl_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueDefinition setAclAsBytes(byte[] x) {
    presence_bits_ |= 0x00000100;
    acl_ = x;
    return this;
  }

  /**
   * Decodes the UTF-8 bytes on each call unless a String is stored.
   */
  public final String getAcl() {
    Object ref = acl_;
    if (ref instanceof String) return (String) ref;
    byte[] b = (byte[]) ref;
    String s = ProtocolSupport.toStringUtf8(b);
    return s;
  }

  public QueueDefinition setAcl(String x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000100;
    acl_ = ProtocolSupport.toBytesUtf8(x);
    return this;
  }

  // optional string creator_name = 11;
  public final byte[] getCreatorNameAsBytes() {
    // Holds creator_name_DEFAULT_ itself at construction and a clone of it after each clear.
    return (byte[]) creator_name_;
  }

  public final boolean hasCreatorName() {
    return (presence_bits_ & 0x00000200) != 0;
  }

  public QueueDefinition clearCreatorName() {
    presence_bits_ &= ~0x00000200;
    // Clones the default array, so each message gets its own array here, unlike the shared empty
    // array that clearAcl uses.
    creator_name_ = creator_name_DEFAULT_.clone();
    return this;
  }

  public QueueDefinition setCreatorNameAsBytes(byte[] x) {
    presence_bits_ |= 0x00000200;
    creator_name_ = x;
    return this;
  }

  /**
   * Same decode-per-call path as getAcl.
   */
  public final String getCreatorName() {
    Object ref = creator_name_;
    if (ref instanceof String) return (String) ref;
    byte[] b = (byte[]) ref;
    String s = ProtocolSupport.toStringUtf8(b);
    return s;
  }

  public QueueDefinition setCreatorName(String x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00000200;
    creator_name_ = ProtocolSupport.toBytesUtf8(x);
    return this;
  }

  // optional uint64 num_read_shards = 12;
  public final long getNumReadShards() {
    // Absent reads give 1, not 0, because both the initializer and clearNumReadShards use 1.
    return num_read_shards_;
  }

  public final boolean hasNumReadShards() {
    return (presence_bits_ & 0x00000400) != 0;
  }

  public QueueDefinition clearNumReadShards() {
    presence_bits_ &= ~0x00000400;
    // Resets to 1, matching the initializer at the field's declaration.
    num_read_shards_ = 1L;
    return this;
  }

  public QueueDefinition setNumReadShards(long x) {
    presence_bits_ |= 0x00000400;
    num_read_shards_ = x;
    return this;
  }

  // optional uint64 num_write_shards = 13;
  public final long getNumWriteShards() {
    // Like num_read_shards, the value read while absent is 1.
    return num_write_shards_;
  }

  public final boolean hasNumWriteShards() {
    return (presence_bits_ & 0x00000800) != 0;
  }

  public QueueDefinition clearNumWriteShards() {
    presence_bits_ &= ~0x00000800;
    // Resets to 1 for the same reason as clearNumReadShards.
    num_write_shards_ = 1L;
    return this;
  }

  public QueueDefinition setNumWriteShards(long x) {
    presence_bits_ |= 0x00000800;
    num_write_shards_ = x;
    return this;
  }

  // optional int64 last_heartbeat_usec = 14;
  public final long getLastHeartbeatUsec() {
    // Returns 0 while absent; use hasLastHeartbeatUsec to tell the cases apart.
    return last_heartbeat_usec_;
  }

  public final boolean hasLastHeartbeatUsec() {
    return (presence_bits_ & 0x00001000) != 0;
  }

  public QueueDefinition clearLastHeartbeatUsec() {
    presence_bits_ &= ~0x00001000;
    last_heartbeat_usec_ = 0L;
    return this;
  }

  public QueueDefinition setLastHeartbeatUsec(long x) {
    presence_bits_ |= 0x00001000;
    last_heartbeat_usec_ = x;
    return this;
  }

  // optional int64 queue_task_count_checkpoint = 15;
  public final long getQueueTaskCountCheckpoint() {
    return queue_task_count_checkpoint_;
  }

  public final boolean hasQueueTaskCountCheckpoint() {
    return (presence_bits_ & 0x00002000) != 0;
  }

  public QueueDefinition clearQueueTaskCountCheckpoint() {
    presence_bits_ &= ~0x00002000;
    queue_task_count_checkpoint_ = 0L;
    return this;
  }

  public QueueDefinition setQueueTaskCountCheckpoint(long x) {
    presence_bits_ |= 0x00002000;
    queue_task_count_checkpoint_ = x;
    return this;
  }

  // optional PubsubQueueDefinition pubsub_queue_def = 16;
  public final PubsubQueueDefinition getPubsubQueueDef() {
    // Returns the shared default PubsubQueueDefinition until something allocates the field.
    return (pubsub_queue_def_ == null) ? PubsubQueueDefinition.getDefaultInstance()
                                       : pubsub_queue_def_;
  }

  public final boolean hasPubsubQueueDef() {
    return (presence_bits_ & 0x00004000) != 0;
  }

  public QueueDefinition clearPubsubQueueDef() {
    presence_bits_ &= ~0x00004000;
    if (pubsub_queue_def_ != null) pubsub_queue_def_.clear();
    return this;
  }

  public QueueDefinition setPubsubQueueDef(PubsubQueueDefinition x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00004000;
    pubsub_queue_def_ = x;
    return this;
  }

  // Mutable accessor for field pubsub_queue_def. 
  public PubsubQueueDefinition getMutablePubsubQueueDef() {
    presence_bits_ |= 0x00004000;
    // Allocates on first use; callers change the returned object in place.
    if (pubsub_queue_def_ == null) pubsub_queue_def_ = new PubsubQueueDefinition();
    return pubsub_queue_def_;
  }

  // optional bool enable_cloud_logging = 17;
  public final boolean isEnableCloudLogging() {
    // False while absent, matching the reset in clearEnableCloudLogging.
    return enable_cloud_logging_;
  }

  public final boolean hasEnableCloudLogging() {
    return (presence_bits_ & 0x00008000) != 0;
  }

  public QueueDefinition clearEnableCloudLogging() {
    presence_bits_ &= ~0x00008000;
    enable_cloud_logging_ = false;
    return this;
  }

  public QueueDefinition setEnableCloudLogging(boolean x) {
    presence_bits_ |= 0x00008000;
    enable_cloud_logging_ = x;
    return this;
  }

  // optional int64 allocated_capacity = 18;
  public final long getAllocatedCapacity() {
    // 0 while absent or after clear.
    return allocated_capacity_;
  }

  public final boolean hasAllocatedCapacity() {
    return (presence_bits_ & 0x00010000) != 0;
  }

  public QueueDefinition clearAllocatedCapacity() {
    presence_bits_ &= ~0x00010000;
    allocated_capacity_ = 0L;
    return this;
  }

  public QueueDefinition setAllocatedCapacity(long x) {
    presence_bits_ |= 0x00010000;
    allocated_capacity_ = x;
    return this;
  }

  // optional int64 maximum_alive_lifetime_usec = 19;
  public final long getMaximumAliveLifetimeUsec() {
    return maximum_alive_lifetime_usec_;
  }

  public final boolean hasMaximumAliveLifetimeUsec() {
    return (presence_bits_ & 0x00020000) != 0;
  }

  public QueueDefinition clearMaximumAliveLifetimeUsec() {
    presence_bits_ &= ~0x00020000;
    maximum_alive_lifetime_usec_ = 0L;
    return this;
  }

  public QueueDefinition setMaximumAliveLifetimeUsec(long x) {
    presence_bits_ |= 0x00020000;
    maximum_alive_lifetime_usec_ = x;
    return this;
  }

  // optional int64 maximum_tombstone_lifetime_usec = 20;
  public final long getMaximumTombstoneLifetimeUsec() {
    return maximum_tombstone_lifetime_usec_;
  }

  public final boolean hasMaximumTombstoneLifetimeUsec() {
    return (presence_bits_ & 0x00040000) != 0;
  }

  public QueueDefinition clearMaximumTombstoneLifetimeUsec() {
    presence_bits_ &= ~0x00040000;
    maximum_tombstone_lifetime_usec_ = 0L;
    return this;
  }

  public QueueDefinition setMaximumTombstoneLifetimeUsec(long x) {
    presence_bits_ |= 0x00040000;
    maximum_tombstone_lifetime_usec_ = x;
    return this;
  }

  // optional QueueAllocation queue_allocation = 21;
  public final QueueAllocation getQueueAllocation() {
    // Falls back to the shared default QueueAllocation until the field is allocated.
    return (queue_allocation_ == null) ? QueueAllocation.getDefaultInstance()
                                       : queue_allocation_;
  }

  public final boolean hasQueueAllocation() {
    return (presence_bits_ & 0x00080000) != 0;
  }

  public QueueDefinition clearQueueAllocation() {
    presence_bits_ &= ~0x00080000;
    if (queue_allocation_ != null) queue_allocation_.clear();
    return this;
  }

  public QueueDefinition setQueueAllocation(QueueAllocation x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00080000;
    queue_allocation_ = x;
    return this;
  }

  // Mutable accessor for field queue_allocation. 
  public QueueAllocation getMutableQueueAllocation() {
    presence_bits_ |= 0x00080000;
    // Lazily allocates, like the other optional message fields.
    if (queue_allocation_ == null) queue_allocation_ = new QueueAllocation();
    return queue_allocation_;
  }

  // optional double log_sampling_ratio = 22;
  public final double getLogSamplingRatio() {
    // 0.0 while absent; the value is written on the wire as a fixed 8-byte double.
    return log_sampling_ratio_;
  }

  public final boolean hasLogSamplingRatio() {
    return (presence_bits_ & 0x00100000) != 0;
  }

  public QueueDefinition clearLogSamplingRatio() {
    presence_bits_ &= ~0x00100000;
    log_sampling_ratio_ = 0.0;
    return this;
  }

  public QueueDefinition setLogSamplingRatio(double x) {
    presence_bits_ |= 0x00100000;
    log_sampling_ratio_ = x;
    return this;
  }

  // optional StackdriverLoggingConfiguration stackdriver_logging_config = 23;
  public final StackdriverLoggingConfiguration getStackdriverLoggingConfig() {
    // Falls back to the shared default configuration until allocated.
    return (stackdriver_logging_config_ == null) ? StackdriverLoggingConfiguration.getDefaultInstance()
                                         : stackdriver_logging_config_;
  }

  public final boolean hasStackdriverLoggingConfig() {
    return (presence_bits_ & 0x00200000) != 0;
  }

  public QueueDefinition clearStackdriverLoggingConfig() {
    presence_bits_ &= ~0x00200000;
    if (stackdriver_logging_config_ != null) stackdriver_logging_config_.clear();
    return this;
  }

  public QueueDefinition setStackdriverLoggingConfig(StackdriverLoggingConfiguration x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00200000;
    stackdriver_logging_config_ = x;
    return this;
  }

  // Mutable accessor for field stackdriver_logging_config. 
  public StackdriverLoggingConfiguration getMutableStackdriverLoggingConfig() {
    presence_bits_ |= 0x00200000;
    // Lazily allocates the nested configuration on first call.
    if (stackdriver_logging_config_ == null) stackdriver_logging_config_ = new StackdriverLoggingConfiguration();
    return stackdriver_logging_config_;
  }

  // optional ExecutionMode execution_mode = 24;
  @ProtoEnumValue(ExecutionMode.class) public final int getExecutionMode() {
    // The raw stored number, which may be a value ExecutionMode does not name because
    // setExecutionMode(int) and merge accept any int.
    return execution_mode_;
  }

  public ExecutionMode getExecutionModeEnum() {
    // Returns null for numbers outside 0..2.
    return ExecutionMode.valueOf(getExecutionMode());
  }

  public final boolean hasExecutionMode() {
    return (presence_bits_ & 0x00400000) != 0;
  }

  public QueueDefinition clearExecutionMode() {
    presence_bits_ &= ~0x00400000;
    execution_mode_ = 0;
    return this;
  }

  public QueueDefinition setExecutionMode(@ProtoEnumValue(ExecutionMode.class) int x) {
    presence_bits_ |= 0x00400000;
    execution_mode_ = x;
    return this;
  }

  public QueueDefinition setExecutionMode(ExecutionMode x) {
    // A null argument clears the field: the bit is dropped and the number reset to 0.
    if (x == null) {
      presence_bits_ &= ~0x00400000;
      execution_mode_ = 0;
    } else {
      // Delegates to the int overload, so setExecutionMode(BATCH) stores 2.
      setExecutionMode(x.getValue());
    }
    return this;
  }

  // optional TargetOverride target_override = 25;
  public final TargetOverride getTargetOverride() {
    // Falls back to the shared default TargetOverride until allocated.
    return (target_override_ == null) ? TargetOverride.getDefaultInstance() : target_override_;
  }

  public final boolean hasTargetOverride() {
    return (presence_bits_ & 0x00800000) != 0;
  }

  public QueueDefinition clearTargetOverride() {
    presence_bits_ &= ~0x00800000;
    if (target_override_ != null) target_override_.clear();
    return this;
  }

  public QueueDefinition setTargetOverride(TargetOverride x) {
    if (x == null) throw new NullPointerException();
    presence_bits_ |= 0x00800000;
    target_override_ = x;
    return this;
  }

  // Mutable accessor for field target_override. 
  public TargetOverride getMutableTargetOverride() {
    presence_bits_ |= 0x00800000;
    // Lazily allocates the nested override on first call.
    if (target_override_ == null) target_override_ = new TargetOverride();
    return target_override_;
  }

  @Override
  public QueueDefinition mergeFrom(QueueDefinition other) {
    // Merging a message into itself would iterate header_override_ while appending to that same
    // list.
    assert other != this;

    int bits = presence_bits_;
    int other_bits = other.presence_bits_;

    // The shifted form names the same bits the accessors use: 0x00000001 << 5 equals 0x00000020,
    // the retry_parameters bit.
    if ((other_bits & (0x00000001 << 0)) != 0) {
      bits |= 0x00000001 << 0;
      QueueRef _field = queue_ref_;
      _field.mergeFrom(other.queue_ref_);
    }

    if ((other_bits & (0x00000001 << 1)) != 0) {
      bits |= 0x00000001 << 1;
      QueueThrottlingParameters _field = throttling_parameters_;
      _field.mergeFrom(other.throttling_parameters_);
    }

    if ((other_bits & (0x00000001 << 2)) != 0) {
      bits |= 0x00000001 << 2;
      // Plain reference assignment: both messages now share the same String or byte[] object.
      user_specified_rate_ = other.user_specified_rate_;
    }

    if ((other_bits & (0x00000001 << 3)) != 0) {
      bits |= 0x00000001 << 3;
      last_purge_usec_ = other.last_purge_usec_;
    }

    if ((other_bits & (0x00000001 << 4)) != 0) {
      bits |= 0x00000001 << 4;
      paused_ = other.paused_;
    }

    if ((other_bits & (0x00000001 << 5)) != 0) {
      bits |= 0x00000001 << 5;
      RetryParameters _field = retry_parameters_;
      // Allocates a target only when other has the field, so a missing field never creates an
      // empty object here.
      if (_field == null) retry_parameters_ = _field = new RetryParameters();
      _field.mergeFrom(other.retry_parameters_);
    }

    if ((other_bits & (0x00000001 << 6)) != 0) {
      bits |= 0x00000001 << 6;
      mode_ = other.mode_;
    }

    if ((other_bits & (0x00000001 << 7)) != 0) {
      bits |= 0x00000001 << 7;
      MessageSet _field = metadata_;
      if (_field == null) metadata_ = _field = new MessageSet();
      _field.mergeFrom(other.metadata_);
    }

    // The repeated field has no presence bit, so it is tested by a non-empty list instead.
    if (other.header_override_ != null &&
        other.header_override_.size() > 0) {
      if (header_override_ == null) {
        // A new list is sized to exactly other's count. An existing ArrayList reserves room for
        // both lists at once, for example 3 existing plus 2 incoming gives a capacity of 5.
        header_override_ =
          new ArrayList<HttpTaskRunnerHeader>(other.header_override_.size());
      } else if (header_override_ instanceof ArrayList<?>) {
        ((ArrayList<HttpTaskRunnerHeader>) header_override_)
            .ensureCapacity(header_override_.size() + other.header_override_.size());
      }
      // Each entry gets a new element, filled by mergeFrom, so the two lists never share element
      // objects.
      for (HttpTaskRunnerHeader i : other.header_override_) {
        addHeaderOverride().mergeFrom(i);
      }
    }

    if ((other_bits & (0x00000001 << 8)) != 0) {
      bits |= 0x00000001 << 8;
      acl_ = other.acl_;
    }

    if ((other_bits & (0x00000001 << 9)) != 0) {
      bits |= 0x00000001 << 9;
      creator_name_ = other.creator_name_;
    }

    if ((other_bits & (0x00000001 << 10)) != 0) {
      bits |= 0x00000001 << 10;
      num_read_shards_ = other.num_read_shards_;
    }

    if ((other_bits & (0x00000001 << 11)) != 0) {
      bits |= 0x00000001 << 11;
      num_write_shards_ = other.num_write_shards_;
    }

    if ((other_bits & (0x00000001 << 12)) != 0) {
      bits |= 0x00000001 << 12;
      last_heartbeat_usec_ = other.last_heartbeat_usec_;
    }

    if ((other_bits & (0x00000001 << 13)) != 0) {
      bits |= 0x00000001 << 13;
      queue_task_count_checkpoint_ = other.queue_task_count_checkpoint_;
    }

    if ((other_bits & (0x00000001 << 14)) != 0) {
      bits |= 0x00000001 << 14;
      PubsubQueueDefinition _field = pubsub_queue_def_;
      if (_field == null) pubsub_queue_def_ = _field = new PubsubQueueDefinition();
      _field.mergeFrom(other.pubsub_queue_def_);
    }

    if ((other_bits & (0x00000001 << 15)) != 0) {
      bits |= 0x00000001 << 15;
      enable_cloud_logging_ = other.enable_cloud_logging_;
    }

    if ((other_bits & (0x00000001 << 16)) != 0) {
      bits |= 0x00000001 << 16;
      allocated_capacity_ = other.allocated_capacity_;
    }

    if ((other_bits & (0x00000001 << 17)) != 0) {
      bits |= 0x00000001 << 17;
      maximum_alive_lifetime_usec_ = other.maximum_alive_lifetime_usec_;
    }

    if ((other_bits & (0x00000001 << 18)) != 0) {
      bits |= 0x00000001 << 18;
      maximum_tombstone_lifetime_usec_ = other.maximum_tombstone_lifetime_usec_;
    }

    if ((other_bits & (0x00000001 << 19)) != 0) {
      bits |= 0x00000001 << 19;
      QueueAllocation _field = queue_allocation_;
      if (_field == null) queue_allocation_ = _field = new QueueAllocation();
      _field.mergeFrom(other.queue_allocation_);
    }

    if ((other_bits & (0x00000001 << 20)) != 0) {
      bits |= 0x00000001 << 20;
      log_sampling_ratio_ = other.log_sampling_ratio_;
    }

    if ((other_bits & (0x00000001 << 21)) != 0) {
      bits |= 0x00000001 << 21;
      StackdriverLoggingConfiguration _field = stackdriver_logging_config_;
      if (_field == null) stackdriver_logging_config_ = _field = new StackdriverLoggingConfiguration();
      _field.mergeFrom(other.stackdriver_logging_config_);
    }

    if ((other_bits & (0x00000001 << 22)) != 0) {
      bits |= 0x00000001 << 22;
      execution_mode_ = other.execution_mode_;
    }

    if ((other_bits & (0x00000001 << 23)) != 0) {
      bits |= 0x00000001 << 23;
      TargetOverride _field = target_override_;
      if (_field == null) target_override_ = _field = new TargetOverride();
      _field.mergeFrom(other.target_override_);
    }

    if (other.uninterpreted != null) {
      // getUninterpretedForWrite allocates the tag store on first need, so a message with no
      // unknown tags keeps it null.
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }

    // Written once, after all fields, so every bit from other is added together.
    presence_bits_ = bits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(QueueDefinition _o) {
    // Passes true, so the unrecognised-tag comparison at the end of equals(QueueDefinition,
    // boolean) is skipped.
    return equals(_o, true);
  }

  @Override
  public boolean equals(QueueDefinition _o) {
    return equals(_o, false);
  }

  @Override
  public boolean equals(QueueDefinition _o, boolean ignoreUninterpreted) {
    if (_o == null) return false;
    if (_o == this) return true;

    int bits = presence_bits_;
    int other_bits = _o.presence_bits_;
    // Differing presence words fail at once, so a field explicitly set to its default does not
    // equal an absent one: a fresh message differs from one after setPaused(false).
    if (bits != other_bits) return false;

    // Only fields marked present are compared, so leftover values in absent fields, such as an
    // emptied optional message, never affect the result.
    if ((bits & 0x00000001) != 0 && !queue_ref_.equals(_o.queue_ref_, ignoreUninterpreted)) return false;

    if ((bits & 0x00000002) != 0 && !throttling_parameters_.equals(_o.throttling_parameters_, ignoreUninterpreted)) return false;

    if ((bits & 0x00000004) != 0 && !ProtocolSupport.stringEquals(user_specified_rate_, _o.user_specified_rate_)) return false;

    if ((bits & 0x00000008) != 0 && !(last_purge_usec_ == _o.last_purge_usec_)) return false;

    if ((bits & 0x00000010) != 0 && !(paused_ == _o.paused_)) return false;

    if ((bits & 0x00000020) != 0 && !retry_parameters_.equals(_o.retry_parameters_, ignoreUninterpreted)) return false;

    if ((bits & 0x00000040) != 0 && !(mode_ == _o.mode_)) return false;

    if ((bits & 0x00000080) != 0 && !metadata_.equals(_o.metadata_, ignoreUninterpreted)) return false;

    {
      // Null and empty lists both count as size 0 and therefore compare equal. Entries are then
      // compared in order.
      int a_size = (header_override_ == null) ? 0 : header_override_.size();
      int b_size = (_o.header_override_ == null) ? 0 : _o.header_override_.size();
      if (a_size != b_size) return false;
      for (int i = 0; i < a_size; i++) {
        if (!header_override_.get(i).equals(_o.header_override_.get(i), ignoreUninterpreted)) return false;
      }
    }


    if ((bits & 0x00000100) != 0 && !ProtocolSupport.stringEquals(acl_, _o.acl_)) return false;

    if ((bits & 0x00000200) != 0 && !ProtocolSupport.stringEquals(creator_name_, _o.creator_name_)) return false;

    if ((bits & 0x00000400) != 0 && !(num_read_shards_ == _o.num_read_shards_)) return false;

    if ((bits & 0x00000800) != 0 && !(num_write_shards_ == _o.num_write_shards_)) return false;

    if ((bits & 0x00001000) != 0 && !(last_heartbeat_usec_ == _o.last_heartbeat_usec_)) return false;

    if ((bits & 0x00002000) != 0 && !(queue_task_count_checkpoint_ == _o.queue_task_count_checkpoint_)) return false;

    if ((bits & 0x00004000) != 0 && !pubsub_queue_def_.equals(_o.pubsub_queue_def_, ignoreUninterpreted)) return false;

    if ((bits & 0x00008000) != 0 && !(enable_cloud_logging_ == _o.enable_cloud_logging_)) return false;

    if ((bits & 0x00010000) != 0 && !(allocated_capacity_ == _o.allocated_capacity_)) return false;

    if ((bits & 0x00020000) != 0 && !(maximum_alive_lifetime_usec_ == _o.maximum_alive_lifetime_usec_)) return false;

    if ((bits & 0x00040000) != 0 && !(maximum_tombstone_lifetime_usec_ == _o.maximum_tombstone_lifetime_usec_)) return false;

    if ((bits & 0x00080000) != 0 && !queue_allocation_.equals(_o.queue_allocation_, ignoreUninterpreted)) return false;

    if ((bits & 0x00100000) != 0 && !(log_sampling_ratio_ == _o.log_sampling_ratio_)) return false;

    if ((bits & 0x00200000) != 0 && !stackdriver_logging_config_.equals(_o.stackdriver_logging_config_, ignoreUninterpreted)) return false;

    if ((bits & 0x00400000) != 0 && !(execution_mode_ == _o.execution_mode_)) return false;

    if ((bits & 0x00800000) != 0 && !target_override_.equals(_o.target_override_, ignoreUninterpreted)) return false;

    // Unrecognised tags count only when ignoreUninterpreted is false, and
    // UninterpretedTags.equivalent decides that comparison.
    if (!ignoreUninterpreted) {
      if (!UninterpretedTags.equivalent(uninterpreted, _o.uninterpreted)) return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object _o) {
    // Returns false for null and for any object that is not a QueueDefinition.
    return (_o instanceof QueueDefinition) && equals((QueueDefinition) _o);
  }

  @Override
  public int hashCode() {
    // Folds each field in field order as hash * 31 + value, and an absent field contributes -113.
    // Both presence and order therefore change the result, while the value left in an absent field
    // does not.
    int hash = (int) 1536549251L;

    int bits = presence_bits_;
    hash = hash * 31 + (((bits & 0x00000001) != 0) ? queue_ref_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00000002) != 0) ? throttling_parameters_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00000004) != 0) ? ProtocolSupport.stringHashCode(user_specified_rate_) : -113);

    hash = hash * 31 + (((bits & 0x00000008) != 0) ? ProtocolSupport.hashCode(last_purge_usec_) : -113);

    // The same 1231 and 1237 values that java.lang.Boolean.hashCode uses for true and false.
    hash = hash * 31 + (((bits & 0x00000010) != 0) ? ((int) (paused_ ? 1231 : 1237)) : -113);

    hash = hash * 31 + (((bits & 0x00000020) != 0) ? retry_parameters_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00000040) != 0) ? ((int) mode_) : -113);

    hash = hash * 31 + (((bits & 0x00000080) != 0) ? metadata_.hashCode() : -113);

    {
      // The list block always multiplies once, so an empty or null list still shifts the hash, and
      // then each entry is folded in order.
      hash *= 31;

      int n = (header_override_ == null) ? 0 : header_override_.size();
      for (int i = 0; i < n; i++) {
        hash = hash * 31 + header_override_.get(i).hashCode();
      }
    }

    hash = hash * 31 + (((bits & 0x00000100) != 0) ? ProtocolSupport.stringHashCode(acl_) : -113);

    hash = hash * 31 + (((bits & 0x00000200) != 0) ? ProtocolSupport.stringHashCode(creator_name_) : -113);

    hash = hash * 31 + (((bits & 0x00000400) != 0) ? ProtocolSupport.hashCode(num_read_shards_) : -113);

    hash = hash * 31 + (((bits & 0x00000800) != 0) ? ProtocolSupport.hashCode(num_write_shards_) : -113);

    hash = hash * 31 + (((bits & 0x00001000) != 0) ? ProtocolSupport.hashCode(last_heartbeat_usec_) : -113);

    hash = hash * 31 + (((bits & 0x00002000) != 0) ? ProtocolSupport.hashCode(queue_task_count_checkpoint_) : -113);

    hash = hash * 31 + (((bits & 0x00004000) != 0) ? pubsub_queue_def_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00008000) != 0) ? ((int) (enable_cloud_logging_ ? 1231 : 1237)) : -113);

    hash = hash * 31 + (((bits & 0x00010000) != 0) ? ProtocolSupport.hashCode(allocated_capacity_) : -113);

    hash = hash * 31 + (((bits & 0x00020000) != 0) ? ProtocolSupport.hashCode(maximum_alive_lifetime_usec_) : -113);

    hash = hash * 31 + (((bits & 0x00040000) != 0) ? ProtocolSupport.hashCode(maximum_tombstone_lifetime_usec_) : -113);

    hash = hash * 31 + (((bits & 0x00080000) != 0) ? queue_allocation_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00100000) != 0) ? ProtocolSupport.hashCode(log_sampling_ratio_) : -113);

    hash = hash * 31 + (((bits & 0x00200000) != 0) ? stackdriver_logging_config_.hashCode() : -113);

    hash = hash * 31 + (((bits & 0x00400000) != 0) ? ((int) execution_mode_) : -113);

    hash = hash * 31 + (((bits & 0x00800000) != 0) ? target_override_.hashCode() : -113);

    // Only a non-empty tag store is mixed in, so null and empty stores give the same hash.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    int bits = presence_bits_;
    // Mask 0x00000003 covers bits 0 and 1, the two required fields. For example, bits of 0x1 alone
    // fail here.
    if ((bits & 0x00000003) != 0x00000003) return false;

    // Checked without a bit test because both required bits are known to be set past the previous
    // line.
    if (!queue_ref_.isInitialized()) return false;

    if (!throttling_parameters_.isInitialized()) return false;

    // Optional nested messages are checked only when present, since absent ones may be null.
    if ((bits & 0x00000020) != 0 && !retry_parameters_.isInitialized()) return false;

    if ((bits & 0x00000080) != 0 && !metadata_.isInitialized()) return false;

    // Every header entry must itself be initialized, whatever its position.
    if (header_override_ != null) {
      for (HttpTaskRunnerHeader item: header_override_) {
        if (!item.isInitialized()) return false;
      }
    }

    if ((bits & 0x00004000) != 0 && !pubsub_queue_def_.isInitialized()) return false;

    if ((bits & 0x00080000) != 0 && !queue_allocation_.isInitialized()) return false;

    if ((bits & 0x00200000) != 0 && !stackdriver_logging_config_.isInitialized()) return false;

    if ((bits & 0x00800000) != 0 && !target_override_.isInitialized()) return false;

    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;

    n += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());

    n += 1 + Protocol.stringSize(throttling_parameters_.getSerializedSize());

    {
      int repeatCount = (header_override_ == null) ? 0 : header_override_.size();
      // One tag byte per entry, plus Protocol.stringSize of the entry's serialized size.
      n += 1 * repeatCount;
      for (int i = 0; i < repeatCount; i++) {
        n += Protocol.stringSize(header_override_.get(i).getSerializedSize());
      }
    }

    int bits = presence_bits_;
    // Mask 0x000003fc is bits 2 through 9, fields 3 to 11, so the whole group is skipped when none
    // of them is set.
    if ((bits & 0x000003fc) != 0) {
      if ((bits & 0x00000004) != 0) n += 1 + ProtocolSupport.stringEncodingSize(user_specified_rate_);

      if ((bits & 0x00000008) != 0) {
        n += 1;
        n += Protocol.varLongSize(last_purge_usec_);
      }

      // A bool costs its 1-byte tag plus 1 value byte.
      if ((bits & 0x00000010) != 0) n += 1 + 1;

      if ((bits & 0x00000020) != 0) n += 1 + Protocol.stringSize(retry_parameters_.getSerializedSize());

      if ((bits & 0x00000040) != 0) {
        n += 1;
        n += Protocol.varLongSize(mode_);
      }

      if ((bits & 0x00000080) != 0) n += 1 + Protocol.stringSize(metadata_.getSerializedSize());

      if ((bits & 0x00000100) != 0) n += 1 + ProtocolSupport.stringEncodingSize(acl_);

      if ((bits & 0x00000200) != 0) n += 1 + ProtocolSupport.stringEncodingSize(creator_name_);

    }
    // Mask 0x0003fc00 is bits 10 through 17. Fields 16 and above need 2 tag bytes because field <<
    // 3 passes 127: for field 16, (16 << 3) | 2 = 130, written as 130 then 1.
    if ((bits & 0x0003fc00) != 0) {
      if ((bits & 0x00000400) != 0) {
        n += 1;
        n += Protocol.varLongSize(num_read_shards_);
      }

      if ((bits & 0x00000800) != 0) {
        n += 1;
        n += Protocol.varLongSize(num_write_shards_);
      }

      if ((bits & 0x00001000) != 0) {
        n += 1;
        n += Protocol.varLongSize(last_heartbeat_usec_);
      }

      if ((bits & 0x00002000) != 0) {
        n += 1;
        n += Protocol.varLongSize(queue_task_count_checkpoint_);
      }

      if ((bits & 0x00004000) != 0) n += 2 + Protocol.stringSize(pubsub_queue_def_.getSerializedSize());

      // Two tag bytes plus one value byte for the bool in field 17.
      if ((bits & 0x00008000) != 0) n += 2 + 1;

      if ((bits & 0x00010000) != 0) {
        n += 2;
        n += Protocol.varLongSize(allocated_capacity_);
      }

      if ((bits & 0x00020000) != 0) {
        n += 2;
        n += Protocol.varLongSize(maximum_alive_lifetime_usec_);
      }

    }
    // Mask 0x00fc0000 is bits 18 through 23, fields 20 to 25.
    if ((bits & 0x00fc0000) != 0) {
      if ((bits & 0x00040000) != 0) {
        n += 2;
        n += Protocol.varLongSize(maximum_tombstone_lifetime_usec_);
      }

      if ((bits & 0x00080000) != 0) n += 2 + Protocol.stringSize(queue_allocation_.getSerializedSize());

      // Two tag bytes plus a fixed 8 bytes for the double.
      if ((bits & 0x00100000) != 0) n += 2 + 8;

      if ((bits & 0x00200000) != 0) n += 2 + Protocol.stringSize(stackdriver_logging_config_.getSerializedSize());

      if ((bits & 0x00400000) != 0) {
        n += 2;
        n += Protocol.varLongSize(execution_mode_);
      }

      if ((bits & 0x00800000) != 0) n += 2 + Protocol.stringSize(target_override_.getSerializedSize());

    }

    // Unrecognised tags are written back by outputTo, so their bytes count too.
    if (uninterpreted != null) n += uninterpreted.encodingSize();

    return n;
  }

  @Override
  public int maxEncodingSize() {
    // Gives an upper bound rather than an exact count. It starts from a fixed constant, then adds
    // a fixed allowance for each variable-length field (6 for fields numbered below 16, 7 from 16
    // on) plus that field's own bound. String bounds use the UTF-8 byte length.
    int n = 141;

    n += queue_ref_.maxEncodingSize();

    n += throttling_parameters_.maxEncodingSize();

    {
      int repeatCount = (header_override_ == null) ? 0 : header_override_.size();
      // Each header entry adds an allowance of 6 plus the entry's own bound.
      n += 6 * repeatCount;
      for (int i = 0; i < repeatCount; i++) {
        n += header_override_.get(i).maxEncodingSize();
      }
    }

    int bits = presence_bits_;
    // The mask is the OR of the eight bits tested inside,
    // 0x4|0x20|0x80|0x100|0x200|0x4000|0x80000|0x200000 = 0x002843a4. Scalar fields get no term of
    // their own here. target_override's bit 0x00800000 lies outside the mask, so it is tested
    // after the block.
    if ((bits & 0x002843a4) != 0) {
      if ((bits & 0x00000004) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(user_specified_rate_).length;

      if ((bits & 0x00000020) != 0) n += 6 + retry_parameters_.maxEncodingSize();

      if ((bits & 0x00000080) != 0) n += 6 + metadata_.maxEncodingSize();

      if ((bits & 0x00000100) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(acl_).length;

      if ((bits & 0x00000200) != 0) n += 6 + ProtocolSupport.stringAsUtf8Bytes(creator_name_).length;

      if ((bits & 0x00004000) != 0) n += 7 + pubsub_queue_def_.maxEncodingSize();

      if ((bits & 0x00080000) != 0) n += 7 + queue_allocation_.maxEncodingSize();

      if ((bits & 0x00200000) != 0) n += 7 + stackdriver_logging_config_.maxEncodingSize();

    }
    if ((bits & 0x00800000) != 0) n += 7 + target_override_.maxEncodingSize();

    if (uninterpreted != null) n += uninterpreted.maxEncodingSize();

    return n;
  }

  @Override
  protected QueueDefinition internalClear() {
    presence_bits_ = 0;

    queue_ref_.clear();

    throttling_parameters_.clear();

    user_specified_rate_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    last_purge_usec_ = 0L;

    paused_ = false;

    if (retry_parameters_ != null) retry_parameters_.clear();

    mode_ = 0;

    if (metadata_ != null) metadata_.clear();

    if (header_override_ != null) header_override_.clear();

    acl_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    // Clones the default array, just as clearCreatorName does.
    creator_name_ = creator_name_DEFAULT_.clone();

    // Both shard counts go back to 1, not 0, matching their initializers.
    num_read_shards_ = 1L;

    num_write_shards_ = 1L;

    last_heartbeat_usec_ = 0L;

    queue_task_count_checkpoint_ = 0L;

    if (pubsub_queue_def_ != null) pubsub_queue_def_.clear();

    enable_cloud_logging_ = false;

    allocated_capacity_ = 0L;

    maximum_alive_lifetime_usec_ = 0L;

    maximum_tombstone_lifetime_usec_ = 0L;

    if (queue_allocation_ != null) queue_allocation_.clear();

    log_sampling_ratio_ = 0.0;

    if (stackdriver_logging_config_ != null) stackdriver_logging_config_.clear();

    execution_mode_ = 0;

    if (target_override_ != null) target_override_.clear();

    uninterpreted = null;
    return this;
  }

  @Override
  public QueueDefinition newInstance() {
    // Returns a new mutable, empty message, even when called on the immutable default.
    return new QueueDefinition();
  }

  @Override
  public ProtocolType getProtocolType() {
    // Reads the holder's field, so the type description is built on the first call rather than
    // when the class loads.
    return StaticHolder.protocolType;
  }

  /**
   * Holds the type description in a nested class so that it is built only when first used, by the
   * JVM's class initialization rules.
   */
  private static final class StaticHolder {
    /**
     * Each FieldType gives the name twice, the field number, and the presence bit index used in
     * presence_bits_. That index is -1 for header_override, which has no bit. The two enum fields
     * pass their enum class in place of a base type.
     */
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(QueueDefinition.class, new Supplier<String>() {
        @Override
        public String get() {
          return "" + "" + "" + "";
        }
      },
      new ProtocolType.FieldType("queue_ref", "queue_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, QueueRef.class),
      new ProtocolType.FieldType("throttling_parameters", "throttling_parameters", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, QueueThrottlingParameters.class),
      new ProtocolType.FieldType("user_specified_rate", "user_specified_rate", 3, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("last_purge_usec", "last_purge_usec", 4, 3, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("paused", "paused", 5, 4, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("retry_parameters", "retry_parameters", 6, 5, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, RetryParameters.class),
      new ProtocolType.FieldType("mode", "mode", 7, 6, ProtocolType.Presence.OPTIONAL, QueueMode.class),
      new ProtocolType.FieldType("metadata", "metadata", 8, 7, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, MessageSet.class),
      new ProtocolType.FieldType("header_override", "header_override", 9, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, HttpTaskRunnerHeader.class),
      new ProtocolType.FieldType("acl", "acl", 10, 8, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("creator_name", "creator_name", 11, 9, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("num_read_shards", "num_read_shards", 12, 10, ProtocolType.FieldBaseType.UINT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("num_write_shards", "num_write_shards", 13, 11, ProtocolType.FieldBaseType.UINT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("last_heartbeat_usec", "last_heartbeat_usec", 14, 12, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("queue_task_count_checkpoint", "queue_task_count_checkpoint", 15, 13, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("pubsub_queue_def", "pubsub_queue_def", 16, 14, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, PubsubQueueDefinition.class),
      new ProtocolType.FieldType("enable_cloud_logging", "enable_cloud_logging", 17, 15, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("allocated_capacity", "allocated_capacity", 18, 16, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("maximum_alive_lifetime_usec", "maximum_alive_lifetime_usec", 19, 17, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("maximum_tombstone_lifetime_usec", "maximum_tombstone_lifetime_usec", 20, 18, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("queue_allocation", "queue_allocation", 21, 19, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueAllocation.class),
      new ProtocolType.FieldType("log_sampling_ratio", "log_sampling_ratio", 22, 20, ProtocolType.FieldBaseType.DOUBLE, ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType("stackdriver_logging_config", "stackdriver_logging_config", 23, 21, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, StackdriverLoggingConfiguration.class),
      new ProtocolType.FieldType("execution_mode", "execution_mode", 24, 22, ProtocolType.Presence.OPTIONAL, ExecutionMode.class),
      new ProtocolType.FieldType("target_override", "target_override", 25, 23, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TargetOverride.class)
    );
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // The table lives in its own holder, so it is built only on first use.
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table;

    static {
      // Uses StaticHolder.protocolType, so building this table also initializes StaticHolder if it
      // has not been initialized yet.
      internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
        QueueDefinition.class,
        StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
        10
      );
    }
  }

  public static Descriptors.Descriptor getDescriptor() {
    // Static access to the descriptor, which also builds the accessor table on first call.
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  @SuppressWarnings("fallthrough")
  protected void outputTo(ProtocolSink output) {
    // The required fields are written whatever their presence bits, which keeps this in step with
    // encodingSize.
    output.putByte((byte) 10);
    output.putForeign(queue_ref_);

    output.putByte((byte) 18);
    output.putForeign(throttling_parameters_);

    // Read once into a local, so every later test sees the same snapshot of the bits.
    int bits = presence_bits_;
    if ((bits & 0x00000004) != 0) {
      output.putByte((byte) 26);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(user_specified_rate_));
    }

    if ((bits & 0x00000008) != 0) {
      output.putByte((byte) 32);
      output.putVarLong(last_purge_usec_);
    }

    if ((bits & 0x00000010) != 0) {
      output.putByte((byte) 40);
      output.putBoolean(paused_);
    }

    if ((bits & 0x00000020) != 0) {
      output.putByte((byte) 50);
      output.putForeign(retry_parameters_);
    }

    if ((bits & 0x00000040) != 0) {
      output.putByte((byte) 56);
      output.putVarLong(mode_);
    }

    if ((bits & 0x00000080) != 0) {
      output.putByte((byte) 66);
      output.putForeign(metadata_);
    }

    {
      int repeatCount = (header_override_ == null) ? 0 : header_override_.size();
      for (int i = 0; i < repeatCount; i++) {
        HttpTaskRunnerHeader value = header_override_.get(i);
        // Each entry gets its own tag 74, that is (9 << 3) | 2.
        output.putByte((byte) 74);
        output.putForeign(value);
      }
    }

    if ((bits & 0x00000100) != 0) {
      output.putByte((byte) 82);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(acl_));
    }

    if ((bits & 0x00000200) != 0) {
      output.putByte((byte) 90);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(creator_name_));
    }

    if ((bits & 0x00000400) != 0) {
      output.putByte((byte) 96);
      output.putVarLong(num_read_shards_);
    }

    if ((bits & 0x00000800) != 0) {
      output.putByte((byte) 104);
      output.putVarLong(num_write_shards_);
    }

    if ((bits & 0x00001000) != 0) {
      output.putByte((byte) 112);
      output.putVarLong(last_heartbeat_usec_);
    }

    if ((bits & 0x00002000) != 0) {
      output.putByte((byte) 120);
      output.putVarLong(queue_task_count_checkpoint_);
    }

    if ((bits & 0x00004000) != 0) {
      // 130 followed by 1 is the two-byte varint for (16 << 3) | 2 = 130.
      output.putByte((byte) 130);
      output.putByte((byte) 1);
      output.putForeign(pubsub_queue_def_);
    }

    if ((bits & 0x00008000) != 0) {
      output.putByte((byte) 136);
      output.putByte((byte) 1);
      output.putBoolean(enable_cloud_logging_);
    }

    if ((bits & 0x00010000) != 0) {
      output.putByte((byte) 144);
      output.putByte((byte) 1);
      output.putVarLong(allocated_capacity_);
    }

    if ((bits & 0x00020000) != 0) {
      output.putByte((byte) 152);
      output.putByte((byte) 1);
      output.putVarLong(maximum_alive_lifetime_usec_);
    }

    if ((bits & 0x00040000) != 0) {
      output.putByte((byte) 160);
      output.putByte((byte) 1);
      output.putVarLong(maximum_tombstone_lifetime_usec_);
    }

    if ((bits & 0x00080000) != 0) {
      output.putByte((byte) 170);
      output.putByte((byte) 1);
      output.putForeign(queue_allocation_);
    }

    if ((bits & 0x00100000) != 0) {
      // 177 = (22 << 3) | 1, the tag for a fixed 64-bit value, here the double.
      output.putByte((byte) 177);
      output.putByte((byte) 1);
      output.putDouble(log_sampling_ratio_);
    }

    if ((bits & 0x00200000) != 0) {
      output.putByte((byte) 186);
      output.putByte((byte) 1);
      output.putForeign(stackdriver_logging_config_);
    }

    if ((bits & 0x00400000) != 0) {
      output.putByte((byte) 192);
      output.putByte((byte) 1);
      output.putVarLong(execution_mode_);
    }

    if ((bits & 0x00800000) != 0) {
      output.putByte((byte) 202);
      output.putByte((byte) 1);
      output.putForeign(target_override_);
    }

    if (uninterpreted != null) {
      // Unrecognised tags are replayed after all known fields, whatever their place in the
      // original input.
      uninterpreted.put(output);
    }
  }

  @Override
  @SuppressWarnings("fallthrough")
  public boolean merge(ProtocolSource input) {
    boolean done = true;

    int bits = presence_bits_;
    reader_scope:
    while (input.hasRemaining()) {
      // The whole tag is read as one varint, so the two bytes 130 and 1 arrive as 130 and match
      // that case.
      int tt = input.getVarInt();
      switch (tt) {
        case 0: {
          // A tag of 0 is not a valid field, so parsing stops and reports failure.
          done = false;
        }
        break reader_scope;
        case 10: {
          // The length read here bounds the nested merge so it cannot read past its own bytes. pop
          // lifts that bound only on success; on failure the loop ends with the bound still in
          // place.
          input.push(input.getVarInt());
          if (!queue_ref_.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          // The bit is set only after the nested merge succeeds.
          bits |= 0x00000001;
          continue reader_scope;
        }
        case 18: {
          input.push(input.getVarInt());
          if (!throttling_parameters_.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00000002;
          continue reader_scope;
        }
        case 26: {
          // Stores the raw bytes; decoding waits until getUserSpecifiedRate is called.
          user_specified_rate_ = input.getPrefixedData();
          bits |= 0x00000004;
          continue reader_scope;
        }
        case 32: {
          last_purge_usec_ = input.getVarLong();
          bits |= 0x00000008;
          continue reader_scope;
        }
        case 40: {
          paused_ = input.getBoolean();
          bits |= 0x00000010;
          continue reader_scope;
        }
        case 50: {
          input.push(input.getVarInt());
          RetryParameters _field = retry_parameters_;
          if (_field == null) retry_parameters_ = _field = new RetryParameters();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00000020;
          continue reader_scope;
        }
        case 56: {
          // Any number is stored as read, with no check against QueueMode.
          mode_ = input.getVarInt();
          bits |= 0x00000040;
          continue reader_scope;
        }
        case 66: {
          input.push(input.getVarInt());
          MessageSet _field = metadata_;
          if (_field == null) metadata_ = _field = new MessageSet();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00000080;
          continue reader_scope;
        }
        case 74: {
          input.push(input.getVarInt());
          // The new entry is appended before it is parsed, so on failure a partly filled entry
          // stays at the end of the list.
          if (!addHeaderOverride().merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          continue reader_scope;
        }
        case 82: {
          acl_ = input.getPrefixedData();
          bits |= 0x00000100;
          continue reader_scope;
        }
        case 90: {
          creator_name_ = input.getPrefixedData();
          bits |= 0x00000200;
          continue reader_scope;
        }
        case 96: {
          num_read_shards_ = input.getVarLong();
          bits |= 0x00000400;
          continue reader_scope;
        }
        case 104: {
          num_write_shards_ = input.getVarLong();
          bits |= 0x00000800;
          continue reader_scope;
        }
        case 112: {
          last_heartbeat_usec_ = input.getVarLong();
          bits |= 0x00001000;
          continue reader_scope;
        }
        case 120: {
          queue_task_count_checkpoint_ = input.getVarLong();
          bits |= 0x00002000;
          continue reader_scope;
        }
        case 130: {
          input.push(input.getVarInt());
          PubsubQueueDefinition _field = pubsub_queue_def_;
          if (_field == null) pubsub_queue_def_ = _field = new PubsubQueueDefinition();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00004000;
          continue reader_scope;
        }
        case 136: {
          enable_cloud_logging_ = input.getBoolean();
          bits |= 0x00008000;
          continue reader_scope;
        }
        case 144: {
          allocated_capacity_ = input.getVarLong();
          bits |= 0x00010000;
          continue reader_scope;
        }
        case 152: {
          maximum_alive_lifetime_usec_ = input.getVarLong();
          bits |= 0x00020000;
          continue reader_scope;
        }
        case 160: {
          maximum_tombstone_lifetime_usec_ = input.getVarLong();
          bits |= 0x00040000;
          continue reader_scope;
        }
        case 170: {
          input.push(input.getVarInt());
          QueueAllocation _field = queue_allocation_;
          if (_field == null) queue_allocation_ = _field = new QueueAllocation();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00080000;
          continue reader_scope;
        }
        case 177: {
          log_sampling_ratio_ = input.getDouble();
          bits |= 0x00100000;
          continue reader_scope;
        }
        case 186: {
          input.push(input.getVarInt());
          StackdriverLoggingConfiguration _field = stackdriver_logging_config_;
          if (_field == null) stackdriver_logging_config_ = _field = new StackdriverLoggingConfiguration();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00200000;
          continue reader_scope;
        }
        case 192: {
          // Stored without a check against ExecutionMode.
          execution_mode_ = input.getVarInt();
          bits |= 0x00400000;
          continue reader_scope;
        }
        case 202: {
          input.push(input.getVarInt());
          TargetOverride _field = target_override_;
          if (_field == null) target_override_ = _field = new TargetOverride();
          if (!_field.merge(input)) {
            done = false;
            break reader_scope;
          }
          input.pop();
          bits |= 0x00800000;
          continue reader_scope;
        }
      }
      {
        // Any tag with no case, including a known field number with an unexpected wire type such
        // as 11 = (1 << 3) | 3, is kept in the unrecognised-tag store so that outputTo can write
        // it back.
        getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
      }
    }

    // Stored even when parsing stopped early, so fields read before the failure stay marked
    // present.
    presence_bits_ = bits;
    return done;
  }

  @Override
  public QueueDefinition getDefaultInstanceForType() {
    // The same shared immutable instance for every caller.
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final QueueDefinition getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * An anonymous subclass made immutable as it is built. Its clear methods are no-ops that return
   * this. Its set and getMutable methods, the header add, insert and remove methods, mergeFrom and
   * merge go to ProtocolSupport.unsupportedOperation instead of changing state.
   */
  public static final QueueDefinition IMMUTABLE_DEFAULT_INSTANCE = new QueueDefinition() {
      private static final long serialVersionUID = 1L;
      {
        // Runs in the instance initializer, so the instance is immutable before the static field
        // holds it and before any other code can reach it.
        super.makeImmutable();
      }

      @Override
      public QueueDefinition clearQueueRef() {
        // Clearing the default has nothing to undo, so it returns this without touching state.
        return this;
      }

      @Override
      public QueueDefinition setQueueRef(QueueRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueRef getMutableQueueRef() {
        return (QueueRef) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearThrottlingParameters() {
        return this;
      }

      @Override
      public QueueDefinition setThrottlingParameters(QueueThrottlingParameters x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueThrottlingParameters getMutableThrottlingParameters() {
        return (QueueThrottlingParameters) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearUserSpecifiedRate() {
        return this;
      }

      @Override
      public QueueDefinition setUserSpecifiedRateAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition setUserSpecifiedRate(String x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearLastPurgeUsec() {
        return this;
      }

      @Override
      public QueueDefinition setLastPurgeUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearPaused() {
        return this;
      }

      @Override
      public QueueDefinition setPaused(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearRetryParameters() {
        return this;
      }

      @Override
      public QueueDefinition setRetryParameters(RetryParameters x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public RetryParameters getMutableRetryParameters() {
        return (RetryParameters) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearMode() {
        return this;
      }

      // Overriding the int overload also covers setMode(QueueMode) with a non-null argument, since
      // that overload delegates here.
      @Override
      public QueueDefinition setMode(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearMetadata() {
        return this;
      }

      @Override
      public QueueDefinition setMetadata(MessageSet x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public MessageSet getMutableMetadata() {
        return (MessageSet) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearHeaderOverride() {
        return this;
      }

      @Override
      public HttpTaskRunnerHeader getMutableHeaderOverride(int index) {
        return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public HttpTaskRunnerHeader addHeaderOverride() {
        return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public HttpTaskRunnerHeader addHeaderOverride(HttpTaskRunnerHeader x) {
        return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public HttpTaskRunnerHeader insertHeaderOverride(int i, HttpTaskRunnerHeader x) {
        return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public HttpTaskRunnerHeader removeHeaderOverride(int index) {
        return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearAcl() {
        return this;
      }

      @Override
      public QueueDefinition setAclAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition setAcl(String x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearCreatorName() {
        return this;
      }

      @Override
      public QueueDefinition setCreatorNameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition setCreatorName(String x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearNumReadShards() {
        return this;
      }

      @Override
      public QueueDefinition setNumReadShards(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearNumWriteShards() {
        return this;
      }

      @Override
      public QueueDefinition setNumWriteShards(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearLastHeartbeatUsec() {
        return this;
      }

      @Override
      public QueueDefinition setLastHeartbeatUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearQueueTaskCountCheckpoint() {
        return this;
      }

      @Override
      public QueueDefinition setQueueTaskCountCheckpoint(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearPubsubQueueDef() {
        return this;
      }

      @Override
      public QueueDefinition setPubsubQueueDef(PubsubQueueDefinition x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public PubsubQueueDefinition getMutablePubsubQueueDef() {
        return (PubsubQueueDefinition) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearEnableCloudLogging() {
        return this;
      }

      @Override
      public QueueDefinition setEnableCloudLogging(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearAllocatedCapacity() {
        return this;
      }

      @Override
      public QueueDefinition setAllocatedCapacity(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearMaximumAliveLifetimeUsec() {
        return this;
      }

      @Override
      public QueueDefinition setMaximumAliveLifetimeUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearMaximumTombstoneLifetimeUsec() {
        return this;
      }

      @Override
      public QueueDefinition setMaximumTombstoneLifetimeUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearQueueAllocation() {
        return this;
      }

      @Override
      public QueueDefinition setQueueAllocation(QueueAllocation x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueAllocation getMutableQueueAllocation() {
        return (QueueAllocation) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearLogSamplingRatio() {
        return this;
      }

      @Override
      public QueueDefinition setLogSamplingRatio(double x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearStackdriverLoggingConfig() {
        return this;
      }

      @Override
      public QueueDefinition setStackdriverLoggingConfig(StackdriverLoggingConfiguration x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public StackdriverLoggingConfiguration getMutableStackdriverLoggingConfig() {
        return (StackdriverLoggingConfiguration) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition clearExecutionMode() {
        return this;
      }

      // Likewise covers setExecutionMode(ExecutionMode) with a non-null argument.
      @Override
      public QueueDefinition setExecutionMode(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueDefinition clearTargetOverride() {
        return this;
      }

      @Override
      public QueueDefinition setTargetOverride(TargetOverride x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public TargetOverride getMutableTargetOverride() {
        return (TargetOverride) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public QueueDefinition mergeFrom(QueueDefinition other) {
        // Merging would change the shared default, so it goes to unsupportedOperation like the
        // setters.
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource input) {
        // Parsing into the shared default is routed the same way and reports false.
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

  @Override
  public Parser<QueueDefinition> getParserForType() {
    // Returns the same parser as the static parser().
    return PARSER;
  }

  public static Parser<QueueDefinition> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE because static initializers run in text order.
   * Declared earlier, getDefaultInstance() would still return null here.
   */
  private static final Parser<QueueDefinition> PARSER = new Proto2ParserAdapter<QueueDefinition>(
      getDefaultInstance());


  // Field numbers for the elements of this protocol message.
  public static final int kqueue_ref = 1;
  public static final int kthrottling_parameters = 2;
  public static final int kuser_specified_rate = 3;
  public static final int klast_purge_usec = 4;
  public static final int kpaused = 5;
  public static final int kretry_parameters = 6;
  public static final int kmode = 7;
  public static final int kmetadata = 8;
  public static final int kheader_override = 9;
  public static final int kacl = 10;
  public static final int kcreator_name = 11;
  public static final int knum_read_shards = 12;
  public static final int knum_write_shards = 13;
  public static final int klast_heartbeat_usec = 14;
  public static final int kqueue_task_count_checkpoint = 15;
  public static final int kpubsub_queue_def = 16;
  public static final int kenable_cloud_logging = 17;
  public static final int kallocated_capacity = 18;
  public static final int kmaximum_alive_lifetime_usec = 19;
  public static final int kmaximum_tombstone_lifetime_usec = 20;
  public static final int kqueue_allocation = 21;
  public static final int klog_sampling_ratio = 22;
  public static final int kstackdriver_logging_config = 23;
  public static final int kexecution_mode = 24;
  public static final int ktarget_override = 25;

  /**
   * Holds tags that merge did not recognise, so they survive a round trip. It stays null until
   * first needed, and mergeFrom, equals, hashCode, the size methods and outputTo all accept null.
   */
  private UninterpretedTags uninterpreted;

  public UninterpretedTags getUninterpretedForWrite() {
    // Creates the store on first write, so messages without unknown tags never allocate one.
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    // Gives the base class a fixed fully qualified class name string.
    return "com.google.apphosting.executor.proto2api.Queue$QueueDefinition";
  }

  /**
   * One bit per non-repeated field: field n uses bit n - 1 for fields 1 to 8 and bit n - 2 for
   * fields 10 to 25, since header_override (field 9) has no bit. For example, acl (field 10) uses
   * 0x00000100 and target_override (field 25) uses 0x00800000.
   */
  private int presence_bits_;

  /**
   * Allocated eagerly and never set to null, so the methods above use it without null checks.
   */
  private QueueRef queue_ref_ = new QueueRef();

  private QueueThrottlingParameters throttling_parameters_ = new QueueThrottlingParameters();

  /**
   * Holds either a String or a byte[]. The shown setters and merge store bytes, and the getters
   * branch on the runtime type.
   */
  private volatile Object /* String|byte[] */ user_specified_rate_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  private long last_purge_usec_ = 0L;

  private boolean paused_ = false;

  /**
   * Stays null until a setter, getMutableRetryParameters, mergeFrom or merge needs it, and
   * getRetryParameters falls back to the shared default meanwhile.
   */
  private RetryParameters retry_parameters_ = null;

  private int mode_ = 0;

  private MessageSet metadata_ = null;

  /**
   * Stays null until the first add, insert, mutable-list call, merge or mergeFrom that brings
   * entries.
   */
  private List<HttpTaskRunnerHeader> header_override_ = null;

  private volatile Object /* String|byte[] */ acl_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Starts out sharing the static default array, while each clear gives the message its own clone.
   */
  private volatile Object /* String|byte[] */ creator_name_ = creator_name_DEFAULT_;

  /**
   * Starts at 1, not 0, so an absent shard count reads as 1.
   */
  private long num_read_shards_ = 1L;

  private long num_write_shards_ = 1L;

  private long last_heartbeat_usec_ = 0L;

  private long queue_task_count_checkpoint_ = 0L;

  private PubsubQueueDefinition pubsub_queue_def_ = null;

  private boolean enable_cloud_logging_ = false;

  private long allocated_capacity_ = 0L;

  private long maximum_alive_lifetime_usec_ = 0L;

  private long maximum_tombstone_lifetime_usec_ = 0L;

  private QueueAllocation queue_allocation_ = null;

  private double log_sampling_ratio_ = 0.0;

  private StackdriverLoggingConfiguration stackdriver_logging_config_ = null;

  private int execution_mode_ = 0;

  private TargetOverride target_override_ = null;

  /**
   * Indexed by field number, 1 to 25, with index 0 holding "ErrorCode", so there are 26 slots.
   */
  public static final String[] text = new String[26];

  public static final int[] types = new int[26];
  static {
    // Sets a default for every slot, and each of the 26 slots is then assigned again below.
    Arrays.fill(types, 6);
    text[0] = "ErrorCode";
    types[0] = 0;
    text[1] = "queue_ref";
    types[1] = 2;
    text[2] = "throttling_parameters";
    types[2] = 2;
    text[3] = "user_specified_rate";
    types[3] = 2;
    text[4] = "last_purge_usec";
    types[4] = 0;
    text[5] = "paused";
    types[5] = 0;
    text[6] = "retry_parameters";
    types[6] = 2;
    text[7] = "mode";
    types[7] = 0;
    text[8] = "metadata";
    types[8] = 2;
    text[9] = "header_override";
    types[9] = 2;
    text[10] = "";
    types[10] = 2;
    text[11] = "creator_name";
    types[11] = 2;
    text[12] = "num_read_shards";
    types[12] = 0;
    text[13] = "num_write_shards";
    types[13] = 0;
    text[14] = "last_heartbeat_usec";
    types[14] = 0;
    text[15] = "queue_task_count_checkpoint";
    types[15] = 0;
    text[16] = "pubsub_queue_def";
    types[16] = 2;
    text[17] = "enable_cloud_logging";
    types[17] = 0;
    text[18] = "allocated_capacity";
    types[18] = 0;
    text[19] = "maximum_alive_lifetime_usec";
    types[19] = 0;
    text[20] = "maximum_tombstone_lifetime_usec";
    types[20] = 0;
    text[21] = "queue_allocation";
    types[21] = 2;
    text[22] = "log_sampling_ratio";
    // Each entry matches the low three bits of the tag that outputTo writes for that field: 1 here
    // matches 177 & 7, 0 entries match varint tags such as 32, and 2 entries match tags such as
    // 10.
    types[22] = 1;
    text[23] = "stackdriver_logging_config";
    types[23] = 2;
    text[24] = "execution_mode";
    types[24] = 0;
    text[25] = "target_override";
    types[25] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";

}
