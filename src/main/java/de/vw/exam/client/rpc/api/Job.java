/*
 * Remote calls on a server job addressed by int id: fetch its result or file result, poll its
 * progress, cancel it, or resume it. Unlike the domain APIs, it does not extend IClientDomain.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.types.FileJobResultTO;
import de.vw.exam.shared.ws1.types.JobResultTO;
import de.vw.exam.shared.ws1.types.JobTO;

import java.rmi.RemoteException;

public interface Job {

	JobResultTO getResult(int jID) throws ExamException, RemoteException;

	FileJobResultTO getFileResult(int jID) throws ExamException, RemoteException;

	JobTO getProgress(int jID) throws ExamException, RemoteException;

	/**
	 * Cancel and resume return a JobTO, the same type as getProgress, so the caller gets the job's
	 * state after the call.
	 */
	JobTO cancel(int jID) throws ExamException, RemoteException;

	JobTO resume(int jID) throws ExamException, RemoteException;

}
