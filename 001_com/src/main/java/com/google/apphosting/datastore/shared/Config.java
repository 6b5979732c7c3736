/*
 * Holds a single configuration message of size limits, one staleness bound, a list of kind names
 * and a set of boolean switches, and moves it to and from the protocol buffer wire format. The
 * DatastoreConfig type stores an immutable snapshot whose presence bits record which fields were
 * explicitly set. Its nested Builder collects values, and buildPartial copies them into a new
 * snapshot while translating presence bits, because the two layouts differ. PARSER drives the
 * streaming constructor that decodes bytes into a snapshot. The static block at the end must run
 * before any descriptor or reflection lookup, since both read the fields it assigns.
 */
package com.google.apphosting.datastore.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.apphosting.datastore.DocExtension;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Outer holder with only static members: the registration hooks, the message type, and the
 * descriptor fields that the message and builder read for reflection.
 */
public final class Config {
  /**
   * Private so the holder cannot be instantiated.
   */
  private Config() {}
  /**
   * The body is empty, so calling this adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Accepts the full registry type and forwards it through the lite overload, so both registry
   * kinds end in the same empty registration.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads
   * configuration can take either one.
   */
  public interface DatastoreConfigOrBuilder extends
      MessageOrBuilder {

    /**
     * Each has method reports whether the field was explicitly set or parsed, while the matching
     * get method returns the stored value, which is the field's default when it is unset.
     */
    boolean hasMaxEntitySizeBytes();
    int getMaxEntitySizeBytes();

    boolean hasMaxIndexedProperties();
    int getMaxIndexedProperties();

    boolean hasMaxRawPropertyBytes();
    int getMaxRawPropertyBytes();

    boolean hasMaxIndexedValueBytes();
    int getMaxIndexedValueBytes();

    boolean hasMaxAtomLinkBytes();
    int getMaxAtomLinkBytes();

    boolean hasMaxEntityValueDepth();
    int getMaxEntityValueDepth();
    /**
     * The repeated field has no has method; its presence is simply a count above zero.
     */
    List<String>
        getReservedKindsToAllowList();
    int getReservedKindsToAllowCount();
    String getReservedKindsToAllow(int index);
    ByteString
        getReservedKindsToAllowBytes(int index);

    boolean hasMaxReadStalenessMs();
    long getMaxReadStalenessMs();

    /**
     * Boolean switches use field numbers starting at 1000, so their wire tags need two varint
     * bytes instead of one.
     */
    boolean hasAllowDatabases();
    boolean getAllowDatabases();

    boolean hasAllowMutationBaseVersion();
    boolean getAllowMutationBaseVersion();

    boolean hasAllowSingleUseTransaction();
    boolean getAllowSingleUseTransaction();

    boolean hasAllowNewTransactionReadOptions();
    boolean getAllowNewTransactionReadOptions();

    boolean hasAllowStContainsFilter();
    boolean getAllowStContainsFilter();

    boolean hasAllowIncompleteKeyPathsInQueryFilters();
    boolean getAllowIncompleteKeyPathsInQueryFilters();

    boolean hasEnableIndexedEntityValues();
    boolean getEnableIndexedEntityValues();
  }
  /**
   * Immutable message: every field is fixed once a constructor returns, which is what makes the
   * memoized size, hash code and initialization flag valid. Presence of each scalar field is
   * tracked in bitField0_, not by comparing against defaults.
   */
  public static final class DatastoreConfig extends
      GeneratedMessage
      implements DatastoreConfigOrBuilder {
    /**
     * Used only by Builder.buildPartial, which assigns every field and the presence bits right
     * after this constructor returns.
     */
    private DatastoreConfig(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Puts each field at its default with no presence bits set. It builds DEFAULT_INSTANCE and is
     * also the first step of the parsing constructor, so fields missing from the input read back
     * as these defaults.
     */
    private DatastoreConfig() {
      maxEntitySizeBytes_ = 1048572;
      maxIndexedProperties_ = 5000;
      maxRawPropertyBytes_ = 1048487;
      maxIndexedValueBytes_ = 1500;
      maxAtomLinkBytes_ = 2083;
      maxEntityValueDepth_ = 20;
      // Shares the library's empty list; the parser swaps in a private list before adding the
      // first element.
      reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
      maxReadStalenessMs_ = 60000L;
      allowDatabases_ = false;
      allowMutationBaseVersion_ = false;
      allowSingleUseTransaction_ = false;
      allowNewTransactionReadOptions_ = false;
      allowStContainsFilter_ = false;
      allowIncompleteKeyPathsInQueryFilters_ = false;
      enableIndexedEntityValues_ = false;
    }

    /**
     * Returns the fields the parser did not recognise. writeTo emits them again, so unknown data
     * passes through a parse and write round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream by reading tags until the end. Unrecognised tags go to
     * unknownFields, and the finally block freezes the state even when parsing fails.
     */
    private DatastoreConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the default constructor first, so every field the input omits keeps its default
      // value.
      this();
      // Local flag word for whether the list has been replaced with a private mutable copy. It is
      // kept apart from bitField0_, whose 0x40 bit means the presence of field 8 in this class.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, OR'd with the wire type. For
          // example, 8 is field 1 as a varint, 58 is field 7 length-delimited (7*8+2), and 8000 is
          // field 1000 as a varint (1000*8+0).
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 signals the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Keeps any unrecognised field in unknownFields. A false result, which comes from an
              // end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Scalar cases set the presence bit and overwrite the value, so if a field appears
            // twice in the input the last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              maxEntitySizeBytes_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxIndexedProperties_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              maxRawPropertyBytes_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              maxIndexedValueBytes_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maxAtomLinkBytes_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              maxEntityValueDepth_ = input.readInt32();
              break;
            }
            case 58: {
              // The string is read as raw bytes and stored that way; it is decoded to a String
              // only when a caller asks for that element.
              ByteString bs = input.readBytes();
              // Replaces the shared empty list with a private one on the first element only; later
              // elements append to that same list.
              if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                reservedKindsToAllow_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              reservedKindsToAllow_.add(bs);
              break;
            }
            // In this class's layout 0x40 marks field 8. The bit numbering skips the list, which
            // has no presence bit.
            case 64: {
              bitField0_ |= 0x00000040;
              maxReadStalenessMs_ = input.readInt64();
              break;
            }
            // Tags for fields 1000 to 1006 run from 8000 to 8048 in steps of 8, one step per field
            // number.
            case 8000: {
              bitField0_ |= 0x00000080;
              allowDatabases_ = input.readBool();
              break;
            }
            case 8008: {
              bitField0_ |= 0x00000100;
              allowMutationBaseVersion_ = input.readBool();
              break;
            }
            case 8016: {
              bitField0_ |= 0x00000200;
              allowSingleUseTransaction_ = input.readBool();
              break;
            }
            case 8024: {
              bitField0_ |= 0x00000400;
              allowNewTransactionReadOptions_ = input.readBool();
              break;
            }
            case 8032: {
              bitField0_ |= 0x00000800;
              allowStContainsFilter_ = input.readBool();
              break;
            }
            case 8040: {
              bitField0_ |= 0x00001000;
              allowIncompleteKeyPathsInQueryFilters_ = input.readBool();
              break;
            }
            case 8048: {
              bitField0_ |= 0x00002000;
              enableIndexedEntityValues_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still merge the fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps any other I/O failure in the protocol buffer exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike: the list becomes an unmodifiable view, so even a
        // partial message cannot be changed afterwards.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
        }
        // Freezes the collected unknown fields into the message before it escapes the constructor.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor assigned in Config's static block; it is null if read before
     * that block has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Config.internal_static_apphosting_datastore_DatastoreConfig_descriptor;
    }

    /**
     * Supplies the reflection table. The first call binds accessors by name to this class and
     * Builder, and later calls return the already-bound table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Config.internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DatastoreConfig.class, Builder.class);
    }

    /**
     * Presence bits in field order with the list skipped: 0x01 to 0x20 cover fields 1 to 6, 0x40
     * is field 8, and 0x80 to 0x2000 are fields 1000 to 1006.
     */
    private int bitField0_;
    /**
     * Field-number constants match the numbers used in the wire tags and are mixed into hashCode.
     */
    public static final int MAX_ENTITY_SIZE_BYTES_FIELD_NUMBER = 1;
    private int maxEntitySizeBytes_;
    /**
     * True only when the field was parsed or set through a builder, even if its value equals the
     * default.
     */
    @Override
    public boolean hasMaxEntitySizeBytes() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the field is unset this returns the constructor default of 1048572, not zero.
     */
    @Override
    public int getMaxEntitySizeBytes() {
      return maxEntitySizeBytes_;
    }
    public static final int MAX_INDEXED_PROPERTIES_FIELD_NUMBER = 2;
    private int maxIndexedProperties_;
    @Override
    public boolean hasMaxIndexedProperties() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getMaxIndexedProperties() {
      return maxIndexedProperties_;
    }
    public static final int MAX_RAW_PROPERTY_BYTES_FIELD_NUMBER = 3;
    private int maxRawPropertyBytes_;
    @Override
    public boolean hasMaxRawPropertyBytes() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getMaxRawPropertyBytes() {
      return maxRawPropertyBytes_;
    }
    public static final int MAX_INDEXED_VALUE_BYTES_FIELD_NUMBER = 4;
    private int maxIndexedValueBytes_;
    @Override
    public boolean hasMaxIndexedValueBytes() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getMaxIndexedValueBytes() {
      return maxIndexedValueBytes_;
    }
    public static final int MAX_ATOM_LINK_BYTES_FIELD_NUMBER = 5;
    private int maxAtomLinkBytes_;
    @Override
    public boolean hasMaxAtomLinkBytes() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public int getMaxAtomLinkBytes() {
      return maxAtomLinkBytes_;
    }
    public static final int MAX_ENTITY_VALUE_DEPTH_FIELD_NUMBER = 6;
    private int maxEntityValueDepth_;
    @Override
    public boolean hasMaxEntityValueDepth() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public int getMaxEntityValueDepth() {
      return maxEntityValueDepth_;
    }
    public static final int RESERVED_KINDS_TO_ALLOW_FIELD_NUMBER = 7;
    /**
     * Holds either the shared empty list or an unmodifiable view, because both the parser and
     * buildPartial freeze it before the message is used.
     */
    private LazyStringList reservedKindsToAllow_;
    /**
     * Returns the stored list directly without copying; it cannot be changed because it is already
     * unmodifiable.
     */
    @Override
    public ProtocolStringList
        getReservedKindsToAllowList() {
      return reservedKindsToAllow_;
    }
    @Override
    public int getReservedKindsToAllowCount() {
      return reservedKindsToAllow_.size();
    }
    @Override
    public String getReservedKindsToAllow(int index) {
      // Decodes the element to a String on demand. getReservedKindsToAllowBytes returns the raw
      // bytes instead.
      return reservedKindsToAllow_.get(index);
    }
    @Override
    public ByteString
        getReservedKindsToAllowBytes(int index) {
      return reservedKindsToAllow_.getByteString(index);
    }
    public static final int MAX_READ_STALENESS_MS_FIELD_NUMBER = 8;
    /**
     * Holds a 64-bit value, which is why it is written with writeInt64 and hashed through
     * Internal.hashLong.
     */
    private long maxReadStalenessMs_;
    @Override
    public boolean hasMaxReadStalenessMs() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public long getMaxReadStalenessMs() {
      return maxReadStalenessMs_;
    }
    public static final int ALLOW_DATABASES_FIELD_NUMBER = 1000;
    private boolean allowDatabases_;
    @Override
    public boolean hasAllowDatabases() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @Override
    public boolean getAllowDatabases() {
      return allowDatabases_;
    }
    public static final int ALLOW_MUTATION_BASE_VERSION_FIELD_NUMBER = 1001;
    private boolean allowMutationBaseVersion_;
    @Override
    public boolean hasAllowMutationBaseVersion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    @Override
    public boolean getAllowMutationBaseVersion() {
      return allowMutationBaseVersion_;
    }
    public static final int ALLOW_SINGLE_USE_TRANSACTION_FIELD_NUMBER = 1002;
    private boolean allowSingleUseTransaction_;
    @Override
    public boolean hasAllowSingleUseTransaction() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    @Override
    public boolean getAllowSingleUseTransaction() {
      return allowSingleUseTransaction_;
    }
    public static final int ALLOW_NEW_TRANSACTION_READ_OPTIONS_FIELD_NUMBER = 1003;
    private boolean allowNewTransactionReadOptions_;
    @Override
    public boolean hasAllowNewTransactionReadOptions() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    @Override
    public boolean getAllowNewTransactionReadOptions() {
      return allowNewTransactionReadOptions_;
    }
    public static final int ALLOW_ST_CONTAINS_FILTER_FIELD_NUMBER = 1004;
    private boolean allowStContainsFilter_;
    @Override
    public boolean hasAllowStContainsFilter() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    @Override
    public boolean getAllowStContainsFilter() {
      return allowStContainsFilter_;
    }
    public static final int ALLOW_INCOMPLETE_KEY_PATHS_IN_QUERY_FILTERS_FIELD_NUMBER = 1005;
    private boolean allowIncompleteKeyPathsInQueryFilters_;
    @Override
    public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    @Override
    public boolean getAllowIncompleteKeyPathsInQueryFilters() {
      return allowIncompleteKeyPathsInQueryFilters_;
    }
    public static final int ENABLE_INDEXED_ENTITY_VALUES_FIELD_NUMBER = 1006;
    private boolean enableIndexedEntityValues_;
    @Override
    public boolean hasEnableIndexedEntityValues() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    @Override
    public boolean getEnableIndexedEntityValues() {
      return enableIndexedEntityValues_;
    }

    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Fixed at zero, so the serialised class form carries a constant version identifier.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The message has no required fields to check, so the first call caches 1 and every call
     * returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the fields that are present, in ascending field-number order, then the unknown
     * fields. A field that was never set is omitted even though its getter returns a default.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, maxEntitySizeBytes_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, maxIndexedProperties_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, maxRawPropertyBytes_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, maxEntityValueDepth_);
      }
      // The list is written with no presence check: each element becomes its own field-7 entry,
      // and an empty list writes nothing.
      for (int i = 0;
          i < reservedKindsToAllow_.size(); i++) {
        // getRaw hands over the stored form, bytes or String, so writeString can use the raw bytes
        // without decoding them first.
        GeneratedMessage.writeString(output, 7, reservedKindsToAllow_.getRaw(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(8, maxReadStalenessMs_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(1000, allowDatabases_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(1001, allowMutationBaseVersion_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(1002, allowSingleUseTransaction_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(1003, allowNewTransactionReadOptions_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBool(1004, allowStContainsFilter_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBool(1005, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(1006, enableIndexedEntityValues_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. The cache stays
     * correct because no field changes after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, maxEntitySizeBytes_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, maxIndexedProperties_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, maxRawPropertyBytes_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, maxEntityValueDepth_);
      }
      {
        // Adds the element payloads plus one tag byte each, since tag 58 fits in one varint byte.
        // For ["a","bc"]: payloads are 1+1 and 1+2, which is 5, plus 2 tag bytes gives 7.
        int dataSize = 0;
        for (int i = 0; i < reservedKindsToAllow_.size(); i++) {
          dataSize += GeneratedMessage.computeStringSizeNoTag(reservedKindsToAllow_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getReservedKindsToAllowList().size();
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(8, maxReadStalenessMs_);
      }
      // Tag 8000 needs two varint bytes because it exceeds 127, so each present boolean here costs
      // 3 bytes: 2 for the tag and 1 for the value.
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBoolSize(1000, allowDatabases_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(1001, allowMutationBaseVersion_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBoolSize(1002, allowSingleUseTransaction_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(1003, allowNewTransactionReadOptions_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBoolSize(1004, allowStContainsFilter_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBoolSize(1005, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBoolSize(1006, enableIndexedEntityValues_);
      }
      // Unknown fields count towards the size because writeTo writes them out as well.
      size += unknownFields.getSerializedSize();
      // The cached value is returned by later calls without recomputation.
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only if every field has the same presence and, where present, the
     * same value. A field explicitly set to its default is not equal to the same field left unset.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DatastoreConfig)) {
        // Any other kind of object is handed to the superclass comparison.
        return super.equals(obj);
      }
      DatastoreConfig other = (DatastoreConfig) obj;

      // Each check is AND-ed into result, so once a check fails the later value comparisons
      // short-circuit.
      boolean result = true;
      result = result && (hasMaxEntitySizeBytes() == other.hasMaxEntitySizeBytes());
      if (hasMaxEntitySizeBytes()) {
        result = result && (getMaxEntitySizeBytes()
            == other.getMaxEntitySizeBytes());
      }
      result = result && (hasMaxIndexedProperties() == other.hasMaxIndexedProperties());
      if (hasMaxIndexedProperties()) {
        result = result && (getMaxIndexedProperties()
            == other.getMaxIndexedProperties());
      }
      result = result && (hasMaxRawPropertyBytes() == other.hasMaxRawPropertyBytes());
      if (hasMaxRawPropertyBytes()) {
        result = result && (getMaxRawPropertyBytes()
            == other.getMaxRawPropertyBytes());
      }
      result = result && (hasMaxIndexedValueBytes() == other.hasMaxIndexedValueBytes());
      if (hasMaxIndexedValueBytes()) {
        result = result && (getMaxIndexedValueBytes()
            == other.getMaxIndexedValueBytes());
      }
      result = result && (hasMaxAtomLinkBytes() == other.hasMaxAtomLinkBytes());
      if (hasMaxAtomLinkBytes()) {
        result = result && (getMaxAtomLinkBytes()
            == other.getMaxAtomLinkBytes());
      }
      result = result && (hasMaxEntityValueDepth() == other.hasMaxEntityValueDepth());
      if (hasMaxEntityValueDepth()) {
        result = result && (getMaxEntityValueDepth()
            == other.getMaxEntityValueDepth());
      }
      // Lists compare element by element in order, so the same kinds in a different order make the
      // messages unequal.
      result = result && getReservedKindsToAllowList()
          .equals(other.getReservedKindsToAllowList());
      result = result && (hasMaxReadStalenessMs() == other.hasMaxReadStalenessMs());
      if (hasMaxReadStalenessMs()) {
        result = result && (getMaxReadStalenessMs()
            == other.getMaxReadStalenessMs());
      }
      result = result && (hasAllowDatabases() == other.hasAllowDatabases());
      if (hasAllowDatabases()) {
        result = result && (getAllowDatabases()
            == other.getAllowDatabases());
      }
      result = result && (hasAllowMutationBaseVersion() == other.hasAllowMutationBaseVersion());
      if (hasAllowMutationBaseVersion()) {
        result = result && (getAllowMutationBaseVersion()
            == other.getAllowMutationBaseVersion());
      }
      result = result && (hasAllowSingleUseTransaction() == other.hasAllowSingleUseTransaction());
      if (hasAllowSingleUseTransaction()) {
        result = result && (getAllowSingleUseTransaction()
            == other.getAllowSingleUseTransaction());
      }
      result = result && (hasAllowNewTransactionReadOptions() == other.hasAllowNewTransactionReadOptions());
      if (hasAllowNewTransactionReadOptions()) {
        result = result && (getAllowNewTransactionReadOptions()
            == other.getAllowNewTransactionReadOptions());
      }
      result = result && (hasAllowStContainsFilter() == other.hasAllowStContainsFilter());
      if (hasAllowStContainsFilter()) {
        result = result && (getAllowStContainsFilter()
            == other.getAllowStContainsFilter());
      }
      result = result && (hasAllowIncompleteKeyPathsInQueryFilters() == other.hasAllowIncompleteKeyPathsInQueryFilters());
      if (hasAllowIncompleteKeyPathsInQueryFilters()) {
        result = result && (getAllowIncompleteKeyPathsInQueryFilters()
            == other.getAllowIncompleteKeyPathsInQueryFilters());
      }
      result = result && (hasEnableIndexedEntityValues() == other.hasEnableIndexedEntityValues());
      if (hasEnableIndexedEntityValues()) {
        result = result && (getEnableIndexedEntityValues()
            == other.getEnableIndexedEntityValues());
      }
      // Unknown fields must match as well, so two messages differing only in unrecognised data are
      // not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not yet computed. A hash that actually
     * computes to 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor hash. Each present field multiplies by 37 and adds its field
      // number, then multiplies by 53 and adds its value. For example, with only field 1 set to 5
      // the steps are h*37+1, then that result *53+5, with int overflow wrapping.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMaxEntitySizeBytes()) {
        hash = (37 * hash) + MAX_ENTITY_SIZE_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxEntitySizeBytes();
      }
      if (hasMaxIndexedProperties()) {
        hash = (37 * hash) + MAX_INDEXED_PROPERTIES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxIndexedProperties();
      }
      if (hasMaxRawPropertyBytes()) {
        hash = (37 * hash) + MAX_RAW_PROPERTY_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxRawPropertyBytes();
      }
      if (hasMaxIndexedValueBytes()) {
        hash = (37 * hash) + MAX_INDEXED_VALUE_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxIndexedValueBytes();
      }
      if (hasMaxAtomLinkBytes()) {
        hash = (37 * hash) + MAX_ATOM_LINK_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxAtomLinkBytes();
      }
      if (hasMaxEntityValueDepth()) {
        hash = (37 * hash) + MAX_ENTITY_VALUE_DEPTH_FIELD_NUMBER;
        hash = (53 * hash) + getMaxEntityValueDepth();
      }
      // The list contributes only when non-empty, which agrees with equals: empty lists are equal,
      // so they must hash alike.
      if (getReservedKindsToAllowCount() > 0) {
        hash = (37 * hash) + RESERVED_KINDS_TO_ALLOW_FIELD_NUMBER;
        hash = (53 * hash) + getReservedKindsToAllowList().hashCode();
      }
      if (hasMaxReadStalenessMs()) {
        hash = (37 * hash) + MAX_READ_STALENESS_MS_FIELD_NUMBER;
        // Internal.hashLong and Internal.hashBoolean fold the long and boolean values into ints
        // before mixing.
        hash = (53 * hash) + Internal.hashLong(getMaxReadStalenessMs());
      }
      if (hasAllowDatabases()) {
        hash = (37 * hash) + ALLOW_DATABASES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowDatabases());
      }
      if (hasAllowMutationBaseVersion()) {
        hash = (37 * hash) + ALLOW_MUTATION_BASE_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowMutationBaseVersion());
      }
      if (hasAllowSingleUseTransaction()) {
        hash = (37 * hash) + ALLOW_SINGLE_USE_TRANSACTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowSingleUseTransaction());
      }
      if (hasAllowNewTransactionReadOptions()) {
        hash = (37 * hash) + ALLOW_NEW_TRANSACTION_READ_OPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowNewTransactionReadOptions());
      }
      if (hasAllowStContainsFilter()) {
        hash = (37 * hash) + ALLOW_ST_CONTAINS_FILTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowStContainsFilter());
      }
      if (hasAllowIncompleteKeyPathsInQueryFilters()) {
        hash = (37 * hash) + ALLOW_INCOMPLETE_KEY_PATHS_IN_QUERY_FILTERS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getAllowIncompleteKeyPathsInQueryFilters());
      }
      if (hasEnableIndexedEntityValues()) {
        hash = (37 * hash) + ENABLE_INDEXED_ENTITY_VALUES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getEnableIndexedEntityValues());
      }
      // Unknown fields are mixed in last, matching equals, which also compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER. The ByteString and byte array forms report
     * malformed data as InvalidProtocolBufferException.
     */
    public static DatastoreConfig parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException, so an underlying stream failure reaches the
     * caller as an IOException.
     */
    public static DatastoreConfig parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static DatastoreConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh empty builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() returns a new Builder with no fields set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so only the prototype's present fields, its list
     * elements and its unknown fields are copied.
     */
    public static Builder newBuilder(DatastoreConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance there is nothing to merge, so a plain Builder is returned; any
     * other message is merged into a new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, which onChanged notifies when this builder is modified.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable builder. Its bitField0_ has one more bit than the message's: 0x40 marks that the
     * list is a private mutable copy, and fields 8 and 1000 to 1006 shift up to 0x80 to 0x4000.
     * buildPartial translates between the two layouts.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements DatastoreConfigOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Config.internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      /**
       * Uses the same accessor table as the message, so reflective get and set calls reach this
       * builder's methods by name.
       */
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Config.internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DatastoreConfig.class, Builder.class);
      }


      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (DatastoreConfig.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Returns every field to its default and clears every bit, including list ownership, so the
       * next list write copies from the shared empty list.
       */
      @Override
      public Builder clear() {
        super.clear();
        maxEntitySizeBytes_ = 1048572;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxIndexedProperties_ = 5000;
        bitField0_ = (bitField0_ & ~0x00000002);
        maxRawPropertyBytes_ = 1048487;
        bitField0_ = (bitField0_ & ~0x00000004);
        maxIndexedValueBytes_ = 1500;
        bitField0_ = (bitField0_ & ~0x00000008);
        maxAtomLinkBytes_ = 2083;
        bitField0_ = (bitField0_ & ~0x00000010);
        maxEntityValueDepth_ = 20;
        bitField0_ = (bitField0_ & ~0x00000020);
        reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxReadStalenessMs_ = 60000L;
        bitField0_ = (bitField0_ & ~0x00000080);
        allowDatabases_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        allowMutationBaseVersion_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        allowSingleUseTransaction_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        allowNewTransactionReadOptions_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        allowStContainsFilter_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        enableIndexedEntityValues_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Config.internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      /**
       * The default instance serves as the prototype for this message type.
       */
      @Override
      public DatastoreConfig getDefaultInstanceForType() {
        return DatastoreConfig.getDefaultInstance();
      }

      /**
       * Because isInitialized always returns true, this returns buildPartial's result without
       * throwing.
       */
      @Override
      public DatastoreConfig build() {
        DatastoreConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new message and maps builder bits onto message bits. For
       * example, builder bits 0x81 (field 1 and field 8 set) become message bits 0x41, because
       * 0x80 maps to 0x40.
       */
      @Override
      public DatastoreConfig buildPartial() {
        DatastoreConfig result = new DatastoreConfig(this);
        // Captures the bits before the list step below clears the ownership bit, so the field
        // presence checks read the bits as they were when the call began.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; unset ones still hold defaults, and
        // the message getters return those.
        result.maxEntitySizeBytes_ = maxEntitySizeBytes_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxIndexedProperties_ = maxIndexedProperties_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.maxRawPropertyBytes_ = maxRawPropertyBytes_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maxIndexedValueBytes_ = maxIndexedValueBytes_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maxAtomLinkBytes_ = maxAtomLinkBytes_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maxEntityValueDepth_ = maxEntityValueDepth_;
        // Freezes the list and hands the same object to the message. Clearing the ownership bit
        // makes the builder copy it before its next change, so later edits never reach the built
        // message.
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.reservedKindsToAllow_ = reservedKindsToAllow_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxReadStalenessMs_ = maxReadStalenessMs_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.allowDatabases_ = allowDatabases_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.allowMutationBaseVersion_ = allowMutationBaseVersion_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.allowSingleUseTransaction_ = allowSingleUseTransaction_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.allowNewTransactionReadOptions_ = allowNewTransactionReadOptions_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.allowStContainsFilter_ = allowStContainsFilter_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.allowIncompleteKeyPathsInQueryFilters_ = allowIncompleteKeyPathsInQueryFilters_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.enableIndexedEntityValues_ = enableIndexedEntityValues_;
        // The translated presence bits are assigned to the message in one step, after every value
        // has been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A DatastoreConfig takes the typed merge below; any other message type goes through the
       * superclass's reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof DatastoreConfig) {
          return mergeFrom((DatastoreConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar fields in other overwrite this builder's values, list elements are
       * appended, and unknown fields are merged. Merging the default instance changes nothing.
       */
      public Builder mergeFrom(DatastoreConfig other) {
        if (other == DatastoreConfig.getDefaultInstance()) return this;
        if (other.hasMaxEntitySizeBytes()) {
          setMaxEntitySizeBytes(other.getMaxEntitySizeBytes());
        }
        if (other.hasMaxIndexedProperties()) {
          setMaxIndexedProperties(other.getMaxIndexedProperties());
        }
        if (other.hasMaxRawPropertyBytes()) {
          setMaxRawPropertyBytes(other.getMaxRawPropertyBytes());
        }
        if (other.hasMaxIndexedValueBytes()) {
          setMaxIndexedValueBytes(other.getMaxIndexedValueBytes());
        }
        if (other.hasMaxAtomLinkBytes()) {
          setMaxAtomLinkBytes(other.getMaxAtomLinkBytes());
        }
        if (other.hasMaxEntityValueDepth()) {
          setMaxEntityValueDepth(other.getMaxEntityValueDepth());
        }
        // If this builder's list is empty, it shares other's list without copying and drops
        // ownership, so a later write copies first. Otherwise it copies and appends, so ["A"]
        // merged with ["B","C"] gives ["A","B","C"].
        if (!other.reservedKindsToAllow_.isEmpty()) {
          if (reservedKindsToAllow_.isEmpty()) {
            reservedKindsToAllow_ = other.reservedKindsToAllow_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureReservedKindsToAllowIsMutable();
            reservedKindsToAllow_.addAll(other.reservedKindsToAllow_);
          }
          onChanged();
        }
        if (other.hasMaxReadStalenessMs()) {
          setMaxReadStalenessMs(other.getMaxReadStalenessMs());
        }
        if (other.hasAllowDatabases()) {
          setAllowDatabases(other.getAllowDatabases());
        }
        if (other.hasAllowMutationBaseVersion()) {
          setAllowMutationBaseVersion(other.getAllowMutationBaseVersion());
        }
        if (other.hasAllowSingleUseTransaction()) {
          setAllowSingleUseTransaction(other.getAllowSingleUseTransaction());
        }
        if (other.hasAllowNewTransactionReadOptions()) {
          setAllowNewTransactionReadOptions(other.getAllowNewTransactionReadOptions());
        }
        if (other.hasAllowStContainsFilter()) {
          setAllowStContainsFilter(other.getAllowStContainsFilter());
        }
        if (other.hasAllowIncompleteKeyPathsInQueryFilters()) {
          setAllowIncompleteKeyPathsInQueryFilters(other.getAllowIncompleteKeyPathsInQueryFilters());
        }
        if (other.hasEnableIndexedEntityValues()) {
          setEnableIndexedEntityValues(other.getEnableIndexedEntityValues());
        }
        // Unrecognised fields from other are combined with this builder's own unknown fields.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a separate message and then merges it. If parsing fails, the finally block
       * still merges whatever was read before the error, and then the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DatastoreConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message that the parsing constructor attached to the exception.
          parsedMessage = (DatastoreConfig) e.getUnfinishedMessage();
          // If the failure came from the underlying stream, the original IOException is rethrown
          // rather than the wrapper.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the builder bit layout, where 0x40 means list ownership, not the presence of field 8.
       */
      private int bitField0_;

      /**
       * Builder initializers repeat the defaults from the message constructor and from clear();
       * the three places must stay in step or unset fields would read differently.
       */
      private int maxEntitySizeBytes_ = 1048572;
      public boolean hasMaxEntitySizeBytes() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMaxEntitySizeBytes() {
        return maxEntitySizeBytes_;
      }
      /**
       * Sets the presence bit, so the value is written and compared even if it equals the default.
       * onChanged notifies any parent builder.
       */
      public Builder setMaxEntitySizeBytes(int value) {
        bitField0_ |= 0x00000001;
        maxEntitySizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets the value to the same default as the initializer and drops the presence bit, so the
       * field is no longer written.
       */
      public Builder clearMaxEntitySizeBytes() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maxEntitySizeBytes_ = 1048572;
        onChanged();
        return this;
      }

      private int maxIndexedProperties_ = 5000;
      public boolean hasMaxIndexedProperties() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getMaxIndexedProperties() {
        return maxIndexedProperties_;
      }
      public Builder setMaxIndexedProperties(int value) {
        bitField0_ |= 0x00000002;
        maxIndexedProperties_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxIndexedProperties() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxIndexedProperties_ = 5000;
        onChanged();
        return this;
      }

      private int maxRawPropertyBytes_ = 1048487;
      public boolean hasMaxRawPropertyBytes() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getMaxRawPropertyBytes() {
        return maxRawPropertyBytes_;
      }
      public Builder setMaxRawPropertyBytes(int value) {
        bitField0_ |= 0x00000004;
        maxRawPropertyBytes_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxRawPropertyBytes() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxRawPropertyBytes_ = 1048487;
        onChanged();
        return this;
      }

      private int maxIndexedValueBytes_ = 1500;
      public boolean hasMaxIndexedValueBytes() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMaxIndexedValueBytes() {
        return maxIndexedValueBytes_;
      }
      public Builder setMaxIndexedValueBytes(int value) {
        bitField0_ |= 0x00000008;
        maxIndexedValueBytes_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxIndexedValueBytes() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxIndexedValueBytes_ = 1500;
        onChanged();
        return this;
      }

      private int maxAtomLinkBytes_ = 2083;
      public boolean hasMaxAtomLinkBytes() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getMaxAtomLinkBytes() {
        return maxAtomLinkBytes_;
      }
      public Builder setMaxAtomLinkBytes(int value) {
        bitField0_ |= 0x00000010;
        maxAtomLinkBytes_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxAtomLinkBytes() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxAtomLinkBytes_ = 2083;
        onChanged();
        return this;
      }

      private int maxEntityValueDepth_ = 20;
      public boolean hasMaxEntityValueDepth() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getMaxEntityValueDepth() {
        return maxEntityValueDepth_;
      }
      public Builder setMaxEntityValueDepth(int value) {
        bitField0_ |= 0x00000020;
        maxEntityValueDepth_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxEntityValueDepth() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maxEntityValueDepth_ = 20;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list. Bit 0x40 records whether the builder currently owns a
       * private copy it may modify.
       */
      private LazyStringList reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
      /**
       * Copies the current elements into a new list before the first write, whether that list is
       * the shared empty one, another message's list, or a frozen view. After that, writes go
       * straight to the copy.
       */
      private void ensureReservedKindsToAllowIsMutable() {
        if ((bitField0_ & 0x00000040) != 0x00000040) {
          reservedKindsToAllow_ = new LazyStringArrayList(reservedKindsToAllow_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * Returns an unmodifiable view, so callers cannot change the list without going through the
       * methods that copy first and call onChanged.
       */
      public ProtocolStringList
          getReservedKindsToAllowList() {
        return reservedKindsToAllow_.getUnmodifiableView();
      }
      public int getReservedKindsToAllowCount() {
        return reservedKindsToAllow_.size();
      }
      public String getReservedKindsToAllow(int index) {
        return reservedKindsToAllow_.get(index);
      }
      public ByteString
          getReservedKindsToAllowBytes(int index) {
        return reservedKindsToAllow_.getByteString(index);
      }
      /**
       * Null values are rejected. An index outside the current list causes the list's own
       * exception.
       */
      public Builder setReservedKindsToAllow(
          int index, String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addReservedKindsToAllow(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }
      /**
       * Copies first, then appends the values in iteration order.
       */
      public Builder addAllReservedKindsToAllow(
          Iterable<String> values) {
        ensureReservedKindsToAllowIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, reservedKindsToAllow_);
        onChanged();
        return this;
      }
      /**
       * Drops any private copy and returns to the shared empty list, so the next write will copy
       * again.
       */
      public Builder clearReservedKindsToAllow() {
        reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * Stores the raw bytes as given, with no String conversion; they are decoded only when read
       * back as a String.
       */
      public Builder addReservedKindsToAllowBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }

      /**
       * Default 60000 when unset. Its presence is bit 0x80 in the builder but 0x40 in the message.
       */
      private long maxReadStalenessMs_ = 60000L;
      public boolean hasMaxReadStalenessMs() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getMaxReadStalenessMs() {
        return maxReadStalenessMs_;
      }
      public Builder setMaxReadStalenessMs(long value) {
        bitField0_ |= 0x00000080;
        maxReadStalenessMs_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxReadStalenessMs() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxReadStalenessMs_ = 60000L;
        onChanged();
        return this;
      }

      /**
       * The boolean fields have no initializer, so Java's false matches the message default that
       * clear() also restores.
       */
      private boolean allowDatabases_ ;
      public boolean hasAllowDatabases() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getAllowDatabases() {
        return allowDatabases_;
      }
      public Builder setAllowDatabases(boolean value) {
        bitField0_ |= 0x00000100;
        allowDatabases_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowDatabases() {
        bitField0_ = (bitField0_ & ~0x00000100);
        allowDatabases_ = false;
        onChanged();
        return this;
      }

      private boolean allowMutationBaseVersion_ ;
      public boolean hasAllowMutationBaseVersion() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public boolean getAllowMutationBaseVersion() {
        return allowMutationBaseVersion_;
      }
      public Builder setAllowMutationBaseVersion(boolean value) {
        bitField0_ |= 0x00000200;
        allowMutationBaseVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowMutationBaseVersion() {
        bitField0_ = (bitField0_ & ~0x00000200);
        allowMutationBaseVersion_ = false;
        onChanged();
        return this;
      }

      private boolean allowSingleUseTransaction_ ;
      public boolean hasAllowSingleUseTransaction() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getAllowSingleUseTransaction() {
        return allowSingleUseTransaction_;
      }
      public Builder setAllowSingleUseTransaction(boolean value) {
        bitField0_ |= 0x00000400;
        allowSingleUseTransaction_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowSingleUseTransaction() {
        bitField0_ = (bitField0_ & ~0x00000400);
        allowSingleUseTransaction_ = false;
        onChanged();
        return this;
      }

      private boolean allowNewTransactionReadOptions_ ;
      public boolean hasAllowNewTransactionReadOptions() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public boolean getAllowNewTransactionReadOptions() {
        return allowNewTransactionReadOptions_;
      }
      public Builder setAllowNewTransactionReadOptions(boolean value) {
        bitField0_ |= 0x00000800;
        allowNewTransactionReadOptions_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowNewTransactionReadOptions() {
        bitField0_ = (bitField0_ & ~0x00000800);
        allowNewTransactionReadOptions_ = false;
        onChanged();
        return this;
      }

      private boolean allowStContainsFilter_ ;
      public boolean hasAllowStContainsFilter() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public boolean getAllowStContainsFilter() {
        return allowStContainsFilter_;
      }
      public Builder setAllowStContainsFilter(boolean value) {
        bitField0_ |= 0x00001000;
        allowStContainsFilter_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowStContainsFilter() {
        bitField0_ = (bitField0_ & ~0x00001000);
        allowStContainsFilter_ = false;
        onChanged();
        return this;
      }

      private boolean allowIncompleteKeyPathsInQueryFilters_ ;
      public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public boolean getAllowIncompleteKeyPathsInQueryFilters() {
        return allowIncompleteKeyPathsInQueryFilters_;
      }
      public Builder setAllowIncompleteKeyPathsInQueryFilters(boolean value) {
        bitField0_ |= 0x00002000;
        allowIncompleteKeyPathsInQueryFilters_ = value;
        onChanged();
        return this;
      }
      public Builder clearAllowIncompleteKeyPathsInQueryFilters() {
        bitField0_ = (bitField0_ & ~0x00002000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        onChanged();
        return this;
      }

      /**
       * Presence is bit 0x4000 here and 0x2000 in the message, the last mapping performed in
       * buildPartial.
       */
      private boolean enableIndexedEntityValues_ ;
      public boolean hasEnableIndexedEntityValues() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public boolean getEnableIndexedEntityValues() {
        return enableIndexedEntityValues_;
      }
      public Builder setEnableIndexedEntityValues(boolean value) {
        bitField0_ |= 0x00004000;
        enableIndexedEntityValues_ = value;
        onChanged();
        return this;
      }
      public Builder clearEnableIndexedEntityValues() {
        bitField0_ = (bitField0_ & ~0x00004000);
        enableIndexedEntityValues_ = false;
        onChanged();
        return this;
      }
    }

    /**
     * Created once with no fields set and returned by getDefaultInstance. mergeFrom and toBuilder
     * compare against it by identity.
     */
    private static final DatastoreConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DatastoreConfig();
    }

    public static DatastoreConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the streaming constructor on a fresh message. parsePartialFrom does not
     * check initialization, which makes no difference here because nothing is required.
     */
    private static final Parser<DatastoreConfig>
        PARSER = new AbstractParser<DatastoreConfig>() {
      @Override
      public DatastoreConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DatastoreConfig(input, extensionRegistry);
      }
    };

    /**
     * Exposes the same shared parser that all the parseFrom overloads use.
     */
    public static Parser<DatastoreConfig> parser() {
      return PARSER;
    }

    @Override
    public Parser<DatastoreConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public DatastoreConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message descriptor and accessor table, both assigned in the static block below and read by
   * getDescriptor and internalGetFieldAccessorTable in the message and the builder.
   */
  private static final Descriptors.Descriptor
    internal_static_apphosting_datastore_DatastoreConfig_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Declared before the static block, so it is assigned first; the block's getDescriptor() call
   * would return null if it ran before this field was set.
   */
  private static final Descriptors.FileDescriptor
      descriptor = ConfigInternalDescriptors.descriptor;
  static {
    // Takes the first message type in the file descriptor, so DatastoreConfig must stay first in
    // that file.
    internal_static_apphosting_datastore_DatastoreConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow the field order, and each is resolved to has, get and set methods by that
    // name; renaming an accessor would break reflective access.
    internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_datastore_DatastoreConfig_descriptor,
        new String[] { "MaxEntitySizeBytes", "MaxIndexedProperties", "MaxRawPropertyBytes", "MaxIndexedValueBytes", "MaxAtomLinkBytes", "MaxEntityValueDepth", "ReservedKindsToAllow", "MaxReadStalenessMs", "AllowDatabases", "AllowMutationBaseVersion", "AllowSingleUseTransaction", "AllowNewTransactionReadOptions", "AllowStContainsFilter", "AllowIncompleteKeyPathsInQueryFilters", "EnableIndexedEntityValues", });
    // Builds a registry holding DocExtension.doc and updates the file descriptor against it, so
    // options carrying that extension are read as the extension type.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(DocExtension.doc);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calls DocExtension.getDescriptor(), so that class is loaded during this static
    // initialization.
    DocExtension.getDescriptor();
  }

}
