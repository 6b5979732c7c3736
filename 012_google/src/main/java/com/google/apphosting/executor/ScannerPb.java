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
import com.google.protos.apphosting.proto1api.QueueEventProto;
import java.util.Arrays;

@Internal.ProtoNonnullApi
public final class ScannerPb {
  private ScannerPb() {}
  public static class NotifyRequest extends ProtocolMessage<NotifyRequest> {
    private static final long serialVersionUID = 1L;

    // task_ref = 1
    private TaskRef task_ref_ = new TaskRef();
    public final TaskRef getTaskRef() { return task_ref_; }
    public final boolean hasTaskRef() { return (presence_bits_ & 0x1) != 0; }
    public NotifyRequest clearTaskRef() {
      presence_bits_ &= ~0x1;
      task_ref_.clear();
      return this;
    }
    public NotifyRequest setTaskRef(TaskRef x) {
      if (x == null) throw new NullPointerException();
      presence_bits_ |= 0x1;
      task_ref_ = x;
      return this;
    }
    public TaskRef getMutableTaskRef() {
      presence_bits_ |= 0x1;
      return task_ref_;
    }

    // eta_usec = 2
    private long eta_usec_ = 0L;
    public final long getEtaUsec() { return eta_usec_; }
    public final boolean hasEtaUsec() { return (presence_bits_ & 0x2) != 0; }
    public NotifyRequest clearEtaUsec() {
      presence_bits_ &= ~0x2;
      eta_usec_ = 0L;
      return this;
    }
    public NotifyRequest setEtaUsec(long x) {
      presence_bits_ |= 0x2;
      eta_usec_ = x;
      return this;
    }

    // force_run = 3
    private boolean force_run_ = false;
    public final boolean isForceRun() { return force_run_; }
    public final boolean hasForceRun() { return (presence_bits_ & 0x4) != 0; }
    public NotifyRequest clearForceRun() {
      presence_bits_ &= ~0x4;
      force_run_ = false;
      return this;
    }
    public NotifyRequest setForceRun(boolean x) {
      presence_bits_ |= 0x4;
      force_run_ = x;
      return this;
    }

    // notify_record_stored = 4
    private boolean notify_record_stored_ = false;
    public final boolean isNotifyRecordStored() { return notify_record_stored_; }
    public final boolean hasNotifyRecordStored() { return (presence_bits_ & 0x8) != 0; }
    public NotifyRequest clearNotifyRecordStored() {
      presence_bits_ &= ~0x8;
      notify_record_stored_ = false;
      return this;
    }
    public NotifyRequest setNotifyRecordStored(boolean x) {
      presence_bits_ |= 0x8;
      notify_record_stored_ = x;
      return this;
    }

    // request_source_identifier = 5
    private QueueEventProto.RequestSourceIdentifier request_source_identifier_ = null;
    public final QueueEventProto.RequestSourceIdentifier getRequestSourceIdentifier() {
      return request_source_identifier_ == null
          ? QueueEventProto.RequestSourceIdentifier.getDefaultInstance()
          : request_source_identifier_;
    }
    public final boolean hasRequestSourceIdentifier() { return (presence_bits_ & 0x10) != 0; }
    public NotifyRequest clearRequestSourceIdentifier() {
      presence_bits_ &= ~0x10;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      return this;
    }
    public NotifyRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
      if (x == null) throw new NullPointerException();
      presence_bits_ |= 0x10;
      request_source_identifier_ = x;
      return this;
    }
    public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
      presence_bits_ |= 0x10;
      if (request_source_identifier_ == null) {
        request_source_identifier_ = new QueueEventProto.RequestSourceIdentifier();
      }
      return request_source_identifier_;
    }

    @Override
    public NotifyRequest mergeFrom(NotifyRequest other) {
      assert (other != this);
      int hasBits = presence_bits_;
      int otherHasBits = other.presence_bits_;
      if ((otherHasBits & 0x1) != 0) {
        hasBits |= 0x1;
        TaskRef tmpValue = task_ref_;
        tmpValue.mergeFrom(other.task_ref_);
      }
      if ((otherHasBits & 0x2) != 0) {
        hasBits |= 0x2;
        eta_usec_ = other.eta_usec_;
      }
      if ((otherHasBits & 0x4) != 0) {
        hasBits |= 0x4;
        force_run_ = other.force_run_;
      }
      if ((otherHasBits & 0x8) != 0) {
        hasBits |= 0x8;
        notify_record_stored_ = other.notify_record_stored_;
      }
      if ((otherHasBits & 0x10) != 0) {
        hasBits |= 0x10;
        QueueEventProto.RequestSourceIdentifier tmpValue = request_source_identifier_;
        if (tmpValue == null) {
          request_source_identifier_ = tmpValue = new QueueEventProto.RequestSourceIdentifier();
        }
        tmpValue.mergeFrom(other.request_source_identifier_);
      }
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      presence_bits_ = hasBits;
      return this;
    }
    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest other) {
      return equals(other, true);
    }
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest other) {
      return equals(other, false);
    }
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter NotifyRequest o, boolean ignoreUninterpreted) {
      if (o == null) return false;
      if (o == this) return true;
      int hasBits = presence_bits_;
      int oHasBits = o.presence_bits_;
      if (hasBits != oHasBits) return false;
      if (((hasBits & 0x1) != 0) && !(task_ref_.equals(o.task_ref_, ignoreUninterpreted)))
        return false;
      if (((hasBits & 0x2) != 0) &&
          !(eta_usec_ == o.eta_usec_))
        return false;
      if (((hasBits & 0x4) != 0) &&
          !(force_run_ == o.force_run_))
        return false;
      if (((hasBits & 0x8) != 0) &&
          !(notify_record_stored_ == o.notify_record_stored_))
        return false;
      if (((hasBits & 0x10) != 0) && !(request_source_identifier_.equals(o.request_source_identifier_, ignoreUninterpreted)))
        return false;
      if (!ignoreUninterpreted && !(UninterpretedTags.equivalent(uninterpreted, o.uninterpreted))) {
        return false;
      }
      return true;
    }
    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object o) {
      return (o instanceof NotifyRequest) && equals((NotifyRequest) o);
    }
    @Override
    public int hashCode() {
      int hashCode = -1669500321;
      int hasBits = presence_bits_;
      hashCode = hashCode * 31 + (((hasBits & 0x1) != 0) ?
          task_ref_.hashCode() : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x2) != 0) ?
          ProtocolSupport.hashCode(eta_usec_) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x4) != 0) ?
          (force_run_ ? 1231 : 1237) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x8) != 0) ?
          (notify_record_stored_ ? 1231 : 1237) : 0xffffff8f);
      hashCode = hashCode * 31 + (((hasBits & 0x10) != 0) ?
          request_source_identifier_.hashCode() : 0xffffff8f);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hashCode = hashCode * 31 + uninterpreted.hashCode();
      }
      return hashCode;
    }
    @Override
    public boolean isInitialized() {
      int hasBits = presence_bits_;
      if ((hasBits & 0x3) != 0x3) return false;
      if (!task_ref_.isInitialized()) return false;
      if (((hasBits & 0x10) != 0) && (!request_source_identifier_.isInitialized()))
        return false;
      return true;
    }
    @Override
    public int encodingSize() {
      int size = 0;
      size += 1 + Protocol.stringSize(task_ref_.getSerializedSize());
      size += 1 + Protocol.varLongSize(eta_usec_);
      int hasBits = presence_bits_;
      if ((hasBits & 0x1c) != 0) {
          if ((hasBits & 0x4) != 0) {
            size += 1 + 1;
          }
          if ((hasBits & 0x8) != 0) {
            size += 1 + 1;
          }
          if ((hasBits & 0x10) != 0) {
            size += 1 + Protocol.stringSize(request_source_identifier_.getSerializedSize());
          }
        }
      if (uninterpreted != null) {
        size += uninterpreted.encodingSize();
      }
      return size;
    }
    @Override
    public int maxEncodingSize() {
      int size = 0;
      // Fixed bound for the required fields and both optional booleans.
      size += 21 + task_ref_.maxEncodingSize();
      int hasBits = presence_bits_;
      if ((hasBits & 0x10) != 0) {
        size += 6 + request_source_identifier_.maxEncodingSize();
      }
      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }
      return size;
    }
    @Override
    protected NotifyRequest internalClear() {
      presence_bits_ = 0;
      task_ref_.clear();
      eta_usec_ = 0L;
      force_run_ = false;
      notify_record_stored_ = false;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      uninterpreted = null;
      return this;
    }
    @Override
    public NotifyRequest newInstance() {
      return new NotifyRequest();
    }
    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          NotifyRequest.class,
          "",
          new ProtocolType.FieldType("task_ref", "task_ref", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, TaskRef.class),
          new ProtocolType.FieldType("", "", 2, 1, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("force_run", "force_run", 3, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("notify_record_stored", "notify_record_stored", 4, 3, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("request_source_identifier", "request_source_identifier", 5, 4, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, QueueEventProto.RequestSourceIdentifier.class));
    }
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }
    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              NotifyRequest.class,
              StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors", 0);
    }
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }
    @Override
    protected void outputTo(ProtocolSink output) {
      output.putByte((byte)10);  // tag
      output.putForeign(task_ref_);
      output.putByte((byte)16);  // tag
      output.putVarLong(eta_usec_);
      int hasBits = presence_bits_;
      if ((hasBits & 0x4) != 0) {
        output.putByte((byte)24);  // tag
        output.putBoolean(force_run_);
      }
      if ((hasBits & 0x8) != 0) {
        output.putByte((byte)32);  // tag
        output.putBoolean(notify_record_stored_);
      }
      if ((hasBits & 0x10) != 0) {
        output.putByte((byte)42);  // tag
        output.putForeign(request_source_identifier_);
      }
      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }
    @Override
    public boolean merge(ProtocolSource input) {
      boolean good = true;
      int hasBits = presence_bits_;
      while (input.hasRemaining() && good) {
        int tag = input.getVarInt();
        switch (tag) {
          case 0:
            good = false;
            break;
          case 10: {
            input.push(input.getVarInt());
            good = task_ref_.merge(input);
            if (!good) break;
            input.pop();
            hasBits |= 0x1;
            break;
          }
          case 16: {
            eta_usec_ = input.getVarLong();
            hasBits |= 0x2;
            break;
          }
          case 24: {
            force_run_ = input.getBoolean();
            hasBits |= 0x4;
            break;
          }
          case 32: {
            notify_record_stored_ = input.getBoolean();
            hasBits |= 0x8;
            break;
          }
          case 42: {
            input.push(input.getVarInt());
            QueueEventProto.RequestSourceIdentifier tmpValue = request_source_identifier_;
            if (tmpValue == null) {
              request_source_identifier_ = tmpValue = new QueueEventProto.RequestSourceIdentifier();
            }
            good = tmpValue.merge(input);
            if (!good) break;
            input.pop();
            hasBits |= 0x10;
            break;
          }
          default: {
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            break;
          }
        }
      }
      presence_bits_ = hasBits;
      return good;
    }
    @Override
    public NotifyRequest getDefaultInstanceForType() {
      return getDefaultInstance();
    }
    public static final NotifyRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }
    public static final NotifyRequest IMMUTABLE_DEFAULT_INSTANCE =
        new NotifyRequest() {
      private static final long serialVersionUID = 1L;
        {
          super.makeImmutable();
        }
        @Override
        public NotifyRequest clearTaskRef() {
          return this;
        }

        @Override
        public NotifyRequest setTaskRef(TaskRef x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public TaskRef getMutableTaskRef() {
          return (TaskRef)
              ProtocolSupport.unsupportedOperation();
        }

        @Override
        public NotifyRequest clearEtaUsec() {
          return this;
        }

        @Override
        public NotifyRequest setEtaUsec(long x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearForceRun() {
          return this;
        }

        @Override
        public NotifyRequest setForceRun(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearNotifyRecordStored() {
          return this;
        }

        @Override
        public NotifyRequest setNotifyRecordStored(boolean x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public NotifyRequest clearRequestSourceIdentifier() {
          return this;
        }

        @Override
        public NotifyRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }
        @Override
        public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
          return (QueueEventProto.RequestSourceIdentifier)
              ProtocolSupport.unsupportedOperation();
        }

        @Override
        public NotifyRequest mergeFrom(NotifyRequest other) {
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
    public Parser<NotifyRequest> getParserForType() {
      return parser();
    }
    public static Parser<NotifyRequest> parser() {
      return PARSER;
    }
    private static final Parser<NotifyRequest> PARSER = new Proto2ParserAdapter<NotifyRequest>(getDefaultInstance());
    public static final int ktask_ref = 1;
    public static final int keta_usec = 2;
    public static final int kforce_run = 3;
    public static final int knotify_record_stored = 4;
    public static final int krequest_source_identifier = 5;
    private UninterpretedTags uninterpreted;
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }
    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyRequest";
    }
    private int presence_bits_;
    public static final String text[] = new String[6];
    static {
      text[0] = "ErrorCode";
      text[1] = "task_ref";
      text[2] = "";
      text[3] = "force_run";
      text[4] = "notify_record_stored";
      text[5] = "request_source_identifier";
    }
    public static final int types[] = new int[6];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 0;
      types[3] = 0;
      types[4] = 0;
      types[5] = 2;
    }
    public static final String style = "";
    public static final String style_content_type = "";
  }
}
