/*
 * Defines a protocol message with one required 64-bit field, ts, numbered kts, plus a nested
 * two-value Status enum. Whether ts is set is tracked by bit 0x01 of presenceBits, and tags the
 * parser does not know are kept in a lazily created UninterpretedTags store. Bytes flow in through
 * merge(ProtocolSource), which sets ts_ and its bit, and flow out through outputTo, whose byte
 * count encodingSize predicts. equals and hashCode both consult the presence bits, so a set ts of
 * 0 differs from an unset one. A frozen default instance backs getDefaultInstance and the static
 * PARSER, while two holder classes build the type metadata and descriptor table on first use.
 */
package com.google.storage.onestore.v3;

import com.google.io.protocol.MessageAppender;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;

public final class OnestoreSnapshot {

  // Holder class only; not instantiable.
  @SuppressWarnings("EmptyClass") private OnestoreSnapshot() { }

  public static class Snapshot extends ProtocolMessage<Snapshot> {

    /** Serialization version. */
    private static final long serialVersionUID = 1L;

    /**
     * Maps wire numbers to constants; Status_MIN and Status_MAX bound the valid range 0..1.
     */
    public enum Status implements ProtocolMessageEnum {
      INACTIVE (0),
      ACTIVE (1);

      public static final Status Status_MIN = INACTIVE;
      public static final Status Status_MAX = ACTIVE;

      @Override
      public int getValue() { return value; }
      public static Status forNumber(int value) { return valueOf(value); }
      public static Status valueOf(int value) {
        switch (value) {
          case 0: return INACTIVE;
          case 1: return ACTIVE;
          // Unknown numbers yield null rather than an exception, e.g. valueOf(2) returns null, so
          // callers must check the result.
          default: return null;
        }
      }

      private final int value;

      private Status(int value) {
        this.value = value;
      }
    };

    /**
     * Field number of ts; combined with varint wire type 0 it gives the tag byte (1 << 3) | 0 = 8
     * used by outputTo and merge.
     */
    public static final int kts = 1;

    // Field presence bits.
    // -------------------------------------------------------------------------

    private int presenceBits;

    // 64 bit field ts
    private long ts_ = 0L;

    public final long getTs() { return ts_; }
    public final boolean hasTs() { return (presenceBits & 0x01) != 0; }
    /**
     * Resets the value as well as the bit, so a cleared message reads 0 from getTs and compares
     * like a fresh one.
     */
    public Snapshot clearTs() {
      presenceBits &= ~0x01;
      ts_ = 0L;
      return this;
    }
    public Snapshot setTs(long value) {
      presenceBits |= 0x01;
      ts_ = value;
      return this;
    }

    // =========================================================================

    // Construction
    // -------------------------------------------------------------------------

    public Snapshot() { }

    @Override
    public Snapshot mergeFrom(Snapshot other) {
      // Only a set ts overwrites this one, so merging an empty message leaves ts untouched;
      // unknown tags from other are added to this message's store.
      assert(other != this);

      // Bring presence bits local for faster access; save back on way out.
      int presenceBits = this.presenceBits;
      int otherPresenceBits = other.presenceBits;

      if ((otherPresenceBits & 0x01) != 0) {
        presenceBits |= 0x01;
        this.ts_ = other.ts_;
      }
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }

      // The local copy must be written back or the new presence bit would be lost.
      this.presenceBits = presenceBits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(Snapshot other) {
      return equals(other, true);
    }

    @Override
    public boolean equals(Snapshot other) {
      return equals(other, false);
    }

    @Override
    public boolean equals(Snapshot other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      int presenceBits = this.presenceBits;
      if (presenceBits != other.presenceBits) {
        return false;
      }
      if ((presenceBits & 0x01) != 0) {
        if (ts_ != other.ts_) {
          return false;
        }
      }
      return ignoreUninterpreted
          || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    @Override
    public boolean equals(Object other) {
      return (other instanceof Snapshot)
          && equals((Snapshot) other);
    }

    @Override
    public int hashCode() {
      final int MULTIPLIER = 31;
      int hashCode = 148549871;

      // Bring presence bits local for faster access.
      int presenceBits = this.presenceBits;

      // An unset ts contributes the constant -113 instead of its hash, keeping the hash consistent
      // with equals, which ignores ts_ when unset.
      hashCode = hashCode * MULTIPLIER
          + ((presenceBits & 0x01) != 0 ? ProtocolSupport.hashCode(ts_) : -113);
      // A null store and an empty one add nothing, so both give the same hash.
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hashCode = hashCode * MULTIPLIER + uninterpreted.hashCode();
      }
      return hashCode;
    }

    @Override
    public boolean isInitialized() {
      int presenceBits = this.presenceBits;
      if ((presenceBits & 0x01) != 0x01) {
        return false;
      }
      return true;
    }

    @Override
    public int encodingSize() {
      int size = 0;

      size += 1; // One tag byte.

      // Counted even when ts is unset, because outputTo always writes the field; e.g. ts = 300
      // needs a 2-byte varint, giving 3 bytes before unknown tags.
      size += Protocol.varLongSize(ts_);

      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }

      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;

      size += 1; // One tag byte.
      // 10 bytes is the longest varint a 64-bit value can take, reached by negative values.
      size += 10;

      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }

      return size;
    }

    @Override
    public MessageAppender getMessageAppender() {
      // Creates the unknown-tag store if needed, so appended data lands among the uninterpreted
      // tags.
      return getUninterpretedForWrite();
    }

    @Override
    protected Snapshot internalClear() {
      // Bring presence bits local for faster access; save back on way out.
      int presenceBits = this.presenceBits;

      presenceBits = 0;
      ts_ = 0L;
      // Dropping the store rather than emptying it makes later hashCode and outputTo skip it.
      uninterpreted = null;

      this.presenceBits = presenceBits;
      return this;
    }

    @Override
    public Snapshot newInstance() {
      return new Snapshot();
    }

    /**
     * Holder idiom: the metadata is built only when getProtocolType first touches this class,
     * describing one INT64 REQUIRED field numbered kts.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType;
      static {
        protocolType = ProtocolType.newProtocolType(Snapshot.class,
            "", new ProtocolType.FieldType(
 "", "", kts, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED)
        );
      }
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Initialized on first use and reads StaticHolder.protocolType, so both holders load in that
     * order; the descriptor is located by the class name string.
     */
    private static class FieldAccessorTableHolder {
      private static final
          ProtocolMessage.FieldAccessorTable internal_field_accessor_table
          = new ProtocolMessage.FieldAccessorTable(
              Snapshot.class,
              StaticHolder.protocolType,
              "com.google.storage.onestore.v3.proto2api.OnestoreSnapshotInternalDescriptors",
              0);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    public void outputTo(ProtocolSink output) {
      output.putByte((byte) 8);
      // Written with no presence check, so an unset ts serializes as 0.
      output.putVarLong(ts_);

      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }

    @Override
    public boolean merge(ProtocolSource input) {
      boolean result = true;

      // Bring presence bits local for faster access; save back on way out.
      int presenceBits = this.presenceBits;

    nonfieldLoop:
      while (input.hasRemaining()) {
        int readTag = input.getVarInt();
        switch (readTag) {
          // A zero tag is invalid, so parsing stops and reports failure, keeping whatever was read
          // before it.
          case 0x0:
            result = false;
            break nonfieldLoop;

          case 0x8:
            ts_ = input.getVarLong();
            presenceBits |= 0x01;
            break;

          default:
            // Any other tag is kept with its raw payload so outputTo can write it back.
            getUninterpretedForWrite().putBytes(readTag, input.getUninterpreted(readTag));
            break;
        }
      }

      this.presenceBits = presenceBits;
      return result;
    }

    // Default instance management.
    // -------------------------------------------------------------------------

    @Override
    public Snapshot getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final Snapshot getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    /**
     * Frozen in its initializer; every mutator except clearTs is routed to
     * ProtocolSupport.unsupportedOperation. It must be declared before PARSER, whose initializer
     * reads it.
     */
    public static final Snapshot IMMUTABLE_DEFAULT_INSTANCE =
        new Snapshot() {
      /** Serialization version. */
      private static final long serialVersionUID = 1L;

      {
        super.freeze();
        super.makeImmutable();
      }

        // Nothing to clear, since this instance never holds a set ts.
        @Override
      public Snapshot clearTs() {
        // Intentionally do nothing.
        return this;
      }

        @Override
      public Snapshot setTs(long value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Snapshot mergeFrom(Snapshot other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

        // Already frozen for good; freeze is a no-op and unfreeze is refused.
        @Override
        public Snapshot freeze() {
          return this;
        }

        @Override
        public Snapshot unfreeze() {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean isFrozen() {
          return true;
        }

        };

    // Parser.
    // -------------------------------------------------------------------------

    @Override
    public Parser<Snapshot> getParserForType() {
      return PARSER;
    }

    public static Parser<Snapshot> parser() {
      return PARSER;
    }

    /**
     * Built from the default instance, which the static initializer has already created at this
     * point.
     */
    private static final Parser<Snapshot> PARSER = new Proto2ParserAdapter<Snapshot>(
        getDefaultInstance());

    // Other internals.
    // -------------------------------------------------------------------------

    private UninterpretedTags uninterpreted;

    /**
     * Lazily creates the store; read paths test uninterpreted for null instead of calling this.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    /**
     * The class name of the immutable version of this message.
     */
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.storage.onestore.v3.proto2api.OnestoreSnapshot$Snapshot";
    }

    public static final String text[] = { /* last = 1 */
      "ErrorCode",
      ""
    };

    public static final String style = "";

    public static final String style_content_type = "";

    public static final int types[] = {0, 0};

  }

}
