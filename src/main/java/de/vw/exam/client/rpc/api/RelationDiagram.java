/*
 * Declares remote calls for a relation diagram. load, getReferredElementTO and populate return a
 * RefContextTO, and save takes the diagram CTO plus a list of ModelElementTO and returns a
 * LockedObjectTO. Each call throws ExamException or RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.Direction;
import de.vw.exam.shared.ws1.basetypes.RelationshipKind;
import de.vw.exam.shared.ws1.rd.RDRelationDiagramCTO;

import java.rmi.RemoteException;

public interface RelationDiagram extends IClientDomain {

  RefContextTO load(String id) throws ExamException, RemoteException;

  RefContextTO getReferredElementTO(String all) throws ExamException, RemoteException;

  /**
   * The degree is passed as a String, not as a number, and the list of RelationshipKind values is
   * paired with a single Direction.
   */
  RefContextTO populate(java.util.List<RelationshipKind> relations, Direction direction, String degree)
      throws ExamException, RemoteException;

  LockedObjectTO save(RDRelationDiagramCTO relationDiagram, java.util.List<ModelElementTO> elements) throws ExamException,
      RemoteException;
}
