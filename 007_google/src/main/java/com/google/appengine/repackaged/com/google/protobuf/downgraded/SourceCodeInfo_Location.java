/*
 * Adapts a mutable SourceCodeInfo.Location protocol message to the MutableBridge
 * downgraded-message base class, which holds the wrapped message. Instances either start from a
 * fresh empty message or wrap one the caller passes in. A single static default instance wraps the
 * library's default Location. The ProtocolType describing the path, span, leading-comment and
 * trailing-comment fields is built once, on the first getProtocolType call, from the message
 * descriptor.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class SourceCodeInfo_Location extends
        MutableBridge.AbstractDowngradedMessage<SourceCodeInfo_Location,
                com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location> {

    /**
     * Starts from a new empty message, so setters on this wrapper never touch the shared default
     * instance.
     */
    public SourceCodeInfo_Location() {
        super(com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location.newMessage());
    }

    /**
     * Wraps the given message as is; later changes through the wrapper act on that message object.
     */
    public SourceCodeInfo_Location(com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location proto) {
        super(proto);
    }

    /**
     * Returns a fresh empty wrapper, not a copy of this one's contents.
     */
    @Override
    public SourceCodeInfo_Location newInstance() {
        return new SourceCodeInfo_Location();
    }

    /**
     * Every getDefaultInstanceForType call returns this one shared object, so callers must not
     * mutate it.
     */
    private static SourceCodeInfo_Location defaultInstance = new SourceCodeInfo_Location(com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location
            .getDefaultInstance());

    @Override
    public final SourceCodeInfo_Location getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The JVM runs this holder's static block only when protocolType is first read, so the
     * descriptor lookups are deferred until getProtocolType runs.
     */
    private static class Internal_StaticHolder {
        private static ProtocolType protocolType;
        static {
            Descriptors.Descriptor d = com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location
                    .getDefaultInstance().getDescriptorForType();
            // Each container field type is keyed by a field found by number in the Location
            // descriptor; the four are passed in the order path, span, leading comments, trailing
            // comments.
            protocolType = ProtocolType.newProtocolType(SourceCodeInfo_Location.class, d,
                    ProtocolType.Proto2ContainerFieldType.newFieldType(
                            d.findFieldByNumber(
                                    com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location.PATH_FIELD_NUMBER
                            ), null, null),
                    ProtocolType.Proto2ContainerFieldType.newFieldType(
                            d.findFieldByNumber(
                                    com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location.SPAN_FIELD_NUMBER
                            ), null, null),
                    ProtocolType.Proto2ContainerFieldType.newFieldType(
                            d.findFieldByNumber(
                                    com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location.LEADING_COMMENTS_FIELD_NUMBER
                            ), null, null),
                    ProtocolType.Proto2ContainerFieldType.newFieldType(
                            d.findFieldByNumber(
                                    com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos.SourceCodeInfo.Location.TRAILING_COMMENTS_FIELD_NUMBER
                            ), null, null)
            );
        }
    }

    @Override
    public final ProtocolType getProtocolType() {
        return Internal_StaticHolder.protocolType;
    }


    @Override
    protected int getEndTag() {
        return 0;
    }

}
