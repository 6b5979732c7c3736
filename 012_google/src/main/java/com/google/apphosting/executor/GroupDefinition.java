/*
 * Holds one group definition as a mutable message with a required group reference, an optional
 * flag and two optional sub-messages, and converts it to and from the protocol wire format. The
 * field presence is tracked in one `presenceBits` int that every setter, clearer, merge, equality,
 * size and output method reads or updates. The `merge` method parses bytes into the fields and
 * stores unknown tags in `uninterpreted`, and `outputTo` writes them back in tag order. A shared
 * immutable default instance backs the parser and the getters for unset optional sub-messages.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.Arrays;

public class GroupDefinition extends ProtocolMessage<GroupDefinition> {

  private static final long serialVersionUID = 1L;

  /**
   * Wire tag numbers of the four fields; they match the tags written in `outputTo` and decoded in
   * `merge`.
   */
  public static final int kOBSOLETE_disabled = 2;
  public static final int kgroup_ref = 1;
  public static final int kgroup_throttling_parameters = 6;
  public static final int kproject_info = 7;

  /**
   * Presence bits in this int: 0x1 is OBSOLETE_disabled, 0x2 is group_ref, 0x4 is
   * group_throttling_parameters and 0x8 is project_info, which is not the order of their tag
   * numbers.
   */
  private int presenceBits;
  private boolean OBSOLETE_disabled_ = false;

  /**
   * Allocated up front and never set to null, so the methods below use it without null checks,
   * unlike the two optional sub-messages that stay null until first needed.
   */
  private GroupRef group_ref_ = new GroupRef();

  private GroupThrottlingParameters group_throttling_parameters_ = null;

  private ProjectInfo project_info_ = null;
  /**
   * Holds tags that `merge` did not recognize so that `outputTo` can write them out again; null
   * until first used.
   */
  private UninterpretedTags uninterpreted;

  /** Returns the value of field OBSOLETE_disabled. */
  public final boolean isOBSOLETEDisabled() {
    return OBSOLETE_disabled_;
  }

  /** Returns whether field OBSOLETE_disabled is specified. */
  public final boolean hasOBSOLETEDisabled() {
    return ((presenceBits & 0x00000001) != 0);
  }

  /** Clears the value of field OBSOLETE_disabled. */
  public GroupDefinition clearOBSOLETEDisabled() {
    presenceBits &= ~0x00000001;
    OBSOLETE_disabled_ = false;
    return this;
  }

  /** Sets the value of field OBSOLETE_disabled and returns a reference to this object. */
  public GroupDefinition setOBSOLETEDisabled(boolean value) {
    presenceBits |= 0x00000001;
    OBSOLETE_disabled_ = value;
    return this;
  }

  /** Returns the value of field group_ref. */
  public final GroupRef getGroupRef() {
    return group_ref_;
  }

  /** Returns whether field group_ref is specified. */
  public final boolean hasGroupRef() {
    return ((presenceBits & 0x00000002) != 0);
  }

  /** Clears the value of field group_ref. */
  public GroupDefinition clearGroupRef() {
    presenceBits &= ~0x00000002;
    // Clears the existing sub-message in place instead of replacing it, so any reference a caller
    // got earlier is emptied too.
    group_ref_.clear();
    return this;
  }

  /** Sets the value of field group_ref and returns a reference to this object. */
  public GroupDefinition setGroupRef(GroupRef value) {
    if (value == null) throw new NullPointerException();
    presenceBits |= 0x00000002;
    // Stores the caller's object itself, so later changes the caller makes to it show up in this
    // message.
    group_ref_ = value;
    return this;
  }

  /** Returns a mutable reference to field group_ref. */
  public GroupRef getMutableGroupRef() {
    // Marks the field present even if the caller never writes to the returned object.
    presenceBits |= 0x00000002;
    return group_ref_;
  }

  /** Returns the value of field group_throttling_parameters, or the default instance if unset. */
  public final GroupThrottlingParameters getGroupThrottlingParameters() {
    if (group_throttling_parameters_ == null) {
      return GroupThrottlingParameters.getDefaultInstance();
    }

    return group_throttling_parameters_;
  }

  /** Returns whether field group_throttling_parameters is specified. */
  public final boolean hasGroupThrottlingParameters() {
    return ((presenceBits & 0x00000004) != 0);
  }

  /** Clears the value of field group_throttling_parameters. */
  public GroupDefinition clearGroupThrottlingParameters() {
    presenceBits &= ~0x00000004;
    // The object is kept after clearing, so `getGroupThrottlingParameters` then returns this
    // emptied instance rather than the default one.
    if (group_throttling_parameters_ != null) group_throttling_parameters_.clear();
    return this;
  }

  /** Sets the value of field group_throttling_parameters and returns a reference to this object. */
  public GroupDefinition setGroupThrottlingParameters(GroupThrottlingParameters value) {
    if (value == null) throw new NullPointerException();
    presenceBits |= 0x00000004;
    group_throttling_parameters_ = value;
    return this;
  }

  /** Returns a mutable reference to field group_throttling_parameters. */
  public GroupThrottlingParameters getMutableGroupThrottlingParameters() {
    // Sets the bit first and allocates on demand, so the returned object is always non-null and
    // counted as present.
    presenceBits |= 0x00000004;
    if (group_throttling_parameters_ == null) {
      group_throttling_parameters_ = new GroupThrottlingParameters();
    }
    return group_throttling_parameters_;
  }

  /** Returns the value of field project_info, or the default instance if unset. */
  public final ProjectInfo getProjectInfo() {
    if (project_info_ == null) {
      return ProjectInfo.getDefaultInstance();
    }

    return project_info_;
  }

  /** Returns whether field project_info is specified. */
  public final boolean hasProjectInfo() {
    return ((presenceBits & 0x00000008) != 0);
  }

  /** Clears the value of field project_info. */
  public GroupDefinition clearProjectInfo() {
    presenceBits &= ~0x00000008;
    if (project_info_ != null) project_info_.clear();
    return this;
  }

  /** Sets the value of field project_info and returns a reference to this object. */
  public GroupDefinition setProjectInfo(ProjectInfo value) {
    if (value == null) throw new NullPointerException();
    presenceBits |= 0x00000008;
    project_info_ = value;
    return this;
  }

  /** Returns a mutable reference to field project_info. */
  public ProjectInfo getMutableProjectInfo() {
    // Same lazy allocation as the throttling parameters: a new ProjectInfo is created only when
    // none exists yet.
    presenceBits |= 0x00000008;
    if (project_info_ == null) {
      project_info_ = new ProjectInfo();
    }
    return project_info_;
  }

  /** Merges fields from "from". */
  @Override
  public GroupDefinition mergeFrom(final GroupDefinition from) {
    // Merging a message into itself is not supported; the check applies only when assertions are
    // enabled.
    assert from != this;
    // Bits are collected in a local copy and written back once at the end.
    int bits = this.presenceBits;
    final int from_bits = from.presenceBits;
    if ((from_bits & 0x00000001) != 0) {
      bits |= 0x00000001;
      // A scalar field is overwritten by the source value, while the sub-messages below are merged
      // field by field.
      OBSOLETE_disabled_ = from.OBSOLETE_disabled_;
    }

    if ((from_bits & 0x00000002) != 0) {
      bits |= 0x00000002;
      group_ref_.mergeFrom(from.group_ref_);
    }

    if ((from_bits & 0x00000004) != 0) {
      bits |= 0x00000004;
      {
        if (group_throttling_parameters_ == null) {
          group_throttling_parameters_ = new GroupThrottlingParameters();
        }
        group_throttling_parameters_.mergeFrom(from.group_throttling_parameters_);
      }
    }

    if ((from_bits & 0x00000008) != 0) {
      bits |= 0x00000008;
      {
        if (project_info_ == null) {
          project_info_ = new ProjectInfo();
        }
        project_info_.mergeFrom(from.project_info_);
      }
    }
    // Unknown tags from the source are added to this message's own set, which is created if
    // needed.
    if (from.uninterpreted != null) getUninterpretedForWrite().putAll(from.uninterpreted);
    this.presenceBits = bits;
    return this;
  }

  /** Returns whether this message is equal to "other", ignoring uninterpreted data. */
  @Override
  public boolean equalsIgnoreUninterpreted(
      GroupDefinition other) {
    return equals(other, true);
  }

  /** Returns whether this message is equal to "other". */
  @Override
  public boolean equals(GroupDefinition other) {
    return equals(other, false);
  }

  /** Returns whether this message is equal to "other". */
  @Override
  public boolean equals(
      GroupDefinition other, boolean ignore_uninteresting)
      {
    if (other == null) return false;
    if (other == this) return true;
    int bits = this.presenceBits;
    // Messages with different sets of present fields are never equal, so only fields present in
    // both are compared below.
    if (bits != other.presenceBits) return false;
    if ((bits & 0x00000001) != 0) {
      if (OBSOLETE_disabled_ != other.OBSOLETE_disabled_) return false;
    }
    if ((bits & 0x00000002) != 0) {
      if (!group_ref_.equals(other.group_ref_, ignore_uninteresting)) return false;
    }
    if ((bits & 0x00000004) != 0) {
      if (!group_throttling_parameters_.equals(
          other.group_throttling_parameters_, ignore_uninteresting)) return false;
    }
    if ((bits & 0x00000008) != 0) {
      if (!project_info_.equals(other.project_info_, ignore_uninteresting)) return false;
    }
    // When the flag is true, unknown tags are left out of the comparison; otherwise both sets must
    // be equivalent.
    return ignore_uninteresting
        || UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted);
  }

  /** Returns whether this message is equal to "other". */
  @Override
  public boolean equals(Object a) {
    // Any non-GroupDefinition argument, including null, gives false.
    return a instanceof GroupDefinition && equals((GroupDefinition) a);
  }

  @Override
  public int hashCode() {
    int hash = 909312329;
    int bits = presenceBits;
    // An absent field adds the same constant as any other absent field, so presence changes the
    // hash even for default values; 1231 and 1237 are the usual Java hash codes for true and
    // false.
    hash = hash * 31 + ((bits & 0x00000002) != 0 ? group_ref_.hashCode() : -113);
    hash = hash * 31 + ((bits & 0x00000001) != 0 ? (OBSOLETE_disabled_ ? 1231 : 1237) : -113);
    hash = hash * 31 + ((bits & 0x00000004) != 0 ? group_throttling_parameters_.hashCode() : -113);
    hash = hash * 31 + ((bits & 0x00000008) != 0 ? project_info_.hashCode() : -113);
    // An empty unknown-tag set hashes like a null one, which keeps the hash consistent with
    // `UninterpretedTags.equivalent`.
    if (uninterpreted != null && !uninterpreted.isEmpty()) hash = hash * 31 + uninterpreted.hashCode();
    return hash;
  }

  /** Returns whether all required fields, including those of set sub-messages, are initialized. */
  @Override
  public boolean isInitialized() {
    int bits = this.presenceBits;
    // The group reference is required: the message is incomplete unless its bit is set and the
    // reference itself is initialized.
    if ((bits & 0x00000002) != 0x00000002) return false;
    if (!group_ref_.isInitialized()) return false;
    if ((bits & 0x00000004) != 0) {
      if (!group_throttling_parameters_.isInitialized()) return false;
    }
    if ((bits & 0x00000008) != 0) {
      if (!project_info_.isInitialized()) return false;
    }
    return true;
  }

  @Override
  public int encodingSize() {
    int res = 0;
    // The group reference is counted even when its bit is unset, because `outputTo` always writes
    // it: one tag byte plus the value of `Protocol.stringSize` for its serialized size.
    res += 1;
    int groupRefSize = this.group_ref_.getSerializedSize();
    res += Protocol.stringSize(groupRefSize);
    int bits = presenceBits;
    // 0x0d is 0x1 | 0x4 | 0x8, the three optional fields, so the whole block is skipped when none
    // of them is present.
    if ((bits & 0x0000000d) != 0) {
      if ((bits & 0x00000001) != 0) {
        // One tag byte plus one byte for the boolean value.
        res += 1;
        res += 1;
      }

      if ((bits & 0x00000004) != 0) {
        res += 1;
        int groupThrottlingParametersSize = this.group_throttling_parameters_.getSerializedSize();
        res += Protocol.stringSize(groupThrottlingParametersSize);
      }

      if ((bits & 0x00000008) != 0) {
        res += 1;
        int projectInfoSize = this.project_info_.getSerializedSize();
        res += Protocol.stringSize(projectInfoSize);
      }
    }
    return uninterpreted == null ? res : res + uninterpreted.encodingSize();
  }

  @Override
  public int maxEncodingSize() {
    int res = 8;
    res += this.group_ref_.maxEncodingSize();
    int bits = presenceBits;

    // 0x0c covers only the two optional sub-messages; each adds 6 to its own maximum size.
    if ((bits & 0x0000000c) != 0) {
      if ((bits & 0x00000004) != 0) {
        res += 6;
        res += this.group_throttling_parameters_.maxEncodingSize();
      }

      if ((bits & 0x00000008) != 0) {
        res += 6;
        res += this.project_info_.maxEncodingSize();
      }
    }
    return uninterpreted == null ? res : res + uninterpreted.maxEncodingSize();
  }

  @Override
  protected GroupDefinition internalClear() {
    // Optional sub-messages are emptied but kept, so later `getMutable` calls reuse them.
    presenceBits = 0;
    OBSOLETE_disabled_ = false;
    group_ref_.clear();
    if (group_throttling_parameters_ != null) group_throttling_parameters_.clear();
    if (project_info_ != null) project_info_.clear();
    this.uninterpreted = null;
    return this;
  }

  @Override
  public GroupDefinition newInstance() {
    return new GroupDefinition();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Nested holder so the field table is built on the first call to `getProtocolType` and not when
   * the class loads.
   */
  private static final class StaticHolder {
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            GroupDefinition.class,
            "",
            new ProtocolType.FieldType("OBSOLETE_disabled", "obsolete_disabled", kOBSOLETE_disabled, 0,
                         ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("group_ref", "group_ref", kgroup_ref, 1,
                         ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, GroupRef.class),
            new ProtocolType.FieldType("group_throttling_parameters", "group_throttling_parameters", kgroup_throttling_parameters, 2,
                         ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, GroupThrottlingParameters.class),
            new ProtocolType.FieldType("project_info", "project_info", kproject_info, 3,
                         ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, ProjectInfo.class));
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    /**
     * Refers to `StaticHolder.protocolType`, so loading this holder also builds the protocol type
     * first.
     */
    private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(
            GroupDefinition.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.GroupInternalDescriptors",
            2);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  protected void outputTo(final ProtocolSink output) {

    // Field 1 ("group_ref").
    output.putByte((byte) (0x0a));
    // Written whether or not its presence bit is set, matching `encodingSize`.
    output.putForeign(this.group_ref_);

    int bits = presenceBits;
    if ((bits & 0x00000001) != 0) {
      // Field 2 ("OBSOLETE_disabled").
      output.putByte((byte) (0x10));
      output.putBoolean(this.OBSOLETE_disabled_);
    }

    if ((bits & 0x00000004) != 0) {
      // Field 6 ("group_throttling_parameters").
      output.putByte((byte) (0x32));
      output.putForeign(this.group_throttling_parameters_);
    }

    if ((bits & 0x00000008) != 0) {
      // Field 7 ("project_info").
      output.putByte((byte) (0x3a));
      output.putForeign(this.project_info_);
    }
    if (uninterpreted != null) {
      uninterpreted.put(output);
    }
  }

  @Override
  public boolean merge(final ProtocolSource input) {
    boolean good = true;
    int _t;
    int bits = this.presenceBits;
    // Each loop pass reads one tag; a handled case ends with `continue`, and any `break` out of
    // the switch reaches the `break` after it and stops parsing.
    while (input.hasRemaining()) {
      switch (_t = input.getVarInt()) {
        case 0:
          // Tag 0 is not a valid field tag, so parsing stops and the result is false.
          good = false;
          break;
        case 10:
          {

            // Field 1 (ELEMENT MESSAGE "group_ref").
            int length_L1 = input.getVarInt();
            // The push limits reading to the sub-message's length, and the matching pop happens
            // only after a successful merge.
            input.push(length_L1);
            if (!this.group_ref_.merge(input)) {
              good = false;
              break;
            }
            input.pop();
            bits |= 0x00000002;
            continue;
          }

        case 16:
          {

            // Field 2 ("OBSOLETE_disabled").
            this.OBSOLETE_disabled_ = input.getBoolean();
            bits |= 0x00000001;
            continue;
          }

        case 50:
          {

            // Field 6 (ELEMENT MESSAGE "group_throttling_parameters").
            int length_L2 = input.getVarInt();
            input.push(length_L2);
            {
              // Created only when first seen; an existing object is merged into, so repeated
              // occurrences combine.
              if (group_throttling_parameters_ == null) {
                group_throttling_parameters_ = new GroupThrottlingParameters();

              }
              if (!group_throttling_parameters_.merge(input)) {
                good = false;
                break;
              }
            }
            input.pop();
            bits |= 0x00000004;
            continue;
          }

        case 58:
          {

            // Field 7 (ELEMENT MESSAGE "project_info").
            int length_L3 = input.getVarInt();
            input.push(length_L3);
            {
              if (project_info_ == null) {
                project_info_ = new ProjectInfo();
              }
              if (!project_info_.merge(input)) {
                good = false;
                break;
              }
            }
            input.pop();
            bits |= 0x00000008;
            continue;
          }

        default:
          {
            UninterpretedTags temp = getUninterpretedForWrite();
            // Tags this class does not handle are kept as raw bytes rather than dropped.
            temp.putBytes(_t, input.getUninterpreted(_t));
            continue;
          }
      }
      break;
    }
    // Bits for fields parsed before a failure are still stored, so a false result can leave a
    // partly filled message.
    presenceBits = bits;
    return good;
  }

  /** Returns the default instance for GroupDefinition. */
  @Override
  public GroupDefinition getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /** Returns the default instance for GroupDefinition. */
  public static final GroupDefinition getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared read-only instance, created as an anonymous subclass whose initializer makes it
   * immutable.
   */
  public static final GroupDefinition IMMUTABLE_DEFAULT_INSTANCE =
      new GroupDefinition() {

        private static final long serialVersionUID = 1L;

        {
          super.makeImmutable();
        }

        @Override
        public GroupDefinition clearOBSOLETEDisabled() {
          // Clearing is a no-op here, while every setter, mutable getter and merge method calls
          // `ProtocolSupport.unsupportedOperation`.
          return this;
        }

        @Override
        public GroupDefinition setOBSOLETEDisabled(boolean value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public GroupDefinition clearGroupRef() {
          return this;
        }

        @Override
        public GroupDefinition setGroupRef(GroupRef value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public GroupRef getMutableGroupRef() {
          // The cast only satisfies the return type of the overridden method.
          return (GroupRef) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public GroupDefinition clearGroupThrottlingParameters() {
          return this;
        }

        @Override
        public GroupDefinition setGroupThrottlingParameters(GroupThrottlingParameters value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public GroupThrottlingParameters getMutableGroupThrottlingParameters() {
          return (GroupThrottlingParameters) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public GroupDefinition clearProjectInfo() {
          return this;
        }

        @Override
        public GroupDefinition setProjectInfo(ProjectInfo value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public ProjectInfo getMutableProjectInfo() {
          return (ProjectInfo) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public GroupDefinition mergeFrom(GroupDefinition from) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(final ProtocolSource input) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }
      };

  @Override
  public Parser<GroupDefinition> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the deserializer for messages of this type. This is typically an instance
   * of {@code Proto2ParserAdapter<>}.
   */
  public static Parser<GroupDefinition> parser() {
    return PARSER;
  }

  /**
   * Declared after `IMMUTABLE_DEFAULT_INSTANCE`, so static initialization creates the default
   * instance before this parser is built from it.
   */
  private static final Parser<GroupDefinition> PARSER =
      new Proto2ParserAdapter<>(getDefaultInstance());

  /** Gets the uninterpreted tags for editing, creating them if needed. */
  public UninterpretedTags getUninterpretedForWrite() {
    // Created on first write, so messages without unknown tags keep the field null.
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Group$GroupDefinition";
  }

  /**
   * Field names indexed by tag number; size 8 reaches tag 7, and slots 3 to 5 have no field and
   * stay null.
   */
  public static final String[] text = new String[8];

  static {
    text[0] = "ErrorCode";
    // group_ref
    text[1] = "group_ref";
    // OBSOLETE_disabled
    text[2] = "OBSOLETE_disabled";
    // group_throttling_parameters
    text[6] = "group_throttling_parameters";
    // project_info
    text[7] = "project_info";
  }

  public static final int[] types;

  static {
    types = new int[8];
    // Every slot gets 6 first, then the slot for each used tag, plus index 0, is overwritten.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 0;
    types[6] = 2;
    types[7] = 2;
  }

  public static final String style = "";
  public static final String style_content_type = "";
}
