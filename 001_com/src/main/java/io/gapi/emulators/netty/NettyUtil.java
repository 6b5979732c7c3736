/*
 * Provides Netty event loop groups whose threads come from one shared daemon thread factory, and a
 * startup helper that sets Netty's process id system property. Both CustomEventLoopGroup and
 * newEventLoopGroup draw threads from that factory, so their threads do not keep the JVM alive.
 * CustomEventLoopGroup attaches its listener to every channel registration future it returns.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Netty utilities for servers.
 */
@Beta
public class NettyUtil {

  private static final Logger logger = Logger.getLogger(NettyUtil.class.getName());

  /**
   * Daemon threads let the JVM exit while event loops are still running.
   */
  private static final ThreadFactory threadFactory =
      new ThreadFactoryBuilder().setDaemon(true).build();

  /** A single-threaded event loop group which notifies a listener whenever a channel is registered. */
  public static class CustomEventLoopGroup extends NioEventLoopGroup {

    private final ChannelFutureListener onRegister;

    /** @param onRegister the callback which receives registration. */
    public CustomEventLoopGroup(ChannelFutureListener onRegister) {
      // One event loop, backed by a fixed pool of exactly one daemon thread.
      super(1, Executors.newFixedThreadPool(1, threadFactory));
      this.onRegister = onRegister;
    }

    @Override
    public ChannelFuture register(final Channel channel) {
      // The listener is attached to the registration future, so it runs once registration
      // completes, whether it succeeded or failed.
      return super.register(channel).addListener(onRegister);
    }

    @Override
    public ChannelFuture register(Channel channel, ChannelPromise promise) {
      // Same listener hookup as the single-argument overload, so registrations made through either
      // overload notify the listener.
      return super.register(channel, promise).addListener(onRegister);
    }
  }

  public static EventLoopGroup newEventLoopGroup(int nThreads) {
    return new NioEventLoopGroup(nThreads, threadFactory);
  }

  /**
   * Applies a workaround to Netty for long hostnames on Java 7.
   *
   * <p>This overrides io.netty.processId with the result of reading /proc/self.
   */
  public static void applyJava7LongHostnameWorkaround() {
    try {
      // On Linux /proc/self resolves to /proc/<pid>, so the canonical file name is the numeric
      // process id.
      String processId = new File("/proc/self").getCanonicalFile().getName();
      // The parsed value is discarded; this only rejects a name that is not numeric, as happens
      // when /proc/self does not resolve to a pid.
      Integer.parseInt(processId);  // Sanity check.
      System.setProperty("io.netty.processId", processId);
      logger.logp(Level.INFO, "io.gapi.emulators.netty.NettyUtil", "applyJava7LongHostnameWorkaround", "Applied Java 7 long hostname workaround.");
    } catch (IOException | NumberFormatException e) {
      // Failure is only logged; the system property is left unchanged.
      logger.logp(Level.INFO, "io.gapi.emulators.netty.NettyUtil", "applyJava7LongHostnameWorkaround", "Unable to apply Java 7 long hostname workaround.");
    }
  }
}
