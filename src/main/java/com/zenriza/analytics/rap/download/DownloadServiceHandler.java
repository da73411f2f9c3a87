package com.zenriza.analytics.rap.download;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.rap.rwt.service.ServiceHandler;

/**
 * The service handler "download" (plugin.xml): sends the browser, as an attachment, the file of the
 * download handler added under the request's id, once.
 */
public class DownloadServiceHandler implements ServiceHandler {

	private static final DownloadManager MANAGER = new DownloadManager();

	public static DownloadManager getDownloadManager() {
		return MANAGER;
	}

	@Override
	public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		DownloadHandler handler = MANAGER.handlers.remove(String.valueOf(request.getParameter("id"))); //$NON-NLS-1$
		if (handler == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/octet-stream"); //$NON-NLS-1$
		response.setHeader("Content-Disposition", "attachment; filename=\"" + handler.getFileName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		handler.writeOutput(response.getOutputStream());
	}

	/**
	 * The download handlers waiting for their request, by id.
	 */
	public static class DownloadManager {
		private final Map<String, DownloadHandler> handlers = new ConcurrentHashMap<>();

		public void add(String id, DownloadHandler handler) {
			handlers.put(id, handler);
		}

		public DownloadHandler get(String id) {
			return handlers.get(id);
		}
	}
}
