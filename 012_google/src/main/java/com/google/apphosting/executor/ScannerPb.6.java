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
  public static class NotifyPurgeQueueResponse extends com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage<NotifyPurgeQueueResponse> {
    private static final long serialVersionUID = 1L;

    private UninterpretedTags uninterpreted;

    @Override
    public NotifyPurgeQueueResponse mergeFrom(final NotifyPurgeQueueResponse msg) {
      assert msg != this;

      if (msg.uninterpreted != null) {
        getUninterpretedForWrite().putAll(msg.uninterpreted);
      }
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg) {
      return equals(msg, true);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg) {
      return equals(msg, false);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter NotifyPurgeQueueResponse msg, boolean ignoreUninterpreted) {
      if (msg == null) {
        return false;
      }

      if (msg == this) {
        return true;
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, msg.uninterpreted)) {
        return false;
      }

      return true;
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof NotifyPurgeQueueResponse && equals((NotifyPurgeQueueResponse) other);
    }

    @Override
    public int hashCode() {
      int h = -264533272;

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public int encodingSize() {
      int len = 0;
      if (uninterpreted != null) {
        len += uninterpreted.encodingSize();
      }
      return len;
    }

    @Override
    public int maxEncodingSize() {
      int len = 0;
      if (uninterpreted != null) {
        len += uninterpreted.maxEncodingSize();
      }
      return len;
    }

    @Override
    protected NotifyPurgeQueueResponse internalClear() {
      uninterpreted = null;
      return this;
    }

    @Override
    public NotifyPurgeQueueResponse newInstance() {
      return new NotifyPurgeQueueResponse();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          NotifyPurgeQueueResponse.class,
          "Z!apphosting/executor/scanner.proto\n#apphosting.NotifyPurgeQueueResponse");
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              NotifyPurgeQueueResponse.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              7);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(final ProtocolSink out) {
      if (uninterpreted != null) {
        uninterpreted.put(out);
      }
    }

    @Override
    public boolean merge(final ProtocolSource in) {
      boolean result = true;
      while (in.hasRemaining()) {
        int tag = in.getVarInt();
        switch (tag) {
          case 0:
            result = false;
            break;

          default:
            getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
            continue;
        }
        break;
      }

      return result;
    }

    @Override
    public NotifyPurgeQueueResponse getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyPurgeQueueResponse getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final NotifyPurgeQueueResponse IMMUTABLE_DEFAULT_INSTANCE =
      new NotifyPurgeQueueResponse() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public NotifyPurgeQueueResponse mergeFrom(final NotifyPurgeQueueResponse msg) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override public boolean merge(final ProtocolSource in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<NotifyPurgeQueueResponse> getParserForType() {
      return PARSER;
    }

    public static Parser<NotifyPurgeQueueResponse> parser() {
      return PARSER;
    }

    private static final Parser<NotifyPurgeQueueResponse> PARSER =
        new Proto2ParserAdapter<NotifyPurgeQueueResponse>(getDefaultInstance());

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$NotifyPurgeQueueResponse";
    }

    public static final String[] text =
        new String[1];
    static {
      text[0] = "ErrorCode";
    }

    public static final int[] types =
        new int[1];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
    }

    public static final String style = "";
    public static final String style_content_type = "";
  }

  public static class RecentlyDispatchedTask extends com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage<RecentlyDispatchedTask> {
    private static final long serialVersionUID = 1L;

    public static final int kfingerprint = 1;

    private long fingerprint_ = 0L;

    private int presenceBits;

    public final long getFingerprint() {
        return fingerprint_;
    }

    public final boolean hasFingerprint() {
        return (presenceBits & 0x01) != 0;
    }

    public RecentlyDispatchedTask clearFingerprint() {
        presenceBits &= ~0x01;
        fingerprint_ = 0L;
        return this;
    }

    public RecentlyDispatchedTask setFingerprint(final long value) {
      presenceBits |= 0x01;
      this.fingerprint_ = value;
      return this;
    }

    private UninterpretedTags uninterpreted;

    @Override
    public RecentlyDispatchedTask mergeFrom(final RecentlyDispatchedTask msg) {
      assert msg != this;
      int hasBits = presenceBits;

      if ((msg.presenceBits & 0x01) != 0) {
        fingerprint_ = msg.fingerprint_;
        hasBits |= 0x01;
      }

      if (msg.uninterpreted != null) {
        getUninterpretedForWrite().putAll(msg.uninterpreted);
      }

      presenceBits = hasBits;

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg) {
      return equals(msg, true);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg) {
      return equals(msg, false);
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter RecentlyDispatchedTask msg, boolean ignoreUninterpreted) {
      if (msg == null) {
        return false;
      }

      if (msg == this) {
        return true;
      }

      if (presenceBits != msg.presenceBits) {
        return false;
      }

      if ((presenceBits & 0x01) != 0) {
        if (fingerprint_ != msg.fingerprint_) {
          return false;
        }
      }

      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, msg.uninterpreted)) {
        return false;
      }

      return true;
    }

    @Override
    public boolean equals(final @Internal.ProtoMethodAcceptsNullParameter Object other) {
      return other instanceof RecentlyDispatchedTask && equals((RecentlyDispatchedTask) other);
    }

    @Override
    public int hashCode() {
      int h = 1032181704;

      int bits = presenceBits;
      h = h * 31 + ((bits & 0x01) != 0 ? ProtocolSupport.hashCode(fingerprint_) : 0xffffff8f);

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        h = h * 31 + uninterpreted.hashCode();
      }

      return h;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public int encodingSize() {
      int len = 0;
      int bits = presenceBits;

      if ((bits & 0x01) != 0) {
        len += 1 + Protocol.varLongSize(fingerprint_);
      }

      if (uninterpreted != null) {
        len += uninterpreted.encodingSize();
      }
      return len;
    }

    @Override
    public int maxEncodingSize() {
      int len = 0;

      len += 11;

      if (uninterpreted != null) {
        len += uninterpreted.maxEncodingSize();
      }
      return len;
    }

    @Override
    protected RecentlyDispatchedTask internalClear() {
      presenceBits = 0;
      fingerprint_ = 0L;
      uninterpreted = null;
      return this;
    }

    @Override
    public RecentlyDispatchedTask newInstance() {
      return new RecentlyDispatchedTask();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          RecentlyDispatchedTask.class,
          "",
          new ProtocolType.FieldType("fingerprint", "fingerprint", 1, 0, ProtocolType.FieldBaseType.UINT64,
              ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              RecentlyDispatchedTask.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              8);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(final ProtocolSink out) {
      int bits = presenceBits;

      if ((bits & 0x01) != 0) {
        out.putByte((byte) 8);
        out.putVarLong(fingerprint_);
      }

      if (uninterpreted != null) {
        uninterpreted.put(out);
      }
    }

    @Override
    public boolean merge(final ProtocolSource in) {
      boolean result = true;
      int bits = presenceBits;
      while (in.hasRemaining()) {
        int tag = in.getVarInt();
        switch (tag) {
          case 0:
            result = false;
            break;

          case 8:
            fingerprint_ = in.getVarLong();
            bits |= 0x01;
            continue;

          default:
            getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
            continue;
        }
        break;
      }
      presenceBits = bits;

      return result;
    }

    @Override
    public RecentlyDispatchedTask getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RecentlyDispatchedTask getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final RecentlyDispatchedTask IMMUTABLE_DEFAULT_INSTANCE =
      new RecentlyDispatchedTask() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public RecentlyDispatchedTask clearFingerprint() {
        return this;
      }

      @Override
      public RecentlyDispatchedTask setFingerprint(final long value) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      @Override
      public RecentlyDispatchedTask mergeFrom(final RecentlyDispatchedTask msg) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override public boolean merge(final ProtocolSource in) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<RecentlyDispatchedTask> getParserForType() {
      return PARSER;
    }

    public static Parser<RecentlyDispatchedTask> parser() {
      return PARSER;
    }

    private static final Parser<RecentlyDispatchedTask> PARSER =
        new Proto2ParserAdapter<RecentlyDispatchedTask>(getDefaultInstance());

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$RecentlyDispatchedTask";
    }

    public static final String[] text =
        new String[2];
    static {
      text[0] = "ErrorCode";
      text[1] = "fingerprint";
    }

    public static final int[] types =
        new int[2];
    static {
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 0;
    }

    public static final String style = "";
    public static final String style_content_type = "";
  }

}
