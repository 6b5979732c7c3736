/*
 * Holds a small message with two optional 32-bit integer fields, status (field 1) and
 * http_response_code (field 2), and tracks which are set in one presence bitmask. Setters, clears,
 * mergeFrom, equals, hashCode, sizing, outputTo and merge consult or update that mask, so a field
 * set to 0 stays distinct from an unset one. Tags the parser does not recognise go into a lazily
 * created uninterpreted set and are written back out unchanged. A frozen default instance backs
 * the parser and the message-set extension, and a static block registers the class under message
 * type id 203.
 */
package com.google.apphosting.executor;

public class ExternalHttpTaskRunnerInfo extends com.google.io.protocol.ProtocolMessage<ExternalHttpTaskRunnerInfo>{
    private static final long serialVersionUID = 1L;

    /**
     * Carries the single message-set type id, 203, which the static block at the end of the class
     * uses for registration.
     */
    public static enum TypeId implements com.google.io.protocol.ProtocolMessageEnum{
        MESSAGE_TYPE_ID(203);

        public static final TypeId TypeId_MIN = MESSAGE_TYPE_ID;
        public static final TypeId TypeId_MAX = MESSAGE_TYPE_ID;
        public static final int MESSAGE_TYPE_ID_VALUE = 203;
        private final int value;

        @Override
        public int getValue(){
             return value;
        }

        public static TypeId forNumber(int value){
             return valueOf(value);
        }

        /**
         * Any number other than 203 yields null rather than an exception, so callers must
         * null-check; forNumber simply delegates here.
         */
        public static TypeId valueOf(int value){
             switch(value){
                case 203:
                     return MESSAGE_TYPE_ID;
                default:
                     return null;
            }
        }

        TypeId(int v){
             value = v;
        }
    }

    public static final com.google.protobuf.Extension<com.google.io.protocol.MessageSet,ExternalHttpTaskRunnerInfo> messageSetExtension;
    public static final int kstatus = 1;
    public static final int khttp_response_code = 2;
    public static final java.lang.String[] text;
    public static final int[] types;
    public static final java.lang.String style = "";
    public static final java.lang.String style_content_type = "";
    /**
     * Bit value 1 marks status as present and bit value 2 marks http_response_code; no other bits
     * are used.
     */
    private int presenceBits;
    /**
     * Stays null until an unknown tag is parsed or merged in, so each reader checks for null
     * before using it.
     */
    private com.google.io.protocol.UninterpretedTags uninterpreted;
    private int status_;
    private int http_response_code_;

    public final int getStatus(){
         return status_;
    } 

    public final boolean hasStatus(){
         return (presenceBits & 1) != 0x0;
    } 

    public ExternalHttpTaskRunnerInfo clearStatus(){
         // -2 is ~1 in two's complement, so this clears only the status bit and leaves the
         // http_response_code bit as it was.
         presenceBits &= -2;
          status_ = 0;
        return this;
    } 

    public ExternalHttpTaskRunnerInfo setStatus(int x){
         presenceBits |= 1;
          status_ = x;
        return this;
    } 

    public final int getHttpResponseCode(){
         return http_response_code_;
    } 

    public final boolean hasHttpResponseCode(){
         return (presenceBits & 2) != 0x0;
    } 

    public ExternalHttpTaskRunnerInfo clearHttpResponseCode(){
         // -3 is ~2, clearing only the http_response_code bit.
         presenceBits &= -3;
          http_response_code_ = 0;
        return this;
    } 

    public ExternalHttpTaskRunnerInfo setHttpResponseCode(int x){
         presenceBits |= 2;
          http_response_code_ = x;
        return this;
    } 

    @java.lang.Override()
    public ExternalHttpTaskRunnerInfo mergeFrom(ExternalHttpTaskRunnerInfo other){
        assert other != this;
        // Only fields present in other are copied, so an unset field in other never overwrites a
        // value already set here.
        int otherBits = other.presenceBits;
        if((otherBits & 1) != 0x0){
             presenceBits |= 1;
             status_ = other.status_;
        } 
        if((otherBits & 2) != 0x0){
             presenceBits |= 2;
             http_response_code_ = other.http_response_code_;
        } 
        if(other.uninterpreted != null){
             // Unknown tags from other are added to this message's set, which is created on
             // demand.
             getUninterpretedForWrite().putAll(other.uninterpreted);
        } 
        return this;
    } 

    @java.lang.Override()
    public boolean equalsIgnoreUninterpreted(ExternalHttpTaskRunnerInfo that){
        return equals(that,true);
    } 

    @java.lang.Override()
    public boolean equals(ExternalHttpTaskRunnerInfo that){
        return equals(that,false);
    } 

    @java.lang.Override()
    public boolean equals(ExternalHttpTaskRunnerInfo that,boolean ignoreUninterpreted){
        if(that == null)
            return false;
         
        if(that == this)
            return true;
         
        int presenceBits = this.presenceBits;
        // Presence must match exactly, so a message with status set to 0 is not equal to one with
        // status unset.
        if(presenceBits != that.presenceBits)
            return false;
         
        if((presenceBits & 1) != 0x0){
            if(status_ != that.status_)
                return false;
             
        } 
        if((presenceBits & 2) != 0x0){
            if(http_response_code_ != that.http_response_code_)
                return false;
             
        } 
        // With ignoreUninterpreted true, unknown tags are skipped and only the two known fields
        // decide equality.
        return ignoreUninterpreted || com.google.io.protocol.UninterpretedTags.equivalent(uninterpreted,that.uninterpreted);
    } 

    @java.lang.Override()
    public boolean equals(java.lang.Object that){
        return (that instanceof ExternalHttpTaskRunnerInfo)&&equals( (ExternalHttpTaskRunnerInfo)that );
    } 

    @java.lang.Override()
    public int hashCode(){
        // Each field folds in as hash*31 plus either its value or -113 when unset, with int
        // overflow wrapping. For example, status=5 alone gives ((-780918911*31)+5)*31-113. An
        // empty uninterpreted set adds nothing, so it hashes the same as a null one.
        int hash = -780918911;
        int presenceBits = this.presenceBits;
        if((presenceBits & 1) != 0x0){
             hash = (hash * 31) + status_;
        } else {
            hash = (hash * 31) + -113;
        } 
        if((presenceBits & 2) != 0x0){
             hash = (hash * 31) + http_response_code_;
        } else {
            hash = (hash * 31) + -113;
        } 
        if((uninterpreted != null) && !uninterpreted.isEmpty()){
             hash = (hash * 31) + uninterpreted.hashCode();
        } 
        return hash;
    } 

    @java.lang.Override()
    public boolean isInitialized(){
        return true;
    } 

    @java.lang.Override()
    public int encodingSize(){
        int result = 0;
        int presenceBits = this.presenceBits;
        // A quick test of both bits at once skips the per-field checks when neither field is set.
        if((presenceBits & 3) != 0x0){
            if((presenceBits & 1) != 0x0){
                 // One byte covers the tag (8 or 16), plus the varint length of the value. The int
                 // widens to a long, so a negative status takes the full 10 varint bytes.
                 result += 1 + com.google.io.protocol.Protocol.varLongSize(status_);
            } 
            if((presenceBits & 2) != 0x0){
                 result += 1 + com.google.io.protocol.Protocol.varLongSize(http_response_code_);
            } 
        } 
        if(uninterpreted != null){
             result += uninterpreted.encodingSize();
        } 
        return result;
    } 

    @java.lang.Override()
    public int maxEncodingSize(){
        // 22 is the worst case for both fields: 2 × (1 tag byte + 10 varint bytes).
        int maxEncodingSize = 22;
        if(uninterpreted != null){
             maxEncodingSize += uninterpreted.maxEncodingSize();
        } 
        return maxEncodingSize;
    } 

    @java.lang.Override()
    protected ExternalHttpTaskRunnerInfo internalClear(){
         // Returns the message to its freshly constructed state, dropping any unknown tags as
         // well.
         presenceBits = 0;
          status_ = 0;
          http_response_code_ = 0;
          uninterpreted = null;
        return this;
    } 

    @java.lang.Override()
    public ExternalHttpTaskRunnerInfo newInstance(){
        return new ExternalHttpTaskRunnerInfo();
    } 

    @java.lang.Override()
    public com.google.io.protocol.ProtocolType getProtocolType(){
        return StaticHolder.protocolType;
    } 

    /**
     * A holder class, so the protocol type is built only on the first call to getProtocolType.
     * Each field is declared with its name, number, index, INT32 type and optional presence.
     */
    private static final class StaticHolder{
        private static final com.google.io.protocol.ProtocolType protocolType = com.google.io.protocol.ProtocolType.newProtocolType(ExternalHttpTaskRunnerInfo.class,"",new com.google.io.protocol.ProtocolType.FieldType("status","status",1,0,com.google.io.protocol.ProtocolType.FieldBaseType.INT32,com.google.io.protocol.ProtocolType.Presence.OPTIONAL),new com.google.io.protocol.ProtocolType.FieldType("http_response_code","http_response_code",2,1,com.google.io.protocol.ProtocolType.FieldBaseType.INT32,com.google.io.protocol.ProtocolType.Presence.OPTIONAL));
    } 

    @java.lang.Override()
    protected com.google.io.protocol.ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable(){
        return FieldAccessorTableHolder.internal_field_accessor_table;
    } 

    private static class FieldAccessorTableHolder{
        /**
         * Built from StaticHolder.protocolType, so using this table also initialises StaticHolder.
         */
        private static final com.google.io.protocol.ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new com.google.io.protocol.ProtocolMessage.FieldAccessorTable(ExternalHttpTaskRunnerInfo.class,StaticHolder.protocolType,"com.google.apphosting.executor.proto2api.TaskInternalDescriptors",11);
    }

    public static com.google.protobuf.Descriptors.Descriptor getDescriptor(){
         return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    } 

    @java.lang.Override()
    protected void outputTo(com.google.io.protocol.ProtocolSink out){
        int presenceBits = this.presenceBits;
        if((presenceBits & 1) != 0x0){
             // Tag 8 is field 1 shifted left by 3 with varint wire type 0; tag 16 is field 2 the
             // same way.
             out.putByte((byte)8);
             out.putVarLong(status_);
        } 
        if((presenceBits & 2) != 0x0){
             out.putByte((byte)16);
             out.putVarLong(http_response_code_);
        } 
        if(uninterpreted != null){
             uninterpreted.put(out);
        } 
    } 

    @java.lang.Override()
    public boolean merge(com.google.io.protocol.ProtocolSource in){
        boolean success = true;
        // Works on a local copy of the mask, written back once the loop ends.
        int presenceBits = this.presenceBits;
        // Reads until the source is exhausted or a 0 tag appears. A 0 tag sets success to false
        // and stops the loop after the switch.
        while(in.hasRemaining()){
            int tag = in.getVarInt();
            switch(tag){
                case 8:
                     // Varints are read straight into an int, so a value that does not fit 32 bits
                     // is truncated by getVarInt.
                     status_ = in.getVarInt();
                     presenceBits |= 1;
                     break;
                case 16:
                     http_response_code_ = in.getVarInt();
                     presenceBits |= 2;
                     break;
                case 0:
                     success = false;
                     break;
                default:
                     // Unrecognised tags keep their raw bytes so outputTo can re-emit them after
                     // the known fields.
                     getUninterpretedForWrite().putBytes(tag,in.getUninterpreted(tag));
                     break;
            }
            if(tag == 0)
                break;
             
        }
        this.presenceBits = presenceBits;
        return success;
    } 

    @java.lang.Override()
    public ExternalHttpTaskRunnerInfo getDefaultInstanceForType(){
        return IMMUTABLE_DEFAULT_INSTANCE;
    } 

    public static final ExternalHttpTaskRunnerInfo getDefaultInstance(){
        return IMMUTABLE_DEFAULT_INSTANCE;
    } 

    /**
     * Shared frozen instance. The setters and both merge methods route to unsupportedOperation,
     * while the clear methods return this unchanged because nothing is ever set on it.
     */
    public static final ExternalHttpTaskRunnerInfo IMMUTABLE_DEFAULT_INSTANCE = new ExternalHttpTaskRunnerInfo(){
        private static final long serialVersionUID = 1L;


        {
             // Runs in the instance initializer, so the instance is already immutable by the time
             // it is assigned to the field.
             super.makeImmutable();
        } 

        @java.lang.Override()
        public ExternalHttpTaskRunnerInfo clearStatus(){
            return this;
        } 

        @java.lang.Override()
        public ExternalHttpTaskRunnerInfo setStatus(int x){
            com.google.io.protocol.ProtocolSupport.unsupportedOperation();
            return this;
        } 

        @java.lang.Override()
        public ExternalHttpTaskRunnerInfo clearHttpResponseCode(){
            return this;
        } 

        @java.lang.Override()
        public ExternalHttpTaskRunnerInfo setHttpResponseCode(int x){
            com.google.io.protocol.ProtocolSupport.unsupportedOperation();
            return this;
        } 

        @java.lang.Override()
        public ExternalHttpTaskRunnerInfo mergeFrom(ExternalHttpTaskRunnerInfo other){
            com.google.io.protocol.ProtocolSupport.unsupportedOperation();
            return this;
        } 

        @java.lang.Override()
        public boolean merge(com.google.io.protocol.ProtocolSource in){
            com.google.io.protocol.ProtocolSupport.unsupportedOperation();
            return false;
        } 
    };

    @java.lang.Override()
    public com.google.protobuf.Parser<ExternalHttpTaskRunnerInfo> getParserForType(){
        return PARSER;
    } 

    public static com.google.protobuf.Parser<ExternalHttpTaskRunnerInfo> parser(){
        return PARSER;
    } 

    /**
     * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialisation in textual order means
     * getDefaultInstance returns a non-null prototype here.
     */
    private static final com.google.protobuf.Parser<ExternalHttpTaskRunnerInfo> PARSER = new com.google.io.protocol.Proto2ParserAdapter<ExternalHttpTaskRunnerInfo>(getDefaultInstance());

    /**
     * Creates the unknown-tag set on first use; mergeFrom and merge call this before adding
     * entries.
     */
    public com.google.io.protocol.UninterpretedTags getUninterpretedForWrite(){
         if(uninterpreted == null)
            uninterpreted = new com.google.io.protocol.UninterpretedTags();
          
        return uninterpreted;
    } 

    @java.lang.Override()
    protected java.lang.String internalGetImmutableClassName(){
        // The class name the protocol base class uses for the immutable form of this message.
        return "com.google.apphosting.executor.proto2api.Task$ExternalHttpTaskRunnerInfo";
    } 

    static{
         // Runs after the default instance is initialised, because it comes later in the text, so
         // the extension is built from a non-null prototype under id 203.
         com.google.io.protocol.MessageSet.registerTypeId(ExternalHttpTaskRunnerInfo.class,TypeId.MESSAGE_TYPE_ID.getValue(),"apphosting.ExternalHttpTaskRunnerInfo");
         messageSetExtension = com.google.io.protocol.Extensions.newMessageSetExtension(TypeId.MESSAGE_TYPE_ID.getValue(),IMMUTABLE_DEFAULT_INSTANCE);
         // Indexed by field number, with slot 1 for status and slot 2 for http_response_code; slot
         // 0 holds "ErrorCode".
         text = new java.lang.String[3];
         text[0] = "ErrorCode";
         text[1] = "status";
         text[2] = "http_response_code";
         // Parallels text by index, one entry per slot 0 through 2.
         types = new int[3];
        java.util.Arrays.fill(types,6);
         types[0] = 0;
         types[1] = 0;
         types[2] = 0;
    } 

    /**
     * Both values start at 0 with no presence bits set, so each getter returns 0 while its has
     * method returns false.
     */
    public ExternalHttpTaskRunnerInfo(){
         status_ = 0;
         http_response_code_ = 0;
    } 
}
