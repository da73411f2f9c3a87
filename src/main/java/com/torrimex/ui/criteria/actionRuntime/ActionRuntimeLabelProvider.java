/*
 * Abstract base for table label providers of action runtimes, holding the column positions, two
 * date formatters and static icon lookups. getNameImage picks an icon from an action's technology
 * name or mapping flag, and getStatusImage picks one from a numeric status code. Both resolve
 * plugin image descriptors through the shared EMF image registry.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import java.text.SimpleDateFormat;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public abstract class ActionRuntimeLabelProvider extends StbTableLabelProvider implements ITableLabelProvider{
	
	/**
	 * Public mutable column positions; all six start at 0 until assigned, so unassigned columns
	 * share index 0.
	 */
	public int NAME_INDEX;
	public int START_TIME_INDEX;
	public int STATUT_INDEX;
	public int ELAPSED_TIME_INDEX;
	public int END_TIME_INDEX;
	public int MESSAGE_INDEX;
	
	
	/**
	 * The first pattern renders the full date with milliseconds, the second only the time of day.
	 */
	public static final String strDateFormat = "yyyy/MM/dd HH:mm:ss.SSS";
	/**
	 * Each provider instance holds its own formatter objects built from these patterns.
	 */
	public SimpleDateFormat dateFormat= new SimpleDateFormat(strDateFormat);
	
	public static final String strDateFormat2 = "HH:mm:ss.SSS";
	public SimpleDateFormat dateFormat2= new SimpleDateFormat(strDateFormat2);
	
	/**
	 * The images are shared and must not be disposed. The technology icon takes precedence over
	 * the mapping icon, and a missing icon yields null.
	 */
	public static Image getNameImage(ActionRuntime action) {
		// The technology name becomes the file name: technology "X" maps to
		// icons/action/technology/16x16/X.png.
		if (action.getTechnology() != null){
			// No icon for this technology gives null
			return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
					.imageDescriptorFromPlugin(
							"com.zenriza.ui.sessionRuntime",
							"icons/action/technology/16x16/"+ action.getTechnology() + ".png"));
		}
		// The mapping flag is consulted only when the technology is null.
		if (action.isMap())
			return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
					.imageDescriptorFromPlugin(
							"com.zenriza.ui.sessionRuntime",
							"icons/action/technology/16x16/ActionProcessMapping.png"));
		// Actions that have neither a technology nor the mapping flag get the generic process
		// icon.
		return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
				.imageDescriptorFromPlugin(
						"com.zenriza.ui.sessionRuntime",
						"icons/action/technology/16x16/ActionProcess.png"));

	}

	/**
	 * Mapping: 1 is OK, 2 is running, -2 is killed, -1 is error (warning when tolerated), and 9 is
	 * wait. Any other code shows the running icon. The images are shared and must not be disposed.
	 */
	public static Image getStatusImage(int status, boolean tolerated) {
		Image res;
		// The tolerated flag matters only for status -1; for every other code it is ignored.
		switch (status) {
		case 1:
			res = ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/OK1_16x16.png"));
			break;

		case 2:
			res = ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Running16x16.png"));
			break;

		case -2:
			res = ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Killed16x16.png"));
			break;
		case -1:
			if (tolerated) {
				res= ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
						.imageDescriptorFromPlugin(
								"com.zenriza.ui.sessionRuntime",
								"icons/statut/Warning_16x16.png"));
			} else {
				res= ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
						.imageDescriptorFromPlugin(
								"com.zenriza.ui.sessionRuntime",
								"icons/statut/Error_16x16.png"));
			}
			break;
			
		case 9:
			res = ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Wait16x16.png"));
			break;
		default:
			res= ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
						.imageDescriptorFromPlugin(
								"com.zenriza.ui.sessionRuntime",
								"icons/statut/Running16x16.png"));
			break;

		}
		return res;
	}
}
