/*
 * Builds a protobuf file descriptor once, during class initialization, from embedded serialized
 * data, and exposes it through a static field.
 */
package com.google.api;

import com.google.protobuf.Descriptors;

public final class VisibilityProtoInternalDescriptors {
    /**
     * Assigned only by the static initializer below.
     */
    public static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor bytes written as string literals; the build call joins the array
        // elements back into one byte stream.
        String[] descriptorData = {
                "\n\033google/api/visibility.proto\022\ngoogle.api\032\036google/protobuf/wrappers.proto\"C\n\nVisib"
                        + "ility\022)\n\005rules\030\001 \003(\0132\032.google.api.Visibilit"
                        + "yRuleJ\004\010\002\020\003J\004\010\003\020\004\"=\n\016VisibilityRule\022\020\n\010se"
                        + "lector\030\001 \001(\t\022\023\n\013restriction\030\002 \001(\tJ\004\010\003\020\004B"
                        + "-\n\016com.google.apiB\017VisibilityProtoP\001\370\001\001\242"
                        + "\002\004GAPIb\006proto3"};
        // Loads each named dependency class to get its descriptor, and pairs it with the file path
        // at the same index, so both arrays must keep matching order.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                VisibilityProtoInternalDescriptors.class,
                new String[] {"com.google.protobuf.WrappersProtoInternalDescriptors"},
                new String[] {"google/protobuf/wrappers.proto"});
    }
}
