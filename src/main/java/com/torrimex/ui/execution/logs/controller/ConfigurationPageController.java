/*
 * Creates configurations and changes their parent links for one application. Each change is built
 * as EMF commands and executed on the editing domain's command stack, so each compound can be
 * undone as one step. A new configuration is added to the application's list, linked back to it
 * and initialised for the session user. A separate query against the configuration's resource
 * tells whether any other configuration names it as parent.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.inidy.emf.common.model.utils.TorrimexTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Business controller for CRUD operations over application configurations
 */
public class ConfigurationPageController implements IPageController {

	/**
	 * Every command this controller builds runs on this domain's command stack.
	 */
	private EditingDomain editingDomain;
	private Application application;
	
	public ConfigurationPageController(EditingDomain domain, Application application) {
		this.editingDomain = domain;
		this.application = application;
	}
	
	/**
	 * Both sides of the parent link change in one compound command, so a single undo restores
	 * both. A null parent detaches the configuration; any other value attaches it to that parent.
	 */
	public void setConfParents(Conf conf, Conf parent){
		CompoundCommand cmds = new CompoundCommand();
		if(parent == null){
			// conf.getParent() is read now, while the command is built, before the SetCommand
			// below clears the parent.
			cmds.append(new RemoveCommand(editingDomain, conf.getParent(), MdPackage.eINSTANCE.getConf_Conf(), conf));
		}else{
			// Adds the configuration to the new parent's child list; the SetCommand that follows
			// writes the matching back reference.
			cmds.append(new AddCommand(editingDomain, parent, MdPackage.eINSTANCE.getConf_Conf(), conf));
		}
		cmds.append(new SetCommand(editingDomain, conf, MdPackage.eINSTANCE.getConf_Parent(), parent));
		editingDomain.getCommandStack().execute(cmds);
	}

	@Override
	public EObject addMasterListElement() {
		Conf configuration = MdFactory.eINSTANCE.createConf();
		CompoundCommand cc = new CompoundCommand();
		// Uses the list form of AddCommand, so the configuration goes straight into the
		// application's configuration list.
		cc.append(new AddCommand(editingDomain, application.getConf(), configuration));
		cc.append(new SetCommand(editingDomain, configuration, MdPackage.eINSTANCE.getConf_Application(), application));
		// The resource initialisation is appended as a command, so it is undone together with the
		// add.
		cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, configuration, Session.getInstance().getUserName()));
		editingDomain.getCommandStack().execute(cc);
		// The new object is returned even if the stack could not execute the compound.
		return configuration;
	}

	public void deleteMasterListElements(List<Object> elements) {
		
	}
	
	/**
	 * Tells whether another configuration has the given one as parent.
	 */
	public boolean isConfUsedByAnotherConf(final Conf elt) {
		// Only a TorrimexTexoResource can be queried. A configuration in any other resource is
		// always reported as unused.
		if (elt.eResource() instanceof TorrimexTexoResource) {
			// The configuration's resourceId is bound to the :id parameter of the query.
			Map<String, Object> namedParameters = new HashMap<String, Object>();
			namedParameters.put("id", elt.getResourceId());
			// The 0, 1 arguments fetch at most one row, which is enough to tell whether any child
			// exists.
			return !((TorrimexTexoResource)elt.eResource()).query("SELECT conf from md_Conf conf where conf.parent.resourceId = :id", namedParameters, 0, 1).isEmpty();
		}
		else 
			return false;
	}

}
