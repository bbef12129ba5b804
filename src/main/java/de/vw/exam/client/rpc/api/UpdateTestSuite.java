/*
 * Declares remote calls that read a test suite structure, refactor default attribute values,
 * refactor a UTUpdateTestSuiteCTO together with deleted elements, and move between update test
 * suites and system configurations. Each method throws ExamException and RemoteException, and both
 * refactor calls return an int.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.updatetestsuite.UTSystemConfigTO;
import de.vw.exam.shared.ws1.updatetestsuite.UTUpdateTestSuiteCTO;

import java.rmi.RemoteException;

public interface UpdateTestSuite extends IClientDomain {

  RefContextTO getStructure(String testSuite, String ampel) throws ExamException, RemoteException;

  /**
   * Passes the attribute, the old and new values and the conditions as strings, with replaceAll
   * and onlyEmptyAttributes as boolean flags.
   */
  int refactorDefaults(boolean replaceAll, String attribute, String oldValue, String newValue, String conditions,
      boolean onlyEmptyAttributes) throws ExamException, RemoteException;

  int refactor(UTUpdateTestSuiteCTO testSuite, java.util.List<ModelElementTO> deletedElements, String ampel)
      throws ExamException, RemoteException;

  UTSystemConfigTO getSystemConfiguration(String updateTestSuiteTOId) throws ExamException, RemoteException;

  RefContextTO getTestSuite(String systemConfigTOId) throws ExamException, RemoteException;
}
