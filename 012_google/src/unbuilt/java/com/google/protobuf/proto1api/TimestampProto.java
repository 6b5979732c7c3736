/*
 * Declares an empty class whose private constructor allows no instances.
 */
package com.google.protobuf.proto1api;

import com.google.protobuf.Internal;

@Internal.ProtoNonnullApi()
public final class TimestampProto {
    private TimestampProto() {}

}
