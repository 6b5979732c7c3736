/*
 * Holds two optional string fields, name (tag 1) and root (tag 2), with presence bits and a store
 * for unrecognised fields. Each string field holds either a String or a byte[]. Getters convert
 * between the two on demand and cache the result, except that bytes that fail UTF-8 validation are
 * never replaced by their decoded String. When ProtocolMessage.storeStringsOnlyAsBytes() is true,
 * only byte[] is kept. merge parses length-prefixed fields from a ProtocolSource, and outputTo
 * writes the set fields in tag order, followed by unknown tags. A frozen default instance backs
 * getDefaultInstance and PARSER.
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
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Mixin extends ProtocolMessage<Mixin> {
  private static final long serialVersionUID = 1L;

  /**
   * Holds either a String or a byte[]; volatile so that the representation swap made by the
   * getters is visible to other threads. It starts as the shared empty byte array.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /** <code>optional string name = 1;</code> */
  public final byte[] getNameAsBytes() {
    // In bytes-only mode the setters and merge store only byte[], and this cast relies on that.
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) name_;
    }
    // In the other mode, whatever is stored is converted to UTF-8, and the bytes replace any
    // cached String.
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return name_tmp;
  }

  /** <code>optional string name = 1;</code> */
  public final boolean hasName() {
    return (presenceBits & 1) != 0;
  }

  /** <code>optional string name = 1;</code> */
  public Mixin clearName() {
    presenceBits &= ~1;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /** <code>optional string name = 1;</code> */
  public Mixin setNameAsBytes(byte[] x) {
    presenceBits |= 1;
    // The array is kept by reference, so later changes to it show through this message.
    name_ = x;
    return this;
  }

  /** <code>optional string name = 1;</code> */
  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    if (!ProtocolMessage.storeStringsOnlyAsBytes()) {
      // The decoded String is cached only when the bytes are valid UTF-8; otherwise the array
      // stays, so getNameAsBytes and outputTo still see the bytes that were read.
      if (Internal.isValidUtf8(bytes)) {
        name_ = str;
      }
    }
    return str;
  }

  /** <code>optional string name = 1;</code> */
  public Mixin setName(String v) {
    // Null is rejected before the presence bit is set, so a failed call leaves the message
    // unchanged.
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 1;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      name_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      name_ = v;
    }
    return this;
  }

  /** <code>optional string name = 1;</code> */
  public final String getName(Charset cs) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) name_, cs);
    }
    // Like getNameAsBytes, this caches the UTF-8 bytes first and then decodes them with cs.
    byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = name_tmp;
    return ProtocolSupport.toString(name_tmp, cs);
  }

  /** <code>optional string name = 1;</code> */
  public Mixin setName(String v, Charset cs) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 1;
    // Stored as bytes in cs rather than UTF-8, while getName() decodes as UTF-8, so the two
    // getters can disagree when cs encodes the text differently.
    name_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  /**
   * Follows the same String or byte[] rules as name_.
   */
  private volatile Object root_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /** <code>optional string root = 2;</code> */
  public final byte[] getRootAsBytes() {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return (byte[]) root_;
    }
    byte[] root_tmp = ProtocolSupport.stringAsUtf8Bytes(root_);
    root_ = root_tmp;
    return root_tmp;
  }

  /** <code>optional string root = 2;</code> */
  public final boolean hasRoot() {
    // Bit 1 (value 2) marks root as present.
    return (presenceBits & 2) != 0;
  }

  /** <code>optional string root = 2;</code> */
  public Mixin clearRoot() {
    presenceBits &= ~2;
    root_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /** <code>optional string root = 2;</code> */
  public Mixin setRootAsBytes(byte[] x) {
    presenceBits |= 2;
    root_ = x;
    return this;
  }

  /** <code>optional string root = 2;</code> */
  public final String getRoot() {
    Object ref = root_;
    if (ref instanceof String) {
      return (String) ref;
    }
    byte[] bytes = (byte[]) ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    if (!ProtocolMessage.storeStringsOnlyAsBytes()) {
      if (Internal.isValidUtf8(bytes)) {
        root_ = str;
      }
    }
    return str;
  }

  /** <code>optional string root = 2;</code> */
  public Mixin setRoot(String v) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 2;
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      root_ = ProtocolSupport.toBytesUtf8(v);
    } else {
      root_ = v;
    }
    return this;
  }

  /** <code>optional string root = 2;</code> */
  public final String getRoot(Charset cs) {
    if (ProtocolMessage.storeStringsOnlyAsBytes()) {
      return ProtocolSupport.toString((byte[]) root_, cs);
    }
    byte[] root_tmp = ProtocolSupport.stringAsUtf8Bytes(root_);
    root_ = root_tmp;
    return ProtocolSupport.toString(root_tmp, cs);
  }

  /** <code>optional string root = 2;</code> */
  public Mixin setRoot(String v, Charset cs) {
    if (null == v) {
      throw new NullPointerException();
    }
    presenceBits |= 2;
    root_ = ProtocolSupport.toBytes(v, cs);
    return this;
  }

  @Override
  public Mixin mergeFrom(Mixin that) {
    assert(that != this);
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    // (1<<2)-1 = 3 covers both field bits. If that has only root set (bits = 2), the guard passes,
    // name is skipped, root is copied, and thisBits gains 2.
    if ((thatBits & ((1<<2)-1)) != 0) {
      if ((thatBits & (1<<0)) != 0)  {
        thisBits |= 1<<0;
        // The String or byte[] object is shared with that, not duplicated.
        name_ = that.name_;
      }
      if ((thatBits & (1<<1)) != 0)  {
        thisBits |= 1<<1;
        root_ = that.root_;
      }
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(Mixin that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(Mixin that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(Mixin that, boolean ignoreUninterpreted) {
    if (null == that) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;
    // As in the other messages, presence must match first, so a field set to "" differs from an
    // unset one.
    if (thisBits != thatBits) {
      return false;
    }
    if ((thisBits & 1) != 0) {
      // stringEquals receives the stored objects, whichever of String or byte[] each side
      // currently holds.
      if (!ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
    }
    if ((thisBits & 2) != 0) {
      if (!ProtocolSupport.stringEquals(root_, that.root_)) {
        return false;
      }
    }
    if (!ignoreUninterpreted
        && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    return (that instanceof Mixin)
        && equals((Mixin) that);
  }

  @Override
  public int hashCode() {
    int hash = -1681835796;
    int thisBits = presenceBits;
    // An absent field adds a fixed constant instead of a string hash; the same applies to root
    // below.
    hash = hash * 31
        + (((thisBits & 1) != 0)
            ? ProtocolSupport.stringHashCode(name_)
            : -113);
    hash = hash * 31
        + (((thisBits & 2) != 0)
            ? ProtocolSupport.stringHashCode(root_)
            : -113);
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
    int thisBits = presenceBits;
    // Skips both field checks when neither presence bit is set.
    if ((thisBits & ((1<<2)-1)) != 0) {
      if ((thisBits & 1) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(name_);
      }
      if ((thisBits & 2) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(root_);
      }
    }
    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }
    return n;
  }

  @Override
  public int maxEncodingSize() {
    int n = 0;
    int thisBits = presenceBits;
    if ((thisBits & ((1<<2)-1)) != 0) {
      if ((thisBits & 1) != 0) {
        // 6 is one tag byte plus up to five bytes for the 32-bit length varint; the UTF-8 length
        // is added. The bytes are converted here but not cached in name_.
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
      }
      if ((thisBits & 2) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(root_).length;
      }
    }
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
  protected Mixin internalClear() {
    presenceBits = 0;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    root_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public Mixin newInstance() {
    return new Mixin();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  private static class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
      Mixin.class,
      "", // structWire
      new ProtocolType.FieldType(
        "name",
        "name",
        1, // tag
        0, // presence bit
        ProtocolType.FieldBaseType.STRING,
        ProtocolType.Presence.OPTIONAL),
      new ProtocolType.FieldType(
        "root",
        "root",
        2, // tag
        1, // presence bit
        ProtocolType.FieldBaseType.STRING,
        ProtocolType.Presence.OPTIONAL)
    );
  }

  @Override
  protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final com.google.io.protocol.ProtocolMessage.FieldAccessorTable
        internal_field_accessor_table = new FieldAccessorTable(
          Mixin.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.protobuf.ApiProtoInternalDescriptors",
          2);
  }

  public static Descriptors.Descriptor getDescriptor()  {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink output) {
    int thisBits = presenceBits;
    if ((thisBits & 1) != 0) {
      // 10 is field 1 with the length-delimited wire type (1<<3 | 2), and 18 below is field 2
      // (2<<3 | 2). The payload is always UTF-8, whatever form is stored.
      output.putByte((byte) 10);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
    }
    if ((thisBits & 2) != 0) {
      output.putByte((byte) 18);
      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(root_));
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(ProtocolSource input) {
    boolean result = true;
    int thisBits = presenceBits;
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
        case 0: // a zero tag is invalid and stops parsing
          result = false;
          break;
        case 10:
          // The raw bytes are stored without UTF-8 checks; getName validates them only when it
          // decodes.
          name_ = input.getPrefixedData();
          thisBits |= 1;
          continue;
        case 18:
          root_ = input.getPrefixedData();
          thisBits |= 2;
          continue;
        default:
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
      }
      // Reached only from case 0, where the first break left just the switch.
      break;
    }
    // Fields read before a zero tag keep their presence bits even when false is returned.
    presenceBits = thisBits;
    return result;
  }

  @Override
  public Mixin getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final Mixin getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * The initializer calls the Mixin.freeze below and then makes the instance immutable; the
   * mutators are overridden to keep it unchanged.
   */
  public static final Mixin IMMUTABLE_DEFAULT_INSTANCE =
      new Mixin() {
        private static final long serialVersionUID = 1L;

        {
          super.freeze();
          super.makeImmutable();
        }

        @Override
        public Mixin clearName() {
          // A no-op, because both fields already hold the empty default; clearRoot behaves the
          // same.
          return this;
        }

        @Override
        public Mixin setNameAsBytes(byte[] x) {
          // Setters and merges on the shared default are refused through
          // ProtocolSupport.unsupportedOperation.
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin setName(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin setName(String v, Charset cs) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin clearRoot() {
          return this;
        }

        @Override
        public Mixin setRootAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin setRoot(String v) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin setRoot(String v, Charset cs) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Mixin mergeFrom(Mixin that) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource input) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }

        @Override
        public Mixin freeze() {
          return this;
        }

        @Override
        public Mixin unfreeze() {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean isFrozen() {
          return true;
        }
      };

  @Override
  public Parser<Mixin> getParserForType() {
    return PARSER;
  }

  /**
   * Placed after IMMUTABLE_DEFAULT_INSTANCE because static fields initialise in textual order; an
   * earlier position would give the adapter null.
   */
  public static final Parser<Mixin> PARSER =
      new Proto2ParserAdapter<Mixin>(Mixin.getDefaultInstance());

  /**
   * Bit 0 marks name as present and bit 1 marks root.
   */
  private int presenceBits;

  public static final int kname = 1;
  public static final int kroot = 2;

  /**
   * Each string field is passed through ProtocolSupport.freezeString and the result is stored
   * back; the default instance runs this from its initializer.
   */
  @Override
  public Mixin freeze() {
    name_ = ProtocolSupport.freezeString(name_);
    root_ = ProtocolSupport.freezeString(root_);
    return this;
  }

  /**
   * Created on first write, so a null store means no unknown fields were seen or merged.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }
  private UninterpretedTags uninterpreted;

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Mixin";
  }

  /**
   * Index 0 holds "ErrorCode"; indexes 1 and 2 hold the field names for tags 1 and 2.
   */
  public static final String[] text = new String[3];
  static {
    text[0] = "ErrorCode";
    text[1] = "name";
    text[2] = "root";
  }
  public static final int[] types = new int[3];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
