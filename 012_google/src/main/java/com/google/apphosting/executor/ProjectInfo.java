/*
 * Holds a protocol message with one optional signed 64-bit project number, tracked by bit 0x1 of
 * presenceBits_. Equality, hashing, size estimates, serialization and merging only count the
 * number when that bit is set. merge reads tag-prefixed wire data and keeps unknown tags in
 * uninterpreted so that outputTo writes them back. A frozen default instance backs
 * getDefaultInstance and the static parser.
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

public class ProjectInfo extends ProtocolMessage<ProjectInfo> {
  private static final long serialVersionUID = 1L;

  /**
   * Unknown tags from parsing or mergeFrom; null until getUninterpretedForWrite creates it.
   */
  private UninterpretedTags uninterpreted;
    private int presenceBits_;
      public static final int kproject_number = 1;
      private long project_number_ = 0L;

  public final long getProjectNumber() { return project_number_; }
  public final boolean hasProjectNumber() { return (presenceBits_ & 0x1) != 0; }
  /**
   * Resets both the bit and the value, so getProjectNumber returns 0 and hasProjectNumber returns
   * false.
   */
  public ProjectInfo clearProjectNumber() {
      presenceBits_ &= ~0x1;
    project_number_ = 0L;
    return this;
  }

  public ProjectInfo setProjectNumber(long x) {
      presenceBits_ |= 0x1;
    project_number_ = x;
    return this;
  }


  /**
   * The number is copied only when x has it set, and unknown tags from x are appended. Example:
   * this=7 and x unset leaves 7.
   */
  @Override
  public ProjectInfo mergeFrom(final ProjectInfo x) { assert x != this;


      int x_has = x.presenceBits_;

    if ((x_has & 0x1) != 0)  {  presenceBits_ |= 0x1; project_number_ = x.project_number_; }

      if (x.uninterpreted != null) { getUninterpretedForWrite().putAll(x.uninterpreted); }
      return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(final ProjectInfo x) { return equals(x,  true); }

  @Override
  public boolean equals(final ProjectInfo x) { return equals(x, false); }

  /**
   * Presence bits must match, so an unset number and an explicit 0 are not equal, even though both
   * read as 0.
   */
  @Override
  public boolean equals(final ProjectInfo x, boolean ignoreUninterpreted) {
    if (x == null) return false;
    if (x == this) return true;


      int this_has = presenceBits_;
      int x_has = x.presenceBits_;
      if (this_has != x_has)  return false;
      if ((this_has & 0x1) != 0)  {
        if (project_number_ != x.project_number_) return false;
      }

      return (ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted));
  }

  @Override
  public boolean equals(final Object x) {
    return (x instanceof ProjectInfo) && equals((ProjectInfo) x);
  }

  /**
   * An unset number adds the fixed -113 instead of the hash of the stored value, matching equals.
   */
  @Override
  public int hashCode() {
    int ret = 496808354;

      int this_has = presenceBits_;
        ret = ret * 31 + (((this_has & 0x1) != 0) ? ProtocolSupport.hashCode(project_number_) : -113);

      if ((uninterpreted != null) && (!uninterpreted.isEmpty())) {
        ret = ret * 31 + uninterpreted.hashCode();
      }
    return ret;
  }

  @Override
  public boolean isInitialized() {


    return true;
  }

  /**
   * One tag byte plus the varint length of the number; for example, 300 needs two varint bytes, so
   * the result is 3.
   */
  @Override
  public int encodingSize() {
    int n = 0;


    {
      int this_has = presenceBits_;
      if ((this_has & 0x1) != 0) {
        n += 1 + Protocol.varLongSize(project_number_);
      }
    }


      if (uninterpreted != null)  n += uninterpreted.encodingSize();
      return n;
  }

  /**
   * 11 is one tag byte plus the largest varint a long can take, ten bytes; unknown tags add their
   * own bound.
   */
  @Override
  public int maxEncodingSize() {
    int n = 11;


      if (uninterpreted != null)  n += uninterpreted.maxEncodingSize();
      return n;
  }

  @Override
  protected ProjectInfo internalClear() {


      presenceBits_ = 0;
    project_number_ = 0L;




      uninterpreted = null;
      return this;
  }

  @Override
  public ProjectInfo newInstance() {
    return new ProjectInfo();
  }


  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }


  private static final class StaticHolder {
    private static final ProtocolType protocolType = ProtocolType.newProtocolType(ProjectInfo.class,
      "",
      new ProtocolType.FieldType("project_number", "project_number", 1, 0, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL)
      );
  }


  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable  internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
      ProjectInfo.class,
      StaticHolder.protocolType,
      "com.google.apphosting.executor.proto2api.GroupInternalDescriptors",
      3);
  }


  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }



  /**
   * Tag byte 8 is field 1 with varint wire type (1 shifted left three, or-ed with 0).
   */
  @Override
  protected void outputTo(ProtocolSink output) {


      int this_has = presenceBits_;

      if ((this_has & 0x1) != 0) { output.putByte((byte)8); output.putVarLong(project_number_); }
      if (uninterpreted != null)  { uninterpreted.put(output); }
  }

  /**
   * Reads tags until input is exhausted. Presence is accumulated locally and stored after the
   * loop, so a number read before a zero tag stays marked set. Returns false only when a zero tag
   * stops parsing.
   */
  @Override
  public boolean merge(ProtocolSource input) {

      boolean return_value = true;
      int tt = 0;

      int local_presence_bits_ = presenceBits_;
      while ( input.hasRemaining() ) {
        tt = input.getVarInt();
        switch (tt) {
          // This break exits only the switch; the other cases continue, so only tag 0 reaches the
          // loop-ending break.
          case 0: { return_value = false; break; }
          case 8: {
            project_number_ = input.getVarLong();

            local_presence_bits_ |= 0x1;
            continue;
          }
          default: {
            // Raw bytes are kept by tag so that outputTo emits them again.
            getUninterpretedForWrite().putBytes(tt, input.getUninterpreted(tt));
            continue;
          }
        }
        // Tag 0 ends parsing.
        break;
      }
      presenceBits_ = local_presence_bits_;

      return return_value;
  }

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }

    return uninterpreted;
  }


  @Override
  public ProjectInfo getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final ProjectInfo getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Frozen in its initializer. clearProjectNumber does nothing because the value is already
   * cleared, and setting or merging goes to ProtocolSupport.unsupportedOperation.
   */
  public static final ProjectInfo IMMUTABLE_DEFAULT_INSTANCE = new ProjectInfo() {
    private static final long serialVersionUID = 1L;
    {
      super.makeImmutable();
    }


    @Override
    public ProjectInfo clearProjectNumber() {
      return this;
    }

    @Override
    public ProjectInfo setProjectNumber(long ignored__) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public ProjectInfo mergeFrom(ProjectInfo ignored__) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }



    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }
  };

  @Override
  public Parser<ProjectInfo> getParserForType() {
    return parser();
  }

  public static Parser<ProjectInfo> parser() {
    return PARSER;
  }

  /**
   * IMMUTABLE_DEFAULT_INSTANCE is declared earlier, so static initialization order makes it
   * non-null here.
   */
  private static final Parser<ProjectInfo> PARSER = new Proto2ParserAdapter<>(ProjectInfo.getDefaultInstance());

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Group$ProjectInfo";
  }

  /**
   * Indexed by field number, with slot 0 holding "ErrorCode".
   */
  public static final String[] text = new String[2];
  static {
    text[0] = "ErrorCode";
    text[1] = "project_number";
  }
  /**
   * Parallel to text; both used slots are overwritten with 0 after the fill with 6.
   */
  public static final int[] types = new int[2];
  static {
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
}
