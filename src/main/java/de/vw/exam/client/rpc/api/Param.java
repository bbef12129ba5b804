/*
 * Declares the remote calls on parameters: loading and saving parameter managed elements,
 * parameter sets and parameter tables, reading related parameter sets, parameters, containers and
 * classification dimensions, and converting parameter classes and legacy main flows. Loads return
 * RefContextTO values keyed by uuid, and saves take CTO objects. Every method declares
 * ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ComposableTestFlowTO;
import de.vw.exam.shared.ws1.base.MainFlowTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ParameterGroupTO;
import de.vw.exam.shared.ws1.parameter.PMParameterManagedElementCTO;
import de.vw.exam.shared.ws1.parameter.PMParameterTO;
import de.vw.exam.shared.ws1.parameter.PMRelatedParameterSetTO;
import de.vw.exam.shared.ws1.parameter.PTClassificationDimensionTO;
import de.vw.exam.shared.ws1.parameter.PTParameterContainerTO;
import de.vw.exam.shared.ws1.parameter.PTParameterTableCTO;
import de.vw.exam.shared.ws1.parameter.ToolboxParameterContainerTO;
import de.vw.exam.shared.ws1.parameter.ToolboxParameterGroupTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.rmi.RemoteException;
import java.util.List;

public interface Param
      extends
         IClientDomain
{
   RefContextTO loadParameterManagedElement( String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes a PMParameterManagedElementCTO plus a collector list of ModelElementTO and returns a
    * List of ModelElementTO, while saveParameterSetElement takes the same two argument types but
    * returns a LockedObjectTO.
    */
   List<ModelElementTO> saveParameterManagerElement( PMParameterManagedElementCTO element,
                                                     List<ModelElementTO> collector )
      throws
         ExamException,
         RemoteException;


   RefContextTO loadParameterSetElement( String uuid )
      throws
         ExamException,
         RemoteException;


   LockedObjectTO saveParameterSetElement( PMParameterManagedElementCTO element,
                                           List<ModelElementTO> collector )
      throws
         ExamException,
         RemoteException;


   /**
    * completeParameterSet takes one String and returns one RefContextTO, while getParameterSet
    * takes a List and returns a list of RefContextTO.
    */
   RefContextTO completeParameterSet( String arg )
      throws
         ExamException,
         RemoteException;


   List<RefContextTO> getParameterSet( List<String> arg )
      throws
         ExamException,
         RemoteException;


   List<PMParameterTO> getParameters( List<String> arg )
      throws
         ExamException,
         RemoteException;


   /**
    * Parent and child parameter sets of a uuid are read by two separate calls that share the
    * PMRelatedParameterSetTO result type.
    */
   List<PMRelatedParameterSetTO> getParentParameterSets( String uuid )
      throws
         ExamException,
         RemoteException;


   List<PMRelatedParameterSetTO> getChildParameterSets( String uuid )
      throws
         ExamException,
         RemoteException;


   List<ComposableTestFlowTO> getParameterizedTestFlows( String uuid )
      throws
         ExamException,
         RemoteException;


   List<ToolboxParameterGroupTO> getParametersForTableToolbox( String tableUuid )
      throws
         ExamException,
         RemoteException;


   List<ToolboxParameterContainerTO> getParametersForTestFlow( String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * Parameter tables load as RefContextTO values and save from PTParameterTableCTO values,
    * returning a LockedObjectTO list for the batch.
    */
   List<RefContextTO> loadParameterTable( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   List<LockedObjectTO> saveParameterTable( List<PTParameterTableCTO> ptParameterTables )
      throws
         ExamException,
         RemoteException;


   List<PTParameterContainerTO> getParameterContainer( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   List<PTClassificationDimensionTO> getClassificationDimension( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   List<ParameterGroupTO> convertParameterClassToGroup( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   /**
    * Besides the uuids, takes a NameTO, a parent uuid and a boolean flag, and returns MainFlowTO
    * results.
    */
   List<MainFlowTO> convertLegacyMainFlowToMainFlow( List<String> uuids,
                                                     NameTO name,
                                                     String parentUuid,
                                                     boolean flag )
      throws
         ExamException,
         RemoteException;


   /**
    * Takes one uuid and a list of parameter uuids and returns PTParameterContainerTO items, the
    * type that getParameterContainer also returns.
    */
   List<PTParameterContainerTO> getMissingParameters( String uuid,
                                                      List<String> parameterUuids )
      throws
         ExamException,
         RemoteException;
}
