/*
 * A protocol message with two required fields: a nested QueueRef (field 1) and a name (field 2).
 * Each field has one bit in a shared presence mask. Setters, getMutableQueueRef and both merge
 * methods set these bits, the clear methods reset them, and equals, hashCode and isInitialized
 * read them. outputTo writes both fields with fixed tag bytes, and merge(ProtocolSource) reads
 * those tags back, keeping any other tag in a lazily created UninterpretedTags holder. An
 * immutable default instance refuses changes and is the prototype for the parser.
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

/**
 * queue_ref_ starts as an empty QueueRef rather than null, so clearing, merging, hashing and
 * encoding can use it without null checks while its presence bit is unset.
 */
public class TaskRef extends ProtocolMessage<TaskRef>  {private QueueRef queue_ref_ = new QueueRef();
  /**
   * Holds either a byte[] or a String; getName accepts both forms, while every setter and parse
   * path here stores UTF-8 bytes.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0 (value 1) marks queue_ref and bit 1 (value 2) marks name; a message with both fields set
   * has presence 3.
   */
  private int presence;

  public TaskRef() {}

  private static final long serialVersionUID = 1L;

  

  public static final int kqueue_ref = 1;

  public static final int kname = 2;

  public final QueueRef getQueueRef() {
    return queue_ref_;
  }


  public final boolean hasQueueRef() {
    return (presence & (1<<0)) != 0;
  }

  public TaskRef clearQueueRef() {
    presence &= ~(1<<0);
    queue_ref_.clear();
    return this;
  }

  public TaskRef setQueueRef(QueueRef x) {
    if (x == null) {
      throw new NullPointerException();
    }

    presence |= (1<<0);
    queue_ref_ = x;
    return this;
  }

  /**
   * The bit is set before the caller edits anything, so the field counts as present even if the
   * returned object is never changed.
   */
  public QueueRef getMutableQueueRef() {
    
    

    presence |= (1<<0);
    return queue_ref_;
  }

  public final byte[] getNameAsBytes() {
    return (byte[]) name_;
  }

  public final boolean hasName() {
    return (presence & (1<<1)) != 0;
  }

  public TaskRef clearName() {
    presence &= ~(1<<1);
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public TaskRef setNameAsBytes(byte[] x) {
    presence |= (1<<1);
    name_ = (byte[]) x;
    return this;
  }

  /**
   * Decodes the UTF-8 bytes on every call and does not store the resulting String back into name_.
   */
  public final String getName() {
    Object value = name_;
    if (value instanceof String) {
      return (String) value;
    } else {
      byte[] bytes = (byte[]) value;
      String result = ProtocolSupport.toStringUtf8(bytes);
      return result;
    }
  }


  public TaskRef setName(String v) {
    if (v == null) {
      throw new NullPointerException();
    }

    presence |= (1<<1);
    name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }


  @Override
  public TaskRef mergeFrom(TaskRef that) {
    // Presence is collected in a local and written once at the end; queue_ref_ is merged field by
    // field in place, whereas a present name simply replaces ours.
    assert that != this;
    int thisPresence = presence;
    int thatPresence = that.presence;
    if ((thatPresence & (1<<0)) != 0) {
        thisPresence |= (1<<0);
        QueueRef v = queue_ref_;
        v.mergeFrom(that.queue_ref_);
    }
    if ((thatPresence & (1<<1)) != 0) {
        thisPresence |= (1<<1);
        name_ = that.name_;
    }
    if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presence = thisPresence;
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean equalsIgnoreUninterpreted(TaskRef that) {
    return equals(that, true);
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean equals(TaskRef that) {
    return equals(that, false);
  }


  @Override
  public boolean equals(TaskRef that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    } 
    int thisPresence = presence;
    int thatPresence = that.presence;
    // Masks must match exactly, so a field explicitly set to its default value is not equal to the
    // same field left unset.
    if (thisPresence != thatPresence) {
      return false;
    }
    if ((thisPresence & (1<<0)) != 0 && !queue_ref_.equals(that.queue_ref_, ignoreUninterpreted)) {
      return false;
    }
    if ((thisPresence & (1<<1)) != 0 && !ProtocolSupport.stringEquals(name_, that.name_)) {
      return false;
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof TaskRef && equals((TaskRef) that);
  }

  @Override
  public int hashCode() {
    int hash = -1322208137;
    int thisPresence = presence;
    // An absent field contributes the constant -113, so an unset field and a set field normally
    // hash differently.
    hash = hash * 31 + (((thisPresence & (1<<0)) != 0) ?  queue_ref_.hashCode() : -113);
    hash = hash * 31 + (((thisPresence & (1<<1)) != 0) ?  ProtocolSupport.stringHashCode(name_) : -113);
    // A null holder and an empty holder add nothing, so both give the same hash.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    int thisPresence = presence;
    // Both bits must be set: a mask of 1 (name missing) or 2 (queue_ref missing) fails here before
    // the nested check runs.
    if ((thisPresence & ((1<<0) | (1<<1))) != ((1<<0) | (1<<1))) {
      return false;
    }
    if (!queue_ref_.isInitialized()) {
      return false;
    }
    return true;
  }

  @Override
  public int encodingSize() {
    // The 2 covers the two one-byte tags; stringSize adds the length prefix to the nested message
    // size. Both fields are counted whatever their presence, matching outputTo.
    int size = 2;
    size += Protocol.stringSize(queue_ref_.getSerializedSize());
    size += ProtocolSupport.stringEncodingSize(name_);

    if (uninterpreted != null) {
      size += uninterpreted.encodingSize();
    }
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 12;
    size += queue_ref_.maxEncodingSize();
    size += ProtocolSupport.stringAsUtf8Bytes(name_).length;

    if (uninterpreted != null) {
      size += uninterpreted.maxEncodingSize();
    }
    return size;
  }

  @Override
  protected TaskRef internalClear() {
    presence = 0;
    queue_ref_.clear();
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public TaskRef newInstance() {
    return new TaskRef();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        TaskRef.class,
        "",
        new ProtocolType.FieldType(
            "queue_ref",
            "queue_ref",
            1,
            0,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REQUIRED,
            QueueRef.class),
        new ProtocolType.FieldType(
            "name",
            "name",
            2,
            1,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.REQUIRED)); }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table
      = new ProtocolMessage.FieldAccessorTable(
          TaskRef.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
          0);
  }


  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink sink) {
    // 10 is field 1 and 18 is field 2, each shifted left by 3 with wire type 2 (length-delimited).
    // Both fields are written even if their presence bits are unset.
    sink.putByte((byte) 10); 
    sink.putForeign(queue_ref_);

    sink.putByte((byte) 18); 
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));

    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisPresence = presence;

    while (source.hasRemaining()) {
      int tag = source.getVarInt();
      switch (tag) {
        // A zero tag is invalid input: parsing stops and reports false.
        case 0:
          result = false;
          break;
        case 10:
          // push limits the source to the nested message's length prefix. If the nested merge
          // fails, the inner break leaves the switch without pop and the break below ends the
          // loop.
          source.push(source.getVarInt());
          if (!queue_ref_.merge(source)) {
            result = false;
            break;
          }
          source.pop();
          thisPresence |= (1<<0);
          continue;

        case 18:
          name_ = source.getPrefixedData();
          thisPresence |= (1<<1);
          continue;

        default:
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
          continue;
      }
      // Reached only from the failing cases, since every successful case continues the loop.
      break;
    }
    // Stored even after a failure, so fields parsed before the bad tag stay marked present.
    presence = thisPresence;
    return result;
  }


  /**
   * Indexed by field number: entry 1 is queue_ref and entry 2 is name, with entry 0 reserved.
   */
  public static final String[] text =
  {
    "ErrorCode",
    "queue_ref",
    "name",
  };

  public static final int[] types;

  @Override
  public TaskRef getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /** @return an immutable default instance */
  public static final TaskRef getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The clear overrides return without changing anything; setters, getMutableQueueRef and both
   * merges go through unsupportedOperation instead of modifying the shared instance.
   */
  public static final TaskRef
      IMMUTABLE_DEFAULT_INSTANCE = new TaskRef() {private static final long serialVersionUID = 1L;
    {
      super.makeImmutable();
    }

    

    @Override
    public TaskRef clearQueueRef() {
      return this;
    }

    @Override
    public TaskRef setQueueRef(QueueRef x) {
      ProtocolSupport.<Void>unsupportedOperation();
      return this;
    }

    @Override
    public QueueRef getMutableQueueRef() {
      return ProtocolSupport.unsupportedOperation();
    }

    @Override
    public TaskRef clearName() {
      return this;
    }

    @Override
    public TaskRef setNameAsBytes(byte[] x) {
      ProtocolSupport.<Void>unsupportedOperation();
      return this;
    }

    @Override
    public TaskRef setName(String v) {
      ProtocolSupport.<Void>unsupportedOperation();
      return this;
    }

    @Override
    public TaskRef mergeFrom(TaskRef that) {
      ProtocolSupport.<Void>unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource source) {
      ProtocolSupport.<Void>unsupportedOperation();
      return false;
    }


    };

  @Override
  public Parser<TaskRef> getParserForType() {
    return PARSER;
  }


  public static Parser<TaskRef> parser() {
    return PARSER;
  }


  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already built the
   * default instance when getDefaultInstance is called here.
   */
  private static final Parser<TaskRef> PARSER = new Proto2ParserAdapter<>(
      getDefaultInstance());
  

  
  /**
   * Creates the holder only when the first unknown tag or merged unknown set arrives, keeping it
   * null for messages that never need it.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$TaskRef";
  }


  static {
    // Indexed like text. Entries 1 and 2 hold wire type 2, which matches the low three bits of
    // tags 10 and 18.
    types = new int[3];
    Arrays.fill(types, 6);

    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  
  
  public static final String style_content_type = "";
  
  public static final String style = "";}
