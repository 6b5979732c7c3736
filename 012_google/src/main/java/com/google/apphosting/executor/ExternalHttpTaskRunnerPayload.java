/*
 * Holds an HTTP request description (method, URL, headers, body, requestor id, deadline, fetch
 * timeout, user agent and an SSL-failure flag) as a mutable message that can be encoded to and
 * decoded from a tagged binary wire format. Each optional field has one bit in presenceBits.
 * Setters and merge set that bit, and clear methods remove it. The bit, not the stored value,
 * decides what mergeFrom copies and what equals, hashCode, encodingSize and outputTo consider.
 * Headers are a repeated list with no bit, created on first use. merge reads tags from a
 * ProtocolSource and outputTo writes them in field-number order, while unknown tags are kept in
 * UninterpretedTags and written back. Static initialization registers type id 16 with MessageSet
 * and builds an immutable default instance that backs the parser and the MessageSet extension.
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

public class ExternalHttpTaskRunnerPayload extends ProtocolMessage<ExternalHttpTaskRunnerPayload> {
    /**
     * Maps wire integers 0 to 7 onto request methods; valueOf(int) returns null for any number
     * outside that range, so callers of getMethodEnum must handle null.
     */
    public enum RequestMethod
            implements ProtocolMessageEnum {
        REQUEST_METHOD_UNSPECIFIED(0),
        GET(1),
        POST(2),
        HEAD(3),
        PUT(4),
        DELETE(5),
        PATCH(6),
        OPTIONS(7);

        /**
         * MIN and MAX are the lowest and highest constants by number: REQUEST_METHOD_UNSPECIFIED
         * at 0 and OPTIONS at 7.
         */
        public static final RequestMethod RequestMethod_MIN = REQUEST_METHOD_UNSPECIFIED;
        public static final RequestMethod RequestMethod_MAX = OPTIONS;

        public static final int REQUEST_METHOD_UNSPECIFIED_VALUE = 0;
        public static final int GET_VALUE = 1;
        public static final int POST_VALUE = 2;
        public static final int HEAD_VALUE = 3;
        public static final int PUT_VALUE = 4;
        public static final int DELETE_VALUE = 5;
        public static final int PATCH_VALUE = 6;
        public static final int OPTIONS_VALUE = 7;

        @Override
        public final int getValue() {
            return this.value;
        }

        /**
         * Delegates to valueOf, so both return null for unmapped numbers such as 8 or -1.
         */
        public static RequestMethod forNumber(int value) {
            return valueOf(value);
        }

        public static RequestMethod valueOf(int value) {
            switch (value) {
                case 0:
                    return REQUEST_METHOD_UNSPECIFIED;
                case 1:
                    return GET;
                case 2:
                    return POST;
                case 3:
                    return HEAD;
                case 4:
                    return PUT;
                case 5:
                    return DELETE;
                case 6:
                    return PATCH;
                case 7:
                    return OPTIONS;
            }
            return null;
        }

        RequestMethod(int value) {
            this.value = value;
        }

        private final int value;
    }

    /**
     * Returns the raw stored int even when it has no matching constant and even when hasMethod is
     * false, in which case it is 0 after construction or clearing.
     */
    @ProtoEnumValue(RequestMethod.class)
    public final int getMethod() {
        return this.method_;
    }

    /**
     * Decodes on every call; a stored number such as 9 yields null rather than an exception.
     */
    public RequestMethod getMethodEnum() {
        return RequestMethod.valueOf(getMethod());
    }

    /**
     * Bit 0 (value 1) of presenceBits marks method; the other optional fields use bits 1 through 7
     * in field-number order, skipping the header list.
     */
    public final boolean hasMethod() {
        return (this.presenceBits & 1) != 0;
    }

    /**
     * Masks off only bit 0 with 0xFFFFFFFE and resets the value to 0, leaving every other presence
     * bit untouched.
     */
    public ExternalHttpTaskRunnerPayload clearMethod() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFFE);
        this.method_ = 0;
        return this;
    }

    /**
     * Any int is accepted without checking it against RequestMethod, so a value like 42 is stored,
     * encoded and compared, while getMethodEnum would return null for it.
     */
    public ExternalHttpTaskRunnerPayload setMethod(@ProtoEnumValue(RequestMethod.class) int value) {
        this.presenceBits |= 1;
        this.method_ = value;
        return this;
    }

    /**
     * A null enum clears the field instead of throwing, unlike the String setters. A non-null enum
     * goes through setMethod(int), so an override of that overload also intercepts this path.
     */
    public ExternalHttpTaskRunnerPayload setMethod(RequestMethod value) {
        if (value == null) {
            this.presenceBits = (this.presenceBits & 0xFFFFFFFE);
            this.method_ = 0;
        } else {
            setMethod(value.getValue());
        }
        return this;
    }

    /**
     * Casts the stored Object straight to byte[] and returns the stored array itself, so writing
     * into it changes this message.
     */
    public final byte[] getUrlAsBytes() {
        return (byte[]) this.url_;
    }

    public final boolean hasUrl() {
        return (this.presenceBits & 0x2) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearUrl() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFFD);
        this.url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Stores the caller's array by reference, so later changes to that array change this message's
     * URL and its encoding.
     */
    public ExternalHttpTaskRunnerPayload setUrlAsBytes(byte[] value) {
        this.presenceBits |= 2;
        this.url_ = value;
        return this;
    }

    /**
     * url_ may hold a String or a byte[]. A String is returned directly; otherwise the bytes are
     * decoded as UTF-8 on every call, and the result is not cached back into the field.
     */
    public final String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        return ProtocolSupport.toStringUtf8(bytes);
    }

    /**
     * Null is rejected here, unlike setMethod(RequestMethod). The text is converted to UTF-8 bytes
     * once, at set time.
     */
    public ExternalHttpTaskRunnerPayload setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 2;
        this.url_ = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    /**
     * The header list is created lazily, so a message that never had a header reports 0 instead of
     * failing on a null list.
     */
    public final int headerSize() {
        return this.header_ != null ? this.header_.size() : 0;
    }

    /**
     * Bounds are checked only by the assert. With assertions disabled, an index past the end makes
     * List.get throw, and a list that was never created gives a NullPointerException.
     */
    public final ExternalHttpTaskRunnerPayload_Header getHeader(int i) {
        boolean bool;
        if (i >= 0) {
            if (i < (this.header_ != null ? this.header_.size() : 0)) {
                bool = true;
            } else {
                bool = false;
            }
        } else {
            bool = false;
        }
        assert bool;
        return (ExternalHttpTaskRunnerPayload_Header) this.header_.get(i);
    }

    public ExternalHttpTaskRunnerPayload clearHeader() {
        if (this.header_ != null) {
            this.header_.clear();
        }
        return this;
    }

    /**
     * Same bounds rule as getHeader, but the returned element is meant to be edited in place; the
     * immutable default instance overrides this to refuse.
     */
    public ExternalHttpTaskRunnerPayload_Header getMutableHeader(int i) {
        boolean bool;
        if (i >= 0) {
            if ((this.header_ != null) && (i < this.header_.size())) {
                bool = true;
            } else {
                bool = false;
            }
        } else {
            bool = false;
        }
        assert (bool);
        return (ExternalHttpTaskRunnerPayload_Header) this.header_.get(i);
    }

    /**
     * Creates an empty header, appends it and returns it so the caller can fill it in place. Both
     * merge and mergeFrom build their headers this way.
     */
    public ExternalHttpTaskRunnerPayload_Header addHeader() {
        ExternalHttpTaskRunnerPayload_Header v = new ExternalHttpTaskRunnerPayload_Header();
        if (this.header_ == null) {
            this.header_ = new ArrayList<ExternalHttpTaskRunnerPayload_Header>(4);
        }
        this.header_.add(v);
        return v;
    }

    /**
     * Appends the given object itself, not a copy, so it stays shared with the caller.
     */
    public ExternalHttpTaskRunnerPayload_Header addHeader(ExternalHttpTaskRunnerPayload_Header v) {
        if (this.header_ == null) {
            this.header_ = new ArrayList<ExternalHttpTaskRunnerPayload_Header>(4);
        }
        this.header_.add(v);
        return v;
    }

    /**
     * Inserts at position i and shifts later headers back. i must be between 0 and the current
     * size, otherwise the list throws IndexOutOfBoundsException.
     */
    public ExternalHttpTaskRunnerPayload_Header insertHeader(int i, ExternalHttpTaskRunnerPayload_Header v) {
        if (this.header_ == null) {
            this.header_ = new ArrayList<ExternalHttpTaskRunnerPayload_Header>(4);
        }
        this.header_.add(i, v);
        return v;
    }

    /**
     * Does not create the list, so calling it before any header was added throws
     * NullPointerException.
     */
    public ExternalHttpTaskRunnerPayload_Header removeHeader(int i) {
        return this.header_.remove(i);
    }

    /**
     * Passes the possibly null list to ProtocolSupport.unmodifiableList, which gives read access
     * without forcing the list into existence.
     */
    public final List<ExternalHttpTaskRunnerPayload_Header> headers() {
        return ProtocolSupport.unmodifiableList(this.header_);
    }

    /**
     * Forces the list into existence and hands out the live list, so edits made through it change
     * this message directly.
     */
    public final List<ExternalHttpTaskRunnerPayload_Header> mutableHeaders() {
        if (this.header_ == null) {
            this.header_ = new ArrayList<ExternalHttpTaskRunnerPayload_Header>(4);
        }
        return this.header_;
    }

    /**
     * The body follows the same String-or-bytes storage and the same presence rules as the URL,
     * using bit 2 (value 4).
     */
    public final byte[] getBodyAsBytes() {
        return (byte[]) this.body_;
    }

    public final boolean hasBody() {
        return (this.presenceBits & 0x4) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearBody() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFFB);
        this.body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    /**
     * Keeps the caller's array by reference, as setUrlAsBytes does.
     */
    public ExternalHttpTaskRunnerPayload setBodyAsBytes(byte[] value) {
        this.presenceBits |= 4;
        this.body_ = value;
        return this;
    }

    public final String getBody() {
        Object ref = this.body_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        return ProtocolSupport.toStringUtf8(bytes);
    }

    /**
     * Null is rejected, and the text is stored as UTF-8 bytes.
     */
    public ExternalHttpTaskRunnerPayload setBody(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 4;
        this.body_ = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    /**
     * The requestor id uses bit 3 (value 8) with the same storage rules as the URL.
     */
    public final byte[] getRequestorIdAsBytes() {
        return (byte[]) this.requestor_id_;
    }

    public final boolean hasRequestorId() {
        return (this.presenceBits & 0x8) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearRequestorId() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFF7);
        this.requestor_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    public ExternalHttpTaskRunnerPayload setRequestorIdAsBytes(byte[] value) {
        this.presenceBits |= 8;
        this.requestor_id_ = value;
        return this;
    }

    public final String getRequestorId() {
        Object ref = this.requestor_id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        return ProtocolSupport.toStringUtf8(bytes);
    }

    public ExternalHttpTaskRunnerPayload setRequestorId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 8;
        this.requestor_id_ = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    /**
     * Returns 0 when absent. Bit 4 (value 16) is what tells an explicit 0 apart from an unset
     * deadline.
     */
    public final int getRequestDeadlineMs() {
        return this.request_deadline_ms_;
    }

    public final boolean hasRequestDeadlineMs() {
        return (this.presenceBits & 0x10) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearRequestDeadlineMs() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFEF);
        this.request_deadline_ms_ = 0;
        return this;
    }

    public ExternalHttpTaskRunnerPayload setRequestDeadlineMs(int value) {
        this.presenceBits |= 16;
        this.request_deadline_ms_ = value;
        return this;
    }

    /**
     * Returns 0 when absent. Bit 5 (value 32) tells an explicit 0 apart from an unset timeout.
     */
    public final int getFetchTimeoutMs() {
        return this.fetch_timeout_ms_;
    }

    public final boolean hasFetchTimeoutMs() {
        return (this.presenceBits & 0x20) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearFetchTimeoutMs() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFDF);
        this.fetch_timeout_ms_ = 0;
        return this;
    }

    public ExternalHttpTaskRunnerPayload setFetchTimeoutMs(int value) {
        this.presenceBits |= 32;
        this.fetch_timeout_ms_ = value;
        return this;
    }

    /**
     * The user agent uses bit 6 (value 64) with the same storage rules as the URL.
     */
    public final byte[] getUserAgentToSendAsBytes() {
        return (byte[]) this.user_agent_to_send_;
    }

    public final boolean hasUserAgentToSend() {
        return (this.presenceBits & 0x40) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearUserAgentToSend() {
        this.presenceBits = (this.presenceBits & 0xFFFFFFBF);
        this.user_agent_to_send_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        return this;
    }

    public ExternalHttpTaskRunnerPayload setUserAgentToSendAsBytes(byte[] value) {
        this.presenceBits |= 64;
        this.user_agent_to_send_ = value;
        return this;
    }

    public final String getUserAgentToSend() {
        Object ref = this.user_agent_to_send_;
        if (ref instanceof String) {
            return (String) ref;
        }
        byte[] bytes = (byte[]) ref;
        return ProtocolSupport.toStringUtf8(bytes);
    }

    public ExternalHttpTaskRunnerPayload setUserAgentToSend(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 64;
        this.user_agent_to_send_ = ProtocolSupport.toBytesUtf8(value);
        return this;
    }

    /**
     * Returns false when unset, so hasFailOnSslCertificateError (bit 7, value 128) is needed to
     * tell an explicit false apart from absence.
     */
    public final boolean isFailOnSslCertificateError() {
        return this.fail_on_ssl_certificate_error_;
    }

    public final boolean hasFailOnSslCertificateError() {
        return (this.presenceBits & 0x80) != 0;
    }

    public ExternalHttpTaskRunnerPayload clearFailOnSslCertificateError() {
        this.presenceBits = (this.presenceBits & 0xFFFFFF7F);
        this.fail_on_ssl_certificate_error_ = false;
        return this;
    }

    public ExternalHttpTaskRunnerPayload setFailOnSslCertificateError(boolean value) {
        this.presenceBits |= 128;
        this.fail_on_ssl_certificate_error_ = value;
        return this;
    }

    @Override
    public ExternalHttpTaskRunnerPayload mergeFrom(ExternalHttpTaskRunnerPayload other) {
        // Merging into itself is excluded because the header loop would iterate other.header_
        // while addHeader appends to that same list, which makes the list iterator throw
        // ConcurrentModificationException.
        assert other != this;
        int otherBits = other.presenceBits;

        int myBits = this.presenceBits;
        if ((otherBits & 1) != 0) {
            myBits |= 1;
            this.method_ = other.method_;
        }
        if ((otherBits & 0x2) != 0) {
            myBits |= 2;
            // String fields copy the stored reference, so both messages share the same byte array
            // after the merge.
            this.url_ = other.url_;
        }
        // Incoming headers are appended after the existing ones and never replace them; merging 2
        // headers into 3 gives 5. Capacity is reserved for the total first so the list does not
        // grow repeatedly while appending.
        if ((other.header_ != null) && (other.header_.size() > 0)) {
            if (this.header_ == null) {
                this.header_ = new ArrayList<ExternalHttpTaskRunnerPayload_Header>(other.header_.size());
            } else if ((this.header_ instanceof ArrayList)) {
                ((ArrayList) this.header_).ensureCapacity(this.header_.size() + other.header_.size());
            }
            for (ExternalHttpTaskRunnerPayload_Header v : other.header_) {
                // Each incoming header is merged into a freshly added header, so the result holds
                // copies rather than other's header objects.
                addHeader().mergeFrom(v);
            }
        }
        if ((otherBits & 0x4) != 0) {
            myBits |= 4;
            this.body_ = other.body_;
        }
        if ((otherBits & 0x8) != 0) {
            myBits |= 8;
            this.requestor_id_ = other.requestor_id_;
        }
        if ((otherBits & 0x10) != 0) {
            myBits |= 16;
            this.request_deadline_ms_ = other.request_deadline_ms_;
        }
        if ((otherBits & 0x20) != 0) {
            myBits |= 32;
            this.fetch_timeout_ms_ = other.fetch_timeout_ms_;
        }
        if ((otherBits & 0x40) != 0) {
            myBits |= 64;
            this.user_agent_to_send_ = other.user_agent_to_send_;
        }
        if ((otherBits & 0x80) != 0) {
            myBits |= 128;
            this.fail_on_ssl_certificate_error_ = other.fail_on_ssl_certificate_error_;
        }
        if (other.uninterpreted != null) {
            // Unknown tags from other are added to this message's store, which is created on
            // demand.
            getUninterpretedForWrite().putAll(other.uninterpreted);
        }
        this.presenceBits = myBits;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(ExternalHttpTaskRunnerPayload other) {
        return equals(other, true);
    }

    @Override
    public boolean equals(ExternalHttpTaskRunnerPayload other) {
        return equals(other, false);
    }

    @Override
    public boolean equals(ExternalHttpTaskRunnerPayload other, boolean ignoreUninterpreted) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        int myPresent = this.presenceBits;
        int otherPresent = other.presenceBits;
        if (myPresent != otherPresent) {
            return false;
        }
        if (((myPresent & 0x1) != 0) && (this.method_ != other.method_)) {
            return false;
        }
        if (((myPresent & 0x2) != 0) && (!ProtocolSupport.stringEquals(this.url_, other.url_))) {
            return false;
        }
        // Headers have no presence bit, so a null list and an empty list both count as size 0 and
        // compare equal. Otherwise the headers must match pairwise in order, using the same
        // ignoreUninterpreted choice.
        int n = this.header_ != null ? this.header_.size() : 0;
        int on = other.header_ != null ? other.header_.size() : 0;
        if (n != on) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (!((ExternalHttpTaskRunnerPayload_Header) this.header_.get(i)).equals((ExternalHttpTaskRunnerPayload_Header) other.header_.get(i), ignoreUninterpreted)) {
                return false;
            }
        }
        if (((myPresent & 0x4) != 0) && (!ProtocolSupport.stringEquals(this.body_, other.body_))) {
            return false;
        }
        if (((myPresent & 0x8) != 0) && (!ProtocolSupport.stringEquals(this.requestor_id_, other.requestor_id_))) {
            return false;
        }
        if (((myPresent & 0x10) != 0) && (this.request_deadline_ms_ != other.request_deadline_ms_)) {
            return false;
        }
        if (((myPresent & 0x20) != 0) && (this.fetch_timeout_ms_ != other.fetch_timeout_ms_)) {
            return false;
        }
        if (((myPresent & 0x40) != 0) && (!ProtocolSupport.stringEquals(this.user_agent_to_send_, other.user_agent_to_send_))) {
            return false;
        }
        if (((myPresent & 0x80) != 0) && (this.fail_on_ssl_certificate_error_ != other.fail_on_ssl_certificate_error_)) {
            return false;
        }
        // Unknown tags are compared last, and skipped entirely when ignoreUninterpreted is true.
        return (ignoreUninterpreted) || UninterpretedTags.equivalent(this.uninterpreted, other.uninterpreted);
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not this type, including null, is unequal. This overload uses the
        // strict comparison, which includes unknown tags.
        return (other instanceof ExternalHttpTaskRunnerPayload) && (equals((ExternalHttpTaskRunnerPayload) other));
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed and folds each field in field-number order with multiplier 31.
        // An absent field contributes -113 instead of its value, so presence matters here as it
        // does in equals. The extra multiply before the header loop gives the header position its
        // own step even when there are no headers.
        int result = -694164458;
        int mine = this.presenceBits;
        result = result * 31 + ((mine & 0x1) != 0 ? this.method_ : -113);
        result = result * 31 + ((mine & 0x2) != 0 ? ProtocolSupport.stringHashCode(this.url_) : -113);
        result *= 31;
        int n = this.header_ != null ? this.header_.size() : 0;
        for (int i = 0; i < n; i++) {
            result = result * 31 + ((ExternalHttpTaskRunnerPayload_Header) this.header_.get(i)).hashCode();
        }
        result = result * 31 + ((mine & 0x4) != 0 ? ProtocolSupport.stringHashCode(this.body_) : -113);
        result = result * 31 + ((mine & 0x8) != 0 ? ProtocolSupport.stringHashCode(this.requestor_id_) : -113);
        result = result * 31 + ((mine & 0x10) != 0 ? this.request_deadline_ms_ : -113);
        result = result * 31 + ((mine & 0x20) != 0 ? this.fetch_timeout_ms_ : -113);
        result = result * 31 + ((mine & 0x40) != 0 ? ProtocolSupport.stringHashCode(this.user_agent_to_send_) : -113);
        // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
        result = result * 31 + ((mine & 0x80) != 0 ? this.fail_on_ssl_certificate_error_ ? 1231 : 1237 : -113);
        // A null store and an empty store add nothing, so they hash alike.
        if ((this.uninterpreted != null) && (!this.uninterpreted.isEmpty())) {
            result = result * 31 + this.uninterpreted.hashCode();
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        if (this.header_ != null) {
            for (ExternalHttpTaskRunnerPayload_Header v : this.header_) {
                if (!v.isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int encodingSize() {
        int size = 0;
        int n = this.header_ != null ? this.header_.size() : 0;
        size += 0 + n;
        for (int i = 0; i < n; i++) {
            size += Protocol.stringSize(this.header_.get(i).getSerializedSize());
        }
        int mine = this.presenceBits;
        // The 0xFF mask covers all eight presence bits, so the per-field checks are skipped
        // entirely when no optional field is set.
        if ((mine & 0xFF) != 0) {
            if ((mine & 0x1) != 0) {
                size += 1 + Protocol.varLongSize(this.method_);
            }
            if ((mine & 0x2) != 0) {
                size += 1 + ProtocolSupport.stringEncodingSize(this.url_);
            }
            if ((mine & 0x4) != 0) {
                size += 1 + ProtocolSupport.stringEncodingSize(this.body_);
            }
            if ((mine & 0x8) != 0) {
                size += 1 + ProtocolSupport.stringEncodingSize(this.requestor_id_);
            }
            if ((mine & 0x10) != 0) {
                size += 1 + Protocol.varLongSize(this.request_deadline_ms_);
            }
            if ((mine & 0x20) != 0) {
                size += 1 + Protocol.varLongSize(this.fetch_timeout_ms_);
            }
            if ((mine & 0x40) != 0) {
                size += 1 + ProtocolSupport.stringEncodingSize(this.user_agent_to_send_);
            }
            if ((mine & 0x80) != 0) {
                // A present boolean always costs two bytes: one tag byte and one value byte.
                size += 2;
            }
        }
        if (this.uninterpreted != null) {
            size += this.uninterpreted.encodingSize();
        }
        return size;
    }

    @Override
    public int maxEncodingSize() {
        int size = 35;
        int n = this.header_ != null ? this.header_.size() : 0;
        size += 6 * n;
        for (int i = 0; i < n; i++) {
            size += ((ExternalHttpTaskRunnerPayload_Header) this.header_.get(i)).maxEncodingSize();
        }
        int mine = this.presenceBits;
        // 0x4E selects bits 1, 2, 3 and 6, the four string fields. Method, the two int fields and
        // the boolean add nothing beyond the starting value here.
        if ((mine & 0x4E) != 0) {
            if ((mine & 0x2) != 0) {
                size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.url_).length;
            }
            if ((mine & 0x4) != 0) {
                size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.body_).length;
            }
            if ((mine & 0x8) != 0) {
                size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.requestor_id_).length;
            }
            if ((mine & 0x40) != 0) {
                size += 6 + ProtocolSupport.stringAsUtf8Bytes(this.user_agent_to_send_).length;
            }
        }
        if (this.uninterpreted != null) {
            size += this.uninterpreted.maxEncodingSize();
        }
        return size;
    }

    /**
     * Holds the single number 16, the same id that the static block registers with MessageSet and
     * uses for the extension.
     */
    public enum TypeId
            implements ProtocolMessageEnum {
        MESSAGE_TYPE_ID(16);

        public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
        public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;

        public static final int MESSAGE_TYPE_ID_VALUE = 16;

        @Override
        public final int getValue() {
            return this.value;
        }

        public static TypeId forNumber(int value) {
            return valueOf(value);
        }

        public static TypeId valueOf(int value) {
            switch (value) {
                case 16:
                    return MESSAGE_TYPE_ID;
            }
            return null;
        }

        TypeId(int value) {
            this.value = value;
        }

        private final int value;
    }

    @Override
    protected ExternalHttpTaskRunnerPayload internalClear() {
        this.presenceBits = 0;
        this.method_ = 0;
        this.url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        if (this.header_ != null) {
            this.header_.clear();
        }
        this.body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        this.requestor_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        this.request_deadline_ms_ = 0;
        this.fetch_timeout_ms_ = 0;
        this.user_agent_to_send_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        this.fail_on_ssl_certificate_error_ = false;
        this.uninterpreted = null;
        return this;
    }

    @Override
    public ExternalHttpTaskRunnerPayload newInstance() {
        return new ExternalHttpTaskRunnerPayload();
    }

    @Override
    public ProtocolType getProtocolType() {
        // The protocol type is built on the first call, because StaticHolder is initialized only
        // when it is first accessed.
        return StaticHolder.protocolType;
    }

    /**
     * Each FieldType gives a name, a field number and an index. Index k matches presence bit 1 <<
     * k: url has index 1 and bit 2, fail_on_ssl_certificate_error has index 7 and bit 128, and
     * header has -1 because it has no bit.
     */
    private static final class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(ExternalHttpTaskRunnerPayload.class, new Supplier<String>() {
            @Override
            public String get() {
                return "" + "" + "";
            }
        }, new ProtocolType.FieldType[]{
                new ProtocolType.FieldType("method", "method", 1, 0, ProtocolType.Presence.OPTIONAL, ExternalHttpTaskRunnerPayload.RequestMethod.class),
                new ProtocolType.FieldType("url", "url", 2, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("header", "header", 3, -1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REPEATED, ExternalHttpTaskRunnerPayload_Header.class),
                new ProtocolType.FieldType("body", "body", 4, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("requestor_id", "requestor_id", 5, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("request_deadline_ms", "request_deadline_ms", 6, 4, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("fetch_timeout_ms", "fetch_timeout_ms", 7, 5, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("user_agent_to_send", "user_agent_to_send", 8, 6, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                new ProtocolType.FieldType("fail_on_ssl_certificate_error", "fail_on_ssl_certificate_error", 9, 7, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)
        });
    }

    /**
     * Kept in its own holder so the accessor table, and the descriptor reached through it, are
     * built only when internalGetFieldAccessorTable or getDescriptor is first called.
     */
    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(ExternalHttpTaskRunnerPayload.class, ExternalHttpTaskRunnerPayload.StaticHolder.protocolType, "com.google.apphosting.executor.proto2api.TaskInternalDescriptors", 22);
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected void outputTo(ProtocolSink output) {
        int mine = this.presenceBits;
        if ((mine & 0x1) != 0) {
            output.putByte((byte) 8);
            output.putVarLong(this.method_);
        }
        if ((mine & 0x2) != 0) {
            output.putByte((byte) 18);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.url_));
        }
        int n = this.header_ != null ? this.header_.size() : 0;
        // Every header is written, each preceded by tag 26, because headers carry no presence bit.
        for (int i = 0; i < n; i++) {
            ExternalHttpTaskRunnerPayload_Header v = (ExternalHttpTaskRunnerPayload_Header) this.header_.get(i);
            output.putByte((byte) 26);
            output.putForeign(v);
        }
        if ((mine & 0x4) != 0) {
            output.putByte((byte) 34);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.body_));
        }
        if ((mine & 0x8) != 0) {
            output.putByte((byte) 42);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.requestor_id_));
        }
        if ((mine & 0x10) != 0) {
            output.putByte((byte) 48);
            output.putVarLong(this.request_deadline_ms_);
        }
        if ((mine & 0x20) != 0) {
            output.putByte((byte) 56);
            output.putVarLong(this.fetch_timeout_ms_);
        }
        if ((mine & 0x40) != 0) {
            output.putByte((byte) 66);
            output.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(this.user_agent_to_send_));
        }
        if ((mine & 0x80) != 0) {
            output.putByte((byte) 72);
            output.putBoolean(this.fail_on_ssl_certificate_error_);
        }
        if (this.uninterpreted != null) {
            this.uninterpreted.put(output);
        }
    }

    @Override
    public boolean merge(ProtocolSource input) {
        boolean ok = true;
        int bits = this.presenceBits;
        while (input.hasRemaining()) {
            int tag = input.getVarInt();
            switch (tag) {
                // Zero is never a valid tag, so parsing stops and reports failure. This break
                // leaves the switch, and the break after the switch leaves the loop.
                case 0:
                    ok = false;
                    break;
                case 8:
                    this.method_ = input.getVarInt();
                    bits |= 1;
                    continue;
                case 18:
                    this.url_ = input.getPrefixedData();
                    bits |= 2;
                    continue;
                case 26:
                    // The header's length is pushed as a limit so the nested merge reads only that
                    // header's bytes, and pop restores the outer limit. On failure the loop ends
                    // before pop is reached.
                    input.push(input.getVarInt());
                    if (!addHeader().merge(input)) {
                        ok = false;
                        break;
                    }
                    input.pop();
                    continue;
                case 34:
                    this.body_ = input.getPrefixedData();
                    bits |= 4;
                    continue;
                case 42:
                    this.requestor_id_ = input.getPrefixedData();
                    bits |= 8;
                    continue;
                case 48:
                    this.request_deadline_ms_ = input.getVarInt();
                    bits |= 16;
                    continue;
                case 56:
                    this.fetch_timeout_ms_ = input.getVarInt();
                    bits |= 32;
                    continue;
                case 66:
                    this.user_agent_to_send_ = input.getPrefixedData();
                    bits |= 64;
                    continue;
                case 72:
                    this.fail_on_ssl_certificate_error_ = input.getBoolean();
                    bits |= 128;
                    continue;
                default:
                    // Unrecognized tags are kept as raw bytes so that outputTo can write them back
                    // unchanged.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
            }
            // a zero tag or a failed nested merge ends parsing
            break;
        }
        // The bits gathered so far are stored even when parsing stopped early, so fields read
        // before a failure stay present.
        this.presenceBits = bits;
        return ok;
    }

    @Override
    public ExternalHttpTaskRunnerPayload getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final ExternalHttpTaskRunnerPayload getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * An anonymous subclass frozen by makeImmutable in its initializer. Its clear methods return
     * this unchanged, since it already holds the defaults. Its setters, header mutators and both
     * merge methods call ProtocolSupport.unsupportedOperation.
     */
    public static final ExternalHttpTaskRunnerPayload IMMUTABLE_DEFAULT_INSTANCE = new ExternalHttpTaskRunnerPayload() {
        {
            super.makeImmutable();
        }

        private static final long serialVersionUID = 1L;

        @Override
        public ExternalHttpTaskRunnerPayload clearMethod() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setMethod(int value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearUrl() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setUrlAsBytes(byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setUrl(String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearHeader() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload_Header getMutableHeader(int i) {
            return (ExternalHttpTaskRunnerPayload_Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public ExternalHttpTaskRunnerPayload_Header addHeader() {
            return (ExternalHttpTaskRunnerPayload_Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public ExternalHttpTaskRunnerPayload_Header addHeader(ExternalHttpTaskRunnerPayload_Header value) {
            return (ExternalHttpTaskRunnerPayload_Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public ExternalHttpTaskRunnerPayload_Header insertHeader(int i, ExternalHttpTaskRunnerPayload_Header v) {
            return (ExternalHttpTaskRunnerPayload_Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public ExternalHttpTaskRunnerPayload_Header removeHeader(int i) {
            return (ExternalHttpTaskRunnerPayload_Header) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearBody() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setBodyAsBytes(byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setBody(String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearRequestorId() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setRequestorIdAsBytes(byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setRequestorId(String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearRequestDeadlineMs() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setRequestDeadlineMs(int value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearFetchTimeoutMs() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setFetchTimeoutMs(int value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearUserAgentToSend() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setUserAgentToSendAsBytes(byte[] value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setUserAgentToSend(String value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload clearFailOnSslCertificateError() {
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload setFailOnSslCertificateError(boolean value) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public ExternalHttpTaskRunnerPayload mergeFrom(ExternalHttpTaskRunnerPayload other) {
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
    public Parser<ExternalHttpTaskRunnerPayload> getParserForType() {
        return PARSER;
    }

    public static Parser<ExternalHttpTaskRunnerPayload> parser() {
        return PARSER;
    }


    /**
     * PARSER is declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already
     * created the default instance when getDefaultInstance runs here; placing this line above it
     * would pass null.
     */
    private static final Parser<ExternalHttpTaskRunnerPayload> PARSER = new Proto2ParserAdapter<ExternalHttpTaskRunnerPayload>(getDefaultInstance());

    /**
     * Assigned in the static block, once the default instance exists.
     */
    public static final Extension<MessageSet, ExternalHttpTaskRunnerPayload> messageSetExtension;
    /**
     * These are the field numbers, matching the FieldType entries and the tag bytes in merge and
     * outputTo, where tag = number << 3 plus the wire type.
     */
    public static final int kmethod = 1;
    public static final int kurl = 2;
    public static final int kheader = 3;
    public static final int kbody = 4;
    public static final int krequestor_id = 5;
    public static final int krequest_deadline_ms = 6;
    public static final int kfetch_timeout_ms = 7;
    public static final int kuser_agent_to_send = 8;
    public static final int kfail_on_ssl_certificate_error = 9;
    /**
     * Both arrays are indexed by field number, with slot 0 holding "ErrorCode" in text. They are
     * sized 10 because the highest field number is 9.
     */
    public static final String[] text = new String[10];
    public static final int[] types = new int[10];
    public static final String style = "";
    public static final String style_content_type = "";

    static {
        // Registers this class with MessageSet under type id 16 and the given name. It then builds
        // the extension from the immutable default, which must already exist at this point in
        // static initialization.
        MessageSet.registerTypeId(ExternalHttpTaskRunnerPayload.class, 16, "apphosting.ExternalHttpTaskRunnerPayload");
        messageSetExtension = Extensions.newMessageSetExtension(16, IMMUTABLE_DEFAULT_INSTANCE);
        text[0] = "ErrorCode";
        text[1] = "method";
        text[2] = "url";
        text[3] = "header";
        text[4] = "body";
        text[5] = "requestor_id";
        text[6] = "request_deadline_ms";
        text[7] = "fetch_timeout_ms";
        text[8] = "user_agent_to_send";
        text[9] = "fail_on_ssl_certificate_error";
        // Every slot is filled with 6 and then each index from 0 to 9 is set explicitly. The
        // string and message fields (2, 3, 4, 5, 8) get 2; slot 0, the varint fields and the
        // boolean get 0.
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 0;
        types[2] = 2;
        types[3] = 2;
        types[4] = 2;
        types[5] = 2;
        types[6] = 0;
        types[7] = 0;
        types[8] = 2;
        types[9] = 0;
    }

    /**
     * Bits 0 to 7 mark method, url, body, requestor_id, request_deadline_ms, fetch_timeout_ms,
     * user_agent_to_send and fail_on_ssl_certificate_error in that order; higher bits are never
     * set.
     */
    private int presenceBits;
    private int method_ = 0;
    /**
     * Each string field holds either a String or a byte[] and starts as the shared empty byte
     * array; getters accept both forms.
     */
    private volatile Object url_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    /**
     * Stays null until a header is first added, mutableHeaders is called, or headers are merged
     * in.
     */
    private List<ExternalHttpTaskRunnerPayload_Header> header_ = null;
    private volatile Object body_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private volatile Object requestor_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private int request_deadline_ms_ = 0;
    private int fetch_timeout_ms_ = 0;
    private volatile Object user_agent_to_send_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
    private boolean fail_on_ssl_certificate_error_ = false;

    /**
     * Stays null until an unknown tag is read or merged in; internalClear sets it back to null.
     */
    private UninterpretedTags uninterpreted;

    private static final long serialVersionUID = 1L;

    /**
     * Creates the store on first use so that messages without unknown tags never allocate one.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (this.uninterpreted == null) {
            this.uninterpreted = new UninterpretedTags();
        }
        return this.uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.executor.proto2api.Task$ExternalHttpTaskRunnerPayload";
    }
}
