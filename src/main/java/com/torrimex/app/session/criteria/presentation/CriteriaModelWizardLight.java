package com.torrimex.app.session.criteria.presentation;

import com.inidy.emf.common.model.utils.TorrimexResourceEditorInput;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.provider.CriteriaEditPlugin;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

/**
 * Wizard with a single page that asks for a name. Finishing opens the criteria editor on a
 * TorrimexResourceEditorInput built from that name and the two resource ids. No file is written
 * here.
 */
public class CriteriaModelWizardLight extends Wizard implements INewWizard
{


private final Logger logger = LogManager.getLogger(getClass());

/**
 * The supported extensions for created files.
 */
public static final List<String> FILE_EXTENSIONS = Collections
		.unmodifiableList(
				Arrays.asList(CriteriaEditorPlugin.INSTANCE.getString("_UI_CriteriaEditorFilenameExtensions").split("\\s*,\\s*")));


/**
 * Normalizes the separators of the extension list for display, so "a ,b,c" becomes "a, b, c".
 */
public static final String FORMATTED_FILE_EXTENSIONS = CriteriaEditorPlugin.INSTANCE.getString("_UI_CriteriaEditorFilenameExtensions")
		.replaceAll("\\s*,\\s*", ", ");


/**
 * This caches an instance of the model package.
 */
protected CriteriaPackage criteriaPackage = CriteriaPackage.eINSTANCE;


/**
 * This caches an instance of the model factory.
 */
protected CriteriaFactory criteriaFactory = criteriaPackage.getCriteriaFactory();


/**
 * This is the page where the name of the object to create is entered.
 */
protected CriteriaModelWizardInitialObjectCreationPage initialObjectCreationPage;


/**
 * Remember the selection during initialization.
 */
protected IStructuredSelection selection;


/**
 * Remember the workbench during initialization.
 */
protected IWorkbench workbench;

protected List<String> initialObjectNames;

/**
 * Names the page rejects as duplicates. setBlackList must be called before the page control is
 * created, because createControl calls validatePage, which reads this list.
 */
private List<String> fileNames;

private String parentResourceId;

private String name;

private String resourceId;


/**
 * Initializes the wizard.
 */
public void init(IWorkbench workbench, IStructuredSelection selection)
{
	this.workbench = workbench;
	this.selection = selection;
	setWindowTitle(CriteriaEditorPlugin.INSTANCE.getString("_UI_Wizard_label"));
	setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE
			.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("full/wizban/NewCriteria")));
}


/**
 * This is the one page of the wizard. It allows the user to enter the name
 * of the new criteria object
 */
public class CriteriaModelWizardInitialObjectCreationPage extends WizardPage
{

protected Text fileField;

/**
 * Creates the page with the given id.
 */
public CriteriaModelWizardInitialObjectCreationPage(String pageId)
{
	super(pageId);
}

/**
 * The framework calls this to create the contents of the wizard.
 */
@Override
public void createControl(Composite parent)
{

	Composite composite = new Composite(parent, SWT.NONE);
	{
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.verticalSpacing = 12;
		composite.setLayout(layout);

		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(data);
	}


	Label resourceURILabel = new Label(composite, SWT.LEFT);
	{
		resourceURILabel.setText(CriteriaEditorPlugin.INSTANCE.getString("_UI_File_label"));

		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		resourceURILabel.setLayoutData(data);
	}


	Composite fileComposite = new Composite(composite, SWT.NONE);
	{
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, false);
		fileComposite.setLayoutData(data);

		GridLayout layout = new GridLayout();
		fileComposite.setLayout(layout);


		fileField = new Text(fileComposite, SWT.BORDER);
		{
			GridData data_ = new GridData(GridData.FILL, GridData.FILL, true, true);
			fileField.setLayoutData(data_);
		}
		fileField.addModifyListener(validator);
	}

	// Validates once on the empty field. An empty name matches the pattern, so the page starts
	// complete unless the list holds "".
	setPageComplete(validatePage());
	setControl(composite);
}

/**
 * The framework calls this to see if the file is correct.
 */
protected boolean validatePage()
{
	// The pattern check runs before the duplicate check, so a name with other characters never
	// reaches the list lookup. The lookup uses exact, case-sensitive equality.
	if (!fileField.getText().matches("[A-Za-z0-9\\_ ]*"))
	{
		setErrorMessage("Invalid Name: name can only contain characters, numbers, underscores and spaces");
		return false;
	}
	else if (fileNames.contains(fileField.getText()))
	{
		setErrorMessage("File " + fileField.getText() + " already exists");
		return false;
	}
	// Only valid text is stored, so the name keeps the last valid value while the field holds
	// invalid text.
	name = fileField.getText();
	setErrorMessage(null);
	return true;
}

/**
 * Initialized with the page instance, so it already exists when createControl registers it.
 */
protected ModifyListener validator = new ModifyListener() {
	@Override
	public void modifyText(ModifyEvent e)
	{
		setPageComplete(validatePage());
	}
};

/**
 * Shadows the wizard's own name field. performFinish copies this value across.
 */
private String name;


@Override
public void setVisible(boolean visible)
{
	super.setVisible(visible);
	if (visible)
	{
		fileField.setFocus();
	}
}


public URI getFileURI()
{
	return null;
}

public String getName()
{
	return name;
}


public void selectFileField()
{
	fileField.selectAll();
	fileField.setFocus();
}

/**
 * Returns a label for the specified feature.
 */
protected String getLabel(String featureName)
{
	try
	{
		// For "x" the key is "_UI_DocumentRoot_x_feature". A missing key is logged and the raw
		// feature name is returned.
		return CriteriaEditPlugin.INSTANCE.getString("_UI_DocumentRoot_" + featureName + "_feature");
	}
	catch (MissingResourceException mre)
	{
		CriteriaEditorPlugin.INSTANCE.log(mre);
		return featureName;
	}
}
}


/**
 * Create the pages of the new wizard.
 */
@Override
public void addPages()
{
	initialObjectCreationPage = new CriteriaModelWizardInitialObjectCreationPage("Whatever2");
	initialObjectCreationPage.setTitle(CriteriaEditorPlugin.INSTANCE.getString("_UI_CriteriaModelWizard_label"));
	initialObjectCreationPage
			.setDescription(CriteriaEditorPlugin.INSTANCE.getString("_UI_Wizard_initial_object_description"));
	addPage(initialObjectCreationPage);
}


/**
 * Do the work after everything is specified.
 */
@Override
public boolean performFinish()
{
	// Relies on init having stored the workbench, and on an active window and page. Otherwise this
	// throws.
	final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
	final IWorkbenchPage page = window.getActivePage();
	name = initialObjectCreationPage.getName();
	try
	{
		page.openEditor(new TorrimexResourceEditorInput(
				name, parentResourceId, resourceId, true), CriteriaEditor.ID);
	}
	catch (PartInitException e)
	{
		// The wizard stays open when the editor fails to open, and the user is told why.
		logger.warn("unexpected", e);
		MessageDialog.openError(window.getShell(), "Open Editor Error", e.getMessage());
		return false;
	}
	return true;
}


public URI getModelURI()
{
	return null;
}

public void setParentResourceId(String parentResourceId)
{
	this.parentResourceId = parentResourceId;
}

public void setBlackList(List<String> fileNames)
{
	// Keeps the caller's list itself, so later changes to it affect validation.
	this.fileNames = fileNames;

}

public String getName()
{
	return name;
}

public void setResourceId(String resourceId)
{
	this.resourceId = resourceId;
}
}
