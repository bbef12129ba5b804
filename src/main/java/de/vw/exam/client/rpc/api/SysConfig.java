/*
 * Declares remote calls that load system configurations as SCSystemConfigurationCTO, either singly
 * or from a list of ids. Other calls save a configuration along with its deleted assignments and
 * list the implementation classes for an InterfaceTO. Each method throws ExamException and
 * RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.base.InterfaceTO;
import de.vw.exam.shared.ws1.base.SystemConfigurationTO;
import de.vw.exam.shared.ws1.sysconfig.SCAssignmentTO;
import de.vw.exam.shared.ws1.sysconfig.SCImplementationClassTO;
import de.vw.exam.shared.ws1.sysconfig.SCSystemConfigurationCTO;

import java.rmi.RemoteException;

public interface SysConfig extends IClientDomain {

  java.util.List<SCSystemConfigurationCTO> load(java.util.List<String> ids) throws ExamException, RemoteException;

  SCSystemConfigurationCTO load(String id) throws ExamException, RemoteException;

  /**
   * save takes a SystemConfigurationTO, not the CTO that load returns, plus an int
   * assignedCountValue.
   */
  LockedObjectTO save(SystemConfigurationTO sysConf, java.util.List<SCAssignmentTO> deletedAssignments,
      int assignedCountValue) throws ExamException, RemoteException;

  java.util.List<SCImplementationClassTO> getClassesForInterface(InterfaceTO implInterface)
      throws ExamException, RemoteException;
}
