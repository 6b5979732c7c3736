package com.google.appengine.api.appidentity;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class AppIdentityServicePbInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized FileDescriptorProto for app_identity_service.proto
    String[] descriptorData = {
"\n6apphosting/api/app_identity/app_identity_service.proto" + "\u0012" + "\n" +
"apphosting\"" + "æ" + "\u0001" + "\n" +
"\u0017" + "AppIdentityServiceError\"" + "Ê" + "\u0001" + "\n" +
"\tErrorCode\u0012" + "\u000b" + "\n" +
"\u0007" + "SUCCESS\u0010" + "\u0000" + "\u0012" + "\u0011" + "\n\r" +
"UNKNOWN_SCOPE\u0010" + "\t\u0012" + "\u0013" + "\n" +
"\u000e" + "BLOB_TOO_LARGE\u0010\u00e8\u0007\u0012" + "\u0016" + "\n" +
"\u0011" + "DEADLINE_EXCEEDED\u0010\u00e9\u0007\u0012" + "\u0014" + "\n" +
"\u000f" + "NOT_A_VALID_APP\u0010\u00ea\u0007\u0012" + "\u0012" + "\n\r" +
"UNKNOWN_ERROR\u0010\u00eb\u0007\u0012" + "\u001e" + "\n" +
"\u0019" + "GAIAMINT_NOT_INITIAILIZED\u0010\u00ec\u0007\u0012" + "\u0010" + "\n" +
"\u000b" + "NOT_ALLOWED\u0010\u00ed\u0007\u0012" + "\u0014" + "\n" +
"\u000f" + "NOT_IMPLEMENTED\u0010\u00ee\u0007\"*\n" + "\u0011" + "SignForAppRequest\u0012" + "\u0015" + "\n\r" +
"bytes_to_sign\u0018" + "\u0001 \u0001" + "(\f\"?\n" + "\u0012" + "SignForAppResponse\u0012" + "\u0010" + "\n" +
"\bkey_name\u0018" + "\u0001 \u0001" + "(\t\u0012" + "\u0017" + "\n" +
"\u000f" + "signature_bytes\u0018" + "\u0002 \u0001" + "(\f\"#\n" + "!" + "GetPublicCertificateForAppRequest\"C\n" + "\u0011" + "PublicCertificate\u0012" + "\u0010" + "\n" +
"\bkey_name\u0018" + "\u0001 \u0001" + "(\t\u0012" + "\u001c" + "\n" +
"\u0014" + "x509_certificate_pem\u0018" + "\u0002 \u0001" + "(\t\"" + "\u008d" + "\u0001" + "\n" +
"\"" + "GetPublicCertificateForAppResponse\u0012>\n" + "\u0017" + "public_certificate_list\u0018" + "\u0001 \u0003" + "(\u000b" + "2\u001d" + ".apphosting.PublicCertificate\u0012" + "'" + "\n" +
"\u001f" + "max_client_cache_time_in_second\u0018" + "\u0002 \u0001" + "(\u0003\"" + "\u001e" + "\n" +
"\u001c" + "GetServiceAccountNameRequest\"=\n" + "\u001d" + "GetServiceAccountNameResponse\u0012" + "\u001c" + "\n" +
"\u0014" + "service_account_name\u0018" + "\u0001 \u0001" + "(\t\"`\n" + "\u0015" + "GetAccessTokenRequest\u0012" + "\r" + "\n" +
"\u0005" + "scope\u0018" + "\u0001 \u0003" + "(\t\u0012" + "\u001a" + "\n" +
"\u0012" + "service_account_id\u0018" + "\u0002 \u0001" + "(\u0003\u0012" + "\u001c" + "\n" +
"\u0014" + "service_account_name\u0018" + "\u0003 \u0001" + "(\t\"G\n" + "\u0016" + "GetAccessTokenResponse\u0012" + "\u0014" + "\n" +
"\f" + "access_token\u0018" + "\u0001 \u0001" + "(\t\u0012" + "\u0017" + "\n" +
"\u000f" + "expiration_time\u0018" + "\u0002 \u0001" + "(\u0003\" \n" + "\u001e" + "GetDefaultGcsBucketNameRequest\"B\n" + "\u001f" + "GetDefaultGcsBucketNameResponse\u0012" + "\u001f" + "\n" +
"\u0017" + "default_gcs_bucket_name\u0018" + "\u0001 \u0001" + "(\t2" + "\u00a0" + "\u0004\n" +
"\u000e" + "SigningService\u0012" + "M\n" + "\n" +
"SignForApp\u0012\u001d" + ".apphosting.SignForAppRequest\u001a" + "\u001e" + ".apphosting.SignForAppResponse\"" + "\u0000" + "\u0012" + "~\n" + "\u001b" + "GetPublicCertificatesForApp\u0012-.apphosting.GetPublicCertificateForAppRequest\u001a" + "..apphosting.GetPublicCertificateForAppResponse\"" + "\u0000" + "\u0012" + "n\n" + "\u0015" + "GetServiceAccountName\u0012(.apphosting.GetServiceAccountNameRequest\u001a" + ").apphosting.GetServiceAccountNameResponse\"" + "\u0000" + "\u0012" + "Y\n" + "\u000e" + "GetAccessToken\u0012!.apphosting.GetAccessTokenRequest\u001a" + "\".apphosting.GetAccessTokenResponse\"" + "\u0000" + "\u0012" + "t\n" + "\u0017" + "GetDefaultGcsBucketName\u0012*.apphosting.GetDefaultGcsBucketNameRequest\u001a" + "+.apphosting.GetDefaultGcsBucketNameResponse\"" + "\u0000" + "B@\n" + "$com.google.appengine.api.appidentity \u0001(\u0002B" + "\u0014" + "AppIdentityServicePb"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, AppIdentityServicePbInternalDescriptors.class, new String[0], new String[0]);
  }
}
