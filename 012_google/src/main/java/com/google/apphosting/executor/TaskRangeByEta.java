/*
 * Holds an optional pair of TaskEtaBorder messages, start and limit, as a protocol message that
 * can be compared, hashed, sized, written to a ProtocolSink and parsed from a ProtocolSource.
 * Whether each field is present is kept in the optional_0_ bit mask, bit 0 for start and bit 1 for
 * limit. Copying, equality, sizing and output all read that mask rather than testing for null.
 * Tags the parser does not recognise go into an UninterpretedTags store and are written back after
 * the known fields. A shared immutable default instance backs the parser and the message-set
 * extension registered under type id 100.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class TaskRangeByEta extends ProtocolMessage<TaskRangeByEta> {
  private static final long serialVersionUID = 1L;
  
  private TaskEtaBorder start_ = null;
  private TaskEtaBorder limit_ = null;
  /**
   * Presence bits: 1 means start is set and 2 means limit is set; a non-null field object whose
   * bit is clear is treated as absent everywhere.
   */
  private int optional_0_;
  /**
   * Created lazily by getUninterpretedForWrite; null means no unknown tags have been stored.
   */
  private UninterpretedTags uninterpreted;
  
  public final TaskEtaBorder getStart() {
    // Returns the shared default instead of null when nothing was ever allocated, so callers need
    // not check hasStart first; after clearStart it returns the emptied object instead.
    if (start_ == null) {
      return TaskEtaBorder.getDefaultInstance();
    }
    return start_;
  }
  
  public final boolean hasStart() {
    return (optional_0_ & 1) != 0;
  }
  
  public TaskRangeByEta clearStart() {
    // Keeps the old object and empties it, so a later getMutableStart can reuse it.
    optional_0_ &= ~1;
    if (start_ != null) {
      start_.clear();
    }
    return this;
  }
  
  public TaskRangeByEta setStart(TaskEtaBorder x) {
    if (x == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 1;
    // Stores the caller's object itself, so later changes to x show up in this message.
    start_ = x;
    return this;
  }
  
  public TaskEtaBorder getMutableStart() {
    // Marks start present even if the caller never writes to the returned object, so an empty
    // start is then encoded and compared as set.
    optional_0_ |= 1;
    if (start_ == null) {
      start_ = new TaskEtaBorder();
    }
    return start_;
  }
  
  /**
   * Follows the same rules as getStart, using presence bit 2.
   */
  public final TaskEtaBorder getLimit() {
    if (limit_ == null) {
      return TaskEtaBorder.getDefaultInstance();
    }
    return limit_;
  }
  
  public final boolean hasLimit() {
    return (optional_0_ & 2) != 0;
  }
  
  public TaskRangeByEta clearLimit() {
    optional_0_ &= ~2;
    if (limit_ != null) {
      limit_.clear();
    }
    return this;
  }
  
  public TaskRangeByEta setLimit(TaskEtaBorder x) {
    if (x == null) {
      throw new NullPointerException();
    }
    optional_0_ |= 2;
    limit_ = x;
    return this;
  }
  
  public TaskEtaBorder getMutableLimit() {
    optional_0_ |= 2;
    if (limit_ == null) {
      limit_ = new TaskEtaBorder();
    }
    return limit_;
  }
  
  public TaskRangeByEta mergeFrom(TaskRangeByEta that) {
    assert(that != this);
    
    // Works on a local copy of the mask and writes it back only at the end.
    int thisBits = optional_0_;
    int thatBits = that.optional_0_;    
    if ((thatBits & (1 << 0)) != 0) {
      thisBits |= 1;
      TaskEtaBorder __value = start_;
      if (__value == null) {
        start_ = __value = new TaskEtaBorder();
      }
      // Merges field by field into this message's own object instead of sharing that.start_, so
      // the two messages stay independent.
      __value.mergeFrom(that.start_);
    }
    
    if ((thatBits & (1 << 1)) != 0) {
      thisBits |= 2;
      TaskEtaBorder __value = limit_;
      if (__value == null) {
        limit_ = __value = new TaskEtaBorder();
      }
      __value.mergeFrom(that.limit_);
    }
    
    // Unknown tags from that are appended to this message's store.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    
    optional_0_ = thisBits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(
      TaskRangeByEta that) {
    return equals(that, true);
  }
  
  public boolean equals(TaskRangeByEta that) {
    return equals(that, false);
  }
  
  public boolean equals(
      TaskRangeByEta that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    
    if (that == this) {
      return true;
    }
    
    int bits;
    int thatBits;
    bits = optional_0_;
    thatBits = that.optional_0_;
    // An unset field and a field set to an empty border differ here, because the masks are
    // compared before any content.
    if (bits != thatBits) {
      return false;
    }
    // Every path that sets bit 0 also allocates start_, so it is non-null on both sides once the
    // masks match.
    if ((bits & (1 << 0)) != 0
        && !start_.equals(that.start_, ignoreUninterpreted)) {
      return false;
    }
    if ((bits & (1 << 1)) != 0
        && !limit_.equals(that.limit_, ignoreUninterpreted)) {
      return false;
    }
    if (!ignoreUninterpreted
        && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public boolean equals(Object that) {
    return that instanceof TaskRangeByEta &&
           equals((TaskRangeByEta) that);
  }
  
  @Override
  public int hashCode() {
    int hash = -606224342;
    int bits;
    
    bits = optional_0_;
    // An absent field adds the fixed value -113 in place of a hash, so the result depends only on
    // the present fields.
    hash = hash * 31 + ((bits & (1 << 0)) != 0
                  ? start_.hashCode()
                  : -113);
    hash = hash * 31 + ((bits & (1 << 1)) != 0
                  ? limit_.hashCode()
                  : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    
    return hash;
  }
  
  public boolean isInitialized() {
    int bits;
    
    bits = optional_0_;
    // Only present sub-messages are checked; this message has no required fields of its own.
    if ((bits & (1 << 0)) != 0 && !start_.isInitialized()) {
      return false;
    }
    if ((bits & (1 << 1)) != 0 && !limit_.isInitialized()) {
      return false;
    }
    
    return true;
  }
  
  public int encodingSize() {
    int n = 0;
    
    int thisBits = optional_0_;
    // Each present field costs one tag byte plus its length-prefixed payload, as computed by
    // Protocol.stringSize.
    if ((thisBits & (1 << 0 | 1 << 1)) != 0) {
      if ((thisBits & (1 << 0)) != 0) {
        n += 1 + Protocol.stringSize(
          start_.getSerializedSize());
      }
      if ((thisBits & (1 << 1)) != 0) {
        n += 1 + Protocol.stringSize(
          limit_.getSerializedSize());
      }
    }
    return (uninterpreted != null)
        ? n + uninterpreted.encodingSize()
        : n;
  }
  
  public int maxEncodingSize() {
    int n = 0;
    
    int thisBits = optional_0_;
    if ((thisBits & (1 << 0 | 1 << 1)) != 0) {
      if ((thisBits & (1 << 0)) != 0) {
        // Each present field counts one tag byte, up to five bytes for the 32-bit length varint,
        // and the sub-message's own upper bound.
        n += 1 + 5 + start_.maxEncodingSize();
      }
      if ((thisBits & (1 << 1)) != 0) {
        n += 1 + 5 + limit_.maxEncodingSize();
      }
    }
    return (uninterpreted != null)
        ? n + uninterpreted.maxEncodingSize()
        : n;
  }
  
  protected TaskRangeByEta internalClear() {
    // Drops unknown tags entirely but keeps the sub-message objects, emptied, for reuse.
    optional_0_ = 0;
    if (start_ != null) {
      start_.clear();
    }
    
    if (limit_ != null) {
      limit_.clear();
    }
    
    uninterpreted = null;
    
    return this;
  }
  
  public TaskRangeByEta newInstance() {
    return new TaskRangeByEta();
  }
  
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }
  
  /**
   * The nested holder class delays building the type description until getProtocolType first
   * touches it.
   */
  private static final class StaticHolder {
    /**
     * Each field descriptor gives the field's name, its tag number (1 or 2), its presence bit
     * index (0 or 1) and TaskEtaBorder as its message class.
     */
    private static final ProtocolType protocolType
        = ProtocolType.newProtocolType(
            TaskRangeByEta.class, "",
              new ProtocolType.FieldType[] {
          new ProtocolType.FieldType(
              "start", "start",
              1,
              0,
              ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.OPTIONAL,
              TaskEtaBorder.class),
          new ProtocolType.FieldType(
              "limit", "limit",
              2,
              1,
              ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.OPTIONAL,
              TaskEtaBorder.class)
        });
  }
  
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
        TaskRangeByEta.class, StaticHolder.protocolType,
        "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 5);
  }
  
  public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }
  
  protected void outputTo(ProtocolSink sink_) {
    int bits = optional_0_;
    if ((bits & (1 << 0)) != 0) {
      // Tag byte 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; putForeign then writes
      // the sub-message with its length prefix.
      sink_.putByte((byte) 10);
      sink_.putForeign(start_);
    }
    
    if ((bits & (1 << 1)) != 0) {
      // Tag byte 18 is (2 << 3) | 2, the limit field as a length-delimited message.
      sink_.putByte((byte) 18);
      sink_.putForeign(limit_);
    }
    
    if (uninterpreted != null) {
      // Unknown tags are written after the known fields, so their original position is not kept.
      uninterpreted.put(sink_);
    }
  }
  
  public boolean merge(ProtocolSource source_) {
    final int ERROR = 0;
    final int START_TAG = 1;
    final int LIMIT_TAG = 2;
    // Wire type of length-delimited (embedded message) fields.
    final int LENGTH_DELIMITED = 2;
    
    boolean success = true;
    int thisBits = optional_0_;
    LOOP:
    while (source_.hasRemaining()) {
      // A tag of 0 is invalid on the wire and stops parsing with failure.
      int tag_ = source_.getVarInt();
      switch (tag_) {
        case ERROR:
          success = false;
          break LOOP;
        
        case ((START_TAG << 3) | LENGTH_DELIMITED): {
          // push limits the source to the sub-message's length so the nested merge stops at its
          // end; pop restores the outer bounds.
          source_.push(source_.getVarInt());
          TaskEtaBorder __value = start_;
          if (__value == null) {
            start_ = __value = new TaskEtaBorder();
          }
          
          if (!__value.merge(source_)) {
            success = false;
            break LOOP;
          }
          source_.pop();
          // The presence bit is set only after the nested merge succeeds.
          thisBits |= (1 << 0);
          continue LOOP;
        }
        
        case ((LIMIT_TAG << 3) | LENGTH_DELIMITED): {
          source_.push(source_.getVarInt());
          TaskEtaBorder __value = limit_;
          if (__value == null) {
            limit_ = __value = new TaskEtaBorder();
          }
          
          if (!__value.merge(source_)) {
            success = false;
            break LOOP;
          }
          source_.pop();
          thisBits |= (1 << 1);
          continue LOOP;
        }
      }
      // Reached for any other tag, including field 1 or 2 sent with a wire type other than 2, so
      // such data is kept as unknown rather than rejected.
      getUninterpretedForWrite().putBytes(tag_, source_.getUninterpreted(tag_));
    }
    // Also runs after a failed parse, so fields read before the failure stay marked present.
    optional_0_ = thisBits;
    
    
    return success;
  }
  
  public TaskRangeByEta getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  public static final TaskRangeByEta getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
  
  /**
   * Frozen instance returned by getDefaultInstance; its clear methods do nothing and every other
   * mutator is routed to ProtocolSupport.unsupportedOperation.
   */
  public static final TaskRangeByEta IMMUTABLE_DEFAULT_INSTANCE =
      new TaskRangeByEta() {
        private static final long serialVersionUID = 1L;
      
        {
          super.makeImmutable();
        }
        
        public TaskRangeByEta clearStart() {
          return this;
        }
        
        public TaskRangeByEta setStart(TaskEtaBorder x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        
        public TaskEtaBorder getMutableStart() {
          return (TaskEtaBorder) ProtocolSupport.unsupportedOperation();
        }
        
        public TaskRangeByEta clearLimit() {
          return this;
        }
        
        public TaskRangeByEta setLimit(TaskEtaBorder x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        
        public TaskEtaBorder getMutableLimit() {
          return (TaskEtaBorder) ProtocolSupport.unsupportedOperation();
        }
        
        public TaskRangeByEta mergeFrom(TaskRangeByEta that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        
        public boolean merge(ProtocolSource source_) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };
  
  
  public Parser<TaskRangeByEta> getParserForType() {
    return PARSER;
  }
  public static Parser<TaskRangeByEta> parser() {
    return PARSER;
  }
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE because static fields are initialised in textual
   * order; placed earlier, getDefaultInstance would still return null here.
   */
  private static final Parser<TaskRangeByEta> PARSER =
      new Proto2ParserAdapter<>(getDefaultInstance());
  
  
  
  /**
   * Field numbers, matching the tags used in merge and outputTo.
   */
  public static final int kstart = 1;
  
  public static final int klimit = 2;
  
  /**
   * Indexed by field number, with slot 0 holding the error-code name.
   */
  public static final java.lang.String[] text = {
    "ErrorCode",
    "start",
    "limit",
  };
  
  public static final int[] types = new int[3];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }
  
  public static final String style = "";
  public static final String style_content_type = "";
  
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(100);
    
    
    TypeId(int value) {
      this.value = value;
    }
    
    public int getValue() {
      return value;
    }
    /**
     * Returns null for any value other than 100.
     */
    public static TypeId forNumber(int value) {
      return valueOf(value);
    }
    
    public static TypeId valueOf(int value) {
      switch (value) {
        case 100:
          return MESSAGE_TYPE_ID;
        
        default:
          return null;
      }
    }
    
    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
    
    public static final int MESSAGE_TYPE_ID_VALUE = 100;
    
    private final int value;
  }
  
  public static final Extension<MessageSet, TaskRangeByEta> messageSetExtension;
  
  static {
    // Registers this class under message-set type id 100 and builds the extension from the default
    // instance, which already exists because this block comes after its declaration.
    MessageSet.registerTypeId(TaskRangeByEta.class, 100,
                              "apphosting.TaskRangeByEta");
    messageSetExtension = Extensions.newMessageSetExtension(100, IMMUTABLE_DEFAULT_INSTANCE);
  }
  
  protected java.lang.String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$TaskRangeByEta";
  }
  
  /**
   * Lazily creates the store that mergeFrom and merge use for unknown tags.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  
}
