/*
 * Defines the Key protocol buffer message: an optional PartitionId plus an ordered list of
 * PathElement entries. Each PathElement holds a kind and at most one of a numeric id or a string
 * name, and both types come with builders. Bytes enter through PARSER, whose parsePartialFrom runs
 * the private stream constructors, and leave through writeTo, whose byte count getSerializedSize
 * computes and caches. A message keeps its field values after construction, apart from swapping a
 * string between its String and ByteString forms. Key.Builder holds each field either as a plain
 * value or list or, once a nested builder is requested, inside a SingleFieldBuilder or
 * RepeatedFieldBuilder, and bit 0x2 of its bitField0_ records whether the path list may be edited
 * in place.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;

import java.util.List;

/**
 * A unique identifier for an entity.
 *
 * Protobuf type {@code google.datastore.v1beta3.Key}
 */
public final class Key extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.Key)
    KeyOrBuilder {
  /**
   * Written only by Builder.buildPartial, which stores zero; partition presence is tracked by a
   * null check and the path by the list itself.
   */
  private int bitField0_;
  // Use Key.newBuilder() to construct.
  private Key(GeneratedMessage.Builder builder) {
    // Used by buildPartial, which assigns partitionId_ and path_ directly on the new instance
    // right after this call.
    super(builder);
  }
  private Key() {
    // Starts with the shared immutable empty list so the default instance and a parse that reads
    // no path records both report a count of zero; partitionId_ stays null, meaning unset.
    path_ = java.util.Collections.emptyList();
  }

  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Parsing skips unrecognized fields instead of storing them, so the shared empty set is
    // returned for every Key.
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads records until readTag returns 0 at the end of input, or until skipField reports an
   * end-group tag. Each known record is stored in the field it belongs to. Only PARSER calls this,
   * and it unwraps the RuntimeException used here to carry parse failures.
   */
  private Key(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    // Bit 0x2 of this local flag means path_ has already been replaced by a fresh ArrayList during
    // this parse; the finally block uses it to freeze the list.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
        // (length-delimited) and 18 is field 2 with wire type 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField consumes and discards any field this message does not know and returns
            // false only for an end-group tag, which stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A second partition_id record merges into the first rather than replacing it, as
          // protobuf requires for repeated occurrences of a singular message field. For example,
          // record one sets project and record two sets namespace, so the result holds both; a
          // field set in both takes the second value.
          case 10: {
            PartitionId.Builder subBuilder = null;
            if (partitionId_ != null) {
              subBuilder = partitionId_.toBuilder();
            }
            partitionId_ = input.readMessage(PartitionId.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(partitionId_);
              partitionId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // The first path record swaps the shared empty list for an ArrayList; later ones just
            // append, so three tag-18 records yield a list of size 3 in wire order.
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              path_ = new java.util.ArrayList<PathElement>();
              mutable_bitField0_ |= 0x00000002;
            }
            path_.add(input.readMessage(PathElement.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // A constructor cannot throw the checked exception, so it travels inside a RuntimeException
      // with the partially filled Key attached; PARSER unwraps it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are converted into InvalidProtocolBufferException with the same message
      // so callers see a single failure type.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even when parsing fails, so the unfinished Key attached to the exception never
      // exposes a mutable path list; without this, callers could alter a Key's path after the
      // fact.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        path_ = java.util.Collections.unmodifiableList(path_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    // The descriptor lives in the EntityProto holder; the Builder's getDescriptor returns the same
    // object.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Links descriptor fields to this class's accessors for reflective access;
    // ensureFieldAccessorsInitialized fills the table on first use and then returns it.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.Builder.class);
  }

  /**
   * -1 means not computed yet; the cached value stays correct because a Key's fields do not change
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each record's size counts the tag, the length prefix and the body: a PartitionId body of 5
    // bytes adds 1 + 1 + 5 = 7 bytes.
    if (partitionId_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPartitionId());
    }
    // Every path element is its own field-2 record, so an empty path adds nothing and each element
    // costs at least 2 bytes for tag and length.
    for (int i = 0; i < path_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, path_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Read-only view shared by PathElement and PathElement.Builder, so code that only reads kind, id
   * or name can accept either.
   */
  public interface PathElementOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.datastore.v1beta3.Key.PathElement)
      com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * The kind of the entity.
     * </pre>
     *
     * <code>optional string kind = 1;</code>
     */
    String getKind();
    /**
     * <pre>
     * The kind of the entity.
     * </pre>
     *
     * <code>optional string kind = 1;</code>
     */
    ByteString getKindBytes();

    /**
     * <pre>
     * The ID of the entity.
     * </pre>
     *
     * <code>optional int64 id = 2;</code>
     */
    long getId();

    /**
     * <pre>
     * The name of the entity.
     * </pre>
     *
     * <code>optional string name = 3;</code>
     */
    String getName();
    /**
     * <pre>
     * The name of the entity.
     * </pre>
     *
     * <code>optional string name = 3;</code>
     */
    ByteString getNameBytes();
  }
  /**
   * <pre>
   * A (kind, ID/name) pair used to construct a key path.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.Key.PathElement}
   */
  public  static final class PathElement extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:google.datastore.v1beta3.Key.PathElement)
      PathElementOrBuilder {
    // Use PathElement.newBuilder() to construct.
    private PathElement(GeneratedMessage.Builder builder) {
      // buildPartial copies kind_, idType_ and idTypeCase_ onto the new instance after this call
      // returns.
      super(builder);
    }
    private PathElement() {
      // An empty kind is the default and is not written by writeTo; idTypeCase_ keeps its initial
      // 0, meaning neither id nor name is set.
      kind_ = "";
    }

    @Override
    public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // As with Key, unrecognized input fields are skipped during parsing, so the shared empty set
      // is returned for every element.
      return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads records until end of input or an end-group tag; when an id and a name both appear, the
     * one read last wins because both share the idType_ slot.
     */
    private PathElement(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited; the raw bytes are kept and decoded to a String
            // only when getKind is first called.
            case 10: {
              ByteString bs = input.readBytes();
              kind_ = bs;
              break;
            }
            // Tag 16 is (2 << 3) | 0, field 2 as a varint; the long is boxed into idType_ and the
            // case switches to 2, replacing any earlier name.
            case 16: {
              idTypeCase_ = 2;
              idType_ = input.readInt64();
              break;
            }
            // Tag 26 is (3 << 3) | 2, field 3 length-delimited; a name read after an id replaces
            // it, e.g. id 7 then name "a" leaves case 3 with "a".
            case 26: {
              ByteString bs = input.readBytes();
              idTypeCase_ = 3;
              idType_ = bs;
              break;
            }
          }
        }
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on both success and failure so the unfinished element attached to an exception is
        // in the same final state as a normal result.
        makeExtensionsImmutable();
      }
    }
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      // Same descriptor object that the Builder's getDescriptor returns.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_PathElement_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Links the descriptor's kind, id and name fields to the accessor methods for reflective
      // access.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_PathElement_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.Builder.class);
    }

    /**
     * Protobuf enum {@code google.datastore.v1beta3.Key.PathElement.IdTypeCase}
     */
    public enum IdTypeCase
        implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
      /**
       * Each constant's number equals the field number of the oneof member it names, so
       * idTypeCase_ can hold the field number directly.
       */
      ID(2),
      NAME(3),
      /**
       * 0 is not a field number, so it can mean that neither member is set.
       */
      IDTYPE_NOT_SET(0);
      private int value = 0;
      private IdTypeCase(int value) {
        this.value = value;
      }

      /**
       * Maps a stored case number back to its constant; this file only ever stores 0, 2 or 3 in
       * idTypeCase_, and any other value throws IllegalArgumentException.
       */
      public static IdTypeCase valueOf(int value) {
        switch (value) {
          case 0: return IDTYPE_NOT_SET;
          case 2: return ID;
          case 3: return NAME;
          default: throw new IllegalArgumentException("Value is undefined for this oneof enum.");
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public IdTypeCase
    getIdTypeCase() {
      // Reports which member of the id/name oneof is set; use this rather than getId() != 0, since
      // an explicit id of 0 reads the same as no id.
      return IdTypeCase.valueOf(
          idTypeCase_);
    }

    /**
     * 0 means neither member is set, 2 means idType_ holds a Long id and 3 means it holds the name
     * as a String or a ByteString.
     */
    private int idTypeCase_ = 0;
    /**
     * Single slot shared by id and name, so setting one always discards the other.
     */
    private Object idType_;
    public static final int KIND_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the UTF-8 ByteString read from input; the getters swap it to
     * whichever form was last asked for.
     */
    private Object kind_;
    /**
     * <pre>
     * The kind of the entity.
     * </pre>
     *
     * <code>optional string kind = 1;</code>
     */
    public String getKind() {
      // Decodes lazily and keeps the String only when the bytes are valid UTF-8. Invalid input is
      // decoded afresh on every call and keeps its original bytes, so writeTo sends them back
      // unchanged.
      Object ref = kind_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          kind_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * The kind of the entity.
     * </pre>
     *
     * <code>optional string kind = 1;</code>
     */
    public ByteString
        getKindBytes() {
      // Encodes the String once and caches the bytes, so writeTo and getSerializedSize, which each
      // call this, do not re-encode on every call.
      Object ref = kind_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        kind_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ID_FIELD_NUMBER = 2;
    /**
     * <pre>
     * The ID of the entity.
     * </pre>
     *
     * <code>optional int64 id = 2;</code>
     */
    public long getId() {
      // Returns 0 whenever the case is not 2, including when a name is set.
      if (idTypeCase_ == 2) {
        return (Long) idType_;
      }
      return 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * <pre>
     * The name of the entity.
     * </pre>
     *
     * <code>optional string name = 3;</code>
     */
    public String getName() {
      // Starting from "" makes every case other than 3 return the empty string without touching
      // idType_.
      Object ref = "";
      if (idTypeCase_ == 3) {
        ref = idType_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded String only when the slot really holds the name; invalid UTF-8 keeps
        // its raw bytes, as in getKind.
        if (bs.isValidUtf8() && (idTypeCase_ == 3)) {
          idType_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * The name of the entity.
     * </pre>
     *
     * <code>optional string name = 3;</code>
     */
    public ByteString
        getNameBytes() {
      // Returns empty bytes when no name is set; otherwise it encodes a String name once and
      // caches the result in the slot.
      Object ref = "";
      if (idTypeCase_ == 3) {
        ref = idType_;
      }
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        if (idTypeCase_ == 3) {
          idType_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means unknown, 0 false, 1 true; PathElement has no required fields, so the first call
     * always records 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order 1, 2, 3; an empty kind is left out, and at most one of id and
     * name is written because only the active case passes its test.
     */
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // getKindBytes is called twice here; the second call hits the ByteString cached by the
      // first.
      if (!getKindBytes().isEmpty()) {
        output.writeBytes(1, getKindBytes());
      }
      if (idTypeCase_ == 2) {
        output.writeInt64(
            2, (Long) idType_);
      }
      if (idTypeCase_ == 3) {
        output.writeBytes(
            3, getNameBytes());
      }
    }

    /**
     * Must skip exactly the fields writeTo skips or size prefixes would disagree with the bytes
     * written. Kind "Task" (4 bytes) gives 1 + 1 + 4 = 6 and id 5 gives 1 + 1 = 2, so the total is
     * 8; a negative id takes a 10-byte varint.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (!getKindBytes().isEmpty()) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getKindBytes());
      }
      if (idTypeCase_ == 2) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt64Size(
            2, (Long) idType_);
      }
      if (idTypeCase_ == 3) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getNameBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Volatile so a reference stored by one thread is seen by others.
     */
    private static volatile MutableMessage mutableDefault = null;
    @Override
    protected MutableMessage internalMutableDefault() {
      if (mutableDefault == null) {
        // Looked up by the named class on the first call and cached in the static field
        // afterwards.
        mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.Key$PathElement");
      }
      return mutableDefault;
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload only forwards to PARSER; the registry
     * argument, where given, is passed to nested message reads.
     */
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        ByteString data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several elements can
     * follow one another in one stream.
     */
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseDelimitedFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public PathElement.Builder newBuilderForType() { return newBuilder(); }
    public static PathElement.Builder newBuilder() {
      // toBuilder on the default instance skips the merge and returns an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static PathElement.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement prototype) {
      // Starts empty and copies the prototype's kind (when non-empty) and its id or name.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public PathElement.Builder toBuilder() {
      // The default instance has nothing worth copying, so a plain builder is returned instead of
      // merging.
      return this == DEFAULT_INSTANCE
          ? new PathElement.Builder() : new PathElement.Builder().mergeFrom(this);
    }

    @Override
    protected PathElement.Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // The parent is notified through the builder machinery when this nested builder changes, so
      // an enclosing Key.Builder can track edits made through it.
      PathElement.Builder builder = new PathElement.Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * A (kind, ID/name) pair used to construct a key path.
     * </pre>
     *
     * Protobuf type {@code google.datastore.v1beta3.Key.PathElement}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<PathElement.Builder> implements
        // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.Key.PathElement)
        PathElementOrBuilder {
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        // Same descriptor object as the message's static getDescriptor.
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_PathElement_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message, keyed to both the message and Builder classes.
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_PathElement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.Builder.class);
      }

      // Construct using Key.PathElement.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PathElement.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public PathElement.Builder clear() {
        // Resets kind to "" and drops any id or name; the superclass clear runs first.
        super.clear();
        kind_ = "";

        idTypeCase_ = 0;
        idType_ = null;
        return this;
      }

      @Override
      public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_PathElement_descriptor;
      }

      @Override
      public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement getDefaultInstanceForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.getDefaultInstance();
      }

      @Override
      public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement build() {
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement buildPartial() {
        // Copies values rather than sharing the builder's fields, so later edits to this builder
        // do not reach the built element.
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement(this);
        result.kind_ = kind_;
        // Both branches copy the same slot; when the case is 0 the result's idType_ is left null,
        // matching its case.
        if (idTypeCase_ == 2) {
          result.idType_ = idType_;
        }
        if (idTypeCase_ == 3) {
          result.idType_ = idType_;
        }
        result.idTypeCase_ = idTypeCase_;
        onBuilt();
        return result;
      }

      @Override
      public PathElement.Builder mergeFrom(Message other) {
        if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement) {
          return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public PathElement.Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement other) {
        // Merging the default instance changes nothing and skips the onChanged notification.
        if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement.getDefaultInstance()) return this;
        // A non-empty kind overwrites ours; an empty kind never clears an existing one. Calling
        // getKind may decode and cache the String inside other.
        if (!other.getKind().isEmpty()) {
          kind_ = other.kind_;
          onChanged();
        }
        // The other element's active member replaces ours; when other has neither, ours is kept.
        // E.g. our id 7 merged with other's name "a" becomes name "a".
        switch (other.getIdTypeCase()) {
          case ID: {
            setId(other.getId());
            break;
          }
          case NAME: {
            idTypeCase_ = 3;
            // Copies the raw slot object, String or ByteString, without decoding it.
            idType_ = other.idType_;
            onChanged();
            break;
          } 
        }
        // Notifies even when nothing changed, since the field checks above do not report whether
        // anything was copied.
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      /**
       * Parses a whole element and merges it field by field. On a parse error the part read before
       * the failure is still merged before the exception is rethrown, so the builder keeps that
       * prefix.
       */
      @Override
      public PathElement.Builder mergeFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement parsedMessage = null;
        try {
          parsedMessage = PathElement.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same encoding as the message: 0 none, 2 Long id, 3 String or ByteString name.
       */
      private int idTypeCase_ = 0;
      private Object idType_;
      public IdTypeCase
          getIdTypeCase() {
        return IdTypeCase.valueOf(
            idTypeCase_);
      }

      /**
       * Drops whichever of id or name is set; unlike clearId and clearName it always notifies.
       */
      public PathElement.Builder clearIdType() {
        idTypeCase_ = 0;
        idType_ = null;
        onChanged();
        return this;
      }


      /**
       * Same dual String/ByteString form as the message field, starting from the empty string.
       */
      private Object kind_ = "";
      /**
       * <pre>
       * The kind of the entity.
       * </pre>
       *
       * <code>optional string kind = 1;</code>
       */
      public String getKind() {
        // Decodes ByteString content once and caches the String only when the bytes are valid
        // UTF-8, like the message getter.
        Object ref = kind_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            kind_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * The kind of the entity.
       * </pre>
       *
       * <code>optional string kind = 1;</code>
       */
      public ByteString
          getKindBytes() {
        // Encodes a String kind once and caches the bytes until setKind stores a String again.
        Object ref = kind_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          kind_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * The kind of the entity.
       * </pre>
       *
       * <code>optional string kind = 1;</code>
       */
      public PathElement.Builder setKind(
          String value) {
        // Null is rejected; an empty string is accepted but the built element then leaves kind out
        // when written.
        if (value == null) {
        throw new NullPointerException();
  }
  
        kind_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * The kind of the entity.
       * </pre>
       *
       * <code>optional string kind = 1;</code>
       */
      public PathElement.Builder clearKind() {
        
        // The default instance's kind is the empty string, so this is the same as setting "".
        kind_ = getDefaultInstance().getKind();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * The kind of the entity.
       * </pre>
       *
       * <code>optional string kind = 1;</code>
       */
      public PathElement.Builder setKindBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8; getKind decodes them later and caches the
        // String only if they are valid.
        if (value == null) {
    throw new NullPointerException();
  }
  
        kind_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * The ID of the entity.
       * </pre>
       *
       * <code>optional int64 id = 2;</code>
       */
      public long getId() {
        // Returns 0 when a name or nothing is set, so check getIdTypeCase to tell these apart.
        if (idTypeCase_ == 2) {
          return (Long) idType_;
        }
        return 0L;
      }
      /**
       * <pre>
       * The ID of the entity.
       * </pre>
       *
       * <code>optional int64 id = 2;</code>
       */
      public PathElement.Builder setId(long value) {
        // The long is boxed into idType_, and any name previously set is discarded because both
        // share the slot.
        idTypeCase_ = 2;
        idType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * The ID of the entity.
       * </pre>
       *
       * <code>optional int64 id = 2;</code>
       */
      public PathElement.Builder clearId() {
        // Acts only while an id is set; calling it while a name is set leaves the name in place
        // and sends no notification.
        if (idTypeCase_ == 2) {
          idTypeCase_ = 0;
          idType_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * <pre>
       * The name of the entity.
       * </pre>
       *
       * <code>optional string name = 3;</code>
       */
      public String getName() {
        // Returns "" unless a name is set; decoded bytes are cached only when the slot still holds
        // the name and the bytes are valid UTF-8.
        Object ref = "";
        if (idTypeCase_ == 3) {
          ref = idType_;
        }
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (idTypeCase_ == 3 && bs.isValidUtf8()) {
            idType_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * The name of the entity.
       * </pre>
       *
       * <code>optional string name = 3;</code>
       */
      public ByteString
          getNameBytes() {
        // Returns empty bytes unless a name is set; a String name is encoded once and cached back
        // into the slot.
        Object ref = "";
        if (idTypeCase_ == 3) {
          ref = idType_;
        }
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          if (idTypeCase_ == 3) {
            idType_ = b;
          }
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * The name of the entity.
       * </pre>
       *
       * <code>optional string name = 3;</code>
       */
      public PathElement.Builder setName(
          String value) {
        // Null is rejected before the case changes, so a failed call leaves an existing id or name
        // intact.
        if (value == null) {
    throw new NullPointerException();
  }
  idTypeCase_ = 3;
        idType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * The name of the entity.
       * </pre>
       *
       * <code>optional string name = 3;</code>
       */
      public PathElement.Builder clearName() {
        // Acts only while a name is set; an id stays untouched.
        if (idTypeCase_ == 3) {
          idTypeCase_ = 0;
          idType_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <pre>
       * The name of the entity.
       * </pre>
       *
       * <code>optional string name = 3;</code>
       */
      public PathElement.Builder setNameBytes(
          ByteString value) {
        // Stores the bytes as given without a UTF-8 check, replacing any id; getName decodes them
        // on first read.
        if (value == null) {
    throw new NullPointerException();
  }
  idTypeCase_ = 3;
        idType_ = value;
        onChanged();
        return this;
      }
      @Override
      public final PathElement.Builder setUnknownFields(
          final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        // Returns the builder unchanged, discarding the given set, since this type keeps no
        // unknown fields.
        return this;
      }

      @Override
      public final PathElement.Builder mergeUnknownFields(
          final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        // Returns the builder unchanged, as setUnknownFields does.
        return this;
      }


      // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.Key.PathElement)
    }

    /**
     * Shared empty element with kind "" and no id or name; toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement();
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses through the private stream constructor; the inherited parseFrom methods of
     * AbstractParser build on parsePartialFrom.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Parser<PathElement> PARSER =
        new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<PathElement>() {
      @Override
      public PathElement parsePartialFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          // The constructor wraps parse failures in RuntimeException because it cannot declare the
          // checked exception.
          return new PathElement(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Restores the checked InvalidProtocolBufferException, which still carries the
          // unfinished element attached in the constructor.
          if (e.getCause() instanceof
              com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
                e.getCause();
          }
          // Any other runtime failure is passed on unchanged.
          throw e;
        }
      }
    };

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Parser<PathElement> getParserForType() {
      // Returns the same shared PARSER as the static field.
      return PARSER;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.PathElement getDefaultInstanceForType() {
      // Same shared default instance as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  public static final int PARTITION_ID_FIELD_NUMBER = 1;
  /**
   * Null means the partition is unset; getPartitionId then returns PartitionId's default instance.
   */
  private PartitionId partitionId_;
  /**
   * <pre>
   * The partition ID of the entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
   */
  public boolean hasPartitionId() {
    // Presence is decided by the null check alone, so a set PartitionId whose own fields are all
    // default still counts as present.
    return partitionId_ != null;
  }
  /**
   * <pre>
   * The partition ID of the entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
   */
  public PartitionId getPartitionId() {
    // Never returns null, so callers can read fields of an unset partition and get default values.
    return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
  }
  /**
   * <pre>
   * The partition ID of the entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
   */
  public PartitionIdOrBuilder getPartitionIdOrBuilder() {
    // A built Key holds no nested builder, so the message itself serves as the read view.
    return getPartitionId();
  }

  public static final int PATH_FIELD_NUMBER = 2;
  /**
   * Holds either the shared empty list, an unmodifiable wrapper, or the list from the builder's
   * nested path builder, so the message itself never adds to it.
   */
  private List<PathElement> path_;
  /**
   * <pre>
   * The entity path.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
   */
  public List<PathElement> getPathList() {
    // Returns the stored list itself rather than a copy.
    return path_;
  }
  /**
   * <pre>
   * The entity path.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
   */
  public List<? extends PathElementOrBuilder> 
      getPathOrBuilderList() {
    // Same list as getPathList, widened to the read-only interface type.
    return path_;
  }
  /**
   * <pre>
   * The entity path.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
   */
  public int getPathCount() {
    return path_.size();
  }
  /**
   * <pre>
   * The entity path.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
   */
  public PathElement getPath(int index) {
    // Indexes into the stored list, so an index outside 0..getPathCount()-1 throws
    // IndexOutOfBoundsException.
    return path_.get(index);
  }
  /**
   * <pre>
   * The entity path.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
   */
  public PathElementOrBuilder getPathOrBuilder(
      int index) {
    // Same element as getPath, returned as its read-only interface.
    return path_.get(index);
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // Key has no required fields, so the first call always records 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes partition then path elements in list order, matching what getSerializedSize counts; an
   * unset partition and an empty path produce zero bytes.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (partitionId_ != null) {
      output.writeMessage(1, getPartitionId());
    }
    for (int i = 0; i < path_.size(); i++) {
      output.writeMessage(2, path_.get(i));
    }
  }

  /**
   * Cached lookup for Key, working as in PathElement; volatile so a stored reference is seen
   * across threads.
   */
  private static volatile MutableMessage mutableDefault = null;
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.Key");
    }
    return mutableDefault;
  }
  /**
   * Every parseFrom and parseDelimitedFrom overload below only forwards to PARSER.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes as one Key.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Key.Builder newBuilderForType() { return newBuilder(); }
  public static Key.Builder newBuilder() {
    // On the default instance, toBuilder returns an empty builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Key.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key prototype) {
    // Starts empty, then copies the prototype's partition and appends its path elements.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Key.Builder toBuilder() {
    // Skips the merge for the shared empty Key, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Key.Builder() : new Key.Builder().mergeFrom(this);
  }

  @Override
  protected Key.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // A builder with a parent notifies that parent when it changes, which lets Key builders be
    // nested in other builders.
    Key.Builder builder = new Key.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A unique identifier for an entity.
   * </pre>
   *
   * Protobuf type {@code google.datastore.v1beta3.Key}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Key.Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.v1beta3.Key)
      KeyOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      // Same descriptor object as Key's static getDescriptor.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same accessor table as the message, keyed to both Key and Key.Builder.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.Builder.class);
    }

    // Construct using Key.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the superclass flag is set, the path field builder is created at once instead of on
      // first use.
      if (Key.alwaysUseFieldBuilders) {
        getPathFieldBuilder();
      }
    }
    /**
     * Both partition branches null the value; the builder branch also drops the field builder, so
     * hasPartitionId becomes false either way. The path is either reset to the shared empty list
     * with its mutable bit cleared, or emptied through its field builder.
     */
    @Override
    public Key.Builder clear() {
      super.clear();
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }
      if (pathBuilder_ == null) {
        path_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        pathBuilder_.clear();
      }
      return this;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProto.internal_static_google_datastore_v1beta3_Key_descriptor;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key build() {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Key result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key buildPartial() {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Key result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Key(this);
      // Read but never used; to_bitField0_ below stays 0 and becomes the message's bitField0_.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (partitionIdBuilder_ == null) {
        // Shares the PartitionId object directly, since built messages are not modified.
        result.partitionId_ = partitionId_;
      } else {
        result.partitionId_ = partitionIdBuilder_.build();
      }
      if (pathBuilder_ == null) {
        // The list is frozen and the mutable bit cleared before it is shared, so the next edit to
        // this builder copies it through ensurePathIsMutable instead of changing the built Key.
        // E.g. build a 2-element path, then addPath: the Key keeps 2 elements and the builder
        // holds 3.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          path_ = java.util.Collections.unmodifiableList(path_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        // When no element was ever added, this is still the shared empty list.
        result.path_ = path_;
      } else {
        // The field builder assembles the element list from its current messages and nested
        // builders.
        result.path_ = pathBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Key.Builder mergeFrom(Message other) {
      // Takes the typed fast path for another Key; any other message goes through the superclass's
      // descriptor-based merge.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Key)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Key.Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key other) {
      // Merging the default instance changes nothing and sends no notification.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance()) return this;
      if (other.hasPartitionId()) {
        // Merges field by field into any partition already set rather than replacing it.
        mergePartitionId(other.getPartitionId());
      }
      if (pathBuilder_ == null) {
        // Path elements from other are appended after ours, so merging keys with paths [A] and [B]
        // gives [A, B].
        if (!other.path_.isEmpty()) {
          if (path_.isEmpty()) {
            // Shares other's list without copying; clearing the mutable bit makes the next edit
            // copy it first, leaving other untouched.
            path_ = other.path_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePathIsMutable();
            path_.addAll(other.path_);
          }
          onChanged();
        }
      } else {
        if (!other.path_.isEmpty()) {
          if (pathBuilder_.isEmpty()) {
            // An empty field builder is discarded so other's list can be shared as in plain mode;
            // a new field builder is created only when the superclass flag demands it.
            pathBuilder_.dispose();
            pathBuilder_ = null;
            path_ = other.path_;
            bitField0_ = (bitField0_ & ~0x00000002);
            pathBuilder_ = 
              Key.alwaysUseFieldBuilders ?
                 getPathFieldBuilder() : null;
          } else {
            // Appends other's elements inside the existing field builder, after those already
            // there.
            pathBuilder_.addAllMessages(other.path_);
          }
        }
      }
      // Notifies even when other had no partition and no path elements.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // Key has no required fields, so a builder is always ready to build.
      return true;
    }

    /**
     * Parses a whole Key and merges it. On a parse error the part read before the failure is
     * merged before the exception is rethrown, so the builder keeps partial content.
     */
    @Override
    public Key.Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Key parsedMessage = null;
      try {
        parsedMessage = Key.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x2 set means path_ is an ArrayList owned by this builder and may be modified in place;
     * clear means it may be shared and must be copied first.
     */
    private int bitField0_;

    /**
     * While partitionIdBuilder_ is null this field holds the value; once the field builder exists
     * this field is nulled and the field builder is the only source.
     */
    private PartitionId partitionId_ = null;
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder> partitionIdBuilder_;
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public boolean hasPartitionId() {
      // True whenever a field builder exists, even one never edited, so calling
      // getPartitionIdBuilder alone makes the partition present.
      return partitionIdBuilder_ != null || partitionId_ != null;
    }
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public PartitionId getPartitionId() {
      if (partitionIdBuilder_ == null) {
        // Falls back to the default instance, so callers never see null.
        return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
      } else {
        return partitionIdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public Key.Builder setPartitionId(PartitionId value) {
      // Replaces any earlier partition outright; null is rejected in plain mode, while the field
      // builder's setMessage handles the value in builder mode.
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
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public Key.Builder setPartitionId(
        PartitionId.Builder builderForValue) {
      if (partitionIdBuilder_ == null) {
        // build is called right away, so later changes to builderForValue do not reach this Key.
        partitionId_ = builderForValue.build();
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public Key.Builder mergePartitionId(PartitionId value) {
      // When a partition is already set, the two are merged field by field into a new PartitionId;
      // otherwise value is adopted as is.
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
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public Key.Builder clearPartitionId() {
      // Both branches null the stored value; the builder branch also drops the field builder, so
      // hasPartitionId becomes false either way.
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
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public PartitionId.Builder getPartitionIdBuilder() {
      
      // The returned builder stays attached: edits made to it appear in later builds, and the
      // partition counts as present from now on.
      onChanged();
      return getPartitionIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    public PartitionIdOrBuilder getPartitionIdOrBuilder() {
      if (partitionIdBuilder_ != null) {
        // Returns the live field builder's current view, which reflects edits made through
        // getPartitionIdBuilder.
        return partitionIdBuilder_.getMessageOrBuilder();
      } else {
        return partitionId_ == null ?
            PartitionId.getDefaultInstance() : partitionId_;
      }
    }
    /**
     * <pre>
     * The partition ID of the entity.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 1;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder> 
        getPartitionIdFieldBuilder() {
      // Created on first need and seeded with the current partition, or its default if unset;
      // partitionId_ is then nulled so the value is not held in two places.
      if (partitionIdBuilder_ == null) {
        partitionIdBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            PartitionId, PartitionId.Builder, PartitionIdOrBuilder>(
                getPartitionId(),
                getParentForChildren(),
                isClean());
        partitionId_ = null;
      }
      return partitionIdBuilder_;
    }

    /**
     * Shared immutable empty list; ensurePathIsMutable replaces it with a private ArrayList before
     * the first in-place change.
     */
    private List<PathElement> path_ = java.util.Collections.emptyList();
    /**
     * Copy-on-write: a list that may be shared with a built Key or another message is copied
     * first, so a shared two-element list becomes a new ArrayList of the same two elements, and
     * only that copy is modified.
     */
    private void ensurePathIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        path_ = new java.util.ArrayList<PathElement>(path_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Null until a nested element builder is requested; from then on it replaces path_ as the
     * owner of the element list.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        PathElement, PathElement.Builder, PathElementOrBuilder> pathBuilder_;

    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public List<PathElement> getPathList() {
      if (pathBuilder_ == null) {
        // An unmodifiable view, not a copy, of the current list; callers cannot add to the builder
        // through it.
        return java.util.Collections.unmodifiableList(path_);
      } else {
        return pathBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public int getPathCount() {
      if (pathBuilder_ == null) {
        // Counts the list directly in plain mode, or asks the field builder once it exists.
        return path_.size();
      } else {
        return pathBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public PathElement getPath(int index) {
      if (pathBuilder_ == null) {
        // Throws IndexOutOfBoundsException for an index outside 0..getPathCount()-1.
        return path_.get(index);
      } else {
        return pathBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder setPath(
        int index, PathElement value) {
      // Replaces the element at index, which must already exist; null is rejected in plain mode.
      if (pathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePathIsMutable();
        path_.set(index, value);
        onChanged();
      } else {
        pathBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder setPath(
        int index, PathElement.Builder builderForValue) {
      if (pathBuilder_ == null) {
        // builderForValue is built immediately, so later changes to it do not alter the stored
        // element.
        ensurePathIsMutable();
        path_.set(index, builderForValue.build());
        onChanged();
      } else {
        pathBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder addPath(PathElement value) {
      // Appends at the end of the path; null is rejected in plain mode.
      if (pathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePathIsMutable();
        path_.add(value);
        onChanged();
      } else {
        pathBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder addPath(
        int index, PathElement value) {
      // index may range from 0 to the current size, where size appends; later elements shift up by
      // one.
      if (pathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePathIsMutable();
        path_.add(index, value);
        onChanged();
      } else {
        pathBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder addPath(
        PathElement.Builder builderForValue) {
      if (pathBuilder_ == null) {
        // Builds the given builder once and appends the result.
        ensurePathIsMutable();
        path_.add(builderForValue.build());
        onChanged();
      } else {
        pathBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder addPath(
        int index, PathElement.Builder builderForValue) {
      if (pathBuilder_ == null) {
        // Builds the given builder once and inserts the result, shifting later elements up by one.
        ensurePathIsMutable();
        path_.add(index, builderForValue.build());
        onChanged();
      } else {
        pathBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder addAllPath(
        Iterable<? extends PathElement> values) {
      // Copies values after the existing elements, following the order the iterable gives.
      if (pathBuilder_ == null) {
        ensurePathIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, path_);
        onChanged();
      } else {
        pathBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder clearPath() {
      // Returns to the shared empty list and clears the mutable bit, so a later add starts a fresh
      // private copy.
      if (pathBuilder_ == null) {
        path_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        pathBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public Key.Builder removePath(int index) {
      // Later elements shift down by one; an index outside the list throws
      // IndexOutOfBoundsException.
      if (pathBuilder_ == null) {
        ensurePathIsMutable();
        path_.remove(index);
        onChanged();
      } else {
        pathBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public PathElement.Builder getPathBuilder(
        int index) {
      // Switches the path to field-builder mode for good; edits to the returned builder appear in
      // later builds.
      return getPathFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public PathElementOrBuilder getPathOrBuilder(
        int index) {
      if (pathBuilder_ == null) {
        // In plain mode the element itself is the read view; in builder mode the view also
        // reflects unbuilt edits.
        return path_.get(index);  } else {
        return pathBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public List<? extends PathElementOrBuilder> 
         getPathOrBuilderList() {
      if (pathBuilder_ != null) {
        // The field builder's list reflects edits made through element builders; otherwise an
        // unmodifiable view of the plain list is returned.
        return pathBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(path_);
      }
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public PathElement.Builder addPathBuilder() {
      // Appends a default element and returns its builder. Left unedited it has empty kind and no
      // id, so its body is 0 bytes and the Key writes it as 2 bytes of tag and length.
      return getPathFieldBuilder().addBuilder(
          PathElement.getDefaultInstance());
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public PathElement.Builder addPathBuilder(
        int index) {
      // Inserts a default element at index, shifting later ones up, and returns its builder.
      return getPathFieldBuilder().addBuilder(
          index, PathElement.getDefaultInstance());
    }
    /**
     * <pre>
     * The entity path.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Key.PathElement path = 2;</code>
     */
    public List<PathElement.Builder> 
         getPathBuilderList() {
      // Returns the builders of all elements, moving the path into field-builder mode.
      return getPathFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        PathElement, PathElement.Builder, PathElementOrBuilder> 
        getPathFieldBuilder() {
      // Hands over the current list together with its mutable flag, so the field builder knows
      // whether it may modify that list in place. path_ is then nulled and the field builder
      // becomes the only owner.
      if (pathBuilder_ == null) {
        pathBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            PathElement, PathElement.Builder, PathElementOrBuilder>(
                path_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        path_ = null;
      }
      return pathBuilder_;
    }
    @Override
    public final Key.Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Returns the builder unchanged and discards the set, since Key keeps no unknown fields.
      return this;
    }

    @Override
    public final Key.Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Returns the builder unchanged, as setUnknownFields does.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.v1beta3.Key)
  }

  /**
   * Shared empty Key with no partition and an empty path; toBuilder and mergeFrom compare against
   * it by identity.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.Key DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Key();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Key getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses through the private stream constructor; the inherited parseFrom and parseDelimitedFrom
   * methods of AbstractParser build on parsePartialFrom.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Parser<Key> PARSER =
      new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<Key>() {
    @Override
    public Key parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // The constructor reports parse failures inside a RuntimeException because it cannot
        // declare the checked exception.
        return new Key(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Restores the checked InvalidProtocolBufferException, which still carries the unfinished
        // Key; any other runtime failure propagates unchanged.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<Key> getParserForType() {
    // Returns the same shared PARSER as the static field.
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key getDefaultInstanceForType() {
    // Returns the same shared default instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
