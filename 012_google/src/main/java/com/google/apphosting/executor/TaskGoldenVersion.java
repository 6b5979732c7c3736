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

/**
 * Protocol message holding the required store timestamp of a task.
 */
public class TaskGoldenVersion extends ProtocolMessage<TaskGoldenVersion>  {

  private static final long serialVersionUID = 1L;
  @SuppressWarnings("hiding")
  private int presenceBits;

  @SuppressWarnings("hiding")
  private long store_timestamp_ = 0L;

  @SuppressWarnings("hiding")
  private UninterpretedTags uninterpreted;

  public TaskGoldenVersion() {
    store_timestamp_ = 0L;
  }

  /**
   * Returns the store_timestamp field, or the default value (zero) if absent.
   */
  public final long getStoreTimestamp() { return store_timestamp_; }

  /**
   * Returns true iff the store_timestamp field has a value.
   */
  public final boolean hasStoreTimestamp() { return (presenceBits & 0x00000001) != 0; }

  /**
   * Clears the value of the store_timestamp field and returns a reference to this object.
   */
  public TaskGoldenVersion clearStoreTimestamp() {
    presenceBits = presenceBits & ~0x00000001;
    this.store_timestamp_ = 0L;
    return this;
  }

  /**
   * Sets the store_timestamp field to x and returns a reference to this object.
   */
  public TaskGoldenVersion setStoreTimestamp(long x) {
    presenceBits |= 0x00000001;
    this.store_timestamp_ = x;
    return this;
  }

  /**
   * Merges the given TaskGoldenVersion into this object. Values from that are copied over,
   * overwriting existing data in this object if that has a value defined for a given field.  The
   * this object may be modified. That and this may not be the same object.
   */
  @Override
  public TaskGoldenVersion mergeFrom(TaskGoldenVersion that) {
    assert(that != this);

    int thisBits = this.presenceBits;
    int thatBits = that.presenceBits;
    if ((thatBits & 0x00000001) != 0) {
      thisBits |= 0x00000001;
      this.store_timestamp_ = that.store_timestamp_;
    }

    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }

    this.presenceBits = thisBits;

    return this;
  }

  /**
   * Checks equality except for uninterpreted data.
   */
  @Override
  public boolean equalsIgnoreUninterpreted(TaskGoldenVersion that) {
    return equals(that, true);
  }

  /**
   * Returns true iff the two TaskGoldenVersion have the same values for all fields.
   */
  @Override
  public boolean equals(TaskGoldenVersion that) {
    return equals(that, false);
  }

  /**
   * Returns true iff the two TaskGoldenVersion have the same values for all fields.
   */
  @Override
  public boolean equals(TaskGoldenVersion that, boolean ignoreUninterpreted) {
    if (that == null) return false;
    if (that == this) return true;

    int thisBits = this.presenceBits;
    int thatBits = that.presenceBits;

    if (thisBits != thatBits) {
      return false;
    }

    if ((thisBits & 0x00000001) != 0 && this.store_timestamp_ != that.store_timestamp_) {
      return false;
    }

    return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
  }

  /**
   * Returns true iff the two TaskGoldenVersion have the same values for all fields.
   */
  @Override
  public boolean equals(Object that) {
    if (!(that instanceof TaskGoldenVersion)) return false;
    return equals((TaskGoldenVersion) that);
  }

  @Override
  public int hashCode() {
    int hash = 243016699;

    int thisBits = this.presenceBits;
    hash = hash * 31 + ((thisBits & 0x00000001) != 0 ? ProtocolSupport.hashCode(this.store_timestamp_) : -113);


    // if we have uninterpreted tags, incorporate their hashcode
    if (this.uninterpreted != null && !this.uninterpreted.isEmpty()) hash = hash * 31 + this.uninterpreted.hashCode();

    return hash;
  }

  /**
   * Returns false if a required field of this object or any other ProtocolMessage referred to (even
   * indirectly) by this root is not set.
   */
  @Override
  public boolean isInitialized() {

    int thisBits = this.presenceBits;

    if ((thisBits & 0x00000001) != 1) return false;

    return true;
  }

  /**
   * Calculates the number of bytes required to encode this object.
   */
  @Override
  public int encodingSize() {
    int n = 1;

    n += Protocol.varLongSize(this.store_timestamp_);

    if (this.uninterpreted != null) n += this.uninterpreted.encodingSize();

    return n;
  }

  /**
   * Calculates the max number of bytes required to encode this object.
   */
  @Override
  public int maxEncodingSize() {
    int n = 11;

    if (this.uninterpreted != null) n += this.uninterpreted.maxEncodingSize();

    return n;
  }

  /**
   * Clear this object to the just-constructed state.
   */
  @Override
  protected TaskGoldenVersion internalClear() {
    presenceBits = 0;
    this.store_timestamp_ = 0L;

    this.uninterpreted = null;
    return this;
  }

  /**
   * Creates and returns a new instance of this class.
   */
  @Override
  public TaskGoldenVersion newInstance() { return new TaskGoldenVersion(); }


  /**
   * Returns the reference to the protocol type.
   */
  @Override
  public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

  private static final class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        TaskGoldenVersion.class,
        "",
        new ProtocolType.FieldType(
          "store_timestamp",
          "store_timestamp",
          1,
          0,
          ProtocolType.FieldBaseType.INT64,
          ProtocolType.Presence.REQUIRED));
  }

  /**
   * Returns the reference to the FieldAccessorTable for this class.
   */
  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(TaskGoldenVersion.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 25);
  }

  /**
   * Returns the protocol buffer descriptor for this class.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Encode the given fields of this object to the sink.
   */
  @Override
  protected void outputTo(ProtocolSink s) {
    s.putByte((byte) 8);
    s.putVarLong(this.store_timestamp_);

    if (this.uninterpreted != null) this.uninterpreted.put(s);
  }

  /**
   * Merge one serialized ProtocolMessage into this object. Singular fields are overwritten if
   * specified in the input; unknown tags are kept as uninterpreted data.
   * @return true if the entire source data was consumed successfully
   */
  @Override
  public boolean merge(ProtocolSource s) {
    boolean result = true;
    int thisBits = this.presenceBits;

    while (s.hasRemaining()) {
      int tag = s.getVarInt();

      switch (tag) {
        case 8: {
          this.store_timestamp_ = s.getVarLong();
          thisBits |= 0x00000001;
          continue;
        }

        case 0:
          result = false;
          break;

        default: {
          getUninterpretedForWrite().putBytes(tag, s.getUninterpreted(tag));
          continue;
        }
      }

      break;
    }

    this.presenceBits = thisBits;

    return result;
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (this.uninterpreted == null) this.uninterpreted = new UninterpretedTags();

    return this.uninterpreted;
  }

  @Override
  @SuppressWarnings("hiding")
  protected String internalGetImmutableClassName() { return "com.google.apphosting.executor.proto2api.Task$TaskGoldenVersion"; }

  public static final String[] text = new String[2];

  public static final int[] types;
  static {
    text[0] = "ErrorCode";
    text[1] = "store_timestamp";


    types = new int[2];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
  }

  /**
   * The standard style identifier for this class of objects.
   */
  public static final String style = "";

  /**
   * The content type for which the standard style identifier is optimized.
   */
  public static final String style_content_type = "";

  public static final TaskGoldenVersion IMMUTABLE_DEFAULT_INSTANCE =
    new TaskGoldenVersion() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public TaskGoldenVersion clearStoreTimestamp() {
      return this;
    }

    @Override
    public TaskGoldenVersion setStoreTimestamp(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public TaskGoldenVersion mergeFrom(TaskGoldenVersion that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource s) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

  @Override
  public TaskGoldenVersion getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final TaskGoldenVersion getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<TaskGoldenVersion> getParserForType() {
    return parser();
  }

  private static final Parser<TaskGoldenVersion> PARSER =
      new Proto2ParserAdapter<TaskGoldenVersion>(
          TaskGoldenVersion.getDefaultInstance());

  /**
   * Returns the parser that will consume a buffer stream to produce a copy of a TaskGoldenVersion.
   *
   * @see com.google.protobuf.Parser
   */
  public static Parser<TaskGoldenVersion> parser() {
    return PARSER;
  }

  /**
   * The field number for store_timestamp.
   */
  public static final int kstore_timestamp = 1;
}
