package com.google.cloud.sql.tool;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Writes everything to the display and to the output file set by the tee command.
 */
public class TeeWriter extends Writer {

  private Writer display;
  /**
   * Starts as a NullWriter, so writes need no null check before tee sets a file.
   */
  private Writer file = new NullWriter();

  public TeeWriter(OutputStream display, Charset charset) {
    // The display stream is encoded with the given charset.
    this.display = new OutputStreamWriter(display, charset);
  }

  public synchronized void setDisplayWriter(Writer display) {
    this.display = display;
  }

  public synchronized void setFileOutputWriter(Writer file) {
    this.file = file;
  }

  @Override
  public synchronized void write(char[] cbuf, int off, int len) throws IOException {
    // Synchronized with the setters, so a writer cannot be swapped in the middle of a write. The
    // display is written first; if it throws, the file misses the text.
    display.write(cbuf, off, len);
    file.write(cbuf, off, len);
  }

  @Override
  public synchronized void flush() throws IOException {
    display.flush();
    file.flush();
  }

  /**
   * The display is left open, since it is usually System.out; only the file is closed.
   */
  @Override
  public synchronized void close() throws IOException {
    flush();
    file.close();
  }

  /**
   * Discards everything written to it.
   */
  public static class NullWriter extends Writer {
    @Override
    public void write(char[] cbuf, int off, int len) {}

    @Override
    public void flush() {}

    @Override
    public void close() {}
  }
}
