package com.google.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * 此处为自动构建 google/api/annotations.proto 对应的描述文件信息
 */
public final class AnnotationsProtoInternalDescriptors {
    public static Descriptors.FileDescriptor descriptor;

    static {
        String[]  descriptorData = {
                "\n" +
                        "\u001cgoogle/api/annotations.proto\u0012\n" + "google.api\u001a" +
                        "!net/proto2/proto/descriptor.proto\u001a" +
                        "\u0016google/api/error.proto\u001a" +
                        "\u0015google/api/http.proto\u001a" +
                        "\u001bgoogle/api/visibility.proto:" +
                        "K\n" +
                        "\u000ffile_visibility\u0012\u0013.proto2.FileOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "M\n" +
                        "\u000eapi_visibility\u0012\u0016.proto2.ServiceOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "O\n" +
                        "\u0011method_visibility\u0012\u0015.proto2.MethodOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "<\n" +
                        "\u0004http\u0012\u0015.proto2.MethodOptions\u0018\u00b0\u00ca\u00bc\" \u0001(\u000b2\u0014.google.api.HttpRule:" +
                        "Q\n" + "\u0012message_visibility\u0012\u0016.proto2.MessageOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "L\n" + "\fcustom_error\u0012\u0016.proto2.MessageOptions\u0018\u00d5\u008a\u00ec% \u0001(\u000b2\u001b.google.api.CustomErrorRule:" +
                        "M\n" +
                        "\u0010field_visibility\u0012\u0014.proto2.FieldOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "K\n" + "\u000fenum_visibility\u0012\u0013.proto2.EnumOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRule:" +
                        "Q\n" +
                        "\u0010value_visibility\u0012\u0018.proto2.EnumValueOptions\u0018\u00af\u00ca\u00bc\" \u0001(\u000b2\u001a.google.api.VisibilityRuleB$\n" +
                        "\u000ecom.google.apiB\u0010AnnotationsProtoP\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, AnnotationsProtoInternalDescriptors.class,
                new String[]{
                        "com.google.protobuf.DescriptorProtosInternalDescriptors",
                        "com.google.api.ErrorFormatProtoInternalDescriptors",
                        "com.google.api.HttpProtoInternalDescriptors",
                        "com.google.api.VisibilityProtoInternalDescriptors"
                }, new String[]{"net/proto2/proto/descriptor.proto",
                "google/api/error.proto"
                , "google/api/http.proto"
                , "google/api/visibility.proto"});
    }
}
