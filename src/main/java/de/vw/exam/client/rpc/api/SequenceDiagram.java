/*
 * Declares remote calls for sequence diagrams. They load into a RefContextTO by id or by
 * ElementVersionIdTO, and save a diagram CTO together with deleted elements to get a
 * LockedObjectTO. They also fetch operations, classes and test flows from lists of ids. Each
 * method throws ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.sd.SDClassTO;
import de.vw.exam.shared.ws1.sd.SDSequenceDiagramCTO;
import de.vw.exam.shared.ws1.sd.SDTestFlowTO;
import de.vw.exam.shared.ws1.types.ElementVersionIdTO;

import java.rmi.RemoteException;

public interface SequenceDiagram extends IClientDomain {

  RefContextTO load(String id) throws ExamException, RemoteException;

  RefContextTO load(ElementVersionIdTO idVersion) throws ExamException, RemoteException;

  LockedObjectTO save(SDSequenceDiagramCTO sequenceDiagramCTO, java.util.List<ModelElementTO> deleted)
      throws ExamException, RemoteException;

  java.util.List<RefContextTO> getClassOperations(java.util.List<String> sdClass) throws ExamException,
      RemoteException;

  RefContextTO getOperation(java.util.List<String> classIds) throws ExamException, RemoteException;

  /**
   * This getClass takes a parameter, so it overloads Object.getClass() rather than clashing with
   * that final no-argument method; both coexist on implementations.
   */
  java.util.List<SDClassTO> getClass(java.util.List<String> id) throws ExamException, RemoteException;

  java.util.List<SDTestFlowTO> getTestFlow(java.util.List<String> testFlowIds) throws ExamException, RemoteException;

  RefContextTO getOperationWithClasses(String elementId) throws ExamException, RemoteException;
}
