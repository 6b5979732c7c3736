/*
 * Holds an immutable protocol buffer message with a partition id, an int32 target id, a one-of
 * slot carrying either a Query or a GqlQuery, a byte-string resume token and a boolean flag,
 * together with a mutable Builder for it. Messages come either from the stream constructor, which
 * the shared PARSER runs for every parseFrom variant, or from Builder.buildPartial, which copies
 * the builder's fields into a fresh instance. Both classes store the one-of as an Object plus an
 * int case number (0 unset, 3 Query, 4 GqlQuery), and every one-of accessor checks that number
 * before casting. Serialization writes only fields that differ from their defaults, and fields the
 * parser does not recognise are skipped rather than kept.
 */
package com.google.datastore.v1beta3;

import com.google.protobuf.GeneratedMessage;

public  final class WatchTarget extends
    com.google.protobuf.GeneratedMessage implements
    WatchTargetOrBuilder {
  // Use WatchTarget.newBuilder() to construct.
  private WatchTarget(GeneratedMessage.Builder<?> builder) {
    // Only buildPartial calls this constructor; it then assigns every field of the new message
    // directly.
    super(builder);
  }
  /**
   * Sets each field to its protocol default; DEFAULT_INSTANCE and the stream constructor both
   * start from here, so any field absent from the input keeps this value.
   */
  private WatchTarget() {
    targetId_ = 0;
    resumeToken_ = com.google.protobuf.ByteString.EMPTY;
    once_ = false;
  }

  /**
   * Always reports an empty set: the stream constructor drops fields it does not recognise and the
   * Builder ignores unknown-field setters, so writeTo never emits unknown data.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Parses one message by reading tags until tag 0. Each tag is the field number shifted left
   * three bits plus the wire type: 10 is field 1 length-delimited (1<<3|2), 16 is field 2 varint
   * (2<<3|0), 26 and 34 are fields 3 and 4 length-delimited, 58 is field 7 (7<<3|2) and 64 is
   * field 8 (8<<3|0).
   */
  private WatchTarget(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Starts from the defaults so that fields missing from the input keep their default values.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false for an end-group tag, which ends this message; any other
            // unrecognised field is read past and dropped.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            com.google.datastore.v1beta3.PartitionId.Builder subBuilder = null;
            // A second field 1 in the input is merged into the earlier value rather than replacing
            // it: the old value becomes a builder and the newly read message is merged on top.
            if (partitionId_ != null) {
              subBuilder = partitionId_.toBuilder();
            }
            partitionId_ = input.readMessage(com.google.datastore.v1beta3.PartitionId.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(partitionId_);
              partitionId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 16: {

            targetId_ = input.readInt32();
            break;
          }
          case 26: {
            com.google.datastore.v1beta3.Query.Builder subBuilder = null;
            // Merges only when the one-of already holds a Query; a held GqlQuery is simply
            // replaced, so the last one-of member on the wire wins.
            if (queryTypeCase_ == 3) {
              subBuilder = ((com.google.datastore.v1beta3.Query) queryType_).toBuilder();
            }
            queryType_ =
                input.readMessage(com.google.datastore.v1beta3.Query.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.datastore.v1beta3.Query) queryType_);
              queryType_ = subBuilder.buildPartial();
            }
            // The case number is set after the value so that case and object always agree once
            // this branch finishes.
            queryTypeCase_ = 3;
            break;
          }
          case 34: {
            com.google.datastore.v1beta3.GqlQuery.Builder subBuilder = null;
            // Same merge rule as for Query: an earlier GqlQuery is merged into, while a held Query
            // is replaced.
            if (queryTypeCase_ == 4) {
              subBuilder = ((com.google.datastore.v1beta3.GqlQuery) queryType_).toBuilder();
            }
            queryType_ =
                input.readMessage(com.google.datastore.v1beta3.GqlQuery.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.datastore.v1beta3.GqlQuery) queryType_);
              queryType_ = subBuilder.buildPartial();
            }
            queryTypeCase_ = 4;
            break;
          }
          case 58: {

            // Scalars take the last occurrence; two field-7 entries leave only the second token.
            resumeToken_ = input.readBytes();
            break;
          }
          case 64: {

            once_ = input.readBool();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can still use
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped the same way so callers see one exception type carrying the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing succeeded or failed.
      this.makeExtensionsImmutable();
    }
  }
  /**
   * Static descriptor used for reflection; the Builder returns the same descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.datastore.v1beta3.DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchTarget_descriptor;
  }

  /**
   * Binds the reflection accessors to this class and its Builder on first use.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.datastore.v1beta3.DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchTarget_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.datastore.v1beta3.WatchTarget.class, com.google.datastore.v1beta3.WatchTarget.Builder.class);
  }

  /**
   * Holds 0 when neither one-of member is set, otherwise the field number (3 or 4) of the member
   * stored in queryType_; code casts queryType_ only after checking this value.
   */
  private int queryTypeCase_ = 0;
  private java.lang.Object queryType_;
  /**
   * Maps one-of case numbers to names; the numbers equal the member field numbers, with 0 for
   * unset.
   */
  public enum QueryTypeCase implements com.google.protobuf.Internal.EnumLite {
    QUERY(3),
    GQL_QUERY(4),
    QUERYTYPE_NOT_SET(0);
    private final int value;
    private QueryTypeCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0, 3 or 4; queryTypeCase_ is only ever given those
     * values, so getQueryTypeCase never returns null.
     */
    public static QueryTypeCase forNumber(int value) {
      switch (value) {
        case 3: return QUERY;
        case 4: return GQL_QUERY;
        case 0: return QUERYTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public QueryTypeCase
  getQueryTypeCase() {
    return QueryTypeCase.forNumber(
        queryTypeCase_);
  }

  public static final int PARTITION_ID_FIELD_NUMBER = 1;
  /**
   * Null means absent; hasPartitionId tests this, while getPartitionId substitutes the default
   * instance so callers never receive null.
   */
  private com.google.datastore.v1beta3.PartitionId partitionId_;
  public boolean hasPartitionId() {
    return partitionId_ != null;
  }
  public com.google.datastore.v1beta3.PartitionId getPartitionId() {
    return partitionId_ == null ? com.google.datastore.v1beta3.PartitionId.getDefaultInstance() : partitionId_;
  }
  /**
   * Returns the message itself, which is enough because the message cannot change.
   */
  public com.google.datastore.v1beta3.PartitionIdOrBuilder getPartitionIdOrBuilder() {
    return getPartitionId();
  }

  public static final int TARGET_ID_FIELD_NUMBER = 2;
  /**
   * Has no presence bit: 0 means unset and writeTo omits it.
   */
  private int targetId_;
  public int getTargetId() {
    return targetId_;
  }

  public static final int QUERY_FIELD_NUMBER = 3;
  /**
   * Returns the default Query, not null, when the one-of holds a GqlQuery or nothing; hasQuery
   * tells these cases apart.
   */
  public com.google.datastore.v1beta3.Query getQuery() {
    if (queryTypeCase_ == 3) {
       return (com.google.datastore.v1beta3.Query) queryType_;
    }
    return com.google.datastore.v1beta3.Query.getDefaultInstance();
  }
  public com.google.datastore.v1beta3.QueryOrBuilder getQueryOrBuilder() {
    if (queryTypeCase_ == 3) {
       return (com.google.datastore.v1beta3.Query) queryType_;
    }
    return com.google.datastore.v1beta3.Query.getDefaultInstance();
  }
  public boolean hasQuery() {
    return queryTypeCase_ == 3;
  }

  public static final int GQL_QUERY_FIELD_NUMBER = 4;
  /**
   * Returns the default GqlQuery unless the case is 4.
   */
  public com.google.datastore.v1beta3.GqlQuery getGqlQuery() {
    if (queryTypeCase_ == 4) {
       return (com.google.datastore.v1beta3.GqlQuery) queryType_;
    }
    return com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
  }
  public com.google.datastore.v1beta3.GqlQueryOrBuilder getGqlQueryOrBuilder() {
    if (queryTypeCase_ == 4) {
       return (com.google.datastore.v1beta3.GqlQuery) queryType_;
    }
    return com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
  }
  public boolean hasGqlQuery() {
    return queryTypeCase_ == 4;
  }

  public static final int RESUME_TOKEN_FIELD_NUMBER = 7;
  /**
   * Never null: it starts as EMPTY and the Builder rejects null tokens, which lets writeTo call
   * isEmpty directly.
   */
  private com.google.protobuf.ByteString resumeToken_;
  public com.google.protobuf.ByteString getResumeToken() {
    return resumeToken_;
  }

  public static final int ONCE_FIELD_NUMBER = 8;
  /**
   * False is the default and is not written.
   */
  private boolean once_;
  public boolean getOnce() {
    return once_;
  }

  /**
   * -1 means not yet computed; no field here is required, so the first call stores 1 and every
   * call returns true.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;

    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, skipping any field at its default (null
   * message, 0, empty bytes, false), so the default instance serializes to zero bytes; targetId 5
   * alone becomes the two bytes 0x10 0x05.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (partitionId_ != null) {
      output.writeMessage(1, getPartitionId());
    }
    if (targetId_ != 0) {
      output.writeInt32(2, targetId_);
    }
    // At most one of these two branches runs, since the case holds a single value.
    if (queryTypeCase_ == 3) {
      output.writeMessage(3, (com.google.datastore.v1beta3.Query) queryType_);
    }
    if (queryTypeCase_ == 4) {
      output.writeMessage(4, (com.google.datastore.v1beta3.GqlQuery) queryType_);
    }
    if (!resumeToken_.isEmpty()) {
      output.writeBytes(7, resumeToken_);
    }
    if (once_ != false) {
      output.writeBool(8, once_);
    }
  }

  /**
   * Caches the size in memoizedSize, with -1 meaning not yet computed; the cache holds because the
   * message never changes after construction.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the embedded message's bytes.
    if (partitionId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPartitionId());
    }
    // targetId 5 costs 2 bytes (tag plus one varint byte); a negative targetId costs 11, because
    // int32 varints are sign-extended to 64 bits and take 10 bytes.
    if (targetId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, targetId_);
    }
    if (queryTypeCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.datastore.v1beta3.Query) queryType_);
    }
    if (queryTypeCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.datastore.v1beta3.GqlQuery) queryType_);
    }
    // The token's size includes its tag and length prefix, and is skipped entirely when empty,
    // mirroring writeTo.
    if (!resumeToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, resumeToken_);
    }
    if (once_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, once_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares every field, including whether the partition id is present, but leaves unknown fields
   * out of the comparison.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.google.datastore.v1beta3.WatchTarget)) {
      // Objects of any other type fall back to the superclass comparison.
      return super.equals(obj);
    }
    com.google.datastore.v1beta3.WatchTarget other = (com.google.datastore.v1beta3.WatchTarget) obj;

    boolean result = true;
    // Presence is compared first, so an absent partition id differs from one explicitly set to the
    // default instance.
    result = result && (hasPartitionId() == other.hasPartitionId());
    if (hasPartitionId()) {
      result = result && getPartitionId()
          .equals(other.getPartitionId());
    }
    result = result && (getTargetId()
        == other.getTargetId());
    result = result && getResumeToken()
        .equals(other.getResumeToken());
    result = result && (getOnce()
        == other.getOnce());
    // The case is compared before the contents, so a Query and a GqlQuery never compare equal even
    // when both are defaults.
    result = result && getQueryTypeCase().equals(
        other.getQueryTypeCase());
    // Past this point the two cases match, so switching on this message's case also covers the
    // other's.
    if (!result) return false;
    switch (queryTypeCase_) {
      case 3:
        result = result && getQuery()
            .equals(other.getQuery());
        break;
      case 4:
        result = result && getGqlQuery()
            .equals(other.getGqlQuery());
        break;
      case 0:
      default:
    }
    return result;
  }

  /**
   * Caches the hash in memoizedHashCode with 0 meaning not computed, so a message whose hash
   * really comes out as 0 is recomputed on each call.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number with 37 and its value with 53, so equal values in
    // different fields hash differently; targetId 5 applies h = 37*h + 2, then h = 53*h + 5.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // The partition id takes part only when present, matching how equals treats it.
    if (hasPartitionId()) {
      hash = (37 * hash) + PARTITION_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPartitionId().hashCode();
    }
    hash = (37 * hash) + TARGET_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTargetId();
    hash = (37 * hash) + RESUME_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getResumeToken().hashCode();
    hash = (37 * hash) + ONCE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getOnce());
    // Only the held one-of member is hashed, under its own field number 3 or 4, matching equals.
    switch (queryTypeCase_) {
      case 3:
        hash = (37 * hash) + QUERY_FIELD_NUMBER;
        hash = (53 * hash) + getQuery().hashCode();
        break;
      case 4:
        hash = (37 * hash) + GQL_QUERY_FIELD_NUMBER;
        hash = (53 * hash) + getGqlQuery().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse variant delegates to PARSER, which runs the stream constructor; the ByteString and
   * byte[] forms report only InvalidProtocolBufferException.
   */
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException lets plain I/O errors from the stream surface as IOException rather than
   * wrapped.
   */
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read in turn from one stream.
   */
  public static com.google.datastore.v1beta3.WatchTarget parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.google.datastore.v1beta3.WatchTarget parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public com.google.datastore.v1beta3.WatchTarget.Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder gives an empty builder without performing any merge.
   */
  public static com.google.datastore.v1beta3.WatchTarget.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Because merging copies only non-default fields, the new builder matches prototype's field
   * values.
   */
  public static com.google.datastore.v1beta3.WatchTarget.Builder newBuilder(com.google.datastore.v1beta3.WatchTarget prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a fresh builder directly, since merging it would change nothing; any
   * other message is merged into a new Builder field by field.
   */
  public com.google.datastore.v1beta3.WatchTarget.Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new com.google.datastore.v1beta3.WatchTarget.Builder() : new com.google.datastore.v1beta3.WatchTarget.Builder().mergeFrom(this);
  }

  /**
   * The parent passed here is the enclosing builder that this builder reports its changes to.
   */
  @java.lang.Override
  protected com.google.datastore.v1beta3.WatchTarget.Builder newBuilderForType(
      BuilderParent parent) {
    com.google.datastore.v1beta3.WatchTarget.Builder builder = new com.google.datastore.v1beta3.WatchTarget.Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart with the same fields. The partition id lives either in partitionId_ or,
   * after getPartitionIdBuilder, inside partitionIdBuilder_, never both; the one-of members work
   * the same way with queryBuilder_ and gqlQueryBuilder_. Setters call onChanged so a parent
   * builder learns of edits.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<
      com.google.datastore.v1beta3.WatchTarget.Builder> implements
      com.google.datastore.v1beta3.WatchTargetOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.datastore.v1beta3.DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchTarget_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.datastore.v1beta3.DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchTarget_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.datastore.v1beta3.WatchTarget.class, com.google.datastore.v1beta3.WatchTarget.Builder.class);
    }

    // Construct using com.google.datastore.v1beta3.WatchTarget.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults as the private message constructor and drops any
     * nested partition builder.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder clear() {
      super.clear();
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }
      targetId_ = 0;

      resumeToken_ = com.google.protobuf.ByteString.EMPTY;

      once_ = false;

      // Setting the case to 0 hides any Query or GqlQuery field builder, because every one-of
      // accessor and buildPartial check the case first.
      queryTypeCase_ = 0;
      queryType_ = null;
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.datastore.v1beta3.DatastoreWatcherProto.internal_static_google_datastore_v1beta3_WatchTarget_descriptor;
    }

    public com.google.datastore.v1beta3.WatchTarget getDefaultInstanceForType() {
      return com.google.datastore.v1beta3.WatchTarget.getDefaultInstance();
    }

    /**
     * Throws only when result.isInitialized is false, which never happens for this message, so
     * build returns the same thing as buildPartial.
     */
    public com.google.datastore.v1beta3.WatchTarget build() {
      com.google.datastore.v1beta3.WatchTarget result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message, turning nested field builders into messages at this
     * point.
     */
    public com.google.datastore.v1beta3.WatchTarget buildPartial() {
      com.google.datastore.v1beta3.WatchTarget result = new com.google.datastore.v1beta3.WatchTarget(this);
      if (partitionIdBuilder_ == null) {
        result.partitionId_ = partitionId_;
      } else {
        result.partitionId_ = partitionIdBuilder_.build();
      }
      result.targetId_ = targetId_;
      // Only the held one-of member is copied, taken from its field builder when one exists; the
      // case number is copied at the end along with the scalars.
      if (queryTypeCase_ == 3) {
        if (queryBuilder_ == null) {
          result.queryType_ = queryType_;
        } else {
          result.queryType_ = queryBuilder_.build();
        }
      }
      if (queryTypeCase_ == 4) {
        if (gqlQueryBuilder_ == null) {
          result.queryType_ = queryType_;
        } else {
          result.queryType_ = gqlQueryBuilder_.build();
        }
      }
      result.resumeToken_ = resumeToken_;
      result.once_ = once_;
      result.queryTypeCase_ = queryTypeCase_;
      onBuilt();
      return result;
    }

    /**
     * Another WatchTarget uses the typed merge below; any other message goes through the
     * superclass's reflection-based merge.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.google.datastore.v1beta3.WatchTarget) {
        return mergeFrom((com.google.datastore.v1beta3.WatchTarget)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields that differ from their defaults, so merging a message with targetId 0
     * leaves this builder's targetId unchanged; message fields are merged recursively.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergeFrom(com.google.datastore.v1beta3.WatchTarget other) {
      // The default instance is detected by identity and has nothing to merge.
      if (other == com.google.datastore.v1beta3.WatchTarget.getDefaultInstance()) return this;
      if (other.hasPartitionId()) {
        mergePartitionId(other.getPartitionId());
      }
      if (other.getTargetId() != 0) {
        setTargetId(other.getTargetId());
      }
      if (other.getResumeToken() != com.google.protobuf.ByteString.EMPTY) {
        setResumeToken(other.getResumeToken());
      }
      if (other.getOnce() != false) {
        setOnce(other.getOnce());
      }
      // A Query in other replaces a GqlQuery held here and vice versa, because mergeQuery and
      // mergeGqlQuery always set the case.
      switch (other.getQueryTypeCase()) {
        case QUERY: {
          mergeQuery(other.getQuery());
          break;
        }
        case GQL_QUERY: {
          mergeGqlQuery(other.getGqlQuery());
          break;
        }
        case QUERYTYPE_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in; on a parse error the fields read before the failure
     * are still merged by the finally block before the exception is rethrown.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.datastore.v1beta3.WatchTarget parsedMessage = null;
      try {
        parsedMessage = (com.google.datastore.v1beta3.WatchTarget) com.google.datastore.v1beta3.WatchTarget.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.datastore.v1beta3.WatchTarget) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the parse error wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder keeps its own case number with the same meaning as the message's.
     */
    private int queryTypeCase_ = 0;
    private java.lang.Object queryType_;
    public QueryTypeCase
        getQueryTypeCase() {
      return QueryTypeCase.forNumber(
          queryTypeCase_);
    }

    /**
     * Unsets whichever member is held; existing field builders stay but are hidden because every
     * accessor checks the case.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder clearQueryType() {
      queryTypeCase_ = 0;
      queryType_ = null;
      onChanged();
      return this;
    }

    /**
     * Null until a value is set; it is moved into partitionIdBuilder_ once a field builder is
     * created.
     */
    private com.google.datastore.v1beta3.PartitionId partitionId_ = null;
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.PartitionId, com.google.datastore.v1beta3.PartitionId.Builder, com.google.datastore.v1beta3.PartitionIdOrBuilder> partitionIdBuilder_;
    public boolean hasPartitionId() {
      // True as soon as the field builder exists, even if it still holds only the default, until
      // clearPartitionId drops it.
      return partitionIdBuilder_ != null || partitionId_ != null;
    }
    public com.google.datastore.v1beta3.PartitionId getPartitionId() {
      if (partitionIdBuilder_ == null) {
        return partitionId_ == null ? com.google.datastore.v1beta3.PartitionId.getDefaultInstance() : partitionId_;
      } else {
        return partitionIdBuilder_.getMessage();
      }
    }
    /**
     * Null is rejected only on the path without a field builder; otherwise the value is handed to
     * the field builder.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setPartitionId(com.google.datastore.v1beta3.PartitionId value) {
      if (partitionIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        partitionId_ = value;
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * builderForValue is built at call time, so later edits to it are not seen here.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setPartitionId(
        com.google.datastore.v1beta3.PartitionId.Builder builderForValue) {
      if (partitionIdBuilder_ == null) {
        partitionId_ = builderForValue.build();
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges value field by field into an existing partition id, or stores value as is when none
     * is set.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergePartitionId(com.google.datastore.v1beta3.PartitionId value) {
      if (partitionIdBuilder_ == null) {
        if (partitionId_ != null) {
          partitionId_ =
            com.google.datastore.v1beta3.PartitionId.newBuilder(partitionId_).mergeFrom(value).buildPartial();
        } else {
          partitionId_ = value;
        }
        onChanged();
      } else {
        partitionIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Dropping the field builder detaches any builder earlier returned by getPartitionIdBuilder
     * from this one.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder clearPartitionId() {
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
        onChanged();
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }

      return this;
    }
    /**
     * Creates the field builder on first use, which makes hasPartitionId true even if nothing is
     * then set on the returned builder.
     */
    public com.google.datastore.v1beta3.PartitionId.Builder getPartitionIdBuilder() {

      onChanged();
      return getPartitionIdFieldBuilder().getBuilder();
    }
    public com.google.datastore.v1beta3.PartitionIdOrBuilder getPartitionIdOrBuilder() {
      if (partitionIdBuilder_ != null) {
        return partitionIdBuilder_.getMessageOrBuilder();
      } else {
        return partitionId_ == null ?
            com.google.datastore.v1beta3.PartitionId.getDefaultInstance() : partitionId_;
      }
    }
    /**
     * Seeds the field builder with the current value, or the default when absent, then nulls
     * partitionId_ so the value lives only in the field builder from here on.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.PartitionId, com.google.datastore.v1beta3.PartitionId.Builder, com.google.datastore.v1beta3.PartitionIdOrBuilder> 
        getPartitionIdFieldBuilder() {
      if (partitionIdBuilder_ == null) {
        partitionIdBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1beta3.PartitionId, com.google.datastore.v1beta3.PartitionId.Builder, com.google.datastore.v1beta3.PartitionIdOrBuilder>(
                getPartitionId(),
                getParentForChildren(),
                isClean());
        partitionId_ = null;
      }
      return partitionIdBuilder_;
    }

    private int targetId_ ;
    public int getTargetId() {
      return targetId_;
    }
    /**
     * Any int is accepted; 0 is indistinguishable from unset and is not serialized.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setTargetId(int value) {
      
      targetId_ = value;
      onChanged();
      return this;
    }
    public com.google.datastore.v1beta3.WatchTarget.Builder clearTargetId() {
      
      targetId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getQueryFieldBuilder; while it exists and the case is 3, it holds the
     * Query instead of queryType_.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.Query, com.google.datastore.v1beta3.Query.Builder, com.google.datastore.v1beta3.QueryOrBuilder> queryBuilder_;
    public boolean hasQuery() {
      return queryTypeCase_ == 3;
    }
    /**
     * Returns the default Query whenever the case is not 3, whether or not a field builder exists.
     */
    public com.google.datastore.v1beta3.Query getQuery() {
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3) {
          return (com.google.datastore.v1beta3.Query) queryType_;
        }
        return com.google.datastore.v1beta3.Query.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 3) {
          return queryBuilder_.getMessage();
        }
        return com.google.datastore.v1beta3.Query.getDefaultInstance();
      }
    }
    /**
     * Setting the case to 3 after storing replaces any GqlQuery held in the one-of.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setQuery(com.google.datastore.v1beta3.Query value) {
      if (queryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        queryType_ = value;
        onChanged();
      } else {
        queryBuilder_.setMessage(value);
      }
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * builderForValue is built now; later edits to it do not reach this builder.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setQuery(
        com.google.datastore.v1beta3.Query.Builder builderForValue) {
      if (queryBuilder_ == null) {
        queryType_ = builderForValue.build();
        onChanged();
      } else {
        queryBuilder_.setMessage(builderForValue.build());
      }
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * Merges value into an already held non-default Query; when the one-of is unset, holds a
     * GqlQuery or holds the default Query, value replaces it. With a GqlQuery held, mergeQuery(q)
     * leaves exactly q under case 3.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergeQuery(com.google.datastore.v1beta3.Query value) {
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3 &&
            queryType_ != com.google.datastore.v1beta3.Query.getDefaultInstance()) {
          queryType_ = com.google.datastore.v1beta3.Query.newBuilder((com.google.datastore.v1beta3.Query) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
        if (queryTypeCase_ == 3) {
          queryBuilder_.mergeFrom(value);
        } else {
          queryBuilder_.setMessage(value);
        }
      }
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * Leaves the one-of untouched if it holds a GqlQuery; the Query field builder, when present,
     * is cleared in every case.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder clearQuery() {
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3) {
          queryTypeCase_ = 0;
          queryType_ = null;
          onChanged();
        }
      } else {
        if (queryTypeCase_ == 3) {
          queryTypeCase_ = 0;
          queryType_ = null;
        }
        queryBuilder_.clear();
      }
      return this;
    }
    /**
     * Switches the one-of to Query, discarding a held GqlQuery, and returns a builder whose edits
     * show up in this builder.
     */
    public com.google.datastore.v1beta3.Query.Builder getQueryBuilder() {
      return getQueryFieldBuilder().getBuilder();
    }
    /**
     * Reads from the field builder only when it exists and the case is 3; otherwise falls back to
     * queryType_ or the default.
     */
    public com.google.datastore.v1beta3.QueryOrBuilder getQueryOrBuilder() {
      if ((queryTypeCase_ == 3) && (queryBuilder_ != null)) {
        return queryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 3) {
          return (com.google.datastore.v1beta3.Query) queryType_;
        }
        return com.google.datastore.v1beta3.Query.getDefaultInstance();
      }
    }
    /**
     * If the case was not 3, seeds the field builder with the default Query so a held GqlQuery is
     * dropped; queryType_ is then nulled because the value now lives in the field builder, and the
     * case is forced to 3 on every call.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.Query, com.google.datastore.v1beta3.Query.Builder, com.google.datastore.v1beta3.QueryOrBuilder> 
        getQueryFieldBuilder() {
      if (queryBuilder_ == null) {
        if (!(queryTypeCase_ == 3)) {
          queryType_ = com.google.datastore.v1beta3.Query.getDefaultInstance();
        }
        queryBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1beta3.Query, com.google.datastore.v1beta3.Query.Builder, com.google.datastore.v1beta3.QueryOrBuilder>(
                (com.google.datastore.v1beta3.Query) queryType_,
                getParentForChildren(),
                isClean());
        queryType_ = null;
      }
      queryTypeCase_ = 3;
      onChanged();;
      return queryBuilder_;
    }

    /**
     * Mirrors queryBuilder_ for the GqlQuery member under case 4.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.GqlQuery, com.google.datastore.v1beta3.GqlQuery.Builder, com.google.datastore.v1beta3.GqlQueryOrBuilder> gqlQueryBuilder_;
    public boolean hasGqlQuery() {
      return queryTypeCase_ == 4;
    }
    public com.google.datastore.v1beta3.GqlQuery getGqlQuery() {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 4) {
          return (com.google.datastore.v1beta3.GqlQuery) queryType_;
        }
        return com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 4) {
          return gqlQueryBuilder_.getMessage();
        }
        return com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
      }
    }
    /**
     * Setting the case to 4 replaces any Query held in the one-of.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setGqlQuery(com.google.datastore.v1beta3.GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        queryType_ = value;
        onChanged();
      } else {
        gqlQueryBuilder_.setMessage(value);
      }
      queryTypeCase_ = 4;
      return this;
    }
    public com.google.datastore.v1beta3.WatchTarget.Builder setGqlQuery(
        com.google.datastore.v1beta3.GqlQuery.Builder builderForValue) {
      if (gqlQueryBuilder_ == null) {
        queryType_ = builderForValue.build();
        onChanged();
      } else {
        gqlQueryBuilder_.setMessage(builderForValue.build());
      }
      queryTypeCase_ = 4;
      return this;
    }
    /**
     * Same merge rules as mergeQuery under case 4: merges into a held non-default GqlQuery,
     * otherwise replaces whatever the one-of held.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder mergeGqlQuery(com.google.datastore.v1beta3.GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 4 &&
            queryType_ != com.google.datastore.v1beta3.GqlQuery.getDefaultInstance()) {
          queryType_ = com.google.datastore.v1beta3.GqlQuery.newBuilder((com.google.datastore.v1beta3.GqlQuery) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
        if (queryTypeCase_ == 4) {
          gqlQueryBuilder_.mergeFrom(value);
        } else {
          gqlQueryBuilder_.setMessage(value);
        }
      }
      queryTypeCase_ = 4;
      return this;
    }
    /**
     * Leaves the one-of untouched if it holds a Query; the GqlQuery field builder, when present,
     * is always cleared.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder clearGqlQuery() {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 4) {
          queryTypeCase_ = 0;
          queryType_ = null;
          onChanged();
        }
      } else {
        if (queryTypeCase_ == 4) {
          queryTypeCase_ = 0;
          queryType_ = null;
        }
        gqlQueryBuilder_.clear();
      }
      return this;
    }
    /**
     * Switches the one-of to GqlQuery, discarding a held Query.
     */
    public com.google.datastore.v1beta3.GqlQuery.Builder getGqlQueryBuilder() {
      return getGqlQueryFieldBuilder().getBuilder();
    }
    public com.google.datastore.v1beta3.GqlQueryOrBuilder getGqlQueryOrBuilder() {
      if ((queryTypeCase_ == 4) && (gqlQueryBuilder_ != null)) {
        return gqlQueryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 4) {
          return (com.google.datastore.v1beta3.GqlQuery) queryType_;
        }
        return com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
      }
    }
    /**
     * Seeds with the default GqlQuery when the case was not 4, moves the value into the field
     * builder and forces the case to 4.
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.google.datastore.v1beta3.GqlQuery, com.google.datastore.v1beta3.GqlQuery.Builder, com.google.datastore.v1beta3.GqlQueryOrBuilder> 
        getGqlQueryFieldBuilder() {
      if (gqlQueryBuilder_ == null) {
        if (!(queryTypeCase_ == 4)) {
          queryType_ = com.google.datastore.v1beta3.GqlQuery.getDefaultInstance();
        }
        gqlQueryBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.google.datastore.v1beta3.GqlQuery, com.google.datastore.v1beta3.GqlQuery.Builder, com.google.datastore.v1beta3.GqlQueryOrBuilder>(
                (com.google.datastore.v1beta3.GqlQuery) queryType_,
                getParentForChildren(),
                isClean());
        queryType_ = null;
      }
      queryTypeCase_ = 4;
      onChanged();;
      return gqlQueryBuilder_;
    }

    /**
     * Starts as EMPTY, matching the message default, so an untouched builder writes no token.
     */
    private com.google.protobuf.ByteString resumeToken_ = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString getResumeToken() {
      return resumeToken_;
    }
    /**
     * Rejecting null keeps the token non-null in every built message.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setResumeToken(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      resumeToken_ = value;
      onChanged();
      return this;
    }
    public com.google.datastore.v1beta3.WatchTarget.Builder clearResumeToken() {
      
      // The default instance's token is EMPTY, set by the private message constructor.
      resumeToken_ = getDefaultInstance().getResumeToken();
      onChanged();
      return this;
    }

    private boolean once_ ;
    public boolean getOnce() {
      return once_;
    }
    /**
     * Only true is serialized; false is the default.
     */
    public com.google.datastore.v1beta3.WatchTarget.Builder setOnce(boolean value) {
      
      once_ = value;
      onChanged();
      return this;
    }
    public com.google.datastore.v1beta3.WatchTarget.Builder clearOnce() {
      
      once_ = false;
      onChanged();
      return this;
    }
    /**
     * Ignores the given set and returns this, so unknown fields never reach a built message,
     * matching the message's empty getUnknownFields.
     */
    public final com.google.datastore.v1beta3.WatchTarget.Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignores its argument for the same reason.
     */
    public final com.google.datastore.v1beta3.WatchTarget.Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared all-default message built once in the static initializer; newBuilder, toBuilder and
   * mergeFrom compare against it by identity.
   */
  private static final com.google.datastore.v1beta3.WatchTarget DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.datastore.v1beta3.WatchTarget();
  }

  public static com.google.datastore.v1beta3.WatchTarget getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom variant and Builder.mergeFrom go through parsePartialFrom, which runs the
   * stream constructor.
   */
  private static final com.google.protobuf.Parser<WatchTarget>
      PARSER = new com.google.protobuf.AbstractParser<WatchTarget>() {
    public WatchTarget parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new WatchTarget(input, extensionRegistry);
    }
  };

  /**
   * Lets other code parse this type, such as messages that embed it through readMessage.
   */
  public static com.google.protobuf.Parser<WatchTarget> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<WatchTarget> getParserForType() {
    return PARSER;
  }

  public com.google.datastore.v1beta3.WatchTarget getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
