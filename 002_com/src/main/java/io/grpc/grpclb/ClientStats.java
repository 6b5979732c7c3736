/*
 * Immutable protobuf message with three int64 counters (total requests, client RPC errors, dropped
 * requests), plus its mutable Builder, its parser and a shared all-zero default instance. Bytes
 * are decoded by the private stream constructor, and every parseFrom and parseDelimitedFrom
 * overload reaches it through PARSER. writeTo and getSerializedSize encode only nonzero fields, so
 * a zero counter and an absent one read back the same. Builders start empty or merged from an
 * instance, take field setters, and copy their values into a new message in buildPartial. Unknown
 * fields are neither kept nor exposed.
 */
package io.grpc.grpclb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Contains client level statistics that are useful to load balancing.
 * </pre>
 *
 * Protobuf type {@code grpc.lb.v1.ClientStats}
 */
public final  class ClientStats extends
    GeneratedMessage implements
    ClientStatsOrBuilder {
  // Use ClientStats.newBuilder() to construct.
  private ClientStats(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Zeroes the three counters; DEFAULT_INSTANCE uses this, and parsing starts from it, so a field
   * missing from the input stays 0.
   */
  private ClientStats() {
    totalRequests_ = 0L;
    clientRpcErrors_ = 0L;
    droppedRequests_ = 0L;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always the empty set, matching the parser skipping unrecognised tags and the builder
    // ignoring unknown fields handed to it.
    return UnknownFieldSet.getDefaultInstance();
  }
  private ClientStats(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type, and the counters are
        // varints (type 0), hence cases 8, 16 and 24 for fields 1, 2 and 3. Tag 0 means end of
        // input. A repeated field overwrites, so the last value wins: bytes 08 05 08 07 leave
        // totalRequests_ at 7.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are skipped and dropped; skipField returns false on an end-group
            // tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            totalRequests_ = input.readInt64();
            break;
          }
          case 16: {

            clientRpcErrors_ = input.readInt64();
            break;
          }
          case 24: {

            droppedRequests_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so the constructor only throws
      // InvalidProtocolBufferException, with the same partial message attached.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both the success and the error path, so a partial message handed out with an
      // exception is finished the same way.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return LoadBalancerProto.internal_static_grpc_lb_v1_ClientStats_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Sets up the reflection accessors for both the message and the Builder on first use;
    // reflective field access goes through this table.
    return LoadBalancerProto.internal_static_grpc_lb_v1_ClientStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClientStats.class, Builder.class);
  }

  /**
   * Field numbers match the tags read by the parsing constructor (field 1 is tag 8) and are mixed
   * into hashCode.
   */
  public static final int TOTAL_REQUESTS_FIELD_NUMBER = 1;
  private long totalRequests_;
  /**
   * <pre>
   * The total number of RPCs that started.
   * </pre>
   *
   * <code>optional int64 total_requests = 1;</code>
   */
  @Override
  public long getTotalRequests() {
    return totalRequests_;
  }

  public static final int CLIENT_RPC_ERRORS_FIELD_NUMBER = 2;
  private long clientRpcErrors_;
  /**
   * <pre>
   * The total number of RPCs that failed to reach a server except dropped RPCs.
   * </pre>
   *
   * <code>optional int64 client_rpc_errors = 2;</code>
   */
  @Override
  public long getClientRpcErrors() {
    return clientRpcErrors_;
  }

  public static final int DROPPED_REQUESTS_FIELD_NUMBER = 3;
  private long droppedRequests_;
  /**
   * <pre>
   * The number of dropped RPCs.
   * </pre>
   *
   * <code>optional int64 dropped_requests = 3;</code>
   */
  @Override
  public long getDroppedRequests() {
    return droppedRequests_;
  }

  /**
   * Cache for isInitialized, where -1 means not yet computed and 1 means true; with no required
   * fields the check passes, so the first call only stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A zero counter is not written at all, so the default instance encodes to zero bytes.
    if (totalRequests_ != 0L) {
      output.writeInt64(1, totalRequests_);
    }
    if (clientRpcErrors_ != 0L) {
      output.writeInt64(2, clientRpcErrors_);
    }
    if (droppedRequests_ != 0L) {
      output.writeInt64(3, droppedRequests_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; the message is immutable, so the first result is cached.
    // It must skip the same zero fields as writeTo. For example, totalRequests_ = 5 alone costs 2
    // bytes (one tag byte, one varint byte), while -1 needs a 10-byte varint, 11 bytes in all.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (totalRequests_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, totalRequests_);
    }
    if (clientRpcErrors_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, clientRpcErrors_);
    }
    if (droppedRequests_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, droppedRequests_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ClientStats)) {
      // A message of another type falls back to the superclass comparison instead of returning
      // false outright.
      return super.equals(obj);
    }
    ClientStats other = (ClientStats) obj;

    boolean result = true;
    result = result && (getTotalRequests()
        == other.getTotalRequests());
    result = result && (getClientRpcErrors()
        == other.getClientRpcErrors());
    result = result && (getDroppedRequests()
        == other.getDroppedRequests());
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that happens to be 0 is recomputed on
    // every call. Each field adds its number and its value with different multipliers, so swapping
    // values between fields changes the hash.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TOTAL_REQUESTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTotalRequests());
    hash = (37 * hash) + CLIENT_RPC_ERRORS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getClientRpcErrors());
    hash = (37 * hash) + DROPPED_REQUESTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getDroppedRequests());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class that the JVM initialises only on the first call to get(), so the lookup runs
   * lazily and at most once.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = ClientStats.internalMutableDefault(
            "io.grpc.grpclb.proto1api.ClientStats");
      } catch (RuntimeException e) {
        // The exception is stored instead of escaping the static block, which would leave the
        // holder class unusable; every later get() rethrows this same exception.
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      } else {
        return (MutableMessage) defaultOrRuntimeException;
      }
    }
  }

  public static ClientStats parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClientStats parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClientStats parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClientStats parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClientStats parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ClientStats parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClientStats parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read back to back from one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ClientStats parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClientStats parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ClientStats parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builders start from the all-zero default, so every counter of a new builder is 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ClientStats prototype) {
    // Only the nonzero fields of prototype are copied; see Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the all-zero default would change nothing, so a bare Builder is enough for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // The parent lets this builder's onChanged calls reach an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Contains client level statistics that are useful to load balancing.
   * </pre>
   *
   * Protobuf type {@code grpc.lb.v1.ClientStats}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements
      ClientStatsOrBuilder {
    /**
     * Working copies of the counters; buildPartial copies them into a new message, so later
     * setters do not touch messages already built.
     */
    private long totalRequests_;

    private long clientRpcErrors_;

    private long droppedRequests_;

    public static final Descriptors.Descriptor
    getDescriptor() {
      return LoadBalancerProto.internal_static_grpc_lb_v1_ClientStats_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return LoadBalancerProto.internal_static_grpc_lb_v1_ClientStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClientStats.class, Builder.class);
    }

    // Construct using io.grpc.grpclb.ClientStats.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ClientStats.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear() resets the inherited builder state, and the counters live in this class, so
      // they are zeroed here.
      super.clear();
      totalRequests_ = 0L;

      clientRpcErrors_ = 0L;

      droppedRequests_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return LoadBalancerProto.internal_static_grpc_lb_v1_ClientStats_descriptor;
    }

    @Override
    public ClientStats getDefaultInstanceForType() {
      return ClientStats.getDefaultInstance();
    }

    @Override
    public ClientStats build() {
      // The message's isInitialized is always true for this type, so in practice build gives the
      // same result as buildPartial.
      ClientStats result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ClientStats buildPartial() {
      ClientStats result = new ClientStats(this);
      result.totalRequests_ = totalRequests_;
      result.clientRpcErrors_ = clientRpcErrors_;
      result.droppedRequests_ = droppedRequests_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A ClientStats takes the typed path below; any other message goes through the reflective
      // merge in the superclass.
      if (other instanceof ClientStats) {
        return mergeFrom((ClientStats)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ClientStats other) {
      // Merging the default instance does nothing and skips onChanged. Otherwise only nonzero
      // values overwrite: with builder total 7, merging a message whose total is 0 keeps 7, while
      // total 3 sets 3. A merge can therefore never reset a counter to zero; the clear methods do
      // that.
      if (other == ClientStats.getDefaultInstance()) return this;
      if (other.getTotalRequests() != 0L) {
        setTotalRequests(other.getTotalRequests());
      }
      if (other.getClientRpcErrors() != 0L) {
        setClientRpcErrors(other.getClientRpcErrors());
      }
      if (other.getDroppedRequests() != 0L) {
        setDroppedRequests(other.getDroppedRequests());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ClientStats parsedMessage = null;
      try {
        parsedMessage = (ClientStats) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse failure the partial message attached by the parsing constructor is taken from
        // the exception, and the finally block merges it before the error propagates, so fields
        // read before the failure still reach this builder.
        parsedMessage = (ClientStats) e.getUnfinishedMessage();
        // Rethrows the underlying IOException if the failure wrapped one, else the parse exception
        // itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <pre>
     * The total number of RPCs that started.
     * </pre>
     *
     * <code>optional int64 total_requests = 1;</code>
     */
    @Override
    public long getTotalRequests() {
      return totalRequests_;
    }
    /**
     * <pre>
     * The total number of RPCs that started.
     * </pre>
     *
     * <code>optional int64 total_requests = 1;</code>
     */
    public Builder setTotalRequests(long value) {

      // Any long is accepted, including 0, which is then left out on serialisation; the counters
      // of the other two fields follow the same contract.
      totalRequests_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The total number of RPCs that started.
     * </pre>
     *
     * <code>optional int64 total_requests = 1;</code>
     */
    public Builder clearTotalRequests() {

      // Resets to 0, the same as never setting the field.
      totalRequests_ = 0L;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * The total number of RPCs that failed to reach a server except dropped RPCs.
     * </pre>
     *
     * <code>optional int64 client_rpc_errors = 2;</code>
     */
    @Override
    public long getClientRpcErrors() {
      return clientRpcErrors_;
    }
    /**
     * <pre>
     * The total number of RPCs that failed to reach a server except dropped RPCs.
     * </pre>
     *
     * <code>optional int64 client_rpc_errors = 2;</code>
     */
    public Builder setClientRpcErrors(long value) {

      clientRpcErrors_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The total number of RPCs that failed to reach a server except dropped RPCs.
     * </pre>
     *
     * <code>optional int64 client_rpc_errors = 2;</code>
     */
    public Builder clearClientRpcErrors() {

      clientRpcErrors_ = 0L;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * The number of dropped RPCs.
     * </pre>
     *
     * <code>optional int64 dropped_requests = 3;</code>
     */
    @Override
    public long getDroppedRequests() {
      return droppedRequests_;
    }
    /**
     * <pre>
     * The number of dropped RPCs.
     * </pre>
     *
     * <code>optional int64 dropped_requests = 3;</code>
     */
    public Builder setDroppedRequests(long value) {

      droppedRequests_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of dropped RPCs.
     * </pre>
     *
     * <code>optional int64 dropped_requests = 3;</code>
     */
    public Builder clearDroppedRequests() {

      droppedRequests_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The argument is discarded, consistent with getUnknownFields on the message always
      // returning the empty set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also a no-op: unknown fields merged in are dropped.
      return this;
    }
  }

  private static final ClientStats DEFAULT_INSTANCE;
  static {
    // Shared all-zero instance built once at class load; toBuilder and Builder.mergeFrom compare
    // against it by identity.
    DEFAULT_INSTANCE = new ClientStats();
  }

  public static ClientStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ClientStats>
      PARSER = new AbstractParser<ClientStats>() {
    @Override
    public ClientStats parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call parses through the stream constructor into a new message; AbstractParser's
      // parseFrom methods build on this and add the initialisation check.
      return new ClientStats(input, extensionRegistry);
    }
  };

  public static Parser<ClientStats> parser() {
    // One shared parser object serves parser() and getParserForType alike.
    return PARSER;
  }

  @Override
  public Parser<ClientStats> getParserForType() {
    return PARSER;
  }

  @Override
  public ClientStats getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
