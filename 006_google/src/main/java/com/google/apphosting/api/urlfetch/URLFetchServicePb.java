/*
 * Defines the messages and the RPC binding for a URL fetch call: a request (method, URL, repeated
 * key/value headers, optional payload and redirect flag), a response (optional content, required
 * status code, repeated headers, truncation flag) and an error message whose only content is an
 * enum of error codes. Each message records which fields are set in a private presence_ bit mask.
 * It serializes by hand in protocol-buffer wire format: outputTo writes tag bytes and values,
 * encodingSize and maxEncodingSize predict the byte count, and merge parses tags back. Headers
 * travel as groups, opened by the parent with tag 0x1B and closed by the header itself with 0x1C.
 * URLFetchService builds client stubs and registers server handlers that pass these messages
 * through the RPC layer.
 */
package com.google.apphosting.api.urlfetch;

import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolMessageEnum;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.net.rpc.DefaultStubCreationFilter;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCallback;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcException;
import com.google.net.rpc.RpcInterface;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcStub;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.RpcStubParameters;
import com.google.net.rpc.StubCreationFilter;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.BlockingApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
import com.google.net.ssl.SslSecurityLevel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holder for the message classes and the service binding; the private constructor means it is
 * never instantiated.
 */
public class URLFetchServicePb {
  private URLFetchServicePb() { }
  
  /**
   * Message with no declared fields, so every tag it parses is kept as an uninterpreted tag, and
   * presence bit 0x1 records that such tags exist.
   */
  public static class URLFetchServiceError extends ProtocolMessage<URLFetchServiceError> {

    private static final long serialVersionUID = 1L;
  /**
   * Error numbers 0 to 5 as they appear on the wire; getValue returns the number given to each
   * constant.
   */
  public enum ErrorCode implements ProtocolMessageEnum {
    OK(0),
    INVALID_URL(1),
    FETCH_ERROR(2),
    UNSPECIFIED_ERROR(3),
    RESPONSE_TOO_LARGE(4),
    DEADLINE_EXCEEDED(5),
    ;
    
    /**
     * MIN and MAX are the first and last constants, so they bound the valid range 0..5.
     */
    public final static ErrorCode ErrorCode_MIN = ErrorCode.OK;
    public final static ErrorCode ErrorCode_MAX = ErrorCode.DEADLINE_EXCEEDED;
    
    public int getValue() { return value; }

    /**
     * Maps a wire number back to a constant; any number outside 0..5 (for example 6 or -1) yields
     * null, so callers must check for null before using the result.
     */
    public static ErrorCode valueOf(int value) {
      switch(value) {
        case 0: return OK;
        case 1: return INVALID_URL;
        case 2: return FETCH_ERROR;
        case 3: return UNSPECIFIED_ERROR;
        case 4: return RESPONSE_TOO_LARGE;
        case 5: return DEADLINE_EXCEEDED;
        default: return null;
      }
    }

    private final int value;
    
    private ErrorCode(int value) { this.value = value; }
  }
  
  /**
   * Only uninterpreted tags can be merged here, since the message has no other fields; x's tags
   * are added into this message's tag set, which is created on first use.
   */
  public URLFetchServiceError mergeFrom(final URLFetchServiceError x) {
    assert x != this : "Cannot merge a message with itself";
    int bits = presence_, xBits = x.presence_;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      uninterpreted.putAll(x.uninterpreted);
    }
    presence_ = bits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(final URLFetchServiceError x) {
    return equals(x, true);
  }
  @Override
  public boolean equals(final URLFetchServiceError x) {
    return equals(x, false);
  }
  /**
   * With ignoreUninterpreted true, the mask ~0x1 removes the only presence bit, so any two
   * instances compare equal; with it false, both the presence masks and the tag sets must match.
   */
  public boolean equals(final URLFetchServiceError x,
                        final boolean ignoreUninterpreted) {
    if (x == this) return true;
    int bits = presence_, xBits = x.presence_;
    if (ignoreUninterpreted ? (bits & ~0x1) != (xBits & ~0x1) : bits != xBits)
      return false;
    if (ignoreUninterpreted) return true;
    if ((bits & 0x1) != 0) {
      if (!uninterpreted.equals(x.uninterpreted)) return false;
    }
    return true;
  }
  
  @Override public boolean equals(final Object x) {
    return x instanceof URLFetchServiceError && equals((URLFetchServiceError) x);
  }
  
  /**
   * Starts from a fixed seed and mixes in the tag set only when bit 0x1 is set, so two empty
   * instances hash alike.
   */
  @Override public int hashCode() {
    int h = 0x041A448E;
    final int bits = presence_;
    if ((bits & 0x1) != 0) h = h * 31 + uninterpreted.hashCode();
    return h;
  }
  
  /**
   * No required fields exist, so there is never an initialization error to report.
   */
  @Override public String findInitializationError() { return null; }
  
  /**
   * An instance with no uninterpreted tags encodes to zero bytes, matching outputTo, which then
   * writes nothing.
   */
  @Override public int encodingSize() {
    int n = 0, bits = presence_;
    if ((bits & 0x1) != 0) n += uninterpreted.encodingSize();
    return n;
  }
  @Override public int maxEncodingSize() {
    int n = 0, bits = presence_;
    if ((bits & 0x1) != 0) n += uninterpreted.maxEncodingSize();
    return n;
  }
  @Override public void outputTo(final ProtocolSink s) {
    final int bits = presence_;
    if ((bits & 0x1) != 0) uninterpreted.put(s);
  }
  
  /**
   * Dropping the tag set to null is fine because every reader checks bit 0x1 first, and clear
   * resets that bit in the same step.
   */
  @Override public void clear() { presence_ = 0; uninterpreted = null; }
  
  @Override public URLFetchServiceError newInstance() { return new URLFetchServiceError(); }
  
  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }
  
  /**
   * Holder class, so the ProtocolType descriptor is built only when getProtocolType is first
   * called.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
        new ProtocolType(URLFetchServiceError.class, "");
    
  }
  /**
   * Reads tags until the source is empty; every nonzero tag is stored as uninterpreted, and the
   * bit mask is written back once after the loop.
   */
  @Override public boolean merge(final ProtocolSource s) {
    boolean good = true;
    int bits = presence_;
    unknownTag:
    while (s.hasRemaining()) {
      final int tag = s.getVarInt();
      switch (tag) {
        default:
          if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
          }
          uninterpreted.put(tag, s.getUninterpreted(tag));
          bits |= 0x1;
          continue unknownTag;
          
          
        // Field number 0 is never a valid protocol-buffer tag, so parsing stops here and reports
        // failure; tags read before it stay stored.
        case 0:
          good = false;
          break unknownTag;
      }
    }
    presence_ = bits;
    return good;
  }
  
  /**
   * Shared default instance: both merge paths go to ProtocolSupport.unsupportedOperation instead
   * of changing it.
   */
  public static final URLFetchServiceError
      IMMUTABLE_DEFAULT_INSTANCE =
          new URLFetchServiceError() {
            private static final long serialVersionUID = 1L;

            @Override
            public URLFetchServiceError mergeFrom(final URLFetchServiceError x) {
              ProtocolSupport.unsupportedOperation(); return this;
            }
            @Override public boolean merge(final ProtocolSource s) {
              ProtocolSupport.unsupportedOperation(); return false;
            }
          };
  
  /**
   * Bit 0x1 is the only presence bit and means uninterpreted holds parsed tags.
   */
  private int presence_;
  private UninterpretedTags uninterpreted;
  /**
   * Name table indexed by field number; index 0 holds the error enum's name.
   */
  public static final String[] text = {
    "ErrorCode"
  };
  public static final int[] types;
  static {
    // One entry per name in text; the numbers are taken as given, with the fill applied before the
    // single explicit entry.
    types = new int[1];
    Arrays.fill(types, 6);
    types[0] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
  }
  public static class URLFetchRequest extends ProtocolMessage<URLFetchRequest> {

    private static final long serialVersionUID = 1L;
  /**
   * Key/value pair carried as a group inside the request. Presence bits: 0x1 key, 0x2 value, 0x4
   * uninterpreted tags; both key and value are required.
   */
  public static class Header extends ProtocolMessage<Header> {

    private static final long serialVersionUID = 1L;
  /**
   * Returns the internal array itself, so a caller that changes it changes this header.
   */
  public final byte[] getKeyAsBytes() { return key_; }
  public final boolean hasKey() { return (presence_ & 0x1) != 0; }
  /**
   * Resets to the shared empty array, not null, so encodingSize and outputTo can still read
   * key_.length after clearing.
   */
  public Header clearKey() {
    presence_ &= ~0x1; key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Stores the caller's array reference without copying it.
   */
  public Header setKeyAsBytes(final byte[] x) {
    presence_ |= 0x1; key_ = x;
    return this;
  }
  public final String getKey() { return ProtocolSupport.toStringUtf8(key_); }
  /**
   * Rejects null with NullPointerException before touching state, then stores the UTF-8 bytes and
   * marks the key present.
   */
  public Header setKey(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    key_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getKey(final Charset c) { return ProtocolSupport.toString(key_, c); }
  /**
   * Same as setKey(String) but encodes with the given charset; getKey(Charset) must use the same
   * charset to read the text back.
   */
  public Header setKey(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    key_ = ProtocolSupport.toBytes(s, c); return this;
  }
  /**
   * Value accessors follow the key accessors exactly, using presence bit 0x2 instead of 0x1.
   */
  public final byte[] getValueAsBytes() { return value_; }
  public final boolean hasValue() { return (presence_ & 0x2) != 0; }
  public Header clearValue() {
    presence_ &= ~0x2; value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public Header setValueAsBytes(final byte[] x) {
    presence_ |= 0x2; value_ = x;
    return this;
  }
  public final String getValue() { return ProtocolSupport.toStringUtf8(value_); }
  public Header setValue(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    value_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getValue(final Charset c) { return ProtocolSupport.toString(value_, c); }
  public Header setValue(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    value_ = ProtocolSupport.toBytes(s, c); return this;
  }
  
  /**
   * Fields present in x overwrite this header's values and fields absent in x leave them; byte
   * arrays are shared by reference, not copied.
   */
  public Header mergeFrom(final Header x) {
    assert x != this : "Cannot merge a message with itself";
    int bits = presence_, xBits = x.presence_;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      key_ = x.key_;
    }
    if ((xBits & 0x2) != 0) {
      bits |= 0x2;
      value_ = x.value_;
    }
    if ((xBits & 0x4) != 0) {
      bits |= 0x4;
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      uninterpreted.putAll(x.uninterpreted);
    }
    presence_ = bits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(final Header x) {
    return equals(x, true);
  }
  @Override
  public boolean equals(final Header x) {
    return equals(x, false);
  }
  /**
   * Presence masks must match first (bit 0x4 masked off when ignoring uninterpreted tags); then
   * byte contents are compared only for fields marked present.
   */
  public boolean equals(final Header x,
                        final boolean ignoreUninterpreted) {
    if (x == this) return true;
    int bits = presence_, xBits = x.presence_;
    if (ignoreUninterpreted ? (bits & ~0x4) != (xBits & ~0x4) : bits != xBits)
      return false;
    if ((bits & 0x1) != 0) {
      if (!Arrays.equals(key_, x.key_)) return false;
    }
    if ((bits & 0x2) != 0) {
      if (!Arrays.equals(value_, x.value_)) return false;
    }
    if (ignoreUninterpreted) return true;
    if ((bits & 0x4) != 0) {
      if (!uninterpreted.equals(x.uninterpreted)) return false;
    }
    return true;
  }
  
  @Override public boolean equals(final Object x) {
    return x instanceof Header && equals((Header) x);
  }
  
  /**
   * An absent field contributes -113 instead of its hash, so a header with only a key set hashes
   * differently from one with both fields set, even if the value bytes are empty.
   */
  @Override public int hashCode() {
    int h = 0x1E4B3E9B;
    final int bits = presence_;
    h = h * 31 + ((bits & 0x1) != 0 ? Arrays.hashCode(key_) : -113);
    h = h * 31 + ((bits & 0x2) != 0 ? Arrays.hashCode(value_) : -113);
    if ((bits & 0x4) != 0) h = h * 31 + uninterpreted.hashCode();
    return h;
  }
  
  /**
   * Key is checked before value: presence 0x2 (value only) reports the missing key, presence 0x1
   * (key only) reports the missing value, and 0x3 passes.
   */
  @Override public String findInitializationError() {
    final int bits = presence_;
    if ((bits & 0x3) != 0x3) {
      return (bits & 0x1) == 0 ? "missing field: Header.Key" : 
        "missing field: Header.Value";
    }
    return null;
  }
  
  /**
   * Key and value are counted whether or not they are set, because outputTo always writes both;
   * the 3 covers the tags 0x22 and 0x2A plus the closing 0x1C, while the opening 0x1B is counted
   * by the parent.
   */
  @Override public int encodingSize() {
    int n = 0, bits = presence_;
    n += 3 + Protocol.stringSize(key_.length);
    n += Protocol.stringSize(value_.length);
    if ((bits & 0x4) != 0) n += uninterpreted.encodingSize();
    return n;
  }
  /**
   * Upper bound for sizing buffers: 13 covers the three tag bytes and room for up to five bytes in
   * each of the two length prefixes, added to the raw key and value lengths.
   */
  @Override public int maxEncodingSize() {
    int n = 0, bits = presence_;
    n += 13 + key_.length;
    n += value_.length;
    if ((bits & 0x4) != 0) n += uninterpreted.maxEncodingSize();
    return n;
  }
  /**
   * Example: key "Accept" (6 bytes) and value "text/html" (9 bytes) give 0x22, 6, six bytes, 0x2A,
   * 9, nine bytes, 0x1C, which is 20 bytes, plus the parent's 0x1B.
   */
  @Override public void outputTo(final ProtocolSink s) {
    s.putByte((byte) 0x22);
    s.putPrefixedData(key_);
    s.putByte((byte) 0x2A);
    s.putPrefixedData(value_);
    final int bits = presence_;
    if ((bits & 0x4) != 0) uninterpreted.put(s);
    // 0x1C is field 3 with wire type 4 (end group), closing the group the parent opened with 0x1B,
    // field 3 with wire type 3.
    s.putByte((byte) 0x1C);
  }
  
  /**
   * Resets to the same defaults as a new instance, so a cleared header reads and encodes like a
   * fresh one.
   */
  @Override public void clear() {
    presence_ = 0;
    key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
  }
  
  @Override public Header newInstance() { return new Header(); }
  
  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }
  
  /**
   * Field numbers 4 and 5 match the tags 0x22 and 0x2A (4<<3|2 and 5<<3|2); the next argument is
   * the presence-bit position, 0 for bit 0x1 and 1 for bit 0x2.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
        new ProtocolType(Header.class, null,
          new ProtocolType.FieldType("Key", "key", 4, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("Value", "value", 5, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED));
    
  }
  /**
   * Loops without checking hasRemaining, because a group ends at its 0x1C tag, not at the end of
   * the source; a zero tag ends it with failure.
   */
  @Override public boolean merge(final ProtocolSource s) {
    boolean good = true;
    int bits = presence_;
    unknownTag:
    while (true) {
      final int tag = s.getVarInt();
      switch (tag) {
        case 0:
          good = false;
          break unknownTag;
        // 0x22 is field 4 with wire type 2, a length-prefixed byte string.
        case 0x22: {
          key_ = s.getPrefixedData();
          bits |= 0x1;
          continue unknownTag;
        }
        case 0x2A: {
          value_ = s.getPrefixedData();
          bits |= 0x2;
          continue unknownTag;
        }
        // Unknown tags are kept so they can be re-emitted by outputTo; Java matches switch labels
        // by value, so this label's position before case 0x1C does not matter.
        default:
          if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
          }
          uninterpreted.put(tag, s.getUninterpreted(tag));
          bits |= 0x4;
          continue unknownTag;
          
        // end-of-group tag
        case 0x1C:
          // Leaves good unchanged, so a group closed by its end tag reports success to the
          // parent's merge.
          break unknownTag;
      }
    }
    // The mask is written once after the loop, so fields read before a failure stay marked
    // present.
    presence_ = bits;
    return good;
  }
  
  /**
   * Shared default header: setters and merges go to ProtocolSupport.unsupportedOperation, while
   * clearKey and clearValue return without changing anything.
   */
  public static final Header
      IMMUTABLE_DEFAULT_INSTANCE =
          new Header() {
            private static final long serialVersionUID = 1L;

            @Override
            public Header clearKey() { return this; }
          @Override
            public Header setKeyAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setKey(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setKey(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header clearValue() { return this; }
          @Override
            public Header setValueAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setValue(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setValue(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            
            
            @Override public Header mergeFrom(final Header x) {
              ProtocolSupport.unsupportedOperation(); return this;
            }
            @Override public boolean merge(final ProtocolSource s) {
              ProtocolSupport.unsupportedOperation(); return false;
            }
          };
  
  /**
   * Bit layout as used by every method here: 0x1 key, 0x2 value, 0x4 uninterpreted.
   */
  private int presence_;
  private UninterpretedTags uninterpreted;
  private byte[] key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private byte[] value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  }
  /**
   * HTTP-style method numbers 1..5; there is no constant for 0, the value method_ holds until a
   * method is set.
   */
  public static enum RequestMethod implements ProtocolMessageEnum {
    GET(1),
    POST(2),
    HEAD(3),
    PUT(4),
    DELETE(5),
    ;
    
    public final static RequestMethod RequestMethod_MIN = RequestMethod.GET;
    public final static RequestMethod RequestMethod_MAX = RequestMethod.DELETE;
    
    public int getValue() { return value; }

    public static RequestMethod valueOf(int value) {
      switch(value) {
        case 1: return GET;
        case 2: return POST;
        case 3: return HEAD;
        case 4: return PUT;
        case 5: return DELETE;
        default: return null;
      }
    }

    private final int value;
    
    private RequestMethod(int value) { this.value = value; }
  }
  
  /**
   * Raw wire number, which may be any int merge read, including numbers with no RequestMethod
   * constant.
   */
  public final int getMethod() { return method_; }
  /**
   * Null both when no method is set and when the stored number is unknown, for example 7.
   */
  public RequestMethod getMethodEnum() {
    return hasMethod() ? RequestMethod.valueOf(getMethod()) : null;
  }
  public final boolean hasMethod() { return (presence_ & 0x1) != 0; }
  public URLFetchRequest clearMethod() {
    presence_ &= ~0x1; method_ = 0;
    return this;
  }
  public URLFetchRequest setMethod(final int x) {
    presence_ |= 0x1; method_ = x;
    return this;
  }
  /**
   * Passing null clears the field instead of throwing, unlike the String setters.
   */
  public URLFetchRequest setMethod(RequestMethod x) {
    if (x == null) {
      presence_ &= ~0x1; method_ = 0;
    } else {
      setMethod(x.getValue());
    }
    return this;
  }
  public final byte[] getUrlAsBytes() { return url_; }
  public final boolean hasUrl() { return (presence_ & 0x2) != 0; }
  /**
   * Clears to the shared empty array, so URL lengths can still be read when computing sizes.
   */
  public URLFetchRequest clearUrl() {
    presence_ &= ~0x2; url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Stores the caller's array reference; the UTF-8 setUrl below makes its own byte array.
   */
  public URLFetchRequest setUrlAsBytes(final byte[] x) {
    presence_ |= 0x2; url_ = x;
    return this;
  }
  public final String getUrl() { return ProtocolSupport.toStringUtf8(url_); }
  public URLFetchRequest setUrl(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    url_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getUrl(final Charset c) { return ProtocolSupport.toString(url_, c); }
  public URLFetchRequest setUrl(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    url_ = ProtocolSupport.toBytes(s, c); return this;
  }
  
  public final int headerSize() { return header_.size(); }
  /**
   * The bound is checked only when assertions are enabled; otherwise an out-of-range index fails
   * inside ArrayList.get.
   */
  public final Header getHeader(final int i) {
    assert i < header_.size();
    return header_.get(i);
  }
  public URLFetchRequest clearHeader() {
    header_.clear();
    return this;
  }
  /**
   * Returns the same object getHeader does; the difference shows only on
   * IMMUTABLE_DEFAULT_INSTANCE, which refuses it.
   */
  public Header getMutableHeader(final int i) { return header_.get(i); }
  /**
   * Appends an empty header and returns it for filling in; its key and value must both be set or
   * findInitializationError on this request reports it.
   */
  public Header addHeader() {
    final Header x = new Header();
    
    header_.add(x); return x;
  }
  /**
   * Stores the given header itself, so later changes to x show up in this request.
   */
  public Header addHeader(final Header x) { header_.add(x); return x; }
  /**
   * Inserts at index i, shifting later headers up by one; ArrayList accepts i from 0 to
   * headerSize().
   */
  public Header insertHeader(final int i, final Header x) {
    
    header_.add(i, x); return x;
  }
  public Header removeHeader(final int i) {
    return header_.remove(i);
  }
  public final Iterator<Header> headerIterator() { return header_.iterator(); }
  /**
   * Read-only view over the live list, so later additions show through it.
   */
  public final List<Header> headers() { return Collections.unmodifiableList(header_); }
  /**
   * Gives direct access to the backing list; changes made through it are seen by encoding,
   * equality and hashing.
   */
  public final List<Header> mutableHeaders() { return header_; }
  
  public final byte[] getPayloadAsBytes() { return payload_; }
  public final boolean hasPayload() { return (presence_ & 0x4) != 0; }
  /**
   * Clearing the payload removes bit 0x4, so outputTo and encodingSize skip the payload entirely.
   */
  public URLFetchRequest clearPayload() {
    presence_ &= ~0x4; payload_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public URLFetchRequest setPayloadAsBytes(final byte[] x) {
    presence_ |= 0x4; payload_ = x;
    return this;
  }
  public final String getPayload() { return ProtocolSupport.toStringUtf8(payload_); }
  public URLFetchRequest setPayload(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x4;
    payload_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getPayload(final Charset c) { return ProtocolSupport.toString(payload_, c); }
  public URLFetchRequest setPayload(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x4;
    payload_ = ProtocolSupport.toBytes(s, c); return this;
  }
  
  /**
   * Returns true when never set, because the field starts as true and clearFollowRedirects
   * restores true.
   */
  public final boolean isFollowRedirects() { return followredirects_; }
  public final boolean hasFollowRedirects() { return (presence_ & 0x8) != 0; }
  /**
   * Clearing restores the default true, not false, and removes bit 0x8 so the flag is no longer
   * written.
   */
  public URLFetchRequest clearFollowRedirects() {
    presence_ &= ~0x8; followredirects_ = true;
    return this;
  }
  public URLFetchRequest setFollowRedirects(final boolean x) {
    presence_ |= 0x8; followredirects_ = x;
    return this;
  }
  
  /**
   * Scalar and byte fields present in x overwrite; headers are appended as fresh Header objects
   * merged from x's, so 2 existing headers plus 3 from x give 5, though their byte arrays are
   * still shared with x.
   */
  public URLFetchRequest mergeFrom(final URLFetchRequest x) {
    assert x != this : "Cannot merge a message with itself";
    int bits = presence_, xBits = x.presence_;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      method_ = x.method_;
    }
    if ((xBits & 0x2) != 0) {
      bits |= 0x2;
      url_ = x.url_;
    }
    for (final Header y : x.header_) {
      addHeader().mergeFrom(y);
    }
    if ((xBits & 0x4) != 0) {
      bits |= 0x4;
      payload_ = x.payload_;
    }
    if ((xBits & 0x8) != 0) {
      bits |= 0x8;
      followredirects_ = x.followredirects_;
    }
    if ((xBits & 0x10) != 0) {
      bits |= 0x10;
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      uninterpreted.putAll(x.uninterpreted);
    }
    presence_ = bits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(final URLFetchRequest x) {
    return equals(x, true);
  }
  @Override
  public boolean equals(final URLFetchRequest x) {
    return equals(x, false);
  }
  /**
   * Headers have no presence bit and are always compared by count and then in order, with the
   * ignore flag passed down to each header's equals.
   */
  public boolean equals(final URLFetchRequest x,
                        final boolean ignoreUninterpreted) {
    if (x == this) return true;
    int bits = presence_, xBits = x.presence_;
    if (ignoreUninterpreted ? (bits & ~0x10) != (xBits & ~0x10) : bits != xBits)
      return false;
    if ((bits & 0x1) != 0) {
      if (method_ != x.method_) return false;
    }
    if ((bits & 0x2) != 0) {
      if (!Arrays.equals(url_, x.url_)) return false;
    }
    int n;
    if ((n = header_.size()) != x.header_.size()) return false;
    for (int i = 0; i < n; i++) {
      if (!header_.get(i)
          .equals(x.header_.get(i), ignoreUninterpreted))
        return false;
    }
    if ((bits & 0x4) != 0) {
      if (!Arrays.equals(payload_, x.payload_)) return false;
    }
    if ((bits & 0x8) != 0) {
      if (followredirects_ != x.followredirects_) return false;
    }
    if (ignoreUninterpreted) return true;
    if ((bits & 0x10) != 0) {
      if (!uninterpreted.equals(x.uninterpreted)) return false;
    }
    return true;
  }
  
  @Override public boolean equals(final Object x) {
    return x instanceof URLFetchRequest && equals((URLFetchRequest) x);
  }
  
  /**
   * Each absent scalar contributes -113; the h *= 31 step marks the header list's slot even when
   * it is empty, and booleans mix in 1231 or 1237.
   */
  @Override public int hashCode() {
    int h = 0x7BC2C50D;
    final int bits = presence_;
    h = h * 31 + ((bits & 0x1) != 0 ? method_ : -113);
    h = h * 31 + ((bits & 0x2) != 0 ? Arrays.hashCode(url_) : -113);
    {
      h *= 31;
      for (int i = 0, n = header_.size(); i < n; i++) {
        h = h * 31 + header_.get(i).hashCode();
      }
    }
    h = h * 31 + ((bits & 0x4) != 0 ? Arrays.hashCode(payload_) : -113);
    h = h * 31 + ((bits & 0x8) != 0 ? 
      (followredirects_ ? 1231 : 1237) : -113);
    if ((bits & 0x10) != 0) h = h * 31 + uninterpreted.hashCode();
    return h;
  }
  
  /**
   * Method is checked before URL: presence 0x2 alone reports "missing field: Method", 0x1 alone
   * reports "missing field: Url"; only then is each header checked, and the first header error is
   * returned.
   */
  @Override public String findInitializationError() {
    final int bits = presence_;
    if ((bits & 0x3) != 0x3) {
      return (bits & 0x1) == 0 ? "missing field: Method" : 
        "missing field: Url";
    }
    for (final Header x : header_) {
      final String e = x.findInitializationError();
      if (e != null) return e;
    }
    return null;
  }
  
  /**
   * Method and URL are counted unconditionally because outputTo always writes them, each with a
   * one-byte tag; n += m adds the 0x1B byte that opens each header group.
   */
  @Override public int encodingSize() {
    int n = 0, bits = presence_;
    n += 1 + Protocol.varLongSize(method_);
    n += 1 + Protocol.stringSize(url_.length);
    {
      final int m = header_.size();
      for (int i = 0; i < m; i++) {
        n += header_.get(i).encodingSize();
      }
      n += m;
    }
    // The combined 0xC test skips both optional fields at once when neither payload nor the
    // redirect flag is set.
    if ((bits & 0xC) != 0) {
      if ((bits & 0x4) != 0) n += 1 + Protocol.stringSize(payload_.length);
      // 2 is the 0x38 tag byte plus one byte for the boolean.
      if ((bits & 0x8) != 0) n += 2;
    }
    if ((bits & 0x10) != 0) n += uninterpreted.encodingSize();
    return n;
  }
  /**
   * Fixed overhead is added with no presence test, so the bound also covers the optional redirect
   * flag; the payload term, tag and length prefix room plus its bytes, is added only when bit 0x4
   * is set.
   */
  @Override public int maxEncodingSize() {
    int n = 0, bits = presence_;
    n += 11 + 8;
    n += url_.length;
    {
      final int m = header_.size();
      for (int i = 0; i < m; i++) {
        n += header_.get(i).maxEncodingSize();
      }
      n += m;
    }
    if ((bits & 0x4) != 0) n += 6 + payload_.length;
    if ((bits & 0x10) != 0) n += uninterpreted.maxEncodingSize();
    return n;
  }
  /**
   * Order on the wire: method, URL, headers, payload, redirect flag, then unknown tags; method and
   * URL are written even when unset, as 0 and an empty string.
   */
  @Override public void outputTo(final ProtocolSink s) {
    s.putByte((byte) 0x08);
    s.putVarLong(method_);
    s.putByte((byte) 0x12);
    s.putPrefixedData(url_);
    {
      for (int i = 0, m = header_.size(); i < m; i++) {
        final Header x = header_.get(i);
        // 0x1B (field 3, wire type 3) opens the group; the header's own outputTo writes its fields
        // and the closing 0x1C.
        s.putByte((byte) 0x1B);
        x.outputTo(s);
      }
    }
    final int bits = presence_;
    if ((bits & 0xC) != 0) {
      if ((bits & 0x4) != 0) {
        s.putByte((byte) 0x32);
        s.putPrefixedData(payload_);
      }
      if ((bits & 0x8) != 0) {
        s.putByte((byte) 0x38);
        s.putBoolean(followredirects_);
      }
    }
    if ((bits & 0x10) != 0) uninterpreted.put(s);
  }
  
  /**
   * Empties the existing header list rather than replacing it, so a list obtained from
   * mutableHeaders stays connected to this request.
   */
  @Override public void clear() {
    presence_ = 0;
    method_ = 0;
    url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    header_.clear();
    payload_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    followredirects_ = true;
    uninterpreted = null;
  }
  
  @Override public URLFetchRequest newInstance() { return new URLFetchRequest(); }
  
  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }
  
  /**
   * Field numbers 1..7 match the k constants; the index argument is the presence-bit position (0 →
   * 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8), and -1 marks the header group, which has no presence bit.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
        new ProtocolType(URLFetchRequest.class, "",
          new ProtocolType.FieldType("Method", "method", 1, 0, ProtocolType.Presence.REQUIRED, RequestMethod.class),
          new ProtocolType.FieldType("Url", "url", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("Header", "header", 3, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, Header.class),
          new ProtocolType.FieldType("Payload", "payload", 6, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("FollowRedirects", "followredirects", 7, 3, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL));
    
  }
  /**
   * Reads until the source is exhausted; each 0x1B tag appends a new header and lets it parse up
   * to its 0x1C, and a failed header stops the whole parse.
   */
  @Override public boolean merge(final ProtocolSource s) {
    boolean good = true;
    int bits = presence_;
    unknownTag:
    while (s.hasRemaining()) {
      final int tag = s.getVarInt();
      switch (tag) {
        // 0x08 is field 1 as a varint; the number is stored even if it matches no RequestMethod
        // constant.
        case 0x08:
          method_ = s.getVarInt();
          bits |= 0x1;
          continue unknownTag;
        case 0x12:
          url_ = s.getPrefixedData();
          bits |= 0x2;
          continue unknownTag;
        case 0x1B: {
          // The header is appended before parsing, so a header that fails to parse stays in the
          // list.
          if (!addHeader().merge(s)) {
            good = false;
            break unknownTag;
          }
          continue unknownTag;
        }
        case 0x32:
          payload_ = s.getPrefixedData();
          bits |= 0x4;
          continue unknownTag;
        // 0x38 is field 7 as a varint, read as a boolean.
        case 0x38:
          followredirects_ = s.getBoolean();
          bits |= 0x8;
          continue unknownTag;
        default:
          if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
          }
          uninterpreted.put(tag, s.getUninterpreted(tag));
          bits |= 0x10;
          continue unknownTag;
          
          
        // Zero is never a valid tag, so the parse stops and returns false.
        case 0:
          good = false;
          break unknownTag;
      }
    }
    presence_ = bits;
    return good;
  }
  
  /**
   * Shared default request: every setter, merge and header-changing method goes to
   * ProtocolSupport.unsupportedOperation, while the field clear methods return without changing
   * anything.
   */
  public static final URLFetchRequest
      IMMUTABLE_DEFAULT_INSTANCE =
          new URLFetchRequest() {
            private static final long serialVersionUID = 1L;

            @Override
            public URLFetchRequest clearMethod() { return this; }
          @Override
            public URLFetchRequest setMethod(final int x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest clearUrl() { return this; }
          @Override
            public URLFetchRequest setUrlAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest setUrl(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest setUrl(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest clearHeader() { return this; }
          @Override
            public URLFetchRequest.Header getMutableHeader(final int i) {
              return (URLFetchRequest.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchRequest.Header addHeader() {
              return (URLFetchRequest.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchRequest.Header addHeader(final URLFetchRequest.Header x) {
              return (URLFetchRequest.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchRequest.Header insertHeader(final int i, final URLFetchRequest.Header x) {
              return (URLFetchRequest.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchRequest.Header removeHeader(final int i) {
              return (URLFetchRequest.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchRequest clearPayload() { return this; }
          @Override
            public URLFetchRequest setPayloadAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest setPayload(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest setPayload(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchRequest clearFollowRedirects() { return this; }
          @Override
            public URLFetchRequest setFollowRedirects(final boolean x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            
            
            @Override public URLFetchRequest mergeFrom(final URLFetchRequest x) {
              ProtocolSupport.unsupportedOperation(); return this;
            }
            @Override public boolean merge(final ProtocolSource s) {
              ProtocolSupport.unsupportedOperation(); return false;
            }
          };
  
  /**
   * Bit layout: 0x1 method, 0x2 URL, 0x4 payload, 0x8 redirect flag, 0x10 uninterpreted tags;
   * headers have no bit.
   */
  private int presence_;
  private UninterpretedTags uninterpreted;
  private int method_;
  private byte[] url_;
  private ArrayList<Header> header_;
  private byte[] payload_;
  private boolean followredirects_;
  {
    method_ = 0;
    url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    header_ = new ArrayList<Header>(4);
    payload_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    followredirects_ = true;
  }
  /**
   * Field numbers as they appear in the tags: a tag shifted right by 3 gives the number, for
   * example 0x32 >> 3 = 6 = kPayload.
   */
  public static final int kMethod = 1;
  public static final int kUrl = 2;
  public static final int kHeaderGroup = 3;
  public static final int kHeaderKey = 4;
  public static final int kHeaderValue = 5;
  public static final int kPayload = 6;
  public static final int kFollowRedirects = 7;
  /**
   * Indexed by field number, so text[kUrl] is "Url" and text[kHeaderKey] is "Key".
   */
  public static final String[] text = {
    "ErrorCode",
    "Method",
    "Url",
    "Header",
    "Key",
    "Value",
    "Payload",
    "FollowRedirects"
  };
  public static final int[] types;
  static {
    // One entry per name in text; the values are set as given and are not otherwise used in this
    // code.
    types = new int[8];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 0;
    types[2] = 2;
    types[3] = 3;
    types[4] = 2;
    types[5] = 2;
    types[6] = 2;
    types[7] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
  }
  /**
   * Reply message: optional content bytes (bit 0x1), required status code (0x2), repeated headers,
   * optional truncation flag (0x4) and uninterpreted tags (0x8).
   */
  public static class URLFetchResponse extends ProtocolMessage<URLFetchResponse> {

    private static final long serialVersionUID = 1L;
  /**
   * Same fields, bits and wire tags as the request's Header, but a separate class used only by
   * URLFetchResponse.
   */
  public static class Header extends ProtocolMessage<Header> {

    private static final long serialVersionUID = 1L;
  public final byte[] getKeyAsBytes() { return key_; }
  public final boolean hasKey() { return (presence_ & 0x1) != 0; }
  public Header clearKey() {
    presence_ &= ~0x1; key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Stores the caller's array reference without copying.
   */
  public Header setKeyAsBytes(final byte[] x) {
    presence_ |= 0x1; key_ = x;
    return this;
  }
  public final String getKey() { return ProtocolSupport.toStringUtf8(key_); }
  /**
   * Null throws NullPointerException; otherwise the UTF-8 bytes replace any earlier key.
   */
  public Header setKey(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    key_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getKey(final Charset c) { return ProtocolSupport.toString(key_, c); }
  public Header setKey(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    key_ = ProtocolSupport.toBytes(s, c); return this;
  }
  public final byte[] getValueAsBytes() { return value_; }
  public final boolean hasValue() { return (presence_ & 0x2) != 0; }
  public Header clearValue() {
    presence_ &= ~0x2; value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  public Header setValueAsBytes(final byte[] x) {
    presence_ |= 0x2; value_ = x;
    return this;
  }
  public final String getValue() { return ProtocolSupport.toStringUtf8(value_); }
  public Header setValue(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    value_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getValue(final Charset c) { return ProtocolSupport.toString(value_, c); }
  public Header setValue(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x2;
    value_ = ProtocolSupport.toBytes(s, c); return this;
  }
  
  /**
   * Overwrites only the fields present in x and shares its byte arrays.
   */
  public Header mergeFrom(final Header x) {
    assert x != this : "Cannot merge a message with itself";
    int bits = presence_, xBits = x.presence_;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      key_ = x.key_;
    }
    if ((xBits & 0x2) != 0) {
      bits |= 0x2;
      value_ = x.value_;
    }
    if ((xBits & 0x4) != 0) {
      bits |= 0x4;
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      uninterpreted.putAll(x.uninterpreted);
    }
    presence_ = bits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(final Header x) {
    return equals(x, true);
  }
  @Override
  public boolean equals(final Header x) {
    return equals(x, false);
  }
  /**
   * Presence masks are compared first, so a header with a value set differs from one without it
   * even when both hold empty bytes.
   */
  public boolean equals(final Header x,
                        final boolean ignoreUninterpreted) {
    if (x == this) return true;
    int bits = presence_, xBits = x.presence_;
    if (ignoreUninterpreted ? (bits & ~0x4) != (xBits & ~0x4) : bits != xBits)
      return false;
    if ((bits & 0x1) != 0) {
      if (!Arrays.equals(key_, x.key_)) return false;
    }
    if ((bits & 0x2) != 0) {
      if (!Arrays.equals(value_, x.value_)) return false;
    }
    if (ignoreUninterpreted) return true;
    if ((bits & 0x4) != 0) {
      if (!uninterpreted.equals(x.uninterpreted)) return false;
    }
    return true;
  }
  
  @Override public boolean equals(final Object x) {
    return x instanceof Header && equals((Header) x);
  }
  
  @Override public int hashCode() {
    int h = 0x1E4B3E9B;
    final int bits = presence_;
    h = h * 31 + ((bits & 0x1) != 0 ? Arrays.hashCode(key_) : -113);
    h = h * 31 + ((bits & 0x2) != 0 ? Arrays.hashCode(value_) : -113);
    if ((bits & 0x4) != 0) h = h * 31 + uninterpreted.hashCode();
    return h;
  }
  
  /**
   * Reports the key as missing before the value when both are absent.
   */
  @Override public String findInitializationError() {
    final int bits = presence_;
    if ((bits & 0x3) != 0x3) {
      return (bits & 0x1) == 0 ? "missing field: Header.Key" : 
        "missing field: Header.Value";
    }
    return null;
  }
  
  /**
   * Always counts both strings and the three single-byte tags, mirroring outputTo, which writes
   * key and value even when unset.
   */
  @Override public int encodingSize() {
    int n = 0, bits = presence_;
    n += 3 + Protocol.stringSize(key_.length);
    n += Protocol.stringSize(value_.length);
    if ((bits & 0x4) != 0) n += uninterpreted.encodingSize();
    return n;
  }
  @Override public int maxEncodingSize() {
    int n = 0, bits = presence_;
    n += 13 + key_.length;
    n += value_.length;
    if ((bits & 0x4) != 0) n += uninterpreted.maxEncodingSize();
    return n;
  }
  /**
   * Writes key then value then unknown tags, and always ends with the 0x1C end-group byte that the
   * parent's merge of this header relies on.
   */
  @Override public void outputTo(final ProtocolSink s) {
    s.putByte((byte) 0x22);
    s.putPrefixedData(key_);
    s.putByte((byte) 0x2A);
    s.putPrefixedData(value_);
    final int bits = presence_;
    if ((bits & 0x4) != 0) uninterpreted.put(s);
    s.putByte((byte) 0x1C);
  }
  
  @Override public void clear() {
    presence_ = 0;
    key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    uninterpreted = null;
  }
  
  @Override public Header newInstance() { return new Header(); }
  
  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }
  
  private static class StaticHolder {
    private static final ProtocolType protocolType =
        new ProtocolType(Header.class, null,
          new ProtocolType.FieldType("Key", "key", 4, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("Value", "value", 5, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED));
    
  }
  /**
   * Same group parse as the request header: stops at 0x1C with success, or at a zero tag with
   * failure.
   */
  @Override public boolean merge(final ProtocolSource s) {
    boolean good = true;
    int bits = presence_;
    unknownTag:
    while (true) {
      final int tag = s.getVarInt();
      switch (tag) {
        case 0:
          good = false;
          break unknownTag;
        case 0x22: {
          key_ = s.getPrefixedData();
          bits |= 0x1;
          continue unknownTag;
        }
        case 0x2A: {
          value_ = s.getPrefixedData();
          bits |= 0x2;
          continue unknownTag;
        }
        default:
          if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
          }
          uninterpreted.put(tag, s.getUninterpreted(tag));
          bits |= 0x4;
          continue unknownTag;
          
        // end-of-group tag
        case 0x1C:
          break unknownTag;
      }
    }
    presence_ = bits;
    return good;
  }
  
  /**
   * Default header whose setters and merges go to ProtocolSupport.unsupportedOperation and whose
   * clear methods do nothing.
   */
  public static final Header
      IMMUTABLE_DEFAULT_INSTANCE =
          new Header() {
            private static final long serialVersionUID = 1L;

            @Override
            public Header clearKey() { return this; }
          @Override
            public Header setKeyAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setKey(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setKey(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header clearValue() { return this; }
          @Override
            public Header setValueAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setValue(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public Header setValue(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            
            
            @Override public Header mergeFrom(final Header x) {
              ProtocolSupport.unsupportedOperation(); return this;
            }
            @Override public boolean merge(final ProtocolSource s) {
              ProtocolSupport.unsupportedOperation(); return false;
            }
          };
  
  private int presence_;
  private UninterpretedTags uninterpreted;
  private byte[] key_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private byte[] value_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  }
  public final byte[] getContentAsBytes() { return content_; }
  public final boolean hasContent() { return (presence_ & 0x1) != 0; }
  /**
   * Clearing content removes bit 0x1, and outputTo then omits the content field entirely.
   */
  public URLFetchResponse clearContent() {
    presence_ &= ~0x1; content_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }
  /**
   * Keeps the caller's array reference rather than copying it.
   */
  public URLFetchResponse setContentAsBytes(final byte[] x) {
    presence_ |= 0x1; content_ = x;
    return this;
  }
  public final String getContent() { return ProtocolSupport.toStringUtf8(content_); }
  public URLFetchResponse setContent(final String s) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    content_ = ProtocolSupport.toBytesUtf8(s); return this;
  }
  public final String getContent(final Charset c) { return ProtocolSupport.toString(content_, c); }
  public URLFetchResponse setContent(final String s, final Charset c) {
    if (s == null) throw new NullPointerException();
    presence_ |= 0x1;
    content_ = ProtocolSupport.toBytes(s, c); return this;
  }
  
  /**
   * Status code, stored as given; nothing here checks its range.
   */
  public final int getStatusCode() { return statuscode_; }
  public final boolean hasStatusCode() { return (presence_ & 0x2) != 0; }
  public URLFetchResponse clearStatusCode() {
    presence_ &= ~0x2; statuscode_ = 0;
    return this;
  }
  public URLFetchResponse setStatusCode(final int x) {
    presence_ |= 0x2; statuscode_ = x;
    return this;
  }
  
  public final int headerSize() { return header_.size(); }
  public final Header getHeader(final int i) {
    assert i < header_.size();
    return header_.get(i);
  }
  public URLFetchResponse clearHeader() {
    header_.clear();
    return this;
  }
  /**
   * Same object as getHeader(i), refused only by the default instance.
   */
  public Header getMutableHeader(final int i) { return header_.get(i); }
  /**
   * Appends and returns a new empty header whose key and value must be set before the response
   * passes findInitializationError.
   */
  public Header addHeader() {
    final Header x = new Header();
    
    header_.add(x); return x;
  }
  public Header addHeader(final Header x) { header_.add(x); return x; }
  public Header insertHeader(final int i, final Header x) {
    
    header_.add(i, x); return x;
  }
  public Header removeHeader(final int i) {
    return header_.remove(i);
  }
  public final Iterator<Header> headerIterator() { return header_.iterator(); }
  public final List<Header> headers() { return Collections.unmodifiableList(header_); }
  public final List<Header> mutableHeaders() { return header_; }
  
  /**
   * Defaults to false, and clearContentWasTruncated restores false.
   */
  public final boolean isContentWasTruncated() { return contentwastruncated_; }
  public final boolean hasContentWasTruncated() { return (presence_ & 0x4) != 0; }
  public URLFetchResponse clearContentWasTruncated() {
    presence_ &= ~0x4; contentwastruncated_ = false;
    return this;
  }
  public URLFetchResponse setContentWasTruncated(final boolean x) {
    presence_ |= 0x4; contentwastruncated_ = x;
    return this;
  }
  
  /**
   * Scalars present in x overwrite; each of x's headers is copied into a newly appended Header, so
   * existing headers are kept.
   */
  public URLFetchResponse mergeFrom(final URLFetchResponse x) {
    assert x != this : "Cannot merge a message with itself";
    int bits = presence_, xBits = x.presence_;
    if ((xBits & 0x1) != 0) {
      bits |= 0x1;
      content_ = x.content_;
    }
    if ((xBits & 0x2) != 0) {
      bits |= 0x2;
      statuscode_ = x.statuscode_;
    }
    for (final Header y : x.header_) {
      addHeader().mergeFrom(y);
    }
    if ((xBits & 0x4) != 0) {
      bits |= 0x4;
      contentwastruncated_ = x.contentwastruncated_;
    }
    if ((xBits & 0x8) != 0) {
      bits |= 0x8;
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      uninterpreted.putAll(x.uninterpreted);
    }
    presence_ = bits;
    return this;
  }
  
  public boolean equalsIgnoreUninterpreted(final URLFetchResponse x) {
    return equals(x, true);
  }
  @Override
  public boolean equals(final URLFetchResponse x) {
    return equals(x, false);
  }
  /**
   * Headers are compared in order whatever the presence bits say; scalar fields only when marked
   * present.
   */
  public boolean equals(final URLFetchResponse x,
                        final boolean ignoreUninterpreted) {
    if (x == this) return true;
    int bits = presence_, xBits = x.presence_;
    if (ignoreUninterpreted ? (bits & ~0x8) != (xBits & ~0x8) : bits != xBits)
      return false;
    if ((bits & 0x1) != 0) {
      if (!Arrays.equals(content_, x.content_)) return false;
    }
    if ((bits & 0x2) != 0) {
      if (statuscode_ != x.statuscode_) return false;
    }
    int n;
    if ((n = header_.size()) != x.header_.size()) return false;
    for (int i = 0; i < n; i++) {
      if (!header_.get(i)
          .equals(x.header_.get(i), ignoreUninterpreted))
        return false;
    }
    if ((bits & 0x4) != 0) {
      if (contentwastruncated_ != x.contentwastruncated_) return false;
    }
    if (ignoreUninterpreted) return true;
    if ((bits & 0x8) != 0) {
      if (!uninterpreted.equals(x.uninterpreted)) return false;
    }
    return true;
  }
  
  @Override public boolean equals(final Object x) {
    return x instanceof URLFetchResponse && equals((URLFetchResponse) x);
  }
  
  /**
   * Absent fields contribute -113; the header slot is mixed in with h *= 31 even when the list is
   * empty.
   */
  @Override public int hashCode() {
    int h = 0xBA6F4934;
    final int bits = presence_;
    h = h * 31 + ((bits & 0x1) != 0 ? Arrays.hashCode(content_) : -113);
    h = h * 31 + ((bits & 0x2) != 0 ? statuscode_ : -113);
    {
      h *= 31;
      for (int i = 0, n = header_.size(); i < n; i++) {
        h = h * 31 + header_.get(i).hashCode();
      }
    }
    h = h * 31 + ((bits & 0x4) != 0 ? 
      (contentwastruncated_ ? 1231 : 1237) : -113);
    if ((bits & 0x8) != 0) h = h * 31 + uninterpreted.hashCode();
    return h;
  }
  
  /**
   * Only the status code is required; content may be absent. Headers are checked after it, and the
   * first header error is returned.
   */
  @Override public String findInitializationError() {
    final int bits = presence_;
    if ((bits & 0x2) != 0x2) {
      return "missing field: StatusCode";
    }
    for (final Header x : header_) {
      final String e = x.findInitializationError();
      if (e != null) return e;
    }
    return null;
  }
  
  /**
   * Status code is always counted with its 0x10 tag byte; the 0x5 test skips content and the
   * truncation flag together when neither is set.
   */
  @Override public int encodingSize() {
    int n = 0, bits = presence_;
    n += 1 + Protocol.varLongSize(statuscode_);
    {
      final int m = header_.size();
      for (int i = 0; i < m; i++) {
        n += header_.get(i).encodingSize();
      }
      n += m;
    }
    if ((bits & 0x5) != 0) {
      if ((bits & 0x1) != 0) n += 1 + Protocol.stringSize(content_.length);
      // 2 is the 0x30 tag byte plus one boolean byte.
      if ((bits & 0x4) != 0) n += 2;
    }
    if ((bits & 0x8) != 0) n += uninterpreted.encodingSize();
    return n;
  }
  /**
   * 11 + 2 covers the status code's tag and varint plus the truncation flag whether or not it is
   * set; content is added only when present.
   */
  @Override public int maxEncodingSize() {
    int n = 0, bits = presence_;
    n += 11 + 2;
    {
      final int m = header_.size();
      for (int i = 0; i < m; i++) {
        n += header_.get(i).maxEncodingSize();
      }
      n += m;
    }
    if ((bits & 0x1) != 0) n += 6 + content_.length;
    if ((bits & 0x8) != 0) n += uninterpreted.maxEncodingSize();
    return n;
  }
  /**
   * Content is written only when present, unlike the request's URL; the status code is written
   * always, even when unset, as 0.
   */
  @Override public void outputTo(final ProtocolSink s) {
    final int bits = presence_;
    if ((bits & 0x1) != 0) {
      s.putByte((byte) 0x0A);
      s.putPrefixedData(content_);
    }
    s.putByte((byte) 0x10);
    s.putVarLong(statuscode_);
    {
      for (int i = 0, m = header_.size(); i < m; i++) {
        final Header x = header_.get(i);
        s.putByte((byte) 0x1B);
        x.outputTo(s);
      }
    }
    if ((bits & 0x4) != 0) {
      // 0x30 is field 6 as a varint carrying the boolean.
      s.putByte((byte) 0x30);
      s.putBoolean(contentwastruncated_);
    }
    if ((bits & 0x8) != 0) uninterpreted.put(s);
  }
  
  @Override public void clear() {
    presence_ = 0;
    content_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    statuscode_ = 0;
    header_.clear();
    contentwastruncated_ = false;
    uninterpreted = null;
  }
  
  @Override public URLFetchResponse newInstance() { return new URLFetchResponse(); }
  
  @Override public ProtocolType getProtocolType() { return StaticHolder.protocolType; }
  
  /**
   * Index arguments 0, 1 and 2 match presence bits 0x1, 0x2 and 0x4; the header group uses -1
   * because it has no presence bit.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
        new ProtocolType(URLFetchResponse.class, "",
          new ProtocolType.FieldType("Content", "content", 1, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType("StatusCode", "statuscode", 2, 1, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType("Header", "header", 3, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, Header.class),
          new ProtocolType.FieldType("ContentWasTruncated", "contentwastruncated", 6, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL));
    
  }
  /**
   * Parses until the source is empty: 0x0A content, 0x10 status, 0x1B a header group, 0x30
   * truncation flag; unknown tags are kept, and a zero tag or a failed header ends the parse with
   * false.
   */
  @Override public boolean merge(final ProtocolSource s) {
    boolean good = true;
    int bits = presence_;
    unknownTag:
    while (s.hasRemaining()) {
      final int tag = s.getVarInt();
      switch (tag) {
        case 0x0A:
          content_ = s.getPrefixedData();
          bits |= 0x1;
          continue unknownTag;
        case 0x10:
          statuscode_ = s.getVarInt();
          bits |= 0x2;
          continue unknownTag;
        case 0x1B: {
          // The new header stays in the list even if its parse fails.
          if (!addHeader().merge(s)) {
            good = false;
            break unknownTag;
          }
          continue unknownTag;
        }
        case 0x30:
          contentwastruncated_ = s.getBoolean();
          bits |= 0x4;
          continue unknownTag;
        default:
          if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
          }
          uninterpreted.put(tag, s.getUninterpreted(tag));
          bits |= 0x8;
          continue unknownTag;
          
          
        case 0:
          good = false;
          break unknownTag;
      }
    }
    presence_ = bits;
    return good;
  }
  
  /**
   * Shared default response; setters, merges and header changes go to
   * ProtocolSupport.unsupportedOperation, clear methods do nothing.
   */
  public static final URLFetchResponse
      IMMUTABLE_DEFAULT_INSTANCE =
          new URLFetchResponse() {
            private static final long serialVersionUID = 1L;

            @Override
            public URLFetchResponse clearContent() { return this; }
          @Override
            public URLFetchResponse setContentAsBytes(final byte[] x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchResponse setContent(final String s) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchResponse setContent(final String s, final Charset c) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchResponse clearStatusCode() { return this; }
          @Override
            public URLFetchResponse setStatusCode(final int x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            @Override
            public URLFetchResponse clearHeader() { return this; }
          @Override
            public URLFetchResponse.Header getMutableHeader(final int i) {
              return (URLFetchResponse.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchResponse.Header addHeader() {
              return (URLFetchResponse.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchResponse.Header addHeader(final URLFetchResponse.Header x) {
              return (URLFetchResponse.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchResponse.Header insertHeader(final int i, final URLFetchResponse.Header x) {
              return (URLFetchResponse.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchResponse.Header removeHeader(final int i) {
              return (URLFetchResponse.Header) ProtocolSupport.unsupportedOperation();
            }
            @Override
            public URLFetchResponse clearContentWasTruncated() { return this; }
          @Override
            public URLFetchResponse setContentWasTruncated(final boolean x) {
              ProtocolSupport.unsupportedOperation();
              return this;
            }
            
            
            @Override public URLFetchResponse mergeFrom(final URLFetchResponse x) {
              ProtocolSupport.unsupportedOperation(); return this;
            }
            @Override public boolean merge(final ProtocolSource s) {
              ProtocolSupport.unsupportedOperation(); return false;
            }
          };
  
  /**
   * Bits: 0x1 content, 0x2 status code, 0x4 truncation flag, 0x8 uninterpreted tags.
   */
  private int presence_;
  private UninterpretedTags uninterpreted;
  private byte[] content_;
  private int statuscode_;
  private ArrayList<Header> header_;
  private boolean contentwastruncated_;
  {
    content_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    statuscode_ = 0;
    header_ = new ArrayList<Header>(4);
    contentwastruncated_ = false;
  }
  /**
   * Field numbers used in the tags, for example 0x10 >> 3 = 2 = kStatusCode and 0x30 >> 3 = 6 =
   * kContentWasTruncated.
   */
  public static final int kContent = 1;
  public static final int kStatusCode = 2;
  public static final int kHeaderGroup = 3;
  public static final int kHeaderKey = 4;
  public static final int kHeaderValue = 5;
  public static final int kContentWasTruncated = 6;
  /**
   * text[k] names the field with number k, for example text[kContentWasTruncated] is
   * "ContentWasTruncated".
   */
  public static final String[] text = {
    "ErrorCode",
    "Content",
    "StatusCode",
    "Header",
    "Key",
    "Value",
    "ContentWasTruncated"
  };
  public static final int[] types;
  static {
    types = new int[7];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 0;
    types[3] = 3;
    types[4] = 2;
    types[5] = 2;
    types[6] = 0;
  }
  public static final String style = "";
  public static final String style_content_type = "";
  }
  /**
   * Client stubs and server registration for the single Fetch method; stubs are created through a
   * replaceable filter, and servers are exported into an RpcHandlerRegistry with per-method
   * settings from ServerConfig.
   */
  public static final class URLFetchService {
    private URLFetchService() {}

    /**
     * The one method of the service; its class is passed to RpcStub so stubs know the method set.
     */
    public static enum Method { Fetch }

    /**
     * Volatile so a filter installed by one thread is seen by stub creation in others.
     */
    private static volatile StubCreationFilter stubCreationFilter_ =
        new DefaultStubCreationFilter();

    /**
     * A null filter restores the default, so the field is never null.
     */
    public static void setStubCreationFilter(StubCreationFilter filter) {
      stubCreationFilter_ =
          (filter != null) ? filter : new DefaultStubCreationFilter();
    }

    /**
     * Reads the current filter at each stub creation, so a later setStubCreationFilter affects
     * only stubs made afterwards.
     */
    private static final RpcStubFactory stubFactory_ =
        new RpcStubFactory() {
          public RpcStub newRpcStub(RpcStubParameters params) {
            return new SimpleStub(
                stubCreationFilter_.filterStubParameters("URLFetchService",
                    params));
          }
        };

    public static RpcStubFactory stubFactory() { return stubFactory_; }

    /**
     * Stub with no fetch methods of its own, returned by the generic factory.
     */
    private static class SimpleStub extends RpcStub {
      public SimpleStub(RpcStubParameters params) {
        super("URLFetchService", params, Method.class);
      }

    }

    /**
     * Holds the full method name and RPC prototype that both stub variants pass on each call.
     */
    private static class BaseStub extends RpcStub {
      protected final String Fetch_method_;

      protected BaseStub(RpcStubParameters params) {
        super("URLFetchService", params, Method.class);
        Fetch_method_ = makeFullMethodName("Fetch");
      }

      /**
       * Field initializers run after the RpcStub constructor returns, so newRpcPrototype is called
       * on a fully built base stub.
       */
      protected final RPC Fetch_parameters_ = newRpcPrototype(Method.Fetch);
    }

    public static class BlockingStub extends BaseStub
        implements BlockingInterface {
      BlockingStub(RpcStubParameters params) { super(params); }

      /**
       * Creates a fresh response for each call, passes it to startBlockingRpc along with the
       * request and the stored prototype, then returns that same object.
       */
      public URLFetchResponse fetch(RPC rpc, URLFetchRequest req)
          throws RpcException {
        URLFetchResponse reply = new URLFetchResponse();
        startBlockingRpc(rpc, Fetch_method_, "Fetch", req, reply,
            Fetch_parameters_);
        return reply;
      }

    }

    /**
     * Applies the current stub filter to the parameters before building the stub.
     */
    public static BlockingStub newBlockingStub(RpcStubParameters params) {
      return new BlockingStub(stubCreationFilter_.filterStubParameters(
          "URLFetchService", params));
    }

    /**
     * Extends BlockingStub, so one object offers both the blocking and the callback form of fetch.
     */
    public static class Stub extends BlockingStub implements Interface {
      Stub(RpcStubParameters params) { super(params); }

      /**
       * The caller supplies the reply object and the callback; this returns right after starting
       * the call.
       */
      public void fetch(RPC rpc, URLFetchRequest req, URLFetchResponse reply,
          RpcCallback cb) {
        startNonBlockingRpc(rpc, Fetch_method_, "Fetch", req, reply, cb,
            Fetch_parameters_);
      }
    }

    public static Stub newStub(RpcStubParameters params) {
      return new Stub(stubCreationFilter_.filterStubParameters(
          "URLFetchService", params));
    }

    // Server-side service management.
    public static class ServerConfig extends RpcServerConfig {
      /**
       * Per-method settings that the export methods pass to the registry together with the
       * handler.
       */
      final RpcServerParameters Fetch_parameters_ = new RpcServerParameters();

      // Default serviceName.
      public ServerConfig() { this("URLFetchService"); }

      public ServerConfig(String serviceName) { super(serviceName); }

      /**
       * Sets the runner for every method; Fetch is the only one.
       */
      public void setRpcRunner(Executor runner) {
        setRpcRunner_Fetch(runner);
      }

      public void setRpcRunner_Fetch(Executor runner) {
        Fetch_parameters_.setRpcRunner(runner);
      }

      public void setServerLogging_Fetch(int serverLogging) {
        Fetch_parameters_.setServerLogging(serverLogging);
      }

      public void setSecurityLevel_Fetch(SslSecurityLevel secLevel) {
        Fetch_parameters_.setSecurityLevel(secLevel);
      }

      public void setRpcCancelCallback_Fetch(RpcCancelCallback cancelCallback) {
        Fetch_parameters_.setRpcCancelCallback(cancelCallback);
      }
    }

    /**
     * Uses a ServerConfig with the default service name and returns it so the caller can adjust
     * Fetch settings.
     */
    public static ServerConfig exportService(final Interface service,
        RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportServiceUsingConfig(service, registry, config);
      return config;
    }

    /**
     * Registers the Fetch handler under config's service name with fresh request and response
     * prototypes; the handler casts the RPC's internal request and response to these types and
     * hands the callback to the implementation.
     */
    public static void exportServiceUsingConfig(final Interface service,
        RpcHandlerRegistry registry, ServerConfig config) {
      registry.registerHandler(
          config.serviceName(), "Fetch",
          new URLFetchRequest(), new URLFetchResponse(),
          null,
          config.Fetch_parameters_,
          new ApplicationHandler() {
            public void handleRequest(RPC rpc) {
              service.fetch(
                  rpc,
                  (URLFetchRequest) rpc.internalRequest(),
                  (URLFetchResponse) rpc.internalResponse(),
                  rpc.internalCallback());
            }
          });
    }

    /**
     * Wraps exportService so the RPC framework can run the export against its own registry later.
     */
    public static RpcService newService(final Interface impl) {
      return new RpcService() {
        protected RpcServerConfig export(RpcHandlerRegistry registry) {
          return URLFetchService.exportService(impl, registry);
        }
      };
    }

    public interface Interface extends RpcInterface {
      void fetch(RPC rpc, URLFetchRequest req, URLFetchResponse reply,
          RpcCallback cb);

    }

    public interface BlockingInterface extends RpcInterface {
      URLFetchResponse fetch(RPC rpc, URLFetchRequest req)
          throws RpcException;

    }

    /**
     * Blocking counterpart of exportService, again with the default service name.
     */
    public static ServerConfig exportBlockingService(
        final BlockingInterface impl, RpcHandlerRegistry registry) {
      ServerConfig config = new ServerConfig();
      exportBlockingServiceUsingConfig(impl, registry, config);
      return config;
    }

    public static void exportBlockingServiceUsingConfig(
        final BlockingInterface service, RpcHandlerRegistry registry,
        ServerConfig config) {
      registry.registerHandler(
          config.serviceName(), "Fetch",
          new URLFetchRequest(), new URLFetchResponse(),
          null,
          config.Fetch_parameters_,
          new BlockingApplicationHandler() {
            // The implementation returns the response itself instead of filling one supplied by
            // the RPC.
            @Override
            public URLFetchResponse handleBlockingRequest(RPC rpc)
                throws RpcException {
              return service.fetch(rpc, (URLFetchRequest) rpc.internalRequest());
            }
          });
    }

    /**
     * Wraps exportBlockingService for a framework-supplied registry.
     */
    public static RpcService newBlockingService(final BlockingInterface impl) {
      return new RpcService() {
        protected RpcServerConfig export(RpcHandlerRegistry registry) {
          return URLFetchService.exportBlockingService(impl, registry);
        }
      };
    }

    /**
     * Always passes the default name, so it matches services exported with the no-argument
     * ServerConfig, as both export helpers use.
     */
    public static void unexport(RpcHandlerRegistry registry) {
      registry.unregisterService("URLFetchService");
    }

  }

}
