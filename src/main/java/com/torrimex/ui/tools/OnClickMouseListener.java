package com.torrimex.ui.tools;

import org.eclipse.swt.events.MouseAdapter;

/**
 * Listens to the clicks on a control: override mouseUp to act when the button is released.
 */
public class OnClickMouseListener extends MouseAdapter {
}
