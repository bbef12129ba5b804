/*
 * Declares remote calls that read and synchronize test cases for a tool identified by a toolId
 * string. The tss-prefixed group under the banner repeats reading and synchronizing, taking
 * Collection parameters. It also covers creating and deleting a sync context, loading and saving
 * an attribute mapping, looking up tools and configurations, and exporting and importing a sync
 * configuration as strings. Every method throws ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.base.SynchronizationConfigurationTO;
import de.vw.exam.shared.ws1.browser.TestSpecToolBrowserTO;
import de.vw.exam.shared.ws1.requirements.RQAttributeMappingCTO;
import de.vw.exam.shared.ws1.requirements.RQAttributePairTO;
import de.vw.exam.shared.ws1.requirements.RQContextTO;
import de.vw.exam.shared.ws1.requirements.RQCreateSyncContextTO;
import de.vw.exam.shared.ws1.requirements.RQExamTestCaseBiSyncAttributesTO;
import de.vw.exam.shared.ws1.requirements.RQExamTestCaseTO;
import de.vw.exam.shared.ws1.requirements.RQTestSpecToolTO;

import java.rmi.RemoteException;

public interface Requirements extends IClientDomain {

  /**
   * Returns an int. readTestCasesByUuid below takes the same list of RQAttributePairTO update
   * fields plus a list of uuids.
   */
  int readTestCases(String toolId, java.util.List<RQAttributePairTO> updateFields) throws ExamException,
      RemoteException;

  /**
   * Takes the modified test cases and a separate list of deleted test case ids in one call;
   * writeAttrs is a plain boolean switch.
   */
  int synchronize(String toolId, java.util.List<RQExamTestCaseTO> testCases, java.util.List<String> deletedTestCaseIds,
      boolean writeAttrs) throws ExamException, RemoteException;

  int synchronizeBiDiAttributes(String toolId, java.util.List<RQExamTestCaseBiSyncAttributesTO> attributes)
      throws ExamException, RemoteException;

  int readTestCasesByUuid(String toolId, java.util.List<String> uuids, java.util.List<RQAttributePairTO> updateFields)
      throws ExamException, RemoteException;

  String getSyncPackageUUIDFullName(String toolId) throws ExamException, RemoteException;

  // ================================================================ TEST
  // SPECIFICATION TOOL
  // ================================================================

  int tssReadTestCases(String toolId) throws ExamException, RemoteException;

  int tssReadTestCasesBySyncId(String syncId, java.util.List<String> testSpecIds) throws ExamException,
      RemoteException;

  /**
   * Unlike synchronize above, the modifications and the ids are typed as Collection, so sets can
   * be passed directly.
   */
  int tssSynchronize(String toolId, java.util.Collection<RQExamTestCaseTO> modifications,
      java.util.Collection<String> testelementIds, boolean writeAttrs) throws ExamException, RemoteException;

  int tssSynchronizeBiDiAttributes(String toolId, java.util.Collection<RQExamTestCaseBiSyncAttributesTO> modifications)
      throws ExamException, RemoteException;

  /**
   * Paired with tssDeleteSyncContext by toolId. Both return void, so a failure is reported only
   * through the declared exceptions.
   */
  void tssCreateSyncContext(String toolId, RQCreateSyncContextTO contextTO) throws ExamException, RemoteException;

  void tssDeleteSyncContext(String toolId) throws ExamException, RemoteException;

  RQAttributeMappingCTO tssLoadAttributeMapping(String mappingName) throws ExamException, RemoteException;

  RQContextTO tssLoadContext(String sysConfId) throws ExamException, RemoteException;

  RQContextTO tssFindContext(String testSpecToolId) throws ExamException, RemoteException;

  RQContextTO tssFindContextByUUID(String fullname) throws ExamException, RemoteException;

  LockedObjectTO tssSaveAttributeMapping(RQAttributeMappingCTO mappingTO) throws ExamException, RemoteException;

  java.util.List<String> tssIgnore(String toolId, String syncId, java.util.List<String> testSpecIds)
      throws ExamException, RemoteException;

  java.util.List<TestSpecToolBrowserTO> tssGetAllTools() throws ExamException, RemoteException;

  java.util.List<SynchronizationConfigurationTO> tssGetSyncConfigsForTool(String tool) throws ExamException,
      RemoteException;

  RQTestSpecToolTO tssGetToolForConfig(String sync) throws ExamException, RemoteException;

  /**
   * Returns the configuration as a String keyed by syncId. tssImportSyncConfig below takes a
   * toolId plus a string named xmlData.
   */
  String tssExportSyncConfig(String syncId) throws ExamException, RemoteException;

  void tssImportSyncConfig(String toolId, String xmlData) throws ExamException, RemoteException;

}
