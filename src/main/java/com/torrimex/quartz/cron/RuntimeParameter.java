/*
 * A host name and a port number, held as a String and an int.
 */
package com.torrimex.quartz.cron;

public interface RuntimeParameter {
	String getHost();
	void setHost(String value);

	int getPort();
	void setPort(int value);
}
