/*
 * Gathers everything written into a ByteArrayOutputStream that the creator keeps, so the whole
 * body sits in memory once writing ends; only blocking writes are supported.
 */
package com.google.apphosting.client.datastoreservice.app.filter;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
 * Servlet output stream that collects the body in memory.
 */
class DummyServletOutputStream extends ServletOutputStream {

    private final ByteArrayOutputStream out;

    DummyServletOutputStream(ByteArrayOutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        out.write(b, off, len);
    }

    /**
     * Writing to memory never has to wait, so the stream reports ready at every call.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setWriteListener(WriteListener writeListener) {
        throw new UnsupportedOperationException("the body is written synchronously");
    }
}
