/*
 * Remote calls for bus mapping. They cover stereotype lookup by ElementKind, short-name tagging,
 * checking, referencing and usage reports, and several file imports, which include bus mapping,
 * AUTOSAR, routed messages and AUTOSAR services. The tag, verify and import calls return an int
 * result.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.basetypes.BusType;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.busmapping.BMPreferencesTO;
import de.vw.exam.shared.ws1.busmapping.BMStereotypeTO;
import de.vw.exam.shared.ws1.types.FileTO;

import java.rmi.RemoteException;
import java.util.List;

public interface BusMapping extends IClientDomain {

	List<BMStereotypeTO> getStereotypesApplicableTo(ElementKind kind) throws ExamException, RemoteException;

	int setShortnameTags(String id) throws ExamException, RemoteException;

	int verifyShortnameTags(String id) throws ExamException, RemoteException;

	void setShortnameReference(String owner, String shortname) throws ExamException, RemoteException;

	ShortnameTO getDefaultShortName(String ownerId) throws ExamException, RemoteException;

	/**
	 * The source bus type comes as a plain string, while the target is the typed BusType enum. The
	 * two parameters are not interchangeable.
	 */
	int importBusMapping(FileTO file, String bustype, BusType target, BMPreferencesTO prefs) throws ExamException, RemoteException;

	int importAutosar(FileTO file, String version, List<String> packages, BMPreferencesTO prefs) throws ExamException, RemoteException;
	
	/**
	 * Unlike the other imports, this one takes no BMPreferencesTO. Its target is a string, not a
	 * BusType.
	 */
	int importSetRoutedMessages(String busmapping, FileTO addedEdges, String target) throws ExamException, RemoteException;

	List<BrowserElementTO> reportShortnameUsage(String localShortName) throws ExamException, RemoteException;

	/**
	 * Takes three separate path strings alongside the file and version. It does not take the
	 * package list or the preferences that importAutosar uses.
	 */
	int importAutosarServices(FileTO file, String version, String pathToRemove, String pathPrefix, String pathSuffix) throws ExamException, RemoteException;
	
}
