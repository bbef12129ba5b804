/*
 * Remote calls for classification. Tag assignments for a list of element ids are loaded into a
 * RefContextTO and saved as classified elements. Related expressions are looked up by id, elements
 * are found by tag query, and single expressions are loaded and saved.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.classification.CAClassificationExpressionTO;
import de.vw.exam.shared.ws1.classification.CAClassifiedElementTO;
import de.vw.exam.shared.ws1.classification.CAEditableExpressionTO;
import de.vw.exam.shared.ws1.classification.CATagSearchQueryTO;

import java.rmi.RemoteException;
import java.util.List;

public interface Classification extends IClientDomain {

	RefContextTO loadAssignment(List<String> sons) throws ExamException, RemoteException;

	/**
	 * Saving a list of classified elements yields one list of LockedObjectTO results.
	 * saveExpression, in contrast, returns a single LockedObjectTO.
	 */
	List<LockedObjectTO> saveAssignment(List<CAClassifiedElementTO> classifiedElements) throws ExamException, RemoteException;

	List<CAClassificationExpressionTO> getRelatedExpressions(List<String> ids) throws ExamException, RemoteException;

	List<BrowserElementTO> bySelectionStatement(CATagSearchQueryTO query) throws ExamException, RemoteException;

	/**
	 * loadExpression and saveExpression form a pair on CAEditableExpressionTO. The object loaded
	 * by id is the type passed back to save.
	 */
	CAEditableExpressionTO loadExpression(String id) throws ExamException, RemoteException;

	LockedObjectTO saveExpression(CAEditableExpressionTO expr) throws ExamException, RemoteException;
	
	
}
