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

  public static class NotifyDeleteTaskRequest
      extends ProtocolMessage<NotifyDeleteTaskRequest> {
    private static final long serialVersionUID = 1L;

    // message fields
    private TaskRef task_ref_;
    private volatile Object tag_;
    private long task_eta_usec_;
    private QueueEventProto.RequestSourceIdentifier request_source_identifier_;

    // uninterpreted fields
    private com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags uninterpreted;

    private int optional_0_;

    public NotifyDeleteTaskRequest() {
      task_ref_ = new TaskRef();
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      task_eta_usec_ = 0L;
      request_source_identifier_ = null;
    }

    // required TaskRef task_ref = 1;
    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public final TaskRef getTaskRef() {
      return task_ref_;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public final boolean hasTaskRef() {
      return ((optional_0_ & 0x00000001) != 0);
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public NotifyDeleteTaskRequest clearTaskRef() {
      optional_0_ &= ~0x00000001;
      task_ref_.clear();
      return this;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public NotifyDeleteTaskRequest setTaskRef(TaskRef x) {
      if (x == null) {
        throw (new NullPointerException());
      }
      optional_0_ |= 0x00000001;
      task_ref_ = x;
      return this;
    }

    /**
     * <code>required TaskRef task_ref = 1;</code>
     */
    public TaskRef getMutableTaskRef() {
      optional_0_ |= 0x00000001;
      return task_ref_;
    }

    // optional string tag = 2;
    /**
     * <code>optional string tag = 2;</code>
     */
    public final byte[] getTagAsBytes() {
      return (byte[]) tag_;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public final boolean hasTag() {
      return ((optional_0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest clearTag() {
      optional_0_ &= ~0x00000002;
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest setTagAsBytes(byte[] x) {
      optional_0_ |= 0x00000002;
      tag_ = x;
      return this;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public final String getTag() {
      Object ptr = tag_;
      if (ptr instanceof String) {
        return (String) ptr;
      }
      byte[] bytes = (byte[]) ptr;
      String s = ProtocolSupport.toStringUtf8(bytes);
      return s;
    }

    /**
     * <code>optional string tag = 2;</code>
     */
    public NotifyDeleteTaskRequest setTag(String value) {
      if (value == null) {
        throw (new NullPointerException());
      }

      optional_0_ |= 0x00000002;
      tag_ = ProtocolSupport.toBytesUtf8(value);
      return this;
    }

    // optional int64 task_eta_usec = 3;
    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public final long getTaskEtaUsec() {
      return task_eta_usec_;
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public final boolean hasTaskEtaUsec() {
      return ((optional_0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public NotifyDeleteTaskRequest clearTaskEtaUsec() {
      optional_0_ &= ~0x00000004;
      task_eta_usec_ = 0L;
      return this;
    }

    /**
     * <code>optional int64 task_eta_usec = 3;</code>
     */
    public NotifyDeleteTaskRequest setTaskEtaUsec(long x) {
      optional_0_ |= 0x00000004;
      task_eta_usec_ = x;
      return this;
    }

    // optional RequestSourceIdentifier request_source_identifier = 4;
    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public final QueueEventProto.RequestSourceIdentifier getRequestSourceIdentifier() {
      if (request_source_identifier_ == null) {
        return QueueEventProto.RequestSourceIdentifier.getDefaultInstance();
      }
      return request_source_identifier_;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public final boolean hasRequestSourceIdentifier() {
      return ((optional_0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public NotifyDeleteTaskRequest clearRequestSourceIdentifier() {
      optional_0_ &= ~0x00000008;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      return this;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public NotifyDeleteTaskRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
      if (x == null) {
        throw (new NullPointerException());
      }
      optional_0_ |= 0x00000008;
      request_source_identifier_ = x;
      return this;
    }

    /**
     * <code>optional RequestSourceIdentifier request_source_identifier = 4;</code>
     */
    public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
      optional_0_ |= 0x00000008;
      if (request_source_identifier_ == null) {
        request_source_identifier_ = new QueueEventProto.RequestSourceIdentifier();
      }
      return request_source_identifier_;
    }

    @Override
    public NotifyDeleteTaskRequest mergeFrom(final NotifyDeleteTaskRequest other) {
      assert (other != this);

      {
        int bits = optional_0_;
        int otherBits = other.optional_0_;
        if (((otherBits & (1 << 0)) != 0)) {
          bits |= 0x00000001;
          TaskRef other_task_ref = other.task_ref_;
          {
            TaskRef mine_task_ref = task_ref_;
            mine_task_ref.mergeFrom(other_task_ref);
          }
        }
        if (((otherBits & (1 << 1)) != 0)) {
          bits |= 0x00000002;
          tag_ = other.tag_;
        }
        if (((otherBits & (1 << 2)) != 0)) {
          bits |= 0x00000004;
          task_eta_usec_ = other.task_eta_usec_;
        }
        if (((otherBits & (1 << 3)) != 0)) {
          bits |= 0x00000008;
          QueueEventProto.RequestSourceIdentifier other_request_source_identifier = other.request_source_identifier_;
          {
            QueueEventProto.RequestSourceIdentifier mine_request_source_identifier = request_source_identifier_;
            if (mine_request_source_identifier == null) {
              mine_request_source_identifier
                  = request_source_identifier_
                  = new QueueEventProto.RequestSourceIdentifier();
            }
            mine_request_source_identifier.mergeFrom(other_request_source_identifier);
          }
        }
        optional_0_ = bits;
      }

      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other) { return equals(other, true); }

    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other) {
      return equals(other, false);
    }

    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter NotifyDeleteTaskRequest other, boolean ignoreUninterpreted) {
      if (other == null) return false;
      if (other == this) return true;

      {
        int bits = optional_0_;
        int otherBits = other.optional_0_;
        if (bits != otherBits)
          return false;
        if (((bits & (1 << 0)) != 0)
            && !task_ref_.equals(other.task_ref_, ignoreUninterpreted))
          return false;
        if (((bits & (1 << 1)) != 0)
            && !ProtocolSupport.stringEquals(tag_, other.tag_))
          return false;
        if (((bits & (1 << 2)) != 0)
            && task_eta_usec_ != other.task_eta_usec_)
          return false;
        if (((bits & (1 << 3)) != 0)
            && !request_source_identifier_.equals(other.request_source_identifier_, ignoreUninterpreted))
          return false;
      }

      return ignoreUninterpreted  || UninterpretedTags.equivalent(uninterpreted, other.uninterpreted);
    }

    @Override
    public boolean equals(@com.google.protobuf.Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof NotifyDeleteTaskRequest && equals((NotifyDeleteTaskRequest) other);
    }

    @Override
    public int hashCode() {
      int h = 1544042128;

      int bits = optional_0_;
      h = h * 31 + (((bits & (1 << 0)) != 0) ? task_ref_.hashCode() : -113);
      h = h * 31 + (((bits & (1 << 1)) != 0) ? ProtocolSupport.stringHashCode(tag_)
          : -113);
      h = h * 31 + (((bits & (1 << 2)) != 0) ?
              ProtocolSupport.hashCode(task_eta_usec_) : -113);
      h = h * 31 + (((bits & (1 << 3)) != 0) ? request_source_identifier_.hashCode() : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    @Override
    public boolean isInitialized() {
      int bits = optional_0_;

      if ((bits & (1 << 0)) != (1 << 0)) {
        return false;
      }
      if (!task_ref_.isInitialized())
        return false;
      if (((bits & (1 << 3)) != 0)
          && !request_source_identifier_.isInitialized())
        return false;

      return true;
    }

    @Override
    public int encodingSize() {
      int size = 0;

      // required TaskRef task_ref = 1;
      size += 1 + Protocol.stringSize(task_ref_.getSerializedSize());

      // optional string tag = 2;
      if (((optional_0_ & ((1 << 1) | (1 << 2) | (1 << 3))) != 0)) {
        if (((optional_0_ & (1 << 1)) != 0)) {
          size += 1 + ProtocolSupport.stringEncodingSize(tag_);
        }

        // optional int64 task_eta_usec = 3;
        if (((optional_0_ & (1 << 2)) != 0)) {
          size += 1 + Protocol.varLongSize(task_eta_usec_);
        }

        // optional RequestSourceIdentifier request_source_identifier = 4;
        if (((optional_0_ & (1 << 3)) != 0)) {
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

      size += 17 + task_ref_.maxEncodingSize();

      // optional string tag = 2;
      if (((optional_0_ & ((1 << 1) | (1 << 3))) != 0)) {
        if (((optional_0_ & (1 << 1)) != 0)) {
          size += 6
              + ProtocolSupport.stringAsUtf8Bytes(tag_).length;
        }

        // optional RequestSourceIdentifier request_source_identifier = 4;
        if (((optional_0_ & (1 << 3)) != 0)) {
          size += 6 + request_source_identifier_.maxEncodingSize();
        }
      }

      if (uninterpreted != null) {
        size += uninterpreted.maxEncodingSize();
      }

      return size;
    }

    @Override
    protected NotifyDeleteTaskRequest internalClear() {
      optional_0_ = 0;
      task_ref_.clear();
      tag_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      task_eta_usec_ = 0L;
      if (request_source_identifier_ != null) {
        request_source_identifier_.clear();
      }
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyDeleteTaskRequest newInstance() {
      return new NotifyDeleteTaskRequest();
    }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    private static final class StaticHolder {
      private static final ProtocolType
          protocolType = ProtocolType.newProtocolType(
              NotifyDeleteTaskRequest.class,
              "",
              new ProtocolType.FieldType(
                  "task_ref",
                  "task_ref",
                  1,
                  0,
                  ProtocolType.FieldBaseType.FOREIGN,
                  ProtocolType.Presence.REQUIRED,
                  TaskRef.class),
              new ProtocolType.FieldType(
                  "tag",
                  "tag",
                  2,
                  1,
                  ProtocolType.FieldBaseType.STRING,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "task_eta_usec",
                  "task_eta_usec",
                  3,
                  2,
                  ProtocolType.FieldBaseType.INT64,
                  ProtocolType.Presence.OPTIONAL),
              new ProtocolType.FieldType(
                  "request_source_identifier",
                  "request_source_identifier",
                  4,
                  3,
                  ProtocolType.FieldBaseType.FOREIGN,
                  ProtocolType.Presence.OPTIONAL,
                  QueueEventProto.RequestSourceIdentifier.class));
    }

    // Implementation of the reflection API.
    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    static private class FieldAccessorTableHolder {
      private final static ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
          NotifyDeleteTaskRequest.class,
          StaticHolder.protocolType,
          "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
          4);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(final ProtocolSink output) {

      // 1, required TaskRef task_ref
      output.putByte((byte) (0xa));
      output.putForeign(task_ref_);
      if ((optional_0_ & 0x00000002) != 0) {
        // 2, optional string tag
        output.putByte((byte) (0x12));
        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(tag_));
      }
      if ((optional_0_ & 0x00000004) != 0) {
        // 3, optional int64 task_eta_usec
        output.putByte((byte) (0x18));
        output.putVarLong(task_eta_usec_);
      }
      if ((optional_0_ & 0x00000008) != 0) {
        // 4, optional RequestSourceIdentifier request_source_identifier
        output.putByte((byte) (0x22));
        output.putForeign(request_source_identifier_);
      }

      if (uninterpreted != null) {
        uninterpreted.put(output);
      }
    }

    @Override
    public boolean merge(final ProtocolSource input) {
      boolean advance = true;
      int bits = optional_0_;

      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        switch (tag) {
          // 1, required TaskRef task_ref
          case 0xa: {
            input.push(input.getVarInt());
            if (!task_ref_.merge(input)) {
              advance = false;
              break;
            }
            input.pop();
            bits |= 0x00000001;
            continue;
          }

          // 2, optional string tag
          case 0x12: {
            tag_ = input.getPrefixedData();
            bits |= 0x00000002;
            continue;
          }

          // 3, optional int64 task_eta_usec
          case 0x18: {
            task_eta_usec_ = input.getVarLong();
            bits |= 0x00000004;
            continue;
          }

          // 4, optional RequestSourceIdentifier request_source_identifier
          case 0x22: {
            input.push(input.getVarInt());
            QueueEventProto.RequestSourceIdentifier this_request_source_identifier = request_source_identifier_;
            if (this_request_source_identifier == null) {
              this_request_source_identifier
                  = request_source_identifier_
                  = new QueueEventProto.RequestSourceIdentifier();
            }
            if (!this_request_source_identifier.merge(input)) {
              advance = false;
              break;
            }
            input.pop();
            bits |= 0x00000008;
            continue;
          }

          case 0: {
            advance = false;
            break;
          }

          default: {
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
          }
        }

        break;
      }

      optional_0_ = bits;
      return advance;
    }

    @Override
    public NotifyDeleteTaskRequest getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskRequest getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }

    public static final NotifyDeleteTaskRequest
        IMMUTABLE_DEFAULT_INSTANCE = new NotifyDeleteTaskRequest() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public NotifyDeleteTaskRequest clearTaskRef() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTaskRef(TaskRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public TaskRef getMutableTaskRef() {
        return (TaskRef) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public NotifyDeleteTaskRequest clearTag() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTagAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTag(String value) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest clearTaskEtaUsec() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setTaskEtaUsec(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest clearRequestSourceIdentifier() {
        return this;
      }

      @Override
      public NotifyDeleteTaskRequest setRequestSourceIdentifier(QueueEventProto.RequestSourceIdentifier x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public QueueEventProto.RequestSourceIdentifier getMutableRequestSourceIdentifier() {
        return (QueueEventProto.RequestSourceIdentifier) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public NotifyDeleteTaskRequest mergeFrom(NotifyDeleteTaskRequest x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override public Parser<NotifyDeleteTaskRequest> getParserForType() {
      return parser();
    }

    public static Parser<NotifyDeleteTaskRequest> parser() {
      return PARSER;
    }

    private static final Parser<NotifyDeleteTaskRequest> PARSER =
        new Proto2ParserAdapter<NotifyDeleteTaskRequest>(
                getDefaultInstance());

    /** Field number for the "task_ref" field. */
    public static final int ktask_ref = 1;
    /** Field number for the "tag" field. */
    public static final int ktag = 2;
    /** Field number for the "task_eta_usec" field. */
    public static final int ktask_eta_usec = 3;
    /** Field number for the "request_source_identifier" field. */
    public static final int krequest_source_identifier = 4;

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() { return
        "com.google.apphosting.executor.proto2api.ScannerPb$NotifyDeleteTaskRequest"; }

    public static final String text[] = new String[5];
    static {
      text[0] = "ErrorCode";
      text[1] = "task_ref";
      text[2] = "tag";
      text[3] = "task_eta_usec";
      text[4] = "request_source_identifier";
    }

    public static final int types[] = new int[5];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 2;
      types[3] = 0;
      types[4] = 2;
    }

    public static final String style = "";

    public static final String style_content_type = "";

  }

}
