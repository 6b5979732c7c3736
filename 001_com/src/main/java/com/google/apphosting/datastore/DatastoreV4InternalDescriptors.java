package com.google.apphosting.datastore;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Holds the file descriptor of apphosting/datastore/datastore_v4.proto.
 */
public final class DatastoreV4InternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
            "\n" +
                    "'apphosting/datastore/datastore_v4.proto\u0012\u0017apphosting.d" +
                    "atastore.v4\u001a$apphosting/datastore/entity_v4.proto\"\u0081\u0003\n"
                    + "\u0005Error\"\u00f7\u0002\n" +
                    "\tErrorCode\u0012\u000F\n" +
                    "\u000BBAD_REQUEST\u0010\u0001\u0012\u001A\n" +
                    "\u0016CONCURRENT_TRANSACTION\u0010\u0002\u0012\u0012\n" +
                    "\u000EINTERNAL_ERROR\u0010\u0003\u0012" +
                    "\u000E\n" +
                    "\nNEED_INDEX\u0010\u0004\u0012\u000B\n" +
                    "\u0007TIMEOUT\u0010\u0005\u0012\u0015\n" +
                    "\u0011PERMISSION_DENIED\u0010\u0006\u0012\u0012\n" +
                    "\u000EBIGTABLE_ERROR\u0010\u0007\u0012 \n" +
                    "\u001CCOMMITTED_BUT_STILL_APPLYING\u0010\b\u0012\u0017\n" +
                    "\u0013CAPABILITY_DISABLED\u0010\t\u0012\u0019\n" +
                    "\u0015TRY_ALTERNATE_BACKEND\u0010\n" +
                    "\u0012\u0015\n" +
                    "\u0011SAFE_TIME_TOO_OLD\u0010\u000B\u0012\u0016\n" +
                    "\u0012RESOURCE_EXHAUSTED\u0010\f\u0012\r\n" +
                    "\tNOT_FOUND\u0010\r\u0012\u0012\n" +
                    "\u000EALREADY_EXISTS\u0010\u000E\u0012\u0017\n" +
                    "\u0013FAILED_PRECONDITION\u0010\u000F\u0012\u0013\n" +
                    "\u000FUNAUTHENTICATED\u0010\u0010\u0012\u000B\n" +
                    "\u0007ABORTED\u0010\u0011\"\u0096\u0001\n" +
                    "\fEntityResult\u0012/\n" +
                    "\u0006entity\u0018\u0001 \u0002(\u000B2\u001F.apphosting.datastore.v4.Entity\u0012\u000F\n" +
                    "\u0007version\u0018\u0002 \u0001(\u0003\u0012\u000E\n" +
                    "\u0006cursor\u0018\u0003 \u0001(\f\"4\n" +
                    "\n" +
                    "ResultType\u0012\b\n" +
                    "\u0004FULL\u0010\u0001\u0012\u000E\n" +
                    "\nPROJECTION\u0010\u0002\u0012\f\n" +
                    "\bKEY_ONLY\u0010\u0003\"\u00F1\u0002\n" +
                    "\u0005Query\u0012?\n" +
                    "\n" +
                    "projection\u0018\u0002 \u0003(\u000B2+.apphosting.datastore.v4.Property" + "Expression\u00125\n" +
                    "\u0004kind\u0018\u0003 \u0003(\u000B2'.apphosting.datastore.v4.KindExpressio" + "n\u0012/\n" +
                    "\u0006filter\u0018\u0004 \u0001(\u000B2\u001F.apphosting.datastore.v4.Filter\u00125\n" +
                    "\u0005order\u0018\u0005 \u0003(\u000B2&.apphosting.datastore.v4.Property" + "Order\u0012<\n" +
                    "\bgroup_by\u0018\u0006 \u0003(\u000B2*.apphosting.datastore.v4.Property" + "Reference\u0012\u0014\n" +
                    "\fstart_cursor\u0018\u0007 \u0001(\f\u0012\u0012\n" + "\n" +
                    "end_cursor\u0018\b \u0001(\f\u0012\u0011\n" +
                    "\u0006offset\u0018\n" +
                    " \u0001(\u0005:\u00010\u0012\r\n" +
                    "\u0005limit\u0018\u000B \u0001(\u0005\"\u001E\n" +
                    "\u000EKindExpression\u0012\f\n" +
                    "\u0004name\u0018\u0001 \u0002(\t\"!\n" +
                    "\u0011PropertyReference\u0012\f\n" +
                    "\u0004name\u0018\u0002 \u0002(\t\"\u00D3\u0001\n" +
                    "\u0012PropertyExpression\u0012" +
                    "<\n" +
                    "\bproperty\u0018\u0001 \u0002(\u000B2*.apphosting.datastore.v4.Property" + "Reference\u0012]\n" +
                    "\u0014aggregation_function\u0018\u0002 \u0001(\u000E2" +
                    "?.apphosting.datastore.v4.PropertyExpression.AggregationFunction" + "\" \n" +
                    "\u0013AggregationFunction\u0012\t\n" +
                    "\u0005FIRST\u0010\u0001\"\u00C9\u0001\n" +
                    "\rPropertyOrder\u0012<\n" +
                    "\bproperty\u0018\u0001 \u0002(" +
                    "\u000B2*.apphosting.datastore.v4.PropertyReference\u0012N\n" +
                    "\tdirection\u0018\u0002 \u0001(\u000E20.apphosting.datastore.v4.Propert" + "yOrder.Direction:\tASCENDING\"*\n" +
                    "\tDirection\u0012\r\n" +
                    "\tASCENDING\u0010\u0001\u0012\u000E\n" +
                    "\nDESCENDING\u0010\u0002\"\u008E\u0001\n" +
                    "\u0006Filter\u0012" +
                    "B\n" +
                    "\u0010composite_filter\u0018\u0001 \u0001(\u000B2(.apphosting.datastore.v4.CompositeF" + "ilter\u0012@\n" +
                    "\u000Fproperty_filter\u0018\u0002 \u0001(\u000B2'.apphosting.datastore.v4.P" + "ropertyFilter\"\u009C\u0001\n" +
                    "\u000FCompositeFilter\u0012" +
                    "C\n" +
                    "\boperator\u0018\u0001 \u0002(\u000E21.apphosting.datastore.v4.Composite" + "Filter.Operator\u0012/\n" +
                    "\u0006filter\u0018\u0002 \u0003(\u000B2\u001F.apphos" + "ting.datastore.v4.Filter\"\u0013\n" +
                    "\bOperator\u0012\u0007\n" +
                    "\u0003AND\u0010\u0001\"\u00BE\u0002\n" +
                    "\u000EPropertyFilter\u0012<\n" +
                    "\bproperty\u0018\u0001 \u0002(" +
                    "\u000B2*.apphosting.datastore.v4.PropertyReference\u0012B\n" +
                    "\boperator\u0018\u0002 \u0002(\u000E2" +
                    "0.apphosting.datastore.v4.PropertyFilter.Operator\u0012-\n" +
                    "\u0005value\u0018\u0003 \u0002(\u000B2\u001E.apphosting" + ".datastore.v4.Value\"{\n" +
                    "\bOperator\u0012\r\n" +
                    "\tLESS_THAN\u0010\u0001\u0012\u0016\n" +
                    "\u0012LESS_THAN_OR_EQUAL\u0010\u0002\u0012\u0010\n" +
                    "\fGREATER_THAN\u0010\u0003\u0012\u0019\n" +
                    "\u0015GREATER_THAN_OR_EQUAL\u0010\u0004\u0012\t\n" +
                    "\u0005EQUAL\u0010\u0005\u0012\u0010\n" +
                    "\fHAS_ANCESTOR\u0010\u000B\"\u00B0\u0001\n" +
                    "\bGqlQuery\u0012\u0014\n" +
                    "\fquery_string\u0018\u0001 \u0002(\t\u0012\u001C\n" +
                    "\rallow_literal\u0018\u0002 \u0001(\b:\u0005false\u00126\n" +
                    "\bname_arg\u0018\u0003 \u0003(\u000B2$.apphosting.datastore.v4.GqlQueryArg" + "\u00128\n" +
                    "\n" +
                    "number_arg\u0018\u0004 \u0003(\u000B2$.apphosting.datastore.v4.GqlQueryArg" + "\"Z\n" +
                    "\u000BGqlQueryArg\u0012\f\n" +
                    "\u0004name\u0018\u0001 \u0001(\t\u0012-\n" +
                    "\u0005value\u0018\u0002 \u0001(\u000B2\u001E.apphosting.datastore.v4.Value\u0012\u000E\n" +
                    "\u0006cursor\u0018\u0003 \u0001(\f\"\u00A9\u0003\n" +
                    "\u0010QueryResultBatch\u0012" +
                    "L\n" +
                    "\u0012entity_result_type\u0018\u0001 \u0002(\u000E20.apphosting.datastore.v4.Entity" + "Result.ResultType\u0012<\n" +
                    "\rentity_result\u0018\u0002 \u0003(\u000B2%.apphos" + "ting.datastore.v4.EntityResult\u0012\u0016\n" +
                    "\u000Eskipped_cursor\u0018\u0003 \u0001(\f\u0012\u0012\n" + "\n" +
                    "end_cursor\u0018\u0004 \u0001(\f\u0012" +
                    "O\n" +
                    "\fmore_results\u0018\u0005 \u0002(\u000E29.apphosting.datastore.v4.QueryResult" + "Batch.MoreResultsType\u0012\u001A\n" +
                    "\u000Fskipped_results\u0018\u0006 \u0001(\u0005:\u00010\u0012\u0018\n" +
                    "\u0010snapshot_version\u0018\u0007 \u0001(\u0003\"V\n" +
                    "\u000FMoreResultsType\u0012\u0010\n" +
                    "\fNOT_FINISHED\u0010\u0001\u0012\u001C\n" +
                    "\u0018MORE_RESULTS_AFTER_LIMIT\u0010\u0002\u0012\u0013\n" +
                    "\u000FNO_MORE_RESULTS\u0010\u0003\"\u00F2\u0001\n" +
                    "\bMutation\u0012@\n" +
                    "\u0002op\u0018\u0001 \u0001(" +
                    "\u000E2+.apphosting.datastore.v4.Mutation.Operation:\u0007UNKNOWN\u0012)\n" +
                    "\u0003key\u0018\u0002 \u0001(\u000B2\u001C.apphosting.datastore.v4.Key\u0012/\n" +
                    "\u0006entity\u0018\u0003 \u0001(\u000B2\u001F.apphosting.datasto" + "re.v4.Entity\"H\n" +
                    "\tOperation\u0012\u000B\n" +
                    "\u0007UNKNOWN\u0010\u0000\u0012\n\n" +
                    "\u0006INSERT\u0010\u0001\u0012\n\n" +
                    "\u0006UPDATE\u0010\u0002" +
                    "\u0012\n\n" +
                    "\u0006UPSERT\u0010\u0003\u0012\n\n" +
                    "\u0006DELETE\u0010\u0004\"S\n" +
                    "\u000EMutationResult\u0012)\n" +
                    "\u0003key\u0018\u0003 \u0001(\u000B2\u001C.apphosting.datastore.v4.Key\u0012\u0016\n" +
                    "\u000Bnew_version\u0018\u0004 \u0001(\u0003:\u00010\"\u00A4\u0002\n" +
                    "\u0012DeprecatedMutation\u0012/\n" +
                    "\u0006upsert\u0018\u0001 \u0003" +
                    "(\u000B2\u001F.apphosting.datastore.v4.Entity\u0012/\n" +
                    "\u0006update\u0018\u0002 \u0003" +
                    "(\u000B2\u001F.apphosting.datastore.v4.Entity\u0012/\n" +
                    "\u0006insert\u0018\u0003 \u0003" +
                    "(\u000B2\u001F.apphosting.datastore.v4.Entity\u00127\n" +
                    "\u000Einsert_auto_id\u0018\u0004 \u0003" +
                    "(\u000B2\u001F.apphosting.datastore.v4.Entity\u0012,\n" +
                    "\u0006delete\u0018\u0005 \u0003" +
                    "(\u000B2\u001C.apphosting.datastore.v4.Key\u0012\u0014\n" +
                    "\u0005force\u0018\u0006 \u0001(\b:\u0005false\"\u00EB\u0001\n" +
                    "\u0018DeprecatedMutationResult\u0012" +
                    "\u0015\n" +
                    "\rindex_updates\u0018\u0001 \u0002(\u0005\u00128\n" +
                    "\u0012insert_auto_id_key\u0018\u0002 \u0003" +
                    "(\u000B2\u001C.apphosting.datastore.v4.Key\u0012\u0016\n" +
                    "\u000Eupsert_version\u0018\u0003 \u0003(\u0003\u0012\u0016\n" +
                    "\u000Eupdate_version\u0018\u0004 \u0003" +
                    "(\u0003\u0012\u0016\n" +
                    "\u000Einsert_version\u0018\u0005 \u0003(\u0003\u0012\u001E\n" +
                    "\u0016insert_auto_id_version\u0018\u0006 \u0003(\u0003\u0012\u0016\n" +
                    "\u000Edelete_version\u0018\u0007 \u0003(\u0003\"\u00B5\u0001\n" +
                    "\u000BReadOptions\u0012" +
                    "W\n" +
                    "\u0010read_consistency\u0018\u0001 \u0001(\u000E24.apphosting.datastore.v4.Read" + "Options.ReadConsistency:\u0007DEFAULT\u0012\u0013\n" +
                    "\u000Btransaction\u0018\u0002 \u0001(\f\"8\n" +
                    "\u000FReadConsistency\u0012\u000B\n" +
                    "\u0007DEFAULT\u0010\u0000\u0012\n\n" +
                    "\u0006STRONG\u0010\u0001\u0012\f\n" +
                    "\bEVENTUAL\u0010\u0002\"v\n" +
                    "\rLookupRequest\u0012" +
                    ":\n" +
                    "\fread_options\u0018\u0001 \u0001(\u000B2$.apphosting.datastore.v4.ReadOp" + "tions\u0012)\n" +
                    "\u0003key\u0018\u0003 \u0003(\u000B2\u001C.apphosting.datastore.v4.Key\"\u00AE\u0001\n" +
                    "\u000ELookupResponse\u0012" +
                    "4\n" +
                    "\u0005found\u0018\u0001 \u0003(\u000B2%.apphosting.datastore.v4.EntityResul" + "t\u00126\n" +
                    "\u0007missing\u0018\u0002 \u0003(\u000B2%.apphosting.datastore.v4.EntityRes" + "ult\u0012.\n" +
                    "\bdeferred\u0018\u0003 \u0003(\u000B2\u001C.apphosting.datastore.v4.Key\"\u00AB\u0002\n" +
                    "\u000FRunQueryRequest\u0012" +
                    ":\n" +
                    "\fread_options\u0018\u0001 \u0001(\u000B2$.apphosting.datastore.v4.ReadOp" + "tions\u0012:\n" +
                    "\fpartition_id\u0018\u0002 \u0001(\u000B2$.apphosting.datastore.v4.Partition" + "Id\u0012-\n" +
                    "\u0005query\u0018\u0003 \u0001(\u000B2\u001E.apphosting.datastore.v4.Query\u00124\n" +
                    "\tgql_query\u0018\u0007 \u0001(\u000B2!" +
                    ".apphosting.datastore.v4.GqlQuery\u0012\u001D\n" +
                    "\u0015min_safe_time_seconds\u0018\u0004 \u0001(\u0003\u0012\u001C\n" +
                    "\u0014suggested_batch_size\u0018\u0005 \u0001(\u0005\"b\n" +
                    "\u0010RunQueryResponse\u0012" +
                    "8\n" +
                    "\u0005batch\u0018\u0001 \u0002(\u000B2).apphosting.datastore.v4.QueryResult" + "Batch\u0012\u0014\n" +
                    "\fquery_handle\u0018\u0002 \u0001(\f\",\n" +
                    "\u0014ContinueQueryRequest\u0012\u0014\n" +
                    "\fquery_handle\u0018\u0001 \u0002(\f\"Q\n" +
                    "\u0015ContinueQueryResponse\u0012" +
                    "8\n" +
                    "\u0005batch\u0018\u0001 \u0002(\u000B2).apphosting.datasto" + "re.v4.QueryResultBatch\"S\n" +
                    "\u0017BeginTransactionRequest\u0012\u001A\n" +
                    "\u000Bcross_group\u0018\u0001 \u0001(\b:\u0005false\u0012\u001C\n" +
                    "\rcross_request\u0018\u0002 \u0001(\b:\u0005false\"/\n" +
                    "\u0018BeginTransactionResponse\u0012\u0013\n" +
                    "\u000Btransaction\u0018\u0001 \u0002(\f\"&\n" +
                    "\u000FRollbackRequest\u0012\u0013\n" +
                    "\u000Btransaction\u0018\u0001 \u0002(\f\"\u0012\n" +
                    "\u0010RollbackResponse\"\u00C0\u0002\n" +
                    "\rCommitRequest\u0012\u0013\n" +
                    "\u000Btransaction\u0018\u0001 \u0001(\f\u00123\n" +
                    "\bmutation\u0018\u0005 \u0003(\u000B2" +
                    "!.apphosting.datastore.v4.Mutation\u0012" +
                    "H\n" +
                    "\u0013deprecated_mutation\u0018\u0002 \u0001(\u000B2+.apphosting.datastore.v4.De" + "precatedMutation\u0012" +
                    "H\n" +
                    "\u0004mode\u0018\u0004 \u0001(\u000E2+.apphosting.datastore.v4.Commit" + "Request.Mode:\rTRANSACTIONAL\u0012\u001F\n" +
                    "\u0010ignore_read_only\u0018\u0006 \u0001(\b:\u0005false\"0\n" +
                    "\u0004Mode\u0012\u0011\n" +
                    "\rTRANSACTIONAL\u0010\u0001\u0012\u0015\n" +
                    "\u0011NON_TRANSACTIONAL\u0010\u0002\"\u00C0\u0001\n" +
                    "\u000ECommitResponse\u0012" +
                    "@\n" +
                    "\u000Fmutation_result\u0018\u0003 \u0003(\u000B2'.apphosting.datastore" + ".v4.MutationResult\u0012U\n" +
                    "\u001Adeprecated_mutation_result\u0018\u0001 \u0001(\u000B21.a" + "pphosting.datastore.v4.DeprecatedMutationResult\u0012\u0015\n" +
                    "\rindex_updates\u0018\u0004 \u0001(\u0005\"s\n" +
                    "\u0012AllocateIdsRequest\u0012" +
                    ".\n" +
                    "\ballocate\u0018\u0001 \u0003(\u000B2\u001C.apphosting.datastore.v4.Key\u0012-\n" +
                    "\u0007reserve\u0018\u0002 \u0003(\u000B2\u001C.apphosting.datastore.v" + "4.Key\"F\n" +
                    "\u0013AllocateIdsResponse\u0012/\n" +
                    "\t" +
                    "allocated\u0018\u0001 \u0003(\u000B2\u001C.apphosting.datasto" + "re.v4.Key2\u00ED\u0005\n" +
                    "\u0012DatastoreV4Service\u0012y\n" +
                    "\u0010BeginTransaction\u00120" + ".apphosting.datastore.v4.BeginTransactionRequest\u001A1.apph" + "osting.datastore.v4.BeginTransactionResponse\"\u0000\u0012a\n" +
                    "\bRo" + "llback\u0012(.apphosting.datastore.v4.RollbackRequest\u001A).app" + "hosting.datastore.v4.RollbackResponse\"\u0000\u0012[\n" +
                    "\u0006Commit\u0012&.a" + "pphosting.datastore.v4.CommitRequest\u001A'.apphosting.data" + "store.v4.CommitResponse\"\u0000\u0012a\n" +
                    "\bRunQuery\u0012(.apphosti" + "ng.datastore.v4.RunQueryRequest\u001A).apphosting.datastor" + "e.v4.RunQueryResponse\"\u0000\u0012p\n" +
                    "\rContinueQuery\u0012-.apphosting" + ".datastore.v4.ContinueQueryRequest\u001A..apphosting.datas" + "tore.v4.ContinueQueryResponse\"\u0000\u0012[\n" +
                    "\u0006Lookup\u0012&.apphosting.data" + "store.v4.LookupRequest\u001A'.apphosting.datastore.v4.Lookup" + "Response\"\u0000\u0012j\n" +
                    "\u000BAllocateIds\u0012+.apphosting.datastore.v4.Allo" + "cateIdsRequest\u001A,.apphosting.datastore.v4.AllocateIdsRespo" + "nse\"\u0000B#\n" +
                    "\u001Fcom.google.apphosting.datastore \u0001",};

    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, DatastoreV4InternalDescriptors.class,
            new String[]{
                    "com.google.apphosting.datastore.EntityV4InternalDescriptors"},
            new String[]{
                    "apphosting/datastore/entity_v4.proto"});
  }
}
