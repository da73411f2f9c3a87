// Stands in for the analytics engine client's reader of one session header (engine library, not rebuilt). The
// header is the map of fields that the engine answers for a session; EngineSessionManager adds the log's fields.
package com.zenriza.engine.log.reader;

public interface ISessionHeaderReader {

	Object get(String field);

	default String text(String field) {
		return (String) get(field);
	}

	default String getId() {
		return text("id");
	}

	default int getIter() {
		return (Integer) get("iter");
	}

	default String getName() {
		return text("name");
	}

	default int getStatus() {
		return (Integer) get("status");
	}

	default String getStrBeginDate() {
		return text("strBeginDate");
	}

	default String getStrEndDate() {
		return text("strEndDate");
	}

	default String getParentSessionId() {
		return text("parentId");
	}

	default long getTimeStamp() {
		return (Long) get("timeStamp");
	}

	default Long getOffset() {
		return (Long) get("offset");
	}

	default String getLogName() {
		return text("logName");
	}

	default String getLogType() {
		return text("logType");
	}

	default String getEngineHost() {
		return text("engineHost");
	}

	default int getEnginePort() {
		return (Integer) get("enginePort");
	}

	default String getGuestHost() {
		return text("guestHost");
	}

	default String getLaunchMode() {
		return text("launchMode");
	}

	default String getExecutionMode() {
		return text("executionMode");
	}

	default String getConfiguration() {
		return text("configuration");
	}

	default String getLaunchUser() {
		return text("launchUser");
	}

	default String getDeliveryId() {
		return text("deliveryId");
	}

	default String getChecksum() {
		return text("checksum");
	}

	default String getDeliveryVersion() {
		return text("deliveryVersion");
	}

	default String getUser() {
		return text("user");
	}

	default String getComment() {
		return text("comment");
	}

	default Long getDeliveryTimeStamp() {
		return (Long) get("deliveryTimeStamp");
	}

	default String getVersion() {
		return text("version");
	}

	default String getFirstActionId() {
		return text("firstActionId");
	}

	default String getPackageId() {
		return text("packageId");
	}

	default String getProcessId() {
		return text("processId");
	}
}
