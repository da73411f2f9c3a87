/*
 * Manages an application's deployments and their links to configurations and runtimes, all through
 * commands on the editing domain's stack. Links are separate join objects (DeploymentConf,
 * DeploymentRuntime), each holding a reference back to the deployment and one to its target. The
 * add methods create join objects only for targets that are not already linked, and the delete
 * methods remove join objects, not the targets. A new deployment gets the legacy key, the default
 * delivery mask and the session user's initialisation in one undoable step.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.md.Conf;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.DeploymentConf;
import com.torrimex.app.repository.repo.DeploymentRuntime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.app.repository.repo.util.EnvironmentMaskHandler;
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

public class DeploymentPageController implements IPageController {

	/**
	 * The domain on whose stack every command of this controller runs.
	 */
	private EditingDomain editingDomain;
	private Application application;
	
	public DeploymentPageController(EditingDomain domain, Application application) {
		this.application = application;
		this.editingDomain = domain;
	}

	/**
	 * Acts on the application passed in, not the one held in the field; all given deployments
	 * leave its deployment list in one command.
	 */
	public void deleteDeployment(Application application, List<Deployment> deployment) {
		editingDomain.getCommandStack().execute(new RemoveCommand(editingDomain, application.getDeployment(), deployment));
	}
	
	public void setDeploymentKey(Deployment deployment, Key key) {
		// Replaces the deployment's ciphering key in one undoable command.
		editingDomain.getCommandStack().execute(new SetCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_CipheringKey(), key));
	}
	
	/**
	 * Adds the configurations not yet linked to the deployment.
	 */
	public void addConfiguration(Deployment deployment, List<Conf> confs) {
		// Copies the input so the caller's list is untouched. For each linked configuration,
		// remove() drops its first equal entry, so with confs [A, B] and A already linked, only B
		// remains to add.
		List<Conf> _toAdd = new ArrayList(confs);
		List<Conf> curVal = new ArrayList<Conf>();
		for (DeploymentConf rd: deployment.getConfiguration()){
			curVal.add(rd.getConf());
			_toAdd.remove(rd.getConf());
		}
		// When every configuration is already linked, no command is built and nothing lands on the
		// undo stack.
		if (!_toAdd.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			for (Conf o: _toAdd){
				// Each configuration needs three commands: add the join object to the deployment,
				// set its deployment back reference, and set its configuration.
				DeploymentConf d  = RepoFactory.eINSTANCE.createDeploymentConf();
				cmds.append(new AddCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_Configuration(), d));
				cmds.append(new SetCommand(editingDomain, d, RepoPackage.eINSTANCE.getDeploymentConf_Deployment(), deployment));
				cmds.append(new SetCommand(editingDomain, d, RepoPackage.eINSTANCE.getDeploymentConf_Conf(), o));	
			}
			// All new links, however many, undo as one step.
			editingDomain.getCommandStack().execute(cmds);
		}
	}
	
	/**
	 * Adds the runtimes not yet linked to the deployment.
	 */
	public void addRuntime(Deployment deployment, List<Runtime> runtime) {
		// Same filtering as addConfiguration, applied to runtimes: with [R1, R2] given and R1
		// linked, only R2 gets a new join object.
		List<Runtime> _toAdd = new ArrayList(runtime);
		List<Runtime> curVal = new ArrayList<Runtime>();
		for (DeploymentRuntime rd: deployment.getRuntimes()){
			curVal.add(rd.getRuntime());
			_toAdd.remove(rd.getRuntime());
		}
		if (!_toAdd.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			for (Runtime o: _toAdd){
				// The same three commands as for configurations, against the runtime features.
				DeploymentRuntime d  = RepoFactory.eINSTANCE.createDeploymentRuntime();
				cmds.append(new AddCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_Runtimes(), d));
				cmds.append(new SetCommand(editingDomain, d, RepoPackage.eINSTANCE.getDeploymentRuntime_Deployment(), deployment));
				cmds.append(new SetCommand(editingDomain, d, RepoPackage.eINSTANCE.getDeploymentRuntime_Runtime(), o));	
			}
			editingDomain.getCommandStack().execute(cmds);
		}
	}
	
	public void deleteConfigurations(Deployment deployment, List<DeploymentConf> configurations) {
		// An empty selection builds no command.
		if (!configurations.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			// Removes the join objects from the deployment's list; the configurations they point
			// to stay in the model.
			cmds.append(new RemoveCommand(editingDomain, deployment.getConfiguration(), configurations));
			editingDomain.getCommandStack().execute(cmds);
		}
	}
	
	public void deleteRuntimes(Deployment deployment, List<DeploymentRuntime> runtime) {
		if (!runtime.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			// As with configurations, only the DeploymentRuntime links are removed, not the
			// runtimes.
			cmds.append(new RemoveCommand(editingDomain, deployment.getRuntimes(), runtime));
			editingDomain.getCommandStack().execute(cmds);
		}
	}
	
	public void setDefaultEnvironmentMask(Deployment deployment) {
		CompoundCommand cmds = new CompoundCommand();
		// Overwrites whatever delivery mask the deployment had with the default one.
		cmds.append(new SetCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_DeliveryMask(), EnvironmentMaskHandler.DEFAULT_ENVIRONMENT_MASK));
		editingDomain.getCommandStack().execute(cmds);
	}

	@Override
	public EObject addMasterListElement() {
		Deployment deployment = RepoFactory.eINSTANCE.createDeployment();
		CompoundCommand cc = new CompoundCommand();
		// The new deployment goes into the application's deployment list before its other features
		// are set within the same compound.
		cc.append(new AddCommand(editingDomain, application.getDeployment(), deployment));
		cc.append(new SetCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_Application(), application));
		// A new deployment starts with the application's legacy key. The cast requires the
		// application's resource to be a TorrimexJsonTexoResource.
		cc.append(new SetCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_CipheringKey(), AppKeyController.getLegacyKey((TorrimexJsonTexoResource)application.eResource())));
		// Starts every new deployment with the same default delivery mask that
		// setDefaultEnvironmentMask restores.
		cc.append(new SetCommand(editingDomain, deployment, RepoPackage.eINSTANCE.getDeployment_DeliveryMask(), EnvironmentMaskHandler.DEFAULT_ENVIRONMENT_MASK));
		cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, deployment, Session.getInstance().getUserName()));
		editingDomain.getCommandStack().execute(cc);
		
		// Returns the first entry of the executed command's result, cast to Deployment, rather
		// than the local object; an empty result gives null.
		if (!cc.getResult().isEmpty()) {
			return (Deployment) cc.getResult().iterator().next();
		}
		else 
			return null;
	}

	public void deleteMasterListElements(List<Object> elements) {
		// An empty list builds no command; otherwise all elements leave the application's
		// deployment feature in one step.
		if (!elements.isEmpty()){
			CompoundCommand cmds = new CompoundCommand();
			cmds.append(new RemoveCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Deployment(), elements));
			editingDomain.getCommandStack().execute(cmds);
		}
	}
}
