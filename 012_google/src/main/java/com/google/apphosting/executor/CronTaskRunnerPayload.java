/*
 * Holds one cron task runner payload as a message in the protocol buffer wire format: two required
 * UTF-8 strings, a required nested MessageSet, and two optional numeric fields. Each setter or
 * clear method flips one bit in presenceBits, and mergeFrom, equals, hashCode, isInitialized,
 * encodingSize and outputTo all read those bits to decide which fields count. merge parses wire
 * bytes into the same fields and keeps unrecognised tags in a lazily created UninterpretedTags,
 * which outputTo writes back out. A static block registers the class with MessageSet under type id
 * 11, so the payload can also travel inside another MessageSet through messageSetExtension.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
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
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class CronTaskRunnerPayload extends ProtocolMessage<CronTaskRunnerPayload>
{



/**
 * Carries the single type id, 11, under which this payload is registered in MessageSet; valueOf
 * maps any other number to null.
 */
public enum TypeId
    implements ProtocolMessageEnum
{
    MESSAGE_TYPE_ID(11),
    ;

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
    public static final int MESSAGE_TYPE_ID_VALUE = 11;

    @Override
    public int getValue() {
        return value;
    }

    public static TypeId forNumber(int value) {
        return valueOf(value);
    }

    public static TypeId valueOf(int value) {
        switch (value) {
        case 11:
            return MESSAGE_TYPE_ID;
        default:
            return null;
        }
    }

    private final int value;
    TypeId(int value) {
        this.value = value;
    }


}

/**
 * Enumerates how the schedule string is meant to be read; the numbers 0 to 2 are what field 5
 * carries on the wire.
 */
public enum TimeSpecificationType
    implements ProtocolMessageEnum
{
    TIME_SPECIFICATION_TYPE_UNSPECIFIED(0),
    GROC(1),
    CRONTAB(2),
    ;

    public static final TimeSpecificationType TimeSpecificationType_MIN = TIME_SPECIFICATION_TYPE_UNSPECIFIED;
    public static final TimeSpecificationType TimeSpecificationType_MAX = CRONTAB;
    public static final int TIME_SPECIFICATION_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int GROC_VALUE = 1;
    public static final int CRONTAB_VALUE = 2;

    @Override
    public int getValue() {
        return value;
    }

    public static TimeSpecificationType forNumber(int value) {
        return valueOf(value);
    }

    /**
     * Returns null for any number outside 0 to 2, so callers that turn a raw stored int into an
     * enum must handle null.
     */
    public static TimeSpecificationType valueOf(int value) {
        switch (value) {
        case 0:
            return TIME_SPECIFICATION_TYPE_UNSPECIFIED;
        case 1:
            return GROC;
        case 2:
            return CRONTAB;
        default:
            return null;
        }
    }

    private final int value;
    TimeSpecificationType(int value) {
        this.value = value;
    }


}

/**
 * Stored as UTF-8 bytes by every setter and by merge; the Object type and the String branch in
 * getSchedule allow a String to be held as well.
 */
private volatile Object schedule_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
private volatile Object timezone_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
/**
 * Kept as a raw int rather than the enum, so a number read from the wire that no constant matches
 * is still kept and written back unchanged.
 */
private int time_specification_type_ = 0;
/**
 * Never null: clearDelegatedPayload and internalClear empty this instance in place instead of
 * replacing it.
 */
private MessageSet delegated_payload_ = new MessageSet();
private long skip_num_iterations_ = 0L;
/**
 * Null until an unknown tag is parsed or merged in; getUninterpretedForWrite creates it on first
 * need.
 */
private UninterpretedTags uninterpreted;

/**
 * One bit per field: 1 schedule, 2 timezone, 4 time_specification_type, 8 delegated_payload, 16
 * skip_num_iterations.
 */
private int presenceBits;

/**
 * Casts without checking, so it relies on schedule_ holding bytes, which every shown setter and
 * merge ensures.
 */
public final byte[] getScheduleAsBytes() {
  return (byte[]) schedule_;
}

public final boolean hasSchedule() {
    return (presenceBits & 1) != 0;
}

public CronTaskRunnerPayload clearSchedule() {
    presenceBits &= ~1;
  schedule_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
}

public CronTaskRunnerPayload setScheduleAsBytes(byte[] value) {
  presenceBits |= 1;
  schedule_ = value;
  return this;
}

/**
 * Decodes the stored UTF-8 bytes on every call; the result is not cached back into schedule_.
 */
public final String getSchedule() {
  Object ref = schedule_;
  if (ref instanceof String)
    return (String) ref;
  byte[] bytes = (byte[]) ref;
  String s = ProtocolSupport.toStringUtf8(bytes);

  return s;
}

/**
 * The getClass call throws NullPointerException on a null argument before any state changes, so a
 * failed call leaves the presence bit untouched.
 */
public CronTaskRunnerPayload setSchedule(String value) {
  value.getClass();
  presenceBits |= 1;
  schedule_ = ProtocolSupport.toBytesUtf8(value);
  return this;
}

public final byte[] getTimezoneAsBytes() {
  return (byte[]) timezone_;
}

public final boolean hasTimezone() {
    return (presenceBits & 2) != 0;
}

public CronTaskRunnerPayload clearTimezone() {
    presenceBits &= ~2;
  timezone_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
}

public CronTaskRunnerPayload setTimezoneAsBytes(byte[] value) {
  presenceBits |= 2;
  timezone_ = value;
  return this;
}

public final String getTimezone() {
  Object ref = timezone_;
  if (ref instanceof String)
    return (String) ref;
  byte[] bytes = (byte[]) ref;
  String s = ProtocolSupport.toStringUtf8(bytes);

  return s;
}

public CronTaskRunnerPayload setTimezone(String value) {
  value.getClass();
  presenceBits |= 2;
  timezone_ = ProtocolSupport.toBytesUtf8(value);
  return this;
}

@ProtoEnumValue(TimeSpecificationType.class)
public final int getTimeSpecificationType() {
    return time_specification_type_;
}

/**
 * Returns null when the stored int has no matching constant, for example after
 * setTimeSpecificationType(7).
 */
public TimeSpecificationType getTimeSpecificationTypeEnum() {
   return TimeSpecificationType.valueOf(getTimeSpecificationType());
}

public final boolean hasTimeSpecificationType() {
    return (presenceBits & 4) != 0;
}

public CronTaskRunnerPayload clearTimeSpecificationType() {
    presenceBits &= ~4;
    time_specification_type_ = 0;
    return this;
}

/**
 * Accepts any int without a range check; an out-of-range value is still marked present and
 * serialised.
 */
public CronTaskRunnerPayload setTimeSpecificationType(@ProtoEnumValue(TimeSpecificationType.class) int value) {

    presenceBits |= 4;
    time_specification_type_ = value;
    return this;

}

/**
 * A null argument clears the field, with the same effect as clearTimeSpecificationType.
 */
public CronTaskRunnerPayload setTimeSpecificationType(TimeSpecificationType value) {
  if (value == null) {
    presenceBits &= ~4;
    time_specification_type_ = 0;
  } else {
    setTimeSpecificationType(value.getValue());
  }
  return this;
}


public final MessageSet getDelegatedPayload() {
  return delegated_payload_;
}

public final boolean hasDelegatedPayload() {
    return (presenceBits & 8) != 0;
}

/**
 * Empties the existing MessageSet rather than swapping in a new one, so a reference taken earlier
 * from getDelegatedPayload sees the cleared contents.
 */
public CronTaskRunnerPayload clearDelegatedPayload() {
    presenceBits &= ~8;
  delegated_payload_.clear();
    return this;
}

public CronTaskRunnerPayload setDelegatedPayload(MessageSet value) {
  value.getClass();
  presenceBits |= 8;
  delegated_payload_ = value;
  return this;
}

/**
 * Marks the field present even if the caller never writes to the returned set, so an empty payload
 * still counts as set.
 */
public MessageSet getMutableDelegatedPayload() {
  presenceBits |= 8;
  return delegated_payload_;
}




public final long getSkipNumIterations() {
return skip_num_iterations_;
}

public final boolean hasSkipNumIterations() {
    return (presenceBits & 16) != 0;
}

public CronTaskRunnerPayload clearSkipNumIterations() {
    presenceBits &= ~16;
    skip_num_iterations_ = 0;
    return this;
}

public CronTaskRunnerPayload setSkipNumIterations(long value) {

    presenceBits |= 16;
    skip_num_iterations_ = value;
    return this;

}

/**
 * Scalar and string fields present in the source overwrite ours, while the delegated payload is
 * merged into our existing MessageSet instead of being replaced. Fields the source lacks stay as
 * they are.
 */
@Override
public CronTaskRunnerPayload mergeFrom(CronTaskRunnerPayload source)
{
  assert source != this;

  // Bits are gathered in a local copy and stored once at the end, after all fields have been
  // copied.
  int bits = presenceBits;
  int otherBits = source.presenceBits;
  if ((otherBits & 1) != 0)
  {
    bits |= 0x1;
    schedule_ = source.schedule_;
  }

  if ((otherBits & 2) != 0)
  {
    bits |= 0x2;
    timezone_ = source.timezone_;
  }

  if ((otherBits & 4) != 0)
  {
    bits |= 0x4;
    time_specification_type_ = source.time_specification_type_;
  }

  if ((otherBits & 8) != 0)
  {
    bits |= 0x8;
    MessageSet target = delegated_payload_;
    target.mergeFrom(source.delegated_payload_);
  }

  if ((otherBits & 16) != 0)
  {
    bits |= 0x10;
    skip_num_iterations_ = source.skip_num_iterations_;
  }

  // Unknown tags from the source are added to ours, creating our UninterpretedTags only when the
  // source has some.
  if (source.uninterpreted != null)
    getUninterpretedForWrite().putAll(source.uninterpreted);
  presenceBits = bits;
  return this;
}

@Override
public boolean equalsIgnoreUninterpreted(CronTaskRunnerPayload x)
{
    return equals(x, true);
}

@Override
public boolean equals(CronTaskRunnerPayload x)
{
    return equals(x, false);
}

/**
 * Only fields whose bit is set are compared, so stored values behind cleared bits are ignored.
 */
@Override
public boolean equals(CronTaskRunnerPayload x, boolean ignoreUninterpreted)
{
  if (x == null)
    return false;
  if (x == this)
    return true;
  
  int bits = presenceBits; 
  int xBits = x.presenceBits;
  // Presence must match exactly: a payload with skip_num_iterations set to 0 is not equal to one
  // where that field was never set.
  if (bits != xBits)
    return false;

  if ((bits & 1) != 0
      && !ProtocolSupport.stringEquals(schedule_, x.schedule_))
    return false;

  if ((bits & 2) != 0
      && !ProtocolSupport.stringEquals(timezone_, x.timezone_))
    return false;

  if ((bits & 4) != 0
      && time_specification_type_ != x.time_specification_type_)
    return false;

  if ((bits & 8) != 0
      && !delegated_payload_.equals(x.delegated_payload_, ignoreUninterpreted))
  return false;
  
  if ((bits & 16) != 0
      && skip_num_iterations_ != x.skip_num_iterations_)
  return false;
  
  // With ignoreUninterpreted true, unknown tags never affect the result; otherwise both sides' tag
  // sets must be equivalent.
  return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted);
}

@Override
public boolean equals(Object x)
{
    return (x instanceof CronTaskRunnerPayload) && equals((CronTaskRunnerPayload)x);
}

/**
 * Mixes in fields in a fixed order, substituting -113 for an absent field, so setting a field to
 * its default value still changes the hash, matching how equals treats presence.
 */
@Override
public int hashCode() {
  int hash = -1614649862;
  int bits;

  bits = presenceBits; 
  hash = 31 * hash + ((bits & 1) != 0 ? ProtocolSupport.stringHashCode(schedule_) : -113);
  hash = 31 * hash + ((bits & 2) != 0 ? ProtocolSupport.stringHashCode(timezone_) : -113);
  hash = 31 * hash + ((bits & 8) != 0 ? delegated_payload_.hashCode() : -113);
  hash = 31 * hash + ((bits & 16) != 0 ? ProtocolSupport.hashCode(skip_num_iterations_) : -113); 
  hash = 31 * hash + ((bits & 4) != 0 ? time_specification_type_ : -113);

  // An empty UninterpretedTags adds nothing, so it hashes the same as having none.
  if (uninterpreted != null && !uninterpreted.isEmpty())
    hash = 31 * hash + uninterpreted.hashCode();
  
  return hash;
}

/**
 * Mask 11 is bits 1, 2 and 8, the three required fields: schedule, timezone and delegated_payload.
 * All three must be present and the nested payload must itself be initialised.
 */
@Override
public boolean isInitialized() {
  int bits = presenceBits;
  if ((bits & 11) != 11)
    return false;
  if (!delegated_payload_.isInitialized()) return false;
  return true;
}

/**
 * The base 3 counts the one-byte tag of each required field, which outputTo always writes whether
 * or not its bit is set. Each optional field adds its tag byte and varint body.
 */
@Override 
public int encodingSize()
{
  int size = 3;
  size += ProtocolSupport.stringEncodingSize(schedule_);
  size += ProtocolSupport.stringEncodingSize(timezone_);
  size += Protocol.stringSize(delegated_payload_.getSerializedSize());
  int bits = presenceBits;
  // Mask 20 is bits 4 and 16, the two optional fields; the outer test skips both checks when
  // neither is present.
  if ((bits & 20) != 0)
  {
    if ((bits & 4) != 0)
      size += 1 + Protocol.varLongSize(time_specification_type_);
    if ((bits & 16) != 0)
      size += 1 + Protocol.varLongSize(skip_num_iterations_);
  }
  if (uninterpreted != null)
    size += uninterpreted.encodingSize();
  return size;
}

/**
 * Counts the raw UTF-8 lengths of both strings and the nested payload's maximum on top of a fixed
 * allowance.
 */
@Override
public int maxEncodingSize()
{
  int size = 40;
  size += ProtocolSupport.stringAsUtf8Bytes(schedule_).length;
  size += ProtocolSupport.stringAsUtf8Bytes(timezone_).length; 
  size += delegated_payload_.maxEncodingSize();
  if (uninterpreted != null)
    size += uninterpreted.maxEncodingSize();
  return size;
}

/**
 * Resets every field and drops unknown tags; the nested MessageSet is emptied in place, as in
 * clearDelegatedPayload.
 */
@Override
protected CronTaskRunnerPayload internalClear()
{
  presenceBits = 0;
  schedule_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  timezone_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  time_specification_type_ = 0;
  delegated_payload_.clear();
  skip_num_iterations_ = 0L;
  uninterpreted = null;
  return this;
}

@Override
public CronTaskRunnerPayload newInstance()
{
  return new CronTaskRunnerPayload();
}

@Override
public ProtocolType getProtocolType()
{
  return StaticHolder.protocolType;
}

/**
 * The holder class defers building the field table until getProtocolType first needs it. Fields
 * are listed by index 0 to 4 with their wire numbers, so time_specification_type is index 2 but
 * tag 5.
 */
private static final class StaticHolder {
  private static final ProtocolType
      protocolType = ProtocolType.newProtocolType(
      CronTaskRunnerPayload.class,
      "", 
      new ProtocolType.FieldType("schedule", "schedule", 1, 0,
                                 ProtocolType.FieldBaseType.STRING,
                                 ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("timezone", "timezone", 2, 1,
                                 ProtocolType.FieldBaseType.STRING,
                                 ProtocolType.Presence.REQUIRED),
      new ProtocolType.FieldType("time_specification_type", "time_specification_type", 5, 2,
                                 ProtocolType.Presence.OPTIONAL, TimeSpecificationType.class),
      new ProtocolType.FieldType("delegated_payload", "delegated_payload", 3, 3,
                                 ProtocolType.FieldBaseType.FOREIGN,
                                 ProtocolType.Presence.REQUIRED, MessageSet.class),
      new ProtocolType.FieldType("skip_num_iterations", "skip_num_iterations", 4, 4,
                                 ProtocolType.FieldBaseType.INT64,
                                 ProtocolType.Presence.OPTIONAL));
}
@Override
protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable()
{
  return FieldAccessorTableHolder.internal_field_accessor_table;
}

/**
 * Built on first use of its holder and reuses StaticHolder.protocolType, so both holders describe
 * the same field list.
 */
private static class FieldAccessorTableHolder {
  private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
      new ProtocolMessage.FieldAccessorTable(
          CronTaskRunnerPayload.class,
          StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
          0x10);
}

public static Descriptors.Descriptor getDescriptor() {
  return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
}

/**
 * The three required fields are written unconditionally, even when their bits are clear, which is
 * why encodingSize adds their sizes without checking presence.
 */
@Override
protected void outputTo(ProtocolSink buf) {
  // Each tag byte is the field number shifted left by three, ORed with the wire type: 10 is field
  // 1 with wire type 2 (length-delimited), and 40 is field 5 with wire type 0 (varint).
  buf.putByte((byte) 10); // tag
  buf.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(schedule_));
  buf.putByte((byte) 18); // tag
  buf.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(timezone_));
  buf.putByte((byte) 26); // tag
  buf.putForeign(delegated_payload_);
  
  // Fields 4 and 5 are written in tag order, only when present, before any unknown tags.
  int bits = presenceBits;
  if ((bits & 16) != 0) {
    buf.putByte((byte) 32); // tag
    buf.putVarLong(skip_num_iterations_);
  }
  if ((bits & 4) != 0) {
    buf.putByte((byte) 40); // tag
    buf.putVarLong(time_specification_type_);
  }

  if (uninterpreted != null)
    uninterpreted.put(buf);
}

/**
 * Reads tags until the source is exhausted, stores each known field and sets its bit. Returns
 * false on tag 0 or when the nested payload fails to parse; bits gathered so far are still saved.
 */
@Override
public boolean merge(ProtocolSource buf) {
  boolean done = true;
  int bits = presenceBits;
  while (buf.hasRemaining()) {
    int tag = buf.getVarInt();
    switch (tag) {
    case 10:
      schedule_ = buf.getPrefixedData();
      bits |= 1;
      continue;
    case 18:
      timezone_ = buf.getPrefixedData();
      bits |= 2;
      continue;
    case 40:
      time_specification_type_ = buf.getVarInt();
    bits |= 4;
    continue;
    // Reads the nested length and pushes it as a limit, so the MessageSet merge sees only its own
    // bytes; pop restores the outer limit once it succeeds.
    case 26:
      buf.push(buf.getVarInt());
      if (delegated_payload_.merge(buf)) {
        buf.pop();
      } else {
        // On failure the bit for the payload is not set; the break leaves the switch, and the
        // break after the switch then ends the loop.
        done = false;
        break;
      }
    bits |= 8;
    continue;
      
    case 32:
      skip_num_iterations_ = buf.getVarLong();
    bits |= 16;
    continue; 
    // Tag 0 is not a valid field tag, so parsing stops and reports failure.
    case 0:
      done = false;
      break;
    // Unknown tags are kept with their data so that outputTo can write them back unchanged.
    default:
        getUninterpretedForWrite().putBytes(tag,
                                            buf.getUninterpreted(tag));
      continue;
    }
    break;
  }
  presenceBits = bits;
  return done;
}

@Override
public CronTaskRunnerPayload getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

public static final CronTaskRunnerPayload getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

/**
 * Shared read-only instance made immutable in its initializer. Its clear methods are no-ops that
 * return it unchanged, while its setters, getMutableDelegatedPayload and both merges are reported
 * as unsupported through ProtocolSupport.
 */
public static final CronTaskRunnerPayload IMMUTABLE_DEFAULT_INSTANCE =
  new CronTaskRunnerPayload() {
private static final long serialVersionUID = 1L;
      {
        makeImmutable();
      }

      @Override
      public CronTaskRunnerPayload clearSchedule() {
        return this;
      }
      @Override
      public CronTaskRunnerPayload setScheduleAsBytes(byte[] value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public CronTaskRunnerPayload setSchedule(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public CronTaskRunnerPayload clearTimezone() {
        return this;
      }
      @Override
      public CronTaskRunnerPayload setTimezoneAsBytes(byte[] value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public CronTaskRunnerPayload setTimezone(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public CronTaskRunnerPayload clearTimeSpecificationType() {
        return this;
      }
      @Override
      public CronTaskRunnerPayload setTimeSpecificationType(int value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public CronTaskRunnerPayload clearDelegatedPayload() {
        return this;
      }
      @Override
public CronTaskRunnerPayload setDelegatedPayload(MessageSet value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
public MessageSet getMutableDelegatedPayload() {
        return (MessageSet) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public CronTaskRunnerPayload clearSkipNumIterations() {
        return this;
      }
      @Override
    public CronTaskRunnerPayload setSkipNumIterations(long value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public CronTaskRunnerPayload mergeFrom(
    CronTaskRunnerPayload source) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(ProtocolSource buf) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
};

@Override
  public Parser<CronTaskRunnerPayload> getParserForType() {
    return PARSER;
  }
  public static Parser<CronTaskRunnerPayload> parser() {
     return PARSER;
  }
   /**
    * The parser is built from the immutable default instance, which it uses to create new
    * messages.
    */
   private static final Parser<CronTaskRunnerPayload> PARSER =
       new Proto2ParserAdapter<CronTaskRunnerPayload>(getDefaultInstance());
static {
  // Registers this class with MessageSet under id 11 and its message name, so a MessageSet holding
  // that id can be read back as this type.
  MessageSet.registerTypeId(CronTaskRunnerPayload.class,
                            11,
                            "apphosting.CronTaskRunnerPayload");
}
/**
 * Lets callers read or store this payload inside another MessageSet under the same id 11 as the
 * TypeId enum.
 */
public static final Extension<MessageSet, CronTaskRunnerPayload> messageSetExtension =
    Extensions.newMessageSetExtension(
        TypeId.MESSAGE_TYPE_ID_VALUE, getDefaultInstance());

/**
 * Wire field numbers, matching the tag bytes in outputTo and merge; time_specification_type is 5
 * although it is declared third.
 */
public static final int kschedule = 1;
public static final int ktimezone = 2;
public static final int ktime_specification_type = 5;

public static final int kdelegated_payload = 3;
public static final int kskip_num_iterations = 4;

/**
 * Indexed by field number: entry 3 is delegated_payload and entry 5 is time_specification_type,
 * with entry 0 holding a fixed first name.
 */
public static final String[] text = {
"ErrorCode",
"schedule",
"timezone",
"delegated_payload",
"skip_num_iterations",
"time_specification_type",
};

/**
 * Six entries, one per index of text; the fill is overwritten by the assignments to every index
 * below.
 */
public static final int[] types = new int[6];
static {
  Arrays.fill(types, 6);
  types[0] = 0;
  types[1] = 2;
  types[2] = 2;
  types[3] = 2;
  types[4] = 0;
  types[5] = 0;
}

public static final String style = "";
public static final String style_content_type = "";

  /**
   * Creates the tag store on first write, so readers elsewhere must handle uninterpreted being
   * null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null)
      uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

private static final long serialVersionUID = 1L;

/**
 * Names the class used for this message's immutable form, which is separate from this class.
 */
@Override
protected String internalGetImmutableClassName()
{
    return "com.google.apphosting.executor.proto2api.Task$CronTaskRunnerPayload";
}
}
