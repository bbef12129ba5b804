/*
 * Declares the remote refactoring operations a client calls on model elements: deleting, moving,
 * copying, renaming and several kinds of conversion. Every method throws both the checked
 * ExamException and java.rmi.RemoteException, so callers handle a domain failure and a transport
 * failure separately. The delete, move and copy calls return an int, and the convert calls return
 * the resulting ModelElementTO.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.base.MainFlowBaseTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.TestFlowTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.ImplementationDiagramType;
import de.vw.exam.shared.ws1.basetypes.ImplementationType;
import de.vw.exam.shared.ws1.types.ConvertClassImpactTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.rmi.RemoteException;

public interface Refactoring extends IClientDomain {

  int deleteElements(java.util.List<ModelElementTO> elements) throws ExamException, RemoteException;

  int deleteElementsById(java.util.List<String> ids) throws ExamException, RemoteException;

  /**
   * This overload has no searchReplace flag. Its source parameter accepts any Collection, but
   * copyElementsTo below requires a List, so a Set of elements must be wrapped in a List before
   * copying.
   */
  int moveElementsTo(ModelElementTO mover, java.util.Collection<ModelElementTO> source) throws ExamException, RemoteException;

  int moveElementsTo(ModelElementTO mover, java.util.Collection<ModelElementTO> source, boolean searchReplace)
      throws ExamException, RemoteException;

  int copyElementsTo(ModelElementTO mover, java.util.List<ModelElementTO> source) throws ExamException, RemoteException;

  NameTO renameElement(NameTO name, ModelElementTO element) throws ExamException, RemoteException;

  ModelElementTO convertDiagramType(ImplementationDiagramType diagramType, MainFlowBaseTO mainFlows) throws ExamException,
      RemoteException;

  ModelElementTO convertTestFlowType(ElementKind kindIn, TestFlowTO testFlows) throws ExamException, RemoteException;

  ModelElementTO convertOperationImplType(String kindIn, ImplementationType implType) throws ExamException, RemoteException;

  ModelElementTO convertClass(ElementKind kindIn, String targetClass) throws ExamException, RemoteException;

  /**
   * Takes the same ElementKind as convertClass but returns a ConvertClassImpactTO instead of a
   * ModelElementTO.
   */
  ConvertClassImpactTO calculateConvertClassImpact(ElementKind kindIn, String convertClassImpact) throws ExamException,
      RemoteException;

  ModelElementTO convertDomain(ElementKind kindIn, String domainId) throws ExamException, RemoteException;
}
