/*
 * Edits a repository model through the EMF editing domain by wrapping each change in a command and
 * running it on the domain's command stack, so every edit can be undone as one step. The
 * controller keeps the domain and a repository given at construction. addMasterListElement adds
 * new delivery projects to that repository, while the other methods take the owning object as an
 * argument. addDeployment links deployments to a delivery project through RepositoryDeployment
 * entries whose display order follows the position of each deployment in the list passed in.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.torrimex.app.repository.repo.Builder;
import com.torrimex.app.repository.repo.DeliveryProject;
import com.torrimex.app.repository.repo.Deployment;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.RepositoryDeployment;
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
 * This controller is specific for the delivery page
 */
public class RepoPageController implements IPageController {

  /**
   * Domain whose command stack runs every edit made here, so these edits share its undo history.
   */
  private EditingDomain editingDomain;
  /**
   * Repository that receives new delivery projects in addMasterListElement; the other methods use
   * the objects passed to them instead.
   */
  private Repository repo;
  
  public RepoPageController(EditingDomain domain, Repository repo) {
    this.editingDomain = domain;
    this.repo = repo;
  }

  /**
   * Delete a list of repositories
   * @param app
   * @param repository
   */
  public void deleteRepositories(Repository app, List<DeliveryProject> repository) {
    CompoundCommand cmds = new CompoundCommand();
    // A RemoveCommand given a collection removes all listed projects from the repository's
    // projects feature in a single command.
    cmds.append(new RemoveCommand(editingDomain, app,  RepoPackage.eINSTANCE.getRepository_Projects(), repository));
    editingDomain.getCommandStack().execute(cmds);
  }  
  
  /**
   * Delete builders from a delivery project
   * @param repository
   * @param project
   */
  public void deleteProject(DeliveryProject repository, List<Builder> project) {
    CompoundCommand cmds = new CompoundCommand();
    // All listed builders are removed from the project's builders feature in one command.
    cmds.append(new RemoveCommand(editingDomain, repository,  RepoPackage.eINSTANCE.getDeliveryProject_Builders(), project));
    editingDomain.getCommandStack().execute(cmds);
  }
  
  /**
   * Add a deployment to this list of deployment
   * @param repository
   * @param deployments
   */
  public void addDeployment(DeliveryProject repository, List<Deployment> deployments) {
    //added deployments
    List<Deployment> toAdd = new ArrayList<>(deployments);
    // Deployments already linked through an existing RepositoryDeployment are taken out of toAdd
    // so they are not linked twice; for example, with [A, B, C] where B is already linked, toAdd
    // becomes [A, C].
    for (RepositoryDeployment rd : repository.getDeployments()) {
      toAdd.remove(rd.getDeployment());
    }
    
    //command
    CompoundCommand cmds = new CompoundCommand();
    // The index runs over the full list rather than toAdd, so each display order is the position
    // in the caller's list: C from the example gets order 2, not 1.
    for (int i = 0; i < deployments.size(); i++) {
      Deployment deployment = deployments.get(i);
      if (toAdd.contains(deployment)) {
        RepositoryDeployment rd = RepoFactory.eINSTANCE.createRepositoryDeployment();
        // Each new deployment gets a fresh RepositoryDeployment that is added to the project first
        // and then given its deployment, its back-reference to the project and its display order.
        cmds.append(new AddCommand(editingDomain, repository,  RepoPackage.eINSTANCE.getDeliveryProject_Deployments(), rd));
        cmds.append(new SetCommand(editingDomain, rd, RepoPackage.eINSTANCE.getRepositoryDeployment_Deployment(), deployment));
        cmds.append(new SetCommand(editingDomain, rd, RepoPackage.eINSTANCE.getRepositoryDeployment_Project(), repository));
        cmds.append(new SetCommand(editingDomain, rd, RepoPackage.eINSTANCE.getRepositoryDeployment_DisplayOrder(), i));
      }
    }
    //Set the display order of existing deployments to their position in the list
    for (int i = 0; i < deployments.size(); i++) {
      Deployment deployment = deployments.get(i);
      // Commands have only been appended so far, not executed, so this still iterates over the
      // links that existed before the call; only those are renumbered here, for example B gets
      // order 1.
      for (RepositoryDeployment rd : repository.getDeployments()) {
        if (rd.getDeployment() == deployment) {
          cmds.append(new SetCommand(editingDomain, rd, RepoPackage.eINSTANCE.getRepositoryDeployment_DisplayOrder(), i));
          break;
        }
      }
    }
    // Nothing is appended when the list is empty, and in that case no command is run.
    if (!cmds.isEmpty()) {
      editingDomain.getCommandStack().execute(cmds);
    }
  }

  
  /**
   * Delete one or several Deployments from this repository
   * @param repository
   * @param deployment
   */
  public void deleteDeployment(DeliveryProject repository, List<RepositoryDeployment> deployment) {
    //Cleaning relationship
    if (!deployment.isEmpty()) {
      // Reached only for a non-empty selection; an empty list runs no command at all.
      CompoundCommand cmds = new CompoundCommand();
      // This RemoveCommand form removes the entries straight from the project's deployments list
      // without naming a feature.
      cmds.append(new RemoveCommand(editingDomain, repository.getDeployments(), deployment));
      editingDomain.getCommandStack().execute(cmds);
    }
  }
  
  /**
   * Create a builder with a default name
   * @param repository
   */
  public void createProject(DeliveryProject repository) {
    CompoundCommand cmds = new CompoundCommand();
    Builder project = RepoFactory.eINSTANCE.createBuilder();
    cmds.append(new AddCommand(editingDomain, repository, RepoPackage.eINSTANCE.getDeliveryProject_Builders(), project));
    // initTorrimexResource yields a command that initialises the new builder with the session
    // user's name; it runs after the add, in append order.
    cmds.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, project, Session.getInstance().getUserName()));
    cmds.append(new SetCommand(editingDomain, project, RepoPackage.eINSTANCE.getBuilder_Project(), repository));
    // Every new builder starts with the fixed name "Package Manager".
    cmds.append(new SetCommand(editingDomain, project, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), "Package Manager"));
    editingDomain.getCommandStack().execute(cmds);
  }
  
  @Override
  public EObject addMasterListElement() {
    DeliveryProject repository = RepoFactory.eINSTANCE.createDeliveryProject();
    //command
    CompoundCommand cc = new CompoundCommand();
    // The add, the resource initialisation and the back-reference to the repository run as one
    // compound command and are undone together.
    cc.append(new AddCommand(editingDomain, this.repo,  RepoPackage.eINSTANCE.getRepository_Projects(), repository));
    cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, repository, Session.getInstance().getUserName()));
    cc.append(new SetCommand(editingDomain, repository, RepoPackage.eINSTANCE.getDeliveryProject_Repository(), this.repo));
    editingDomain.getCommandStack().execute(cc);
    // The first element of the compound command's result is returned as the new project; if the
    // result is empty, null is returned.
    if (!cc.getResult().isEmpty()) {
      return (DeliveryProject) cc.getResult().iterator().next();
    }
    return null;
  }

  /**
   * Does nothing; the elements passed in are ignored.
   */
  public void deleteMasterListElements(List<Object> elements) {
    //not implemented
  }

}
