package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by Mutation and its Builder. Getters for the oneof members
 * return default instances, never null, when that member is not the active one.
 */
public interface MutationOrBuilder extends
    // @@protoc_insertion_point(interface_extends:google.datastore.v1beta3.Mutation)
    MessageOrBuilder {

  /**
   * <pre>
   * The operation to perform.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
   */
  int getOpValue();
  /**
   * <pre>
   * The operation to perform.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Mutation.Operation op = 1;</code>
   */
  Mutation.Operation getOp();

  /**
   * <pre>
   * The entity to be be inserted/updated/upserted/deleted.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
   */
  Key getKey();
  /**
   * <pre>
   * The entity to be be inserted/updated/upserted/deleted.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Key key = 2;</code>
   */
  KeyOrBuilder getKeyOrBuilder();

  /**
   * <pre>
   * The entity to be inserted/updated/upserted.
   * The entity must have a key that matches whatever is set as its key:
   *    Insert: must have an incomplete key.
   *    Update: must have a complete key and match the referenced entity in the datastore.
   *    Upsert: may have incomplete or complete key matching entity in the datastore.
   *    Delete: must not have an entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
   */
  Entity getEntity();
  /**
   * <pre>
   * The entity to be inserted/updated/upserted.
   * The entity must have a key that matches whatever is set as its key:
   *    Insert: must have an incomplete key.
   *    Update: must have a complete key and match the referenced entity in the datastore.
   *    Upsert: may have incomplete or complete key matching entity in the datastore.
   *    Delete: must not have an entity.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Entity entity = 3;</code>
   */
  EntityOrBuilder getEntityOrBuilder();
}
