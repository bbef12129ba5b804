/*
 * Declares the remote calls behind element properties: general, description, details, stereotypes,
 * rights, relations, class attributes and operations, operation arguments, variable mappings,
 * domain user circles and object general data. Most come as load and save pairs whose save accepts
 * and returns the same transfer type; stereotypes, relations and the sort calls differ. Every
 * method declares ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.VersionPickerKind;
import de.vw.exam.shared.ws1.properties.AssignedRightsTO;
import de.vw.exam.shared.ws1.properties.ClassAttributesPropertiesTO;
import de.vw.exam.shared.ws1.properties.ClassOperationsPropertiesTO;
import de.vw.exam.shared.ws1.properties.DescriptionPropertiesTO;
import de.vw.exam.shared.ws1.properties.DetailsPropertiesTO;
import de.vw.exam.shared.ws1.properties.DomainCirclesPropertiesTO;
import de.vw.exam.shared.ws1.properties.DomainRelationItemTO;
import de.vw.exam.shared.ws1.properties.EffectiveRightsTO;
import de.vw.exam.shared.ws1.properties.GeneralPropertiesTO;
import de.vw.exam.shared.ws1.properties.OPGeneralTO;
import de.vw.exam.shared.ws1.properties.OperationArgumentsPropertiesTO;
import de.vw.exam.shared.ws1.properties.RelationPropertiesCTO;
import de.vw.exam.shared.ws1.properties.StereotypeAssignmentsCTO;
import de.vw.exam.shared.ws1.properties.VariableMappingsUsingTO;

import java.rmi.RemoteException;
import java.util.List;

public interface Properties
      extends
         IClientDomain
{
   /**
    * The parameter named uuid is a ModelElementTO, not a String; saveGeneral returns the same
    * GeneralPropertiesTO type it accepts.
    */
   GeneralPropertiesTO loadGeneral( ModelElementTO uuid )
      throws
         ExamException,
         RemoteException;


   GeneralPropertiesTO saveGeneral( GeneralPropertiesTO parameter )
      throws
         ExamException,
         RemoteException;


   DescriptionPropertiesTO loadDescription( ModelElementTO parameter )
      throws
         ExamException,
         RemoteException;


   DescriptionPropertiesTO saveDescription( DescriptionPropertiesTO parameter )
      throws
         ExamException,
         RemoteException;


   /**
    * Stereotypes load as RefContextTO but save from StereotypeAssignmentsCTO, with each assignment
    * given its own list of ModelElementTO sources and a LockedObjectTO returned; the list
    * overloads do the same for many elements, taking a list of source lists.
    */
   RefContextTO loadAssignedStereotypes( ModelElementTO parameter )
      throws
         ExamException,
         RemoteException;


   List<RefContextTO> loadAssignedStereotypes( List<String> parameter )
      throws
         ExamException,
         RemoteException;


   LockedObjectTO saveAssignedStereotypes( StereotypeAssignmentsCTO parameter,
                                           List<ModelElementTO> sources )
      throws
         ExamException,
         RemoteException;


   List<LockedObjectTO> saveAssignedStereotypes( List<StereotypeAssignmentsCTO> parameter,
                                                 List<List<ModelElementTO>> sources )
      throws
         ExamException,
         RemoteException;


   /**
    * Effective rights come as EffectiveRightsTO and have no save call; assigned rights load and
    * save as AssignedRightsTO.
    */
   EffectiveRightsTO loadEffectiveRights( String parameter )
      throws
         ExamException,
         RemoteException;


   AssignedRightsTO loadRights( String parameter )
      throws
         ExamException,
         RemoteException;


   AssignedRightsTO saveRights( AssignedRightsTO parameter )
      throws
         ExamException,
         RemoteException;


   DetailsPropertiesTO loadDetails( ModelElementTO parameter )
      throws
         ExamException,
         RemoteException;


   DetailsPropertiesTO saveDetails( DetailsPropertiesTO parameter )
      throws
         ExamException,
         RemoteException;


   /**
    * Relations load as a RefContextTO for an element, while the two edit calls work by uuid and
    * both return RelationPropertiesCTO.
    */
   RefContextTO loadRelations( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   RelationPropertiesCTO saveDomainRelation( String uuid,
                                             DomainRelationItemTO sourceDefinition )
      throws
         ExamException,
         RemoteException;


   /**
    * Sets both the source and the target VersionPickerKind for one source uuid and a list of
    * target uuids in a single call.
    */
   RelationPropertiesCTO editDomainRelationBaselines( String sourceUuid,
                                                      List<String> targetUuids,
                                                      VersionPickerKind sourceBaseline,
                                                      VersionPickerKind targetBaseline )
      throws
         ExamException,
         RemoteException;


   ClassAttributesPropertiesTO loadClassAttributes( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   /**
    * Each sort call takes a list of uuids and a main uuid and returns the same properties type as
    * its load call.
    */
   ClassAttributesPropertiesTO sortClassAttributes( List<String> uuids,
                                                    String mainUuid )
      throws
         ExamException,
         RemoteException;


   ClassOperationsPropertiesTO loadClassOperations( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   ClassOperationsPropertiesTO sortClassOperations( List<String> uuids,
                                                    String mainUuid )
      throws
         ExamException,
         RemoteException;


   OperationArgumentsPropertiesTO loadOperationArguments( ModelElementTO element )
      throws
         ExamException,
         RemoteException;


   OperationArgumentsPropertiesTO sortOperationArguments( List<String> uuids,
                                                          String mainUuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Only a load call exists for variable mappings; the parameter named sources takes a single
    * ModelElementTO.
    */
   VariableMappingsUsingTO loadMappings( ModelElementTO sources )
      throws
         ExamException,
         RemoteException;


   /**
    * Domain user circles and object general data are keyed by a uuid String rather than a
    * ModelElementTO.
    */
   DomainCirclesPropertiesTO loadDomainUserCircles( String uuid )
      throws
         ExamException,
         RemoteException;


   DomainCirclesPropertiesTO saveDomainUserCircles( DomainCirclesPropertiesTO properties )
      throws
         ExamException,
         RemoteException;


   OPGeneralTO loadObjectGeneral( String uuid )
      throws
         ExamException,
         RemoteException;


   OPGeneralTO saveObjectGeneral( OPGeneralTO general )
      throws
         ExamException,
         RemoteException;
}
