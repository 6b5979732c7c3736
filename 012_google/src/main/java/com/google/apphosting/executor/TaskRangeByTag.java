/*
 * Holds a message with two optional nested TaskTagBorder fields, start and limit, and reads and
 * writes it in protocol-buffer wire form. A shared presenceBits int records which fields are set,
 * and every accessor, equals, hashCode, size and encode/decode method checks it before touching a
 * field object. Unknown tags read by merge are kept in a lazily created UninterpretedTags and
 * written back by outputTo, so they survive a round trip. An immutable default instance backs
 * getDefaultInstance, the parser and a MessageSet extension registered under type id 102.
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
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class TaskRangeByTag extends ProtocolMessage<TaskRangeByTag>
{
  private static final long serialVersionUID = 1;

  /**
   * Bit 0x1 marks start as set and bit 0x2 marks limit as set; whenever a bit is set the matching
   * field object is non-null.
   */
  private int presenceBits;

  /**
   * Exposes the MessageSet type id, the same 102 used in the static registration block, as an
   * enum.
   */
  public enum TypeId
  implements ProtocolMessageEnum
  {

    MESSAGE_TYPE_ID(102), ;

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;

    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;

    public static final int MESSAGE_TYPE_ID_VALUE = 102;

    public int getValue() { return value; }

    public static TypeId forNumber(int value) { return valueOf(value); }

    /**
     * Only 102 maps to a constant; any other number yields null rather than an exception.
     */
    public static TypeId valueOf(int value)
    {
      switch (value) {

      case 102:
        return MESSAGE_TYPE_ID;

      default:
        return null;
      }
    }

    private final int value;

    private TypeId(int number) { this.value = number; }

  };

  private TaskTagBorder start_;

  public final TaskTagBorder getStart() {
    // Falls back to the shared default only when no object was ever held, so after clearStart this
    // returns the emptied object even though hasStart is false.
    return (start_ == null) ? com.google.apphosting.executor.TaskTagBorder.getDefaultInstance() : (TaskTagBorder)start_;
  }

  public final boolean hasStart() { return (presenceBits & 0x1) != 0; }


  public TaskRangeByTag clearStart() {
    // -2 is every bit except 0x1, so only the start flag drops; the object is emptied in place and
    // kept for reuse.
    presenceBits &= -2;
    if (start_ != null) start_.clear();
    return this;
  }

  public TaskRangeByTag setStart(TaskTagBorder x) {
    // Rejecting null keeps the rule that a set bit always has a non-null field, which equals,
    // hashCode and outputTo dereference without checks.
    if (x == null) throw new NullPointerException();
    presenceBits = (presenceBits | 0x1);
    start_ = x;
    return this;
  }


  public com.google.apphosting.executor.TaskTagBorder getMutableStart()
  {
    // Marks the field present before any caller edits, so even an untouched returned object is
    // encoded as a present, empty start.
    presenceBits |= 1;
    if (start_ == null) {
      start_ = new com.google.apphosting.executor.TaskTagBorder();
    }
    return start_;
  }

  private com.google.apphosting.executor.TaskTagBorder limit_;

  public final com.google.apphosting.executor.TaskTagBorder getLimit() { return (limit_ == null) ? com.google.apphosting.executor.TaskTagBorder.getDefaultInstance() : (TaskTagBorder)limit_; }

  public final boolean hasLimit() { return (presenceBits & 0x2) != 0; }


  public TaskRangeByTag clearLimit() {
    // -3 is every bit except 0x2, clearing only the limit flag.
    presenceBits &= -3;
    if (limit_ != null) limit_.clear();
    return this;
  }

  public TaskRangeByTag setLimit(com.google.apphosting.executor.TaskTagBorder x) {
    if (x == null) throw new NullPointerException();
    presenceBits = (presenceBits | 0x2);
    limit_ = x;
    return this;
  }


  public com.google.apphosting.executor.TaskTagBorder getMutableLimit()
  {
    presenceBits |= 2;
    if (limit_ == null) {
      limit_ = new com.google.apphosting.executor.TaskTagBorder();
    }
    return limit_;
  }
  public TaskRangeByTag() {}

  /**
   * Fields present in that are merged into this one's objects, creating them when absent; fields
   * absent in that leave this unchanged, and presence only gains bits.
   */
  public TaskRangeByTag mergeFrom(TaskRangeByTag that) {
    assert (that != this);
    int presence = presenceBits;
    int thatPresence = that.presenceBits;
    if ((thatPresence & 0x1) != 0) {
      presence |= 1;
      if (start_ == null) {
        start_ = new com.google.apphosting.executor.TaskTagBorder();
      }
      // that.start_ is non-null here because its presence bit is set.
      start_.mergeFrom(that.start_);
    }
    if ((thatPresence & 0x2) != 0) {
      presence |= 2;
      if (limit_ == null) {
        limit_ = new com.google.apphosting.executor.TaskTagBorder();
      }
      limit_.mergeFrom(that.limit_);
    }
    if (that.uninterpreted != null)
      getUninterpretedForWrite().putAll(that.uninterpreted); 
    // The bits are written back once at the end, after both nested merges.
    this.presenceBits = presence;
    return this;
  }


  public boolean equalsIgnoreUninterpreted(TaskRangeByTag that) {
    return equals(that, true);
  }


  public boolean equals(TaskRangeByTag that) {
    return equals(that, false);
  }


  public boolean equals(TaskRangeByTag that, boolean ignoreUninterpreted)
  {
    if (that == null) { return false; }
    if (that == this) { return true; }
    int presence = this.presenceBits;
    int thatPresence = that.presenceBits;
    // Differing presence makes the messages unequal before any field object is compared, so a
    // cleared-but-held object never counts.
    if (presence != thatPresence) { return false; }
    if ((presence & 0x1) != 0 && !start_.equals(that.start_, ignoreUninterpreted)) { return false; }

    if ((presence & 0x2) != 0 && !limit_.equals(that.limit_, ignoreUninterpreted)) { return false; }


    // When not ignoring them, unknown tags must also match, as decided by
    // UninterpretedTags.equivalent.
    return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
  }


  public boolean equals(Object that) { return (that instanceof TaskRangeByTag) && equals((TaskRangeByTag)that); }


  public int hashCode()
  {
    int hash = 1045800825;
    int presence = this.presenceBits;
    // An absent field adds the fixed -113 instead of a hash, so absent and present-but-empty
    // fields usually hash differently.
    hash = hash * 31 + (((presence & 0x1) != 0) ? start_.hashCode() : -113);
    hash = hash * 31 + (((presence & 0x2) != 0) ? limit_.hashCode() : -113);
    // A null or empty unknown-tag set leaves the hash unchanged, matching equals, which treats
    // both alike via UninterpretedTags.equivalent.
    if (this.uninterpreted != null && !this.uninterpreted.isEmpty())
      hash = hash * 31 + this.uninterpreted.hashCode(); 
    return hash;
  }

  public boolean isInitialized() {
    int presence = presenceBits;

    // Only present fields are checked, so an unset field never makes the message uninitialized.
    if (((presence & 0x1) != 0) && (!start_.isInitialized())) return false;

    if (((presence & 0x2) != 0) && (!limit_.isInitialized())) return false;


    return true;
  }

  public int encodingSize()
  {
    int n = 0;
    int presence = presenceBits;
    if ((presence & 0x3) != 0) {
      if ((presence & 0x1) != 0) {
        // One byte covers the single-byte tag 10 or 18, then Protocol.stringSize adds the
        // length-delimited cost of the nested message.
        n++;
        n += Protocol.stringSize(start_.getSerializedSize());
      }
      if ((presence & 0x2) != 0) {
        n++;
        n += Protocol.stringSize(limit_.getSerializedSize());
      }
    }

    n += (this.uninterpreted != null) ? this.uninterpreted.encodingSize() : 0;
    return n;
  }

  public int maxEncodingSize()
  {
    int n = 0;
    int presence = presenceBits;
    if ((presence & 0x3) != 0) {
      if ((presence & 0x1) != 0) {
        // Six bytes bound one tag byte plus a length varint of at most five bytes, to which the
        // nested maximum is added.
        n += 6;
        n += start_.maxEncodingSize();
      }
      if ((presence & 0x2) != 0) {
        n += 6;
        n += limit_.maxEncodingSize();
      }
    }

    n += (this.uninterpreted != null) ? this.uninterpreted.maxEncodingSize() : 0;
    return n;
  }












  /**
   * Empties held field objects instead of dropping them, so later getMutable calls reuse them.
   */
  protected TaskRangeByTag internalClear()
  {
    this.presenceBits = 0;

    if (start_ != null) start_.clear();

    if (limit_ != null) limit_.clear();


    this.uninterpreted = null;
    return this;
  }

  public TaskRangeByTag newInstance() {
    return new TaskRangeByTag();
  }

  public ProtocolType getProtocolType()
  {
    return StaticHolder.protocolType;
  }

  /**
   * The holder class delays building the field table until first use; field numbers 1 and 2 line
   * up with kstart and klimit.
   */
  private static final class StaticHolder { private static final ProtocolType protocolType = ProtocolType.newProtocolType(TaskRangeByTag.class, "", new ProtocolType.FieldType[] { new ProtocolType.FieldType("start", "start", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TaskTagBorder.class), new ProtocolType.FieldType("limit", "limit", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, TaskTagBorder.class) }); }



  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(TaskRangeByTag.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 7);
  }



  public static com.google.protobuf.Descriptors.Descriptor getDescriptor()
  {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }


  protected void outputTo(ProtocolSink s) {
    int presence = this.presenceBits;
    if ((presence & 0x1) != 0) {
      // 10 is field 1 with the length-delimited wire type (1 << 3 | 2); putForeign writes the
      // nested message after it.
      s.putByte((byte)10);
      s.putForeign(start_);
    }
    if ((presence & 0x2) != 0) {
      // 18 is field 2 with the same wire type (2 << 3 | 2).
      s.putByte((byte)18);
      s.putForeign(limit_);
    }
    if (this.uninterpreted != null) {
      this.uninterpreted.put(s);
    }
  }

  public boolean merge(ProtocolSource d)
  {
    boolean result = true;
    int presence = this.presenceBits;

    while (d.hasRemaining()) {
      // Each loop turn reads one tag and handles one field, so repeated occurrences of a field
      // merge into the same object.
      int tag = d.getVarInt();
      switch (tag) {
      // Tag 0 is never a valid field tag, so parsing reports failure.
      case 0:
        result = false;
        break;
      case 10:
        // push limits the source to the nested message's length prefix so start_.merge stops at
        // its end, and pop restores the outer bound.
        d.push(d.getVarInt());
        if (start_ == null) {
          start_ = new com.google.apphosting.executor.TaskTagBorder();
        }
        if (!start_.merge(d)) {
          result = false;
          break;
        }
        d.pop();

        presence |= 1;
        continue;

      case 18:
        d.push(d.getVarInt());
        if (limit_ == null) {
          limit_ = new com.google.apphosting.executor.TaskTagBorder();
        }
        if (!limit_.merge(d)) {
          result = false;
          break;
        }
        d.pop();

        presence |= 2;
        continue;

      default:
        // Any other tag, including field 1 or 2 with an unexpected wire type, is stored raw so
        // outputTo can write it back.
        getUninterpretedForWrite().putBytes(tag, d.getUninterpreted(tag));
        continue;
      }
      // a zero tag or a failed nested merge stops parsing
      break;
    }

    // Bits for fields read before a failure are still recorded, because presence is stored after
    // the loop ends either way.
    this.presenceBits = presence;
    return result;
  }















  public TaskRangeByTag getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final TaskRangeByTag getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The shared default rejects changes: clears do nothing, while setters, getMutable calls and
   * merges go through ProtocolSupport.unsupportedOperation.
   */
  public static final TaskRangeByTag IMMUTABLE_DEFAULT_INSTANCE = new TaskRangeByTag()
  {
    private static final long serialVersionUID = 1;
    {
      // The instance initializer freezes the object right after construction, before it is
      // published through the static field.
      super.makeImmutable();
    }

    public TaskRangeByTag clearStart()
    {
      return this;
    }
    public TaskRangeByTag setStart(com.google.apphosting.executor.TaskTagBorder x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public com.google.apphosting.executor.TaskTagBorder getMutableStart()
    {
      return (TaskTagBorder)ProtocolSupport.unsupportedOperation();
    }

    public TaskRangeByTag clearLimit()
    {
      return this;
    }
    public TaskRangeByTag setLimit(com.google.apphosting.executor.TaskTagBorder x)
    {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public com.google.apphosting.executor.TaskTagBorder getMutableLimit()
    {
      return (TaskTagBorder)ProtocolSupport.unsupportedOperation();
    }


    public TaskRangeByTag mergeFrom(TaskRangeByTag that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    public boolean merge(ProtocolSource d)
    {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

  public Parser<TaskRangeByTag> getParserForType() {
    return PARSER;
  }


  public static Parser<TaskRangeByTag> parser() { return PARSER; }


  /**
   * This sits after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already built the
   * default that getDefaultInstance returns here.
   */
  private static final Parser<TaskRangeByTag> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

  public static final Extension<com.google.io.protocol.MessageSet, TaskRangeByTag> messageSetExtension;




  static
  {
    // Runs after the default instance exists, because the extension is built from it.
    MessageSet.registerTypeId(TaskRangeByTag.class, 102, "apphosting.TaskRangeByTag");
    messageSetExtension = Extensions.newMessageSetExtension(102, IMMUTABLE_DEFAULT_INSTANCE);
  }


  public static final int kstart = 1;

  public static final int klimit = 2;


  /**
   * Indexed by field number, with slot 0 for the error code, alongside the types array below.
   */
  public static final String[] text = { "ErrorCode", "start", "limit" };

  public static final int[] types = new int[3];

  static { Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }


  public static final String style = "";


  public static final String style_content_type = "";

  private UninterpretedTags uninterpreted;

  /**
   * Creates the unknown-tag store on first write, so readers must treat null as empty, as equals,
   * hashCode and encodingSize do.
   */
  public UninterpretedTags getUninterpretedForWrite() { if (this.uninterpreted == null) {
      this.uninterpreted = new UninterpretedTags();
    }
    return this.uninterpreted; }

  protected String internalGetImmutableClassName()
  {
    return "com.google.apphosting.executor.proto2api.Task$TaskRangeByTag";
  }
}
