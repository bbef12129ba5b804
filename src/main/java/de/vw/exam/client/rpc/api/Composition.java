/*
 * Remote calls for test case compositions. One call loads by string key into a RefContextTO,
 * another saves a composition with its model elements, and two query parameter sets for a test
 * case.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.composition.CPPackageTO;
import de.vw.exam.shared.ws1.composition.CPParameterContainerTO;
import de.vw.exam.shared.ws1.composition.CPTestCaseCompositionCTO;

import java.rmi.RemoteException;
import java.util.List;

public interface Composition extends IClientDomain {

	RefContextTO load(String son) throws ExamException, RemoteException;

	LockedObjectTO save(CPTestCaseCompositionCTO comp, List<ModelElementTO> sons) throws ExamException, RemoteException;

	/**
	 * This call and getParameterSetDetails both take a test case string. This one returns
	 * packages, while the other returns parameter containers.
	 */
	List<CPPackageTO> getPossibleParameterSets(String testCase) throws ExamException, RemoteException;
	
	List<CPParameterContainerTO> getParameterSetDetails(String testCase) throws ExamException, RemoteException;
	
}
