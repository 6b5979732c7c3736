/*
 * Holds a protocol-buffer description of an enum type: a name, repeated enum values, repeated
 * options, an optional source context and an integer syntax. Presence of the three singular fields
 * is kept in one bit mask, which the setters update. mergeFrom, equals, hashCode, the size methods
 * and outputTo all read that mask so they skip absent fields. merge(ProtocolSource) reverses
 * outputTo, reading tagged fields in any order and keeping unknown tags in an UninterpretedTags
 * table that outputTo writes back last. A frozen default instance backs getDefaultInstance and
 * PARSER, and holder classes build the reflection metadata lazily.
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
 * Repeated lists start null and are only created on the first add, insert, mutable access or
 * merge, so every reader treats a null list as empty.
 */
public class Enum extends ProtocolMessage<Enum>
  {
    private static final long serialVersionUID = 1L;

// ------ private fields

    /** bit 0 (0x1)  - name */
    /** bit 1 (0x2)  - source_context */
    /** bit 2 (0x4)  - syntax */
    private int presenceBits;

    /**
     * Holds either a String or a UTF-8 byte array, and the getters convert between the two on
     * demand and cache the result back here. It is volatile so a cached conversion is seen by
     * other threads. It starts as the empty byte array, so hasName, not emptiness, tells whether a
     * name was set.
     */
    private volatile Object name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    /**
     * Clearing empties this list but keeps it allocated for reuse.
     */
    private List<EnumValue> enumvalue_ = null;
    private List<Option> options_ = null;
    /**
     * Stays null until needed; the presence bit, not a null check, decides whether the field is
     * set.
     */
    private SourceContext source_context_ = null;
    /**
     * Reset to zero by clearSyntax and internalClear; equals and hashCode only read it when bit
     * 0x4 is set.
     */
    private int syntax_ = 0;
    /**
     * Created on demand by getUninterpretedForWrite; holds the tags merge did not recognise so
     * they survive a round trip through outputTo.
     */
    private UninterpretedTags uninterpreted;

// ------ accessors for name field

    public final byte[] getNameAsBytes() {
        // Every writer in this class stores bytes when bytes-only mode is on, so the direct cast
        // holds; otherwise a cached String is turned into UTF-8 and the bytes replace it.
        if (ProtocolMessage.storeStringsOnlyAsBytes())
          return (byte[])name_;
        byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
        // Caching bytes here means a later getName decodes again, so alternating callers swap the
        // stored form back and forth.
        name_ = name_tmp;
        return name_tmp;
    }

    public final boolean hasName() {
      return (presenceBits & 0x1) != 0;
    }

    public Enum clearName() {
      presenceBits &= ~0x1;
      // Clearing both the bit and the value gives a later getName the default empty name.
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Enum setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      // Stores the caller's array itself, so later changes the caller makes to it show up in this
      // message.
      name_ = x;
      return this;
    }

    public final String getName() {
      Object ref = name_;
      if (ref instanceof String)
        return (String)ref;
      byte[] bytes = (byte[])ref;
      // Decodes as UTF-8. The String replaces the bytes only when bytes-only mode is off and the
      // bytes are valid UTF-8, so invalid input keeps its exact bytes for re-encoding instead of
      // the lossy decoded text.
      String str = ProtocolSupport.toStringUtf8(bytes);
      if (!ProtocolMessage.storeStringsOnlyAsBytes() && Internal.isValidUtf8(bytes))
        name_ = str;
      return str;
    }

    public Enum setName(String v) {
      // Null is rejected before the bit is set, so the bit is never set without a value.
      if (v == null)
        throw new NullPointerException();
      presenceBits |= 0x1;
      if (ProtocolMessage.storeStringsOnlyAsBytes())
        name_ = ProtocolSupport.toBytesUtf8(v);
      else
        name_ = v;
      return this;
    }

    public final String getName(Charset cs) {
      if (ProtocolMessage.storeStringsOnlyAsBytes())
        return ProtocolSupport.toString((byte[])name_, cs);
      // Decodes with the given charset rather than UTF-8, but first stores name_ as UTF-8 bytes,
      // so this call never leaves a String in the field.
      byte[] name_tmp = ProtocolSupport.stringAsUtf8Bytes(name_);
      name_ = name_tmp;
      return ProtocolSupport.toString(name_tmp, cs);
    }

    public Enum setName(String v, Charset cs) {
      if (v == null)
        throw new NullPointerException();
      presenceBits |= 0x1;
      // Encodes with the caller's charset, so the stored bytes need not be UTF-8; getName() then
      // decodes them as UTF-8 and keeps them as bytes if they are not valid UTF-8.
      name_ = ProtocolSupport.toBytes(v, cs);
      return this;
    }


// ------ accessors for enumvalue field

    public final int enumvalueSize() {
      // A null list counts as zero, so callers can check the size before any list exists.
      return enumvalue_ != null ? enumvalue_.size() : 0;
    }

    public final EnumValue getEnumvalue(int i) {
      // The bounds check runs only with assertions enabled; otherwise a bad index or a null list
      // fails inside List.get.
      assert i >= 0 && i < (enumvalue_!= null ? enumvalue_.size() : 0);
      return enumvalue_.get(i);
    }

    public Enum clearEnumvalue() {
      if (enumvalue_ != null)
        enumvalue_.clear();
      return this;
    }

    public EnumValue getMutableEnumvalue(int i) {
      // Returns the same element as getEnumvalue; the separate method lets the frozen default
      // instance refuse mutable access.
      assert i >= 0 && enumvalue_ != null && i < enumvalue_.size();
      return enumvalue_.get(i);
    }

    /**
     * Appends a fresh empty EnumValue and returns it so the caller fills it in place; merge and
     * mergeFrom build their elements through this method.
     */
    public EnumValue addEnumvalue() {
      EnumValue v = new EnumValue();
      if (enumvalue_ == null)
        enumvalue_ = new ArrayList<EnumValue>(4);
      enumvalue_.add(v);
      return v;
    }

    /**
     * Adds the caller's object, not a copy, so later edits to v change this message.
     */
    public EnumValue addEnumvalue(EnumValue v) {
      if (enumvalue_ == null)
        enumvalue_ = new ArrayList<EnumValue>(4);
      enumvalue_.add(v);
      return v;
    }

    public EnumValue insertEnumvalue(int i, EnumValue v) {
      if (enumvalue_ == null)
        enumvalue_ = new ArrayList<EnumValue>(4);
      // List.add(int, E) accepts i equal to the current size as an append; any larger index throws
      // IndexOutOfBoundsException.
      enumvalue_.add(i, v);
      return v;
    }

    public EnumValue removeEnumvalue(int i) {
      // The list is not created here, so an element must have been added earlier and i must be a
      // valid index.
      return enumvalue_.remove(i);
    }

    public final Iterator<EnumValue> enumvalueIterator() {
      if (enumvalue_ == null)
        return ProtocolSupport.<EnumValue>emptyIterator();
      return enumvalue_.iterator();
    }

    public final List<EnumValue> enumvalues() {
      // Read-only view for callers that only look; mutableEnumvalues gives the editable list.
      return ProtocolSupport.<EnumValue>unmodifiableList(enumvalue_);
    }

    public final List<EnumValue> mutableEnumvalues() {
      // Allocates the list first so the returned reference is never null and edits through it
      // change this message directly.
      if (enumvalue_ == null)
        enumvalue_ = new ArrayList<EnumValue>(4);
      return enumvalue_;
    }

// ------ accessors for options field

    public final int optionsSize() {
      return options_ != null ? options_.size() : 0;
    }

    public final Option getOptions(int i) {
      assert i >= 0 && i < (options_!= null ? options_.size() : 0);
      return options_.get(i);
    }

    public Enum clearOptions() {
      if (options_ != null)
        options_.clear();
      return this;
    }

    public Option getMutableOptions(int i) {
      assert i >= 0 && options_ != null && i < options_.size();
      return options_.get(i);
    }

    /**
     * Uses the same lazy allocation as the enumvalue accessors, starting the list at capacity 4.
     */
    public Option addOptions() {
      Option v = new Option();
      if (options_ == null)
        options_ = new ArrayList<Option>(4);
      options_.add(v);
      return v;
    }

    public Option addOptions(Option v) {
      if (options_ == null)
        options_ = new ArrayList<Option>(4);
      options_.add(v);
      return v;
    }

    public Option insertOptions(int i, Option v) {
      if (options_ == null)
        options_ = new ArrayList<Option>(4);
      options_.add(i, v);
      return v;
    }

    public Option removeOptions(int i) {
      return options_.remove(i);
    }

    public final Iterator<Option> optionsIterator() {
      if (options_ == null)
        return ProtocolSupport.<Option>emptyIterator();
      return options_.iterator();
    }

    public final List<Option> optionss() {
      // Read-only view of the options list, mirroring enumvalues.
      return ProtocolSupport.<Option>unmodifiableList(options_);
    }

    public final List<Option> mutableOptionss() {
      if (options_ == null)
        options_ = new ArrayList<Option>(4);
      return options_;
    }

// ------ accessors for source_context field

    public final SourceContext getSourceContext() {
      if (source_context_ == null)
        return SourceContext.getDefaultInstance();
      return source_context_;
    }

    public final boolean hasSourceContext() {
      return (presenceBits & 0x2) != 0;
    }

    public Enum clearSourceContext() {
      presenceBits &= ~0x2;
      // The nested message is emptied in place rather than dropped, so the next
      // getMutableSourceContext reuses the same object.
      if (source_context_ != null)
        source_context_.clear();
      return this;
    }

    public Enum setSourceContext(SourceContext x) {
      if (x == null)
        throw new NullPointerException();
      presenceBits |= 0x2;
      // Stores the caller's object itself; later edits to x show up in this message.
      source_context_ = x;
      return this;
    }

    public SourceContext getMutableSourceContext() {
      // Marks the field present even if the caller never changes it, so an empty SourceContext is
      // still encoded.
      presenceBits |= 0x2;
      if (source_context_ == null)
        source_context_ = new SourceContext();
      return source_context_;
    }


// ------ accessors for syntax field

    public final int getSyntax() {
      return syntax_;
    }

    public final boolean hasSyntax() {
      return (presenceBits & 0x4) != 0;
    }

    public Enum clearSyntax() {
      presenceBits &= ~0x4;
      syntax_ = 0;
      return this;
    }

    public Enum setSyntax(int x) {
      presenceBits |= 0x4;
      syntax_ = x;
      return this;
    }


// ------ Protocol Buffer operations.

    @Override
    public Enum mergeFrom(final Enum that)
    {
      // Merging a message into itself is barred, since the loops below would read a list while
      // appending to it.
      assert that != this;

      // Bits are gathered in a local copy and written back once at the end.
      int thisBits = presenceBits;
      int thatBits = that.presenceBits;

      if ((thatBits & 0x1) != 0) {
        thisBits |= 0x1;
        // A present singular scalar overwrites this side; the other message's name value, String
        // or bytes, is shared by reference.
        name_ = that.name_;
      }
      if (that.enumvalue_ != null && that.enumvalue_.size() > 0) {
        // Pre-sizes the list once so the appends below do not regrow it repeatedly; the instanceof
        // test skips this for any other List implementation.
        if (enumvalue_ == null)
          enumvalue_ = new ArrayList<EnumValue>(that.enumvalue_.size());
        else if (enumvalue_ instanceof ArrayList) {
          ((ArrayList<EnumValue>)enumvalue_).ensureCapacity(enumvalue_.size() + that.enumvalue_.size());
        }
        for (EnumValue v : that.enumvalue_) {
          // Each element is deep-merged into a new EnumValue, so the two messages do not share
          // element objects afterwards.
          addEnumvalue().mergeFrom(v);
        }
      }
      if (that.options_ != null && that.options_.size() > 0) {
        if (options_ == null)
          options_ = new ArrayList<Option>(that.options_.size());
        else if (options_ instanceof ArrayList) {
          ((ArrayList<Option>)options_).ensureCapacity(options_.size() + that.options_.size());
        }
        for (Option v : that.options_) {
          addOptions().mergeFrom(v);
        }
      }
      if ((thatBits & 0x2) != 0) {
        thisBits |= 0x2;
        SourceContext v = source_context_;
        if (v == null)
          source_context_ = v = new SourceContext();
        // The nested message is merged field by field rather than replaced, created first when
        // this side has none; an existing object is reused even if its bit was clear.
        v.mergeFrom(that.source_context_);
      }
      if ((thatBits & 0x4) != 0) {
        thisBits |= 0x4;
        syntax_ = that.syntax_;
      }
      if (that.uninterpreted != null) {
                // Unknown tags from the other message are added to this message's table, creating
                // it when needed.
                getUninterpretedForWrite().putAll(that.uninterpreted);
      }

      presenceBits = thisBits;
      return this;
    }


    @Override
    public boolean equalsIgnoreUninterpreted(final Enum that)
    {
      // Passing true makes the last step of equals skip the unknown-tag comparison.
      return equals(that, true);
    }


    @Override
    public boolean equals(final Enum that)
    {
      return equals(that, false);
    }

    @Override
    public boolean equals(final Enum that, boolean ignoreUninterpreted)
    {
      if (that == null)
        return false;
      if (that == this)
        return true;

      int thisBits = presenceBits;
      int thatBits = that.presenceBits;
      // Masks must match first, so a field set explicitly to its default differs from the same
      // field left unset.
      if (thisBits != thatBits)
        return false;  // presence ==> non-default

      // Name is compared only when present; the raw fields are passed, so one side may hold a
      // String and the other bytes.
      if ((thisBits & 0x1) != 0 && !ProtocolSupport.stringEquals(name_, that.name_)) {
        return false;
      }
      int n;
      // Each repeated field must match in length and then element by element in order; a null list
      // equals an empty one.
      if ((n = enumvalue_ != null ? enumvalue_.size() : 0) != (that.enumvalue_ != null ? that.enumvalue_.size() : 0))
        return false;
      for (int i = 0; i < n; i++) {
        if (!enumvalue_.get(i).equals(that.enumvalue_.get(i), ignoreUninterpreted))
          return false;
      }
      if ((n = options_ != null ? options_.size() : 0) != (that.options_ != null ? that.options_.size() : 0))
        return false;
      for (int i = 0; i < n; i++) {
        if (!options_.get(i).equals(that.options_.get(i), ignoreUninterpreted))
          return false;
      }
      // Every path in this class that sets bit 0x2 also leaves source_context_ non-null, and this
      // dereference relies on that.
      if ((thisBits & 0x2) != 0 && !source_context_.equals(that.source_context_, ignoreUninterpreted)) {
        return false;
      }
      if ((thisBits & 0x4) != 0 && syntax_ != that.syntax_) {
        return false;
      }

      if (! ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, that.uninterpreted))
              return false;

      return true;
    }


    @Override
    public boolean equals(final Object that)
    {
      // Any non-Enum, including null, is unequal; Enum arguments are compared with unknown tags
      // included.
      return that instanceof Enum && equals((Enum)that);
    }


    @Override
    public int hashCode()
    {
      // Fixed seed; each field is folded in with the multiply-by-31 step, and an absent singular
      // field adds -0x71 so absence still changes the hash.
      int hash = 0xA94AA5F6;
      int thisBits = presenceBits;

      hash = hash * 31 + ((thisBits & 0x1) != 0 ? ProtocolSupport.stringHashCode(name_) : -0x71);
      // An extra multiply marks where each repeated field begins, so an empty list still shifts
      // the hash by one step.
      hash *= 31;
      int n = enumvalue_ != null ? enumvalue_.size() : 0;
      for (int i = 0; i < n; i++) {
        hash = hash * 31 + enumvalue_.get(i).hashCode();
      }
      hash *= 31;
      n = options_ != null ? options_.size() : 0;
      for (int i = 0; i < n; i++) {
        hash = hash * 31 + options_.get(i).hashCode();
      }
      hash = hash * 31 + ((thisBits & 0x2) != 0 ? source_context_.hashCode() : -0x71);
      hash = hash * 31 + ((thisBits & 0x4) != 0 ? syntax_ : -0x71);

      // An empty unknown-tag table hashes the same as a missing one.
      if (uninterpreted != null && ! uninterpreted.isEmpty())
        hash = hash * 31 + uninterpreted.hashCode();

      return hash;
    }


    @Override
    public boolean isInitialized()
    {
      // Every field here is optional or repeated, so the message is initialized when each present
      // nested message is.
      if (enumvalue_ != null) {
        for (EnumValue v : enumvalue_)
          if (!v.isInitialized())
            return false;
      }
      if (options_ != null) {
        for (Option v : options_)
          if (!v.isInitialized())
            return false;
      }
      int thisBits = presenceBits;
      if ((thisBits & 0x2) != 0 && !source_context_.isInitialized())
        return false;

      return true;
    }


    @Override
    public int encodingSize()
    {
      int n = 0;
      int count, i;

      // Adding the list size counts one tag byte per element; each element then adds its body plus
      // length prefix through Protocol.stringSize.
      n += count = enumvalue_ != null ? enumvalue_.size() : 0;
      for (i = 0; i < count; i++) {
        n += Protocol.stringSize(enumvalue_.get(i).getSerializedSize());
      }
      n += count = options_ != null ? options_.size() : 0;
      for (i = 0; i < count; i++) {
        n += Protocol.stringSize(options_.get(i).getSerializedSize());
      }

      int thisBits = presenceBits;
      // Skips all three checks when no singular field is present; each present one adds the
      // one-byte tag that outputTo writes with putByte.
      if ((thisBits & 0x7) != 0) {
        if ((thisBits & 0x1) != 0) {
          n += 1 + ProtocolSupport.stringEncodingSize(name_);
        }
        if ((thisBits & 0x2) != 0) {
          n += 1 + Protocol.stringSize(source_context_.getSerializedSize());
        }
        if ((thisBits & 0x4) != 0) {
          // Sized as a varlong to match putVarLong in outputTo.
          n += 1 + Protocol.varLongSize(syntax_);
        }
      }

      if (uninterpreted != null)
                n += uninterpreted.encodingSize();

      return n;
    }


    @Override
    public int maxEncodingSize()
    {
      // An upper bound rather than an exact size: a fixed base, a fixed allowance per element and
      // per present field, and each child's own maxEncodingSize.
      int n = 11;
      int count, i;

      n += 6 * (count = enumvalue_ != null ? enumvalue_.size() : 0);
      for (i = 0; i < count; i++) {
        n += enumvalue_.get(i).maxEncodingSize();
      }
      n += 6 * (count = options_ != null ? options_.size() : 0);
      for (i = 0; i < count; i++) {
        n += options_.get(i).maxEncodingSize();
      }

      int thisBits = presenceBits;
      if ((thisBits & 0x3) != 0) {
        if ((thisBits & 0x1) != 0) {
          // The name is turned into UTF-8 bytes only to measure it; the result is not cached.
          n += 6 + ProtocolSupport.stringAsUtf8Bytes(name_).length;
        }
        if ((thisBits & 0x2) != 0) {
          n += 6 + source_context_.maxEncodingSize();
        }
      }

      if (uninterpreted != null)
                n += uninterpreted.maxEncodingSize();

      return n;
    }


    /**
     * Calling this creates the unknown-tag table when none exists.
     */
    @Override
    public MessageAppender getMessageAppender()
    {
      // Just return an appender that appends uninterpreted fields.
      return getUninterpretedForWrite();
    }


    @Override
    protected Enum internalClear()
    {
      // Lists and the nested message are emptied in place and kept for reuse, while the
      // unknown-tag table is dropped entirely.
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      if (enumvalue_ != null)
        enumvalue_.clear();
      if (options_ != null)
        options_.clear();
      if (source_context_ != null)
        source_context_.clear();
      syntax_ = 0;
      uninterpreted = null;

      return this;
    }


    @Override
    public Enum newInstance()
    {
      return new Enum();
    }


// ------ protocol type class

    @Override
    public ProtocolType getProtocolType()
    {
        return StaticHolder.protocolType;
    }

    //
    // Holder class so that the ProtocolType is only built when it is first
    // requested.
    //
    private static class StaticHolder
    {
      /**
       * Field entries follow the tag numbers. The fourth argument is the presence bit index for
       * singular fields (name 0, source_context 1, syntax 2) and -1 for repeated ones, matching
       * presenceBits.
       */
      private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(Enum.class, "",
                new ProtocolType.FieldType( /* 1 */
                        "name", "name", kname, 0,
                        ProtocolType.FieldBaseType.STRING,
                        ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType( /* 2 */
                        "enumvalue", "enumvalue", kenumvalue, -1,
                        ProtocolType.FieldBaseType.FOREIGN,
                        ProtocolType.Presence.REPEATED,
                        EnumValue.class),
                new ProtocolType.FieldType( /* 3 */
                        "options", "options", koptions, -1,
                        ProtocolType.FieldBaseType.FOREIGN,
                        ProtocolType.Presence.REPEATED,
                        Option.class),
                new ProtocolType.FieldType( /* 4 */
                        "source_context", "source_context", ksource_context, 1,
                        ProtocolType.FieldBaseType.FOREIGN,
                        ProtocolType.Presence.OPTIONAL,
                        SourceContext.class),
                new ProtocolType.FieldType( /* 5 */
                        "syntax", "syntax", ksyntax, 2,
                        ProtocolType.FieldBaseType.INT32,
                        ProtocolType.Presence.OPTIONAL)
                );
    }


// ------ internal "Access" structures

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder
    {
      /**
       * Built on first use and reads StaticHolder.protocolType, so that holder is initialised
       * first.
       */
      private static final FieldAccessorTable internal_field_accessor_table =
        new FieldAccessorTable(Enum.class,
                               StaticHolder.protocolType,
                               "com.google.appengine.repackaged.com.google.protobuf.TypeProtoInternalDescriptors", 2);
    }

    public static Descriptors.Descriptor getDescriptor()
    {
      // Triggers the lazy table build on the first call.
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }


// ------ encode/decoding methods

    /**
     * Writes the contents of this proto to the given {@link ProtocolSink}.
     * This method is a wrapper of calls to the given {@link ProtocolSink}'s
     * {@code putXxx()} methods. In this way, an imaginary buffer-internal
     * data structure is populated with all of the data that's
     * appropriate for this proto.
     */
    @Override
    public void outputTo(final ProtocolSink sink)
    {
      int thisBits = presenceBits;

      if ((thisBits & 0x1) != 0) {
        // Each tag byte is the field number shifted left by three, ORed with the wire type: 0xa is
        // field 1 length-delimited, 0x12 field 2, 0x1a field 3, 0x22 field 4, and 0x28 field 5 as
        // a varint.
        sink.putByte((byte)0xa);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(name_));
      }

      int i;
      // Fields go out in tag order and repeated elements in list order, each a tag byte followed
      // by a length-prefixed nested message.
      int m = enumvalue_ != null ? enumvalue_.size() : 0;
      for (i = 0; i < m; i++) {
        EnumValue v = enumvalue_.get(i);
        sink.putByte((byte)0x12);
        sink.putForeign(v);
      }
      m = options_ != null ? options_.size() : 0;
      for (i = 0; i < m; i++) {
        Option v = options_.get(i);
        sink.putByte((byte)0x1a);
        sink.putForeign(v);
      }
      if ((thisBits & 0x2) != 0) {
        sink.putByte((byte)0x22);
        sink.putForeign(source_context_);
      }
      if ((thisBits & 0x4) != 0) {
        sink.putByte((byte)0x28);
        sink.putVarLong(syntax_);
      }

      // Unknown tags are written last, so they follow the known fields wherever they appeared in
      // the input.
      if (uninterpreted != null)
                uninterpreted.put(sink);
    }

    /**
     * Merges data encoded in the given {@link ProtocolSource} into
     * this proto. This is essentially the reverse operation of
     * {@link #outputTo}.
     *
     * <p>Multiple occurrences of the same field are handled according
     * to the protocol buffer policy, which is that singular fields
     * replace any previous occurrences (message fields are merged) and
     * repeated fields append. Unknown tags are kept as uninterpreted data.
     *
     * @param source The data source from which to read.
     * @return True if successful, false if ill-formed data
     * was encountered.
     */
    @Override
    public boolean merge(final ProtocolSource source)
    {
      boolean result = true;
      // Bits are gathered locally and stored once after the loop.
      int thisBits = presenceBits;

      while (source.hasRemaining()) {
        // Case labels are whole tag values, so 10 is field 1 with wire type 2 and 40 is field 5
        // with wire type 0.
        int tag = source.getVarInt();
        switch (tag)
        {
        case 0:
            // This is a special case for error handling.
            // A tag of 0 is never produced by correct encoders.
          result = false;
          // This break leaves only the switch; the break after the switch then ends the loop.
          break;

        // field 1
        case 10:
          // Stored as raw bytes for getName to decode later; a repeated field 1 replaces the
          // earlier name.
          name_ = source.getPrefixedData();
          thisBits |= 0x1;
          continue;
        // field 2
        case 18: {
          // The nested length is pushed as a limit so the child merge stops at the end of its
          // bytes; pop restores the outer limit only when the child succeeds.
          source.push(source.getVarInt());
          // On failure the appended element stays in the list and decoding stops with result
          // false.
          if (!addEnumvalue().merge(source)) {
            result = false;
            break;
          }
          source.pop();
          continue;
        }
        // field 3
        case 26: {
          source.push(source.getVarInt());
          if (!addOptions().merge(source)) {
            result = false;
            break;
          }
          source.pop();
          continue;
        }
        // field 4
        case 34: {
          source.push(source.getVarInt());
          // A repeated field 4 merges into the existing nested message instead of replacing it.
          SourceContext v = source_context_;
          if (v == null)
            source_context_ = v = new SourceContext();
          if (!v.merge(source)) {
            result = false;
            break;
          }
          source.pop();
          thisBits |= 0x2;
          continue;
        }
        // field 5
        case 40:
          // The last occurrence of field 5 wins.
          syntax_ = source.getVarInt();
          thisBits |= 0x4;
          continue;

        default:
          // Any other tag, including a known field number with an unexpected wire type, is kept
          // verbatim as uninterpreted data.
          getUninterpretedForWrite().putBytes(tag, source.getUninterpreted(tag)) ;
          continue;
        }
        // Reached only through a break inside the switch, which is the failure path; successful
        // cases continue the loop.
        break;
      }
      // Bits are saved even after a failure, so a partly decoded message reports the fields it did
      // read.
      presenceBits = thisBits;
      return result;
    }

// ------ constant instance singleton

    @Override
    public Enum getDefaultInstanceForType()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Supply a constant default instance for this class.
     * The instance is frozen, and will remain with default value
     * zero, forever.
     */
    public static final Enum getDefaultInstance()
    {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Anonymous subclass whose clear methods do nothing and whose setters, mutable getters and
     * merges call ProtocolSupport.unsupportedOperation.
     */
    public static final Enum IMMUTABLE_DEFAULT_INSTANCE =
      new Enum() {
          private static final long serialVersionUID = 1L;

          {
            // Calls go through super so Enum.freeze runs instead of this subclass's no-op freeze,
            // and the fields are frozen before makeImmutable.
            super.freeze();
            super.makeImmutable();
          }

          @Override
          public Enum clearName() {
            // Clearing is allowed and does nothing, since this instance only ever holds default
            // values.
            return this;
          }

          @Override
          public Enum setNameAsBytes(byte[] x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Enum setName(String v) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Enum setName(String v, Charset cs) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public Enum clearEnumvalue() {
            return this;
          }

          @Override
          public EnumValue getMutableEnumvalue(int i) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public EnumValue addEnumvalue() {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public EnumValue addEnumvalue(EnumValue v) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public EnumValue insertEnumvalue(int i, EnumValue v) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public EnumValue removeEnumvalue(int i) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Enum clearOptions() {
            return this;
          }

          @Override
          public Option getMutableOptions(int i) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option addOptions() {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option addOptions(Option v) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option insertOptions(int i, Option v) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Option removeOptions(int i) {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Enum clearSourceContext() {
            return this;
          }

          @Override
          public Enum setSourceContext(SourceContext x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public SourceContext getMutableSourceContext() {
            return ProtocolSupport.unsupportedOperation();
          }

          @Override
          public Enum clearSyntax() {
            return this;
          }

          @Override
          public Enum setSyntax(int x) {
            ProtocolSupport.unsupportedOperation();
            return this;
          }


          @Override
          public Enum mergeFrom(final Enum that)
          {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public boolean merge(final ProtocolSource source)
          {
            ProtocolSupport.unsupportedOperation();
            return false;
          }


          @Override
          public Enum freeze()
          {
            // Already frozen, so freezing again does nothing, while unfreeze is refused.
            return this;
          }

          @Override
          public Enum unfreeze()
          {
            ProtocolSupport.unsupportedOperation();
            return this;
          }

          @Override
          public boolean isFrozen()
          {
            // Reports frozen outright rather than checking lists and the nested message.
            return true;
          }
        };


// ------ parser factory

    /**
     * Returns a parser object which can be used to compile instances of
     * this class from raw byte buffers or other data sources.
     */
    @Override
    public Parser<Enum> getParserForType()
    {
      return PARSER;
    }

    /**
     * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialisation has already built that
     * instance; placed above it, getDefaultInstance would return null here.
     */
    public static final Parser<Enum> PARSER =
      new Proto2ParserAdapter<Enum>(getDefaultInstance());



// ------ field number accessor constants

    public static final int kname = 1;
    /**
     * Field numbers used in StaticHolder; they match the numbers carried in the wire tags of
     * outputTo and merge.
     */
    public static final int kenumvalue = 2;
    public static final int koptions = 3;
    public static final int ksource_context = 4;
    public static final int ksyntax = 5;


// ------ miscellaneous

    /**
     * Freezes the string and nested message fields of this object.
     * This is done automatically for the constant default instance singleton.
     */
    @Override
    public Enum freeze()
    {
      // The ProtocolSupport helpers return the frozen name and lists, which replace the fields;
      // the nested message is frozen in place.
      name_ = ProtocolSupport.freezeString(name_);
      enumvalue_ = ProtocolSupport.freezeMessages(enumvalue_);
      options_ = ProtocolSupport.freezeMessages(options_);
      if (source_context_ != null)
        source_context_.freeze();
      return this;
    }

    /**
     * Make an instance which had been frozen mutable again.
     */
    @Override
    public Enum unfreeze()
    {
      // The name is left as it is; only the lists and the nested message are thawed.
      enumvalue_ = ProtocolSupport.unfreezeMessages(enumvalue_);
      options_ = ProtocolSupport.unfreezeMessages(options_);
      if (source_context_ != null)
        source_context_.unfreeze();
      return this;
    }

    /**
     * Test whether this proto has been frozen.
     * @return true if it is immutable.
     */
    @Override
    public boolean isFrozen()
    {
      // True when either list or the nested message reports frozen; the name is not checked.
      return ProtocolSupport.isFrozenMessages(enumvalue_) || ProtocolSupport.isFrozenMessages(options_) || source_context_ != null && source_context_.isFrozen();
    }

    public UninterpretedTags getUninterpretedForWrite() {
        // Creates the table on first use, so any caller that writes unknown tags gets a non-null
        // table.
        if (uninterpreted == null)
          uninterpreted = new UninterpretedTags();
        return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.protobuf.Enum";
    }

    /** Text names of the tags. */
    public static final String text[] = new String[ 6 ];
    /** Field types, indexed by tag. */
    public static final int types[];
    public static final String style = "";
    public static final String style_content_type = "";

    static {
      // Slot 0 holds the error-code label and slots 1 to 5 the field names, indexed by field
      // number.
      text[0] = "ErrorCode";
      text[1] = "name";
      text[2] = "enumvalue";
      text[3] = "options";
      text[4] = "source_context";
      text[5] = "syntax";
      types = new int[ 6 ];
      // Every slot is then overwritten below; the values match the wire types in outputTo's tags,
      // 2 for the length-delimited fields 1 to 4 and 0 for the varint field 5.
      Arrays.fill(types, 6);
      types[ 0 ] = 0;
      types[ 1 ] = 2;
      types[ 2 ] = 2;
      types[ 3 ] = 2;
      types[ 4 ] = 2;
      types[ 5 ] = 0;
    }
}
