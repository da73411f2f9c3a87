package com.torrimex.ui.tools;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs a task behind a progress pop-up, then tells how it ended: the error it threw, or else (when
 * asked) the status it returned, such as "runtimeOKdatabaseKO", or OK when it returned none.
 */
public abstract class ProgressBarPopUp {
	private final boolean showResult;

	public ProgressBarPopUp() {
		this(true);
	}

	public ProgressBarPopUp(boolean showResult) {
		this.showResult = showResult;
	}

	public abstract String execute() throws Throwable;

	public void executeProgessBar() {
		Shell shell = Display.getCurrent().getActiveShell();
		String[] status = new String[1];
		Throwable[] error = new Throwable[1];
		try {
			new ProgressMonitorDialog(shell).run(false, false, monitor -> {
				monitor.beginTask("Running...", IProgressMonitor.UNKNOWN);
				try {
					status[0] = execute();
				} catch (Throwable e) {
					error[0] = e;
				}
				monitor.done();
			});
		} catch (InvocationTargetException | InterruptedException e) {
			error[0] = e;
		}
		if (error[0] != null) {
			MessageDialog.openError(shell, "Error", error[0].getMessage() == null ? error[0].toString() : error[0].getMessage());
		} else if (showResult) {
			// "runtimeOKdatabaseKO" reads "Runtime: OK", then "Log database: KO"
			MessageDialog.openInformation(shell, "Result",
					status[0] == null || status[0].isEmpty() ? "OK" : status[0].replace("runtime", "Runtime: ").replace("database", "\nLog database: "));
		}
	}
}
