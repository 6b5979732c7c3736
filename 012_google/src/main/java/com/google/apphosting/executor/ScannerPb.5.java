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
import com.google.protobuf.proto1api.Timestamp;
import java.util.Arrays;

@Internal.ProtoNonnullApi
public final class ScannerPb {
  
  public static class NotifyDeleteTaskResponse extends ProtocolMessage<NotifyDeleteTaskResponse> {
    
    public NotifyDeleteTaskResponse mergeFrom(NotifyDeleteTaskResponse x) {
      assert x != this;
      if (x.uninterpreted != null) getUninterpretedForWrite().putAll(x.uninterpreted);
    
      return this;
    }

    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x) {
      return equals(x, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x) {
      return equals(x, false);
    }

    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskResponse x, boolean ignoreUninterpreted) {
      if (x == null) return false;
      if (x == this) return true;
    
      if (!(ignoreUninterpreted ||
            UninterpretedTags.equivalent(uninterpreted,x.uninterpreted)))
        return false;
    
      return true;
    }
    
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object x) {return x instanceof NotifyDeleteTaskResponse && equals((NotifyDeleteTaskResponse)x); }

    @Override
    public int hashCode() {
      int h = -2069453208;
      if (uninterpreted != null && !uninterpreted.isEmpty())
        h=h*31+uninterpreted.hashCode();
    
      return h;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public int encodingSize() {
      int s = 0;
    
      if (uninterpreted != null) s += uninterpreted.encodingSize();
    
      return s;
    }

    @Override
    public int maxEncodingSize() {
      int s = 0;
    
      if (uninterpreted != null) s += uninterpreted.maxEncodingSize();
    
      return s;
    }

    @Override
    protected NotifyDeleteTaskResponse internalClear() {
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyDeleteTaskResponse newInstance() { return new NotifyDeleteTaskResponse(); }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyDeleteTaskResponse.class,
        "Z!apphosting/executor/scanner.proto\n#apphosting.NotifyDeleteTaskResponse");
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(NotifyDeleteTaskResponse.class, StaticHolder.protocolType,
       "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
    5);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink out) {
      if (uninterpreted != null) uninterpreted.put(out);
    }

    @Override
    public boolean merge(ProtocolSource in) {
      boolean result = true;
      while (in.hasRemaining()) {
        int tt = in.getVarInt();
        switch(tt) {
        case 0:
          // a zero tag is malformed input and stops parsing
          result = false;
          break;
            
        default:
          getUninterpretedForWrite().putBytes(tt, in.getUninterpreted(tt));
          continue;
        }
        break;
      }
      return result;
    }

    @Override
    public NotifyDeleteTaskResponse getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskResponse getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskResponse IMMUTABLE_DEFAULT_INSTANCE = new NotifyDeleteTaskResponse() {
      { super.makeImmutable(); }

        @Override
        public NotifyDeleteTaskResponse mergeFrom(NotifyDeleteTaskResponse x) { ProtocolSupport.unsupportedOperation(); return this; }

        @Override
        public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }
      

      private static final long serialVersionUID = 1L;
    };

    @Override
    public Parser<NotifyDeleteTaskResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyDeleteTaskResponse> parser() {
      return PARSER;
    }

    private static final Parser<NotifyDeleteTaskResponse> PARSER = new Proto2ParserAdapter<NotifyDeleteTaskResponse>(getDefaultInstance());
    


    private UninterpretedTags uninterpreted;
    public UninterpretedTags getUninterpretedForWrite()
    {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyDeleteTaskResponse";
    }
    
    public static final String[] text = new String[1];
    public static final int[] types = new int[1];
    static
    {
    text[0] = "ErrorCode";
    Arrays.fill(types, 6);
    types[0] = 0;
    }
    public static final String style = "";
    public static final String style_content_type = "";

    private static final long serialVersionUID = 1L;
  }
  
  public static class NotifyPurgeQueueRequest extends ProtocolMessage<NotifyPurgeQueueRequest> {
     public final QueueRef getQueueRef() {
      if (queue_ref_ == null) return QueueRef.getDefaultInstance();
      return queue_ref_;
    }
    
    public final boolean hasQueueRef() { return (optional_0_&0x00000001) != 0; }
    
    public NotifyPurgeQueueRequest clearQueueRef() { optional_0_ &= ~0x00000001;if (queue_ref_ != null) queue_ref_.clear(); return this; }
    
    public NotifyPurgeQueueRequest setQueueRef(QueueRef x) { if (x== null)
                                    throw new NullPointerException();
                                   optional_0_ |= 0x00000001; 
                                   queue_ref_ = x;
                                   return this; }
    
    public QueueRef getMutableQueueRef() { optional_0_ |= 0x00000001; if (queue_ref_ == null) queue_ref_ = new QueueRef();
                                    return queue_ref_; }
    
    public final Timestamp getPurgeTime() {
      if (purge_time_ == null) return Timestamp.getDefaultInstance();
      return purge_time_;
    }
    
    public final boolean hasPurgeTime() { return (optional_0_&0x00000002) != 0; }
    
    public NotifyPurgeQueueRequest clearPurgeTime() { optional_0_ &= ~0x00000002;if (purge_time_ != null) purge_time_.clear(); return this; }
    
    public NotifyPurgeQueueRequest setPurgeTime(Timestamp x) { if (x== null)
                                    throw new NullPointerException();
                                   optional_0_ |= 0x00000002; 
                                   purge_time_ = x;
                                   return this; }
    
    public Timestamp getMutablePurgeTime() { optional_0_ |= 0x00000002; if (purge_time_ == null) purge_time_ = new Timestamp();
                                    return purge_time_; }
    
    public NotifyPurgeQueueRequest mergeFrom(NotifyPurgeQueueRequest x) {
      assert x != this;
      int t = optional_0_;
    
      if ((x.optional_0_&0x00000001) != 0) {
        t |= 0x00000001;
        QueueRef f=queue_ref_;
        if (f == null) queue_ref_ = f = new QueueRef();
        f.mergeFrom(x.queue_ref_);
      }
      if ((x.optional_0_&0x00000002) != 0) {
        t |= 0x00000002;
        Timestamp f=purge_time_;
        if (f == null) purge_time_ = f = new Timestamp();
        f.mergeFrom(x.purge_time_);
      }
      if (x.uninterpreted != null) getUninterpretedForWrite().putAll(x.uninterpreted);
      optional_0_ = t;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x) {
      return equals(x, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x) {
      return equals(x, false);
    }

    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueRequest x, boolean ignoreUninterpreted) {
      if (x == null) return false;
      if (x == this) return true;
    
      int t = optional_0_, xt = x.optional_0_;
      if (t != xt)
        return false;
      if ((t & 0x00000001) != 0
           && !queue_ref_.equals(x.queue_ref_, ignoreUninterpreted))
        return false;
    
      if ((t & 0x00000002) != 0
           && !purge_time_.equals(x.purge_time_, ignoreUninterpreted))
        return false;
    
      if (!(ignoreUninterpreted ||
            UninterpretedTags.equivalent(uninterpreted,x.uninterpreted)))
        return false;
    
      return true;
    }
    
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object x) {return x instanceof NotifyPurgeQueueRequest && equals((NotifyPurgeQueueRequest)x); }

    @Override
    public int hashCode() {
      int t = optional_0_;
      int h = 1325689396;
    
      h = h*31 + ((t & 0x00000001) != 0 ? queue_ref_.hashCode() : -113);
      h = h*31 + ((t & 0x00000002) != 0 ? purge_time_.hashCode() : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty())
        h=h*31+uninterpreted.hashCode();
    
      return h;
    }

    @Override
    public boolean isInitialized() {
      int t = optional_0_;
      if ((t & 0x00000001) != 0 && !queue_ref_.isInitialized()) return false;
      if ((t & 0x00000002) != 0 && !purge_time_.isInitialized()) return false;
      return true;
    }

    @Override
    public int encodingSize() {
      int s = 0;
    
      int t = optional_0_;
      if ((t & 0x00000003) != 0) {
        if ((t & 0x00000001) != 0) s += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());
        if ((t & 0x00000002) != 0) s += 1 + Protocol.stringSize(purge_time_.getSerializedSize());
      }
      if (uninterpreted != null) s += uninterpreted.encodingSize();
    
      return s;
    }

    @Override
    public int maxEncodingSize() {
      int s = 0;
    
      int t = optional_0_;
      if ((t & 0x00000003) != 0) {
        if ((t & 0x00000001) != 0) s += 6 + queue_ref_.maxEncodingSize();
        if ((t & 0x00000002) != 0) s += 6 + purge_time_.maxEncodingSize();
      }
      if (uninterpreted != null) s += uninterpreted.maxEncodingSize();
    
      return s;
    }

    @Override
    protected NotifyPurgeQueueRequest internalClear() {
      optional_0_ = 0;
      if (queue_ref_ != null) queue_ref_.clear();
      if (purge_time_ != null) purge_time_.clear();
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyPurgeQueueRequest newInstance() { return new NotifyPurgeQueueRequest(); }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyPurgeQueueRequest.class, "",
        new ProtocolType.FieldType("queue_ref", "queue_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueRef.class),
        new ProtocolType.FieldType("purge_time", "purge_time", 2, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, com.google.protobuf.proto1api.Timestamp.class));
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { return FieldAccessorTableHolder.internal_field_accessor_table; }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(NotifyPurgeQueueRequest.class, StaticHolder.protocolType,
       "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
    6);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink out) {
      int t = optional_0_;
      if ((t & 0x00000001) != 0) {
        out.putByte((byte)10);
        out.putForeign(queue_ref_);
      }
      if ((t & 0x00000002) != 0) {
        out.putByte((byte)18);
        out.putForeign(purge_time_);
      }
      if (uninterpreted != null) uninterpreted.put(out);
    }

    @Override
    public boolean merge(ProtocolSource in) {
      boolean result = true;
      int t = optional_0_;
      while (in.hasRemaining()) {
        int tt = in.getVarInt();
        switch(tt) {
        case 0:
          // a zero tag is malformed input and stops parsing
          result = false;
          break;
            
        case 10:
          {
            in.push(in.getVarInt());
            QueueRef f=queue_ref_;
            if (f == null) queue_ref_ = f = new QueueRef();
            if (!f.merge(in)) {
              result = false;
              break;
            }
            in.pop();
            t |= 0x00000001;
            continue;
          }
        case 18:
          {
            in.push(in.getVarInt());
            Timestamp f=purge_time_;
            if (f == null) purge_time_ = f = new Timestamp();
            if (!f.merge(in)) {
              result = false;
              break;
            }
            in.pop();
            t |= 0x00000002;
            continue;
          }
        default:
          getUninterpretedForWrite().putBytes(tt, in.getUninterpreted(tt));
          continue;
        }
        break;
      }
      optional_0_ = t;
      return result;
    }

    @Override
    public NotifyPurgeQueueRequest getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyPurgeQueueRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyPurgeQueueRequest IMMUTABLE_DEFAULT_INSTANCE = new NotifyPurgeQueueRequest() {
      { super.makeImmutable(); }

        @Override
        public NotifyPurgeQueueRequest clearQueueRef() { return this; }
        @Override
        public NotifyPurgeQueueRequest setQueueRef(QueueRef x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public QueueRef getMutableQueueRef() { return (QueueRef)ProtocolSupport.unsupportedOperation(); }
        @Override
        public NotifyPurgeQueueRequest clearPurgeTime() { return this; }
        @Override
        public NotifyPurgeQueueRequest setPurgeTime(Timestamp x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public Timestamp getMutablePurgeTime() { return (Timestamp)ProtocolSupport.unsupportedOperation(); }
        @Override
        public NotifyPurgeQueueRequest mergeFrom(NotifyPurgeQueueRequest x) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }

      private static final long serialVersionUID = 1L;
    };

    @Override
    public Parser<NotifyPurgeQueueRequest> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyPurgeQueueRequest> parser() {
      return PARSER;
    }

    private static final Parser<NotifyPurgeQueueRequest> PARSER = new Proto2ParserAdapter<NotifyPurgeQueueRequest>(getDefaultInstance());
    

    public static final int kqueue_ref = 1;
    public static final int kpurge_time = 2;

    private QueueRef queue_ref_ = null;
    private Timestamp purge_time_ = null;
    private int optional_0_;
    private UninterpretedTags uninterpreted;
    public UninterpretedTags getUninterpretedForWrite()
    {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyPurgeQueueRequest";
    }
    
    public static final String[] text = new String[3];
    public static final int[] types = new int[3];
    static
    {
    text[0] = "ErrorCode";
    text[1] = "queue_ref";
    text[2] = "purge_time";
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    }
    public static final String style = "";
    public static final String style_content_type = "";

    private static final long serialVersionUID = 1L;
  }
  
}
