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
public final class ScannerPb {

  public static class NotifyResponse
      extends ProtocolMessage<NotifyResponse> {

    @Override
    public NotifyResponse mergeFrom(final NotifyResponse other) {
      assert other != this;

      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      return this;
    }

    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other) {
      return equals(other, true);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other) {
      return equals(other, false);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  NotifyResponse other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  Object o) {
      return (o instanceof NotifyResponse) && equals((NotifyResponse) o);
    }


    public int hashCode() {
      int h = 738759181;
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = 31 * h + uninterpreted.hashCode();
      }
      return h;
    }

    public boolean isInitialized() {
      return true;
    }


    public int encodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }


      return size;
    }


    public int maxEncodingSize() {
      int size = 0;
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }


      return size;
    }

    protected NotifyResponse internalClear() {
      uninterpreted = null;
      return this;
    }


    public NotifyResponse newInstance() {
      return new NotifyResponse();
    }

    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(NotifyResponse.class, "");
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(NotifyResponse.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          1);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    protected void outputTo(ProtocolSink output) {
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }


    }

    public boolean merge(ProtocolSource input) {
      boolean result = true;
      decode:

      while (input.hasRemaining()) {
        final int tt = input.getVarInt();
        switch (tt) {
          case 0:
            result = false;
            break decode;
          default: getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
        }
      }
      return result;
    }

    public NotifyResponse getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyResponse getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyResponse IMMUTABLE_DEFAULT_INSTANCE = new NotifyResponse() {
      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      public NotifyResponse mergeFrom(final NotifyResponse other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    public Parser<NotifyResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyResponse> parser() {
      return PARSER;
    }

    private static final Parser<NotifyResponse> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    private static final long serialVersionUID = 1L;

    private UninterpretedTags uninterpreted;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyResponse";
    }
public static final String[] text = new String[1];
public static final int[] types;

static {
  text[0] = "ErrorCode";
  types = new int[1];
  Arrays.fill(types, 6);

  types[0] = 0;
}
public static final String style = "";
public static final String style_content_type = "";


  }

  public static class FetchQueueInfoRequest
      extends ProtocolMessage<FetchQueueInfoRequest> {

    @Override
    public FetchQueueInfoRequest mergeFrom(final FetchQueueInfoRequest other) {
      assert other != this;

      int has = optional_0_;
      final int from_has = other.optional_0_;
      if ((from_has & 0x00000001) != 0) {
        has |= 0x00000001;
        final QueueRef r = queue_ref_;
        r.mergeFrom(other.queue_ref_);
      }
      if ((from_has & 0x00000002) != 0) {
        has |= 0x00000002;
        max_num_tasks_ = other.max_num_tasks_;
      }
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      optional_0_ = has;
      return this;
    }

    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other) {
      return equals(other, true);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other) {
      return equals(other, false);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  FetchQueueInfoRequest other, boolean ignoreUninterpreted) {
      if (other == null) {
        return false;
      }
      if (other == this) {
        return true;
      }
      int has = optional_0_;
      final int other_has = other.optional_0_;
      if (has != other_has) {
        return false;
      }
      if ((has & 0x00000001) != 0 && !queue_ref_.equals(other.queue_ref_, ignoreUninterpreted)) {
        return false;
      }
      if ((has & 0x00000002) != 0 && max_num_tasks_ != other.max_num_tasks_) {
        return false;
      }
      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter  Object o) {
      return (o instanceof FetchQueueInfoRequest) && equals((FetchQueueInfoRequest) o);
    }


    public int hashCode() {
      int h = -2001308164;
      int has = optional_0_;
      h = 31 * h + ((has & 0x00000001) != 0 ? queue_ref_.hashCode() : -113);
      h = 31 * h + ((has & 0x00000002) != 0 ? max_num_tasks_ : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = 31 * h + uninterpreted.hashCode();
      }
      return h;
    }

    public boolean isInitialized() {
      int has = optional_0_;
      if ((has & 0x00000001) != 0x00000001) {
        return false;
      }
      if (!queue_ref_.isInitialized()) {
        return false;
      }


      return true;
    }


    public int encodingSize() {
      int size = 0;
      size += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());


      int has = optional_0_;
      if ((has & 0x00000002) != 0) {
        size += 1 + Protocol.varLongSize(max_num_tasks_);
      }

      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }


      return size;
    }


    public int maxEncodingSize() {
      int size = 0;
      size += 16 + 1;
      size += queue_ref_.maxEncodingSize();



      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }


      return size;
    }

    protected FetchQueueInfoRequest internalClear() {
      optional_0_ = 0;
      queue_ref_.clear();
      max_num_tasks_ = 0;
      uninterpreted = null;
      return this;
    }


    public FetchQueueInfoRequest newInstance() {
      return new FetchQueueInfoRequest();
    }

    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(FetchQueueInfoRequest.class, "", new ProtocolType.FieldType("queue_ref", "queue_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, QueueRef.class), new ProtocolType.FieldType("max_num_tasks", "max_num_tasks", 2, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL));
    }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(FetchQueueInfoRequest.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          2);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    protected void outputTo(ProtocolSink output) {
      output.putByte((byte) 10);
      output.putForeign(queue_ref_);
      int has = optional_0_;
      if ((has & 0x00000002) != 0) {
        output.putByte((byte) 16);
        output.putVarLong(max_num_tasks_);
      }
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }

    }

    public boolean merge(ProtocolSource input) {
      boolean result = true;
      int has = optional_0_;
      decode:

      while (input.hasRemaining()) {
        final int tt = input.getVarInt();
        switch (tt) {
          case 0:
            result = false;
            break decode;
          case 10: {
            input.push(input.getVarInt());
            if (!queue_ref_.merge(input)) {
              result = false;
              break decode;
            }
            input.pop();
            has |= 0x00000001;
            continue;
          }
          case 16: {

            max_num_tasks_ = input.getVarInt();
            has |= 0x00000002;
            continue;
          }
          default: getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
        }
      }
      optional_0_ = has;
      return result;
    }

    public FetchQueueInfoRequest getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final FetchQueueInfoRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final FetchQueueInfoRequest IMMUTABLE_DEFAULT_INSTANCE = new FetchQueueInfoRequest() {
      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      public FetchQueueInfoRequest clearQueueRef() {
        return this;
      }

      public FetchQueueInfoRequest setQueueRef(QueueRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public QueueRef getMutableQueueRef() {
        return (QueueRef) ProtocolSupport.unsupportedOperation();
      }

      public FetchQueueInfoRequest clearMaxNumTasks() {
        return this;
      }

      public FetchQueueInfoRequest setMaxNumTasks(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public FetchQueueInfoRequest mergeFrom(final FetchQueueInfoRequest other) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    public Parser<FetchQueueInfoRequest> getParserForType() {
      return PARSER;
    }

    public static Parser<FetchQueueInfoRequest> parser() {
      return PARSER;
    }

    private static final Parser<FetchQueueInfoRequest> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());

    private static final long serialVersionUID = 1L;

    public static final int kqueue_ref = 1;

    private QueueRef queue_ref_ = new QueueRef();

    public final QueueRef getQueueRef() {
      return queue_ref_;
    }

    public final boolean hasQueueRef() {
      return ( optional_0_ & 0x00000001) != 0;
    }

    public FetchQueueInfoRequest clearQueueRef() {
      optional_0_ &= ~0x00000001;
      queue_ref_.clear();
      return this;
    }

    public FetchQueueInfoRequest setQueueRef(QueueRef x) {
      if (x == null) {
        throw new NullPointerException();
      }
      optional_0_ |= 0x00000001;
      queue_ref_ = x;
      return this;
    }
    public QueueRef getMutableQueueRef() {
      optional_0_ |= 0x00000001;
      return queue_ref_;
    }
    public static final int kmax_num_tasks = 2;

    private int max_num_tasks_ = 0;

    public final int getMaxNumTasks() {
      return max_num_tasks_;
    }

    public final boolean hasMaxNumTasks() {
      return ( optional_0_ & 0x00000002) != 0;
    }

    public FetchQueueInfoRequest clearMaxNumTasks() {
      optional_0_ &= ~0x00000002;
      max_num_tasks_ = 0;
      return this;
    }

    public FetchQueueInfoRequest setMaxNumTasks(int x) {
      optional_0_ |= 0x00000002;
      max_num_tasks_ = x;
      return this;
    }

    private int optional_0_;

    private UninterpretedTags uninterpreted;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$FetchQueueInfoRequest";
    }
public static final String[] text = new String[3];
public static final int[] types;

static {
  text[0] = "ErrorCode";
  text[1] = "queue_ref";
  text[2] = "max_num_tasks";
  types = new int[3];
  Arrays.fill(types, 6);

  types[0] = 0;
  types[1] = 2;
  types[2] = 0;
}
public static final String style = "";
public static final String style_content_type = "";


  }
}
