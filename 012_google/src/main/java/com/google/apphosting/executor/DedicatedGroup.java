/*
 * Holds a message with two optional fields, a nested QueueRange and an int scanner count, and
 * tracks which of them are set in presenceBits. Unknown wire tags are kept in a lazily created
 * UninterpretedTags. Setters, mergeFrom and the wire-level merge all set presence bits, and
 * equals, hashCode, isInitialized and the encoding methods check those bits before touching a
 * field. outputTo writes field 1 as a length-delimited nested message and field 2 as a varint,
 * then any unknown tags, and merge reads the same format back. A shared immutable default instance
 * backs getDefaultInstance and the parser, and it refuses mutation.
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

public class DedicatedGroup extends ProtocolMessage<DedicatedGroup> {
    private static final long serialVersionUID = 1L;

    
    /**
     * Non-null whenever bit 0x1 is set, because setQueueRange rejects null and
     * getMutableQueueRange and both merges create it first. equals, hashCode and isInitialized
     * dereference it on that bit alone.
     */
    private QueueRange queue_range_;
    private int num_dedicated_scanners_;
    /**
     * Unknown tags met by merge, plus those copied in by mergeFrom. It stays null until
     * getUninterpretedForWrite first creates it.
     */
    private UninterpretedTags uninterpreted;
    // Bit 0x1: queue_range is set, bit 0x2: num_dedicated_scanners is set.
    private int presenceBits;
    
    public DedicatedGroup() {
        queue_range_ = null;
        num_dedicated_scanners_ = 0;
    }

    /**
     * Returns the shared immutable default only when no object was ever created. After
     * clearQueueRange it returns the retained, cleared object instead, while hasQueueRange reports
     * false.
     */
    public final QueueRange getQueueRange() {
        if (queue_range_ == null) {
          return QueueRange.getDefaultInstance();
        }
        return queue_range_;
    }

    public final boolean hasQueueRange() {
        return (presenceBits & 0x1) != 0;
    }
    
    /**
     * Keeps the nested object and clears it in place, so a later getMutableQueueRange reuses it
     * rather than allocating a new one.
     */
    public DedicatedGroup clearQueueRange() {
        presenceBits &= ~0x1;
        if (queue_range_ != null) {
          
          queue_range_.clear();
        }
        return this;
    }

    public DedicatedGroup setQueueRange(QueueRange x) {
        if (x == null) {
          throw new NullPointerException();
        }
        presenceBits |= 0x1;
        queue_range_ = x;
        return this;
    }

     
    /**
     * Marks the field present even if the caller never modifies the returned object, so outputTo
     * will then encode it as an empty nested message.
     */
    public QueueRange getMutableQueueRange() {
        presenceBits |= 0x1;
        if (queue_range_ == null) {
          queue_range_ = new QueueRange();
        }
        return queue_range_;
    }

    public final int getNumDedicatedScanners() {
        return num_dedicated_scanners_;
    }

    public final boolean hasNumDedicatedScanners() {
        return (presenceBits & 0x2) != 0;
    }
    
    public DedicatedGroup clearNumDedicatedScanners() {
        presenceBits &= ~0x2;
        num_dedicated_scanners_ = 0;
        return this;
    }

    public DedicatedGroup setNumDedicatedScanners(int x) {
        presenceBits |= 0x2;
        num_dedicated_scanners_ = x;
        return this;
    }
    
    

    @Override
    public DedicatedGroup mergeFrom(DedicatedGroup that) {
        assert (that != this);
        
        int thisBits = presenceBits;
        int thatBits = that.presenceBits;
        if ((thatBits & 0x1) != 0) {
            thisBits |= 0x1;
            
            QueueRange mergedQueueRange = queue_range_;
            if (mergedQueueRange == null) {
              queue_range_ = mergedQueueRange = new QueueRange();
            }
            // that.queue_range_ is non-null here because its presence bit is set.
            mergedQueueRange.mergeFrom(that.queue_range_);
              
        }
        if ((thatBits & 0x2) != 0) {
            thisBits |= 0x2;
            num_dedicated_scanners_ = that.num_dedicated_scanners_;
              
        }
        
        if (that.uninterpreted != null) {
          getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        presenceBits = thisBits;
        return this;
    }

    @SuppressWarnings("lite")
    @Override
    public boolean equalsIgnoreUninterpreted(DedicatedGroup that) {
        return equals(that, true);
    }

    @SuppressWarnings("lite")
    @Override
    public boolean equals(DedicatedGroup that) {
        return equals(that, false);
    }
    
    @SuppressWarnings("lite")
    @Override
    public boolean equals(DedicatedGroup that, boolean ignoreUninterpreted) {
        if (that == null) {
          return false;
        }
        if (that == this) {
          return true;
        }
        
        int thisBits = presenceBits;
        int thatBits = that.presenceBits;
        if (thisBits != thatBits) {
            return false;
        }
        if ((thisBits & 0x1) != 0
              
              && !queue_range_.equals(that.queue_range_, ignoreUninterpreted)
              ) {
            return false;
        }
        if ((thisBits & 0x2) != 0
              
              && num_dedicated_scanners_ != that.num_dedicated_scanners_
              ) {
            return false;
        }
        
        return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    /**
     * Delegates to the typed equals with unknown tags included, matching hashCode, which also
     * mixes in non-empty unknown tags.
     */
    public boolean equals(Object that) {
        return that instanceof DedicatedGroup && equals((DedicatedGroup) that);
    }
    
    @SuppressWarnings("lite")
    @Override
    public int hashCode() {
        int hash = 0x51322f62;
        
        final int multiplier = 31;
        int thisBits = presenceBits;
        // An absent field contributes -113 rather than a value, so an unset count and a count of 0
        // hash differently: from a running hash h, absent gives h*31-113 and a present zero gives
        // h*31.
        hash = hash * multiplier + ((thisBits & 0x1) != 0 ? queue_range_.hashCode() : -113);
        hash = hash * multiplier + ((thisBits & 0x2) != 0 ? num_dedicated_scanners_ : -113);
        // Null and empty unknown-tag sets both add nothing, so they hash the same.
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
          hash = hash * multiplier + uninterpreted.hashCode();
        }
        return hash;
    }

    @SuppressWarnings("lite")
    @Override
    public boolean isInitialized() {
        // Only a present nested message can make this false; the int field imposes no requirement.
        int thisBits = presenceBits;
        if ((thisBits & 0x1) != 0) {
            
            if (!queue_range_.isInitialized()) {
                return false;
            }
        }
        
        return true;
    }

    @SuppressWarnings("lite")
    @Override
    public int encodingSize() {
        // Each present field costs one tag byte plus its payload. For example, a count of 300
        // needs a two-byte varint, giving 3 bytes. The nested range is sized through
        // Protocol.stringSize of its serialized size.
        int size = 0;
        
        int thisBits = presenceBits;
        if ((thisBits & 0x3) != 0) {
          if ((thisBits & 0x1) != 0) {
              
              size += 1 + Protocol.stringSize(queue_range_.getSerializedSize());
          }
          if ((thisBits & 0x2) != 0) {
              size += 1 + Protocol.varLongSize(num_dedicated_scanners_);
          }
        }
        if (uninterpreted != null) {
          size += uninterpreted.encodingSize();
        }
        return size;
    }
    
    @SuppressWarnings("lite")
    @Override
    public int maxEncodingSize() {
        // Gives an upper bound rather than an exact size: the count field is covered by the fixed
        // starting allowance whether it is set or not, and only the nested range adds a variable
        // amount.
        int size = 11;
        
        
        int thisBits = presenceBits;
        if ((thisBits & 0x1) != 0) {
            size += 6 + queue_range_.maxEncodingSize();
        }
        if (uninterpreted != null) {
          size += uninterpreted.maxEncodingSize();
        }
        return size;
    }

    @SuppressWarnings("lite")
    @Override
    protected DedicatedGroup internalClear() {
        // Leaves queue_range_ allocated but cleared so getMutableQueueRange can reuse it. Unknown
        // tags are dropped entirely.
        presenceBits = 0;
        if (queue_range_ != null) {
          
          queue_range_.clear();
        }
        num_dedicated_scanners_ = 0;
        
        uninterpreted = null;
        return this;
    }

    @Override
    public DedicatedGroup newInstance() {
        return new DedicatedGroup();
    }

    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    /**
     * Nested holder, so the type description is built only when getProtocolType or the accessor
     * table first touches it. Its field numbers 1 and 2 match kqueue_range,
     * knum_dedicated_scanners and the wire tags 10 and 16.
     */
    private static final class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(
            DedicatedGroup.class,
            "",
            new ProtocolType.FieldType(
                "queue_range", "queue_range", 1, 0,
                ProtocolType.FieldBaseType.FOREIGN,
                ProtocolType.Presence.OPTIONAL,
                QueueRange.class),
            new ProtocolType.FieldType(
                "num_dedicated_scanners", "num_dedicated_scanners", 2, 1,
                ProtocolType.FieldBaseType.INT32,
                ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Initialized on first access, and it reads StaticHolder.protocolType, which therefore gets
     * initialized first.
     */
    private static class FieldAccessorTableHolder {
        private static final FieldAccessorTable internal_field_accessor_table =
            new FieldAccessorTable(DedicatedGroup.class,
                StaticHolder.protocolType,
                "com.google.apphosting.executor." + "proto2api.DedicatedInternalDescriptors", 0);
    }
    
    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    
    @SuppressWarnings("lite")
    @Override
    protected void outputTo(ProtocolSink raw_output) {
        int thisBits = presenceBits;
        if ((thisBits & 0x1) != 0) {
            
            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
            raw_output.putByte((byte) 10);
            raw_output.putForeign(queue_range_);
        }
        if ((thisBits & 0x2) != 0) {
            
            // Tag 16 is field 2 with the varint wire type, 2 << 3.
            raw_output.putByte((byte) 16);
            raw_output.putVarLong(num_dedicated_scanners_);
        }
        // Unknown tags kept from parsing are written after the known fields, so they round-trip.
        if (uninterpreted != null) {
          uninterpreted.put(raw_output);
        }
    }
    
    @SuppressWarnings("lite")
    @Override
    public boolean merge(ProtocolSource raw_input) {
        // Reads tag and value pairs until the input runs out. Presence bits collect in a local and
        // are stored once the loop ends, also after a failure, so fields parsed before the failure
        // stay marked.
        boolean result = true;
        int thisBits = presenceBits;
        while (raw_input.hasRemaining()) {
            int tag = raw_input.getVarInt();
            switch (tag) {
                // Unknown tags are stored raw, and parsing continues with the next tag.
                default:
                    
                    
                getUninterpretedForWrite().putBytes(tag, raw_input.getUninterpreted(tag));
                continue;
                    
                // A zero tag is invalid: result becomes false, and the break after the switch ends
                // the loop.
                case 0:
                
                result = false;
                break;
                
                case 10:
                
                        
                    // Reads the nested message's length and limits the input to it with push, so
                    // the nested merge stops at its end. pop restores the outer limit after a
                    // success.
                    raw_input.push(raw_input.getVarInt());
                    QueueRange queueRangeForMerge = queue_range_;
                    if (queueRangeForMerge == null) {
                      queue_range_ = queueRangeForMerge = new QueueRange();
                    } 
                    // On a nested failure the switch is left and the loop ends with bit 0x1
                    // unchanged.
                    if (!queueRangeForMerge.merge(raw_input)) {
                        result = false;
                        break;
                    }
                
                raw_input.pop();
                    
                thisBits |= 0x1;
                continue;
                case 16:
        
                        
                    
                    
                    // The varint is read as an int and stored without any range check.
                    num_dedicated_scanners_ = raw_input.getVarInt();
                thisBits |= 0x2;
                continue;
            }
            break;
        }
        presenceBits = thisBits;
        return result;
    }

    public DedicatedGroup getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final DedicatedGroup getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    /**
     * Made immutable on construction. Its clear methods are no-ops, while its setters,
     * getMutableQueueRange and both merges report an unsupported operation.
     */
    public static final DedicatedGroup IMMUTABLE_DEFAULT_INSTANCE = new DedicatedGroup() {
        private static final long serialVersionUID = 1L;

        {
            super.makeImmutable();
        }

        @Override
        public DedicatedGroup clearQueueRange() {
            return this;
        }

        @Override
        public DedicatedGroup setQueueRange(QueueRange x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public QueueRange getMutableQueueRange() {
            return (QueueRange)ProtocolSupport.unsupportedOperation();
        }

        @Override
        public DedicatedGroup clearNumDedicatedScanners() {
            return this;
        }

        @Override
        public DedicatedGroup setNumDedicatedScanners(int x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public DedicatedGroup mergeFrom(DedicatedGroup that) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource raw_input) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }
    };

    public Parser<DedicatedGroup> getParserForType() {
        return PARSER;
    }

    public static Parser<DedicatedGroup> parser() {
        return PARSER;
    }

    /**
     * Relies on IMMUTABLE_DEFAULT_INSTANCE being declared above it, because static fields
     * initialize in textual order and that field would otherwise still be null here.
     */
    private static final Parser<DedicatedGroup> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    /**
     * Field numbers, matching those in StaticHolder's type description.
     */
    public static final int kqueue_range = 1;
    public static final int knum_dedicated_scanners = 2;    
    /**
     * Creates the unknown-tag store on first write, so any reader must allow the field to be null.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
          uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }
    
    
    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor." +
             "proto2api.Dedicated$DedicatedGroup";
    }

    /**
     * Indexed by field number, so entries 1 and 2 name the two fields.
     */
    public static final String text[] = { "ErrorCode",
                                          "queue_range",
                                          "num_dedicated_scanners",
                                          };

    
    /**
     * Parallel to text with one entry per index. Every slot is first filled with 6, and then all
     * three are overwritten.
     */
    public static final int types[] = new int[3];
    static {
      Arrays.fill(types, 6);
      types[ 0 ] = 0;
      types[ 1 ] = 2;
      types[ 2 ] = 0;
    }

    
    public static final String style = "";

    
    public static final String style_content_type = "";
  }
