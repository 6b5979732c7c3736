/*
 * Holds one HTTP target override as a protocol-buffer message: eight optional fields (two enums
 * plus an HTTP method enum, host, port, path, query and a nested MessageSet) and a repeated list
 * of header overrides, and moves it to and from the binary wire form. Each optional field owns one
 * bit in presenceBits. Setters raise that bit and clear methods drop it, and mergeFrom, equals,
 * hashCode, encodingSize and outputTo test the bit before touching the field. Header overrides
 * have no bit and count as present whenever the list is non-empty. merge reads tags from a
 * ProtocolSource into the fields and parks unknown tags in uninterpreted, and outputTo writes them
 * back after the known fields. A shared immutable default instance backs getDefaultInstance, the
 * parser and the extension that attaches this message to TargetOverride.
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

/**
 * Setters, clear methods and mergeFrom return this so calls can be chained; instances are mutable
 * except the default instance defined further down.
 */
public class HttpTargetOverride extends ProtocolMessage<HttpTargetOverride>
    {

  /**
   * Wire numbers for the scheme field. Each constant's ordinal equals its wire number, but scheme_
   * stores a raw int, so reading it back goes through valueOf.
   */
  public static enum Scheme implements ProtocolMessageEnum {
    SCHEME_UNSPECIFIED(0),
    HTTP(1),
    HTTPS(2);
  
    public static final Scheme Scheme_MIN = Scheme.SCHEME_UNSPECIFIED;
    public static final Scheme Scheme_MAX = Scheme.HTTPS;
    public final int getValue() { return value; }
  
    public static final int SCHEME_UNSPECIFIED_VALUE = 0;
    public static final int HTTP_VALUE = 1;
    public static final int HTTPS_VALUE = 2;
  
  
    /**
     * forNumber is an alias of valueOf; valueOf(2) gives HTTPS, while valueOf(3) gives null rather
     * than throwing.
     */
    public static Scheme forNumber(int value) { return valueOf(value); }
    public static Scheme valueOf(int value) {
      switch (value) {
      case 0: return SCHEME_UNSPECIFIED;
      case 1: return HTTP;
      case 2: return HTTPS;
      default:
        return null;
      }
    }
  
    Scheme(int v) {
      value = v;
    }
  
    private final int value;
  }

  /**
   * Wire numbers for field 11; as with Scheme, a stored number outside 0 to 2 maps to null through
   * valueOf.
   */
  public static enum UriOverrideEnforceMode implements ProtocolMessageEnum {
    URI_OVERRIDE_ENFORCE_MODE_UNSPECIFIED(0),
    IF_NOT_EXISTS(1),
    ALWAYS(2);
  
    public static final UriOverrideEnforceMode UriOverrideEnforceMode_MIN = UriOverrideEnforceMode.URI_OVERRIDE_ENFORCE_MODE_UNSPECIFIED;
    public static final UriOverrideEnforceMode UriOverrideEnforceMode_MAX = UriOverrideEnforceMode.ALWAYS;
    public final int getValue() { return value; }
  
    public static final int URI_OVERRIDE_ENFORCE_MODE_UNSPECIFIED_VALUE = 0;
    public static final int IF_NOT_EXISTS_VALUE = 1;
    public static final int ALWAYS_VALUE = 2;
  
  
    public static UriOverrideEnforceMode forNumber(int value) { return valueOf(value); }
    public static UriOverrideEnforceMode valueOf(int value) {
      switch (value) {
      case 0: return URI_OVERRIDE_ENFORCE_MODE_UNSPECIFIED;
      case 1: return IF_NOT_EXISTS;
      case 2: return ALWAYS;
      default:
        return null;
      }
    }
  
    UriOverrideEnforceMode(int v) {
      value = v;
    }
  
    private final int value;
  }

  /**
   * Codes 0 to 7 in declaration order, so POST is 1 and GET is 2; valueOf(8) or any other unlisted
   * number returns null.
   */
  public static enum HttpMethod implements ProtocolMessageEnum {
    HTTP_METHOD_UNSPECIFIED(0),
    POST(1),
    GET(2),
    HEAD(3),
    PUT(4),
    DELETE(5),
    PATCH(6),
    OPTIONS(7);
  
    public static final HttpMethod HttpMethod_MIN = HttpMethod.HTTP_METHOD_UNSPECIFIED;
    public static final HttpMethod HttpMethod_MAX = HttpMethod.OPTIONS;
    public final int getValue() { return value; }
  
    public static final int HTTP_METHOD_UNSPECIFIED_VALUE = 0;
    public static final int POST_VALUE = 1;
    public static final int GET_VALUE = 2;
    public static final int HEAD_VALUE = 3;
    public static final int PUT_VALUE = 4;
    public static final int DELETE_VALUE = 5;
    public static final int PATCH_VALUE = 6;
    public static final int OPTIONS_VALUE = 7;
  
  
    public static HttpMethod forNumber(int value) { return valueOf(value); }
    public static HttpMethod valueOf(int value) {
      switch (value) {
      case 0: return HTTP_METHOD_UNSPECIFIED;
      case 1: return POST;
      case 2: return GET;
      case 3: return HEAD;
      case 4: return PUT;
      case 5: return DELETE;
      case 6: return PATCH;
      case 7: return OPTIONS;
      default:
        return null;
      }
    }
  
    HttpMethod(int v) {
      value = v;
    }
  
    private final int value;
  }

  private static final long serialVersionUID = 1L;

  /**
   * Raw wire number for field 11, guarded by presence bit 0x1; it reads 0 whenever the field is
   * absent.
   */
  private int uri_override_enforce_mode_ = 0;


  @ProtoEnumValue(UriOverrideEnforceMode.class)
  public final int getUriOverrideEnforceMode() {
    return uri_override_enforce_mode_;
  }

  /**
   * Returns null when the stored number has no constant, for example a 9 read off the wire. An
   * unset field also reads 0 and so maps to URI_OVERRIDE_ENFORCE_MODE_UNSPECIFIED, so only
   * hasUriOverrideEnforceMode tells "unset" from "set to unspecified".
   */
  public UriOverrideEnforceMode getUriOverrideEnforceModeEnum() {
    return UriOverrideEnforceMode.valueOf(getUriOverrideEnforceMode());
  }

  public final boolean hasUriOverrideEnforceMode() {
    return (presenceBits & 0x1) != 0;
  }

  public HttpTargetOverride clearUriOverrideEnforceMode() {
    presenceBits &= ~0x1;
    uri_override_enforce_mode_ = 0;
    return this;
  }

  /**
   * Accepts any int, including numbers no constant names, and stores it unchanged.
   */
  public HttpTargetOverride setUriOverrideEnforceMode(@ProtoEnumValue(UriOverrideEnforceMode.class) int x) {
    presenceBits |= 0x1;
    uri_override_enforce_mode_ = x;
    return this;
  }

  /**
   * A null argument clears the field instead of throwing. A non-null argument delegates to the int
   * overload, so a subclass that overrides only the int setter, as the default instance does, also
   * governs this path.
   */
  public HttpTargetOverride setUriOverrideEnforceMode(UriOverrideEnforceMode x) {
    if (x == null) {
      presenceBits &= ~0x1;
      uri_override_enforce_mode_ = 0;
    } else {
      setUriOverrideEnforceMode(x.getValue());
    }
    return this;
  }

  /**
   * Field number 1 but presence bit 0x2: bit positions follow this class's own field order, which
   * puts the URI override enforce mode first, not the field numbers.
   */
  private int scheme_ = 0;


  @ProtoEnumValue(Scheme.class)
  public final int getScheme() {
    return scheme_;
  }

  public Scheme getSchemeEnum() {
    return Scheme.valueOf(getScheme());
  }

  public final boolean hasScheme() {
    return (presenceBits & 0x2) != 0;
  }

  public HttpTargetOverride clearScheme() {
    presenceBits &= ~0x2;
    scheme_ = 0;
    return this;
  }

  public HttpTargetOverride setScheme(@ProtoEnumValue(Scheme.class) int x) {
    presenceBits |= 0x2;
    scheme_ = x;
    return this;
  }

  /**
   * Null clears bit 0x2 and zeroes the value; other values go through setScheme(int).
   */
  public HttpTargetOverride setScheme(Scheme x) {
    if (x == null) {
      presenceBits &= ~0x2;
      scheme_ = 0;
    } else {
      setScheme(x.getValue());
    }
    return this;
  }

  /**
   * Held as an Object so getHost can accept either a String or a byte array. The setters shown
   * store UTF-8 bytes. The field is volatile, so a reference written by one thread is seen whole
   * by others.
   */
  private volatile Object host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final byte[] getHostAsBytes() {
    return (byte[]) host_;
  }

  public final boolean hasHost() {
    return (presenceBits & 0x4) != 0;
  }

  public HttpTargetOverride clearHost() {
    presenceBits &= ~0x4;
    host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Stores the caller's array itself, so later changes to that array show up in getHost and in the
   * encoded output.
   */
  public HttpTargetOverride setHostAsBytes(byte []x) {
    presenceBits |= 0x4;
    host_ = x;
    return this;
  }

  /**
   * Decodes the stored bytes on every call; nothing is cached back into host_, so each call builds
   * a new String.
   */
  public final String getHost() {
    Object ref = host_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  /**
   * Null is rejected with NullPointerException rather than clearing, unlike the enum setters. The
   * string is encoded to UTF-8 once here, so encodingSize and outputTo work on bytes.
   */
  public HttpTargetOverride setHost(String v) {
    if (v == null) throw new NullPointerException();
    presenceBits |= 0x4;
    host_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Field 3, encoded as a varint under presence bit 0x8; reads 0 when absent.
   */
  private long port_ = 0L;

  public final long getPort() {
    return port_;
  }

  public final boolean hasPort() {
    return (presenceBits & 0x8) != 0;
  }

  public HttpTargetOverride clearPort() {
    presenceBits &= ~0x8;
    port_ = 0L;
    return this;
  }

  public HttpTargetOverride setPort(long x) {
    presenceBits |= 0x8;
    port_ = x;
    return this;
  }

  /**
   * Field 4, handled exactly like host but under presence bit 0x10.
   */
  private volatile Object path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final byte[] getPathAsBytes() {
    return (byte[]) path_;
  }

  public final boolean hasPath() {
    return (presenceBits & 0x10) != 0;
  }

  public HttpTargetOverride clearPath() {
    presenceBits &= ~0x10;
    path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public HttpTargetOverride setPathAsBytes(byte []x) {
    presenceBits |= 0x10;
    path_ = x;
    return this;
  }

  public final String getPath() {
    Object ref = path_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public HttpTargetOverride setPath(String v) {
    if (v == null) throw new NullPointerException();
    presenceBits |= 0x10;
    path_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Field 5, handled exactly like host but under presence bit 0x20.
   */
  private volatile Object query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

  public final byte[] getQueryAsBytes() {
    return (byte[]) query_;
  }

  public final boolean hasQuery() {
    return (presenceBits & 0x20) != 0;
  }

  public HttpTargetOverride clearQuery() {
    presenceBits &= ~0x20;
    query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public HttpTargetOverride setQueryAsBytes(byte []x) {
    presenceBits |= 0x20;
    query_ = x;
    return this;
  }

  public final String getQuery() {
    Object ref = query_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public HttpTargetOverride setQuery(String v) {
    if (v == null) throw new NullPointerException();
    presenceBits |= 0x20;
    query_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Field 6 under presence bit 0x40; it keeps any int, named or not.
   */
  private int http_method_ = 0;


  @ProtoEnumValue(HttpMethod.class)
  public final int getHttpMethod() {
    return http_method_;
  }

  public HttpMethod getHttpMethodEnum() {
    return HttpMethod.valueOf(getHttpMethod());
  }

  public final boolean hasHttpMethod() {
    return (presenceBits & 0x40) != 0;
  }

  public HttpTargetOverride clearHttpMethod() {
    presenceBits &= ~0x40;
    http_method_ = 0;
    return this;
  }

  public HttpTargetOverride setHttpMethod(@ProtoEnumValue(HttpMethod.class) int x) {
    presenceBits |= 0x40;
    http_method_ = x;
    return this;
  }

  public HttpTargetOverride setHttpMethod(HttpMethod x) {
    if (x == null) {
      presenceBits &= ~0x40;
      http_method_ = 0;
    } else {
      setHttpMethod(x.getValue());
    }
    return this;
  }

  /**
   * Stays null until set, merged or requested mutably; getTaskAuthorization substitutes the shared
   * default MessageSet so callers never receive null.
   */
  private MessageSet task_authorization_ = null;

  public final MessageSet getTaskAuthorization() {
    if (task_authorization_ == null) return MessageSet.getDefaultInstance();
    return task_authorization_;
  }

  public final boolean hasTaskAuthorization() {
    return (presenceBits & 0x80) != 0;
  }

  /**
   * Drops the bit and empties the existing set in place instead of discarding it. A later
   * getMutableTaskAuthorization reuses that object, and getTaskAuthorization after a clear returns
   * the emptied set rather than the default.
   */
  public HttpTargetOverride clearTaskAuthorization() {
    presenceBits &= ~0x80;
    if (task_authorization_ != null) {
      task_authorization_.clear();
    }
    return this;
  }

  /**
   * Keeps the given set itself, not a copy.
   */
  public HttpTargetOverride setTaskAuthorization(MessageSet x) {
    if (x == null) throw new NullPointerException();
    presenceBits |= 0x80;
    task_authorization_ = x;
    return this;
  }

  /**
   * Marks the field present even if the caller never writes into the set, so an empty MessageSet
   * is still encoded as field 7.
   */
  public MessageSet getMutableTaskAuthorization() {
    presenceBits |= 0x80;
    if (task_authorization_ == null) {
      task_authorization_ = new MessageSet();
    }
    return task_authorization_;
  }

  /**
   * Repeated field 8. It stays null until the first add and has no presence bit; a null list and
   * an empty list behave the same in equals, hashCode and the encoders.
   */
  private List<HttpTargetOverride_HeaderOverride> header_overrides_ = null;

  public final int headerOverridesSize() { return header_overrides_ != null ? header_overrides_.size() : 0; }

  /**
   * The bounds check is only an assert; with assertions off, the list's own get decides what an
   * out-of-range index does.
   */
  public final HttpTargetOverride_HeaderOverride getHeaderOverrides(int i) {
    assert i >= 0 && i < (header_overrides_ != null ? header_overrides_.size() : 0);
    return header_overrides_.get(i);
  }

  /**
   * Empties the list but keeps it allocated for reuse.
   */
  public HttpTargetOverride clearHeaderOverrides() {
    if (header_overrides_ != null) {
      header_overrides_.clear();
    }
    return this;
  }

  public HttpTargetOverride_HeaderOverride getMutableHeaderOverrides(int i) {
    assert i >= 0 && header_overrides_ != null && i < header_overrides_.size();
    return header_overrides_.get(i);
  }

  /**
   * Appends a new empty element and returns it for the caller to fill; the list starts with
   * capacity 4.
   */
  public HttpTargetOverride_HeaderOverride addHeaderOverrides() {
    HttpTargetOverride_HeaderOverride v = new HttpTargetOverride_HeaderOverride();
    if (header_overrides_ == null) {
      header_overrides_ = new ArrayList<HttpTargetOverride_HeaderOverride>(4);
    }
    header_overrides_.add(v);
    return v;
  }

  /**
   * Appends the given object itself, unlike mergeFrom, which copies each incoming element.
   */
  public HttpTargetOverride_HeaderOverride addHeaderOverrides(HttpTargetOverride_HeaderOverride v) {
    if (header_overrides_ == null) {
      header_overrides_ = new ArrayList<HttpTargetOverride_HeaderOverride>(4);
    }
    header_overrides_.add(v);
    return v;
  }

  /**
   * Inserts at i and shifts later elements up; following List.add(int, E), i may equal the size,
   * which appends.
   */
  public HttpTargetOverride_HeaderOverride insertHeaderOverrides(int i, HttpTargetOverride_HeaderOverride v) {
    if (header_overrides_ == null) {
      header_overrides_ = new ArrayList<HttpTargetOverride_HeaderOverride>(4);
    }
    header_overrides_.add(i, v);
    return v;
  }

  /**
   * Returns the removed element; later elements shift down by one index.
   */
  public HttpTargetOverride_HeaderOverride removeHeaderOverrides(int i) {
    return header_overrides_.remove(i);
  }

  /**
   * Read-only view for callers; edits go through the mutable accessor or the add, insert and
   * remove methods.
   */
  public final List<HttpTargetOverride_HeaderOverride> headerOverridess() { return ProtocolSupport.unmodifiableList(header_overrides_); }

  /**
   * Returns the live backing list, allocating it first if needed, so edits through it change this
   * message directly.
   */
  public final List<HttpTargetOverride_HeaderOverride> mutableHeaderOverridess() {
    if (header_overrides_ == null) {
      header_overrides_ = new ArrayList<HttpTargetOverride_HeaderOverride>(4);
    }
    return header_overrides_;
  }

  /**
   * Overlays that onto this. Each scalar or string present in that replaces this one's value, task
   * authorization merges recursively, header overrides are appended as copies, and unknown tags
   * are added. For example, this has host "a" and port 80 and that has only host "b": the result
   * has host "b" and port 80. Bits are gathered in the local thisBits and stored once at the end.
   */
  public HttpTargetOverride mergeFrom(final HttpTargetOverride that) {
    assert that != this;
    int thisBits = this.presenceBits;
    final int thatBits = that.presenceBits;

    if ((thatBits & 0x1) != 0) {
      thisBits |= 0x1;
      uri_override_enforce_mode_ = that.uri_override_enforce_mode_;
    }

    if ((thatBits & 0x2) != 0) {
      thisBits |= 0x2;
      scheme_ = that.scheme_;
    }

    if ((thatBits & 0x4) != 0) {
      thisBits |= 0x4;
      // The same byte array object is now referenced by both messages.
      host_ = that.host_;
    }

    if ((thatBits & 0x8) != 0) {
      thisBits |= 0x8;
      port_ = that.port_;
    }

    if ((thatBits & 0x10) != 0) {
      thisBits |= 0x10;
      path_ = that.path_;
    }

    if ((thatBits & 0x20) != 0) {
      thisBits |= 0x20;
      query_ = that.query_;
    }

    if ((thatBits & 0x40) != 0) {
      thisBits |= 0x40;
      http_method_ = that.http_method_;
    }

    if ((thatBits & 0x80) != 0) {
      thisBits |= 0x80;
      MessageSet v = this.task_authorization_;
      // Creates this message's own set on demand, so merging into an empty message builds a
      // separate copy rather than pointing at that message's set.
      if (v == null) this.task_authorization_ = v = new MessageSet();
      v.mergeFrom(that.task_authorization_);
    }

    // Grows capacity once up front. Each incoming element is then copied into a fresh element from
    // addHeaderOverrides, so the two messages never share element objects.
    if (that.header_overrides_ != null && that.header_overrides_.size() > 0) {
      if (this.header_overrides_ == null) {
        this.header_overrides_ = new ArrayList<com.google.apphosting.executor.HttpTargetOverride_HeaderOverride>(that.header_overrides_.size());
      } else if (this.header_overrides_ instanceof ArrayList<?>) {
        ((ArrayList<?>) this.header_overrides_).ensureCapacity(this.header_overrides_.size() + that.header_overrides_.size());
      }
      for (final com.google.apphosting.executor.HttpTargetOverride_HeaderOverride v : that.header_overrides_) {
        this.addHeaderOverrides().mergeFrom(v);
      }
    }
    if (that.uninterpreted != null) {
      this.getUninterpretedForWrite().putAll(that.uninterpreted);
    }

    this.presenceBits = thisBits;
    return this;
  }

  /**
   * Same as equals except unknown tags, here and in nested messages, are not compared.
   */
  public boolean equalsIgnoreUninterpreted(final HttpTargetOverride that) {
    return equals(that, true);
  }

  public boolean equals(final HttpTargetOverride that) {
    return equals(that, false);
  }
  /**
   * Two messages are equal only when exactly the same optional fields are present and every
   * present field matches; values of absent fields are never compared. The ignoreUninterpreted
   * flag is passed down into the nested MessageSet and each header override.
   */
  public boolean equals(final HttpTargetOverride that, boolean ignoreUninterpreted) {
    if (that == null) return false;
    if (that == this) return true;

    final int thisBits = this.presenceBits;
    final int thatBits = that.presenceBits;

    // Fast reject on presence alone. A message with port explicitly set to 0 differs from one with
    // port unset, even though getPort returns 0 for both.
    if (thisBits != thatBits) {
      return false;
    }

    if ((thisBits & 0x1) != 0
        && uri_override_enforce_mode_ != that.uri_override_enforce_mode_) {
      return false;
    }

    if ((thisBits & 0x2) != 0
        && scheme_ != that.scheme_) {
      return false;
    }

    if ((thisBits & 0x4) != 0
        && !ProtocolSupport.stringEquals(host_, that.host_)) {
      return false;
    }

    if ((thisBits & 0x8) != 0
        && port_ != that.port_) {
      return false;
    }

    if ((thisBits & 0x10) != 0
        && !ProtocolSupport.stringEquals(path_, that.path_)) {
      return false;
    }

    if ((thisBits & 0x20) != 0
        && !ProtocolSupport.stringEquals(query_, that.query_)) {
      return false;
    }

    if ((thisBits & 0x40) != 0
        && http_method_ != that.http_method_) {
      return false;
    }

    if ((thisBits & 0x80) != 0
        && !task_authorization_.equals(that.task_authorization_, ignoreUninterpreted)) {
      return false;
    }

    // Header overrides are compared pairwise by index, so the same elements in a different order
    // make the messages unequal.
    int n;
    if ((n = header_overrides_ != null ? header_overrides_.size() : 0)
          != (that.header_overrides_ != null ? that.header_overrides_.size() : 0)) {
      return false;
    }
    for (int i = 0; i < n; i++)
      if (!header_overrides_.get(i).equals(that.header_overrides_.get(i), ignoreUninterpreted)) {
        return false;
      }

    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(final Object that) {
    return that instanceof HttpTargetOverride && equals((HttpTargetOverride) that);
  }

  /**
   * Folds fields in a fixed order with multiplier 31, using a fixed constant for each absent
   * field. Header overrides are folded in list order after an extra multiply. The URI override
   * enforce mode comes last even though it has the lowest presence bit.
   */
  @Override
  public int hashCode() {
    int hash = 633157000;

    final int thisBits = this.presenceBits;
    hash = hash * 31 + ((thisBits & 0x2) != 0 ? scheme_ : -113);
    hash = hash * 31 + ((thisBits & 0x4) != 0 ? ProtocolSupport.stringHashCode(host_) : -113);
    hash = hash * 31 + ((thisBits & 0x8) != 0 ? ProtocolSupport.hashCode(port_) : -113);
    hash = hash * 31 + ((thisBits & 0x10) != 0 ? ProtocolSupport.stringHashCode(path_) : -113);
    hash = hash * 31 + ((thisBits & 0x20) != 0 ? ProtocolSupport.stringHashCode(query_) : -113);
    hash = hash * 31 + ((thisBits & 0x40) != 0 ? http_method_ : -113);
    hash = hash * 31 + ((thisBits & 0x80) != 0 ? task_authorization_.hashCode() : -113);

    hash *= 31;
    final int n = header_overrides_ != null ? header_overrides_.size() : 0;
    for (int i = 0; i < n; i++) {
      hash = hash * 31 + header_overrides_.get(i).hashCode();
    }

    hash = hash * 31 + ((thisBits & 0x1) != 0 ? uri_override_enforce_mode_ : -113);

    // An empty tag set adds nothing, so an empty and a null uninterpreted give the same hash.
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * Only nested messages can make this false: task authorization when present, and every header
   * override. The scalar and string fields are not checked here.
   */
  @Override
  public boolean isInitialized() {
    final int thisBits = this.presenceBits;

    if ((thisBits & 0x80) != 0 && !task_authorization_.isInitialized()) return false;
    if (this.header_overrides_ != null) {
      for (HttpTargetOverride_HeaderOverride v : header_overrides_) {
        if (!v.isInitialized()) return false;
      }
    }
    return true;
  }

  /**
   * Counts the exact bytes outputTo writes: one tag byte plus a varint or a length-prefixed body
   * for each present field, with nested sizes taken from getSerializedSize. For example, port 300
   * costs 1 tag byte plus 2 varint bytes, 3 in all.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    int m;

    // One tag byte per repeated element plus its length-prefixed payload.
    n += m = header_overrides_ != null ? header_overrides_.size() : 0;
    for (int i = 0; i < m; i++) {
      n += Protocol.stringSize(header_overrides_.get(i).getSerializedSize());
    }

    // 0xff covers all eight presence bits, so a message with no optional fields set skips every
    // per-field test.
    if ((presenceBits & 0xff) != 0) {
      if ((presenceBits & 0x1) != 0) {
        n += 1 + Protocol.varLongSize(uri_override_enforce_mode_);
      }

      if ((presenceBits & 0x2) != 0) {
        n += 1 + Protocol.varLongSize(scheme_);
      }

      if ((presenceBits & 0x4) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(host_);
      }

      if ((presenceBits & 0x8) != 0) {
        n += 1 + Protocol.varLongSize(port_);
      }

      if ((presenceBits & 0x10) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(path_);
      }

      if ((presenceBits & 0x20) != 0) {
        n += 1 + ProtocolSupport.stringEncodingSize(query_);
      }

      if ((presenceBits & 0x40) != 0) {
        n += 1 + Protocol.varLongSize(http_method_);
      }

      if ((presenceBits & 0x80) != 0) {
        n += 1 + Protocol.stringSize(task_authorization_.getSerializedSize());
      }
    }

    if (uninterpreted != null) {
      n += uninterpreted.encodingSize();
    }

    return n;
  }

  /**
   * An upper bound, not an exact size. It starts from a fixed allowance and adds 6 plus the body
   * only for each header override and each of the four variable-length fields; the enum and port
   * fields add nothing here.
   */
  @Override
  public int maxEncodingSize() {
    int n = 32 + 12;
    int m;

    n += 6 * (m = header_overrides_ != null ? header_overrides_.size() : 0);
    for (int i = 0; i < m; i++) {
      n += header_overrides_.get(i).maxEncodingSize();
    }

    // 0xb4 is 0x80 | 0x20 | 0x10 | 0x04, exactly the bits of task authorization, query, path and
    // host tested inside.
    if ((presenceBits & 0xb4) != 0) {
      if ((presenceBits & 0x4) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(host_).length;
      }

      if ((presenceBits & 0x10) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(path_).length;
      }

      if ((presenceBits & 0x20) != 0) {
        n += 6 + ProtocolSupport.stringAsUtf8Bytes(query_).length;
      }

      if ((presenceBits & 0x80) != 0) {
        n += 6 + task_authorization_.maxEncodingSize();
      }
    }

    if (uninterpreted != null) {
      n += uninterpreted.maxEncodingSize();
    }
    return n;
  }

  /**
   * Resets every field and all presence bits. The nested MessageSet and the header list are kept,
   * emptied, for reuse, while unknown tags are dropped entirely.
   */
  @Override
  protected HttpTargetOverride internalClear() {
    presenceBits = 0;
    uri_override_enforce_mode_ = 0;
    scheme_ = 0;
    host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    port_ = 0L;
    path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    http_method_ = 0;
    if (task_authorization_ != null) {
      task_authorization_.clear();
    }
    if (header_overrides_ != null) {
      header_overrides_.clear();
    }
    this.uninterpreted = null;

    return this;
  }

  @Override
  public HttpTargetOverride newInstance() { return new HttpTargetOverride(); }

  @Override
  public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

  /**
   * Holder class that defers building protocolType until getProtocolType first touches it; JVM
   * class-initialization rules make that one-time build thread-safe.
   */
  private static final class StaticHolder {
    static private final java.lang.Class<?> objectClass =
        com.google.apphosting.executor.HttpTargetOverride.class;

    /**
     * In each FieldType, the third argument is the field number and the fourth matches this
     * class's presence-bit position (0 for 0x1 up to 7 for 0x80). The repeated field, which has no
     * bit, gets -1.
     */
    private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
            objectClass,
            new Supplier<String>() {
              @Override
              public String get() {
                return new StringBuilder()
                    .append("")
                    .append("").toString();
              }
            },
            new ProtocolType.FieldType("uri_override_enforce_mode", "uri_override_enforce_mode", 11,
              0, ProtocolType.Presence.OPTIONAL,
              UriOverrideEnforceMode.class ),
            new ProtocolType.FieldType("scheme", "scheme", 1,
              1, ProtocolType.Presence.OPTIONAL,
              Scheme.class ),
            new ProtocolType.FieldType("host", "host", 2,
              2, ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("port", "port", 3,
              3, ProtocolType.FieldBaseType.INT64,
              ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("path", "path", 4,
              4, ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("query", "query", 5,
              5, ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
            new ProtocolType.FieldType("http_method", "http_method", 6,
              6, ProtocolType.Presence.OPTIONAL,
              HttpMethod.class ),
            new ProtocolType.FieldType("task_authorization", "task_authorization", 7,
              7, ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.OPTIONAL,
              MessageSet.class ),
            new ProtocolType.FieldType("header_overrides", "header_overrides", 8,
              -1, ProtocolType.FieldBaseType.FOREIGN,
              ProtocolType.Presence.REPEATED,
              HttpTargetOverride_HeaderOverride.class )
        );

  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }
  /**
   * A second lazy holder. It reads StaticHolder.protocolType, so its initialization also triggers
   * StaticHolder's; the count 9 equals the nine FieldType entries.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            com.google.apphosting.executor.HttpTargetOverride.class,
            StaticHolder.protocolType,
            "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
            9 /* field count */);
  }

  /**
   * The descriptor comes from the accessor table, so the first call initializes both holders.
   */
  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes present fields in ascending field number, 1 to 8 and then 11, regardless of
   * presence-bit order. Each tag byte is (field number << 3) | wire type: for example, 0x12 is 2
   * << 3 | 2 for length-delimited host, and 0x58 is 11 << 3 | 0 for varint field 11.
   */
  @Override
  protected void outputTo(ProtocolSink sink) {
    final int thisBits = presenceBits;

    if ((thisBits & 0x2) != 0) {
      sink.putByte((byte) 0x8);
      sink.putVarLong(scheme_);  // field 1
    }

    if ((thisBits & 0x4) != 0) {
      sink.putByte((byte) 0x12);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(host_));  // field 2
    }

    if ((thisBits & 0x8) != 0) {
      sink.putByte((byte) 0x18);
      sink.putVarLong(port_);  // field 3
    }

    if ((thisBits & 0x10) != 0) {
      sink.putByte((byte) 0x22);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(path_));  // field 4
    }

    if ((thisBits & 0x20) != 0) {
      sink.putByte((byte) 0x2a);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(query_));  // field 5
    }

    if ((thisBits & 0x40) != 0) {
      sink.putByte((byte) 0x30);
      sink.putVarLong(http_method_);  // field 6
    }

    if ((thisBits & 0x80) != 0) {
      sink.putByte((byte) 0x3a);
      sink.putForeign(task_authorization_);  // field 7
    }

    int m = header_overrides_ != null ? header_overrides_.size() : 0;
    for (int i = 0; i < m; i++) {
      HttpTargetOverride_HeaderOverride v = header_overrides_.get(i);
      // One tag per element, and each element gets its own length-prefixed record; an empty or
      // null list writes nothing.
      sink.putByte((byte) 0x42);
      sink.putForeign(v); // field 8
    }

    // Field 11 goes after the header overrides so the output stays in field-number order.
    if ((thisBits & 0x1) != 0) {
      sink.putByte((byte) 0x58);
      sink.putVarLong(uri_override_enforce_mode_);  // field 11
    }

    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * Reads tag and value pairs until the source runs out. It returns false on tag 0 or when a
   * nested message fails, stopping there. Fields already read stay set, and presenceBits is stored
   * in both outcomes. A repeated scalar tag overwrites the earlier value, a repeated field 7
   * merges into the same set, and each field 8 appends an element.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int thisBits = this.presenceBits;

    PROTO:
    do {
      for (;;) {
        // Running out of input is the normal exit, and result stays true.
        if (!source.hasRemaining()) break PROTO;

        final int tag = source.getVarInt();
        switch (tag) {
          case 0x8: {
            // Any number read is stored, even one no Scheme constant names.
            this.scheme_ = source.getVarInt();
            thisBits |= 0x2;
            continue;
          }

          case 0x12: {
            this.host_ = source.getPrefixedData();
            thisBits |= 0x4;
            continue;
          }

          case 0x18: {
            this.port_ = source.getVarLong();
            thisBits |= 0x8;
            continue;
          }

          case 0x22: {
            this.path_ = source.getPrefixedData();
            thisBits |= 0x10;
            continue;
          }

          case 0x2a: {
            this.query_ = source.getPrefixedData();
            thisBits |= 0x20;
            continue;
          }

          case 0x30: {
            this.http_method_ = source.getVarInt();
            thisBits |= 0x40;
            continue;
          }

          case 0x3a: {
            // The nested length is pushed as a limit so the nested merge stops at the end of the
            // embedded message; pop restores the outer limit. On failure the loop exits before
            // pop.
            source.push(source.getVarInt());
            MessageSet v = this.task_authorization_;

            if (v == null) {
              this.task_authorization_ = v = new MessageSet();
            }
            if (!v.merge(source)) { result = false; break PROTO; }
            source.pop();
            // The bit is set only after the nested merge succeeds, though the set created above
            // stays in place either way.
            thisBits |= 0x80;
            continue;
          }

          case 0x42: {
            source.push(source.getVarInt());
            // The element is appended before parsing, so a failed parse leaves a partly filled
            // element in the list.
            HttpTargetOverride_HeaderOverride v = addHeaderOverrides();
            if (!v.merge(source)) { result = false; break PROTO; }
            source.pop();
            continue;
          }

          case 0x58: {
            this.uri_override_enforce_mode_ = source.getVarInt();
            thisBits |= 0x1;
            continue;
          }
          // Tag 0 is never a valid field tag, so it is treated as malformed input.
          case 0: {
            result = false;
            break PROTO;
          }
          // Unknown tags are kept raw so outputTo re-emits them. This includes a known field
          // arriving with another wire type, such as field 2 sent as varint tag 0x10 (2 << 3 | 0).
          default: {
            getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag));
            continue;
          }
        }
      }
    } while (true);
    this.presenceBits = thisBits;

    return result;
  }

  @Override
  public HttpTargetOverride getDefaultInstanceForType() { return getDefaultInstance(); }
  public static final HttpTargetOverride getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
  /**
   * Shared read-only instance. Its initializer calls makeImmutable, its clear methods do nothing
   * and return this, and every setter, adder, remover, mutable getter and merge routes to
   * ProtocolSupport.unsupportedOperation. The enum-typed setters are not overridden, but for
   * non-null values they reach the overridden int setters.
   */
  public static final HttpTargetOverride IMMUTABLE_DEFAULT_INSTANCE = new HttpTargetOverride() {
    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public HttpTargetOverride clearUriOverrideEnforceMode() { return this; }

    @Override
    public HttpTargetOverride setUriOverrideEnforceMode(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride clearScheme() { return this; }

    @Override
    public HttpTargetOverride setScheme(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride clearHost() { return this; }

    @Override
    public HttpTargetOverride setHostAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride setHost(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTargetOverride clearPort() { return this; }

    @Override
    public HttpTargetOverride setPort(long x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride clearPath() { return this; }

    @Override
    public HttpTargetOverride setPathAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride setPath(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTargetOverride clearQuery() { return this; }

    @Override
    public HttpTargetOverride setQueryAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride setQuery(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public HttpTargetOverride clearHttpMethod() { return this; }

    @Override
    public HttpTargetOverride setHttpMethod(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public HttpTargetOverride clearTaskAuthorization() { return this; }

    @Override
    public HttpTargetOverride setTaskAuthorization(MessageSet x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }
    @Override
    public MessageSet getMutableTaskAuthorization() {
      // The cast only satisfies the declared return type.
      return (MessageSet) ProtocolSupport.unsupportedOperation();
    }
    @Override
    public HttpTargetOverride clearHeaderOverrides() { return this; }

    @Override
    public HttpTargetOverride_HeaderOverride getMutableHeaderOverrides(int i) {
      return (HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public HttpTargetOverride_HeaderOverride addHeaderOverrides() {
      return (HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public HttpTargetOverride_HeaderOverride addHeaderOverrides(HttpTargetOverride_HeaderOverride v) {
      return (HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public HttpTargetOverride_HeaderOverride insertHeaderOverrides(int i, HttpTargetOverride_HeaderOverride v) {
      return (HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public HttpTargetOverride_HeaderOverride removeHeaderOverrides(int i) {
      return (HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public HttpTargetOverride mergeFrom(HttpTargetOverride that) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource source) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }


  };
  @Override
  public Parser<HttpTargetOverride> getParserForType() {
    return PARSER;
  }

  public static Parser<HttpTargetOverride> parser() {
    return PARSER;
  }

  /**
   * Adapts this class to the proto2 Parser interface, built around the default instance.
   */
  private static final Parser<HttpTargetOverride> PARSER =
      new Proto2ParserAdapter<HttpTargetOverride>(getDefaultInstance());
  /**
   * Registers this message as extension number 82 of TargetOverride, with its descriptor resolved
   * under the name "http_target_override" within this message's scope.
   */
  public static final Extension<TargetOverride, HttpTargetOverride> httpTargetOverride =
      Extensions.newMessageExtension(82, getDefaultInstance(),
          Extensions.newMessageScopedExtensionDescriptorLoader(
              getDefaultInstance(), "http_target_override"));

  /**
   * Field numbers, matching the tags in outputTo and merge; for example, 11 << 3 gives tag 0x58
   * for the URI override enforce mode.
   */
  public static final int kuri_override_enforce_mode = 11;
  public static final int kscheme = 1;
  public static final int khost = 2;
  public static final int kport = 3;
  public static final int kpath = 4;
  public static final int kquery = 5;
  public static final int khttp_method = 6;
  public static final int ktask_authorization = 7;
  public static final int kheader_overrides = 8;

  /**
   * Bit layout: 0x1 URI override enforce mode, 0x2 scheme, 0x4 host, 0x8 port, 0x10 path, 0x20
   * query, 0x40 HTTP method, 0x80 task authorization.
   */
  private int presenceBits;
  /**
   * Null until merge meets an unknown tag or mergeFrom copies some in; getUninterpretedForWrite
   * creates it on demand.
   */
  private UninterpretedTags uninterpreted;
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$HttpTargetOverride";
  }

  /**
   * Names indexed by field number; slots 9 and 10 have no field and stay null.
   */
  public static final String[] text = new String[12];
  static {
    text[0] = "ErrorCode";
    text[1] = "scheme";
    text[2] = "host";
    text[3] = "port";
    text[4] = "path";
    text[5] = "query";
    text[6] = "http_method";
    text[7] = "task_authorization";
    text[8] = "header_overrides";
    text[11] = "uri_override_enforce_mode";
  };
  /**
   * Indexed by field number like text. Unused slots keep the fill value 6. For each field slot the
   * value equals the low three bits of the tag outputTo writes: 2 for length-delimited host, path,
   * query, task authorization and header overrides, and 0 for the varint fields.
   */
  public static final int types[];
  static {
    types = new int[12];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 2;
    types[3] = 0;
    types[4] = 2;
    types[5] = 2;
    types[6] = 0;
    types[7] = 2;
    types[8] = 2;
    types[11] = 0;
  };
  public static final String style = "";
  public static final String style_content_type = "";
}
