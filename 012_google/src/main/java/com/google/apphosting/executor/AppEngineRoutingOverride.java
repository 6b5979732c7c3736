/*
 * A mutable protocol message that holds three optional strings (service, version and instance),
 * each stored as UTF-8 bytes, with one bit in presenceBits recording whether it is set. Setters
 * store bytes and set the bit, and the String getters decode those bytes on each read. merge reads
 * tagged fields from a ProtocolSource, and outputTo writes them back in field order; unknown tags
 * are kept in an UninterpretedTags table that also feeds merging, equality, hashing and size. A
 * shared immutable default instance backs the parser and the message-scoped extension of
 * TargetOverride with number 90.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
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

public
class AppEngineRoutingOverride extends ProtocolMessage<AppEngineRoutingOverride> {

  private static final long serialVersionUID = 1L;

  /**
   * Each value field is typed Object; every store shown puts a byte array here, and the String
   * getters also accept a String reference. The empty array is the value of an unset field.
   */
  private volatile Object service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private com.google.io.protocol.UninterpretedTags uninterpreted;
  /**
   * Bit 0x1 marks service, 0x2 version and 0x4 instance. The bit, not the value, decides presence,
   * so a field set to "" counts as present while a cleared field does not.
   */
  private int presenceBits;

  public
  AppEngineRoutingOverride() {}

  /**
   * Returns the stored array itself rather than a copy, so a caller that changes it changes this
   * message.
   */
  public final byte[] getServiceAsBytes() {
    return (byte[]) service_;
  }

  public final boolean hasService() {
    return (presenceBits & 0x00000001) != 0;
  }

  public AppEngineRoutingOverride clearService() {
    presenceBits &= ~0x00000001;
    service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps a reference to the caller's array, and unlike setService it has no null check.
   */
  public AppEngineRoutingOverride setServiceAsBytes(byte[] x) {
    presenceBits |= 0x00000001;
    service_ = x;
    return this;
  }

  /**
   * Decodes through ProtocolSupport.toStringUtf8 on every call; the result is not cached back into
   * service_, so each call builds a new String.
   */
  public final String getService() {
    Object ref = service_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  /**
   * The null check runs before any state changes, so a rejected call leaves both the presence bit
   * and the old value in place.
   */
  public AppEngineRoutingOverride setService(String v) {
    if (v == null)
      throw new NullPointerException();
    presenceBits |= 0x00000001;
    service_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * The version accessors repeat the service pattern using bit 0x2.
   */
  public final byte[] getVersionAsBytes() {
    return (byte[]) version_;
  }

  public final boolean hasVersion() {
    return (presenceBits & 0x00000002) != 0;
  }

  public AppEngineRoutingOverride clearVersion() {
    presenceBits &= ~0x00000002;
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public AppEngineRoutingOverride setVersionAsBytes(byte[] x) {
    presenceBits |= 0x00000002;
    version_ = x;
    return this;
  }

  public final String getVersion() {
    Object ref = version_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public AppEngineRoutingOverride setVersion(String v) {
    if (v == null)
      throw new NullPointerException();
    presenceBits |= 0x00000002;
    version_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * The instance accessors repeat the service pattern using bit 0x4.
   */
  public final byte[] getInstanceAsBytes() {
    return (byte[]) instance_;
  }

  public final boolean hasInstance() {
    return (presenceBits & 0x00000004) != 0;
  }

  public AppEngineRoutingOverride clearInstance() {
    presenceBits &= ~0x00000004;
    instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public AppEngineRoutingOverride setInstanceAsBytes(byte[] x) {
    presenceBits |= 0x00000004;
    instance_ = x;
    return this;
  }

  public final String getInstance() {
    Object ref = instance_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public AppEngineRoutingOverride setInstance(String v) {
    if (v == null)
      throw new NullPointerException();
    presenceBits |= 0x00000004;
    instance_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Each field that is set in that overwrites the same field here, and fields unset in that are
   * left alone. For example, merging that{version="v"} into this{service="a"} gives both fields
   * and bits 0x3. Values are shared by reference, not copied, and the bits are gathered in a local
   * and written once at the end.
   */
  @Override
  public AppEngineRoutingOverride mergeFrom(AppEngineRoutingOverride that) {
    assert that != this;
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;

    if ((thatBits & 0x00000001) != 0) {
      thisBits |= 0x00000001;
      service_ = that.service_;
    }
    if ((thatBits & 0x00000002) != 0) {
      thisBits |= 0x00000002;
      version_ = that.version_;
    }
    if ((thatBits & 0x00000004) != 0) {
      thisBits |= 0x00000004;
      instance_ = that.instance_;
    }
    // Unknown tags from that are added to this message's own table, which is created on first use.
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }

    presenceBits = thisBits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(
      AppEngineRoutingOverride that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(
      AppEngineRoutingOverride that) {
    return equals(that, false);
  }

  /**
   * Presence bits must match exactly, so an unset field and a field set to "" are unequal. Only
   * present values are then compared. Unknown tags count unless ignoreUninterpreted is true.
   */
  @Override
  public boolean equals(
      AppEngineRoutingOverride that,
      boolean ignoreUninterpreted) {
    if (that == null)
      return false;
    if (that == this)
      return true;
    int thisBits = presenceBits;
    int thatBits = that.presenceBits;

    if (thisBits != thatBits)
      return false;

    if (((thisBits & 0x00000001) != 0)
        && !ProtocolSupport.stringEquals(service_, that.service_))
      return false;

    if (((thisBits & 0x00000002) != 0)
        && !ProtocolSupport.stringEquals(version_, that.version_))
      return false;

    if (((thisBits & 0x00000004) != 0)
        && !ProtocolSupport.stringEquals(instance_, that.instance_))
      return false;

    return ignoreUninterpreted
        || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(
      Object that) {
    return that instanceof AppEngineRoutingOverride
        && equals((AppEngineRoutingOverride) that);
  }

  /**
   * Starts from a fixed seed and folds in each field as hash*31 plus either its string hash or
   * -113 when absent. A null table and an empty table leave the hash unchanged alike.
   */
  @Override
  public int hashCode() {
    int hash = 680465309;
    int thisBits = presenceBits;

    hash = hash * 31
        + ((thisBits & 0x00000001) != 0
            ? ProtocolSupport.stringHashCode(service_)
            : -113);
    hash = hash * 31
        + ((thisBits & 0x00000002) != 0
            ? ProtocolSupport.stringHashCode(version_)
            : -113);
    hash = hash * 31
        + ((thisBits & 0x00000004) != 0
            ? ProtocolSupport.stringHashCode(instance_)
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

  /**
   * Each present field costs one tag byte plus whatever ProtocolSupport.stringEncodingSize returns
   * for its value. The tags 10, 18 and 26 are (field << 3) | 2 for length-delimited fields 1 to 3,
   * each under 128, so each fits in one byte.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    int thisBits = presenceBits;
    // Masking with 7 tests all three presence bits at once, which skips the per-field checks when
    // none are set.
    if ((thisBits & 7) != 0) {
      if ((thisBits & 0x00000001) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(service_);
      if ((thisBits & 0x00000002) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(version_);
      if ((thisBits & 0x00000004) != 0)
        n += 1 + ProtocolSupport.stringEncodingSize(instance_);
    }
    if (uninterpreted != null)
      n += uninterpreted.encodingSize();
    return n;
  }

  /**
   * Allows 6 bytes of overhead per field: one tag byte plus up to five bytes for a varint length
   * prefix of a 32-bit length. A present 3-byte service therefore counts as 9.
   */
  @Override
  public int maxEncodingSize() {
    int n = 0;
    int thisBits = presenceBits;
    if ((thisBits & 7) != 0) {
      if ((thisBits & 0x00000001) != 0)
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(service_).length;
      if ((thisBits & 0x00000002) != 0)
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(version_).length;
      if ((thisBits & 0x00000004) != 0)
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(instance_).length;
    }
    if (uninterpreted != null)
      n += uninterpreted.maxEncodingSize();
    return n;
  }

  /**
   * Resets all presence bits and values and drops the unknown-tag table entirely rather than
   * emptying it.
   */
  @Override
  protected AppEngineRoutingOverride internalClear() {
    presenceBits = 0;
    service_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    instance_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
    return this;
  }

  @Override
  public AppEngineRoutingOverride newInstance() {
    return new AppEngineRoutingOverride();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Holder class so the ProtocolType is built on first use. kservice - 1 and the like give field
   * indexes 0, 1 and 2; the k constants are compile-time constants, so using them before their
   * declaration is allowed.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType
        = ProtocolType.newProtocolType(
            AppEngineRoutingOverride.class, "",
            new ProtocolType.FieldType(
                "service", "service", 1, kservice - 1,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL
                ),
            new ProtocolType.FieldType(
                "version", "version", 2, kversion - 1,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL
                ),
            new ProtocolType.FieldType(
                "instance", "instance", 3, kinstance - 1,
                ProtocolType.FieldBaseType.STRING,
                ProtocolType.Presence.OPTIONAL
                ));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Its initializer reads StaticHolder.protocolType, so loading this holder also builds the
   * ProtocolType. The descriptor class name and index 11 are passed through as given.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable
        internal_field_accessor_table
        = new ProtocolMessage.FieldAccessorTable(
          AppEngineRoutingOverride.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
          11);
  }

  /**
   * The descriptor comes from the accessor table, so the first call loads both holder classes.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return AppEngineRoutingOverride.FieldAccessorTableHolder.
        internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes present fields in field-number order, each as its one-byte tag followed by
   * length-prefixed UTF-8 bytes, then appends any unknown tags unchanged.
   */
  @Override
  protected void outputTo(ProtocolSink sink) {
    int thisBits = presenceBits;
    if ((thisBits & 0x00000001) != 0) {
      sink.putByte((byte) 10);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(service_));
    }
    if ((thisBits & 0x00000002) != 0) {
      sink.putByte((byte) 18);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(version_));
    }
    if ((thisBits & 0x00000004) != 0) {
      sink.putByte((byte) 26);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(instance_));
    }

    if (uninterpreted != null)
      uninterpreted.put(sink);
  }

  /**
   * Reads tags until the source is empty or a zero tag appears. The zero-tag case returns false.
   * Known tags overwrite their field and set its bit, and bits already set before the call are
   * kept, so fields missing from the input stay as they were. For example, the bytes 18, 1, 'v'
   * set version to "v" and add bit 0x2.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = presenceBits;

    for (;;) {
      if (!source.hasRemaining()) {
        break;
      }

      int tt = source.getVarInt();

      switch (tt) {
        case 0:
          result = false;
          // This break leaves only the switch; control then reaches the tt != 0 test and the final
          // break below exits the loop.
          break;

        case 10:
          service_ = source.getPrefixedData();
          thisBits |= 0x00000001;
          continue;

        case 18:
          version_ = source.getPrefixedData();
          thisBits |= 0x00000002;
          continue;

        case 26:
          instance_ = source.getPrefixedData();
          thisBits |= 0x00000004;
          continue;
      }

      // Unknown tags are kept as uninterpreted data; tag 0 ends parsing.
      if (tt != 0) {
        getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
        continue;
      }

      break;
    }

    // Bits are gathered in a local during parsing and stored once after the loop.
    presenceBits = thisBits;
    return result;
  }

  @Override
  public AppEngineRoutingOverride getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final AppEngineRoutingOverride getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared default whose initializer calls makeImmutable. Its clear methods return without effect,
   * since its fields already hold the empty defaults. Its setters and merges call
   * ProtocolSupport.unsupportedOperation instead of changing state.
   */
  public static final AppEngineRoutingOverride IMMUTABLE_DEFAULT_INSTANCE
      = new AppEngineRoutingOverride() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public AppEngineRoutingOverride clearService() {
      return this;
    }

    @Override
    public AppEngineRoutingOverride setServiceAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride setService(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride clearVersion() {
      return this;
    }

    @Override
    public AppEngineRoutingOverride setVersionAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride setVersion(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride clearInstance() {
      return this;
    }

    @Override
    public AppEngineRoutingOverride setInstanceAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride setInstance(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public AppEngineRoutingOverride mergeFrom(AppEngineRoutingOverride that) {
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
  public Parser<AppEngineRoutingOverride> getParserForType() {
    return PARSER;
  }

  public static Parser<AppEngineRoutingOverride>
  parser() {
    return PARSER;
  }

  /**
   * Built after IMMUTABLE_DEFAULT_INSTANCE in static-initializer order, so getDefaultInstance()
   * here returns the instance that is already built rather than null.
   */
  private static final Parser<AppEngineRoutingOverride> PARSER =
      new Proto2ParserAdapter<AppEngineRoutingOverride>(getDefaultInstance());

  /**
   * A message scoped extension of TargetOverride.
   */
  public static final Extension<TargetOverride, AppEngineRoutingOverride>
      appEngineRoutingOverride =
      Extensions.newMessageExtension(
          90,
          getDefaultInstance(),
          Extensions.newMessageScopedExtensionDescriptorLoader(
              getDefaultInstance(),
              "app_engine_routing_override")
          );

  /**
   * <code>optional string service = 1;</code>
   */
  public static final int kservice = 1;

  /**
   * <code>optional string version = 2;</code>
   */
  public static final int kversion = 2;

  /**
   * <code>optional string instance = 3;</code>
   */
  public static final int kinstance = 3;

  /**
   * Creates the table on the first write and returns the same one after that. Because it is
   * public, callers can add tags that outputTo will then emit.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$AppEngineRoutingOverride";
  }

  /**
   * text is indexed by field number, so entries 1 to 3 line up with kservice to kinstance, and
   * slot 0 holds "ErrorCode".
   */
  public static final String [] text = new String [4];
  public static final int [] types;
  public static final String style = "";
  public static final String style_content_type = "";

  static {
    text[0] = "ErrorCode";
    text[1] = "service";
    text[2] = "version";
    text[3] = "instance";

    // Every slot is overwritten after the fill, which leaves types as {0, 2, 2, 2}.
    types = new int [4];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 2;
  }
}
