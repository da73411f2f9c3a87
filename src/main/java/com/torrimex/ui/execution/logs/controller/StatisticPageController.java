/*
 * Creates statistics for the application given at construction, running one compound command on
 * the editing domain's stack so the creation can be undone in a single step.
 */
package com.torrimex.ui.execution.logs.controller;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Statistic;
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
public class StatisticPageController implements IPageController {

  /**
   * Domain whose command stack runs the creation command.
   */
  private EditingDomain editingDomain;
  /**
   * Application that owns each new statistic.
   */
  private Application application;
  
  public StatisticPageController(EditingDomain domain, Application application) {
    this.editingDomain = domain;
    this.application = application;
  }
  
  @Override
  public EObject addMasterListElement() {
    Statistic stat = LogsFactory.eINSTANCE.createStatistic();
    //command
    CompoundCommand cc = new CompoundCommand();
    // The back-reference to the application is set before the statistic is added to the
    // application's statistic feature.
    cc.append(new SetCommand(editingDomain, stat, LogsPackage.eINSTANCE.getStatistic_Application(), application));
    cc.append(new AddCommand(editingDomain, application, LogsPackage.eINSTANCE.getApplication_Statistic(), stat));
    editingDomain.getCommandStack().execute(cc);
    // Returns the statistic created here, not a value taken from the command result.
    return stat;
  }

  /**
   * Does nothing; the elements passed in are ignored.
   */
  public void deleteMasterListElements(List<Object> elements) {
    //Not implemented
  }

}
