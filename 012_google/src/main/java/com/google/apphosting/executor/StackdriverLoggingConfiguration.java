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

/**
 * Config options for controlling Stackdriver logging.
 */ 
public class StackdriverLoggingConfiguration
        extends ProtocolMessage <StackdriverLoggingConfiguration > {
    private static final long  serialVersionUID =               1L;

/**
 * The sampling ratio used for Stackdriver log tracing. Defaults to 0.0.
 */
    private double sampling_ratio_ =               0.0;


 /**
 * The sampling ratio used for Stackdriver log tracing. Defaults to 0.0.
 */

    public final double getSamplingRatio() {
        return sampling_ratio_;
    }

    public final boolean hasSamplingRatio() {
        return (presenceBits &     0x00000001) != 0;
    }

    public StackdriverLoggingConfiguration clearSamplingRatio() {
        presenceBits &= ~    0x00000001 ;
        sampling_ratio_ =               0.0;
        return this;
    }

    public StackdriverLoggingConfiguration setSamplingRatio(double x) {
        presenceBits |=     0x00000001 ;
        sampling_ratio_ = x;
        return this;
    }

/**
 * Merges the set fields and the uninterpreted tags of pb into this message.
 */
    @Override
    public StackdriverLoggingConfiguration mergeFrom(
            StackdriverLoggingConfiguration pb) {
        assert (pb != this);
int presenceTemp = presenceBits;
      int presenceMask =    0x00000000;
      presenceMask |= pb.presenceBits;
        if    ((presenceMask &     0x00000001) != 0) {
            presenceTemp |=     0x00000001;
            sampling_ratio_ = pb.sampling_ratio_;
        }

            if (pb.uninterpreted != null) {
                getUninterpretedForWrite().putAll(pb.uninterpreted);
            }
        presenceBits = presenceTemp;
        return this;
    }

/**
 * Compare field by field, ignoring the uninterpreted tags.
 */
    @Override
    public boolean equalsIgnoreUninterpreted(StackdriverLoggingConfiguration pb) {
        return equals(pb, true);
    }

    @Override
    public boolean equals(StackdriverLoggingConfiguration pb) {
        return equals(pb, false);
    }
/**
 * Compare field by field. pb could be 'null'. Returns true if the messages are equal.
 */
    @Override
    public boolean equals(StackdriverLoggingConfiguration pb, boolean allowingUninterpreted) {
        if (pb == null) {
            return false;
        }
        if (pb == this) {
            return true;
        }
int presenceLocal = presenceBits;
        if (presenceLocal != pb.presenceBits) {
            return false;
        }
        if (((presenceLocal &     0x00000001) != 0) &&
            !(sampling_ratio_ == pb.sampling_ratio_)) {
            return false;
        }
        if (!allowingUninterpreted &&
            !UninterpretedTags.equivalent(uninterpreted, pb.uninterpreted)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StackdriverLoggingConfiguration &&
               equals((StackdriverLoggingConfiguration) obj);
    }

    @Override
    public int hashCode() {
      int hashCode = -534008805;
      int presenceLocal = presenceBits;
      hashCode = hashCode * 31 +
        ((presenceLocal &     0x00000001) != 0 ?
          ProtocolSupport.hashCode(sampling_ratio_) : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hashCode = hashCode * 31 + uninterpreted.hashCode();
      }
      return hashCode;
    }

/**
 * Return true if all of the required fields are present.
 */
    @Override
    public boolean isInitialized() {
        return true;
    }

/**
 * Compute encoding size
 */
    @Override
    public int encodingSize() {
      int n =               0;
      int presenceLocal = presenceBits;
      if ((presenceLocal &     0x00000001) != 0) {
          n += 9;
      }
      return  uninterpreted != null ?
          n + uninterpreted.encodingSize() : n;
    }

/**
 * Compute maximum encoding size.
 */
    @Override
    public int maxEncodingSize() {
      int n =               9;
      return  uninterpreted != null ?
          n + uninterpreted.maxEncodingSize() : n;
    }

/**
 * Clear all the fields.
 */
    @Override
    protected StackdriverLoggingConfiguration internalClear() {
        presenceBits = 0;
        sampling_ratio_ =               0.0;
        uninterpreted = null;
        return this;
    }

/**
 * Get the new instance
 */
    @Override
    public StackdriverLoggingConfiguration newInstance() {
        return new StackdriverLoggingConfiguration();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

/**
 * Static holder to hold descriptor
 */
    private final static class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(StackdriverLoggingConfiguration.class, ""
    , new ProtocolType.FieldType("sampling_ratio", "sampling_ratio", 1,
        0, ProtocolType.FieldBaseType.DOUBLE,
        ProtocolType.Presence.OPTIONAL)
    ); }
    

/**
 * Returns an Internal Field Accessor Table.
 */
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

/**
 * Holder class to hold the static initialized field accessor table.
 */
    private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table
        = new ProtocolMessage.FieldAccessorTable
            (StackdriverLoggingConfiguration.class,
             StaticHolder.protocolType,
             "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
             15);
    }
/**
 * Gets the descriptor for this proto message.
 */
    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
/**
 * Writes the set fields and the uninterpreted tags to the sink.
 */
    @Override
    protected void outputTo(ProtocolSink output) {
        int presenceLocal = presenceBits;
        if ((presenceLocal &     0x00000001) != 0) {
            output.putByte((byte)    0x9     );
            output.putDouble(sampling_ratio_);
        }
        if (uninterpreted != null) {
            uninterpreted.put(output);
        }
    }
/**
 * Reads fields from the source into this message. Stops and returns false on a zero tag.
 */
    @Override
    public boolean merge(ProtocolSource input) {
        boolean goOn = true;
        int t;
        int presenceTemp = presenceBits;
        while (input.hasRemaining() && goOn) {
          t = input.getVarInt();
          switch (t) {
            case     0x9:                 {
                sampling_ratio_ = input.getDouble();
                presenceTemp |=     0x00000001;
                break;
            }

            case  0:                 {
                goOn = false;
                break;
            }

            default:                 {
                getUninterpretedForWrite().putBytes(t, input.getUninterpreted(t));
                break;
            }

          }
        }
        presenceBits = presenceTemp;
        return goOn;
    }


/**
 * Returns the default instance for the message.
 *
 * @return the default instance
 */
    @Override
    public StackdriverLoggingConfiguration getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }
    
    public static final StackdriverLoggingConfiguration getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }
/**
 * A subclass of StackdriverLoggingConfiguration for the default (immutable) instance that allows
 * access to the otherwise-protected makeImmutable() method.
 */
    static class StackdriverLoggingConfigurationImmutable extends StackdriverLoggingConfiguration {
              private static final long serialVersionUID = 1L;
        StackdriverLoggingConfigurationImmutable() {
        super.makeImmutable();
        }

        @Override
        public StackdriverLoggingConfiguration clearSamplingRatio() {
            return this;
        }

        @Override
        public StackdriverLoggingConfiguration setSamplingRatio(double x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public StackdriverLoggingConfiguration mergeFrom(StackdriverLoggingConfiguration pb) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource input) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }
    }
/**
 * The default instance, which is deeply immutable.
 */
    public static final StackdriverLoggingConfiguration IMMUTABLE_DEFAULT_INSTANCE = new StackdriverLoggingConfigurationImmutable();

/**
 * Get the parser for StackdriverLoggingConfiguration, the parsing routine.
 *
 * @return the parser for StackdriverLoggingConfiguration
 */
    @Override
    public Parser<StackdriverLoggingConfiguration> getParserForType() {
        return PARSER;
    }
/**
 * Get the parser for StackdriverLoggingConfiguration, the parsing routine.
 * @return the parser for StackdriverLoggingConfiguration
 */
    public static Parser<StackdriverLoggingConfiguration > parser() {
        return PARSER;
    }
    private static final Parser<StackdriverLoggingConfiguration> PARSER =
             new Proto2ParserAdapter<StackdriverLoggingConfiguration> (getDefaultInstance());

/**
 * A map to hold the unknown or unparsed fields.
 */
    private UninterpretedTags uninterpreted;
/**
 * A bit field to hold the presence information of each fields.
 */
    private int presenceBits;
/**
 * Field number of the sampling_ratio field.
 */
    public static final int ksampling_ratio =     0x0001     ;

/**
 * Internal field to get the uninterpreted tags map.
 */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }
/**
 * Internal field to get the immutable type name.
 */
    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Queue$StackdriverLoggingConfiguration";
    }
/**
 * Style information of the Internal ProtoBuffer type specific.
 */
    public static final int[] types;
    public static final String[ ] text;
    public static final String style =
          ""
        ;
    public static final String style_content_type =
          ""
        ;

static {
text = new String[ 2];
text[  0] = "ErrorCode" ;
text[  1] = "sampling_ratio" ;
types = new int[ 2];
Arrays.fill(types, 6);
types[  0] =      0;
types[  1] =      1;
}
}
