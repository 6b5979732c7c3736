package com.google.apphosting.executor;

import com.google.protobuf.Internal;

@Internal.ProtoNonnullApi
public final class GroupOuterClass {
  private GroupOuterClass() {}
}
