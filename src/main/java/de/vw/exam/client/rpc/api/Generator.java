/*
 * Remote calls for code generation. One fetches code updates for a list of code configs. Others
 * list problem ids by an int type, load problems or their metadata by id list, read the generator
 * status, and start a rebuild for one or many ids.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.generator.GCAllProblemIDsCTO;
import de.vw.exam.shared.ws1.generator.GCCodeConfigTO;
import de.vw.exam.shared.ws1.generator.GCDifferentialCodeUpdateTO;
import de.vw.exam.shared.ws1.generator.GCGeneratorStatusCTO;
import de.vw.exam.shared.ws1.generator.GCProblemMetadataTO;
import de.vw.exam.shared.ws1.generator.GCProblemsListCTO;

import java.rmi.RemoteException;
import java.util.List;

public interface Generator extends IClientDomain {

	/**
	 * Takes a list of code configs but returns a single GCDifferentialCodeUpdateTO that covers all
	 * of them.
	 */
	GCDifferentialCodeUpdateTO getCodeTimeBased(List<GCCodeConfigTO> codeConfigs) throws ExamException, RemoteException;

	GCAllProblemIDsCTO getAllProblemIDs(int type) throws ExamException, RemoteException;

	GCProblemsListCTO getProblemsByID(final List<String> requirements) throws ExamException, RemoteException;

	List<GCProblemMetadataTO> getProblemMetadataByID(final List<String> requirements) throws ExamException, RemoteException;

	GCGeneratorStatusCTO getGeneratorStatus() throws ExamException, RemoteException;

	/**
	 * Two overloads exist: this one takes a list of ids and the next takes a single id. Neither
	 * returns anything.
	 */
	void startRebuildAll(final List<String> ids) throws ExamException, RemoteException;

	void startRebuildAll(final String id) throws ExamException, RemoteException;

}
