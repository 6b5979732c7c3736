/*
 * Opens client sockets to a ServerAddress; DEFAULT is the shared plain connector, and
 * producesSecureSockets tells callers whether connections are secured.
 */
package com.google.io.base;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens sockets to server addresses.
 */
public interface SocketConnector {
  public SocketConnector DEFAULT = SocketConnectorImpl.getInstance();

  public Socket connect( ServerAddress addr ) throws IOException;

  public boolean producesSecureSockets();
}
