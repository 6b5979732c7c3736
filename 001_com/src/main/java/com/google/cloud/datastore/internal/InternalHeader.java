/*
 * Holds one request header as a protobuf message and moves it between its wire form, its immutable
 * message form and a mutable Builder. Parsing goes through PARSER into the stream constructor, and
 * Builder.buildPartial copies builder state into a new instance. The message has four UTF-8 string
 * fields, three optional nested DatastoreApiSettings messages, two booleans, a one-of that can
 * hold the preauthorization enum, a client API version enum and two repeated enum lists kept as
 * raw ints. writeTo relies on getSerializedSize having run first, because that call stores the
 * packed byte counts of the two lists that writeTo emits. Each string field holds either a String
 * or a ByteString, and the getters swap one for the other lazily and cache the result.
 */
package com.google.cloud.datastore.internal;

import com.google.apphosting.base.DatastorePb;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code cloud_datastore.internal.InternalHeader}
 */
public final class InternalHeader extends GeneratedMessage
    implements
    InternalHeaderOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * On a built message this only receives to_bitField0_ from buildPartial, which stays 0 there.
   */
  private int bitField0_;
  // Use InternalHeader.newBuilder() to construct.
  private InternalHeader(GeneratedMessage.Builder<?> builder) {
    // The builder's field values are not read here; buildPartial assigns the fields of the new
    // instance right after this call returns.
    super(builder);
  }
  /**
   * Puts every field at its proto3 default. Empty strings and the shared empty lists mean getters
   * and size checks never meet null, whether the instance is DEFAULT_INSTANCE or the starting
   * state of the parsing constructor.
   */
  private InternalHeader() {
    appServerRequestingAppId_ = "";
    resolvedTargetAppId_ = "";
    requestingProjectNumber_ = "";
    requestingVersionId_ = "";
    trusted_ = false;
    markChanges_ = false;
    clientApiVersion_ = 0;
    tags_ = java.util.Collections.emptyList();
    requestOptions_ = java.util.Collections.emptyList();
  }

  /**
   * Gives the protobuf runtime a fresh instance in the default state that the no-argument
   * constructor sets up.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new InternalHeader();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds fields whose tags this class does not handle, gathered during parsing; writeTo emits
    // them last, and equals and hashCode include them.
    return unknownFields;
  }
  private InternalHeader(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults through this(), then reads one tag at a time until readTag returns
    // 0 or an unknown-field read asks to stop. A null registry throws before any byte is read.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local flags for the two repeated lists: bit 0x800 means tags_ has been replaced by a private
    // ArrayList and bit 0x1000 means the same for requestOptions_. The finally block reads the
    // same bits to freeze those lists.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which is the normal way the loop ends.
          case 0:
            done = true;
            continue;
          // A protobuf tag is (field number << 3) | wire type, so 18 = (2 << 3) | 2 is field 2 in
          // length-delimited form. readStringRequireUtf8 throws on bytes that are not valid UTF-8,
          // and if the field occurs twice the later value replaces the earlier one.
          case 18: {
            String s = input.readStringRequireUtf8();

            appServerRequestingAppId_ = s;
            continue;
          }
          // 26 = (3 << 3) | 2, the nested apiSettings message. When the field has already
          // appeared, the new occurrence is merged into the earlier one through a builder instead
          // of replacing it, which is how protobuf treats a repeated occurrence of a singular
          // message field.
          case 26: {
            DatastorePb.DatastoreApiSettings.Builder subBuilder = null;
            if (apiSettings_ != null) {
              subBuilder = apiSettings_.toBuilder();
            }
            apiSettings_ = input.readMessage(DatastorePb.DatastoreApiSettings.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(apiSettings_);
              apiSettings_ = subBuilder.buildPartial();
            }

            continue;
          }
          // 34 = (4 << 3) | 2, the requesting project number string; the last occurrence wins.
          case 34: {
            String s = input.readStringRequireUtf8();

            requestingProjectNumber_ = s;
            continue;
          }
          // 42 = (5 << 3) | 2, the requesting version id string.
          case 42: {
            String s = input.readStringRequireUtf8();

            requestingVersionId_ = s;
            continue;
          }
          // 48 = (6 << 3) | 0, a varint bool; any nonzero varint reads as true.
          case 48: {

            trusted_ = input.readBool();
            continue;
          }
          // 56 = (7 << 3) | 0, the mark_changes bool.
          case 56: {

            markChanges_ = input.readBool();
            continue;
          }
          // 80 = (10 << 3) | 0. Reading this field selects case 10 of the one-of and stores the
          // raw number boxed in authOverride_. Numbers not in Preauthorization are kept as they
          // are, and getPreauthorization later reports them as UNRECOGNIZED.
          case 80: {
            int rawValue = input.readEnum();

            authOverrideCase_ = 10;
            authOverride_ = rawValue;
            continue;
          }
          // 88 = (11 << 3) | 0. The raw enum number is kept unchecked, so an unknown version
          // number survives a parse and re-serialization unchanged.
          case 88: {
            int rawValue = input.readEnum();

            clientApiVersion_ = rawValue;
            continue;
          }
          // 96 = (12 << 3) | 0, one unpacked tag value. On the first value the shared empty list
          // is swapped for an ArrayList and bit 0x800 is set, so later values append to the same
          // list.
          case 96: {
            int rawValue = input.readEnum();
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              tags_ = new java.util.ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000800;
            }
            tags_.add(rawValue);
            continue;
          }
          // 98 = (12 << 3) | 2, the packed form: a varint byte length followed by enum varints.
          // For example, the bytes 0x62 0x02 0x00 0x01 add 0 and 1 to tags_. Packed and unpacked
          // occurrences may be mixed, and both append to one list.
          case 98: {
            int length = input.readRawVarint32();
            // pushLimit makes getBytesUntilLimit count down to the end of this packed run, so the
            // inner loop cannot read into the next field; popLimit afterwards restores the outer
            // limit.
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int rawValue = input.readEnum();
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                tags_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000800;
              }
              tags_.add(rawValue);
            }
            input.popLimit(oldLimit);
            continue;
          }
          // 106 = (13 << 3) | 2, the resolved target app id string.
          case 106: {
            String s = input.readStringRequireUtf8();

            resolvedTargetAppId_ = s;
            continue;
          }
          // 112 = (14 << 3) | 0, one unpacked request option, handled like tag 96 but with bit
          // 0x1000.
          case 112: {
            int rawValue = input.readEnum();
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              requestOptions_ = new java.util.ArrayList<Integer>();
              mutable_bitField0_ |= 0x00001000;
            }
            requestOptions_.add(rawValue);
            continue;
          }
          // 114 = (14 << 3) | 2, the packed request options, read with the same pushLimit and
          // popLimit steps as tag 98.
          case 114: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int rawValue = input.readEnum();
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                requestOptions_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00001000;
              }
              requestOptions_.add(rawValue);
            }
            input.popLimit(oldLimit);
            continue;
          }
          // 122 = (15 << 3) | 2, the target API settings message, merged with any earlier
          // occurrence as for tag 26.
          case 122: {
            DatastorePb.DatastoreApiSettings.Builder subBuilder = null;
            if (targetApiSettings_ != null) {
              subBuilder = targetApiSettings_.toBuilder();
            }
            targetApiSettings_ = input.readMessage(DatastorePb.DatastoreApiSettings.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(targetApiSettings_);
              targetApiSettings_ = subBuilder.buildPartial();
            }

            continue;
          }
          // 130 = (16 << 3) | 2. Field 16 is past 15, so its tag needs a two-byte varint on the
          // wire; otherwise it is handled like tag 26.
          case 130: {
            DatastorePb.DatastoreApiSettings.Builder subBuilder = null;
            if (requestingApiSettings_ != null) {
              subBuilder = requestingApiSettings_.toBuilder();
            }
            requestingApiSettings_ = input.readMessage(DatastorePb.DatastoreApiSettings.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(requestingApiSettings_);
              requestingApiSettings_ = subBuilder.buildPartial();
            }

            continue;
          }
          // Any other tag is kept in unknownFields by parseUnknownFieldProto3; a false return
          // stops the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            continue;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception, so Builder.mergeFrom can still merge
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type that also carries
      // the unfinished message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message handed out through an
      // exception has frozen lists and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
        tags_ = java.util.Collections.unmodifiableList(tags_);
      }
      if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
        requestOptions_ = java.util.Collections.unmodifiableList(requestOptions_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the shared descriptor for this message type; the nested enums look up their own
   * descriptors from it by position.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_InternalHeader_descriptor;
  }

  /**
   * Reflection-based access goes through this table, which is filled in on first use with the
   * message and builder classes.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_InternalHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InternalHeader.class, Builder.class);
  }

  /**
   * Protobuf enum {@code cloud_datastore.internal.InternalHeader.Preauthorization}
   */
  public enum Preauthorization
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>NOT_PREAUTHORIZED = 0;</code>
     */
    NOT_PREAUTHORIZED(0),
    /**
     * <code>PREAUTHORIZED = 1;</code>
     */
    PREAUTHORIZED(1),
    /**
     * <code>PREAUTHORIZED_LEGACY = 2;</code>
     */
    PREAUTHORIZED_LEGACY(2),
    /**
     * <code>PREAUTHORIZED_INTERNAL = 3;</code>
     */
    PREAUTHORIZED_INTERNAL(3),
    /**
     * Stands for any wire number not listed above. It has no number of its own, and getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NOT_PREAUTHORIZED = 0;</code>
     */
    public static final int NOT_PREAUTHORIZED_VALUE = 0;
    /**
     * <code>PREAUTHORIZED = 1;</code>
     */
    public static final int PREAUTHORIZED_VALUE = 1;
    /**
     * <code>PREAUTHORIZED_LEGACY = 2;</code>
     */
    public static final int PREAUTHORIZED_LEGACY_VALUE = 2;
    /**
     * <code>PREAUTHORIZED_INTERNAL = 3;</code>
     */
    public static final int PREAUTHORIZED_INTERNAL_VALUE = 3;


    /**
     * Returns the wire number of a listed constant and throws IllegalArgumentException for
     * UNRECOGNIZED, so a caller cannot write it back by mistake.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Preauthorization forNumber(int value) {
      // Maps 0 to 3 onto their constants and returns null for anything else, for example 7;
      // getPreauthorization turns that null into UNRECOGNIZED.
      switch (value) {
        case 0: return NOT_PREAUTHORIZED;
        case 1: return PREAUTHORIZED;
        case 2: return PREAUTHORIZED_LEGACY;
        case 3: return PREAUTHORIZED_INTERNAL;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup to protobuf runtime code that works on enums
     * generically.
     */
    public static Internal.EnumLiteMap<Preauthorization>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Passes lookups straight to forNumber, so it returns null for unknown numbers in the same
     * way.
     */
    private static final Internal.EnumLiteMap<
        Preauthorization> internalValueMap =
          new Internal.EnumLiteMap<Preauthorization>() {
            public Preauthorization findValueByNumber(int number) {
              return Preauthorization.forNumber(number);
            }
          };

    /**
     * Uses the constant's declaration position as an index into the descriptor's value list, so
     * the declaration order has to match that list.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Preauthorization is the first enum type nested in the InternalHeader descriptor;
      // ApiVersion, LogsTags and DatastoreRequestOptions use positions 1, 2 and 3.
      return InternalHeader.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a new array on each call.
     */
    private static final Preauthorization[] VALUES = values();

    public static Preauthorization valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 stands for a value the descriptor does not list, and it maps to
      // UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Preauthorization(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code cloud_datastore.internal.InternalHeader.ApiVersion}
   */
  public enum ApiVersion
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>API_VERSION_UNSPECIFIED = 0;</code>
     */
    API_VERSION_UNSPECIFIED(0),
    /**
     * <code>V1BETA3 = 1;</code>
     */
    V1BETA3(1),
    /**
     * <code>V1 = 2;</code>
     */
    V1(2),
    /**
     * <code>FIRESTORE_V1ALPHA1 = 3;</code>
     */
    FIRESTORE_V1ALPHA1(3),
    /**
     * <code>FIRESTORE_V1BETA1 = 4;</code>
     */
    FIRESTORE_V1BETA1(4),
    /**
     * <code>FIRESTORE_V1 = 5;</code>
     */
    FIRESTORE_V1(5),
    /**
     * Covers client API version numbers outside 0 to 5.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>API_VERSION_UNSPECIFIED = 0;</code>
     */
    public static final int API_VERSION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>V1BETA3 = 1;</code>
     */
    public static final int V1BETA3_VALUE = 1;
    /**
     * <code>V1 = 2;</code>
     */
    public static final int V1_VALUE = 2;
    /**
     * <code>FIRESTORE_V1ALPHA1 = 3;</code>
     */
    public static final int FIRESTORE_V1ALPHA1_VALUE = 3;
    /**
     * <code>FIRESTORE_V1BETA1 = 4;</code>
     */
    public static final int FIRESTORE_V1BETA1_VALUE = 4;
    /**
     * <code>FIRESTORE_V1 = 5;</code>
     */
    public static final int FIRESTORE_V1_VALUE = 5;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ApiVersion forNumber(int value) {
      // Example: 5 returns FIRESTORE_V1 and 6 returns null, which getClientApiVersion reports as
      // UNRECOGNIZED.
      switch (value) {
        case 0: return API_VERSION_UNSPECIFIED;
        case 1: return V1BETA3;
        case 2: return V1;
        case 3: return FIRESTORE_V1ALPHA1;
        case 4: return FIRESTORE_V1BETA1;
        case 5: return FIRESTORE_V1;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ApiVersion>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ApiVersion> internalValueMap =
          new Internal.EnumLiteMap<ApiVersion>() {
            public ApiVersion findValueByNumber(int number) {
              return ApiVersion.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // ApiVersion is the second enum type nested in the message descriptor.
      return InternalHeader.getDescriptor().getEnumTypes().get(1);
    }

    private static final ApiVersion[] VALUES = values();

    public static ApiVersion valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ApiVersion(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code cloud_datastore.internal.InternalHeader.LogsTags}
   */
  public enum LogsTags
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>THIRD_PARTY = 1;</code>
     */
    THIRD_PARTY(1),
    /**
     * Covers tag numbers other than 0 and 1 that were kept from the wire or set through
     * addTagsValue.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>THIRD_PARTY = 1;</code>
     */
    public static final int THIRD_PARTY_VALUE = 1;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static LogsTags forNumber(int value) {
      // Only 0 and 1 map to constants; tags_converter_ turns the null for any other number into
      // UNRECOGNIZED.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return THIRD_PARTY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<LogsTags>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LogsTags> internalValueMap =
          new Internal.EnumLiteMap<LogsTags>() {
            public LogsTags findValueByNumber(int number) {
              return LogsTags.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // LogsTags is the third nested enum type.
      return InternalHeader.getDescriptor().getEnumTypes().get(2);
    }

    private static final LogsTags[] VALUES = values();

    public static LogsTags valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private LogsTags(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code cloud_datastore.internal.InternalHeader.DatastoreRequestOptions}
   */
  public enum DatastoreRequestOptions
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>DATASTORE_REQUEST_OPTIONS_UNKNOWN = 0;</code>
     */
    DATASTORE_REQUEST_OPTIONS_UNKNOWN(0),
    /**
     * <code>INCLUDES_COMPOSITE_INDEXES = 1;</code>
     */
    INCLUDES_COMPOSITE_INDEXES(1),
    /**
     * Covers request option numbers other than 0 and 1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DATASTORE_REQUEST_OPTIONS_UNKNOWN = 0;</code>
     */
    public static final int DATASTORE_REQUEST_OPTIONS_UNKNOWN_VALUE = 0;
    /**
     * <code>INCLUDES_COMPOSITE_INDEXES = 1;</code>
     */
    public static final int INCLUDES_COMPOSITE_INDEXES_VALUE = 1;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static DatastoreRequestOptions forNumber(int value) {
      // Used by requestOptions_converter_; 2 or any other unlisted number gives null here.
      switch (value) {
        case 0: return DATASTORE_REQUEST_OPTIONS_UNKNOWN;
        case 1: return INCLUDES_COMPOSITE_INDEXES;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<DatastoreRequestOptions>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        DatastoreRequestOptions> internalValueMap =
          new Internal.EnumLiteMap<DatastoreRequestOptions>() {
            public DatastoreRequestOptions findValueByNumber(int number) {
              return DatastoreRequestOptions.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // DatastoreRequestOptions is the fourth nested enum type.
      return InternalHeader.getDescriptor().getEnumTypes().get(3);
    }

    private static final DatastoreRequestOptions[] VALUES = values();

    public static DatastoreRequestOptions valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private DatastoreRequestOptions(int value) {
      this.value = value;
    }
  }

  /**
   * The one-of state: 0 means nothing is set and 10 means authOverride_ holds the preauthorization
   * number as a boxed Integer. Each reader checks the case before casting authOverride_.
   */
  private int authOverrideCase_ = 0;
  private Object authOverride_;
  /**
   * Names the one-of cases by field number: PREAUTHORIZATION carries the field number 10, and
   * AUTHOVERRIDE_NOT_SET carries 0.
   */
  public enum AuthOverrideCase
      implements Internal.EnumLite {
    PREAUTHORIZATION(10),
    AUTHOVERRIDE_NOT_SET(0);
    private final int value;
    private AuthOverrideCase(int value) {
      this.value = value;
    }

    /**
     * Any number other than 10 or 0 gives null.
     */
    public static AuthOverrideCase forNumber(int value) {
      switch (value) {
        case 10: return PREAUTHORIZATION;
        case 0: return AUTHOVERRIDE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Converts the stored case number; since only 0 and 10 are ever stored here, the result is never
   * null.
   */
  public AuthOverrideCase
      getAuthOverrideCase() {
    return AuthOverrideCase.forNumber(
        authOverrideCase_);
  }

  public static final int APP_SERVER_REQUESTING_APP_ID_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString. Parsing stores a String, while the builder's byte setter can
   * pass on a ByteString. The field is volatile so that a cached swap made by one getter is seen
   * by other threads.
   */
  private volatile Object appServerRequestingAppId_;
  /**
   * <code>string app_server_requesting_app_id = 2;</code>
   * @return The appServerRequestingAppId.
   */
  public String getAppServerRequestingAppId() {
    // On the first call for a ByteString value, decodes it as UTF-8 and stores the String back, so
    // later calls return the cached String without decoding again.
    Object ref = appServerRequestingAppId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      appServerRequestingAppId_ = s;
      return s;
    }
  }
  /**
   * <code>string app_server_requesting_app_id = 2;</code>
   * @return The bytes for appServerRequestingAppId.
   */
  public ByteString
      getAppServerRequestingAppIdBytes() {
    // The reverse swap: encodes a String once and caches the bytes. writeTo and getSerializedSize
    // call this to test for an empty value.
    Object ref = appServerRequestingAppId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      appServerRequestingAppId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RESOLVED_TARGET_APP_ID_FIELD_NUMBER = 13;
  /**
   * Field 13, stored and swapped between String and ByteString in the same way as
   * appServerRequestingAppId_.
   */
  private volatile Object resolvedTargetAppId_;
  /**
   * <code>string resolved_target_app_id = 13;</code>
   * @return The resolvedTargetAppId.
   */
  public String getResolvedTargetAppId() {
    // Decodes once and caches, as getAppServerRequestingAppId does.
    Object ref = resolvedTargetAppId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      resolvedTargetAppId_ = s;
      return s;
    }
  }
  /**
   * <code>string resolved_target_app_id = 13;</code>
   * @return The bytes for resolvedTargetAppId.
   */
  public ByteString
      getResolvedTargetAppIdBytes() {
    // Caches the UTF-8 bytes for the emptiness checks made while serializing.
    Object ref = resolvedTargetAppId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      resolvedTargetAppId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQUESTING_PROJECT_NUMBER_FIELD_NUMBER = 4;
  /**
   * Field 4, a string stored as String or ByteString.
   */
  private volatile Object requestingProjectNumber_;
  /**
   * <code>string requesting_project_number = 4;</code>
   * @return The requestingProjectNumber.
   */
  public String getRequestingProjectNumber() {
    // Same lazy decode-and-cache steps as the other string getters.
    Object ref = requestingProjectNumber_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      requestingProjectNumber_ = s;
      return s;
    }
  }
  /**
   * <code>string requesting_project_number = 4;</code>
   * @return The bytes for requestingProjectNumber.
   */
  public ByteString
      getRequestingProjectNumberBytes() {
    // Same encode-and-cache steps; an empty result means the field is left out of the output.
    Object ref = requestingProjectNumber_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      requestingProjectNumber_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REQUESTING_VERSION_ID_FIELD_NUMBER = 5;
  /**
   * Field 5, a string stored as String or ByteString.
   */
  private volatile Object requestingVersionId_;
  /**
   * <code>string requesting_version_id = 5;</code>
   * @return The requestingVersionId.
   */
  public String getRequestingVersionId() {
    // Same lazy decode-and-cache steps.
    Object ref = requestingVersionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      requestingVersionId_ = s;
      return s;
    }
  }
  /**
   * <code>string requesting_version_id = 5;</code>
   * @return The bytes for requestingVersionId.
   */
  public ByteString
      getRequestingVersionIdBytes() {
    // Same encode-and-cache steps, used by writeTo and getSerializedSize.
    Object ref = requestingVersionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      requestingVersionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int API_SETTINGS_FIELD_NUMBER = 3;
  /**
   * Null means the nested message is absent. Absence is what hasApiSettings reports, and it
   * differs from a present but empty message.
   */
  private DatastorePb.DatastoreApiSettings apiSettings_;
  /**
   * @return Whether the apiSettings field is set.
   */
  @Override
  public boolean hasApiSettings() {
    return apiSettings_ != null;
  }
  /**
   * @return The apiSettings.
   */
  @Override
  public DatastorePb.DatastoreApiSettings getApiSettings() {
    // Returns the shared default instance when the field is absent, so callers never receive null;
    // use hasApiSettings to tell absent from empty.
    return apiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : apiSettings_;
  }
  @Override
  public DatastorePb.DatastoreApiSettingsOrBuilder getApiSettingsOrBuilder() {
    // A built message keeps no nested builder, so the plain message is returned.
    return getApiSettings();
  }

  public static final int TARGET_API_SETTINGS_FIELD_NUMBER = 15;
  /**
   * Field 15; null means absent.
   */
  private DatastorePb.DatastoreApiSettings targetApiSettings_;
  /**
   * @return Whether the targetApiSettings field is set.
   */
  @Override
  public boolean hasTargetApiSettings() {
    return targetApiSettings_ != null;
  }
  /**
   * @return The targetApiSettings.
   */
  @Override
  public DatastorePb.DatastoreApiSettings getTargetApiSettings() {
    return targetApiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : targetApiSettings_;
  }
  @Override
  public DatastorePb.DatastoreApiSettingsOrBuilder getTargetApiSettingsOrBuilder() {
    return getTargetApiSettings();
  }

  public static final int REQUESTING_API_SETTINGS_FIELD_NUMBER = 16;
  /**
   * Field 16; null means absent.
   */
  private DatastorePb.DatastoreApiSettings requestingApiSettings_;
  /**
   * @return Whether the requestingApiSettings field is set.
   */
  @Override
  public boolean hasRequestingApiSettings() {
    return requestingApiSettings_ != null;
  }
  /**
   * @return The requestingApiSettings.
   */
  @Override
  public DatastorePb.DatastoreApiSettings getRequestingApiSettings() {
    return requestingApiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : requestingApiSettings_;
  }
  @Override
  public DatastorePb.DatastoreApiSettingsOrBuilder getRequestingApiSettingsOrBuilder() {
    return getRequestingApiSettings();
  }

  public static final int TRUSTED_FIELD_NUMBER = 6;
  /**
   * A proto3 bool: false is the default and is never written to the wire.
   */
  private boolean trusted_;
  /**
   * <code>bool trusted = 6;</code>
   * @return The trusted.
   */
  @Override
  public boolean getTrusted() {
    return trusted_;
  }

  public static final int MARK_CHANGES_FIELD_NUMBER = 7;
  /**
   * Also a proto3 bool that is written only when true.
   */
  private boolean markChanges_;
  /**
   * <code>bool mark_changes = 7;</code>
   * @return The markChanges.
   */
  @Override
  public boolean getMarkChanges() {
    return markChanges_;
  }

  /**
   * Has no field of its own; the value lives in authOverride_ while authOverrideCase_ is 10.
   */
  public static final int PREAUTHORIZATION_FIELD_NUMBER = 10;
  /**
   * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
   * @return The enum numeric value on the wire for preauthorization.
   */
  @Override
  public int getPreauthorizationValue() {
    // Returns 0 whenever the one-of is not on this case, the same number a NOT_PREAUTHORIZED value
    // would give.
    if (authOverrideCase_ == 10) {
      return (Integer) authOverride_;
    }
    return 0;
  }
  /**
   * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
   * @return The preauthorization.
   */
  @Override
  public Preauthorization getPreauthorization() {
    // Unset gives NOT_PREAUTHORIZED; a stored unknown number such as 7 gives UNRECOGNIZED; 2 gives
    // PREAUTHORIZED_LEGACY.
    if (authOverrideCase_ == 10) {
      Preauthorization result = Preauthorization.forNumber(
          (Integer) authOverride_);
      return result == null ? Preauthorization.UNRECOGNIZED : result;
    }
    return Preauthorization.NOT_PREAUTHORIZED;
  }

  public static final int CLIENT_API_VERSION_FIELD_NUMBER = 11;
  /**
   * The raw wire number; 0 (API_VERSION_UNSPECIFIED) is the default and is not serialized.
   */
  private int clientApiVersion_;
  /**
   * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
   * @return The enum numeric value on the wire for clientApiVersion.
   */
  @Override
  public int getClientApiVersionValue() {
    return clientApiVersion_;
  }
  /**
   * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
   * @return The clientApiVersion.
   */
  @Override
  public ApiVersion getClientApiVersion() {
    // Example: a stored 2 returns V1, and a stored 9 returns UNRECOGNIZED instead of null.
    ApiVersion result = ApiVersion.forNumber(clientApiVersion_);
    return result == null ? ApiVersion.UNRECOGNIZED : result;
  }

  public static final int TAGS_FIELD_NUMBER = 12;
  /**
   * Raw enum numbers, kept as ints so unknown values survive parsing and re-serialization. After
   * parsing or building it is either the shared empty list or an unmodifiable wrapper.
   */
  private List<Integer> tags_;
  /**
   * Turns each raw number into a LogsTags constant, using UNRECOGNIZED where forNumber returns
   * null.
   */
  private static final Internal.ListAdapter.Converter<
      Integer, LogsTags> tags_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, LogsTags>() {
            public LogsTags convert(Integer from) {
              LogsTags result = LogsTags.forNumber(from);
              return result == null ? LogsTags.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
   * @return A list containing the tags.
   */
  @Override
  public List<LogsTags> getTagsList() {
    // Returns a new converting view over tags_ on each call; elements are converted when read, not
    // copied up front.
    return new Internal.ListAdapter<
        Integer, LogsTags>(tags_, tags_converter_);
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
   * @return The count of tags.
   */
  @Override
  public int getTagsCount() {
    // Counts raw entries, so unknown numbers are included in the count.
    return tags_.size();
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
   * @param index The index of the element to return.
   * @return The tags at the given index.
   */
  @Override
  public LogsTags getTags(int index) {
    return tags_converter_.convert(tags_.get(index));
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
   * @return A list containing the enum numeric values on the wire for tags.
   */
  @Override
  public List<Integer>
      getTagsValueList() {
    // Returns the stored list itself, which is the shared empty list or an unmodifiable wrapper,
    // so callers cannot change the message through it.
    return tags_;
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of tags at the given index.
   */
  @Override
  public int getTagsValue(int index) {
    // Returns the raw number unchanged, even when it is not a LogsTags value.
    return tags_.get(index);
  }
  /**
   * Byte count of the packed tag payload, without its tag and length prefix. getSerializedSize
   * sets it and writeTo reads it.
   */
  private int tagsMemoizedSerializedSize;

  public static final int REQUEST_OPTIONS_FIELD_NUMBER = 14;
  private List<Integer> requestOptions_;
  /**
   * Converts request option numbers the way tags_converter_ does for tags.
   */
  private static final Internal.ListAdapter.Converter<
      Integer, DatastoreRequestOptions> requestOptions_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, DatastoreRequestOptions>() {
            public DatastoreRequestOptions convert(Integer from) {
              DatastoreRequestOptions result = DatastoreRequestOptions.forNumber(from);
              return result == null ? DatastoreRequestOptions.UNRECOGNIZED : result;
            }
          };
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
   * @return A list containing the requestOptions.
   */
  @Override
  public List<DatastoreRequestOptions> getRequestOptionsList() {
    // A fresh converting view per call, like getTagsList.
    return new Internal.ListAdapter<
        Integer, DatastoreRequestOptions>(requestOptions_, requestOptions_converter_);
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
   * @return The count of requestOptions.
   */
  @Override
  public int getRequestOptionsCount() {
    return requestOptions_.size();
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
   * @param index The index of the element to return.
   * @return The requestOptions at the given index.
   */
  @Override
  public DatastoreRequestOptions getRequestOptions(int index) {
    return requestOptions_converter_.convert(requestOptions_.get(index));
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
   * @return A list containing the enum numeric values on the wire for requestOptions.
   */
  @Override
  public List<Integer>
      getRequestOptionsValueList() {
    // Returns the stored list itself, which is frozen in the same way as tags_.
    return requestOptions_;
  }
  /**
   * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of requestOptions at the given index.
   */
  @Override
  public int getRequestOptionsValue(int index) {
    return requestOptions_.get(index);
  }
  /**
   * Byte count of the packed request option payload, set by getSerializedSize for writeTo.
   */
  private int requestOptionsMemoizedSerializedSize;

  /**
   * -1 means the check has not run yet. With no required fields the check always ends by caching 1
   * and returning true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in field-number order 2 to 16, skipping each string, bool or enum that holds
   * its default and each absent nested message, then appends the unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Must come first: it fills tagsMemoizedSerializedSize and
    // requestOptionsMemoizedSerializedSize, which the packed length prefixes below depend on. The
    // result is memoized, so repeated writes cost nothing extra.
    getSerializedSize();
    // writeString is given the stored object, String or ByteString, and encodes whichever it
    // finds.
    if (!getAppServerRequestingAppIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, appServerRequestingAppId_);
    }
    if (apiSettings_ != null) {
      output.writeMessage(3, getApiSettings());
    }
    if (!getRequestingProjectNumberBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 4, requestingProjectNumber_);
    }
    if (!getRequestingVersionIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 5, requestingVersionId_);
    }
    if (trusted_ != false) {
      output.writeBool(6, trusted_);
    }
    if (markChanges_ != false) {
      output.writeBool(7, markChanges_);
    }
    // The preauthorization field is written only while the one-of is on case 10, even if the
    // stored number is 0.
    if (authOverrideCase_ == 10) {
      output.writeEnum(10, (int) ((Integer) authOverride_));
    }
    // Compared against the default number 0; an unknown version number is written as stored.
    if (clientApiVersion_ != ApiVersion.API_VERSION_UNSPECIFIED.getNumber()) {
      output.writeEnum(11, clientApiVersion_);
    }
    // The packed form is written by hand: the raw tag 98, then the memoized payload length, then
    // each value with no tag. For example, tags [1, 1] become 0x62 0x02 0x01 0x01.
    if (getTagsList().size() > 0) {
      output.writeUInt32NoTag(98);
      output.writeUInt32NoTag(tagsMemoizedSerializedSize);
    }
    // With an empty list this loop does nothing, which matches the skipped header above.
    for (int i = 0; i < tags_.size(); i++) {
      output.writeEnumNoTag(tags_.get(i));
    }
    if (!getResolvedTargetAppIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 13, resolvedTargetAppId_);
    }
    // Same packed layout for request options, under raw tag 114 with the request option payload
    // length.
    if (getRequestOptionsList().size() > 0) {
      output.writeUInt32NoTag(114);
      output.writeUInt32NoTag(requestOptionsMemoizedSerializedSize);
    }
    for (int i = 0; i < requestOptions_.size(); i++) {
      output.writeEnumNoTag(requestOptions_.get(i));
    }
    if (targetApiSettings_ != null) {
      output.writeMessage(15, getTargetApiSettings());
    }
    if (requestingApiSettings_ != null) {
      output.writeMessage(16, getRequestingApiSettings());
    }
    // Unknown fields kept from parsing go at the end, so fields this class does not handle survive
    // a parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  /**
   * The size is computed once and cached in memoizedSize, with -1 meaning not computed yet. This
   * is sound only because a built message does not change.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // When the inherited usingExperimentalRuntime flag is set, the size comes from
    // getSerializedSizeInternal and the memoized packed sizes below are never filled.
    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    if (!getAppServerRequestingAppIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, appServerRequestingAppId_);
    }
    if (apiSettings_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getApiSettings());
    }
    if (!getRequestingProjectNumberBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(4, requestingProjectNumber_);
    }
    if (!getRequestingVersionIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(5, requestingVersionId_);
    }
    if (trusted_ != false) {
      size += CodedOutputStream
        .computeBoolSize(6, trusted_);
    }
    if (markChanges_ != false) {
      size += CodedOutputStream
        .computeBoolSize(7, markChanges_);
    }
    if (authOverrideCase_ == 10) {
      size += CodedOutputStream
        .computeEnumSize(10, (int) ((Integer) authOverride_));
    }
    if (clientApiVersion_ != ApiVersion.API_VERSION_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(11, clientApiVersion_);
    }
    {
      // Packed list size is the sum of each value's varint size, plus one tag byte (98 fits in one
      // byte) and the varint size of the length, added only for a non-empty list. Example: tags
      // [0, 1] give dataSize 2 and a total of 1 + 1 + 2 = 4 bytes.
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += CodedOutputStream
          .computeEnumSizeNoTag(tags_.get(i));
      }
      size += dataSize;
      if (!getTagsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeUInt32SizeNoTag(dataSize);
      }
      // Stored even when it is 0, so writeTo never reads a leftover value.
      tagsMemoizedSerializedSize = dataSize;
    }
    if (!getResolvedTargetAppIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(13, resolvedTargetAppId_);
    }
    {
      // The same packed calculation for request options; tag 114 also fits in one byte.
      int dataSize = 0;
      for (int i = 0; i < requestOptions_.size(); i++) {
        dataSize += CodedOutputStream
          .computeEnumSizeNoTag(requestOptions_.get(i));
      }
      size += dataSize;
      if (!getRequestOptionsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeUInt32SizeNoTag(dataSize);
      }
      requestOptionsMemoizedSerializedSize = dataSize;
    }
    if (targetApiSettings_ != null) {
      size += CodedOutputStream
        .computeMessageSize(15, getTargetApiSettings());
    }
    if (requestingApiSettings_ != null) {
      size += CodedOutputStream
        .computeMessageSize(16, getRequestingApiSettings());
    }
    // Unknown fields add their own serialized length, since writeTo emits them unchanged.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Equal when every field matches. Strings are compared as decoded text, nested settings only
   * when both sides have them, enums and lists by raw number, the one-of by case and then value,
   * and unknown fields too.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different message type is handed to the inherited equality check.
    if (!(obj instanceof InternalHeader)) {
      return super.equals(obj);
    }
    InternalHeader other = (InternalHeader) obj;

    boolean result = true;
    // The getters decode any cached ByteString first, so a String and a ByteString holding the
    // same text compare equal.
    result = result && getAppServerRequestingAppId()
        .equals(other.getAppServerRequestingAppId());
    result = result && getResolvedTargetAppId()
        .equals(other.getResolvedTargetAppId());
    result = result && getRequestingProjectNumber()
        .equals(other.getRequestingProjectNumber());
    result = result && getRequestingVersionId()
        .equals(other.getRequestingVersionId());
    // Presence has to match before contents are compared; an absent message never equals a present
    // empty one.
    result = result && (hasApiSettings() == other.hasApiSettings());
    if (hasApiSettings()) {
      result = result && getApiSettings()
          .equals(other.getApiSettings());
    }
    result = result && (hasTargetApiSettings() == other.hasTargetApiSettings());
    if (hasTargetApiSettings()) {
      result = result && getTargetApiSettings()
          .equals(other.getTargetApiSettings());
    }
    result = result && (hasRequestingApiSettings() == other.hasRequestingApiSettings());
    if (hasRequestingApiSettings()) {
      result = result && getRequestingApiSettings()
          .equals(other.getRequestingApiSettings());
    }
    result = result && (getTrusted()
        == other.getTrusted());
    result = result && (getMarkChanges()
        == other.getMarkChanges());
    // Raw numbers are compared, so two different unknown versions are unequal even though both
    // read as UNRECOGNIZED.
    result = result && clientApiVersion_ == other.clientApiVersion_;
    result = result && tags_.equals(other.tags_);
    result = result && requestOptions_.equals(other.requestOptions_);
    // Once the cases match, only case 10 has a value to compare; case 0 adds nothing.
    result = result && getAuthOverrideCase().equals(
        other.getAuthOverrideCase());
    if (!result) return false;
    switch (authOverrideCase_) {
      case 10:
        result = result && getPreauthorizationValue()
            == other.getPreauthorizationValue();
        break;
      case 0:
      default:
    }
    // Unknown fields count too, so the same known content with different unknown data is unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Cached in memoizedHashCode, with 0 meaning not computed. It mixes in each field number along
   * with its value, so equal values in different fields hash differently.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Fields that equals treats as absent or default, namely missing nested messages, empty lists
    // and an unset one-of, are left out of the hash, which keeps equal messages hashing equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + APP_SERVER_REQUESTING_APP_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAppServerRequestingAppId().hashCode();
    hash = (37 * hash) + RESOLVED_TARGET_APP_ID_FIELD_NUMBER;
    hash = (53 * hash) + getResolvedTargetAppId().hashCode();
    hash = (37 * hash) + REQUESTING_PROJECT_NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getRequestingProjectNumber().hashCode();
    hash = (37 * hash) + REQUESTING_VERSION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestingVersionId().hashCode();
    // Follows the presence rule in equals: an absent message adds nothing, while a present empty
    // one adds its field number.
    if (hasApiSettings()) {
      hash = (37 * hash) + API_SETTINGS_FIELD_NUMBER;
      hash = (53 * hash) + getApiSettings().hashCode();
    }
    if (hasTargetApiSettings()) {
      hash = (37 * hash) + TARGET_API_SETTINGS_FIELD_NUMBER;
      hash = (53 * hash) + getTargetApiSettings().hashCode();
    }
    if (hasRequestingApiSettings()) {
      hash = (37 * hash) + REQUESTING_API_SETTINGS_FIELD_NUMBER;
      hash = (53 * hash) + getRequestingApiSettings().hashCode();
    }
    hash = (37 * hash) + TRUSTED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getTrusted());
    hash = (37 * hash) + MARK_CHANGES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getMarkChanges());
    hash = (37 * hash) + CLIENT_API_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + clientApiVersion_;
    // Hashes the raw number list, which agrees with the raw-number comparison in equals.
    if (getTagsCount() > 0) {
      hash = (37 * hash) + TAGS_FIELD_NUMBER;
      hash = (53 * hash) + tags_.hashCode();
    }
    if (getRequestOptionsCount() > 0) {
      hash = (37 * hash) + REQUEST_OPTIONS_FIELD_NUMBER;
      hash = (53 * hash) + requestOptions_.hashCode();
    }
    // Only the active one-of case contributes; an unset one-of leaves the hash unchanged.
    switch (authOverrideCase_) {
      case 10:
        hash = (37 * hash) + PREAUTHORIZATION_FIELD_NUMBER;
        hash = (53 * hash) + getPreauthorizationValue();
        break;
      case 0:
      default:
    }
    // Unknown fields go in last, with their own multiplier.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Hands the lookup to a holder class, so it runs at the first call rather than when this class
   * loads.
   */
  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }

  /**
   * Holds, after the one lookup in its static block, either the mutable default message or the
   * RuntimeException that lookup threw.
   */
  private static final class MutableDefaultLoader {
    /**
     * Whichever was stored stays, so a failed lookup is never retried.
     */
    private static final Object defaultOrRuntimeException;

    static {
      Object local;
      try {
        local =
            internalMutableDefault("com.google.cloud.datastore.internal.proto1api.InternalHeader");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    /**
     * Every call after a failed lookup throws the same exception object again.
     */
    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      } else {
        return (MutableMessage) defaultOrRuntimeException;
      }
    }
  }

  /**
   * Every parseFrom overload goes through PARSER; since isInitialized is always true, a parse
   * fails only on malformed bytes or I/O errors.
   */
  public static InternalHeader parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InternalHeader parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InternalHeader parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InternalHeader parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InternalHeader parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InternalHeader parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, which lets plain
   * I/O errors reach the caller as IOException.
   */
  public static InternalHeader parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static InternalHeader parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static InternalHeader parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static InternalHeader parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InternalHeader parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static InternalHeader parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Every new builder starts empty, because it comes from the default instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance takes the shortcut in toBuilder, so no merge runs here.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Seeds a builder with the prototype's values through the usual merge rules, so default-valued
   * fields of the prototype add nothing.
   */
  public static Builder newBuilder(InternalHeader prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips the merge for the default instance, since it would change nothing.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder made here reports its changes to the given parent, as nested builders do.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cloud_datastore.internal.InternalHeader}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      InternalHeaderOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_InternalHeader_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_InternalHeader_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InternalHeader.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.internal.InternalHeader.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The nested field builders are made lazily by the get...FieldBuilder methods; nothing is made
     * here.
     */
    private void maybeForceBuilderInitialization() {
      if (InternalHeader.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Returns every field to its default. Dropping a nested SingleFieldBuilder detaches it, and
     * clearing the list bits marks both lists as shared and read-only again.
     */
    @Override
    public Builder clear() {
      super.clear();
      appServerRequestingAppId_ = "";

      resolvedTargetAppId_ = "";

      requestingProjectNumber_ = "";

      requestingVersionId_ = "";

      // Both branches drop the stored message; when a field builder exists, it is dropped as well,
      // so getApiSettingsBuilder later makes a new one.
      if (apiSettingsBuilder_ == null) {
        apiSettings_ = null;
      } else {
        apiSettings_ = null;
        apiSettingsBuilder_ = null;
      }
      if (targetApiSettingsBuilder_ == null) {
        targetApiSettings_ = null;
      } else {
        targetApiSettings_ = null;
        targetApiSettingsBuilder_ = null;
      }
      if (requestingApiSettingsBuilder_ == null) {
        requestingApiSettings_ = null;
      } else {
        requestingApiSettings_ = null;
        requestingApiSettingsBuilder_ = null;
      }
      trusted_ = false;

      markChanges_ = false;

      clientApiVersion_ = 0;

      // Switching back to the shared empty list requires clearing bit 0x800, or a later add would
      // go to the immutable list.
      tags_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000800);
      requestOptions_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00001000);
      // Clears the one-of completely, case and value together.
      authOverrideCase_ = 0;
      authOverride_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_InternalHeader_descriptor;
    }

    @Override
    public InternalHeader getDefaultInstanceForType() {
      return InternalHeader.getDefaultInstance();
    }

    /**
     * isInitialized on the result is always true, so the exception branch never fires for this
     * type.
     */
    @Override
    public InternalHeader build() {
      InternalHeader result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies builder state into a new message. Lists are frozen, and their bits cleared, before
     * the message gets them, so the builder and message share one read-only list and the builder
     * copies it before its next edit.
     */
    @Override
    public InternalHeader buildPartial() {
      InternalHeader result = new InternalHeader(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.appServerRequestingAppId_ = appServerRequestingAppId_;
      result.resolvedTargetAppId_ = resolvedTargetAppId_;
      result.requestingProjectNumber_ = requestingProjectNumber_;
      result.requestingVersionId_ = requestingVersionId_;
      // A live field builder wins over the plain field; its build() takes the current state of the
      // nested builder.
      if (apiSettingsBuilder_ == null) {
        result.apiSettings_ = apiSettings_;
      } else {
        result.apiSettings_ = apiSettingsBuilder_.build();
      }
      if (targetApiSettingsBuilder_ == null) {
        result.targetApiSettings_ = targetApiSettings_;
      } else {
        result.targetApiSettings_ = targetApiSettingsBuilder_.build();
      }
      if (requestingApiSettingsBuilder_ == null) {
        result.requestingApiSettings_ = requestingApiSettings_;
      } else {
        result.requestingApiSettings_ = requestingApiSettingsBuilder_.build();
      }
      result.trusted_ = trusted_;
      result.markChanges_ = markChanges_;
      // authOverride_ is copied only for case 10, so an unset one-of leaves the message's value
      // null.
      if (authOverrideCase_ == 10) {
        result.authOverride_ = authOverride_;
      }
      result.clientApiVersion_ = clientApiVersion_;
      // Freezing here and clearing the bit makes ensureTagsIsMutable copy the list before the next
      // builder edit, so the built message never sees later changes.
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        tags_ = java.util.Collections.unmodifiableList(tags_);
        bitField0_ = (bitField0_ & ~0x00000800);
      }
      result.tags_ = tags_;
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        requestOptions_ = java.util.Collections.unmodifiableList(requestOptions_);
        bitField0_ = (bitField0_ & ~0x00001000);
      }
      result.requestOptions_ = requestOptions_;
      // The message gets a zero bit field whatever list bits the builder held.
      result.bitField0_ = to_bitField0_;
      result.authOverrideCase_ = authOverrideCase_;
      onBuilt();
      return result;
    }

    /**
     * Another InternalHeader takes the field-by-field path below; any other Message goes to the
     * inherited reflective merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof InternalHeader) {
        return mergeFrom((InternalHeader)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge rules: non-default strings, bools and enums overwrite; empty, false and 0 leave
     * this builder unchanged; nested settings merge recursively; lists append. For example, tags
     * [1] merged with [0] give [1, 0], and a set one-of overwrites this builder's one-of.
     */
    public Builder mergeFrom(InternalHeader other) {
      // Merging the default instance changes nothing, so the field checks are skipped.
      if (other == InternalHeader.getDefaultInstance()) return this;
      // The stored object is shared as it is, String or ByteString, without decoding it.
      if (!other.getAppServerRequestingAppId().isEmpty()) {
        appServerRequestingAppId_ = other.appServerRequestingAppId_;
        onChanged();
      }
      if (!other.getResolvedTargetAppId().isEmpty()) {
        resolvedTargetAppId_ = other.resolvedTargetAppId_;
        onChanged();
      }
      if (!other.getRequestingProjectNumber().isEmpty()) {
        requestingProjectNumber_ = other.requestingProjectNumber_;
        onChanged();
      }
      if (!other.getRequestingVersionId().isEmpty()) {
        requestingVersionId_ = other.requestingVersionId_;
        onChanged();
      }
      if (other.hasApiSettings()) {
        mergeApiSettings(other.getApiSettings());
      }
      if (other.hasTargetApiSettings()) {
        mergeTargetApiSettings(other.getTargetApiSettings());
      }
      if (other.hasRequestingApiSettings()) {
        mergeRequestingApiSettings(other.getRequestingApiSettings());
      }
      if (other.getTrusted() != false) {
        setTrusted(other.getTrusted());
      }
      if (other.getMarkChanges() != false) {
        setMarkChanges(other.getMarkChanges());
      }
      // The raw number is copied, so unknown versions carry over.
      if (other.clientApiVersion_ != 0) {
        setClientApiVersionValue(other.getClientApiVersionValue());
      }
      // If this list is empty, the other message's frozen list is shared without copying and the
      // bit is cleared, so the first later edit copies it; otherwise the values are appended to a
      // private copy.
      if (!other.tags_.isEmpty()) {
        if (tags_.isEmpty()) {
          tags_ = other.tags_;
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          ensureTagsIsMutable();
          tags_.addAll(other.tags_);
        }
        onChanged();
      }
      if (!other.requestOptions_.isEmpty()) {
        if (requestOptions_.isEmpty()) {
          requestOptions_ = other.requestOptions_;
          bitField0_ = (bitField0_ & ~0x00001000);
        } else {
          ensureRequestOptionsIsMutable();
          requestOptions_.addAll(other.requestOptions_);
        }
        onChanged();
      }
      // Only PREAUTHORIZATION carries a value; an unset one-of in the other message leaves this
      // builder's one-of alone.
      switch (other.getAuthOverrideCase()) {
        case PREAUTHORIZATION: {
          setPreauthorizationValue(other.getPreauthorizationValue());
          break;
        }
        case AUTHOVERRIDE_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged under the proto3 rules of the inherited builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in. On a parse error the finally block still merges the
     * partial message attached to the exception, and then the exception is rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InternalHeader parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the partial message that the stream constructor's catch blocks attached, so fields
        // read before the error are not lost.
        parsedMessage = (InternalHeader) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // parsedMessage is null only when parsing threw with no partial message attached; then
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the one-of state, with the same 0-or-10 rule as the message.
     */
    private int authOverrideCase_ = 0;
    private Object authOverride_;
    public AuthOverrideCase
        getAuthOverrideCase() {
      return AuthOverrideCase.forNumber(
          authOverrideCase_);
    }

    /**
     * Unlike clearPreauthorization, this resets the one-of whatever case it holds.
     */
    public Builder clearAuthOverride() {
      authOverrideCase_ = 0;
      authOverride_ = null;
      onChanged();
      return this;
    }

    /**
     * Bit 0x800 means tags_ is a private ArrayList this builder may change; bit 0x1000 means the
     * same for requestOptions_. A clear bit means the list may be shared and is copied before any
     * edit.
     */
    private int bitField0_;

    private Object appServerRequestingAppId_ = "";
    /**
     * <code>string app_server_requesting_app_id = 2;</code>
     * @return The appServerRequestingAppId.
     */
    public String getAppServerRequestingAppId() {
      // Decodes a ByteString stored by setAppServerRequestingAppIdBytes or by a merge, and caches
      // the String.
      Object ref = appServerRequestingAppId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        appServerRequestingAppId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string app_server_requesting_app_id = 2;</code>
     * @return The bytes for appServerRequestingAppId.
     */
    public ByteString
        getAppServerRequestingAppIdBytes() {
      // Encodes and caches, so repeated byte reads cost one encoding.
      Object ref = appServerRequestingAppId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        appServerRequestingAppId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string app_server_requesting_app_id = 2;</code>
     * @param value The appServerRequestingAppId to set.
     * @return This builder for chaining.
     */
    public Builder setAppServerRequestingAppId(
        String value) {
      // Null is rejected up front; the empty string is the way to express no value.
      if (value == null) { throw new NullPointerException(); }
      appServerRequestingAppId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string app_server_requesting_app_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppServerRequestingAppId() {
      // Reads the default instance's value, which is the empty string.
      appServerRequestingAppId_ = getDefaultInstance().getAppServerRequestingAppId();
      onChanged();
      return this;
    }
    /**
     * <code>string app_server_requesting_app_id = 2;</code>
     * @param value The bytes for appServerRequestingAppId to set.
     * @return This builder for chaining.
     */
    public Builder setAppServerRequestingAppIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, so a later toStringUtf8 in the getter always
      // decodes valid text.
      checkByteStringIsUtf8(value);
      
      appServerRequestingAppId_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 13 in the builder, with the same String or ByteString handling and the same null and
     * UTF-8 checks in its setters.
     */
    private Object resolvedTargetAppId_ = "";
    /**
     * <code>string resolved_target_app_id = 13;</code>
     * @return The resolvedTargetAppId.
     */
    public String getResolvedTargetAppId() {
      Object ref = resolvedTargetAppId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        resolvedTargetAppId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string resolved_target_app_id = 13;</code>
     * @return The bytes for resolvedTargetAppId.
     */
    public ByteString
        getResolvedTargetAppIdBytes() {
      Object ref = resolvedTargetAppId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        resolvedTargetAppId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string resolved_target_app_id = 13;</code>
     * @param value The resolvedTargetAppId to set.
     * @return This builder for chaining.
     */
    public Builder setResolvedTargetAppId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      resolvedTargetAppId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string resolved_target_app_id = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearResolvedTargetAppId() {
      resolvedTargetAppId_ = getDefaultInstance().getResolvedTargetAppId();
      onChanged();
      return this;
    }
    /**
     * <code>string resolved_target_app_id = 13;</code>
     * @param value The bytes for resolvedTargetAppId to set.
     * @return This builder for chaining.
     */
    public Builder setResolvedTargetAppIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      resolvedTargetAppId_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 4 in the builder, handled like the other string fields.
     */
    private Object requestingProjectNumber_ = "";
    /**
     * <code>string requesting_project_number = 4;</code>
     * @return The requestingProjectNumber.
     */
    public String getRequestingProjectNumber() {
      Object ref = requestingProjectNumber_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        requestingProjectNumber_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requesting_project_number = 4;</code>
     * @return The bytes for requestingProjectNumber.
     */
    public ByteString
        getRequestingProjectNumberBytes() {
      Object ref = requestingProjectNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestingProjectNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requesting_project_number = 4;</code>
     * @param value The requestingProjectNumber to set.
     * @return This builder for chaining.
     */
    public Builder setRequestingProjectNumber(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      requestingProjectNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requesting_project_number = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestingProjectNumber() {
      requestingProjectNumber_ = getDefaultInstance().getRequestingProjectNumber();
      onChanged();
      return this;
    }
    /**
     * <code>string requesting_project_number = 4;</code>
     * @param value The bytes for requestingProjectNumber to set.
     * @return This builder for chaining.
     */
    public Builder setRequestingProjectNumberBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      requestingProjectNumber_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 5 in the builder, handled like the other string fields.
     */
    private Object requestingVersionId_ = "";
    /**
     * <code>string requesting_version_id = 5;</code>
     * @return The requestingVersionId.
     */
    public String getRequestingVersionId() {
      Object ref = requestingVersionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        requestingVersionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requesting_version_id = 5;</code>
     * @return The bytes for requestingVersionId.
     */
    public ByteString
        getRequestingVersionIdBytes() {
      Object ref = requestingVersionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestingVersionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requesting_version_id = 5;</code>
     * @param value The requestingVersionId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestingVersionId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      requestingVersionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requesting_version_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestingVersionId() {
      requestingVersionId_ = getDefaultInstance().getRequestingVersionId();
      onChanged();
      return this;
    }
    /**
     * <code>string requesting_version_id = 5;</code>
     * @param value The bytes for requestingVersionId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestingVersionIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      requestingVersionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Only one of the pair holds the value at a time: once getApiSettingsFieldBuilder has made a
     * field builder, apiSettings_ is set to null and the field builder is the source.
     */
    private DatastorePb.DatastoreApiSettings apiSettings_;
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> apiSettingsBuilder_;
    /**
     * @return Whether the apiSettings field is set.
     */
    public boolean hasApiSettings() {
      // Present once a field builder exists, even if no value was ever set through it.
      return apiSettingsBuilder_ != null || apiSettings_ != null;
    }
    /**
     * @return The apiSettings.
     */
    public DatastorePb.DatastoreApiSettings getApiSettings() {
      if (apiSettingsBuilder_ == null) {
        return apiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : apiSettings_;
      } else {
        return apiSettingsBuilder_.getMessage();
      }
    }
    /**
     * Null throws only on the plain path; with a field builder the value goes to setMessage.
     */
    public Builder setApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (apiSettingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        apiSettings_ = value;
        onChanged();
      } else {
        apiSettingsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * Builds the given builder right away, so later changes to builderForValue do not reach this
     * field.
     */
    public Builder setApiSettings(
        DatastorePb.DatastoreApiSettings.Builder builderForValue) {
      if (apiSettingsBuilder_ == null) {
        apiSettings_ = builderForValue.build();
        onChanged();
      } else {
        apiSettingsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * With no current value, the argument is taken as is; otherwise the two are combined through a
     * new nested builder using buildPartial, so nothing is checked for required fields.
     */
    public Builder mergeApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (apiSettingsBuilder_ == null) {
        if (apiSettings_ != null) {
          apiSettings_ =
            DatastorePb.DatastoreApiSettings.newBuilder(apiSettings_).mergeFrom(value).buildPartial();
        } else {
          apiSettings_ = value;
        }
        onChanged();
      } else {
        apiSettingsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Both paths end with the field absent; the field-builder path also drops that builder.
     */
    public Builder clearApiSettings() {
      if (apiSettingsBuilder_ == null) {
        apiSettings_ = null;
        onChanged();
      } else {
        apiSettings_ = null;
        apiSettingsBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches the field to field-builder mode for good, until cleared; edits on the returned
     * builder show up in getApiSettings and in build().
     */
    public DatastorePb.DatastoreApiSettings.Builder getApiSettingsBuilder() {
      
      onChanged();
      return getApiSettingsFieldBuilder().getBuilder();
    }
    public DatastorePb.DatastoreApiSettingsOrBuilder getApiSettingsOrBuilder() {
      if (apiSettingsBuilder_ != null) {
        return apiSettingsBuilder_.getMessageOrBuilder();
      } else {
        return apiSettings_ == null ?
            DatastorePb.DatastoreApiSettings.getDefaultInstance() : apiSettings_;
      }
    }
    /**
     * Seeds the field builder with the current value, or the default instance when absent, links
     * it to this builder for change notices, and then nulls the plain field to keep a single
     * source.
     */
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> 
        getApiSettingsFieldBuilder() {
      if (apiSettingsBuilder_ == null) {
        apiSettingsBuilder_ = new SingleFieldBuilder<>(
                getApiSettings(),
                getParentForChildren(),
                isClean());
        apiSettings_ = null;
      }
      return apiSettingsBuilder_;
    }

    /**
     * Field 15 in the builder, using the same plain-or-field-builder pairing and the same set,
     * merge and clear rules as apiSettings_.
     */
    private DatastorePb.DatastoreApiSettings targetApiSettings_;
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> targetApiSettingsBuilder_;
    /**
     * @return Whether the targetApiSettings field is set.
     */
    public boolean hasTargetApiSettings() {
      return targetApiSettingsBuilder_ != null || targetApiSettings_ != null;
    }
    /**
     * @return The targetApiSettings.
     */
    public DatastorePb.DatastoreApiSettings getTargetApiSettings() {
      if (targetApiSettingsBuilder_ == null) {
        return targetApiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : targetApiSettings_;
      } else {
        return targetApiSettingsBuilder_.getMessage();
      }
    }
    public Builder setTargetApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (targetApiSettingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        targetApiSettings_ = value;
        onChanged();
      } else {
        targetApiSettingsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setTargetApiSettings(
        DatastorePb.DatastoreApiSettings.Builder builderForValue) {
      if (targetApiSettingsBuilder_ == null) {
        targetApiSettings_ = builderForValue.build();
        onChanged();
      } else {
        targetApiSettingsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeTargetApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (targetApiSettingsBuilder_ == null) {
        if (targetApiSettings_ != null) {
          targetApiSettings_ =
            DatastorePb.DatastoreApiSettings.newBuilder(targetApiSettings_).mergeFrom(value).buildPartial();
        } else {
          targetApiSettings_ = value;
        }
        onChanged();
      } else {
        targetApiSettingsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearTargetApiSettings() {
      if (targetApiSettingsBuilder_ == null) {
        targetApiSettings_ = null;
        onChanged();
      } else {
        targetApiSettings_ = null;
        targetApiSettingsBuilder_ = null;
      }

      return this;
    }
    public DatastorePb.DatastoreApiSettings.Builder getTargetApiSettingsBuilder() {
      
      onChanged();
      return getTargetApiSettingsFieldBuilder().getBuilder();
    }
    public DatastorePb.DatastoreApiSettingsOrBuilder getTargetApiSettingsOrBuilder() {
      if (targetApiSettingsBuilder_ != null) {
        return targetApiSettingsBuilder_.getMessageOrBuilder();
      } else {
        return targetApiSettings_ == null ?
            DatastorePb.DatastoreApiSettings.getDefaultInstance() : targetApiSettings_;
      }
    }
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> 
        getTargetApiSettingsFieldBuilder() {
      if (targetApiSettingsBuilder_ == null) {
        targetApiSettingsBuilder_ = new SingleFieldBuilder<>(
                getTargetApiSettings(),
                getParentForChildren(),
                isClean());
        targetApiSettings_ = null;
      }
      return targetApiSettingsBuilder_;
    }

    /**
     * Field 16 in the builder, with the same pairing rules.
     */
    private DatastorePb.DatastoreApiSettings requestingApiSettings_;
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> requestingApiSettingsBuilder_;
    /**
     * @return Whether the requestingApiSettings field is set.
     */
    public boolean hasRequestingApiSettings() {
      return requestingApiSettingsBuilder_ != null || requestingApiSettings_ != null;
    }
    /**
     * @return The requestingApiSettings.
     */
    public DatastorePb.DatastoreApiSettings getRequestingApiSettings() {
      if (requestingApiSettingsBuilder_ == null) {
        return requestingApiSettings_ == null ? DatastorePb.DatastoreApiSettings.getDefaultInstance() : requestingApiSettings_;
      } else {
        return requestingApiSettingsBuilder_.getMessage();
      }
    }
    public Builder setRequestingApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (requestingApiSettingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestingApiSettings_ = value;
        onChanged();
      } else {
        requestingApiSettingsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setRequestingApiSettings(
        DatastorePb.DatastoreApiSettings.Builder builderForValue) {
      if (requestingApiSettingsBuilder_ == null) {
        requestingApiSettings_ = builderForValue.build();
        onChanged();
      } else {
        requestingApiSettingsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeRequestingApiSettings(DatastorePb.DatastoreApiSettings value) {
      if (requestingApiSettingsBuilder_ == null) {
        if (requestingApiSettings_ != null) {
          requestingApiSettings_ =
            DatastorePb.DatastoreApiSettings.newBuilder(requestingApiSettings_).mergeFrom(value).buildPartial();
        } else {
          requestingApiSettings_ = value;
        }
        onChanged();
      } else {
        requestingApiSettingsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearRequestingApiSettings() {
      if (requestingApiSettingsBuilder_ == null) {
        requestingApiSettings_ = null;
        onChanged();
      } else {
        requestingApiSettings_ = null;
        requestingApiSettingsBuilder_ = null;
      }

      return this;
    }
    public DatastorePb.DatastoreApiSettings.Builder getRequestingApiSettingsBuilder() {
      
      onChanged();
      return getRequestingApiSettingsFieldBuilder().getBuilder();
    }
    public DatastorePb.DatastoreApiSettingsOrBuilder getRequestingApiSettingsOrBuilder() {
      if (requestingApiSettingsBuilder_ != null) {
        return requestingApiSettingsBuilder_.getMessageOrBuilder();
      } else {
        return requestingApiSettings_ == null ?
            DatastorePb.DatastoreApiSettings.getDefaultInstance() : requestingApiSettings_;
      }
    }
    private SingleFieldBuilder<
        DatastorePb.DatastoreApiSettings, DatastorePb.DatastoreApiSettings.Builder, DatastorePb.DatastoreApiSettingsOrBuilder> 
        getRequestingApiSettingsFieldBuilder() {
      if (requestingApiSettingsBuilder_ == null) {
        requestingApiSettingsBuilder_ = new SingleFieldBuilder<>(
                getRequestingApiSettings(),
                getParentForChildren(),
                isClean());
        requestingApiSettings_ = null;
      }
      return requestingApiSettingsBuilder_;
    }

    /**
     * Defaults to false, so a builder that never sets it leaves the field out of the output.
     */
    private boolean trusted_ ;
    /**
     * <code>bool trusted = 6;</code>
     * @return The trusted.
     */
    @Override
    public boolean getTrusted() {
      return trusted_;
    }
    /**
     * <code>bool trusted = 6;</code>
     * @param value The trusted to set.
     * @return This builder for chaining.
     */
    public Builder setTrusted(boolean value) {
      
      // A false value here still counts as a change for onChanged, but in a merge a false source
      // value is skipped.
      trusted_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool trusted = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrusted() {
      
      trusted_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 7, defaulting to false.
     */
    private boolean markChanges_ ;
    /**
     * <code>bool mark_changes = 7;</code>
     * @return The markChanges.
     */
    @Override
    public boolean getMarkChanges() {
      return markChanges_;
    }
    /**
     * <code>bool mark_changes = 7;</code>
     * @param value The markChanges to set.
     * @return This builder for chaining.
     */
    public Builder setMarkChanges(boolean value) {
      
      markChanges_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool mark_changes = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMarkChanges() {
      
      markChanges_ = false;
      onChanged();
      return this;
    }

    /**
     * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
     * @return The enum numeric value on the wire for preauthorization.
     */
    @Override
    public int getPreauthorizationValue() {
      // Returns 0 while another or no one-of case is set.
      if (authOverrideCase_ == 10) {
        return (Integer) authOverride_;
      }
      return 0;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
     * @param value The enum numeric value on the wire for preauthorization to set.
     * @return This builder for chaining.
     */
    public Builder setPreauthorizationValue(int value) {
      // Takes any int, so an unknown number can be stored and is later read back as UNRECOGNIZED.
      authOverrideCase_ = 10;
      authOverride_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
     * @return The preauthorization.
     */
    @Override
    public Preauthorization getPreauthorization() {
      if (authOverrideCase_ == 10) {
        Preauthorization result = Preauthorization.forNumber(
            (Integer) authOverride_);
        return result == null ? Preauthorization.UNRECOGNIZED : result;
      }
      return Preauthorization.NOT_PREAUTHORIZED;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
     * @param value The preauthorization to set.
     * @return This builder for chaining.
     */
    public Builder setPreauthorization(Preauthorization value) {
      // UNRECOGNIZED makes getNumber throw IllegalArgumentException before the one-of is touched,
      // so the builder is left as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      authOverrideCase_ = 10;
      authOverride_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.Preauthorization preauthorization = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearPreauthorization() {
      // Has no effect unless the one-of is on this case, so it never clears a different case.
      if (authOverrideCase_ == 10) {
        authOverrideCase_ = 0;
        authOverride_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Raw number for field 11; 0 means unspecified.
     */
    private int clientApiVersion_ = 0;
    /**
     * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
     * @return The enum numeric value on the wire for clientApiVersion.
     */
    @Override
    public int getClientApiVersionValue() {
      return clientApiVersion_;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
     * @param value The enum numeric value on the wire for clientApiVersion to set.
     * @return This builder for chaining.
     */
    public Builder setClientApiVersionValue(int value) {
      // Takes any int without checking it; unknown numbers are written as given.
      clientApiVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
     * @return The clientApiVersion.
     */
    @Override
    public ApiVersion getClientApiVersion() {
      ApiVersion result = ApiVersion.forNumber(clientApiVersion_);
      return result == null ? ApiVersion.UNRECOGNIZED : result;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
     * @param value The clientApiVersion to set.
     * @return This builder for chaining.
     */
    public Builder setClientApiVersion(ApiVersion value) {
      // Passing UNRECOGNIZED throws from getNumber before the field changes.
      if (value == null) {
        throw new NullPointerException();
      }
      
      clientApiVersion_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.cloud_datastore.internal.InternalHeader.ApiVersion client_api_version = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearClientApiVersion() {
      
      // Back to 0, API_VERSION_UNSPECIFIED, which writeTo skips.
      clientApiVersion_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureTagsIsMutable replaces it before the first
     * change.
     */
    private List<Integer> tags_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: if the bit is clear, the current list, empty or shared with a built message,
     * is copied into a new ArrayList that this builder then owns.
     */
    private void ensureTagsIsMutable() {
      if (!((bitField0_ & 0x00000800) == 0x00000800)) {
        tags_ = new java.util.ArrayList<Integer>(tags_);
        bitField0_ |= 0x00000800;
      }
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @return A list containing the tags.
     */
    @Override
    public List<LogsTags> getTagsList() {
      // A converting view over the builder's live list, so it shows later edits.
      return new Internal.ListAdapter<
          Integer, LogsTags>(tags_, tags_converter_);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @return The count of tags.
     */
    @Override
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param index The index of the element to return.
     * @return The tags at the given index.
     */
    @Override
    public LogsTags getTags(int index) {
      return tags_converter_.convert(tags_.get(index));
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param index The index to set the value at.
     * @param value The tags to set.
     * @return This builder for chaining.
     */
    public Builder setTags(
        int index, LogsTags value) {
      // Null throws before any copy. An index outside the list makes list.set throw
      // IndexOutOfBoundsException after ensureTagsIsMutable has already made its copy.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.set(index, value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param value The tags to add.
     * @return This builder for chaining.
     */
    public Builder addTags(LogsTags value) {
      // Stores the constant's number; adding UNRECOGNIZED throws from getNumber.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.add(value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param values The tags to add.
     * @return This builder for chaining.
     */
    public Builder addAllTags(
        Iterable<? extends LogsTags> values) {
      // Adds one at a time, so a null element or UNRECOGNIZED partway through throws with the
      // earlier elements already added.
      ensureTagsIsMutable();
      for (LogsTags value : values) {
        tags_.add(value.getNumber());
      }
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearTags() {
      // Goes back to the shared empty list and clears the ownership bit, so the next add makes a
      // fresh copy.
      tags_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000800);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @return A list containing the enum numeric values on the wire for tags.
     */
    public List<Integer>
        getTagsValueList() {
      // A read-only view of the live list: it reflects later builder edits but cannot be used to
      // change them.
      return java.util.Collections.unmodifiableList(tags_);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of tags at the given index.
     */
    public int getTagsValue(int index) {
      return tags_.get(index);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for tags to set.
     * @return This builder for chaining.
     */
    public Builder setTagsValue(
        int index, int value) {
      // Raw numbers are stored unchecked, so unknown values are allowed here.
      ensureTagsIsMutable();
      tags_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param value The enum numeric value on the wire for tags to add.
     * @return This builder for chaining.
     */
    public Builder addTagsValue(int value) {
      ensureTagsIsMutable();
      tags_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.LogsTags tags = 12;</code>
     * @param values The enum numeric values on the wire for tags to add.
     * @return This builder for chaining.
     */
    public Builder addAllTagsValue(
        Iterable<Integer> values) {
      // Unboxing a null element throws partway through, after earlier values have been added.
      ensureTagsIsMutable();
      for (int value : values) {
        tags_.add(value);
      }
      onChanged();
      return this;
    }

    /**
     * Same copy-on-write scheme as tags_, under bit 0x1000.
     */
    private List<Integer> requestOptions_ =
      java.util.Collections.emptyList();
    /**
     * Copies a shared or empty list into a private ArrayList before the first change and marks it
     * owned.
     */
    private void ensureRequestOptionsIsMutable() {
      if (!((bitField0_ & 0x00001000) == 0x00001000)) {
        requestOptions_ = new java.util.ArrayList<Integer>(requestOptions_);
        bitField0_ |= 0x00001000;
      }
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @return A list containing the requestOptions.
     */
    @Override
    public List<DatastoreRequestOptions> getRequestOptionsList() {
      return new Internal.ListAdapter<
          Integer, DatastoreRequestOptions>(requestOptions_, requestOptions_converter_);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @return The count of requestOptions.
     */
    @Override
    public int getRequestOptionsCount() {
      return requestOptions_.size();
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param index The index of the element to return.
     * @return The requestOptions at the given index.
     */
    @Override
    public DatastoreRequestOptions getRequestOptions(int index) {
      return requestOptions_converter_.convert(requestOptions_.get(index));
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param index The index to set the value at.
     * @param value The requestOptions to set.
     * @return This builder for chaining.
     */
    public Builder setRequestOptions(
        int index, DatastoreRequestOptions value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRequestOptionsIsMutable();
      requestOptions_.set(index, value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param value The requestOptions to add.
     * @return This builder for chaining.
     */
    public Builder addRequestOptions(DatastoreRequestOptions value) {
      // Stores the number; UNRECOGNIZED throws from getNumber before anything is added.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRequestOptionsIsMutable();
      requestOptions_.add(value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param values The requestOptions to add.
     * @return This builder for chaining.
     */
    public Builder addAllRequestOptions(
        Iterable<? extends DatastoreRequestOptions> values) {
      // Adds elements one by one; a failing element leaves earlier ones in place.
      ensureRequestOptionsIsMutable();
      for (DatastoreRequestOptions value : values) {
        requestOptions_.add(value.getNumber());
      }
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestOptions() {
      // Returns to the shared empty list and clears bit 0x1000.
      requestOptions_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00001000);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @return A list containing the enum numeric values on the wire for requestOptions.
     */
    public List<Integer>
        getRequestOptionsValueList() {
      // A read-only view of the builder's live list.
      return java.util.Collections.unmodifiableList(requestOptions_);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of requestOptions at the given index.
     */
    public int getRequestOptionsValue(int index) {
      return requestOptions_.get(index);
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for requestOptions to set.
     * @return This builder for chaining.
     */
    public Builder setRequestOptionsValue(
        int index, int value) {
      // Raw numbers, unknown ones included, are stored as given.
      ensureRequestOptionsIsMutable();
      requestOptions_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param value The enum numeric value on the wire for requestOptions to add.
     * @return This builder for chaining.
     */
    public Builder addRequestOptionsValue(int value) {
      ensureRequestOptionsIsMutable();
      requestOptions_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated .cloud_datastore.internal.InternalHeader.DatastoreRequestOptions request_options = 14;</code>
     * @param values The enum numeric values on the wire for requestOptions to add.
     * @return This builder for chaining.
     */
    public Builder addAllRequestOptionsValue(
        Iterable<Integer> values) {
      // A null element fails while unboxing, after earlier values have been added.
      ensureRequestOptionsIsMutable();
      for (int value : values) {
        requestOptions_.add(value);
      }
      onChanged();
      return this;
    }
    /**
     * Uses the proto3 variant of the inherited setter for the unknown-field set.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * The shared all-defaults instance. newBuilder, toBuilder, mergeFrom and the getters compare
   * against it or start from it.
   */
  private static final InternalHeader DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InternalHeader();
  }

  public static InternalHeader getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type; every parseFrom overload and Builder.mergeFrom reach
   * parsePartialFrom.
   */
  private static final Parser<InternalHeader>
      PARSER = new AbstractParser<InternalHeader>() {
    @Override
    public InternalHeader parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // When the inherited usingExperimentalRuntime flag is set, parsing goes through
      // mergeFromInternal and makeImmutableInternal on a default instance instead of the stream
      // constructor.
      if (usingExperimentalRuntime) {
        InternalHeader msg = new InternalHeader();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      // The usual path, which runs the tag loop in the private stream constructor.
      return new InternalHeader(input, extensionRegistry);
    }
  };

  /**
   * Exposes PARSER to code that parses this type without a class-specific parseFrom call, such as
   * the nested-message reads in the stream constructor.
   */
  public static Parser<InternalHeader> parser() {
    return PARSER;
  }

  /**
   * Returns the same PARSER for every instance.
   */
  @Override
  public Parser<InternalHeader> getParserForType() {
    return PARSER;
  }

  /**
   * Returns DEFAULT_INSTANCE, the same all-defaults message for every instance.
   */
  @Override
  public InternalHeader getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
