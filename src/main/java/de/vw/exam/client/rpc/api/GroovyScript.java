/*
 * Remote calls for Groovy scripts. They load by ScriptTO list, single ScriptTO or string id, load
 * all scripts, and save one script, which yields a LockedObjectTO.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.base.ScriptTO;
import de.vw.exam.shared.ws1.groovy.GSGroovyScriptCTO;

import java.rmi.RemoteException;
import java.util.List;

public interface GroovyScript extends IClientDomain {

	/**
	 * The list overload returns a list, while the ScriptTO and String overloads each return a
	 * single GSGroovyScriptCTO.
	 */
	List<GSGroovyScriptCTO> load(List<ScriptTO> scripts) throws ExamException, RemoteException;
	GSGroovyScriptCTO load(ScriptTO script) throws ExamException, RemoteException;
	
	GSGroovyScriptCTO load(String id) throws ExamException, RemoteException;

	List<GSGroovyScriptCTO> loadAll() throws ExamException, RemoteException;
	LockedObjectTO save(GSGroovyScriptCTO groovyScript) throws ExamException, RemoteException;

}
