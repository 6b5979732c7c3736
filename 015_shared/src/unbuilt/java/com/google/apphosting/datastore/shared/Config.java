package com.google.apphosting.datastore.shared;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

/** Define configuration options. */
public final class Config {
  /**
   * This is the number of the doc extension declared below.
   */
  public static final int DOC_FIELD_NUMBER = 1000;

  private Config() {}

  /**
   * Adding doc lets a registry passed to a parse read doc option values as doc instead of leaving
   * them as unknown fields.
   */
  public static void registerAllExtensions(
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry) {
    registry.add(doc);
  }

  public interface DatastoreConfigOrBuilder extends com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

    /** <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code> */
    boolean hasMaxEntitySizeBytes();
    /** <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code> */
    int getMaxEntitySizeBytes();

    /** <code>optional int32 max_indexed_properties = 2 [default = 5000];</code> */
    boolean hasMaxIndexedProperties();
    /** <code>optional int32 max_indexed_properties = 2 [default = 5000];</code> */
    int getMaxIndexedProperties();

    /** <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code> */
    boolean hasMaxRawPropertyBytes();
    /** <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code> */
    int getMaxRawPropertyBytes();

    /** <code>optional int32 max_batch_write_entities = 4 [default = 500];</code> */
    boolean hasMaxBatchWriteEntities();
    /** <code>optional int32 max_batch_write_entities = 4 [default = 500];</code> */
    int getMaxBatchWriteEntities();

    /** <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code> */
    boolean hasMaxBatchGetKeys();
    /** <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code> */
    int getMaxBatchGetKeys();

    /** <code>optional int32 max_query_offset = 6 [default = 1000];</code> */
    boolean hasMaxQueryOffset();
    /** <code>optional int32 max_query_offset = 6 [default = 1000];</code> */
    int getMaxQueryOffset();

    /** <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code> */
    boolean hasAllowMultipleEgTxn();
    /** <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code> */
    boolean getAllowMultipleEgTxn();

    /** <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code> */
    boolean hasMaxTxnSizeBytes();
    /** <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code> */
    int getMaxTxnSizeBytes();

    /** <code>optional int64 handle_duration_ms = 9 [default = 60000];</code> */
    boolean hasHandleDurationMs();
    /** <code>optional int64 handle_duration_ms = 9 [default = 60000];</code> */
    long getHandleDurationMs();

    /** <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code> */
    boolean hasHandleIdleExpirationMs();
    /** <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code> */
    long getHandleIdleExpirationMs();

    /** <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code> */
    boolean hasHandleMinDurationMs();
    /** <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code> */
    long getHandleMinDurationMs();

    /** <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code> */
    boolean hasAutoIdPolicy();
    /** <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code> */
    DatastoreConfig.IdAllocationPolicy getAutoIdPolicy();

    /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
    boolean hasMaxQueryResults();
    /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
    int getMaxQueryResults();

    /**
     *
     *
     * <pre>
     * If this value is true, a filter on "__key__", either an inequality or (explicit)
     * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
     * error.
     * * </pre>
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
     */
    boolean hasAllowIncompleteKeyPathsInQueryFilters();
    /**
     *
     *
     * <pre>
     * If this value is true, a filter on "__key__", either an inequality or (explicit)
     * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
     * error.
     * * </pre>
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
     */
    boolean getAllowIncompleteKeyPathsInQueryFilters();

    /**
     * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
     */
    boolean hasEnableEntityGroupKind();
    /**
     * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
     */
    boolean getEnableEntityGroupKind();

    /** <code>optional bool enable_queues = 17 [default = false];</code> */
    boolean hasEnableQueues();
    /** <code>optional bool enable_queues = 17 [default = false];</code> */
    boolean getEnableQueues();

    /**
     * <code>optional bool enable_queue_processing = 18 [default = false];</code>
     */
    boolean hasEnableQueueProcessing();
    /**
     * <code>optional bool enable_queue_processing = 18 [default = false];</code>
     */
    boolean getEnableQueueProcessing();

    /**
     * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
     */
    boolean hasQueuesMaxActionsPerTxn();
    /**
     * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
     */
    int getQueuesMaxActionsPerTxn();

    /** <code>repeated string special_properties_to_populate = 20;</code> */
    com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
        getSpecialPropertiesToPopulateList();
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    int getSpecialPropertiesToPopulateCount();
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    String getSpecialPropertiesToPopulate(int index);
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    com.google.appengine.repackaged.com.google.protobuf.ByteString
        getSpecialPropertiesToPopulateBytes(int index);

    /**
     * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
     */
    boolean hasMaxCompositePropertySizeBytes();
    /**
     * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
     */
    long getMaxCompositePropertySizeBytes();

    /**
     * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
     */
    boolean hasMaxIndexedValueBytes();
    /**
     * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
     */
    int getMaxIndexedValueBytes();

    /**
     * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
     */
    boolean hasMaxAtomLinkBytes();
    /**
     * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
     */
    int getMaxAtomLinkBytes();

    /**
     * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
     */
    boolean hasEnableIndexedEntityValues();
    /**
     * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
     */
    boolean getEnableIndexedEntityValues();

    // Datastore applications can create properties whose values are entities.  The
    // depth of those entities cannot exceed the following value.
    /**
     * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
     */
    boolean hasMaxEntityValueDepth();
    /**
     * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
     */
    int getMaxEntityValueDepth();

    // Kinds that start with the reserved "__" prefix must not be created by
    // datastore applications.  This option allows some kinds to be permitted to
    // exist.
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
        getReservedKindsToAllowList();
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    int getReservedKindsToAllowCount();
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    String getReservedKindsToAllow(int index);
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    com.google.appengine.repackaged.com.google.protobuf.ByteString
        getReservedKindsToAllowBytes(int index);
  }
  /**
   *
   *
   * <pre>
   * Datastore Configuration constants
   * </pre>
   *
   * Protobuf type {@code apphosting.datastore.DatastoreConfig}
   */
  public  static final class DatastoreConfig extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage implements
      DatastoreConfigOrBuilder {
    /**
     * Presence bits for the optional fields, one per field in field order: 0x00000001 is field 1
     * and 0x00400000 is field 25. Field 13 is absent, so field 14 takes 0x00001000. Repeated
     * fields have no bit; a non-empty list counts as present.
     */
    private int bitField0_;
    // Use DatastoreConfig.newBuilder() to construct.
    private DatastoreConfig(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * These defaults must match Builder.clear, the builder's field initializers and each clear
     * method. Reading a field that was never set returns these values.
     */
    private DatastoreConfig() {
      // 1048572 is 4 less than 1048576.
      maxEntitySizeBytes_ = 1048572;
      maxIndexedProperties_ = 5000;
      // This is 85 bytes below the max_entity_size_bytes default (1048572 - 1048487 = 85). That
      // margin is the headroom for encoding overhead described on the field.
      maxRawPropertyBytes_ = 1048487;
      maxBatchWriteEntities_ = 500;
      maxBatchGetKeys_ = 1000;
      maxQueryOffset_ = 1000;
      allowMultipleEgTxn_ = false;
      // 11534336 = 11 × 1048576.
      maxTxnSizeBytes_ = 11534336;
      // 60000 ms is 60 s, 10000 ms is 10 s and 30000 ms is 30 s.
      handleDurationMs_ = 60000L;
      handleIdleExpirationMs_ = 10000L;
      handleMinDurationMs_ = 30000L;
      // 1 is SCATTERED_VALUE.
      autoIdPolicy_ = 1;
      maxQueryResults_ = 300;
      allowIncompleteKeyPathsInQueryFilters_ = false;
      enableEntityGroupKind_ = false;
      enableQueues_ = false;
      enableQueueProcessing_ = false;
      queuesMaxActionsPerTxn_ = 5;
      specialPropertiesToPopulate_ =
          com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
      // 2097152 = 2 × 1048576.
      maxCompositePropertySizeBytes_ = 2097152L;
      maxIndexedValueBytes_ = 1500;
      maxAtomLinkBytes_ = 2083;
      enableIndexedEntityValues_ = false;
      maxEntityValueDepth_ = 20;
      reservedKindsToAllow_ =
          com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    @Override
    public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private DatastoreConfig(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Defaults are set before reading, so any field missing from the input keeps its declared
      // default.
      this();
      // This word only tracks which lists this parse has allocated. Its bits are unrelated to the
      // presence bits in bitField0_.
      int mutable_bitField0_ = 0;
      com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop.
            case 0:
              done = true;
              break;
            // Tags with no case here are kept in unknownFields, including field 13, which this
            // message does not define. parseUnknownField returns false on an end-group tag, which
            // also stops reading.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each case label is the field number shifted left three bits plus the wire type; for
            // example 8 = 1 << 3 | 0 is field 1 as a varint. If a scalar field appears twice, the
            // last value read wins.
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
              maxBatchWriteEntities_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maxBatchGetKeys_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              maxQueryOffset_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              allowMultipleEgTxn_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              maxTxnSizeBytes_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              handleDurationMs_ = input.readInt64();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              handleIdleExpirationMs_ = input.readInt64();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              handleMinDurationMs_ = input.readInt64();
              break;
            }
            // Tag 96 is 12 << 3 | 0. A number other than 0 or 1 is stored in the unknown fields
            // under number 12, so it is written back out on serialization. The presence bit stays
            // clear and getAutoIdPolicy reports SCATTERED.
            case 96: {
              int rawValue = input.readEnum();
              IdAllocationPolicy value = IdAllocationPolicy.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                bitField0_ |= 0x00000800;
                autoIdPolicy_ = rawValue;
              }
              break;
            }
            case 112: {
              bitField0_ |= 0x00001000;
              maxQueryResults_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00002000;
              allowIncompleteKeyPathsInQueryFilters_ = input.readBool();
              break;
            }
            case 128: {
              bitField0_ |= 0x00004000;
              enableEntityGroupKind_ = input.readBool();
              break;
            }
            case 136: {
              bitField0_ |= 0x00008000;
              enableQueues_ = input.readBool();
              break;
            }
            case 144: {
              bitField0_ |= 0x00010000;
              enableQueueProcessing_ = input.readBool();
              break;
            }
            case 152: {
              bitField0_ |= 0x00020000;
              queuesMaxActionsPerTxn_ = input.readInt32();
              break;
            }
            // Tag 162 is 20 << 3 | 2, a length-delimited string. The first element replaces the
            // shared empty list with a fresh one, and later elements append. Wire order and
            // duplicate strings are both kept.
            case 162: {
              com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                specialPropertiesToPopulate_ =
                    new com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00040000;
              }
              specialPropertiesToPopulate_.add(bs);
              break;
            }
            case 168: {
              bitField0_ |= 0x00040000;
              maxCompositePropertySizeBytes_ = input.readInt64();
              break;
            }
            case 176: {
              bitField0_ |= 0x00080000;
              maxIndexedValueBytes_ = input.readInt32();
              break;
            }
            case 184: {
              bitField0_ |= 0x00100000;
              maxAtomLinkBytes_ = input.readInt32();
              break;
            }
            case 192: {
              bitField0_ |= 0x00200000;
              enableIndexedEntityValues_ = input.readBool();
              break;
            }
            case 200: {
              bitField0_ |= 0x00400000;
              maxEntityValueDepth_ = input.readInt32();
              break;
            }
            // Tag 210 is 26 << 3 | 2. This uses the same first-allocate-then-append handling as
            // field 20.
            case 210: {
              com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
                reservedKindsToAllow_ =
                    new com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x01000000;
              }
              reservedKindsToAllow_.add(bs);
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
        // Only a list allocated during this parse is frozen; an untouched field still points at
        // the shared empty list.
        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
          specialPropertiesToPopulate_ = specialPropertiesToPopulate_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DatastoreConfig.class, Builder.class);
    }

    /**
     * Each constant holds two numbers: index is its position among the descriptor's values, and
     * value is its wire number. Here they are equal, 0 and 1.
     */
    public enum IdAllocationPolicy implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {
      /** <code>SEQUENTIAL = 0;</code> */
      SEQUENTIAL(0, 0),
      /** <code>SCATTERED = 1;</code> */
      SCATTERED(1, 1),
      ;

      /** <code>SEQUENTIAL = 0;</code> */
      public static final int SEQUENTIAL_VALUE = 0;
      /** <code>SCATTERED = 1;</code> */
      public static final int SCATTERED_VALUE = 1;

      public final int getNumber() { return value; }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value, or null if there is none.
       */
      public static IdAllocationPolicy valueOf(int value) {
        // Any number other than 0 or 1 returns null. Callers then fall back to SCATTERED or keep
        // the number among unknown fields.
        switch (value) {
          case 0: return SEQUENTIAL;
          case 1: return SCATTERED;
          default: return null;
        }
      }

      public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<IdAllocationPolicy>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<
          IdAllocationPolicy> internalValueMap =
            new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<IdAllocationPolicy>() {
              @Override
              public IdAllocationPolicy findValueByNumber(int number) {
                return IdAllocationPolicy.valueOf(number);
              }
            };

      @Override
      public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }

      @Override
      public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }

      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // This enum is the first (index 0) enum type declared inside DatastoreConfig.
        return DatastoreConfig.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a new array on every call.
       */
      private static final IdAllocationPolicy[] VALUES = values();

      public static IdAllocationPolicy valueOf(
          com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Descriptors of other enum types are rejected. VALUES is indexed by declaration order,
        // which must match the descriptor's value order.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private IdAllocationPolicy(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    public static final int MAX_ENTITY_SIZE_BYTES_FIELD_NUMBER = 1;
    private int maxEntitySizeBytes_;
    /** <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code> */
    @Override
    public boolean hasMaxEntitySizeBytes() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     *
     *
     * <pre>
     * Maximum size of a single entity in bytes.
     * </pre>
     *
     * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
     */
    @Override
    public int getMaxEntitySizeBytes() {
      return maxEntitySizeBytes_;
    }

    public static final int MAX_INDEXED_PROPERTIES_FIELD_NUMBER = 2;
    private int maxIndexedProperties_;
    /** <code>optional int32 max_indexed_properties = 2 [default = 5000];</code> */
    @Override
    public boolean hasMaxIndexedProperties() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     *
     *
     * <pre>
     * Maximum number of indexed properties for a single entity.
     * </pre>
     *
     * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
     */
    @Override
    public int getMaxIndexedProperties() {
      return maxIndexedProperties_;
    }

    public static final int MAX_RAW_PROPERTY_BYTES_FIELD_NUMBER = 3;
    private int maxRawPropertyBytes_;
    /** <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code> */
    @Override
    public boolean hasMaxRawPropertyBytes() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     *
     *
     * <pre>
     * Maximum allowed size for a raw (i.e. unencoded) property value.  This value
     * is lower than the value for an entity because overheads may be added to the
     * value when it is encoded.
     * </pre>
     *
     * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
     */
    @Override
    public int getMaxRawPropertyBytes() {
      return maxRawPropertyBytes_;
    }

    public static final int MAX_BATCH_WRITE_ENTITIES_FIELD_NUMBER = 4;
    private int maxBatchWriteEntities_;
    /** <code>optional int32 max_batch_write_entities = 4 [default = 500];</code> */
    @Override
    public boolean hasMaxBatchWriteEntities() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     *
     *
     * <pre>
     * Maximum number of entities for a batch put.
     * </pre>
     *
     * <code>optional int32 max_batch_write_entities = 4 [default = 500];</code>
     */
    @Override
    public int getMaxBatchWriteEntities() {
      return maxBatchWriteEntities_;
    }

    public static final int MAX_BATCH_GET_KEYS_FIELD_NUMBER = 5;
    private int maxBatchGetKeys_;
    /** <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code> */
    @Override
    public boolean hasMaxBatchGetKeys() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     *
     *
     * <pre>
     * Maximum number of keys for a batch get.
     * </pre>
     *
     * <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code>
     */
    @Override
    public int getMaxBatchGetKeys() {
      return maxBatchGetKeys_;
    }

    public static final int MAX_QUERY_OFFSET_FIELD_NUMBER = 6;
    private int maxQueryOffset_;
    /** <code>optional int32 max_query_offset = 6 [default = 1000];</code> */
    @Override
    public boolean hasMaxQueryOffset() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     *
     *
     * <pre>
     * Maximum number of entities that can be skipped for a query.
     * </pre>
     *
     * <code>optional int32 max_query_offset = 6 [default = 1000];</code>
     */
    @Override
    public int getMaxQueryOffset() {
      return maxQueryOffset_;
    }

    public static final int ALLOW_MULTIPLE_EG_TXN_FIELD_NUMBER = 7;
    private boolean allowMultipleEgTxn_;
    /** <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code> */
    @Override
    public boolean hasAllowMultipleEgTxn() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     *
     *
     * <pre>
     * Allow a transaction to span more than one entity group.
     * </pre>
     *
     * <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code>
     */
    @Override
    public boolean getAllowMultipleEgTxn() {
      return allowMultipleEgTxn_;
    }

    public static final int MAX_TXN_SIZE_BYTES_FIELD_NUMBER = 8;
    private int maxTxnSizeBytes_;
    /** <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code> */
    @Override
    public boolean hasMaxTxnSizeBytes() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     *
     *
     * <pre>
     * Maximum size, in bytes, of a transaction.
     * </pre>
     *
     * <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code>
     */
    @Override
    public int getMaxTxnSizeBytes() {
      return maxTxnSizeBytes_;
    }

    public static final int HANDLE_DURATION_MS_FIELD_NUMBER = 9;
    private long handleDurationMs_;
    /** <code>optional int64 handle_duration_ms = 9 [default = 60000];</code> */
    @Override
    public boolean hasHandleDurationMs() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     *
     *
     * <pre>
     * Maximum duration of a handle in milliseconds.
     * </pre>
     *
     * <code>optional int64 handle_duration_ms = 9 [default = 60000];</code>
     */
    @Override
    public long getHandleDurationMs() {
      return handleDurationMs_;
    }

    public static final int HANDLE_IDLE_EXPIRATION_MS_FIELD_NUMBER = 10;
    private long handleIdleExpirationMs_;
    /** <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code> */
    @Override
    public boolean hasHandleIdleExpirationMs() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     *
     *
     * <pre>
     * Minimum expiration period in milliseconds for an idle handle.
     * </pre>
     *
     * <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code>
     */
    @Override
    public long getHandleIdleExpirationMs() {
      return handleIdleExpirationMs_;
    }

    public static final int HANDLE_MIN_DURATION_MS_FIELD_NUMBER = 11;
    private long handleMinDurationMs_;
    /** <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code> */
    @Override
    public boolean hasHandleMinDurationMs() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     *
     *
     * <pre>
     * Minimum expiration period in milliseconds for a handle.
     * </pre>
     *
     * <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code>
     */
    @Override
    public long getHandleMinDurationMs() {
      return handleMinDurationMs_;
    }

    public static final int AUTO_ID_POLICY_FIELD_NUMBER = 12;
    private int autoIdPolicy_;
    /**
     * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
     */
    @Override
    public boolean hasAutoIdPolicy() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
     */
    @Override
    public IdAllocationPolicy getAutoIdPolicy() {
      // This falls back to SCATTERED when the stored number matches no enum constant.
      IdAllocationPolicy result = IdAllocationPolicy.valueOf(autoIdPolicy_);
      return result == null ? IdAllocationPolicy.SCATTERED : result;
    }

    public static final int MAX_QUERY_RESULTS_FIELD_NUMBER = 14;
    private int maxQueryResults_;
    /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
    @Override
    public boolean hasMaxQueryResults() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
    @Override
    public int getMaxQueryResults() {
      return maxQueryResults_;
    }

    public static final int ALLOW_INCOMPLETE_KEY_PATHS_IN_QUERY_FILTERS_FIELD_NUMBER = 15;
    private boolean allowIncompleteKeyPathsInQueryFilters_;
    /**
     *
     *
     * <pre>
     * If this value is true, a filter on "__key__", either an inequality or (explicit)
     * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
     * error.
     * * </pre>
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
     */
    @Override
    public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     *
     *
     * <pre>
     * If this value is true, a filter on "__key__", either an inequality or (explicit)
     * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
     * error.
     * * </pre>
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
     */
    @Override
    public boolean getAllowIncompleteKeyPathsInQueryFilters() {
      return allowIncompleteKeyPathsInQueryFilters_;
    }

    public static final int ENABLE_ENTITY_GROUP_KIND_FIELD_NUMBER = 16;
    private boolean enableEntityGroupKind_;
    /**
     * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
     */
    @Override
    public boolean hasEnableEntityGroupKind() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
     */
    @Override
    public boolean getEnableEntityGroupKind() {
      return enableEntityGroupKind_;
    }

    public static final int ENABLE_QUEUES_FIELD_NUMBER = 17;
    private boolean enableQueues_;
    /** <code>optional bool enable_queues = 17 [default = false];</code> */
    @Override
    public boolean hasEnableQueues() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /** <code>optional bool enable_queues = 17 [default = false];</code> */
    @Override
    public boolean getEnableQueues() {
      return enableQueues_;
    }

    public static final int ENABLE_QUEUE_PROCESSING_FIELD_NUMBER = 18;
    private boolean enableQueueProcessing_;
    /**
     * <code>optional bool enable_queue_processing = 18 [default = false];</code>
     */
    @Override
    public boolean hasEnableQueueProcessing() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional bool enable_queue_processing = 18 [default = false];</code>
     */
    @Override
    public boolean getEnableQueueProcessing() {
      return enableQueueProcessing_;
    }

    public static final int QUEUES_MAX_ACTIONS_PER_TXN_FIELD_NUMBER = 19;
    private int queuesMaxActionsPerTxn_;
    /**
     * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
     */
    @Override
    public boolean hasQueuesMaxActionsPerTxn() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
     */
    @Override
    public int getQueuesMaxActionsPerTxn() {
      return queuesMaxActionsPerTxn_;
    }

    public static final int SPECIAL_PROPERTIES_TO_POPULATE_FIELD_NUMBER = 20;
    private com.google.appengine.repackaged.com.google.protobuf.LazyStringList specialPropertiesToPopulate_;
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
        getSpecialPropertiesToPopulateList() {
      // This returns the stored list directly. After parsing or building, that list is an
      // unmodifiable view or the shared empty list.
      return specialPropertiesToPopulate_;
    }
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    @Override
    public int getSpecialPropertiesToPopulateCount() {
      return specialPropertiesToPopulate_.size();
    }
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    @Override
    public String getSpecialPropertiesToPopulate(int index) {
      return specialPropertiesToPopulate_.get(index);
    }
    /** <code>repeated string special_properties_to_populate = 20;</code> */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getSpecialPropertiesToPopulateBytes(int index) {
      return specialPropertiesToPopulate_.getByteString(index);
    }

    public static final int MAX_COMPOSITE_PROPERTY_SIZE_BYTES_FIELD_NUMBER = 21;
    private long maxCompositePropertySizeBytes_;
    /**
     * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
     */
    @Override
    public boolean hasMaxCompositePropertySizeBytes() {
      // In the message, field 21 uses 0x00040000, the bit the builder spends on list ownership.
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
     */
    @Override
    public long getMaxCompositePropertySizeBytes() {
      return maxCompositePropertySizeBytes_;
    }

    public static final int MAX_INDEXED_VALUE_BYTES_FIELD_NUMBER = 22;
    private int maxIndexedValueBytes_;
    /**
     * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
     */
    @Override
    public boolean hasMaxIndexedValueBytes() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
     */
    @Override
    public int getMaxIndexedValueBytes() {
      return maxIndexedValueBytes_;
    }

    public static final int MAX_ATOM_LINK_BYTES_FIELD_NUMBER = 23;
    private int maxAtomLinkBytes_;
    /**
     * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
     */
    @Override
    public boolean hasMaxAtomLinkBytes() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
     */
    @Override
    public int getMaxAtomLinkBytes() {
      return maxAtomLinkBytes_;
    }

    public static final int ENABLE_INDEXED_ENTITY_VALUES_FIELD_NUMBER = 24;
    private boolean enableIndexedEntityValues_;
    /**
     * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
     */
    @Override
    public boolean hasEnableIndexedEntityValues() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
     */
    @Override
    public boolean getEnableIndexedEntityValues() {
      return enableIndexedEntityValues_;
    }

    public static final int MAX_ENTITY_VALUE_DEPTH_FIELD_NUMBER = 25;
    private int maxEntityValueDepth_;
    // Datastore applications can create properties whose values are entities.  The
    // depth of those entities cannot exceed the following value.
    /**
     * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
     */
    @Override
    public boolean hasMaxEntityValueDepth() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
     */
    @Override
    public int getMaxEntityValueDepth() {
      return maxEntityValueDepth_;
    }

    public static final int RESERVED_KINDS_TO_ALLOW_FIELD_NUMBER = 26;
    private com.google.appengine.repackaged.com.google.protobuf.LazyStringList reservedKindsToAllow_;
    // Kinds that start with the reserved "__" prefix must not be created by
    // datastore applications.  This option allows some kinds to be permitted to
    // exist.
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
        getReservedKindsToAllowList() {
      return reservedKindsToAllow_;
    }
    // Kinds that start with the reserved "__" prefix must not be created by
    // datastore applications.  This option allows some kinds to be permitted to
    // exist.
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    @Override
    public int getReservedKindsToAllowCount() {
      return reservedKindsToAllow_.size();
    }
    // Kinds that start with the reserved "__" prefix must not be created by
    // datastore applications.  This option allows some kinds to be permitted to
    // exist.
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    @Override
    public String getReservedKindsToAllow(int index) {
      return reservedKindsToAllow_.get(index);
    }
    // Kinds that start with the reserved "__" prefix must not be created by
    // datastore applications.  This option allows some kinds to be permitted to
    // exist.
    /**
     * <code>repeated string reserved_kinds_to_allow = 26;</code>
     */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getReservedKindsToAllowBytes(int index) {
      return reservedKindsToAllow_.getByteString(index);
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This message has no required fields, so the check always succeeds and the result is
      // cached.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only fields whose presence bit is set are written, so a default left unset costs nothing on
     * the wire. Every list element is written. This method must stay in step with
     * getSerializedSize.
     */
    @Override
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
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
        output.writeInt32(4, maxBatchWriteEntities_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, maxBatchGetKeys_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, maxQueryOffset_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, allowMultipleEgTxn_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, maxTxnSizeBytes_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, handleDurationMs_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(10, handleIdleExpirationMs_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, handleMinDurationMs_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeEnum(12, autoIdPolicy_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(14, maxQueryResults_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(15, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBool(16, enableEntityGroupKind_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBool(17, enableQueues_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBool(18, enableQueueProcessing_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt32(19, queuesMaxActionsPerTxn_);
      }
      // Repeated fields have no presence bit; an empty list writes nothing.
      for (int i = 0; i < specialPropertiesToPopulate_.size(); i++) {
        output.writeBytes(20, specialPropertiesToPopulate_.getByteString(i));
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeInt64(21, maxCompositePropertySizeBytes_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeInt32(22, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt32(23, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeBool(24, enableIndexedEntityValues_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(25, maxEntityValueDepth_);
      }
      for (int i = 0; i < reservedKindsToAllow_.size(); i++) {
        output.writeBytes(26, reservedKindsToAllow_.getByteString(i));
      }
      // Unknown fields, including unrecognized auto_id_policy numbers, are written after all known
      // fields.
      unknownFields.writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Caching is sound because a built or parsed message never
      // changes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, maxEntitySizeBytes_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, maxIndexedProperties_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, maxRawPropertyBytes_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, maxBatchWriteEntities_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, maxBatchGetKeys_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, maxQueryOffset_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, allowMultipleEgTxn_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, maxTxnSizeBytes_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, handleDurationMs_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, handleIdleExpirationMs_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, handleMinDurationMs_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, autoIdPolicy_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, maxQueryResults_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(16, enableEntityGroupKind_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(17, enableQueues_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, enableQueueProcessing_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(19, queuesMaxActionsPerTxn_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < specialPropertiesToPopulate_.size(); i++) {
          dataSize += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(specialPropertiesToPopulate_.getByteString(i));
        }
        size += dataSize;
        // Each element also costs a two-byte tag, because 162 does not fit in one varint byte (the
        // one-byte maximum is 127). Example: one element "abc" adds 1 length byte + 3 data bytes +
        // 2 tag bytes = 6.
        size += 2 * getSpecialPropertiesToPopulateList().size();
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt64Size(21, maxCompositePropertySizeBytes_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBoolSize(24, enableIndexedEntityValues_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, maxEntityValueDepth_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < reservedKindsToAllow_.size(); i++) {
          dataSize += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(reservedKindsToAllow_.getByteString(i));
        }
        size += dataSize;
        // Tag 210 for field 26 likewise takes two bytes per element.
        size += 2 * getReservedKindsToAllowList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Created on first use; volatile so other threads see the fully built object.
     */
    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault_ = null;

    @Override
    protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
      if (mutableDefault_ == null) {
        mutableDefault_ = internalMutableDefault("com.google.apphosting.datastore.shared.proto1api.DatastoreConfig");
      }
      return mutableDefault_;
    }

    public static DatastoreConfig parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DatastoreConfig parseFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DatastoreConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DatastoreConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DatastoreConfig parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from the default instance gives an empty builder with every field at its default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DatastoreConfig prototype) {
      // Only the fields set in prototype end up set in the new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance holds nothing to copy, so a fresh builder is enough.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     *
     * <pre>
     * Datastore Configuration constants
     * </pre>
     *
     * Protobuf type {@code apphosting.datastore.DatastoreConfig}
     */
    public static  final class Builder extends
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        DatastoreConfigOrBuilder {
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DatastoreConfig.class, Builder.class);
      }

      // Construct using DatastoreConfig.newBuilder()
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
       * This restores every field to the default the message's no-argument constructor sets and
       * clears all presence bits and both ownership flags. Defaults here, in the builder field
       * initializers, in the message constructor and in each clear method must stay equal.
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
        maxBatchWriteEntities_ = 500;
        bitField0_ = (bitField0_ & ~0x00000008);
        maxBatchGetKeys_ = 1000;
        bitField0_ = (bitField0_ & ~0x00000010);
        maxQueryOffset_ = 1000;
        bitField0_ = (bitField0_ & ~0x00000020);
        allowMultipleEgTxn_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxTxnSizeBytes_ = 11534336;
        bitField0_ = (bitField0_ & ~0x00000080);
        handleDurationMs_ = 60000L;
        bitField0_ = (bitField0_ & ~0x00000100);
        handleIdleExpirationMs_ = 10000L;
        bitField0_ = (bitField0_ & ~0x00000200);
        handleMinDurationMs_ = 30000L;
        bitField0_ = (bitField0_ & ~0x00000400);
        autoIdPolicy_ = 1;
        bitField0_ = (bitField0_ & ~0x00000800);
        maxQueryResults_ = 300;
        bitField0_ = (bitField0_ & ~0x00001000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        enableEntityGroupKind_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        enableQueues_ = false;
        bitField0_ = (bitField0_ & ~0x00008000);
        enableQueueProcessing_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        queuesMaxActionsPerTxn_ = 5;
        bitField0_ = (bitField0_ & ~0x00020000);
        specialPropertiesToPopulate_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00040000);
        maxCompositePropertySizeBytes_ = 2097152L;
        bitField0_ = (bitField0_ & ~0x00080000);
        maxIndexedValueBytes_ = 1500;
        bitField0_ = (bitField0_ & ~0x00100000);
        maxAtomLinkBytes_ = 2083;
        bitField0_ = (bitField0_ & ~0x00200000);
        enableIndexedEntityValues_ = false;
        bitField0_ = (bitField0_ & ~0x00400000);
        maxEntityValueDepth_ = 20;
        bitField0_ = (bitField0_ & ~0x00800000);
        reservedKindsToAllow_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }

      @Override
      public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      @Override
      public DatastoreConfig getDefaultInstanceForType() {
        return DatastoreConfig.getDefaultInstance();
      }

      /**
       * This throws only if isInitialized fails, which this message's check never does.
       */
      @Override
      public DatastoreConfig build() {
        DatastoreConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DatastoreConfig buildPartial() {
        DatastoreConfig result = new DatastoreConfig(this);
        int from_bitField0_ = bitField0_;
        // The message's presence bits are rebuilt rather than copied, because the builder word
        // also holds list-ownership flags and its later bits are shifted by one.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not the bit is set, so an unset field carries its default
        // into the result.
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
        result.maxBatchWriteEntities_ = maxBatchWriteEntities_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maxBatchGetKeys_ = maxBatchGetKeys_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maxQueryOffset_ = maxQueryOffset_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.allowMultipleEgTxn_ = allowMultipleEgTxn_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.maxTxnSizeBytes_ = maxTxnSizeBytes_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.handleDurationMs_ = handleDurationMs_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.handleIdleExpirationMs_ = handleIdleExpirationMs_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.handleMinDurationMs_ = handleMinDurationMs_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.autoIdPolicy_ = autoIdPolicy_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.maxQueryResults_ = maxQueryResults_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.allowIncompleteKeyPathsInQueryFilters_ = allowIncompleteKeyPathsInQueryFilters_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.enableEntityGroupKind_ = enableEntityGroupKind_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.enableQueues_ = enableQueues_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.enableQueueProcessing_ = enableQueueProcessing_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.queuesMaxActionsPerTxn_ = queuesMaxActionsPerTxn_;
        // The list is frozen before the result gets it, and the builder's ownership flag is
        // dropped. A later add on this builder then copies the list instead of changing the
        // message just built.
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
          specialPropertiesToPopulate_ =
              specialPropertiesToPopulate_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.specialPropertiesToPopulate_ = specialPropertiesToPopulate_;
        // From here on, builder bits are one position above the message's. Builder 0x00080000
        // becomes message 0x00040000, and builder 0x00800000 becomes message 0x00400000.
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.maxCompositePropertySizeBytes_ = maxCompositePropertySizeBytes_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.maxIndexedValueBytes_ = maxIndexedValueBytes_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.maxAtomLinkBytes_ = maxAtomLinkBytes_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.enableIndexedEntityValues_ = enableIndexedEntityValues_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.maxEntityValueDepth_ = maxEntityValueDepth_;
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x01000000);
        }
        result.reservedKindsToAllow_ = reservedKindsToAllow_;
        // The message gets only presence bits, never ownership flags.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
        // Another DatastoreConfig takes the typed path; any other message goes through the generic
        // merge in the base class.
        if (other instanceof DatastoreConfig) {
          return mergeFrom((DatastoreConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields not set in other leave this builder unchanged. Set scalars overwrite, and repeated
       * fields are appended rather than replaced.
       */
      public Builder mergeFrom(DatastoreConfig other) {
        // The default instance has nothing set, so merging it changes nothing.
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
        if (other.hasMaxBatchWriteEntities()) {
          setMaxBatchWriteEntities(other.getMaxBatchWriteEntities());
        }
        if (other.hasMaxBatchGetKeys()) {
          setMaxBatchGetKeys(other.getMaxBatchGetKeys());
        }
        if (other.hasMaxQueryOffset()) {
          setMaxQueryOffset(other.getMaxQueryOffset());
        }
        if (other.hasAllowMultipleEgTxn()) {
          setAllowMultipleEgTxn(other.getAllowMultipleEgTxn());
        }
        if (other.hasMaxTxnSizeBytes()) {
          setMaxTxnSizeBytes(other.getMaxTxnSizeBytes());
        }
        if (other.hasHandleDurationMs()) {
          setHandleDurationMs(other.getHandleDurationMs());
        }
        if (other.hasHandleIdleExpirationMs()) {
          setHandleIdleExpirationMs(other.getHandleIdleExpirationMs());
        }
        if (other.hasHandleMinDurationMs()) {
          setHandleMinDurationMs(other.getHandleMinDurationMs());
        }
        if (other.hasAutoIdPolicy()) {
          // This goes through the enum, so a number kept only in other's unknown fields is merged
          // with the unknown fields below, not as the field.
          setAutoIdPolicy(other.getAutoIdPolicy());
        }
        if (other.hasMaxQueryResults()) {
          setMaxQueryResults(other.getMaxQueryResults());
        }
        if (other.hasAllowIncompleteKeyPathsInQueryFilters()) {
          setAllowIncompleteKeyPathsInQueryFilters(other.getAllowIncompleteKeyPathsInQueryFilters());
        }
        if (other.hasEnableEntityGroupKind()) {
          setEnableEntityGroupKind(other.getEnableEntityGroupKind());
        }
        if (other.hasEnableQueues()) {
          setEnableQueues(other.getEnableQueues());
        }
        if (other.hasEnableQueueProcessing()) {
          setEnableQueueProcessing(other.getEnableQueueProcessing());
        }
        if (other.hasQueuesMaxActionsPerTxn()) {
          setQueuesMaxActionsPerTxn(other.getQueuesMaxActionsPerTxn());
        }
        // An empty list in other adds nothing. If this builder's list is empty, it takes other's
        // list by reference and clears its ownership flag, so its first later edit copies the
        // list. Otherwise the elements are appended in order.
        if (!other.specialPropertiesToPopulate_.isEmpty()) {
          if (specialPropertiesToPopulate_.isEmpty()) {
            specialPropertiesToPopulate_ = other.specialPropertiesToPopulate_;
            bitField0_ = (bitField0_ & ~0x00040000);
          } else {
            ensureSpecialPropertiesToPopulateIsMutable();
            specialPropertiesToPopulate_.addAll(other.specialPropertiesToPopulate_);
          }
          onChanged();
        }
        if (other.hasMaxCompositePropertySizeBytes()) {
          setMaxCompositePropertySizeBytes(other.getMaxCompositePropertySizeBytes());
        }
        if (other.hasMaxIndexedValueBytes()) {
          setMaxIndexedValueBytes(other.getMaxIndexedValueBytes());
        }
        if (other.hasMaxAtomLinkBytes()) {
          setMaxAtomLinkBytes(other.getMaxAtomLinkBytes());
        }
        if (other.hasEnableIndexedEntityValues()) {
          setEnableIndexedEntityValues(other.getEnableIndexedEntityValues());
        }
        if (other.hasMaxEntityValueDepth()) {
          setMaxEntityValueDepth(other.getMaxEntityValueDepth());
        }
        if (!other.reservedKindsToAllow_.isEmpty()) {
          if (reservedKindsToAllow_.isEmpty()) {
            reservedKindsToAllow_ = other.reservedKindsToAllow_;
            bitField0_ = (bitField0_ & ~0x01000000);
          } else {
            ensureReservedKindsToAllowIsMutable();
            reservedKindsToAllow_.addAll(other.reservedKindsToAllow_);
          }
          onChanged();
        }
        // Unknown fields from other are merged too, so unrecognized enum numbers survive a merge.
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
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // On a parse error, the finally block still merges the part read so far before the
        // exception is rethrown. The builder keeps every field read before the failure.
        DatastoreConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          // This is the partial message attached by setUnfinishedMessage in the parsing
          // constructor.
          parsedMessage = (DatastoreConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own bit word matches the message's only through 0x00020000 (field 19).
       * 0x00040000 marks special_properties_to_populate as owned by this builder. Fields 21 to 25
       * use 0x00080000 to 0x00800000, and 0x01000000 marks reserved_kinds_to_allow as owned.
       */
      private int bitField0_;

      private int maxEntitySizeBytes_ = 1048572;
      /** <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code> */
      public boolean hasMaxEntitySizeBytes() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       *
       *
       * <pre>
       * Maximum size of a single entity in bytes.
       * </pre>
       *
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public int getMaxEntitySizeBytes() {
        return maxEntitySizeBytes_;
      }
      /**
       *
       *
       * <pre>
       * Maximum size of a single entity in bytes.
       * </pre>
       *
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public Builder setMaxEntitySizeBytes(int value) {
        bitField0_ |= 0x00000001;
        maxEntitySizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum size of a single entity in bytes.
       * </pre>
       *
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public Builder clearMaxEntitySizeBytes() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maxEntitySizeBytes_ = 1048572;
        onChanged();
        return this;
      }

      private int maxIndexedProperties_ = 5000;
      /** <code>optional int32 max_indexed_properties = 2 [default = 5000];</code> */
      public boolean hasMaxIndexedProperties() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       *
       *
       * <pre>
       * Maximum number of indexed properties for a single entity.
       * </pre>
       *
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public int getMaxIndexedProperties() {
        return maxIndexedProperties_;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of indexed properties for a single entity.
       * </pre>
       *
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public Builder setMaxIndexedProperties(int value) {
        bitField0_ |= 0x00000002;
        maxIndexedProperties_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of indexed properties for a single entity.
       * </pre>
       *
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public Builder clearMaxIndexedProperties() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxIndexedProperties_ = 5000;
        onChanged();
        return this;
      }

      private int maxRawPropertyBytes_ = 1048487;
      /** <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code> */
      public boolean hasMaxRawPropertyBytes() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       *
       *
       * <pre>
       * Maximum allowed size for a raw (i.e. unencoded) property value.  This value
       * is lower than the value for an entity because overheads may be added to the
       * value when it is encoded.
       * </pre>
       *
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public int getMaxRawPropertyBytes() {
        return maxRawPropertyBytes_;
      }
      /**
       *
       *
       * <pre>
       * Maximum allowed size for a raw (i.e. unencoded) property value.  This value
       * is lower than the value for an entity because overheads may be added to the
       * value when it is encoded.
       * </pre>
       *
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public Builder setMaxRawPropertyBytes(int value) {
        bitField0_ |= 0x00000004;
        maxRawPropertyBytes_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum allowed size for a raw (i.e. unencoded) property value.  This value
       * is lower than the value for an entity because overheads may be added to the
       * value when it is encoded.
       * </pre>
       *
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public Builder clearMaxRawPropertyBytes() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxRawPropertyBytes_ = 1048487;
        onChanged();
        return this;
      }

      private int maxBatchWriteEntities_ = 500;
      /** <code>optional int32 max_batch_write_entities = 4 [default = 500];</code> */
      public boolean hasMaxBatchWriteEntities() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities for a batch put.
       * </pre>
       *
       * <code>optional int32 max_batch_write_entities = 4 [default = 500];</code>
       */
      public int getMaxBatchWriteEntities() {
        return maxBatchWriteEntities_;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities for a batch put.
       * </pre>
       *
       * <code>optional int32 max_batch_write_entities = 4 [default = 500];</code>
       */
      public Builder setMaxBatchWriteEntities(int value) {
        bitField0_ |= 0x00000008;
        maxBatchWriteEntities_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities for a batch put.
       * </pre>
       *
       * <code>optional int32 max_batch_write_entities = 4 [default = 500];</code>
       */
      public Builder clearMaxBatchWriteEntities() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxBatchWriteEntities_ = 500;
        onChanged();
        return this;
      }

      private int maxBatchGetKeys_ = 1000;
      /** <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code> */
      public boolean hasMaxBatchGetKeys() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       *
       *
       * <pre>
       * Maximum number of keys for a batch get.
       * </pre>
       *
       * <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code>
       */
      public int getMaxBatchGetKeys() {
        return maxBatchGetKeys_;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of keys for a batch get.
       * </pre>
       *
       * <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code>
       */
      public Builder setMaxBatchGetKeys(int value) {
        bitField0_ |= 0x00000010;
        maxBatchGetKeys_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of keys for a batch get.
       * </pre>
       *
       * <code>optional int32 max_batch_get_keys = 5 [default = 1000];</code>
       */
      public Builder clearMaxBatchGetKeys() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxBatchGetKeys_ = 1000;
        onChanged();
        return this;
      }

      private int maxQueryOffset_ = 1000;
      private boolean allowMultipleEgTxn_;
      /** <code>optional int32 max_query_offset = 6 [default = 1000];</code> */
      public boolean hasMaxQueryOffset() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities that can be skipped for a query.
       * </pre>
       *
       * <code>optional int32 max_query_offset = 6 [default = 1000];</code>
       */
      public int getMaxQueryOffset() {
        return maxQueryOffset_;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities that can be skipped for a query.
       * </pre>
       *
       * <code>optional int32 max_query_offset = 6 [default = 1000];</code>
       */
      public Builder setMaxQueryOffset(int value) {
        bitField0_ |= 0x00000020;
        maxQueryOffset_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum number of entities that can be skipped for a query.
       * </pre>
       *
       * <code>optional int32 max_query_offset = 6 [default = 1000];</code>
       */
      public Builder clearMaxQueryOffset() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maxQueryOffset_ = 1000;
        onChanged();
        return this;
      }

      /** <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code> */
      public boolean hasAllowMultipleEgTxn() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       *
       *
       * <pre>
       * Allow a transaction to span more than one entity group.
       * </pre>
       *
       * <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code>
       */
      public boolean getAllowMultipleEgTxn() {
        return allowMultipleEgTxn_;
      }
      /**
       *
       *
       * <pre>
       * Allow a transaction to span more than one entity group.
       * </pre>
       *
       * <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code>
       */
      public Builder setAllowMultipleEgTxn(boolean value) {
        bitField0_ |= 0x00000040;
        allowMultipleEgTxn_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Allow a transaction to span more than one entity group.
       * </pre>
       *
       * <code>optional bool allow_multiple_eg_txn = 7 [default = false];</code>
       */
      public Builder clearAllowMultipleEgTxn() {
        bitField0_ = (bitField0_ & ~0x00000040);
        allowMultipleEgTxn_ = false;
        onChanged();
        return this;
      }

      private int maxTxnSizeBytes_ = 11534336;
      /** <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code> */
      public boolean hasMaxTxnSizeBytes() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       *
       *
       * <pre>
       * Maximum size, in bytes, of a transaction.
       * </pre>
       *
       * <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code>
       */
      public int getMaxTxnSizeBytes() {
        return maxTxnSizeBytes_;
      }
      /**
       *
       *
       * <pre>
       * Maximum size, in bytes, of a transaction.
       * </pre>
       *
       * <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code>
       */
      public Builder setMaxTxnSizeBytes(int value) {
        bitField0_ |= 0x00000080;
        maxTxnSizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum size, in bytes, of a transaction.
       * </pre>
       *
       * <code>optional int32 max_txn_size_bytes = 8 [default = 11534336];</code>
       */
      public Builder clearMaxTxnSizeBytes() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxTxnSizeBytes_ = 11534336;
        onChanged();
        return this;
      }

      private long handleDurationMs_ = 60000L;
      /** <code>optional int64 handle_duration_ms = 9 [default = 60000];</code> */
      public boolean hasHandleDurationMs() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       *
       *
       * <pre>
       * Maximum duration of a handle in milliseconds.
       * </pre>
       *
       * <code>optional int64 handle_duration_ms = 9 [default = 60000];</code>
       */
      public long getHandleDurationMs() {
        return handleDurationMs_;
      }
      /**
       *
       *
       * <pre>
       * Maximum duration of a handle in milliseconds.
       * </pre>
       *
       * <code>optional int64 handle_duration_ms = 9 [default = 60000];</code>
       */
      public Builder setHandleDurationMs(long value) {
        bitField0_ |= 0x00000100;
        handleDurationMs_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Maximum duration of a handle in milliseconds.
       * </pre>
       *
       * <code>optional int64 handle_duration_ms = 9 [default = 60000];</code>
       */
      public Builder clearHandleDurationMs() {
        bitField0_ = (bitField0_ & ~0x00000100);
        handleDurationMs_ = 60000L;
        onChanged();
        return this;
      }

      private long handleIdleExpirationMs_ = 10000L;
      /** <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code> */
      public boolean hasHandleIdleExpirationMs() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for an idle handle.
       * </pre>
       *
       * <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code>
       */
      public long getHandleIdleExpirationMs() {
        return handleIdleExpirationMs_;
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for an idle handle.
       * </pre>
       *
       * <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code>
       */
      public Builder setHandleIdleExpirationMs(long value) {
        bitField0_ |= 0x00000200;
        handleIdleExpirationMs_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for an idle handle.
       * </pre>
       *
       * <code>optional int64 handle_idle_expiration_ms = 10 [default = 10000];</code>
       */
      public Builder clearHandleIdleExpirationMs() {
        bitField0_ = (bitField0_ & ~0x00000200);
        handleIdleExpirationMs_ = 10000L;
        onChanged();
        return this;
      }

      private long handleMinDurationMs_ = 30000L;
      /** <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code> */
      public boolean hasHandleMinDurationMs() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for a handle.
       * </pre>
       *
       * <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code>
       */
      public long getHandleMinDurationMs() {
        return handleMinDurationMs_;
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for a handle.
       * </pre>
       *
       * <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code>
       */
      public Builder setHandleMinDurationMs(long value) {
        bitField0_ |= 0x00000400;
        handleMinDurationMs_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * Minimum expiration period in milliseconds for a handle.
       * </pre>
       *
       * <code>optional int64 handle_min_duration_ms = 11 [default = 30000];</code>
       */
      public Builder clearHandleMinDurationMs() {
        bitField0_ = (bitField0_ & ~0x00000400);
        handleMinDurationMs_ = 30000L;
        onChanged();
        return this;
      }

      /**
       * 1 is SCATTERED_VALUE, the declared default.
       */
      private int autoIdPolicy_ = 1;
      /**
       * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
       */
      public boolean hasAutoIdPolicy() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
       */
      public IdAllocationPolicy getAutoIdPolicy() {
        IdAllocationPolicy result = IdAllocationPolicy.valueOf(autoIdPolicy_);
        return result == null ? IdAllocationPolicy.SCATTERED : result;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
       */
      public Builder setAutoIdPolicy(IdAllocationPolicy value) {
        // Null is rejected because only the enum's number is stored.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        autoIdPolicy_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreConfig.IdAllocationPolicy auto_id_policy = 12 [default = SCATTERED];</code>
       */
      public Builder clearAutoIdPolicy() {
        bitField0_ = (bitField0_ & ~0x00000800);
        autoIdPolicy_ = 1;
        onChanged();
        return this;
      }

      private int maxQueryResults_ = 300;
      /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
      public boolean hasMaxQueryResults() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
      public int getMaxQueryResults() {
        return maxQueryResults_;
      }
      /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
      public Builder setMaxQueryResults(int value) {
        bitField0_ |= 0x00001000;
        maxQueryResults_ = value;
        onChanged();
        return this;
      }
      /** <code>optional int32 max_query_results = 14 [default = 300];</code> */
      public Builder clearMaxQueryResults() {
        bitField0_ = (bitField0_ & ~0x00001000);
        maxQueryResults_ = 300;
        onChanged();
        return this;
      }

      private boolean allowIncompleteKeyPathsInQueryFilters_;
      /**
       *
       *
       * <pre>
       * If this value is true, a filter on "__key__", either an inequality or (explicit)
       * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
       * error.
       * * </pre>
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
       */
      public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       *
       *
       * <pre>
       * If this value is true, a filter on "__key__", either an inequality or (explicit)
       * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
       * error.
       * * </pre>
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
       */
      public boolean getAllowIncompleteKeyPathsInQueryFilters() {
        return allowIncompleteKeyPathsInQueryFilters_;
      }
      /**
       *
       *
       * <pre>
       * If this value is true, a filter on "__key__", either an inequality or (explicit)
       * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
       * error.
       * * </pre>
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
       */
      public Builder setAllowIncompleteKeyPathsInQueryFilters(boolean value) {
        bitField0_ |= 0x00002000;
        allowIncompleteKeyPathsInQueryFilters_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *
       * <pre>
       * If this value is true, a filter on "__key__", either an inequality or (explicit)
       * equality, with an incomplete key value is not rejected with "BAD_REQUEST"
       * error.
       * * </pre>
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 15 [default = false];</code>
       */
      public Builder clearAllowIncompleteKeyPathsInQueryFilters() {
        bitField0_ = (bitField0_ & ~0x00002000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        onChanged();
        return this;
      }

      private boolean enableEntityGroupKind_;
      /**
       * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
       */
      public boolean hasEnableEntityGroupKind() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
       */
      public boolean getEnableEntityGroupKind() {
        return enableEntityGroupKind_;
      }
      /**
       * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
       */
      public Builder setEnableEntityGroupKind(boolean value) {
        bitField0_ |= 0x00004000;
        enableEntityGroupKind_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_entity_group_kind = 16 [default = false];</code>
       */
      public Builder clearEnableEntityGroupKind() {
        bitField0_ = (bitField0_ & ~0x00004000);
        enableEntityGroupKind_ = false;
        onChanged();
        return this;
      }

      private boolean enableQueues_;
      /** <code>optional bool enable_queues = 17 [default = false];</code> */
      public boolean hasEnableQueues() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /** <code>optional bool enable_queues = 17 [default = false];</code> */
      public boolean getEnableQueues() {
        return enableQueues_;
      }
      /** <code>optional bool enable_queues = 17 [default = false];</code> */
      public Builder setEnableQueues(boolean value) {
        bitField0_ |= 0x00008000;
        enableQueues_ = value;
        onChanged();
        return this;
      }
      /** <code>optional bool enable_queues = 17 [default = false];</code> */
      public Builder clearEnableQueues() {
        bitField0_ = (bitField0_ & ~0x00008000);
        enableQueues_ = false;
        onChanged();
        return this;
      }

      private boolean enableQueueProcessing_;
      /**
       * <code>optional bool enable_queue_processing = 18 [default = false];</code>
       */
      public boolean hasEnableQueueProcessing() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional bool enable_queue_processing = 18 [default = false];</code>
       */
      public boolean getEnableQueueProcessing() {
        return enableQueueProcessing_;
      }
      /**
       * <code>optional bool enable_queue_processing = 18 [default = false];</code>
       */
      public Builder setEnableQueueProcessing(boolean value) {
        bitField0_ |= 0x00010000;
        enableQueueProcessing_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_queue_processing = 18 [default = false];</code>
       */
      public Builder clearEnableQueueProcessing() {
        bitField0_ = (bitField0_ & ~0x00010000);
        enableQueueProcessing_ = false;
        onChanged();
        return this;
      }

      private int queuesMaxActionsPerTxn_ = 5;
      /**
       * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
       */
      public boolean hasQueuesMaxActionsPerTxn() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
       */
      public int getQueuesMaxActionsPerTxn() {
        return queuesMaxActionsPerTxn_;
      }
      /**
       * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
       */
      public Builder setQueuesMaxActionsPerTxn(int value) {
        bitField0_ |= 0x00020000;
        queuesMaxActionsPerTxn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 queues_max_actions_per_txn = 19 [default = 5];</code>
       */
      public Builder clearQueuesMaxActionsPerTxn() {
        bitField0_ = (bitField0_ & ~0x00020000);
        queuesMaxActionsPerTxn_ = 5;
        onChanged();
        return this;
      }

      private com.google.appengine.repackaged.com.google.protobuf.LazyStringList specialPropertiesToPopulate_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * The first write copies the list, because the current one may be the shared EMPTY instance
       * or a list taken from another message.
       */
      private void ensureSpecialPropertiesToPopulateIsMutable() {
        if (!((bitField0_ & 0x00040000) == 0x00040000)) {
          specialPropertiesToPopulate_ = new com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList(specialPropertiesToPopulate_);
          bitField0_ |= 0x00040000;
        }
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
          getSpecialPropertiesToPopulateList() {
        // Callers get a read-only view; changes must go through the set and add methods.
        return specialPropertiesToPopulate_.getUnmodifiableView();
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public int getSpecialPropertiesToPopulateCount() {
        return specialPropertiesToPopulate_.size();
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public String getSpecialPropertiesToPopulate(int index) {
        return specialPropertiesToPopulate_.get(index);
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public com.google.appengine.repackaged.com.google.protobuf.ByteString
          getSpecialPropertiesToPopulateBytes(int index) {
        return specialPropertiesToPopulate_.getByteString(index);
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public Builder setSpecialPropertiesToPopulate(
          int index, String value) {
        // Null is rejected before the list is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) { throw new NullPointerException(); }
        ensureSpecialPropertiesToPopulateIsMutable();
        specialPropertiesToPopulate_.set(index, value);
        onChanged();
        return this;
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public Builder addSpecialPropertiesToPopulate(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureSpecialPropertiesToPopulateIsMutable();
        specialPropertiesToPopulate_.add(value);
        onChanged();
        return this;
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public Builder addAllSpecialPropertiesToPopulate(
          Iterable<String> values) {
        // The list is made owned first, then each element of values is appended in order.
        ensureSpecialPropertiesToPopulateIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, specialPropertiesToPopulate_);
        onChanged();
        return this;
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public Builder clearSpecialPropertiesToPopulate() {
        // This points back at the shared empty list and drops the ownership flag, so the next add
        // makes a fresh list instead of writing to the shared one.
        specialPropertiesToPopulate_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00040000);
        onChanged();
        return this;
      }
      /** <code>repeated string special_properties_to_populate = 20;</code> */
      public Builder addSpecialPropertiesToPopulateBytes(
          com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureSpecialPropertiesToPopulateIsMutable();
        specialPropertiesToPopulate_.add(value);
        onChanged();
        return this;
      }

      private long maxCompositePropertySizeBytes_ = 2097152L;
      /**
       * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
       */
      public boolean hasMaxCompositePropertySizeBytes() {
        // The builder uses 0x00080000 for field 21, while the message uses 0x00040000.
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
       */
      public long getMaxCompositePropertySizeBytes() {
        return maxCompositePropertySizeBytes_;
      }
      /**
       * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
       */
      public Builder setMaxCompositePropertySizeBytes(long value) {
        bitField0_ |= 0x00080000;
        maxCompositePropertySizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 max_composite_property_size_bytes = 21 [default = 2097152];</code>
       */
      public Builder clearMaxCompositePropertySizeBytes() {
        bitField0_ = (bitField0_ & ~0x00080000);
        maxCompositePropertySizeBytes_ = 2097152L;
        onChanged();
        return this;
      }

      private int maxIndexedValueBytes_ = 1500;
      /**
       * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
       */
      public boolean hasMaxIndexedValueBytes() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
       */
      public int getMaxIndexedValueBytes() {
        return maxIndexedValueBytes_;
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
       */
      public Builder setMaxIndexedValueBytes(int value) {
        bitField0_ |= 0x00100000;
        maxIndexedValueBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 22 [default = 1500];</code>
       */
      public Builder clearMaxIndexedValueBytes() {
        bitField0_ = (bitField0_ & ~0x00100000);
        maxIndexedValueBytes_ = 1500;
        onChanged();
        return this;
      }

      private int maxAtomLinkBytes_ = 2083;
      /**
       * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
       */
      public boolean hasMaxAtomLinkBytes() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
       */
      public int getMaxAtomLinkBytes() {
        return maxAtomLinkBytes_;
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
       */
      public Builder setMaxAtomLinkBytes(int value) {
        bitField0_ |= 0x00200000;
        maxAtomLinkBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 23 [default = 2083];</code>
       */
      public Builder clearMaxAtomLinkBytes() {
        bitField0_ = (bitField0_ & ~0x00200000);
        maxAtomLinkBytes_ = 2083;
        onChanged();
        return this;
      }

      private boolean enableIndexedEntityValues_;
      /**
       * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
       */
      public boolean hasEnableIndexedEntityValues() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
       */
      public boolean getEnableIndexedEntityValues() {
        return enableIndexedEntityValues_;
      }
      /**
       * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
       */
      public Builder setEnableIndexedEntityValues(boolean value) {
        bitField0_ |= 0x00400000;
        enableIndexedEntityValues_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_indexed_entity_values = 24 [default = false];</code>
       */
      public Builder clearEnableIndexedEntityValues() {
        bitField0_ = (bitField0_ & ~0x00400000);
        enableIndexedEntityValues_ = false;
        onChanged();
        return this;
      }

      private int maxEntityValueDepth_ = 20;
      // Datastore applications can create properties whose values are entities.  The
      // depth of those entities cannot exceed the following value.
      /**
       * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
       */
      public boolean hasMaxEntityValueDepth() {
        // The builder uses 0x00800000 for field 25, while the message uses 0x00400000.
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
       */
      public int getMaxEntityValueDepth() {
        return maxEntityValueDepth_;
      }
      /**
       * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
       */
      public Builder setMaxEntityValueDepth(int value) {
        bitField0_ |= 0x00800000;
        maxEntityValueDepth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_entity_value_depth = 25 [default = 20];</code>
       */
      public Builder clearMaxEntityValueDepth() {
        bitField0_ = (bitField0_ & ~0x00800000);
        maxEntityValueDepth_ = 20;
        onChanged();
        return this;
      }

      private com.google.appengine.repackaged.com.google.protobuf.LazyStringList reservedKindsToAllow_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * This copies on first write, the same way as ensureSpecialPropertiesToPopulateIsMutable.
       */
      private void ensureReservedKindsToAllowIsMutable() {
        if (!((bitField0_ & 0x01000000) == 0x01000000)) {
          reservedKindsToAllow_ = new com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList(reservedKindsToAllow_);
          bitField0_ |= 0x01000000;
        }
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList
          getReservedKindsToAllowList() {
        return reservedKindsToAllow_.getUnmodifiableView();
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public int getReservedKindsToAllowCount() {
        return reservedKindsToAllow_.size();
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public String getReservedKindsToAllow(int index) {
        return reservedKindsToAllow_.get(index);
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public com.google.appengine.repackaged.com.google.protobuf.ByteString
          getReservedKindsToAllowBytes(int index) {
        return reservedKindsToAllow_.getByteString(index);
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public Builder setReservedKindsToAllow(
          int index, String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.set(index, value);
        onChanged();
        return this;
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public Builder addReservedKindsToAllow(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public Builder addAllReservedKindsToAllow(
          Iterable<String> values) {
        ensureReservedKindsToAllowIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, reservedKindsToAllow_);
        onChanged();
        return this;
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public Builder clearReservedKindsToAllow() {
        // This is reset to the shared empty list with the ownership flag cleared, for the same
        // reason as clearSpecialPropertiesToPopulate.
        reservedKindsToAllow_ = com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x01000000);
        onChanged();
        return this;
      }
      // Kinds that start with the reserved "__" prefix must not be created by
      // datastore applications.  This option allows some kinds to be permitted to
      // exist.
      /**
       * <code>repeated string reserved_kinds_to_allow = 26;</code>
       */
      public Builder addReservedKindsToAllowBytes(
          com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }
    }

    /**
     * Created with all defaults and no presence bits set; getDefaultInstance always returns this
     * same object.
     */
    private static final DatastoreConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DatastoreConfig();
    }

    public static DatastoreConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Parser<DatastoreConfig> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<DatastoreConfig>() {
      @Override
      public DatastoreConfig parsePartialFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new DatastoreConfig(input, extensionRegistry);
        } catch (RuntimeException e) {
          // This undoes the wrapping done in the parsing constructor so callers get the checked
          // InvalidProtocolBufferException. Any other RuntimeException passes through unchanged.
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
    public Parser<DatastoreConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public DatastoreConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * A string-valued extension of FieldOptions, declared at file scope. It is bound to its
   * descriptor in the static block below, and its number is DOC_FIELD_NUMBER, 1000.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FieldOptions,
      String> doc = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
          String.class,
          null);
  private static final Descriptors.Descriptor
    internal_static_apphosting_datastore_DatastoreConfig_descriptor;
  private static
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This is assigned before the static block below runs, because static initializers execute in
   * textual order.
   */
  private static Descriptors.FileDescriptor
      descriptor = ConfigInternalDescriptors.descriptor;
  static {
    // DatastoreConfig is the first message type in the file descriptor.
    internal_static_apphosting_datastore_DatastoreConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the descriptor's field order and match the accessor names built from
    // them (get, has, set plus the name), which are looked up reflectively. There are 25 names for
    // 25 fields.
    internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable = new
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_datastore_DatastoreConfig_descriptor,
        new String[] { "MaxEntitySizeBytes", "MaxIndexedProperties", "MaxRawPropertyBytes", "MaxBatchWriteEntities", "MaxBatchGetKeys", "MaxQueryOffset", "AllowMultipleEgTxn", "MaxTxnSizeBytes", "HandleDurationMs", "HandleIdleExpirationMs", "HandleMinDurationMs", "AutoIdPolicy", "MaxQueryResults", "AllowIncompleteKeyPathsInQueryFilters", "EnableEntityGroupKind", "EnableQueues", "EnableQueueProcessing", "QueuesMaxActionsPerTxn", "SpecialPropertiesToPopulate", "MaxCompositePropertySizeBytes", "MaxIndexedValueBytes", "MaxAtomLinkBytes", "EnableIndexedEntityValues", "MaxEntityValueDepth", "ReservedKindsToAllow", });
    ((com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
        com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.FieldOptions,
        String>) doc).internalInit(
            descriptor.getExtensions().get(0));
    // This registry is used to reread the file descriptor's own options with doc known, so values
    // under number 1000 are read as doc.
    com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry =
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    registry.add(doc);
    // The options are reparsed only after doc has been bound to its descriptor by internalInit
    // above.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // This makes sure the descriptor for FieldOptions, which doc extends, is loaded once this
    // class is initialized.
    com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos.getDescriptor();
  }
}
