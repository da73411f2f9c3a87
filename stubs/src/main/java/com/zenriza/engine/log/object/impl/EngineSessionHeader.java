// Stands in for the analytics engine client's session header (engine library, not rebuilt): the fields of a
// session that an ISessionHeaderReader gives, kept for the log it was read from.
package com.zenriza.engine.log.object.impl;

import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class EngineSessionHeader {

	/** The engine's format of dates in text. */
	public static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss.SSS";

	protected String id;
	protected int iter;
	protected int status;
	protected String strBeginDate;
	protected String strEndDate;
	protected String parentId;
	/** The engine's clock less this one's, in ms. */
	protected Long offset = 0L;
	protected Object data;
	private String idLog;

	protected EngineSessionHeader() {
	}

	protected EngineSessionHeader(ISessionHeaderReader reader, String idLog) throws Exception {
		id = reader.getId();
		iter = reader.getIter();
		status = reader.getStatus();
		strBeginDate = reader.getStrBeginDate();
		strEndDate = reader.getStrEndDate();
		parentId = reader.getParentSessionId();
		offset = reader.getOffset();
		this.idLog = idLog;
	}

	public String getIdLog() {
		return idLog;
	}

	public void setIdLog(String idLog) {
		this.idLog = idLog;
	}

	public int getStatus() {
		return status;
	}

	public int getIter() {
		return iter;
	}

	public String getStrBeginDate() {
		return strBeginDate;
	}

	public String getStrEndDate() {
		return strEndDate;
	}

	public Date getBeginDate() {
		return parse(strBeginDate);
	}

	public Date getEndDate() {
		return parse(strEndDate);
	}

	public String getParentSessionId() {
		return parentId;
	}

	public Long getOffset() {
		return offset;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public abstract Object cloneData() throws Exception;

	private static Date parse(String date) {
		try {
			return date == null ? null : new SimpleDateFormat(DATE_FORMAT).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}
}
