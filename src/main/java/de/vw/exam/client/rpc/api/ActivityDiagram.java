/*
 * Remote calls for activity diagrams. One call loads a diagram by string key, one saves a diagram
 * with a list of model elements, one resolves an operation with its class, and one fetches test
 * flows for requirement strings.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.ad.ADActivityDiagramCTO;
import de.vw.exam.shared.ws1.ad.ADTestFlowTO;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.rmi.RemoteException;
import java.util.List;

public interface ActivityDiagram extends IClientDomain {

	RefContextTO load(String diagram) throws ExamException, RemoteException;

	/**
	 * The save call takes the diagram and its elements separately and gets back a LockedObjectTO.
	 * Load, by contrast, yields a RefContextTO.
	 */
	LockedObjectTO save(ADActivityDiagramCTO act, List<ModelElementTO> sons) throws ExamException, RemoteException;

	RefContextTO getOperationWithClass(String id, String op) throws ExamException, RemoteException;

	List<ADTestFlowTO> getTestFlow(final List<String> requirement) throws ExamException, RemoteException;

}
