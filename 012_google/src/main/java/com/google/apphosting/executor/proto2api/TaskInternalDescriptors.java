package com.google.apphosting.executor.proto2api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

public final class TaskInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        "\n\u001eapphosting/executor/task.proto\u0012\n" +
        "apphosting\u001a\u001fapphosting/executor/queue.proto\u001a" +
        "\u001fapphosting/executor/retry.proto\u001a apphosting/e" +
        "xecutor/target.proto\"@\n" +
        "\u0007TaskRef\u0012'\n" +
        "\tqueue_ref\u0018\u0001 \u0002(\u000b2\u0014" +
        ".apphosting.QueueRef\u0012\f\n" +
        "\u0004name\u0018\u0002 \u0002(\f\"{\n" +
        "\fTaskIndexRef\u0012\u0015\n" +
        "\tshard_num\u0018\u0001 \u0001(\u0005:\u0002-1\u0012'\n" +
        "\tqueue_ref\u0018\u0002 \u0002(\u000b2\u0014.apphosting.QueueRef\u0012\u0010\n" +
        "\beta_usec\u0018\u0003 \u0002(\u0003\u0012\f\n" +
        "\u0004name\u0018\u0004 \u0002(\f\u0012\u000b\n" +
        "\u0003tag\u0018\u0005 \u0001(\f\"\u0019\n" +
        "\tTaskRange*\b\bd\u0010\u00ff\u00ff\u00ff\u00ff\u0007:\u0002\b\u0001\"/\n" +
        "\rTaskEtaBorder\u0012\u0010\n" +
        "\beta_usec\u0018\u0001 \u0002(\u0003\u0012\f\n" +
        "\u0004name\u0018\u0002 \u0001(\f\"<\n" +
        "\rTaskTagBorder\u0012\u000b\n" +
        "\u0003tag\u0018\u0001 \u0002(\f\u0012\u0010\n" +
        "\beta_usec\u0018\u0002 \u0001(\u0003\u0012\f\n" +
        "\u0004name\u0018\u0003 \u0001(\f\"\u00aa\u0001\n" +
        "\u000eTaskRangeByEta\u0012(\n" +
        "\u0005start\u0018\u0001 \u0001(\u000b2\u0019.apphosting.TaskEtaBorder\u0012(\n" +
        "\u0005limit\u0018\u0002 \u0001(\u000b2\u0019.apphosting.TaskEtaBorder2D\n" +
        "\trange_def\u0012\u0015.apphosting.TaskRange\u0018d \u0001(\u000b2\u001a.apphosting.TaskRangeByEta\"v\n" +
        "\u000fTaskRangeByName\u0012\r\n" +
        "\u0005start\u0018\u0001 \u0001(\f\u0012\r\n" +
        "\u0005limit\u0018\u0002 \u0001(\f2E\n" +
        "\trange_def\u0012\u0015.apphosting.TaskRange\u0018e \u0001(\u000b2\u001b.apphosting.TaskRangeByName\"\u00aa\u0001\n" +
        "\u000eTaskRangeByTag\u0012(\n" +
        "\u0005start\u0018\u0001 \u0001(\u000b2\u0019.apphosting.TaskTagBorder\u0012(\n" +
        "\u0005limit\u0018\u0002 \u0001(\u000b2\u0019.apphosting.TaskTagBorder2D\n" +
        "\trange_def\u0012\u0015.apphosting.TaskRange\u0018f \u0001(\u000b2\u001a.apphosting.TaskRangeByTag\"\u001f\n" +
        "\u000eTaskRunnerInfo*\t\b\u00c8\u0001\u0010\u00ff\u00ff\u00ff\u00ff\u0007:\u0002\b\u0001\"\u008c\u0001\n" +
        "\u0012HttpTaskRunnerInfo\u0012\u0015\n" +
        "\rresponse_code\u0018\u0001 \u0002(\u0003\u0012\u0014\n" +
        "\fretry_reason\u0018\u0002 \u0001(\t2I\n" +
        "\u0004info\u0012\u001a.apphosting.TaskRunnerInfo\u0018\u00c8\u0001 \u0001(\u000b2\u001e.apphosting.HttpTaskRunnerInfo\"s\n" +
        "\u0014PubsubTaskRunnerInfo\u0012\u000e\n" +
        "\u0006status\u0018\u0001 \u0001(\u00052K\n" +
        "\u0004info\u0012\u001a.apphosting.TaskRunnerInfo\u0018\u00ca\u0001 \u0001(\u000b2 .apphosting.PubsubTaskRunnerInfo\"\u009b\u0001\n" +
        "\u001aExternalHttpTaskRunnerInfo\u0012\u000e\n" +
        "\u0006status\u0018\u0001 \u0001(\u0005\u0012\u001a\n" +
        "\u0012http_response_code\u0018\u0002 \u0001(\u00052Q\n" +
        "\u0004info\u0012\u001a.apphosting.TaskRunnerInfo\u0018\u00cb\u0001 \u0001(\u000b2&.apphosting.ExternalHttpTaskRunnerInfo\"|\n" +
        "\u000fTaskRunnerStats\u0012\u0017\n" +
        "\u000fdispatched_usec\u0018\u0001 \u0002(\u0003\u0012\u0010\n" +
        "\blag_usec\u0018\u0002 \u0002(\u0003\u0012\u0014\n" +
        "\felapsed_usec\u0018\u0003 \u0002(\u0003\u0012(\n" +
        "\u0004info\u0018\u0004 \u0001(\u000b2\u001a.apphosting.TaskRunnerInfo\"!\n" +
        "\u0011TaskRunnerPayload*\b\b\n" +
        "\u0010\u00ff\u00ff\u00ff\u00ff\u0007:\u0002\b\u0001\"\u00e8\u0003\n" +
        "\u0015HttpTaskRunnerPayload\u0012E\n" +
        "\u0006method\u0018\u0001 \u0001(\u000e2/.apphosting.HttpTaskRunnerPayload.RequestMethod:\u0004POST\u0012\u000b\n" +
        "\u0003url\u0018\u0002 \u0002(\f\u00128\n" +
        "\u0006header\u0018\u0003 \u0003(\n" +
        "2(.apphosting.HttpTaskRunnerPayload.Header\u0012\u0010\n" +
        "\u0004body\u0018\u0006 \u0001(\fB\u0002\b\u0001\u0012\u001c\n" +
        "\u0014dispatch_deadline_ms\u0018\u0007 \u0001(\u0005\u00128\n" +
        "\u0012app_engine_routing\u0018\b \u0001(\u000b2\u001c.apphosting.AppEngineRouting\u001a$\n" +
        "\u0006Header\u0012\u000b\n" +
        "\u0003key\u0018\u0004 \u0002(\f\u0012\r\n" +
        "\u0005value\u0018\u0005 \u0002(\f\"Y\n" +
        "\rRequestMethod\u0012\u0007\n" +
        "\u0003GET\u0010\u0001\u0012\b\n" +
        "\u0004POST\u0010\u0002\u0012\b\n" +
        "\u0004HEAD\u0010\u0003\u0012\u0007\n" +
        "\u0003PUT\u0010\u0004\u0012\n" +
        "\n" +
        "\u0006DELETE\u0010\u0005\u0012\t\n" +
        "\u0005PATCH\u0010\u0006\u0012\u000b\n" +
        "\u0007OPTIONS\u0010\u00072V\n" +
        "\fhttp_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\n" +
        " \u0001(\u000b2!.apphosting.HttpTaskRunnerPayload\"T\n" +
        "\u0010AppEngineRouting\u0012\u000f\n" +
        "\u0007service\u0018\u0001 \u0001(\t\u0012\u000f\n" +
        "\u0007version\u0018\u0002 \u0001(\t\u0012\u0010\n" +
        "\binstance\u0018\u0003 \u0001(\t\u0012\f\n" +
        "\u0004host\u0018\u0004 \u0001(\t\"\u009d\u0003\n" +
        "\u0015CronTaskRunnerPayload\u0012\u0010\n" +
        "\bschedule\u0018\u0001 \u0002(\t\u0012\u0010\n" +
        "\btimezone\u0018\u0002 \u0002(\t\u0012X\n" +
        "\u0017time_specification_type\u0018\u0005 \u0001(\u000e27.apphosting.CronTaskRunnerPayload.TimeSpecificationType\u00128\n" +
        "\u0011delegated_payload\u0018\u0003 \u0002(\u000b2\u001d.apphosting.TaskRunnerPayload\u0012\u001b\n" +
        "\u0013skip_num_iterations\u0018\u0004 \u0001(\u0003\"W\n" +
        "\u0015TimeSpecificationType\u0012'\n" +
        "#TIME_SPECIFICATION_TYPE_UNSPECIFIED\u0010\u0000\u0012\b\n" +
        "\u0004GROC\u0010\u0001\u0012\u000b\n" +
        "\u0007CRONTAB\u0010\u00022V\n" +
        "\fcron_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\u000b \u0001(\u000b2!.apphosting.CronTaskRunnerPayload\"\u00fd\n" +
        "\n" +
        "\u0017StubbyTaskRunnerPayload\u0012B\n" +
        "\u0007channel\u0018\u0001 \u0002(\u000b21.apphosting.StubbyTaskRunnerPayload.StubbyChannel\u0012\u000e\n" +
        "\u0006method\u0018\u0002 \u0002(\t\u0012\u0013\n" +
        "\u0007request\u0018\u0003 \u0002(\fB\u0002\b\u0001\u0012C\n" +
        "\u000brpc_options\u0018\u0004 \u0001(\u000b2..apphosting.StubbyTaskRunnerPayload.RpcOptions\u0012&\n" +
        "\u0017request_task_definition\u0018\u0005 \u0001(\b:\u0005false\u001a\u0083\u0005\n" +
        "\rStubbyChannel\u0012\f\n" +
        "\u0004host\u0018\u0001 \u0002(\t\u0012r\n" +
        "\u0015load_balancing_policy\u0018\u0002 \u0001(\u000e2E.apphosting.StubbyTaskRunnerPayload.StubbyChannel.LoadBalancingPolicy:\fLEAST_LOADED\u0012\u001f\n" +
        "\u0011security_protocol\u0018\u0003 \u0001(\t:\u0004loas\u0012\u001a\n" +
        "\u0012min_security_level\u0018\u0004 \u0001(\u0005\u0012s\n" +
        "\u0017target_selection_policy\u0018\u0005 \u0001(\u000e2G.apphosting.StubbyTaskRunnerPayload.StubbyChannel.TargetSelectionPolicy:\tNO_FILTER\u0012\u0016\n" +
        "\u000bmax_targets\u0018\u0006 \u0001(\u0005:\u00015\u0012\u001c\n" +
        "\u0014max_outstanding_rpcs\u0018\u0007 \u0001(\u0005\"\u00b9\u0001\n" +
        "\u0013LoadBalancingPolicy\u0012\u0010\n" +
        "\fLEAST_LOADED\u0010\u0001\u0012\u000f\n" +
        "\u000bROUND_ROBIN\u0010\u0002\u0012\u0013\n" +
        "\u000fFIRST_REACHABLE\u0010\u0003\u0012\u0017\n" +
        "\u0013AFFINITY_SCHEDULING\u0010\u0004\u0012\u0011\n\r" +
        "ERROR_ADVERSE\u0010\u0005\u0012\u0016\n" +
        "\u0012FIRST_LEAST_LOADED\u0010\u0006\u0012\u000f\n" +
        "\u000bINVERSE_RTT\u0010\u0007\u0012\u0015\n" +
        "\u0011LATENCY_DRIVEN_RR\u0010\b\"L\n" +
        "\u0015TargetSelectionPolicy\u0012\r\n" +
        "\tNO_FILTER\u0010\u0001\u0012\u0011\n\r" +
        "RANDOM_SUBSET\u0010\u0002\u0012\u0011\n\r" +
        "NETWORK_AWARE\u0010\u0003\u001a\u00a9\u0003\n\n" +
        "RpcOptions\u0012\u0010\n" +
        "\bdeadline\u0018\u0001 \u0001(\u0001\u0012\u0011\n" +
        "\tfail_fast\u0018\u0002 \u0001(\b\u0012\u001d\n" +
        "\u0015duplicate_suppression\u0018\u0003 \u0001(\b\u0012\u0017\n" +
        "\u000fscheduling_hash\u0018\u0004 \u0001(\u0004\u0012L\n" +
        "\bprotocol\u0018\u0005 \u0001(\u000e2:.apphosting.StubbyTaskRunnerPayload.RpcOptions.RPCProtocol\u0012N\n" +
        "\u000fresponse_format\u0018\u0006 \u0001(\u000e25.apphosting.StubbyTaskRunnerPayload.RpcOptions.Format\u0012M\n" +
        "\u000erequest_format\u0018\u0007 \u0001(\u000e25.apphosting.StubbyTaskRunnerPayload.RpcOptions.Format\"\u001f\n" +
        "\u000bRPCProtocol\u0012\u0007\n" +
        "\u0003TCP\u0010\u0000\u0012\u0007\n" +
        "\u0003UDP\u0010\u0001\"0\n" +
        "\u0006Format\u0012\u0010\n" +
        "\fUNCOMPRESSED\u0010\u0000\u0012\u0014\n" +
        "\u0010ZIPPY_COMPRESSED\u0010\u00012Z\n" +
        "\u000estubby_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\f \u0001(\u000b2#.apphosting.StubbyTaskRunnerPayload\"\u00a5\u0001\n" +
        "\u0014StubbyTaskRunnerInfo\u0012\u000e\n" +
        "\u0006status\u0018\u0001 \u0002(\u0003\u0012\u0019\n" +
        "\u0011application_error\u0018\u0002 \u0001(\u0003\u0012\u0015\n\r" +
        "error_message\u0018\u0003 \u0001(\f2K\n" +
        "\u0004info\u0012\u001a.apphosting.TaskRunnerInfo\u0018\u00c9\u0001 \u0001(\u000b2 .apphosting.StubbyTaskRunnerInfo\"x\n" +
        "\u000fPullTaskPayload\u0012\u0013\n" +
        "\u0007content\u0018\u0001 \u0002(\fB\u0002\b\u00012P\n" +
        "\fpull_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\r \u0001(\u000b2\u001b.apphosting.PullTaskPayload\"\u00ae\u0001\n" +
        "\u0017PubsubTaskRunnerPayload\u0012\u001a\n" +
        "\u000epubsub_message\u0018\u0001 \u0001(\fB\u0002\b\u0001\u0012\u001b\n" +
        "\u0013internal_topic_name\u0018\u0002 \u0001(\t2Z\n" +
        "\u000epubsub_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\u000e \u0001(\u000b2#.apphosting.PubsubTaskRunnerPayload\"\u00b0\u0003\n" +
        "\u0019FunctionTaskRunnerPayload\u0012I\n" +
        "\u0006method\u0018\u0001 \u0001(\u000e23.apphosting.FunctionTaskRunnerPayload.RequestMethod:\u0004POST\u0012\u000b\n" +
        "\u0003url\u0018\u0002 \u0001(\f\u0012<\n" +
        "\u0006header\u0018\u0003 \u0003(\n" +
        "2,.apphosting.FunctionTaskRunnerPayload.Header\u0012\u0010\n" +
        "\u0004body\u0018\u0006 \u0001(\fB\u0002\b\u0001\u0012\u0015\n\r" +
        "function_name\u0018\u0007 \u0001(\t\u001a$\n" +
        "\u0006Header\u0012\u000b\n" +
        "\u0003key\u0018\u0004 \u0002(\f\u0012\r\n" +
        "\u0005value\u0018\u0005 \u0002(\f\"N\n" +
        "\rRequestMethod\u0012\u000b\n" +
        "\u0007UNKNOWN\u0010\u0000\u0012\u0007\n" +
        "\u0003GET\u0010\u0001\u0012\b\n" +
        "\u0004POST\u0010\u0002\u0012\b\n" +
        "\u0004HEAD\u0010\u0003\u0012\u0007\n" +
        "\u0003PUT\u0010\u0004\u0012\n" +
        "\n" +
        "\u0006DELETE\u0010\u00052^\n" +
        "\u0010function_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\u000f \u0001(\u000b2%.apphosting.FunctionTaskRunnerPayload\"\u00ff\u0004\n" +
        "\u001dExternalHttpTaskRunnerPayload\u0012c\n" +
        "\u0006method\u0018\u0001 \u0001(\u000e27.apphosting.ExternalHttpTaskRunnerPayload.RequestMethod:\u001aREQUEST_METHOD_UNSPECIFIED\u0012\u000b\n" +
        "\u0003url\u0018\u0002 \u0001(\f\u0012@\n" +
        "\u0006header\u0018\u0003 \u0003(\u000b20.apphosting.ExternalHttpTaskRunnerPayload.Header\u0012\u0010\n" +
        "\u0004body\u0018\u0004 \u0001(\fB\u0002\b\u0001\u0012\u0014\n" +
        "\frequestor_id\u0018\u0005 \u0001(\t\u0012\u001b\n" +
        "\u0013request_deadline_ms\u0018\u0006 \u0001(\u0005\u0012\u0018\n" +
        "\u0010fetch_timeout_ms\u0018\u0007 \u0001(\u0005\u0012\u001a\n" +
        "\u0012user_agent_to_send\u0018\b \u0001(\t\u0012%\n" +
        "\u001dfail_on_ssl_certificate_error\u0018\t \u0001(\b\u001a$\n" +
        "\u0006Header\u0012\u000b\n" +
        "\u0003key\u0018\u0001 \u0001(\f\u0012\r\n" +
        "\u0005value\u0018\u0002 \u0001(\f\"y\n" +
        "\rRequestMethod\u0012\u001e\n" +
        "\u001aREQUEST_METHOD_UNSPECIFIED\u0010\u0000\u0012\u0007\n" +
        "\u0003GET\u0010\u0001\u0012\b\n" +
        "\u0004POST\u0010\u0002\u0012\b\n" +
        "\u0004HEAD\u0010\u0003\u0012\u0007\n" +
        "\u0003PUT\u0010\u0004\u0012\n" +
        "\n" +
        "\u0006DELETE\u0010\u0005\u0012\t\n" +
        "\u0005PATCH\u0010\u0006\u0012\u000b\n" +
        "\u0007OPTIONS\u0010\u00072g\n" +
        "\u0015external_http_payload\u0012\u001d.apphosting.TaskRunnerPayload\u0018\u0010 \u0001(\u000b2).apphosting.ExternalHttpTaskRunnerPayload\"\u0087\u0001\n" +
        "\tApiSource\"z\n" +
        "\u0004Type\u0012\u000b\n" +
        "\u0007UNKNOWN\u0010\u0000\u0012\u0016\n" +
        "\u0012APP_ENGINE_RUNTIME\u0010\u0001\u0012\u0015\n" +
        "\u0011TASK_QUEUE_BRIDGE\u0010\u0002\u0012\u0018\n" +
        "\u0014CLOUD_TASKS_FRONTEND\u0010\u0003\u0012\u001c\n" +
        "\u0018CLOUD_SCHEDULER_FRONTEND\u0010\u0004\"\u00cd\u0005\n" +
        "\u000eTaskDefinition\u0012%\n" +
        "\btask_ref\u0018\u0001 \u0002(\u000b2\u0013.apphosting.TaskRef\u0012\u0010\n" +
        "\beta_usec\u0018\u0002 \u0002(\u0003\u0012\u0019\n" +
        "\u0011previous_eta_usec\u0018\u0012 \u0001(\u0003\u0012.\n" +
        "\u0007payload\u0018\u0003 \u0002(\u000b2\u001d.apphosting.TaskRunnerPayload\u0012\u0016\n" +
        "\u000bretry_count\u0018\u0004 \u0001(\u0003:\u00010\u0012\u0017\n" +
        "\u000fstore_timestamp\u0018\u0005 \u0001(\u0003\u0012:\n" +
        "\u0015last_invocation_stats\u0018\u0006 \u0001(\u000b2\u001b.apphosting.TaskRunnerStats\u0012\u0013\n" +
        "\u000bdescription\u0018\u0007 \u0001(\f\u00125\n" +
        "\u0010retry_parameters\u0018\b \u0001(\u000b2\u001b.apphosting.RetryParameters\u0012\u0016\n" +
        "\u000efirst_try_usec\u0018\t \u0001(\u0003\u0012\u000b\n" +
        "\u0003tag\u0018\n" +
        " \u0001(\f\u0012\u0017\n" +
        "\u000fexecution_count\u0018\u000b \u0001(\u0003\u0012\u001d\n" +
        "\u0012index_shard_number\u0018\f \u0001(\u0005:\u00010\u0012:\n" +
        "\u0015cron_retry_parameters\u0018\r \u0001(\u000b2\u001b.apphosting.RetryParameters\u0012\u001b\n" +
        "\u0010cron_retry_count\u0018\u000e \u0001(\u0003:\u00010\u0012\u001b\n" +
        "\u0013cron_run_start_usec\u0018\u000f \u0001(\u0003\u00126\n\r" +
        "notify_record\u0018\u0010 \u0001(\u000b2\u001f.apphosting.NotifyRoutingRecord\u00128\n" +
        "\u0014creation_source_type\u0018\u0011 \u0001(\u000e2\u001a.apphosting.ApiSource.Type\u00129\n" +
        "\u0012task_authorization\u0018\u0013 \u0001(\u000b2\u001d.apphosting.TaskAuthorization\",\n" +
        "\u0011TaskGoldenVersion\u0012\u0017\n" +
        "\u000fstore_timestamp\u0018\u0001 \u0002(\u0003\"`\n" +
        "\u0013NotifyRoutingRecord\u0012\u0012\n" +
        "\u0004sent\u0018\u0001 \u0001(\b:\u0004true\u0012\u0013\n" +
        "\u000bscanner_bns\u0018\u0002 \u0001(\t\u0012 \n" +
        "\u0018queue_map_timestamp_usec\u0018\u0003 \u0001(\u0003B<\n" +
        "\u001ecom.google.apphosting.executor\u0010\u0002(\u0001\u00f2\u0002\u0015OPEN_TO_OPAQUE_HYBRID"
    };

    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        TaskInternalDescriptors.class, new String[]{
          "com.google.apphosting.executor.proto2api.QueueInternalDescriptors",
          "com.google.apphosting.executor.proto2api.RetryInternalDescriptors",
          "com.google.apphosting.executor.TargetInternalDescriptors",
        },
        new String[]{"apphosting/executor/queue.proto",
          "apphosting/executor/retry.proto",
          "apphosting/executor/target.proto",
        });
  }
}
