package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * <p>
 * Titre : Etat des actions
 * </p>
 * <p>
 * Description : Etat des actions
 * </p>
 */
public class ActionRuntime extends ObjectRuntime {

	private final Logger logger = LogManager.getLogger(getClass());

	private String name;
	private String actionid;




	int type;
	private boolean toleratedErrors;
	private int status;
	/**
	 * Vrai si une action fille
	 */
	private boolean hasChildren = false;
	/**
	 * Identifiant de l'objet parent
	 */
	private String parentID;

	/**
	 * Nom de la technologie de l'action
	 */
	private String technology;
	/**
	 * Iteration de l'action
	 */
	private int iter;
	/**
	 * Iteration de l'action parent
	 */
	private int parentIter = 1;
	/**
	 * Date de fin
	 */
	private String strEndDate;

	/**
	 * Iteration de la session.
	 */
	int sessIter;

	/**
	 * Part of the action identity used by equals and hashCode.
	 */
	private String sessionId ;

	public boolean isToleratedErrors() {
		return toleratedErrors;
	}

	public void setToleratedErrors(final boolean toleratedErrors) {
		this.toleratedErrors = toleratedErrors;
	}

	/**
	 * Retourne vrai si il existe des actions enfants.
	 *
	 * @return hasChildren Vrai si il existe des actions enfants.
	 */
	public boolean hasChildren() {
		return hasChildren;
	}

	/**
	 * Retourne vrai si il existe des actions enfants.
	 *
	 * @param hasChildren
	 *            Vrai si il existe des actions enfants.
	 */
	public void setHasChildren(final boolean hasChildren) {
		this.hasChildren = hasChildren;
	}


	public void setName(final String name) {
		this.name = name;
	}


	/**
	 * Retourne le nom de l'action.
	 *
	 * @return name Nom de l'action.
	 */
	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public void setStrEndDate(final String strEndDate) {
		this.strEndDate = strEndDate;
	}



	/**
	 * Retourne l'UUID de l'action parent, ou null s'il n'y a pas de parent.
	 *
	 * @return UUID de l'action parent.
	 */
	@Override
	public String getParentUUID() {
		// A null, empty or single-space parentID means the action has no parent. Otherwise, with
		// sessIter 1, parentID "P" and the default parentIter 1, the result is "1|P.1".
		if ((parentID == null) || parentID.isEmpty() || parentID.equals(" ")) {
			return null;
		} else {
			return sessIter + "|" + parentID + "." + parentIter;
		}
	}
	/**
	 * Retourne Id de l'action parent
	 *
	 * @return parentID parent action id.
	 */
	public String getParentId() {
		return parentID;
	}

	/**
	 * @param parentID parent action id.
	 */
	public void setParentId(final String parentID) {
		this.parentID = parentID;
	}

	/**
	 * Retourne date de fin de l'action
	 *
	 * @return strEndDate date de fin.
	 */
	public String getStrEndDate() {
		return strEndDate;
	}

	@Override
	public String getUUID() {
		// Format is sessIter|actionid.iter; sessIter 1, actionid "A" and iter 2 give "1|A.2". A
		// null actionid appears as the text "null".
		return sessIter + "|" + actionid + "." + iter;
	}

	/**
	 * @return session iteration
	 */
	public int getSessIter() {
		return sessIter;
	}





	/**
	 * @param sessIter
	 *            session iteration
	 */
	public void setSessIter(int sessIter) {
		this.sessIter = sessIter;
	}


	/**
	 * @param actionid the actionid to set
	 */
	public void setActionId(final String actionid) {
		this.actionid = actionid;
	}

	/**
	 * @return the actionid
	 */
	public String getActionId() {
		return actionid;
	}


	/**
	 * Libellé du statut de l'action
	 *
	 * @return statut de l'action.
	 */
	public String getStrStatus() {

		// For -1 the label depends on toleratedErrors. Any code not listed, including 0, falls
		// through to "RUNNING".
		switch (status) {
            case -2:
			return  "KILLED";
            case -1:
			if (!toleratedErrors) {
				return "ERROR";
			} else {
				return  "WARNING";
			}
            case 1:
			return "EXECUTED";
            case 2:
			return "RUNNING";
		case 6:
			return "PAUSED";

		}
		return "RUNNING";

	}




	/**
	 * Format de date
	 */
	@SuppressWarnings("all")
	SimpleDateFormat sdf = new SimpleDateFormat(EngineSessionHeader.DATE_FORMAT);
	/**
	 * Rapport de status sur les enfants
	 */
	boolean hasWarning;
	/**
	 * Date de début
	 */
	private String strBegindate;



	/**
	 * Presence des logs sur l'action
	 */

	private boolean hasLog;

	/**
	 * Retourne la date de fin de l'action.
	 *
	 * @return Date Date de fin.
	 */

	public Date getEndDate() {
		// sdf is a per-instance SimpleDateFormat, which is not synchronized, so this and
		// getBeginDate should not run concurrently on one action. A text that does not parse is
		// logged and gives null.
		if (strEndDate != null) {
			try {
				return sdf.parse(strEndDate);
			} catch (ParseException e) {
				logger.warn("unexpected",e);
				return null;
			}
		}
		return null;
	}

	public void setTechnology(final String technology) {
		this.technology = technology;
	}

	public String getTechnology() {
		return technology;
	}

	public int getActionIter() {
		return iter;
	}

	/**
	 * @param iter
	 *            iteration de l'action
	 */
	public void setActionIter(int iter) {
		this.iter = iter;
	}

	/**
	 * @param number
	 *            iteration of parent's action
	 */
	public void setParentIter(int number) {
		parentIter = number;
	}

	/**
	 * @return parent
	 */
	public int getParentIter() {
		return parentIter;
	}

	public void setSessionId(String sessionId){
		this.sessionId = sessionId;
	}

	public String getSessionId(){
		return sessionId;
	}

	/**
	 * A -1 status with tolerated errors is a warning here, not an error; see isWarning.
	 */
	public boolean isKilledOrError() {
		// -1 : en erreur, -2 : tuée
		if (((getStatus() == -1) && !isToleratedErrors())
				|| (getStatus() == -2)) {
			return true;
		}
		return false;
	}

	/**
	 * True only for -1 with tolerated errors, the exact case isKilledOrError excludes.
	 */
	public boolean isWarning(){
		if ((getStatus() == -1) && isToleratedErrors()) {
			return true;
		}
		return false;
	}

	public void setHasWarning(final boolean hasWarning) {
		this.hasWarning = hasWarning;
	}

	public boolean hasWarning() {
		return hasWarning;
	}

	/**
	 * @param strBegindate date de debut de l'action.
	 */
	public void setStrBeginDate(final String strBegindate) {
		this.strBegindate = strBegindate;
	}

	/**
	 * Retourne date de debut de l'action
	 *
	 * @return Date date de debut.
	 */
	@Override
	public Date getBeginDate() {
		if (strBegindate != null) {
			try {
				return sdf.parse(strBegindate);
			} catch (ParseException e) {
				logger.warn("unexpected",e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Retourne la date de debut de l'action.
	 *
	 * @return Date de debut de l'action.
	 */
	public String getStrBeginDate() {
		return strBegindate;
	}

	/**
	 * Indique s'il existe des logs.
	 * @param hasLog
	 */
	public void setHasLog(final boolean hasLog) {
		this.hasLog = hasLog;
	}

	@Override
	public String toString(){
		return getName();
	}


	/**
	 * Retourne vrai si il existe des logs.
	 *
	 * @return hasLog Vrai si il existe des logs.
	 */
	public boolean hasLog() {
		return hasLog;
	}

	private int nbExecution;

	public void setNbExecution(final int nbExecution) {
		this.nbExecution = nbExecution;
	}

	private int nbBindExecution;

	public void setNbBindExecution(final int nbBindExecution) {
		this.nbBindExecution = nbBindExecution;
	}

	/**
	 * Numero de la boucle
	 */
	private int num;
	/**
	 * Debut de boucle
	 */
	private boolean isBeginAction;

	/**
	 * Nom brut de l'action
	 */
	private String realName;
	/**
	 * Version
	 */
	private int version;

	/**
	 * Nb de cycles maximum
	 */
	private int nbCycles;

	/**
	 * @param num
	 */
	public void setNum(final int num) {
		this.num = num;
	}

	/**
	 * @param isBeginAction
	 */
	public void setBeginAction(final boolean isBeginAction) {
		this.isBeginAction = isBeginAction;
	}

	/**
	 * @param realName
	 */
	public void setRealName(final String realName) {
		this.realName = realName;
	}

	/**
	 * @return nombre d'exécutions
	 */
	public int getNbExecution() {
		return nbExecution;
	}

	/**
	 * @return nombre d'exécutions reliées
	 */
	public int getNbBindExecution() {
		return nbBindExecution;
	}

	/**
	 * @return num
	 */
	public int getNum() {
		return num;
	}

	/**
	 * @return isBeginAction
	 */
	public boolean isBeginAction() {
		return isBeginAction;
	}

	/**
	 * @return realname
	 */
	public String getRealName() {
		return realName;
	}

	/**
	 * @param version version
	 */
	public void setVersion(final int version) {
		this.version = version;
	}

	/**
	 * @return version
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * @return nbCycles
	 */
	public int getNbCycle() {
		return nbCycles;
	}

	/**
	 * @param nbCycle nb Max de cycles
	 */
	public void setNbCycle(final int nbCycle) {
		nbCycles = nbCycle;
	}

	/**
	 * Mode de relance
	 */
	int restartMode;

	public int getRestartMode() {
		return restartMode;
	}

	public void setRestartMode(final int restartMode) {
		this.restartMode = restartMode;
	}

	/**
	 * Only modes 1 to 3 have a label; any other value returns null.
	 */
	public String getRestartModeStr() {
		if (restartMode == 1) {
			return "Default";
		}

		if (restartMode == 2) {
			return "Open";
		}

		if (restartMode == 3) {
			return "Close";
		}

		return null;
	}

	public void setType(int type) {
		this.type = type;

	}
	/**
	 * Maps (type 2) also count as processes, so isProcess is true for both 1 and 2.
	 */
	public boolean isProcess(){
		// 1 : processus, 2 : mapping
		if(type == 1 || type == 2){
			return true;
		}else{
			return false;
		}
	}

	public boolean isMap(){
		if(type == 2){
			return true;
		}else{
			return false;
		}
	}

	String mapSourceId;

	public String getMapSourceId(){
		return mapSourceId;
	}

	public void setMapSourceId(String id){
		this.mapSourceId = id;
	}

	private Map<String, String> altIds = null;


	/**
	 * Only the first non-null map is kept, as a copy; later calls are ignored, even with a
	 * different map.
	 */
	public void setAltIds(Map<String, String> altId) {
		if(this.altIds == null && altId != null){
			this.altIds = new HashMap<>(altId);
		}
	}

	/**
	 * Returns the stored map itself, so changes made by callers affect this action.
	 */
	public Map<String, String> getAltIds(){
		return altIds;
	}

	public String getAltId(String origin){
		if(altIds != null){
			return altIds.get(origin);
		}
		return null;
	}
	/**
	 * For a process or map, "processRef" wins and "compilation" is the fallback. Other actions use
	 * "compilation" only, and the result is null when neither key is present.
	 */
	public String getIdSource(){
		if(altIds == null){
			return null;
		}
		String idSource = null;
		if(isProcess()){
			idSource = altIds.get("processRef");
		}
		if(idSource == null){
			idSource = altIds.get("compilation");
		}
		return idSource;
	}

	/**
	 * Identity is the text sessionId|UUID, so a null sessionId becomes "null". Changing sessionId,
	 * sessIter, actionid or iter after the action is put in a hash collection makes it unreachable
	 * there.
	 */
	@Override
	public int hashCode() {
		return (getSessionId() +"|"+ getUUID()).hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ActionRuntime)) {
			return false;
		}

		ActionRuntime other = (ActionRuntime) obj;
		return (getSessionId() +"|"+ getUUID()).equals(other.getSessionId() +"|"+ other.getUUID());
	}

	private long offset;

	public void setOffset(long offset) {
	    this.offset = offset;
    }

	public long getOffset() {
		return offset;
	}
}
