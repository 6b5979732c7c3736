package com.google.apphosting.executor;

import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.Arrays;

@Internal.ProtoNonnullApi
public final class ScannerPb  {

  public static class FetchQueueInfoResponse extends ProtocolMessage<FetchQueueInfoResponse>  {
    private static final long serialVersionUID = 1L;

    private ExecutorPb.ScannerQueueInfo info_ = new ExecutorPb.ScannerQueueInfo();

    public final ExecutorPb.ScannerQueueInfo getInfo() {
      return info_;
    }

    public final boolean hasInfo() {
      return (optional_0_ & (1<<0)) != 0;
    }

    public FetchQueueInfoResponse clearInfo() {
      optional_0_ &= ~0x00000001;
      info_.clear();
      return this;
    }

    public FetchQueueInfoResponse setInfo(ExecutorPb.ScannerQueueInfo x) {
      if (x == null) {
        throw new NullPointerException();
      }
      optional_0_ |= (1<<0);
      info_ = x;
      return this;
    }

    public ExecutorPb.ScannerQueueInfo getMutableInfo() {
      optional_0_ |= (1<<0);
      return info_;
    }

    private int num_tasks_ = 0;

    public final int getNumTasks() {
      return num_tasks_;
    }

    public final boolean hasNumTasks() {
      return (optional_0_ & (1<<1)) != 0;
    }

    public FetchQueueInfoResponse clearNumTasks() {
      optional_0_ &= ~0x00000002;
      num_tasks_ = 0;
      return this;
    }

    public FetchQueueInfoResponse setNumTasks(int x) {
      optional_0_ |= (1<<1);
      num_tasks_ = x;
      return this;
    }

    private long oldest_eta_usec_ = 0L;

    public final long getOldestEtaUsec() {
      return oldest_eta_usec_;
    }

    public final boolean hasOldestEtaUsec() {
      return (optional_0_ & (1<<2)) != 0;
    }

    public FetchQueueInfoResponse clearOldestEtaUsec() {
      optional_0_ &= ~0x00000004;
      oldest_eta_usec_ = 0L;
      return this;
    }

    public FetchQueueInfoResponse setOldestEtaUsec(long x) {
      optional_0_ |= (1<<2);
      oldest_eta_usec_ = x;
      return this;
    }

    @Override
    public FetchQueueInfoResponse mergeFrom(final FetchQueueInfoResponse other) {
      assert other != this;
      int otherBitField = other.optional_0_;
      int bitField = this.optional_0_;
      if ((otherBitField & (1<<0)) != 0) {
        bitField |= (1<<0);
        com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo mutableInfo = this.info_;
        mutableInfo.mergeFrom(other.info_);
      }
      if ((otherBitField & (1<<1)) != 0) {
        bitField |= (1<<1);
        this.num_tasks_ = other.num_tasks_;
      }
      if ((otherBitField & (1<<2)) != 0) {
        bitField |= (1<<2);
        this.oldest_eta_usec_ = other.oldest_eta_usec_;
      }
      if (other.uninterpreted != null) {
        this.getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      this.optional_0_ = bitField;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other) {
      return equals(other, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other) {
      return equals(other, false);
    }
  
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter final FetchQueueInfoResponse other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      int bitField = this.optional_0_;
      int otherBitField = other.optional_0_;
      if (bitField != otherBitField) {
        return false;
      }

      if ((bitField & (1<<0)) != 0) {
          if (!this.info_.equals(other.info_, ignoreUninterpreted)) {
            return false;
          }
      }

      if ((bitField & (1<<1)) != 0) {
          if (!(this.num_tasks_ == other.num_tasks_)) {
            return false;
          }
      }

      if ((bitField & (1<<2)) != 0) {
          if (!(this.oldest_eta_usec_ == other.oldest_eta_usec_)) {
            return false;
          }
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted)) {
        return false;
      }
      return true;
    }
  
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof FetchQueueInfoResponse && equals((FetchQueueInfoResponse)other);
    }
  

    @Override
    public int hashCode() {
      int hash = 1307588627;
      int bitField = optional_0_;
      hash = hash * 31 + (((bitField & (1<<0)) != 0) ? (info_.hashCode()) : (-113));
      hash = hash * 31 + (((bitField & (1<<1)) != 0) ? ((Integer)num_tasks_).hashCode() : (-113));
      hash = hash * 31 + (((bitField & (1<<2)) != 0) ? ProtocolSupport.hashCode(((Long)oldest_eta_usec_).longValue()) : (-113));
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }
  

    @Override
    public boolean isInitialized() {
      int required = optional_0_;
      // All three fields are required.
      if ((required & 7) != 7) {
        return false;
      }
  
      if (!info_.isInitialized()) {
        return false;
      }
  
      return true;
    }

    @Override
    public int encodingSize() {
      int encodingSize = 3;

      encodingSize += Protocol.stringSize(info_.getSerializedSize());
      encodingSize += Protocol.varLongSize(num_tasks_);
      encodingSize += Protocol.varLongSize(oldest_eta_usec_);
      if (uninterpreted != null) {
        encodingSize += uninterpreted.encodingSize();
      }
      return encodingSize;
    }

    @Override
    public int maxEncodingSize() {
      int encodingSize = 28;

      encodingSize += info_.maxEncodingSize();
      if (uninterpreted != null) {
        encodingSize += uninterpreted.maxEncodingSize();
      }
      return encodingSize;
    }

  
    private int optional_0_;

    private UninterpretedTags uninterpreted;
  
  
    @Override
    protected FetchQueueInfoResponse internalClear() {
      optional_0_ = 0;
      info_.clear();
      num_tasks_ = 0;
      oldest_eta_usec_ = 0L;
      uninterpreted = null;
      return this;
    }
  
  
    @Override
    public FetchQueueInfoResponse newInstance() {
      return new FetchQueueInfoResponse();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          FetchQueueInfoResponse.class
          , "" 
  
          , new ProtocolType.FieldType("info", "info", 1, 0, ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REQUIRED
              , ExecutorPb.ScannerQueueInfo.class )
          , new ProtocolType.FieldType("num_tasks", "num_tasks", 2, 1, ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.REQUIRED
              )
          , new ProtocolType.FieldType("oldest_eta_usec", "oldest_eta_usec", 3, 2, ProtocolType.FieldBaseType.INT64,
              ProtocolType.Presence.REQUIRED
              )
          );
    }
  
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
          FetchQueueInfoResponse.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          3);
    }
  
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
  
    @Override
    protected void outputTo(ProtocolSink output) {
        output.putByte((byte)10);
        output.putForeign(info_);
        output.putByte((byte)16);
        output.putVarLong(num_tasks_);
        output.putByte((byte)24);
        output.putVarLong(oldest_eta_usec_);
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }
  
    @Override
    public boolean merge(ProtocolSource input) {
      boolean good = true;
      int bitField = optional_0_;
      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        // Tags are (field number << 3) | wire type.
        switch (tag) {
          case 0:
            good = false;
            break;
    
          case 10:
          {
              input.push(input.getVarInt());
              if (!info_.merge(input)) {
                good = false;
                break;
              }
              input.pop();
            bitField |= (1<<0);
            continue;
          }
    
          case 16:
          {
              num_tasks_ = input.getVarInt();
              bitField |= (1<<1);
            continue;
          }
    
          case 24:
          {
              oldest_eta_usec_ = input.getVarLong();
              bitField |= (1<<2);
            continue;
          }
    
          default:
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
        }
        break;
      }
      optional_0_ = bitField;
      return good;
    }
    @Override
    public FetchQueueInfoResponse getDefaultInstanceForType() {
      return FetchQueueInfoResponse.IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final FetchQueueInfoResponse getDefaultInstance() {
      return FetchQueueInfoResponse.IMMUTABLE_DEFAULT_INSTANCE;
    }

  public static final FetchQueueInfoResponse IMMUTABLE_DEFAULT_INSTANCE =
      new FetchQueueInfoResponse() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public FetchQueueInfoResponse clearInfo() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setInfo(com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo getMutableInfo() {
      return (com.google.apphosting.executor.ExecutorPb.ScannerQueueInfo) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public FetchQueueInfoResponse clearNumTasks() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setNumTasks(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public FetchQueueInfoResponse clearOldestEtaUsec() {
      return this;
    }

    @Override
    public FetchQueueInfoResponse setOldestEtaUsec(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public FetchQueueInfoResponse mergeFrom(final FetchQueueInfoResponse other) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

    @Override
    public Parser<FetchQueueInfoResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<FetchQueueInfoResponse> parser() {
      return PARSER;
    }

    private static final Parser<FetchQueueInfoResponse> PARSER =
        new Proto2ParserAdapter<>(FetchQueueInfoResponse.getDefaultInstance());

    public static final int kinfo = 1;

    public static final int knum_tasks = 2;

    public static final int koldest_eta_usec = 3;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$FetchQueueInfoResponse";
    }

    public static final String[] text = new String[1 + 3];

    public static final int[] types = new int[1 + 3];

    public static final String style = "";
  
    public static final String style_content_type = "";

    static {

      text[0] = "ErrorCode";
      text[1] = "info";
      text[1+1] = "num_tasks";
      text[1+2] = "oldest_eta_usec";
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[1+1] = 0;
      types[1+2] = 0;
    }
  }
}
