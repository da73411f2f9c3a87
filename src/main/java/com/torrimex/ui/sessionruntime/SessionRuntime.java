package com.torrimex.ui.sessionruntime;

import com.zenriza.engine.core.common.UUID32;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.widgets.Display;

/**
 *
 * <p>Titre : Définition d'une session.</p>
 */
public class SessionRuntime extends EngineSessionHeader {

	/**
	 * Being a HashSet, adding a listener already present, by its own equals, keeps a single entry;
	 * dispose empties the set.
	 */
	Set<IRefreshListener<Collection<SessionRuntime>>> refeshListeners = new  HashSet<>();

	public void addRefreshListener(final IRefreshListener<Collection<SessionRuntime>> listener ) {
		refeshListeners.add(listener);
	}

	public void removeRefreshListener(final IRefreshListener<Collection<SessionRuntime>> listener) {
		refeshListeners.remove(listener);
	}



	/**
	 * Notifie la mise a jour de l'objet.
	 */
	public void notifyRefresh(Display display) {
		// Disposed listeners are gathered here and removed only after the loop, because removing
		// them from refeshListeners inside the for-each would throw
		// ConcurrentModificationException.
		Set<IRefreshListener<Collection<SessionRuntime>>> listenerToDispose = new HashSet<>();
		for ( IRefreshListener<Collection<SessionRuntime>> listener : refeshListeners) {
			if(!listener.isDisposed()){
				// The collection argument is always passed as null, so a listener learns only that
				// a refresh happened, not which sessions changed.
				listener.notifyRefresh(null,display);
			}else{
				listenerToDispose.add(listener);
			}
		}
		if(!listenerToDispose.isEmpty()){
			refeshListeners.removeAll(listenerToDispose);
		}
	}


	/**
	 * Set once by dispose and never reset; the copy constructor throws when its source has this
	 * flag set.
	 */
	private boolean isDisposed = false;

	private String name;
	private String logName;
	private String logType;
	private String engineName;
	private String guestHost;


	private String launchMode;

	private String execMode;
	private String launchUser;
	private String configuration;
	private String engineHost;
	private String enginePort;


	private boolean hasWarning;

	private boolean hasLog;

	/**
	 * The labels getStrStatus(int) returns; note that code 1 maps to "RUN" while the constant is
	 * named for an executed session.
	 */
	public static final String SESSION_STATUS_EXECUTED = "RUN";
	public static final String SESSION_STATUS_WITH_ERROR = "ERROR";
	public static final String SESSION_STATUS_RUNNING = "RUNNING";
	public static final String SESSION_STATUS_KILLED = "KILLED";
	public static final String SESSION_STATUS_PREPARED = "PREPARED";
	public static final String SESSION_STATUS_DEAD = "DEAD";
	public static final String SESSION_STATUS_KILLING = "KILLING";
	public static final String SESSION_STATUS_NEVER_EXECUTED = "NEVER EXECUTED";
	public static final String SESSION_STATUS_NOT_PREPARED = "NOT PREPARED";
	public static final String SESSION_STATUS_PAUSED = "PAUSED";
	public static final String SESSION_STATUS_PREPARING = "PREPARING";
	public static final String SESSION_STATUS_PREPARING_REPORT = "PREPARING REPORT";
	public static final String SESSION_STATUS_UNKNOWN = "UNKNOWN";

	private String deliveryId;
	private String version;
	private String firstActionId;
	private long timeStamp;
	private String packageId;
	private String processId;

	public String getLaunchUser() {
		return launchUser;
	}

	public void setLaunchUser(String launchUser) {
		this.launchUser = launchUser;
	}


	public String getPackageId() {
		return packageId;
	}

	public String getProcessId() {
		return processId;
	}

	public boolean isDisposed() {
		return isDisposed;
	}

	public void dispose() {
		// Repeated calls do nothing, and clearing the listeners makes any later notifyRefresh a
		// no-op.
		if(!isDisposed() ){
			isDisposed = true;
			refeshListeners.clear();
		}
	}


	/**
	 * strBeginDate, like id, status, iter, parentId, strEndDate and offset, is declared by the
	 * superclass and assigned directly here.
	 */
	public void setStrBeginDate(final String startTime) {
		strBeginDate = startTime;

	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getLogName() {
		return logName;
	}

	public void setLogName(final String logName) {
		this.logName = logName;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(final String logType) {
		this.logType = logType;
	}

	public String getEngineName() {
		return engineName;
	}

	public void setEngineName(final String engineName) {
		this.engineName = engineName;
	}

	public String getGuestHost() {
		return guestHost;
	}

	public void setGuestHost(final String guestHost) {
		this.guestHost = guestHost;
	}

	public String getLaunchMode() {
		return launchMode;
	}

	public void setLaunchMode(final String launchMode) {
		this.launchMode = launchMode;
	}

	public String getExecMode() {
		return execMode;
	}

	public void setExecMode(final String execMode) {
		this.execMode = execMode;
	}

	private String user;
	private String comment;
	private String deliveryVersion;
	private Long deliveryTimeStamp;
	private String checksum;

    private void setUser(String user) {
		this.user = user;
	}

    private void setComment(String comment) {
		this.comment = comment;
	}

    private void setDeliveryVersionName(String deliveryVersion) {
		this.deliveryVersion = deliveryVersion;
	}

	/**
	 * Reads the status inherited from the superclass, so the label follows any setStatus call.
	 */
	public String getStrStatus(){
		return getStrStatus(status);
	}

	/**
	 * Maps engine status codes to labels; a code with no case returns null, e.g. 3 gives null
	 * while -1 gives "ERROR" and -4 gives "DEAD".
	 */
	public static String getStrStatus(int status){
		switch (status) {
        case 0:
            return SESSION_STATUS_NEVER_EXECUTED;
        case 1:
            return SESSION_STATUS_EXECUTED;
        case 2:
            return SESSION_STATUS_RUNNING;
		case 6:
			return SESSION_STATUS_PAUSED;
        case -1:
            return SESSION_STATUS_WITH_ERROR;
        case 9:
            return SESSION_STATUS_PREPARING;
        case 10:
            return SESSION_STATUS_PREPARED;
        case 11:
            return SESSION_STATUS_PREPARING_REPORT;
        case -2:
            return SESSION_STATUS_KILLED;
        case -3:
            return SESSION_STATUS_KILLING;
        case -9:
            return SESSION_STATUS_NOT_PREPARED;
        case -4:
            return SESSION_STATUS_DEAD;
		case -99:
			return SESSION_STATUS_UNKNOWN;

		}
		return null;
	}


	/**
	 * Lets the superclass read the header first, then copies each reader value into this class's
	 * own fields. The integer engine port is stored as text, e.g. 8080 becomes "8080". setData
	 * receives the object only after every field is filled.
	 */
	public SessionRuntime( ISessionHeaderReader sess, String idLog) throws Exception {
		super(sess,idLog);
		this.setLogName(sess.getLogName());
		this.setLogType(sess.getLogType());
		this.setName(sess.getName());

		// idLog goes to the superclass setter, beside the value already given to super.
		this.setIdLog(idLog);
		this.setHost( sess.getEngineHost() );
		this.setEnginePort(Integer.toString(sess.getEnginePort()));

		this.setGuestHost(sess.getGuestHost());
		this.setLaunchMode( sess.getLaunchMode() );
		this.setExecMode(sess.getExecutionMode());
		this.setStatus(sess.getStatus());
		this.setConfiguration(sess.getConfiguration());
		this.setLaunchUser(sess.getLaunchUser());
		this.setDeliveryId(sess.getDeliveryId());
		this.setChecksum(sess.getChecksum());
		this.setDeliveryVersionName(sess.getDeliveryVersion());
		this.setUser(sess.getUser());
		this.setComment(sess.getComment());
		this.setDeliveryTimeStamp(sess.getDeliveryTimeStamp());
		version = sess.getVersion();
		firstActionId = sess.getFirstActionId();
		packageId = sess.getPackageId();
		processId  = sess.getProcessId();

		timeStamp = sess.getTimeStamp();
        this.setData(this);
	}


	/**
	 * Builds a copy through the superclass's no-argument constructor. The new object starts with
	 * an empty listener set and isDisposed false, so listeners never carry over. A disposed source
	 * makes the constructor throw before any field is copied.
	 */
	public SessionRuntime(SessionRuntime sess) throws Exception{
		if(!sess.isDisposed){
			this.setId(sess.getId());
			this.setIdLog(sess.getIdLog());
			this.setConfiguration(sess.getConfiguration());
			this.setLogName(sess.getLogName());
			this.setLogType(sess.getLogType());
			this.setName(sess.getName());
			this.setHost(sess.getEngineHost());
			this.setEnginePort(sess.getEnginePort());
			this.setGuestHost(sess.getGuestHost());
			this.setLaunchMode(sess.getLaunchMode());
			this.setExecMode(sess.getExecMode());
			this.setStatus(sess.getStatus());
			this.setConfiguration(sess.getConfiguration());
			this.setLaunchUser(sess.getLaunchUser());
			this.setHasWarning(sess.hasWarning());
			this.setHasLog(sess.hasLog());
			this.setDeliveryVersionName(sess.getDeliveryVersion());
			this.setComment(sess.getComment());
			this.setUser(sess.getUser());
			this.setDeliveryTimeStamp(sess.getDeliveryTimeStamp());

			// These superclass fields have no setter used above, so they are read through getters
			// and assigned directly; parentId comes from getParentSessionId.
			strBeginDate = sess.getStrBeginDate();
			strEndDate = sess.getStrEndDate();
			status = sess.getStatus();
			iter = sess.getIter();
			parentId = sess.getParentSessionId();

			version = sess.getVersion();
			deliveryId = sess.getDeliveryId();
			configuration = sess.getConfiguration();
			firstActionId = sess.getFirstActionId();
			timeStamp = sess.getTimeStamp();
			packageId = sess.getPackageId();
			processId  = sess.getProcessId();
			checksum = sess.getChecksum();
			offset = sess.getOffset();
			this.setData(this);
		}else{
			throw new Exception("SessionRuntime is disposed");
		}
	}

	public void setDeliveryTimeStamp(Long deliveryTimeStamp) {
		this.deliveryTimeStamp = deliveryTimeStamp;
	}

	public Long getDeliveryTimeStamp() {
		return deliveryTimeStamp;
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setParentId(final String parentSessionId) {
			parentId = parentSessionId;
	}

    private void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

    private void setHost(String engineHost) {
		this.engineHost = engineHost;

	}

	public String getComment() {
		return comment;
	}

	public String getDeliveryVersion() {
		return deliveryVersion;
	}

	public String getUser() {
		return user;
	}

	public String getEngineHost() {
		return engineHost;
	}

    private void setEnginePort(String enginePort) {
	    this.enginePort = enginePort;
    }

	public String getEnginePort() {
		return enginePort;
	}

	public void setStrEndDate(final String endDate) {
		strEndDate = endDate;
	}

	public void setIter(final int iter) {
		this.iter = iter;
	}


	public void setHasWarning(final boolean hasWarning) {
		this.hasWarning = hasWarning;
	}

	public boolean hasWarning() {
		return hasWarning;
	}

	public void setHasLog(final boolean hasLog) {
		this.hasLog = hasLog;
	}

	public boolean hasLog() {
		return hasLog;
	}

	/**
	 * Unlike the per-action check, a -1 status always counts as an error here, since no
	 * tolerated-error flag applies to a session.
	 */
	public boolean isKilledOrError(){
		// -2 : tuée, -1 : en erreur
		if ((getStatus() == -2) || (getStatus() == -1)){
			return true;
		}
		return false;
	}

	@Override
	public String toString(){
		return getName();
	}

	/**
	 * Returns a detached copy through the copy constructor, so it fails once this session is
	 * disposed.
	 */
	@Override
	public SessionRuntime cloneData() throws Exception {
		return new SessionRuntime(this);
	}

	/**
	 * @return the deliveryId
	 */
	public String getDeliveryId() {
		return deliveryId;
	}

	/**
	 * @param deliveryId the deliveryId to set
	 */
	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

    public void setChecksum(String checksum){
		this.checksum = checksum;
	}

	public String getVersion(){
		return version;
	}

	public String getFirstActionId() {
		return firstActionId;
	}

	/**
	 * Builds an identifier in the "iteration|actionId.actionIteration" shape, fixing the action
	 * iteration at 1; for iter 2 and firstActionId "A5" the result is "2|A5.1".
	 */
	public String getFirstActionUUId(){
		return iter + "|"+firstActionId+".1";
	}

	/**
	 * Takes the timestamp from the id decoded as a UUID32, and returns -1 when the id is null or
	 * does not decode.
	 */
	public long getSessionTimeStamp(){
		if(id != null){
			UUID32 uuid = UUID32.decode(id);
			if(uuid != null){
				return uuid.getTimeStamp();
			}
		}

		return -1L;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public boolean is1700(){
		if(version == null)
			return false;
		if(compareVersion(version, "1.7.0.0") >= 0){
			return true;
		}
		return false;
	}

	/**
	 * Walks both dotted strings part by part up to the longer length, padding the shorter one with
	 * "0". The first part that differs decides the sign of the result, and 0 means no part
	 * differs.
	 */
	private static int compareVersion(String a, String b) {
		String[] aParts = a.split("\\.");
		String[] bParts = b.split("\\.");
		for (int i = 0; i < Math.max(aParts.length, bParts.length); i++) {
			String aPart = i < aParts.length ? aParts[i] : "0";
			String bPart = i < bParts.length ? bParts[i] : "0";
			int compared;
			// Numeric comparison applies only when both parts are 1 to 18 digits, which always
			// fits in a long, so parseLong cannot overflow. Any other pair falls back to
			// String.compareTo, so "0-b" ranks above "0".
			if (aPart.matches("\\d{1,18}") && bPart.matches("\\d{1,18}")) {
				compared = Long.compare(Long.parseLong(aPart), Long.parseLong(bPart));
			} else {
				compared = aPart.compareTo(bPart);
			}
			if (compared != 0)
				return compared;
		}
		return 0;
	}

	/**
	 * Uses exactly the two values equals checks, id with null counted as 0 and iter, so equal
	 * sessions always share a hash.
	 */
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = (getId() == null) ? 0 : getId().hashCode();
		return prime * result + getIter();
	}

	/**
	 * Two sessions are equal when their iterations match and their ids are both null or equal
	 * strings; no other field takes part.
	 */
	@Override
	public boolean equals(Object obj){
		if(!(obj instanceof SessionRuntime))
			return false;
		SessionRuntime other = (SessionRuntime) obj;
		if(this.getIter() != other.getIter())
			return false;
		if(this.getId() == null){
			if(other.getId() == null)
				return true;
			return false;
		}else
		return this.getId().equals(other.getId());
	}

	public String getChecksum(){
		return checksum;
	}
}
