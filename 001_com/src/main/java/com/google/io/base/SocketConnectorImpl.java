/*
 * Default connector that opens a plain java.net.Socket to the address's host and port; getInstance
 * creates the shared instance on first use.
 */
package com.google.io.base;

import java.io.IOException;
import java.net.Socket;

final class SocketConnectorImpl implements SocketConnector {
  private SocketConnectorImpl(){}
  private static SocketConnectorImpl instance = null;
  static SocketConnectorImpl getInstance(){
    if (null == instance){
      instance = new SocketConnectorImpl();
    } 
    return instance;
  }

  public Socket connect( ServerAddress addr ) throws IOException {
    return new Socket( addr.getHost() , addr.getPort() );
  }
  

  /**
   * Always false, since connect returns an unsecured Socket.
   */
  public boolean producesSecureSockets(){ return false;}
}
