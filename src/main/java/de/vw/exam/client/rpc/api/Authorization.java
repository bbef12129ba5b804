/*
 * Remote calls for authorization subjects: browsing and searching users and groups, creating,
 * renaming and deleting subjects, and managing emergency users. It also loads and saves four
 * property views: general, detail, roles, and members or admins. Each call may fail with
 * ExamException or RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.authorization.AUCrowdCTO;
import de.vw.exam.shared.ws1.authorization.AUDetailPropertiesTO;
import de.vw.exam.shared.ws1.authorization.AUGeneralPropertiesTO;
import de.vw.exam.shared.ws1.authorization.AUMemberPropertiesTO;
import de.vw.exam.shared.ws1.authorization.AURoleTO;
import de.vw.exam.shared.ws1.authorization.AUSearchQueryTO;
import de.vw.exam.shared.ws1.authorization.AUUserRolesPropertiesTO;
import de.vw.exam.shared.ws1.authorization.CreateAUSubjectTO;
import de.vw.exam.shared.ws1.base.AdminObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.AdminBrowserTO;
import de.vw.exam.shared.ws1.browser.UserBrowserTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public interface Authorization extends IClientDomain {

	/**
	 * Both calls filter by a collection of ElementKind values. getAUChildren limits the result to
	 * one group id, while getAUObjects applies no parent.
	 */
	List<AdminObjectTO> getAUChildren(String groupId, Collection<ElementKind> kinds) throws ExamException, RemoteException;
	
	List<AdminObjectTO> getAUObjects(Collection<ElementKind> kinds) throws ExamException, RemoteException;

	List<UserBrowserTO> lookupUser(AUSearchQueryTO query) throws ExamException, RemoteException;

	List<UserBrowserTO> getCircleUsers(List<String> groupIds) throws ExamException, RemoteException;
	
	List<AdminBrowserTO> getCircleSubjects(List<String> ids) throws ExamException, RemoteException;

	List<AdminBrowserTO> getAuthorizableSubjects(String id) throws ExamException, RemoteException;
	
	List<UserBrowserTO> getAllUsers() throws ExamException, RemoteException;

	List<AdminBrowserTO> getPotentialMembers(String groupId) throws ExamException, RemoteException;

	List<AdminBrowserTO> getPotentialAdmins(String groupId) throws ExamException, RemoteException;

	/**
	 * Two overloads exist: this batch form maps a list of creation requests to a list of results,
	 * and the next one maps a single request to a single result.
	 */
	List<AdminObjectTO> createAUSubjects(List<CreateAUSubjectTO> newUserSubjects) throws ExamException, RemoteException;
	
	AdminObjectTO createAUSubjects(CreateAUSubjectTO newUserSubjects) throws ExamException, RemoteException;
	
	/**
	 * Accepts any Collection of string ids, while most lookups here take a List.
	 */
	int deleteAUSubjects(Collection<String> collection) throws ExamException, RemoteException;

	String renameAUSubject(String id, String newName) throws ExamException, RemoteException;

	/**
	 * Assigning takes one user id per call, but revoking takes a collection of user ids. Bulk
	 * revoke needs one call, while bulk assignment needs a loop.
	 */
	void assignEmergencyUser(String id, String userId) throws ExamException, RemoteException;

	List<UserBrowserTO> getEmergencyUsers() throws ExamException, RemoteException;

	void revokeEmergencyUser(Collection<String> userIds) throws ExamException, RemoteException;

	List<AURoleTO> getUserRoles() throws ExamException, RemoteException;

	/**
	 * Each load/save pair uses one transfer type for the loaded value, the save argument and the
	 * save result. A caller can therefore load, edit and pass the same object back, then keep the
	 * returned one.
	 */
	AUGeneralPropertiesTO loadGeneralProperties(String id) throws ExamException, RemoteException;
	
	AUGeneralPropertiesTO saveGeneralProperties(AUGeneralPropertiesTO props) throws ExamException, RemoteException;

	AUDetailPropertiesTO loadDetailProperties(String id) throws ExamException, RemoteException;

	AUUserRolesPropertiesTO loadRoleProperties(String id) throws ExamException, RemoteException;
	AUUserRolesPropertiesTO saveRoleProperties(AUUserRolesPropertiesTO props) throws ExamException, RemoteException;


	/**
	 * Members and admins use different transfer types: AUCrowdCTO for members,
	 * AUMemberPropertiesTO for admins. Code for one pair does not carry over to the other.
	 */
	AUCrowdCTO loadMembers(String id) throws ExamException, RemoteException;

	AUCrowdCTO saveMembers(AUCrowdCTO props) throws ExamException, RemoteException;
	
	AUDetailPropertiesTO saveDetailProperties(AUDetailPropertiesTO props) throws ExamException, RemoteException;

	AUMemberPropertiesTO loadAdmins(String id) throws ExamException, RemoteException;

	AUMemberPropertiesTO saveAdmins(AUMemberPropertiesTO props) throws ExamException, RemoteException;

}
