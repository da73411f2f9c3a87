/*
 * Creates profiles for one application and manages the logs linked to each profile, using commands
 * on the editing domain's stack. A profile refers to logs through ProfileLog join objects. Adding
 * skips logs that are already linked, and deleting removes the join objects, not the logs. A new
 * profile is added to the application, linked back to it and initialised for the session user in
 * one undoable compound.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Business controller for CRUD operations over application profiles
 */
public class ProfilePageController implements IPageController {

	private EditingDomain editingDomain;
	private Application application;
	
	public ProfilePageController(EditingDomain domain, Application application) {
		this.editingDomain = domain;
		this.application = application;
	}
	
	/**
	 * Adds the logs not yet linked to the profile.
	 */
	public void addLogs(Profile profile, List<Log> logs) {
		// Works on a copy of the input. Each linked log removes its first equal entry, so with
		// [L1, L2] given and L1 linked, only L2 gets a new ProfileLog.
		List<Log> _toAdd = new ArrayList(logs);
		List<Log> curVal = new ArrayList<Log>();
		for (ProfileLog profLog: profile.getLogs()){
			curVal.add(profLog.getLog());
			_toAdd.remove(profLog.getLog());
		}
		// When every log is already linked, nothing is executed and the undo stack stays
		// unchanged.
		if (!_toAdd.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			for (Log o: _toAdd){
				// One join object per new log: it is added to the profile, then given its log and
				// its profile back reference.
				ProfileLog profileLog  = LogsFactory.eINSTANCE.createProfileLog();
				cmds.append(new AddCommand(editingDomain, profile, LogsPackage.eINSTANCE.getProfile_Logs(), profileLog));
				cmds.append(new SetCommand(editingDomain, profileLog,  LogsPackage.eINSTANCE.getProfileLog_Log(), o));
				cmds.append(new SetCommand(editingDomain, profileLog, LogsPackage.eINSTANCE.getProfileLog_Profile(), profile));	
			}
			// All new links undo together as one step.
			editingDomain.getCommandStack().execute(cmds);
		}
	}
	
	public void deleteLogs(Profile profile, List selections) {
		// An empty selection builds no command.
		if (!selections.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			// The selections are expected to be ProfileLog entries of the profile's list; the logs
			// they point to are not deleted.
			cmds.append(new RemoveCommand(editingDomain, profile.getLogs(), selections));
			editingDomain.getCommandStack().execute(cmds);
		}
	}

	@Override
	public EObject addMasterListElement() {
		Profile profile = LogsFactory.eINSTANCE.createProfile();
		CompoundCommand cc = new CompoundCommand();
		// Adds the profile to the application's profiles feature.
		cc.append(new AddCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Profiles(), profile));
		// Writes the application through the Log_Application feature onto the new profile, within
		// the same compound as the add.
		cc.append(new SetCommand(editingDomain, profile, LogsPackage.eINSTANCE.getLog_Application(), application));
		// The initialisation command is part of the compound, so one undo reverses creation and
		// initialisation together.
		cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, profile, Session.getInstance().getUserName()));
		editingDomain.getCommandStack().execute(cc);
		// Returns the locally created profile regardless of the stack's outcome.
		return profile;
	}

	public void deleteMasterListElements(List<Object> elements) {
	}
}
