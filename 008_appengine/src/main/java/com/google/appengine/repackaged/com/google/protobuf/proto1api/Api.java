/*
 * Holds an API description message with a name, version, source context, syntax number and three
 * repeated lists of methods, options and mixins, and reads and writes it in the protocol buffer
 * wire format. Setters, clearers and adders update the fields, and each singular field also has a
 * bit in presence; merge parses tagged bytes into the fields, outputTo writes them back in
 * field-number order, and encodingSize and maxEncodingSize predict the output length. mergeFrom,
 * equals and hashCode all walk the fields in the same order and consult the same presence bits. A
 * frozen, immutable default instance backs getDefaultInstance and PARSER, and two lazily loaded
 * holders supply the field metadata and accessor table.
 */
package com.google.appengine.repackaged.com.google.protobuf.proto1api;

import com.google.io.protocol.MessageAppender;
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

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Singular fields record whether they are set in presence: 0x1 name, 0x2 version, 0x4
 * source_context, 0x8 syntax. Repeated lists start as null and are created with capacity 4 on the
 * first add, insert or mutable-list call, so every reader treats a null list as empty.
 */
public class Api extends ProtocolMessage<Api> {
  /**
   * In bytes-only mode name_ is kept as a byte array and returned as is; otherwise the stored
   * value, String or bytes, is turned into UTF-8 bytes and cached back into name_ so later byte
   * reads skip the conversion.
   */
  public final byte[] getNameAsBytes() {
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      return (byte[]) name_;

    byte[] res = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = res;
    return res;
  }

  public final boolean hasName() {
    return (presence & 0x1) != 0;
  }

  /**
   * Resets to an empty byte array rather than null, so getters and encoders never meet a null
   * value.
   */
  public Api clearName() {
    presence &= (0xffffffff ^ 0x1);
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Api setNameAsBytes(byte[] x) {
    presence |= 0x1;
    name_ = x;
    return this;
  }

  /**
   * name_ may hold a String or raw bytes. Decoded bytes replace the stored value only outside
   * bytes-only mode and only when they are valid UTF-8, so invalid input keeps its exact bytes for
   * re-encoding and is decoded again on each call.
   */
  public final String getName() {
    Object array = name_;

    if (array instanceof String)
      return (String) array;

    String res = ProtocolSupport.toStringUtf8((byte[]) array);
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8((byte[]) array))
      name_ = res;

    return res;
  }

  /**
   * Rejects null before touching presence, so the bit is never set for a missing value; in
   * bytes-only mode the String is encoded to UTF-8 at once so name_ stays a byte array in that
   * mode.
   */
  public Api setName(String x) {
    if (x == null)
      throw new NullPointerException();

    presence |= 0x1;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      name_ = ProtocolSupport.toBytesUtf8(x);
    else
      name_ = x;
    return this;
  }

  /**
   * Decodes the stored bytes with the given charset; outside bytes-only mode it first forces name_
   * into UTF-8 byte form and caches that, so a String value is encoded as UTF-8 and then decoded
   * with charset.
   */
  public final String getName(Charset charset) {
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      return ProtocolSupport.toString((byte[]) name_, charset);

    byte[] array = ProtocolSupport.stringAsUtf8Bytes(name_);
    name_ = array;
    return ProtocolSupport.toString(array, charset);
  }

  /**
   * Stores bytes in the given charset in every mode; getName() with no charset decodes as UTF-8,
   * so a value written with another charset should be read back with the same one.
   */
  public Api setName(String x, Charset charset) {
    if (x == null)
      throw new NullPointerException();

    presence |= 0x1;
    name_ = ProtocolSupport.toBytes(x, charset);
    return this;
  }

  /**
   * Counts a null list as zero without creating it.
   */
  public final int methodsSize() {
    return methods_ != null ? methods_.size() : 0;
  }

  /**
   * The assert checks the range only when assertions are enabled; otherwise the list's own get
   * does the checking.
   */
  public final Method getMethods(int index) {
    assert index >= 0 && index < (methods_ != null ? methods_.size() : 0);
    return methods_.get(index);
  }

  public Api clearMethods() {
    if (methods_ != null) {
      methods_.clear();
    }
    return this;
  }

  /**
   * Returns the stored element itself, so edits through it change this message; the immutable
   * default instance refuses this call.
   */
  public Method getMutableMethods(int index) {
    assert index >= 0 && methods_ != null && index < methods_.size();
    return methods_.get(index);
  }

  /**
   * Appends a fresh empty Method and hands it back for the caller to fill in place; merge and
   * mergeFrom build each parsed or copied element this way.
   */
  public Method addMethods() {
    Method result = new Method();
    if (methods_ == null)
      methods_ = new ArrayList<Method>(4);
    methods_.add(result);
    return result;
  }

  /**
   * Stores the given object itself, not a copy, so later changes to x show up in this message.
   */
  public Method addMethods(Method x) {
    if (methods_ == null)
      methods_ = new ArrayList<Method>(4);
    methods_.add(x);
    return x;
  }

  public Method insertMethods(int before, Method x) {
    if (methods_ == null)
      methods_ = new ArrayList<Method>(4);
    methods_.add(before, x);
    return x;
  }

  /**
   * Unlike the adders this does not create the list, so it needs an earlier add or insert.
   */
  public Method removeMethods(int index) {
    return methods_.remove(index);
  }

  /**
   * Returns an empty iterator for a null list instead of creating one, so reading never allocates.
   */
  public final Iterator<Method> methodsIterator() {
    if (methods_ == null) {
      return ProtocolSupport.emptyIterator();
    }
    return methods_.iterator();
  }

  /**
   * Read-only view for callers; mutableMethodss gives the live list for direct edits.
   */
  public final List<Method> methodss() {
    return ProtocolSupport.unmodifiableList(methods_);
  }

  public final List<Method> mutableMethodss() {
    if (methods_ == null) {
      methods_ = new ArrayList<Method>(4);
    }
    return methods_;
  }

  public final int optionsSize() {
    return options_ != null ? options_.size() : 0;
  }

  public final Option getOptions(int index) {
    assert index >= 0 && index < (options_ != null ? options_.size() : 0);
    return options_.get(index);
  }

  public Api clearOptions() {
    if (options_ != null) {
      options_.clear();
    }
    return this;
  }

  public Option getMutableOptions(int index) {
    assert index >= 0 && options_ != null && index < options_.size();
    return options_.get(index);
  }

  public Option addOptions() {
    Option result = new Option();
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(result);
    return result;
  }

  public Option addOptions(Option x) {
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(x);
    return x;
  }

  /**
   * before follows List.add(int, E): 0 puts x first and optionsSize() appends it at the end.
   */
  public Option insertOptions(int before, Option x) {
    if (options_ == null)
      options_ = new ArrayList<Option>(4);
    options_.add(before, x);
    return x;
  }

  public Option removeOptions(int index) {
    return options_.remove(index);
  }

  public final Iterator<Option> optionsIterator() {
    if (options_ == null) {
      return ProtocolSupport.emptyIterator();
    }
    return options_.iterator();
  }

  public final List<Option> optionss() {
    return ProtocolSupport.unmodifiableList(options_);
  }

  /**
   * The returned list is the field itself; repeated fields have no presence bit, so edits through
   * it need no other bookkeeping.
   */
  public final List<Option> mutableOptionss() {
    if (options_ == null) {
      options_ = new ArrayList<Option>(4);
    }
    return options_;
  }

  /**
   * Same caching scheme as the name field, using version_ and presence bit 0x2.
   */
  public final byte[] getVersionAsBytes() {
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      return (byte[]) version_;

    byte[] res = ProtocolSupport.stringAsUtf8Bytes(version_);
    version_ = res;
    return res;
  }

  public final boolean hasVersion() {
    return (presence & 0x2) != 0;
  }

  public Api clearVersion() {
    presence &= (0xffffffff ^ 0x2);
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public Api setVersionAsBytes(byte[] x) {
    presence |= 0x2;
    version_ = x;
    return this;
  }

  /**
   * Caches the decoded String only when the bytes are valid UTF-8 and bytes-only mode is off, as
   * for the name field.
   */
  public final String getVersion() {
    Object array = version_;

    if (array instanceof String)
      return (String) array;

    String res = ProtocolSupport.toStringUtf8((byte[]) array);
    if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8((byte[]) array))
      version_ = res;

    return res;
  }

  public Api setVersion(String x) {
    if (x == null)
      throw new NullPointerException();

    presence |= 0x2;
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      version_ = ProtocolSupport.toBytesUtf8(x);
    else
      version_ = x;
    return this;
  }

  public final String getVersion(Charset charset) {
    if (ProtocolMessage.storeStringsOnlyAsBytes())
      return ProtocolSupport.toString((byte[]) version_, charset);

    byte[] array = ProtocolSupport.stringAsUtf8Bytes(version_);
    version_ = array;
    return ProtocolSupport.toString(array, charset);
  }

  public Api setVersion(String x, Charset charset) {
    if (x == null)
      throw new NullPointerException();

    presence |= 0x2;
    version_ = ProtocolSupport.toBytes(x, charset);
    return this;
  }

  /**
   * Never returns null: with no stored object it gives the shared default instance, but after
   * clearSourceContext it returns the kept, emptied object even though hasSourceContext is false.
   */
  public final SourceContext getSourceContext() {
    if (source_context_ == null)
      return SourceContext.getDefaultInstance();
    return source_context_;
  }

  public final boolean hasSourceContext() {
    return (presence & 0x4) != 0;
  }

  /**
   * Keeps the object and empties it so a later getMutableSourceContext or merge can reuse it.
   */
  public Api clearSourceContext() {
    presence &= (0xffffffff ^ 0x4);
    if (source_context_ != null)
      source_context_.clear();
    return this;
  }

  /**
   * Keeps a reference to x; every path that sets bit 0x4 also stores a non-null source_context_,
   * which equals, hashCode, isInitialized and the encoders rely on.
   */
  public Api setSourceContext(SourceContext x) {
    if (x == null)
      throw new NullPointerException();

    presence |= 0x4;
    source_context_ = x;
    return this;
  }

  /**
   * Sets the presence bit even if the caller makes no change, so an untouched source context is
   * still written by outputTo as an empty nested message.
   */
  public SourceContext getMutableSourceContext() {
    presence |= 0x4;
    if (source_context_ == null)
      source_context_ = new SourceContext();
    return source_context_;
  }

  public final int mixinsSize() {
    return mixins_ != null ? mixins_.size() : 0;
  }

  public final Mixin getMixins(int index) {
    assert index >= 0 && index < (mixins_ != null ? mixins_.size() : 0);
    return mixins_.get(index);
  }

  public Api clearMixins() {
    if (mixins_ != null) {
      mixins_.clear();
    }
    return this;
  }

  public Mixin getMutableMixins(int index) {
    assert index >= 0 && mixins_ != null && index < mixins_.size();
    return mixins_.get(index);
  }

  public Mixin addMixins() {
    Mixin result = new Mixin();
    if (mixins_ == null)
      mixins_ = new ArrayList<Mixin>(4);
    mixins_.add(result);
    return result;
  }

  public Mixin addMixins(Mixin x) {
    if (mixins_ == null)
      mixins_ = new ArrayList<Mixin>(4);
    mixins_.add(x);
    return x;
  }

  public Mixin insertMixins(int before, Mixin x) {
    if (mixins_ == null)
      mixins_ = new ArrayList<Mixin>(4);
    mixins_.add(before, x);
    return x;
  }

  /**
   * Like removeMethods, this needs the list to exist already.
   */
  public Mixin removeMixins(int index) {
    return mixins_.remove(index);
  }

  public final Iterator<Mixin> mixinsIterator() {
    if (mixins_ == null) {
      return ProtocolSupport.emptyIterator();
    }
    return mixins_.iterator();
  }

  public final List<Mixin> mixinss() {
    return ProtocolSupport.unmodifiableList(mixins_);
  }

  public final List<Mixin> mutableMixinss() {
    if (mixins_ == null) {
      mixins_ = new ArrayList<Mixin>(4);
    }
    return mixins_;
  }

  /**
   * Returns 0 when unset; hasSyntax tells an explicit 0 from an absent value.
   */
  public final int getSyntax() {
    return syntax_;
  }

  public final boolean hasSyntax() {
    return (presence & 0x8) != 0;
  }

  public Api clearSyntax() {
    presence &= (0xffffffff ^ 0x8);
    syntax_ = 0;
    return this;
  }

  public Api setSyntax(int x) {
    presence |= 0x8;
    syntax_ = x;
    return this;
  }

  /**
   * Singular fields set in x overwrite this message's values, with the name and version objects
   * shared rather than copied. Repeated fields are appended as fresh elements merged from x's, so
   * the two messages share no list entries, and the source context is merged field by field.
   * Presence bits are OR'd in and stored once at the end.
   */
  @Override
  public Api mergeFrom(final Api x) {
    assert x != this;

    int presenceMask = presence;

    if ((x.presence & 0x1) != 0) {
      presenceMask |= 0x1;
      name_ = x.name_;
    }
    // Reserving room for both lists avoids repeated growth while appending; list types other than
    // ArrayList are left to grow on their own.
    if (x.methods_ != null && x.methods_.size() > 0) {
      if (methods_ == null)
        methods_ = new ArrayList<Method>(x.methods_.size());
      else if (methods_ instanceof ArrayList<?>)
        ((ArrayList<Method>) methods_).ensureCapacity(methods_.size() + x.methods_.size());
      for (Method y: x.methods_) {
        addMethods()
        .mergeFrom(y);
      }
    }
    if (x.options_ != null && x.options_.size() > 0) {
      if (options_ == null)
        options_ = new ArrayList<Option>(x.options_.size());
      else if (options_ instanceof ArrayList<?>)
        ((ArrayList<Option>) options_).ensureCapacity(options_.size() + x.options_.size());
      for (Option y: x.options_) {
        addOptions()
        .mergeFrom(y);
      }
    }
    if ((x.presence & 0x2) != 0) {
      presenceMask |= 0x2;
      version_ = x.version_;
    }
    // Merges into the existing source context instead of replacing it, creating one first if none
    // exists.
    if ((x.presence & 0x4) != 0) {
      presenceMask |= 0x4;
      SourceContext value = source_context_;
      if (value == null)
        source_context_ = (value = new SourceContext());
      value.mergeFrom(x.source_context_);
    }
    if (x.mixins_ != null && x.mixins_.size() > 0) {
      if (mixins_ == null)
        mixins_ = new ArrayList<Mixin>(x.mixins_.size());
      else if (mixins_ instanceof ArrayList<?>)
        ((ArrayList<Mixin>) mixins_).ensureCapacity(mixins_.size() + x.mixins_.size());
      for (Mixin y: x.mixins_) {
        addMixins()
        .mergeFrom(y);
      }
    }
    if ((x.presence & 0x8) != 0) {
      presenceMask |= 0x8;
      syntax_ = x.syntax_;
    }
    // Unknown tags from x are copied into this message's own set, created on demand.
    if (x.uninterpreted != null)
      getUninterpretedForWrite().putAll(x.uninterpreted);
    presence = presenceMask;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(Api x) {
    return equals(x, true);
  }

  @Override
  public boolean equals(Api x) {
    return equals(x, false);
  }

  /**
   * Presence masks must match exactly, so a field explicitly set to its default differs from an
   * unset one. Repeated lists are compared element by element in order, and a null list equals an
   * empty one.
   */
  @Override
  public boolean equals(Api x, boolean ignoreUninterpreted) {
    if (x == null)
      return false;

    if (x == this)
      return true;

    int presenceMask = presence;
    if (presenceMask != x.presence)
      return false;

    if ((presenceMask & 0x1) != 0 && !ProtocolSupport.stringEquals(name_, x.name_))
      return false;

    int n;
    if ((n = methods_ != null ? methods_.size() : 0) != (x.methods_ != null ? x.methods_.size() : 0))
      return false;
    for (int i = 0; i < n; ++i) {
      if (!methods_.get(i).equals(x.methods_.get(i), ignoreUninterpreted))
        return false;
    }
    if ((n = options_ != null ? options_.size() : 0) != (x.options_ != null ? x.options_.size() : 0))
      return false;
    for (int i = 0; i < n; ++i) {
      if (!options_.get(i).equals(x.options_.get(i), ignoreUninterpreted))
        return false;
    }
    if ((presenceMask & 0x2) != 0 && !ProtocolSupport.stringEquals(version_, x.version_))
      return false;

    // Both masks are equal here, so bit 0x4 means both source_context_ objects exist.
    if ((presenceMask & 0x4) != 0 && !source_context_.equals(x.source_context_, ignoreUninterpreted))
      return false;
    if ((n = mixins_ != null ? mixins_.size() : 0) != (x.mixins_ != null ? x.mixins_.size() : 0))
      return false;
    for (int i = 0; i < n; ++i) {
      if (!mixins_.get(i).equals(x.mixins_.get(i), ignoreUninterpreted))
        return false;
    }
    if ((presenceMask & 0x8) != 0 && syntax_ != x.syntax_) {
      return false;
    }
    // Unknown tags count only when ignoreUninterpreted is false.
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, x.uninterpreted))
      return false;
    return true;
  }

  @Override
  public boolean equals(Object x) {
    return x instanceof Api && equals((Api) x);
  }

  /**
   * Only nested messages are checked; every field of this message is optional or repeated, so none
   * of its own can be missing.
   */
  @Override
  public boolean isInitialized() {
    if (methods_ != null) {
      for (Method x: methods_) {
        if (!x.isInitialized())
          return false;
      }
    }
    if (options_ != null) {
      for (Option x: options_) {
        if (!x.isInitialized())
          return false;
      }
    }
    if ((presence & 0x4) != 0 && !source_context_.isInitialized())
      return false;
    if (mixins_ != null) {
      for (Mixin x: mixins_) {
        if (!x.isInitialized())
          return false;
      }
    }
    return true;
  }

  /**
   * Mixes fields in the same order as equals, using -113 for an absent singular field. The lone h
   * *= 31 before each list marks where that list starts, so an empty list still moves the result.
   * Unknown tags count only when non-empty, so an empty set hashes like none.
   */
  @Override
  public int hashCode() {
    int h = -178570585;
    int presenceMask = presence;

    h = h * 31 + ((presenceMask & 0x1) != 0 ? ProtocolSupport.stringHashCode(name_) : -113);
    h *= 31;
    int n;
    n = methods_ != null ? methods_.size() : 0;
    for (int i = 0; i < n; ++i) {
      h = h * 31 + methods_.get(i).hashCode();
    }
    h *= 31;
    n = options_ != null ? options_.size() : 0;
    for (int i = 0; i < n; ++i) {
      h = h * 31 + options_.get(i).hashCode();
    }
    h = h * 31 + ((presenceMask & 0x2) != 0 ? ProtocolSupport.stringHashCode(version_) : -113);
    h = h * 31 + ((presenceMask & 0x4) != 0 ? source_context_.hashCode() : -113);
    h *= 31;
    n = mixins_ != null ? mixins_.size() : 0;
    for (int i = 0; i < n; ++i) {
      h = h * 31 + mixins_.get(i).hashCode();
    }
    h = h * 31 + ((presenceMask & 0x8) != 0 ? syntax_ : -113);
    if (uninterpreted != null && !uninterpreted.isEmpty())
      h = h * 31 + uninterpreted.hashCode();
    return h;
  }

  /**
   * Sums the bytes outputTo writes: one tag byte per field, since every field number is below 16,
   * plus a length prefix and body for strings and messages and a varint for syntax. Example: with
   * only name "ab" set, outputTo writes tag 10, length 2 and two bytes, 4 in all.
   */
  @Override
  public int encodingSize() {
    int result = 0;
    int count;

    count = methods_ != null ? methods_.size() : 0;
    result += 1 * count;
    for (int i = 0; i < count; ++i) {
      int n = methods_.get(i).getSerializedSize();
      result += Protocol.stringSize(n);
    }

    count = options_ != null ? options_.size() : 0;
    result += 1 * count;
    for (int i = 0; i < count; ++i) {
      int n = options_.get(i).getSerializedSize();
      result += Protocol.stringSize(n);
    }

    count = mixins_ != null ? mixins_.size() : 0;
    result += 1 * count;
    for (int i = 0; i < count; ++i) {
      int n = mixins_.get(i).getSerializedSize();
      result += Protocol.stringSize(n);
    }

    // The 0xf test skips all four singular checks at once when none is set.
    if ((presence & 0xf) != 0) {
      if ((presence & 0x1) != 0) {
        result += 1 + ProtocolSupport.stringEncodingSize(name_);
      }
      if ((presence & 0x2) != 0) {
        result += 1 + ProtocolSupport.stringEncodingSize(version_);
      }
      if ((presence & 0x4) != 0) {
        int n = source_context_.getSerializedSize();
        result += 1 + Protocol.stringSize(n);
      }
      if ((presence & 0x8) != 0) {
        result += 1 + Protocol.varLongSize(syntax_);
      }
    }
    if (uninterpreted != null)
      result += uninterpreted.encodingSize();
    return result;
  }

  /**
   * Upper bound rather than exact size: each element or string is charged 6 bytes, a one-byte tag
   * plus a length prefix of at most five varint bytes, on top of its own maximum body.
   */
  @Override
  public int maxEncodingSize() {
    int result = 0;
    int count;

    // Includes the worst case for the syntax field (tag plus 10-byte varint).
    result += 11;

    count = methods_ != null ? methods_.size() : 0;
    result += 6 * count;
    for (int i = 0; i < count; ++i) {
      result += methods_.get(i).maxEncodingSize();
    }

    count = options_ != null ? options_.size() : 0;
    result += 6 * count;
    for (int i = 0; i < count; ++i) {
      result += options_.get(i).maxEncodingSize();
    }

    count = mixins_ != null ? mixins_.size() : 0;
    result += 6 * count;
    for (int i = 0; i < count; ++i) {
      result += mixins_.get(i).maxEncodingSize();
    }

    // Tests 0x7 rather than 0xf because syntax is already counted in the fixed 11 above.
    if ((presence & 0x7) != 0) {
      if ((presence & 0x1) != 0) {
        byte[] utf8 = ProtocolSupport.stringAsUtf8Bytes(name_);
        result += 6 + utf8.length;
      }
      if ((presence & 0x2) != 0) {
        byte[] utf8 = ProtocolSupport.stringAsUtf8Bytes(version_);
        result += 6 + utf8.length;
      }
      if ((presence & 0x4) != 0) {
        result += 6 + source_context_.maxEncodingSize();
      }
    }
    if (uninterpreted != null)
      result += uninterpreted.maxEncodingSize();
    return result;
  }

  /**
   * Writes fields in field-number order. Each tag byte is the field number shifted left three bits
   * plus the wire type: name is (1 << 3) | 2 = 10, a length-delimited field, and syntax is (7 <<
   * 3) | 0 = 56, a varint. Unknown tags are written last.
   */
  @Override
  public void outputTo(ProtocolSink output) {
    int presenceMask = presence;
    if ((presenceMask & 0x1) != 0) {
      output.putByte((byte) 10);
      byte[] utf8 = ProtocolSupport.stringAsUtf8Bytes(name_);
      output.putPrefixedData(utf8);
    }
    int n = methods_ != null ? methods_.size() : 0;
    for (int i = 0; i < n; ++i) {
      Method x = methods_.get(i);
      output.putByte((byte) 18);
      output.putForeign(x);
    }
    n = options_ != null ? options_.size() : 0;
    for (int i = 0; i < n; ++i) {
      Option x = options_.get(i);
      output.putByte((byte) 26);
      output.putForeign(x);
    }
    if ((presenceMask & 0x2) != 0) {
      output.putByte((byte) 34);
      byte[] utf8 = ProtocolSupport.stringAsUtf8Bytes(version_);
      output.putPrefixedData(utf8);
    }
    if ((presenceMask & 0x4) != 0) {
      output.putByte((byte) 42);
      output.putForeign(source_context_);
    }
    n = mixins_ != null ? mixins_.size() : 0;
    for (int i = 0; i < n; ++i) {
      Mixin x = mixins_.get(i);
      output.putByte((byte) 50);
      output.putForeign(x);
    }
    if ((presenceMask & 0x8) != 0) {
      output.putByte((byte) 56);
      output.putVarLong(syntax_);
    }
    if (uninterpreted != null)
      uninterpreted.put(output);
  }

  /**
   * Keeps the list and source-context objects and empties them for reuse, but drops unknown tags
   * entirely.
   */
  @Override
  protected Api internalClear() {
    presence = 0;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    if (methods_ != null)
      methods_.clear();
    if (options_ != null)
      options_.clear();
    version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    if (source_context_ != null)
      source_context_.clear();
    if (mixins_ != null)
      mixins_.clear();
    syntax_ = 0;
    uninterpreted = null;
    return this;
  }

  @Override
  public Api newInstance() {
    return new Api();
  }

  /**
   * Shared frozen instance; callers must not expect to modify it.
   */
  public static final Api getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  /**
   * Reads tag and value pairs until input runs out or a read fails. The presence mask is built
   * locally and stored once at the end, also after a failure, so fields parsed before the failure
   * stay marked set. Example: bytes 10, 2, 'a', 'b' give tag 10, store the two bytes as name_ and
   * set bit 0x1.
   */
  @Override
  public boolean merge(ProtocolSource input) {
    boolean valid = true;
    int presenceMask = presence;

    // Any case that breaks out of the switch stops parsing.
    while (input.hasRemaining()) {
      int tag = input.getVarInt();
      switch (tag) {
        case 10:
          name_ = input.getPrefixedData();
          presenceMask |= 0x1;
          continue;
        case 18:
          // push limits input to the length just read so the nested merge stops at the end of the
          // Method, and pop restores the outer range; on failure the loop ends before pop runs.
          input.push(input.getVarInt());
          if (!addMethods().merge(input)) {
            valid = false;
            break;
          }
          input.pop();
          continue;
        case 26:
          input.push(input.getVarInt());
          if (!addOptions().merge(input)) {
            valid = false;
            break;
          }
          input.pop();
          continue;
        case 34:
          version_ = input.getPrefixedData();
          presenceMask |= 0x2;
          continue;
        // A repeated source_context tag merges into the existing object instead of replacing it.
        case 42:
          input.push(input.getVarInt());
          SourceContext value = source_context_;
          if (value == null)
            source_context_ = (value = new SourceContext());
          if (!value.merge(input)) {
            valid = false;
            break;
          }
          input.pop();
          presenceMask |= 0x4;
          continue;
        case 50:
          input.push(input.getVarInt());
          if (!addMixins().merge(input)) {
            valid = false;
            break;
          }
          input.pop();
          continue;
        // The varint is stored as an int; outputTo writes it back with putVarLong.
        case 56:
          syntax_ = input.getVarInt();
          presenceMask |= 0x8;
          continue;
        // Tag 0 is never a valid field tag, so it ends parsing as a failure.
        case 0:
          valid = false;
          break;
        // Any other tag, including a known field number with an unexpected wire type, is kept raw
        // in the unknown-tag set so outputTo can write it back.
        default:
          getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
          continue;
      }
      break;
    }

    presence = presenceMask;
    return valid;
  }

  @Override
  public Api getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Api> getParserForType() {
    return PARSER;
  }

  /**
   * The instance initializer freezes the object and marks it immutable before any caller can reach
   * it. Setters, adders, merges and unfreeze are routed to unsupportedOperation, while clearers
   * and freeze return without change, since the instance is already empty and frozen.
   */
  public static final Api IMMUTABLE_DEFAULT_INSTANCE = new Api() {
    private static final long serialVersionUID = 1L;

    {
      super.freeze();
      super.makeImmutable();
    }

    @Override
    public Api clearName() {
      return this;
    }

    @Override
    public Api setNameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api setName(String x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api setName(String x, Charset charset) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api clearMethods() {
      return this;
    }

    @Override
    public Method getMutableMethods(int index) {
      return (Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Method addMethods() {
      return (Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Method addMethods(Method x) {
      return (Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Method insertMethods(int before, Method x) {
      return (Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Method removeMethods(int index) {
      return (Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Api clearOptions() {
      return this;
    }

    @Override
    public Option getMutableOptions(int index) {
      return (Option) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Option addOptions() {
      return (Option) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Option addOptions(Option x) {
      return (Option) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Option insertOptions(int before, Option x) {
      return (Option) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Option removeOptions(int index) {
      return (Option) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Api clearVersion() {
      return this;
    }

    @Override
    public Api setVersionAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api setVersion(String x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api setVersion(String x, Charset charset) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api clearSourceContext() {
      return this;
    }

    @Override
    public Api setSourceContext(SourceContext x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public SourceContext getMutableSourceContext() {
      return (SourceContext) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Api clearMixins() {
      return this;
    }

    @Override
    public Mixin getMutableMixins(int index) {
      return (Mixin) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Mixin addMixins() {
      return (Mixin) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Mixin addMixins(Mixin x) {
      return (Mixin) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Mixin insertMixins(int before, Mixin x) {
      return (Mixin) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Mixin removeMixins(int index) {
      return (Mixin) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public Api clearSyntax() {
      return this;
    }

    @Override
    public Api setSyntax(int x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public Api mergeFrom(final Api x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean merge(ProtocolSource input) {
      ProtocolSupport.unsupportedOperation();
      return false;
    }

    @Override
    public Api freeze() {
      return this;
    }

    @Override
    public Api unfreeze() {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return true;
    }
  };

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already built that
   * instance when getDefaultInstance() runs here; placing this line above it would pass null.
   */
  public static final Parser<Api> PARSER =
      new Proto2ParserAdapter<Api>(getDefaultInstance());

  /**
   * Field numbers, matching the tags used in merge and outputTo, where tag = number << 3 | wire
   * type.
   */
  public static final int kname = 1;
  public static final int kmethods = 2;
  public static final int koptions = 3;
  public static final int kversion = 4;
  public static final int ksource_context = 5;
  public static final int kmixins = 6;
  public static final int ksyntax = 7;

  /**
   * Freezes the strings and each nested list and message; the values returned for the strings and
   * lists replace the stored ones.
   */
  @Override
  public Api freeze() {
    name_ = ProtocolSupport.freezeString(name_);
    methods_ = ProtocolSupport.freezeMessages(methods_);
    options_ = ProtocolSupport.freezeMessages(options_);
    version_ = ProtocolSupport.freezeString(version_);
    if (source_context_ != null)
      source_context_.freeze();
    mixins_ = ProtocolSupport.freezeMessages(mixins_);
    return this;
  }

  /**
   * Leaves the string fields as they are and reverses only the list and nested message states.
   */
  @Override
  public Api unfreeze() {
    methods_ = ProtocolSupport.unfreezeMessages(methods_);
    options_ = ProtocolSupport.unfreezeMessages(options_);
    if (source_context_ != null)
      source_context_.unfreeze();
    mixins_ = ProtocolSupport.unfreezeMessages(mixins_);
    return this;
  }

  /**
   * Reports frozen when any one part is frozen, so a partly frozen message counts as frozen.
   */
  @Override
  public boolean isFrozen() {
    return ProtocolSupport.isFrozenMessages(methods_)
        || ProtocolSupport.isFrozenMessages(options_)
        || (source_context_ != null && source_context_.isFrozen())
        || ProtocolSupport.isFrozenMessages(mixins_);
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  /**
   * Created on first write, so messages without unknown tags keep uninterpreted null, which
   * equals, hashCode, encodingSize and outputTo all treat as none.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null)
      uninterpreted = new UninterpretedTags();
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.protobuf.Api";
  }

  /**
   * text and types are filled in the static block below; index 0 holds "ErrorCode" and indexes 1
   * to 7 line up with the field numbers kname to ksyntax.
   */
  public static final String[] text = new String[8];
  public static final int[] types;
  public static final String style = "";
  public static final String style_content_type = "";

  private static final long serialVersionUID = 1L;
  /**
   * Object so it can hold either a String or a byte array; volatile because getters swap the
   * cached form in place.
   */
  private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private List<Method> methods_ = null;
  private List<Option> options_ = null;
  private volatile Object version_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  private SourceContext source_context_ = null;
  private List<Mixin> mixins_ = null;
  private int syntax_ = 0;
  private UninterpretedTags uninterpreted;
  /**
   * One bit per singular field, as listed on the class; repeated fields have none.
   */
  private int presence;

  /**
   * Holder class, so the type metadata is built on first use of getProtocolType or the accessor
   * table rather than when Api loads. For each field the fourth argument equals its presence bit
   * position (name 0 for 0x1, syntax 3 for 0x8), and -1 marks the repeated fields, which have no
   * bit.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        Api.class,
        "",
        new ProtocolType.FieldType(
            "name",
            "name",
            1,
            0,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "methods",
            "methods",
            2,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
            Method.class),
        new ProtocolType.FieldType(
            "options",
            "options",
            3,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
            Option.class),
        new ProtocolType.FieldType(
            "version",
            "version",
            4,
            1,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "source_context",
            "source_context",
            5,
            2,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.OPTIONAL,
            SourceContext.class),
        new ProtocolType.FieldType(
            "mixins",
            "mixins",
            6,
            -1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REPEATED,
            Mixin.class),
        new ProtocolType.FieldType(
            "syntax",
            "syntax",
            7,
            3,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.OPTIONAL));
  }

  /**
   * Reads StaticHolder.protocolType, so first use of this table also loads StaticHolder.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
        new ProtocolMessage.FieldAccessorTable(
            Api.class,
            StaticHolder.protocolType,
            "com.google.appengine.repackaged.com.google.protobuf.ApiProtoInternalDescriptors", 0);
  }

  static {
    text[0] = "ErrorCode";
    text[1] = "name";
    text[2] = "methods";
    text[3] = "options";
    text[4] = "version";
    text[5] = "source_context";
    text[6] = "mixins";
    text[7] = "syntax";

    // Every slot from 0 to 7 is assigned below, index for index with text.
    types = new int[8];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 2;
    types[4] = 2;
    types[5] = 2;
    types[6] = 2;
    types[7] = 0;

  }
}
