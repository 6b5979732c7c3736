/*
 * Holds a required key and a required value, each a UTF-8 string stored as raw bytes, as a message
 * that can be merged, compared, hashed, sized, written and read. Bits 0 and 1 of presenceBits
 * record which of key and value were set, and clearing a field resets it to the empty byte array.
 * outputTo always writes both fields under tags 10 and 18, while isInitialized reports false
 * unless both bits are set. Unknown tags met while reading are kept in uninterpreted and written
 * after the two fields.
 */
package com.google.apphosting.executor;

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

import java.util.Arrays;

public  class HttpTaskRunnerHeader extends ProtocolMessage<HttpTaskRunnerHeader> {

      private static final long serialVersionUID = 1L;

        /**
         * Starts as the shared empty byte array. Every assignment in this class stores a byte
         * array, though getKey also accepts a String here.
         */
        private volatile Object key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        /**
         * Same representation as key_, tracked by presence bit 1.
         */
        private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        private UninterpretedTags uninterpreted;

      /**
       * Bit 0 for key and bit 1 for value; isInitialized requires both, that is, the value 0x3.
       */
      private int presenceBits;

      /**
       * Returns the stored array itself, so changing its contents changes the message.
       */
      public final byte[] getKeyAsBytes() {return (byte[]) key_;}

      public final boolean hasKey() { return (presenceBits & (1<<0)) != 0;}

      /**
       * Resets to the empty byte array as well as clearing the bit, because outputTo writes the
       * field regardless of the bit.
       */
      public HttpTaskRunnerHeader clearKey() {
        presenceBits &= ~(1<<0);
        key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        return this;
      }

      /**
       * Stores x as given, without copying, and marks the key present.
       */
      public HttpTaskRunnerHeader setKeyAsBytes(final byte[] x) {
        presenceBits |= 1<<0;
        key_ = x;
        return this;
      }

      /**
       * Decodes the bytes as UTF-8 on every call; the result is not stored back into key_, so
       * repeated calls decode again. An unset key reads as the empty string.
       */
      public final String getKey() {
        Object ref = key_;
        if (ref instanceof String) { return (String) ref; }
        final byte[] b = (byte[]) ref;
        final String s = ProtocolSupport.toStringUtf8(b);
        return s;
      }

        /**
         * Encodes v to UTF-8 at once, so the field always holds bytes and later reads go through
         * getKey's decoding.
         */
        public HttpTaskRunnerHeader setKey(final String v) {
          if (v == null) {
            throw new NullPointerException();
          }
          presenceBits |= 1<<0;
          key_ = ProtocolSupport.toBytesUtf8(v);
          return this;
        }

      public final byte[] getValueAsBytes() {return (byte[]) value_;}

      public final boolean hasValue() { return (presenceBits & (1<<1)) != 0;}

      public HttpTaskRunnerHeader clearValue() {
        presenceBits &= ~(1<<1);
        value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

        return this;
      }

      public HttpTaskRunnerHeader setValueAsBytes(final byte[] x) {
        presenceBits |= 1<<1;
        value_ = x;
        return this;
      }

      /**
       * Same decoding as getKey, applied to value_.
       */
      public final String getValue() {
        Object ref = value_;
        if (ref instanceof String) { return (String) ref; }
        final byte[] b = (byte[]) ref;
        final String s = ProtocolSupport.toStringUtf8(b);
        return s;
      }

        public HttpTaskRunnerHeader setValue(final String v) {
          if (v == null) {
            throw new NullPointerException();
          }
          presenceBits |= 1<<1;
          value_ = ProtocolSupport.toBytesUtf8(v);
          return this;
        }

        /**
         * Each field set in that replaces this message's field, and unset fields leave this
         * message's values alone; the byte array is shared, not copied. For example, if this has
         * key "a" and value "x" and that has only value "y", the result has key "a" and value "y".
         */
        @SuppressWarnings("cast")
      @Override
      public HttpTaskRunnerHeader mergeFrom(final HttpTaskRunnerHeader that) {
        assert that != this;
        int thisBits = presenceBits, thatBits = that.presenceBits;

        if ((thatBits & (1<<0)) != 0) {
          thisBits |= 1<<0;
          this.key_ = that.key_;
        }

        if ((thatBits & (1<<1)) != 0) {
          thisBits |= 1<<1;
          this.value_ = that.value_;
        }

        if (that.uninterpreted != null) {
          this.getUninterpretedForWrite().putAll(that.uninterpreted);
        }

        this.presenceBits = thisBits;

        return this;
      }

        @Override
            public boolean equalsIgnoreUninterpreted(final HttpTaskRunnerHeader that) {
          return equals(that, true);
        }

        @SuppressWarnings("cast")
      @Override
            public boolean equals(final HttpTaskRunnerHeader that) {
          return equals(that, false);
        }

        /**
         * Presence bits must match exactly first, so an unset value differs from a value set to
         * empty bytes. Set fields are compared with ProtocolSupport.stringEquals, then unknown
         * tags unless they are ignored.
         */
        @SuppressWarnings("cast")
      @Override
            public boolean equals(final HttpTaskRunnerHeader that, final boolean ignoreUninterpreted) {
        if (that == null) { return false; }
        if (that == this) { return true; }

        final int thisBits = presenceBits;
        final int thatBits = that.presenceBits;
        if (thisBits != thatBits) { return false; }
        if ((thisBits & (1<<0)) != 0 && !ProtocolSupport.stringEquals(key_, that.key_)) { return false; }

        if ((thisBits & (1<<1)) != 0 && !ProtocolSupport.stringEquals(value_, that.value_)) { return false; }

          if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) { return false; }

        return true;
      }

        @SuppressWarnings("cast")
      @Override
      public boolean equals(final Object that) {
        return that instanceof HttpTaskRunnerHeader &&
          equals((HttpTaskRunnerHeader) that);
      }

      /**
       * Each field, in order, adds its string hash when set or a fixed constant when not, with the
       * running hash multiplied by 31; unknown tags count only when the set is non-empty.
       */
      @SuppressWarnings("cast")
      @Override
      public int hashCode() {
        int hash = 1078188141;
        int thisBits = presenceBits;

        hash = hash * 31 + ((thisBits & (1<<0)) != 0 ? ProtocolSupport.stringHashCode(key_) : -113);
        hash = hash * 31 + ((thisBits & (1<<1)) != 0 ? ProtocolSupport.stringHashCode(value_) : -113);

        if (uninterpreted != null && !uninterpreted.isEmpty()) {
          hash = (hash * 31) + uninterpreted.hashCode();
        }
        return hash;
      }

      /**
       * Masks both presence bits: with only the key set, the masked value is 0x1, not 0x3, so the
       * result is false.
       */
      @Override
      public boolean isInitialized() {
        final int thisBits = presenceBits;

        // Both key and value are required.
        if ((thisBits & (0x3)) != 0x3) { return false;}

        return true;
      }

        /**
         * Counts both fields whatever their presence, matching outputTo: the 2 is one tag byte per
         * field, and stringEncodingSize supplies the rest of each field.
         */
        @Override
        public int encodingSize() {
          int n = 2 + ProtocolSupport.stringEncodingSize(key_) + ProtocolSupport.stringEncodingSize(value_);

          if (uninterpreted != null) {
            n += uninterpreted.encodingSize();
          }

          return n;
        }

        /**
         * Allows 6 bytes per field, one tag byte plus up to five for the length varint, on top of
         * each field's UTF-8 byte length.
         */
        @Override
        public int maxEncodingSize() {
          int n = 0;

          n += 6 + ProtocolSupport.stringAsUtf8Bytes(key_).length;
          n += 6 + ProtocolSupport.stringAsUtf8Bytes(value_).length;

          if (uninterpreted != null) {
            n += uninterpreted.maxEncodingSize();
          }

          return n;
        }

          /**
           * Resets both fields to the empty byte array and drops unknown tags, returning the
           * message to the state of a new instance.
           */
          @SuppressWarnings("cast")
        @Override
        protected HttpTaskRunnerHeader internalClear() {
          presenceBits = 0;
          key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

          value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

          uninterpreted = null;
          return this;
        }

          @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public HttpTaskRunnerHeader newInstance() {
          final HttpTaskRunnerHeader instance = new HttpTaskRunnerHeader();
          return instance;
          }

          @Override
          public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
          }
           /**
            * Declares key as field 1 and value as field 2, both required strings; built on first
            * use of this holder.
            */
           private static final class StaticHolder {

          private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        HttpTaskRunnerHeader.class,
                    "",
                        new ProtocolType.FieldType("key", "key", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                        new ProtocolType.FieldType("value", "value", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED)
          );

           }

          @Override
          protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
          }

          private static class FieldAccessorTableHolder {

          private static final FieldAccessorTable internal_field_accessor_table =
            new FieldAccessorTable(HttpTaskRunnerHeader.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.QueueInternalDescriptors", 5);
          }

          public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
          }

          /**
           * Writes tag 10 (field 1, length-delimited) with the key's UTF-8 bytes, then tag 18
           * (field 2) with the value. Nothing checks presence, so an unset field goes out as
           * zero-length bytes; unknown tags come last.
           */
          @Override
          protected void outputTo(final ProtocolSink output) {
            output.putByte((byte) 10);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(key_));
            output.putByte((byte) 18);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(value_));
          if (uninterpreted != null) {
            uninterpreted.put(output);
          }
        }

            /**
             * Tags 10 and 18 replace key_ or value_ with the prefixed bytes and set the matching
             * bit, so when a tag repeats the last one wins. A zero tag ends the loop with false,
             * and other tags go to uninterpreted. Presence bits are stored once after the loop,
             * even on failure.
             */
            @SuppressWarnings("cast")
          @Override
          public boolean merge(final ProtocolSource input) {
          boolean result = true;
          int thisBits = presenceBits;

            while (input.hasRemaining()) {
              final int tag = input.getVarInt();
              switch (tag) {
                case 10:
                  key_ = input.getPrefixedData();
                  thisBits |= 1<<0;
                  continue;
                case 18:
                  value_ = input.getPrefixedData();
                  thisBits |= 1<<1;
                  continue;

                case 0:
                  // A zero tag is never valid.
                  result = false; break;

              default:
                getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                continue;
              }
              // Reached only after a break inside the switch, and leaves the while loop; the
              // continue statements skip it.
              break;
            }

          this.presenceBits = thisBits;
            return result;
        }

        @Override
        public HttpTaskRunnerHeader getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

        public static final HttpTaskRunnerHeader getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

          /**
           * Shared read-only instance: every setter and both merge paths call
           * ProtocolSupport.unsupportedOperation, while clearKey and clearValue just return this.
           */
          public static final HttpTaskRunnerHeader IMMUTABLE_DEFAULT_INSTANCE =
            new HttpTaskRunnerHeader() {
              private static final long serialVersionUID = 1L;
                  { super.makeImmutable(); }
                @Override
                public HttpTaskRunnerHeader clearKey() { return this; }
                @Override
                public HttpTaskRunnerHeader setKeyAsBytes(final byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
                @Override
                public HttpTaskRunnerHeader setKey(final String v) { ProtocolSupport.unsupportedOperation(); return this; }
                @Override
                public HttpTaskRunnerHeader clearValue() { return this; }
                @Override
                public HttpTaskRunnerHeader setValueAsBytes(final byte[] x) { ProtocolSupport.unsupportedOperation(); return this; }
                @Override
                public HttpTaskRunnerHeader setValue(final String v) { ProtocolSupport.unsupportedOperation(); return this; }

                @Override
                public HttpTaskRunnerHeader mergeFrom(final HttpTaskRunnerHeader that) { ProtocolSupport.unsupportedOperation(); return this; }
                  @SuppressWarnings("cast")
                @Override
                public boolean merge(final ProtocolSource input) { ProtocolSupport.unsupportedOperation(); return false; }
          };

          @Override
          public Parser<HttpTaskRunnerHeader> getParserForType() { return PARSER; }

          public static Parser<HttpTaskRunnerHeader> parser() { return PARSER; }

          /**
           * Built from the default instance, which is declared above and so already set when this
           * field is initialized.
           */
          private static final Parser<HttpTaskRunnerHeader> PARSER =
            new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field numbers
         */
  public static final int kkey = 1;
  /**
   * Matches field number 2 in StaticHolder and in tag 18, which is (2 << 3) | 2.
   */
  public static final int kvalue = 2;

/** @internal. */
public UninterpretedTags getUninterpretedForWrite() {
  // Created lazily, so messages without unknown tags carry no set.
  if (uninterpreted == null) {
    uninterpreted = new UninterpretedTags();
  }
  return uninterpreted;
}
            @Override
        protected String internalGetImmutableClassName() {
          return "com.google.apphosting.executor.proto2api.Queue$HttpTaskRunnerHeader";
        }
        /** @internal. */
        public static final String[] text = new String[3];

        /** @internal. */
        public static final int[] types;

        /** @internal. */
        public static final String style = "";
        /** @internal. */
        public static final String style_content_type = "";

        static {
          // Names are indexed by field number, with index 0 holding "ErrorCode". types uses the
          // same indexing: every slot is filled with 6 first, then the used slots are set.
          text[0] = "ErrorCode";
          text[1] = "key";
          text[2] = "value";
          types = new int[3];
            Arrays.fill(types, 6);
              types[0] = 0;
              types[1] = 2;
              types[2] = 2;

        }

}
