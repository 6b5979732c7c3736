package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A map of range assignments for push and pull queues, together with the
 * required timestamp of the map.
 * <p>
 * Provides Java data-object-like access to the
 * {@code com.google.apphosting.executor.proto2api.QueueMap}
 * message type.
 * <p>
 * Objects of this class are mutable, however the getter methods for table fields
 * will provide unmodifiable lists when appropriate so that data cannot be
 * modified.
 *
 */
public class QueueMap extends ProtocolMessage<QueueMap> {

  private static final long serialVersionUID = 1L;

  // The ranges assigned to push queues.
  //  repeated foreign push_range = 5;
  private List<QueueRangeAssignment> push_range_;

  // The ranges assigned to pull queues.
  //  repeated foreign pull_range = 6;
  private List<QueueRangeAssignment> pull_range_;

  // Timestamp of this map, in microseconds.
  //  required int64 timestamp_usec = 4;
  private long timestamp_usec_;
  
  /**
   * Returns the number of {@code push_range} fields set on this object.
   *
   * @return The total number of {@code push_range} fields set.
   */
  public final int pushRangeSize() {
    int size = 0;
    if (push_range_ != null) {
      size += push_range_.size();
    }
    return size;
  }

  /**
   * Extract a {@code push_range} field from this object.
   *
   * @param i The index to return.
   * @return The value of the {@code i}'th {@code push_range} field.
   */
  public final QueueRangeAssignment getPushRange(int i) {
    assert i >= 0
      && i < (push_range_ == null ? 0 :
              push_range_.size());
    return push_range_.get(i);
  }
  
  /**
   * Removes all {@code push_range} fields.
   *
   * @return The {@code this} object to facilitate method chaining.
   */
  public QueueMap clearPushRange() {
    if (push_range_ != null) {
      push_range_.clear();
    }
    return this;
  }

  /**
   * Returns a mutable version of a {@code push_range} field, thus allowing
   * for modification of the field.
   *
   * @param i The index to return.
   * @return The value of the {@code i}'th {@code push_range} field.
   */
  public QueueRangeAssignment getMutablePushRange(int i) {
    assert (i >= 0
      && (push_range_ != null
        && i < push_range_.size()));
    return push_range_.get(i);
  }
  
  /**
   * Append a new, empty {@code push_range} field.
   *
   * @return The new field added. This field is initialized with the empty instance.
   */
  public QueueRangeAssignment addPushRange() {
    QueueRangeAssignment v = new QueueRangeAssignment();
    if (push_range_ == null) {
      push_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    push_range_.add(v);
    return v;
  }

  /**
   * Append a new {@code push_range} field. The {@code QueueRangeAssignment}
   * passed to this method is not copied. If the caller subsequently modifies
   * {@code v}, this object's contents are also modified.
   *
   * @param v
   * @return The input field as a convenience. This field is <b>NOT</b> initialized with a copy of the input.
   */
  public QueueRangeAssignment addPushRange(QueueRangeAssignment v) {
    if (push_range_ == null) {
      push_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    push_range_.add(v);
    return v;
  }

  /**
   * Insert a new {@code push_range} field. The {@code QueueRangeAssignment}
   * passed to this method is not copied. If the caller subsequently modifies
   * {@code v}, this object's contents are also modified.
   *
   * @param i The index where the field should be inserted.
   * @param v
   * @return The input field as a convenience. This field is <b>NOT</b> initialized with a copy of the input.
   */
  public QueueRangeAssignment insertPushRange(int i, QueueRangeAssignment v) {
    if (push_range_ == null) {
      push_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    push_range_.add(i, v);
    return v;
  }

  /**
   * Removes the specified {@code push_range} field.
   *
   * @param i The index where the field should be removed.
   * @return The value of the field that was removed.
   */
  public QueueRangeAssignment removePushRange(int i) {
    return push_range_.remove(i);
  }

  /**
   * An unmodifiable view of the {@code push_range} list.
   *
   * @return An unmodifiable view of the {@code push_range} list.
   */
  public final List<QueueRangeAssignment> pushRanges() {
    return ProtocolSupport.unmodifiableList(push_range_);
  }

  /**
   * A mutable view of the {@code push_range} list.
   *
   * The items added to this list are <b>NOT</b> copied.
   *
   * @return A mutable view of the {@code push_range} list.
   */
  public final List<QueueRangeAssignment> mutablePushRanges() {
    if (push_range_ == null) {
      push_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    return push_range_;
  }

  /**
   * Returns the number of {@code pull_range} fields set on this object.
   *
   * @return The total number of {@code pull_range} fields set.
   */
  public final int pullRangeSize() {
    int size = 0;
    if (pull_range_ != null) {
      size += pull_range_.size();
    }
    return size;
  }

  /**
   * Extract a {@code pull_range} field from this object.
   *
   * @param i The index to return.
   * @return The value of the {@code i}'th {@code pull_range} field.
   */
  public final QueueRangeAssignment getPullRange(int i) {
    assert i >= 0
      && i < (pull_range_ == null ? 0 :
              pull_range_.size());
    return pull_range_.get(i);
  }
  
  /**
   * Removes all {@code pull_range} fields.
   *
   * @return The {@code this} object to facilitate method chaining.
   */
  public QueueMap clearPullRange() {
    if (pull_range_ != null) {
      pull_range_.clear();
    }
    return this;
  }

  /**
   * Returns a mutable version of a {@code pull_range} field, thus allowing
   * for modification of the field.
   *
   * @param i The index to return.
   * @return The value of the {@code i}'th {@code pull_range} field.
   */
  public QueueRangeAssignment getMutablePullRange(int i) {
    assert (i >= 0
      && (pull_range_ != null
        && i < pull_range_.size()));
    return pull_range_.get(i);
  }
  
  /**
   * Append a new, empty {@code pull_range} field.
   *
   * @return The new field added. This field is initialized with the empty instance.
   */
  public QueueRangeAssignment addPullRange() {
    QueueRangeAssignment v = new QueueRangeAssignment();
    if (pull_range_ == null) {
      pull_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    pull_range_.add(v);
    return v;
  }

  /**
   * Append a new {@code pull_range} field. The {@code QueueRangeAssignment}
   * passed to this method is not copied. If the caller subsequently modifies
   * {@code v}, this object's contents are also modified.
   *
   * @param v
   * @return The input field as a convenience. This field is <b>NOT</b> initialized with a copy of the input.
   */
  public QueueRangeAssignment addPullRange(QueueRangeAssignment v) {
    if (pull_range_ == null) {
      pull_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    pull_range_.add(v);
    return v;
  }

  /**
   * Insert a new {@code pull_range} field. The {@code QueueRangeAssignment}
   * passed to this method is not copied. If the caller subsequently modifies
   * {@code v}, this object's contents are also modified.
   *
   * @param i The index where the field should be inserted.
   * @param v
   * @return The input field as a convenience. This field is <b>NOT</b> initialized with a copy of the input.
   */
  public QueueRangeAssignment insertPullRange(int i, QueueRangeAssignment v) {
    if (pull_range_ == null) {
      pull_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    pull_range_.add(i, v);
    return v;
  }

  /**
   * Removes the specified {@code pull_range} field.
   *
   * @param i The index where the field should be removed.
   * @return The value of the field that was removed.
   */
  public QueueRangeAssignment removePullRange(int i) {
    return pull_range_.remove(i);
  }

  /**
   * An unmodifiable view of the {@code pull_range} list.
   *
   * @return An unmodifiable view of the {@code pull_range} list.
   */
  public final List<QueueRangeAssignment> pullRanges() {
    return ProtocolSupport.unmodifiableList(pull_range_);
  }

  /**
   * A mutable view of the {@code pull_range} list.
   *
   * The items added to this list are <b>NOT</b> copied.
   *
   * @return A mutable view of the {@code pull_range} list.
   */
  public final List<QueueRangeAssignment> mutablePullRanges() {
    if (pull_range_ == null) {
      pull_range_ = new ArrayList<QueueRangeAssignment>(4);
    }
    return pull_range_;
  }

  /**
   * Returns the value of the {@code timestamp_usec} field in this object.
   *
   * @return The field's value, or {@code 0} if it is not set.
   */
  public final long getTimestampUsec() {
    return timestamp_usec_;
  }

  /**
   * Tests if the value of the {@code timestamp_usec} field is set.
   *
   * @return {@code true} if this field is presently set (either explicitly
   *         or by parsing)
   */
  public final boolean hasTimestampUsec() {
    return (presence & 0x1) != 0;
  }

  /**
   * Resets this field to its default value.
   */
  public QueueMap clearTimestampUsec() {
    presence &= ~0x1;
    timestamp_usec_ = 0L;

    return this;
  }

  /**
   * Sets the value of the {@code timestamp_usec} field.
   *
   * @param x The value explicitly assigned to this field.
   */
  public QueueMap setTimestampUsec(long x) {
    presence |= 0x1;
    timestamp_usec_ = x;

    return this;
  }

  @Override
  public QueueMap mergeFrom(final QueueMap x) {
    assert x != this;
    int presenceMask = presence;
    int xPresence = x.presence;
    if ((x.push_range_ != null) && (x.push_range_.size() > 0)) {
      if (push_range_ == null) {
        push_range_ = new ArrayList<QueueRangeAssignment>(x.push_range_.size());
      } else if (push_range_ instanceof ArrayList) {
        ((ArrayList<QueueRangeAssignment>) push_range_)
          .ensureCapacity(push_range_.size()
                        + x.push_range_.size());
      }
      for (QueueRangeAssignment a : x.push_range_) {
        addPushRange().mergeFrom(a);
      }
    }
    if ((x.pull_range_ != null) && (x.pull_range_.size() > 0)) {
      if (pull_range_ == null) {
        pull_range_ = new ArrayList<QueueRangeAssignment>(x.pull_range_.size());
      } else if (pull_range_ instanceof ArrayList) {
        ((ArrayList<QueueRangeAssignment>) pull_range_)
          .ensureCapacity(pull_range_.size()
                        + x.pull_range_.size());
      }
      for (QueueRangeAssignment a : x.pull_range_) {
        addPullRange().mergeFrom(a);
      }
    }
    if ((xPresence & 0x1) != 0) {
      presenceMask |= 0x1;
      timestamp_usec_ = x.timestamp_usec_;
    }
    if (x.uninterpreted != null) { getUninterpretedForWrite().putAll(x.uninterpreted); }
    presence = presenceMask;

    return this;
  }

  /** 
   * Determines if two objects of this class are equivalent, ignoring any uninterpreted fields that may
   * be present in either.
   * 
   */
   @Override
  public boolean equalsIgnoreUninterpreted(QueueMap x){
    return equals(x, true);
   }

   @Override
  public boolean equals(QueueMap x) {
    return equals(x, /* ignoreUninterpreted */ false);
  }

   @Override
  public boolean equals(QueueMap x, boolean shouldIgnoreUninterpreted) {
    if (x == null)
      return false;    if (x == this) {
      return true;
    }

    int presenceMask = presence;
    int xPresence = x.presence;
    if (presenceMask != xPresence) return false;
    int recursiveCount0;
    if ((recursiveCount0 = push_range_ == null ? 0 : push_range_.size())
        != (x.push_range_ == null ? 0 : x.push_range_.size())) {
      return false;
    }
    for (int recursiveCounter = 0; recursiveCounter < recursiveCount0; ++recursiveCounter) {
      if (!push_range_.get(recursiveCounter).equals(
            x.push_range_.get(recursiveCounter), shouldIgnoreUninterpreted)) {
        return false;
      }
    }
    if ((recursiveCount0 = pull_range_ == null ? 0 : pull_range_.size())
        != (x.pull_range_ == null ? 0 : x.pull_range_.size())) {
      return false;
    }
    for (int recursiveCounter = 0; recursiveCounter < recursiveCount0; ++recursiveCounter) {
      if (!pull_range_.get(recursiveCounter).equals(
            x.pull_range_.get(recursiveCounter), shouldIgnoreUninterpreted)) {
        return false;
      }
    }
    if (((presenceMask & 0x1) != 0)
      && (timestamp_usec_ != x.timestamp_usec_)) {
      return false;
    }
    if(!shouldIgnoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) { return false; }
    return true;
  }

   @Override
  public boolean equals(Object that) {
     return (that instanceof QueueMap) &&
       equals((QueueMap)that);
  }

   @Override
  public int hashCode() {
    int localHashCode = 0xe2d916e7;
    int presenceMask = presence;
    localHashCode = localHashCode * 31 + (((presenceMask & 0x1) != 0)
        ? ProtocolSupport.hashCode(timestamp_usec_)
        : 0xffffff8f);
    localHashCode *= 31;
    int hashCodeCount = (push_range_ == null ? 0 : push_range_.size());
    for (int hashCodeCounter = 0; hashCodeCounter < hashCodeCount; ++hashCodeCounter) {
      localHashCode = localHashCode * 31 + (push_range_.get(hashCodeCounter)).hashCode();
    }
    localHashCode *= 31;
    hashCodeCount = (pull_range_ == null ? 0 : pull_range_.size());
    for (int hashCodeCounter = 0; hashCodeCounter < hashCodeCount; ++hashCodeCounter) {
      localHashCode = localHashCode * 31 + (pull_range_.get(hashCodeCounter)).hashCode();
    }
    if(uninterpreted != null && !uninterpreted.isEmpty()) { localHashCode = localHashCode * 31 + uninterpreted.hashCode(); }
    return localHashCode;
  }

   @Override
  public boolean isInitialized() {
    int presenceMask = presence;
    // timestamp_usec is required
    if ((presenceMask & 0x1) != 0x1) return false;
    if (push_range_ != null) {
      for (QueueRangeAssignment i : push_range_) if (!i.isInitialized()) return false;
    }
    if (pull_range_ != null) {
      for (QueueRangeAssignment i : pull_range_) if (!i.isInitialized()) return false;
    }
    return true;
  }

  @Override
  public int encodingSize() {
    int size = 1 + Protocol.varLongSize(timestamp_usec_);
    int count = (push_range_ == null ? 0 : push_range_.size());
    for (int i = 0; i < count; ++i) {
      int messageSize = push_range_.get(i).getSerializedSize();
      size += 1 + Protocol.stringSize(messageSize);
    }
    count = (pull_range_ == null ? 0 : pull_range_.size());
    for (int i = 0; i < count; ++i) {
      int messageSize = pull_range_.get(i).getSerializedSize();
      size += 1 + Protocol.stringSize(messageSize);
    }

    size += (uninterpreted != null) ? uninterpreted.encodingSize() : 0; // Add uninterpreted sizes
 
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 11;
    int count = (push_range_ == null ? 0 : push_range_.size());
    for (int i = 0; i < count; ++i) {
      QueueRangeAssignment m = push_range_.get(i);
      size += 6 + m.maxEncodingSize();
    }
    count = (pull_range_ == null ? 0 : pull_range_.size());
    for (int i = 0; i < count; ++i) {
      QueueRangeAssignment m = pull_range_.get(i);
      size += 6 + m.maxEncodingSize();
    }

    size += (uninterpreted != null) ? uninterpreted.maxEncodingSize() : 0; // Add uninterpreted sizes

    return size;
  }

  private int presence;
  private UninterpretedTags uninterpreted;
  public QueueMap() {
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if(uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  @Override
  protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  static private class FieldAccessorTableHolder {
    static private final com.google.io.protocol.ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new com.google.io.protocol.ProtocolMessage.FieldAccessorTable(QueueMap.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.QueueInternalDescriptors", 14);
  }
  static private final class StaticHolder {
    static private final com.google.io.protocol.ProtocolType protocolType = ProtocolType.newProtocolType(
    QueueMap.class,
      "",
      new ProtocolType.FieldType("push_range", "push_range", 5, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, QueueRangeAssignment.class),
      new ProtocolType.FieldType("pull_range", "pull_range", 6, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, QueueRangeAssignment.class),
   	  new ProtocolType.FieldType("timestamp_usec", "timestamp_usec", 4, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED)
  );
  }
  public static com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

   @Override
  protected QueueMap internalClear() {
    presence = 0;
    if (push_range_ != null) {
      push_range_.clear();
    }
    if (pull_range_ != null) {
      pull_range_.clear();
    }
    timestamp_usec_ = 0L;
    uninterpreted = null;
    return this;
  }

  @Override
  public QueueMap newInstance() {
    return new QueueMap();
  }

  @Override
  public com.google.io.protocol.ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  @Override
  protected void outputTo(com.google.io.protocol.ProtocolSink z) {
    z.putByte((byte)32);
    z.putVarLong(timestamp_usec_);
    int recursiveCount1 = (push_range_ == null ? 0 : push_range_.size());
    for (int recursiveCounter1 = 0; recursiveCounter1 < recursiveCount1; ++recursiveCounter1) {
      QueueRangeAssignment a1 = push_range_.get(recursiveCounter1);
      z.putByte((byte)42);
      z.putForeign(a1);
    }
    int recursiveCount2 = (pull_range_ == null ? 0 : pull_range_.size());
    for (int recursiveCounter2 = 0; recursiveCounter2 < recursiveCount2; ++recursiveCounter2) {
      QueueRangeAssignment a2 = pull_range_.get(recursiveCounter2);
      z.putByte((byte)50);
      z.putForeign(a2);
    }
  	if (uninterpreted != null) {
  	   uninterpreted.put(z);
  	}
  }

   @Override
  public boolean merge(com.google.io.protocol.ProtocolSource z) {
    int tag;
    boolean good = true;
    int bits = presence;

    parsing:
    while (z.hasRemaining()) {
      tag = z.getVarInt();
      switch (tag) {
        case 32: {
          timestamp_usec_ = z.getVarLong();
          bits |= 0x1;
          break;
        }
        case 42: {
          z.push(z.getVarInt());
          good = addPushRange().merge(z);
          if (!good) {
            break parsing;
          }
          z.pop();
          break;
        }
        case 50: {
          z.push(z.getVarInt());
          good = addPullRange().merge(z);
          if (!good) {
            break parsing;
          }
          z.pop();
          break;
        }
        case 0: {
          good = false;
          break parsing;
        }
        default: {
          getUninterpretedForWrite().putBytes(tag, z.getUninterpreted(tag));
          break;
        }
      }
    }
    presence = bits;

    return good;
  }

  static public final QueueMap getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
 
  @Override
  public QueueMap getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }
 
  static public final QueueMap IMMUTABLE_DEFAULT_INSTANCE = new QueueMap() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

     @Override
    public QueueMap mergeFrom(QueueMap x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
   
     @Override
    public boolean merge(com.google.io.protocol.ProtocolSource z) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
   
     @Override
    public QueueMap clearPushRange() {
      return this;
    }

     @Override
    public QueueRangeAssignment getMutablePushRange(int i) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment addPushRange() {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment addPushRange(QueueRangeAssignment v) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment insertPushRange(int i, QueueRangeAssignment v) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment removePushRange(int i) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueMap clearPullRange() {
      return this;
    }

     @Override
    public QueueRangeAssignment getMutablePullRange(int i) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment addPullRange() {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment addPullRange(QueueRangeAssignment v) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment insertPullRange(int i, QueueRangeAssignment v) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueRangeAssignment removePullRange(int i) {
      return (QueueRangeAssignment)
          ProtocolSupport.unsupportedOperation();
    }

     @Override
    public QueueMap clearTimestampUsec() {
      return this;
    }

     @Override
    public QueueMap setTimestampUsec(long v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
  };

  private static final Parser<QueueMap> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
  @Override
  public Parser<QueueMap> getParserForType() {
    return   PARSER;
  }
  static public Parser<QueueMap> parser() { return PARSER; }
  static public final int kpush_range = 5;
  static public final int kpull_range = 6;
  static public final int ktimestamp_usec = 4;


  @Override
  protected String internalGetImmutableClassName() { return "com.google.apphosting.executor.proto2api.Queue$QueueMap"; }

  static public final java.lang.String[] text = new java.lang.String[7];
  static public final int[] types = new int[7];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    text[0] = "ErrorCode";
    text[4] = "timestamp_usec";
    types[ 4 ] = 0;
    text[5] = "push_range";
    types[ 5 ] = 2;
    text[6] = "pull_range";
    types[ 6 ] = 2;
  }

  static public final String style = "";
  static public final String style_content_type = "";

}
