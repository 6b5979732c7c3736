package com.google.appengine.tools.admin;

import com.google.common.collect.Multimap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * An interface to the Admin Console server for use by the local admin
 * tools.
 *
 */
public interface ServerConnection {

  /**
   * Sends a GET request to the server.
   *
   * @param uri the URI to request
   * @param parameters a map of HTTP headers param
   * @return the data returned by the server
   */
  String get(String uri, Map<String, String> parameters) throws IOException;

  /**
    * Sends a GET request to the server.
    *
    * @param uri the URI to request
    * @param parameters a multi map of HTTP headers param
    * @return the data returned by the server
   */
  String get(String uri, Multimap<String, String> parameters) throws IOException;

  /**
   * Sends a POST request to the server with a string payload.
   *
   * @param uri the URI to request
   * @param payload the payload
   * @param parameters the HTTP headers
   * @return the data returned by the server
   */
  String post(String uri, String payload, String... parameters) throws IOException;

  /**
   * Sends a POST request to the server with a string payload.
   * @param uri the URI to request
   * @param payload the payload
   * @param parameters a map of HTTP headers param
   * @return the data returned by the server
   */
  String post(String uri, String payload, Map<String, String> parameters) throws IOException;

  /**
   * Sends a POST request to the server with a string payload.
   * @param uri the URI to request
   * @param payload the payload
   * @param parameters a multimap of HTTP headers param
   * @return the data returned by the server
   */
  String post(String uri, String payload, Multimap<String, String> parameters) throws IOException;

  /**
   * Sends a POST request to the server with the given File contents as the payload.
   *
   * @param uri the URI to request
   * @param payloadFile the File containing the payload
   * @param mimeType the mime type of the File contents
   * @param parameters the HTTP headers
   * @return the data returned by the server
   */
  String post(String uri, File payloadFile, String mimeType, String... parameters)
      throws IOException;

  /**
   * Sends a POST request to the server with the given File contents as the payload.
   * @param uri the URI to request
   * @param payloadFile the File containing the payload
   * @param mimeType the mime type of the File contents
   * @param parameters a map of http headers param
   * @return the data returned by the server
   */
  String post(String uri, File payloadFile, String mimeType, Map<String, String> parameters)
      throws IOException;

  /**
   * Sends a POST request to the server with the given File contents as the payload.
   * @param uri the URI to request
   * @param payloadFile the File containing the payload
   * @param mimeType the mime type of the File contents
   * @param parameters a multimap of http headers param
   * @return the data returned by the server
   */
  String post(String uri, File payloadFile, String mimeType, Multimap<String, String> parameters)
      throws IOException;

  /**
   * Sends a POST request to the server with the given files as the payload.
   *
   * @param uri the URI to request
   * @param parts a list of the parts of the File upload.
   * @param parameters the HTTP headers
   * @return the data returned by the server
   */
  String post(String uri, List<AppVersionUpload.FileInfo> parts, String... parameters) throws IOException;

  /**
   * Sends a POST request to the server with a string payload.
   *
   * @param uri the URI to request
   * @param payload the payload
   * @param parameters the HTTP headers
   * @return the data returned by the server
   */
  InputStream postAndGetInputStream(String uri, String payload, String... parameters)
      throws IOException;
}
