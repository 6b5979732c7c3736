package com.google.apphosting.api;

/** The API-call layer; here only the error an API call reports back to its caller. */
public class ApiProxy {
  private ApiProxy() {}

  /** An error of the called API: its application error code and a detail message. */
  public static class ApplicationException extends RuntimeException {
    private final String errorDetail;

    public ApplicationException(int applicationError, String errorDetail) {
      // Code 4 with detail "x" gives the message "ApplicationError: 4: x"; getErrorDetail returns
      // only "x".
      super("ApplicationError: " + applicationError + ": " + errorDetail);
      this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
      return errorDetail;
    }
  }
}
