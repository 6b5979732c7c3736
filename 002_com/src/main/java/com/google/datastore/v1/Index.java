/*
 * Holds an index record made of project, database and index ids, an optional nested
 * IndexDefinition and a numeric state, and converts it to and from the protobuf wire format.
 * Parsing goes through the shared PARSER, whose stream constructor reads tagged fields into a
 * fresh instance. writeTo and getSerializedSize emit only fields that differ from their defaults.
 * Apart from cached conversions, a built Index is read-only; changes go through the nested
 * Builder, which newBuilder or toBuilder seed from an existing message and buildPartial copies
 * into a new one. String fields are stored as either String or UTF-8 ByteString and converted
 * lazily into whichever form a getter asks for.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.v1.Index}
 */
public final  class Index extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1.Index)
    IndexOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Index.newBuilder() to construct.
  private Index(GeneratedMessage.Builder<?> builder) {
    // Called from Builder.buildPartial, which assigns every field right after the superclass
    // constructor returns.
    super(builder);
  }
  private Index() {
    // Sets every field to its proto3 default: empty strings, no definition (indexDefinition_ stays
    // null) and state 0, which is STATE_UNSPECIFIED. DEFAULT_INSTANCE and the parsing constructor
    // both start from here.
    projectId_ = "";
    databaseId_ = "";
    indexId_ = "";
    state_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set regardless of the parsed input.
    return UnknownFieldSet.getDefaultInstance();
  }
  private Index(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means fields absent from the input keep their proto3 default
    // values.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left three bits plus the wire type. 10 is field 1
          // with wire type 2 (length-delimited), 18, 26 and 34 are fields 2, 3 and 4, and 40 is
          // field 5 with wire type 0 (varint).
          case 10: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException. If the field
            // occurs again, the later value replaces the earlier one, so the last occurrence wins.
            String s = input.readStringRequireUtf8();

            projectId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            databaseId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            indexId_ = s;
            break;
          }
          case 34: {
            // Merge into an already read definition if the field occurs more than once
            IndexDefinition.Builder subBuilder = null;
            if (indexDefinition_ != null) {
              subBuilder = indexDefinition_.toBuilder();
            }
            // The new occurrence is read on its own first. If an earlier one existed, its builder
            // then takes the new fields on top, so fields set in the later occurrence override
            // earlier ones while the rest are kept.
            indexDefinition_ = input.readMessage(IndexDefinition.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(indexDefinition_);
              indexDefinition_ = subBuilder.buildPartial();
            }

            break;
          }
          case 40: {
            // The raw number is stored without checking it against State, so an unknown value such
            // as 9 survives: getState later maps it to UNRECOGNIZED, while getStateValue still
            // returns 9.
            int rawValue = input.readEnum();

            state_ = rawValue;
            break;
          }
          default: {
            // Other field numbers are skipped. skipField returns false on an end-group tag, which
            // also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance so a caller such as Builder.mergeFrom can recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing succeeded or failed.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from IndexProto. Builder.getDescriptor and State.getDescriptor resolve
    // through this same descriptor.
    return IndexProto.internal_static_google_datastore_v1_Index_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection table to Index and Builder on first
    // use; later calls reuse the bound table.
    return IndexProto.internal_static_google_datastore_v1_Index_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Index.class, Builder.class);
  }

  /**
   * Protobuf enum {@code google.datastore.v1.Index.State}
   */
  public enum State
      implements ProtocolMessageEnum {
    /**
     * Each constant carries its wire number. UNRECOGNIZED uses -1 and stands for any number that
     * forNumber does not name.
     */
    STATE_UNSPECIFIED(0),
    OFF(1),
    SERVING(2),
    BUILDING(3),
    CLEARING(4),
    ERROR(5),
    UNRECOGNIZED(-1),
    ;

    public static final int STATE_UNSPECIFIED_VALUE = 0;
    public static final int OFF_VALUE = 1;
    public static final int SERVING_VALUE = 2;
    public static final int BUILDING_VALUE = 3;
    public static final int CLEARING_VALUE = 4;
    public static final int ERROR_VALUE = 5;


    public final int getNumber() {
      // UNRECOGNIZED has no wire number of its own, so it throws here. Builder.setState relies on
      // this, so setState(UNRECOGNIZED) throws IllegalArgumentException.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static State forNumber(int value) {
      // Numbers outside 0 to 5 yield null rather than UNRECOGNIZED; getState turns that null into
      // UNRECOGNIZED.
      switch (value) {
        case 0: return STATE_UNSPECIFIED;
        case 1: return OFF;
        case 2: return SERVING;
        case 3: return BUILDING;
        case 4: return CLEARING;
        case 5: return ERROR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<State>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The runtime resolves numbers through this map. It delegates to forNumber, so unknown numbers
     * give null.
     */
    private static final Internal.EnumLiteMap<
        State> internalValueMap =
          new Internal.EnumLiteMap<State>() {
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up the value descriptor by declaration position, so the constants must keep the same
      // order as the descriptor's values.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // State is the first enum type nested in the Index message, hence index 0.
      return Index.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final State[] VALUES = values();

    public static State valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors of other enum types. An index of -1 maps to UNRECOGNIZED. Any other
      // index maps straight to a constant by declaration order.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private State(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.datastore.v1.Index.State)
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of its UTF-8 form, and both represent the same text. The
   * field is volatile, so a converted value written by one thread is seen whole by others.
   */
  private volatile Object projectId_;
  /**
   *
   *
   * <pre>
   * The project Id
   * </pre>
   *
   * <code>string project_id = 1;</code>
   * @return The projectId.
   */
  public String getProjectId() {
    // A ByteString left by parsing is decoded once, and the String is cached so later calls skip
    // the decode.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      projectId_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The project Id
   * </pre>
   *
   * <code>string project_id = 1;</code>
   * @return The bytes for projectId.
   */
  public ByteString getProjectIdBytes() {
    Object ref = projectId_;
    if (ref instanceof String) {
      // Encodes and caches the bytes. Each getter swaps the stored form to its own type, so after
      // writeTo calls this method the field holds a ByteString until getProjectId converts it
      // back.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DATABASE_ID_FIELD_NUMBER = 2;
  private volatile Object databaseId_;
  /**
   *
   *
   * <pre>
   * The database Id
   * </pre>
   *
   * <code>string database_id = 2;</code>
   * @return The databaseId.
   */
  public String getDatabaseId() {
    // Uses the same lazy String/ByteString caching as project_id.
    Object ref = databaseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      databaseId_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The database Id
   * </pre>
   *
   * <code>string database_id = 2;</code>
   * @return The bytes for databaseId.
   */
  public ByteString getDatabaseIdBytes() {
    Object ref = databaseId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      databaseId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 3;
  private volatile Object indexId_;
  /**
   *
   *
   * <pre>
   * The index Id
   * </pre>
   *
   * <code>string index_id = 3;</code>
   * @return The indexId.
   */
  public String getIndexId() {
    // Uses the same lazy String/ByteString caching as project_id.
    Object ref = indexId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      indexId_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The index Id
   * </pre>
   *
   * <code>string index_id = 3;</code>
   * @return The bytes for indexId.
   */
  public ByteString getIndexIdBytes() {
    Object ref = indexId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      indexId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_DEFINITION_FIELD_NUMBER = 4;
  /**
   * Null means the field is absent. getIndexDefinition substitutes the default instance, so only
   * hasIndexDefinition can tell an unset field from an empty definition.
   */
  private IndexDefinition indexDefinition_;
  /**
   *
   *
   * <pre>
   * The index definition
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
   * @return Whether the indexDefinition field is set.
   */
  public boolean hasIndexDefinition() {
    return indexDefinition_ != null;
  }
  /**
   *
   *
   * <pre>
   * The index definition
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
   * @return The indexDefinition.
   */
  public IndexDefinition getIndexDefinition() {
    return indexDefinition_ == null ? IndexDefinition.getDefaultInstance() : indexDefinition_;
  }
  /**
   *
   *
   * <pre>
   * The index definition
   * </pre>
   *
   * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
   */
  public IndexDefinitionOrBuilder getIndexDefinitionOrBuilder() {
    // An Index keeps no nested builder, so the message itself serves as the OrBuilder view.
    return getIndexDefinition();
  }

  public static final int STATE_FIELD_NUMBER = 5;
  /**
   * Raw wire number. It may hold numbers that State does not name, coming from parsing or from
   * Builder.setStateValue.
   */
  private int state_;
  /**
   *
   *
   * <pre>
   * The state of the index
   * </pre>
   *
   * <code>.google.datastore.v1.Index.State state = 5;</code>
   * @return The enum numeric value on the wire for state.
   */
  @Override
  public int getStateValue() {
    return state_;
  }
  /**
   *
   *
   * <pre>
   * The state of the index
   * </pre>
   *
   * <code>.google.datastore.v1.Index.State state = 5;</code>
   * @return The state.
   */
  @Override
  public State getState() {
    // For example, state_ 3 gives BUILDING, while state_ 9 makes forNumber return null and yields
    // UNRECOGNIZED.
    State result = State.forNumber(state_);
    return result == null ? State.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet checked and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // Nothing is checked here: the first call records 1, and each call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Proto3 rules apply: a field equal to its default (an empty string, a null definition, or
    // state 0) is not written. Fields go out in field-number order 1 to 5. The byte getter caches
    // the encoding that writeString then uses.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, databaseId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, indexId_);
    }
    if (indexDefinition_ != null) {
      output.writeMessage(4, getIndexDefinition());
    }
    // Compared against STATE_UNSPECIFIED's number, 0. An unknown raw value such as 9 is still
    // written as is.
    if (state_ != State.STATE_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, state_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not computed. The fields do not change after construction, so the
    // first result is cached. The skip rules match writeTo, which keeps size and output in step.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // For a project id "ab", the tag takes one byte, the length varint one byte and the data two
      // bytes, so this adds 4.
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, databaseId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, indexId_);
    }
    if (indexDefinition_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getIndexDefinition());
    }
    if (state_ != State.STATE_UNSPECIFIED.getNumber()) {
      // For state 2 (SERVING), this adds one tag byte and one varint byte, 2 in all.
      size += CodedOutputStream.computeEnumSize(5, state_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // A non-Index object is left to super.equals. The strings compare by decoded text, so a String
    // and a ByteString holding the same id are equal.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Index)) {
      return super.equals(obj);
    }
    Index other = (Index) obj;

    boolean result = true;
    result = result && getProjectId()
        .equals(other.getProjectId());
    result = result && getDatabaseId()
        .equals(other.getDatabaseId());
    result = result && getIndexId()
        .equals(other.getIndexId());
    // Presence must match before values are compared, so an unset definition differs from one
    // explicitly set to the default instance.
    result = result && (hasIndexDefinition() == other.hasIndexDefinition());
    if (hasIndexDefinition()) {
      result = result && getIndexDefinition()
          .equals(other.getIndexDefinition());
    }
    // Compares raw numbers, so two unknown states such as 9 and 10 differ even though both read as
    // UNRECOGNIZED.
    result = result && state_ == other.state_;
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that truly comes out as 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number (times 37) and then its value (times 53). The
    // definition counts only when set, which matches equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + PROJECT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getProjectId().hashCode();
    hash = (37 * hash) + DATABASE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getDatabaseId().hashCode();
    hash = (37 * hash) + INDEX_ID_FIELD_NUMBER;
    hash = (53 * hash) + getIndexId().hashCode();
    if (hasIndexDefinition()) {
      hash = (37 * hash) + INDEX_DEFINITION_FIELD_NUMBER;
      hash = (53 * hash) + getIndexDefinition().hashCode();
    }
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Index parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte[] overloads report malformed input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static Index parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Index parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Index parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Index parseFrom(InputStream input) throws IOException {
    // The stream overloads let the underlying read failures surface as IOException.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static Index parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Index parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses exactly that many bytes, so several messages
    // can share one stream. At end of stream it returns null instead of a message.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static Index parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Index parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }

  public static Index parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // DEFAULT_INSTANCE makes toBuilder return an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Index prototype) {
    // Copies the prototype's non-default fields into a fresh builder through mergeFrom(Index).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so its merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes through onChanged, so an enclosing builder
    // learns of edits.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code google.datastore.v1.Index}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1.Index)
      IndexOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexProto.internal_static_google_datastore_v1_Index_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexProto.internal_static_google_datastore_v1_Index_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Index.class, Builder.class);
    }

    // Construct using com.google.datastore.v1.Index.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Index.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default and drops any nested definition builder. A later
      // getIndexDefinitionBuilder then starts from the default definition.
      super.clear();
      projectId_ = "";
      databaseId_ = "";
      indexId_ = "";
      if (indexDefinitionBuilder_ == null) {
        indexDefinition_ = null;
      } else {
        indexDefinition_ = null;
        indexDefinitionBuilder_ = null;
      }
      state_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexProto.internal_static_google_datastore_v1_Index_descriptor;
    }

    @Override
    public Index getDefaultInstanceForType() {
      return Index.getDefaultInstance();
    }

    @Override
    public Index build() {
      // Index.isInitialized returns true here, so build gives the same result as buildPartial.
      Index result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Index buildPartial() {
      // Raw field objects (String or ByteString) are copied without conversion. If a nested
      // definition builder is active, its current state is built into a message at this point.
      Index result = new Index(this);
      result.projectId_ = projectId_;
      result.databaseId_ = databaseId_;
      result.indexId_ = indexId_;
      if (indexDefinitionBuilder_ == null) {
        result.indexDefinition_ = indexDefinition_;
      } else {
        result.indexDefinition_ = indexDefinitionBuilder_.build();
      }
      result.state_ = state_;
      onBuilt();
      return result;
    }

    @Override
    
    public Builder mergeFrom(Message other) {
      // Another Index goes through the field-wise merge below. Any other message type goes through
      // the superclass's reflective merge.
      if (other instanceof Index) {
        return mergeFrom((Index)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Index other) {
      // Merging the default instance changes nothing and returns early. A string overwrites only
      // when the other value is non-empty: a builder with project "p" keeps "p" when merged with
      // project "", but "q" replaces it.
      if (other == Index.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        // Takes the other message's stored form, String or ByteString, as is.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getDatabaseId().isEmpty()) {
        databaseId_ = other.databaseId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (other.hasIndexDefinition()) {
        // The definition is merged field by field rather than replaced.
        mergeIndexDefinition(other.getIndexDefinition());
      }
      // Compares the raw number, so an unknown non-zero value such as 9 still copies over.
      if (other.state_ != 0) {
        setStateValue(other.getStateValue());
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
      // On a parse error, the partly read message is still merged in the finally block before the
      // IOException propagates. Fields read before the failure therefore stay in this builder.
      Index parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Index) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * A plain, non-volatile field with the same String/ByteString caching as in Index.
     */
    private Object projectId_ = "";
    /**
     *
     *
     * <pre>
     * The project Id
     * </pre>
     *
     * <code>string project_id = 1;</code>
     * @return The projectId.
     */
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        projectId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The project Id
     * </pre>
     *
     * <code>string project_id = 1;</code>
     * @return The bytes for projectId.
     */
    public ByteString getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The project Id
     * </pre>
     *
     * <code>string project_id = 1;</code>
     * @param value The projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectId(
        String value) {
      // Rejects null. An empty string is allowed and means unset, so writeTo omits it.
      if (value == null) { throw new NullPointerException(); }
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The project Id
     * </pre>
     *
     * <code>string project_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearProjectId() {
      // The default instance's value is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The project Id
     * </pre>
     *
     * <code>string project_id = 1;</code>
     * @param value The bytes for projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the later decode in
      // getProjectId is lossless.
      checkByteStringIsUtf8(value);
      projectId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString caching and setter rules as project_id.
     */
    private Object databaseId_ = "";
    /**
     *
     *
     * <pre>
     * The database Id
     * </pre>
     *
     * <code>string database_id = 2;</code>
     * @return The databaseId.
     */
    public String getDatabaseId() {
      Object ref = databaseId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        databaseId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The database Id
     * </pre>
     *
     * <code>string database_id = 2;</code>
     * @return The bytes for databaseId.
     */
    public ByteString getDatabaseIdBytes() {
      Object ref = databaseId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        databaseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The database Id
     * </pre>
     *
     * <code>string database_id = 2;</code>
     * @param value The databaseId to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      databaseId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The database Id
     * </pre>
     *
     * <code>string database_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDatabaseId() {
      databaseId_ = getDefaultInstance().getDatabaseId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The database Id
     * </pre>
     *
     * <code>string database_id = 2;</code>
     * @param value The bytes for databaseId to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      databaseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String/ByteString caching and setter rules as project_id.
     */
    private Object indexId_ = "";
    /**
     *
     *
     * <pre>
     * The index Id
     * </pre>
     *
     * <code>string index_id = 3;</code>
     * @return The indexId.
     */
    public String getIndexId() {
      Object ref = indexId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        indexId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The index Id
     * </pre>
     *
     * <code>string index_id = 3;</code>
     * @return The bytes for indexId.
     */
    public ByteString getIndexIdBytes() {
      Object ref = indexId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        indexId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The index Id
     * </pre>
     *
     * <code>string index_id = 3;</code>
     * @param value The indexId to set.
     * @return This builder for chaining.
     */
    public Builder setIndexId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index Id
     * </pre>
     *
     * <code>string index_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIndexId() {
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index Id
     * </pre>
     *
     * <code>string index_id = 3;</code>
     * @param value The bytes for indexId to set.
     * @return This builder for chaining.
     */
    public Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      indexId_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of these two carries the definition. indexDefinition_ holds it until
     * getIndexDefinitionFieldBuilder creates indexDefinitionBuilder_, which then owns the value
     * and leaves indexDefinition_ null.
     */
    private IndexDefinition indexDefinition_;
    private SingleFieldBuilder<
        IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder> indexDefinitionBuilder_;
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     * @return Whether the indexDefinition field is set.
     */
    public boolean hasIndexDefinition() {
      // Once the nested builder exists, the field counts as set, even if no values were assigned
      // through it.
      return indexDefinitionBuilder_ != null || indexDefinition_ != null;
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     * @return The indexDefinition.
     */
    public IndexDefinition getIndexDefinition() {
      if (indexDefinitionBuilder_ == null) {
        return indexDefinition_ == null ? IndexDefinition.getDefaultInstance() : indexDefinition_;
      } else {
        // In builder mode, getMessage builds the builder's current state.
        return indexDefinitionBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public Builder setIndexDefinition(IndexDefinition value) {
      // Without a nested builder, null is rejected here. Otherwise the value goes to the builder's
      // setMessage.
      if (indexDefinitionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        indexDefinition_ = value;
        onChanged();
      } else {
        indexDefinitionBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public Builder setIndexDefinition(
        IndexDefinition.Builder builderForValue) {
      if (indexDefinitionBuilder_ == null) {
        // Builds from the given builder at call time. A null builderForValue fails on the build()
        // call.
        indexDefinition_ = builderForValue.build();
        onChanged();
      } else {
        indexDefinitionBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public Builder mergeIndexDefinition(IndexDefinition value) {
      if (indexDefinitionBuilder_ == null) {
        if (indexDefinition_ != null) {
          // Merges value into a copy of the existing definition: fields set in value override, and
          // unset ones keep their earlier values. If nothing was set, value is adopted directly.
          indexDefinition_ =
            IndexDefinition.newBuilder(indexDefinition_).mergeFrom(value).buildPartial();
        } else {
          indexDefinition_ = value;
        }
        onChanged();
      } else {
        indexDefinitionBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public Builder clearIndexDefinition() {
      if (indexDefinitionBuilder_ == null) {
        // Without a nested builder, clearing drops the stored message and reports the change.
        indexDefinition_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches any IndexDefinition.Builder handed out earlier;
        // later edits to it no longer reach this Builder.
        indexDefinition_ = null;
        indexDefinitionBuilder_ = null;
      }
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public IndexDefinition.Builder getIndexDefinitionBuilder() {
      
      // Switches the field into builder mode, so hasIndexDefinition returns true from here on even
      // if nothing is set.
      onChanged();
      return getIndexDefinitionFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    public IndexDefinitionOrBuilder getIndexDefinitionOrBuilder() {
      // Reads the live nested builder when present, so the view reflects edits that have not been
      // built yet.
      if (indexDefinitionBuilder_ != null) {
        return indexDefinitionBuilder_.getMessageOrBuilder();
      } else {
        return indexDefinition_ == null ?
            IndexDefinition.getDefaultInstance() : indexDefinition_;
      }
    }
    /**
     *
     *
     * <pre>
     * The index definition
     * </pre>
     *
     * <code>.google.datastore.v1.IndexDefinition index_definition = 4;</code>
     */
    private SingleFieldBuilder<
        IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder>
        getIndexDefinitionFieldBuilder() {
      // Created once and seeded with the current definition, or with the default one if none is
      // set. indexDefinition_ is then cleared so the builder is the only holder.
      // getParentForChildren links nested edits back to this builder's change tracking.
      if (indexDefinitionBuilder_ == null) {
        indexDefinitionBuilder_ = new SingleFieldBuilder<
                IndexDefinition, IndexDefinition.Builder, IndexDefinitionOrBuilder>(
                getIndexDefinition(),
                getParentForChildren(),
                isClean());
        indexDefinition_ = null;
      }
      return indexDefinitionBuilder_;
    }

    /**
     * Raw wire number, 0 by default, which is STATE_UNSPECIFIED.
     */
    private int state_ = 0;
    /**
     *
     *
     * <pre>
     * The state of the index
     * </pre>
     *
     * <code>.google.datastore.v1.Index.State state = 5;</code>
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
      return state_;
    }
    /**
     *
     *
     * <pre>
     * The state of the index
     * </pre>
     *
     * <code>.google.datastore.v1.Index.State state = 5;</code>
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      // Any int is accepted without checking it against State. For example, setStateValue(9)
      // stores 9: getState then reports UNRECOGNIZED, and writeTo still writes 9.
      state_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The state of the index
     * </pre>
     *
     * <code>.google.datastore.v1.Index.State state = 5;</code>
     * @return The state.
     */
    @Override
    public State getState() {
      // For example, state_ 4 gives CLEARING, and state_ -3 gives UNRECOGNIZED.
      State result = State.forNumber(state_);
      return result == null ? State.UNRECOGNIZED : result;
    }
    /**
     *
     *
     * <pre>
     * The state of the index
     * </pre>
     *
     * <code>.google.datastore.v1.Index.State state = 5;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(State value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant cannot be set
      // here.
      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The state of the index
     * </pre>
     *
     * <code>.google.datastore.v1.Index.State state = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      
      // 0 is STATE_UNSPECIFIED, the value writeTo omits.
      state_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1.Index)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.v1.Index)
  private static final Index DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default. toBuilder and
    // mergeFrom(Index) compare against this exact instance by reference.
    DEFAULT_INSTANCE = new Index();
  }

  public static Index getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared parser. parsePartialFrom runs the stream constructor, and the AbstractParser entry
   * points built on it back every static parseFrom method.
   */
  private static final Parser<Index>
      PARSER = new AbstractParser<Index>() {
    @Override
    public Index parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Index(input, extensionRegistry);
    }
  };

  public static Parser<Index> parser() {
    // The same instance is returned on every call and by getParserForType.
    return PARSER;
  }

  @Override
  public Parser<Index> getParserForType() {
    return PARSER;
  }

  @Override
  public Index getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
