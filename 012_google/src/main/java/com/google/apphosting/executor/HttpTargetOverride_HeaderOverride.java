/*
 * Holds one optional HttpTaskRunnerHeader as a message that can be merged, compared, hashed,
 * sized, written to a ProtocolSink and read from a ProtocolSource. Bit 0 of presenceBits records
 * whether the header is set, separately from the header_ reference, so a cleared message can keep
 * its old header object for reuse. merge fills header_ in place and sets the bit. outputTo writes
 * the header back as field 1, followed by any unknown tags kept in uninterpreted. A shared
 * immutable default instance backs getDefaultInstance and PARSER.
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

public  class HttpTargetOverride_HeaderOverride extends ProtocolMessage<HttpTargetOverride_HeaderOverride> {

      private static final long serialVersionUID = 1L;

        /**
         * Stays null until first needed, and getHeader falls back to HttpTaskRunnerHeader's shared
         * default while it is null. Whether the header counts as set is decided only by presence
         * bit 0, not by nullness.
         */
        private HttpTaskRunnerHeader header_ = null;

        /**
         * Unknown tags read by merge or copied by mergeFrom; null means there are none, and
         * getUninterpretedForWrite creates the set on demand.
         */
        private UninterpretedTags uninterpreted;

      /**
       * Bit 0 records whether header is set; equals, hashCode, isInitialized, the size methods and
       * outputTo each test this bit before touching header_.
       */
      private int presenceBits;

      /**
       * Returns the stored object even when bit 0 is clear, for example after clearHeader, which
       * empties the object but keeps it; use hasHeader to tell set from unset.
       */
      @SuppressWarnings({"unchecked", "cast", "rawtypes"})
      public final HttpTaskRunnerHeader getHeader() { if (header_ == null) { return HttpTaskRunnerHeader.getDefaultInstance(); } return header_;}

      public final boolean hasHeader() { return (presenceBits & (1<<0)) != 0;}

      /**
       * Empties the existing header in place instead of dropping it, so a later getMutableHeader
       * or merge reuses the same object.
       */
      public HttpTargetOverride_HeaderOverride clearHeader() {
        presenceBits &= ~(1<<0);
        if (header_ != null) {
          header_.clear(); // Mark as cleared.
        }

        return this;
      }

      /**
       * Stores the caller's object itself, so later changes to x show through this message.
       */
      public HttpTargetOverride_HeaderOverride setHeader(final HttpTaskRunnerHeader x) {
        if (x == null) {
        throw new NullPointerException();
        }
        presenceBits |= 1<<0;
        header_ = x;
        return this;
      }

      /**
       * Marks the header present even if the caller never writes to it, so an untouched result is
       * still written by outputTo.
       */
      public HttpTaskRunnerHeader getMutableHeader() {
        presenceBits |= 1<<0;
        if (header_ == null) {
          header_ = new HttpTaskRunnerHeader(); // Lazy init Mutable submessage.
        }
        return header_;
      }

        /**
         * Merges rather than replaces: when that has a header, it is merged into this message's
         * header, which is created first if absent. For example, if this header has key "a" and
         * that header has only value "b", the result holds key "a" and value "b". Presence bits
         * are gathered locally and stored once at the end.
         */
        @SuppressWarnings("cast")
      @Override
      public HttpTargetOverride_HeaderOverride mergeFrom(final HttpTargetOverride_HeaderOverride that) {
        // Merging into itself would make the nested header merge read and write the same object.
        assert that != this;
        int thisBits = presenceBits, thatBits = that.presenceBits;

        if ((thatBits & (1<<0)) != 0) {
          thisBits |= 1<<0;
          HttpTaskRunnerHeader header = header_;
          if (header == null) {
            header = new HttpTaskRunnerHeader();
            header_ = header;
          }
          header.mergeFrom(that.header_);
        }

        // Unknown tags from that are added to this message's set, not substituted for it.
        if (that.uninterpreted != null) {
          this.getUninterpretedForWrite().putAll(that.uninterpreted);
        }

        this.presenceBits = thisBits;

        return this;
      }

        @Override
            public boolean equalsIgnoreUninterpreted(final HttpTargetOverride_HeaderOverride that) {
          return equals(that, true);
        }

        @SuppressWarnings("cast")
      @Override
            public boolean equals(final HttpTargetOverride_HeaderOverride that) {
          return equals(that, false);
        }

        /**
         * Presence bits must match exactly, so a header that is set but empty differs from one
         * never set. The header is compared only when its bit is set, with ignoreUninterpreted
         * passed down so the flag applies at every level; unknown tags are compared last unless
         * they are ignored.
         */
        @SuppressWarnings("cast")
      @Override
            public boolean equals(final HttpTargetOverride_HeaderOverride that, final boolean ignoreUninterpreted) {
        if (that == null) { return false; }
        if (that == this) { return true; }

        final int thisBits = presenceBits;
        final int thatBits = that.presenceBits;
        if (thisBits != thatBits) { return false; }
        if ((thisBits & (1<<0)) != 0 && !header_.equals(that.header_, ignoreUninterpreted)) { return false; }

          if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) { return false; }

        return true;
      }

        @SuppressWarnings("cast")
      @Override
      public boolean equals(final Object that) {
        return that instanceof HttpTargetOverride_HeaderOverride &&
          equals((HttpTargetOverride_HeaderOverride) that);
      }

      /**
       * Mixes in the header's hash when it is set and a fixed constant when it is not. Unknown
       * tags count only when the set is non-empty, so a null set and an empty one hash alike.
       */
      @SuppressWarnings("cast")
      @Override
      public int hashCode() {
        int hash = -2121048265;
        int thisBits = presenceBits;

        hash = hash * 31 + ((thisBits & (1<<0)) != 0 ? header_.hashCode() : -113);

        if (uninterpreted != null && !uninterpreted.isEmpty()) {
          hash = (hash * 31) + uninterpreted.hashCode();
        }
        return hash;
      }

      /**
       * An absent header is acceptable. A present one must itself be initialized, which for
       * HttpTaskRunnerHeader means both key and value are set.
       */
      @Override
      public boolean isInitialized() {
        final int thisBits = presenceBits;

        if ((thisBits & (1<<0)) != 0 && !header_.isInitialized()) { return false;}

        return true;
      }

        /**
         * Exact size: one tag byte for field 1, plus the prefixed size that Protocol.stringSize
         * derives from the header's serialized size, plus the unknown tags.
         */
        @Override
        public int encodingSize() {
          int n = 0;
          final int thisBits = presenceBits;

          if ((thisBits & (1<<0)) != 0) {
            n += 1 + Protocol.stringSize(header_.getSerializedSize());
          }

          if (uninterpreted != null) {
            n += uninterpreted.encodingSize();
          }

          return n;
        }

        /**
         * An upper bound rather than an exact size: the length prefix is counted at five bytes,
         * the most a 32-bit varint needs, and the header at its own maximum.
         */
        @Override
        public int maxEncodingSize() {
          int n = 0;
          final int thisBits = presenceBits;

          if ((thisBits & (1<<0)) != 0) {
            final int sz = header_.maxEncodingSize();

            // Tag byte, length varint and message bytes.
            n += 5 + 1 + sz;
          }

          if (uninterpreted != null) {
            n += uninterpreted.maxEncodingSize();
          }

          return n;
        }

          /**
           * Resets presence and drops unknown tags but keeps the emptied header object, so
           * getHeader afterwards returns that empty object rather than the shared default.
           */
          @SuppressWarnings("cast")
        @Override
        protected HttpTargetOverride_HeaderOverride internalClear() {
          presenceBits = 0;

            // Nested Mutable header is cleared to avoid unnecessary garbage.
            if (header_ != null) {
              header_.clear();
            }

          uninterpreted = null;
          return this;
        }

          @SuppressWarnings({"unchecked", "rawtypes", "cast"})
        @Override
        public HttpTargetOverride_HeaderOverride newInstance() {
          final HttpTargetOverride_HeaderOverride instance = new HttpTargetOverride_HeaderOverride();
          return instance;
          }

          @Override
          public ProtocolType getProtocolType() {
            return StaticHolder.protocolType;
          }
           /**
            * Field table built on first use of this holder class: "header" is field number 1,
            * optional, with message type HttpTaskRunnerHeader.
            */
           private static final class StaticHolder {

          private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        HttpTargetOverride_HeaderOverride.class,
                    "",
                        new ProtocolType.FieldType("header", "header", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, HttpTaskRunnerHeader.class)
          );

           }

          @Override
          protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
          }

          /**
           * Separate holder, so the accessor table, which reads StaticHolder.protocolType, is
           * built only when internalGetFieldAccessorTable or getDescriptor is first called.
           */
          private static class FieldAccessorTableHolder {

          private static final FieldAccessorTable internal_field_accessor_table =
            new FieldAccessorTable(HttpTargetOverride_HeaderOverride.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.QueueInternalDescriptors", 9, 0);
          }

          public static Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
          }

          /**
           * Writes tag byte 10, which is field 1 with the length-delimited wire type ((1 << 3) |
           * 2), then the header via putForeign. Unknown tags always follow the known field, so
           * their position in the original input is not kept.
           */
          @Override
          protected void outputTo(final ProtocolSink output) {
            final int thisBits = presenceBits;

            if ((thisBits & (1<<0)) != 0) {
              output.putByte((byte) 10);
              output.putForeign(header_);
            }

          if (uninterpreted != null) {
            uninterpreted.put(output);
          }
        }

            /**
             * Reads tags until the source is exhausted. Field 1 is parsed into the existing or a
             * new header, and any other non-zero tag is kept as raw bytes in uninterpreted. A zero
             * tag or a failed nested parse stops the loop and returns false, but the presence bits
             * gathered so far are still stored.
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
                  // Pushes the header's length read from the source, so the nested merge stops at
                  // the end of the header; pop undoes this.
                  input.push(input.getVarInt());
                  HttpTaskRunnerHeader header = header_;
                    if (header == null) {
                      header = new HttpTaskRunnerHeader();
                      header_ = header;
                    }
                  // On failure the loop exits without pop and without setting bit 0 for this
                  // header.
                  if (!header.merge(input)) { result = false; break; }
                  input.pop();
                  thisBits |= 1<<0;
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
        public HttpTargetOverride_HeaderOverride getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

        public static final HttpTargetOverride_HeaderOverride getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

          /**
           * Shared read-only instance: the setter, getMutableHeader and both merge paths go to
           * ProtocolSupport.unsupportedOperation, while clearHeader just returns this.
           */
          public static final HttpTargetOverride_HeaderOverride IMMUTABLE_DEFAULT_INSTANCE =
            new HttpTargetOverride_HeaderOverride() {
              private static final long serialVersionUID = 1L;
                  { super.makeImmutable(); }
                @Override
                public HttpTargetOverride_HeaderOverride clearHeader() { return this; }
                @Override
                public HttpTargetOverride_HeaderOverride setHeader(final HttpTaskRunnerHeader x) { ProtocolSupport.unsupportedOperation(); return this; }
                @SuppressWarnings("cast")
                @Override
                public HttpTaskRunnerHeader getMutableHeader() { return (HttpTaskRunnerHeader) ProtocolSupport.unsupportedOperation(); }

                @Override
                public HttpTargetOverride_HeaderOverride mergeFrom(final HttpTargetOverride_HeaderOverride that) { ProtocolSupport.unsupportedOperation(); return this; }
                  @SuppressWarnings("cast")
                @Override
                public boolean merge(final ProtocolSource input) { ProtocolSupport.unsupportedOperation(); return false; }
          };

          @Override
          public Parser<HttpTargetOverride_HeaderOverride> getParserForType() { return PARSER; }

          public static Parser<HttpTargetOverride_HeaderOverride> parser() { return PARSER; }

          /**
           * Built from the default instance, which must already exist; IMMUTABLE_DEFAULT_INSTANCE
           * is declared above, so static initialization sets it first.
           */
          private static final Parser<HttpTargetOverride_HeaderOverride> PARSER =
            new Proto2ParserAdapter<>(getDefaultInstance());

        /**
         * Field numbers
         */
  public static final int kheader = 1;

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
          return "com.google.apphosting.executor.proto2api.Queue$HttpTargetOverride$HeaderOverride";
        }
        /** @internal. */
        public static final String[] text = new String[2];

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
          text[1] = "header";
          types = new int[2];
            Arrays.fill(types, 6);
              types[0] = 0;
              types[1] = 2;

        }

}
