package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 * Read-only view shared by EntityResult and its builder; getEntity may return a default instance
 * when hasEntity is false, so check hasEntity first.
 */
public interface EntityResultOrBuilder extends
		com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

	/**
	 * <pre>
	 * The resulting entity.
	 * </pre>
	 */
	boolean hasEntity();

	/**
	 * <pre>
	 * The resulting entity.
	 * </pre>
	 */
	com.google.appengine.repackaged.com.google.datastore.v1.Entity getEntity();

	/**
	 * <pre>
	 * The resulting entity.
	 * </pre>
	 */
	com.google.appengine.repackaged.com.google.datastore.v1.EntityOrBuilder getEntityOrBuilder();

	/**
	 * Opaque cursor bytes for resuming a query after this result.
	 */
	com.google.appengine.repackaged.com.google.protobuf.ByteString getCursor();
}
