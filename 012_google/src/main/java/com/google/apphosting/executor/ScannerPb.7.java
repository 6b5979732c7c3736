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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Internal.ProtoNonnullApi
public final class ScannerPb {

  /**
   * Request carrying a queue reference and the tasks recently dispatched from that queue.
   */
  public static class HandOffQueueDataRequest extends ProtocolMessage<HandOffQueueDataRequest> {
    private static final long serialVersionUID = 1L;
    private QueueRef queue_ref_ = null;
    private List<RecentlyDispatchedTask> recently_dispatched_tasks_ = null;

    private UninterpretedTags uninterpreted;
    private int presenceBits;

    public final QueueRef getQueueRef() {
      if (queue_ref_ == null) {
        return QueueRef.getDefaultInstance();
      }
      return queue_ref_;
    }

    public final boolean hasQueueRef() {
      return (presenceBits & 0x1) != 0;
    }

    public HandOffQueueDataRequest clearQueueRef() {
      presenceBits &= ~0x1;
      if (queue_ref_ != null) {
        queue_ref_.clear();
      }
      return this;
    }

    public HandOffQueueDataRequest setQueueRef(QueueRef x) {
      if (x == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      queue_ref_ = x;
      return this;
    }

    public QueueRef getMutableQueueRef() {
      presenceBits |= 0x1;
      if (queue_ref_ == null) {
        queue_ref_ = new QueueRef();
      }
      return queue_ref_;
    }

    public final int recentlyDispatchedTasksSize() { return (recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size(); }
    public final RecentlyDispatchedTask getRecentlyDispatchedTasks(int i) {
      assert(i >= 0 && i < ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()));
      return recently_dispatched_tasks_.get(i);
    }
    public HandOffQueueDataRequest clearRecentlyDispatchedTasks() { if (recently_dispatched_tasks_ != null) { recently_dispatched_tasks_.clear(); }
     return this; }
    public RecentlyDispatchedTask getMutableRecentlyDispatchedTasks(int i) {
      assert(i >= 0 && recently_dispatched_tasks_ != null && i < recently_dispatched_tasks_.size());
      return recently_dispatched_tasks_.get(i);
    }
    public RecentlyDispatchedTask addRecentlyDispatchedTasks() {
      RecentlyDispatchedTask v = new RecentlyDispatchedTask();
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(v);
      return v;
    }
    public RecentlyDispatchedTask addRecentlyDispatchedTasks(RecentlyDispatchedTask v)  {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(v);
      return v;
    }
    public RecentlyDispatchedTask insertRecentlyDispatchedTasks(int i,  RecentlyDispatchedTask v)  {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      recently_dispatched_tasks_.add(i, v);
      return v;
    }
    public RecentlyDispatchedTask removeRecentlyDispatchedTasks(int i) {
      return recently_dispatched_tasks_.remove(i);
    }
    public final List<RecentlyDispatchedTask> recentlyDispatchedTaskss() {
      return ProtocolSupport.unmodifiableList(recently_dispatched_tasks_);
    }
    public final List<RecentlyDispatchedTask> mutableRecentlyDispatchedTaskss() {
      if (recently_dispatched_tasks_ == null) {
        recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(4);
      }
      return recently_dispatched_tasks_;
    }

    public HandOffQueueDataRequest() {}

    @Override
    public HandOffQueueDataRequest mergeFrom(HandOffQueueDataRequest that) {
      assert (that != this);

      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        QueueRef v = queue_ref_;
        if (v == null) {
          queue_ref_ = v = new QueueRef();
        }
        v.mergeFrom(that.queue_ref_);
      }
      if ((that.recently_dispatched_tasks_ != null) && (that.recently_dispatched_tasks_.size() > 0)) {
        if (recently_dispatched_tasks_ == null) {
          recently_dispatched_tasks_ = new ArrayList<RecentlyDispatchedTask>(that.recently_dispatched_tasks_.size());
        } else if (recently_dispatched_tasks_ instanceof ArrayList<?>) {
          ((ArrayList<?>) recently_dispatched_tasks_).ensureCapacity(recently_dispatched_tasks_.size() + that.recently_dispatched_tasks_.size());
        }
        for (RecentlyDispatchedTask v : that.recently_dispatched_tasks_) {
          addRecentlyDispatchedTasks().mergeFrom(v);
        }
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      presenceBits = thisBits;

      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that) {
      return equals(that, false);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HandOffQueueDataRequest that, boolean ignoreUninterpreted) {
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
      if (((thisBits & 0x00000001) != 0)) {
        if (!(queue_ref_.equals(that.queue_ref_, ignoreUninterpreted))) {
          return false;
        }
      }

      {
        int n = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        if (n != ((that.recently_dispatched_tasks_ == null) ? 0 : that.recently_dispatched_tasks_.size())) {
          return false;
        }
        for (int i = 0; i < n; i++) {
          if (!(recently_dispatched_tasks_.get(i).equals(that.recently_dispatched_tasks_.get(i), ignoreUninterpreted))) {
            return false;
          }
        }
      }


      return ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted);
    }

    @Override
    public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
      return ((that instanceof HandOffQueueDataRequest) && this.equals((HandOffQueueDataRequest) that));
    }

    @Override
    public int hashCode() {
      int hash = 0x93646eb7;
      int thisBits = presenceBits;
      hash = hash * 31 + (((thisBits & 0x00000001) != 0) ? queue_ref_.hashCode() : -0x00000071);
      hash *= 31;
      for (int n = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()), i = 0; i < n; i++) {
        hash = hash * 31 + recently_dispatched_tasks_.get(i).hashCode();
      }

      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }

      return hash;
    }

    @Override
    public boolean isInitialized() {
      int thisBits = presenceBits;

      if (((thisBits & 0x00000001) != 0)) {
        if (!queue_ref_.isInitialized()) {
          return false;
        }
      }

      if (recently_dispatched_tasks_ != null) {
        for (RecentlyDispatchedTask v : recently_dispatched_tasks_) {
          if (!v.isInitialized()) {
            return false;
          }
        }
      }

      return true;
    }

    @Override
    public int encodingSize() {
      int n = 0;
      n += recently_dispatched_tasks_ == null ? 0 : recently_dispatched_tasks_.size();
      {
        int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        for (int i = 0; i < m; i++) {
          n += Protocol.stringSize(recently_dispatched_tasks_.get(i).getSerializedSize());
        }
      }
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          n += 1 + Protocol.stringSize(queue_ref_.getSerializedSize());
        }
      }
      return (uninterpreted == null) ? n : n + uninterpreted.encodingSize();
    }

    @Override
    public int maxEncodingSize() {
      int n = 0;
      n += 6 * (recently_dispatched_tasks_ == null ? 0 : recently_dispatched_tasks_.size());
      {
        int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size());
        for (int i = 0; i < m; i++) {
          n += recently_dispatched_tasks_.get(i).maxEncodingSize();
        }
      }
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          n += 6 + queue_ref_.maxEncodingSize();
        }
      }
      return (uninterpreted == null) ? n : n + uninterpreted.maxEncodingSize();
    }

    @Override
    protected HandOffQueueDataRequest internalClear() {
      presenceBits = 0;
      if (queue_ref_ != null) {
        queue_ref_.clear();
      }
      if (recently_dispatched_tasks_ != null) {
        recently_dispatched_tasks_.clear();
      }
      uninterpreted = null;
      return this;
    }

    @Override
    public HandOffQueueDataRequest newInstance() {
      return new HandOffQueueDataRequest();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        HandOffQueueDataRequest.class,
        "",
        new ProtocolType.FieldType(
            "queue_ref",
            "queue_ref",
            1,
            0,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.OPTIONAL,
            QueueRef.class),
        new ProtocolType.FieldType(
            "recently_dispatched_tasks",
            "recently_dispatched_tasks",
            2,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
            RecentlyDispatchedTask.class)
      );
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
          new ProtocolMessage.FieldAccessorTable(
              HandOffQueueDataRequest.class, StaticHolder.protocolType,
              "com.google.apphosting.executor.proto2api.ScannerPbInternalDescriptors",
              9);
    }

    /** Returns the {@link Descriptors.Descriptor} for this message type. */
    public static Descriptors.Descriptor getDescriptor() {
      return HandOffQueueDataRequest.FieldAccessorTableHolder.internal_field_accessor_table
               .getDescriptor();
    }

    @Override
    protected void outputTo(final ProtocolSink sink) {
      {
        int thisBits = presenceBits;
        if (((thisBits & 0x00000001) != 0)) {
          sink.putByte((byte) 10);
          sink.putForeign(queue_ref_);
        }
      }
      for (int m = ((recently_dispatched_tasks_ == null) ? 0 : recently_dispatched_tasks_.size()), i = 0; i < m; i++) {
        RecentlyDispatchedTask v = recently_dispatched_tasks_.get(i);
        sink.putByte((byte) 18);
        sink.putForeign(v);
      }
      if (uninterpreted != null) {
        uninterpreted.put(sink);
      }
    }

    @Override
    public boolean merge(final ProtocolSource source) {
      int tt;
      boolean result = true;
      int thisBits = presenceBits;

      while (source.hasRemaining()) {
        switch (tt = source.getVarInt()) {
          case 0: {
            result = false;
            break;
          }

          case 10: {
            source.push(source.getVarInt());
            {
              QueueRef v = queue_ref_;
              if (v == null) {
                queue_ref_ = v = new QueueRef();
              }
              if (!(v.merge(source))) {
                result = false;
                break;
              }
            }
            source.pop();
            thisBits |= 0x00000001;
            continue;
          }

          case 18: {
            source.push(source.getVarInt());
            if (!(addRecentlyDispatchedTasks().merge(source))) {
              result = false;
              break;
            }
            source.pop();
            continue;
          }

          default: {
            getUninterpretedForWrite().putBytes(tt, source.getUninterpreted(tt));
            continue;
          }
        }
        break;
      }

      presenceBits = thisBits;

      return result;
    }

    @Override
    public HandOffQueueDataRequest getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final HandOffQueueDataRequest getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final HandOffQueueDataRequest IMMUTABLE_DEFAULT_INSTANCE = new HandOffQueueDataRequest() {
      private static final long serialVersionUID = 1L;
      {
        super.makeImmutable();
      }

      @Override
      public HandOffQueueDataRequest clearQueueRef() { return this; }
      @Override
      public HandOffQueueDataRequest setQueueRef(QueueRef x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public QueueRef getMutableQueueRef() { return (QueueRef) ProtocolSupport.unsupportedOperation(); }
      @Override
      public HandOffQueueDataRequest clearRecentlyDispatchedTasks() { return this; }
      @Override
      public RecentlyDispatchedTask getMutableRecentlyDispatchedTasks(int i) { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask addRecentlyDispatchedTasks() { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask addRecentlyDispatchedTasks(RecentlyDispatchedTask v)  { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask insertRecentlyDispatchedTasks(int i, RecentlyDispatchedTask v)  { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public RecentlyDispatchedTask removeRecentlyDispatchedTasks(int i) { return (RecentlyDispatchedTask) ProtocolSupport.unsupportedOperation(); }
      @Override
      public HandOffQueueDataRequest mergeFrom(HandOffQueueDataRequest that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }
      @Override
      public boolean merge(final ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<HandOffQueueDataRequest> getParserForType() {
      return parser();
    }

    public static Parser<HandOffQueueDataRequest> parser() {
      return PARSER;
    }

    private static final Parser<HandOffQueueDataRequest> PARSER = new Proto2ParserAdapter<HandOffQueueDataRequest>(getDefaultInstance());

    public static final int kqueue_ref = 1;
    public static final int krecently_dispatched_tasks = 2;

    public static final String[] text = new String[3];
    public static final int[] types;

    static {
      text[0] = "ErrorCode";
      text[1] = "queue_ref";
      text[2] = "recently_dispatched_tasks";

      types = new int[3];
      Arrays.fill(types, 6);
      types[0] = 0;
      types[1] = 2;
      types[2] = 2;
    }

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.ScannerPb$HandOffQueueDataRequest";
    }

    public static final String style = "";
    public static final String style_content_type = "";

  }
}
