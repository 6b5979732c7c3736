/*
 * Serves a request body already held in a ByteArrayInputStream through the servlet input stream
 * API; reads pass straight to that stream, and only blocking reads are supported.
 */
package com.google.apphosting.client.datastoreservice.app.filter;

import java.io.ByteArrayInputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

/**
 * Servlet input stream over a body that is already in memory.
 */
class DummyServletInputStream extends ServletInputStream {

    private final ByteArrayInputStream in;

    DummyServletInputStream(ByteArrayInputStream in) {
        this.in = in;
    }

    @Override
    public int read() {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return in.read(b, off, len);
    }

    /**
     * available() counts the bytes not yet read, so an empty body reports finished before any
     * read, and read() then returns -1.
     */
    @Override
    public boolean isFinished() {
        return in.available() == 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setReadListener(ReadListener readListener) {
        throw new UnsupportedOperationException("the body is read synchronously");
    }
}
