/*
 * Holds a protocol message with two required fields, a nested GroupRef and a UTF-8 name, and
 * handles its binary encoding, decoding, merging, equality and hashing. Bits 0x1 and 0x2 of
 * presenceFlags record whether each field is set, and every setter, clear, merge and equals path
 * reads or updates these bits. Unknown tags met while parsing are kept in a lazily created
 * UninterpretedTags and written back on output. A shared immutable default instance rejects
 * mutation and seeds the parser. Static holders build the field metadata and descriptor table only
 * when they are first asked for.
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

// A reference to a queue
public class QueueRef extends ProtocolMessage<QueueRef> {
  private static final long serialVersionUID = 1L;
  /**
   * Never null: it is created in the constructor and only replaced by setGroupRef's non-null
   * argument, while clearing empties it in place.
   */
  private GroupRef group_ref_;
  /**
   * Holds either a byte[] or a String, and getName handles both; the setters here only ever store
   * bytes.
   */
  private volatile Object name_;

  private UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks group_ref_ as set and bit 0x2 marks name_.
   */
  private int presenceFlags;

  public QueueRef() {
    group_ref_ = new GroupRef();
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  }

  public final GroupRef getGroupRef() {
    return group_ref_;
}

  public final boolean hasGroupRef() {
    return (presenceFlags & 0x1) != 0;
}

  public QueueRef clearGroupRef() {
    presenceFlags &= ~0x1;
    // Empties the held object in place, so a GroupRef earlier passed to setGroupRef is emptied
    // too.
    group_ref_.clear();
    return this;
  }

  public QueueRef setGroupRef(GroupRef x) {
    if (x == null) { throw new NullPointerException(); }
    presenceFlags |= 0x1;
    group_ref_ = x;
    return this;
  }

  /**
   * Marks the field present at once, even if the caller never changes the returned object.
   */
  public GroupRef getMutableGroupRef() {
    presenceFlags |= 0x1;
    return group_ref_;
  }

  public final byte[] getNameAsBytes() {
    return (byte[]) name_;
  }

  public final boolean hasName() {
    return (presenceFlags & 0x2) != 0;
  }

  public QueueRef clearName() {
    presenceFlags &= ~0x2;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public QueueRef setNameAsBytes(byte[] x) {
    presenceFlags |= 0x2;
    name_ = x;
    return this;
  }

  /**
   * Decodes UTF-8 on every call, and the result is not stored back into name_.
   */
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  public QueueRef setName(String v) {
    if (v == null) { throw new NullPointerException(); }
    presenceFlags |= 0x2;
    name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  @Override
  public QueueRef mergeFrom(QueueRef that) {
    assert (that != this);

    int thisBits = presenceFlags;
    int thatBits = that.presenceFlags;

    if ((thatBits & 0x1) != 0) {
      thisBits |= 0x1;
        // The nested message is merged field by field into the existing one instead of being
        // replaced.
        GroupRef v = group_ref_;
        v.mergeFrom(that.group_ref_);
    }
    if ((thatBits & 0x2) != 0) {
      thisBits |= 0x2;
        // Takes the other message's reference, so both messages then share the same name value.
        name_ = that.name_;
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite()
            .putAll(that.uninterpreted);
    }

    presenceFlags = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(QueueRef that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(QueueRef that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(QueueRef that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }

    int thisBits = presenceFlags;
    int thatBits = that.presenceFlags;

    // Presence must match exactly, so a name set to empty differs from an unset one.
    if (thisBits != thatBits) { return false; }
    if ((thisBits & 0x1) != 0 &&
        !group_ref_.equals(that.group_ref_, ignoreUninterpreted)) {
      return false;
    }
    if ((thisBits & 0x2) != 0 &&
        !ProtocolSupport.stringEquals(name_, that.name_)) {
      return false;
    }
    // Unknown tags count only when ignoreUninterpreted is false.
    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(Object that) {
    return (that instanceof QueueRef)
        && equals((QueueRef) that);
  }

  @Override
  public int hashCode() {
    int hash = -1038981752;
    int thisBits = presenceFlags;

    // An absent field adds a fixed marker instead of its value, so absent and present-but-empty
    // fields hash differently.
    hash = hash * 31 + ((thisBits & 0x1) != 0 ? group_ref_.hashCode() : -113);
    hash = hash * 31 + ((thisBits & 0x2) != 0 ? ProtocolSupport.stringHashCode(name_) : -113);
    // An empty tag set is skipped so that it hashes the same as having none.
    if (uninterpreted != null && !uninterpreted.isEmpty())
    {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    int thisBits = presenceFlags;

    // Both required fields must be present (mask 0x3), and then the nested message must itself be
    // complete.
    if ((thisBits & 0x3) != 0x3) { return false; }
    if (!group_ref_.isInitialized()) {
      return false; }
    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;
    // Both fields are counted whether set or not, matching outputTo, which always writes them.
    n += 2 + Protocol.stringSize(group_ref_.getSerializedSize());
    n += ProtocolSupport.stringEncodingSize(name_);

    return (uninterpreted != null)
        ? n + uninterpreted.encodingSize()
        : n;
  }

  @Override
  public int maxEncodingSize() {
    int n = 0;
    n += 12 + group_ref_.maxEncodingSize();
    n += ProtocolSupport.stringAsUtf8Bytes(name_).length;

    return (uninterpreted != null)
        ? n + uninterpreted.maxEncodingSize()
        : n;
  }

  @Override
  protected QueueRef internalClear() {
    presenceFlags = 0;
    group_ref_.clear();
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public QueueRef newInstance() {
    return new QueueRef();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Defers building the field metadata until getProtocolType first runs, and declares both fields
   * REQUIRED.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          QueueRef.class,
          "",
          new ProtocolType.FieldType(
              "group_ref",
              "group_ref",
              1,
              0,
              ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REQUIRED,
              GroupRef.class),
          new ProtocolType.FieldType(
              "name",
              "name",
              2,
              1,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reads StaticHolder's protocolType and is built only on the first descriptor or accessor
   * lookup.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
            QueueRef.class, StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            0);
  }
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(ProtocolSink sink) {
    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2); tag 18 below is field
    // 2 built the same way.
    sink.putByte((byte) 10);
    sink.putForeign(group_ref_);
    sink.putByte((byte) 18);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  @Override
  public boolean merge(ProtocolSource source) {
    int tag;
    boolean result = true;
    // Flags gather in a local copy and are stored once the loop ends, including when parsing stops
    // early.
    int thisBits = presenceFlags;

    while (true) {
      if (source.hasRemaining()) {
        tag = source.getVarInt();
      } else {
        break;
      }
      switch (tag) {
        case 10: {
          // Limits reading to the nested message's length prefix so its merge stops at its end,
          // and pop then restores the outer limit.
          source.push(source.getVarInt());
          if (!group_ref_.merge(source)) {
            result = false;
            // Leaves the switch, and the break after it ends the loop without calling pop.
            break;
          }
          source.pop();
          thisBits |= 0x1;
          continue;
        }
        case 18: {
          name_ = source.getPrefixedData();
          thisBits |= 0x2;
          continue;
        }
        // Tag 0 is never a valid tag, so parsing stops and reports failure.
        case 0:
          result = false;
          break;
        default:
          // Unrecognised tags are kept raw so that outputTo can write them back.
          getUninterpretedForWrite().putBytes(
              tag, source.getUninterpreted(tag));
          continue;
      }
      break;
    }

    presenceFlags = thisBits;
    return result;
  }

  @Override
  public QueueRef getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final QueueRef getDefaultInstance() {
    return (QueueRef) IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared instance returned by getDefaultInstance: its mutators go through unsupportedOperation,
   * while its clear methods do nothing because the instance is already empty.
   */
  public static final QueueRef IMMUTABLE_DEFAULT_INSTANCE = new QueueRef() {
        private static final long serialVersionUID = 1L;
          { super.makeImmutable(); }

        @Override
        public QueueRef clearGroupRef() {
          return this;
        }

        @Override
        public QueueRef setGroupRef(GroupRef x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public GroupRef getMutableGroupRef() {
          return (GroupRef) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public QueueRef clearName() {
          return this;
        }

        @Override
        public QueueRef setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRef setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public QueueRef mergeFrom(QueueRef that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource source) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
  };

  @Override
  public Parser<QueueRef> getParserForType() {
    return parser();
  }

  public static Parser<QueueRef> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so the default already exists when static
   * initialisation reaches this field.
   */
  private static final Parser<QueueRef> PARSER =
      new Proto2ParserAdapter<>(getDefaultInstance());

  /**
   * Field numbers, matching those in StaticHolder and the wire tags shifted right by three.
   */
  public static final int kgroup_ref = 1;
  public static final int kname = 2;

  /**
   * Creates the tag store on first write, so every reader must allow it to be null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$QueueRef";
  }

//
// static fields
//
  public static final String[] text = new String[3];
  static { // initialize static field
    // Indexed by field number, so entries 1 and 2 name the two fields.
    text[0] = "ErrorCode";
    text[1] = "group_ref";
    text[2] = "name";
  }

  public static final int[] types = new int[3];
  static { // initialize static field
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
