/*
 * Remote calls for event mappings. They follow the same load/save shape as the other diagram APIs:
 * load a RefContextTO by key, then save the mapping with its elements.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.rpc.logging.IClientDomain;
import de.vw.exam.shared.ws1.anyeditor.LockedObjectTO;
import de.vw.exam.shared.ws1.anyeditor.RefContextTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.evtmapping.EMEventMappingCTO;

import java.rmi.RemoteException;
import java.util.List;

public interface EMapping extends IClientDomain {

	RefContextTO load(String evmapping) throws ExamException, RemoteException;

	/**
	 * The save call returns a LockedObjectTO and takes the mapping and its element list as
	 * separate arguments.
	 */
	LockedObjectTO save(EMEventMappingCTO cto, List<ModelElementTO> sons) throws ExamException, RemoteException;

}
