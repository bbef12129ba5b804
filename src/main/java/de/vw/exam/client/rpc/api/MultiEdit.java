/*
 * Declares three build and save pairs of remote calls for editing many elements at once:
 * stereotype assignments, parameter set assignments and tag values. Each build method takes a list
 * of element uuids and returns a model CTO, and each matching save returns an int; the parameter
 * set and tag value saves take the original LockedTO list together with the updated entries.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedTO;
import de.vw.exam.shared.ws1.multiedit.APAssignParameterSetsModelCTO;
import de.vw.exam.shared.ws1.multiedit.APParameterSetAssignmentTO;
import de.vw.exam.shared.ws1.multiedit.APRegularParameterSetTO;
import de.vw.exam.shared.ws1.multiedit.ASAssignStereotypesModelCTO;
import de.vw.exam.shared.ws1.multiedit.ASSaveActionTO;
import de.vw.exam.shared.ws1.multiedit.ETEditTagValuesModelCTO;
import de.vw.exam.shared.ws1.multiedit.ETTagDefValueTO;

import java.rmi.RemoteException;
import java.util.List;

public interface MultiEdit
      extends
         IClientDomain
{
   ASAssignStereotypesModelCTO buildASModel( List<String> uuids )
      throws
         ExamException,
         RemoteException;


   int saveASModel( List<ASSaveActionTO> saveActions )
      throws
         ExamException,
         RemoteException;


   APAssignParameterSetsModelCTO buildAPModel( List<String> elements )
      throws
         ExamException,
         RemoteException;


   List<APRegularParameterSetTO> getPossibleParameterSets( String uuid )
      throws
         ExamException,
         RemoteException;


   int saveAPModel( List<LockedTO> original,
                    List<APParameterSetAssignmentTO> updated )
      throws
         ExamException,
         RemoteException;


   /**
    * Only this build method also takes an offset and a size along with the element list.
    */
   ETEditTagValuesModelCTO buildETModel( List<String> elements,
                                         int offset,
                                         int size )
      throws
         ExamException,
         RemoteException;


   int saveETModel( List<LockedTO> original,
                    List<ETTagDefValueTO> updated )
      throws
         ExamException,
         RemoteException;
}
