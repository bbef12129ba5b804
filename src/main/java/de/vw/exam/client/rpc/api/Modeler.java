/*
 * Declares the remote operations on the model element tree: reading the root package and children,
 * looking elements up by id, test case id, uuid or full name, creating and deleting elements,
 * model domains and relations, changing test case state, moving attachments and execution
 * structures, and reading inheritance, dependency and implementation trees. Most lookups come in
 * pairs, a single key returning one BrowserElementTO and a list of keys returning a list. Every
 * method except getRootPackage declares ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.LegacyTestCaseTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ParameterSetTO;
import de.vw.exam.shared.ws1.base.TestSuiteTO;
import de.vw.exam.shared.ws1.basetypes.BooleanOrNull;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.RelationshipKind;
import de.vw.exam.shared.ws1.basetypes.TestCaseState;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.browser.PackageBrowserTO;
import de.vw.exam.shared.ws1.create.CreateElementTO;
import de.vw.exam.shared.ws1.create.CreateModelDomainTO;
import de.vw.exam.shared.ws1.model.FoundElementTO;
import de.vw.exam.shared.ws1.model.GroupedBrowserElementTO;
import de.vw.exam.shared.ws1.properties.TSMetaDataItemTO;
import de.vw.exam.shared.ws1.types.FileTO;
import de.vw.exam.shared.ws1.types.FullnameTO;
import de.vw.exam.shared.ws1.types.TestCaseDurationInfoTO;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface Modeler
      extends
         IClientDomain
{
   /**
    * The only method here that declares no checked exception, so a call needs no try block and any
    * failure can only surface as an unchecked exception.
    */
   PackageBrowserTO getRootPackage();


   /**
    * Filters children by a Set of ElementKind values, where ModelConfig.getMCChildren takes a
    * Collection or a single kind.
    */
   List<BrowserElementTO> getChildren( ModelElementTO element,
                                       Set<ElementKind> filter )
      throws
         ExamException,
         RemoteException;


   List<BrowserElementTO> getBrowserElement( Collection<ModelElementTO> elements )
      throws
         ExamException,
         RemoteException;


   /**
    * Looks up by three strings at once and returns a FoundElementTO rather than the
    * BrowserElementTO of the other find methods; its throws clause lists RemoteException first,
    * which changes nothing for callers.
    */
   FoundElementTO findBy( String type,
                          String name,
                          String id )
      throws
         RemoteException,
         ExamException;


   List<BrowserElementTO> findById( List<String> ids )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO findById( String id )
      throws
         ExamException,
         RemoteException;


   /**
    * Unlike the other single-key lookups, a single test case id returns a list of
    * BrowserElementTO, and the list overload below returns GroupedBrowserElementTO items rather
    * than plain BrowserElementTO items.
    */
   List<BrowserElementTO> findByTestCaseId( String testCaseId )
      throws
         ExamException,
         RemoteException;


   List<GroupedBrowserElementTO> findByTestCaseId( List<String> testCaseIds )
      throws
         ExamException,
         RemoteException;


   List<BrowserElementTO> findByUuid( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO findByUuid( String uuid )
      throws
         ExamException,
         RemoteException;


   List<BrowserElementTO> findByFullname( List<String> fullnames )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO findByFullname( String fullname )
      throws
         ExamException,
         RemoteException;


   /**
    * getElementUUID returns a plain String that findByUuid accepts, while getFullname returns a
    * FullnameTO rather than the String that findByFullname takes.
    */
   FullnameTO getFullname( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   String getElementUUID( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   List<TSMetaDataItemTO> getTestSuiteMetadata( TestSuiteTO element )
      throws
         ExamException,
         RemoteException;


   /**
    * Applies one TestCaseState to a whole list of elements and returns an int.
    */
   int updateTestCaseState( TestCaseState state,
                            List<ModelElementTO> elements )
      throws
         ExamException,
         RemoteException;


   /**
    * createRelation is overloaded: this form relates a source element to a list of elements as
    * transfer objects, the next form one source uuid to one target uuid.
    */
   void createRelation( RelationshipKind kind,
                        ModelElementTO source,
                        List<ModelElementTO> sourceArray )
      throws
         ExamException,
         RemoteException;


   void createRelation( RelationshipKind kind,
                        String sourceUuid,
                        String targetUuid )
      throws
         ExamException,
         RemoteException;


   int deleteModelDomains( Collection<String> ids )
      throws
         ExamException,
         RemoteException;


   /**
    * deleteRelationFrom and deleteRelationTo mirror each other: one fixes the source and takes
    * many targets, the other fixes the target and takes many sources.
    */
   void deleteRelationFrom( RelationshipKind kind,
                            String sourceUuid,
                            List<String> targetUuids )
      throws
         ExamException,
         RemoteException;


   void deleteRelationTo( RelationshipKind kind,
                          List<String> sourceUuids,
                          String targetUuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes the kind, source and target of a single relation and returns an int, so it can be
    * called for a pair before deleteRelationFrom or deleteRelationTo.
    */
   int calculateDeleteRelationImpact( RelationshipKind kind,
                                      String sourceUuid,
                                      String targetUuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Batch and single creation both return BrowserElementTO results; the parameter of
    * createElement is named elements but takes one CreateElementTO.
    */
   List<BrowserElementTO> createElements( List<CreateElementTO> elements )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO createElement( CreateElementTO elements )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO createModelDomain( CreateModelDomainTO details )
      throws
         ExamException,
         RemoteException;


   BrowserElementTO getParent( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   List<BrowserElementTO> getParents( Collection<ModelElementTO> elements )
      throws
         ExamException,
         RemoteException;


   int importTestCaseDurations( List<TestCaseDurationInfoTO> data )
      throws
         ExamException,
         RemoteException;


   /**
    * The only method that also declares IOException; the caller reads the attachment from the
    * returned InputStream and closes it.
    */
   InputStream downloadAttachment( String uuid )
      throws
         ExamException,
         RemoteException,
         IOException;


   /**
    * Takes a uuid and a path String and returns nothing, whereas the download returns a stream, so
    * the two directions are not symmetric.
    */
   void uploadAttachment( String uuid,
                          String path )
      throws
         ExamException,
         RemoteException;


   /**
    * exportExecutionStructure takes a path and returns an int, while
    * exportPackageExecutionStructure takes an ElementKind instead of a path and returns a FileTO.
    */
   int exportExecutionStructure( String uuid,
                                 String path )
      throws
         ExamException,
         RemoteException;


   FileTO exportPackageExecutionStructure( String uuid,
                                           ElementKind type )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes a LegacyTestCaseTO, a variantType string and a list of ParameterSetTO, and returns
    * nothing.
    */
   void createTestCaseVariants( LegacyTestCaseTO testCase,
                                String variantType,
                                List<ParameterSetTO> parameterSets )
      throws
         ExamException,
         RemoteException;


   /**
    * getInheritanceTree and getDependencyTree take a BooleanOrNull before the uuid, and both, like
    * getImplementation, return a RefContextTO.
    */
   RefContextTO getInheritanceTree( BooleanOrNull inheritsFrom,
                                    String uuid )
      throws
         ExamException,
         RemoteException;


   RefContextTO getDependencyTree( BooleanOrNull dependsOn,
                                   String uuid )
      throws
         ExamException,
         RemoteException;


   RefContextTO getImplementation( String uuid )
      throws
         ExamException,
         RemoteException;
}
