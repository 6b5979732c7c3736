package com.google.appengine.api.appidentity;

public final class AppIdentityServicePbInternalDescriptors {

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    java.lang.String[] descriptorData = {
      "\n6apphosting/api/app_identity/app_identity_service.proto\022\n" +
      "apphosting\"\346\001\n\027AppIdentityServiceError\"\312\001\n" +
      "\tErrorCode\022\013\n" +
      "\007SUCCESS\020\000\022\021\n" +
      "\rUNKNOWN_SCOPE\020\t\022\023\n" +
      "\016BLOB_TOO_LARGE\020\350\007\022\026\n" +
      "\021DEADLINE_EXCEEDED\020\351\007\022\024\n" +
      "\017NOT_A_VALID_APP\020\352\007\022\022\n" +
      "\rUNKNOWN_ERROR\020\353\007\022\036\n" +
      "\031GAIAMINT_NOT_INITIAILIZED\020\354\007\022\020\n" +
      "\013NOT_ALLOWED\020\355\007\022\024\n" +
      "\017NOT_IMPLEMENTED\020\356\007\"*\n" +
      "\021SignForAppRequest\022\025\n\r" +
      "bytes_to_sign\030\001 \001(\f\"?\n" +
      "\022SignForAppResponse\022\020\n" +
      "\bkey_name\030\001 \001(\t\022\027\n" +
      "\u000fsignature_bytes\030\002 \001(\f\"#\n" +
      "!GetPublicCertificateForAppRequest\"C\n" +
      "\021PublicCertificate\022\020\n" +
      "\bkey_name\030\001 \001(\t\022\034\n" +
      "\024x509_certificate_pem\030\002 \001(\t\"\215\001\n" +
      "\"GetPublicCertificateForAppResponse\022>\n" +
      "\027public_certificate_list\030\001 \003(\013" +
      "2\035.apphosting.PublicCertificate\022'\n" +
      "\037max_client_cache_time_in_second\030\002 \001(\003\"\036\n" +
      "\034GetServiceAccountNameRequest\"=\n" +
      "\035GetServiceAccountNameResponse\022\034\n" +
      "\024service_account_name\030\001 \001(\t\"`\n" +
      "\025GetAccessTokenRequest\022\r\n" +
      "\005scope\030\001 \003(\t\022\032\n" +
      "\022service_account_id\030\002 \001(\003\022\034\n" +
      "\024service_account_name\030\003 \001(\t\"G\n" +
      "\026GetAccessTokenResponse\022\024\n" +
      "\faccess_token\030\001 \001(\t\022\027\n" +
      "\u000fexpiration_time\030\002 \001(\003\" \n" +
      "\036GetDefaultGcsBucketNameRequest\"B\n" +
      "\037GetDefaultGcsBucketNameResponse\022\037\n" +
      "\027default_gcs_bucket_name\030\001 \001(\t2\240\004\n" +
      "\016SigningService\022M\n\n" +
      "SignForApp\022\035.apphosting.SignForAppRequest\032\036.apphosting.SignForAppResponse\"\000\022~\n" +
      "\033GetPublicCertificatesForApp\022-.apphosting.GetPublicCertificateForAppRequest\032..apphosting.GetPublicCertificateForAppResponse\"\000\022n\n" +
      "\025GetServiceAccountName\022(.apphosting.GetServiceAccountNameRequest\032).apphosting.GetServiceAccountNameResponse\"\000\022Y\n" +
      "\016GetAccessToken\022!.apphosting.GetAccessTokenRequest\032\".apphosting.GetAccessTokenResponse\"\000\022t\n" +
      "\027GetDefaultGcsBucketName\022*.apphosting.GetDefaultGcsBucketNameRequest\032+.apphosting.GetDefaultGcsBucketNameResponse\"\000B@\n" +
      "$com.google.appengine.api.appidentity \001(\002B\024AppIdentityServicePb"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        AppIdentityServicePbInternalDescriptors.class,
        new java.lang.String[0], new java.lang.String[0], assigner);
  }
}
