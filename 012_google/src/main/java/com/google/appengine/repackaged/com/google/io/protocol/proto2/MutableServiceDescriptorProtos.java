/*
 * Defines mutable message types for describing an RPC service: a top-level descriptor with file
 * and service names, an optional full name, a failure-detection delay and a multicast flag, plus
 * repeated Method and Stream groups that carry type names, deadlines, logging levels and security
 * strings. Each message keeps a bit field of presence flags next to its values. Setters set a bit
 * and store the value, clear methods drop the bit and reset the value, and merging, equality,
 * hashing, sizing and writing all test those bits. String fields are held either as String or as
 * UTF-8 bytes and are converted lazily in whichever direction a getter asks for. getSerializedSize
 * must run before writeToWithCachedSizes, which checks the bytes it wrote against the cached size.
 * Descriptors and accessor tables are built in the static block at the end of the file and read by
 * every nested type.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.protobuf.AbstractMutableMessageLite;

/**
 * Holds no state of its own: the private constructor blocks instances, and the class only groups
 * the message types, the extension hooks and the descriptor statics set up at the bottom, which
 * the nested types read through getDescriptor and internalGetFieldAccessorTable.
 */
@com.google.protobuf.Internal.ProtoNonnullApi
public final class MutableServiceDescriptorProtos {
  private MutableServiceDescriptorProtos() {}
  /**
   * No extensions are declared for these messages, so the body is empty and a registry passed in
   * comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it, overload resolution would
    // pick this same method again and the call would recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf type {@code RPC_ServiceDescriptor}
   */
  @com.google.protobuf.Internal.ProtoNonnullApi
  public static final class RPC_ServiceDescriptor extends
      com.google.protobuf.GeneratedMutableMessage<
        RPC_ServiceDescriptor> implements com.google.protobuf.MutableMessage {
    // Use RPC_ServiceDescriptor.newMessage() to construct.
    private RPC_ServiceDescriptor() {
      // initFields has an empty body, so a new descriptor starts with every string holding the
      // shared empty byte array, numbers at zero, flags false, both lists null and no presence bit
      // set.
      initFields();
    }
    /**
     * Used only by the static initializer, which calls initFields itself afterwards; the unused
     * flag gives this constructor a signature distinct from the no-argument one.
     */
    private RPC_ServiceDescriptor(boolean noInit) {}

    @Override
    public RPC_ServiceDescriptor newMessageForType() {
      // Gives an empty mutable instance of the same type; clone fills such an instance by merging
      // this message into it.
      return newMessage();
    }

    public static RPC_ServiceDescriptor newMessage() {
      return new RPC_ServiceDescriptor();
    }

    private void initFields() {}

    public static RPC_ServiceDescriptor getDefaultInstance() {
      // Returns the single shared instance built in the static block and passed through
      // makeImmutable. It is the prototype PARSER is built from and the identity shortcut in
      // mergeFrom, so new messages should come from newMessage rather than from changing this one.
      return defaultInstance;
    }

    @java.lang.Override
    public final RPC_ServiceDescriptor getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Assigned in the outer static block as message type 0 of the file descriptor, so it is
      // ready once MutableServiceDescriptorProtos has been initialised.
      return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table is built in the outer static block from the descriptor and a list of property
      // names; ensureFieldAccessorsInitialized binds those names to this class's accessors on
      // first use, so renaming an accessor without updating that list breaks reflective access.
      return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RPC_ServiceDescriptor.class);
    }

    public static com.google.protobuf.Parser<RPC_ServiceDescriptor> parser() {
      // PARSER is created once in the static block from the default instance, so parser() and
      // getParserForType hand out the same object.
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<RPC_ServiceDescriptor> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf type {@code RPC_ServiceDescriptor.Stream}
     */
    @com.google.protobuf.Internal.ProtoNonnullApi
    public static final class Stream extends
        com.google.protobuf.GeneratedMutableMessage<
          Stream> implements com.google.protobuf.MutableMessage {
      // Use Stream.newMessage() to construct.
      private Stream() {
        // Same start as the outer message: initFields is empty, so each of Stream's fourteen
        // fields keeps its declared initial value and bitField0_ stays 0.
        initFields();
      }
      /**
       * Reserved for the static block, which builds Stream's shared default instance through it
       * and then calls initFields explicitly.
       */
      private Stream(boolean noInit) {}

      @Override
      public Stream newMessageForType() {
        return newMessage();
      }

      public static Stream newMessage() {
        return new Stream();
      }

      private void initFields() {}

      public static Stream getDefaultInstance() {
        // Stream's shared prototype, passed through makeImmutable in the static block;
        // mergeFrom(Stream) returns at once when handed this exact object.
        return defaultInstance;
      }

      @java.lang.Override
      public final Stream getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Stream's descriptor is nested type 1 of the outer descriptor, assigned in the outer
        // static block.
        return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_Stream_descriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the fourteen Stream property names listed in the outer static block to this class
        // the first time reflective access needs them.
        return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_Stream_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Stream.class);
      }

      public static com.google.protobuf.Parser<Stream> parser() {
        return PARSER;
      }

      @java.lang.Override
      public com.google.protobuf.Parser<Stream> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for Stream, one per field in declaration order: 0x1 name, 0x2
       * client_message_type, 0x4 server_message_type, 0x8 and 0x10 the token counts, 0x20
       * token_unit, 0x40 security_level, 0x80 security_label, 0x100 and 0x200 the logging levels,
       * 0x400 deadline, 0x800 fail_fast, 0x1000 end_user_creds_requested, 0x2000 log_level. A
       * field counts as set only through its bit, so setFailFast(false) still makes hasFailFast
       * true.
       */
      private int bitField0_;
      // required string name = 22;
      public static final int NAME_FIELD_NUMBER = 22;
      /**
       * Holds either a String or a byte[]. It starts as the shared empty array, and getName and
       * getNameAsBytes each replace it with the form they produce, so calling the same getter
       * again skips the conversion.
       */
      private java.lang.Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public boolean hasName() {
        // Tests only bit 0x1 and never looks at the stored value, so setName("") counts as present
        // while the initial empty array does not.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public java.lang.String getName() {
        // A stored String is returned as is; otherwise the bytes are decoded as UTF-8.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          // The decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes
          // stay in place, so they can be written back byte for byte, and each later call decodes
          // them again.
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public byte[]
          getNameAsBytes() {
        // Encodes a stored String to UTF-8 and keeps the bytes in its place, so the field stays in
        // byte form until getName caches a String again; getSerializedSize and the writer both
        // take this path.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          name_ = bs;
          return bs;
        } else {
          // Returns the stored array itself, not a copy, so writing into it changes this message's
          // name.
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public Stream setName(
          java.lang.String value) {
        // assertMutable runs before anything is touched, so a rejected call leaves both the value
        // and the bit as they were.
        assertMutable();
        // Null is rejected before the bit is set; clearName is the way to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting the bit is what makes hasName true and lets equals, hashCode, mergeFrom and the size
  // and write paths treat the value as present.
  bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public Stream setNameAsBytes(
          byte[] value) {
        // Stores the caller's array without copying it or checking its encoding: later edits to
        // that array show through, and invalid UTF-8 stays in byte form because getName will not
        // cache it.
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <code>required string name = 22;</code>
       *
       * <pre>
       * the service method name
       * </pre>
       */
      public Stream clearName() {
        assertMutable();
        // Drops bit 0x1 and restores the shared empty array, the same state a new Stream starts
        // in; isInitialized turns false until name is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // required string client_message_type = 23;
      public static final int CLIENT_MESSAGE_TYPE_FIELD_NUMBER = 23;
      /**
       * client_message_type, required like name and tracked by bit 0x2; stored as String or bytes
       * with the same lazy conversion.
       */
      private java.lang.Object clientMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public boolean hasClientMessageType() {
        // Bit 0x2 alone decides presence, and isInitialized fails while it is clear.
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public java.lang.String getClientMessageType() {
        java.lang.Object ref = clientMessageType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          // As for name, the String is cached only when the parsed bytes are valid UTF-8.
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            clientMessageType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public byte[]
          getClientMessageTypeAsBytes() {
        java.lang.Object ref = clientMessageType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          // Converts the cached String to bytes and keeps the bytes in its place, returning that
          // same array.
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          clientMessageType_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public Stream setClientMessageType(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // The bit is set only after the null check passes, so a null argument leaves
  // hasClientMessageType unchanged.
  bitField0_ |= 0x00000002;
        clientMessageType_ = value;
        return this;
      }
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public Stream setClientMessageTypeAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // The caller's array is stored by reference; changing it afterwards changes this field.
  bitField0_ |= 0x00000002;
        clientMessageType_ = value;
        return this;
      }
      /**
       * <code>required string client_message_type = 23;</code>
       */
      public Stream clearClientMessageType() {
        assertMutable();
        // Clears bit 0x2 and resets to the empty array, which makes isInitialized false again.
        bitField0_ = (bitField0_ & ~0x00000002);
        clientMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // required string server_message_type = 24;
      public static final int SERVER_MESSAGE_TYPE_FIELD_NUMBER = 24;
      /**
       * server_message_type, the third required Stream field, tracked by bit 0x4.
       */
      private java.lang.Object serverMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public boolean hasServerMessageType() {
        // Bit 0x4 alone decides presence; isInitialized checks it after name and
        // client_message_type.
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public java.lang.String getServerMessageType() {
        java.lang.Object ref = serverMessageType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          // Invalid UTF-8 is left in byte form so the original bytes survive a round trip.
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            serverMessageType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public byte[]
          getServerMessageTypeAsBytes() {
        java.lang.Object ref = serverMessageType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          // After this call the field holds bytes until getServerMessageType caches a String
          // again.
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          serverMessageType_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public Stream setServerMessageType(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x4 set only after a non-null value has been accepted.
  bitField0_ |= 0x00000004;
        serverMessageType_ = value;
        return this;
      }
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public Stream setServerMessageTypeAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Stored without a copy or an encoding check.
  bitField0_ |= 0x00000004;
        serverMessageType_ = value;
        return this;
      }
      /**
       * <code>required string server_message_type = 24;</code>
       */
      public Stream clearServerMessageType() {
        assertMutable();
        // Clearing a required field leaves isInitialized false until it is set again.
        bitField0_ = (bitField0_ & ~0x00000004);
        serverMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional int64 client_initial_tokens = 25;
      public static final int CLIENT_INITIAL_TOKENS_FIELD_NUMBER = 25;
      /**
       * client_initial_tokens, a 64-bit count under bit 0x8; the getter reads the value directly,
       * so it returns 0 when the field was never set.
       */
      private long clientInitialTokens_;
      /**
       * <code>optional int64 client_initial_tokens = 25;</code>
       */
      public boolean hasClientInitialTokens() {
        // Only the bit decides presence: setClientInitialTokens(0) makes this true even though the
        // value equals the initial one.
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int64 client_initial_tokens = 25;</code>
       */
      public long getClientInitialTokens() {
        return clientInitialTokens_;
      }
      /**
       * <code>optional int64 client_initial_tokens = 25;</code>
       */
      public Stream setClientInitialTokens(long value) {
        assertMutable();
        // There is no range check, so any long, negative ones included, is stored and the bit is
        // set.
        bitField0_ |= 0x00000008;
        clientInitialTokens_ = value;
        return this;
      }
      /**
       * <code>optional int64 client_initial_tokens = 25;</code>
       */
      public Stream clearClientInitialTokens() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to 0L together with clearing bit 0x8, so an unset field reads as 0.
        clientInitialTokens_ = 0L;
        return this;
      }

      // optional int64 server_initial_tokens = 26;
      public static final int SERVER_INITIAL_TOKENS_FIELD_NUMBER = 26;
      /**
       * server_initial_tokens, same shape as the client count but under bit 0x10.
       */
      private long serverInitialTokens_;
      /**
       * <code>optional int64 server_initial_tokens = 26;</code>
       */
      public boolean hasServerInitialTokens() {
        // Bit 0x10 alone; getServerInitialTokens returns 0 whether or not this is true when
        // nothing was stored.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int64 server_initial_tokens = 26;</code>
       */
      public long getServerInitialTokens() {
        return serverInitialTokens_;
      }
      /**
       * <code>optional int64 server_initial_tokens = 26;</code>
       */
      public Stream setServerInitialTokens(long value) {
        assertMutable();
        // Any long is accepted; bit 0x10 is set before the value is stored.
        bitField0_ |= 0x00000010;
        serverInitialTokens_ = value;
        return this;
      }
      /**
       * <code>optional int64 server_initial_tokens = 26;</code>
       */
      public Stream clearServerInitialTokens() {
        assertMutable();
        // Bit 0x10 cleared and the value reset to 0L, matching a new Stream.
        bitField0_ = (bitField0_ & ~0x00000010);
        serverInitialTokens_ = 0L;
        return this;
      }

      // optional string token_unit = 27 [default = ""];
      public static final int TOKEN_UNIT_FIELD_NUMBER = 27;
      /**
       * token_unit, an optional string with an empty default under bit 0x20; the initial empty
       * array decodes to "", which is what getTokenUnit returns while unset.
       */
      private java.lang.Object tokenUnit_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public boolean hasTokenUnit() {
        // Presence depends on bit 0x20 alone, so this stays false while getTokenUnit already
        // returns "".
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public java.lang.String getTokenUnit() {
        java.lang.Object ref = tokenUnit_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          // Caches the String only for valid UTF-8; otherwise the bytes stay for exact rewriting.
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            tokenUnit_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public byte[]
          getTokenUnitAsBytes() {
        java.lang.Object ref = tokenUnit_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          // Converts and stores the bytes in place of the String.
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          tokenUnit_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public Stream setTokenUnit(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting "" explicitly still sets bit 0x20, so the writer will emit an empty token_unit.
  bitField0_ |= 0x00000020;
        tokenUnit_ = value;
        return this;
      }
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public Stream setTokenUnitAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        // The caller's array is kept by reference.
        tokenUnit_ = value;
        return this;
      }
      /**
       * <code>optional string token_unit = 27 [default = ""];</code>
       */
      public Stream clearTokenUnit() {
        assertMutable();
        // Back to the unset state: bit 0x20 cleared and the shared empty array restored.
        bitField0_ = (bitField0_ & ~0x00000020);
        tokenUnit_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string security_level = 28 [default = ""];
      public static final int SECURITY_LEVEL_FIELD_NUMBER = 28;
      /**
       * security_level, an optional string under bit 0x40; unset it reads as "".
       */
      private java.lang.Object securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public boolean hasSecurityLevel() {
        // Bit 0x40 decides presence regardless of the stored value.
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public java.lang.String getSecurityLevel() {
        java.lang.Object ref = securityLevel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only when the bytes are valid UTF-8.
            securityLevel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public byte[]
          getSecurityLevelAsBytes() {
        java.lang.Object ref = securityLevel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          securityLevel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public Stream setSecurityLevel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x40 after rejecting null.
  bitField0_ |= 0x00000040;
        securityLevel_ = value;
        return this;
      }
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public Stream setSecurityLevelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        // Stored by reference, not copied.
        securityLevel_ = value;
        return this;
      }
      /**
       * <code>optional string security_level = 28 [default = ""];</code>
       */
      public Stream clearSecurityLevel() {
        assertMutable();
        // Clears bit 0x40 and restores the empty array.
        bitField0_ = (bitField0_ & ~0x00000040);
        securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string security_label = 29 [default = ""];
      public static final int SECURITY_LABEL_FIELD_NUMBER = 29;
      /**
       * security_label, an optional string under bit 0x80, read as "" while unset.
       */
      private java.lang.Object securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public boolean hasSecurityLabel() {
        // Bit 0x80 only.
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public java.lang.String getSecurityLabel() {
        java.lang.Object ref = securityLabel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            securityLabel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public byte[]
          getSecurityLabelAsBytes() {
        java.lang.Object ref = securityLabel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the bytes in place of the String.
          securityLabel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public Stream setSecurityLabel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x80 once null has been ruled out.
  bitField0_ |= 0x00000080;
        securityLabel_ = value;
        return this;
      }
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public Stream setSecurityLabelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        // The array is kept by reference.
        securityLabel_ = value;
        return this;
      }
      /**
       * <code>optional string security_label = 29 [default = ""];</code>
       */
      public Stream clearSecurityLabel() {
        assertMutable();
        // Clears bit 0x80 and restores the empty array.
        bitField0_ = (bitField0_ & ~0x00000080);
        securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional int32 client_logging = 30;
      public static final int CLIENT_LOGGING_FIELD_NUMBER = 30;
      /**
       * client_logging, a 32-bit int under bit 0x100; it reads 0 while unset.
       */
      private int clientLogging_;
      /**
       * <code>optional int32 client_logging = 30;</code>
       */
      public boolean hasClientLogging() {
        // Bit 0x100 only; a stored 0 with the bit set still counts as present.
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional int32 client_logging = 30;</code>
       */
      public int getClientLogging() {
        return clientLogging_;
      }
      /**
       * <code>optional int32 client_logging = 30;</code>
       */
      public Stream setClientLogging(int value) {
        assertMutable();
        // Any int is accepted: setClientLogging(-1) sets bit 0x100 and stores -1.
        bitField0_ |= 0x00000100;
        clientLogging_ = value;
        return this;
      }
      /**
       * <code>optional int32 client_logging = 30;</code>
       */
      public Stream clearClientLogging() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000100);
        // Resets to 0 and clears bit 0x100.
        clientLogging_ = 0;
        return this;
      }

      // optional int32 server_logging = 31;
      public static final int SERVER_LOGGING_FIELD_NUMBER = 31;
      /**
       * server_logging, a 32-bit int under bit 0x200.
       */
      private int serverLogging_;
      /**
       * <code>optional int32 server_logging = 31;</code>
       */
      public boolean hasServerLogging() {
        // Bit 0x200 only.
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional int32 server_logging = 31;</code>
       */
      public int getServerLogging() {
        return serverLogging_;
      }
      /**
       * <code>optional int32 server_logging = 31;</code>
       */
      public Stream setServerLogging(int value) {
        assertMutable();
        // No range check; the bit is set and the value stored.
        bitField0_ |= 0x00000200;
        serverLogging_ = value;
        return this;
      }
      /**
       * <code>optional int32 server_logging = 31;</code>
       */
      public Stream clearServerLogging() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000200);
        // Resets to 0 and clears bit 0x200.
        serverLogging_ = 0;
        return this;
      }

      // optional double deadline = 32 [default = 0.0];
      public static final int DEADLINE_FIELD_NUMBER = 32;
      /**
       * deadline, a double under bit 0x400; unset it reads 0.0.
       */
      private double deadline_;
      /**
       * <code>optional double deadline = 32 [default = 0.0];</code>
       */
      public boolean hasDeadline() {
        // Bit 0x400 only.
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional double deadline = 32 [default = 0.0];</code>
       */
      public double getDeadline() {
        return deadline_;
      }
      /**
       * <code>optional double deadline = 32 [default = 0.0];</code>
       */
      public Stream setDeadline(double value) {
        assertMutable();
        // The value is not checked, so NaN, infinities and negatives are stored as given; equals
        // later compares them bit for bit.
        bitField0_ |= 0x00000400;
        deadline_ = value;
        return this;
      }
      /**
       * <code>optional double deadline = 32 [default = 0.0];</code>
       */
      public Stream clearDeadline() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000400);
        // Resets to 0.0 and clears bit 0x400.
        deadline_ = 0D;
        return this;
      }

      // optional bool fail_fast = 33;
      public static final int FAIL_FAST_FIELD_NUMBER = 33;
      /**
       * fail_fast under bit 0x800; unset reads false, the same as an explicit false, so only
       * hasFailFast tells them apart.
       */
      private boolean failFast_;
      /**
       * <code>optional bool fail_fast = 33;</code>
       */
      public boolean hasFailFast() {
        // Bit 0x800 only.
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional bool fail_fast = 33;</code>
       */
      public boolean getFailFast() {
        return failFast_;
      }
      /**
       * <code>optional bool fail_fast = 33;</code>
       */
      public Stream setFailFast(boolean value) {
        assertMutable();
        // Storing false still sets bit 0x800, so the writer emits the field.
        bitField0_ |= 0x00000800;
        failFast_ = value;
        return this;
      }
      /**
       * <code>optional bool fail_fast = 33;</code>
       */
      public Stream clearFailFast() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000800);
        // Resets to false and clears bit 0x800.
        failFast_ = false;
        return this;
      }

      // optional bool end_user_creds_requested = 35;
      public static final int END_USER_CREDS_REQUESTED_FIELD_NUMBER = 35;
      /**
       * end_user_creds_requested, field 35, under bit 0x1000.
       */
      private boolean endUserCredsRequested_;
      /**
       * <code>optional bool end_user_creds_requested = 35;</code>
       */
      public boolean hasEndUserCredsRequested() {
        // Bit 0x1000 only.
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional bool end_user_creds_requested = 35;</code>
       */
      public boolean getEndUserCredsRequested() {
        return endUserCredsRequested_;
      }
      /**
       * <code>optional bool end_user_creds_requested = 35;</code>
       */
      public Stream setEndUserCredsRequested(boolean value) {
        assertMutable();
        // Sets bit 0x1000 for either boolean value.
        bitField0_ |= 0x00001000;
        endUserCredsRequested_ = value;
        return this;
      }
      /**
       * <code>optional bool end_user_creds_requested = 35;</code>
       */
      public Stream clearEndUserCredsRequested() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00001000);
        // Resets to false and clears bit 0x1000.
        endUserCredsRequested_ = false;
        return this;
      }

      // optional string log_level = 37;
      public static final int LOG_LEVEL_FIELD_NUMBER = 37;
      /**
       * log_level, field 37, under bit 0x2000, the highest bit Stream uses.
       */
      private java.lang.Object logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string log_level = 37;</code>
       */
      public boolean hasLogLevel() {
        // Bit 0x2000 only.
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional string log_level = 37;</code>
       */
      public java.lang.String getLogLevel() {
        java.lang.Object ref = logLevel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            logLevel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string log_level = 37;</code>
       */
      public byte[]
          getLogLevelAsBytes() {
        java.lang.Object ref = logLevel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the bytes in place of the String.
          logLevel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string log_level = 37;</code>
       */
      public Stream setLogLevel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x2000 after the null check.
  bitField0_ |= 0x00002000;
        logLevel_ = value;
        return this;
      }
      /**
       * <code>optional string log_level = 37;</code>
       */
      public Stream setLogLevelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        // The array is kept by reference.
        logLevel_ = value;
        return this;
      }
      /**
       * <code>optional string log_level = 37;</code>
       */
      public Stream clearLogLevel() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00002000);
        // Clears bit 0x2000 and restores the empty array.
        logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * True only when name, client_message_type and server_message_type all have their bits set;
       * the optional fields and the values themselves are not examined, so setting each required
       * field to "" is enough.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasName()) return false;
        if (!hasClientMessageType()) return false;
        if (!hasServerMessageType()) return false;
        return true;
      }

      /**
       * Builds a fresh Stream and merges this one into it, so set fields and unknown fields are
       * copied and byte-form strings get arrays of their own.
       */
      @java.lang.Override
      public Stream clone() { return
          newMessageForType().mergeFrom(this); }

      /**
       * A Stream argument goes to the typed overload below; any other message type goes to the
       * superclass's generic merge.
       */
      @java.lang.Override
      public Stream mergeFrom(com.google.protobuf.MutableMessage message) {
        assertMutable();
        if (message instanceof Stream) {
          return mergeFrom((Stream) message);
        } else {
          return super.mergeFrom(message);
        }
      }

      /**
       * Copies every field that is set in other over this message's value and leaves fields other
       * lacks untouched; unknown fields are merged at the end.
       */
      public Stream mergeFrom(Stream other) {
        // Merging a message into itself is rejected with an exception rather than treated as a
        // no-op.
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Identity check only: the shared default has no bits set, so skipping it changes nothing,
        // and a separate empty Stream runs through the checks below to the same result.
        if (other == Stream.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // A String is immutable and shared as is; a byte array is copied so the two messages
          // never write into the same array.
          java.lang.Object ref = other.name_;
          if (ref instanceof java.lang.String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            name_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasClientMessageType()) {
          bitField0_ |= 0x00000002;
          java.lang.Object ref = other.clientMessageType_;
          if (ref instanceof java.lang.String) {
            clientMessageType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            clientMessageType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasServerMessageType()) {
          bitField0_ |= 0x00000004;
          java.lang.Object ref = other.serverMessageType_;
          if (ref instanceof java.lang.String) {
            serverMessageType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            serverMessageType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasClientInitialTokens()) {
          // Numeric and boolean fields go through their setters, which run assertMutable again and
          // set the matching bit.
          setClientInitialTokens(other.getClientInitialTokens());
        }
        if (other.hasServerInitialTokens()) {
          setServerInitialTokens(other.getServerInitialTokens());
        }
        if (other.hasTokenUnit()) {
          bitField0_ |= 0x00000020;
          java.lang.Object ref = other.tokenUnit_;
          if (ref instanceof java.lang.String) {
            tokenUnit_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            tokenUnit_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasSecurityLevel()) {
          bitField0_ |= 0x00000040;
          java.lang.Object ref = other.securityLevel_;
          if (ref instanceof java.lang.String) {
            securityLevel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            securityLevel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasSecurityLabel()) {
          bitField0_ |= 0x00000080;
          java.lang.Object ref = other.securityLabel_;
          if (ref instanceof java.lang.String) {
            securityLabel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            securityLabel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasClientLogging()) {
          setClientLogging(other.getClientLogging());
        }
        if (other.hasServerLogging()) {
          setServerLogging(other.getServerLogging());
        }
        if (other.hasDeadline()) {
          setDeadline(other.getDeadline());
        }
        if (other.hasFailFast()) {
          setFailFast(other.getFailFast());
        }
        if (other.hasEndUserCredsRequested()) {
          setEndUserCredsRequested(other.getEndUserCredsRequested());
        }
        if (other.hasLogLevel()) {
          bitField0_ |= 0x00002000;
          java.lang.Object ref = other.logLevel_;
          if (ref instanceof java.lang.String) {
            logLevel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            logLevel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Unknown fields carried by other are merged after the known fields.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Reads tagged fields from input until the stream ends or a tag the loop cannot take stops
       * it, setting each field's bit as it is read; a repeated tag overwrites the earlier value.
       */
      @java.lang.Override
      public boolean mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
        try {
          // Seeded with the unknown fields this message already holds, so a second parse adds to
          // them instead of dropping them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(
                  this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are kept in the unknown set; a false return, as for the
                // end-group tag when this Stream is read as group 21 of the outer message, ends
                // the loop.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Each tag is field number times 8 plus the wire type: 178 = 22*8+2, the
              // length-delimited name. The raw bytes are stored without a UTF-8 check; decoding
              // waits for getName.
              case 178: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              // 186 = 23*8+2, client_message_type as raw bytes.
              case 186: {
                bitField0_ |= 0x00000002;
                clientMessageType_ = input.readByteArray();
                break;
              }
              // 194 = 24*8+2, server_message_type as raw bytes.
              case 194: {
                bitField0_ |= 0x00000004;
                serverMessageType_ = input.readByteArray();
                break;
              }
              // 200 = 25*8+0, a varint read as a 64-bit value.
              case 200: {
                bitField0_ |= 0x00000008;
                clientInitialTokens_ = input.readInt64();
                break;
              }
              // 208 = 26*8+0, the server token count as a varint.
              case 208: {
                bitField0_ |= 0x00000010;
                serverInitialTokens_ = input.readInt64();
                break;
              }
              // 218 = 27*8+2, token_unit.
              case 218: {
                bitField0_ |= 0x00000020;
                tokenUnit_ = input.readByteArray();
                break;
              }
              // 226 = 28*8+2, security_level.
              case 226: {
                bitField0_ |= 0x00000040;
                securityLevel_ = input.readByteArray();
                break;
              }
              // 234 = 29*8+2, security_label.
              case 234: {
                bitField0_ |= 0x00000080;
                securityLabel_ = input.readByteArray();
                break;
              }
              // 240 = 30*8+0, client_logging read as int32.
              case 240: {
                bitField0_ |= 0x00000100;
                clientLogging_ = input.readInt32();
                break;
              }
              // 248 = 31*8+0, server_logging read as int32.
              case 248: {
                bitField0_ |= 0x00000200;
                serverLogging_ = input.readInt32();
                break;
              }
              // 257 = 32*8+1, the fixed 64-bit wire type used for doubles.
              case 257: {
                bitField0_ |= 0x00000400;
                deadline_ = input.readDouble();
                break;
              }
              // 264 = 33*8+0, fail_fast as a varint bool.
              case 264: {
                bitField0_ |= 0x00000800;
                failFast_ = input.readBool();
                break;
              }
              // 280 = 35*8+0, end_user_creds_requested.
              case 280: {
                bitField0_ |= 0x00001000;
                endUserCredsRequested_ = input.readBool();
                break;
              }
              // 298 = 37*8+2, log_level.
              case 298: {
                bitField0_ |= 0x00002000;
                logLevel_ = input.readByteArray();
                break;
              }
            }
          }
          // The unknown set is replaced only when the loop completes without an exception.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (java.io.IOException e) {
          return false;
        }
      }

      /**
       * Writes the known fields in ascending field number and then the unknown fields, relying on
       * the size cached by a getSerializedSize call on the unchanged message.
       */
      @java.lang.Override
      public void writeToWithCachedSizes(
          com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Records the position before writing so the check below measures only this message's
        // bytes, even when the stream already holds earlier output.
        int oldPosition = output.getTotalBytesWritten();
        // The three required fields are written without testing their bits, so an unset one goes
        // out with its tag and an empty value; the optional fields below are written only when
        // their bits are set.
        output.writeByteArray(22, getNameAsBytes());
        output.writeByteArray(23, getClientMessageTypeAsBytes());
        output.writeByteArray(24, getServerMessageTypeAsBytes());
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeInt64(25, clientInitialTokens_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeInt64(26, serverInitialTokens_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeByteArray(27, getTokenUnitAsBytes());
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          output.writeByteArray(28, getSecurityLevelAsBytes());
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          output.writeByteArray(29, getSecurityLabelAsBytes());
        }
        if (((bitField0_ & 0x00000100) != 0)) {
          output.writeInt32(30, clientLogging_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          output.writeInt32(31, serverLogging_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          output.writeDouble(32, deadline_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          output.writeBool(33, failFast_);
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          output.writeBool(35, endUserCredsRequested_);
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          output.writeByteArray(37, getLogLevelAsBytes());
        }
        // Unknown fields kept from parsing or merging are written back after the known ones.
        unknownFields.writeTo(output);
        // The bytes written must equal the cached size; if getSerializedSize was skipped or a
        // field changed in between, a RuntimeException is thrown, after the bytes are already on
        // the stream.
        if (getCachedSize() != output.getTotalBytesWritten() - oldPosition) {
          throw new java.lang.RuntimeException(
              "Serialized size doesn't match cached size. You might have"
              + "forgotten to call getSerializedSize() or the message was"
              + "modified concurrently.");
        }
      }

      /**
       * Sums the encoded size of every field the writer emits, plus unknown fields, and caches it
       * for writeToWithCachedSizes. Example: with only name "ab" set, name costs 2 tag bytes (178
       * needs two varint bytes) + 1 length byte + 2 = 5, and each empty required type costs 2 + 1
       * = 3, giving 11.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = 0;
        // Calling the AsBytes getters here turns String-held values into byte form as a side
        // effect.
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(22, getNameAsBytes());
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(23, getClientMessageTypeAsBytes());
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(24, getServerMessageTypeAsBytes());
        // Each optional term is added under the same bit test the writer uses; the two methods
        // must stay in step or the size check in writeToWithCachedSizes fails.
        if (((bitField0_ & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(25, clientInitialTokens_);
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(26, serverInitialTokens_);
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(27, getTokenUnitAsBytes());
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(28, getSecurityLevelAsBytes());
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(29, getSecurityLabelAsBytes());
        }
        if (((bitField0_ & 0x00000100) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(30, clientLogging_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(31, serverLogging_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(32, deadline_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(33, failFast_);
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(35, endUserCredsRequested_);
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(37, getLogLevelAsBytes());
        }
        // Unknown fields are counted last, matching the order the writer emits them.
        size += unknownFields.getSerializedSize();
        // cachedSize is what getCachedSize returns in the writer's check, so it must be refreshed
        // after any change.
        cachedSize = size;
        return size;
      }

      /**
       * Fixed version number for Java serialization of Stream.
       */
      private static final long serialVersionUID = 0L;

      /**
       * The replacement object for Java serialization comes from the superclass.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Equal when every field has the same presence in both messages and, where set, the same
       * value, and the unknown fields match.
       */
      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        // Objects of other types are handed to the superclass's equals.
        if (!(obj instanceof Stream)) {
          return super.equals(obj);
        }
        Stream other = (Stream) obj;

        boolean result = true;
        // Values of unset fields are ignored, so two Streams that differ only in a field neither
        // has set compare equal.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          // Strings are compared after decoding, so a value held as bytes on one side and as a
          // String on the other still matches.
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasClientMessageType() == other.hasClientMessageType());
        if (hasClientMessageType()) {
          result = result && getClientMessageType()
              .equals(other.getClientMessageType());
        }
        result = result && (hasServerMessageType() == other.hasServerMessageType());
        if (hasServerMessageType()) {
          result = result && getServerMessageType()
              .equals(other.getServerMessageType());
        }
        result = result && (hasClientInitialTokens() == other.hasClientInitialTokens());
        if (hasClientInitialTokens()) {
          result = result && (getClientInitialTokens()
              == other.getClientInitialTokens());
        }
        result = result && (hasServerInitialTokens() == other.hasServerInitialTokens());
        if (hasServerInitialTokens()) {
          result = result && (getServerInitialTokens()
              == other.getServerInitialTokens());
        }
        result = result && (hasTokenUnit() == other.hasTokenUnit());
        if (hasTokenUnit()) {
          result = result && getTokenUnit()
              .equals(other.getTokenUnit());
        }
        result = result && (hasSecurityLevel() == other.hasSecurityLevel());
        if (hasSecurityLevel()) {
          result = result && getSecurityLevel()
              .equals(other.getSecurityLevel());
        }
        result = result && (hasSecurityLabel() == other.hasSecurityLabel());
        if (hasSecurityLabel()) {
          result = result && getSecurityLabel()
              .equals(other.getSecurityLabel());
        }
        result = result && (hasClientLogging() == other.hasClientLogging());
        if (hasClientLogging()) {
          result = result && (getClientLogging()
              == other.getClientLogging());
        }
        result = result && (hasServerLogging() == other.hasServerLogging());
        if (hasServerLogging()) {
          result = result && (getServerLogging()
              == other.getServerLogging());
        }
        result = result && (hasDeadline() == other.hasDeadline());
        if (hasDeadline()) {
          // Doubles are compared by bit pattern: NaN equals NaN, while 0.0 and -0.0 differ.
          result = result && (java.lang.Double.doubleToLongBits(getDeadline()) == java.lang.Double
              .doubleToLongBits(other.getDeadline()));
        }
        result = result && (hasFailFast() == other.hasFailFast());
        if (hasFailFast()) {
          result = result && (getFailFast()
              == other.getFailFast());
        }
        result = result && (hasEndUserCredsRequested() == other.hasEndUserCredsRequested());
        if (hasEndUserCredsRequested()) {
          result = result && (getEndUserCredsRequested()
              == other.getEndUserCredsRequested());
        }
        result = result && (hasLogLevel() == other.hasLogLevel());
        if (hasLogLevel()) {
          result = result && getLogLevel()
              .equals(other.getLogLevel());
        }
        // Unknown fields must match as well, so a parsed message carrying an extra field differs
        // from one without it.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Starts from the descriptor's hash, then for each set field mixes in its field number and
       * its value, so equal values in different fields give different results; unset fields are
       * skipped, just as equals ignores them.
       */
      @java.lang.Override
      public int hashCode() {
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 22;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasClientMessageType()) {
          hash = (37 * hash) + 23;
          hash = (53 * hash) + getClientMessageType().hashCode();
        }
        if (hasServerMessageType()) {
          hash = (37 * hash) + 24;
          hash = (53 * hash) + getServerMessageType().hashCode();
        }
        if (hasClientInitialTokens()) {
          hash = (37 * hash) + 25;
          // hashLong folds the 64-bit count into an int.
          hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
              getClientInitialTokens());
        }
        if (hasServerInitialTokens()) {
          hash = (37 * hash) + 26;
          hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
              getServerInitialTokens());
        }
        if (hasTokenUnit()) {
          hash = (37 * hash) + 27;
          hash = (53 * hash) + getTokenUnit().hashCode();
        }
        if (hasSecurityLevel()) {
          hash = (37 * hash) + 28;
          hash = (53 * hash) + getSecurityLevel().hashCode();
        }
        if (hasSecurityLabel()) {
          hash = (37 * hash) + 29;
          hash = (53 * hash) + getSecurityLabel().hashCode();
        }
        if (hasClientLogging()) {
          hash = (37 * hash) + 30;
          // int fields are added directly.
          hash = (53 * hash) + getClientLogging();
        }
        if (hasServerLogging()) {
          hash = (37 * hash) + 31;
          hash = (53 * hash) + getServerLogging();
        }
        if (hasDeadline()) {
          hash = (37 * hash) + 32;
          // deadline is hashed through the same bit pattern equals compares, keeping NaN and -0.0
          // consistent with it.
          hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
              java.lang.Double.doubleToLongBits(getDeadline()));
        }
        if (hasFailFast()) {
          hash = (37 * hash) + 33;
          // hashBoolean turns the flag into an int term.
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getFailFast());
        }
        if (hasEndUserCredsRequested()) {
          hash = (37 * hash) + 35;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getEndUserCredsRequested());
        }
        if (hasLogLevel()) {
          hash = (37 * hash) + 37;
          hash = (53 * hash) + getLogLevel().hashCode();
        }
        // Unknown fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Both statics are filled by the static block below, which must build the default instance
       * before PARSER can take it as its prototype.
       */
      private static final Stream defaultInstance;
      private static final com.google.protobuf.Parser<Stream> PARSER;
      /**
       * Lazily filled cache for internalImmutableDefault; volatile so a value stored by one thread
       * is visible to others.
       */
      private static volatile com.google.protobuf.Message immutableDefault = null;
      static {
        // Built through the noInit constructor, then initFields, then makeImmutable, in that
        // order, before it serves as the parser's prototype.
        defaultInstance = new Stream(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = com.google.protobuf.AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      @java.lang.Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        // If two threads find it null at once, both call the lookup and the later store wins;
        // later calls just read the cache.
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Stream");
        }
        return immutableDefault;
      }

      /**
       * Resets every field to its initial value and clears its bit, leaving bitField0_ at 0;
       * super.clear runs first for the state the superclass holds.
       */
      @java.lang.Override
      public Stream clear() {
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        clientMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        serverMessageType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        clientInitialTokens_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        serverInitialTokens_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        tokenUnit_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000020);
        securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000040);
        securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000080);
        clientLogging_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        serverLogging_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        deadline_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        failFast_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        endUserCredsRequested_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
    }

    /**
     * Protobuf type {@code RPC_ServiceDescriptor.Method}
     */
    @com.google.protobuf.Internal.ProtoNonnullApi
    public static final class Method extends
        com.google.protobuf.GeneratedMutableMessage<
          Method> implements com.google.protobuf.MutableMessage {
      // Use Method.newMessage() to construct.
      private Method() {
        // Method starts the same way as Stream: initFields is empty, so its sixteen fields keep
        // their initial values and no bit is set.
        initFields();
      }
      /**
       * Reserved for the static block's default instance, which calls initFields itself
       * afterwards.
       */
      private Method(boolean noInit) {}

      @Override
      public Method newMessageForType() {
        return newMessage();
      }

      public static Method newMessage() {
        return new Method();
      }

      private void initFields() {}

      public static Method getDefaultInstance() {
        // Method's shared prototype, passed through makeImmutable; mergeFrom(Method) returns at
        // once when handed this exact object.
        return defaultInstance;
      }

      @java.lang.Override
      public final Method getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Method's descriptor is nested type 0 of the outer descriptor.
        return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_Method_descriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the sixteen Method property names from the outer static block to this class on
        // first reflective use.
        return MutableServiceDescriptorProtos.internal_static_RPC_ServiceDescriptor_Method_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Method.class);
      }

      public static com.google.protobuf.Parser<Method> parser() {
        return PARSER;
      }

      @java.lang.Override
      public com.google.protobuf.Parser<Method> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for Method, in declaration order rather than field-number order: 0x1 name,
       * 0x2 argument_type, 0x4 result_type, 0x8 stream_type (field 14), 0x10 protocol (field 7),
       * 0x20 deadline, 0x40 duplicate_suppression, 0x80 fail_fast, 0x100 end_user_creds_requested
       * (field 34), 0x200 and 0x400 the logging levels, 0x800 security_level, 0x1000
       * security_label, 0x2000 response_format, 0x4000 request_format, 0x8000 log_level.
       */
      private int bitField0_;
      // required string name = 4;
      public static final int NAME_FIELD_NUMBER = 4;
      /**
       * Holds a String or a byte[], starting as the shared empty array; the two getters switch it
       * to the form they return.
       */
      private java.lang.Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public boolean hasName() {
        // Bit 0x1 only; setName("") counts as present.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // The String replaces the bytes only for valid UTF-8, so invalid input can still be
            // written back unchanged.
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public byte[]
          getNameAsBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // The String is replaced by its bytes, and the caller receives the stored array itself.
          name_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public Method setName(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x1 is set only after null has been rejected.
  bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public Method setNameAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        // The caller's array is stored by reference without an encoding check.
        name_ = value;
        return this;
      }
      /**
       * <code>required string name = 4;</code>
       *
       * <pre>
       * the method name
       * </pre>
       */
      public Method clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing a required field leaves isInitialized false until it is set again.
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // required string argument_type = 5;
      public static final int ARGUMENT_TYPE_FIELD_NUMBER = 5;
      /**
       * argument_type, the second required Method field, under bit 0x2.
       */
      private java.lang.Object argumentType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string argument_type = 5;</code>
       */
      public boolean hasArgumentType() {
        // Bit 0x2 only, also consulted by isInitialized.
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>required string argument_type = 5;</code>
       */
      public java.lang.String getArgumentType() {
        java.lang.Object ref = argumentType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            argumentType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string argument_type = 5;</code>
       */
      public byte[]
          getArgumentTypeAsBytes() {
        java.lang.Object ref = argumentType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          argumentType_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string argument_type = 5;</code>
       */
      public Method setArgumentType(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x2 after the null check.
  bitField0_ |= 0x00000002;
        argumentType_ = value;
        return this;
      }
      /**
       * <code>required string argument_type = 5;</code>
       */
      public Method setArgumentTypeAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        // Stored without a copy.
        argumentType_ = value;
        return this;
      }
      /**
       * <code>required string argument_type = 5;</code>
       */
      public Method clearArgumentType() {
        assertMutable();
        // Clears bit 0x2 and restores the empty array.
        bitField0_ = (bitField0_ & ~0x00000002);
        argumentType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // required string result_type = 6;
      public static final int RESULT_TYPE_FIELD_NUMBER = 6;
      /**
       * result_type, the third required Method field, under bit 0x4.
       */
      private java.lang.Object resultType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>required string result_type = 6;</code>
       */
      public boolean hasResultType() {
        // Bit 0x4 only.
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>required string result_type = 6;</code>
       */
      public java.lang.String getResultType() {
        java.lang.Object ref = resultType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            resultType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string result_type = 6;</code>
       */
      public byte[]
          getResultTypeAsBytes() {
        java.lang.Object ref = resultType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          resultType_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>required string result_type = 6;</code>
       */
      public Method setResultType(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x4 after the null check.
  bitField0_ |= 0x00000004;
        resultType_ = value;
        return this;
      }
      /**
       * <code>required string result_type = 6;</code>
       */
      public Method setResultTypeAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        // Stored by reference.
        resultType_ = value;
        return this;
      }
      /**
       * <code>required string result_type = 6;</code>
       */
      public Method clearResultType() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        // Clears bit 0x4 and restores the empty array.
        resultType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string stream_type = 14;
      public static final int STREAM_TYPE_FIELD_NUMBER = 14;
      /**
       * stream_type is field 14 but takes bit 0x8 because it is declared right after the three
       * required fields; unset it reads as "".
       */
      private java.lang.Object streamType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public boolean hasStreamType() {
        // Bit 0x8 only.
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public java.lang.String getStreamType() {
        java.lang.Object ref = streamType_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            streamType_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public byte[]
          getStreamTypeAsBytes() {
        java.lang.Object ref = streamType_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          streamType_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public Method setStreamType(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x8 after the null check.
  bitField0_ |= 0x00000008;
        streamType_ = value;
        return this;
      }
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public Method setStreamTypeAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        // Stored by reference.
        streamType_ = value;
        return this;
      }
      /**
       * <code>optional string stream_type = 14;</code>
       *
       * <pre>
       * name of the stream message, if this is a stream
       * </pre>
       */
      public Method clearStreamType() {
        assertMutable();
        // Clears bit 0x8 and restores the empty array.
        bitField0_ = (bitField0_ & ~0x00000008);
        streamType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string protocol = 7 [default = ""];
      public static final int PROTOCOL_FIELD_NUMBER = 7;
      /**
       * protocol, field 7, under bit 0x10; unset it reads as "".
       */
      private java.lang.Object protocol_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public boolean hasProtocol() {
        // Bit 0x10 only.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public java.lang.String getProtocol() {
        java.lang.Object ref = protocol_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            protocol_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public byte[]
          getProtocolAsBytes() {
        java.lang.Object ref = protocol_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          protocol_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public Method setProtocol(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x10 after the null check; an explicit "" still marks the field present.
  bitField0_ |= 0x00000010;
        protocol_ = value;
        return this;
      }
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public Method setProtocolAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        // Stored by reference.
        protocol_ = value;
        return this;
      }
      /**
       * <code>optional string protocol = 7 [default = ""];</code>
       *
       * <pre>
       * the protocol that this method supports
       * </pre>
       */
      public Method clearProtocol() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000010);
        // Clears bit 0x10 and restores the empty array.
        protocol_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional double deadline = 8 [default = 0.0];
      public static final int DEADLINE_FIELD_NUMBER = 8;
      /**
       * deadline, a double under bit 0x20; unset it reads 0.0.
       */
      private double deadline_;
      /**
       * <code>optional double deadline = 8 [default = 0.0];</code>
       *
       * <pre>
       * the default timeout for this method
       * </pre>
       */
      public boolean hasDeadline() {
        // Bit 0x20 only.
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional double deadline = 8 [default = 0.0];</code>
       *
       * <pre>
       * the default timeout for this method
       * </pre>
       */
      public double getDeadline() {
        return deadline_;
      }
      /**
       * <code>optional double deadline = 8 [default = 0.0];</code>
       *
       * <pre>
       * the default timeout for this method
       * </pre>
       */
      public Method setDeadline(double value) {
        assertMutable();
        // No check on the value; NaN or negatives are stored as given.
        bitField0_ |= 0x00000020;
        deadline_ = value;
        return this;
      }
      /**
       * <code>optional double deadline = 8 [default = 0.0];</code>
       *
       * <pre>
       * the default timeout for this method
       * </pre>
       */
      public Method clearDeadline() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets to 0.0 and clears bit 0x20.
        deadline_ = 0D;
        return this;
      }

      // optional bool duplicate_suppression = 9;
      public static final int DUPLICATE_SUPPRESSION_FIELD_NUMBER = 9;
      /**
       * duplicate_suppression under bit 0x40; unset reads false.
       */
      private boolean duplicateSuppression_;
      /**
       * <code>optional bool duplicate_suppression = 9;</code>
       */
      public boolean hasDuplicateSuppression() {
        // Bit 0x40 only, so an explicit false is distinguishable from unset only here.
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional bool duplicate_suppression = 9;</code>
       */
      public boolean getDuplicateSuppression() {
        return duplicateSuppression_;
      }
      /**
       * <code>optional bool duplicate_suppression = 9;</code>
       */
      public Method setDuplicateSuppression(boolean value) {
        assertMutable();
        // Sets bit 0x40 for either boolean value.
        bitField0_ |= 0x00000040;
        duplicateSuppression_ = value;
        return this;
      }
      /**
       * <code>optional bool duplicate_suppression = 9;</code>
       */
      public Method clearDuplicateSuppression() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets to false and clears bit 0x40.
        duplicateSuppression_ = false;
        return this;
      }

      // optional bool fail_fast = 10;
      public static final int FAIL_FAST_FIELD_NUMBER = 10;
      /**
       * fail_fast under bit 0x80.
       */
      private boolean failFast_;
      /**
       * <code>optional bool fail_fast = 10;</code>
       */
      public boolean hasFailFast() {
        // Bit 0x80 only.
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional bool fail_fast = 10;</code>
       */
      public boolean getFailFast() {
        return failFast_;
      }
      /**
       * <code>optional bool fail_fast = 10;</code>
       */
      public Method setFailFast(boolean value) {
        assertMutable();
        // Sets bit 0x80 for either boolean value.
        bitField0_ |= 0x00000080;
        failFast_ = value;
        return this;
      }
      /**
       * <code>optional bool fail_fast = 10;</code>
       */
      public Method clearFailFast() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000080);
        // Resets to false and clears bit 0x80.
        failFast_ = false;
        return this;
      }

      // optional bool end_user_creds_requested = 34;
      public static final int END_USER_CREDS_REQUESTED_FIELD_NUMBER = 34;
      /**
       * end_user_creds_requested, field 34, under bit 0x100.
       */
      private boolean endUserCredsRequested_;
      /**
       * <code>optional bool end_user_creds_requested = 34;</code>
       */
      public boolean hasEndUserCredsRequested() {
        // Bit 0x100 only.
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional bool end_user_creds_requested = 34;</code>
       */
      public boolean getEndUserCredsRequested() {
        return endUserCredsRequested_;
      }
      /**
       * <code>optional bool end_user_creds_requested = 34;</code>
       */
      public Method setEndUserCredsRequested(boolean value) {
        assertMutable();
        // Sets bit 0x100 for either boolean value.
        bitField0_ |= 0x00000100;
        endUserCredsRequested_ = value;
        return this;
      }
      /**
       * <code>optional bool end_user_creds_requested = 34;</code>
       */
      public Method clearEndUserCredsRequested() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000100);
        // Resets to false and clears bit 0x100.
        endUserCredsRequested_ = false;
        return this;
      }

      // optional int32 client_logging = 11;
      public static final int CLIENT_LOGGING_FIELD_NUMBER = 11;
      /**
       * client_logging, field 11, an int under bit 0x200; reads 0 while unset.
       */
      private int clientLogging_;
      /**
       * <code>optional int32 client_logging = 11;</code>
       */
      public boolean hasClientLogging() {
        // Bit 0x200 only.
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional int32 client_logging = 11;</code>
       */
      public int getClientLogging() {
        return clientLogging_;
      }
      /**
       * <code>optional int32 client_logging = 11;</code>
       */
      public Method setClientLogging(int value) {
        assertMutable();
        // Any int is accepted; the bit is set first.
        bitField0_ |= 0x00000200;
        clientLogging_ = value;
        return this;
      }
      /**
       * <code>optional int32 client_logging = 11;</code>
       */
      public Method clearClientLogging() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000200);
        // Resets to 0 and clears bit 0x200.
        clientLogging_ = 0;
        return this;
      }

      // optional int32 server_logging = 12;
      public static final int SERVER_LOGGING_FIELD_NUMBER = 12;
      /**
       * server_logging, field 12, under bit 0x400.
       */
      private int serverLogging_;
      /**
       * <code>optional int32 server_logging = 12;</code>
       */
      public boolean hasServerLogging() {
        // Bit 0x400 only.
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional int32 server_logging = 12;</code>
       */
      public int getServerLogging() {
        return serverLogging_;
      }
      /**
       * <code>optional int32 server_logging = 12;</code>
       */
      public Method setServerLogging(int value) {
        assertMutable();
        // Any int is accepted.
        bitField0_ |= 0x00000400;
        serverLogging_ = value;
        return this;
      }
      /**
       * <code>optional int32 server_logging = 12;</code>
       */
      public Method clearServerLogging() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000400);
        // Resets to 0 and clears bit 0x400.
        serverLogging_ = 0;
        return this;
      }

      // optional string security_level = 13 [default = ""];
      public static final int SECURITY_LEVEL_FIELD_NUMBER = 13;
      /**
       * security_level, field 13, an optional string under bit 0x800.
       */
      private java.lang.Object securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public boolean hasSecurityLevel() {
        // Bit 0x800 only.
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public java.lang.String getSecurityLevel() {
        java.lang.Object ref = securityLevel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            securityLevel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public byte[]
          getSecurityLevelAsBytes() {
        java.lang.Object ref = securityLevel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          securityLevel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public Method setSecurityLevel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x800 after the null check.
  bitField0_ |= 0x00000800;
        securityLevel_ = value;
        return this;
      }
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public Method setSecurityLevelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        // Stored by reference.
        securityLevel_ = value;
        return this;
      }
      /**
       * <code>optional string security_level = 13 [default = ""];</code>
       *
       * <pre>
       * the security level that this method supports
       * </pre>
       */
      public Method clearSecurityLevel() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000800);
        // Clears bit 0x800 and restores the empty array.
        securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string security_label = 19 [default = ""];
      public static final int SECURITY_LABEL_FIELD_NUMBER = 19;
      /**
       * security_label, field 19, under bit 0x1000.
       */
      private java.lang.Object securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public boolean hasSecurityLabel() {
        // Bit 0x1000 only.
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public java.lang.String getSecurityLabel() {
        java.lang.Object ref = securityLabel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            securityLabel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public byte[]
          getSecurityLabelAsBytes() {
        java.lang.Object ref = securityLabel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          securityLabel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public Method setSecurityLabel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x1000 after the null check.
  bitField0_ |= 0x00001000;
        securityLabel_ = value;
        return this;
      }
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public Method setSecurityLabelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        // Stored by reference.
        securityLabel_ = value;
        return this;
      }
      /**
       * <code>optional string security_label = 19 [default = ""];</code>
       */
      public Method clearSecurityLabel() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00001000);
        // Clears bit 0x1000 and restores the empty array.
        securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string response_format = 15 [default = ""];
      public static final int RESPONSE_FORMAT_FIELD_NUMBER = 15;
      /**
       * response_format, field 15, under bit 0x2000.
       */
      private java.lang.Object responseFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public boolean hasResponseFormat() {
        // Bit 0x2000 only.
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public java.lang.String getResponseFormat() {
        java.lang.Object ref = responseFormat_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            responseFormat_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public byte[]
          getResponseFormatAsBytes() {
        java.lang.Object ref = responseFormat_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          responseFormat_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public Method setResponseFormat(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x2000 after the null check.
  bitField0_ |= 0x00002000;
        responseFormat_ = value;
        return this;
      }
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public Method setResponseFormatAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        // Stored by reference.
        responseFormat_ = value;
        return this;
      }
      /**
       * <code>optional string response_format = 15 [default = ""];</code>
       */
      public Method clearResponseFormat() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00002000);
        // Clears bit 0x2000 and restores the empty array.
        responseFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string request_format = 17 [default = ""];
      public static final int REQUEST_FORMAT_FIELD_NUMBER = 17;
      /**
       * request_format, field 17, under bit 0x4000.
       */
      private java.lang.Object requestFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public boolean hasRequestFormat() {
        // Bit 0x4000 only.
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public java.lang.String getRequestFormat() {
        java.lang.Object ref = requestFormat_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            requestFormat_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public byte[]
          getRequestFormatAsBytes() {
        java.lang.Object ref = requestFormat_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          requestFormat_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public Method setRequestFormat(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x4000 after the null check.
  bitField0_ |= 0x00004000;
        requestFormat_ = value;
        return this;
      }
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public Method setRequestFormatAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        // Stored by reference.
        requestFormat_ = value;
        return this;
      }
      /**
       * <code>optional string request_format = 17 [default = ""];</code>
       */
      public Method clearRequestFormat() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00004000);
        // Clears bit 0x4000 and restores the empty array.
        requestFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional string log_level = 36;
      public static final int LOG_LEVEL_FIELD_NUMBER = 36;
      /**
       * log_level, field 36, under bit 0x8000, the highest bit Method uses.
       */
      private java.lang.Object logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      /**
       * <code>optional string log_level = 36;</code>
       */
      public boolean hasLogLevel() {
        // Bit 0x8000 only.
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional string log_level = 36;</code>
       */
      public java.lang.String getLogLevel() {
        java.lang.Object ref = logLevel_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          byte[] bs = (byte[]) ref;
          java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            // Cached as a String only for valid UTF-8.
            logLevel_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string log_level = 36;</code>
       */
      public byte[]
          getLogLevelAsBytes() {
        java.lang.Object ref = logLevel_;
        if (ref instanceof java.lang.String) {
          java.lang.String s = (java.lang.String) ref;
          byte[] bs = com.google.protobuf.Internal.toByteArray(s);
          // Stores the encoded bytes in place of the String.
          logLevel_ = bs;
          return bs;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <code>optional string log_level = 36;</code>
       */
      public Method setLogLevel(
          java.lang.String value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x8000 after the null check.
  bitField0_ |= 0x00008000;
        logLevel_ = value;
        return this;
      }
      /**
       * <code>optional string log_level = 36;</code>
       */
      public Method setLogLevelAsBytes(
          byte[] value) {
        assertMutable();
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        // Stored by reference.
        logLevel_ = value;
        return this;
      }
      /**
       * <code>optional string log_level = 36;</code>
       */
      public Method clearLogLevel() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00008000);
        // Clears bit 0x8000 and restores the empty array.
        logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      /**
       * True only when name, argument_type and result_type have their bits set; the outer
       * descriptor's isInitialized calls this for each Method it holds.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasName()) return false;
        if (!hasArgumentType()) return false;
        if (!hasResultType()) return false;
        return true;
      }

      /**
       * A fresh Method with this one merged in: set fields, byte copies of byte-form strings and
       * unknown fields.
       */
      @java.lang.Override
      public Method clone() { return
          newMessageForType().mergeFrom(this); }

      /**
       * Method arguments go to the typed overload; other message types go to the superclass's
       * generic merge.
       */
      @java.lang.Override
      public Method mergeFrom(com.google.protobuf.MutableMessage message) {
        assertMutable();
        if (message instanceof Method) {
          return mergeFrom((Method) message);
        } else {
          return super.mergeFrom(message);
        }
      }

      /**
       * Copies each field set in other. The order differs from the bit order, but each field is
       * copied once and independently, so the result does not depend on it.
       */
      public Method mergeFrom(Method other) {
        if (this == other) {
          throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Shortcut for the shared empty prototype; any other empty Method reaches the same result
        // through the checks.
        if (other == Method.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // Strings are shared as immutable values; byte arrays are copied so neither message can
          // alter the other's bytes.
          java.lang.Object ref = other.name_;
          if (ref instanceof java.lang.String) {
            name_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            name_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasArgumentType()) {
          bitField0_ |= 0x00000002;
          java.lang.Object ref = other.argumentType_;
          if (ref instanceof java.lang.String) {
            argumentType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            argumentType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasResultType()) {
          bitField0_ |= 0x00000004;
          java.lang.Object ref = other.resultType_;
          if (ref instanceof java.lang.String) {
            resultType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            resultType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasProtocol()) {
          bitField0_ |= 0x00000010;
          java.lang.Object ref = other.protocol_;
          if (ref instanceof java.lang.String) {
            protocol_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            protocol_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasDeadline()) {
          // Scalar fields go through their setters, which set the matching bit.
          setDeadline(other.getDeadline());
        }
        if (other.hasDuplicateSuppression()) {
          setDuplicateSuppression(other.getDuplicateSuppression());
        }
        if (other.hasFailFast()) {
          setFailFast(other.getFailFast());
        }
        if (other.hasClientLogging()) {
          setClientLogging(other.getClientLogging());
        }
        if (other.hasServerLogging()) {
          setServerLogging(other.getServerLogging());
        }
        if (other.hasSecurityLevel()) {
          bitField0_ |= 0x00000800;
          java.lang.Object ref = other.securityLevel_;
          if (ref instanceof java.lang.String) {
            securityLevel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            securityLevel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // stream_type is copied here under bit 0x8, between security_level and response_format.
        if (other.hasStreamType()) {
          bitField0_ |= 0x00000008;
          java.lang.Object ref = other.streamType_;
          if (ref instanceof java.lang.String) {
            streamType_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            streamType_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasResponseFormat()) {
          bitField0_ |= 0x00002000;
          java.lang.Object ref = other.responseFormat_;
          if (ref instanceof java.lang.String) {
            responseFormat_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            responseFormat_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasRequestFormat()) {
          bitField0_ |= 0x00004000;
          java.lang.Object ref = other.requestFormat_;
          if (ref instanceof java.lang.String) {
            requestFormat_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            requestFormat_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasSecurityLabel()) {
          bitField0_ |= 0x00001000;
          java.lang.Object ref = other.securityLabel_;
          if (ref instanceof java.lang.String) {
            securityLabel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            securityLabel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        if (other.hasEndUserCredsRequested()) {
          setEndUserCredsRequested(other.getEndUserCredsRequested());
        }
        if (other.hasLogLevel()) {
          bitField0_ |= 0x00008000;
          java.lang.Object ref = other.logLevel_;
          if (ref instanceof java.lang.String) {
            logLevel_ = ref;
          } else {
            byte[] ba = (byte[]) ref;
            logLevel_ = java.util.Arrays.copyOf(ba, ba.length);
          }
        }
        // Unknown fields from other are merged after the known fields.
        mergeUnknownFields(other.unknownFields);
        return this;
      }

      /**
       * Same loop as Stream's parser: read tags until end of input or a stop from
       * parseUnknownField, setting each bit as its field is read; a repeated tag overwrites.
       */
      @java.lang.Override
      public boolean mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        assertMutable();
        try {
          // Seeded with this message's existing unknown fields so repeated parsing keeps them.
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder(
                  this.unknownFields);
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              default: {
                // When this Method is read as group 3 of the outer message, its end-group tag
                // (3*8+4 = 28) lands here and the false return ends the loop.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // 34 = 4*8+2, the length-delimited name; bytes are stored without a UTF-8 check.
              case 34: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              // 42 = 5*8+2, argument_type.
              case 42: {
                bitField0_ |= 0x00000002;
                argumentType_ = input.readByteArray();
                break;
              }
              // 50 = 6*8+2, result_type.
              case 50: {
                bitField0_ |= 0x00000004;
                resultType_ = input.readByteArray();
                break;
              }
              // 58 = 7*8+2, protocol, which sets bit 0x10.
              case 58: {
                bitField0_ |= 0x00000010;
                protocol_ = input.readByteArray();
                break;
              }
              // 65 = 8*8+1, deadline as a fixed 64-bit double.
              case 65: {
                bitField0_ |= 0x00000020;
                deadline_ = input.readDouble();
                break;
              }
              // 72 = 9*8+0, duplicate_suppression.
              case 72: {
                bitField0_ |= 0x00000040;
                duplicateSuppression_ = input.readBool();
                break;
              }
              // 80 = 10*8+0, fail_fast.
              case 80: {
                bitField0_ |= 0x00000080;
                failFast_ = input.readBool();
                break;
              }
              // 88 = 11*8+0, client_logging as int32, bit 0x200.
              case 88: {
                bitField0_ |= 0x00000200;
                clientLogging_ = input.readInt32();
                break;
              }
              // 96 = 12*8+0, server_logging.
              case 96: {
                bitField0_ |= 0x00000400;
                serverLogging_ = input.readInt32();
                break;
              }
              // 106 = 13*8+2, security_level.
              case 106: {
                bitField0_ |= 0x00000800;
                securityLevel_ = input.readByteArray();
                break;
              }
              // 114 = 14*8+2, stream_type, which sets bit 0x8 although it arrives after field 13.
              case 114: {
                bitField0_ |= 0x00000008;
                streamType_ = input.readByteArray();
                break;
              }
              // 122 = 15*8+2, response_format.
              case 122: {
                bitField0_ |= 0x00002000;
                responseFormat_ = input.readByteArray();
                break;
              }
              // 138 = 17*8+2, request_format.
              case 138: {
                bitField0_ |= 0x00004000;
                requestFormat_ = input.readByteArray();
                break;
              }
              // 154 = 19*8+2, security_label.
              case 154: {
                bitField0_ |= 0x00001000;
                securityLabel_ = input.readByteArray();
                break;
              }
              // 272 = 34*8+0, end_user_creds_requested, bit 0x100.
              case 272: {
                bitField0_ |= 0x00000100;
                endUserCredsRequested_ = input.readBool();
                break;
              }
              // 290 = 36*8+2, log_level.
              case 290: {
                bitField0_ |= 0x00008000;
                logLevel_ = input.readByteArray();
                break;
              }
            }
          }
          // Unknown fields are replaced only after a complete read.
          this.unknownFields = unknownFields.build();
          return true;
        } catch (java.io.IOException e) {
          return false;
        }
      }

      /**
       * Writes in ascending field number, so stream_type (14) follows security_level (13) even
       * though its bit is lower, then the unknown fields, then checks the byte count against the
       * cached size.
       */
      @java.lang.Override
      public void writeToWithCachedSizes(
          com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Start position, so only this message's bytes are measured.
        int oldPosition = output.getTotalBytesWritten();
        // The three required fields are written without a bit test; an unset one is written as an
        // empty value under its tag.
        output.writeByteArray(4, getNameAsBytes());
        output.writeByteArray(5, getArgumentTypeAsBytes());
        output.writeByteArray(6, getResultTypeAsBytes());
        if (((bitField0_ & 0x00000010) != 0)) {
          output.writeByteArray(7, getProtocolAsBytes());
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          output.writeDouble(8, deadline_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          output.writeBool(9, duplicateSuppression_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          output.writeBool(10, failFast_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          output.writeInt32(11, clientLogging_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          output.writeInt32(12, serverLogging_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          output.writeByteArray(13, getSecurityLevelAsBytes());
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeByteArray(14, getStreamTypeAsBytes());
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          output.writeByteArray(15, getResponseFormatAsBytes());
        }
        if (((bitField0_ & 0x00004000) != 0)) {
          output.writeByteArray(17, getRequestFormatAsBytes());
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          output.writeByteArray(19, getSecurityLabelAsBytes());
        }
        if (((bitField0_ & 0x00000100) != 0)) {
          output.writeBool(34, endUserCredsRequested_);
        }
        if (((bitField0_ & 0x00008000) != 0)) {
          output.writeByteArray(36, getLogLevelAsBytes());
        }
        // Unknown fields follow the known ones.
        unknownFields.writeTo(output);
        // Throws if the bytes written differ from the size cached by getSerializedSize, for
        // example after a field was changed between the two calls.
        if (getCachedSize() != output.getTotalBytesWritten() - oldPosition) {
          throw new java.lang.RuntimeException(
              "Serialized size doesn't match cached size. You might have"
              + "forgotten to call getSerializedSize() or the message was"
              + "modified concurrently.");
        }
      }

      /**
       * Adds terms in bit order rather than writer order; the sum is the same, but each term must
       * match one write under the same bit test. Example: name "Get", argument_type "A",
       * result_type "B" and fail_fast true give (1+1+3) + (1+1+1) + (1+1+1) + (1+1) = 13.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = 0;
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(4, getNameAsBytes());
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(5, getArgumentTypeAsBytes());
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(6, getResultTypeAsBytes());
        if (((bitField0_ & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(14, getStreamTypeAsBytes());
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(7, getProtocolAsBytes());
        }
        if (((bitField0_ & 0x00000020) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(8, deadline_);
        }
        if (((bitField0_ & 0x00000040) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(9, duplicateSuppression_);
        }
        if (((bitField0_ & 0x00000080) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(10, failFast_);
        }
        // Field 34's tag, 272, needs two varint bytes, so a set end_user_creds_requested costs 3
        // bytes.
        if (((bitField0_ & 0x00000100) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(34, endUserCredsRequested_);
        }
        if (((bitField0_ & 0x00000200) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(11, clientLogging_);
        }
        if (((bitField0_ & 0x00000400) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(12, serverLogging_);
        }
        if (((bitField0_ & 0x00000800) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(13, getSecurityLevelAsBytes());
        }
        if (((bitField0_ & 0x00001000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(19, getSecurityLabelAsBytes());
        }
        if (((bitField0_ & 0x00002000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(15, getResponseFormatAsBytes());
        }
        if (((bitField0_ & 0x00004000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(17, getRequestFormatAsBytes());
        }
        if (((bitField0_ & 0x00008000) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeByteArraySize(36, getLogLevelAsBytes());
        }
        // Unknown fields counted last.
        size += unknownFields.getSerializedSize();
        // Cached for the writer's size check.
        cachedSize = size;
        return size;
      }

      /**
       * Fixed version number for Java serialization of Method.
       */
      private static final long serialVersionUID = 0L;

      /**
       * The superclass supplies the serialization replacement.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Same rule as Stream: matching presence per field, equal values where set, equal unknown
       * fields.
       */
      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        // Other types go to the superclass's equals.
        if (!(obj instanceof Method)) {
          return super.equals(obj);
        }
        Method other = (Method) obj;

        boolean result = true;
        // Presence is compared first; values count only where the field is set.
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasArgumentType() == other.hasArgumentType());
        if (hasArgumentType()) {
          result = result && getArgumentType()
              .equals(other.getArgumentType());
        }
        result = result && (hasResultType() == other.hasResultType());
        if (hasResultType()) {
          result = result && getResultType()
              .equals(other.getResultType());
        }
        result = result && (hasStreamType() == other.hasStreamType());
        if (hasStreamType()) {
          result = result && getStreamType()
              .equals(other.getStreamType());
        }
        result = result && (hasProtocol() == other.hasProtocol());
        if (hasProtocol()) {
          result = result && getProtocol()
              .equals(other.getProtocol());
        }
        result = result && (hasDeadline() == other.hasDeadline());
        if (hasDeadline()) {
          // Bit-pattern comparison: NaN equals NaN, 0.0 and -0.0 differ.
          result = result && (java.lang.Double.doubleToLongBits(getDeadline()) == java.lang.Double
              .doubleToLongBits(other.getDeadline()));
        }
        result = result && (hasDuplicateSuppression() == other.hasDuplicateSuppression());
        if (hasDuplicateSuppression()) {
          result = result && (getDuplicateSuppression()
              == other.getDuplicateSuppression());
        }
        result = result && (hasFailFast() == other.hasFailFast());
        if (hasFailFast()) {
          result = result && (getFailFast()
              == other.getFailFast());
        }
        result = result && (hasEndUserCredsRequested() == other.hasEndUserCredsRequested());
        if (hasEndUserCredsRequested()) {
          result = result && (getEndUserCredsRequested()
              == other.getEndUserCredsRequested());
        }
        result = result && (hasClientLogging() == other.hasClientLogging());
        if (hasClientLogging()) {
          result = result && (getClientLogging()
              == other.getClientLogging());
        }
        result = result && (hasServerLogging() == other.hasServerLogging());
        if (hasServerLogging()) {
          result = result && (getServerLogging()
              == other.getServerLogging());
        }
        result = result && (hasSecurityLevel() == other.hasSecurityLevel());
        if (hasSecurityLevel()) {
          result = result && getSecurityLevel()
              .equals(other.getSecurityLevel());
        }
        result = result && (hasSecurityLabel() == other.hasSecurityLabel());
        if (hasSecurityLabel()) {
          result = result && getSecurityLabel()
              .equals(other.getSecurityLabel());
        }
        result = result && (hasResponseFormat() == other.hasResponseFormat());
        if (hasResponseFormat()) {
          result = result && getResponseFormat()
              .equals(other.getResponseFormat());
        }
        result = result && (hasRequestFormat() == other.hasRequestFormat());
        if (hasRequestFormat()) {
          result = result && getRequestFormat()
              .equals(other.getRequestFormat());
        }
        result = result && (hasLogLevel() == other.hasLogLevel());
        if (hasLogLevel()) {
          result = result && getLogLevel()
              .equals(other.getLogLevel());
        }
        // Unknown fields must match too.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Starts from the descriptor's hash and mixes in field number and value for each set field,
       * skipping unset ones as equals does.
       */
      @java.lang.Override
      public int hashCode() {
        int hash = 41;
        // Including the descriptor keeps Methods and Streams with similar content apart.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasArgumentType()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getArgumentType().hashCode();
        }
        if (hasResultType()) {
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getResultType().hashCode();
        }
        if (hasStreamType()) {
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getStreamType().hashCode();
        }
        if (hasProtocol()) {
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getProtocol().hashCode();
        }
        if (hasDeadline()) {
          hash = (37 * hash) + 8;
          // Hashes the deadline's bit pattern, consistent with equals.
          hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
              java.lang.Double.doubleToLongBits(getDeadline()));
        }
        if (hasDuplicateSuppression()) {
          hash = (37 * hash) + 9;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getDuplicateSuppression());
        }
        if (hasFailFast()) {
          hash = (37 * hash) + 10;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getFailFast());
        }
        if (hasEndUserCredsRequested()) {
          hash = (37 * hash) + 34;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getEndUserCredsRequested());
        }
        if (hasClientLogging()) {
          hash = (37 * hash) + 11;
          hash = (53 * hash) + getClientLogging();
        }
        if (hasServerLogging()) {
          hash = (37 * hash) + 12;
          hash = (53 * hash) + getServerLogging();
        }
        if (hasSecurityLevel()) {
          hash = (37 * hash) + 13;
          hash = (53 * hash) + getSecurityLevel().hashCode();
        }
        if (hasSecurityLabel()) {
          hash = (37 * hash) + 19;
          hash = (53 * hash) + getSecurityLabel().hashCode();
        }
        if (hasResponseFormat()) {
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getResponseFormat().hashCode();
        }
        if (hasRequestFormat()) {
          hash = (37 * hash) + 17;
          hash = (53 * hash) + getRequestFormat().hashCode();
        }
        if (hasLogLevel()) {
          hash = (37 * hash) + 36;
          hash = (53 * hash) + getLogLevel().hashCode();
        }
        // Unknown fields mixed in last.
        hash = (29 * hash) + unknownFields.hashCode();
        return hash;
      }

      /**
       * Filled by the static block below, default instance first.
       */
      private static final Method defaultInstance;
      private static final com.google.protobuf.Parser<Method> PARSER;
      private static volatile com.google.protobuf.Message immutableDefault = null;
      static {
        // Built with the noInit constructor, initialised, then passed through makeImmutable before
        // PARSER uses it.
        defaultInstance = new Method(true);
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
        PARSER = com.google.protobuf.AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
      }

      @java.lang.Override
      protected com.google.protobuf.Message internalImmutableDefault() {
        // A concurrent first call may resolve this twice; the volatile field publishes whichever
        // value is stored.
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Method");
        }
        return immutableDefault;
      }

      /**
       * Resets all sixteen fields and clears their bits, leaving bitField0_ at 0; super.clear runs
       * first.
       */
      @java.lang.Override
      public Method clear() {
        assertMutable();
        super.clear();
        name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        argumentType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        resultType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        streamType_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000008);
        protocol_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000010);
        deadline_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        duplicateSuppression_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        failFast_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        endUserCredsRequested_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        clientLogging_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        serverLogging_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        securityLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000800);
        securityLabel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00001000);
        responseFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00002000);
        requestFormat_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00004000);
        logLevel_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
    }

    /**
     * Presence bits for the descriptor's singular fields: 0x1 filename, 0x2 name, 0x4 full_name,
     * 0x8 failure_detection_delay, 0x10 multicast_stub. The repeated groups have no bit; their
     * content is the list itself.
     */
    private int bitField0_;
    // required string filename = 1;
    public static final int FILENAME_FIELD_NUMBER = 1;
    /**
     * filename, field 1, held as String or bytes like the nested strings.
     */
    private java.lang.Object filename_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public boolean hasFilename() {
      // Bit 0x1 only; isInitialized requires it.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public java.lang.String getFilename() {
      java.lang.Object ref = filename_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Cached as a String only for valid UTF-8.
          filename_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public byte[]
        getFilenameAsBytes() {
      java.lang.Object ref = filename_;
      if (ref instanceof java.lang.String) {
        java.lang.String s = (java.lang.String) ref;
        byte[] bs = com.google.protobuf.Internal.toByteArray(s);
        // Stores the encoded bytes in place of the String and returns that array.
        filename_ = bs;
        return bs;
      } else {
        return (byte[]) ref;
      }
    }
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public RPC_ServiceDescriptor setFilename(
        java.lang.String value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x1 after the null check.
  bitField0_ |= 0x00000001;
      filename_ = value;
      return this;
    }
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public RPC_ServiceDescriptor setFilenameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // The caller's array is kept by reference.
      filename_ = value;
      return this;
    }
    /**
     * <code>required string filename = 1;</code>
     *
     * <pre>
     * name of the file (e.g. "foo/bar_interface.proto")
     * </pre>
     */
    public RPC_ServiceDescriptor clearFilename() {
      assertMutable();
      // Clears bit 0x1 and restores the empty array; isInitialized turns false.
      bitField0_ = (bitField0_ & ~0x00000001);
      filename_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    // required string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * The service's own name, field 2, under bit 0x2; separate from the name fields of Method and
     * Stream.
     */
    private java.lang.Object name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public boolean hasName() {
      // Bit 0x2 only; isInitialized requires it.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Cached as a String only for valid UTF-8.
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public byte[]
        getNameAsBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        java.lang.String s = (java.lang.String) ref;
        byte[] bs = com.google.protobuf.Internal.toByteArray(s);
        // Stores the encoded bytes in place of the String.
        name_ = bs;
        return bs;
      } else {
        return (byte[]) ref;
      }
    }
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public RPC_ServiceDescriptor setName(
        java.lang.String value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x2 after the null check.
  bitField0_ |= 0x00000002;
      name_ = value;
      return this;
    }
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public RPC_ServiceDescriptor setNameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      // Stored by reference.
      name_ = value;
      return this;
    }
    /**
     * <code>required string name = 2;</code>
     *
     * <pre>
     * the service name without file-qualifier (e.g. "BarService")
     * </pre>
     */
    public RPC_ServiceDescriptor clearName() {
      assertMutable();
      // Clears bit 0x2 and restores the empty array.
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    // optional string full_name = 18;
    public static final int FULL_NAME_FIELD_NUMBER = 18;
    /**
     * full_name, field 18, under bit 0x4; optional and read as "" while unset.
     */
    private java.lang.Object fullName_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public boolean hasFullName() {
      // Bit 0x4 only.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public java.lang.String getFullName() {
      java.lang.Object ref = fullName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        byte[] bs = (byte[]) ref;
        java.lang.String s = com.google.protobuf.Internal.toStringUtf8(bs);
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Cached as a String only for valid UTF-8.
          fullName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public byte[]
        getFullNameAsBytes() {
      java.lang.Object ref = fullName_;
      if (ref instanceof java.lang.String) {
        java.lang.String s = (java.lang.String) ref;
        byte[] bs = com.google.protobuf.Internal.toByteArray(s);
        // Stores the encoded bytes in place of the String.
        fullName_ = bs;
        return bs;
      } else {
        return (byte[]) ref;
      }
    }
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public RPC_ServiceDescriptor setFullName(
        java.lang.String value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x4 after the null check.
  bitField0_ |= 0x00000004;
      fullName_ = value;
      return this;
    }
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public RPC_ServiceDescriptor setFullNameAsBytes(
        byte[] value) {
      assertMutable();
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      // Stored by reference.
      fullName_ = value;
      return this;
    }
    /**
     * <code>optional string full_name = 18;</code>
     *
     * <pre>
     * package-qualified name without an initial dot
     * </pre>
     */
    public RPC_ServiceDescriptor clearFullName() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clears bit 0x4 and restores the empty array.
      fullName_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      return this;
    }

    // optional double failure_detection_delay = 16 [default = 0.0];
    public static final int FAILURE_DETECTION_DELAY_FIELD_NUMBER = 16;
    /**
     * failure_detection_delay, field 16, a double under bit 0x8; reads 0.0 while unset.
     */
    private double failureDetectionDelay_;
    /**
     * <code>optional double failure_detection_delay = 16 [default = 0.0];</code>
     *
     * <pre>
     * failure detection
     * </pre>
     */
    public boolean hasFailureDetectionDelay() {
      // Bit 0x8 only.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double failure_detection_delay = 16 [default = 0.0];</code>
     *
     * <pre>
     * failure detection
     * </pre>
     */
    public double getFailureDetectionDelay() {
      return failureDetectionDelay_;
    }
    /**
     * <code>optional double failure_detection_delay = 16 [default = 0.0];</code>
     *
     * <pre>
     * failure detection
     * </pre>
     */
    public RPC_ServiceDescriptor setFailureDetectionDelay(double value) {
      assertMutable();
      // No check on the value; the bit is set and the double stored as given.
      bitField0_ |= 0x00000008;
      failureDetectionDelay_ = value;
      return this;
    }
    /**
     * <code>optional double failure_detection_delay = 16 [default = 0.0];</code>
     *
     * <pre>
     * failure detection
     * </pre>
     */
    public RPC_ServiceDescriptor clearFailureDetectionDelay() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to 0.0 and clears bit 0x8.
      failureDetectionDelay_ = 0D;
      return this;
    }

    // optional bool multicast_stub = 20 [default = false];
    public static final int MULTICAST_STUB_FIELD_NUMBER = 20;
    /**
     * multicast_stub, field 20, under bit 0x10; setMulticastStub(false) still sets the bit
     * although false is the declared default.
     */
    private boolean multicastStub_;
    /**
     * <code>optional bool multicast_stub = 20 [default = false];</code>
     */
    public boolean hasMulticastStub() {
      // Bit 0x10 only.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool multicast_stub = 20 [default = false];</code>
     */
    public boolean getMulticastStub() {
      return multicastStub_;
    }
    /**
     * <code>optional bool multicast_stub = 20 [default = false];</code>
     */
    public RPC_ServiceDescriptor setMulticastStub(boolean value) {
      assertMutable();
      // Sets bit 0x10 for either boolean value.
      bitField0_ |= 0x00000010;
      multicastStub_ = value;
      return this;
    }
    /**
     * <code>optional bool multicast_stub = 20 [default = false];</code>
     */
    public RPC_ServiceDescriptor clearMulticastStub() {
      assertMutable();
      bitField0_ = (bitField0_ & ~0x00000010);
      // Resets to false and clears bit 0x10.
      multicastStub_ = false;
      return this;
    }

    // repeated group Method = 3 {
    public static final int METHOD_FIELD_NUMBER = 3;
    /**
     * Null until something is added or the mutable list is requested, so empty descriptors
     * allocate no list; the count, list, size, write and equals paths all handle null.
     */
    private java.util.List<Method> method_ = null;
    /**
     * Creates the backing ArrayList on first need; every adding path calls this first.
     */
    private void ensureMethodInitialized() {
      if (method_ == null) {
        method_ = new java.util.ArrayList<Method>();
      }
    }
    /**
     * 0 for a null list, so loops over getMethod are skipped when nothing was ever added.
     */
    public int getMethodCount() { return method_ == null ? 0 : method_.size(); }
    /**
     * An empty list when nothing was added; otherwise a read-only view of the live list, so later
     * additions show up through it.
     */
    public java.util.List<Method> getMethodList() {
      if (method_ == null) {
        return java.util.Collections.emptyList();
      }
      return java.util.Collections.unmodifiableList(method_);
    }
    /**
     * Returns the live list itself, creating it if needed; changes made through it change this
     * descriptor directly.
     */
    public java.util.List<Method>
        getMutableMethodList() {
      assertMutable();
      ensureMethodInitialized();
      return method_;
    }
    /**
     * Precondition: index from 0 to getMethodCount()-1; the list is read directly with no null
     * check.
     */
    public Method getMethod(int index) {
      return method_.get(index);
    }
    /**
     * Returns the stored element itself, the same object getMethod returns, so edits through it
     * change this descriptor.
     */
    public Method getMutableMethod(int index) {
      return method_.get(index);
    }
    /**
     * <code>repeated group Method = 3 {</code>
     *
     * <pre>
     * Method descriptors.
     * </pre>
     */
    public Method addMethod() {
      // Appends a new empty Method and returns it for the caller to fill; the parser uses it as
      // the target of readGroup.
      assertMutable();
      ensureMethodInitialized();
      Method el = Method.newMessage();
      method_.add(el);
      return el;
    }
    /**
     * <code>repeated group Method = 3 {</code>
     *
     * <pre>
     * Method descriptors.
     * </pre>
     */
    public RPC_ServiceDescriptor addMethod(Method value) {
      // Stores the given object itself, not a copy; a Method added to two descriptors is shared by
      // both.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMethodInitialized();
      method_.add(value);
      return this;
    }
    /**
     * <code>repeated group Method = 3 {</code>
     *
     * <pre>
     * Method descriptors.
     * </pre>
     */
    public RPC_ServiceDescriptor addAllMethod(Iterable<? extends Method> values) {
      assertMutable();
      ensureMethodInitialized();
      // Hands the values and the live list to AbstractMutableMessageLite.addAll after making sure
      // the list exists.
      AbstractMutableMessageLite.addAll(values, method_);
      return this;
    }
    /**
     * Replaces the element at index with the given object, stored by reference.
     */
    public RPC_ServiceDescriptor setMethod(int index, Method value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMethodInitialized();
      // ArrayList.set needs an existing position, so on an empty list any index throws
      // IndexOutOfBoundsException.
      method_.set(index, value);
      return this;
    }
    /**
     * Drops the list rather than emptying it, so a list obtained earlier from getMutableMethodList
     * is no longer attached to this descriptor.
     */
    public RPC_ServiceDescriptor clearMethod() {
      assertMutable();
      method_ = null;
      return this;
    }

    // repeated group Stream = 21 {
    public static final int STREAM_FIELD_NUMBER = 21;
    /**
     * Stream groups, field 21, kept the same way as methods: null until first needed.
     */
    private java.util.List<Stream> stream_ = null;
    /**
     * Creates the backing list on first need.
     */
    private void ensureStreamInitialized() {
      if (stream_ == null) {
        stream_ = new java.util.ArrayList<Stream>();
      }
    }
    /**
     * 0 for a null list.
     */
    public int getStreamCount() { return stream_ == null ? 0 : stream_.size(); }
    /**
     * Empty list when none; otherwise a read-only view of the live list.
     */
    public java.util.List<Stream> getStreamList() {
      if (stream_ == null) {
        return java.util.Collections.emptyList();
      }
      return java.util.Collections.unmodifiableList(stream_);
    }
    /**
     * Returns the live list, creating it first.
     */
    public java.util.List<Stream>
        getMutableStreamList() {
      assertMutable();
      ensureStreamInitialized();
      return stream_;
    }
    /**
     * Precondition: index from 0 to getStreamCount()-1; read with no null check.
     */
    public Stream getStream(int index) {
      return stream_.get(index);
    }
    /**
     * Returns the stored element itself, editable in place.
     */
    public Stream getMutableStream(int index) {
      return stream_.get(index);
    }
    /**
     * <code>repeated group Stream = 21 {</code>
     */
    public Stream addStream() {
      // Appends a new empty Stream and returns it; the parser fills it through readGroup.
      assertMutable();
      ensureStreamInitialized();
      Stream el = Stream.newMessage();
      stream_.add(el);
      return el;
    }
    /**
     * <code>repeated group Stream = 21 {</code>
     */
    public RPC_ServiceDescriptor addStream(Stream value) {
      // Stores the given Stream by reference.
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStreamInitialized();
      stream_.add(value);
      return this;
    }
    /**
     * <code>repeated group Stream = 21 {</code>
     */
    public RPC_ServiceDescriptor addAllStream(Iterable<? extends Stream> values) {
      assertMutable();
      ensureStreamInitialized();
      // Delegates the bulk append to AbstractMutableMessageLite.addAll on the live list.
      AbstractMutableMessageLite.addAll(values, stream_);
      return this;
    }
    /**
     * Replaces an existing element; an index past the end throws.
     */
    public RPC_ServiceDescriptor setStream(int index, Stream value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStreamInitialized();
      stream_.set(index, value);
      return this;
    }
    public RPC_ServiceDescriptor clearStream() {
      assertMutable();
      // Drops the list; earlier mutable views are detached.
      stream_ = null;
      return this;
    }

    /**
     * True only when filename and name are set and every Method and Stream is itself initialized.
     * Example: both names set but one Method lacking result_type gives false; with no groups only
     * the two bits matter.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      if (!hasFilename()) return false;
      if (!hasName()) return false;
      for (int i = 0; i < getMethodCount(); i++) {
        if (!getMethod(i).isInitialized()) return false;
      }
      for (int i = 0; i < getStreamCount(); i++) {
        if (!getStream(i).isInitialized()) return false;
      }
      return true;
    }

    /**
     * Fresh descriptor with this one merged in; the groups are copied element by element, so the
     * clone shares no Method or Stream objects.
     */
    @java.lang.Override
    public RPC_ServiceDescriptor clone() { return
        newMessageForType().mergeFrom(this); }

    /**
     * RPC_ServiceDescriptor arguments go to the typed overload; others to the superclass.
     */
    @java.lang.Override
    public RPC_ServiceDescriptor mergeFrom(com.google.protobuf.MutableMessage message) {
      assertMutable();
      if (message instanceof RPC_ServiceDescriptor) {
        return mergeFrom((RPC_ServiceDescriptor) message);
      } else {
        return super.mergeFrom(message);
      }
    }

    /**
     * Overwrites singular fields that other sets and appends copies of other's groups; unknown
     * fields are merged at the end.
     */
    public RPC_ServiceDescriptor mergeFrom(RPC_ServiceDescriptor other) {
      if (this == other) {
        throw new java.lang.IllegalArgumentException("mergeFrom(message) called on the same message.");
      }
      assertMutable();
      // Identity shortcut for the shared empty prototype.
      if (other == RPC_ServiceDescriptor.getDefaultInstance()) return this;
      if (other.hasFilename()) {
        bitField0_ |= 0x00000001;
        java.lang.Object ref = other.filename_;
        if (ref instanceof java.lang.String) {
          filename_ = ref;
        } else {
          byte[] ba = (byte[]) ref;
          filename_ = java.util.Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.hasName()) {
        bitField0_ |= 0x00000002;
        java.lang.Object ref = other.name_;
        if (ref instanceof java.lang.String) {
          name_ = ref;
        } else {
          byte[] ba = (byte[]) ref;
          name_ = java.util.Arrays.copyOf(ba, ba.length);
        }
      }
      // Methods are appended, not replaced: with 2 here and 3 in other, this descriptor ends with
      // 5.
      if (other.method_ != null &&
          !other.method_.isEmpty()) {
        ensureMethodInitialized();
        for (Method message : other.method_) {
          // Each element is copied through addMethod().mergeFrom, so later edits to other's
          // Methods do not reach this descriptor.
          addMethod().mergeFrom(message);
        }

      }
      if (other.hasFailureDetectionDelay()) {
        setFailureDetectionDelay(other.getFailureDetectionDelay());
      }
      if (other.hasFullName()) {
        bitField0_ |= 0x00000004;
        java.lang.Object ref = other.fullName_;
        if (ref instanceof java.lang.String) {
          fullName_ = ref;
        } else {
          byte[] ba = (byte[]) ref;
          fullName_ = java.util.Arrays.copyOf(ba, ba.length);
        }
      }
      if (other.hasMulticastStub()) {
        setMulticastStub(other.getMulticastStub());
      }
      // Streams are appended as copies in the same way.
      if (other.stream_ != null &&
          !other.stream_.isEmpty()) {
        ensureStreamInitialized();
        for (Stream message : other.stream_) {
          addStream().mergeFrom(message);
        }

      }
      // Unknown fields from other are merged last.
      mergeUnknownFields(other.unknownFields);
      return this;
    }

    /**
     * Reads tags until end of input or a stop from parseUnknownField; singular fields overwrite,
     * and each group occurrence appends one element.
     */
    @java.lang.Override
    public boolean mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      assertMutable();
      try {
        // Seeded with existing unknown fields so they survive repeated parsing.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(
                this.unknownFields);
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unlisted tags go to the unknown set; a false return ends the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = 1*8+2, filename as raw bytes.
            case 10: {
              bitField0_ |= 0x00000001;
              filename_ = input.readByteArray();
              break;
            }
            // 18 = 2*8+2, the service name.
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readByteArray();
              break;
            }
            // 27 = 3*8+3, start of group 3: a new Method is appended and readGroup fills it
            // through Method's own parser until the matching end tag.
            case 27: {
              input.readGroup(3, addMethod(), extensionRegistry);
              break;
            }
            // 129 = 16*8+1, failure_detection_delay as a fixed 64-bit double.
            case 129: {
              bitField0_ |= 0x00000008;
              failureDetectionDelay_ = input.readDouble();
              break;
            }
            // 146 = 18*8+2, full_name, which sets bit 0x4.
            case 146: {
              bitField0_ |= 0x00000004;
              fullName_ = input.readByteArray();
              break;
            }
            // 160 = 20*8+0, multicast_stub.
            case 160: {
              bitField0_ |= 0x00000010;
              multicastStub_ = input.readBool();
              break;
            }
            // 171 = 21*8+3, start of group 21: a new Stream is appended and filled the same way.
            case 171: {
              input.readGroup(21, addStream(), extensionRegistry);
              break;
            }
          }
        }
        // Unknown fields are replaced only after a complete read.
        this.unknownFields = unknownFields.build();
        return true;
      } catch (java.io.IOException e) {
        return false;
      }
    }

    /**
     * Writes filename, name, the Method groups, then fields 16, 18 and 20, then the Stream groups
     * and unknown fields, ascending by field number, and checks the total against the cached size.
     */
    @java.lang.Override
    public void writeToWithCachedSizes(
        com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Start position, so only this message's bytes are counted.
      int oldPosition = output.getTotalBytesWritten();
      // The two required fields are written without a bit test; an unset one is written empty.
      output.writeByteArray(1, getFilenameAsBytes());
      output.writeByteArray(2, getNameAsBytes());
      // Each Method is written as group 3 using its own cached size, which computeGroupSize
      // refreshed during getSerializedSize.
      if (method_ != null) {
      for (int i = 0; i < method_.size(); i++) {
        output.writeGroupWithCachedSizes(3, method_.get(i));
      }
      }
      // Field 16 follows group 3 because fields go out in field-number order.
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(16, failureDetectionDelay_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeByteArray(18, getFullNameAsBytes());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBool(20, multicastStub_);
      }
      // Streams go last among known fields since 21 is the highest field number here.
      if (stream_ != null) {
      for (int i = 0; i < stream_.size(); i++) {
        output.writeGroupWithCachedSizes(21, stream_.get(i));
      }
      }
      // Unknown fields follow the known ones.
      unknownFields.writeTo(output);
      // Throws if the byte count differs from the cached size, as after a change to this message
      // or one of its groups since getSerializedSize.
      if (getCachedSize() != output.getTotalBytesWritten() - oldPosition) {
        throw new java.lang.RuntimeException(
            "Serialized size doesn't match cached size. You might have"
            + "forgotten to call getSerializedSize() or the message was"
            + "modified concurrently.");
      }
    }

    /**
     * Sums every field the writer emits plus unknown fields and caches the total. Example:
     * filename "a.proto" (7 bytes) costs 1 + 1 + 7 = 9, name "S" costs 1 + 1 + 1 = 3, so a
     * descriptor with only those is 12.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = 0;
      size += com.google.protobuf.CodedOutputStream
        .computeByteArraySize(1, getFilenameAsBytes());
      size += com.google.protobuf.CodedOutputStream
        .computeByteArraySize(2, getNameAsBytes());
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeByteArraySize(18, getFullNameAsBytes());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, failureDetectionDelay_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(20, multicastStub_);
      }
      // Each Method adds start and end tags for field 3, one byte each, plus its own size;
      // computing that size also refreshes the Method's cached size that the writer relies on.
      if (method_ != null) {
      for (int i = 0; i < method_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeGroupSize(3, method_.get(i));
      }
      }
      // Field 21's group tags, 171 and 172, need two bytes each, so each Stream adds 4 bytes plus
      // its own size.
      if (stream_ != null) {
      for (int i = 0; i < stream_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeGroupSize(21, stream_.get(i));
      }
      }
      // Unknown fields counted last.
      size += unknownFields.getSerializedSize();
      // Cached for the writer's size check.
      cachedSize = size;
      return size;
    }

    /**
     * Fixed version number for Java serialization of the descriptor.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The superclass supplies the serialization replacement.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Equal when singular fields match in presence and value, the group lists match element by
     * element, and unknown fields match.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Other types go to the superclass's equals.
      if (!(obj instanceof RPC_ServiceDescriptor)) {
        return super.equals(obj);
      }
      RPC_ServiceDescriptor other = (RPC_ServiceDescriptor) obj;

      boolean result = true;
      // Presence first, values only where set.
      result = result && (hasFilename() == other.hasFilename());
      if (hasFilename()) {
        result = result && getFilename()
            .equals(other.getFilename());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasFullName() == other.hasFullName());
      if (hasFullName()) {
        result = result && getFullName()
            .equals(other.getFullName());
      }
      result = result && (hasFailureDetectionDelay() == other.hasFailureDetectionDelay());
      if (hasFailureDetectionDelay()) {
        // Bit-pattern comparison: NaN equals NaN, 0.0 and -0.0 differ.
        result = result && (java.lang.Double.doubleToLongBits(getFailureDetectionDelay()) == java.lang.Double
            .doubleToLongBits(other.getFailureDetectionDelay()));
      }
      result = result && (hasMulticastStub() == other.hasMulticastStub());
      if (hasMulticastStub()) {
        result = result && (getMulticastStub()
            == other.getMulticastStub());
      }
      // Compared through getMethodList, so a null list equals an empty one; order matters and
      // elements compare with Method.equals.
      result = result && getMethodList()
          .equals(other.getMethodList());
      // Streams compared the same way, order included.
      result = result && getStreamList()
          .equals(other.getStreamList());
      // Unknown fields must match as well.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes in the descriptor, then field number and value for each set singular field, then the
     * group lists, then unknown fields.
     */
    @java.lang.Override
    public int hashCode() {
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasFilename()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getFilename().hashCode();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasFullName()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getFullName().hashCode();
      }
      if (hasFailureDetectionDelay()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFailureDetectionDelay()));
      }
      if (hasMulticastStub()) {
        hash = (37 * hash) + 20;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getMulticastStub());
      }
      // Lists are mixed in only when non-empty, so a null list and an empty one hash alike, as
      // equals treats them alike.
      if (getMethodCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMethodList().hashCode();
      }
      if (getStreamCount() > 0) {
        hash = (37 * hash) + 21;
        hash = (53 * hash) + getStreamList().hashCode();
      }
      // Unknown fields mixed in last.
      hash = (29 * hash) + unknownFields.hashCode();
      return hash;
    }

    /**
     * Filled by the static block below, default instance first.
     */
    private static final RPC_ServiceDescriptor defaultInstance;
    private static final com.google.protobuf.Parser<RPC_ServiceDescriptor> PARSER;
    private static volatile com.google.protobuf.Message immutableDefault = null;
    static {
      // Built with the noInit constructor, initialised, then passed through makeImmutable before
      // PARSER takes it as its prototype.
      defaultInstance = new RPC_ServiceDescriptor(true);
      defaultInstance.initFields();
      defaultInstance.makeImmutable();
      PARSER = com.google.protobuf.AbstractMutableMessageLite.internalNewParserForType(defaultInstance);
    }

    @java.lang.Override
    protected com.google.protobuf.Message internalImmutableDefault() {
      // A concurrent first call may resolve this twice; the volatile field publishes whichever
      // value is stored.
      if (immutableDefault == null) {
        immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor");
      }
      return immutableDefault;
    }

    /**
     * Resets the five singular fields and their bits and sets both lists to null rather than
     * emptying them, so lists handed out earlier stay detached.
     */
    @java.lang.Override
    public RPC_ServiceDescriptor clear() {
      assertMutable();
      super.clear();
      filename_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000002);
      fullName_ = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
      bitField0_ = (bitField0_ & ~0x00000004);
      failureDetectionDelay_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000008);
      multicastStub_ = false;
      bitField0_ = (bitField0_ & ~0x00000010);
      method_ = null;
      stream_ = null;
      return this;
    }

  }

  /**
   * Descriptors and accessor tables for the three messages, assigned once in the static block
   * below and read by each message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RPC_ServiceDescriptor_descriptor;
  private static final
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable internal_static_RPC_ServiceDescriptor_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RPC_ServiceDescriptor_Method_descriptor;
  private static final
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable internal_static_RPC_ServiceDescriptor_Method_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RPC_ServiceDescriptor_Stream_descriptor;
  private static final
      com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable internal_static_RPC_ServiceDescriptor_Stream_fieldAccessorTable;

  /**
   * The file-level descriptor, taken from ServiceDescriptorProtosInternalDescriptors.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Declared above the static block, so static initialisation in textual order assigns it before
   * the block reads it through getDescriptor.
   */
  private static final com.google.protobuf.Descriptors.FileDescriptor descriptor =
      com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors.descriptor;
  static {
    // The service descriptor is the file's first message type.
    internal_static_RPC_ServiceDescriptor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in presence-bit order followed by the two groups; each must match an accessor
    // on RPC_ServiceDescriptor.
    internal_static_RPC_ServiceDescriptor_fieldAccessorTable = new com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
      internal_static_RPC_ServiceDescriptor_descriptor,
      new java.lang.String[] { "Filename", "Name", "FullName", "FailureDetectionDelay", "MulticastStub", "Method", "Stream", });
    // Method is nested type 0 of the service descriptor.
    internal_static_RPC_ServiceDescriptor_Method_descriptor =
      internal_static_RPC_ServiceDescriptor_descriptor.getNestedTypes().get(0);
    // Sixteen Method property names, in the same order as Method's presence bits.
    internal_static_RPC_ServiceDescriptor_Method_fieldAccessorTable = new com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
      internal_static_RPC_ServiceDescriptor_Method_descriptor,
      new java.lang.String[] { "Name", "ArgumentType", "ResultType", "StreamType", "Protocol", "Deadline", "DuplicateSuppression", "FailFast", "EndUserCredsRequested", "ClientLogging", "ServerLogging", "SecurityLevel", "SecurityLabel", "ResponseFormat", "RequestFormat", "LogLevel", });
    // Stream is nested type 1 of the service descriptor.
    internal_static_RPC_ServiceDescriptor_Stream_descriptor =
      internal_static_RPC_ServiceDescriptor_descriptor.getNestedTypes().get(1);
    // Fourteen Stream property names, in the same order as Stream's presence bits.
    internal_static_RPC_ServiceDescriptor_Stream_fieldAccessorTable = new com.google.protobuf.GeneratedMutableMessage.FieldAccessorTable(
      internal_static_RPC_ServiceDescriptor_Stream_descriptor,
      new java.lang.String[] { "Name", "ClientMessageType", "ServerMessageType", "ClientInitialTokens", "ServerInitialTokens", "TokenUnit", "SecurityLevel", "SecurityLabel", "ClientLogging", "ServerLogging", "Deadline", "FailFast", "EndUserCredsRequested", "LogLevel", });
  }

}
