/*
 * Declares remote calls that load a test group by id, save a TGTestGroupCTO with a list of deleted
 * elements to get a LockedObjectTO, and fetch test groups from a list of ids. All three throw
 * ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.testgroup.TGTestGroupCTO;

import java.rmi.RemoteException;

public interface TestGroup extends IClientDomain {

  RefContextTO load(String id) throws ExamException, RemoteException;

  LockedObjectTO save(TGTestGroupCTO tg, java.util.List<ModelElementTO> deleted) throws ExamException,
      RemoteException;

  RefContextTO getTestGroup(java.util.List<String> tpTestGroupIds) throws ExamException, RemoteException;
}
