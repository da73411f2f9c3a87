/*
 * Edit page for one Profile in the Application model. It shows a validated name field and a
 * checkbox that makes the profile the application's default. Two more checkboxes set the
 * include-all-runtimes and include-all-RDBMS flags, and a list section holds the profile's logs.
 * createFormContent builds the widgets and bindings once. selectionChanged then points them at the
 * selected profile, or releases them when nothing is selected. The default-profile checkbox is
 * bound to the Application, not the Profile, so converters translate between "this profile is the
 * default" and a Boolean.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.inidy.emf.common.model.utils.IdentifiablePage;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.ProfileLog;
import com.torrimex.app.execution.logs.util.NameValidator;
import com.torrimex.ui.execution.logs.controller.ProfilePageController;
import com.torrimex.ui.execution.logs.page.repository.ContainerChildListSection;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.binding.CustomBinding;
import com.torrimex.ui.tools.forms.Tools;
import com.torrimex.ui.tools.pages.IPageController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.IEMFValueProperty;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.databinding.edit.IEMFEditValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Most data work goes through the inherited root, editingDomain, ctx and controller, which this
 * page uses as they are given.
 */
public class ProfilePage extends IdentifiablePage {
  private BindingText name;
  private Text nameText;
  /**
   * Profile currently being edited. The converters, the validator and the list section callbacks
   * all read it, so it must be set before any binding is pointed at the new selection.
   */
  private Profile selectedEobject;
  private Button profilDefaultBtn;
  private CustomBinding logsDefaultProfilBinding;
  private ISWTObservableValue profilDefaultBtnObservable;
  /**
   * Set to false only while the validator puts the checkbox back after a refused confirmation.
   * CheckBoxToProfilConverter reads it.
   */
  private boolean updateModel = true;
  private BindingButton incldRuntimesBtnBinding;
  private BindingButton incldRdbmsBtnBinding;
  private ContainerChildListSection logsSection;

  public ProfilePage(FormEditor editor, Application application, EditingDomain domain, IPageController profilePageContoller,
          ComposedAdapterFactory adapterFactory) {
    // Whether this user may create or delete profiles is read from the session once, when the page
    // is built.
    super(editor, application, domain, profilePageContoller, adapterFactory,
            Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_CREATE)
            , Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_DELETE), "profile_page");

  }

  @Override
  public void selectionChanged(EObject elt) {
    // With no selection, every binding is disposed and the log list is emptied. selectedEobject
    // keeps its previous value.
    if (elt == null) {
      name.dispose();
      logsSection.emptyViewer();
      logsDefaultProfilBinding.dispose();
      incldRuntimesBtnBinding.dispose();
      incldRdbmsBtnBinding.dispose();
    } else {
      // Assigned before the bindings below so that ProfilToCheckBoxConverter compares against the
      // new profile.
      selectedEobject = (Profile) elt;
      name.bind(elt);
      logsSection.observe(elt);
      // The default-profile binding follows Application.defaultProfil, so it is re-pointed at root
      // on each selection. This recomputes the checkbox for the newly selected profile.
      logsDefaultProfilBinding.setEObject(root);
      incldRuntimesBtnBinding.bind(selectedEobject);
      incldRdbmsBtnBinding.bind(selectedEobject);

    }

  }

  private void updateLogsChoicesList() {
    IItemPropertyDescriptor descriptor = Tools.getItemPropertyDescriptor(selectedEobject, LogsPackage.eINSTANCE.getProfile_Logs(), afid);
    List<Log> choices = (List<Log>) descriptor.getChoiceOfValues(selectedEobject);
  }

  @Override
  public void dispose() {
    super.dispose();
    // Guarded because the page can be disposed before createFormContent has created the binding.
    if (name != null) {
      name.dispose();
    }
  }

  @Override
  protected void createFormContent(IManagedForm managedForm) {
    // The superclass must create the toolkit and client composite first, because createEditSection
    // uses both.
    super.createFormContent(managedForm, "Profile Edition Page", null, null);
    this.createEditSection(this.toolkit);
  }

  private void createEditSection(FormToolkit toolkit) {
    toolkit.createLabel(this.client, Messages.get().ProfilePage_2);
    this.nameText = ActivityManager.createText(toolkit, this.client, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));
    this.nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    final String emptyMsg = Messages.get().ProfilePage_3;
    final String errorMsg = Messages.get().ProfilePage_4;
    final ControlDecoration controlDecorationName = new ControlDecoration(this.nameText, SWT.TOP | SWT.LEFT);
    controlDecorationName.setDescriptionText(Messages.get().ProfilePage_0);
    final FieldDecoration fieldDecorationName = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
    controlDecorationName.setImage(fieldDecorationName.getImage());
    // The name field edits the resource name through the editing domain, so edits go through its
    // command stack.
    this.name = new BindingText(this.ctx, this.nameText, null, BasePackage.eINSTANCE.getTorrimexResource_ResourceName(), this.editingDomain);
    // Names may hold only letters, digits, underscore and space. The two overrides give the
    // validator the profile's current name and the names of its siblings to compare against.
    this.name.setTargetValidator(new NameValidator(controlDecorationName, "[A-Za-z0-9\\_ ]*", errorMsg, emptyMsg) {

      @Override
      public String getSelectedName() {
        return ProfilePage.this.selectedEobject.getResourceName();
      }

      @Override
      public Set<String> getExistingNames() {
        return ProfilePage.this.getSiblingsNames();
      }
    });

    Composite checkComp = toolkit.createComposite(client);
    GridDataFactory.fillDefaults().applyTo(checkComp);
    GridLayoutFactory.fillDefaults().applyTo(checkComp);
    profilDefaultBtn = ActivityManager.createButton(checkComp, SWT.CHECK, Messages.get().ProfilePage_7, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));
    profilDefaultBtnObservable = WidgetProperties.selection().observe(profilDefaultBtn);
    EMFUpdateValueStrategy checkBoxToLogs = new EMFUpdateValueStrategy();
    checkBoxToLogs.setConverter(new CheckBoxToProfilConverter());
    checkBoxToLogs.setAfterConvertValidator(new CheckBoxToProfilValidator());
    EMFUpdateValueStrategy profilToCheckBox = new EMFUpdateValueStrategy();
    profilToCheckBox.setConverter(new ProfilToCheckBoxConverter());
    // Target to model, a ticked box becomes the selected Profile and the validator may ask for
    // confirmation first. Model to target, the application's default profile becomes true only
    // when it is this profile.
    logsDefaultProfilBinding = new CustomBinding(profilDefaultBtnObservable,LogsPackage.eINSTANCE.getApplication_DefaultProfil(), editingDomain,checkBoxToLogs,profilToCheckBox);
    logsDefaultProfilBinding.setEObject(root);
    Button incldRuntimesBtn = ActivityManager.createButton(toolkit, checkComp, SWT.CHECK, Messages.get().ProfilePage_8, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));
    incldRuntimesBtnBinding = new BindingButton(this.ctx, incldRuntimesBtn, null, LogsPackage.eINSTANCE.getProfile_IncludeAllRuntimes(), this.editingDomain);
    Button incldRdbmsBtn = ActivityManager.createButton(toolkit, checkComp, SWT.CHECK, Messages.get().ProfilePage_9, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));
    incldRdbmsBtnBinding = new BindingButton(this.ctx, incldRdbmsBtn, null, LogsPackage.eINSTANCE.getProfile_IncludeAllRdbms(), this.editingDomain);
    // Each list row is a ProfileLog. This path observes the name of the log it refers to, so the
    // row can follow changes to that log's name.
    IEMFValueProperty prop = EMFEditProperties.value(editingDomain, FeaturePath.fromList(LogsPackage.eINSTANCE.getProfileLog_Log(), BasePackage.eINSTANCE.getTorrimexResource_ResourceName()));
    this.logsSection = new ContainerChildListSection(Messages.get().ProfilePage_10, "", toolkit, editingDomain, LogsPackage.eINSTANCE.getProfile_Logs(),
            prop, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE)) {

      @Override
      public String getElementText(Object element) {
        // Returns null for anything that is not a ProfileLog, or for a ProfileLog whose log is
        // unset.
        if (element instanceof ProfileLog) {
          if (((ProfileLog) element).getLog() != null) {
            return ProfilePage.this.labelProvider.getText(((ProfileLog) element).getLog());
          } else {
            return null;
          }
        }
        return null;
      }

      @Override
      public Image getElementImage(Object element) {
        if (element instanceof ProfileLog) {
          return ProfilePage.this.labelProvider.getImage(((ProfileLog) element).getLog());
        }
        return null;
      }

      @Override
      public void deleteChild() {
        // The rows selected in the list are passed to the controller, which performs the removal
        // for selectedEobject.
        ProfilePage.this.getController().deleteLogs(selectedEobject, logsSection.getSelections());
      }

      @Override
      public void addChild() {
        // Collects the logs already listed, so the dialog opens with them as the current value.
        List<Log> curVal = new ArrayList<>();
        for (Object o : ((IStructuredContentProvider) viewer.getContentProvider()).getElements(viewer.getInput())) {
          if (o instanceof ProfileLog) {
            assert (((ProfileLog) o).getLog() != null);
            curVal.add(((ProfileLog) o).getLog());
          }
        }
        // Candidates are every profile, RDBMS and runtime of the application, in that order.
        List<Log> choicesOfValues = new ArrayList<>();
        choicesOfValues.addAll(((Application) root).getProfiles());
        choicesOfValues.addAll(((Application) root).getRdbms());
        choicesOfValues.addAll(((Application) root).getRuntime());
        FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), labelProvider, ProfilePage.this.selectedEobject, LogsPackage.eINSTANCE.getLog(),
                curVal, "Parents", choicesOfValues,
                true, true, true);
        // Only on OK is the dialog's result list handed to the controller. Cancel changes nothing.
        if (dialog.open() == Window.OK) {
          getController().addLogs(selectedEobject, (List<Log>) dialog.getResult());
        }

      }

    };
    // Creates the section's widgets under the page client, after all callbacks above are defined.
    this.logsSection.createComposite(this.getEditor().getEditorSite(), this.client);

  }

  @Override
  public void cleanClient() {
    this.nameText.setText("");
  }

  @Override
  public void removeElement(List<EObject> elts) {
    // Collects, across the elements, the profiles that still use them. anyMatch stops at the first
    // element that adds something, so later elements are not checked. If any usage is found, an
    // error dialog is shown instead of removing anything.
    ArrayList<String> usedByProfile = new ArrayList<String>();
    Boolean isUsed = elts.stream().anyMatch(log -> {
      usedByProfile.addAll(CommonUtils.getLogProfiles(log));
      return !usedByProfile.isEmpty();
    });
    if (isUsed) {
      // The dialog is titled with the name of the currently selected profile, not of the element
      // being removed.
      CommonUtils.displayErroDialog(selectedEobject.getResourceName(), "Profile", Collections.emptyList(), usedByProfile);
    } else {
      super.removeElement(elts);
    }
  }

  ProfilePageController getController() {
    return (ProfilePageController) super.controller;
  }

  @Override
  public int compareForTableSorting(Object e1, Object e2) {
    // Sorts by resource name and puts unnamed profiles last. For example, null against "A" gives
    // 1, so the null entry sorts after "A". Two nulls are equal.
    if (((Profile) e1).getResourceName() == null && ((Profile) e2).getResourceName() == null) {
      return 0;
    } else if (((Profile) e1).getResourceName() == null && ((Profile) e2).getResourceName() != null) {
      return 1;
    } else if (((Profile) e1).getResourceName() != null && ((Profile) e2).getResourceName() == null) {
      return -1;
    }
    return ((Profile) e1).getResourceName().compareTo(((Profile) e2).getResourceName());
  }

  @Override
  public boolean filterMatch(Object element, String searchString) {
    Profile profile = (Profile) element;
    // String.matches needs the whole name to match searchString as a regular expression. So "Prof"
    // does not match "Profile", but "Prof.*" does.
    if (profile.getResourceName() != null && profile.getResourceName().matches(searchString)) {
      return true;
    }
    return false;
  }

  @Override
  public EStructuralFeature getMasterListFeature() {
    // The master list on this page is the application's profiles, each shown by its resource name.
    return LogsPackage.eINSTANCE.getApplication_Profiles();
  }

  @Override
  public IEMFEditValueProperty getMasterListProperty() {
    return EMFEditProperties.value(editingDomain, BasePackage.eINSTANCE.getTorrimexResource_ResourceName());
  }

  public class ProfilToCheckBoxConverter extends Converter {

    public ProfilToCheckBoxConverter() {
      super(Profile.class, Boolean.class);

    }

    @Override
    public Object convert(Object fromObject) {
      // True only when the model value, the application's default profile, is the profile being
      // edited. A null default gives false.
      if (fromObject != null && fromObject.equals(ProfilePage.this.selectedEobject)) {
        return true;
      }
      return false;
    }

  }

  public class CheckBoxToProfilConverter extends Converter {
    public CheckBoxToProfilConverter() {
      super(Boolean.class, Profile.class);
    }

    @Override
    public Object convert(Object fromObject) {
      // Ticking the box proposes the edited profile as the new default.
      if (((Boolean) fromObject)) {
        return ProfilePage.this.selectedEobject;
      }
      // when the checkbox is reset after a refused confirmation, keep the current default profile
      if (ProfilePage.this.updateModel) {
        return null;
      } else {
        return ((Application) root).getDefaultProfil();
      }
    }
  }

  public class CheckBoxToProfilValidator implements IValidator {

    public CheckBoxToProfilValidator() {}

    @Override
    public IStatus validate(Object value) {
      // Confirmation is asked only when another profile is already the default. Clearing the box,
      // setting the first default, or re-selecting the current default passes straight through.
      if (value != null && (((Application) root).getDefaultProfil() != null && !value.equals(((Application) root).getDefaultProfil()))) {
        if (MessageDialog.openConfirm(Display.getCurrent().getActiveShell(), Messages.get().ProfilePage_14, Messages.get().ProfilePage_15
                + ((Application) root).getDefaultProfil().getResourceName() + Messages.get().ProfilePage_16)) {
          return ValidationStatus.ok();
        } else {
          // The flag is lowered only while the checkbox is reset. Any conversion this triggers
          // then keeps the existing default instead of clearing it. The flag is raised again
          // before the cancel status is returned.
          updateModel = false;
          profilDefaultBtnObservable.setValue(false);
          updateModel = true;
          return ValidationStatus.cancel("");
        }
      }
      return ValidationStatus.ok();

    }

  }
}
