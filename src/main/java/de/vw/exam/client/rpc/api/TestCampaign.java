/*
 * Declares remote calls for a test campaign. They load by id into a RefContextTO, save a
 * TPTestCampaignCTO with separate lists of deleted test suites and deleted system configurations,
 * and look up test suites and system configurations. Each method throws ExamException and
 * RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.browser.SystemConfigurationBrowserTO;
import de.vw.exam.shared.ws1.testcampaign.TPTestCampaignCTO;

import java.rmi.RemoteException;

public interface TestCampaign extends IClientDomain {

  RefContextTO load(String id) throws ExamException, RemoteException;

  /**
   * Deleted test suites are ModelElementTO values, while deleted system configurations are typed
   * only as ObjectTO, so the two lists cannot be merged.
   */
  LockedObjectTO save(TPTestCampaignCTO tc, java.util.List<ModelElementTO> deletedTestSuites,
      java.util.List<ObjectTO> deletedSystemConfigurations) throws ExamException, RemoteException;

  RefContextTO getTestSuite(java.util.List<String> testSuiteIds) throws ExamException, RemoteException;

  java.util.List<SystemConfigurationBrowserTO> getSystemConfigs(String baseElementId) throws ExamException,
      RemoteException;
}
