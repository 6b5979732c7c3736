/*
 * Holds a protocol buffer message of fifteen fields: a selector, at most one request pattern (a
 * GET, PUT, POST, DELETE or PATCH path string, or a CustomHttpPattern), body and response-body
 * names, MediaUpload and MediaDownload settings, a list of nested rules of this same type, REST
 * collection and method names, and a list of AuthorizationRule. Messages come from the wire, where
 * PARSER runs the private stream constructor, or from Builder, whose buildPartial copies its
 * fields across. writeTo and getSerializedSize walk the fields in the same order under the same
 * conditions. String fields keep whichever of String or UTF-8 ByteString was last asked for.
 */
package com.google.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code google.api.HttpRule}
 */
public final  class HttpRule extends
    GeneratedMessage implements
    HttpRuleOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use HttpRule.newBuilder() to construct.
  private HttpRule(GeneratedMessage.Builder<?> builder) {
    // Only buildPartial calls this constructor; it hands over the builder for the base class and
    // then assigns every field itself.
    super(builder);
  }
  /**
   * Sets every field to its empty value: strings to "", lists to the shared immutable empty list,
   * and the pattern case to 0 through its initializer. DEFAULT_INSTANCE and the parsing
   * constructor both start from here, so getters never see a null string or list.
   */
  private HttpRule() {
    selector_ = "";
    body_ = "";
    responseBody_ = "";
    additionalBindings_ = java.util.Collections.emptyList();
    restCollection_ = "";
    restMethodName_ = "";
    authorizations_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Supplies a fresh empty message when the base class asks for a new instance; the parameter
    // carries no data.
    return new HttpRule();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the fields whose tags matched no case during parsing, kept so that writeTo can emit
    // them again unchanged.
    return this.unknownFields;
  }
  private HttpRule(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that any field absent from the input keeps its empty
    // default.
    this();
    // A null registry is refused before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local flags recording which repeated lists this parse has replaced with its own ArrayList;
    // the finally block reads them to know which lists to wrap.
    int mutable_bitField0_ = 0;
    // Collects unmatched fields; it is built in the finally block even when parsing fails, so the
    // unfinished message still carries what was read.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; every other tag packs the field number and wire type
        // as (field << 3) | type, so field 3 sent as a length-delimited value arrives as (3 << 3)
        // | 2 = 26.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // This branch sits before the numbered cases, but Java matches every case label first
          // regardless of order. Unmatched tags are stored as unknown fields, and a false return
          // from parseUnknownFieldProto3 ends the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws on invalid UTF-8 instead of storing it; a repeated
            // occurrence of field 1 simply replaces the earlier value.
            String s = input.readStringRequireUtf8();

            selector_ = s;
            break;
          }
          // Fields 2 to 6 share pattern_ and differ only in the number written to patternCase_.
          // When several appear, the last one read wins: GET then POST leaves patternCase_ at 4
          // holding the POST string.
          case 18: {
            String s = input.readStringRequireUtf8();
            patternCase_ = 2;
            pattern_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();
            patternCase_ = 3;
            pattern_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();
            patternCase_ = 4;
            pattern_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();
            patternCase_ = 5;
            pattern_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();
            patternCase_ = 6;
            pattern_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            body_ = s;
            break;
          }
          // A custom pattern merges into an earlier one only when the current case is already 8;
          // if a string member was active, it is dropped and the new message replaces it.
          case 66: {
            CustomHttpPattern.Builder subBuilder = null;
            if (patternCase_ == 8) {
              subBuilder = ((CustomHttpPattern) pattern_).toBuilder();
            }
            pattern_ =
                input.readMessage(CustomHttpPattern.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((CustomHttpPattern) pattern_);
              pattern_ = subBuilder.buildPartial();
            }
            patternCase_ = 8;
            break;
          }
          // A second occurrence of field 9 is merged into the first through a builder rather than
          // replacing it, so values set only in the earlier copy survive. Field 10 below follows
          // the same rule.
          case 74: {
            MediaUpload.Builder subBuilder = null;
            if (mediaUpload_ != null) {
              subBuilder = mediaUpload_.toBuilder();
            }
            mediaUpload_ = input.readMessage(MediaUpload.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mediaUpload_);
              mediaUpload_ = subBuilder.buildPartial();
            }

            break;
          }
          case 82: {
            MediaDownload.Builder subBuilder = null;
            if (mediaDownload_ != null) {
              subBuilder = mediaDownload_.toBuilder();
            }
            mediaDownload_ = input.readMessage(MediaDownload.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mediaDownload_);
              mediaDownload_ = subBuilder.buildPartial();
            }

            break;
          }
          // The first element of field 11 swaps the shared empty list for a new ArrayList and sets
          // the flag, so later elements append to that same list. Each element is parsed
          // recursively with this class's own parser.
          case 90: {
            if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
              additionalBindings_ = new java.util.ArrayList<HttpRule>();
              mutable_bitField0_ |= 0x00000800;
            }
            additionalBindings_.add(
                input.readMessage(parser(), extensionRegistry));
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            responseBody_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            restCollection_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            restMethodName_ = s;
            break;
          }
          case 122: {
            // Field 15 uses the same allocate-once scheme as field 11, with its own flag bit.
            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
              authorizations_ = new java.util.ArrayList<AuthorizationRule>();
              mutable_bitField0_ |= 0x00004000;
            }
            authorizations_.add(
                input.readMessage(AuthorizationRule.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can keep what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped into the protocol buffer exception type, again with the
      // partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike: lists this parse allocated are wrapped unmodifiable so
      // the message cannot be altered through its getters. Lists never touched are still the
      // shared empty list and need no wrapping.
      if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
        additionalBindings_ = java.util.Collections.unmodifiableList(additionalBindings_);
      }
      if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
        authorizations_ = java.util.Collections.unmodifiableList(authorizations_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor held by HttpProto; hashCode also uses its hash as the first value mixed
   * in.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HttpProto.internal_static_google_api_HttpRule_descriptor;
  }

  /**
   * Binds the reflection accessor table to this class and its Builder on first use, then returns
   * the same table.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HttpProto.internal_static_google_api_HttpRule_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HttpRule.class, Builder.class);
  }

  /**
   * patternCase_ names which member of the shared pattern slot is set: 0 for none, 2 to 6 for the
   * string members, 8 for the custom message. pattern_ then holds a String or ByteString for 2 to
   * 6 and a CustomHttpPattern for 8.
   */
  private int patternCase_ = 0;
  private Object pattern_;
  /**
   * Maps each pattern member to its field number; PATTERN_NOT_SET uses 0, which no field uses.
   */
  public enum PatternCase
      implements com.google.protobuf.Internal.EnumLite {
    GET(2),
    PUT(3),
    POST(4),
    DELETE(5),
    PATCH(6),
    CUSTOM(8),
    PATTERN_NOT_SET(0);
    private final int value;
    private PatternCase(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside the listed cases, for example 7, which is the body field
     * and not part of the pattern.
     */
    public static PatternCase forNumber(int value) {
      switch (value) {
        case 2: return GET;
        case 3: return PUT;
        case 4: return POST;
        case 5: return DELETE;
        case 6: return PATCH;
        case 8: return CUSTOM;
        case 0: return PATTERN_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * In this class patternCase_ is only assigned 0, 2 to 6 or 8, so the lookup always yields one of
   * the listed constants.
   */
  public PatternCase
  getPatternCase() {
    return PatternCase.forNumber(
        patternCase_);
  }

  /**
   * Field number constants like this one are also mixed into hashCode ahead of each field's value.
   */
  public static final int SELECTOR_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters below swap the stored form to
   * whichever was last asked for. Both forms carry the same text, so a swap never changes what is
   * read, and volatile makes the new reference visible to other threads.
   */
  private volatile Object selector_;
  @Override
  public String getSelector() {
    // Decodes once and caches: after the first call on a ByteString, the field holds the String
    // and later calls return it directly.
    Object ref = selector_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      selector_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getSelectorBytes() {
    // Encodes the String to UTF-8 and caches the ByteString, so the emptiness checks in writeTo
    // and getSerializedSize also leave the encoded form ready for writing.
    Object ref = selector_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      selector_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GET_FIELD_NUMBER = 2;
  @Override
  public String getGet() {
    // Starts from "" so that asking for GET while another member is active yields the empty
    // string, not that member's value.
    Object ref = "";
    if (patternCase_ == 2) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is written back only while GET is still the active case, so it never
      // lands in the slot while another member owns it.
      if (patternCase_ == 2) {
        pattern_ = s;
      }
      return s;
    }
  }
  /**
   * Presence depends on the case alone, so a GET set to the empty string still reports true.
   */
  public boolean hasGet() {
    return patternCase_ == 2;
  }
  @Override
  public ByteString
      getGetBytes() {
    Object ref = "";
    if (patternCase_ == 2) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (patternCase_ == 2) {
        pattern_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * The PUT, POST, DELETE and PATCH accessors below repeat the GET logic with case numbers 3, 4, 5
   * and 6.
   */
  public static final int PUT_FIELD_NUMBER = 3;
  @Override
  public String getPut() {
    Object ref = "";
    if (patternCase_ == 3) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (patternCase_ == 3) {
        pattern_ = s;
      }
      return s;
    }
  }
  public boolean hasPut() {
    return patternCase_ == 3;
  }
  @Override
  public ByteString
      getPutBytes() {
    Object ref = "";
    if (patternCase_ == 3) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (patternCase_ == 3) {
        pattern_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int POST_FIELD_NUMBER = 4;
  @Override
  public String getPost() {
    Object ref = "";
    if (patternCase_ == 4) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (patternCase_ == 4) {
        pattern_ = s;
      }
      return s;
    }
  }
  public boolean hasPost() {
    return patternCase_ == 4;
  }
  @Override
  public ByteString
      getPostBytes() {
    Object ref = "";
    if (patternCase_ == 4) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (patternCase_ == 4) {
        pattern_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DELETE_FIELD_NUMBER = 5;
  @Override
  public String getDelete() {
    Object ref = "";
    if (patternCase_ == 5) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (patternCase_ == 5) {
        pattern_ = s;
      }
      return s;
    }
  }
  public boolean hasDelete() {
    return patternCase_ == 5;
  }
  @Override
  public ByteString
      getDeleteBytes() {
    Object ref = "";
    if (patternCase_ == 5) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (patternCase_ == 5) {
        pattern_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PATCH_FIELD_NUMBER = 6;
  @Override
  public String getPatch() {
    Object ref = "";
    if (patternCase_ == 6) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (patternCase_ == 6) {
        pattern_ = s;
      }
      return s;
    }
  }
  public boolean hasPatch() {
    return patternCase_ == 6;
  }
  @Override
  public ByteString
      getPatchBytes() {
    Object ref = "";
    if (patternCase_ == 6) {
      ref = pattern_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (patternCase_ == 6) {
        pattern_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CUSTOM_FIELD_NUMBER = 8;
  @Override
  public boolean hasCustom() {
    return patternCase_ == 8;
  }
  @Override
  public CustomHttpPattern getCustom() {
    if (patternCase_ == 8) {
       return (CustomHttpPattern) pattern_;
    }
    return CustomHttpPattern.getDefaultInstance();
  }
  @Override
  public CustomHttpPatternOrBuilder getCustomOrBuilder() {
    if (patternCase_ == 8) {
       return (CustomHttpPattern) pattern_;
    }
    return CustomHttpPattern.getDefaultInstance();
  }

  public static final int BODY_FIELD_NUMBER = 7;
  /**
   * Same String/ByteString caching as selector_; an empty body is treated as unset and left out of
   * the encoding.
   */
  private volatile Object body_;
  @Override
  public String getBody() {
    Object ref = body_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      body_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getBodyBytes() {
    Object ref = body_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      body_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RESPONSE_BODY_FIELD_NUMBER = 12;
  /**
   * Field 12 is declared after body but encoded after the additional bindings, because writeTo
   * goes by field number.
   */
  private volatile Object responseBody_;
  @Override
  public String getResponseBody() {
    Object ref = responseBody_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      responseBody_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getResponseBodyBytes() {
    Object ref = responseBody_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      responseBody_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MEDIA_UPLOAD_FIELD_NUMBER = 9;
  /**
   * Presence is tracked by nullness, so an empty MediaUpload that was set still counts as present
   * and is written.
   */
  private MediaUpload mediaUpload_;
  @Override
  public boolean hasMediaUpload() {
    return mediaUpload_ != null;
  }
  @Override
  public MediaUpload getMediaUpload() {
    // An absent value reads as the default instance, so chained getters never hit null.
    return mediaUpload_ == null ? MediaUpload.getDefaultInstance() : mediaUpload_;
  }
  @Override
  public MediaUploadOrBuilder getMediaUploadOrBuilder() {
    return getMediaUpload();
  }

  public static final int MEDIA_DOWNLOAD_FIELD_NUMBER = 10;
  private MediaDownload mediaDownload_;
  @Override
  public boolean hasMediaDownload() {
    return mediaDownload_ != null;
  }
  @Override
  public MediaDownload getMediaDownload() {
    return mediaDownload_ == null ? MediaDownload.getDefaultInstance() : mediaDownload_;
  }
  @Override
  public MediaDownloadOrBuilder getMediaDownloadOrBuilder() {
    return getMediaDownload();
  }

  public static final int ADDITIONAL_BINDINGS_FIELD_NUMBER = 11;
  /**
   * Starts as the shared empty list and is replaced only by parsing or buildPartial; the getters
   * below return it directly without copying.
   */
  private List<HttpRule> additionalBindings_;
  @Override
  public List<HttpRule> getAdditionalBindingsList() {
    return additionalBindings_;
  }
  @Override
  public List<? extends HttpRuleOrBuilder>
      getAdditionalBindingsOrBuilderList() {
    return additionalBindings_;
  }
  @Override
  public int getAdditionalBindingsCount() {
    return additionalBindings_.size();
  }
  @Override
  public HttpRule getAdditionalBindings(int index) {
    // Index errors come from the list itself: index 0 on an empty list throws
    // IndexOutOfBoundsException.
    return additionalBindings_.get(index);
  }
  @Override
  public HttpRuleOrBuilder getAdditionalBindingsOrBuilder(
      int index) {
    return additionalBindings_.get(index);
  }

  public static final int REST_COLLECTION_FIELD_NUMBER = 13;
  private volatile Object restCollection_;
  @Override
  public String getRestCollection() {
    Object ref = restCollection_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      restCollection_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getRestCollectionBytes() {
    Object ref = restCollection_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      restCollection_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REST_METHOD_NAME_FIELD_NUMBER = 14;
  private volatile Object restMethodName_;
  @Override
  public String getRestMethodName() {
    Object ref = restMethodName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      restMethodName_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getRestMethodNameBytes() {
    Object ref = restMethodName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      restMethodName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AUTHORIZATIONS_FIELD_NUMBER = 15;
  private List<AuthorizationRule> authorizations_;
  @Override
  public List<AuthorizationRule> getAuthorizationsList() {
    return authorizations_;
  }
  @Override
  public List<? extends AuthorizationRuleOrBuilder>
      getAuthorizationsOrBuilderList() {
    return authorizations_;
  }
  @Override
  public int getAuthorizationsCount() {
    return authorizations_.size();
  }
  @Override
  public AuthorizationRule getAuthorizations(int index) {
    return authorizations_.get(index);
  }
  @Override
  public AuthorizationRuleOrBuilder getAuthorizationsOrBuilder(
      int index) {
    return authorizations_.get(index);
  }

  /**
   * -1 means not yet computed and 1 means initialized; there are no required fields, so the first
   * call stores 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits fields in ascending field-number order, 1 through 15, then the unknown fields. Plain
   * strings are skipped when empty, matching the default, but a pattern string is written whenever
   * its case is set, so setGet("") survives a round trip as GET.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getSelectorBytes caches the ByteString form, so writeString receives text that is already
    // encoded.
    if (!getSelectorBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, selector_);
    }
    if (patternCase_ == 2) {
      GeneratedMessage.writeString(output, 2, pattern_);
    }
    if (patternCase_ == 3) {
      GeneratedMessage.writeString(output, 3, pattern_);
    }
    if (patternCase_ == 4) {
      GeneratedMessage.writeString(output, 4, pattern_);
    }
    if (patternCase_ == 5) {
      GeneratedMessage.writeString(output, 5, pattern_);
    }
    if (patternCase_ == 6) {
      GeneratedMessage.writeString(output, 6, pattern_);
    }
    if (!getBodyBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 7, body_);
    }
    // The custom pattern is written as a length-delimited nested message under field 8, between
    // body and the media fields.
    if (patternCase_ == 8) {
      output.writeMessage(8, (CustomHttpPattern) pattern_);
    }
    if (mediaUpload_ != null) {
      output.writeMessage(9, getMediaUpload());
    }
    if (mediaDownload_ != null) {
      output.writeMessage(10, getMediaDownload());
    }
    // Each list element becomes its own field 11 record in list order; an empty list writes
    // nothing.
    for (int i = 0; i < additionalBindings_.size(); i++) {
      output.writeMessage(11, additionalBindings_.get(i));
    }
    if (!getResponseBodyBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 12, responseBody_);
    }
    if (!getRestCollectionBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 13, restCollection_);
    }
    if (!getRestMethodNameBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 14, restMethodName_);
    }
    for (int i = 0; i < authorizations_.size(); i++) {
      output.writeMessage(15, authorizations_.get(i));
    }
    // Unknown fields go last, reproducing data that matched no case when parsed.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not computed; the result is cached because a built message's fields do
    // not change. Each condition below must match writeTo exactly, or a length prefix written for
    // this message would disagree with the bytes that follow it.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getSelectorBytes().isEmpty()) {
      // For a selector of "a.b" this adds 5: one tag byte, one length byte and three text bytes.
      size += GeneratedMessage.computeStringSize(1, selector_);
    }
    if (patternCase_ == 2) {
      size += GeneratedMessage.computeStringSize(2, pattern_);
    }
    if (patternCase_ == 3) {
      size += GeneratedMessage.computeStringSize(3, pattern_);
    }
    if (patternCase_ == 4) {
      size += GeneratedMessage.computeStringSize(4, pattern_);
    }
    if (patternCase_ == 5) {
      size += GeneratedMessage.computeStringSize(5, pattern_);
    }
    if (patternCase_ == 6) {
      size += GeneratedMessage.computeStringSize(6, pattern_);
    }
    if (!getBodyBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(7, body_);
    }
    if (patternCase_ == 8) {
      // computeMessageSize counts the tag, the varint length of the nested message and the nested
      // bytes themselves.
      size += CodedOutputStream.computeMessageSize(8, (CustomHttpPattern) pattern_);
    }
    if (mediaUpload_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getMediaUpload());
    }
    if (mediaDownload_ != null) {
      size += CodedOutputStream.computeMessageSize(10, getMediaDownload());
    }
    for (int i = 0; i < additionalBindings_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(11, additionalBindings_.get(i));
    }
    if (!getResponseBodyBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(12, responseBody_);
    }
    if (!getRestCollectionBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(13, restCollection_);
    }
    if (!getRestMethodNameBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(14, restMethodName_);
    }
    for (int i = 0; i < authorizations_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(15, authorizations_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Strings below compare by decoded text, so a message holding the String form equals one
    // holding the ByteString form of the same value.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof HttpRule)) {
      return super.equals(obj);
    }
    HttpRule other = (HttpRule) obj;

    if (!getSelector()
        .equals(other.getSelector())) return false;
    if (!getBody()
        .equals(other.getBody())) return false;
    if (!getResponseBody()
        .equals(other.getResponseBody())) return false;
    // Presence must match before values are compared: an absent MediaUpload and a present but
    // empty one make the messages unequal.
    if (hasMediaUpload() != other.hasMediaUpload()) return false;
    if (hasMediaUpload()) {
      if (!getMediaUpload()
          .equals(other.getMediaUpload())) return false;
    }
    if (hasMediaDownload() != other.hasMediaDownload()) return false;
    if (hasMediaDownload()) {
      if (!getMediaDownload()
          .equals(other.getMediaDownload())) return false;
    }
    if (!getAdditionalBindingsList()
        .equals(other.getAdditionalBindingsList())) return false;
    if (!getRestCollection()
        .equals(other.getRestCollection())) return false;
    if (!getRestMethodName()
        .equals(other.getRestMethodName())) return false;
    if (!getAuthorizationsList()
        .equals(other.getAuthorizationsList())) return false;
    // The active case must match first; then only the active member is compared, since pattern_
    // holds nothing of interest for other cases.
    if (!getPatternCase().equals(other.getPatternCase())) return false;
    switch (patternCase_) {
      case 2:
        if (!getGet()
            .equals(other.getGet())) return false;
        break;
      case 3:
        if (!getPut()
            .equals(other.getPut())) return false;
        break;
      case 4:
        if (!getPost()
            .equals(other.getPost())) return false;
        break;
      case 5:
        if (!getDelete()
            .equals(other.getDelete())) return false;
        break;
      case 6:
        if (!getPatch()
            .equals(other.getPatch())) return false;
        break;
      case 8:
        if (!getCustom()
            .equals(other.getCustom())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields count too, so messages that differ only in unrecognized data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as not computed, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds its field number and then its value's hash, each step multiplying the
    // running value first.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SELECTOR_FIELD_NUMBER;
    hash = (53 * hash) + getSelector().hashCode();
    hash = (37 * hash) + BODY_FIELD_NUMBER;
    hash = (53 * hash) + getBody().hashCode();
    hash = (37 * hash) + RESPONSE_BODY_FIELD_NUMBER;
    hash = (53 * hash) + getResponseBody().hashCode();
    if (hasMediaUpload()) {
      hash = (37 * hash) + MEDIA_UPLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getMediaUpload().hashCode();
    }
    if (hasMediaDownload()) {
      hash = (37 * hash) + MEDIA_DOWNLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getMediaDownload().hashCode();
    }
    // Lists are mixed in only when non-empty and media fields only when present, matching equals,
    // where any two empty lists are equal.
    if (getAdditionalBindingsCount() > 0) {
      hash = (37 * hash) + ADDITIONAL_BINDINGS_FIELD_NUMBER;
      hash = (53 * hash) + getAdditionalBindingsList().hashCode();
    }
    hash = (37 * hash) + REST_COLLECTION_FIELD_NUMBER;
    hash = (53 * hash) + getRestCollection().hashCode();
    hash = (37 * hash) + REST_METHOD_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getRestMethodName().hashCode();
    if (getAuthorizationsCount() > 0) {
      hash = (37 * hash) + AUTHORIZATIONS_FIELD_NUMBER;
      hash = (53 * hash) + getAuthorizationsList().hashCode();
    }
    // Only the active pattern member contributes, with its own field number, so GET "x" and POST
    // "x" hash differently.
    switch (patternCase_) {
      case 2:
        hash = (37 * hash) + GET_FIELD_NUMBER;
        hash = (53 * hash) + getGet().hashCode();
        break;
      case 3:
        hash = (37 * hash) + PUT_FIELD_NUMBER;
        hash = (53 * hash) + getPut().hashCode();
        break;
      case 4:
        hash = (37 * hash) + POST_FIELD_NUMBER;
        hash = (53 * hash) + getPost().hashCode();
        break;
      case 5:
        hash = (37 * hash) + DELETE_FIELD_NUMBER;
        hash = (53 * hash) + getDelete().hashCode();
        break;
      case 6:
        hash = (37 * hash) + PATCH_FIELD_NUMBER;
        hash = (53 * hash) + getPatch().hashCode();
        break;
      case 8:
        hash = (37 * hash) + CUSTOM_FIELD_NUMBER;
        hash = (53 * hash) + getCustom().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER, whose parsePartialFrom runs the stream
   * constructor; the buffer, ByteString and byte array forms report malformed data as
   * InvalidProtocolBufferException.
   */
  public static HttpRule parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HttpRule parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HttpRule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HttpRule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HttpRule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HttpRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException, which lets an IOException from the stream reach
   * the caller unwrapped.
   */
  public static HttpRule parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static HttpRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Delimited forms first read a varint length and then parse exactly that many bytes, so several
   * messages can be read back to back from one stream.
   */
  public static HttpRule parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HttpRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static HttpRule parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static HttpRule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance yields a fresh empty Builder without any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The builder starts empty, so merging the prototype gives a copy of its non-empty fields.
   */
  public static Builder newBuilder(HttpRule prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder created with a parent reports its edits upward through onChanged, which is how
   * nested field builders keep an enclosing builder informed.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.api.HttpRule}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements
      HttpRuleOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return HttpProto.internal_static_google_api_HttpRule_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return HttpProto.internal_static_google_api_HttpRule_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HttpRule.class, Builder.class);
    }
    // Construct using com.google.api.HttpRule.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the base class flag alwaysUseFieldBuilders is set, both repeated-field builders are
      // created up front; otherwise they appear only when an element builder is requested.
      if (HttpRule.alwaysUseFieldBuilders) {
        getAdditionalBindingsFieldBuilder();
        getAuthorizationsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Media fields drop their field builders entirely, while a repeated field that has a builder
      // keeps it and empties it.
      super.clear();
      selector_ = "";
      body_ = "";
      responseBody_ = "";
      if (mediaUploadBuilder_ == null) {
        mediaUpload_ = null;
      } else {
        mediaUpload_ = null;
        mediaUploadBuilder_ = null;
      }
      if (mediaDownloadBuilder_ == null) {
        mediaDownload_ = null;
      } else {
        mediaDownload_ = null;
        mediaDownloadBuilder_ = null;
      }
      if (additionalBindingsBuilder_ == null) {
        additionalBindings_ = java.util.Collections.emptyList();
        // Clearing the flag marks the shared empty list as not owned, so the next edit copies
        // before writing.
        bitField0_ = (bitField0_ & ~0x00000800);
      } else {
        additionalBindingsBuilder_.clear();
      }
      restCollection_ = "";
      restMethodName_ = "";
      if (authorizationsBuilder_ == null) {
        authorizations_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
      } else {
        authorizationsBuilder_.clear();
      }
      if (customBuilder_ != null) {
        // The custom field builder is emptied here, and the case reset just below makes getCustom
        // report the default.
        customBuilder_.clear();
      }
      patternCase_ = 0;
      pattern_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HttpProto.internal_static_google_api_HttpRule_descriptor;
    }

    @Override
    public HttpRule getDefaultInstanceForType() {
      return HttpRule.getDefaultInstance();
    }

    @Override
    public HttpRule build() {
      // Throws only if isInitialized reports false, which this class's version never does, so
      // build and buildPartial give the same result here.
      HttpRule result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HttpRule buildPartial() {
      // Fields held in a field builder are built from it; plain fields are shared by reference,
      // which works because strings and built messages do not change.
      HttpRule result = new HttpRule(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.selector_ = selector_;
      // Only the member matching the active case is copied; with case 0 the result keeps pattern_
      // null.
      if (patternCase_ == 2) {
        result.pattern_ = pattern_;
      }
      if (patternCase_ == 3) {
        result.pattern_ = pattern_;
      }
      if (patternCase_ == 4) {
        result.pattern_ = pattern_;
      }
      if (patternCase_ == 5) {
        result.pattern_ = pattern_;
      }
      if (patternCase_ == 6) {
        result.pattern_ = pattern_;
      }
      if (patternCase_ == 8) {
        // The custom value comes from the field builder when one exists, because
        // getCustomFieldBuilder moved it there and nulled pattern_.
        if (customBuilder_ == null) {
          result.pattern_ = pattern_;
        } else {
          result.pattern_ = customBuilder_.build();
        }
      }
      result.body_ = body_;
      result.responseBody_ = responseBody_;
      if (mediaUploadBuilder_ == null) {
        result.mediaUpload_ = mediaUpload_;
      } else {
        result.mediaUpload_ = mediaUploadBuilder_.build();
      }
      if (mediaDownloadBuilder_ == null) {
        result.mediaDownload_ = mediaDownload_;
      } else {
        result.mediaDownload_ = mediaDownloadBuilder_.build();
      }
      if (additionalBindingsBuilder_ == null) {
        // An owned mutable list is frozen and handed to the message, and the flag is cleared, so a
        // later edit through the builder copies first instead of changing the message's list.
        // After build, addAdditionalBindings finds the flag clear and makes a new ArrayList.
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          additionalBindings_ = java.util.Collections.unmodifiableList(additionalBindings_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.additionalBindings_ = additionalBindings_;
      } else {
        result.additionalBindings_ = additionalBindingsBuilder_.build();
      }
      result.restCollection_ = restCollection_;
      result.restMethodName_ = restMethodName_;
      if (authorizationsBuilder_ == null) {
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          authorizations_ = java.util.Collections.unmodifiableList(authorizations_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.authorizations_ = authorizations_;
      } else {
        result.authorizations_ = authorizationsBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      result.patternCase_ = patternCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Another HttpRule is merged field by field; any other message type falls back to the base
      // class's descriptor-based merge.
      if (other instanceof HttpRule) {
        return mergeFrom((HttpRule)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HttpRule other) {
      // Identity check: merging the default instance changes nothing, so it returns before
      // touching any field or calling onChanged.
      if (other == HttpRule.getDefaultInstance()) return this;
      // Non-empty strings in other overwrite this builder's value; an empty one leaves it, so
      // merge can never clear a string field.
      if (!other.getSelector().isEmpty()) {
        selector_ = other.selector_;
                onChanged();
      }
      if (!other.getBody().isEmpty()) {
        body_ = other.body_;
                onChanged();
      }
      if (!other.getResponseBody().isEmpty()) {
        responseBody_ = other.responseBody_;
                onChanged();
      }
      // Message fields are merged recursively rather than replaced, and only when present in
      // other.
      if (other.hasMediaUpload()) {
        mergeMediaUpload(other.getMediaUpload());
      }
      if (other.hasMediaDownload()) {
        mergeMediaDownload(other.getMediaDownload());
      }
      if (additionalBindingsBuilder_ == null) {
        if (!other.additionalBindings_.isEmpty()) {
          // An empty list here adopts other's list itself instead of copying, with the flag
          // cleared because that list belongs to other. Otherwise this list is made mutable and
          // other's elements appended, so merging [a] into [b] gives [b, a].
          if (additionalBindings_.isEmpty()) {
            additionalBindings_ = other.additionalBindings_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureAdditionalBindingsIsMutable();
            additionalBindings_.addAll(other.additionalBindings_);
          }
          onChanged();
        }
      } else {
        if (!other.additionalBindings_.isEmpty()) {
          // With a field builder in place but empty, the builder is disposed and other's list
          // adopted, then a builder is recreated only when alwaysUseFieldBuilders demands it; a
          // non-empty field builder appends.
          if (additionalBindingsBuilder_.isEmpty()) {
            additionalBindingsBuilder_.dispose();
            additionalBindingsBuilder_ = null;
            additionalBindings_ = other.additionalBindings_;
            bitField0_ = (bitField0_ & ~0x00000800);
            additionalBindingsBuilder_ =
              HttpRule.alwaysUseFieldBuilders ?
                 getAdditionalBindingsFieldBuilder() : null;
          } else {
            additionalBindingsBuilder_.addAllMessages(other.additionalBindings_);
          }
        }
      }
      if (!other.getRestCollection().isEmpty()) {
        restCollection_ = other.restCollection_;
                onChanged();
      }
      if (!other.getRestMethodName().isEmpty()) {
        restMethodName_ = other.restMethodName_;
                onChanged();
      }
      if (authorizationsBuilder_ == null) {
        if (!other.authorizations_.isEmpty()) {
          if (authorizations_.isEmpty()) {
            authorizations_ = other.authorizations_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensureAuthorizationsIsMutable();
            authorizations_.addAll(other.authorizations_);
          }
          onChanged();
        }
      } else {
        if (!other.authorizations_.isEmpty()) {
          if (authorizationsBuilder_.isEmpty()) {
            authorizationsBuilder_.dispose();
            authorizationsBuilder_ = null;
            authorizations_ = other.authorizations_;
            bitField0_ = (bitField0_ & ~0x00004000);
            authorizationsBuilder_ =
              HttpRule.alwaysUseFieldBuilders ?
                 getAuthorizationsFieldBuilder() : null;
          } else {
            authorizationsBuilder_.addAllMessages(other.authorizations_);
          }
        }
      }
      // A set pattern in other replaces this builder's member of any case: this GET plus other
      // POST leaves POST. Only CUSTOM merges, and only into an existing custom value.
      switch (other.getPatternCase()) {
        case GET: {
          patternCase_ = 2;
          pattern_ = other.pattern_;
          onChanged();
          break;
        }
        case PUT: {
          patternCase_ = 3;
          pattern_ = other.pattern_;
          onChanged();
          break;
        }
        case POST: {
          patternCase_ = 4;
          pattern_ = other.pattern_;
          onChanged();
          break;
        }
        case DELETE: {
          patternCase_ = 5;
          pattern_ = other.pattern_;
          onChanged();
          break;
        }
        case PATCH: {
          patternCase_ = 6;
          pattern_ = other.pattern_;
          onChanged();
          break;
        }
        case CUSTOM: {
          mergeCustom(other.getCustom());
          break;
        }
        case PATTERN_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged as well, and onChanged runs even when nothing else changed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // On a parse error, the partial message from the exception is still merged in the finally
      // block before the exception is rethrown, so fields read before the error stay in this
      // builder.
      HttpRule parsedMessage = null;
      try {
        parsedMessage = (HttpRule) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (HttpRule) e.getUnfinishedMessage();
        // unwrapIOException hands back the underlying IOException when the failure came from the
        // stream, otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side copy of the pattern slot with the same encoding as the message: case 0, 2 to 6
     * or 8, and pattern_ holding a string form or a CustomHttpPattern, or null while
     * customBuilder_ holds the custom value.
     */
    private int patternCase_ = 0;
    private Object pattern_;
    public PatternCase
        getPatternCase() {
      return PatternCase.forNumber(
          patternCase_);
    }

    public Builder clearPattern() {
      // Clears whichever member is active; a customBuilder_ already created stays in place but is
      // ignored while the case is not 8.
      patternCase_ = 0;
      pattern_ = null;
      onChanged();
      return this;
    }

    /**
     * Ownership flags for the two repeated lists: a set bit means the list is a private ArrayList
     * this builder may change in place; a clear bit means it may be shared and must be copied
     * first.
     */
    private int bitField0_;

    private Object selector_ = "";
    public String getSelector() {
      Object ref = selector_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        selector_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSelectorBytes() {
      Object ref = selector_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        selector_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSelector(
        String value) {
      // Null is refused; an empty string is accepted and is left out when encoding.
      if (value == null) { throw new NullPointerException(); }
      selector_ = value;
      onChanged();
      return this;
    }
    public Builder clearSelector() {
      
      // Resets to the default instance's selector, which the no-arg constructor sets to "".
      selector_ = getDefaultInstance().getSelector();
      onChanged();
      return this;
    }
    public Builder setSelectorBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getSelector can always
      // decode the stored value.
      checkByteStringIsUtf8(value);
      selector_ = value;
      onChanged();
      return this;
    }

    @Override
    public String getGet() {
      Object ref = "";
      if (patternCase_ == 2) {
        ref = pattern_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (patternCase_ == 2) {
          pattern_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public boolean hasGet() {
      return patternCase_ == 2;
    }
    @Override
    public ByteString
        getGetBytes() {
      Object ref = "";
      if (patternCase_ == 2) {
        ref = pattern_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (patternCase_ == 2) {
          pattern_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setGet(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      // Switches the slot to GET, discarding any other member, including a custom pattern.
      patternCase_ = 2;
      pattern_ = value;
      onChanged();
      return this;
    }
    public Builder clearGet() {
      // Has effect only while GET is the active case; clearGet after setPost leaves POST in place.
      if (patternCase_ == 2) {
        patternCase_ = 0;
        pattern_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setGetBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      patternCase_ = 2;
      pattern_ = value;
      onChanged();
      return this;
    }

    /**
     * The PUT, POST, DELETE and PATCH builder methods below mirror the GET methods with case
     * numbers 3, 4, 5 and 6.
     */
    @Override
    public String getPut() {
      Object ref = "";
      if (patternCase_ == 3) {
        ref = pattern_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (patternCase_ == 3) {
          pattern_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public boolean hasPut() {
      return patternCase_ == 3;
    }
    @Override
    public ByteString
        getPutBytes() {
      Object ref = "";
      if (patternCase_ == 3) {
        ref = pattern_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (patternCase_ == 3) {
          pattern_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPut(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      patternCase_ = 3;
      pattern_ = value;
      onChanged();
      return this;
    }
    public Builder clearPut() {
      if (patternCase_ == 3) {
        patternCase_ = 0;
        pattern_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setPutBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      patternCase_ = 3;
      pattern_ = value;
      onChanged();
      return this;
    }

    @Override
    public String getPost() {
      Object ref = "";
      if (patternCase_ == 4) {
        ref = pattern_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (patternCase_ == 4) {
          pattern_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public boolean hasPost() {
      return patternCase_ == 4;
    }
    @Override
    public ByteString
        getPostBytes() {
      Object ref = "";
      if (patternCase_ == 4) {
        ref = pattern_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (patternCase_ == 4) {
          pattern_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPost(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      patternCase_ = 4;
      pattern_ = value;
      onChanged();
      return this;
    }
    public Builder clearPost() {
      if (patternCase_ == 4) {
        patternCase_ = 0;
        pattern_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setPostBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      patternCase_ = 4;
      pattern_ = value;
      onChanged();
      return this;
    }

    @Override
    public String getDelete() {
      Object ref = "";
      if (patternCase_ == 5) {
        ref = pattern_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (patternCase_ == 5) {
          pattern_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public boolean hasDelete() {
      return patternCase_ == 5;
    }
    @Override
    public ByteString
        getDeleteBytes() {
      Object ref = "";
      if (patternCase_ == 5) {
        ref = pattern_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (patternCase_ == 5) {
          pattern_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setDelete(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      patternCase_ = 5;
      pattern_ = value;
      onChanged();
      return this;
    }
    public Builder clearDelete() {
      if (patternCase_ == 5) {
        patternCase_ = 0;
        pattern_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setDeleteBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      patternCase_ = 5;
      pattern_ = value;
      onChanged();
      return this;
    }

    @Override
    public String getPatch() {
      Object ref = "";
      if (patternCase_ == 6) {
        ref = pattern_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (patternCase_ == 6) {
          pattern_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public boolean hasPatch() {
      return patternCase_ == 6;
    }
    @Override
    public ByteString
        getPatchBytes() {
      Object ref = "";
      if (patternCase_ == 6) {
        ref = pattern_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (patternCase_ == 6) {
          pattern_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setPatch(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      patternCase_ = 6;
      pattern_ = value;
      onChanged();
      return this;
    }
    public Builder clearPatch() {
      if (patternCase_ == 6) {
        patternCase_ = 0;
        pattern_ = null;
        onChanged();
      }
      return this;
    }
    public Builder setPatchBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      patternCase_ = 6;
      pattern_ = value;
      onChanged();
      return this;
    }

    /**
     * Created lazily by getCustomFieldBuilder; once it exists, the custom value lives in it and
     * pattern_ stays null while the case is 8.
     */
    private SingleFieldBuilder<
        CustomHttpPattern, CustomHttpPattern.Builder, CustomHttpPatternOrBuilder> customBuilder_;
    @Override
    public boolean hasCustom() {
      return patternCase_ == 8;
    }
    @Override
    public CustomHttpPattern getCustom() {
      if (customBuilder_ == null) {
        if (patternCase_ == 8) {
          return (CustomHttpPattern) pattern_;
        }
        return CustomHttpPattern.getDefaultInstance();
      } else {
        if (patternCase_ == 8) {
          return customBuilder_.getMessage();
        }
        return CustomHttpPattern.getDefaultInstance();
      }
    }
    public Builder setCustom(CustomHttpPattern value) {
      // Without a field builder the value is stored directly and null is refused here; with one,
      // the value goes into the builder. Either way the case becomes 8, dropping any string
      // member.
      if (customBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pattern_ = value;
        onChanged();
      } else {
        customBuilder_.setMessage(value);
      }
      patternCase_ = 8;
      return this;
    }
    public Builder setCustom(
        CustomHttpPattern.Builder builderForValue) {
      if (customBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this one.
        pattern_ = builderForValue.build();
        onChanged();
      } else {
        customBuilder_.setMessage(builderForValue.build());
      }
      patternCase_ = 8;
      return this;
    }
    public Builder mergeCustom(CustomHttpPattern value) {
      if (customBuilder_ == null) {
        // Merges into the current custom value field by field only when case 8 holds a non-default
        // value; otherwise the given value takes the slot. With GET active, mergeCustom(v) leaves
        // v as the custom pattern and GET gone.
        if (patternCase_ == 8 &&
            pattern_ != CustomHttpPattern.getDefaultInstance()) {
          pattern_ = CustomHttpPattern.newBuilder((CustomHttpPattern) pattern_)
              .mergeFrom(value).buildPartial();
        } else {
          pattern_ = value;
        }
        onChanged();
      } else {
        if (patternCase_ == 8) {
          customBuilder_.mergeFrom(value);
        } else {
          customBuilder_.setMessage(value);
        }
      }
      patternCase_ = 8;
      return this;
    }
    public Builder clearCustom() {
      // Clears only while custom is the active case, but an existing field builder is emptied
      // regardless.
      if (customBuilder_ == null) {
        if (patternCase_ == 8) {
          patternCase_ = 0;
          pattern_ = null;
          onChanged();
        }
      } else {
        if (patternCase_ == 8) {
          patternCase_ = 0;
          pattern_ = null;
        }
        customBuilder_.clear();
      }
      return this;
    }
    public CustomHttpPattern.Builder getCustomBuilder() {
      // Asking for the nested builder selects the custom case, so calling it while GET is set
      // discards the GET path.
      return getCustomFieldBuilder().getBuilder();
    }
    @Override
    public CustomHttpPatternOrBuilder getCustomOrBuilder() {
      if ((patternCase_ == 8) && (customBuilder_ != null)) {
        return customBuilder_.getMessageOrBuilder();
      } else {
        if (patternCase_ == 8) {
          return (CustomHttpPattern) pattern_;
        }
        return CustomHttpPattern.getDefaultInstance();
      }
    }
    private SingleFieldBuilder<
        CustomHttpPattern, CustomHttpPattern.Builder, CustomHttpPatternOrBuilder>
        getCustomFieldBuilder() {
      // Seeds the field builder with the current custom value, or with the default instance when
      // another case is active so the cast succeeds, then nulls pattern_ so the field builder
      // alone holds the value.
      if (customBuilder_ == null) {
        if (!(patternCase_ == 8)) {
          pattern_ = CustomHttpPattern.getDefaultInstance();
        }
        customBuilder_ = new SingleFieldBuilder<>(
            (CustomHttpPattern) pattern_,
                getParentForChildren(),
                isClean());
        pattern_ = null;
      }
      // Sets case 8 and calls onChanged on every call, even when the field builder already
      // existed.
      patternCase_ = 8;
      onChanged();
      return customBuilder_;
    }

    private Object body_ = "";
    public String getBody() {
      Object ref = body_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        body_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getBodyBytes() {
      Object ref = body_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        body_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setBody(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      body_ = value;
      onChanged();
      return this;
    }
    public Builder clearBody() {
      
      body_ = getDefaultInstance().getBody();
      onChanged();
      return this;
    }
    public Builder setBodyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      body_ = value;
      onChanged();
      return this;
    }

    private Object responseBody_ = "";
    public String getResponseBody() {
      Object ref = responseBody_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        responseBody_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getResponseBodyBytes() {
      Object ref = responseBody_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        responseBody_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setResponseBody(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      responseBody_ = value;
      onChanged();
      return this;
    }
    public Builder clearResponseBody() {
      
      responseBody_ = getDefaultInstance().getResponseBody();
      onChanged();
      return this;
    }
    public Builder setResponseBodyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      responseBody_ = value;
      onChanged();
      return this;
    }

    /**
     * mediaUpload_ and mediaUploadBuilder_ take turns: once the field builder is created the plain
     * field is set to null, which is why presence checks both.
     */
    private MediaUpload mediaUpload_;
    private SingleFieldBuilder<
        MediaUpload, MediaUpload.Builder, MediaUploadOrBuilder> mediaUploadBuilder_;
    public boolean hasMediaUpload() {
      return mediaUploadBuilder_ != null || mediaUpload_ != null;
    }
    public MediaUpload getMediaUpload() {
      if (mediaUploadBuilder_ == null) {
        return mediaUpload_ == null ? MediaUpload.getDefaultInstance() : mediaUpload_;
      } else {
        return mediaUploadBuilder_.getMessage();
      }
    }
    public Builder setMediaUpload(MediaUpload value) {
      if (mediaUploadBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mediaUpload_ = value;
        onChanged();
      } else {
        mediaUploadBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setMediaUpload(
        MediaUpload.Builder builderForValue) {
      if (mediaUploadBuilder_ == null) {
        mediaUpload_ = builderForValue.build();
        onChanged();
      } else {
        mediaUploadBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeMediaUpload(MediaUpload value) {
      // With a current value, merges field by field into a new partial message; with none, takes
      // the given value as is.
      if (mediaUploadBuilder_ == null) {
        if (mediaUpload_ != null) {
          mediaUpload_ =
            MediaUpload.newBuilder(mediaUpload_).mergeFrom(value).buildPartial();
        } else {
          mediaUpload_ = value;
        }
        onChanged();
      } else {
        mediaUploadBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearMediaUpload() {
      // Drops the field builder as well, so a builder obtained earlier from getMediaUploadBuilder
      // no longer affects this one.
      if (mediaUploadBuilder_ == null) {
        mediaUpload_ = null;
        onChanged();
      } else {
        mediaUpload_ = null;
        mediaUploadBuilder_ = null;
      }
      return this;
    }
    public MediaUpload.Builder getMediaUploadBuilder() {
      
      // Obtaining the nested builder makes the field present, so hasMediaUpload returns true
      // afterwards even if nothing is set on it.
      onChanged();
      return getMediaUploadFieldBuilder().getBuilder();
    }
    public MediaUploadOrBuilder getMediaUploadOrBuilder() {
      if (mediaUploadBuilder_ != null) {
        return mediaUploadBuilder_.getMessageOrBuilder();
      } else {
        return mediaUpload_ == null ?
            MediaUpload.getDefaultInstance() : mediaUpload_;
      }
    }
    private SingleFieldBuilder<
        MediaUpload, MediaUpload.Builder, MediaUploadOrBuilder>
        getMediaUploadFieldBuilder() {
      // Seeds the field builder with the current value, or the default instance when absent, then
      // nulls the plain field.
      if (mediaUploadBuilder_ == null) {
        mediaUploadBuilder_ = new SingleFieldBuilder<>(
            getMediaUpload(),
                getParentForChildren(),
                isClean());
        mediaUpload_ = null;
      }
      return mediaUploadBuilder_;
    }

    /**
     * MediaDownload follows the same plain-field and field-builder scheme as MediaUpload above.
     */
    private MediaDownload mediaDownload_;
    private SingleFieldBuilder<
        MediaDownload, MediaDownload.Builder, MediaDownloadOrBuilder> mediaDownloadBuilder_;
    public boolean hasMediaDownload() {
      return mediaDownloadBuilder_ != null || mediaDownload_ != null;
    }
    public MediaDownload getMediaDownload() {
      if (mediaDownloadBuilder_ == null) {
        return mediaDownload_ == null ? MediaDownload.getDefaultInstance() : mediaDownload_;
      } else {
        return mediaDownloadBuilder_.getMessage();
      }
    }
    public Builder setMediaDownload(MediaDownload value) {
      if (mediaDownloadBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mediaDownload_ = value;
        onChanged();
      } else {
        mediaDownloadBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setMediaDownload(
        MediaDownload.Builder builderForValue) {
      if (mediaDownloadBuilder_ == null) {
        mediaDownload_ = builderForValue.build();
        onChanged();
      } else {
        mediaDownloadBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeMediaDownload(MediaDownload value) {
      if (mediaDownloadBuilder_ == null) {
        if (mediaDownload_ != null) {
          mediaDownload_ =
            MediaDownload.newBuilder(mediaDownload_).mergeFrom(value).buildPartial();
        } else {
          mediaDownload_ = value;
        }
        onChanged();
      } else {
        mediaDownloadBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearMediaDownload() {
      if (mediaDownloadBuilder_ == null) {
        mediaDownload_ = null;
        onChanged();
      } else {
        mediaDownload_ = null;
        mediaDownloadBuilder_ = null;
      }
      return this;
    }
    public MediaDownload.Builder getMediaDownloadBuilder() {
      
      onChanged();
      return getMediaDownloadFieldBuilder().getBuilder();
    }
    public MediaDownloadOrBuilder getMediaDownloadOrBuilder() {
      if (mediaDownloadBuilder_ != null) {
        return mediaDownloadBuilder_.getMessageOrBuilder();
      } else {
        return mediaDownload_ == null ?
            MediaDownload.getDefaultInstance() : mediaDownload_;
      }
    }
    private SingleFieldBuilder<
        MediaDownload, MediaDownload.Builder, MediaDownloadOrBuilder>
        getMediaDownloadFieldBuilder() {
      if (mediaDownloadBuilder_ == null) {
        mediaDownloadBuilder_ = new SingleFieldBuilder<>(
            getMediaDownload(),
                getParentForChildren(),
                isClean());
        mediaDownload_ = null;
      }
      return mediaDownloadBuilder_;
    }

    private List<HttpRule> additionalBindings_ =
      java.util.Collections.emptyList();
    private void ensureAdditionalBindingsIsMutable() {
      // Copy-on-write: with the flag clear, the list may be the shared empty list or another
      // message's list, so it is copied into a new ArrayList and the flag set; later edits then
      // change only this builder's copy.
      if (!((bitField0_ & 0x00000800) == 0x00000800)) {
        additionalBindings_ = new java.util.ArrayList<HttpRule>(additionalBindings_);
        bitField0_ |= 0x00000800;
       }
    }

    private RepeatedFieldBuilder<
        HttpRule, HttpRule.Builder, HttpRuleOrBuilder> additionalBindingsBuilder_;

    public List<HttpRule> getAdditionalBindingsList() {
      if (additionalBindingsBuilder_ == null) {
        // Returns an unmodifiable view so callers cannot change the builder's list except through
        // its methods, which also call onChanged.
        return java.util.Collections.unmodifiableList(additionalBindings_);
      } else {
        return additionalBindingsBuilder_.getMessageList();
      }
    }
    public int getAdditionalBindingsCount() {
      if (additionalBindingsBuilder_ == null) {
        return additionalBindings_.size();
      } else {
        return additionalBindingsBuilder_.getCount();
      }
    }
    public HttpRule getAdditionalBindings(int index) {
      if (additionalBindingsBuilder_ == null) {
        return additionalBindings_.get(index);
      } else {
        return additionalBindingsBuilder_.getMessage(index);
      }
    }
    public Builder setAdditionalBindings(
        int index, HttpRule value) {
      // The index must already exist; otherwise the list throws IndexOutOfBoundsException.
      if (additionalBindingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.set(index, value);
        onChanged();
      } else {
        additionalBindingsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setAdditionalBindings(
        int index, HttpRule.Builder builderForValue) {
      if (additionalBindingsBuilder_ == null) {
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.set(index, builderForValue.build());
        onChanged();
      } else {
        additionalBindingsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAdditionalBindings(HttpRule value) {
      if (additionalBindingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.add(value);
        onChanged();
      } else {
        additionalBindingsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addAdditionalBindings(
        int index, HttpRule value) {
      if (additionalBindingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.add(index, value);
        onChanged();
      } else {
        additionalBindingsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addAdditionalBindings(
        HttpRule.Builder builderForValue) {
      if (additionalBindingsBuilder_ == null) {
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.add(builderForValue.build());
        onChanged();
      } else {
        additionalBindingsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addAdditionalBindings(
        int index, HttpRule.Builder builderForValue) {
      if (additionalBindingsBuilder_ == null) {
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.add(index, builderForValue.build());
        onChanged();
      } else {
        additionalBindingsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllAdditionalBindings(
        Iterable<? extends HttpRule> values) {
      // Copies from any Iterable into this builder's own list after making it mutable.
      if (additionalBindingsBuilder_ == null) {
        ensureAdditionalBindingsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, additionalBindings_);
        onChanged();
      } else {
        additionalBindingsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearAdditionalBindings() {
      if (additionalBindingsBuilder_ == null) {
        // Goes back to the shared empty list and clears the flag, so the next add allocates again.
        additionalBindings_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
      } else {
        additionalBindingsBuilder_.clear();
      }
      return this;
    }
    public Builder removeAdditionalBindings(int index) {
      if (additionalBindingsBuilder_ == null) {
        ensureAdditionalBindingsIsMutable();
        additionalBindings_.remove(index);
        onChanged();
      } else {
        additionalBindingsBuilder_.remove(index);
      }
      return this;
    }
    public HttpRule.Builder getAdditionalBindingsBuilder(
        int index) {
      // Switches the list to field-builder mode and returns an editable builder for the element at
      // index; its edits are picked up at buildPartial.
      return getAdditionalBindingsFieldBuilder().getBuilder(index);
    }
    public HttpRuleOrBuilder getAdditionalBindingsOrBuilder(
        int index) {
      if (additionalBindingsBuilder_ == null) {
        return additionalBindings_.get(index);
      } else {
        return additionalBindingsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends HttpRuleOrBuilder>
         getAdditionalBindingsOrBuilderList() {
      if (additionalBindingsBuilder_ != null) {
        return additionalBindingsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(additionalBindings_);
      }
    }
    public HttpRule.Builder addAdditionalBindingsBuilder() {
      // Appends a new empty element and returns its builder for in-place editing.
      return getAdditionalBindingsFieldBuilder().addBuilder(
          HttpRule.getDefaultInstance());
    }
    public HttpRule.Builder addAdditionalBindingsBuilder(
        int index) {
      return getAdditionalBindingsFieldBuilder().addBuilder(
          index, HttpRule.getDefaultInstance());
    }
    public List<HttpRule.Builder>
         getAdditionalBindingsBuilderList() {
      return getAdditionalBindingsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        HttpRule, HttpRule.Builder, HttpRuleOrBuilder>
        getAdditionalBindingsFieldBuilder() {
      // Hands the current list and its ownership flag to a RepeatedFieldBuilder, so it changes the
      // list in place only when this builder owns it, then nulls the plain field so all later
      // access goes through the field builder.
      if (additionalBindingsBuilder_ == null) {
        additionalBindingsBuilder_ = new RepeatedFieldBuilder<>(
                additionalBindings_,
                ((bitField0_ & 0x00000800) == 0x00000800),
                getParentForChildren(),
                isClean());
        additionalBindings_ = null;
      }
      return additionalBindingsBuilder_;
    }

    /**
     * Same String/ByteString caching as selector_; restMethodName_ below works the same way.
     */
    private Object restCollection_ = "";
    public String getRestCollection() {
      Object ref = restCollection_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        restCollection_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getRestCollectionBytes() {
      Object ref = restCollection_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        restCollection_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setRestCollection(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      restCollection_ = value;
      onChanged();
      return this;
    }
    public Builder clearRestCollection() {
      
      restCollection_ = getDefaultInstance().getRestCollection();
      onChanged();
      return this;
    }
    public Builder setRestCollectionBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      restCollection_ = value;
      onChanged();
      return this;
    }

    private Object restMethodName_ = "";
    public String getRestMethodName() {
      Object ref = restMethodName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        restMethodName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getRestMethodNameBytes() {
      Object ref = restMethodName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        restMethodName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setRestMethodName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      restMethodName_ = value;
      onChanged();
      return this;
    }
    public Builder clearRestMethodName() {
      
      restMethodName_ = getDefaultInstance().getRestMethodName();
      onChanged();
      return this;
    }
    public Builder setRestMethodNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      restMethodName_ = value;
      onChanged();
      return this;
    }

    /**
     * The authorization rules list follows the same copy-on-write and field-builder scheme as the
     * additional bindings, with its own flag bit.
     */
    private List<AuthorizationRule> authorizations_ =
      java.util.Collections.emptyList();
    private void ensureAuthorizationsIsMutable() {
      if (!((bitField0_ & 0x00004000) == 0x00004000)) {
        authorizations_ = new java.util.ArrayList<AuthorizationRule>(authorizations_);
        bitField0_ |= 0x00004000;
       }
    }

    private RepeatedFieldBuilder<
        AuthorizationRule, AuthorizationRule.Builder, AuthorizationRuleOrBuilder> authorizationsBuilder_;

    public List<AuthorizationRule> getAuthorizationsList() {
      if (authorizationsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(authorizations_);
      } else {
        return authorizationsBuilder_.getMessageList();
      }
    }
    public int getAuthorizationsCount() {
      if (authorizationsBuilder_ == null) {
        return authorizations_.size();
      } else {
        return authorizationsBuilder_.getCount();
      }
    }
    public AuthorizationRule getAuthorizations(int index) {
      if (authorizationsBuilder_ == null) {
        return authorizations_.get(index);
      } else {
        return authorizationsBuilder_.getMessage(index);
      }
    }
    public Builder setAuthorizations(
        int index, AuthorizationRule value) {
      if (authorizationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAuthorizationsIsMutable();
        authorizations_.set(index, value);
        onChanged();
      } else {
        authorizationsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setAuthorizations(
        int index, AuthorizationRule.Builder builderForValue) {
      if (authorizationsBuilder_ == null) {
        ensureAuthorizationsIsMutable();
        authorizations_.set(index, builderForValue.build());
        onChanged();
      } else {
        authorizationsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAuthorizations(AuthorizationRule value) {
      if (authorizationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAuthorizationsIsMutable();
        authorizations_.add(value);
        onChanged();
      } else {
        authorizationsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addAuthorizations(
        int index, AuthorizationRule value) {
      if (authorizationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAuthorizationsIsMutable();
        authorizations_.add(index, value);
        onChanged();
      } else {
        authorizationsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addAuthorizations(
        AuthorizationRule.Builder builderForValue) {
      if (authorizationsBuilder_ == null) {
        ensureAuthorizationsIsMutable();
        authorizations_.add(builderForValue.build());
        onChanged();
      } else {
        authorizationsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addAuthorizations(
        int index, AuthorizationRule.Builder builderForValue) {
      if (authorizationsBuilder_ == null) {
        ensureAuthorizationsIsMutable();
        authorizations_.add(index, builderForValue.build());
        onChanged();
      } else {
        authorizationsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllAuthorizations(
        Iterable<? extends AuthorizationRule> values) {
      if (authorizationsBuilder_ == null) {
        ensureAuthorizationsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, authorizations_);
        onChanged();
      } else {
        authorizationsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearAuthorizations() {
      if (authorizationsBuilder_ == null) {
        authorizations_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
      } else {
        authorizationsBuilder_.clear();
      }
      return this;
    }
    public Builder removeAuthorizations(int index) {
      if (authorizationsBuilder_ == null) {
        ensureAuthorizationsIsMutable();
        authorizations_.remove(index);
        onChanged();
      } else {
        authorizationsBuilder_.remove(index);
      }
      return this;
    }
    public AuthorizationRule.Builder getAuthorizationsBuilder(
        int index) {
      return getAuthorizationsFieldBuilder().getBuilder(index);
    }
    public AuthorizationRuleOrBuilder getAuthorizationsOrBuilder(
        int index) {
      if (authorizationsBuilder_ == null) {
        return authorizations_.get(index);  } else {
        return authorizationsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends AuthorizationRuleOrBuilder>
         getAuthorizationsOrBuilderList() {
      if (authorizationsBuilder_ != null) {
        return authorizationsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(authorizations_);
      }
    }
    public AuthorizationRule.Builder addAuthorizationsBuilder() {
      return getAuthorizationsFieldBuilder().addBuilder(
          AuthorizationRule.getDefaultInstance());
    }
    public AuthorizationRule.Builder addAuthorizationsBuilder(
        int index) {
      return getAuthorizationsFieldBuilder().addBuilder(
          index, AuthorizationRule.getDefaultInstance());
    }
    public List<AuthorizationRule.Builder>
         getAuthorizationsBuilderList() {
      return getAuthorizationsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        AuthorizationRule, AuthorizationRule.Builder, AuthorizationRuleOrBuilder>
        getAuthorizationsFieldBuilder() {
      if (authorizationsBuilder_ == null) {
        authorizationsBuilder_ = new RepeatedFieldBuilder<>(
                authorizations_,
                ((bitField0_ & 0x00004000) == 0x00004000),
                getParentForChildren(),
                isClean());
        authorizations_ = null;
      }
      return authorizationsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }
  }

  /**
   * Created once with every field empty; toBuilder and mergeFrom compare against it by identity,
   * and getDefaultInstance returns it.
   */
  private static final HttpRule DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HttpRule();
  }

  public static HttpRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HttpRule>
      PARSER = new AbstractParser<HttpRule>() {
    // Returns the message without an initialization check; the base parser's parseFrom methods add
    // that check, which this class always passes.
    @Override
    public HttpRule parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new HttpRule(input, extensionRegistry);
    }
  };

  /**
   * The stream constructor also uses this parser for each field 11 element, so nested rules are
   * parsed recursively.
   */
  public static Parser<HttpRule> parser() {
    return PARSER;
  }

  @Override
  public Parser<HttpRule> getParserForType() {
    return PARSER;
  }

  @Override
  public HttpRule getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
