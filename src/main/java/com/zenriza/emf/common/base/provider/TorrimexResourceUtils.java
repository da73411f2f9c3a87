/*
 * Builds one undoable compound command that stamps a resource with a generated id, only when it is
 * a TorrimexResource that has none, and with the creating and updating user and time; the caller
 * runs it on the editing domain's command stack, so a single undo reverts every stamp.
 */
package com.zenriza.emf.common.base.provider;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.TorrimexResource;

import java.util.Date;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class TorrimexResourceUtils {
	private TorrimexResourceUtils() {
	}

	/**
	 * The command that stamps a new resource: a resource id when it has none, and the user and the
	 * date of its creation and update.
	 */
	public static Command initTorrimexResource(EditingDomain domain, EObject resource, String user) {
		BasePackage base = BasePackage.eINSTANCE;
		// Taken once, so the creation and update dates carry the same value.
		XMLCalendar now = new XMLCalendar(new Date(), XMLCalendar.DATETIME);
		CompoundCommand command = new CompoundCommand();
		// An existing id is kept, so stamping a resource again keeps its identity; any other
		// EObject still gets the four user and date values.
		if (resource instanceof TorrimexResource && ((TorrimexResource) resource).getResourceId() == null) {
			command.append(new SetCommand(domain, resource, base.getTorrimexResource_ResourceId(), EcoreUtil.generateUUID()));
		}
		command.append(new SetCommand(domain, resource, base.getInfoResource_CreateUser(), user));
		command.append(new SetCommand(domain, resource, base.getInfoResource_CreateDateTime(), now));
		command.append(new SetCommand(domain, resource, base.getInfoResource_UpdateUser(), user));
		command.append(new SetCommand(domain, resource, base.getInfoResource_UpdateDateTime(), now));
		return command;
	}
}
