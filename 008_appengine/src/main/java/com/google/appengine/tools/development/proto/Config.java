/*
 * Holds one runtime configuration record for a development app server: app, version and root
 * identifiers, the API host and port, file-pattern strings, lists of libraries and environment
 * entries, and optional per-language, Cloud SQL and VM sub-records. Bytes enter through PARSER,
 * which runs the private parsing constructor to fill fields and a presence bitmask; the same mask
 * then drives writeTo, getSerializedSize and isInitialized. The nested Builder is the mutable
 * side: setters record presence in the Builder's own bitmask, and buildPartial copies values into
 * a new message while remapping bits, because the two masks number fields differently. build()
 * succeeds only once app_id, version_id, application_root, api_port, datacenter, instance_id and
 * auth_domain are all set.
 */
package com.google.appengine.tools.development.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code apphosting.tools.devappserver2.Config}
 */
public final class Config extends
    GeneratedMessage implements
    ConfigOrBuilder {
  // Use Config.newBuilder() to construct.
  private Config(GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns every field and the presence mask on
    // the new instance immediately after this returns, so nothing here reads builder state.
    super(builder);
  }
  /**
   * Gives every field its declared default while leaving bitField0_ at zero, so each has* method
   * answers false even though getters return values such as "localhost", "^$" or 1.
   * DEFAULT_INSTANCE and the parsing constructor (through this()) both start from this state.
   */
  private Config() {
    appId_ = com.google.protobuf.ByteString.EMPTY;
    versionId_ = com.google.protobuf.ByteString.EMPTY;
    applicationRoot_ = com.google.protobuf.ByteString.EMPTY;
    threadsafe_ = false;
    apiHost_ = "localhost";
    apiPort_ = 0;
    libraries_ = java.util.Collections.emptyList();
    skipFiles_ = "^$";
    staticFiles_ = "^$";
    environ_ = java.util.Collections.emptyList();
    datacenter_ = "";
    instanceId_ = "";
    stderrLogLevel_ = 1L;
    authDomain_ = "";
    maxInstances_ = 0;
    serverPort_ = 0;
    vm_ = false;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the set that the parsing constructor's finally block builds; writeTo and
    // getSerializedSize append it after the known fields, so tags this class does not recognise
    // survive a parse-then-write round trip.
    return unknownFields;
  }
  private Config(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // Runs the default constructor first so that any field absent from the input keeps its default
    // value rather than a Java zero or null.
    this();
    // Local to this parse: records which repeated lists have been replaced by a growable
    // ArrayList, 0x40 for libraries and 0x1000 for environ. These values coincide with the message
    // presence bits for skip_files and datacenter, but they live in a separate variable and never
    // touch bitField0_.
    int mutable_bitField0_ = 0;
    // Collects every field whose tag matches no case below, so it can be attached to the message
    // once parsing ends.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Loops until readTag returns 0 at end of input or parseUnknownField reports an end-group
      // tag; each pass consumes exactly one field.
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type; for example app_id
        // is field 1 with length-delimited type 2, giving 8 + 2 = 10.
        int tag = input.readTag();
        switch (tag) {
          // Zero is never a legal tag, so readTag uses it to signal that the input is exhausted.
          case 0:
            done = true;
            break;
          // Although written first, Java picks default only when no case matches, so the ordering
          // of the case labels has no effect on dispatch.
          default: {
            // Copies the unknown field into the set, or returns false when the tag closes a group,
            // which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // app_id, tag 10. If the field appears twice the later value overwrites the earlier one,
          // as usual for singular fields.
          case 10: {
            bitField0_ |= 0x00000001;
            appId_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            versionId_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            applicationRoot_ = input.readBytes();
            break;
          }
          // threadsafe, tag 32 = (4 << 3) | 0, a varint-encoded boolean.
          case 32: {
            bitField0_ |= 0x00000008;
            threadsafe_ = input.readBool();
            break;
          }
          // api_port is field 5 but takes bit 0x20, because bit 0x10 belongs to api_host (field
          // 17); presence bits follow declaration order, not field numbers.
          case 40: {
            bitField0_ |= 0x00000020;
            apiPort_ = input.readInt32();
            break;
          }
          // libraries, tag 50 = (6 << 3) | 2. The first occurrence swaps the shared immutable
          // empty list for an ArrayList; every later occurrence appends, so three encoded entries
          // yield a three-element list in wire order.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              libraries_ = new java.util.ArrayList<com.google.appengine.tools.development.proto.Library>();
              mutable_bitField0_ |= 0x00000040;
            }
            libraries_.add(
                input.readMessage(Library.PARSER, extensionRegistry));
            break;
          }
          // skip_files keeps the raw ByteString in an Object field; decoding to String is deferred
          // until getSkipFiles is called, so bytes that are not valid UTF-8 still round-trip
          // unchanged.
          case 58: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000040;
            skipFiles_ = bs;
            break;
          }
          case 66: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            staticFiles_ = bs;
            break;
          }
          // php_config, tag 74 = (9 << 3) | 2. If the field was already seen, the earlier value is
          // turned into a builder and the new one merged into it, so two occurrences that set
          // different sub-fields combine instead of the second replacing the first.
          case 74: {
            PhpConfig.Builder subBuilder = null;
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
              subBuilder = phpConfig_.toBuilder();
            }
            phpConfig_ = input.readMessage(PhpConfig.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(phpConfig_);
              phpConfig_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000200;
            break;
          }
          // environ, tag 82 = (10 << 3) | 2, handled like libraries: first occurrence allocates
          // the ArrayList, later ones append.
          case 82: {
            if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
              environ_ = new java.util.ArrayList<com.google.appengine.tools.development.proto.Environ>();
              mutable_bitField0_ |= 0x00001000;
            }
            environ_.add(
                input.readMessage(Environ.PARSER, extensionRegistry));
            break;
          }
          // cloud_sql_config, tag 90 = (11 << 3) | 2, merged across repeated occurrences in the
          // same way as php_config.
          case 90: {
            CloudSQL.Builder subBuilder = null;
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
              subBuilder = cloudSqlConfig_.toBuilder();
            }
            cloudSqlConfig_ = input.readMessage(CloudSQL.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cloudSqlConfig_);
              cloudSqlConfig_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000800;
            break;
          }
          // datacenter, tag 98 = (12 << 3) | 2; stored as raw bytes and marked present with bit
          // 0x1000.
          case 98: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00001000;
            datacenter_ = bs;
            break;
          }
          // instance_id, tag 106 = (13 << 3) | 2, bit 0x2000.
          case 106: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00002000;
            instanceId_ = bs;
            break;
          }
          // python_config, tag 114 = (14 << 3) | 2, uses bit 0x100 even though it is field 14,
          // again following declaration order.
          case 114: {
            PythonConfig.Builder subBuilder = null;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = pythonConfig_.toBuilder();
            }
            pythonConfig_ = input.readMessage(PythonConfig.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pythonConfig_);
              pythonConfig_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          // stderr_log_level, tag 120 = (15 << 3) | 0, read as a 64-bit varint into a long.
          case 120: {
            bitField0_ |= 0x00004000;
            stderrLogLevel_ = input.readInt64();
            break;
          }
          // auth_domain, tag 130 = (16 << 3) | 2. Tags above 127 take two varint bytes on the
          // wire, but readTag has already decoded them to this int.
          case 130: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00008000;
            authDomain_ = bs;
            break;
          }
          // api_host, tag 138 = (17 << 3) | 2; its presence bit 0x10 sits between threadsafe and
          // api_port.
          case 138: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            apiHost_ = bs;
            break;
          }
          // max_instances, tag 144 = (18 << 3) | 0.
          case 144: {
            bitField0_ |= 0x00010000;
            maxInstances_ = input.readInt32();
            break;
          }
          // vm_config, tag 154 = (19 << 3) | 2, merged across repeated occurrences like the other
          // nested messages.
          case 154: {
            VMConfig.Builder subBuilder = null;
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
              subBuilder = vmConfig_.toBuilder();
            }
            vmConfig_ = input.readMessage(VMConfig.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(vmConfig_);
              vmConfig_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00020000;
            break;
          }
          // server_port, tag 160 = (20 << 3) | 0.
          case 160: {
            bitField0_ |= 0x00040000;
            serverPort_ = input.readInt32();
            break;
          }
          // java_config, tag 170 = (21 << 3) | 2, presence bit 0x400.
          case 170: {
            JavaConfig.Builder subBuilder = null;
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
              subBuilder = javaConfig_.toBuilder();
            }
            javaConfig_ = input.readMessage(JavaConfig.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(javaConfig_);
              javaConfig_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000400;
            break;
          }
          // vm, tag 176 = (22 << 3) | 0, a boolean.
          case 176: {
            bitField0_ |= 0x00080000;
            vm_ = input.readBool();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // A constructor cannot throw a checked InvalidProtocolBufferException, so it travels inside
      // a RuntimeException together with the partly built message; PARSER.parsePartialFrom unwraps
      // it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are converted to InvalidProtocolBufferException with the same text
      // before wrapping, so PARSER sees one exception shape for every failure.
      throw new RuntimeException(
          new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // The finally block runs on success and failure alike, so even a partial message returned
      // through the exception holds read-only lists rather than the ArrayLists filled above.
      if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
        libraries_ = java.util.Collections.unmodifiableList(libraries_);
      }
      if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
        environ_ = java.util.Collections.unmodifiableList(environ_);
      }
      // Freezes the collected unknown fields onto this instance; this must happen after the loop
      // because the set keeps growing while parsing.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Supplies the schema descriptor held by RuntimeConfig, which reflection-based code uses to
    // look up fields by name or number.
    return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_Config_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialised on first use for both Config and its Builder, and
    // reflective get/set calls go through it.
    return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_Config_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.tools.development.proto.Config.class, com.google.appengine.tools.development.proto.Config.Builder.class);
  }

  /**
   * Presence mask for the built message, one bit per singular field in declaration order: 0x1
   * app_id, 0x2 version_id, 0x4 application_root, 0x8 threadsafe, 0x10 api_host, 0x20 api_port,
   * 0x40 skip_files, 0x80 static_files, 0x100 python_config, 0x200 php_config, 0x400 java_config,
   * 0x800 cloud_sql_config, 0x1000 datacenter, 0x2000 instance_id, 0x4000 stderr_log_level, 0x8000
   * auth_domain, 0x10000 max_instances, 0x20000 vm_config, 0x40000 server_port, 0x80000 vm.
   * Repeated fields have no bit.
   */
  private int bitField0_;
  public static final int APP_ID_FIELD_NUMBER = 1;
  /**
   * Starts as an empty ByteString; only hasAppId distinguishes "never set" from "explicitly set to
   * empty", and isInitialized relies on that bit rather than on the content.
   */
  private com.google.protobuf.ByteString appId_;
  /**
   * <code>required bytes app_id = 1;</code>
   */
  @Override
  public boolean hasAppId() {
    // Presence is read from bit 0x1 alone, so an app_id set to zero bytes still counts as present.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required bytes app_id = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString getAppId() {
    return appId_;
  }

  public static final int VERSION_ID_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString versionId_;
  /**
   * <code>required bytes version_id = 2;</code>
   */
  @Override
  public boolean hasVersionId() {
    // Bit 0x2; also one of the required fields checked by isInitialized.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required bytes version_id = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString getVersionId() {
    return versionId_;
  }

  public static final int APPLICATION_ROOT_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString applicationRoot_;
  /**
   * <code>required bytes application_root = 3;</code>
   */
  @Override
  public boolean hasApplicationRoot() {
    // Bit 0x4; required, so a message lacking it fails isInitialized and build().
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required bytes application_root = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString getApplicationRoot() {
    return applicationRoot_;
  }

  public static final int THREADSAFE_FIELD_NUMBER = 4;
  private boolean threadsafe_;
  /**
   * <code>optional bool threadsafe = 4;</code>
   */
  @Override
  public boolean hasThreadsafe() {
    // Bit 0x8. Because presence is tracked separately, a stored false is distinguishable from an
    // absent field.
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool threadsafe = 4;</code>
   */
  @Override
  public boolean getThreadsafe() {
    return threadsafe_;
  }

  public static final int API_HOST_FIELD_NUMBER = 17;
  /**
   * Holds either a String or a ByteString: a String when set through the builder or after
   * decoding, a ByteString after parsing or after getApiHostBytes.
   */
  private java.lang.Object apiHost_;
  /**
   * <code>optional string api_host = 17 [default = "localhost"];</code>
   */
  @Override
  public boolean hasApiHost() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string api_host = 17 [default = "localhost"];</code>
   */
  @Override
  public java.lang.String getApiHost() {
    // Converts lazily: a String is returned as is, while a ByteString is decoded on each call
    // until a valid decode can be cached.
    java.lang.Object ref = apiHost_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes stay
      // stored so writeTo still emits exactly what was read, and later calls decode again.
      if (bs.isValidUtf8()) {
        apiHost_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string api_host = 17 [default = "localhost"];</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getApiHostBytes() {
    // The reverse conversion: a String is encoded to UTF-8 and the ByteString cached, so
    // alternating getApiHost and getApiHostBytes calls can switch the stored form back and forth
    // without changing the value.
    java.lang.Object ref = apiHost_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      apiHost_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int API_PORT_FIELD_NUMBER = 5;
  /**
   * Defaults to 0, but only bit 0x20 tells whether a port was actually supplied; a port of 0 that
   * was set still satisfies the required-field check.
   */
  private int apiPort_;
  /**
   * <code>required int32 api_port = 5;</code>
   */
  @Override
  public boolean hasApiPort() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>required int32 api_port = 5;</code>
   */
  @Override
  public int getApiPort() {
    return apiPort_;
  }

  public static final int LIBRARIES_FIELD_NUMBER = 6;
  /**
   * Either the shared empty list, the read-only list left by the parsing constructor, or whatever
   * Builder.buildPartial handed over.
   */
  private java.util.List<com.google.appengine.tools.development.proto.Library> libraries_;
  /**
   * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
   */
  @Override
  public java.util.List<Library> getLibrariesList() {
    // Returns the stored list itself without making a copy.
    return libraries_;
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
   */
  @Override
  public java.util.List<? extends LibraryOrBuilder> 
      getLibrariesOrBuilderList() {
    // The same list as getLibrariesList, viewed through the read-only interface type.
    return libraries_;
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
   */
  @Override
  public int getLibrariesCount() {
    // Zero when no libraries were parsed or added; isInitialized iterates up to this count.
    return libraries_.size();
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
   */
  @Override
  public Library getLibraries(int index) {
    // Indexing follows java.util.List, so an index outside 0 to count-1 throws
    // IndexOutOfBoundsException.
    return libraries_.get(index);
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
   */
  @Override
  public LibraryOrBuilder getLibrariesOrBuilder(
      int index) {
    return libraries_.get(index);
  }

  public static final int SKIP_FILES_FIELD_NUMBER = 7;
  /**
   * Defaults to the String "^$" and switches to a ByteString only after parsing or
   * getSkipFilesBytes.
   */
  private java.lang.Object skipFiles_;
  /**
   * <code>optional string skip_files = 7 [default = "^$"];</code>
   */
  @Override
  public boolean hasSkipFiles() {
    // Uses message bit 0x40; the Builder tracks the same field with bit 0x80, and buildPartial
    // translates between them.
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string skip_files = 7 [default = "^$"];</code>
   */
  @Override
  public java.lang.String getSkipFiles() {
    // Same lazy decode-and-cache scheme as getApiHost; a valid UTF-8 value is decoded at most
    // once.
    java.lang.Object ref = skipFiles_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        skipFiles_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string skip_files = 7 [default = "^$"];</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSkipFilesBytes() {
    // Encodes and caches; writeTo and getSerializedSize both call this, so a String value is
    // encoded once and the bytes reused afterwards.
    java.lang.Object ref = skipFiles_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      skipFiles_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int STATIC_FILES_FIELD_NUMBER = 8;
  /**
   * Same representation rules as skipFiles_, with presence bit 0x80.
   */
  private java.lang.Object staticFiles_;
  /**
   * <code>optional string static_files = 8 [default = "^$"];</code>
   */
  @Override
  public boolean hasStaticFiles() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string static_files = 8 [default = "^$"];</code>
   */
  @Override
  public java.lang.String getStaticFiles() {
    // Decodes stored bytes on demand and caches the String when the bytes are valid UTF-8.
    java.lang.Object ref = staticFiles_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        staticFiles_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string static_files = 8 [default = "^$"];</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getStaticFilesBytes() {
    // Supplies the bytes that writeTo emits for field 8.
    java.lang.Object ref = staticFiles_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      staticFiles_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PYTHON_CONFIG_FIELD_NUMBER = 14;
  /**
   * Null means absent; the getters substitute the default instance so callers never receive null.
   */
  private com.google.appengine.tools.development.proto.PythonConfig pythonConfig_;
  /**
   * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
   */
  @Override
  public boolean hasPythonConfig() {
    // Bit 0x100 in the message; the Builder uses 0x200 for the same field.
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
   */
  @Override
  public PythonConfig getPythonConfig() {
    // Returns PythonConfig.getDefaultInstance() when unset, so reading sub-fields of an absent
    // config yields their defaults instead of throwing.
    return pythonConfig_ == null ? PythonConfig.getDefaultInstance() : pythonConfig_;
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
   */
  @Override
  public PythonConfigOrBuilder getPythonConfigOrBuilder() {
    return pythonConfig_ == null ? PythonConfig.getDefaultInstance() : pythonConfig_;
  }

  public static final int PHP_CONFIG_FIELD_NUMBER = 9;
  /**
   * Null when absent; isInitialized checks its own required fields only when hasPhpConfig is true.
   */
  private com.google.appengine.tools.development.proto.PhpConfig phpConfig_;
  /**
   * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
   */
  @Override
  public boolean hasPhpConfig() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
   */
  @Override
  public PhpConfig getPhpConfig() {
    // Never returns null; an unset field yields the shared default instance.
    return phpConfig_ == null ? PhpConfig.getDefaultInstance() : phpConfig_;
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
   */
  @Override
  public PhpConfigOrBuilder getPhpConfigOrBuilder() {
    return phpConfig_ == null ? PhpConfig.getDefaultInstance() : phpConfig_;
  }

  public static final int JAVA_CONFIG_FIELD_NUMBER = 21;
  /**
   * Null when absent; writeTo emits it under field 21 only when bit 0x400 is set.
   */
  private com.google.appengine.tools.development.proto.JavaConfig javaConfig_;
  /**
   * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
   */
  @Override
  public boolean hasJavaConfig() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
   */
  @Override
  public JavaConfig getJavaConfig() {
    // Falls back to JavaConfig.getDefaultInstance() when unset.
    return javaConfig_ == null ? JavaConfig.getDefaultInstance() : javaConfig_;
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
   */
  @Override
  public JavaConfigOrBuilder getJavaConfigOrBuilder() {
    return javaConfig_ == null ? JavaConfig.getDefaultInstance() : javaConfig_;
  }

  public static final int ENVIRON_FIELD_NUMBER = 10;
  /**
   * Same ownership rules as libraries_: an immutable empty list by default, or a read-only list
   * after parsing.
   */
  private java.util.List<com.google.appengine.tools.development.proto.Environ> environ_;
  /**
   * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
   */
  @Override
  public java.util.List<Environ> getEnvironList() {
    return environ_;
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
   */
  @Override
  public java.util.List<? extends EnvironOrBuilder> 
      getEnvironOrBuilderList() {
    return environ_;
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
   */
  @Override
  public int getEnvironCount() {
    // Used by isInitialized to walk every entry and confirm each one is itself initialized.
    return environ_.size();
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
   */
  @Override
  public Environ getEnviron(int index) {
    return environ_.get(index);
  }
  /**
   * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
   */
  @Override
  public EnvironOrBuilder getEnvironOrBuilder(
      int index) {
    return environ_.get(index);
  }

  public static final int CLOUD_SQL_CONFIG_FIELD_NUMBER = 11;
  /**
   * Null when absent; like php_config, it is validated recursively only when present.
   */
  private com.google.appengine.tools.development.proto.CloudSQL cloudSqlConfig_;
  /**
   * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
   */
  @Override
  public boolean hasCloudSqlConfig() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
   */
  @Override
  public CloudSQL getCloudSqlConfig() {
    // Returns the default CloudSQL instance when unset, never null.
    return cloudSqlConfig_ == null ? CloudSQL.getDefaultInstance() : cloudSqlConfig_;
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
   */
  @Override
  public CloudSQLOrBuilder getCloudSqlConfigOrBuilder() {
    return cloudSqlConfig_ == null ? CloudSQL.getDefaultInstance() : cloudSqlConfig_;
  }

  public static final int DATACENTER_FIELD_NUMBER = 12;
  /**
   * Required string with an empty default; presence bit 0x1000 alone decides whether isInitialized
   * accepts it.
   */
  private java.lang.Object datacenter_;
  /**
   * <code>required string datacenter = 12;</code>
   */
  @Override
  public boolean hasDatacenter() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>required string datacenter = 12;</code>
   */
  @Override
  public java.lang.String getDatacenter() {
    // Lazily decodes stored bytes and caches the String only for valid UTF-8.
    java.lang.Object ref = datacenter_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        datacenter_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string datacenter = 12;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDatacenterBytes() {
    // Encodes a stored String once and caches the bytes for serialization.
    java.lang.Object ref = datacenter_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      datacenter_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INSTANCE_ID_FIELD_NUMBER = 13;
  /**
   * Required string, presence bit 0x2000, with the same String/ByteString dual storage.
   */
  private java.lang.Object instanceId_;
  /**
   * <code>required string instance_id = 13;</code>
   */
  @Override
  public boolean hasInstanceId() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>required string instance_id = 13;</code>
   */
  @Override
  public java.lang.String getInstanceId() {
    // Decode-on-demand getter; an invalid UTF-8 value is decoded again on each call.
    java.lang.Object ref = instanceId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        instanceId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string instance_id = 13;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getInstanceIdBytes() {
    java.lang.Object ref = instanceId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      instanceId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int STDERR_LOG_LEVEL_FIELD_NUMBER = 15;
  /**
   * Defaults to 1, both here and in the Builder's clear methods, so an unset level reads as 1
   * rather than 0.
   */
  private long stderrLogLevel_;
  /**
   * <pre>
   * The log level threshold to use when logging to stderr.
   * </pre>
   *
   * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
   */
  @Override
  public boolean hasStderrLogLevel() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <pre>
   * The log level threshold to use when logging to stderr.
   * </pre>
   *
   * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
   */
  @Override
  public long getStderrLogLevel() {
    return stderrLogLevel_;
  }

  public static final int AUTH_DOMAIN_FIELD_NUMBER = 16;
  /**
   * Required string, presence bit 0x8000; the last required field that isInitialized checks.
   */
  private java.lang.Object authDomain_;
  /**
   * <code>required string auth_domain = 16;</code>
   */
  @Override
  public boolean hasAuthDomain() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>required string auth_domain = 16;</code>
   */
  @Override
  public java.lang.String getAuthDomain() {
    // Returns the decoded String, caching it when the stored bytes are valid UTF-8.
    java.lang.Object ref = authDomain_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        authDomain_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string auth_domain = 16;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAuthDomainBytes() {
    java.lang.Object ref = authDomain_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      authDomain_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MAX_INSTANCES_FIELD_NUMBER = 18;
  /**
   * Defaults to 0; presence bit 0x10000 distinguishes an explicit 0 from an absent value.
   */
  private int maxInstances_;
  /**
   * <code>optional int32 max_instances = 18 [default = 0];</code>
   */
  @Override
  public boolean hasMaxInstances() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional int32 max_instances = 18 [default = 0];</code>
   */
  @Override
  public int getMaxInstances() {
    return maxInstances_;
  }

  public static final int VM_CONFIG_FIELD_NUMBER = 19;
  /**
   * Null when absent; not part of the isInitialized checks.
   */
  private com.google.appengine.tools.development.proto.VMConfig vmConfig_;
  /**
   * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
   */
  @Override
  public boolean hasVmConfig() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
   */
  @Override
  public VMConfig getVmConfig() {
    // Falls back to VMConfig.getDefaultInstance() when unset.
    return vmConfig_ == null ? VMConfig.getDefaultInstance() : vmConfig_;
  }
  /**
   * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
   */
  @Override
  public VMConfigOrBuilder getVmConfigOrBuilder() {
    return vmConfig_ == null ? VMConfig.getDefaultInstance() : vmConfig_;
  }

  public static final int SERVER_PORT_FIELD_NUMBER = 20;
  /**
   * Defaults to 0, presence bit 0x40000.
   */
  private int serverPort_;
  /**
   * <code>optional int32 server_port = 20;</code>
   */
  @Override
  public boolean hasServerPort() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional int32 server_port = 20;</code>
   */
  @Override
  public int getServerPort() {
    return serverPort_;
  }

  public static final int VM_FIELD_NUMBER = 22;
  /**
   * Defaults to false, presence bit 0x80000.
   */
  private boolean vm_;
  /**
   * <code>optional bool vm = 22;</code>
   */
  @Override
  public boolean hasVm() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional bool vm = 22;</code>
   */
  @Override
  public boolean getVm() {
    return vm_;
  }

  /**
   * Caches the result of isInitialized: -1 not yet computed, 0 false, 1 true. The cache stays
   * valid because a built message's field values never change.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Returns the cached answer immediately once computed, so repeated validation costs one byte
    // comparison.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Checks the seven required fields first; the first missing one stores 0 and returns false.
    // For example, a message built with buildPartial and no datacenter fails here.
    if (!hasAppId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasVersionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasApplicationRoot()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasApiPort()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDatacenter()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasInstanceId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAuthDomain()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Each library must itself be initialized; one incomplete entry among many marks the whole
    // message as not initialized.
    for (int i = 0; i < getLibrariesCount(); i++) {
      if (!getLibraries(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Nested configs are checked only when present; python_config, java_config and vm_config take
    // no part in this check.
    if (hasPhpConfig()) {
      if (!getPhpConfig().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getEnvironCount(); i++) {
      if (!getEnviron(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCloudSqlConfig()) {
      if (!getCloudSqlConfig().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Reached only when every check passed, so the cache is set to 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each singular field is written only if its presence bit is set, so a field holding its
    // default but never set is omitted from the output.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, appId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, versionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, applicationRoot_);
    }
    // Fields are emitted in ascending field-number order (1 through 22), not in presence-bit
    // order; python_config (bit 0x100, field 14) is therefore written after instance_id (field
    // 13).
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBool(4, threadsafe_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(5, apiPort_);
    }
    // Repeated entries are written one per element under the same field number; an empty list
    // writes nothing.
    for (int i = 0; i < libraries_.size(); i++) {
      output.writeMessage(6, libraries_.get(i));
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // Obtains bytes through the getter, which may convert a cached String and store the result
      // for later calls.
      output.writeBytes(7, getSkipFilesBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getStaticFilesBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      // Goes through getPhpConfig rather than the field, which cannot be null while bit 0x200 is
      // set.
      output.writeMessage(9, getPhpConfig());
    }
    for (int i = 0; i < environ_.size(); i++) {
      output.writeMessage(10, environ_.get(i));
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeMessage(11, getCloudSqlConfig());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeBytes(12, getDatacenterBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeBytes(13, getInstanceIdBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeMessage(14, getPythonConfig());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt64(15, stderrLogLevel_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBytes(16, getAuthDomainBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(17, getApiHostBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeInt32(18, maxInstances_);
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeMessage(19, getVmConfig());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeInt32(20, serverPort_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeMessage(21, getJavaConfig());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.writeBool(22, vm_);
    }
    // Unknown fields go last, after every known field, which keeps reserialized output a superset
    // of what was understood.
    unknownFields.writeTo(output);
  }

  /**
   * Caches the encoded size; -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached size when available; the value never changes because message contents are
    // fixed.
    if (size != -1) return size;

    // Must test exactly the same presence bits and lists as writeTo; if the two disagree, the
    // length prefix written for an enclosing message will not match the bytes produced.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, appId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, versionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, applicationRoot_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, threadsafe_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, apiPort_);
    }
    // Each list element adds its tag, its length prefix and its own encoded size.
    for (int i = 0; i < libraries_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, libraries_.get(i));
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getSkipFilesBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getStaticFilesBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getPhpConfig());
    }
    for (int i = 0; i < environ_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, environ_.get(i));
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getCloudSqlConfig());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(12, getDatacenterBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(13, getInstanceIdBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getPythonConfig());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(15, stderrLogLevel_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(16, getAuthDomainBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(17, getApiHostBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(18, maxInstances_);
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getVmConfig());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(20, serverPort_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getJavaConfig());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(22, vm_);
    }
    // Adds the unknown fields' size so the total matches writeTo byte for byte.
    size += unknownFields.getSerializedSize();
    // Stores the result so later calls, for example one per enclosing message write, skip the
    // recomputation.
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  /**
   * Lazily filled on first request and reused afterwards; volatile so that a value set by one
   * thread is visible to others.
   */
  private static volatile MutableMessage mutableDefault = null;
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      // Looks the counterpart up by the fully qualified class name given here, so that string must
      // match the name of that class.
      mutableDefault = internalMutableDefault("com.google.appengine.tools.development.proto.proto1api.Config");
    }
    return mutableDefault;
  }

  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload simply forwards to PARSER; as the protobuf
    // library's AbstractParser documents, these reject input that leaves required fields unset,
    // unlike parsePartialFrom.
    return PARSER.parseFrom(data);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Byte array overload; malformed input surfaces as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads until the stream ends, so the stream must contain exactly one message.
    return PARSER.parseFrom(input);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, which allows several
    // messages to be read from one stream in sequence.
    return PARSER.parseDelimitedFrom(input);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Reads from an already-positioned CodedInputStream, leaving it after the last consumed field.
    return PARSER.parseFrom(input);
  }
  @SuppressWarnings("unchecked")
  public static com.google.appengine.tools.development.proto.Config parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the short path and returns an empty Builder without
    // any merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.appengine.tools.development.proto.Config prototype) {
    // Copies every present field of prototype into a new Builder; the prototype itself is never
    // modified.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging from the default instance would copy nothing, so that case skips mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // Builders created with a parent notify that parent through onChanged when they are modified,
    // letting an enclosing builder know its nested content changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code apphosting.tools.devappserver2.Config}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<
        Builder> implements
      com.google.appengine.tools.development.proto.ConfigOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_Config_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_Config_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.tools.development.proto.Config.class, com.google.appengine.tools.development.proto.Config.Builder.class);
    }

    // Construct using com.google.appengine.tools.development.proto.Config.newBuilder()
    private Builder() {
      // Normally a no-op; only when alwaysUseFieldBuilders is set does it create the nested field
      // builders up front.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When set, every nested and repeated field is accessed through its field builder from the
      // start rather than through the plain fields below.
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        getLibrariesFieldBuilder();
        getPythonConfigFieldBuilder();
        getPhpConfigFieldBuilder();
        getJavaConfigFieldBuilder();
        getEnvironFieldBuilder();
        getCloudSqlConfigFieldBuilder();
        getVmConfigFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets each field to its default and clears its bit; a field builder, if one exists, is
      // cleared in place rather than discarded.
      super.clear();
      appId_ = com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      versionId_ = com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      applicationRoot_ = com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      threadsafe_ = false;
      bitField0_ = (bitField0_ & ~0x00000008);
      apiHost_ = "localhost";
      bitField0_ = (bitField0_ & ~0x00000010);
      apiPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      // Without a field builder the list goes back to the shared empty list and the ownership bit
      // 0x40 is dropped, so the next add copies it first.
      if (librariesBuilder_ == null) {
        libraries_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
      } else {
        librariesBuilder_.clear();
      }
      // In the Builder's layout skip_files uses bit 0x80, one higher than in the message, because
      // 0x40 is taken by the libraries ownership flag.
      skipFiles_ = "^$";
      bitField0_ = (bitField0_ & ~0x00000080);
      staticFiles_ = "^$";
      bitField0_ = (bitField0_ & ~0x00000100);
      if (pythonConfigBuilder_ == null) {
        pythonConfig_ = null;
      } else {
        pythonConfigBuilder_.clear();
      }
      // Clears the python_config bit (0x200 in this layout) after resetting either the plain field
      // or its field builder.
      bitField0_ = (bitField0_ & ~0x00000200);
      if (phpConfigBuilder_ == null) {
        phpConfig_ = null;
      } else {
        phpConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000400);
      if (javaConfigBuilder_ == null) {
        javaConfig_ = null;
      } else {
        javaConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000800);
      // Environ follows the same pattern with ownership bit 0x1000.
      if (environBuilder_ == null) {
        environ_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
      } else {
        environBuilder_.clear();
      }
      if (cloudSqlConfigBuilder_ == null) {
        cloudSqlConfig_ = null;
      } else {
        cloudSqlConfigBuilder_.clear();
      }
      // Clears the cloud_sql_config bit 0x2000; each bit clear in this method follows the reset of
      // its own field.
      bitField0_ = (bitField0_ & ~0x00002000);
      datacenter_ = "";
      bitField0_ = (bitField0_ & ~0x00004000);
      instanceId_ = "";
      bitField0_ = (bitField0_ & ~0x00008000);
      // stderr_log_level goes back to 1, its declared default, not to 0.
      stderrLogLevel_ = 1L;
      bitField0_ = (bitField0_ & ~0x00010000);
      authDomain_ = "";
      bitField0_ = (bitField0_ & ~0x00020000);
      maxInstances_ = 0;
      bitField0_ = (bitField0_ & ~0x00040000);
      if (vmConfigBuilder_ == null) {
        vmConfig_ = null;
      } else {
        vmConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00080000);
      serverPort_ = 0;
      bitField0_ = (bitField0_ & ~0x00100000);
      vm_ = false;
      // The highest bit used, 0x200000 for vm; the Builder needs 22 bits because it adds two
      // list-ownership flags to the message's 20 presence bits.
      bitField0_ = (bitField0_ & ~0x00200000);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      // Same descriptor as the message class, so reflection sees the builder and the message as
      // one type.
      return com.google.appengine.tools.development.proto.RuntimeConfig.internal_static_apphosting_tools_devappserver2_Config_descriptor;
    }

    @Override
    public com.google.appengine.tools.development.proto.Config getDefaultInstanceForType() {
      // Lets generic code reach the immutable default without holding a Config.
      return com.google.appengine.tools.development.proto.Config.getDefaultInstance();
    }

    @Override
    public com.google.appengine.tools.development.proto.Config build() {
      // Builds first and validates afterwards, so the exception can carry the incomplete message;
      // for example, a Builder with everything except auth_domain set throws here.
      com.google.appengine.tools.development.proto.Config result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.appengine.tools.development.proto.Config buildPartial() {
      // Copies every field value, then rebuilds the presence mask in the message's layout: builder
      // bits up to 0x20 map unchanged, while higher ones shift down, e.g. skip_files 0x80 becomes
      // 0x40, cloud_sql_config 0x2000 becomes 0x800 and vm 0x200000 becomes 0x80000.
      com.google.appengine.tools.development.proto.Config result = new com.google.appengine.tools.development.proto.Config(this);
      // Snapshot of the builder mask taken before the list handoffs below clear ownership bits in
      // bitField0_.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // Values are copied whether or not their bit is set, so an unset field carries its default
      // into the message where has* will report false.
      result.appId_ = appId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.versionId_ = versionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.applicationRoot_ = applicationRoot_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.threadsafe_ = threadsafe_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.apiHost_ = apiHost_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.apiPort_ = apiPort_;
      // When the builder owns a mutable list (bit 0x40), it is wrapped read-only and the bit
      // dropped before the message takes it; a later add on this builder then copies the list
      // first, leaving the message's list untouched.
      if (librariesBuilder_ == null) {
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          libraries_ = java.util.Collections.unmodifiableList(libraries_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.libraries_ = libraries_;
      } else {
        // With a field builder active, the list comes from that builder instead of libraries_,
        // which is null in that mode.
        result.libraries_ = librariesBuilder_.build();
      }
      // Builder bit 0x80 for skip_files becomes message bit 0x40.
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000040;
      }
      result.skipFiles_ = skipFiles_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000080;
      }
      result.staticFiles_ = staticFiles_;
      // python_config: builder 0x200 to message 0x100; the value comes from the field builder if
      // one exists.
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000100;
      }
      if (pythonConfigBuilder_ == null) {
        result.pythonConfig_ = pythonConfig_;
      } else {
        result.pythonConfig_ = pythonConfigBuilder_.build();
      }
      // php_config: builder 0x400 to message 0x200.
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000200;
      }
      if (phpConfigBuilder_ == null) {
        result.phpConfig_ = phpConfig_;
      } else {
        result.phpConfig_ = phpConfigBuilder_.build();
      }
      // java_config: builder 0x800 to message 0x400.
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        to_bitField0_ |= 0x00000400;
      }
      if (javaConfigBuilder_ == null) {
        result.javaConfig_ = javaConfig_;
      } else {
        result.javaConfig_ = javaConfigBuilder_.build();
      }
      // Environ gets the same read-only handoff as libraries, using ownership bit 0x1000.
      if (environBuilder_ == null) {
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          environ_ = java.util.Collections.unmodifiableList(environ_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.environ_ = environ_;
      } else {
        result.environ_ = environBuilder_.build();
      }
      // cloud_sql_config: builder 0x2000 to message 0x800.
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00000800;
      }
      if (cloudSqlConfigBuilder_ == null) {
        result.cloudSqlConfig_ = cloudSqlConfig_;
      } else {
        result.cloudSqlConfig_ = cloudSqlConfigBuilder_.build();
      }
      // datacenter: builder 0x4000 to message 0x1000; the raw String or ByteString object is
      // shared as is.
      if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.datacenter_ = datacenter_;
      if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.instanceId_ = instanceId_;
      if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
        to_bitField0_ |= 0x00004000;
      }
      result.stderrLogLevel_ = stderrLogLevel_;
      // auth_domain: builder 0x20000 to message 0x8000.
      if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
        to_bitField0_ |= 0x00008000;
      }
      result.authDomain_ = authDomain_;
      if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
        to_bitField0_ |= 0x00010000;
      }
      result.maxInstances_ = maxInstances_;
      // vm_config: builder 0x80000 to message 0x20000.
      if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
        to_bitField0_ |= 0x00020000;
      }
      if (vmConfigBuilder_ == null) {
        result.vmConfig_ = vmConfig_;
      } else {
        result.vmConfig_ = vmConfigBuilder_.build();
      }
      // server_port: builder 0x100000 to message 0x40000.
      if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
        to_bitField0_ |= 0x00040000;
      }
      result.serverPort_ = serverPort_;
      if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
        to_bitField0_ |= 0x00080000;
      }
      result.vm_ = vm_;
      // The mask is assigned last, after all values are in place.
      result.bitField0_ = to_bitField0_;
      // Lets the base builder record that a message was produced, which affects how later changes
      // are propagated to a parent.
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Uses the typed field-by-field merge when possible and falls back to the generic reflective
      // merge for any other message type.
      if (other instanceof com.google.appengine.tools.development.proto.Config) {
        return mergeFrom((com.google.appengine.tools.development.proto.Config)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.tools.development.proto.Config other) {
      // The default instance has no fields set, so merging it changes nothing and the method
      // returns at once.
      if (other == com.google.appengine.tools.development.proto.Config.getDefaultInstance()) return this;
      // Singular scalar and bytes fields present in other overwrite this builder's values; absent
      // ones leave current values untouched.
      if (other.hasAppId()) {
        setAppId(other.getAppId());
      }
      if (other.hasVersionId()) {
        setVersionId(other.getVersionId());
      }
      if (other.hasApplicationRoot()) {
        setApplicationRoot(other.getApplicationRoot());
      }
      if (other.hasThreadsafe()) {
        setThreadsafe(other.getThreadsafe());
      }
      if (other.hasApiHost()) {
        // Copies the raw String or ByteString object without converting it; bit 0x10 is the same
        // in both layouts.
        bitField0_ |= 0x00000010;
        apiHost_ = other.apiHost_;
        onChanged();
      }
      if (other.hasApiPort()) {
        setApiPort(other.getApiPort());
      }
      // Repeated fields append rather than replace. When this builder's list is empty it simply
      // adopts other's read-only list and drops the ownership bit, avoiding a copy; otherwise it
      // copies on write and appends, so [a] merged with [b, c] gives [a, b, c].
      if (librariesBuilder_ == null) {
        if (!other.libraries_.isEmpty()) {
          if (libraries_.isEmpty()) {
            libraries_ = other.libraries_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureLibrariesIsMutable();
            libraries_.addAll(other.libraries_);
          }
          onChanged();
        }
      } else {
        // With a field builder active, an empty builder is disposed of and the incoming list
        // adopted directly; the field builder is recreated only if alwaysUseFieldBuilders demands
        // one.
        if (!other.libraries_.isEmpty()) {
          if (librariesBuilder_.isEmpty()) {
            librariesBuilder_.dispose();
            librariesBuilder_ = null;
            libraries_ = other.libraries_;
            bitField0_ = (bitField0_ & ~0x00000040);
            librariesBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getLibrariesFieldBuilder() : null;
          } else {
            librariesBuilder_.addAllMessages(other.libraries_);
          }
        }
      }
      // The Builder marks skip_files with 0x80 even though other.hasSkipFiles read message bit
      // 0x40.
      if (other.hasSkipFiles()) {
        bitField0_ |= 0x00000080;
        skipFiles_ = other.skipFiles_;
        onChanged();
      }
      if (other.hasStaticFiles()) {
        bitField0_ |= 0x00000100;
        staticFiles_ = other.staticFiles_;
        onChanged();
      }
      // Nested messages go through the merge methods, so fields inside the existing sub-config
      // survive unless the incoming one sets them.
      if (other.hasPythonConfig()) {
        mergePythonConfig(other.getPythonConfig());
      }
      if (other.hasPhpConfig()) {
        mergePhpConfig(other.getPhpConfig());
      }
      if (other.hasJavaConfig()) {
        mergeJavaConfig(other.getJavaConfig());
      }
      // Environ is merged with the same adopt-or-append logic as libraries.
      if (environBuilder_ == null) {
        if (!other.environ_.isEmpty()) {
          if (environ_.isEmpty()) {
            environ_ = other.environ_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureEnvironIsMutable();
            environ_.addAll(other.environ_);
          }
          onChanged();
        }
      } else {
        if (!other.environ_.isEmpty()) {
          if (environBuilder_.isEmpty()) {
            environBuilder_.dispose();
            environBuilder_ = null;
            environ_ = other.environ_;
            bitField0_ = (bitField0_ & ~0x00001000);
            environBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getEnvironFieldBuilder() : null;
          } else {
            environBuilder_.addAllMessages(other.environ_);
          }
        }
      }
      if (other.hasCloudSqlConfig()) {
        mergeCloudSqlConfig(other.getCloudSqlConfig());
      }
      // Builder bit 0x4000 marks datacenter here, while the message stores it under 0x1000.
      if (other.hasDatacenter()) {
        bitField0_ |= 0x00004000;
        datacenter_ = other.datacenter_;
        onChanged();
      }
      if (other.hasInstanceId()) {
        bitField0_ |= 0x00008000;
        instanceId_ = other.instanceId_;
        onChanged();
      }
      if (other.hasStderrLogLevel()) {
        setStderrLogLevel(other.getStderrLogLevel());
      }
      // Builder bit 0x20000 for auth_domain, which the message stores as 0x8000.
      if (other.hasAuthDomain()) {
        bitField0_ |= 0x00020000;
        authDomain_ = other.authDomain_;
        onChanged();
      }
      if (other.hasMaxInstances()) {
        setMaxInstances(other.getMaxInstances());
      }
      if (other.hasVmConfig()) {
        mergeVmConfig(other.getVmConfig());
      }
      if (other.hasServerPort()) {
        setServerPort(other.getServerPort());
      }
      if (other.hasVm()) {
        setVm(other.getVm());
      }
      // Unknown fields accumulate from both sources rather than being replaced.
      this.mergeUnknownFields(other.unknownFields);
      // Notifies any parent builder once at the end, even if nothing was copied.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Same required-field and nested checks as the message, but uncached, because builder
      // contents can change between calls.
      if (!hasAppId()) {
        return false;
      }
      if (!hasVersionId()) {
        return false;
      }
      if (!hasApplicationRoot()) {
        return false;
      }
      if (!hasApiPort()) {
        return false;
      }
      if (!hasDatacenter()) {
        return false;
      }
      if (!hasInstanceId()) {
        return false;
      }
      if (!hasAuthDomain()) {
        return false;
      }
      // Library entries are validated through getLibraries, which reads from the field builder
      // when one is active.
      for (int i = 0; i < getLibrariesCount(); i++) {
        if (!getLibraries(i).isInitialized()) {
          return false;
        }
      }
      if (hasPhpConfig()) {
        if (!getPhpConfig().isInitialized()) {
          return false;
        }
      }
      for (int i = 0; i < getEnvironCount(); i++) {
        if (!getEnviron(i).isInitialized()) {
          return false;
        }
      }
      if (hasCloudSqlConfig()) {
        if (!getCloudSqlConfig().isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.tools.development.proto.Config parsedMessage = null;
      try {
        // parsePartialFrom does not insist on required fields, so input lacking some of them still
        // merges successfully.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the fields read before the failure are recovered from the exception.
        parsedMessage = (com.google.appengine.tools.development.proto.Config) e.getUnfinishedMessage();
        throw e;
      } finally {
        // The finally block merges whatever was parsed, even when rethrowing, so the builder keeps
        // fields decoded before the error; callers wanting all-or-nothing must discard the
        // builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder presence mask: 0x1 app_id, 0x2 version_id, 0x4 application_root, 0x8 threadsafe,
     * 0x10 api_host, 0x20 api_port, 0x40 libraries list owned, 0x80 skip_files, 0x100
     * static_files, 0x200 python_config, 0x400 php_config, 0x800 java_config, 0x1000 environ list
     * owned, 0x2000 cloud_sql_config, 0x4000 datacenter, 0x8000 instance_id, 0x10000
     * stderr_log_level, 0x20000 auth_domain, 0x40000 max_instances, 0x80000 vm_config, 0x100000
     * server_port, 0x200000 vm.
     */
    private int bitField0_;

    private com.google.protobuf.ByteString appId_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>required bytes app_id = 1;</code>
     */
    @Override
    public boolean hasAppId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required bytes app_id = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString getAppId() {
      return appId_;
    }
    /**
     * <code>required bytes app_id = 1;</code>
     */
    public Builder setAppId(com.google.protobuf.ByteString value) {
      // Null is rejected with NullPointerException; an empty ByteString is accepted and counts as
      // present for the required-field check.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      appId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required bytes app_id = 1;</code>
     */
    public Builder clearAppId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value, which is the empty ByteString, and drops the
      // presence bit so build() will fail until it is set again.
      appId_ = getDefaultInstance().getAppId();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString versionId_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>required bytes version_id = 2;</code>
     */
    @Override
    public boolean hasVersionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required bytes version_id = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getVersionId() {
      return versionId_;
    }
    /**
     * <code>required bytes version_id = 2;</code>
     */
    public Builder setVersionId(com.google.protobuf.ByteString value) {
      // Same null rule as setAppId; version_id is also required by build().
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      versionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required bytes version_id = 2;</code>
     */
    public Builder clearVersionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      versionId_ = getDefaultInstance().getVersionId();
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString applicationRoot_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>required bytes application_root = 3;</code>
     */
    @Override
    public boolean hasApplicationRoot() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required bytes application_root = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString getApplicationRoot() {
      return applicationRoot_;
    }
    /**
     * <code>required bytes application_root = 3;</code>
     */
    public Builder setApplicationRoot(com.google.protobuf.ByteString value) {
      // Null is rejected; any ByteString, including an empty one, marks application_root present.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      applicationRoot_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required bytes application_root = 3;</code>
     */
    public Builder clearApplicationRoot() {
      bitField0_ = (bitField0_ & ~0x00000004);
      applicationRoot_ = getDefaultInstance().getApplicationRoot();
      onChanged();
      return this;
    }

    private boolean threadsafe_ ;
    /**
     * <code>optional bool threadsafe = 4;</code>
     */
    @Override
    public boolean hasThreadsafe() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool threadsafe = 4;</code>
     */
    @Override
    public boolean getThreadsafe() {
      return threadsafe_;
    }
    /**
     * <code>optional bool threadsafe = 4;</code>
     */
    public Builder setThreadsafe(boolean value) {
      // Setting false still sets the bit, so the field is written to the output even though it
      // equals the default.
      bitField0_ |= 0x00000008;
      threadsafe_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bool threadsafe = 4;</code>
     */
    public Builder clearThreadsafe() {
      bitField0_ = (bitField0_ & ~0x00000008);
      threadsafe_ = false;
      onChanged();
      return this;
    }

    private java.lang.Object apiHost_ = "localhost";
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    @Override
    public boolean hasApiHost() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    @Override
    public java.lang.String getApiHost() {
      java.lang.Object ref = apiHost_;
      // Same lazy decode as the message getter; a valid UTF-8 value is cached as a String.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          apiHost_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getApiHostBytes() {
      java.lang.Object ref = apiHost_;
      // Encodes a String value and caches the bytes in the field.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        apiHost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    public Builder setApiHost(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Stores the String as given; presence is recorded even when it equals the default "localhost".
  bitField0_ |= 0x00000010;
      apiHost_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    public Builder clearApiHost() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Takes "localhost" from the default instance, so clearing and never setting yield the same
      // reading.
      apiHost_ = getDefaultInstance().getApiHost();
      onChanged();
      return this;
    }
    /**
     * <code>optional string api_host = 17 [default = "localhost"];</code>
     */
    public Builder setApiHostBytes(
        com.google.protobuf.ByteString value) {
      // Stores the bytes without checking UTF-8 validity; getApiHost decodes them later and caches
      // the result only if they are valid.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      apiHost_ = value;
      onChanged();
      return this;
    }

    private int apiPort_ ;
    /**
     * <code>required int32 api_port = 5;</code>
     */
    @Override
    public boolean hasApiPort() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required int32 api_port = 5;</code>
     */
    @Override
    public int getApiPort() {
      return apiPort_;
    }
    /**
     * <code>required int32 api_port = 5;</code>
     */
    public Builder setApiPort(int value) {
      // Any int is accepted, including negative or zero values; presence alone satisfies build().
      bitField0_ |= 0x00000020;
      apiPort_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required int32 api_port = 5;</code>
     */
    public Builder clearApiPort() {
      bitField0_ = (bitField0_ & ~0x00000020);
      apiPort_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list; ensureLibrariesIsMutable must run before any
     * in-place change.
     */
    private java.util.List<com.google.appengine.tools.development.proto.Library> libraries_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first mutation copies the current list, which may be shared with a built
     * message, into a private ArrayList and sets ownership bit 0x40; later mutations skip the
     * copy.
     */
    private void ensureLibrariesIsMutable() {
      if (!((bitField0_ & 0x00000040) == 0x00000040)) {
        libraries_ = new java.util.ArrayList<com.google.appengine.tools.development.proto.Library>(libraries_);
        bitField0_ |= 0x00000040;
       }
    }

    /**
     * Null until getLibrariesFieldBuilder is first called; from then on libraries_ is null and
     * every libraries method routes through this field builder.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.tools.development.proto.Library, com.google.appengine.tools.development.proto.Library.Builder, com.google.appengine.tools.development.proto.LibraryOrBuilder> librariesBuilder_;

    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    @Override
    public java.util.List<Library> getLibrariesList() {
      if (librariesBuilder_ == null) {
        // Returns a read-only wrapper over the current list rather than a copy.
        return java.util.Collections.unmodifiableList(libraries_);
      } else {
        return librariesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    @Override
    public int getLibrariesCount() {
      if (librariesBuilder_ == null) {
        return libraries_.size();
      } else {
        return librariesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    @Override
    public Library getLibraries(int index) {
      if (librariesBuilder_ == null) {
        return libraries_.get(index);
      } else {
        return librariesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder setLibraries(
        int index, com.google.appengine.tools.development.proto.Library value) {
      if (librariesBuilder_ == null) {
        // The null check applies only on the plain-list path; in field-builder mode the null value
        // is handed straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLibrariesIsMutable();
        // Replaces the element at index; an index outside the list throws
        // IndexOutOfBoundsException.
        libraries_.set(index, value);
        onChanged();
      } else {
        librariesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder setLibraries(
        int index, com.google.appengine.tools.development.proto.Library.Builder builderForValue) {
      if (librariesBuilder_ == null) {
        ensureLibrariesIsMutable();
        // Calls build() on the nested builder, so an incomplete Library builder fails here rather
        // than later.
        libraries_.set(index, builderForValue.build());
        onChanged();
      } else {
        librariesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder addLibraries(com.google.appengine.tools.development.proto.Library value) {
      if (librariesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLibrariesIsMutable();
        // Copies the list on first mutation, then appends at the end.
        libraries_.add(value);
        onChanged();
      } else {
        librariesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder addLibraries(
        int index, com.google.appengine.tools.development.proto.Library value) {
      if (librariesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLibrariesIsMutable();
        // Inserts at index and shifts later entries one place to the right.
        libraries_.add(index, value);
        onChanged();
      } else {
        librariesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder addLibraries(
        com.google.appengine.tools.development.proto.Library.Builder builderForValue) {
      if (librariesBuilder_ == null) {
        ensureLibrariesIsMutable();
        libraries_.add(builderForValue.build());
        onChanged();
      } else {
        librariesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder addLibraries(
        int index, com.google.appengine.tools.development.proto.Library.Builder builderForValue) {
      if (librariesBuilder_ == null) {
        ensureLibrariesIsMutable();
        libraries_.add(index, builderForValue.build());
        onChanged();
      } else {
        librariesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder addAllLibraries(
        java.lang.Iterable<? extends com.google.appengine.tools.development.proto.Library> values) {
      if (librariesBuilder_ == null) {
        ensureLibrariesIsMutable();
        // Appends every element of values after the existing entries, copying the list first if it
        // is not yet owned.
        AbstractMessageLite.Builder.addAll(
            values, libraries_);
        onChanged();
      } else {
        librariesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder clearLibraries() {
      if (librariesBuilder_ == null) {
        // Goes back to the shared empty list and drops ownership, so no stale ArrayList is kept
        // around.
        libraries_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
      } else {
        librariesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public Builder removeLibraries(int index) {
      if (librariesBuilder_ == null) {
        ensureLibrariesIsMutable();
        // Removes one entry and shifts the later ones left; an out-of-range index throws.
        libraries_.remove(index);
        onChanged();
      } else {
        librariesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public com.google.appengine.tools.development.proto.Library.Builder getLibrariesBuilder(
        int index) {
      // Forces field-builder mode permanently for this list, so later reads and writes all go
      // through librariesBuilder_.
      return getLibrariesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    @Override
    public LibraryOrBuilder getLibrariesOrBuilder(
        int index) {
      if (librariesBuilder_ == null) {
        return libraries_.get(index);  } else {
        return librariesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    @Override
    public java.util.List<? extends LibraryOrBuilder>
         getLibrariesOrBuilderList() {
      if (librariesBuilder_ != null) {
        return librariesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(libraries_);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public com.google.appengine.tools.development.proto.Library.Builder addLibrariesBuilder() {
      // Appends a new entry based on the default Library and returns its builder; the entry is
      // part of the list immediately.
      return getLibrariesFieldBuilder().addBuilder(
          com.google.appengine.tools.development.proto.Library.getDefaultInstance());
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public com.google.appengine.tools.development.proto.Library.Builder addLibrariesBuilder(
        int index) {
      return getLibrariesFieldBuilder().addBuilder(
          index, com.google.appengine.tools.development.proto.Library.getDefaultInstance());
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Library libraries = 6;</code>
     */
    public java.util.List<com.google.appengine.tools.development.proto.Library.Builder> 
         getLibrariesBuilderList() {
      // Exposes one builder per entry; also switches the list into field-builder mode.
      return getLibrariesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.tools.development.proto.Library, com.google.appengine.tools.development.proto.Library.Builder, com.google.appengine.tools.development.proto.LibraryOrBuilder> 
        getLibrariesFieldBuilder() {
      if (librariesBuilder_ == null) {
        // The field builder takes over the current list, whether this builder owns it (bit 0x40),
        // the parent to notify and the clean state; libraries_ is then nulled so two copies of the
        // list can never diverge.
        librariesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.tools.development.proto.Library, com.google.appengine.tools.development.proto.Library.Builder, com.google.appengine.tools.development.proto.LibraryOrBuilder>(
                libraries_,
                ((bitField0_ & 0x00000040) == 0x00000040),
                getParentForChildren(),
                isClean());
        libraries_ = null;
      }
      return librariesBuilder_;
    }

    private java.lang.Object skipFiles_ = "^$";
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    @Override
    public boolean hasSkipFiles() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    @Override
    public java.lang.String getSkipFiles() {
      java.lang.Object ref = skipFiles_;
      // Decodes bytes set through setSkipFilesBytes or mergeFrom and caches the String if the
      // bytes are valid UTF-8.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          skipFiles_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSkipFilesBytes() {
      java.lang.Object ref = skipFiles_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        skipFiles_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    public Builder setSkipFiles(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Marks skip_files present with builder bit 0x80, which buildPartial maps to message bit 0x40.
  bitField0_ |= 0x00000080;
      skipFiles_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    public Builder clearSkipFiles() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Restores "^$" from the default instance and clears the bit.
      skipFiles_ = getDefaultInstance().getSkipFiles();
      onChanged();
      return this;
    }
    /**
     * <code>optional string skip_files = 7 [default = "^$"];</code>
     */
    public Builder setSkipFilesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Stores raw bytes without validation; decoding happens only on a later getSkipFiles call.
  bitField0_ |= 0x00000080;
      skipFiles_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object staticFiles_ = "^$";
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    @Override
    public boolean hasStaticFiles() {
      // Builder bit 0x100, which buildPartial maps to message bit 0x80.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    @Override
    public java.lang.String getStaticFiles() {
      java.lang.Object ref = staticFiles_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          staticFiles_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getStaticFilesBytes() {
      java.lang.Object ref = staticFiles_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        staticFiles_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    public Builder setStaticFiles(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      // Any non-null String is accepted; presence is recorded even when it equals the "^$"
      // default.
      staticFiles_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    public Builder clearStaticFiles() {
      bitField0_ = (bitField0_ & ~0x00000100);
      // Restores the "^$" default taken from the default instance.
      staticFiles_ = getDefaultInstance().getStaticFiles();
      onChanged();
      return this;
    }
    /**
     * <code>optional string static_files = 8 [default = "^$"];</code>
     */
    public Builder setStaticFilesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
      staticFiles_ = value;
      onChanged();
      return this;
    }

    /**
     * Null either when unset or after the value has been handed to pythonConfigBuilder_.
     */
    private com.google.appengine.tools.development.proto.PythonConfig pythonConfig_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.PythonConfig, com.google.appengine.tools.development.proto.PythonConfig.Builder, com.google.appengine.tools.development.proto.PythonConfigOrBuilder> pythonConfigBuilder_;
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    @Override
    public boolean hasPythonConfig() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    @Override
    public PythonConfig getPythonConfig() {
      if (pythonConfigBuilder_ == null) {
        // Substitutes the default instance when nothing was set, so callers never see null.
        return pythonConfig_ == null ? PythonConfig.getDefaultInstance() : pythonConfig_;
      } else {
        return pythonConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    public Builder setPythonConfig(PythonConfig value) {
      // Without a field builder the value replaces the field after a null check; with one, the
      // field builder receives it instead.
      if (pythonConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pythonConfig_ = value;
        onChanged();
      } else {
        pythonConfigBuilder_.setMessage(value);
      }
      // The presence bit is set on both paths, after the value is stored.
      bitField0_ |= 0x00000200;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    public Builder setPythonConfig(
        com.google.appengine.tools.development.proto.PythonConfig.Builder builderForValue) {
      if (pythonConfigBuilder_ == null) {
        // Builds the nested builder immediately, storing a snapshot; later changes to
        // builderForValue do not reach this field.
        pythonConfig_ = builderForValue.build();
        onChanged();
      } else {
        pythonConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000200;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    public Builder mergePythonConfig(com.google.appengine.tools.development.proto.PythonConfig value) {
      if (pythonConfigBuilder_ == null) {
        // Merges field by field only when a real value is already present, i.e. the bit is set,
        // the field is non-null and not the default instance; otherwise the incoming value
        // replaces it. So merging into an unset field just stores the argument.
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            pythonConfig_ != null &&
            pythonConfig_ != com.google.appengine.tools.development.proto.PythonConfig.getDefaultInstance()) {
          pythonConfig_ =
            com.google.appengine.tools.development.proto.PythonConfig.newBuilder(pythonConfig_).mergeFrom(value).buildPartial();
        } else {
          pythonConfig_ = value;
        }
        onChanged();
      } else {
        pythonConfigBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000200;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    public Builder clearPythonConfig() {
      if (pythonConfigBuilder_ == null) {
        // Drops the value or clears the field builder, then the presence bit below.
        pythonConfig_ = null;
        onChanged();
      } else {
        pythonConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000200);
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    public com.google.appengine.tools.development.proto.PythonConfig.Builder getPythonConfigBuilder() {
      // Marks the field present before handing out the nested builder, so even if the caller sets
      // nothing, the built message reports hasPythonConfig true and writeTo emits an empty nested
      // message.
      bitField0_ |= 0x00000200;
      onChanged();
      return getPythonConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    @Override
    public PythonConfigOrBuilder getPythonConfigOrBuilder() {
      if (pythonConfigBuilder_ != null) {
        return pythonConfigBuilder_.getMessageOrBuilder();
      } else {
        // Reads the plain field when no field builder exists, falling back to the default
        // instance.
        return pythonConfig_ == null ?
            PythonConfig.getDefaultInstance() : pythonConfig_;
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PythonConfig python_config = 14;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.PythonConfig, com.google.appengine.tools.development.proto.PythonConfig.Builder, com.google.appengine.tools.development.proto.PythonConfigOrBuilder> 
        getPythonConfigFieldBuilder() {
      if (pythonConfigBuilder_ == null) {
        // Seeds the field builder with the current value (the default instance if unset), then
        // nulls pythonConfig_ so the field builder becomes the only holder.
        pythonConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.tools.development.proto.PythonConfig, com.google.appengine.tools.development.proto.PythonConfig.Builder, com.google.appengine.tools.development.proto.PythonConfigOrBuilder>
(
                getPythonConfig(),
                getParentForChildren(),
                isClean());
        pythonConfig_ = null;
      }
      return pythonConfigBuilder_;
    }

    /**
     * Null when unset or after handing over to phpConfigBuilder_; builder presence bit 0x400.
     */
    private PhpConfig phpConfig_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.PhpConfig, com.google.appengine.tools.development.proto.PhpConfig.Builder, com.google.appengine.tools.development.proto.PhpConfigOrBuilder> phpConfigBuilder_;
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    @Override
    public boolean hasPhpConfig() {
      // Builder bit 0x400, mapped by buildPartial to message bit 0x200.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    @Override
    public PhpConfig getPhpConfig() {
      if (phpConfigBuilder_ == null) {
        return phpConfig_ == null ? PhpConfig.getDefaultInstance() : phpConfig_;
      } else {
        return phpConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    public Builder setPhpConfig(PhpConfig value) {
      // Null is rejected only on the plain-field path; the bit is set after either path.
      if (phpConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        phpConfig_ = value;
        onChanged();
      } else {
        phpConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000400;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    public Builder setPhpConfig(
        com.google.appengine.tools.development.proto.PhpConfig.Builder builderForValue) {
      if (phpConfigBuilder_ == null) {
        phpConfig_ = builderForValue.build();
        onChanged();
      } else {
        phpConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000400;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    public Builder mergePhpConfig(com.google.appengine.tools.development.proto.PhpConfig value) {
      if (phpConfigBuilder_ == null) {
        // Same rule as mergePythonConfig: field-by-field merge only into a present, non-default
        // value, otherwise replacement.
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            phpConfig_ != null &&
            phpConfig_ != com.google.appengine.tools.development.proto.PhpConfig.getDefaultInstance()) {
          phpConfig_ =
            com.google.appengine.tools.development.proto.PhpConfig.newBuilder(phpConfig_).mergeFrom(value).buildPartial();
        } else {
          phpConfig_ = value;
        }
        onChanged();
      } else {
        phpConfigBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000400;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    public Builder clearPhpConfig() {
      if (phpConfigBuilder_ == null) {
        phpConfig_ = null;
        onChanged();
      } else {
        phpConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    public com.google.appengine.tools.development.proto.PhpConfig.Builder getPhpConfigBuilder() {
      // Marks php_config present before returning the nested builder, so validation will also
      // check its required fields.
      bitField0_ |= 0x00000400;
      onChanged();
      return getPhpConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    @Override
    public PhpConfigOrBuilder getPhpConfigOrBuilder() {
      if (phpConfigBuilder_ != null) {
        return phpConfigBuilder_.getMessageOrBuilder();
      } else {
        return phpConfig_ == null ?
            PhpConfig.getDefaultInstance() : phpConfig_;
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.PhpConfig php_config = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.PhpConfig, com.google.appengine.tools.development.proto.PhpConfig.Builder, com.google.appengine.tools.development.proto.PhpConfigOrBuilder>
 getPhpConfigFieldBuilder() {
      if (phpConfigBuilder_ == null) {
        // Seeds the field builder from getPhpConfig and then nulls the plain field.
        phpConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.tools.development.proto.PhpConfig, com.google.appengine.tools.development.proto.PhpConfig.Builder, com.google.appengine.tools.development.proto.PhpConfigOrBuilder>
(
                getPhpConfig(),
                getParentForChildren(),
                isClean());
        phpConfig_ = null;
      }
      return phpConfigBuilder_;
    }

    /**
     * Null when unset or held by javaConfigBuilder_; builder presence bit 0x800, message bit
     * 0x400.
     */
    private com.google.appengine.tools.development.proto.JavaConfig javaConfig_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.JavaConfig, com.google.appengine.tools.development.proto.JavaConfig.Builder, com.google.appengine.tools.development.proto.JavaConfigOrBuilder> javaConfigBuilder_;
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    @Override
    public boolean hasJavaConfig() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    @Override
    public JavaConfig getJavaConfig() {
      if (javaConfigBuilder_ == null) {
        return javaConfig_ == null ? JavaConfig.getDefaultInstance() : javaConfig_;
      } else {
        return javaConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    public Builder setJavaConfig(JavaConfig value) {
      // Replaces any previous value outright; use mergeJavaConfig to combine values instead.
      if (javaConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        javaConfig_ = value;
        onChanged();
      } else {
        javaConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000800;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    public Builder setJavaConfig(
        com.google.appengine.tools.development.proto.JavaConfig.Builder builderForValue) {
      if (javaConfigBuilder_ == null) {
        javaConfig_ = builderForValue.build();
        onChanged();
      } else {
        javaConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000800;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    public Builder mergeJavaConfig(com.google.appengine.tools.development.proto.JavaConfig value) {
      if (javaConfigBuilder_ == null) {
        // Combines with an existing non-default value; an unset field simply takes the argument.
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            javaConfig_ != null &&
            javaConfig_ != com.google.appengine.tools.development.proto.JavaConfig.getDefaultInstance()) {
          javaConfig_ =
            com.google.appengine.tools.development.proto.JavaConfig.newBuilder(javaConfig_).mergeFrom(value).buildPartial();
        } else {
          javaConfig_ = value;
        }
        onChanged();
      } else {
        javaConfigBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000800;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    public Builder clearJavaConfig() {
      if (javaConfigBuilder_ == null) {
        javaConfig_ = null;
        onChanged();
      } else {
        javaConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000800);
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    public com.google.appengine.tools.development.proto.JavaConfig.Builder getJavaConfigBuilder() {
      // Setting the bit here means build() produces a message with java_config present even if no
      // sub-field is ever set.
      bitField0_ |= 0x00000800;
      onChanged();
      return getJavaConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    @Override
    public JavaConfigOrBuilder getJavaConfigOrBuilder() {
      if (javaConfigBuilder_ != null) {
        return javaConfigBuilder_.getMessageOrBuilder();
      } else {
        return javaConfig_ == null ?
            JavaConfig.getDefaultInstance() : javaConfig_;
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.JavaConfig java_config = 21;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.JavaConfig, com.google.appengine.tools.development.proto.JavaConfig.Builder, com.google.appengine.tools.development.proto.JavaConfigOrBuilder>
 getJavaConfigFieldBuilder() {
      if (javaConfigBuilder_ == null) {
        // After this runs javaConfig_ stays null and every access goes through the field builder.
        javaConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.tools.development.proto.JavaConfig, com.google.appengine.tools.development.proto.JavaConfig.Builder, com.google.appengine.tools.development.proto.JavaConfigOrBuilder>
(
                getJavaConfig(),
                getParentForChildren(),
                isClean());
        javaConfig_ = null;
      }
      return javaConfigBuilder_;
    }

    /**
     * Starts as the shared empty list; the ownership bit 0x1000 records whether it has been copied
     * into a private ArrayList.
     */
    private java.util.List<com.google.appengine.tools.development.proto.Environ> environ_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for environ, mirroring ensureEnvironIsMutable's counterpart for
     * libraries; required before any in-place change.
     */
    private void ensureEnvironIsMutable() {
      if (!((bitField0_ & 0x00001000) == 0x00001000)) {
        environ_ = new java.util.ArrayList<com.google.appengine.tools.development.proto.Environ>(environ_);
        bitField0_ |= 0x00001000;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.tools.development.proto.Environ, com.google.appengine.tools.development.proto.Environ.Builder, com.google.appengine.tools.development.proto.EnvironOrBuilder> environBuilder_;

    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    @Override
    public java.util.List<Environ> getEnvironList() {
      if (environBuilder_ == null) {
        // Returns a read-only wrapper over the current list, not a copy.
        return java.util.Collections.unmodifiableList(environ_);
      } else {
        return environBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    @Override
    public int getEnvironCount() {
      if (environBuilder_ == null) {
        return environ_.size();
      } else {
        return environBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    @Override
    public Environ getEnviron(int index) {
      if (environBuilder_ == null) {
        return environ_.get(index);
      } else {
        return environBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder setEnviron(
        int index, com.google.appengine.tools.development.proto.Environ value) {
      if (environBuilder_ == null) {
        // Null is rejected only on the plain-list path.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEnvironIsMutable();
        environ_.set(index, value);
        onChanged();
      } else {
        environBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder setEnviron(
        int index, com.google.appengine.tools.development.proto.Environ.Builder builderForValue) {
      if (environBuilder_ == null) {
        ensureEnvironIsMutable();
        // Builds the nested Environ immediately; an incomplete builder fails at this call.
        environ_.set(index, builderForValue.build());
        onChanged();
      } else {
        environBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder addEnviron(com.google.appengine.tools.development.proto.Environ value) {
      if (environBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEnvironIsMutable();
        // Copies the list if needed, then appends.
        environ_.add(value);
        onChanged();
      } else {
        environBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder addEnviron(
        int index, com.google.appengine.tools.development.proto.Environ value) {
      if (environBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEnvironIsMutable();
        environ_.add(index, value);
        onChanged();
      } else {
        environBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder addEnviron(
        com.google.appengine.tools.development.proto.Environ.Builder builderForValue) {
      if (environBuilder_ == null) {
        ensureEnvironIsMutable();
        environ_.add(builderForValue.build());
        onChanged();
      } else {
        environBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder addEnviron(
        int index, com.google.appengine.tools.development.proto.Environ.Builder builderForValue) {
      if (environBuilder_ == null) {
        ensureEnvironIsMutable();
        environ_.add(index, builderForValue.build());
        onChanged();
      } else {
        environBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder addAllEnviron(
        java.lang.Iterable<? extends com.google.appengine.tools.development.proto.Environ> values) {
      if (environBuilder_ == null) {
        ensureEnvironIsMutable();
        // Appends all values after existing entries, copying the list first if it is still shared.
        AbstractMessageLite.Builder.addAll(
            values, environ_);
        onChanged();
      } else {
        environBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder clearEnviron() {
      if (environBuilder_ == null) {
        // Back to the shared empty list with ownership cleared.
        environ_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        onChanged();
      } else {
        environBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public Builder removeEnviron(int index) {
      if (environBuilder_ == null) {
        ensureEnvironIsMutable();
        // Removes one entry; indexes past the end throw.
        environ_.remove(index);
        onChanged();
      } else {
        environBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public com.google.appengine.tools.development.proto.Environ.Builder getEnvironBuilder(
        int index) {
      // Switches environ into field-builder mode for the rest of this builder's life.
      return getEnvironFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    @Override
    public EnvironOrBuilder getEnvironOrBuilder(
        int index) {
      if (environBuilder_ == null) {
        return environ_.get(index);  } else {
        return environBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    @Override
    public java.util.List<? extends EnvironOrBuilder>
         getEnvironOrBuilderList() {
      if (environBuilder_ != null) {
        return environBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(environ_);
      }
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public com.google.appengine.tools.development.proto.Environ.Builder addEnvironBuilder() {
      // Appends a default Environ entry and returns its builder; isInitialized will check that
      // entry's required fields.
      return getEnvironFieldBuilder().addBuilder(
          com.google.appengine.tools.development.proto.Environ.getDefaultInstance());
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public com.google.appengine.tools.development.proto.Environ.Builder addEnvironBuilder(
        int index) {
      return getEnvironFieldBuilder().addBuilder(
          index, com.google.appengine.tools.development.proto.Environ.getDefaultInstance());
    }
    /**
     * <code>repeated .apphosting.tools.devappserver2.Environ environ = 10;</code>
     */
    public java.util.List<com.google.appengine.tools.development.proto.Environ.Builder> 
         getEnvironBuilderList() {
      return getEnvironFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.tools.development.proto.Environ, com.google.appengine.tools.development.proto.Environ.Builder, com.google.appengine.tools.development.proto.EnvironOrBuilder> 
        getEnvironFieldBuilder() {
      if (environBuilder_ == null) {
        // Hands the list and its ownership flag (bit 0x1000) to the field builder and nulls
        // environ_ so only one copy remains.
        environBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.tools.development.proto.Environ, com.google.appengine.tools.development.proto.Environ.Builder, com.google.appengine.tools.development.proto.EnvironOrBuilder>(
                environ_,
                ((bitField0_ & 0x00001000) == 0x00001000),
                getParentForChildren(),
                isClean());
        environ_ = null;
      }
      return environBuilder_;
    }

    /**
     * Null when unset or held by cloudSqlConfigBuilder_; builder bit 0x2000, message bit 0x800.
     */
    private com.google.appengine.tools.development.proto.CloudSQL cloudSqlConfig_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.CloudSQL, com.google.appengine.tools.development.proto.CloudSQL.Builder, com.google.appengine.tools.development.proto.CloudSQLOrBuilder> cloudSqlConfigBuilder_;
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    @Override
    public boolean hasCloudSqlConfig() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    @Override
    public CloudSQL getCloudSqlConfig() {
      if (cloudSqlConfigBuilder_ == null) {
        // Falls back to CloudSQL.getDefaultInstance() when unset.
        return cloudSqlConfig_ == null ? CloudSQL.getDefaultInstance() : cloudSqlConfig_;
      } else {
        return cloudSqlConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    public Builder setCloudSqlConfig(CloudSQL value) {
      // Plain-field path rejects null; either path then marks the field present.
      if (cloudSqlConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cloudSqlConfig_ = value;
        onChanged();
      } else {
        cloudSqlConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00002000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    public Builder setCloudSqlConfig(
        com.google.appengine.tools.development.proto.CloudSQL.Builder builderForValue) {
      if (cloudSqlConfigBuilder_ == null) {
        cloudSqlConfig_ = builderForValue.build();
        onChanged();
      } else {
        cloudSqlConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00002000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    public Builder mergeCloudSqlConfig(com.google.appengine.tools.development.proto.CloudSQL value) {
      if (cloudSqlConfigBuilder_ == null) {
        // Merges into a present, non-default value; otherwise stores the argument as is.
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            cloudSqlConfig_ != null &&
            cloudSqlConfig_ != com.google.appengine.tools.development.proto.CloudSQL.getDefaultInstance()) {
          cloudSqlConfig_ =
            com.google.appengine.tools.development.proto.CloudSQL.newBuilder(cloudSqlConfig_).mergeFrom(value).buildPartial();
        } else {
          cloudSqlConfig_ = value;
        }
        onChanged();
      } else {
        cloudSqlConfigBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00002000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    public Builder clearCloudSqlConfig() {
      if (cloudSqlConfigBuilder_ == null) {
        cloudSqlConfig_ = null;
        onChanged();
      } else {
        cloudSqlConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00002000);
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    public com.google.appengine.tools.development.proto.CloudSQL.Builder getCloudSqlConfigBuilder() {
      // Marks cloud_sql_config present before returning the nested builder, which makes
      // isInitialized check that sub-record's required fields too.
      bitField0_ |= 0x00002000;
      onChanged();
      return getCloudSqlConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    @Override
    public CloudSQLOrBuilder getCloudSqlConfigOrBuilder() {
      if (cloudSqlConfigBuilder_ != null) {
        return cloudSqlConfigBuilder_.getMessageOrBuilder();
      } else {
        return cloudSqlConfig_ == null ?
            CloudSQL.getDefaultInstance() : cloudSqlConfig_;
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.CloudSQL cloud_sql_config = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.CloudSQL, com.google.appengine.tools.development.proto.CloudSQL.Builder, com.google.appengine.tools.development.proto.CloudSQLOrBuilder>
 getCloudSqlConfigFieldBuilder() {
      if (cloudSqlConfigBuilder_ == null) {
        // Seeds the field builder from the current value and nulls the plain field.
        cloudSqlConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.tools.development.proto.CloudSQL, com.google.appengine.tools.development.proto.CloudSQL.Builder, com.google.appengine.tools.development.proto.CloudSQLOrBuilder>
(
                getCloudSqlConfig(),
                getParentForChildren(),
                isClean());
        cloudSqlConfig_ = null;
      }
      return cloudSqlConfigBuilder_;
    }

    /**
     * Required string with empty default; builder bit 0x4000 maps to message bit 0x1000.
     */
    private java.lang.Object datacenter_ = "";
    /**
     * <code>required string datacenter = 12;</code>
     */
    @Override
    public boolean hasDatacenter() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>required string datacenter = 12;</code>
     */
    @Override
    public java.lang.String getDatacenter() {
      java.lang.Object ref = datacenter_;
      // Decodes stored bytes on demand, caching the String when they are valid UTF-8.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          datacenter_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>required string datacenter = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDatacenterBytes() {
      java.lang.Object ref = datacenter_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        datacenter_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string datacenter = 12;</code>
     */
    public Builder setDatacenter(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // An empty string is accepted and still satisfies the required-field check, because only the bit
  // is tested.
  bitField0_ |= 0x00004000;
      datacenter_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string datacenter = 12;</code>
     */
    public Builder clearDatacenter() {
      bitField0_ = (bitField0_ & ~0x00004000);
      // Restores the empty default and clears the bit, so build() fails until datacenter is set
      // again.
      datacenter_ = getDefaultInstance().getDatacenter();
      onChanged();
      return this;
    }
    /**
     * <code>required string datacenter = 12;</code>
     */
    public Builder setDatacenterBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Raw bytes are stored without UTF-8 validation.
  bitField0_ |= 0x00004000;
      datacenter_ = value;
      onChanged();
      return this;
    }

    /**
     * Required string; builder bit 0x8000 maps to message bit 0x2000.
     */
    private java.lang.Object instanceId_ = "";
    /**
     * <code>required string instance_id = 13;</code>
     */
    @Override
    public boolean hasInstanceId() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>required string instance_id = 13;</code>
     */
    @Override
    public java.lang.String getInstanceId() {
      java.lang.Object ref = instanceId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instanceId_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>required string instance_id = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getInstanceIdBytes() {
      java.lang.Object ref = instanceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        instanceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string instance_id = 13;</code>
     */
    public Builder setInstanceId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Any non-null value, including "", marks instance_id present.
  bitField0_ |= 0x00008000;
      instanceId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string instance_id = 13;</code>
     */
    public Builder clearInstanceId() {
      bitField0_ = (bitField0_ & ~0x00008000);
      // Clearing leaves the builder unable to build() until instance_id is set again.
      instanceId_ = getDefaultInstance().getInstanceId();
      onChanged();
      return this;
    }
    /**
     * <code>required string instance_id = 13;</code>
     */
    public Builder setInstanceIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Stores unvalidated bytes; decoding is deferred to getInstanceId.
  bitField0_ |= 0x00008000;
      instanceId_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to 1; builder bit 0x10000 maps to message bit 0x4000.
     */
    private long stderrLogLevel_ = 1L;
    /**
     * <pre>
     * The log level threshold to use when logging to stderr.
     * </pre>
     *
     * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
     */
    @Override
    public boolean hasStderrLogLevel() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <pre>
     * The log level threshold to use when logging to stderr.
     * </pre>
     *
     * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
     */
    @Override
    public long getStderrLogLevel() {
      return stderrLogLevel_;
    }
    /**
     * <pre>
     * The log level threshold to use when logging to stderr.
     * </pre>
     *
     * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
     */
    public Builder setStderrLogLevel(long value) {
      // Any long is accepted; setting 1 explicitly still marks the field present and causes it to
      // be written.
      bitField0_ |= 0x00010000;
      stderrLogLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The log level threshold to use when logging to stderr.
     * </pre>
     *
     * <code>optional int64 stderr_log_level = 15 [default = 1];</code>
     */
    public Builder clearStderrLogLevel() {
      bitField0_ = (bitField0_ & ~0x00010000);
      // Resets to the literal 1 rather than reading the default instance, which gives the same
      // value.
      stderrLogLevel_ = 1L;
      onChanged();
      return this;
    }

    /**
     * Required string; builder bit 0x20000 maps to message bit 0x8000.
     */
    private java.lang.Object authDomain_ = "";
    /**
     * <code>required string auth_domain = 16;</code>
     */
    @Override
    public boolean hasAuthDomain() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>required string auth_domain = 16;</code>
     */
    @Override
    public java.lang.String getAuthDomain() {
      java.lang.Object ref = authDomain_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          authDomain_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>required string auth_domain = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAuthDomainBytes() {
      java.lang.Object ref = authDomain_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        authDomain_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>required string auth_domain = 16;</code>
     */
    public Builder setAuthDomain(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Accepts any non-null String; the required-field check looks only at the bit.
  bitField0_ |= 0x00020000;
      authDomain_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string auth_domain = 16;</code>
     */
    public Builder clearAuthDomain() {
      bitField0_ = (bitField0_ & ~0x00020000);
      // Restores the empty default and clears presence, which makes build() fail.
      authDomain_ = getDefaultInstance().getAuthDomain();
      onChanged();
      return this;
    }
    /**
     * <code>required string auth_domain = 16;</code>
     */
    public Builder setAuthDomainBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Stores bytes as given; getAuthDomain decodes them later.
  bitField0_ |= 0x00020000;
      authDomain_ = value;
      onChanged();
      return this;
    }

    /**
     * Defaults to 0; builder bit 0x40000 maps to message bit 0x10000.
     */
    private int maxInstances_ ;
    /**
     * <code>optional int32 max_instances = 18 [default = 0];</code>
     */
    @Override
    public boolean hasMaxInstances() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 max_instances = 18 [default = 0];</code>
     */
    @Override
    public int getMaxInstances() {
      return maxInstances_;
    }
    /**
     * <code>optional int32 max_instances = 18 [default = 0];</code>
     */
    public Builder setMaxInstances(int value) {
      // Records presence even for 0, so an explicit 0 is serialized while an unset field is not.
      bitField0_ |= 0x00040000;
      maxInstances_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 max_instances = 18 [default = 0];</code>
     */
    public Builder clearMaxInstances() {
      bitField0_ = (bitField0_ & ~0x00040000);
      maxInstances_ = 0;
      onChanged();
      return this;
    }

    /**
     * Null when unset or held by vmConfigBuilder_; builder bit 0x80000 maps to message bit
     * 0x20000.
     */
    private com.google.appengine.tools.development.proto.VMConfig vmConfig_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.VMConfig, com.google.appengine.tools.development.proto.VMConfig.Builder, com.google.appengine.tools.development.proto.VMConfigOrBuilder> vmConfigBuilder_;
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    @Override
    public boolean hasVmConfig() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    @Override
    public VMConfig getVmConfig() {
      if (vmConfigBuilder_ == null) {
        return vmConfig_ == null ? VMConfig.getDefaultInstance() : vmConfig_;
      } else {
        return vmConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    public Builder setVmConfig(VMConfig value) {
      // Null is rejected on the plain-field path; the bit is set after either path.
      if (vmConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        vmConfig_ = value;
        onChanged();
      } else {
        vmConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00080000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    public Builder setVmConfig(
        com.google.appengine.tools.development.proto.VMConfig.Builder builderForValue) {
      if (vmConfigBuilder_ == null) {
        vmConfig_ = builderForValue.build();
        onChanged();
      } else {
        vmConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00080000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    public Builder mergeVmConfig(com.google.appengine.tools.development.proto.VMConfig value) {
      if (vmConfigBuilder_ == null) {
        // Merges only into an existing non-default value; otherwise the argument replaces the
        // field.
        if (((bitField0_ & 0x00080000) == 0x00080000) &&
            vmConfig_ != null &&
            vmConfig_ != com.google.appengine.tools.development.proto.VMConfig.getDefaultInstance()) {
          vmConfig_ =
            com.google.appengine.tools.development.proto.VMConfig.newBuilder(vmConfig_).mergeFrom(value).buildPartial();
        } else {
          vmConfig_ = value;
        }
        onChanged();
      } else {
        vmConfigBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00080000;
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    public Builder clearVmConfig() {
      if (vmConfigBuilder_ == null) {
        vmConfig_ = null;
        onChanged();
      } else {
        vmConfigBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00080000);
      return this;
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    public com.google.appengine.tools.development.proto.VMConfig.Builder getVmConfigBuilder() {
      // Marks vm_config present as soon as the nested builder is requested.
      bitField0_ |= 0x00080000;
      onChanged();
      return getVmConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    @Override
    public VMConfigOrBuilder getVmConfigOrBuilder() {
      if (vmConfigBuilder_ != null) {
        return vmConfigBuilder_.getMessageOrBuilder();
      } else {
        return vmConfig_ == null ?
            VMConfig.getDefaultInstance() : vmConfig_;
      }
    }
    /**
     * <code>optional .apphosting.tools.devappserver2.VMConfig vm_config = 19;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.tools.development.proto.VMConfig, com.google.appengine.tools.development.proto.VMConfig.Builder, com.google.appengine.tools.development.proto.VMConfigOrBuilder>
 getVmConfigFieldBuilder() {
      if (vmConfigBuilder_ == null) {
        // Seeds the field builder with getVmConfig and then nulls the plain field.
        vmConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.tools.development.proto.VMConfig, com.google.appengine.tools.development.proto.VMConfig.Builder, com.google.appengine.tools.development.proto.VMConfigOrBuilder>
(
                getVmConfig(),
                getParentForChildren(),
                isClean());
        vmConfig_ = null;
      }
      return vmConfigBuilder_;
    }

    /**
     * Defaults to 0; builder bit 0x100000 maps to message bit 0x40000.
     */
    private int serverPort_ ;
    /**
     * <code>optional int32 server_port = 20;</code>
     */
    @Override
    public boolean hasServerPort() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional int32 server_port = 20;</code>
     */
    @Override
    public int getServerPort() {
      return serverPort_;
    }
    /**
     * <code>optional int32 server_port = 20;</code>
     */
    public Builder setServerPort(int value) {
      // Presence is recorded for any value, including 0.
      bitField0_ |= 0x00100000;
      serverPort_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 server_port = 20;</code>
     */
    public Builder clearServerPort() {
      bitField0_ = (bitField0_ & ~0x00100000);
      serverPort_ = 0;
      onChanged();
      return this;
    }

    /**
     * Defaults to false; builder bit 0x200000, the highest bit this builder uses, maps to message
     * bit 0x80000.
     */
    private boolean vm_ ;
    /**
     * <code>optional bool vm = 22;</code>
     */
    @Override
    public boolean hasVm() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional bool vm = 22;</code>
     */
    @Override
    public boolean getVm() {
      return vm_;
    }
    /**
     * <code>optional bool vm = 22;</code>
     */
    public Builder setVm(boolean value) {
      // Setting false still marks the field present, so it is written to the output.
      bitField0_ |= 0x00200000;
      vm_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bool vm = 22;</code>
     */
    public Builder clearVm() {
      bitField0_ = (bitField0_ & ~0x00200000);
      // Resets to false and drops presence, so the field is omitted from the output.
      vm_ = false;
      onChanged();
      return this;
    }
  }

  /**
   * Created once during class initialisation with every presence bit clear; newBuilder, the merge
   * shortcuts and the fallback getters all compare against or return this one instance.
   */
  private static final com.google.appengine.tools.development.proto.Config DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.tools.development.proto.Config();
  }

  public static com.google.appengine.tools.development.proto.Config getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by running the private parsing constructor; parsePartialFrom is the only method
   * overridden here, and the parseFrom helpers above all reach it.
   */
  public static final Parser<Config> PARSER = new AbstractParser<Config>() {
    @Override
    public Config parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // The constructor wraps protocol errors in RuntimeException because it cannot declare
        // checked exceptions.
        return new Config(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors; unwrap them here.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure propagates unchanged.
        throw e;
      }
    }
  };

  @Override
  public Parser<Config> getParserForType() {
    // Returns the shared static parser, so all instances parse through the same object.
    return PARSER;
  }

  @Override
  public com.google.appengine.tools.development.proto.Config getDefaultInstanceForType() {
    // Every instance reports the single shared default, which the merge and builder shortcuts
    // compare against by reference.
    return DEFAULT_INSTANCE;
  }

}
