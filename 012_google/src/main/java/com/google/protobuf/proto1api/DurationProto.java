/*
 * Non-instantiable holder class for the Duration proto, with only a private constructor.
 */
package com.google.protobuf.proto1api;

import com.google.protobuf.Internal;

public final class DurationProto {
  private DurationProto() {}
}
