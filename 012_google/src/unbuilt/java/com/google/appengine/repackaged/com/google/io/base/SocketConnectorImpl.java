/*
 * Supplies the default SocketConnector: one lazily created shared instance whose connect opens a
 * plain Socket to the given host and port.
 */
package com.google.appengine.repackaged.com.google.io.base;

import com.google.common.net.HostAndPort;

import java.io.IOException;
import java.net.Socket;

final class SocketConnectorImpl implements SocketConnector {
  private SocketConnectorImpl() { }

  private static SocketConnectorImpl instance = null;

  static SocketConnectorImpl getInstance() {
    if ( null == instance ) {
      instance = new SocketConnectorImpl();
    }

    return instance;
  }

  @Override
  public Socket connect(HostAndPort address) throws IOException {
		// HostAndPort.getPort throws IllegalStateException when the address carries no port.
		return new Socket(address.getHost(), address.getPort());
  }
}
