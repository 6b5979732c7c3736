/*
 * Declares one callback that fills a MutableUpResponse for a given UPRequest, allowing servlet or
 * I/O exceptions.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.base.protos.RuntimePb;

import java.io.IOException;

import javax.servlet.ServletException;

public interface UPRequestHandler {
  void serviceRequest(RuntimePb.UPRequest req, MutableUpResponse res) throws ServletException, IOException;
}
