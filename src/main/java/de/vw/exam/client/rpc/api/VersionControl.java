/*
 * Declares remote version control calls keyed by element id strings. They publish, with flags to
 * include children and references, discard changes, and restore historic versions and deleted
 * elements. They also list versions, modified elements and browser children. Each method throws
 * ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.vcontrol.HVElementVersionTO;
import de.vw.exam.shared.ws1.vcontrol.ModifiedElementsMapTO;

import java.rmi.RemoteException;

public interface VersionControl extends IClientDomain {

  String getPublishComment(String elementId, String publishComment) throws ExamException, RemoteException;

  /**
   * Like publish, discardChanges and restoreDeletedElements, this call takes a list of element ids
   * together with a separate list of names.
   */
  java.util.List<BrowserElementTO> getReferencedElements(boolean includingChildren,
      java.util.List<String> elementIds, java.util.List<String> names) throws ExamException, RemoteException;

  int publish(String comment, boolean includingChildren, boolean includingReferences,
      java.util.List<String> elementIds, java.util.List<String> names) throws ExamException, RemoteException;

  int discardChanges(java.util.List<String> elements, java.util.List<String> names) throws ExamException,
      RemoteException;

  int restoreVersion(String elementId, String historicVersion) throws ExamException, RemoteException;

  /**
   * Takes the same element id and historicVersion strings as restoreVersion, plus a searchReplace
   * flag like the one on Refactoring.moveElementsTo.
   */
  int restoreWithChildren(String elementId, String historicVersion, boolean searchReplace) throws ExamException,
      RemoteException;

  int restoreDeletedElements(java.util.List<String> elements, java.util.List<String> names) throws ExamException,
      RemoteException;

  java.util.List<HVElementVersionTO> getVersions(String elementId) throws ExamException, RemoteException;

  ModifiedElementsMapTO getModifiedElements(java.util.List<String> types) throws ExamException, RemoteException;

  java.util.List<BrowserElementTO> getBrowserChildren(java.util.Collection<ElementKind> types, boolean recursiv,
      String parent) throws ExamException, RemoteException;
}
