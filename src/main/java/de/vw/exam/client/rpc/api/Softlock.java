/*
 * Declares remote lock operations on ModelElementTO values. acquire and release each have a
 * single-element form returning one LockedObjectTO and a collection form returning a list. refresh
 * exists only for collections and isLocked only for a single element.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.rmi.RemoteException;

public interface Softlock extends IClientDomain {

  /**
   * The ? extends wildcard lets callers pass a collection of any ModelElementTO subtype without
   * converting it to a new collection type.
   */
  java.util.List<LockedObjectTO> acquire(java.util.Collection<? extends ModelElementTO> elements) throws ExamException,
      RemoteException;

  LockedObjectTO acquire(ModelElementTO element) throws ExamException, RemoteException;

  java.util.List<LockedObjectTO> refresh(java.util.Collection<? extends ModelElementTO> elements) throws ExamException,
      RemoteException;

  LockedObjectTO isLocked(ModelElementTO element) throws ExamException, RemoteException;

  java.util.List<LockedObjectTO> release(java.util.Collection<? extends ModelElementTO> elements) throws ExamException,
      RemoteException;

  LockedObjectTO release(ModelElementTO element) throws ExamException, RemoteException;
}
