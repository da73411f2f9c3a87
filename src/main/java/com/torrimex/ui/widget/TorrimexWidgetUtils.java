package com.torrimex.ui.widget;

import org.eclipse.swt.widgets.Widget;

public final class TorrimexWidgetUtils {

	private TorrimexWidgetUtils() {
	}

	/**
	 * Runs the widget's _dispose when it is disposed.
	 */
	public static <T extends Widget & TorrimexWidget> void addDisposeListener(T widget) {
		widget.addDisposeListener(event -> widget._dispose());
	}
}
