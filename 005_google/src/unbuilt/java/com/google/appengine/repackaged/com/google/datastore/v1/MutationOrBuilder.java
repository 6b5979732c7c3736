/*
 * Read-only view shared by Mutation and its Builder: the operation as a raw number or enum, and
 * the key or entity argument.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

public interface MutationOrBuilder extends
        com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

    int getOpValue();

    Mutation.Operation getOp();

    Key getKey();

    KeyOrBuilder getKeyOrBuilder();

    Entity getEntity();

    EntityOrBuilder getEntityOrBuilder();
}
