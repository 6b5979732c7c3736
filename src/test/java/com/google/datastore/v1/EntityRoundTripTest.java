package com.google.datastore.v1;

import static org.junit.Assert.assertEquals;

import com.google.api.AnnotationsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.NullValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.JsonFormat;
import com.google.type.LatLng;
import org.junit.Test;

public class EntityRoundTripTest {

  private static <T extends Message> void assertRoundTrips(T message) throws Exception {
    assertEquals(message, message.getParserForType().parseFrom(message.toByteString()));
    Message.Builder builder = message.newBuilderForType();
    JsonFormat.parser().merge(JsonFormat.printer().print(message), builder);
    assertEquals(message, builder.build());
  }

  @Test
  public void entityWithSeveralValueTypesRoundTrips() throws Exception {
    Key key = Key.newBuilder()
        .setPartitionId(PartitionId.newBuilder().setProjectId("p").setNamespaceId("ns"))
        .addPath(Key.PathElement.newBuilder().setKind("Parent").setName("a"))
        .addPath(Key.PathElement.newBuilder().setKind("Child").setId(42))
        .build();
    Entity entity = Entity.newBuilder()
        .setKey(key)
        .putProperties("s", Value.newBuilder().setStringValue("text").setExcludeFromIndexes(true).build())
        .putProperties("i", Value.newBuilder().setIntegerValue(-7).setMeaning(14).build())
        .putProperties("d", Value.newBuilder().setDoubleValue(2.5).build())
        .putProperties("b", Value.newBuilder().setBooleanValue(true).build())
        .putProperties("n", Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build())
        .putProperties("t", Value.newBuilder()
            .setTimestampValue(Timestamp.newBuilder().setSeconds(1500000000).setNanos(1000)).build())
        .putProperties("g", Value.newBuilder()
            .setGeoPointValue(LatLng.newBuilder().setLatitude(48.1).setLongitude(-11.5)).build())
        .putProperties("blob", Value.newBuilder().setBlobValue(ByteString.copyFrom(new byte[] {0, -1, 7})).build())
        .putProperties("k", Value.newBuilder().setKeyValue(key).build())
        .putProperties("a", Value.newBuilder().setArrayValue(ArrayValue.newBuilder()
            .addValues(Value.newBuilder().setIntegerValue(1))
            .addValues(Value.newBuilder().setEntityValue(Entity.newBuilder()
                .putProperties("inner", Value.newBuilder().setStringValue("x").build()))))
            .build())
        .build();
    assertRoundTrips(entity);
  }

  @Test
  public void firstCommitMessagesRoundTripInsideRequests() throws Exception {
    // TransactionOptions (001) and WatchTarget (002) are the first commit's own message classes.
    assertRoundTrips(LookupRequest.newBuilder()
        .setProjectId("p")
        .setReadOptions(ReadOptions.newBuilder().setNewTransaction(TransactionOptions.newBuilder()
            .setReadOnly(TransactionOptions.ReadOnly.newBuilder().setSnapshotVersion(9))))
        .addKeys(Key.newBuilder().addPath(Key.PathElement.newBuilder().setKind("K").setName("n")))
        .build());
    assertRoundTrips(StreamingWatchRequest.newBuilder()
        .setProjectId("p")
        .setAddTarget(WatchTarget.newBuilder().setTargetId(3).setOnce(true)
            .setGqlQuery(GqlQuery.newBuilder().setQueryString("SELECT * FROM K")))
        .build());
  }

  @Test
  public void everyDatastoreMethodHasItsRestRoute() {
    // The HTTP adapters route REST calls by these rules.
    for (MethodDescriptor method :
        DatastoreProto.getDescriptor().findServiceByName("Datastore").getMethods()) {
      String name = method.getName();
      assertEquals(
          "/v1/projects/{project_id}:" + Character.toLowerCase(name.charAt(0)) + name.substring(1),
          method.getOptions().getExtension(AnnotationsProto.http).getPost());
    }
  }
}
