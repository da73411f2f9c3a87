/*
 * Holds the localised texts of the log pages, which RAP's NLS support loads from a resource bundle
 * by matching field names to bundle keys with ISO-8859-1 decoding. get() asks RWT for the instance
 * of the current UI session, so texts follow each user's locale rather than a single global copy.
 * The fields are instance fields filled by that loading and read directly, as CommonUtils does for
 * its dialog texts.
 */
package com.torrimex.ui.execution.logs.page;

import org.eclipse.osgi.util.NLS;
import org.eclipse.rap.rwt.RWT;

public class Messages extends NLS {

  /**
   * Base name of the properties files, resolved in this package with locale suffixes.
   */
  private static final String BUNDLE_NAME = "com.torrimex.ui.execution.logs.page.messages"; //$NON-NLS-1$

  /**
   * Call get() each time a text is needed; a cached instance would keep the locale of whichever
   * session created it.
   */
  public static Messages get() {
    return RWT.NLS.getISO8859_1Encoded(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private, because instances are created only by the NLS loading.
   */
  private Messages() {
  }

  /**
   * Each field name is the key looked up in the bundle, so renaming a field requires renaming the
   * same key in every properties file.
   */
  public String PreferencesPage_10;
  public String PreferencesPage_12;
  public String PreferencesPage_13;
  public String PreferencesPage_14;
  public String PreferencesPage_16;
  public String PreferencesPage_17;
  public String PreferencesPage_18;
  public String PreferencesPage_2;
  public String PreferencesPage_20;
  public String PreferencesPage_22;
  public String PreferencesPage_23;
  public String PreferencesPage_24;
  public String PreferencesPage_3;
  public String PreferencesPage_5;
  public String PreferencesPage_7;
  public String PreferencesPage_9;
  public String ProfilePage_0;
  public String ProfilePage_10;
  public String ProfilePage_14;
  public String ProfilePage_15;
  public String ProfilePage_16;
  public String ProfilePage_2;
  public String ProfilePage_3;
  public String ProfilePage_4;
  public String ProfilePage_7;
  public String ProfilePage_8;
  public String ProfilePage_9;
  public String RdbmsPage_0;
  public String RdbmsPage_1;
  public String RdbmsPage_10;
  public String RdbmsPage_11;
  public String RdbmsPage_12;
  public String RdbmsPage_13;
  public String RdbmsPage_16;
  public String RdbmsPage_18;
  public String RdbmsPage_19;
  public String RdbmsPage_2;
  public String RdbmsPage_20;
  public String RdbmsPage_21;
  public String RdbmsPage_22;
  public String RdbmsPage_24;
  public String RdbmsPage_25;
  public String RdbmsPage_26;
  public String RdbmsPage_27;
  public String RdbmsPage_28;
  public String RdbmsPage_29;
  public String RdbmsPage_30;
  public String RdbmsPage_3;
  public String RdbmsPage_4;
  public String RdbmsPage_5;
  public String RdbmsPage_6;
  public String RdbmsPage_8;
  public String RdbmsPage_9;
  public String RuntimePage_0;
  public String RuntimePage_1;
  public String RuntimePage_10;
  public String RuntimePage_11;
  public String RuntimePage_14;
  public String RuntimePage_16;
  public String RuntimePage_17;
  public String RuntimePage_18;
  public String RuntimePage_19;
  public String RuntimePage_2;
  public String RuntimePage_3;
  public String RuntimePage_4;
  public String RuntimePage_5;
  public String RuntimePage_6;
  public String RuntimePage_8;
  public String RuntimePage_9;
  public String StatisticPage_11;
  public String StatisticPage_4;
  public String StatisticPage_5;
  public String StatisticPage_6;
  public String StatisticPage_7;
  public String StatisticPage_8;
  public String StatisticPage_9;
  /**
   * CommonUtils uses RuntimePage_12 as the dialog title and RuntimePage_13 as its body,
   * RuntimePage_20 and RuntimePage_21 as the environment and profile labels, and RuntimePage_23 as
   * the usage line with two arguments.
   */
  public String RuntimePage_12;
  public String RuntimePage_13;
  public String RuntimePage_20;
  public String RuntimePage_21;
  public String RuntimePage_23;
  public String RuntimePage_24;
  public String RuntimePage_25;
  public String RuntimePage_26;
  public String RuntimePage_27;
  public String RuntimePage_28;
  public String RuntimePage_29;
  public String RuntimePage_30;
  public String RuntimePage_31;
  public String RuntimePage_32;
  public String RuntimePage_33;

}
