/*
 * Declares remote load and save of one PBOperationCTO: load by uuid or by ElementVersionIdTO, and
 * save returning a LockedObjectTO, each declaring ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.pythonbody.PBOperationCTO;
import de.vw.exam.shared.ws1.types.ElementVersionIdTO;

import java.rmi.RemoteException;

public interface PythonBody
      extends
         IClientDomain
{
   PBOperationCTO load( String uuid )
      throws
         ExamException,
         RemoteException;


   /**
    * This overload is keyed by an ElementVersionIdTO rather than a plain uuid string.
    */
   PBOperationCTO load( ElementVersionIdTO elementVersionIdTO )
      throws
         ExamException,
         RemoteException;


   LockedObjectTO save( PBOperationCTO operation )
      throws
         ExamException,
         RemoteException;
}
