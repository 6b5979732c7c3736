/*
 * Holds one protobuf message with two op counts and a billing flag, built through the nested
 * Builder or parsed from wire bytes. Every parse path goes through PARSER, which runs the stream
 * constructor to read tagged fields into the private fields and to keep unknown tags. A Builder
 * collects values and buildPartial copies them into a fresh instance, so a built message's fields
 * are not reassigned afterwards. This is what makes the cached size and hash code valid.
 * Serialization omits fields holding zero or false, and the shared DEFAULT_INSTANCE stands for the
 * all-default message.
 */
package com.google.cloud.datastore.internal;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code cloud.datastore.internal.QueryCost}
 */
public final class QueryCost extends
    GeneratedMessage implements
    QueryCostOrBuilder {
private static final long serialVersionUID = 0L;
  // Use QueryCost.newBuilder() to construct.
  private QueryCost(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults. This constructor is used for DEFAULT_INSTANCE and newInstance, and
   * the stream constructor reaches it through this(), so parsing starts from defaults.
   */
  private QueryCost() {
    billForQueryOp_ = false;
    fetchOps_ = 0;
    scanOps_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new QueryCost();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownFieldProto3 returns
   * false, which stops the loop. A field that appears twice is overwritten, so the last value read
   * wins.
   */
  private QueryCost(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry throws before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // The switch matches by value, so placing default first does not matter. Unrecognized
          // tags are stored in unknownFields, so writeTo emits them again on re-serialization.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag is field number shifted left three bits OR wire type; fetch_ops is field 1 with
          // varint type 0, giving (1<<3)|0 = 8. Likewise 16 for field 2 and 24 for field 3.
          case 8: {

            fetchOps_ = input.readInt32();
            break;
          }
          case 16: {

            scanOps_ = input.readInt32();
            break;
          }
          case 24: {

            billForQueryOp_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so this constructor only throws
      // InvalidProtocolBufferException, again carrying the unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message has a non-null unknown
      // field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_QueryCost_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreInternalProto.internal_static_cloud_datastore_internal_QueryCost_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QueryCost.class, QueryCost.Builder.class);
  }

  /**
   * These constants equal the field numbers used in the tags read by the stream constructor and
   * written by writeTo.
   */
  public static final int BILL_FOR_QUERY_OP_FIELD_NUMBER = 3;
  private boolean billForQueryOp_;
  /**
   * <pre>
   * if true, billing user account for query op costed below.
   * </pre>
   *
   * <code>bool bill_for_query_op = 3;</code>
   * @return The billForQueryOp.
   */
  @Override
  public boolean getBillForQueryOp() {
    return billForQueryOp_;
  }

  public static final int FETCH_OPS_FIELD_NUMBER = 1;
  private int fetchOps_;
  /**
   * <pre>
   * Number of Fetch ops.
   * </pre>
   *
   * <code>int32 fetch_ops = 1;</code>
   * @return The fetchOps.
   */
  @Override
  public int getFetchOps() {
    return fetchOps_;
  }

  public static final int SCAN_OPS_FIELD_NUMBER = 2;
  private int scanOps_;
  /**
   * <pre>
   * Number of Scan ops.
   * </pre>
   *
   * <code>int32 scan_ops = 2;</code>
   * @return The scanOps.
   */
  @Override
  public int getScanOps() {
    return scanOps_;
  }

  /**
   * Tri-state cache: -1 not yet checked, 1 initialized, 0 not. No field here is required, so the
   * check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in number order 1, 2, 3 and skips any holding zero or false. For example,
   * fetchOps 5 alone writes tag byte 8 then value byte 5, while a default message writes only its
   * unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {

    if (fetchOps_ != 0) {
      output.writeInt32(1, fetchOps_);
    }
    if (scanOps_ != 0) {
      output.writeInt32(2, scanOps_);
    }
    if (billForQueryOp_ != false) {
      output.writeBool(3, billForQueryOp_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Cached in memoizedSize, where -1 means not yet computed. Example: fetchOps 5, scanOps 0 and
   * billForQueryOp true give 2 bytes for field 1 plus 2 bytes for field 3, so 4 bytes, plus any
   * unknown fields.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (fetchOps_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, fetchOps_);
    }
    if (scanOps_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, scanOps_);
    }
    if (billForQueryOp_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, billForQueryOp_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type are handed to the superclass comparison instead of returning false
    // here.
    if (!(obj instanceof QueryCost)) {
      return super.equals(obj);
    }
    QueryCost other = (QueryCost) obj;

    // Two messages are equal only when all three fields and their unknown field sets match.
    boolean result = true;
    result = result
        && (getBillForQueryOp()
        == other.getBillForQueryOp());
    result = result && (getFetchOps()
        == other.getFetchOps());
    result = result && (getScanOps()
        == other.getScanOps());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number followed by its value, then the unknown fields,
    // so equal messages produce equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashBoolean(
        getBillForQueryOp());
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getFetchOps();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getScanOps();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each overload delegates to PARSER and so ends in the stream constructor; a malformed input
   * throws InvalidProtocolBufferException.
   */
  public static QueryCost
      parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryCost parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryCost parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryCost parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryCost parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryCost parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream variants go through the library helpers and declare IOException, so read errors
   * from the stream reach the caller as IOException.
   */
  public static QueryCost parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static QueryCost parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read one after another from the same stream.
   */
  public static QueryCost parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static QueryCost parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static QueryCost parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static QueryCost parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the branch that returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Only the prototype's non-default values reach the new builder, through mergeFrom.
   */
  public static Builder newBuilder(QueryCost prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent passed here is the one the builder's change notifications go to.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cloud.datastore.internal.QueryCost}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      QueryCostOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_QueryCost_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_QueryCost_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QueryCost.class, QueryCost.Builder.class);
    }

    // Construct using QueryCost.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (QueryCost
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets all three fields to their defaults after the superclass clears its own state.
     */
    @Override
    public Builder clear() {
      super.clear();
      billForQueryOp_ = false;

      fetchOps_ = 0;

      scanOps_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreInternalProto.internal_static_cloud_datastore_internal_QueryCost_descriptor;
    }

    @Override
    public QueryCost getDefaultInstanceForType() {
      return QueryCost.getDefaultInstance();
    }

    /**
     * Builder.isInitialized always returns true, so for this type build behaves like buildPartial
     * and does not throw.
     */
    @Override
    public QueryCost build() {
      QueryCost result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public QueryCost buildPartial() {
      // The private constructor takes the builder's unknown fields via the superclass. The three
      // primitives are then copied, so later builder changes do not affect the returned message.
      QueryCost result = new QueryCost(this);
      result.billForQueryOp_ = billForQueryOp_;
      result.fetchOps_ = fetchOps_;
      result.scanOps_ = scanOps_;
      onBuilt();
      return result;
    }
    /**
     * Only a QueryCost gets the field-wise merge; any other message goes through the superclass's
     * descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof QueryCost) {
        return mergeFrom((QueryCost)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(QueryCost other) {
      // Compares by identity with the shared default, which has no values to contribute.
      if (other == QueryCost.getDefaultInstance()) return this;
      // Only non-default values overwrite. Merging a message whose fetchOps is 0 leaves a
      // builder's fetchOps of 7 unchanged, so merging cannot clear a field back to its default.
      if (other.getBillForQueryOp() != false) {
        setBillForQueryOp(other.getBillForQueryOp());
      }
      if (other.getFetchOps() != 0) {
        setFetchOps(other.getFetchOps());
      }
      if (other.getScanOps() != 0) {
        setScanOps(other.getScanOps());
      }
      this.mergeUnknownFields(other.unknownFields);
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
      QueryCost parsedMessage = null;
      try {
        // Parses into a separate message first and then merges it, so values already in the
        // builder are overwritten only by non-default parsed values.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message is recovered here and merged in the finally block before the
        // exception propagates, so fields parsed before the error stay in the builder.
        parsedMessage = (QueryCost) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private boolean billForQueryOp_ ;
    /**
     * <pre>
     * if true, billing user account for query op costed below.
     * </pre>
     *
     * <code>bool bill_for_query_op = 3;</code>
     * @return The billForQueryOp.
     */
    @Override
    public boolean getBillForQueryOp() {
      return billForQueryOp_;
    }
    /**
     * <pre>
     * if true, billing user account for query op costed below.
     * </pre>
     *
     * <code>bool bill_for_query_op = 3;</code>
     * @param value The billForQueryOp to set.
     * @return This builder for chaining.
     */
    public Builder setBillForQueryOp(boolean value) {

      billForQueryOp_ = value;
      // Each setter and clearer calls onChanged so a parent builder, if any, learns of the change.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * if true, billing user account for query op costed below.
     * </pre>
     *
     * <code>bool bill_for_query_op = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBillForQueryOp() {

      billForQueryOp_ = false;
      onChanged();
      return this;
    }

    private int fetchOps_ ;
    /**
     * <pre>
     * Number of Fetch ops.
     * </pre>
     *
     * <code>int32 fetch_ops = 1;</code>
     * @return The fetchOps.
     */
    @Override
    public int getFetchOps() {
      return fetchOps_;
    }
    /**
     * <pre>
     * Number of Fetch ops.
     * </pre>
     *
     * <code>int32 fetch_ops = 1;</code>
     * @param value The fetchOps to set.
     * @return This builder for chaining.
     */
    public Builder setFetchOps(int value) {

      fetchOps_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Number of Fetch ops.
     * </pre>
     *
     * <code>int32 fetch_ops = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFetchOps() {

      fetchOps_ = 0;
      onChanged();
      return this;
    }

    private int scanOps_ ;
    /**
     * <pre>
     * Number of Scan ops.
     * </pre>
     *
     * <code>int32 scan_ops = 2;</code>
     * @return The scanOps.
     */
    @Override
    public int getScanOps() {
      return scanOps_;
    }
    /**
     * <pre>
     * Number of Scan ops.
     * </pre>
     *
     * <code>int32 scan_ops = 2;</code>
     * @param value The scanOps to set.
     * @return This builder for chaining.
     */
    public Builder setScanOps(int value) {

      scanOps_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Number of Scan ops.
     * </pre>
     *
     * <code>int32 scan_ops = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearScanOps() {

      scanOps_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Routes through the proto3 variant of setting unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

  }

  /**
   * Created once in the static block with all defaults and shared. toBuilder and mergeFrom
   * recognize it by identity.
   */
  private static final QueryCost DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QueryCost();
  }

  public static QueryCost getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser instance. parsePartialFrom builds through the stream constructor, and every
   * parseFrom and Builder.mergeFrom path uses it.
   */
  private static final Parser<QueryCost>
      PARSER = new AbstractParser<QueryCost>() {
    @Override
    public QueryCost parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new QueryCost(input, extensionRegistry);
    }
  };

  public static Parser<QueryCost> parser() {
    return PARSER;
  }

  @Override
  public Parser<QueryCost> getParserForType() {
    return PARSER;
  }

  @Override
  public QueryCost getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
