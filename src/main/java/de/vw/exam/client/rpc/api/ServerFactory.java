/*
 * Declares how a client obtains and disposes of an ExamServer for an Eclipse IProject and manages
 * login state. refreshLogin takes a user name and an Apache Axis2 ConfigurationContext.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.utilities.rpc.security.AuthenticationException;

import java.rmi.RemoteException;

import org.apache.axis2.context.ConfigurationContext;
import org.eclipse.core.resources.IProject;

public interface ServerFactory {

  ExamServer createServer(IProject projectIn) throws AuthenticationException, RemoteException;

  void destroyServer(ExamServer serverIn) throws RemoteException, AuthenticationException;

  void refreshLogin(String userName, ConfigurationContext configurationContext) throws RemoteException,
      AuthenticationException;

  /**
   * Unlike the server calls above, hasLoginData and logOut declare no checked exceptions.
   */
  boolean hasLoginData();

  /**
   * Logs out the current user.
   */
  void logOut();
}
