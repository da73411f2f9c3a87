/*
 * Creates and edits runtimes of an application through EMF commands run on the editing domain's
 * command stack, so each change is undoable. New runtimes from addMasterListElement go into the
 * application given at construction, while the setters take the runtime as an argument. Changing
 * the log database mode also clears the chosen log database within the same compound command.
 */
package com.torrimex.ui.execution.logs.controller;

import com.zenriza.emf.common.base.provider.TorrimexResourceUtils;
import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogDatabaseModeType;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.repository.repo.Key;
import com.torrimex.app.repository.repo.util.AppKeyController;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.List;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * This controller has specific actions that are exclusively done for this page
 */
public class RuntimePageController implements IPageController {

  /**
   * Domain whose command stack executes every change made by this controller.
   */
  private EditingDomain editingDomain;
  /**
   * Application that owns the runtimes created by addMasterListElement.
   */
  private Application application;
  
  public RuntimePageController(EditingDomain domain, Application application) {
    this.editingDomain = domain;
    this.application = application;
  }

  /**
   * Set the ciphering key
   * @param runtime
   * @param key
   */
  public void setRuntimeKey(Runtime runtime, Key key) {
    // A single SetCommand, not a compound one; the key may be any Key the caller supplies.
    editingDomain.getCommandStack().execute(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_CipheringKey(), key));
  }
  
  /**
   * Set the log Rdbms
   * @param runtime
   * @param rdbms
   */
  public void setRuntimeLogDatabase(Runtime runtime, Rdbms rdbms) {
    editingDomain.getCommandStack().execute(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_LogDatabase(), rdbms));
  }

  /**
   * Set the log database mode
   * @param runtime
   * @param mode
   */
  public void setRuntimeLogDatabaseMode(Runtime runtime, LogDatabaseModeType mode) {
    // Clearing the database and setting the mode form one compound command, so a single undo
    // restores both.
    CompoundCommand cc = new CompoundCommand();
    // If mode is changed, remove database
    cc.append(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_LogDatabase(), null));
    // The database is set to null on every call, even when the new mode equals the current one,
    // and the mode is set after it.
    cc.append(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_LogDatabaseMode(), mode));
    editingDomain.getCommandStack().execute(cc);
  }
  
  @Override
  public EObject addMasterListElement() {
    Runtime runtime = LogsFactory.eINSTANCE.createRuntime();
    //Command
    CompoundCommand cc = new CompoundCommand();
    // The runtime is added to the application and then given its Log_Application back-reference,
    // all within one undoable command.
    cc.append(new AddCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Runtime(), runtime));
    cc.append(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getLog_Application(), application));
    // New runtimes start with NoSessionAccess set to true.
    cc.append(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_NoSessionAccess(), Boolean.TRUE));
    // The application's resource must be a TorrimexJsonTexoResource. Otherwise the cast fails
    // before any command runs.
    cc.append(new SetCommand(editingDomain, runtime, LogsPackage.eINSTANCE.getRuntime_CipheringKey(), AppKeyController.getLegacyKey((TorrimexJsonTexoResource) application.eResource())));
    // Resource initialisation with the session user's name runs last, after the runtime is
    // attached to the application.
    cc.append(TorrimexResourceUtils.initTorrimexResource(editingDomain, runtime, Session.getInstance().getUserName()));
    editingDomain.getCommandStack().execute(cc);
    // The runtime object created above is returned directly, not read back from the command's
    // result.
    return runtime;
  }

  /**
   * Does nothing; the elements passed in are ignored.
   */
  public void deleteMasterListElements(List<Object> elements) {
    //Not implemented
  }

}
