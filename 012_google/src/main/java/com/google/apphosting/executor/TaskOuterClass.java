/*
 * Holds no members and cannot be instantiated; its only constructor is private.
 */
package com.google.apphosting.executor;

import com.google.protobuf.Internal;

public final class TaskOuterClass {
    private TaskOuterClass() {
    }
}
