/*
 * Defines a two-field message: a required 64-bit eta_usec under tag 1 and an optional string name
 * under tag 2. Presence of each field is tracked by a bit in optional_0_, and any other tags go to
 * a lazily created UninterpretedTags store. Setters and merge set the bits, and clear methods and
 * internalClear reset them. Equality, hashing, encoding size and outputTo read those bits to
 * decide which values count. merge parses wire input back into the fields. An immutable default
 * instance backs the parser and rejects changes.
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

public class TaskEtaBorder extends ProtocolMessage<TaskEtaBorder> {

  private static final long serialVersionUID = 1L;

  // Constructor

  public TaskEtaBorder() {}

  // Field accessor methods.

  // required int64, tag 1

  public static final int keta_usec = 1;

  /**
   * Meaningful only while bit 0x1 of optional_0_ is set. outputTo writes it even when that bit is
   * clear.
   */
  private long eta_usec_ = 0L;

  // default: 0

  /**
   * Required int64 field 1.
   *
   * @return whether the field has been set.
   */
  public final boolean hasEtaUsec() {
    return (optional_0_ & 0x00000001) != 0;
  }

  /**
   * Required int64 field 1.
   *
   * @return the value.
   */
  public final long getEtaUsec() {
    return eta_usec_;
  }

  /** Required int64 field 1. */
  public TaskEtaBorder clearEtaUsec() {
    // The value is reset together with the bit, so a cleared field holds the same value as a fresh
    // instance.
    optional_0_ = (optional_0_ & ~0x00000001);
    eta_usec_ = 0L;
    return this;
  }

  /**
   * Required int64 field 1.
   *
   * @param x the value to set.
   * @return this instance.
   */
  public TaskEtaBorder setEtaUsec(long x) {
    optional_0_ |= 0x00000001;
    eta_usec_ = x;
    return this;
  }

  // optional string name = 2;

  public static final int kname = 2;

  /**
   * Holds either a byte[] or a String, and getName handles both. The setters here always store
   * UTF-8 bytes, and merge stores the raw prefixed bytes.
   */
  private volatile Object name_ =
      ProtocolSupport.EMPTY_BYTE_ARRAY;

  // default: ""

  /**
   * <code>optional string name = 2;</code>
   *
   * @return whether the field has been set.
   */
  public final boolean hasName() {
    return (optional_0_ & 0x00000002) != 0;
  }

  /**
   * <code>optional string name = 2;</code>
   *
   * @return the value as a byte array.
   */
  public final byte[] getNameAsBytes() {
    return (byte[]) name_;
  }

  /** <code>optional string name = 2;</code> */
  public TaskEtaBorder clearName() {
    optional_0_ = (optional_0_ & ~0x00000002);
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * <code>optional string name = 2;</code>
   *
   * @param x the value to set.
   * @return this instance.
   */
  public TaskEtaBorder setNameAsBytes(byte[] x) {
    optional_0_ |= 0x00000002;
    name_ = x;
    return this;
  }

  /**
   * <code>optional string name = 2;</code>
   *
   * @return the value as a String.
   */
  public final String getName() {
    Object x = name_;
    // A stored String is returned directly. Otherwise the bytes are decoded on every call, and the
    // result is not written back into name_.
    if (x instanceof String) {
      return (String) x;
    }
    byte[] bytes = (byte[]) x;
    String string = ProtocolSupport.toStringUtf8(bytes);
    return string;
  }

  /**
   * <code>optional string name = 2;</code>
   *
   * @param x the value to set.
   * @return this instance.
   */
  public TaskEtaBorder setName(String x) {
    // A null name is rejected before any state changes, so the presence bit stays as it was.
    if (x == null) {
      throw new NullPointerException();
    }

    optional_0_ |= 0x00000002;
    // The string is encoded once, at set time. Size and output methods then work on these bytes.
    name_ = ProtocolSupport.toBytesUtf8(x);
    return this;
  }

  /**
   * Presence bitmask: 0x1 marks eta_usec and 0x2 marks name.
   */
  private int optional_0_;

  private UninterpretedTags uninterpreted;

  // Field comparison and copy support methods.

  @Override
  public TaskEtaBorder mergeFrom(TaskEtaBorder x) {
    assert x != this;

    // The bits are gathered in a local copy and stored once at the end. Only fields set in x are
    // taken. For example, if this message has 0x1 and x has 0x2, the result is 0x3, keeping this
    // eta and taking x's name. The name reference is shared, not copied.
    int optional_1_ = optional_0_;
    int y = x.optional_0_;
    if ((y & 0x00000001) != 0) {
      optional_1_ |= 0x00000001;
      eta_usec_ = x.eta_usec_;
    }
    if ((y & 0x00000002) != 0) {
      optional_1_ |= 0x00000002;
      name_ = x.name_;
    }

    if (x.uninterpreted != null) {
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }

    optional_0_ = optional_1_;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      TaskEtaBorder x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(TaskEtaBorder x) {
    return equals(x, /*ignoreUninterpreted=*/ false);
  }

  @Override
  public boolean equals(
      TaskEtaBorder x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }

    if (x == this) {
      return true;
    }

    int y = optional_0_;
    int z = x.optional_0_;
    // Different presence masks mean unequal, even when the values match. A cleared name and one
    // set to "" both hold zero bytes, yet the masks 0 and 0x2 differ.
    if (y != z) {
      return false;
    }

    // Values are compared only for fields marked present, so leftover values in unset fields are
    // ignored.
    if ((y & 0x00000001) != 0) {
      if (!(eta_usec_ == x.eta_usec_)) {
        return false;
      }
    }
    if ((y & 0x00000002) != 0) {
      if (!ProtocolSupport.stringEquals(name_, x.name_)) {
        return false;
      }
    }

    return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted);
  }

  @Override
  public boolean equals(Object x) {
    return x instanceof TaskEtaBorder && equals((TaskEtaBorder) x);
  }

  @Override
  public int hashCode() {
    int h = -1321097417;

    int y = optional_0_;

    // An unset field adds the constant -113 instead of its value, which keeps this in step with
    // equals ignoring unset values.
    h = h * 31 + (((y & 0x00000001) != 0) ? ProtocolSupport.hashCode(eta_usec_) : -113);

    h = h * 31 + (((y & 0x00000002) != 0) ? ProtocolSupport.stringHashCode(name_) : -113);

    if (uninterpreted != null) {
      if (!uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }
    }
    return h;
  }

  // Required field presence

  @Override
  public boolean isInitialized() {
    {
      int x = optional_0_;
      // Because the mask is 1, the masked result equals 1 exactly when eta_usec is set. An unset
      // name does not affect the result.
      if ((x & 0x00000001) != 1) {
        return false;
      }
    }

    return true;
  }

  // Encoding

  @Override
  public int encodingSize() {
    // The tag byte and the varint for eta_usec are always counted, because outputTo always writes
    // them.
    int n = 1 + Protocol.varLongSize(eta_usec_);

    {
      int x = optional_0_;

      if ((x & 0x00000002) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(name_);
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    // One tag byte plus up to ten bytes for a 64-bit varint gives 11. Each string adds one tag
    // byte, up to five bytes of length prefix and the UTF-8 bytes.
    int n = 11;

    {
      int x = optional_0_;

      if ((x & 0x00000002) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  // Object

  @Override
  protected TaskEtaBorder internalClear() {
    // Restores every field to the state of a new instance and drops the unknown-tag store.
    optional_0_ = 0;
    eta_usec_ = 0L;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public TaskEtaBorder newInstance() {
    return new TaskEtaBorder();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static final class StaticHolder {
    /**
     * Field order here matches the tag numbers, and eta_usec is marked REQUIRED, which agrees with
     * isInitialized.
     */
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            TaskEtaBorder.class,
            "",
            new ProtocolType.FieldType(
                "eta_usec",
                "eta_usec",
                1,
                0,
                ProtocolType.FieldBaseType.INT64,
                ProtocolType.Presence.REQUIRED),
            new ProtocolType.FieldType(
                "name",
                "name",
                2,
                1,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL));
  }

  // Reflection methods

  /** Returns the FieldAccessorTable for this class for reflection. */
  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            TaskEtaBorder.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.TaskInternalDescriptors",
            3);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  // serialisation

  @Override
  protected void outputTo(ProtocolSink x) {
    // (1 << 3) | 0 is 8: field 1 with the varint wire type. It is written without checking the
    // presence bit.
    x.putByte(((byte) ((1 << 3) | 0)));
    long m = eta_usec_;
    x.putVarLong(m);

    {
      int y = optional_0_;

      if ((y & 0x00000002) != 0) {
        // (2 << 3) | 2 is 18: field 2 with the length-delimited wire type, followed by the
        // length-prefixed UTF-8 bytes.
        x.putByte(((byte) ((2 << 3) | 2)));
        x.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      }
    }

    if (uninterpreted != null) {
      // Unknown tags are written last, after the declared fields.
      uninterpreted.put(x);
    }
  }

  @Override
  public boolean merge(ProtocolSource x) {
    // The bits start from the current mask, so parsing adds to existing content instead of
    // replacing it. Only the exact tags 8 and 18 reach the field cases. Field 1 or 2 arriving with
    // another wire type falls to the default case and is kept as an unknown tag.
    int y = optional_0_;
    boolean z = true;
    while (x.hasRemaining()) {
      int wiretag = x.getVarInt();
      switch (wiretag) {
        default:
          getUninterpretedForWrite().putBytes(wiretag, x.getUninterpreted(wiretag));
          continue;

        case 0:
          z = false;
          break;

        case ((1 << 3) | 0):
          eta_usec_ = x.getVarLong();
          y |= 0x00000001;
          continue;

        case ((2 << 3) | 2):
          // The raw bytes are stored without being decoded. Decoding happens only when getName is
          // called.
          name_ = x.getPrefixedData();
          y |= 0x00000002;
          continue;
      }
      break;
    }

    // The mask is stored whichever way the loop ends, including the tag 0 exit that returns false.
    optional_0_ = y;
    return z;
  }

  // Immutable defaults.

  @Override
  public TaskEtaBorder getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final TaskEtaBorder getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * On the shared default, the clear methods do nothing and return this, so they are harmless. The
   * setters and both merge paths are routed to ProtocolSupport.unsupportedOperation.
   */
  public static final TaskEtaBorder IMMUTABLE_DEFAULT_INSTANCE =
      new TaskEtaBorder() {
        private static final long serialVersionUID = 1L;

        {
          super.makeImmutable();
        }

        @Override
        public TaskEtaBorder clearEtaUsec() {
          return this;
        }

        @Override
        public TaskEtaBorder setEtaUsec(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public TaskEtaBorder clearName() {
          return this;
        }

        @Override
        public TaskEtaBorder setNameAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public TaskEtaBorder setName(String x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public TaskEtaBorder mergeFrom(TaskEtaBorder x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource _x_) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };

  @Override
  public Parser<TaskEtaBorder> getParserForType() {
    return PARSER;
  }

  @SuppressWarnings("unchecked")
  public static Parser<TaskEtaBorder> parser() {
    return PARSER;
  }

  /**
   * This must follow IMMUTABLE_DEFAULT_INSTANCE in the source, so that getDefaultInstance returns
   * a built instance while static fields initialize.
   */
  @SuppressWarnings("unchecked")
  private static final Parser<TaskEtaBorder> PARSER =
      new Proto2ParserAdapter<>(TaskEtaBorder.getDefaultInstance());

  // Creates the storage for unknown tags on first use.
  public UninterpretedTags getUninterpretedForWrite() {
    // The store is created on the first unknown tag, so messages that only use declared fields
    // never allocate it.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  /** Returns the name of the immutable message class. */
  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$TaskEtaBorder";
  }

  public static final String[] text = new String[3];

  static {
    text[0] = "ErrorCode";
    text[1] = "";
    // Entry 2 holds the same text as the name of the tag-2 field.
    text[2] = "name";
  }

  public static final int[] types;

  static {
    types = new int[3];
    // Each entry starts at 6 before the explicit values are set. All three are then overwritten,
    // with 0, 0 and 2.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
