/*
 * Declares the remote operations on model configurations and their version-control objects:
 * browsing children, branches and baselines, locking, creating, deleting and renaming objects,
 * loading and saving configurations, release configurations and their test suites, rights,
 * inheritance and detail properties, and group assignment. Identifiers travel as uuid strings and
 * data as transfer objects. Every method declares both ExamException and java.rmi.RemoteException,
 * so each call can fail either with a domain error or in the remote transport, and callers must
 * handle both.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.base.TestCaseSyncInfoTO;
import de.vw.exam.shared.ws1.basetypes.BooleanOrNull;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BranchBrowserTO;
import de.vw.exam.shared.ws1.browser.BrowserObjectTO;
import de.vw.exam.shared.ws1.browser.ConfigurationBrowserTO;
import de.vw.exam.shared.ws1.browser.DomainBaselineBrowserTO;
import de.vw.exam.shared.ws1.browser.ModelConfigBrowserTO;
import de.vw.exam.shared.ws1.browser.ModelDomainBrowserTO;
import de.vw.exam.shared.ws1.browser.ReleaseConfigBrowserTO;
import de.vw.exam.shared.ws1.browser.TestSuiteBrowserTO;
import de.vw.exam.shared.ws1.properties.VCConfigInheritancePropertiesTO;
import de.vw.exam.shared.ws1.properties.VCRightsPropertiesTO;
import de.vw.exam.shared.ws1.vcontrol.CreateVCModelConfigurationTO;
import de.vw.exam.shared.ws1.vcontrol.CreateVCObjectTO;
import de.vw.exam.shared.ws1.vcontrol.MCInheritanceTreeCTO;
import de.vw.exam.shared.ws1.vcontrol.MCModelConfigGroupTO;
import de.vw.exam.shared.ws1.vcontrol.MCModelConfigurationTO;
import de.vw.exam.shared.ws1.vcontrol.MCVersionConfigurationCTO;
import de.vw.exam.shared.ws1.vcontrol.MCVersionConfigurationTO;
import de.vw.exam.shared.ws1.vcontrol.VCBranchBaselinesTO;
import de.vw.exam.shared.ws1.vcontrol.VCConfigDetailPropertiesTO;
import de.vw.exam.shared.ws1.vcontrol.VCDetailPropertiesTO;
import de.vw.exam.shared.ws1.vcontrol.VCDomainBranchesTO;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Extends IClientDomain, so an implementation carries that interface's contract in addition to the
 * calls declared here.
 */
public interface ModelConfig
      extends
         IClientDomain
{
   /**
    * Filters children by a collection of ElementKind values; the next overload takes a single kind
    * instead, and both return BrowserObjectTO lists and take the same ignoreBaselined flag.
    */
   List<BrowserObjectTO> getMCChildren( String uuid,
                                        boolean ignoreBaselined,
                                        Collection<ElementKind> filter )
      throws
         ExamException,
         RemoteException;


   List<BrowserObjectTO> getMCChildren( String uuid,
                                        boolean ignoreBaselined,
                                        ElementKind kind )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes one uuid and returns BranchBrowserTO items, while the list overload below takes several
    * branch uuids and returns VCDomainBranchesTO items, so the two overloads differ in result type
    * and are not interchangeable.
    */
   List<BranchBrowserTO> getBranches( String uuid )
      throws
         ExamException,
         RemoteException;


   List<VCDomainBranchesTO> getBranches( List<String> branchUuids )
      throws
         ExamException,
         RemoteException;


   /**
    * Both getBaselines overloads take the same configuration, object list and fillBranchName flag;
    * this one is keyed by a single branch uuid and returns DomainBaselineBrowserTO items, the next
    * by a list of domain uuids and returns VCBranchBaselinesTO items.
    */
   List<DomainBaselineBrowserTO> getBaselines( String branchUuid,
                                               MCVersionConfigurationTO modelConfigurationTO,
                                               List<ObjectTO> objectTO,
                                               boolean fillBranchName )
      throws
         ExamException,
         RemoteException;


   List<VCBranchBaselinesTO> getBaselines( List<String> domainUuids,
                                           MCVersionConfigurationTO modelConfigurationTO,
                                           List<ObjectTO> objectTO,
                                           boolean fillBranchName )
      throws
         ExamException,
         RemoteException;


   /**
    * Returns nothing, unlike setReleaseConfigLocked below, which returns a boolean; a caller
    * learns of a failed baseline lock change only through the declared exceptions.
    */
   void setBaselineLocked( String baselineUuid,
                           boolean locked )
      throws
         ExamException,
         RemoteException;


   boolean setReleaseConfigLocked( String releaseConfigUuid,
                                   boolean locked )
      throws
         ExamException,
         RemoteException;


   /**
    * Batch and single overloads of createVCObjects both return an int, so one CreateVCObjectTO can
    * be passed without wrapping it in a list.
    */
   int createVCObjects( List<CreateVCObjectTO> creations )
      throws
         ExamException,
         RemoteException;


   int createVCObjects( CreateVCObjectTO creation )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes the uuids as a Collection rather than a List, so any collection type can be passed.
    */
   int deleteVCObjects( Collection<String> uuids )
      throws
         ExamException,
         RemoteException;


   /**
    * Returns a String rather than void, so the outcome of the rename is read from the return
    * value.
    */
   String renameVCObject( String objectUuid,
                          String newName )
      throws
         ExamException,
         RemoteException;


   /**
    * load, save and autoFillModelConfiguration work on the same configuration data: load returns
    * an MCVersionConfigurationCTO for a uuid, save takes an MCModelConfigurationTO plus its
    * element list and returns an int, and autoFillModelConfiguration takes an
    * MCVersionConfigurationTO with a list and returns an MCVersionConfigurationCTO.
    */
   MCVersionConfigurationCTO load( String uuid )
      throws
         ExamException,
         RemoteException;


   int save( MCModelConfigurationTO config,
             List<ObjectTO> elements )
      throws
         ExamException,
         RemoteException;


   MCVersionConfigurationCTO autoFillModelConfiguration( MCVersionConfigurationTO configurationTO,
                                                         List<ObjectTO> list )
      throws
         ExamException,
         RemoteException;


   List<ReleaseConfigBrowserTO> getAllReleaseConfigs( String configurationUuid )
      throws
         ExamException,
         RemoteException;


   List<TestSuiteBrowserTO> getAllTestSuitesWithReleaseConfigs( String configurationUuid )
      throws
         ExamException,
         RemoteException;


   List<ReleaseConfigBrowserTO> getLatestReleaseConfigs( int countOfItems,
                                                         String testSuiteUuid )
      throws
         ExamException,
         RemoteException;


   List<ConfigurationBrowserTO> findConfigByUuid( List<String> foundElementUuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Rights and relation properties each come as a load and save pair whose save accepts and
    * returns the same transfer type, so a caller can load a VCRightsPropertiesTO, change it and
    * pass it back.
    */
   VCRightsPropertiesTO loadRightsProperties( String uuid )
      throws
         ExamException,
         RemoteException;


   VCRightsPropertiesTO saveRightsProperties( VCRightsPropertiesTO properties )
      throws
         ExamException,
         RemoteException;


   VCConfigInheritancePropertiesTO loadRelationProperties( String uuid )
      throws
         ExamException,
         RemoteException;


   VCConfigInheritancePropertiesTO saveRelationProperties( VCConfigInheritancePropertiesTO properties )
      throws
         ExamException,
         RemoteException;


   MCInheritanceTreeCTO getMCInheritanceTree( BooleanOrNull onlyDialogs,
                                              String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * getPickersForConfig is overloaded: a collection of uuids yields a List of String, a single
    * uuid yields one String.
    */
   List<String> getPickersForConfig( Collection<String> uuids )
      throws
         ExamException,
         RemoteException;


   /**
    * Returns a BrowserObjectTO for the given uuid, the same element type that getMCChildren lists.
    */
   BrowserObjectTO getParent( String uuid )
      throws
         ExamException,
         RemoteException;


   String getPickersForConfig( String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Not a symmetric pair: saveDetailPropertiesTO accepts a VCConfigDetailPropertiesTO but returns
    * a VCDetailPropertiesTO, the type that loadDetailPropertiesTO returns.
    */
   VCDetailPropertiesTO saveDetailPropertiesTO( VCConfigDetailPropertiesTO properties )
      throws
         ExamException,
         RemoteException;


   /**
    * saveAsModelConfiguration and saveAsModelDomainBaseline both start from an existing uuid and
    * return an int; the first takes its settings in a CreateVCModelConfigurationTO, the second as
    * a plain name and comment.
    */
   int saveAsModelConfiguration( String uuid,
                                 CreateVCModelConfigurationTO details )
      throws
         ExamException,
         RemoteException;


   int saveAsModelDomainBaseline( String uuid,
                                  String name,
                                  String comment )
      throws
         ExamException,
         RemoteException;


   VCDetailPropertiesTO loadDetailPropertiesTO( String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes no argument and returns configurations as MCModelConfigGroupTO items;
    * updateGroupAssignment below sends ModelConfigBrowserTO items and returns nothing.
    */
   List<MCModelConfigGroupTO> getAllModelConfigs()
      throws
         ExamException,
         RemoteException;


   List<ModelDomainBrowserTO> getMissingModelDomains( String configurationUuid )
      throws
         ExamException,
         RemoteException;


   void updateGroupAssignment( List<ModelConfigBrowserTO> configurations )
      throws
         ExamException,
         RemoteException;


   List<TestCaseSyncInfoTO> getTestCaseSyncInfoForReleaseConfig( String uuid )
      throws
         ExamException,
         RemoteException;
}
