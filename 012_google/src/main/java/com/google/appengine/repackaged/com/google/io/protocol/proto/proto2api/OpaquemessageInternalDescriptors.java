/*
 * Builds a protobuf FileDescriptor from serialized descriptor data once, when the class is
 * initialized, and keeps it in a public static field for code that needs the descriptor of this
 * file's message types.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class OpaquemessageInternalDescriptors {
    public static Descriptors.FileDescriptor descriptor;

    static {
        java.lang.String[] descriptorData = {
                "\n\035net/proto/opaquemessage.proto\"\017\n\rOpaqueMessageB\"\n\034com.google.io.protocol.proto\020\002("
                        + "\001"
                };
        // The two empty arrays give the builder no dependency classes or files, so the descriptor
        // is built from this class's data alone.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        OpaquemessageInternalDescriptors.class,
                        new java.lang.String[]{},
                        new java.lang.String[]{});
    }
}
