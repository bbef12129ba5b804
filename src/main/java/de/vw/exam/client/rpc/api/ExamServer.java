/*
 * Session entry point for a server connection. It holds the login, configuration and logout calls,
 * plus getters for the current configuration, user, model, rights and version. It also hands out
 * each domain API, such as ad(), auth() or model(). Unlike the domain interfaces, it does not
 * extend IClientDomain.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.ConfigurationTO;
import de.vw.exam.shared.ws1.browser.UserBrowserTO;
import de.vw.exam.shared.ws1.model.XmModelTO;
import de.vw.exam.shared.ws1.types.FunctionalRight;

import java.rmi.RemoteException;
import java.util.EnumSet;

public interface ExamServer {

	/**
	 * Login has four overloads. Each takes a user name and password, and optionally a config
	 * string and a boolean flag.
	 */
	void login(String username, String password, String config) throws ExamException, RemoteException;

	void login(String username, String password, String config, boolean b) throws ExamException, RemoteException;

	void login(String username, String password) throws ExamException, RemoteException;

	void login(String username, String password, boolean b) throws ExamException, RemoteException;

	void setConfiguration(String config) throws ExamException, RemoteException;

	void setConfiguration(String config, boolean b) throws ExamException, RemoteException;

	/**
	 * The getters below declare no checked exceptions, unlike login, setConfiguration and logout.
	 * Callers need no try block for them.
	 */
	ConfigurationTO getCurrentConfiguration();

	void logout() throws ExamException, RemoteException;

	void logout(boolean b) throws ExamException, RemoteException;

	/**
	 * ExamServerRepo.srv() and getSafe() return a stored server only while this call reports true.
	 * Otherwise srv() throws RemoteException and getSafe() returns null.
	 */
	boolean isConnected();

	String isLoggedInTo();

	UserBrowserTO getCurrentUser();

	XmModelTO getCurrentModel();

	EnumSet<FunctionalRight> getFunctionalRights();

	/**
	 * Checks a single right. getFunctionalRights returns the whole set as an EnumSet.
	 */
	boolean hasFunctionalRight(FunctionalRight right);

	boolean isVersioningActive();

	String getVersion();

	/**
	 * The domain accessors declare only RemoteException, not ExamException. A failure while
	 * obtaining an API therefore surfaces as RemoteException.
	 */
	ActivityDiagram ad() throws RemoteException;

	Authorization auth() throws RemoteException;

	BusMapping busmapping() throws RemoteException;

	Classification classification() throws RemoteException;

	Composition composition() throws RemoteException;

	Debug debug() throws RemoteException;

	EMapping emapping() throws RemoteException;

	Generator generator() throws RemoteException;

	GroovyScript groovy() throws RemoteException;

	Job job() throws RemoteException;

	Model model() throws RemoteException;

	ModelConfig modelcfg() throws RemoteException;

	Modeler modeler() throws RemoteException;

	MultiEdit multiEdit() throws RemoteException;

	Param param() throws RemoteException;

	Properties properties() throws RemoteException;

	PythonBody pythonBody() throws RemoteException;

	RelationDiagram rd() throws RemoteException;

	Refactoring refactoring() throws RemoteException;

	Requirements requirements() throws RemoteException;

	Scripting scripting() throws RemoteException;

	SequenceDiagram sd() throws RemoteException;

	Search search() throws RemoteException;

	Softlock softlock() throws RemoteException;

	SysConfig sysconfig() throws RemoteException;

	TestCampaign testCampaign() throws RemoteException;

	TestGroup testGroup() throws RemoteException;

	UpdateTestSuite updateTestSuite() throws RemoteException;

	VersionControl versioning() throws RemoteException;

	VMapping vmapping() throws RemoteException;

}
