/*
 * Handles only requests whose content type is exactly application/json; all other requests pass
 * down the chain untouched. It takes the Datastore method name from the last URI path segment and
 * converts the JSON body into that method's request message. It forwards the message bytes
 * downstream through a request wrapper and collects the binary reply in an in-memory buffer
 * through a response wrapper. It then parses the reply with the method's parser and writes it back
 * as JSON. The constructor loads the annotation resource, builds the descriptor registry and
 * converter, and resolves the method table once for all requests.
 */
package com.google.apphosting.client.datastoreservice.app.filter;

import com.google.api.services.datastore.DatastoreV1;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A filter to accept protocol buffer requests from JSON clients and respond in JSON,
 * too. It allows to communicate with App Engine components that support only protocol
 * over web-safe JSON interface.
 */
public final class ProtoJsonFilter implements Filter {
    private static final Logger     logger                      = Logger.getLogger(ProtoJsonFilter.class.getName());
    private static final String     JSON_CONTENT_TYPE           = "application/json";
    private static final String     PROTOBUF_CONTENT_TYPE       = "application/x-protobuf";
    private static final String     DATASTORE_SERVICE           = "DatastoreService";
    /**
     * Canonical name plus "$" gives the binary-name prefix for classes nested in DatastoreV1.
     */
    private static final String     DATASTOREV1_CLASS_PREFIX    = DatastoreV1.class.getCanonicalName() + "$";

    private final ProtoJsonConverter                                    protoJsonConverter;
    private final ApiAnnotations                                        protoAnnotations;
    /**
     * Built once in the constructor and only read afterwards, in doFilter.
     */
    private final Map<String, ApiAnnotations.ProtoMethodDescriptor>     serviceMethods;

    /**
     * Request wrapper to forward decoded request protocol buffer to the App Engine platform.
     */
    private static class RequestWrapper extends HttpServletRequestWrapper {

        /**
         * Serves the converted protocol buffer bytes in place of the original JSON body.
         */
        private final DummyServletInputStream       inputStream;

        public RequestWrapper(HttpServletRequest httpRequest, ByteArrayInputStream inputStream) throws IOException {
            super(httpRequest);
            this.inputStream = new DummyServletInputStream(inputStream);
        }

        @Override
        public ServletInputStream getInputStream() {
            return inputStream;
        }

        @Override
        public String getContentType() {
            // Downstream code sees a protobuf request regardless of the client's JSON content
            // type.
            return PROTOBUF_CONTENT_TYPE;
        }

    }

    /**
     * Response wrapper to forward response protocol buffer for encoding to the client.
     */
    private static class ResponseWrapper extends HttpServletResponseWrapper {

        private final DummyServletOutputStream      outputStream;
        /**
         * Keeps the content type set downstream without passing it to the real response, so the
         * filter can set JSON itself afterwards.
         */
        private String                              contentType;

        public ResponseWrapper(HttpServletResponse httpResponse, ByteArrayOutputStream outputStream) {
            super(httpResponse);
            this.outputStream = new DummyServletOutputStream(outputStream);
        }

        @Override
        public ServletOutputStream getOutputStream() throws IOException {
            return outputStream;
        }

        @Override
        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }

    public ProtoJsonFilter() throws IOException {
        // A missing resource makes construction fail, so the filter never runs without
        // annotations.
        InputStream annotationStream = ProtoJsonFilter.class.getResourceAsStream("/apphosting/client/datastoreservice/proto/datastore_v1.json");
        if (annotationStream == null) {
            throw new RuntimeException("api annotations not found in resources");
        }
        protoAnnotations = ApiAnnotations.read(annotationStream);
        ApiAnnotations.ProtoRegistry protoRegistry = new ApiAnnotations.ProtoRegistry(DatastoreV1.getDescriptor());
        protoJsonConverter = new ProtoJsonConverter(protoAnnotations, protoRegistry);
        // Runs last because it needs both the read annotations and the registry; reflective
        // failures there surface as RuntimeException.
        serviceMethods = protoAnnotations.getServiceDescriptors(DATASTORE_SERVICE, protoRegistry, DATASTOREV1_CLASS_PREFIX);
    }

    @Override
    public void init(FilterConfig config) {
    }

    @Override
    public void destroy() {
    }

    /**
     * Proto bytes for downstream are built in memory before the chain runs, and the downstream
     * reply is buffered whole before conversion.
     */
    private <T extends MessageLite, U extends MessageLite> void handleJsonRequest(
                HttpServletRequest request, HttpServletResponse response,
                FilterChain chain, Class<T> requestClass,
                Parser<U> responseParser) throws IOException, ServletException {
        // Reads request as JSON and converts it to protobuf
        MessageLite protoRequest = protoJsonConverter.readJsonRequest(request.getInputStream(), requestClass);
        // A null from the converter means the body could not be decoded; the client gets 400 and
        // the chain is not called.
        if (protoRequest == null) {
            response.sendError(400, String.format("unable to decode request of type: \"%s\"", requestClass.getName()));
            return;
        }
        RequestWrapper requestWrapper = new RequestWrapper(request, new ByteArrayInputStream(protoRequest.toByteArray()));
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ResponseWrapper responseWrapper = new ResponseWrapper(response, outputStream);
        // Forwards protocol buffer to the App Engine platform
        chain.doFilter(requestWrapper, responseWrapper);
        // Set on the real response after the chain returns, since the wrapper kept the downstream
        // content type from reaching it.
        response.setContentType(JSON_CONTENT_TYPE);
        // Reads response RPC, converts it to JSON and sends it to the client
        protoJsonConverter.writeJsonResponse(response.getOutputStream(), responseParser.parseFrom(outputStream.toByteArray()));
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) servletRequest;
        HttpServletResponse httpResponse = (HttpServletResponse) servletResponse;
        String contentType = httpRequest.getContentType();

        // Exact match only: a value such as "application/json; charset=utf-8" takes the
        // pass-through branch.
        if (JSON_CONTENT_TYPE.equals(contentType)) {
            String requestURI = httpRequest.getRequestURI();
            // Extracts method name from request URI
            String methodName = requestURI.substring(requestURI.lastIndexOf("/")+1);
            // "/v1/lookup" yields "lookup"; a URI with no slash gives lastIndexOf -1, so the whole
            // URI is used as the name.
            ApiAnnotations.ProtoMethodDescriptor method = serviceMethods.get(methodName);
            // Unknown method names get 404 without reaching the chain.
            if (method == null) {
                httpResponse.sendError(404, String.format("service method not found: \"%s\"", methodName));
                return;
            }
            handleJsonRequest(httpRequest, httpResponse, chain, method.getRequestClass(), method.getResponseParser());
        }
        else {
          // forwards request to App Engine
          chain.doFilter(servletRequest, servletResponse);
        }
    }

}
