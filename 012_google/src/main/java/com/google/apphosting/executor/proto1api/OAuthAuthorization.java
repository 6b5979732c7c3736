/*
 * Holds an OAuth authorization as two optional string fields, a service account email and a scope,
 * each stored as UTF-8 bytes and marked present by one bit of a shared presence mask. Setters and
 * clears update a value and its bit together. `merge` reads length-delimited wire tags 10 and 18
 * into those fields, keeps any other tag as uninterpreted data, and `outputTo` writes the same
 * tags back. Equality, hashing and size estimates read the presence bits before they touch any
 * field. A shared immutable default instance backs the parser and the MessageSet extension, which
 * is registered under type id 301.
 */
package com.google.apphosting.executor.proto1api;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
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

public class OAuthAuthorization extends ProtocolMessage<OAuthAuthorization> {
    private static final long serialVersionUID = 1L;
    /**
     * Bit 0x01 marks the service account email and bit 0x02 marks the scope. Equality, hashing,
     * sizing and output ignore a field whose bit is clear, whatever value it holds.
     */
    private int presenceBits;
    private UninterpretedTags uninterpreted;

      /**
       * Declared as Object so the String getters accept either a String or a byte array. Every
       * assignment in this class stores a byte array, starting with the empty array set by the
       * constructor.
       */
      private volatile Object service_account_email_;
      private volatile Object scope_;

  /**
   * The single constant carries 301, the same number registered as this message's MessageSet type
   * id in the static block further down.
   */
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(301);

    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;

      @Override
      public int getValue() {
        return value;
    }

    public static TypeId forNumber(int value) {
      return valueOf(value);
    }

    /**
     * Any number other than 301 maps to null rather than throwing, so callers must check the
     * result.
     */
    public static TypeId valueOf(int value) {
      switch (value) {
        case MESSAGE_TYPE_ID_VALUE:
          return MESSAGE_TYPE_ID;
        default:
          return null;
      }
    }

          public static final int MESSAGE_TYPE_ID_VALUE = 301;

      private final int value;

    TypeId(int value) {
      this.value = value;
    }
    }

      /**
       * Returns the stored array itself, so writing into it changes this message without touching
       * the presence bit.
       */
      public final byte[] getServiceAccountEmailAsBytes() {
          return (byte[]) service_account_email_;
      }
      public final boolean hasServiceAccountEmail() {
          return (presenceBits & 0x01) != 0;
      }
      /**
       * The value is reset to the empty array, not null, so both getters still return an empty
       * result after a clear.
       */
      public OAuthAuthorization clearServiceAccountEmail() {
          presenceBits &= ~0x01;
          service_account_email_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
          return this;
      }
      public OAuthAuthorization setServiceAccountEmailAsBytes(byte[] x) {
          presenceBits |= 0x01;
          service_account_email_ = x;
          return this;
      }


    /**
     * The stored bytes are decoded on each call and nothing is cached. An unset field therefore
     * yields an empty string, the same as a field explicitly set to "".
     */
    public final String getServiceAccountEmail() {
        Object ref = service_account_email_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String value = ProtocolSupport.toStringUtf8(bytes);
        return value;
    }

    /**
     * The string is encoded to UTF-8 once here, so later reads and serialization work from bytes.
     */
    public OAuthAuthorization setServiceAccountEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x01;
      service_account_email_ = ProtocolSupport.toBytesUtf8(value);
      return this;
    }
        

      public final byte[] getScopeAsBytes() {
          return (byte[]) scope_;
      }
      public final boolean hasScope() {
          return (presenceBits & 0x02) != 0;
      }
      public OAuthAuthorization clearScope() {
          presenceBits &= ~0x02;
          scope_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
          return this;
      }
      public OAuthAuthorization setScopeAsBytes(byte[] x) {
          presenceBits |= 0x02;
          scope_ = x;
          return this;
      }


    public final String getScope() {
        Object ref = scope_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        String value = ProtocolSupport.toStringUtf8(bytes);
        return value;
    }

    public OAuthAuthorization setScope(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x02;
      scope_ = ProtocolSupport.toBytesUtf8(value);
      return this;
    }
        

    /**
     * Created lazily, so a message that never met an unknown tag keeps this null, and sizing and
     * output skip it.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    public OAuthAuthorization() {
      service_account_email_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      scope_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    }

    /**
     * Only fields present in `from` overwrite this message, and they share `from`'s byte array
     * instead of copying it. Example: this message has email "e" and scope "a", and `from` has
     * only scope "b"; the result is email "e", scope "b", with both bits set.
     */
    @Override
    public OAuthAuthorization mergeFrom(OAuthAuthorization from) {
      assert(from != this);
      int from_bits = from.presenceBits;
      int to_bits = presenceBits;

      if ((from_bits & 0x00000001) != 0) {
        to_bits |= 0x00000001 ;
        service_account_email_ = from.service_account_email_;
      }

      if ((from_bits & 0x00000002) != 0) {
        to_bits |= 0x00000002 ;
        scope_ = from.scope_;
      }

      if (from.uninterpreted != null) {
        getUninterpretedForWrite().putAll(from.uninterpreted);
      }

      presenceBits = to_bits;
     return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(
          OAuthAuthorization that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(
        OAuthAuthorization that) {
      return equals(that, false);
    }

    /**
     * The presence masks must match exactly, so a field set to "" is not equal to the same field
     * unset. The values of absent fields are never compared.
     */
    @Override
    public boolean equals(
          OAuthAuthorization that,
          boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }
      int bits = presenceBits;
      if (bits != that.presenceBits) {
        return false;
      }
      if ((bits & 0x00000001) != 0) {
        if (!ProtocolSupport.stringEquals(
            service_account_email_,
            that.service_account_email_)) {
          return false;
        }
      }
      if ((bits & 0x00000002) != 0) {
        if (!ProtocolSupport.stringEquals(
            scope_,
            that.scope_)) {
          return false;
        }
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    @Override
    public boolean equals(Object that) {
        return (that instanceof OAuthAuthorization) && equals((OAuthAuthorization) that);
    }

    @Override
    public int hashCode() {
      // An absent field mixes in the constant -113 instead of a string hash, keeping the result
      // consistent with `equals`, which also skips absent values. Empty uninterpreted data is left
      // out so it hashes like null, matching how `equivalent` is used in `equals`.
      int hash = -484085426;
      int bits = presenceBits;
      hash = 31 * hash + ((bits & 0x00000001) != 0
                  ? ProtocolSupport.stringHashCode(
                      service_account_email_)
                  : -113);
      hash = 31 * hash + ((bits & 0x00000002) != 0
                  ? ProtocolSupport.stringHashCode(
                      scope_)
                  : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = 31 * hash + uninterpreted.hashCode();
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
      int bits = presenceBits;
      // The outer check on both bits only skips the per-field checks when neither field is
      // present.
      if ((bits & 0x00000003) != 0) {
        if ((bits & 0x00000001) != 0) {
          // The leading 1 is the single tag byte, enough because the tags used here, 10 and 18,
          // both fit in one byte.
          n += 1 + ProtocolSupport.stringEncodingSize(
            service_account_email_);
        }
        if ((bits & 0x00000002) != 0) {
          n += 1 + ProtocolSupport.stringEncodingSize(
            scope_);
        }
      }
      return uninterpreted == null ? n : n + uninterpreted.encodingSize();
    }

    @Override
    public int maxEncodingSize() {
      int n = 0;
      int bits = presenceBits;
      if ((bits & 0x00000003) != 0) {
        if ((bits & 0x00000001) != 0) {
          // This is an upper bound rather than an exact size: each present field adds a fixed 6
          // bytes of overhead on top of its UTF-8 length.
          n += 3 + 3 + ProtocolSupport.stringAsUtf8Bytes(
            service_account_email_).length;
        }
        if ((bits & 0x00000002) != 0) {
          n += 3 + 3 + ProtocolSupport.stringAsUtf8Bytes(
            scope_).length;
        }
      }
      return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
    }

    @Override
    protected OAuthAuthorization internalClear() {
      // Uninterpreted tags are discarded along with both fields, so a cleared message serializes
      // to nothing.
      presenceBits = 0;
      service_account_email_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      scope_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      uninterpreted = null;
      return this;
    }

    @Override
    public OAuthAuthorization newInstance() {
      return new OAuthAuthorization();
    }

    @Override
    public ProtocolType getProtocolType() {
      return OAuthAuthorization.StaticHolder.protocolType;
    }

    /**
     * Holds the field descriptors in a nested class, so they are built only on the first call to
     * `getProtocolType` or when the accessor table needs them.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType =
          ProtocolType.newProtocolType(
              OAuthAuthorization.class,
              "",
                new ProtocolType.FieldType("service_account_email", "service_account_email", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("scope", "scope", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                );
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return OAuthAuthorization.FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(
          OAuthAuthorization.class, OAuthAuthorization.StaticHolder.protocolType,
          "com.google.apphosting.executor.TargetInternalDescriptors", 2);
    }

      public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
      }

    @Override
    protected void outputTo(
        ProtocolSink os) {
      int bits = presenceBits;
      if ((bits & 0x00000001) != 0) {
        // The tag is field number times 8 plus wire type 2, which marks length-delimited data:
        // 8*1+2 = 10 for the email and 8*2+2 = 18 for the scope. These are the values `merge`
        // switches on.
        os.putByte((byte) (8 * 1 + 2));
        os.putPrefixedData(
          ProtocolSupport.stringAsUtf8Bytes(service_account_email_));
      }
      if ((bits & 0x00000002) != 0) {
        os.putByte((byte) (8 * 2 + 2));
        os.putPrefixedData(
          ProtocolSupport.stringAsUtf8Bytes(scope_));
      }
      if (uninterpreted != null) {
        uninterpreted.put(os);
      }
    }

    @Override
    public boolean merge(ProtocolSource is) {
      boolean result = true;
      // New bits are OR'ed onto the existing mask, so fields already set and absent from the input
      // stay set. A tag that repeats in the input keeps only its last value.
      int bits = presenceBits;
      while (is.hasRemaining()) {
        int tag = is.getVarInt();
        switch (tag) {
          case 0:
            // Tag 0 cannot occur in valid data. The switch falls out to the `break` below, which
            // ends parsing and returns false, while fields read before it stay in place.
            result = false; // Invalid tag.
            break;
          case 10: {
            service_account_email_
                = is.getPrefixedData();
            bits |= 0x00000001;
            continue;
          }
          case 18: {
            scope_
                = is.getPrefixedData();
            bits |= 0x00000002;
            continue;
          }
          default:
            // Any other tag's payload is stored by tag so that `outputTo` can write it back
            // unchanged.
            getUninterpretedForWrite().putBytes(tag, is.getUninterpreted(tag));
            continue;
        }
        // This is reached only from the tag 0 case, because every other case uses `continue`.
        break; // Parse failure.
      }
      // The mask is written once after the loop, including when parsing stops early.
      presenceBits = bits;
      return result;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.Target$OAuthAuthorization";
    }

    @Override
    public OAuthAuthorization getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final OAuthAuthorization getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * The shared default instance is made immutable in its initializer. Setters and merges report
     * an unsupported operation, while the clears just return, since the default is already empty.
     */
    public static final OAuthAuthorization IMMUTABLE_DEFAULT_INSTANCE =
      new OAuthAuthorization() {
        private static final long serialVersionUID = 1L;
        {
          super.makeImmutable();
        }

      @Override
      public OAuthAuthorization clearServiceAccountEmail() {
        return this;
      }
      @Override
      public OAuthAuthorization setServiceAccountEmailAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public OAuthAuthorization setServiceAccountEmail(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public OAuthAuthorization clearScope() {
        return this;
      }
      @Override
      public OAuthAuthorization setScopeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public OAuthAuthorization setScope(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }


        @Override
        public OAuthAuthorization mergeFrom(OAuthAuthorization from) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource is) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
    };

    @Override
    public Parser<OAuthAuthorization> getParserForType() {
      return PARSER;
    }

    public static Parser<OAuthAuthorization> parser() {
      return PARSER;
    }

    /**
     * The parser builds messages starting from the default instance, so that instance must be
     * initialized first, which the declaration order above guarantees.
     */
    private static final Parser<OAuthAuthorization> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    public static final Extension<MessageSet, OAuthAuthorization>
        messageSetExtension;
      static {
        // Registers this class and its name under type id 301, then builds the MessageSet
        // extension from the default instance. That instance is already set because static fields
        // initialize in textual order.
        MessageSet.registerTypeId(
            OAuthAuthorization.class,
              301,
          "apphosting.OAuthAuthorization");
        messageSetExtension =
             Extensions.newMessageSetExtension(
                  301,
                  IMMUTABLE_DEFAULT_INSTANCE);

      }
      public static final int kservice_account_email = 1;
      public static final int kscope = 2;
    /**
     * Indexed by field number: slot 1 names the email, slot 2 names the scope, and slot 0 is not a
     * field.
     */
    public static final String text[] = new String[3];
    static {
      text[0] = "ErrorCode";
      text[1] = "service_account_email";
      text[2] = "scope";

    }
    /**
     * Indexed by field number, the same way as `text`. After the fill, all three slots are
     * assigned explicitly.
     */
    public static final int types[] = new int[3];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 2;

    }
    public static final String style = "";
    public static final String style_content_type = "";

}
