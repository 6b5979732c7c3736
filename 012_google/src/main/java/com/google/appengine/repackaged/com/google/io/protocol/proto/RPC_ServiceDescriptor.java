/*
 * Holds a service description as a protocol message with two repeated nested groups, Method and
 * Stream, and converts it to and from the protocol-buffer wire format. Each of the three classes
 * keeps its scalar fields plus a presenceBits int. In that int, bit 1 << i marks the field whose
 * descriptor index in StaticHolder is i: setters raise the bit, clear methods drop it and restore
 * the default, and mergeFrom, equals, hashCode and the size and output methods consult it. Writing
 * starts at the top-level outputTo, which puts a start-group key before each nested outputTo; the
 * nested outputTo writes its own end key. Reading starts at the top-level merge, which hands each
 * start-group key to addMethod().merge or addStream().merge, and those read until their end key.
 * Keys that no case recognizes are kept in a lazily created UninterpretedTags and written back out
 * after the known fields.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.Protocol;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSink;
import com.google.io.protocol.ProtocolSource;
import com.google.io.protocol.ProtocolSupport;
import com.google.io.protocol.ProtocolType;
import com.google.io.protocol.UninterpretedTags;
import com.google.common.base.Supplier;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Top-level message with required filename (tag 1) and name (tag 2), optional full_name,
 * failure_detection_delay and multicast_stub, and the repeated Method (tag 3) and Stream (tag 21)
 * groups, which are kept in lists allocated only when first needed.
 */
public class RPC_ServiceDescriptor extends ProtocolMessage<RPC_ServiceDescriptor> {

  private static final long serialVersionUID = 1L;

  /**
   * One Method group entry. It has required name, argument_type and result_type (tags 4 to 6,
   * presence bits 0x1 to 0x4) and thirteen optional fields with bits 0x8 to 0x8000. Each field's
   * bit is 1 << its index in StaticHolder, not its tag.
   */
  public static class Method extends ProtocolMessage<Method> {

    private static final long serialVersionUID = 1L;

    /**
     * String-valued fields are typed Object: the getters accept either a String or a byte[] here.
     * The setters store the array given to setXAsBytes or the result of
     * ProtocolSupport.toBytesUtf8, and getXAsBytes casts straight to byte[].
     */
    private volatile Object name_;
    private volatile Object argument_type_;
    private volatile Object result_type_;
    private volatile Object stream_type_;
    private volatile Object protocol_;
    private double deadline_ = 0.0;
    private boolean duplicate_suppression_ = false;
    private boolean fail_fast_ = false;
    private boolean end_user_creds_requested_ = false;
    private int client_logging_ = 0;
    private int server_logging_ = 0;
    private volatile Object security_level_;
    private volatile Object security_label_;
    private volatile Object response_format_;
    private volatile Object request_format_;
    private volatile Object log_level_;
    private UninterpretedTags uninterpreted;
    /**
     * One bit per field, in descriptor-index order: 0x1 name, 0x2 argument_type, 0x4 result_type,
     * 0x8 stream_type, 0x10 protocol, 0x20 deadline, 0x40 duplicate_suppression, 0x80 fail_fast,
     * 0x100 end_user_creds_requested, 0x200 client_logging, 0x400 server_logging, 0x800
     * security_level, 0x1000 security_label, 0x2000 response_format, 0x4000 request_format, 0x8000
     * log_level. A clear bit makes equals, hashCode and mergeFrom ignore the stored value.
     */
    private int presenceBits;

    /**
     * Starts every string field at the shared empty array with no presence bits set; numeric and
     * boolean fields take their declared defaults.
     */
    public Method() {
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into the returned array changes this
     * message and any message that shares the array through mergeFrom.
     */
    public final byte[] getNameAsBytes() {
      return (byte[]) name_;
    }

    public final boolean hasName() {
      return (presenceBits & 0x1) != 0;
    }

    /**
     * Drops the presence bit and puts back the constructor default. Every clearX in this class
     * follows the same pattern with its own bit.
     */
    public Method clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    /**
     * Keeps the caller's array without copying and without a null check, unlike setName, which
     * rejects null.
     */
    public Method setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }

    /**
     * When the field holds bytes, they are decoded on every call; the decoded String is not stored
     * back into the field.
     */
    public final String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    /**
     * Null is rejected before the presence bit changes, so a failed call leaves the message as it
     * was. The string is stored as UTF-8 bytes. Every setX(String) below follows this pattern with
     * its own bit.
     */
    public Method setName(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getArgumentTypeAsBytes() {
      return (byte[]) argument_type_;
    }

    public final boolean hasArgumentType() {
      return (presenceBits & 0x2) != 0;
    }

    public Method clearArgumentType() {
      presenceBits &= ~0x2;
      argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setArgumentTypeAsBytes(byte[] x) {
      presenceBits |= 0x2;
      argument_type_ = x;
      return this;
    }

    public final String getArgumentType() {
      Object ref = argument_type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setArgumentType(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x2;
      argument_type_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getResultTypeAsBytes() {
      return (byte[]) result_type_;
    }

    public final boolean hasResultType() {
      return (presenceBits & 0x4) != 0;
    }

    public Method clearResultType() {
      presenceBits &= ~0x4;
      result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setResultTypeAsBytes(byte[] x) {
      presenceBits |= 0x4;
      result_type_ = x;
      return this;
    }

    public final String getResultType() {
      Object ref = result_type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setResultType(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x4;
      result_type_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getStreamTypeAsBytes() {
      return (byte[]) stream_type_;
    }

    public final boolean hasStreamType() {
      return (presenceBits & 0x8) != 0;
    }

    public Method clearStreamType() {
      presenceBits &= ~0x8;
      stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setStreamTypeAsBytes(byte[] x) {
      presenceBits |= 0x8;
      stream_type_ = x;
      return this;
    }

    public final String getStreamType() {
      Object ref = stream_type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setStreamType(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x8;
      stream_type_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getProtocolAsBytes() {
      return (byte[]) protocol_;
    }

    public final boolean hasProtocol() {
      return (presenceBits & 0x10) != 0;
    }

    public Method clearProtocol() {
      presenceBits &= ~0x10;
      protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setProtocolAsBytes(byte[] x) {
      presenceBits |= 0x10;
      protocol_ = x;
      return this;
    }

    public final String getProtocol() {
      Object ref = protocol_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setProtocol(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x10;
      protocol_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    /**
     * Returns 0.0 when the field is unset. Call hasDeadline to tell an explicit zero from absence;
     * the same holds for every numeric and boolean getter here.
     */
    public final double getDeadline() {
      return deadline_;
    }

    public final boolean hasDeadline() {
      return (presenceBits & 0x20) != 0;
    }

    public Method clearDeadline() {
      presenceBits &= ~0x20;
      deadline_ = 0.0;
      return this;
    }

    /**
     * Any double is accepted, including NaN. equals compares deadlines with !=, so two different
     * Method objects that both hold a NaN deadline are never equal.
     */
    public Method setDeadline(double x) {
      presenceBits |= 0x20;
      deadline_ = x;
      return this;
    }

    public final boolean isDuplicateSuppression() {
      return duplicate_suppression_;
    }

    public final boolean hasDuplicateSuppression() {
      return (presenceBits & 0x40) != 0;
    }

    public Method clearDuplicateSuppression() {
      presenceBits &= ~0x40;
      duplicate_suppression_ = false;
      return this;
    }

    public Method setDuplicateSuppression(boolean x) {
      presenceBits |= 0x40;
      duplicate_suppression_ = x;
      return this;
    }

    public final boolean isFailFast() {
      return fail_fast_;
    }

    public final boolean hasFailFast() {
      return (presenceBits & 0x80) != 0;
    }

    public Method clearFailFast() {
      presenceBits &= ~0x80;
      fail_fast_ = false;
      return this;
    }

    public Method setFailFast(boolean x) {
      presenceBits |= 0x80;
      fail_fast_ = x;
      return this;
    }

    /**
     * The presence bit is 0x100 because the field has descriptor index 8. On the wire the field
     * uses tag 34, which needs a two-byte key.
     */
    public final boolean isEndUserCredsRequested() {
      return end_user_creds_requested_;
    }

    public final boolean hasEndUserCredsRequested() {
      return (presenceBits & 0x100) != 0;
    }

    public Method clearEndUserCredsRequested() {
      presenceBits &= ~0x100;
      end_user_creds_requested_ = false;
      return this;
    }

    public Method setEndUserCredsRequested(boolean x) {
      presenceBits |= 0x100;
      end_user_creds_requested_ = x;
      return this;
    }

    public final int getClientLogging() {
      return client_logging_;
    }

    public final boolean hasClientLogging() {
      return (presenceBits & 0x200) != 0;
    }

    public Method clearClientLogging() {
      presenceBits &= ~0x200;
      client_logging_ = 0;
      return this;
    }

    /**
     * Any int is accepted. outputTo passes the value to putVarLong, so a negative value is widened
     * to a 64-bit varint (ten bytes in the standard encoding), and encodingSize counts it with
     * Protocol.varLongSize.
     */
    public Method setClientLogging(int x) {
      presenceBits |= 0x200;
      client_logging_ = x;
      return this;
    }

    public final int getServerLogging() {
      return server_logging_;
    }

    public final boolean hasServerLogging() {
      return (presenceBits & 0x400) != 0;
    }

    public Method clearServerLogging() {
      presenceBits &= ~0x400;
      server_logging_ = 0;
      return this;
    }

    public Method setServerLogging(int x) {
      presenceBits |= 0x400;
      server_logging_ = x;
      return this;
    }

    public final byte[] getSecurityLevelAsBytes() {
      return (byte[]) security_level_;
    }

    public final boolean hasSecurityLevel() {
      return (presenceBits & 0x800) != 0;
    }

    public Method clearSecurityLevel() {
      presenceBits &= ~0x800;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setSecurityLevelAsBytes(byte[] x) {
      presenceBits |= 0x800;
      security_level_ = x;
      return this;
    }

    public final String getSecurityLevel() {
      Object ref = security_level_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setSecurityLevel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x800;
      security_level_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getSecurityLabelAsBytes() {
      return (byte[]) security_label_;
    }

    public final boolean hasSecurityLabel() {
      return (presenceBits & 0x1000) != 0;
    }

    public Method clearSecurityLabel() {
      presenceBits &= ~0x1000;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setSecurityLabelAsBytes(byte[] x) {
      presenceBits |= 0x1000;
      security_label_ = x;
      return this;
    }

    public final String getSecurityLabel() {
      Object ref = security_label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setSecurityLabel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1000;
      security_label_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getResponseFormatAsBytes() {
      return (byte[]) response_format_;
    }

    public final boolean hasResponseFormat() {
      return (presenceBits & 0x2000) != 0;
    }

    public Method clearResponseFormat() {
      presenceBits &= ~0x2000;
      response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setResponseFormatAsBytes(byte[] x) {
      presenceBits |= 0x2000;
      response_format_ = x;
      return this;
    }

    public final String getResponseFormat() {
      Object ref = response_format_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setResponseFormat(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x2000;
      response_format_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getRequestFormatAsBytes() {
      return (byte[]) request_format_;
    }

    public final boolean hasRequestFormat() {
      return (presenceBits & 0x4000) != 0;
    }

    public Method clearRequestFormat() {
      presenceBits &= ~0x4000;
      request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setRequestFormatAsBytes(byte[] x) {
      presenceBits |= 0x4000;
      request_format_ = x;
      return this;
    }

    public final String getRequestFormat() {
      Object ref = request_format_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setRequestFormat(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x4000;
      request_format_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    /**
     * log_level has tag 36, so outputTo and the size methods give it a two-byte key.
     */
    public final byte[] getLogLevelAsBytes() {
      return (byte[]) log_level_;
    }

    public final boolean hasLogLevel() {
      return (presenceBits & 0x8000) != 0;
    }

    public Method clearLogLevel() {
      presenceBits &= ~0x8000;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Method setLogLevelAsBytes(byte[] x) {
      presenceBits |= 0x8000;
      log_level_ = x;
      return this;
    }

    public final String getLogLevel() {
      Object ref = log_level_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Method setLogLevel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x8000;
      log_level_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    /**
     * Overwrites field by field. Each field set in that replaces this message's value and sets its
     * bit here; fields unset in that are left as they are. String fields copy the reference, so
     * afterwards both messages share one byte array. Bits are collected in a local and stored once
     * at the end. The assert against merging a message into itself runs only when assertions are
     * enabled.
     */
    @Override
    public Method mergeFrom(Method that) {
      assert that != this;
      int bits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        bits |= 0x1;
        this.name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        bits |= 0x2;
        this.argument_type_ = that.argument_type_;
      }
      if ((thatBits & 0x4) != 0) {
        bits |= 0x4;
        this.result_type_ = that.result_type_;
      }
      if ((thatBits & 0x8) != 0) {
        bits |= 0x8;
        this.stream_type_ = that.stream_type_;
      }
      if ((thatBits & 0x10) != 0) {
        bits |= 0x10;
        this.protocol_ = that.protocol_;
      }
      if ((thatBits & 0x20) != 0) {
        bits |= 0x20;
        this.deadline_ = that.deadline_;
      }
      if ((thatBits & 0x40) != 0) {
        bits |= 0x40;
        this.duplicate_suppression_ = that.duplicate_suppression_;
      }
      if ((thatBits & 0x80) != 0) {
        bits |= 0x80;
        this.fail_fast_ = that.fail_fast_;
      }
      if ((thatBits & 0x100) != 0) {
        bits |= 0x100;
        this.end_user_creds_requested_ = that.end_user_creds_requested_;
      }
      if ((thatBits & 0x200) != 0) {
        bits |= 0x200;
        this.client_logging_ = that.client_logging_;
      }
      if ((thatBits & 0x400) != 0) {
        bits |= 0x400;
        this.server_logging_ = that.server_logging_;
      }
      if ((thatBits & 0x800) != 0) {
        bits |= 0x800;
        this.security_level_ = that.security_level_;
      }
      if ((thatBits & 0x1000) != 0) {
        bits |= 0x1000;
        this.security_label_ = that.security_label_;
      }
      if ((thatBits & 0x2000) != 0) {
        bits |= 0x2000;
        this.response_format_ = that.response_format_;
      }
      if ((thatBits & 0x4000) != 0) {
        bits |= 0x4000;
        this.request_format_ = that.request_format_;
      }
      if ((thatBits & 0x8000) != 0) {
        bits |= 0x8000;
        this.log_level_ = that.log_level_;
      }
      // Unknown tags from that are added to this message's own UninterpretedTags, which is created
      // if needed. How a tag present in both is combined is decided by UninterpretedTags.putAll.
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = bits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(Method that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(Method that) {
      return equals(that, false);
    }

    /**
     * Presence bits must match exactly, so a field explicitly set to its default in one message
     * and unset in the other makes the two unequal; values of unset fields are never compared.
     * Strings go through ProtocolSupport.stringEquals. Doubles use !=, so 0.0 equals -0.0 and NaN
     * never matches. Uninterpreted tags count only when ignoreUninterpreted is false.
     */
    @Override
    public boolean equals(Method that, boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }
      int bits = presenceBits;
      int thatBits = that.presenceBits;
      if (bits != thatBits) {
        return false;
      }
      if ((bits & 0x1) != 0) {
        if (!ProtocolSupport.stringEquals(this.name_, that.name_)) {
          return false;
        }
      }
      if ((bits & 0x2) != 0) {
        if (!ProtocolSupport.stringEquals(this.argument_type_, that.argument_type_)) {
          return false;
        }
      }
      if ((bits & 0x4) != 0) {
        if (!ProtocolSupport.stringEquals(this.result_type_, that.result_type_)) {
          return false;
        }
      }
      if ((bits & 0x8) != 0) {
        if (!ProtocolSupport.stringEquals(this.stream_type_, that.stream_type_)) {
          return false;
        }
      }
      if ((bits & 0x10) != 0) {
        if (!ProtocolSupport.stringEquals(this.protocol_, that.protocol_)) {
          return false;
        }
      }
      if ((bits & 0x20) != 0) {
        if (this.deadline_ != that.deadline_) {
          return false;
        }
      }
      if ((bits & 0x40) != 0) {
        if (this.duplicate_suppression_ != that.duplicate_suppression_) {
          return false;
        }
      }
      if ((bits & 0x80) != 0) {
        if (this.fail_fast_ != that.fail_fast_) {
          return false;
        }
      }
      if ((bits & 0x100) != 0) {
        if (this.end_user_creds_requested_ != that.end_user_creds_requested_) {
          return false;
        }
      }
      if ((bits & 0x200) != 0) {
        if (this.client_logging_ != that.client_logging_) {
          return false;
        }
      }
      if ((bits & 0x400) != 0) {
        if (this.server_logging_ != that.server_logging_) {
          return false;
        }
      }
      if ((bits & 0x800) != 0) {
        if (!ProtocolSupport.stringEquals(this.security_level_, that.security_level_)) {
          return false;
        }
      }
      if ((bits & 0x1000) != 0) {
        if (!ProtocolSupport.stringEquals(this.security_label_, that.security_label_)) {
          return false;
        }
      }
      if ((bits & 0x2000) != 0) {
        if (!ProtocolSupport.stringEquals(this.response_format_, that.response_format_)) {
          return false;
        }
      }
      if ((bits & 0x4000) != 0) {
        if (!ProtocolSupport.stringEquals(this.request_format_, that.request_format_)) {
          return false;
        }
      }
      if ((bits & 0x8000) != 0) {
        if (!ProtocolSupport.stringEquals(this.log_level_, that.log_level_)) {
          return false;
        }
      }
      if (!ignoreUninterpreted) {
        if (!UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean equals(Object that) {
      // The instanceof test also admits the immutable default instance, an anonymous subclass, so
      // it is compared field by field like any other Method.
      return (that instanceof Method) && equals((Method) that);
    }

    /**
     * Fields are folded in tag-number order (4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 19, 34,
     * 36), not descriptor-index order, which is why stream_type (tag 14) comes after
     * security_level (tag 13). An absent field adds -113 and a boolean adds 1231 or 1237. Only set
     * fields contribute values, matching equals, which ignores unset ones.
     */
    @Override
    public int hashCode() {
      // Pick an arbitrary non-zero starting value
      int hash = 209991589;
      int bits = this.presenceBits;
      hash = hash * 31 + ((bits & 0x1) != 0 ? ProtocolSupport.stringHashCode(this.name_) : -113);
      hash = hash * 31 + ((bits & 0x2) != 0 ? ProtocolSupport.stringHashCode(this.argument_type_) : -113);
      hash = hash * 31 + ((bits & 0x4) != 0 ? ProtocolSupport.stringHashCode(this.result_type_) : -113);
      hash = hash * 31 + ((bits & 0x10) != 0 ? ProtocolSupport.stringHashCode(this.protocol_) : -113);
      hash = hash * 31 + ((bits & 0x20) != 0 ? ProtocolSupport.hashCode(this.deadline_) : -113);
      hash = hash * 31 + ((bits & 0x40) != 0 ? (this.duplicate_suppression_ ? 1231 : 1237) : -113);
      hash = hash * 31 + ((bits & 0x80) != 0 ? (this.fail_fast_ ? 1231 : 1237) : -113);
      hash = hash * 31 + ((bits & 0x200) != 0 ? this.client_logging_ : -113);
      hash = hash * 31 + ((bits & 0x400) != 0 ? this.server_logging_ : -113);
      hash = hash * 31 + ((bits & 0x800) != 0 ? ProtocolSupport.stringHashCode(this.security_level_) : -113);
      hash = hash * 31 + ((bits & 0x8) != 0 ? ProtocolSupport.stringHashCode(this.stream_type_) : -113);
      hash = hash * 31 + ((bits & 0x2000) != 0 ? ProtocolSupport.stringHashCode(this.response_format_) : -113);
      hash = hash * 31 + ((bits & 0x4000) != 0 ? ProtocolSupport.stringHashCode(this.request_format_) : -113);
      hash = hash * 31 + ((bits & 0x1000) != 0 ? ProtocolSupport.stringHashCode(this.security_label_) : -113);
      hash = hash * 31 + ((bits & 0x100) != 0 ? (this.end_user_creds_requested_ ? 1231 : 1237) : -113);
      hash = hash * 31 + ((bits & 0x8000) != 0 ? ProtocolSupport.stringHashCode(this.log_level_) : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }

    @Override
    public boolean isInitialized() {
      int bits = presenceBits;
      // 0x7 covers name, argument_type and result_type, the three REQUIRED fields in StaticHolder,
      // and all three bits must be set. Example: bits 0x3 give 0x3 != 0x7, so the result is false.
      if ((bits & 0x7) != 0x7) {
        return false;
      }
      return true;
    }

    /**
     * The parent counts the start-group key. The base of 4 is the one-byte keys of the three
     * required strings (34, 42, 50) plus the one-byte end key 28. The required strings are counted
     * even when unset because outputTo writes them unconditionally.
     */
    @Override
    public int encodingSize() {
      int size = 4;
      size += ProtocolSupport.stringEncodingSize(this.name_);
      size += ProtocolSupport.stringEncodingSize(this.argument_type_);
      size += ProtocolSupport.stringEncodingSize(this.result_type_);
      int bits = presenceBits;
      // 0x7f8 spans bits 0x8 to 0x400 and 0xf800 spans 0x800 to 0x8000, so one test skips a whole
      // block when none of its fields is set. A key is two bytes when tag << 3 reaches 128: that
      // applies to tags 17, 19, 34 and 36, and every other key here is one byte.
      if ((bits & 0x7f8) != 0) {
        if ((bits & 0x8) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(this.stream_type_);
        }
        if ((bits & 0x10) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(this.protocol_);
        }
        if ((bits & 0x20) != 0) {
          // The key plus eight bytes, because the double is written as fixed64.
          size += 1 + 8 /*fixed64*/;
        }
        if ((bits & 0x40) != 0) {
          size += 1 + 1 /*Bool*/;
        }
        if ((bits & 0x80) != 0) {
          size += 1 + 1 /*Bool*/;
        }
        if ((bits & 0x100) != 0) {
          size += 2 + 1 /*Bool*/;
        }
        if ((bits & 0x200) != 0) {
          size += 1 + Protocol.varLongSize(this.client_logging_);
        }
        if ((bits & 0x400) != 0) {
          size += 1 + Protocol.varLongSize(this.server_logging_);
        }
      }
      if ((bits & 0xf800) != 0) {
        if ((bits & 0x800) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(this.security_level_);
        }
        if ((bits & 0x1000) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.security_label_);
        }
        if ((bits & 0x2000) != 0) {
          size += 1 + ProtocolSupport.stringEncodingSize(this.response_format_);
        }
        if ((bits & 0x4000) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.request_format_);
        }
        if ((bits & 0x8000) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.log_level_);
        }
      }
      return uninterpreted != null ? size + uninterpreted.encodingSize() : size;
    }

    /**
     * Gives an upper bound, not the exact size. The 57 covers every field whose size does not
     * depend on string length, counted at its worst case: three required string keys with a
     * five-byte length prefix (3 × 6 = 18), end key 1, deadline 1 + 8, two one-byte-key booleans
     * at 2 each, end_user_creds_requested 2 + 1, and the two logging ints at 1 + 10 each. 18 + 1 +
     * 9 + 4 + 3 + 22 = 57, counted whether or not those fields are set.
     */
    @Override
    public int maxEncodingSize() {
      int size = 57;
      size += ProtocolSupport.stringAsUtf8Bytes(this.name_).length;
      size += ProtocolSupport.stringAsUtf8Bytes(this.argument_type_).length;
      size += ProtocolSupport.stringAsUtf8Bytes(this.result_type_).length;
      int bits = presenceBits;
      // 0xf818 selects exactly the optional string fields (0x8, 0x10 and 0x800 to 0x8000). Each
      // adds its UTF-8 length plus 6 for a one-byte key or 7 for a two-byte key, the key plus a
      // five-byte prefix.
      if ((bits & 0xf818) != 0) {
        if ((bits & 0x8) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.stream_type_).length;
        }
        if ((bits & 0x10) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.protocol_).length;
        }
        if ((bits & 0x800) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.security_level_).length;
        }
        if ((bits & 0x1000) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.security_label_).length;
        }
        if ((bits & 0x2000) != 0) {
          size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.response_format_).length;
        }
        if ((bits & 0x4000) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.request_format_).length;
        }
        if ((bits & 0x8000) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.log_level_).length;
        }
      }
      return uninterpreted != null ? size + uninterpreted.maxEncodingSize() : size;
    }

    /**
     * Resets every field and bit and sets the uninterpreted tags to null rather than emptying
     * them, so the store is recreated only if unknown tags arrive again.
     */
    @Override
    protected Method internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      argument_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      result_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      stream_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      protocol_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      deadline_ = 0.0;
      duplicate_suppression_ = false;
      fail_fast_ = false;
      end_user_creds_requested_ = false;
      client_logging_ = 0;
      server_logging_ = 0;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      response_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      request_format_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      uninterpreted = null;
      return this;
    }

    @Override
    public Method newInstance() {
      return new Method();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    /**
     * Lazy holder: the JVM initializes this class on first access to protocolType, so the
     * ProtocolType is built once, on demand. Each FieldType's index gives the presence bit 1 <<
     * index used throughout Method. Its tag matches the key that outputTo writes (key = tag << 3 |
     * wire type, for example name: 4 << 3 | 2 = 34).
     */
    private static final class StaticHolder {

      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          Method.class,
          (String) null,
          new ProtocolType.FieldType(
              "name",
              "name",
              4 /*tag*/,
              0 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "argument_type",
              "argument_type",
              5 /*tag*/,
              1 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "result_type",
              "result_type",
              6 /*tag*/,
              2 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "stream_type",
              "stream_type",
              14 /*tag*/,
              3 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "protocol",
              "protocol",
              7 /*tag*/,
              4 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "deadline",
              "deadline",
              8 /*tag*/,
              5 /*index*/,
              ProtocolType.FieldBaseType.DOUBLE,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "duplicate_suppression",
              "duplicate_suppression",
              9 /*tag*/,
              6 /*index*/,
              ProtocolType.FieldBaseType.BOOL,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "fail_fast",
              "fail_fast",
              10 /*tag*/,
              7 /*index*/,
              ProtocolType.FieldBaseType.BOOL,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "end_user_creds_requested",
              "end_user_creds_requested",
              34 /*tag*/,
              8 /*index*/,
              ProtocolType.FieldBaseType.BOOL,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "client_logging",
              "client_logging",
              11 /*tag*/,
              9 /*index*/,
              ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "server_logging",
              "server_logging",
              12 /*tag*/,
              10 /*index*/,
              ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "security_level",
              "security_level",
              13 /*tag*/,
              11 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "security_label",
              "security_label",
              19 /*tag*/,
              12 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "response_format",
              "response_format",
              15 /*tag*/,
              13 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "request_format",
              "request_format",
              17 /*tag*/,
              14 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "log_level",
              "log_level",
              36 /*tag*/,
              15 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Built on first use from StaticHolder.protocolType, so reaching the accessor table also
     * initializes StaticHolder. Method passes nested_group_number 0 and Stream passes 1.
     */
    private static class FieldAccessorTableHolder {

      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
          Method.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors",
          0 /*descriptor_index*/,
          0 /*nested_group_number*/);
    }

    /**
     * The first call initializes both holder classes.
     */
    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Writes only the group body and its end: the parent has already written start key 27 (3 << 3
     * | 3). The required strings go first and unconditionally, so an unset one is written as an
     * empty string. Optional fields follow in tag-number order, then uninterpreted tags, then end
     * key 28 (3 << 3 | 4).
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      sink.putByte((byte) 34 /*0x22*/);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));
      sink.putByte((byte) 42 /*0x2a*/);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.argument_type_));
      sink.putByte((byte) 50 /*0x32*/);
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.result_type_));
      int bits = presenceBits;
      if ((bits & 0x10) != 0) {
        sink.putByte((byte) 58 /*0x3a*/);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.protocol_));
      }
      if ((bits & 0x20) != 0) {
        // 65 = 8 << 3 | 1, a fixed64 key, followed by the eight bytes of the double.
        sink.putByte((byte) 65 /*0x41*/);
        sink.putDouble(this.deadline_);
      }
      if ((bits & 0x40) != 0) {
        sink.putByte((byte) 72 /*0x48*/);
        sink.putBoolean(this.duplicate_suppression_);
      }
      if ((bits & 0x80) != 0) {
        sink.putByte((byte) 80 /*0x50*/);
        sink.putBoolean(this.fail_fast_);
      }
      if ((bits & 0x200) != 0) {
        // 88 = 11 << 3 | 0, a varint key. The int is widened when passed to putVarLong.
        sink.putByte((byte) 88 /*0x58*/);
        sink.putVarLong(this.client_logging_);
      }
      if ((bits & 0x400) != 0) {
        sink.putByte((byte) 96 /*0x60*/);
        sink.putVarLong(this.server_logging_);
      }
      if ((bits & 0x800) != 0) {
        sink.putByte((byte) 106 /*0x6a*/);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_level_));
      }
      if ((bits & 0x8) != 0) {
        sink.putByte((byte) 114 /*0x72*/);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.stream_type_));
      }
      if ((bits & 0x2000) != 0) {
        sink.putByte((byte) 122 /*0x7a*/);
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.response_format_));
      }
      if ((bits & 0x4000) != 0) {
        // Tag 17 needs a two-byte varint key. 17 << 3 | 2 = 138, and (byte) 138 = 0x8a is the low
        // seven bits 0x0a with the continuation bit set; 138 >> 7 = 1 is the second byte. Tag 19
        // below is split the same way.
        sink.putByte((byte) 138 /*0x8a*/);
        sink.putByte((byte) (138 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.request_format_));
      }
      if ((bits & 0x1000) != 0) {
        // 154 = 19 << 3 | 2, written as 0x9a then 154 >> 7 = 1.
        sink.putByte((byte) 154 /*0x9a*/);
        sink.putByte((byte) (154 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_label_));
      }
      if ((bits & 0x100) != 0) {
        // 272 = 34 << 3 | 0 does not fit a byte, so the low byte is a constant: the low seven bits
        // 0x10 with the continuation bit give 0x90, and 272 >> 7 = 2.
        sink.putByte((byte) 0x90 /*272 low bits*/);
        sink.putByte((byte) (272 >> 7));
        sink.putBoolean(this.end_user_creds_requested_);
      }
      if ((bits & 0x8000) != 0) {
        // 290 = 36 << 3 | 2: the low seven bits 0x22 with the continuation bit give 0xa2, and 290
        // >> 7 = 2.
        sink.putByte((byte) 0xa2 /*290 low bits*/);
        sink.putByte((byte) (290 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.log_level_));
      }
      // Unknown tags are written before the end key so that they stay inside this group when read
      // back.
      if (uninterpreted != null) {
        uninterpreted.put(sink);
      }
      sink.putByte((byte) 28 /*0x1c*/);
    }

    /**
     * Called after the parent has consumed start key 27. Reads keys until end key 28, which
     * returns true; a key of 0 returns false. Each known key overwrites its field and sets its bit
     * in a local, so a repeated key keeps the last value. Keys arrive as decoded varints, so the
     * two-byte keys appear as 138, 154, 272 and 290. Keys are not checked against wire types.
     */
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int bits = presenceBits;
      while (true) {
        int fieldType = source.getVarInt();
        switch (fieldType) {
          case 0:
          {
            result = false;
            break;
          }
          case 28 /*0x1c*/:
          {
            break;
          }
          case 34 /*0x22*/:
          {
            this.name_ = source.getPrefixedData();
            bits |= 0x1;
            continue;
          }
          case 42 /*0x2a*/:
          {
            this.argument_type_ = source.getPrefixedData();
            bits |= 0x2;
            continue;
          }
          case 50 /*0x32*/:
          {
            this.result_type_ = source.getPrefixedData();
            bits |= 0x4;
            continue;
          }
          case 58 /*0x3a*/:
          {
            this.protocol_ = source.getPrefixedData();
            bits |= 0x10;
            continue;
          }
          case 65 /*0x41*/:
          {
            this.deadline_ = source.getDouble();
            bits |= 0x20;
            continue;
          }
          case 72 /*0x48*/:
          {
            this.duplicate_suppression_ = source.getBoolean();
            bits |= 0x40;
            continue;
          }
          case 80 /*0x50*/:
          {
            this.fail_fast_ = source.getBoolean();
            bits |= 0x80;
            continue;
          }
          // client_logging and server_logging are read with getVarInt here, while outputTo writes
          // them with putVarLong.
          case 88 /*0x58*/:
          {
            this.client_logging_ = source.getVarInt();
            bits |= 0x200;
            continue;
          }
          case 96 /*0x60*/:
          {
            this.server_logging_ = source.getVarInt();
            bits |= 0x400;
            continue;
          }
          case 106 /*0x6a*/:
          {
            this.security_level_ = source.getPrefixedData();
            bits |= 0x800;
            continue;
          }
          case 114 /*0x72*/:
          {
            this.stream_type_ = source.getPrefixedData();
            bits |= 0x8;
            continue;
          }
          case 122 /*0x7a*/:
          {
            this.response_format_ = source.getPrefixedData();
            bits |= 0x2000;
            continue;
          }
          case 138 /*0x8a*/:
          {
            this.request_format_ = source.getPrefixedData();
            bits |= 0x4000;
            continue;
          }
          case 154 /*0x9a*/:
          {
            this.security_label_ = source.getPrefixedData();
            bits |= 0x1000;
            continue;
          }
          case 272 /*0x110*/:
          {
            this.end_user_creds_requested_ = source.getBoolean();
            bits |= 0x100;
            continue;
          }
          case 290 /*0x122*/:
          {
            this.log_level_ = source.getPrefixedData();
            bits |= 0x8000;
            continue;
          }
          default:
          {
            // Any other key: the value returned by source.getUninterpreted for that key is stored
            // under it in this message's UninterpretedTags, so outputTo can write it back out.
            getUninterpretedForWrite().putBytes(fieldType, source.getUninterpreted(fieldType));
            continue;
          }
        }
        // Reached only through a break from case 0 or case 28; every other case continues the
        // loop. The presence bits are stored here, so the loop must leave through these lines for
        // them to be recorded.
        presenceBits = bits;
        return result;
      }
    }

    @Override
    public Method getDefaultInstanceForType() {
      return getDefaultInstance();
    }

    public static final Method getDefaultInstance() {
      return Method.IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Shared default instance: an anonymous subclass whose instance initializer calls
     * makeImmutable when it is constructed. It is declared before PARSER, and static fields are
     * initialized in textual order, so PARSER receives it already built. Moving PARSER above this
     * field would pass null to the adapter.
     */
    public static final Method IMMUTABLE_DEFAULT_INSTANCE = new RPC_ServiceDescriptor.Method() {

      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      // Clear methods become no-ops that return this: the default already holds every default
      // value, so clearing needs no write.
      @Override
      public Method clearName() {
        return this;
      }

      // Setters, mergeFrom and merge route to ProtocolSupport.unsupportedOperation and never write
      // a field, so this instance keeps its default state.
      @Override
      public Method setNameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setName(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearArgumentType() {
        return this;
      }

      @Override
      public Method setArgumentTypeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setArgumentType(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearResultType() {
        return this;
      }

      @Override
      public Method setResultTypeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setResultType(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearStreamType() {
        return this;
      }

      @Override
      public Method setStreamTypeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setStreamType(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearProtocol() {
        return this;
      }

      @Override
      public Method setProtocolAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setProtocol(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearDeadline() {
        return this;
      }

      @Override
      public Method setDeadline(double x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearDuplicateSuppression() {
        return this;
      }

      @Override
      public Method setDuplicateSuppression(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearFailFast() {
        return this;
      }

      @Override
      public Method setFailFast(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearEndUserCredsRequested() {
        return this;
      }

      @Override
      public Method setEndUserCredsRequested(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearClientLogging() {
        return this;
      }

      @Override
      public Method setClientLogging(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearServerLogging() {
        return this;
      }

      @Override
      public Method setServerLogging(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearSecurityLevel() {
        return this;
      }

      @Override
      public Method setSecurityLevelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setSecurityLevel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearSecurityLabel() {
        return this;
      }

      @Override
      public Method setSecurityLabelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setSecurityLabel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearResponseFormat() {
        return this;
      }

      @Override
      public Method setResponseFormatAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setResponseFormat(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearRequestFormat() {
        return this;
      }

      @Override
      public Method setRequestFormatAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setRequestFormat(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method clearLogLevel() {
        return this;
      }

      @Override
      public Method setLogLevelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method setLogLevel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Method mergeFrom(Method that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      // Parsing into the shared default is refused the same way; false is what a caller sees if
      // unsupportedOperation returns.
      @Override
      public boolean merge(ProtocolSource source) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }
    };

    @Override
    public Parser<Method> getParserForType() {
      return parser();
    }

    /**
     * Returns the single PARSER, a Proto2ParserAdapter built around the default instance;
     * getParserForType returns the same object.
     */
    public static Parser<Method> parser() {
      return PARSER;
    }
    private static final Parser<Method> PARSER = new Proto2ParserAdapter<Method>(Method.getDefaultInstance());

    /**
     * Creates the tag store on first need, so a message without unknown tags keeps it null.
     * equals, hashCode, the size methods and outputTo test for null themselves instead of calling
     * this, so reading a message never allocates the store.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Method";
    }

    /**
     * Tells ProtocolMessage that this type is encoded as a group, which matches the start key the
     * parent writes and the end key outputTo writes.
     */
    @Override
    protected boolean isProto1Group() {
      return true;
    }
  }
  /**
   * One Stream group entry, carried under tag 21. It has required name, client_message_type and
   * server_message_type (tags 22 to 24, bits 0x1 to 0x4) and eleven optional fields. All its tags
   * are 16 or more, so every key it writes takes two bytes, including the end key 172.
   */
  public static class Stream extends ProtocolMessage<Stream> {

    private static final long serialVersionUID = 1L;

    private volatile Object name_;
    private volatile Object client_message_type_;
    private volatile Object server_message_type_;
    private long client_initial_tokens_ = 0L;
    private long server_initial_tokens_ = 0L;
    private volatile Object token_unit_;
    private volatile Object security_level_;
    private volatile Object security_label_;
    private int client_logging_ = 0;
    private int server_logging_ = 0;
    private double deadline_ = 0.0;
    private boolean fail_fast_ = false;
    private boolean end_user_creds_requested_ = false;
    private volatile Object log_level_;
    private UninterpretedTags uninterpreted;
    /**
     * Bits in descriptor-index order: 0x1 name, 0x2 client_message_type, 0x4 server_message_type,
     * 0x8 client_initial_tokens, 0x10 server_initial_tokens, 0x20 token_unit, 0x40 security_level,
     * 0x80 security_label, 0x100 client_logging, 0x200 server_logging, 0x400 deadline, 0x800
     * fail_fast, 0x1000 end_user_creds_requested, 0x2000 log_level. The same field names carry
     * different bits than in Method.
     */
    private int presenceBits;

    /**
     * Same start state as Method: the string fields get the shared empty array, and numbers and
     * booleans keep their declared defaults.
     */
    public Stream() {
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    }

    public final byte[] getNameAsBytes() {
      return (byte[]) name_;
    }

    public final boolean hasName() {
      return (presenceBits & 0x1) != 0;
    }

    public Stream clearName() {
      presenceBits &= ~0x1;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setNameAsBytes(byte[] x) {
      presenceBits |= 0x1;
      name_ = x;
      return this;
    }

    public final String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    /**
     * Same null check and UTF-8 storage as Method.setName; every string setter of Stream follows
     * this pattern with its own bit.
     */
    public Stream setName(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x1;
      name_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getClientMessageTypeAsBytes() {
      return (byte[]) client_message_type_;
    }

    public final boolean hasClientMessageType() {
      return (presenceBits & 0x2) != 0;
    }

    public Stream clearClientMessageType() {
      presenceBits &= ~0x2;
      client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setClientMessageTypeAsBytes(byte[] x) {
      presenceBits |= 0x2;
      client_message_type_ = x;
      return this;
    }

    public final String getClientMessageType() {
      Object ref = client_message_type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setClientMessageType(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x2;
      client_message_type_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getServerMessageTypeAsBytes() {
      return (byte[]) server_message_type_;
    }

    public final boolean hasServerMessageType() {
      return (presenceBits & 0x4) != 0;
    }

    public Stream clearServerMessageType() {
      presenceBits &= ~0x4;
      server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setServerMessageTypeAsBytes(byte[] x) {
      presenceBits |= 0x4;
      server_message_type_ = x;
      return this;
    }

    public final String getServerMessageType() {
      Object ref = server_message_type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setServerMessageType(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x4;
      server_message_type_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    /**
     * A 64-bit count, 0 when unset. outputTo writes it with putVarLong and merge reads it with
     * getVarLong, unlike the logging fields, which merge reads with getVarInt.
     */
    public final long getClientInitialTokens() {
      return client_initial_tokens_;
    }

    public final boolean hasClientInitialTokens() {
      return (presenceBits & 0x8) != 0;
    }

    public Stream clearClientInitialTokens() {
      presenceBits &= ~0x8;
      client_initial_tokens_ = 0L;
      return this;
    }

    /**
     * No range check: a negative value is stored and encoded like any other long.
     */
    public Stream setClientInitialTokens(long x) {
      presenceBits |= 0x8;
      client_initial_tokens_ = x;
      return this;
    }

    public final long getServerInitialTokens() {
      return server_initial_tokens_;
    }

    public final boolean hasServerInitialTokens() {
      return (presenceBits & 0x10) != 0;
    }

    public Stream clearServerInitialTokens() {
      presenceBits &= ~0x10;
      server_initial_tokens_ = 0L;
      return this;
    }

    public Stream setServerInitialTokens(long x) {
      presenceBits |= 0x10;
      server_initial_tokens_ = x;
      return this;
    }

    public final byte[] getTokenUnitAsBytes() {
      return (byte[]) token_unit_;
    }

    public final boolean hasTokenUnit() {
      return (presenceBits & 0x20) != 0;
    }

    public Stream clearTokenUnit() {
      presenceBits &= ~0x20;
      token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setTokenUnitAsBytes(byte[] x) {
      presenceBits |= 0x20;
      token_unit_ = x;
      return this;
    }

    public final String getTokenUnit() {
      Object ref = token_unit_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setTokenUnit(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x20;
      token_unit_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getSecurityLevelAsBytes() {
      return (byte[]) security_level_;
    }

    public final boolean hasSecurityLevel() {
      return (presenceBits & 0x40) != 0;
    }

    public Stream clearSecurityLevel() {
      presenceBits &= ~0x40;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setSecurityLevelAsBytes(byte[] x) {
      presenceBits |= 0x40;
      security_level_ = x;
      return this;
    }

    public final String getSecurityLevel() {
      Object ref = security_level_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setSecurityLevel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x40;
      security_level_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final byte[] getSecurityLabelAsBytes() {
      return (byte[]) security_label_;
    }

    public final boolean hasSecurityLabel() {
      return (presenceBits & 0x80) != 0;
    }

    public Stream clearSecurityLabel() {
      presenceBits &= ~0x80;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setSecurityLabelAsBytes(byte[] x) {
      presenceBits |= 0x80;
      security_label_ = x;
      return this;
    }

    public final String getSecurityLabel() {
      Object ref = security_label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setSecurityLabel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x80;
      security_label_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    public final int getClientLogging() {
      return client_logging_;
    }

    public final boolean hasClientLogging() {
      return (presenceBits & 0x100) != 0;
    }

    public Stream clearClientLogging() {
      presenceBits &= ~0x100;
      client_logging_ = 0;
      return this;
    }

    public Stream setClientLogging(int x) {
      presenceBits |= 0x100;
      client_logging_ = x;
      return this;
    }

    public final int getServerLogging() {
      return server_logging_;
    }

    public final boolean hasServerLogging() {
      return (presenceBits & 0x200) != 0;
    }

    public Stream clearServerLogging() {
      presenceBits &= ~0x200;
      server_logging_ = 0;
      return this;
    }

    public Stream setServerLogging(int x) {
      presenceBits |= 0x200;
      server_logging_ = x;
      return this;
    }

    /**
     * Bit 0x400 here; the wire tag is 32, giving key 257 = 32 << 3 | 1, which takes two bytes.
     */
    public final double getDeadline() {
      return deadline_;
    }

    public final boolean hasDeadline() {
      return (presenceBits & 0x400) != 0;
    }

    public Stream clearDeadline() {
      presenceBits &= ~0x400;
      deadline_ = 0.0;
      return this;
    }

    public Stream setDeadline(double x) {
      presenceBits |= 0x400;
      deadline_ = x;
      return this;
    }

    public final boolean isFailFast() {
      return fail_fast_;
    }

    public final boolean hasFailFast() {
      return (presenceBits & 0x800) != 0;
    }

    public Stream clearFailFast() {
      presenceBits &= ~0x800;
      fail_fast_ = false;
      return this;
    }

    public Stream setFailFast(boolean x) {
      presenceBits |= 0x800;
      fail_fast_ = x;
      return this;
    }

    public final boolean isEndUserCredsRequested() {
      return end_user_creds_requested_;
    }

    public final boolean hasEndUserCredsRequested() {
      return (presenceBits & 0x1000) != 0;
    }

    public Stream clearEndUserCredsRequested() {
      presenceBits &= ~0x1000;
      end_user_creds_requested_ = false;
      return this;
    }

    public Stream setEndUserCredsRequested(boolean x) {
      presenceBits |= 0x1000;
      end_user_creds_requested_ = x;
      return this;
    }

    public final byte[] getLogLevelAsBytes() {
      return (byte[]) log_level_;
    }

    public final boolean hasLogLevel() {
      return (presenceBits & 0x2000) != 0;
    }

    public Stream clearLogLevel() {
      presenceBits &= ~0x2000;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }

    public Stream setLogLevelAsBytes(byte[] x) {
      presenceBits |= 0x2000;
      log_level_ = x;
      return this;
    }

    public final String getLogLevel() {
      Object ref = log_level_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        byte[] bytes = (byte[]) ref;
        String str = ProtocolSupport.toStringUtf8(bytes);
        return str;
      }
    }

    public Stream setLogLevel(String v) {
      if (v == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x2000;
      log_level_ = ProtocolSupport.toBytesUtf8(v);
      return this;
    }

    /**
     * Same overwrite rule as Method.mergeFrom: fields set in that win, string fields share the
     * same array afterwards, and unknown tags are added to this message's store.
     */
    @Override
    public Stream mergeFrom(Stream that) {
      assert that != this;
      int bits = presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 0x1) != 0) {
        bits |= 0x1;
        this.name_ = that.name_;
      }
      if ((thatBits & 0x2) != 0) {
        bits |= 0x2;
        this.client_message_type_ = that.client_message_type_;
      }
      if ((thatBits & 0x4) != 0) {
        bits |= 0x4;
        this.server_message_type_ = that.server_message_type_;
      }
      if ((thatBits & 0x8) != 0) {
        bits |= 0x8;
        this.client_initial_tokens_ = that.client_initial_tokens_;
      }
      if ((thatBits & 0x10) != 0) {
        bits |= 0x10;
        this.server_initial_tokens_ = that.server_initial_tokens_;
      }
      if ((thatBits & 0x20) != 0) {
        bits |= 0x20;
        this.token_unit_ = that.token_unit_;
      }
      if ((thatBits & 0x40) != 0) {
        bits |= 0x40;
        this.security_level_ = that.security_level_;
      }
      if ((thatBits & 0x80) != 0) {
        bits |= 0x80;
        this.security_label_ = that.security_label_;
      }
      if ((thatBits & 0x100) != 0) {
        bits |= 0x100;
        this.client_logging_ = that.client_logging_;
      }
      if ((thatBits & 0x200) != 0) {
        bits |= 0x200;
        this.server_logging_ = that.server_logging_;
      }
      if ((thatBits & 0x400) != 0) {
        bits |= 0x400;
        this.deadline_ = that.deadline_;
      }
      if ((thatBits & 0x800) != 0) {
        bits |= 0x800;
        this.fail_fast_ = that.fail_fast_;
      }
      if ((thatBits & 0x1000) != 0) {
        bits |= 0x1000;
        this.end_user_creds_requested_ = that.end_user_creds_requested_;
      }
      if ((thatBits & 0x2000) != 0) {
        bits |= 0x2000;
        this.log_level_ = that.log_level_;
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      presenceBits = bits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(Stream that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(Stream that) {
      return equals(that, false);
    }

    /**
     * Same rules as Method.equals: the presence bits must match exactly, only set fields are
     * compared, the long token counts compare exactly, and the deadline uses !=.
     */
    @Override
    public boolean equals(Stream that, boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }
      int bits = presenceBits;
      int thatBits = that.presenceBits;
      if (bits != thatBits) {
        return false;
      }
      if ((bits & 0x1) != 0) {
        if (!ProtocolSupport.stringEquals(this.name_, that.name_)) {
          return false;
        }
      }
      if ((bits & 0x2) != 0) {
        if (!ProtocolSupport.stringEquals(this.client_message_type_, that.client_message_type_)) {
          return false;
        }
      }
      if ((bits & 0x4) != 0) {
        if (!ProtocolSupport.stringEquals(this.server_message_type_, that.server_message_type_)) {
          return false;
        }
      }
      if ((bits & 0x8) != 0) {
        if (this.client_initial_tokens_ != that.client_initial_tokens_) {
          return false;
        }
      }
      if ((bits & 0x10) != 0) {
        if (this.server_initial_tokens_ != that.server_initial_tokens_) {
          return false;
        }
      }
      if ((bits & 0x20) != 0) {
        if (!ProtocolSupport.stringEquals(this.token_unit_, that.token_unit_)) {
          return false;
        }
      }
      if ((bits & 0x40) != 0) {
        if (!ProtocolSupport.stringEquals(this.security_level_, that.security_level_)) {
          return false;
        }
      }
      if ((bits & 0x80) != 0) {
        if (!ProtocolSupport.stringEquals(this.security_label_, that.security_label_)) {
          return false;
        }
      }
      if ((bits & 0x100) != 0) {
        if (this.client_logging_ != that.client_logging_) {
          return false;
        }
      }
      if ((bits & 0x200) != 0) {
        if (this.server_logging_ != that.server_logging_) {
          return false;
        }
      }
      if ((bits & 0x400) != 0) {
        if (this.deadline_ != that.deadline_) {
          return false;
        }
      }
      if ((bits & 0x800) != 0) {
        if (this.fail_fast_ != that.fail_fast_) {
          return false;
        }
      }
      if ((bits & 0x1000) != 0) {
        if (this.end_user_creds_requested_ != that.end_user_creds_requested_) {
          return false;
        }
      }
      if ((bits & 0x2000) != 0) {
        if (!ProtocolSupport.stringEquals(this.log_level_, that.log_level_)) {
          return false;
        }
      }
      if (!ignoreUninterpreted) {
        if (!UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean equals(Object that) {
      return (that instanceof Stream) && equals((Stream) that);
    }

    /**
     * Here descriptor order and tag order coincide (tags 22 to 33, then 35 and 37), so the fields
     * fold in declaration order. The long fields and the deadline go through
     * ProtocolSupport.hashCode, and an absent field adds -113.
     */
    @Override
    public int hashCode() {
      // Pick an arbitrary non-zero starting value
      int hash = 1099266716;
      int bits = this.presenceBits;
      hash = hash * 31 + ((bits & 0x1) != 0 ? ProtocolSupport.stringHashCode(this.name_) : -113);
      hash = hash * 31 + ((bits & 0x2) != 0 ? ProtocolSupport.stringHashCode(this.client_message_type_) : -113);
      hash = hash * 31 + ((bits & 0x4) != 0 ? ProtocolSupport.stringHashCode(this.server_message_type_) : -113);
      hash = hash * 31 + ((bits & 0x8) != 0 ? ProtocolSupport.hashCode(this.client_initial_tokens_) : -113);
      hash = hash * 31 + ((bits & 0x10) != 0 ? ProtocolSupport.hashCode(this.server_initial_tokens_) : -113);
      hash = hash * 31 + ((bits & 0x20) != 0 ? ProtocolSupport.stringHashCode(this.token_unit_) : -113);
      hash = hash * 31 + ((bits & 0x40) != 0 ? ProtocolSupport.stringHashCode(this.security_level_) : -113);
      hash = hash * 31 + ((bits & 0x80) != 0 ? ProtocolSupport.stringHashCode(this.security_label_) : -113);
      hash = hash * 31 + ((bits & 0x100) != 0 ? this.client_logging_ : -113);
      hash = hash * 31 + ((bits & 0x200) != 0 ? this.server_logging_ : -113);
      hash = hash * 31 + ((bits & 0x400) != 0 ? ProtocolSupport.hashCode(this.deadline_) : -113);
      hash = hash * 31 + ((bits & 0x800) != 0 ? (this.fail_fast_ ? 1231 : 1237) : -113);
      hash = hash * 31 + ((bits & 0x1000) != 0 ? (this.end_user_creds_requested_ ? 1231 : 1237) : -113);
      hash = hash * 31 + ((bits & 0x2000) != 0 ? ProtocolSupport.stringHashCode(this.log_level_) : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = hash * 31 + uninterpreted.hashCode();
      }
      return hash;
    }

    @Override
    public boolean isInitialized() {
      int bits = presenceBits;
      // 0x7 covers the three REQUIRED strings: name, client_message_type and server_message_type.
      if ((bits & 0x7) != 0x7) {
        return false;
      }
      return true;
    }

    /**
     * The base of 8 is the two-byte keys of the three required strings (178, 186, 194) plus the
     * two-byte end key 172. The parent counts the start key 171. Every optional field adds a
     * two-byte key plus its value.
     */
    @Override
    public int encodingSize() {
      int size = 8;
      size += ProtocolSupport.stringEncodingSize(this.name_);
      size += ProtocolSupport.stringEncodingSize(this.client_message_type_);
      size += ProtocolSupport.stringEncodingSize(this.server_message_type_);
      int bits = presenceBits;
      // 0x7f8 spans bits 0x8 to 0x400 and 0x3800 spans 0x800 to 0x2000, so each block is skipped
      // with one test when none of its fields is set.
      if ((bits & 0x7f8) != 0) {
        if ((bits & 0x8) != 0) {
          size += 2 + Protocol.varLongSize(this.client_initial_tokens_);
        }
        if ((bits & 0x10) != 0) {
          size += 2 + Protocol.varLongSize(this.server_initial_tokens_);
        }
        if ((bits & 0x20) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.token_unit_);
        }
        if ((bits & 0x40) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.security_level_);
        }
        if ((bits & 0x80) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.security_label_);
        }
        if ((bits & 0x100) != 0) {
          size += 2 + Protocol.varLongSize(this.client_logging_);
        }
        if ((bits & 0x200) != 0) {
          size += 2 + Protocol.varLongSize(this.server_logging_);
        }
        if ((bits & 0x400) != 0) {
          size += 2 + 8 /*fixed64*/;
        }
      }
      if ((bits & 0x3800) != 0) {
        if ((bits & 0x800) != 0) {
          size += 2 + 1 /*Bool*/;
        }
        if ((bits & 0x1000) != 0) {
          size += 2 + 1 /*Bool*/;
        }
        if ((bits & 0x2000) != 0) {
          size += 2 + ProtocolSupport.stringEncodingSize(this.log_level_);
        }
      }
      return uninterpreted != null ? size + uninterpreted.encodingSize() : size;
    }

    /**
     * Gives an upper bound. 87 covers the length-independent fields at their worst case: required
     * string keys and prefixes 3 × (2 + 5) = 21, end key 2, the two token counts and two logging
     * values at 2 + 10 each (48), deadline 2 + 8, and two booleans at 2 + 1. 21 + 2 + 48 + 10 + 6
     * = 87, counted even when those fields are unset.
     */
    @Override
    public int maxEncodingSize() {
      int size = 87;
      size += ProtocolSupport.stringAsUtf8Bytes(this.name_).length;
      size += ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_).length;
      size += ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_).length;
      int bits = presenceBits;
      // 0x20e0 selects exactly the optional strings: token_unit, security_level, security_label
      // and log_level. Each adds 7 (a two-byte key plus a five-byte prefix) and its UTF-8 length.
      if ((bits & 0x20e0) != 0) {
        if ((bits & 0x20) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.token_unit_).length;
        }
        if ((bits & 0x40) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.security_level_).length;
        }
        if ((bits & 0x80) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.security_label_).length;
        }
        if ((bits & 0x2000) != 0) {
          size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.log_level_).length;
        }
      }
      return uninterpreted != null ? size + uninterpreted.maxEncodingSize() : size;
    }

    @Override
    protected Stream internalClear() {
      presenceBits = 0;
      name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      client_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      server_message_type_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      client_initial_tokens_ = 0L;
      server_initial_tokens_ = 0L;
      token_unit_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      security_label_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      client_logging_ = 0;
      server_logging_ = 0;
      deadline_ = 0.0;
      fail_fast_ = false;
      end_user_creds_requested_ = false;
      log_level_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      uninterpreted = null;
      return this;
    }

    @Override
    public Stream newInstance() {
      return new Stream();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    /**
     * Lazy holder as in Method. The tags run 22 to 33, then 35 and 37, leaving 34 and 36 to
     * Method, and each index gives the presence bit 1 << index.
     */
    private static final class StaticHolder {

      private static final ProtocolType protocolType = ProtocolType.newProtocolType(
          Stream.class,
          (String) null,
          new ProtocolType.FieldType(
              "name",
              "name",
              22 /*tag*/,
              0 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "client_message_type",
              "client_message_type",
              23 /*tag*/,
              1 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "server_message_type",
              "server_message_type",
              24 /*tag*/,
              2 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
              "client_initial_tokens",
              "client_initial_tokens",
              25 /*tag*/,
              3 /*index*/,
              ProtocolType.FieldBaseType.INT64,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "server_initial_tokens",
              "server_initial_tokens",
              26 /*tag*/,
              4 /*index*/,
              ProtocolType.FieldBaseType.INT64,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "token_unit",
              "token_unit",
              27 /*tag*/,
              5 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "security_level",
              "security_level",
              28 /*tag*/,
              6 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "security_label",
              "security_label",
              29 /*tag*/,
              7 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "client_logging",
              "client_logging",
              30 /*tag*/,
              8 /*index*/,
              ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "server_logging",
              "server_logging",
              31 /*tag*/,
              9 /*index*/,
              ProtocolType.FieldBaseType.INT32,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "deadline",
              "deadline",
              32 /*tag*/,
              10 /*index*/,
              ProtocolType.FieldBaseType.DOUBLE,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "fail_fast",
              "fail_fast",
              33 /*tag*/,
              11 /*index*/,
              ProtocolType.FieldBaseType.BOOL,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "end_user_creds_requested",
              "end_user_creds_requested",
              35 /*tag*/,
              12 /*index*/,
              ProtocolType.FieldBaseType.BOOL,
              ProtocolType.Presence.OPTIONAL),
          new ProtocolType.FieldType(
              "log_level",
              "log_level",
              37 /*tag*/,
              13 /*index*/,
              ProtocolType.FieldBaseType.STRING,
              ProtocolType.Presence.OPTIONAL));
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    private static class FieldAccessorTableHolder {

      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
          Stream.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors",
          0 /*descriptor_index*/,
          1 /*nested_group_number*/);
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * The parent writes start key 171 before calling this. For a key from 128 to 255 the byte cast
     * keeps the low seven bits with the continuation bit, and >> 7 gives the second byte. Example
     * for name: 22 << 3 | 2 = 178, written as 0xb2 then 1.
     */
    @Override
    protected void outputTo(ProtocolSink sink) {
      // End-Group multi-byte tag = 172
      sink.putByte((byte) 178 /*0xb2*/);
      sink.putByte((byte) (178 >> 7));
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));
      sink.putByte((byte) 186 /*0xba*/);
      sink.putByte((byte) (186 >> 7));
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.client_message_type_));
      sink.putByte((byte) 194 /*0xc2*/);
      sink.putByte((byte) (194 >> 7));
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.server_message_type_));
      int bits = presenceBits;
      if ((bits & 0x8) != 0) {
        sink.putByte((byte) 200 /*0xc8*/);
        sink.putByte((byte) (200 >> 7));
        sink.putVarLong(this.client_initial_tokens_);
      }
      if ((bits & 0x10) != 0) {
        sink.putByte((byte) 208 /*0xd0*/);
        sink.putByte((byte) (208 >> 7));
        sink.putVarLong(this.server_initial_tokens_);
      }
      if ((bits & 0x20) != 0) {
        sink.putByte((byte) 218 /*0xda*/);
        sink.putByte((byte) (218 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.token_unit_));
      }
      if ((bits & 0x40) != 0) {
        sink.putByte((byte) 226 /*0xe2*/);
        sink.putByte((byte) (226 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_level_));
      }
      if ((bits & 0x80) != 0) {
        sink.putByte((byte) 234 /*0xea*/);
        sink.putByte((byte) (234 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.security_label_));
      }
      if ((bits & 0x100) != 0) {
        sink.putByte((byte) 240 /*0xf0*/);
        sink.putByte((byte) (240 >> 7));
        sink.putVarLong(this.client_logging_);
      }
      if ((bits & 0x200) != 0) {
        sink.putByte((byte) 248 /*0xf8*/);
        sink.putByte((byte) (248 >> 7));
        sink.putVarLong(this.server_logging_);
      }
      if ((bits & 0x400) != 0) {
        // 257 = 32 << 3 | 1 is above 255, so a plain cast would drop the continuation bit. The low
        // byte is written as a constant instead: 0x01 | 0x80 = 0x81, then 257 >> 7 = 2.
        sink.putByte((byte) 0x81 /*257 low bits*/);
        sink.putByte((byte) (257 >> 7));
        sink.putDouble(this.deadline_);
      }
      if ((bits & 0x800) != 0) {
        // 264 = 33 << 3 | 0: low byte 0x08 | 0x80 = 0x88, high byte 2.
        sink.putByte((byte) 0x88 /*264 low bits*/);
        sink.putByte((byte) (264 >> 7));
        sink.putBoolean(this.fail_fast_);
      }
      if ((bits & 0x1000) != 0) {
        // 280 = 35 << 3 | 0: low byte 0x18 | 0x80 = 0x98, high byte 2.
        sink.putByte((byte) 0x98 /*280 low bits*/);
        sink.putByte((byte) (280 >> 7));
        sink.putBoolean(this.end_user_creds_requested_);
      }
      if ((bits & 0x2000) != 0) {
        // 298 = 37 << 3 | 2: low byte 0x2a | 0x80 = 0xaa, high byte 2.
        sink.putByte((byte) 0xaa /*298 low bits*/);
        sink.putByte((byte) (298 >> 7));
        sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.log_level_));
      }
      if (uninterpreted != null) {
        uninterpreted.put(sink);
      }
      // 172 = 21 << 3 | 4 closes the group that the parent opened with 171; it is written as 0xac
      // then 1.
      sink.putByte((byte) 172 /*0xac*/);
      sink.putByte((byte) (172 >> 7));
    }

    /**
     * Same loop as Method.merge but ends on key 172 instead of 28. The two-byte keys arrive
     * decoded, so the cases use full values from 178 to 298. Token counts are read with getVarLong
     * and logging values with getVarInt.
     */
    @Override
    public boolean merge(ProtocolSource source) {
      boolean result = true;
      int bits = presenceBits;
      while (true) {
        int fieldType = source.getVarInt();
        switch (fieldType) {
          case 0:
          {
            result = false;
            break;
          }
          case 172 /*0xac*/:
          {
            break;
          }
          case 178 /*0xb2*/:
          {
            this.name_ = source.getPrefixedData();
            bits |= 0x1;
            continue;
          }
          case 186 /*0xba*/:
          {
            this.client_message_type_ = source.getPrefixedData();
            bits |= 0x2;
            continue;
          }
          case 194 /*0xc2*/:
          {
            this.server_message_type_ = source.getPrefixedData();
            bits |= 0x4;
            continue;
          }
          case 200 /*0xc8*/:
          {
            this.client_initial_tokens_ = source.getVarLong();
            bits |= 0x8;
            continue;
          }
          case 208 /*0xd0*/:
          {
            this.server_initial_tokens_ = source.getVarLong();
            bits |= 0x10;
            continue;
          }
          case 218 /*0xda*/:
          {
            this.token_unit_ = source.getPrefixedData();
            bits |= 0x20;
            continue;
          }
          case 226 /*0xe2*/:
          {
            this.security_level_ = source.getPrefixedData();
            bits |= 0x40;
            continue;
          }
          case 234 /*0xea*/:
          {
            this.security_label_ = source.getPrefixedData();
            bits |= 0x80;
            continue;
          }
          case 240 /*0xf0*/:
          {
            this.client_logging_ = source.getVarInt();
            bits |= 0x100;
            continue;
          }
          case 248 /*0xf8*/:
          {
            this.server_logging_ = source.getVarInt();
            bits |= 0x200;
            continue;
          }
          case 257 /*0x101*/:
          {
            this.deadline_ = source.getDouble();
            bits |= 0x400;
            continue;
          }
          case 264 /*0x108*/:
          {
            this.fail_fast_ = source.getBoolean();
            bits |= 0x800;
            continue;
          }
          case 280 /*0x118*/:
          {
            this.end_user_creds_requested_ = source.getBoolean();
            bits |= 0x1000;
            continue;
          }
          case 298 /*0x12a*/:
          {
            this.log_level_ = source.getPrefixedData();
            bits |= 0x2000;
            continue;
          }
          default:
          {
            getUninterpretedForWrite().putBytes(fieldType, source.getUninterpreted(fieldType));
            continue;
          }
        }
        presenceBits = bits;
        return result;
      }
    }

    @Override
    public Stream getDefaultInstanceForType() {
      return getDefaultInstance();
    }

    public static final Stream getDefaultInstance() {
      return Stream.IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Frozen default built the same way as Method's, and declared ahead of PARSER for the same
     * initialization-order reason.
     */
    public static final Stream IMMUTABLE_DEFAULT_INSTANCE = new RPC_ServiceDescriptor.Stream() {

      private static final long serialVersionUID = 1L;

      {
        super.makeImmutable();
      }

      @Override
      public Stream clearName() {
        return this;
      }

      @Override
      public Stream setNameAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setName(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearClientMessageType() {
        return this;
      }

      @Override
      public Stream setClientMessageTypeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setClientMessageType(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearServerMessageType() {
        return this;
      }

      @Override
      public Stream setServerMessageTypeAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setServerMessageType(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearClientInitialTokens() {
        return this;
      }

      @Override
      public Stream setClientInitialTokens(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearServerInitialTokens() {
        return this;
      }

      @Override
      public Stream setServerInitialTokens(long x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearTokenUnit() {
        return this;
      }

      @Override
      public Stream setTokenUnitAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setTokenUnit(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearSecurityLevel() {
        return this;
      }

      @Override
      public Stream setSecurityLevelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setSecurityLevel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearSecurityLabel() {
        return this;
      }

      @Override
      public Stream setSecurityLabelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setSecurityLabel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearClientLogging() {
        return this;
      }

      @Override
      public Stream setClientLogging(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearServerLogging() {
        return this;
      }

      @Override
      public Stream setServerLogging(int x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearDeadline() {
        return this;
      }

      @Override
      public Stream setDeadline(double x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearFailFast() {
        return this;
      }

      @Override
      public Stream setFailFast(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearEndUserCredsRequested() {
        return this;
      }

      @Override
      public Stream setEndUserCredsRequested(boolean x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream clearLogLevel() {
        return this;
      }

      @Override
      public Stream setLogLevelAsBytes(byte[] x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream setLogLevel(String v) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public Stream mergeFrom(Stream that) {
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
    public Parser<Stream> getParserForType() {
      return parser();
    }

    public static Parser<Stream> parser() {
      return PARSER;
    }
    private static final Parser<Stream> PARSER = new Proto2ParserAdapter<Stream>(Stream.getDefaultInstance());

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor$Stream";
    }

    @Override
    protected boolean isProto1Group() {
      return true;
    }
  }
  /**
   * Top-level string fields, stored like those in the nested classes. filename (bit 0x1) and name
   * (bit 0x2) are REQUIRED; full_name uses bit 0x4.
   */
  private volatile Object filename_;
  private volatile Object name_;
  private volatile Object full_name_;
  private double failure_detection_delay_ = 0.0;
  private boolean multicast_stub_ = false;
  /**
   * Null until the first add, insert, mutableMethods call or merge needs the list. Sizes, equals,
   * hashCode, the size methods and outputTo all treat null like an empty list. Repeated fields
   * have no presence bit.
   */
  private List<Method> method_ = null;
  private List<Stream> stream_ = null;
  private UninterpretedTags uninterpreted;
  /**
   * 0x1 filename, 0x2 name, 0x4 full_name, 0x8 failure_detection_delay, 0x10 multicast_stub,
   * matching descriptor indexes 0 to 4.
   */
  private int presenceBits;

  /**
   * Starts the three string fields at the shared empty array; both lists stay null.
   */
  public RPC_ServiceDescriptor() {
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
  }

  public final byte[] getFilenameAsBytes() {
    return (byte[]) filename_;
  }

  public final boolean hasFilename() {
    return (presenceBits & 0x1) != 0;
  }

  public RPC_ServiceDescriptor clearFilename() {
    presenceBits &= ~0x1;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public RPC_ServiceDescriptor setFilenameAsBytes(byte[] x) {
    presenceBits |= 0x1;
    filename_ = x;
    return this;
  }

  public final String getFilename() {
    Object ref = filename_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public RPC_ServiceDescriptor setFilename(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    filename_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  public final byte[] getNameAsBytes() {
    return (byte[]) name_;
  }

  public final boolean hasName() {
    return (presenceBits & 0x2) != 0;
  }

  public RPC_ServiceDescriptor clearName() {
    presenceBits &= ~0x2;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public RPC_ServiceDescriptor setNameAsBytes(byte[] x) {
    presenceBits |= 0x2;
    name_ = x;
    return this;
  }

  public final String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public RPC_ServiceDescriptor setName(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  public final byte[] getFullNameAsBytes() {
    return (byte[]) full_name_;
  }

  public final boolean hasFullName() {
    return (presenceBits & 0x4) != 0;
  }

  public RPC_ServiceDescriptor clearFullName() {
    presenceBits &= ~0x4;
    full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    return this;
  }

  public RPC_ServiceDescriptor setFullNameAsBytes(byte[] x) {
    presenceBits |= 0x4;
    full_name_ = x;
    return this;
  }

  public final String getFullName() {
    Object ref = full_name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      byte[] bytes = (byte[]) ref;
      String str = ProtocolSupport.toStringUtf8(bytes);
      return str;
    }
  }

  public RPC_ServiceDescriptor setFullName(String v) {
    if (v == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    full_name_ = ProtocolSupport.toBytesUtf8(v);
    return this;
  }

  /**
   * Returns 0.0 when unset. The field's tag is 16, so its key 129 takes two bytes on the wire.
   */
  public final double getFailureDetectionDelay() {
    return failure_detection_delay_;
  }

  public final boolean hasFailureDetectionDelay() {
    return (presenceBits & 0x8) != 0;
  }

  public RPC_ServiceDescriptor clearFailureDetectionDelay() {
    presenceBits &= ~0x8;
    failure_detection_delay_ = 0.0;
    return this;
  }

  public RPC_ServiceDescriptor setFailureDetectionDelay(double x) {
    presenceBits |= 0x8;
    failure_detection_delay_ = x;
    return this;
  }

  public final boolean isMulticastStub() {
    return multicast_stub_;
  }

  public final boolean hasMulticastStub() {
    return (presenceBits & 0x10) != 0;
  }

  public RPC_ServiceDescriptor clearMulticastStub() {
    presenceBits &= ~0x10;
    multicast_stub_ = false;
    return this;
  }

  public RPC_ServiceDescriptor setMulticastStub(boolean x) {
    presenceBits |= 0x10;
    multicast_stub_ = x;
    return this;
  }

  /**
   * Zero when the list has never been allocated.
   */
  public final int methodSize() {
    return method_ != null ? method_.size() : 0;
  }

  /**
   * The index must be in [0, methodSize()). The assert checks this only when assertions are
   * enabled. Without it, a list that was never allocated throws NullPointerException and an index
   * out of range throws IndexOutOfBoundsException from the list.
   */
  public final Method getMethod(int i) {
    assert (i >= 0) && (i < (method_ != null ? method_.size() : 0));
    return method_.get(i);
  }

  /**
   * Empties the existing list in place and keeps it allocated, so a list obtained earlier from
   * mutableMethods sees the removal too.
   */
  public RPC_ServiceDescriptor clearMethod() {
    if (method_ != null) {
      method_.clear();
    }
    return this;
  }

  /**
   * Returns the stored element, like getMethod. getMethod is final and stays usable on the
   * immutable default, while this method is overridden there to refuse.
   */
  public Method getMutableMethod(int i) {
    assert (i >= 0) && (method_ != null) && (i < method_.size());
    return method_.get(i);
  }

  /**
   * Creates an empty Method, appends it and returns it for the caller to fill. The list is
   * allocated with capacity 4 on first use.
   */
  public Method addMethod() {
    Method v = new Method();
    if (method_ == null) {
      method_ = new ArrayList<Method>(4);
    }
    method_.add(v);
    return v;
  }

  /**
   * Appends v itself, not a copy, so changes made later through the caller's reference show up in
   * this message. Null is not rejected.
   */
  public Method addMethod(Method v) {
    if (method_ == null) {
      method_ = new ArrayList<Method>(4);
    }
    method_.add(v);
    return v;
  }

  /**
   * Shifts later entries right. i may equal the current size, which appends; a larger index makes
   * the list throw.
   */
  public Method insertMethod(int i, Method v) {
    if (method_ == null) {
      method_ = new ArrayList<Method>(4);
    }
    method_.add(i, v);
    return v;
  }

  /**
   * Requires the list to exist: on a message that never had a method this throws
   * NullPointerException.
   */
  public Method removeMethod(int i) {
    return method_.remove(i);
  }
  
  /**
   * Read-only view made by ProtocolSupport.unmodifiableList; method_ is passed even while it is
   * still null.
   */
  public final List<Method> methods() {
    return ProtocolSupport.unmodifiableList(method_);
  }

  /**
   * Allocates the list if needed and returns the live list, so edits through it change this
   * message directly.
   */
  public final List<Method> mutableMethods() {
    if (method_ == null) {
      method_ = new ArrayList<Method>(4);
    }
    return method_;
  }

  public final int streamSize() {
    return stream_ != null ? stream_.size() : 0;
  }

  public final Stream getStream(int i) {
    assert (i >= 0) && (i < (stream_ != null ? stream_.size() : 0));
    return stream_.get(i);
  }

  public RPC_ServiceDescriptor clearStream() {
    if (stream_ != null) {
      stream_.clear();
    }
    return this;
  }

  public Stream getMutableStream(int i) {
    assert (i >= 0) && (stream_ != null) && (i < stream_.size());
    return stream_.get(i);
  }

  /**
   * The stream accessors handle stream_ exactly as the method accessors handle method_: lazy
   * allocation with capacity 4, stored references without copying, and clearing in place.
   */
  public Stream addStream() {
    Stream v = new Stream();
    if (stream_ == null) {
      stream_ = new ArrayList<Stream>(4);
    }
    stream_.add(v);
    return v;
  }

  public Stream addStream(Stream v) {
    if (stream_ == null) {
      stream_ = new ArrayList<Stream>(4);
    }
    stream_.add(v);
    return v;
  }

  public Stream insertStream(int i, Stream v) {
    if (stream_ == null) {
      stream_ = new ArrayList<Stream>(4);
    }
    stream_.add(i, v);
    return v;
  }

  public Stream removeStream(int i) {
    return stream_.remove(i);
  }
  
  public final List<Stream> streams() {
    return ProtocolSupport.unmodifiableList(stream_);
  }

  public final List<Stream> mutableStreams() {
    if (stream_ == null) {
      stream_ = new ArrayList<Stream>(4);
    }
    return stream_;
  }

  /**
   * Scalars follow the same overwrite rule as the nested classes. Repeated groups are appended,
   * never replaced: for each Method in that, a new empty Method is added here and filled by
   * mergeFrom. The entries are therefore new objects, although their byte arrays are shared.
   * Example: 2 methods here and 3 in that leave 5 here.
   */
  @Override
  public RPC_ServiceDescriptor mergeFrom(RPC_ServiceDescriptor that) {
    assert that != this;
    int bits = presenceBits;
    int thatBits = that.presenceBits;
    if ((thatBits & 0x1) != 0) {
      bits |= 0x1;
      this.filename_ = that.filename_;
    }
    if ((thatBits & 0x2) != 0) {
      bits |= 0x2;
      this.name_ = that.name_;
    }
    if ((thatBits & 0x4) != 0) {
      bits |= 0x4;
      this.full_name_ = that.full_name_;
    }
    if ((thatBits & 0x8) != 0) {
      bits |= 0x8;
      this.failure_detection_delay_ = that.failure_detection_delay_;
    }
    if ((thatBits & 0x10) != 0) {
      bits |= 0x10;
      this.multicast_stub_ = that.multicast_stub_;
    }
    // Skipped when that has no entries. Otherwise the list is sized or grown once for all the
    // entries about to be appended, so the loop does not resize it repeatedly.
    if ((that.method_ != null) && (that.method_.size() > 0)) {
      if (method_ == null) {
        method_ = new ArrayList<Method>(that.method_.size());
      } else if (method_ instanceof ArrayList) {
        ((ArrayList<?>) method_).ensureCapacity(method_.size() + that.method_.size());
      }
      for (Method v : that.method_) {
        addMethod().mergeFrom(v);
      }
    }
    if ((that.stream_ != null) && (that.stream_.size() > 0)) {
      if (stream_ == null) {
        stream_ = new ArrayList<Stream>(that.stream_.size());
      } else if (stream_ instanceof ArrayList) {
        ((ArrayList<?>) stream_).ensureCapacity(stream_.size() + that.stream_.size());
      }
      for (Stream v : that.stream_) {
        addStream().mergeFrom(v);
      }
    }
    if (that.uninterpreted != null) {
      getUninterpretedForWrite().putAll(that.uninterpreted);
    }
    presenceBits = bits;
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(RPC_ServiceDescriptor that) {
    return equals(that, true);
  }

  @Override
  public boolean equals(RPC_ServiceDescriptor that) {
    return equals(that, false);
  }

  /**
   * Scalars follow the nested rules. The lists are compared by length first, with null counting as
   * empty, then element by element in order, passing ignoreUninterpreted down. So the same methods
   * in a different order are unequal.
   */
  @Override
  public boolean equals(RPC_ServiceDescriptor that, boolean ignoreUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }
    int bits = presenceBits;
    int thatBits = that.presenceBits;
    if (bits != thatBits) {
      return false;
    }
    if ((bits & 0x1) != 0) {
      if (!ProtocolSupport.stringEquals(this.filename_, that.filename_)) {
        return false;
      }
    }
    if ((bits & 0x2) != 0) {
      if (!ProtocolSupport.stringEquals(this.name_, that.name_)) {
        return false;
      }
    }
    if ((bits & 0x4) != 0) {
      if (!ProtocolSupport.stringEquals(this.full_name_, that.full_name_)) {
        return false;
      }
    }
    if ((bits & 0x8) != 0) {
      if (this.failure_detection_delay_ != that.failure_detection_delay_) {
        return false;
      }
    }
    if ((bits & 0x10) != 0) {
      if (this.multicast_stub_ != that.multicast_stub_) {
        return false;
      }
    }
    int count;
    if ((count = (this.method_ != null ? this.method_.size() : 0)) != (that.method_ != null ? that.method_.size() : 0)) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      if (!this.method_.get(i).equals(that.method_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    if ((count = (this.stream_ != null ? this.stream_.size() : 0)) != (that.stream_ != null ? that.stream_.size() : 0)) {
      return false;
    }
    for (int i = 0; i < count; i++) {
      if (!this.stream_.get(i).equals(that.stream_.get(i), ignoreUninterpreted)) {
        return false;
      }
    }
    if (!ignoreUninterpreted) {
      if (!UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    return (that instanceof RPC_ServiceDescriptor) && equals((RPC_ServiceDescriptor) that);
  }

  /**
   * Follows tag order: filename (1), name (2), the method group (3), failure_detection_delay (16),
   * full_name (18), multicast_stub (20), the stream group (21). Each group first multiplies by 31
   * with nothing added, then folds in each element's hash, so element order changes the result.
   */
  @Override
  public int hashCode() {
    // Pick an arbitrary non-zero starting value
    int hash = -1296297482;
    int bits = this.presenceBits;
    hash = hash * 31 + ((bits & 0x1) != 0 ? ProtocolSupport.stringHashCode(this.filename_) : -113);
    hash = hash * 31 + ((bits & 0x2) != 0 ? ProtocolSupport.stringHashCode(this.name_) : -113);
    hash *= 31;
    int methodCount = (method_ != null ? method_.size() : 0);
    for (int i = 0; i < methodCount; i++) {
      hash = hash * 31 + method_.get(i).hashCode();
    }
    hash = hash * 31 + ((bits & 0x8) != 0 ? ProtocolSupport.hashCode(this.failure_detection_delay_) : -113);
    hash = hash * 31 + ((bits & 0x4) != 0 ? ProtocolSupport.stringHashCode(this.full_name_) : -113);
    hash = hash * 31 + ((bits & 0x10) != 0 ? (this.multicast_stub_ ? 1231 : 1237) : -113);
    hash *= 31;
    int streamCount = (stream_ != null ? stream_.size() : 0);
    for (int i = 0; i < streamCount; i++) {
      hash = hash * 31 + stream_.get(i).hashCode();
    }
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = hash * 31 + uninterpreted.hashCode();
    }
    return hash;
  }

  /**
   * 0x3 requires filename and name. Every nested Method and Stream must also be initialized, so
   * one Method without a result_type makes the whole descriptor uninitialized.
   */
  @Override
  public boolean isInitialized() {
    int bits = presenceBits;
    if ((bits & 0x3) != 0x3) {
      return false;
    }
    if (method_ != null) {
      for (Method v : method_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    if (stream_ != null) {
      for (Stream v : stream_) {
        if (!v.isInitialized()) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * The base of 2 counts the one-byte keys 10 and 18 of the two required strings, which are always
   * written. Each Method adds one byte for start key 27 plus its serialized size; each Stream adds
   * two for the two-byte start key 171 plus its serialized size. The optional scalars (mask 0x1c)
   * all have tags of 16 or more, hence two-byte keys. No end key is counted, because the top
   * message is not a group.
   */
  @Override
  public int encodingSize() {
    int size = 2;
    size += ProtocolSupport.stringEncodingSize(this.filename_);
    size += ProtocolSupport.stringEncodingSize(this.name_);
    int count = (method_ != null ? method_.size() : 0);
    size += count;
    for (int i = 0; i < count; i++) {
      size += method_.get(i).getSerializedSize();
    }
    count = (stream_ != null ? stream_.size() : 0);
    size += 2 * count;
    for (int i = 0; i < count; i++) {
      size += stream_.get(i).getSerializedSize();
    }
    int bits = presenceBits;
    if ((bits & 0x1c) != 0) {
      if ((bits & 0x4) != 0) {
        size += 2 + ProtocolSupport.stringEncodingSize(this.full_name_);
      }
      if ((bits & 0x8) != 0) {
        size += 2 + 8 /*fixed64*/;
      }
      if ((bits & 0x10) != 0) {
        size += 2 + 1 /*Bool*/;
      }
    }
    return uninterpreted != null ? size + uninterpreted.encodingSize() : size;
  }

  /**
   * 25 covers filename and name at 1 + 5 each (12), failure_detection_delay at 2 + 8 and
   * multicast_stub at 2 + 1, whether or not they are set. Of the optional fields, only full_name
   * depends on length and adds 2 + 5 plus its bytes. Nested groups add their start keys and their
   * own maxEncodingSize.
   */
  @Override
  public int maxEncodingSize() {
    int size = 25;
    size += ProtocolSupport.stringAsUtf8Bytes(this.filename_).length;
    size += ProtocolSupport.stringAsUtf8Bytes(this.name_).length;
    int count = (method_ != null ? method_.size() : 0);
    size += count;
    for (int i = 0; i < count; i++) {
      size += method_.get(i).maxEncodingSize();
    }
    count = (stream_ != null ? stream_.size() : 0);
    size += 2 * count;
    for (int i = 0; i < count; i++) {
      size += stream_.get(i).maxEncodingSize();
    }
    int bits = presenceBits;
    if ((bits & 0x4) != 0) {
      size += 7 + ProtocolSupport.stringAsUtf8Bytes(this.full_name_).length;
    }
    return uninterpreted != null ? size + uninterpreted.maxEncodingSize() : size;
  }

  /**
   * Empties the lists in place instead of dropping them, so lists handed out by mutableMethods or
   * mutableStreams stay attached to this message.
   */
  @Override
  protected RPC_ServiceDescriptor internalClear() {
    presenceBits = 0;
    filename_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    full_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    failure_detection_delay_ = 0.0;
    multicast_stub_ = false;
    if (method_ != null) {
      method_.clear();
    }
    if (stream_ != null) {
      stream_.clear();
    }
    uninterpreted = null;
    return this;
  }

  @Override
  public RPC_ServiceDescriptor newInstance() {
    return new RPC_ServiceDescriptor();
  }

  @Override
  public ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  /**
   * Lazy holder as in the nested classes. The two GROUP fields have index -1 because repeated
   * fields get no presence bit, and they name Method and Stream as their element classes.
   */
  private static final class StaticHolder {

    private static final ProtocolType protocolType = ProtocolType.newProtocolType(
        RPC_ServiceDescriptor.class,
        new Supplier<String>() {

          @Override
          public String get() {
            String file = "";
            file += "";
            file += "";
            return file;
          }
        },
        new ProtocolType.FieldType(
            "filename",
            "filename",
            1 /*tag*/,
            0 /*index*/,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType(
            "name",
            "name",
            2 /*tag*/,
            1 /*index*/,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.REQUIRED),
        new ProtocolType.FieldType(
            "full_name",
            "full_name",
            18 /*tag*/,
            2 /*index*/,
            ProtocolType.FieldBaseType.STRING,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "failure_detection_delay",
            "failure_detection_delay",
            16 /*tag*/,
            3 /*index*/,
            ProtocolType.FieldBaseType.DOUBLE,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "multicast_stub",
            "multicast_stub",
            20 /*tag*/,
            4 /*index*/,
            ProtocolType.FieldBaseType.BOOL,
            ProtocolType.Presence.OPTIONAL),
        new ProtocolType.FieldType(
            "Method",
            "method",
            3 /*tag*/,
            -1 /*index*/,
            ProtocolType.FieldBaseType.GROUP,
            ProtocolType.Presence.REPEATED,
            Method.class),
        new ProtocolType.FieldType(
            "Stream",
            "stream",
            21 /*tag*/,
            -1 /*index*/,
            ProtocolType.FieldBaseType.GROUP,
            ProtocolType.Presence.REPEATED,
            Stream.class));
  }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  private static class FieldAccessorTableHolder {

    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(
        RPC_ServiceDescriptor.class,
        StaticHolder.protocolType,
        "com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors",
        0 /*descriptor_index*/);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  /**
   * Writes the required filename and name unconditionally. Then it writes each Method as start key
   * 27 followed by that Method's body and end key, the optional scalars in tag order (16, 18, 20),
   * each Stream after the two-byte key 171, and finally the uninterpreted tags. Nothing closes the
   * top message; merge stops when the input runs out.
   */
  @Override
  protected void outputTo(ProtocolSink sink) {
    sink.putByte((byte) 10 /*0xa*/);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.filename_));
    sink.putByte((byte) 18 /*0x12*/);
    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.name_));
    int m = (method_ != null ? method_.size() : 0);
    for (int i = 0; i < m; i++) {
      Method v = method_.get(i);
      sink.putByte((byte) 27 /*0x1B*/);
      v.outputTo(sink);
    }
    int bits = presenceBits;
    if ((bits & 0x8) != 0) {
      // 129 = 16 << 3 | 1, a fixed64 key. (byte) 129 = 0x81 already carries the continuation bit,
      // and 129 >> 7 = 1.
      sink.putByte((byte) 129 /*0x81*/);
      sink.putByte((byte) (129 >> 7));
      sink.putDouble(this.failure_detection_delay_);
    }
    if ((bits & 0x4) != 0) {
      sink.putByte((byte) 146 /*0x92*/);
      sink.putByte((byte) (146 >> 7));
      sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.full_name_));
    }
    if ((bits & 0x10) != 0) {
      sink.putByte((byte) 160 /*0xa0*/);
      sink.putByte((byte) (160 >> 7));
      sink.putBoolean(this.multicast_stub_);
    }
    int streamCount = (stream_ != null ? stream_.size() : 0);
    for (int i = 0; i < streamCount; i++) {
      Stream v = stream_.get(i);
      // 171 = 21 << 3 | 3, the start-group key for Stream, written as 0xab then 1. Stream.outputTo
      // writes the matching end key 172.
      sink.putByte((byte) 171 /*0xab*/);
      sink.putByte((byte) (171 >> 7));
      v.outputTo(sink);
    }
    if (uninterpreted != null) {
      uninterpreted.put(sink);
    }
  }

  /**
   * Unlike the nested merges, this loop ends when the source has no bytes left. Start keys 27 and
   * 171 append a fresh Method or Stream and let it read up to its end key. If that nested merge
   * returns false, result becomes false and the loop stops, leaving the partly filled entry in the
   * list. Key 0 also stops with false. The bits gathered so far are stored in every case that
   * leaves the loop.
   */
  @Override
  public boolean merge(ProtocolSource source) {
    boolean result = true;
    int bits = presenceBits;
    while (source.hasRemaining()) {
      int fieldType = source.getVarInt();
      switch (fieldType) {
        case 0:
        {
          result = false;
          break;
        }
        case 10 /*0xa*/:
        {
          this.filename_ = source.getPrefixedData();
          bits |= 0x1;
          continue;
        }
        case 18 /*0x12*/:
        {
          this.name_ = source.getPrefixedData();
          bits |= 0x2;
          continue;
        }
        case 27 /*0x1B*/:
        {
          if (!addMethod().merge(source)) {
            result = false;
            break;
          }
          continue;
        }
        case 129 /*0x81*/:
        {
          this.failure_detection_delay_ = source.getDouble();
          bits |= 0x8;
          continue;
        }
        case 146 /*0x92*/:
        {
          this.full_name_ = source.getPrefixedData();
          bits |= 0x4;
          continue;
        }
        case 160 /*0xa0*/:
        {
          this.multicast_stub_ = source.getBoolean();
          bits |= 0x10;
          continue;
        }
        case 171 /*0xab*/:
        {
          if (!addStream().merge(source)) {
            result = false;
            break;
          }
          continue;
        }
        default:
        {
          getUninterpretedForWrite().putBytes(fieldType, source.getUninterpreted(fieldType));
          continue;
        }
      }
      // Reached only after a case breaks out of the switch, on key 0 or a failed nested merge. It
      // ends the while loop, so no further keys are read.
      break;
    }
    presenceBits = bits;
    return result;
  }

  @Override
  public RPC_ServiceDescriptor getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final RPC_ServiceDescriptor getDefaultInstance() {
    return RPC_ServiceDescriptor.IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Frozen default built like the nested ones. Here the list mutators and getMutableMethod and
   * getMutableStream also refuse, casting the result of unsupportedOperation to satisfy their
   * return types, while clearMethod and clearStream are no-ops.
   */
  public static final RPC_ServiceDescriptor IMMUTABLE_DEFAULT_INSTANCE = new RPC_ServiceDescriptor() {

    private static final long serialVersionUID = 1L;

    {
      super.makeImmutable();
    }

    @Override
    public RPC_ServiceDescriptor clearFilename() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setFilenameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setFilename(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor clearName() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setNameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setName(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor clearFullName() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setFullNameAsBytes(byte[] x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setFullName(String v) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor clearFailureDetectionDelay() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setFailureDetectionDelay(double x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor clearMulticastStub() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor setMulticastStub(boolean x) {
      ProtocolSupport.unsupportedOperation();
      return this;
    }

    @Override
    public RPC_ServiceDescriptor clearMethod() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor.Method getMutableMethod(int i) {
      return (RPC_ServiceDescriptor.Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Method addMethod() {
      return (RPC_ServiceDescriptor.Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Method addMethod(RPC_ServiceDescriptor.Method v) {
      return (RPC_ServiceDescriptor.Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Method insertMethod(int i, RPC_ServiceDescriptor.Method v) {
      return (RPC_ServiceDescriptor.Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Method removeMethod(int i) {
      return (RPC_ServiceDescriptor.Method) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor clearStream() {
      return this;
    }

    @Override
    public RPC_ServiceDescriptor.Stream getMutableStream(int i) {
      return (RPC_ServiceDescriptor.Stream) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Stream addStream() {
      return (RPC_ServiceDescriptor.Stream) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Stream addStream(RPC_ServiceDescriptor.Stream v) {
      return (RPC_ServiceDescriptor.Stream) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Stream insertStream(int i, RPC_ServiceDescriptor.Stream v) {
      return (RPC_ServiceDescriptor.Stream) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor.Stream removeStream(int i) {
      return (RPC_ServiceDescriptor.Stream) ProtocolSupport.unsupportedOperation();
    }

    @Override
    public RPC_ServiceDescriptor mergeFrom(RPC_ServiceDescriptor that) {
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
  public Parser<RPC_ServiceDescriptor> getParserForType() {
    return parser();
  }

  public static Parser<RPC_ServiceDescriptor> parser() {
    return PARSER;
  }
  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE so the default already exists when the adapter is
   * built.
   */
  private static final Parser<RPC_ServiceDescriptor> PARSER = new Proto2ParserAdapter<RPC_ServiceDescriptor>(RPC_ServiceDescriptor.getDefaultInstance());
  /**
   * Tag numbers that match the tags in the three StaticHolder descriptors. kMethodGroup and
   * kStreamGroup are the group tags behind start keys 27 (3 << 3 | 3) and 171 (21 << 3 | 3).
   */
  public static final int kfilename = 1;
  public static final int kname = 2;
  public static final int kfull_name = 18;
  public static final int kfailure_detection_delay = 16;
  public static final int kmulticast_stub = 20;
  public static final int kMethodGroup = 3;
  public static final int kMethodname = 4;
  public static final int kMethodargument_type = 5;
  public static final int kMethodresult_type = 6;
  public static final int kMethodstream_type = 14;
  public static final int kMethodprotocol = 7;
  public static final int kMethoddeadline = 8;
  public static final int kMethodduplicate_suppression = 9;
  public static final int kMethodfail_fast = 10;
  public static final int kMethodend_user_creds_requested = 34;
  public static final int kMethodclient_logging = 11;
  public static final int kMethodserver_logging = 12;
  public static final int kMethodsecurity_level = 13;
  public static final int kMethodsecurity_label = 19;
  public static final int kMethodresponse_format = 15;
  public static final int kMethodrequest_format = 17;
  public static final int kMethodlog_level = 36;
  public static final int kStreamGroup = 21;
  public static final int kStreamname = 22;
  public static final int kStreamclient_message_type = 23;
  public static final int kStreamserver_message_type = 24;
  public static final int kStreamclient_initial_tokens = 25;
  public static final int kStreamserver_initial_tokens = 26;
  public static final int kStreamtoken_unit = 27;
  public static final int kStreamsecurity_level = 28;
  public static final int kStreamsecurity_label = 29;
  public static final int kStreamclient_logging = 30;
  public static final int kStreamserver_logging = 31;
  public static final int kStreamdeadline = 32;
  public static final int kStreamfail_fast = 33;
  public static final int kStreamend_user_creds_requested = 35;
  public static final int kStreamlog_level = 37;

  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto2.RPC_ServiceDescriptor";
  }

  /**
   * Indexed by tag number, so each tag maps to its field name: text[14] is stream_type because
   * stream_type uses tag 14. Entries 34 and 35 both read end_user_creds_requested because Method
   * uses tag 34 and Stream uses 35. Names repeat across messages, for example name at 2, 4 and 22.
   */
  public static final String[] text = new String[38];

  /**
   * Also indexed by tag number. For each field tag, the entry equals the wire type in the low
   * three bits of the key that outputTo writes: 2 for strings (34 = 4 << 3 | 2), 1 for doubles (65
   * = 8 << 3 | 1), 0 for varints and booleans, and 3 for the two group tags 3 and 21.
   */
  public static final int[] types;

  public static final String style = "";

  public static final String style_content_type = "";

  static {
    text[0] = "ErrorCode";
    text[1] = "filename";
    text[2] = "name";
    text[3] = "Method";
    text[4] = "name";
    text[5] = "argument_type";
    text[6] = "result_type";
    text[7] = "protocol";
    text[8] = "deadline";
    text[9] = "duplicate_suppression";
    text[10] = "fail_fast";
    text[11] = "client_logging";
    text[12] = "server_logging";
    text[13] = "security_level";
    text[14] = "stream_type";
    text[15] = "response_format";
    text[16] = "failure_detection_delay";
    text[17] = "request_format";
    text[18] = "full_name";
    text[19] = "security_label";
    text[20] = "multicast_stub";
    text[21] = "Stream";
    text[22] = "name";
    text[23] = "client_message_type";
    text[24] = "server_message_type";
    text[25] = "client_initial_tokens";
    text[26] = "server_initial_tokens";
    text[27] = "token_unit";
    text[28] = "security_level";
    text[29] = "security_label";
    text[30] = "client_logging";
    text[31] = "server_logging";
    text[32] = "deadline";
    text[33] = "fail_fast";
    text[34] = "end_user_creds_requested";
    text[35] = "end_user_creds_requested";
    text[36] = "log_level";
    text[37] = "log_level";
    types = new int[38];
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    types[2] = 2;
    types[3] = 3;
    types[4] = 2;
    types[5] = 2;
    types[6] = 2;
    types[7] = 2;
    types[8] = 1;
    types[9] = 0;
    types[10] = 0;
    types[11] = 0;
    types[12] = 0;
    types[13] = 2;
    types[14] = 2;
    types[15] = 2;
    types[16] = 1;
    types[17] = 2;
    types[18] = 2;
    types[19] = 2;
    types[20] = 0;
    types[21] = 3;
    types[22] = 2;
    types[23] = 2;
    types[24] = 2;
    types[25] = 0;
    types[26] = 0;
    types[27] = 2;
    types[28] = 2;
    types[29] = 2;
    types[30] = 0;
    types[31] = 0;
    types[32] = 1;
    types[33] = 0;
    types[34] = 0;
    types[35] = 0;
    types[36] = 2;
    types[37] = 2;
  }
}
