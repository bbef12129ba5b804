/*
 * Remote calls that give a diagram's start location for a string key, and an editable element for
 * a key and editor id.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.types.DiagramLocationTO;

import java.rmi.RemoteException;

public interface Debug extends IClientDomain {

	DiagramLocationTO getDiagramStartLocation(String son) throws ExamException, RemoteException;

	ModelElementTO getEditableElement(String son, String editorID) throws ExamException, RemoteException;

}
