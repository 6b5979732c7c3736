/*
 * Holds optional replacements for parts of one task's HTTP target (scheme, host, port, path,
 * query, method, an authorization message set and a list of header overrides) and encodes,
 * decodes, merges, compares and hashes them in the protocol buffer wire format. Each singular
 * field is paired with one bit of presenceBits, so "set to the default value" and "absent" stay
 * distinct through every method below. Field values are written by setters, by mergeFrom from
 * another instance or by merge from a ProtocolSource; outputTo, encodingSize and maxEncodingSize
 * read the same presence bits. A shared immutable default instance backs the parser and the
 * TargetOverride extension.
 */
package com.google.apphosting.executor;

import com.google.appengine.repackaged.com.google.io.protocol.Extensions;
import com.google.appengine.repackaged.com.google.io.protocol.MessageSet;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtoEnumValue;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Allows individual fields of the URL of a single task to be overridden.
 */
@Internal.ProtoNonnullApi
public class HttpTargetOverride extends ProtocolMessage<HttpTargetOverride>
{
  private static final long serialVersionUID = 1L;

  /**
   * Raw enum number as set or parsed; it is never checked against Scheme, so it can hold a number
   * that getSchemeEnum maps to null.
   */
  private int scheme_ = 0;
  /**
   * Declared as Object so it can hold either a String or a UTF-8 byte array; every writer in this
   * class stores a byte array, and the String getters decode it.
   */
  private volatile Object host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private long port_ = 0L;
  private volatile Object path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private volatile Object query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private int http_method_ = 0;
  /**
   * Stays null until a setter, getMutableTaskAuthorization, mergeFrom or merge needs it; clearing
   * keeps the object and only empties it.
   */
  private MessageSet task_authorization_ = null;
  /**
   * Created lazily with room for four entries; unlike the singular fields it has no presence bit,
   * so "absent" means null or empty.
   */
  private List< HttpTargetOverride_HeaderOverride> header_overrides_ = null;
  /**
   * Holds tags that merge does not recognize so that outputTo writes them back and equals and
   * hashCode can take them into account.
   */
  private UninterpretedTags uninterpreted;
  /**
   * Bit 0 scheme, 1 host, 2 port, 3 path, 4 query, 5 http_method, 6 task_authorization; the
   * repeated header_overrides field has no bit.
   */
  private int presenceBits;

  public HttpTargetOverride()  { }

  @Override
  public HttpTargetOverride newInstance() {
    return new HttpTargetOverride();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Field table read by the ProtocolType machinery; the third argument is the tag number and the
   * fourth the presence bit index, which is -1 for the repeated header_overrides field. Being a
   * nested holder class, it is built only on the first getProtocolType call.
   */
  private static final class StaticHolder {  private static final ProtocolType protocolType = ProtocolType.newProtocolType(HttpTargetOverride.class, new Supplier<String>() { @Override public String get() {return new StringBuilder().append("").append("").toString();}},  new ProtocolType.FieldType("scheme", "scheme", 1, 0, ProtocolType.Presence.OPTIONAL, HttpTargetOverride.Scheme.class), new ProtocolType.FieldType("host", "host", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("port", "port", 3, 2, ProtocolType.FieldBaseType.INT64, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("path", "path", 4, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("query", "query", 5, 4, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL), new ProtocolType.FieldType("http_method", "http_method", 6, 5, ProtocolType.Presence.OPTIONAL, HttpTargetOverride.HttpMethod.class), new ProtocolType.FieldType("task_authorization", "task_authorization", 7, 6, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, MessageSet.class), new ProtocolType.FieldType("header_overrides", "header_overrides", 8, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, HttpTargetOverride_HeaderOverride.class));  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Nested holder so the accessor table, and through it the descriptor, is built on first use and
   * after StaticHolder's type, which it references.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(HttpTargetOverride.class, StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.QueueInternalDescriptors", 9);
}

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @ProtoEnumValue(Scheme.class)
  public final int getScheme() { return scheme_; }
  /**
   * Returns null, not SCHEME_UNSPECIFIED, when the stored number is outside 0 to 2.
   */
  public Scheme getSchemeEnum() { return Scheme.valueOf(getScheme()); }

  public final boolean hasScheme() { return (presenceBits & (1 << 0)) != 0; }

  public HttpTargetOverride clearScheme() {
    presenceBits &= ~(1 << 0);
    this.scheme_ = 0;
    return this;
  }

  public HttpTargetOverride setScheme(@ProtoEnumValue(Scheme.class) int x) {
    presenceBits |= (1 << 0);
    this.scheme_ = x;
    return this;
  }

  /**
   * A null argument clears the field and its presence bit instead of throwing, unlike the String
   * and MessageSet setters.
   */
  public HttpTargetOverride setScheme(Scheme x) {
    if (x == null) {
      presenceBits &= ~(1 << 0);
      this.scheme_  = 0;
    } else {
      setScheme(x.getValue());
    }
    return this;
  }

  /**
   * Returns the stored array itself, so writing into it changes this message, and any message
   * sharing it through mergeFrom.
   */
  public final byte[] getHostAsBytes() { return (byte[]) host_; }

  public final boolean hasHost() { return (presenceBits & (1 << 1)) != 0; }

  public HttpTargetOverride clearHost() {
    presenceBits &= ~(1 << 1);
    this.host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  /**
   * Keeps the caller's array without copying it, so later changes to that array show up in this
   * message.
   */
  public HttpTargetOverride setHostAsBytes(byte[] x) {
    presenceBits |= (1 << 1);
    this.host_ = x;
    return this;
  }

  /**
   * Decodes the UTF-8 bytes on every call; the decoded String is not stored back into host_.
   */
  public final String getHost() {
     Object ref =  this.host_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       byte[] bytes = (byte[]) ref;
       String value = ProtocolSupport.toStringUtf8(bytes);
       return value;
     }
  }

  /**
   * Throws on null before touching the presence bit, so a failed call leaves the field unchanged.
   */
  public HttpTargetOverride setHost(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= (1 << 1);
    this.host_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  public final long getPort() { return port_; }

  public final boolean hasPort() { return (presenceBits & (1 << 2)) != 0; }

  public HttpTargetOverride clearPort() {
    presenceBits &= ~(1 << 2);
    this.port_ = 0L;
    return this;
  }

  public HttpTargetOverride setPort(long x) {
    presenceBits |= (1 << 2);
    this.port_ = x;
    return this;
  }

  public final byte[] getPathAsBytes() { return (byte[]) path_; }

  public final boolean hasPath() { return (presenceBits & (1 << 3)) != 0; }

  public HttpTargetOverride clearPath() {
    presenceBits &= ~(1 << 3);
    this.path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public HttpTargetOverride setPathAsBytes(byte[] x) {
    presenceBits |= (1 << 3);
    this.path_ = x;
    return this;
  }

  public final String getPath() {
     Object ref =  this.path_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       byte[] bytes = (byte[]) ref;
       String value = ProtocolSupport.toStringUtf8(bytes);
       return value;
     }
  }

  public HttpTargetOverride setPath(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= (1 << 3);
    this.path_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  public final byte[] getQueryAsBytes() { return (byte[]) query_; }

  public final boolean hasQuery() { return (presenceBits & (1 << 4)) != 0; }

  public HttpTargetOverride clearQuery() {
    presenceBits &= ~(1 << 4);
    this.query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public HttpTargetOverride setQueryAsBytes(byte[] x) {
    presenceBits |= (1 << 4);
    this.query_ = x;
    return this;
  }

  public final String getQuery() {
     Object ref =  this.query_;
     if (ref instanceof String) {
       return (String) ref;
     } else {
       byte[] bytes = (byte[]) ref;
       String value = ProtocolSupport.toStringUtf8(bytes);
       return value;
     }
  }

  public HttpTargetOverride setQuery(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= (1 << 4);
    this.query_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  @ProtoEnumValue(HttpMethod.class)
  public final int getHttpMethod() { return http_method_; }
  public HttpMethod getHttpMethodEnum() { return HttpMethod.valueOf(getHttpMethod()); }

  public final boolean hasHttpMethod() { return (presenceBits & (1 << 5)) != 0; }

  public HttpTargetOverride clearHttpMethod() {
    presenceBits &= ~(1 << 5);
    this.http_method_ = 0;
    return this;
  }

  public HttpTargetOverride setHttpMethod(@ProtoEnumValue(HttpMethod.class) int x) {
    presenceBits |= (1 << 5);
    this.http_method_ = x;
    return this;
  }

  public HttpTargetOverride setHttpMethod(HttpMethod x) {
    if (x == null) {
      presenceBits &= ~(1 << 5);
      this.http_method_  = 0;
    } else {
      setHttpMethod(x.getValue());
    }
    return this;
  }

  /**
   * When never set, this returns the shared default MessageSet rather than allocating; use
   * hasTaskAuthorization to tell presence, because after clearTaskAuthorization the emptied object
   * is still returned here.
   */
  public final MessageSet getTaskAuthorization() {
    if (task_authorization_ == null) {
      return MessageSet.getDefaultInstance();
    }
    return task_authorization_;
  }

  public final boolean hasTaskAuthorization() { return (presenceBits & (1 << 6)) != 0; }

  /**
   * Keeps the existing MessageSet and empties it, so a later getMutableTaskAuthorization reuses
   * the same object.
   */
  public HttpTargetOverride clearTaskAuthorization() {
    presenceBits &= ~(1 << 6);
    if (task_authorization_ != null) {
      task_authorization_.clear();
    }
    return this;
  }

  public HttpTargetOverride setTaskAuthorization(MessageSet x) {
    if (x == null) {
      throw new NullPointerException();
    }
    presenceBits |= (1 << 6);
    this.task_authorization_ = x;
    return this;
  }

  /**
   * Marks the field present even if the caller never modifies the returned set, so an empty
   * message set will then be encoded.
   */
  public MessageSet getMutableTaskAuthorization() {
    presenceBits |= (1 << 6);
    if (this.task_authorization_ == null) {
        this.task_authorization_ = new MessageSet();
    }
    return this.task_authorization_;
  }

  public final int headerOverridesSize() { return  header_overrides_ != null ?
      header_overrides_.size() : 0; }

  /**
   * The index is checked only by the assert; with assertions off, an out-of-range index fails
   * inside List.get, and a list never created fails on null.
   */
  public final  HttpTargetOverride_HeaderOverride getHeaderOverrides(int i) {
    assert i >= 0 && i < (header_overrides_ != null ? header_overrides_.size() : 0);
    return this.header_overrides_.get(i);
  }

  public HttpTargetOverride clearHeaderOverrides() {
    if (header_overrides_ != null) {
    header_overrides_.clear();
    }
    return this;
  }

  public HttpTargetOverride_HeaderOverride getMutableHeaderOverrides(int i) {
    assert i >= 0 && header_overrides_ != null && i < header_overrides_.size();
    return this.header_overrides_.get(i);
  }

  /**
   * Appends a fresh empty element and returns it so the caller can fill it in place; merge and
   * mergeFrom both add elements this way.
   */
  public HttpTargetOverride_HeaderOverride addHeaderOverrides() {
        HttpTargetOverride_HeaderOverride v = new HttpTargetOverride_HeaderOverride();
    if (header_overrides_ == null) {
          header_overrides_ = new ArrayList< HttpTargetOverride_HeaderOverride>(4);
        }
    this.header_overrides_.add(v);
    return v;
  }

  public HttpTargetOverride_HeaderOverride addHeaderOverrides( HttpTargetOverride_HeaderOverride v) {
    if (header_overrides_ == null) {
          header_overrides_ = new ArrayList< HttpTargetOverride_HeaderOverride>(4);
        }
    this.header_overrides_.add(v);
    return v;
  }

  /**
   * Index rules follow List.add(int, E): zero up to the current size, where inserting at the size
   * appends.
   */
  public HttpTargetOverride_HeaderOverride insertHeaderOverrides(int i, HttpTargetOverride_HeaderOverride v) {
    if (header_overrides_ == null) {
          header_overrides_ = new ArrayList< HttpTargetOverride_HeaderOverride>(4);
        }
    this.header_overrides_.add(i, v);
    return v;
  }

  /**
   * Assumes at least one element was added; the list is not created here.
   */
  public HttpTargetOverride_HeaderOverride removeHeaderOverrides(int i) {
    return header_overrides_.remove(i);
  }

  public final List< HttpTargetOverride_HeaderOverride> headerOverridess() {
    return ProtocolSupport.unmodifiableList(header_overrides_);
  }

  /**
   * Returns the backing list itself, creating it if needed, so edits through it change this
   * message directly.
   */
  public final List< HttpTargetOverride_HeaderOverride> mutableHeaderOverridess() {
  if(this.header_overrides_ == null){
    this.header_overrides_ = new ArrayList< HttpTargetOverride_HeaderOverride>(4);
  }
    return this.header_overrides_;
  }


  /**
   * Copies every field that has its presence bit set in that, merges the nested message set,
   * appends copies of that's header overrides and merges its unknown tags; fields absent in that
   * keep their current values here.
   */
  @Override
  public HttpTargetOverride mergeFrom(HttpTargetOverride that) {
    assert (that != this);
    int thisPresence = this.presenceBits;
    int thatPresence = that.presenceBits;
    if ((thatPresence & (0x1 << 0)) != 0) {
      thisPresence |= (0x1 << 0);
      this.scheme_ = that.scheme_;
    }
    if ((thatPresence & (0x1 << 1)) != 0) {
      thisPresence |= (0x1 << 1);
      // Assigns the reference, so both messages then share one byte array; the same holds for
      // path_ and query_.
      this.host_ = that.host_;
    }
    if ((thatPresence & (0x1 << 2)) != 0) {
      thisPresence |= (0x1 << 2);
      this.port_ = that.port_;
    }
    if ((thatPresence & (0x1 << 3)) != 0) {
      thisPresence |= (0x1 << 3);
      this.path_ = that.path_;
    }
    if ((thatPresence & (0x1 << 4)) != 0) {
      thisPresence |= (0x1 << 4);
      this.query_ = that.query_;
    }
    if ((thatPresence & (0x1 << 5)) != 0) {
      thisPresence |= (0x1 << 5);
      this.http_method_ = that.http_method_;
    }
    // Merges into the existing MessageSet, or a new one, rather than replacing it, so entries
    // already here survive unless that overwrites them.
    if ((thatPresence & (0x1 << 6)) != 0) {
      thisPresence |= (0x1 << 6);
      MessageSet v = this.task_authorization_;
      if ((v == null)) {
            this.task_authorization_ = v= new MessageSet();
      }
      v.mergeFrom(that.task_authorization_);
    }
    // Each appended element is a new instance filled by its own mergeFrom, so this list never
    // holds that's element objects. For example, two local overrides plus three from that yield
    // five elements, local ones first.
    if (that.header_overrides_ != null && that.header_overrides_.size() > 0) {
          if (this.header_overrides_ == null) {
            this.header_overrides_ = new ArrayList< HttpTargetOverride_HeaderOverride>(that.header_overrides_.size());
          } else if (this.header_overrides_ instanceof ArrayList) {
            ((ArrayList< HttpTargetOverride_HeaderOverride>) this.header_overrides_).ensureCapacity(this.header_overrides_.size() + that.header_overrides_.size());
          }
          for (HttpTargetOverride_HeaderOverride v: that.header_overrides_) {
            this.addHeaderOverrides().mergeFrom(v);
      }
    }
    if (that.uninterpreted != null) { getUninterpretedForWrite().putAll(that.uninterpreted); }
    // Presence is gathered in a local and stored once at the end, after all field values have been
    // copied.
    this.presenceBits = thisPresence;
    return this;
  }

  @Override 
  public boolean equalsIgnoreUninterpreted(@Internal.ProtoMethodAcceptsNullParameter HttpTargetOverride that) { return this.equals(that,true); }
  @Override 
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HttpTargetOverride that) { return this.equals(that,false); }
  /**
   * Presence bits must match exactly before any value is compared, and only present fields are
   * compared, so stale values left in absent fields do not count. Header overrides must match one
   * for one in order, and unknown tags are compared only when ignoreUninterpreted is false.
   */
  @Override 
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter HttpTargetOverride that,boolean ignoreUninterpreted) {
    if (that == null) { return false; }
    if (that == this) { return true; }
    int thisPresence = this.presenceBits;
    int thatPresence = that.presenceBits;
    if (thisPresence != thatPresence) { return false; }
    if (((thisPresence & (0x1 << 0)) != 0) && (this.scheme_ != that.scheme_)) { return false; }
    if (((thisPresence & (0x1 << 1)) != 0) && (!ProtocolSupport.stringEquals(this.host_, that.host_))) { return false; }
    if (((thisPresence & (0x1 << 2)) != 0) && (this.port_ != that.port_)) { return false; }
    if (((thisPresence & (0x1 << 3)) != 0) && (!ProtocolSupport.stringEquals(this.path_, that.path_))) { return false; }
    if (((thisPresence & (0x1 << 4)) != 0) && (!ProtocolSupport.stringEquals(this.query_, that.query_))) { return false; }
    if (((thisPresence & (0x1 << 5)) != 0) && (this.http_method_ != that.http_method_)) { return false; }
    // Relies on task_authorization_ being non-null whenever bit 6 is set, which every path that
    // sets the bit guarantees.
    if (((thisPresence & (0x1 << 6)) != 0) && (!this.task_authorization_.equals(that.task_authorization_, ignoreUninterpreted))) { return false; }
    int n;
    if ((n = this.header_overrides_ != null ?  this.header_overrides_.size() : 0)
       != (that.header_overrides_ != null ? that.header_overrides_.size() : 0)) { return false; }
    for(int i = 0; i < n; ++i) {
      if (!this.header_overrides_.get(i).equals(that.header_overrides_.get(i), ignoreUninterpreted)) { return false; }
    }
    return ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted);
  }

  @Override
  public boolean equals(@Internal.ProtoMethodAcceptsNullParameter Object that) {
    return that instanceof HttpTargetOverride && equals((HttpTargetOverride) that);
  }

  /**
   * Absent fields add a fixed constant instead of their stored value, matching equals, which skips
   * absent fields. Header overrides are folded in list order, and unknown tags count only when
   * non-empty.
   */
  @Override
  public int hashCode() {
    int hash = 633157000;
    int thisPresence = this.presenceBits;
    hash = hash * 31 + (((thisPresence & (0x1 << 0)) != 0) ?  this.scheme_  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 1)) != 0) ?  ProtocolSupport.stringHashCode(this.host_)  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 2)) != 0) ?  ProtocolSupport.hashCode(this.port_)  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 3)) != 0) ?  ProtocolSupport.stringHashCode(this.path_)  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 4)) != 0) ?  ProtocolSupport.stringHashCode(this.query_)  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 5)) != 0) ?  this.http_method_  : -0x71);
    hash = hash * 31 + (((thisPresence & (0x1 << 6)) != 0) ?  this.task_authorization_.hashCode()  : -0x71);
    hash *= 31;
    int n =  this.header_overrides_ != null ?  this.header_overrides_.size() : 0;
    for(int bi = 0; bi < n; ++bi) {
      hash = hash * 31 +  this.header_overrides_.get(bi).hashCode();
    }
    if (uninterpreted != null && !uninterpreted.isEmpty()) { hash = hash * 31 + uninterpreted.hashCode(); }
    return hash;
  }

  /**
   * Only the nested messages can make this message uninitialized; none of the singular fields is
   * required.
   */
  @Override
  public boolean isInitialized() {
    int thisPresence = this.presenceBits;
    if (((thisPresence & (0x1 << 6)) != 0) && !this.task_authorization_.isInitialized()) { return false; }
    if (header_overrides_ != null)
      { for (HttpTargetOverride_HeaderOverride v : this.header_overrides_) { if (!v.isInitialized()) { return false; } } }
    return true;
  }

  /**
   * Sums the exact encoded size written by outputTo: one tag byte per present field or list
   * element plus its varint or length-prefixed payload.
   */
  @Override
  public int encodingSize() {
    int n = 0;
    int m;
    n += (m = header_overrides_ != null ? header_overrides_.size() :0);
    for (int i = 0; i < m; ++i) { n += Protocol.stringSize( header_overrides_.get(i).getSerializedSize()); }
    int thisPresence = this.presenceBits;
    // 0xf covers bits 0 to 3, so the four checks are skipped together when none of scheme, host,
    // port or path is set; 0x3 << 4 does the same for query and http_method.
    if ((thisPresence & (0xf << 0)) != 0) {
      if ((thisPresence & (0x1 << 0)) != 0) { n += 1; n += Protocol.varLongSize(this.scheme_); }
      if ((thisPresence & (0x1 << 1)) != 0) { n += 1; n += ProtocolSupport.stringEncodingSize(host_); }
      if ((thisPresence & (0x1 << 2)) != 0) { n += 1; n += Protocol.varLongSize(this.port_); }
      if ((thisPresence & (0x1 << 3)) != 0) { n += 1; n += ProtocolSupport.stringEncodingSize(path_); }
    }
    if ((thisPresence & (0x3 << 4)) != 0) {
      if ((thisPresence & (0x1 << 4)) != 0) { n += 1; n += ProtocolSupport.stringEncodingSize(query_); }
      if ((thisPresence & (0x1 << 5)) != 0) { n += 1; n += Protocol.varLongSize(this.http_method_); }
    }
    if ((thisPresence & (0x1 << 6)) != 0) { n += 1; n += Protocol.stringSize(task_authorization_.getSerializedSize()); }
    return uninterpreted == null ? n : n + uninterpreted.encodingSize();
  }

  /**
   * Returns an upper bound rather than the exact size; scheme, port and http_method add nothing
   * beyond the fixed constant, so their cost does not depend on whether they are set.
   */
  @Override
  public int maxEncodingSize() {
    int n = 0;
    int m;
    n += 33;
    n += (m = header_overrides_ != null ? header_overrides_.size() :0) * 6;
    for (int i = 0; i < m; ++i) { final int s =  header_overrides_.get(i).maxEncodingSize(); n += s; }
    int thisPresence = this.presenceBits;
    // 0x5a is bits 1, 3, 4 and 6 (2 + 8 + 16 + 64), the four length-prefixed fields checked inside
    // the block.
    if ((thisPresence & (0x5a << 0)) != 0) {
      if ((thisPresence & (0x1 << 1)) != 0) { n += 6; n += ProtocolSupport.stringAsUtf8Bytes(host_).length; }
      if ((thisPresence & (0x1 << 3)) != 0) { n += 6; n += ProtocolSupport.stringAsUtf8Bytes(path_).length; }
      if ((thisPresence & (0x1 << 4)) != 0) { n += 6; n += ProtocolSupport.stringAsUtf8Bytes(query_).length; }
      if ((thisPresence & (0x1 << 6)) != 0) { n += 6; final int s = task_authorization_.maxEncodingSize(); n += s; }
    }
    return uninterpreted == null ? n : n + uninterpreted.maxEncodingSize();
  }

  /**
   * The chained assignment zeroes both presenceBits and scheme_. Nested message objects and the
   * list are emptied and kept for reuse, while unknown tags are dropped.
   */
  @Override
  protected HttpTargetOverride internalClear()
  {
    presenceBits =
    scheme_ = 0;
    host_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    port_ = 0L;
    path_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    query_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    http_method_ = 0;
    if (task_authorization_ != null) { task_authorization_.clear(); }
    if (header_overrides_ != null) { header_overrides_.clear(); }
    uninterpreted = null;
    return this;
  }

  /**
   * Creates the unknown-tag store on first write so that messages without unknown tags carry none.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.apphosting.executor.proto2api.Queue$HttpTargetOverride";
  }

  
    /**
     * Indexed by tag number, so entries 1 to 8 line up with the field tags written in outputTo.
     */
    public static final String[] text = new String[9];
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
    }
    /**
     * Entries for tags 1 to 8 match the wire types used in outputTo: 0 for the varint fields
     * scheme, port and http_method, and 2 for the length-prefixed ones.
     */
    public static final int[]types = new int[9];
    static {
      Arrays.fill(types, 6);
      types[0]       = 0;
      types[   1]= 0;
      types[   2]= 2;
      types[   3]= 0;
      types[   4]= 2;
      types[   5]= 2;
      types[   6]= 0;
      types[   7]= 2;
      types[   8]= 2;
    }
    public static final String style = "";
    public static final String style_content_type = "";
    /**
     * Tag numbers of the fields, the same ones used in the wire tags of outputTo and merge.
     */
    public static final int kscheme = 1;
    public static final int khost = 2;
    public static final int kport = 3;
    public static final int kpath = 4;
    public static final int kquery = 5;
    public static final int khttp_method = 6;
    public static final int ktask_authorization = 7;
    public static final int kheader_overrides = 8;
  /**
   * Writes present fields in tag order, each preceded by a tag byte (field number << 3) | wire
   * type; for example host is (2 << 3) | 2 = 0x12 and port is (3 << 3) | 0 = 0x18. Header
   * overrides follow as tag 0x42 each, and unknown tags go last.
   */
  @Override
protected void outputTo(ProtocolSink output) {
  int thisPresence = presenceBits;
  if ((thisPresence & (0x1 << 0)) != 0) { output.putByte((byte) 0x8); output.putVarLong(scheme_); }
  if ((thisPresence & (0x1 << 1)) != 0) { output.putByte((byte) 0x12); output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(host_)); }
  if ((thisPresence & (0x1 << 2)) != 0) { output.putByte((byte) 0x18); output.putVarLong(port_); }
  if ((thisPresence & (0x1 << 3)) != 0) { output.putByte((byte) 0x22); output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(path_)); }
  if ((thisPresence & (0x1 << 4)) != 0) { output.putByte((byte) 0x2a); output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(query_)); }
  if ((thisPresence & (0x1 << 5)) != 0) { output.putByte((byte) 0x30); output.putVarLong(http_method_); }
  if ((thisPresence & (0x1 << 6)) != 0) { output.putByte((byte) 0x3a); output.putForeign(task_authorization_); }
  int m = header_overrides_ != null ? header_overrides_.size() :0;
  for (int i = 0; i < m; ++i) { HttpTargetOverride_HeaderOverride vw =   header_overrides_.get(i); output.putByte((byte) 0x42); output.putForeign(vw); }
  if (uninterpreted != null) {
    uninterpreted.put(output);
  }
}

  
/**
 * Reads tags until the input ends or parsing fails, overwriting singular fields, merging into the
 * nested message set and appending header overrides. The return value is false on a zero tag or on
 * a failed nested parse.
 */
@Override
public boolean merge(ProtocolSource input) {
  boolean good = true;
  int tag;
  int thisPresence = presenceBits;
  breaking:
  while (input.hasRemaining()) {
    tag = input.getVarInt();
    switch (tag) {
      // Any tag not listed below is kept byte for byte in the unknown-tag store rather than
      // dropped.
      default: getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag)); break;
      // A zero tag cannot start a valid field, so parsing stops and reports failure.
      case 0: good = false; break breaking;
       // The enum number is stored as read, without checking it against Scheme; the same holds for
       // http_method at tag 0x30.
       case 0x8: scheme_ = input.getVarInt(); thisPresence |= (0x1 << 0); break;
       case 0x12: host_ = input.getPrefixedData(); thisPresence |= (0x1 << 1); break;
       case 0x18: port_ = input.getVarLong(); thisPresence |= (0x1 << 2); break;
       case 0x22: path_ = input.getPrefixedData(); thisPresence |= (0x1 << 3); break;
       case 0x2a: query_ = input.getPrefixedData(); thisPresence |= (0x1 << 4); break;
       case 0x30: http_method_ = input.getVarInt(); thisPresence |= (0x1 << 5); break;
      // Reads the nested length, limits the input to it with push, merges into the existing or a
      // new MessageSet and restores the outer limit with pop.
      case 0x3a:
          {
            int limit = input.getVarInt();
            input.push(limit);
            MessageSet v = task_authorization_;
            if ((v == null)) {
                  this.task_authorization_ = v = new MessageSet();
            }
            if (!v.merge(input)) { good = false; break breaking; }
            input.pop();
            thisPresence |= (0x1 << 6);
          }
          break;
      case 0x42:
          {
            int limit = input.getVarInt();
            input.push(limit);
            // Each occurrence of tag 0x42 appends one new element, so repeated entries on the wire
            // become separate list elements in order.
            HttpTargetOverride_HeaderOverride v = addHeaderOverrides();
            if (!v.merge(input)) { good = false; break breaking; }
            input.pop();
          }
          break;
    }
  }
 // Also reached after a failure, so fields parsed before the failure stay set along with their
 // presence bits.
 presenceBits = thisPresence; return good;
}

  @Override
  public HttpTargetOverride getDefaultInstanceForType()  { return getDefaultInstance(); }

  public final static HttpTargetOverride getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Shared empty instance returned by getDefaultInstance and getTaskAuthorization-style callers.
   * Its clear methods are no-ops, and its setters and merges go to
   * ProtocolSupport.unsupportedOperation.
   */
  public final static HttpTargetOverride IMMUTABLE_DEFAULT_INSTANCE = 
     new HttpTargetOverride() {
      private static final long serialVersionUID = 1L;

    // The default instance is made immutable as soon as it is created.
    {
      super.makeImmutable();
    }

        @Override public HttpTargetOverride clearScheme()  { return this; }
        @Override public HttpTargetOverride setScheme(int x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearHost()  { return this; }
        @Override public HttpTargetOverride setHostAsBytes(byte[] x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride setHost(String v)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearPort()  { return this; }
        @Override public HttpTargetOverride setPort(long x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearPath()  { return this; }
        @Override public HttpTargetOverride setPathAsBytes(byte[] x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride setPath(String v)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearQuery()  { return this; }
        @Override public HttpTargetOverride setQueryAsBytes(byte[] x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride setQuery(String v)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearHttpMethod()  { return this; }
        @Override public HttpTargetOverride setHttpMethod(int x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public HttpTargetOverride clearTaskAuthorization()  { return this; }
        @Override public HttpTargetOverride setTaskAuthorization(MessageSet x)  { ProtocolSupport.unsupportedOperation(); return this; }
        @Override public MessageSet getMutableTaskAuthorization()  { return (MessageSet) ProtocolSupport.unsupportedOperation(); }
        @Override public HttpTargetOverride clearHeaderOverrides()  { return this; }
        @Override public  HttpTargetOverride_HeaderOverride getMutableHeaderOverrides(int i) { return ( HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation(); }
        @Override public  HttpTargetOverride_HeaderOverride addHeaderOverrides() { return ( HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation(); }
        @Override public  HttpTargetOverride_HeaderOverride addHeaderOverrides( HttpTargetOverride_HeaderOverride v) { return ( HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation(); }
        @Override public  HttpTargetOverride_HeaderOverride insertHeaderOverrides(int i, HttpTargetOverride_HeaderOverride v) { return ( HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation(); }
        @Override public  HttpTargetOverride_HeaderOverride removeHeaderOverrides(int i) { return ( HttpTargetOverride_HeaderOverride) ProtocolSupport.unsupportedOperation(); }
      @Override public HttpTargetOverride mergeFrom(HttpTargetOverride that) { ProtocolSupport.unsupportedOperation(); return this; }
      @Override public boolean merge(ProtocolSource input) { ProtocolSupport.unsupportedOperation(); return false; }

      };

  @Override
  public Parser<HttpTargetOverride> getParserForType() {
    return PARSER;
  }

  public static Parser<HttpTargetOverride> parser() {
    return PARSER;
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE so that the default instance already exists when
   * static initialization reaches this line; the extension below depends on the same order.
   */
  private static final Parser<HttpTargetOverride> PARSER = new Proto2ParserAdapter<HttpTargetOverride>(getDefaultInstance());

  /**
   * Registers this message as the extension at number 82 of TargetOverride, under the name
   * http_target_override.
   */
  public static final Extension<TargetOverride, HttpTargetOverride> httpTargetOverride =
    Extensions.newMessageExtension(
      82, 
      HttpTargetOverride.getDefaultInstance(), 
      Extensions.newMessageScopedExtensionDescriptorLoader(HttpTargetOverride.getDefaultInstance(), "http_target_override"));

  /**
   * Wire values 0 to 2 for the scheme field; numbers outside this range can still be stored in
   * scheme_.
   */
  @Internal.ProtoNonnullApi
  public enum Scheme implements ProtocolMessageEnum { 
    SCHEME_UNSPECIFIED(0),
    HTTP(1),
    HTTPS(2),
    ;

    private final int value;
    @Override
    public int getValue() { return value; }

    public static Scheme forNumber(int value) {
      return valueOf(value);
    }

    
    /**
     * Returns null for any number outside 0 to 2; forNumber delegates here.
     */
    public static Scheme valueOf(int value) {
      switch (value) {
        case 0: return SCHEME_UNSPECIFIED;
        case 1: return HTTP;
        case 2: return HTTPS;
        default: return null;
      }
    }

    Scheme(int number) { this.value = number; }

    public static final Scheme Scheme_MIN = SCHEME_UNSPECIFIED;
    public static final Scheme Scheme_MAX = HTTPS;

    public static final int SCHEME_UNSPECIFIED_VALUE = 0;
    public static final int HTTP_VALUE = 1;
    public static final int HTTPS_VALUE = 2;
  }

  /**
   * Wire values 0 to 7 for the http_method field; as with Scheme, http_method_ can hold other
   * numbers.
   */
  @Internal.ProtoNonnullApi
  public enum HttpMethod implements ProtocolMessageEnum { 
    HTTP_METHOD_UNSPECIFIED(0),
    POST(1),
    GET(2),
    HEAD(3),
    PUT(4),
    DELETE(5),
    PATCH(6),
    OPTIONS(7),
    ;

    private final int value;
    @Override
    public int getValue() { return value; }

    public static HttpMethod forNumber(int value) {
      return valueOf(value);
    }

    
    /**
     * Returns null for any number outside 0 to 7, which getHttpMethodEnum passes on to its caller.
     */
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
        default: return null;
      }
    }

    HttpMethod(int number) { this.value = number; }

    public static final HttpMethod HttpMethod_MIN = HTTP_METHOD_UNSPECIFIED;
    public static final HttpMethod HttpMethod_MAX = OPTIONS;

    public static final int HTTP_METHOD_UNSPECIFIED_VALUE = 0;
    public static final int POST_VALUE = 1;
    public static final int GET_VALUE = 2;
    public static final int HEAD_VALUE = 3;
    public static final int PUT_VALUE = 4;
    public static final int DELETE_VALUE = 5;
    public static final int PATCH_VALUE = 6;
    public static final int OPTIONS_VALUE = 7;
  }

}
