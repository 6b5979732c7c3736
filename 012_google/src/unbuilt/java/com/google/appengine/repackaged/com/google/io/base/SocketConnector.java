package com.google.appengine.repackaged.com.google.io.base;

import com.google.common.net.HostAndPort;

import java.io.IOException;
import java.net.Socket;

/**
 * An interface to facilitate unit-testing tools that connect to a specific port, and either
 * send or receive data there. Tests can supply their own implementation to inject
 * Socket instances which have mock streams connected to them.
 */
public interface SocketConnector {
  /**
   * Connects to a specific host and port, returning a (possibly mock) Socket.
   * @param address Socket address of service being connected to
   */
  public Socket connect(HostAndPort address) throws IOException;

  /**
   * Opens real sockets. Tests pass their own SocketConnector in place of this one.
   */
  public static final SocketConnector DEFAULT = SocketConnectorImpl.getInstance();
}
