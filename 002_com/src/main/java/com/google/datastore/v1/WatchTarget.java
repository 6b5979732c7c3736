/*
 * Holds one watch target as an immutable protocol buffer message: an optional partition id, an
 * integer target id, either a structured query or a GQL query, a resume token of raw bytes and a
 * once flag. Bytes are read by the private stream constructor, which the static PARSER wraps and
 * which every parseFrom overload reaches. writeTo and getSerializedSize emit the same fields in
 * field-number order, skipping values still at their defaults. The two query fields share one
 * slot, queryType_, whose meaning is set by queryTypeCase_, so selecting one replaces the other.
 * The nested Builder gathers changes in plain fields or in lazily created nested builders, and
 * buildPartial copies them into a new message.
 */
package com.google.datastore.v1;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.v1.WatchTarget}
 */
public final class WatchTarget extends GeneratedMessage implements WatchTargetOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use WatchTarget.newBuilder() to construct.
  private WatchTarget(GeneratedMessage.Builder<?> builder) {
    // Takes no field values from the builder; buildPartial assigns each field on the new message
    // after this call.
    super(builder);
  }

  /**
   * Sets the default state used by DEFAULT_INSTANCE and as the start of the parsing constructor:
   * id 0, empty token, once false, no partition id and no query case.
   */
  private WatchTarget() {
    targetId_ = 0;
    resumeToken_ = ByteString.EMPTY;
    once_ = false;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Unknown fields are not kept: the parser skips them, and this always answers with the shared
    // empty set.
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until end of input or an end-group tag and dispatches on the whole tag, which is
   * the field number shifted left three bits plus the wire type; for example tag 26 is 3 << 3 | 2,
   * field 3 as a length-delimited message.
   */
  private WatchTarget(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();

    int mutableBitField0 = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1, wire type 2. If the partition id appears more than once, the later
          // copy is merged into the earlier one rather than replacing it, as the protobuf format
          // requires for message fields.
          case 10:
            {
              PartitionId.Builder subBuilder = null;
              if (partitionId_ != null) {
                subBuilder = partitionId_.toBuilder();
              }
              partitionId_ = input.readMessage(PartitionId.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(partitionId_);
                partitionId_ = subBuilder.buildPartial();
              }

              break;
            }
          // Tag 16 is field 2 as a varint; a repeated occurrence simply overwrites the earlier
          // value.
          case 16:
            {
              targetId_ = input.readInt32();
              break;
            }
          // Tag 26 is field 3. An earlier value is merged with the new one only when the oneof
          // already holds a query; if it held a GQL query, that value is dropped and the case
          // becomes 3.
          case 26:
            {
              Query.Builder subBuilder = null;
              if (queryTypeCase_ == 3) {
                subBuilder = ((Query) queryType_).toBuilder();
              }
              queryType_ = input.readMessage(Query.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Query) queryType_);
                queryType_ = subBuilder.buildPartial();
              }
              queryTypeCase_ = 3;
              break;
            }
          // Tag 34 is field 4, with the same merge-or-replace rule as the query branch but for
          // case 4.
          case 34:
            {
              GqlQuery.Builder subBuilder = null;
              if (queryTypeCase_ == 4) {
                subBuilder = ((GqlQuery) queryType_).toBuilder();
              }
              queryType_ = input.readMessage(GqlQuery.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((GqlQuery) queryType_);
                queryType_ = subBuilder.buildPartial();
              }
              queryTypeCase_ = 4;
              break;
            }
          // Tag 58 is field 7, wire type 2; the last occurrence wins.
          case 58:
            {
              resumeToken_ = input.readBytes();
              break;
            }
          // Tag 64 is field 8 as a varint.
          case 64:
            {
              once_ = input.readBool();
              break;
            }
          // Any other tag is skipped and its data lost; skipField returns false for an end-group
          // tag, which stops parsing this message.
          default:
            {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so callers such as Builder.mergeFrom can still use the
      // partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so the constructor throws only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DatastoreWatcherProto
        .internal_static_google_datastore_v1_WatchTarget_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return DatastoreWatcherProto
        .internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WatchTarget.class, WatchTarget.Builder.class);
  }

  /**
   * Which oneof member is held: 0 none, 3 query, 4 GQL query. queryType_ holds that member's
   * value, is cast on read, and means nothing for other cases.
   */
  private int queryTypeCase_ = 0;
  private Object queryType_;

  /**
   * Maps oneof case numbers to constants; the numbers are the field numbers of the two members.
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
     * Returns null for a number that is no case; the shown code stores only 0, 3 or 4 in
     * queryTypeCase_, so getQueryTypeCase never yields null here.
     */
    public static QueryTypeCase forNumber(int value) {
      switch (value) {
        case 3:
          return QUERY;
        case 4:
          return GQL_QUERY;
        case 0:
          return QUERYTYPE_NOT_SET;
        default:
          return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public QueryTypeCase getQueryTypeCase() {
    return QueryTypeCase.forNumber(queryTypeCase_);
  }

  public static final int PARTITION_ID_FIELD_NUMBER = 1;
  private PartitionId partitionId_;

  /**
   * Presence is tracked by null, so a partition id set to an empty message still counts as
   * present.
   */
  @Override
  public boolean hasPartitionId() {
    return partitionId_ != null;
  }

  @Override
  public PartitionId getPartitionId() {
    // Never returns null: an absent partition id reads as the default instance.
    return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
  }

  @Override
  public PartitionIdOrBuilder getPartitionIdOrBuilder() {
    return getPartitionId();
  }

  public static final int TARGET_ID_FIELD_NUMBER = 2;
  private int targetId_;

  @Override
  public int getTargetId() {
    return targetId_;
  }

  public static final int QUERY_FIELD_NUMBER = 3;

  /**
   * Returns the default Query, not null, when the oneof holds the GQL query or nothing.
   */
  @Override
  public Query getQuery() {
    if (queryTypeCase_ == 3) {
      return (Query) queryType_;
    }
    return Query.getDefaultInstance();
  }
  public boolean hasQuery() {
    return queryTypeCase_ == 3;
  }

  @Override
  public QueryOrBuilder getQueryOrBuilder() {
    if (queryTypeCase_ == 3) {
      return (Query) queryType_;
    }
    return Query.getDefaultInstance();
  }

  public static final int GQL_QUERY_FIELD_NUMBER = 4;

  /**
   * Counterpart of getQuery for case 4.
   */
  @Override
  public GqlQuery getGqlQuery() {
    if (queryTypeCase_ == 4) {
      return (GqlQuery) queryType_;
    }
    return GqlQuery.getDefaultInstance();
  }
  public boolean hasGqlQuery() {
    return queryTypeCase_ == 4;
  }

  @Override
  public GqlQueryOrBuilder getGqlQueryOrBuilder() {
    if (queryTypeCase_ == 4) {
      return (GqlQuery) queryType_;
    }
    return GqlQuery.getDefaultInstance();
  }

  public static final int RESUME_TOKEN_FIELD_NUMBER = 7;
  private ByteString resumeToken_;

  @Override
  public ByteString getResumeToken() {
    return resumeToken_;
  }

  public static final int ONCE_FIELD_NUMBER = 8;
  private boolean once_;

  @Override
  public boolean getOnce() {
    return once_;
  }

  /**
   * Cache for isInitialized: -1 not computed, 1 true, 0 false. With no required fields the check
   * always settles on 1.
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

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (partitionId_ != null) {
      output.writeMessage(1, getPartitionId());
    }
    if (targetId_ != 0) {
      output.writeInt32(2, targetId_);
    }
    if (queryTypeCase_ == 3) {
      output.writeMessage(3, (Query) queryType_);
    }
    if (queryTypeCase_ == 4) {
      output.writeMessage(4, (GqlQuery) queryType_);
    }
    if (!resumeToken_.isEmpty()) {
      output.writeBytes(7, resumeToken_);
    }
    if (once_ != false) {
      output.writeBool(8, once_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (partitionId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getPartitionId());
    }
    if (targetId_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, targetId_);
    }
    if (queryTypeCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (Query) queryType_);
    }
    if (queryTypeCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (GqlQuery) queryType_);
    }
    if (!resumeToken_.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(7, resumeToken_);
    }
    if (once_ != false) {
      size += CodedOutputStream.computeBoolSize(8, once_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WatchTarget)) {
      return super.equals(obj);
    }
    WatchTarget other = (WatchTarget) obj;

    boolean result = true;
    result = result && (hasPartitionId() == other.hasPartitionId());
    if (hasPartitionId()) {
      result = result && getPartitionId().equals(other.getPartitionId());
    }
    result = result && (getTargetId() == other.getTargetId());
    result = result && getResumeToken().equals(other.getResumeToken());
    result = result && (getOnce() == other.getOnce());
    result = result && getQueryTypeCase().equals(other.getQueryTypeCase());
    if (!result) return false;
    // Cases 3 and 4 compare the held member; the not-set case has nothing more to compare.
    switch (queryTypeCase_) {
      case 3:
        result = result && getQuery().equals(other.getQuery());
        break;
      case 4:
        result = result && getGqlQuery().equals(other.getGqlQuery());
        break;
      default:
    }
    return result;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasPartitionId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getPartitionId().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getTargetId();
    hash = (37 * hash) + 7;
    hash = (53 * hash) + getResumeToken().hashCode();
    hash = (37 * hash) + 8;
    hash = (53 * hash) + Internal.hashBoolean(getOnce());
    switch (queryTypeCase_) {
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getQuery().hashCode();
        break;
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getGqlQuery().hashCode();
        break;
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload goes through PARSER and so through the stream constructor; the
   * InputStream and CodedInputStream forms may also throw plain IOException.
   */
  public static WatchTarget parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static WatchTarget parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static WatchTarget parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static WatchTarget parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static WatchTarget parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static WatchTarget parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can share one stream.
   */
  public static WatchTarget parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static WatchTarget parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static WatchTarget parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static WatchTarget parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public WatchTarget.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Builders start from the default instance, whose toBuilder returns an empty builder without
   * merging.
   */
  public static WatchTarget.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
   */
  public static WatchTarget.Builder newBuilder(WatchTarget prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public WatchTarget.Builder toBuilder() {
    // Merging from the default instance would change nothing, so that case skips the merge.
    return this == DEFAULT_INSTANCE ? new WatchTarget.Builder() : new WatchTarget.Builder().mergeFrom(this);
  }

  @Override
  protected WatchTarget.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    WatchTarget.Builder builder = new WatchTarget.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.datastore.v1.WatchTarget}
   */
  public static final class Builder extends GeneratedMessage.Builder<WatchTarget.Builder>
      implements WatchTargetOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1_WatchTarget_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1_WatchTarget_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WatchTarget.class, WatchTarget.Builder.class);
    }

    // Construct using WatchTarget.newBuilder()
    private Builder() {
      // Each builder value lives either in a plain field or, once a nested builder has been
      // requested, inside a SingleFieldBuilder; the plain field is then kept null, and getters
      // check which holder is in use.
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (WatchTarget.alwaysUseFieldBuilders) {}
    }

    @Override
    public WatchTarget.Builder clear() {
      super.clear();
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }
      targetId_ = 0;

      resumeToken_ = ByteString.EMPTY;

      once_ = false;

      queryTypeCase_ = 0;
      queryType_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return DatastoreWatcherProto
          .internal_static_google_datastore_v1_WatchTarget_descriptor;
    }

    @Override
    public WatchTarget getDefaultInstanceForType() {
      return WatchTarget.getDefaultInstance();
    }

    @Override
    public WatchTarget build() {
      WatchTarget result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public WatchTarget buildPartial() {
      WatchTarget result = new WatchTarget(this);
      if (partitionIdBuilder_ == null) {
        result.partitionId_ = partitionId_;
      } else {
        result.partitionId_ = partitionIdBuilder_.build();
      }
      result.targetId_ = targetId_;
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

    @Override
    public WatchTarget.Builder mergeFrom(Message other) {
      if (other instanceof WatchTarget) {
        return mergeFrom((WatchTarget) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public WatchTarget.Builder mergeFrom(WatchTarget other) {
      // Identity check: merging the shared default instance is a no-op.
      if (other == WatchTarget.getDefaultInstance()) {
        return this;
      }
      if (other.hasPartitionId()) {
        mergePartitionId(other.getPartitionId());
      }
      // Scalars are copied only when non-default, so merging can set but never reset a value; an
      // other with targetId 0 leaves this builder's id unchanged.
      if (other.getTargetId() != 0) {
        setTargetId(other.getTargetId());
      }
      if (other.getResumeToken() != ByteString.EMPTY) {
        setResumeToken(other.getResumeToken());
      }
      if (other.getOnce() != false) {
        setOnce(other.getOnce());
      }
      // Follows the other message's case: its query merges into a held query or replaces a held
      // GQL query through mergeQuery or mergeGqlQuery; an unset case leaves this builder's choice
      // alone.
      switch (other.getQueryTypeCase()) {
        case QUERY:
          {
            mergeQuery(other.getQuery());
            break;
          }
        case GQL_QUERY:
          {
            mergeGqlQuery(other.getGqlQuery());
            break;
          }
        case QUERYTYPE_NOT_SET:
          {
            break;
          }
      }
      this.onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public WatchTarget.Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      WatchTarget parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WatchTarget) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the oneof state with the same 0, 3, 4 numbering; while a nested builder
     * serves the active case, queryType_ is null and the value lives in that builder.
     */
    private int queryTypeCase_ = 0;
    private Object queryType_;

    public QueryTypeCase getQueryTypeCase() {
      return QueryTypeCase.forNumber(queryTypeCase_);
    }

    /**
     * After this both query getters return default instances, since they check the case before
     * reading any holder.
     */
    public WatchTarget.Builder clearQueryType() {
      queryTypeCase_ = 0;
      queryType_ = null;
      onChanged();
      return this;
    }

    /**
     * Used only until getPartitionIdFieldBuilder creates partitionIdBuilder_; from then on that
     * builder owns the value and this field stays null.
     */
    private PartitionId partitionId_ = null;
    private SingleFieldBuilder<
            PartitionId, PartitionId.Builder, PartitionIdOrBuilder>
        partitionIdBuilder_;

    public boolean hasPartitionId() {
      // True once a nested builder exists, even if nothing was set in it.
      return partitionIdBuilder_ != null || partitionId_ != null;
    }

    public PartitionId getPartitionId() {
      if (partitionIdBuilder_ == null) {
        return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
      } else {
        return partitionIdBuilder_.getMessage();
      }
    }

    /**
     * Null is refused here only on the plain-field path; with a nested builder the value goes to
     * setMessage.
     */
    public WatchTarget.Builder setPartitionId(PartitionId value) {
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
     * Builds builderForValue at once, so later changes to it are not seen.
     */
    public WatchTarget.Builder setPartitionId(PartitionId.Builder builderForValue) {
      if (partitionIdBuilder_ == null) {
        partitionId_ = builderForValue.build();
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges value into an existing partition id field by field; with none set, value is stored as
     * is.
     */
    public WatchTarget.Builder mergePartitionId(PartitionId value) {
      if (partitionIdBuilder_ == null) {
        if (partitionId_ != null) {
          partitionId_ =
              PartitionId.newBuilder(partitionId_).mergeFrom(value).buildPartial();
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
     * The nested builder is discarded rather than cleared, so a builder handed out earlier by
     * getPartitionIdBuilder no longer affects this one.
     */
    public WatchTarget.Builder clearPartitionId() {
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
     * Creates the nested builder on first use, seeded with the current value, which also makes
     * hasPartitionId true; edits to the returned builder show up in later builds.
     */
    public PartitionId.Builder getPartitionIdBuilder() {

      onChanged();
      return getPartitionIdFieldBuilder().getBuilder();
    }

    public PartitionIdOrBuilder getPartitionIdOrBuilder() {
      if (partitionIdBuilder_ != null) {
        return partitionIdBuilder_.getMessageOrBuilder();
      } else {
        return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
      }
    }

    /**
     * The current value, or the default instance when unset, seeds the SingleFieldBuilder, and
     * partitionId_ is cleared so the value has one holder.
     */
    private SingleFieldBuilder<
            PartitionId, PartitionId.Builder, PartitionIdOrBuilder>
        getPartitionIdFieldBuilder() {
      if (partitionIdBuilder_ == null) {
        partitionIdBuilder_ =
            new SingleFieldBuilder<
                    PartitionId, PartitionId.Builder, PartitionIdOrBuilder>(
                getPartitionId(), getParentForChildren(), isClean());
        partitionId_ = null;
      }
      return partitionIdBuilder_;
    }

    private int targetId_;

    public int getTargetId() {
      return targetId_;
    }

    /**
     * Any int is accepted, including 0, which is then not written on serialization.
     */
    public WatchTarget.Builder setTargetId(int value) {

      targetId_ = value;
      onChanged();
      return this;
    }

    public WatchTarget.Builder clearTargetId() {

      targetId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Created by getQueryFieldBuilder; reads check queryTypeCase_ as well as this field before
     * using it.
     */
    private SingleFieldBuilder<Query, Query.Builder, QueryOrBuilder>
        queryBuilder_;

    @Override
    public Query getQuery() {
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3) {
          return (Query) queryType_;
        }
        return Query.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 3) {
          return queryBuilder_.getMessage();
        }
        return Query.getDefaultInstance();
      }
    }
    public boolean hasQuery() {
      return queryTypeCase_ == 3;
    }

    /**
     * Selecting the query member sets the case to 3, replacing any held GQL query.
     */
    public WatchTarget.Builder setQuery(Query value) {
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

    public WatchTarget.Builder setQuery(Query.Builder builderForValue) {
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
     * When a non-default query is held it is merged with value; otherwise, including when a GQL
     * query was held, value replaces it. With a nested builder the same split is made between
     * mergeFrom and setMessage.
     */
    public WatchTarget.Builder mergeQuery(Query value) {
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3
            && queryType_ != Query.getDefaultInstance()) {
          queryType_ =
              Query.newBuilder((Query) queryType_)
                  .mergeFrom(value)
                  .buildPartial();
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
     * Acts only while the query member is selected, so a held GQL query is left in place; an
     * existing nested query builder is cleared either way.
     */
    public WatchTarget.Builder clearQuery() {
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
     * Switches the oneof to the query member even if it held a GQL query, which is then lost.
     */
    public Query.Builder getQueryBuilder() {
      return getQueryFieldBuilder().getBuilder();
    }

    @Override
    public QueryOrBuilder getQueryOrBuilder() {
      if ((queryTypeCase_ == 3) && (queryBuilder_ != null)) {
        return queryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 3) {
          return (Query) queryType_;
        }
        return Query.getDefaultInstance();
      }
    }

    /**
     * Seeds the nested builder with the held query, or with the default Query when another case
     * was active, empties queryType_ so only the builder holds the value, and forces the case to
     * 3.
     */
    private SingleFieldBuilder<
            Query, Query.Builder, QueryOrBuilder>
        getQueryFieldBuilder() {
      if (queryBuilder_ == null) {
        if (!(queryTypeCase_ == 3)) {
          queryType_ = Query.getDefaultInstance();
        }
        queryBuilder_ =
            new SingleFieldBuilder<
                    Query, Query.Builder, QueryOrBuilder>(
                (Query) queryType_, getParentForChildren(), isClean());
        queryType_ = null;
      }
      queryTypeCase_ = 3;
      onChanged();
      ;
      return queryBuilder_;
    }

    private SingleFieldBuilder<GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder>
        gqlQueryBuilder_;

    @Override
    public GqlQuery getGqlQuery() {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 4) {
          return (GqlQuery) queryType_;
        }
        return GqlQuery.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 4) {
          return gqlQueryBuilder_.getMessage();
        }
        return GqlQuery.getDefaultInstance();
      }
    }
    public boolean hasGqlQuery() {
      return queryTypeCase_ == 4;
    }

    /**
     * Same as setQuery for case 4, replacing any held query.
     */
    public WatchTarget.Builder setGqlQuery(GqlQuery value) {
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

    public WatchTarget.Builder setGqlQuery(GqlQuery.Builder builderForValue) {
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
     * Same merge-or-replace rule as mergeQuery, applied to case 4.
     */
    public WatchTarget.Builder mergeGqlQuery(GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 4
            && queryType_ != GqlQuery.getDefaultInstance()) {
          queryType_ =
              GqlQuery.newBuilder((GqlQuery) queryType_)
                  .mergeFrom(value)
                  .buildPartial();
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
     * Acts only while case 4 is active; a held query is left untouched.
     */
    public WatchTarget.Builder clearGqlQuery() {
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
     * Switches the oneof to the GQL member, dropping a held query.
     */
    public GqlQuery.Builder getGqlQueryBuilder() {
      return getGqlQueryFieldBuilder().getBuilder();
    }

    @Override
    public GqlQueryOrBuilder getGqlQueryOrBuilder() {
      if ((queryTypeCase_ == 4) && (gqlQueryBuilder_ != null)) {
        return gqlQueryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 4) {
          return (GqlQuery) queryType_;
        }
        return GqlQuery.getDefaultInstance();
      }
    }

    /**
     * Mirror of getQueryFieldBuilder for case 4.
     */
    private SingleFieldBuilder<
            GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder>
        getGqlQueryFieldBuilder() {
      if (gqlQueryBuilder_ == null) {
        if (!(queryTypeCase_ == 4)) {
          queryType_ = GqlQuery.getDefaultInstance();
        }
        gqlQueryBuilder_ =
            new SingleFieldBuilder<
                    GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder>(
                (GqlQuery) queryType_, getParentForChildren(), isClean());
        queryType_ = null;
      }
      queryTypeCase_ = 4;
      onChanged();
      ;
      return gqlQueryBuilder_;
    }

    /**
     * Never null: setResumeToken refuses null and clearResumeToken restores the default's empty
     * value.
     */
    private ByteString resumeToken_ = ByteString.EMPTY;

    @Override
    public ByteString getResumeToken() {
      return resumeToken_;
    }

    /**
     * A null token throws NullPointerException; clearResumeToken is the way to reset it.
     */
    public WatchTarget.Builder setResumeToken(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      resumeToken_ = value;
      onChanged();
      return this;
    }

    public WatchTarget.Builder clearResumeToken() {

      // Reads the default instance's token, which its constructor sets to ByteString.EMPTY.
      resumeToken_ = getDefaultInstance().getResumeToken();
      onChanged();
      return this;
    }

    private boolean once_;

    @Override
    public boolean getOnce() {
      return once_;
    }

    /**
     * false is the default and is omitted on the wire.
     */
    public WatchTarget.Builder setOnce(boolean value) {

      once_ = value;
      onChanged();
      return this;
    }

    public WatchTarget.Builder clearOnce() {

      once_ = false;
      onChanged();
      return this;
    }

    /**
     * Unknown fields passed in are ignored, in line with the message, which never keeps any.
     */
    @Override
    public final WatchTarget.Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final WatchTarget.Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Single instance with every field at its default; mergeFrom and toBuilder compare against it by
   * identity, and every getDefaultInstance call returns it.
   */
  private static final WatchTarget DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WatchTarget();
  }

  public static WatchTarget getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor; the parseFrom helpers of AbstractParser add the
   * initialization check on top of it.
   */
  private static final Parser<WatchTarget>
      PARSER =
          new AbstractParser<WatchTarget>() {
            @Override
            public WatchTarget parsePartialFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new WatchTarget(input, extensionRegistry);
            }
          };

  /**
   * Exposes the shared parser, which holds no per-call state, so one instance serves every caller.
   */
  public static Parser<WatchTarget> parser() {
    return PARSER;
  }

  @Override
  public Parser<WatchTarget> getParserForType() {
    return PARSER;
  }

  @Override
  public WatchTarget getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
