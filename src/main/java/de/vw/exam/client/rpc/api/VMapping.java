/*
 * Declares remote calls for variable mappings. They load by id or by ElementVersionIdTO, save a
 * VMVariableMappingCTO with deleted elements, and resolve a MappingClassTO. createImportTasks,
 * importVariableMapping and exportVariableMapping are all keyed by a variableMappingId string and
 * return an int. Each method throws ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.MappingClassTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.types.ElementVersionIdTO;
import de.vw.exam.shared.ws1.types.FileTO;
import de.vw.exam.shared.ws1.varmapping.VMImportTaskTO;
import de.vw.exam.shared.ws1.varmapping.VMMappingClassesCTO;
import de.vw.exam.shared.ws1.varmapping.VMVariableMappingCTO;

import java.rmi.RemoteException;

public interface VMapping extends IClientDomain {

  RefContextTO load(String id) throws ExamException, RemoteException;

  RefContextTO load(ElementVersionIdTO idVersion) throws ExamException, RemoteException;

  LockedObjectTO save(VMVariableMappingCTO variableMapping, java.util.List<ModelElementTO> deleted)
      throws ExamException, RemoteException;

  VMMappingClassesCTO getMappingClass(MappingClassTO mappingClassTO) throws ExamException, RemoteException;

  /**
   * Takes a FileTO and returns an int. importVariableMapping below takes VMImportTaskTO values for
   * the same variableMappingId.
   */
  int createImportTasks(String variableMappingId, FileTO fileTO) throws ExamException, RemoteException;

  int importVariableMapping(String variableMappingId, java.util.List<VMImportTaskTO> importTasks)
      throws ExamException, RemoteException;

  int exportVariableMapping(String variableMappingId) throws ExamException, RemoteException;
}
