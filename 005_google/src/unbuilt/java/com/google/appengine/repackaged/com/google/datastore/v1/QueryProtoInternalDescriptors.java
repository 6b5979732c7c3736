/*
 * Builds the protobuf file descriptor for the Datastore v1 query definitions once, while the class
 * is being initialized, from a serialized descriptor embedded as string literals. The static
 * initializer hands that data to the protobuf library's builder, together with the names of the
 * descriptor holder classes for its two dependencies and their proto file paths. The builder
 * parses and links the descriptor, then passes the result back through a callback that stores it
 * in the public static field. Any read of that field first triggers class initialization, so a
 * caller sees the built descriptor unless building it failed.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 * <pre>
 * google/datastore/v1/query.proto
 * </pre>
 */
public final class QueryProtoInternalDescriptors {
  /**
   * Holds the built descriptor; the callback below assigns it while the static initializer runs,
   * and nothing else in this class writes it, though being public and non-final it can be
   * reassigned from outside.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // These chunks are joined at compile time into one serialized descriptor; each character
    // stands for a single byte, and the octal escapes carry raw binary values, so editing the text
    // by hand or changing its encoding would break parsing in the builder.
    String[] descriptorData = {
      "\n\037google/datastore/v1/query.proto\022\023google.datastore.v1" +
      "\032 google/datastore/v1/entity.proto\032\036google/protobuf/wrappers.proto\"" +
      "\236\001\n\014EntityResult\022+\n\006entity\030\001 \001(\0132\033.google.da" +
      "tastore.v1.Entity\022\016\n\006cursor\030\003 \001(\014\"Q\n\nResu" +
      "ltType\022\033\n\027RESULT_TYPE_UNSPECIFIED\020\000\022\010\n\004FU" +
      "LL\020\001\022\016\n\nPROJECTION\020\002\022\014\n\010KEY_ONLY\020\003\"\362\002\n\005Q" +
      "uery\0223\n\nprojection\030\002 \003(\0132\037.google.datast" +
      "ore.v1.Projection\0221\n\004kind\030\003 \003(\0132#.google" +
      ".datastore.v1.KindExpression\022+\n\006filter\030\004 " +
      "\001(\0132\033.google.datastore.v1.Filter\0221\n\005order" +
      "\030\005 \003(\0132\".google.datastore.v1.PropertyOrd" +
      "er\022;\n\013distinct_on\030\006 \003(\0132&.google.datasto" +
      "re.v1.PropertyReference\022\024\n\014start_cursor\030" +
      "\007 \001(\014\022\022\n\nend_cursor\030\010 \001(\014\022\016\n\006offset\030\n \001(" +
      "\005\022*\n\005limit\030\014 \001(\0132\033.google.protobuf.Int32V" +
      "alue\"\036\n\016KindExpression\022\014\n\004name\030\001 \001(\t\"!\n\021" +
      "PropertyReference\022\014\n\004name\030\002 \001(\t\"F\n\nProje" +
      "ction\0228\n\010property\030\001 \001(\0132&.google.datasto" +
      "re.v1.PropertyReference\"\321\001\n\rPropertyOrde" +
      "r\0228\n\010property\030\001 \001(\0132&.google.datastore.v" +
      "1.PropertyReference\022?\n\tdirection\030\002 \001(\0162," +
      ".google.datastore.v1.PropertyOrder.Direct" +
      "ion\"E\n\tDirection\022\031\n\025DIRECTION_UNSPECIFIED" +
      "\020\000\022\r\n\tASCENDING\020\001\022\016\n\nDESCENDING\020\002\"\231\001\n\006Fi" +
      "lter\022@\n\020composite_filter\030\001 \001(\0132$.google.d" +
      "atastore.v1.CompositeFilterH\000\022>\n\017propert" +
      "y_filter\030\002 \001(\0132#.google.datastore.v1.Prop" +
      "ertyFilterH\000B\r\n\013filter_type\"\251\001\n\017Composite" +
      "Filter\0229\n\002op\030\001 \001(\0162-.google.datastore.v1.C" +
      "ompositeFilter.Operator\022,\n\007filters\030\002 \003(\0132" +
      "\033.google.datastore.v1.Filter\"-\n\010Operator\022" +
      "\030\n\024OPERATOR_UNSPECIFIED\020\000\022\007\n\003AND\020\001\"\307\002\n\016P" +
      "ropertyFilter\0228\n\010property\030\001 \001(\0132&.google." +
      "datastore.v1.PropertyReference\0228\n\002op\030\002 \001" +
      "(\0162,.google.datastore.v1.PropertyFilter.O" +
      "perator\022)\n\005value\030\003 \001(\0132\032.google.datastor" +
      "e.v1.Value\"\225\001\n\010Operator\022\030\n\024OPERATOR_UNSP" +
      "ECIFIED\020\000\022\r\n\tLESS_THAN\020\001\022\026\n\022LESS_THAN_O" +
      "R_EQUAL\020\002\022\020\n\014GREATER_THAN\020\003\022\031\n\025GREATER_T" +
      "HAN_OR_EQUAL\020\004\022\t\n\005EQUAL\020\005\022\020\n\014HAS_ANCESTO" +
      "R\020\013\"\245\002\n\010GqlQuery\022\024\n\014query_string\030\001 \001(\t\022\026" +
      "\n\016allow_literals\030\002 \001(\010\022H\n\016named_bindings" +
      "\030\005 \003(\0132\060.google.datastore.v1.GqlQuery.Na" +
      "medBindingsEntry\022C\n\023positional_bindings\030" +
      "\004 \003(\0132&.google.datastore.v1.GqlQueryParam" +
      "eter\032\\\n\022NamedBindingsEntry\022\013\n\003key\030\001 \001(\t\022" +
      "5\n\005value\030\002 \001(\0132&.google.datastore.v1.GqlQ" +
      "ueryParameter:\0028\001\"^\n\021GqlQueryParameter\022+\n" +
      "\005value\030\002 \001(\0132\032.google.datastore.v1.ValueH" +
      "\000\022\020\n\006cursor\030\003 \001(\014H\000B\n\n\010arg_type\"\304\003\n\020Quer" +
      "yResultBatch\022\027\n\017skipped_results\030\006 \001(\005\022\026\n\016" +
      "skipped_cursor\030\003 \001(\014\022H\n\022entity_result_typ" +
      "e\030\001 \001(\0162,.google.datastore.v1.EntityResu" +
      "lt.ResultType\0229\n\016entity_results\030\002 \003(\0132!.g" +
      "oogle.datastore.v1.EntityResult\022\022\n\nend_cu" +
      "rsor\030\004 \001(\014\022K\n\014more_results\030\005 \001(\01625.google" +
      ".datastore.v1.QueryResultBatch.MoreResult" +
      "sType\"\230\001\n\017MoreResultsType\022!\n\035MORE_RESULTS" +
      "_TYPE_UNSPECIFIED\020\000\022\020\n\014NOT_FINISHED\020\001\022\034\n\030" +
      "MORE_RESULTS_AFTER_LIMIT\020\002\022\035\n\031MORE_RESULT" +
      "S_AFTER_CURSOR\020\004\022\023\n\017NO_MORE_RESULTS\020\003B*\n\027" +
      "com.google.datastore.v1B\nQueryProtoP\001\200\002\001b" +
      "\006proto3"
    };
    // The builder calls this hook after it has parsed the descriptor and linked it against the
    // dependency descriptors, so the root passed in is complete when it is stored.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
            // This assignment is the only path by which the public field gets its value; without
            // it the field would stay null after initialization.
            descriptor = root;
            // Returning null tells the builder there is no extension registry to use, so it does
            // not reparse the descriptor's options with registered extensions.
            return null;
          }
        };
    // The third and fourth arguments are paired by position: each holder class name matches the
    // proto file path at the same index. Reordering one array without the other would misreport
    // which dependency is which. The holder classes are looked up by name, so their fully
    // qualified names must stay in step with where those classes actually live.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        QueryProtoInternalDescriptors.class,
        new String[] {
          "com.google.appengine.repackaged.com.google.datastore.v1.EntityProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
        },
        new String[] {
          "google/datastore/v1/entity.proto",
          "google/protobuf/wrappers.proto",
        }, assigner);
  }
}
