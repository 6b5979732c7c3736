/*
 * Holds one optional boolean as a proto1-style message, tracking whether it is present with bit
 * 0x1 of optional_0_ next to the value itself. The setters, merge methods and the wire parser set
 * that bit, and equality, hashing, size estimates and outputTo read it to decide whether the field
 * exists. Unknown tags read by merge are kept in a lazily created UninterpretedTags and written
 * back after the known field. A frozen, immutable shared instance is the default instance and also
 * seeds PARSER.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class BoolValue extends ProtocolMessage<BoolValue> {

  public BoolValue() {
    // empty constructor
  }

  public final boolean isValue() {
    return value_;
  }

  public final boolean hasValue() {
    // Presence lives only in bit 0x1 of optional_0_, so a field set to false is still present
    // while a cleared one is absent.
    return (optional_0_ & 0x1) != 0;
  }

  public BoolValue clearValue() {
    // Dropping the bit and resetting value_ together keeps isValue returning false once the field
    // is absent.
    optional_0_ &= ~0x1;
    value_ = false;
    return this;
  }

  public BoolValue setValue(boolean x) {
    optional_0_ |= 0x1;
    value_ = x;
    return this;
  }

  @Override
  public BoolValue mergeFrom(BoolValue x) {
    // Merging an instance into itself is ruled out by this assertion, since the uninterpreted
    // putAll would then read from and write to the same map.
    assert x != this;
    int flags = optional_0_;
    int otherFlags = x.optional_0_;
    // Only a value present in x overwrites this one, so merging an empty message keeps the current
    // value and flag.
    if ((otherFlags & 0x1) != 0) {
      flags |= 0x1;
      value_ = x.value_;
    }
    if (x.uninterpreted != null) {
      getUninterpretedForWrite().putAll(x.uninterpreted);
    }
    optional_0_ = flags;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(BoolValue x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(BoolValue x) {
    return equals(x, false);
  }

  @Override
  public boolean equals(BoolValue x, boolean ignoreUninterpreted) {
    if (x == null) {
      return false;
    }
    if (x == this) {
      return true;
    }
    int myFlags = optional_0_;
    int xFlags = x.optional_0_;
    // Flag words are compared before values, so a message with value set to false differs from one
    // where value was never set, though both report false from isValue.
    if (myFlags != xFlags) {
      return false;
    }
    if ((myFlags & 0x1) != 0 && value_ != x.value_) {
      return false;
    }
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object x) {
    // Same object will always return true, even if it is invalid.
    return x instanceof BoolValue && equals((BoolValue) x);
  }

  @Override
  public int hashCode() {
    int hash = 2032698091;
    int myFlags = optional_0_;
    // A present field adds 1231 or 1237, the same values Boolean.hashCode uses, and an absent
    // field adds -113, so present-false and absent hash differently.
    hash = hash * 31 + ((myFlags & 0x1) != 0 ? (value_
          ? 1231 : 1237) : -113);
    // An empty uninterpreted set adds nothing, so it hashes like a null one.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public int encodingSize() {
    int n = 0;
    int myFlags = optional_0_;
    if ((myFlags & 0x1) != 0) {
      // A present field costs two bytes: the single-byte tag 8 and the one-byte boolean.
      n += 2;
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    // The bound always counts the two bytes of the field, whether it is set or not.
    int n = 2;
    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  @Override
  protected BoolValue internalClear() {
    optional_0_ = 0;
    value_ = false;
    uninterpreted = null;
    return this;
  }

  @Override
  public BoolValue newInstance() {
    return new BoolValue();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * The nested holder class is initialized only on first use, so the field table is built when
   * getProtocolType is first called.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(BoolValue.class, "",
      new ProtocolType.FieldType("value", "value", 1, 0,
          ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL));
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    /**
     * This table is built from StaticHolder.protocolType, so first use of either holder also sets
     * up the protocol type.
     */
    private static final FieldAccessorTable internal_field_accessor_table
        = new FieldAccessorTable(BoolValue.class, StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors", 6);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink output) {
    int myFlags = optional_0_;
    if ((myFlags & 0x1) != 0) {
      // Tag 8 is field number 1 shifted left by three with wire type 0 (varint), matching the case
      // merge reads.
      output.putByte((byte)8);
      output.putBoolean(value_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean successful = true;
    int myFlags = optional_0_;
    int tag;
    // Tags are read until the input runs out; each known or unknown tag continues the loop, and
    // only tag 0 reaches the break after the switch.
    while (input.hasRemaining()) {
      tag = input.getVarInt();
      switch (tag) {
        case 8:{
          value_ = input.getBoolean();
          myFlags |= 0x1;
          continue;
        }
        case 0: {
          // A zero tag is not a valid field tag, so parsing stops and reports failure.
          successful = false;
          break;
        }
        default: {
          // Any other tag has its payload stored raw in the uninterpreted set so outputTo can
          // write it back unchanged.
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
        }
      }
      break;
    }
    // Flags are written back even after a failed parse, so a value read before the zero tag
    // remains present.
    optional_0_ = myFlags;
    return successful;
  }

  @Override
  public BoolValue getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final BoolValue getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final BoolValue IMMUTABLE_DEFAULT_INSTANCE
                   = new BoolValue() {
            private static final long serialVersionUID = 1L;
            {
              super.freeze();
              super.makeImmutable();
            }

            @Override
            public BoolValue clearValue() {
              return this;
            }

            @Override
            public BoolValue setValue(boolean x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public BoolValue mergeFrom(BoolValue x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public boolean merge(ProtocolSource input) {
              ProtocolSupport.unsupportedOperation();
              return false;
            }
            @Override public BoolValue freeze() {
              return this;
            }
            @Override public BoolValue unfreeze() {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override public boolean isFrozen() {
              return true;
            }
          };

  @Override
  public Parser<BoolValue> getParserForType() {
    return PARSER;
  }

  /**
   * IMMUTABLE_DEFAULT_INSTANCE is declared above, so it is already assigned when this initializer
   * calls getDefaultInstance; moving PARSER above it would give the adapter null.
   */
  public static final Parser<BoolValue> PARSER = new Proto2ParserAdapter<BoolValue>(getDefaultInstance());


  public static final int kvalue = 1;

  private boolean value_ = false;

  public UninterpretedTags getUninterpretedForWrite() {
    // The set is created only when something is written, so messages without unknown tags keep
    // uninterpreted as null.
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.BoolValue";
  }

  private static final long serialVersionUID = 1L;
  private UninterpretedTags uninterpreted;
  private int optional_0_;


  /**
   * Field names used when coding text.
   */
  public static final String[] text = new String[2];

  /**
   * Field types.
   */
  public static final int[] types;

  static {
    // Names are indexed by field number, so entry 1 matches kvalue; entry 0 is not a field of this
    // message.
    text[0] = "ErrorCode";
    text[1] = "value";
  }

  /**
   * Initialize types.
   */
  static {
    types = new int[2];
    // Every slot gets the MESSAGE code first, then each used index is overwritten with its real
    // type.
    Arrays.fill(types, 6 /* BaseType.MESSAGE */);
    types[0] = 0 /* BaseType.BOOL */;
    types[1] = 0 /* BaseType.BOOL */;
  }

  /**
   * Style used when coding gstrings.
   */
  public static final String style = "";

  /**
   * Style content type used when generating gstrings.
   */
  public static final String style_content_type = "";
}
