/*
 * Remote calls for model-wide data. These include stereotype view data, stereotypes and scripts
 * applicable to an ElementKind, test case tag definitions, interface groups, and the basic test
 * suite. Model import, model export, domain and picker listing, and version picker export are also
 * here, and the import and export calls return an int.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.StereotypeTO;
import de.vw.exam.shared.ws1.base.TestSuiteTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.StereotypeBrowserTO;
import de.vw.exam.shared.ws1.groovy.GSScriptGroupTO;
import de.vw.exam.shared.ws1.model.ImportOptionsTO;
import de.vw.exam.shared.ws1.model.RTPackageBrowserTO;
import de.vw.exam.shared.ws1.properties.UserTagDefinitionsCTO;
import de.vw.exam.shared.ws1.types.FileTO;
import de.vw.exam.shared.ws1.types.StereotypeViewDataTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public interface Model extends IClientDomain {

	/**
	 * The list overload maps stereotypes to view data one by one, while the String overload looks
	 * up a single entry by path.
	 */
	List<StereotypeViewDataTO> getStereotypeViewData(List<StereotypeTO> stps) throws ExamException, RemoteException;

	StereotypeViewDataTO getStereotypeViewData(String path) throws ExamException, RemoteException;

	Collection<StereotypeBrowserTO> getStereotypesApplicableFor(ElementKind kind) throws ExamException, RemoteException;

	UserTagDefinitionsCTO getTestCaseTagDefinitions() throws ExamException, RemoteException;

	List<GSScriptGroupTO> getApplicableScripts(ElementKind kind) throws ExamException, RemoteException;

	List<String> getInterfaceGroups() throws ExamException, RemoteException;

	TestSuiteTO getBasicTestSuite() throws ExamException, RemoteException;

	/**
	 * Import takes its options and file as two separate arguments and returns an int.
	 */
	int importModel(ImportOptionsTO ch, FileTO file) throws ExamException, RemoteException;

	int exportModel(boolean b, List<String> id) throws ExamException, RemoteException;

	List<RTPackageBrowserTO> getDomainsAndPickers(String id) throws ExamException, RemoteException;

	/**
	 * Like exportModel, it takes a boolean flag and a list of ids, and also a target file name.
	 */
	int exportVersionPickers(boolean b, List<String> ids, String filename) throws ExamException, RemoteException;

}
