/*
 * Creates database entries for one application. One compound command adds the new Rdbms to the
 * application, links it back, sets JDBC as its data source type and initialises it for the session
 * user. Executing the compound on the editing domain's stack makes the whole creation a single
 * undoable step.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.List;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Business controller for CRUD operations over technological database applications
 */
public class RdbmsPageController implements IPageController {

	private EditingDomain editingDomain;
	private Application application;
	
	public RdbmsPageController(EditingDomain domain, Application application) {
		this.editingDomain = domain;
		this.application = application;
	}

	@Override
	public EObject addMasterListElement() {
		// Created outside the model and attached only when the compound executes.
		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		CompoundCommand cc = new CompoundCommand();
		cc.append(new AddCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Rdbms(), rdbms));
		// The back reference to the application is written through the Log_Application feature.
		cc.append(new SetCommand(editingDomain, rdbms, LogsPackage.eINSTANCE.getLog_Application(), application));
		// Every new entry starts with JDBC as its data source type; users can change it
		// afterwards.
		cc.append(new SetCommand(editingDomain, rdbms, LogsPackage.eINSTANCE.getRdbms_DataSourceType(), DataSourceTypeType.JDBC));
		// The initialisation runs inside the same compound, so an undo removes the entry and its
		// initial data together.
		cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, rdbms, Session.getInstance().getUserName()));
		editingDomain.getCommandStack().execute(cc);
		// Returns the locally created instance even if the command stack did not execute the
		// compound.
		return rdbms;
	}

	public void deleteMasterListElements(List<Object> elements) {
	}
}
