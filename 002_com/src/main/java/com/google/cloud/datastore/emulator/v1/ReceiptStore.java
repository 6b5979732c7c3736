package com.google.cloud.datastore.emulator.v1;

import com.google.common.base.Preconditions;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PartitionId;

import io.grpc.StatusException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/** Creates and tracks receipts for streaming write RPCs. */
public class ReceiptStore {

  /** The Cloud Datastore kind used to identify stored receipts. */
  private static final String RECEIPT_KIND = "__receipt";

  /** The backing datastore RPC implementation. */
  private final DatastoreV1Emulator datastore;

  /** All stored receipts, by receipt key. */
  private final Map<Key, Receipt> receipts = new ConcurrentHashMap<>();

  /** Constructs a new ReceiptStore backed by the given datastore. */
  public ReceiptStore(DatastoreV1Emulator datastore) {
    this.datastore = Preconditions.checkNotNull(datastore);
  }

  /** Returns and stores a new receipt, allocating an id using the given project and database. */
  public Receipt createReceipt(String projectId, String databaseId) throws StatusException {
    AllocateIdsRequest request =
        AllocateIdsRequest.newBuilder()
            .setProjectId(projectId)
            .setDatabaseId(databaseId)
            .addKeys(makeKey(projectId, databaseId, null))
            .build();
    AllocateIdsResponse response = datastore.allocateIds(request);
    // One key without an id was requested, so the first returned key carries the allocated id.
    Key receiptKey = response.getKeys(0);
    // The receipt id comes from the allocated key, so it is unique within the project and
    // database.
    long receiptId = receiptKey.getPath(0).getId();
    Receipt receipt = new Receipt(receiptId);
    // Receipts are stored only in memory under the full key, so lookups must rebuild that same key
    // with the id set.
    receipts.put(receiptKey, receipt);
    return receipt;
  }

  /**
   * Retrieves a receipt using the provided project, database, and id. Returns null if not found.
   */
  @Nullable
  public Receipt getReceipt(String projectId, String databaseId, long receiptId) {
    // The key includes project and database, so the same id under another partition does not
    // match.
    return receipts.get(makeKey(projectId, databaseId, receiptId));
  }

  /** Returns true if a receipt exists with the given project, database, and id. */
  public boolean hasReceipt(String projectId, String databaseId, long receiptId) {
    return receipts.containsKey(makeKey(projectId, databaseId, receiptId));
  }

  /**
   * Builds a datastore key for a receipt with the given project and database.
   * The id is left unset if none is given.
   */
  private Key makeKey(String projectId, String databaseId, @Nullable Long receiptId) {
    // Without an id this key is incomplete, which is the form allocateIds fills in.
    Key.PathElement.Builder builder = Key.PathElement.newBuilder().setKind(RECEIPT_KIND);
    if (receiptId != null) {
      builder.setId(receiptId);
    }
    return Key.newBuilder()
        .setPartitionId(PartitionId.newBuilder().setProjectId(projectId).setDatabaseId(databaseId))
        .addPath(builder)
        .build();
  }
}
