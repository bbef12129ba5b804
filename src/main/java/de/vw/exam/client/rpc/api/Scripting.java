/*
 * Declares remote calls that work on SGElementTO values addressed by string ids. They cover batch
 * loading by id, uuid or full name, searching, navigating the tree and relations, and saving,
 * creating, moving, copying, renaming and deleting. Most calls return a list of SGElementTO, so
 * one round trip covers several elements; deleteElements returns nothing and getRelations returns
 * SGRelationTO values. Each method throws ExamException and RemoteException.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.basetypes.Direction;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.basetypes.RelationKind;
import de.vw.exam.shared.ws1.basetypes.RelationshipKind;
import de.vw.exam.shared.ws1.create.CreateElementTO;
import de.vw.exam.shared.ws1.model.XmSearchQueryTO;
import de.vw.exam.shared.ws1.scripting.SGElementTO;
import de.vw.exam.shared.ws1.scripting.SGFindResultTO;
import de.vw.exam.shared.ws1.scripting.SGRelationTO;

import java.rmi.RemoteException;

public interface Scripting extends IClientDomain {

  java.util.List<SGElementTO> loadById(java.util.List<String> ids) throws ExamException, RemoteException;

  java.util.List<SGElementTO> loadByUuid(java.util.List<String> ids) throws ExamException, RemoteException;

  java.util.List<SGElementTO> loadByFullname(java.util.List<String> names) throws ExamException, RemoteException;

  SGFindResultTO find(XmSearchQueryTO searchQuery, String baseElementId) throws ExamException, RemoteException;

  SGElementTO getParent(String elementId) throws ExamException, RemoteException;

  /**
   * childKinds selects by ElementKind. The filter comes first and the element id last, the same
   * order that getRelatedElements and getRelations use.
   */
  java.util.List<SGElementTO> getChildren(java.util.Collection<ElementKind> childKinds, String elementId)
      throws ExamException, RemoteException;

  java.util.List<SGElementTO> getRelatedElements(RelationshipKind relationship, Direction direction,
      String elementId) throws ExamException, RemoteException;

  java.util.List<SGElementTO> save(java.util.List<SGElementTO> element) throws ExamException, RemoteException;

  java.util.List<SGElementTO> create(java.util.List<CreateElementTO> createParam) throws ExamException, RemoteException;

  java.util.List<SGElementTO> moveElementsTo(String mover, java.util.List<String> elements) throws ExamException,
      RemoteException;

  java.util.List<SGElementTO> copyElementsTo(String mover, java.util.List<String> elements) throws ExamException,
      RemoteException;

  /**
   * Takes a single element id string and a new name, and returns one SGElementTO rather than a
   * list.
   */
  SGElementTO renameElements(String element, String newName) throws ExamException, RemoteException;

  void deleteElements(java.util.Collection<String> elements) throws ExamException, RemoteException;

  java.util.List<SGRelationTO> getRelations(java.util.Collection<RelationKind> relations, Direction direction,
      java.util.List<String> element) throws ExamException, RemoteException;
}
