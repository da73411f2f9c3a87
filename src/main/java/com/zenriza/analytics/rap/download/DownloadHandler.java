package com.zenriza.analytics.rap.download;

import java.io.IOException;

import javax.servlet.ServletOutputStream;

/**
 * A file the browser downloads: its name and its content.
 */
public interface DownloadHandler {
	String getFileName();

	void writeOutput(ServletOutputStream outputStream) throws IOException;
}
