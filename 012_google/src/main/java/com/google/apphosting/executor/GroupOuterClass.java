/*
 * Empty class whose private constructor prevents any instances from being created.
 */
package com.google.apphosting.executor;

import com.google.protobuf.Internal;

public final class GroupOuterClass {
  private GroupOuterClass() {}
}
