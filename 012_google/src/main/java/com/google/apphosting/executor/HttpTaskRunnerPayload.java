/*
 * Holds an HTTP request description (a method, a URL, repeated key/value headers, an optional
 * body, a dispatch deadline and an AppEngineRouting sub-message) and converts it to and from a
 * tagged binary wire format. Each scalar field has a bit in optional_0_ that setters raise and
 * clear methods drop, and equals, hashCode, isInitialized, encodingSize and outputTo read these
 * bits to decide which fields count. Headers are a nested Header message written as a group: the
 * outer class writes start tag 27, Header.outputTo writes both fields and end tag 28, and
 * Header.merge reads up to that 28. Unknown tags met while parsing are kept in an
 * UninterpretedTags store and written back out. The class registers itself as MessageSet type 10
 * and offers immutable default instances and parsers built from them.
 */
package com.google.apphosting.executor;

import com.google.io.protocol.Extensions;
import com.google.io.protocol.MessageSet;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtoEnumValue;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HttpTaskRunnerPayload extends ProtocolMessage<HttpTaskRunnerPayload> {
  private static final long serialVersionUID = 1L;

  /**
   * One header entry with a required key and a required value, kept as UTF-8 bytes. Bit 0x1 of
   * optional_0_ marks the key as set and bit 0x2 marks the value. It is encoded as a group between
   * start and end tags rather than with a length prefix.
   */
  public static class Header extends ProtocolMessage<Header> {
    private static final long serialVersionUID = 1L;

    /**
     * Declared Object, so getKey accepts either a String or a byte[] here, while getKeyAsBytes
     * casts straight to byte[].
     */
    private volatile Object key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    public final byte[] getKeyAsBytes() {
      return (byte[])this.key_;
    }

    public final boolean hasKey() {
      return (this.optional_0_ & 0x1) != 0;
    }

    /**
     * Mask 0xFFFFFFFE drops only bit 0x1 and the key goes back to empty bytes, so equals and
     * hashCode stop counting it.
     */
    public Header clearKey() {
      this.optional_0_ &= 0xFFFFFFFE;
      this.key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Stores the given array itself rather than a copy, so later writes to x show through in this
     * header.
     */
    public Header setKeyAsBytes(byte[] x) {
      this.optional_0_ |= 0x1;
      this.key_ = x;
      return this;
    }

    /**
     * Decodes the UTF-8 bytes on every call; the String is not stored back, so each call decodes
     * again.
     */
    public final String getKey() {
      Object ref = this.key_;
      if (ref instanceof String) {
        return (String)ref;
      }
      byte[] bytes = (byte[])ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }

    /**
     * Encodes to UTF-8 once at set time, so outputTo can write the bytes without converting them.
     */
    public Header setKey(String v) {
      if (v == null)
        throw new NullPointerException();
      this.optional_0_ |= 0x1;
      this.key_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getValueAsBytes() {
      return (byte[])this.value_;
    }

    public final boolean hasValue() {
      return (this.optional_0_ & 0x2) != 0;
    }

    public Header clearValue() {
      // Mask 0xFFFFFFFD drops only the value bit 0x2.
      this.optional_0_ &= 0xFFFFFFFD;
      this.value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Header setValueAsBytes(byte[] x) {
      this.optional_0_ |= 0x2;
      this.value_ = x;
      return this;
    }

    public final String getValue() {
      Object ref = this.value_;
      if (ref instanceof String) {
        return (String)ref;
      }
      byte[] bytes = (byte[])ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }

    public Header setValue(String v) {
      if (v == null)
        throw new NullPointerException();
      this.optional_0_ |= 0x2;
      this.value_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public Header() {}

    /**
     * Copies each field that is set in that, overwriting this one's copy, and leaves fields unset
     * in that untouched. For example, if that has only a value, this keeps its own key. Byte
     * arrays are shared by reference, and unknown tags from that are added to this header's store.
     */
    public Header mergeFrom(Header that) {
      assert that != this;

      // Works on a local copy of the bits and writes it back once at the end.
      int thisBits = this.optional_0_;
      int thatBits = that.optional_0_;

      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        this.key_ = that.key_;
      }

      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        this.value_ = that.value_;
      }

      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      this.optional_0_ = thisBits;
      return this;
    }


    public boolean equalsIgnoreUninterpreted(Header that) {
      return equals(that, true);
    }


    public boolean equals(Header that) {
      return equals(that, false);
    }


    @Override
    public boolean equals(Header that, boolean ignoreUninterpreted) {
      if (that == null)
        return false;
      if (that == this)
        return true;

      int thisBits = this.optional_0_;
      int thatBits = that.optional_0_;

      if (thisBits != thatBits)
        return false;

      if (((thisBits & 0x1) != 0) &&
          !ProtocolSupport.stringEquals(this.key_, that.key_))
        return false;

      if (((thisBits & 0x2) != 0) &&
          !ProtocolSupport.stringEquals(this.value_, that.value_))
        return false;

      return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
    }


    public boolean equals(Object that) {
      return that instanceof Header &&
          equals((Header)that);
    }

    /**
     * Mixes the fields in declaration order with factor 31, and an absent field adds the fixed
     * -113 in place of its hash. Unknown tags only count when their store is non-empty, so an
     * empty store hashes the same as none.
     */
    public int hashCode() {
      int hash = 1912147900;

      int thisBits = this.optional_0_;

      hash = hash * 31 + (((thisBits & 0x1) != 0) ? ProtocolSupport.stringHashCode(this.key_) : -113);

      hash = hash * 31 + (((thisBits & 0x2) != 0) ? ProtocolSupport.stringHashCode(this.value_) : -113);

      if (this.uninterpreted != null && !this.uninterpreted.isEmpty()) {
        hash = hash * 31 + this.uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * Both fields are required, so bits & 0x3 must equal 3. For example, bits 0x1 (key only) gives
     * 1, which fails.
     */
    public boolean isInitialized() {
      int thisBits = this.optional_0_;
      if ((thisBits & 0x3) != 3)
        return false;

      return true;
    }

    public int encodingSize() {
      // The 3 covers the one-byte tags for key (34) and value (42) plus the end-group tag (28);
      // the outer message counts the start tag 27. Both strings are always counted, because
      // outputTo writes them whether or not they are set.
      int n = 3;
      n += ProtocolSupport.stringEncodingSize(this.key_);
      n += ProtocolSupport.stringEncodingSize(this.value_);

      return (this.uninterpreted == null) ? n : (n + this.uninterpreted.encodingSize());
    }

    public int maxEncodingSize() {
      // Upper bound: the raw UTF-8 lengths of both strings on top of a fixed allowance of 13.
      int n = 13;
      n += ProtocolSupport.stringAsUtf8Bytes(this.key_).length;
      n += ProtocolSupport.stringAsUtf8Bytes(this.value_).length;

      return (this.uninterpreted == null) ? n : (n + this.uninterpreted.maxEncodingSize());
    }

    @Override
    protected Header internalClear() {
      // Returns to the freshly built state, dropping the has-bits, both field values and any
      // unknown tags.
      this.optional_0_ = 0;
      this.key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.uninterpreted = null;
      return this;
    }

    @Override
    public Header newInstance() {
      return new Header();
    }


    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }


    /**
     * Holder class, so the ProtocolType is built on the first getProtocolType call rather than
     * when Header loads. It lists key as field 4 and value as field 5, both required.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(Header.class, (String) null, new ProtocolType.FieldType[] { new ProtocolType.FieldType("key", "key", 4, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED), new ProtocolType.FieldType("value", "value", 5, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED) });
    }


    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(Header.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 14, 0);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }


    protected void outputTo(ProtocolSink output) {
      // 34 is field 4 with the length-prefixed wire type (4 << 3 | 2). The 42 below is field 5 the
      // same way (5 << 3 | 2). Both are written even if unset, since the fields are required.
      output.putByte((byte)34);

      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.key_));

      output.putByte((byte)42);

      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.value_));

      // Unknown tags go out before the end tag so they stay inside this group when it is read
      // back.
      if (this.uninterpreted != null) {
        this.uninterpreted.put(output);
      }
      // 28 is field 3 with the end-group wire type (3 << 3 | 4). It pairs with the 27 the outer
      // message writes before calling this method.
      output.putByte((byte)28);
    }


    /**
     * The caller must already have consumed the start tag 27. A zero tag returns false, and the
     * has-bits gathered up to that point are still stored.
     */
    public boolean merge(ProtocolSource input) {
      boolean result = true;
      int thisBits = this.optional_0_;

      // Tag 28 closes the group.
      for (int tag = input.getVarInt(); tag != 28; tag = input.getVarInt()) {
        // Each recognised case ends in continue and moves on to the next tag. Only case 0 reaches
        // the break after the switch, which leaves the loop.
        switch (tag) {
          case 34:
            this.key_ = input.getPrefixedData();
            thisBits |= 0x1;
            continue;
          case 42:
            this.value_ = input.getPrefixedData();
            thisBits |= 0x2;
            continue;
          case 0:
            result = false;
            break;
          default:
            // Any other tag is kept with its raw data so outputTo can write it back unchanged.
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
        }
        break;
      }

      this.optional_0_ = thisBits;
      return result;
    }

    public Header getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final Header getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared empty Header, made immutable in its instance initializer. Its clear methods are
     * no-ops because it is already empty, and its setters and both merge methods go to
     * ProtocolSupport.unsupportedOperation.
     */
    public static final Header IMMUTABLE_DEFAULT_INSTANCE = new Header()
    {
      private static final long serialVersionUID = 1L;

      { super.makeImmutable(); }


      public Header clearKey() { return this; }



      public Header setKeyAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      public Header setKey(String v) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      public Header clearValue() { return this; }



      public Header setValueAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      public Header setValue(String v) {
        ProtocolSupport.unsupportedOperation(); return this;
      }

      public Header mergeFrom(Header that) {
        ProtocolSupport.unsupportedOperation(); return this;
      }


      public boolean merge(ProtocolSource input) {
        ProtocolSupport.unsupportedOperation(); return false;
      }
    };

    public Parser<Header> getParserForType() {
      return PARSER;
    }

    public static Parser<Header> parser() {
      return PARSER;
    }

    /**
     * Built from getDefaultInstance, which is already set: static fields initialize in textual
     * order, and IMMUTABLE_DEFAULT_INSTANCE is declared above.
     */
    private static final Parser<Header> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
    /**
     * uninterpreted stays null until an unknown tag is parsed or merged in.
     */
    private UninterpretedTags uninterpreted; private int optional_0_;


    /**
     * Marks Header as a group, matching the start and end tags that outputTo and merge use in
     * place of a length prefix.
     */
    protected boolean isProto1Group() {
      return true;
    }




    /**
     * Creates the unknown-tag store on first write. Read paths test the field for null instead of
     * calling this, so reading never allocates a store.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (this.uninterpreted == null) {
        this.uninterpreted = new UninterpretedTags();
      }
      return this.uninterpreted;
    }


    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.executor.proto2api.Task$HttpTaskRunnerPayload$Header";
    }
  }


  /**
   * Its single constant, 10, is the id the static block registers with MessageSet; valueOf returns
   * null for any other number.
   */
  public enum TypeId implements ProtocolMessageEnum {
    MESSAGE_TYPE_ID(10);



    public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
    public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;



    public static final int MESSAGE_TYPE_ID_VALUE = 10;



    private final int value;



    public int getValue() {
      return this.value;
    }







    public static TypeId forNumber(int value) {
      return valueOf(value);
    }


    public static TypeId valueOf(int value) {
      switch (value) {
        case 10: return MESSAGE_TYPE_ID;
      }
      return null;
    }


    private TypeId(int v) { this.value = v; }
  }

  /**
   * HTTP verbs with wire numbers 1 to 7. The payload stores the number rather than the enum, so a
   * number with no constant can still be set and parsed.
   */
  public enum RequestMethod implements ProtocolMessageEnum {
    GET(1), POST(2), HEAD(3), PUT(4), DELETE(5), PATCH(6), OPTIONS(7);



    public static final RequestMethod RequestMethod_MIN = GET;
    public static final RequestMethod RequestMethod_MAX = OPTIONS;



    public static final int GET_VALUE = 1;

    public static final int POST_VALUE = 2;

    public static final int HEAD_VALUE = 3;

    public static final int PUT_VALUE = 4;

    public static final int DELETE_VALUE = 5;

    public static final int PATCH_VALUE = 6;

    public static final int OPTIONS_VALUE = 7;



    private final int value;



    public int getValue() {
      return this.value;
    }







    public static RequestMethod forNumber(int value) {
      return valueOf(value);
    }


    /**
     * Returns null for any number outside 1..7, such as 0 or 8; forNumber gives the same result.
     */
    public static RequestMethod valueOf(int value) {
      switch (value) {
        case 1: return GET;
        case 2: return POST;
        case 3: return HEAD;
        case 4: return PUT;
        case 5: return DELETE;
        case 6: return PATCH;
        case 7: return OPTIONS;
      }
      return null;
    }


    private RequestMethod(int v) { this.value = v; }
  }















  /**
   * In RequestMethod numbering 2 is POST, so an unset method reads as POST. clearMethod,
   * setMethod(null) and internalClear restore this value.
   */
  private int method_ = 2;





  /**
   * Required field. outputTo writes it even when unset, as empty bytes.
   */
  private volatile Object url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  /**
   * Null until the first header is added; headerSize and the loops below treat null as an empty
   * list.
   */
  private List<Header> header_ = null;





  private volatile Object body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;



  /**
   * No range check is made. 0 is both the default and a valid set value, so hasDispatchDeadlineMs
   * tells the two apart.
   */
  private int dispatch_deadline_ms_ = 0;

  /**
   * Allocated lazily. getAppEngineRouting falls back to the shared default instance while this is
   * null.
   */
  private AppEngineRouting app_engine_routing_ = null;

  @ProtoEnumValue(RequestMethod.class)
  public final int getMethod() {
    return this.method_;
  }

  /**
   * Returns null when the stored number has no constant, for example after setMethod(9).
   */
  public RequestMethod getMethodEnum() {
    return RequestMethod.valueOf(getMethod());
  }


  public final boolean hasMethod() {
    return (this.optional_0_ & 0x1) != 0;
  }

  public HttpTaskRunnerPayload clearMethod() {
    this.optional_0_ &= 0xFFFFFFFE;
    this.method_ = 2;
    return this;
  }

  /**
   * Accepts any int; nothing checks it against RequestMethod.
   */
  public HttpTaskRunnerPayload setMethod(@ProtoEnumValue(RequestMethod.class) int x) {
    this.optional_0_ |= 0x1;
    this.method_ = x;
    return this;
  }

  /**
   * A null enum clears the field the way clearMethod does rather than throwing, unlike setUrl and
   * setBody.
   */
  public HttpTaskRunnerPayload setMethod(RequestMethod x) {
    if (x == null) {
      this.optional_0_ &= 0xFFFFFFFE;
      this.method_ = 2;
    } else {
      setMethod(x.getValue());
    }  return this;
  }

  public final byte[] getUrlAsBytes() {
    return (byte[])this.url_;
  }

  public final boolean hasUrl() {
    return (this.optional_0_ & 0x2) != 0;
  }

  public HttpTaskRunnerPayload clearUrl() {
    this.optional_0_ &= 0xFFFFFFFD;
    this.url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps a reference to x itself, so later changes to the array change the URL.
   */
  public HttpTaskRunnerPayload setUrlAsBytes(byte[] x) {
    this.optional_0_ |= 0x2;
    this.url_ = x;
    return this;
  }

  public final String getUrl() {
    Object ref = this.url_;
    if (ref instanceof String) {
      return (String)ref;
    }
    byte[] bytes = (byte[])ref;
    String str = ProtocolSupport.toStringUtf8(bytes);
    return str;
  }

  public HttpTaskRunnerPayload setUrl(String v) {
    if (v == null)
      throw new NullPointerException();
    this.optional_0_ |= 0x2;
    this.url_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }



  public final int headerSize() {
    return (this.header_ != null) ? this.header_.size() : 0;
  }






  /**
   * The assert only runs when assertions are enabled; otherwise a bad index fails inside the list
   * access itself.
   */
  public final Header getHeader(int i) {
    assert i >= 0 && i < ((this.header_ != null) ? this.header_.size() : 0);
    return this.header_.get(i);
  }

  /**
   * Empties the list but keeps it allocated for reuse.
   */
  public HttpTaskRunnerPayload clearHeader() {
    if (this.header_ != null) {
      this.header_.clear();
    }
    return this;
  }

  /**
   * Returns the stored element itself, so edits to it change this payload; getHeader returns the
   * same object.
   */
  public Header getMutableHeader(int i) {
    assert i >= 0 && this.header_ != null && i < this.header_.size();
    return this.header_.get(i);
  }

  /**
   * Creates the list with room for 4 on first use and appends a new empty Header for the caller to
   * fill. That header is not initialized until both its key and its value are set.
   */
  public Header addHeader() {
    Header v = new Header();
    if (this.header_ == null)
      this.header_ = new ArrayList<Header>(4);
    this.header_.add(v);
    return v;
  }

  /**
   * Appends v itself rather than a copy, so later edits to v show up in this payload.
   */
  public Header addHeader(Header v) {
    if (this.header_ == null)
      this.header_ = new ArrayList<Header>(4);
    this.header_.add(v);
    return v;
  }

  public Header insertHeader(int i, Header v) {
    if (this.header_ == null)
      this.header_ = new ArrayList<Header>(4);
    this.header_.add(i, v);
    return v;
  }

  /**
   * Expects the list to exist and i to be in range; this method does not create the list.
   */
  public Header removeHeader(int i) {
    return this.header_.remove(i);
  }

  public final List<Header> headers() {
    return ProtocolSupport.unmodifiableList(this.header_);
  }

  /**
   * Returns the backing list, creating it if needed; changes made through it bypass the add and
   * insert helpers.
   */
  public final List<Header> mutableHeaders() {
    if (this.header_ == null) {
      this.header_ = new ArrayList<Header>(4);
    }
    return this.header_;
  }
    public final byte[] getBodyAsBytes() {
      return (byte[])this.body_;
    }

    public final boolean hasBody() {
      return (this.optional_0_ & 0x4) != 0;
    }

    public HttpTaskRunnerPayload clearBody() {
      // Mask 0xFFFFFFFB drops only the body bit 0x4.
      this.optional_0_ &= 0xFFFFFFFB;
      this.body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public HttpTaskRunnerPayload setBodyAsBytes(byte[] x) {
      this.optional_0_ |= 0x4;
      this.body_ = x;
      return this;
    }

    public final String getBody() {
      Object ref = this.body_;
      if (ref instanceof String) {
        return (String)ref;
      }
      byte[] bytes = (byte[])ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }

    public HttpTaskRunnerPayload setBody(String v) {
      if (v == null)
        throw new NullPointerException();
      this.optional_0_ |= 0x4;
      this.body_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }






    public final int getDispatchDeadlineMs() {
      return this.dispatch_deadline_ms_;
    }

    public final boolean hasDispatchDeadlineMs() {
      return (this.optional_0_ & 0x8) != 0;
    }

    public HttpTaskRunnerPayload clearDispatchDeadlineMs() {
      // Mask 0xFFFFFFF7 drops only bit 0x8, and the value goes back to 0.
      this.optional_0_ &= 0xFFFFFFF7;
      this.dispatch_deadline_ms_ = 0;
      return this;
    }

    public HttpTaskRunnerPayload setDispatchDeadlineMs(int x) {
      this.optional_0_ |= 0x8;
      this.dispatch_deadline_ms_ = x;
      return this;
    }

    /**
     * Returns the stored object whenever one exists, even with bit 0x10 off, as after
     * clearAppEngineRouting. Only a field that was never allocated yields the default instance.
     */
    public final AppEngineRouting getAppEngineRouting() {
      if (this.app_engine_routing_ == null) {
        return AppEngineRouting.getDefaultInstance();
      }
      return this.app_engine_routing_;
    }

    public final boolean hasAppEngineRouting() {
      return (this.optional_0_ & 0x10) != 0;
    }

    /**
     * Clears the existing object in place instead of dropping it, so getAppEngineRouting
     * afterwards returns this emptied object and not the default instance.
     */
    public HttpTaskRunnerPayload clearAppEngineRouting() {
      this.optional_0_ &= 0xFFFFFFEF;
      if (this.app_engine_routing_ != null) {
        this.app_engine_routing_.clear();
      }
      return this;
    }

    /**
     * Stores x itself, replacing any earlier object, so later changes to x show up here.
     */
    public HttpTaskRunnerPayload setAppEngineRouting(AppEngineRouting x) {
      if (x == null)
        throw new NullPointerException();
      this.optional_0_ |= 0x10;
      this.app_engine_routing_ = x;
      return this;
    }

    /**
     * Sets bit 0x10 up front, so the field counts as present even if the caller changes nothing.
     */
    public AppEngineRouting getMutableAppEngineRouting() {
      this.optional_0_ |= 0x10;
      if (this.app_engine_routing_ == null) {
        this.app_engine_routing_ = new AppEngineRouting();
      }
      return this.app_engine_routing_;
    }

    public HttpTaskRunnerPayload() {}


    /**
     * Scalars and strings set in that overwrite this one's. Headers are appended, each as a fresh
     * Header merged from the source, so the two payloads share no Header objects. Routing is
     * merged field by field into this one's object, and unknown tags are added. The assert guards
     * against merging into itself, where appending to the header list while iterating it would
     * throw.
     */
    public HttpTaskRunnerPayload mergeFrom(HttpTaskRunnerPayload that) {
      assert that != this;

      int thisBits = this.optional_0_;
      int thatBits = that.optional_0_;

      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        this.method_ = that.method_;
      }

      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        this.url_ = that.url_;
      }

      // Reserves room for the final size once before appending. For example, 3 existing headers
      // plus 2 incoming reserves 5.
      if (that.header_ != null && that.header_.size() > 0) {
        if (this.header_ == null) {
          this.header_ = new ArrayList<>(that.header_.size());
        } else if (this.header_ instanceof ArrayList) {
          ((ArrayList)this.header_).ensureCapacity(this.header_.size() + that.header_.size());
        }

        for (Header v : that.header_) {
          addHeader().mergeFrom(v);
        }
      }

      if ((thatBits & 0x4) != 0) {
        thisBits |= 0x4;
        this.body_ = that.body_;
      }

      if ((thatBits & 0x8) != 0) {
        thisBits |= 0x8;
        this.dispatch_deadline_ms_ = that.dispatch_deadline_ms_;
      }

      if ((thatBits & 0x10) != 0) {
        thisBits |= 0x10;
        // Merges into the existing object instead of replacing it, so routing fields that are
        // unset in that keep this one's values.
        AppEngineRouting routing = this.app_engine_routing_;
        if (this.app_engine_routing_ == null) {
          this.app_engine_routing_ = routing = new AppEngineRouting();
        }
        routing.mergeFrom(that.app_engine_routing_);
      }

      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      this.optional_0_ = thisBits;
      return this;
    }





    public boolean equalsIgnoreUninterpreted(HttpTaskRunnerPayload that) {
      return equals(that, true);
    }


    public boolean equals(HttpTaskRunnerPayload that) {
      return equals(that, false);
    }


    @Override
    public boolean equals(HttpTaskRunnerPayload that, boolean ignoreUninterpreted) {
      if (that == null)
        return false;
      if (that == this)
        return true;

      int thisBits = this.optional_0_;
      int thatBits = that.optional_0_;

      if (thisBits != thatBits)
        return false;

      if (((thisBits & 0x1) != 0) &&
          this.method_ != that.method_)
        return false;

      if (((thisBits & 0x2) != 0) &&
          !ProtocolSupport.stringEquals(this.url_, that.url_))
        return false;
      int n;
      if ((n = (this.header_ != null) ? this.header_.size() : 0) != ((that.header_ != null) ? that.header_.size() : 0))
        return false;
      for (int i = 0; i < n; i++) {
        if (!this.header_.get(i).equals(that.header_.get(i), ignoreUninterpreted)) {
          return false;
        }
      }
      if (((thisBits & 0x4) != 0) &&
          !ProtocolSupport.stringEquals(this.body_, that.body_))
        return false;

      if (((thisBits & 0x8) != 0) &&
          this.dispatch_deadline_ms_ != that.dispatch_deadline_ms_)
        return false;

      if (((thisBits & 0x10) != 0) &&
          !this.app_engine_routing_.equals(that.app_engine_routing_, ignoreUninterpreted))
        return false;

      return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
    }


    public boolean equals(Object that) {
      return that instanceof HttpTaskRunnerPayload &&
          equals((HttpTaskRunnerPayload)that);
    }

    /**
     * Same scheme as Header.hashCode. The header block multiplies by 31 once and then mixes in
     * each header's hash in order, so reordering the headers changes the result.
     */
    public int hashCode() {
      int hash = -816823138;

      int thisBits = this.optional_0_;

      hash = hash * 31 + (((thisBits & 0x1) != 0) ? this.method_ : -113);

      hash = hash * 31 + (((thisBits & 0x2) != 0) ? ProtocolSupport.stringHashCode(this.url_) : -113);

      hash *= 31;
      for (int i = 0, m = (this.header_ != null) ? this.header_.size() : 0; i < m; i++) {
        hash = hash * 31 + this.header_.get(i).hashCode();
      }

      hash = hash * 31 + (((thisBits & 0x4) != 0) ? ProtocolSupport.stringHashCode(this.body_) : -113);

      hash = hash * 31 + (((thisBits & 0x8) != 0) ? this.dispatch_deadline_ms_ : -113);

      hash = hash * 31 + (((thisBits & 0x10) != 0) ? this.app_engine_routing_.hashCode() : -113);

      if (this.uninterpreted != null && !this.uninterpreted.isEmpty()) {
        hash = hash * 31 + this.uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * Only url is required at this level. Each header must have both its key and its value, and a
     * present routing message must itself be initialized. Method, body and deadline are not
     * checked.
     */
    public boolean isInitialized() {
      int thisBits = this.optional_0_;
      if ((thisBits & 0x2) != 2) {
        return false;
      }
      if (this.header_ != null) {
        for (Header v : this.header_) {
          if (!v.isInitialized()) {
            return false;
          }
        }
      }
      if ((thisBits & 0x10) != 0 &&
          !this.app_engine_routing_.isInitialized())
        return false;

      return true;
    }

    public int encodingSize() {
      // Starts at 1 for the url tag byte (18) and adds one byte per header for its start tag 27,
      // since each header's own size covers its field tags and end tag. The url is always counted.
      int n = 1;
      n += ProtocolSupport.stringEncodingSize(this.url_);
      int m;
      n += m = (this.header_ != null) ? this.header_.size() : 0;
      for (int i = 0; i < m; i++) {
        n += this.header_.get(i).getSerializedSize();
      }
      int thisBits = this.optional_0_;
      // 0x1D is 0x1 + 0x4 + 0x8 + 0x10, the four optional fields. They are tested together once
      // before each is checked on its own.
      if ((thisBits & 0x1D) != 0) {

        if ((thisBits & 0x1) != 0) {
          n += 1 + Protocol.varLongSize(this.method_);
        }
        if ((thisBits & 0x4) != 0) {
          n += 1 + ProtocolSupport.stringEncodingSize(this.body_);
        }
        if ((thisBits & 0x8) != 0) {
          n += 1 + Protocol.varLongSize(this.dispatch_deadline_ms_);
        }
        if ((thisBits & 0x10) != 0) {
          n += 1 + Protocol.stringSize(this.app_engine_routing_.getSerializedSize());
        }
      }

      return (this.uninterpreted == null) ? n : (n + this.uninterpreted.encodingSize());
    }

    public int maxEncodingSize() {
      // Upper bound: a fixed 28 bytes plus raw string lengths, with 6 more each for body and
      // routing. The mask 0x14 is body (0x4) plus routing (0x10). Method and deadline add nothing
      // beyond the fixed 28.
      int n = 28;
      n += ProtocolSupport.stringAsUtf8Bytes(this.url_).length;
      int m;
      n += m = (this.header_ != null) ? this.header_.size() : 0;
      for (int i = 0; i < m; i++) {
        n += this.header_.get(i).maxEncodingSize();
      }
      int thisBits = this.optional_0_;
      if ((thisBits & 0x14) != 0) {

        if ((thisBits & 0x4) != 0) {
          n += 6 + ProtocolSupport.stringAsUtf8Bytes(this.body_).length;
        }
        if ((thisBits & 0x10) != 0) {
          n += 6 + this.app_engine_routing_.maxEncodingSize();
        }
      }

      return (this.uninterpreted == null) ? n : (n + this.uninterpreted.maxEncodingSize());
    }

    @Override
    protected HttpTaskRunnerPayload internalClear() {
      // Resets every field to its initial value but keeps the header list and the routing object
      // allocated, emptied, for reuse.
      this.optional_0_ = 0;
      this.method_ = 2;
      this.url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      if (this.header_ != null) {
        this.header_.clear();
      }
      this.body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      this.dispatch_deadline_ms_ = 0;
      if (this.app_engine_routing_ != null) {
        this.app_engine_routing_.clear();
      }
      this.uninterpreted = null;
      return this;
    }

    public HttpTaskRunnerPayload newInstance() {
      return new HttpTaskRunnerPayload();
    }


    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }


    /**
     * Lazy holder listing the field numbers: method 1, url 2, the Header group 3, body 6, deadline
     * 7, routing 8. Numbers 4 and 5 belong to Header's key and value.
     */
    private static final class StaticHolder {
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          HttpTaskRunnerPayload.class,
          new Supplier<String>() { public String get() { return "" + "" + ""; }
          },

          new ProtocolType.FieldType[] {
            new ProtocolType.FieldType("method", "method", 1, 0, ProtocolType.Presence.OPTIONAL, HttpTaskRunnerPayload.RequestMethod.class),

            new ProtocolType.FieldType("url", "url", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),

            new ProtocolType.FieldType("Header", "header", 3, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, HttpTaskRunnerPayload.Header.class),

            new ProtocolType.FieldType("body", "body", 6, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),

            new ProtocolType.FieldType("dispatch_deadline_ms", "dispatch_deadline_ms", 7, 3, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),

            new ProtocolType.FieldType("app_engine_routing", "app_engine_routing", 8, 4, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, AppEngineRouting.class) });
    }


    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(HttpTaskRunnerPayload.class, HttpTaskRunnerPayload.StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 14);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }


    /**
     * Writes fields in field-number order. Each tag byte is the field number shifted left 3 plus a
     * wire type: 8 = 1 << 3 | 0 for the varint method, 18 = 2 << 3 | 2 for the url, and 27 = 3 <<
     * 3 | 3 to open each Header group.
     */
    protected void outputTo(ProtocolSink output) {
      int thisBits = this.optional_0_;
      if ((thisBits & 0x1) != 0) {
        output.putByte((byte)8);
        output.putVarLong(this.method_);
      }

      // url is required, so it is written even when unset, as empty bytes.
      output.putByte((byte)18);

      output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.url_));

      int i, m;
      for (i = 0, m = (this.header_ != null) ? this.header_.size() : 0; i < m; i++) {
        HttpTaskRunnerPayload.Header v = this.header_.get(i);
        output.putByte((byte)27);
        v.outputTo(output);
      }
      // 50 = 6 << 3 | 2 and 56 = 7 << 3 | 0. Further down, 66 = 8 << 3 | 2 carries routing as a
      // nested message through putForeign.
      if ((thisBits & 0x4) != 0) {
        output.putByte((byte)50);

        output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.body_));
      }
      if ((thisBits & 0x8) != 0) {
        output.putByte((byte)56);
        output.putVarLong(this.dispatch_deadline_ms_);
      }
      if ((thisBits & 0x10) != 0) {
        output.putByte((byte)66);

        output.putForeign(this.app_engine_routing_);
      }

      if (this.uninterpreted != null) {
        this.uninterpreted.put(output);
      }
    }

    /**
     * Reads tags until the input runs out. A zero tag, or a failed nested Header or routing parse,
     * stops the loop with false. Has-bits collected before the stop are still stored, so a partial
     * parse leaves the fields it read marked as set.
     */
    public boolean merge(ProtocolSource input) {
      boolean result = true;
      int thisBits = this.optional_0_;

      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        switch (tag) {
          case 8:
            this.method_ = input.getVarInt();
            thisBits |= 0x1;
            continue;
          case 18:
            this.url_ = input.getPrefixedData();
            thisBits |= 0x2;
            continue;
          case 27:
            // Tag 27 opens a group, and Header.merge reads on through its end tag 28.
            if (!addHeader().merge(input)) {
              result = false;
              break;
            }
            continue;
          case 50:
            this.body_ = input.getPrefixedData();
            thisBits |= 0x4;
            continue;
          case 56:
            this.dispatch_deadline_ms_ = input.getVarInt();
            thisBits |= 0x8;
            continue;
          case 66:
            // The varint read here is the nested message's length; it is pushed before the routing
            // parse and popped after a successful one. On failure the loop exits before the pop
            // and without setting bit 0x10.
            input.push(input.getVarInt());
            AppEngineRouting routing = this.app_engine_routing_;
            if (this.app_engine_routing_ == null) {
              this.app_engine_routing_ = routing = new AppEngineRouting();
            }
            if (!routing.merge(input)) {
              result = false;
              break;
            }
            input.pop();
            thisBits |= 0x10;
            continue;
          case 0:
            result = false;
            break;
          default:
            // Any other tag is kept with its raw data so outputTo writes it back unchanged.
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            continue;
        }
        break;
      }


      this.optional_0_ = thisBits;
      return result;
    }


    public HttpTaskRunnerPayload getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }


    public static final HttpTaskRunnerPayload getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

  /**
   * Shared empty payload, made immutable in its instance initializer. Its clear methods return it
   * unchanged, while its setters, header mutators, getMutableAppEngineRouting and both merges go
   * to ProtocolSupport.unsupportedOperation.
   */
  public static final HttpTaskRunnerPayload IMMUTABLE_DEFAULT_INSTANCE = new HttpTaskRunnerPayload()
      {
        private static final long serialVersionUID = 1L;

        { super.makeImmutable(); }

        public HttpTaskRunnerPayload clearMethod() { return this; }


        public HttpTaskRunnerPayload setMethod(int x) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public HttpTaskRunnerPayload clearUrl() { return this; }


        public HttpTaskRunnerPayload setUrlAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public HttpTaskRunnerPayload setUrl(String v) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public HttpTaskRunnerPayload clearHeader() { return this; }


        public HttpTaskRunnerPayload.Header getMutableHeader(int i) {
          return (HttpTaskRunnerPayload.Header)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload.Header addHeader() {
          return (HttpTaskRunnerPayload.Header)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload.Header addHeader(HttpTaskRunnerPayload.Header v) {
          return (HttpTaskRunnerPayload.Header)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload.Header insertHeader(int i, HttpTaskRunnerPayload.Header v) {
          return (HttpTaskRunnerPayload.Header)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload.Header removeHeader(int i) {
          return (HttpTaskRunnerPayload.Header)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload clearBody() { return this; }



        public HttpTaskRunnerPayload setBodyAsBytes(byte[] x) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public HttpTaskRunnerPayload setBody(String v) {
          ProtocolSupport.unsupportedOperation(); return this;
        }




        public HttpTaskRunnerPayload clearDispatchDeadlineMs() { return this; }


        public HttpTaskRunnerPayload setDispatchDeadlineMs(int x) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public HttpTaskRunnerPayload clearAppEngineRouting() { return this; }


        public HttpTaskRunnerPayload setAppEngineRouting(AppEngineRouting x) {
          ProtocolSupport.unsupportedOperation(); return this;
        }

        public AppEngineRouting getMutableAppEngineRouting() {
          return (AppEngineRouting)ProtocolSupport.unsupportedOperation();
        }

        public HttpTaskRunnerPayload mergeFrom(HttpTaskRunnerPayload that) {
          ProtocolSupport.unsupportedOperation(); return this;
        }


        public boolean merge(ProtocolSource input) {
          ProtocolSupport.unsupportedOperation(); return false;
        }
      };


    public Parser<HttpTaskRunnerPayload> getParserForType() {
      return PARSER;
    }


    public static Parser<HttpTaskRunnerPayload> parser() {
      return PARSER;
    }

    /**
     * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization, which runs in textual
     * order, has already set the instance that getDefaultInstance returns.
     */
    private static final Parser<HttpTaskRunnerPayload> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());


    /**
     * Assigned in the static block below, after type id 10 is registered.
     */
    public static final Extension<MessageSet, HttpTaskRunnerPayload> messageSetExtension;












    /**
     * Field-number constants matching the wire tags. For example, kurl = 2 gives tag 18 (2 << 3 |
     * 2).
     */
    public static final int kmethod = 1;







    public static final int kurl = 2;






    /**
     * The Header group is field 3, and its key and value, fields 4 and 5, share the outer
     * message's numbering.
     */
    public static final int kHeaderGroup = 3;
    public static final int kHeaderkey = 4;
    public static final int kHeadervalue = 5;


    public static final int kbody = 6;


    public static final int kdispatch_deadline_ms = 7;

    public static final int kapp_engine_routing = 8;

    /**
     * Has-bits for optional_0_: 0x1 method, 0x2 url, 0x4 body, 0x8 dispatch deadline, 0x10
     * routing. The header list has no bit.
     */
    private UninterpretedTags uninterpreted; private int optional_0_;
    /**
     * Indexed by field number, so text[3] is Header and text[8] is app_engine_routing. Index 0 is
     * not a field. The types array runs parallel to it.
     */
    public static final String[] text = new String[] { "ErrorCode", "method", "url", "Header", "key", "value", "body", "dispatch_deadline_ms", "app_engine_routing" };

    public static final int[] types = new int[] { 0, 0, 2, 3, 2, 2, 2, 0, 2 };

  static {
      // The type id is registered before the extension is built.
      MessageSet.registerTypeId(HttpTaskRunnerPayload.class, 10, "apphosting.HttpTaskRunnerPayload");
      // Reads IMMUTABLE_DEFAULT_INSTANCE, which is already set because it is declared earlier than
      // this block.
      messageSetExtension = Extensions.newMessageSetExtension(10, IMMUTABLE_DEFAULT_INSTANCE);
      Arrays.fill(types, 6);
      types[0] = 0;    types[1] = 0;    types[2] = 2;    types[3] = 3;    types[4] = 2;    types[5] = 2;    types[6] = 2;    types[7] = 0;    types[8] = 2;
  }

  public static final String style = "";

  public static final String style_content_type = "";

  /**
   * Same lazy store as in Header: it is created on the first unknown tag or merge, and read paths
   * test the field for null.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (this.uninterpreted == null) {
      this.uninterpreted = new UninterpretedTags();
    }
    return this.uninterpreted;
  }


  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Task$HttpTaskRunnerPayload";
  }
}
