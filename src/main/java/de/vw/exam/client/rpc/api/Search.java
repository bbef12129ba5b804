/*
 * Declares remote search and replace calls: criteria, text and reference searches, usage reports,
 * and replace operations that return an int. It also declares quick searches over different areas.
 * The four quickSearch methods share one signature, made of a search string, an int result cap and
 * the element kinds to include, and differ only by name. Each method throws ExamException and
 * RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.browser.BrowserObjectTO;
import de.vw.exam.shared.ws1.searchreplace.SRImplLocationTO;
import de.vw.exam.shared.ws1.searchreplace.SRMappedArgumentTO;
import de.vw.exam.shared.ws1.searchreplace.SRReferenceSearchQueryTO;
import de.vw.exam.shared.ws1.searchreplace.SRReferenceSearchResultTO;
import de.vw.exam.shared.ws1.searchreplace.SRReplaceNameTO;
import de.vw.exam.shared.ws1.searchreplace.SRSearchQueryTO;
import de.vw.exam.shared.ws1.searchreplace.SRSearchResultLocationTO;
import de.vw.exam.shared.ws1.searchreplace.SRStringSearchQueryTO;

import java.rmi.RemoteException;

public interface Search extends IClientDomain {

  /**
   * Search for elements that match the given criteria.
   * 
   * @param searchQueryTO
   *          - search criteria specified in a searchQueryTO.
   */
  java.util.List<BrowserElementTO> byCriteria(SRSearchQueryTO searchQueryTO) throws ExamException, RemoteException;

  /**
   * Overloaded for ModelElementTO and ObjectTO. Java picks the overload at compile time from the
   * declared type of the argument, so that type decides which remote call is made.
   */
  java.util.List<BrowserObjectTO> reportUsage(ModelElementTO element) throws ExamException, RemoteException;

  java.util.List<BrowserObjectTO> reportUsage(ObjectTO object) throws ExamException, RemoteException;

  java.util.List<SRSearchResultLocationTO> text(SRStringSearchQueryTO searchQueryTO) throws ExamException,
      RemoteException;

  /**
   * Takes an SRReferenceSearchQueryTO and returns a single SRReferenceSearchResultTO, unlike text,
   * which returns a list of locations.
   */
  SRReferenceSearchResultTO reference(SRReferenceSearchQueryTO searchQueryTO) throws ExamException, RemoteException;

  int replaceName(SRReplaceNameTO nameReplacement) throws ExamException, RemoteException;

  int replaceString(String search, String replace, boolean caseSensitive,
      java.util.List<SRImplLocationTO> locations) throws ExamException, RemoteException;

  /**
   * Takes the old and new names, a list of SRMappedArgumentTO named numbers and the
   * SRImplLocationTO locations, and returns an int like the other replace calls.
   */
  int replaceReference(String oldName, String newName, java.util.List<SRMappedArgumentTO> numbers,
      java.util.List<SRImplLocationTO> locations) throws ExamException, RemoteException;

  java.util.List<BrowserObjectTO> quickSearchModel(String searchString, int maxSearchResults,
      java.util.Collection<ElementKind> kindsToSearch) throws ExamException, RemoteException;

  java.util.List<BrowserObjectTO> quickSearchConfig(String searchString, int maxSearchResults,
      java.util.Collection<ElementKind> kindsToSearch) throws ExamException, RemoteException;

  java.util.List<BrowserObjectTO> quickSearchAdmin(String searchString, int maxSearchResults,
      java.util.Collection<ElementKind> kindsToSearch) throws ExamException, RemoteException;

  java.util.List<BrowserObjectTO> quickSearchUnversioned(String searchString, int maxSearchResults,
      java.util.Collection<ElementKind> kindsToSearch) throws ExamException, RemoteException;
}
