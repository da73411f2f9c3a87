/*
 * Builds a tree table of running sessions with their actions and logs beneath them, with a column
 * per session or action field and one per enabled statistic. The constructor defines the columns
 * and wires a serializer that keeps the column layout as JSON in a per-user preferences row
 * through JPA. It then creates the viewer, the label and content providers, the default sort and
 * the double-click handling, in that order. The sort listener and the expand/collapse listener
 * share the tree and viewer fields. Collapsing a loaded session clears its actions through the
 * content provider, and expanding a session without a loaded action list refreshes it.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.zenriza.analytics.datasource.Activator;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.jpa.logs.Application;
import com.torrimex.app.execution.jpa.logs.LogsModelPackage;
import com.torrimex.app.execution.jpa.logs.UserPreferences;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.session.criteria.presentation.ActionEditorInput;
import com.torrimex.app.session.criteria.presentation.ActionRuntimeFormEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.criteria.actionRuntime.ActionRuntimeLabelProvider;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.tools.Utils;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbTreeTable;
import com.torrimex.ui.widget.TorrimexWidget;
import com.torrimex.ui.widget.TorrimexWidgetUtils;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Everything except selection and refresh handling is built in the constructor, so subclasses only
 * supply those two hooks.
 */
public abstract class SessionTreeTableComposite extends Composite implements TorrimexWidget {

	/**
	 * Shared by the Start and Build Date columns, using the date pattern defined by the action
	 * label provider.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(ActionRuntimeLabelProvider.strDateFormat);
	SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
	/**
	 * Formats statistic cells; the constructor sets it to the session locale with pattern
	 * "###,###", so 1234567 renders as 1,234,567 with that locale's grouping separator and no
	 * fraction digits.
	 */
	private DecimalFormat df;
	private TreeViewer tv;
	private StbTreeTable sessionRunTimeTree;
	private SessionRuntimeViewLabelProvider labelProvider;
	/**
	 * Source of sessions, their per-session action lists and statistics; read by the column
	 * renderers, the tree listener and the Status icon logic, and disposed together with this
	 * widget.
	 */
	private SessionRuntimeList sessionRuntimeList;
	private final transient Logger LOGGER = LogManager.getLogger(this.getClass());

	/**
	 * The order matters: the tree and columns come first, then the serializer and label provider,
	 * then the viewer, which must exist before the content provider, listeners, comparator and
	 * double-click handler are attached. The sortListener passed to the tree is already set here
	 * because field initializers run before the constructor body.
	 */
	public SessionTreeTableComposite(Composite parent, int style, FormToolkit toolkit, SessionRuntimeList sessionRuntimeList,
			final IWorkbenchPartSite site) {
		super(parent, style);
		TorrimexWidgetUtils.addDisposeListener(this);

		// The grouping separator therefore follows the current session's locale rather than the
		// JVM default.
		df = (DecimalFormat) NumberFormat.getNumberInstance(Session.getInstance().getSessionInfo().getLocale());
		df.applyPattern("###,###");

		this.sessionRuntimeList = sessionRuntimeList;
		this.setLayout(new GridLayout());

		this.sessionRunTimeTree = new StbTreeTable(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION,
				sortListener) {
			@Override
			public void initColumns() {

				// Sessions and actions both show their begin date; any other element, or a null
				// date, leaves the cell empty.
				this.add(new ColumnInfo<Object>("Start", "Start", 190, false) {
					@Override
					public String getText(Object element) {
						Date date = null;
						if (element instanceof SessionRuntime) {
							date = ((SessionRuntime) element).getBeginDate();
						} else if (element instanceof ActionRuntime) {
							date = ((ActionRuntime) element).getBeginDate();
						}
						if (date != null) {
							return sdf.format(date);
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("Name", "Name", 150, false) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getName();
						} else if (element instanceof ActionRuntime) {
							return ((ActionRuntime) element).getName();
						}
						return null;
					}

					@Override
					public Image getImage(Object element) {
						return null;
					}

					@Override
					public Image getGroupImage(Object element) {
						if (element instanceof SessionRuntime) {
							return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.Implementation
									.imageDescriptorFromPlugin("com.zenriza.ui.criteria.editor", "icons/SessionMonitor16x16.png"));
						}
						return null;
					}
				});

				// getText returns null, so the status string is given only through getGroupText
				// and the tooltip, with the icon from getImage.
				this.add(new ColumnInfo<Object>("Status", "Status", 110, false) {
					@Override
					public String getText(Object element) {
						return null;
					}

					@Override
					public String getGroupText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getStrStatus();
						} else if (element instanceof ActionRuntime) {
							return ((ActionRuntime) element).getStrStatus();
						}
						return null;
					}

					@Override
					public String getToolTipText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getStrStatus();
						} else if (element instanceof ActionRuntime) {
							return ((ActionRuntime) element).getStrStatus();
						}
						return null;
					}

					@Override
					public Image getImage(Object element) {
						if (element instanceof SessionRuntime) {
							return SessionRuntimeViewLabelProvider.getStatusImage(((SessionRuntime) element).getStatus());
						} else if (element instanceof ActionRuntime) {
							// An action whose session has status -4 while its own status is not 1
							// gets the Dead icon; if the session id isn't found in the list, the
							// normal status icon is used.
							String sessId = ((ActionRuntime) element).getSessionId();
							SessionRuntime sessionRuntime = sessionRuntimeList.getSession(sessId);
							if (sessionRuntime != null && sessionRuntime.getStatus() == -4
									&& ((ActionRuntime) element).getStatus() != 1) {
								return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
										.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/statut/Dead16x16.png"));
							} else {
								return ActionRuntimeLabelProvider.getStatusImage(((ActionRuntime) element).getStatus(),
										((ActionRuntime) element).isToleratedErrors());
							}
						} else {
							return null;
						}
					}
				});

				this.add(new ColumnInfo<Object>("ElapsedTime", "Elapsed Time", 95, false) {
					@Override
					public String getText(Object element) {

						int status = 0;
						String result = "";
						Date startDate = null;
						Date endDate = null;
						Long offset = 0L;

						if (element instanceof SessionRuntime) {
							startDate = ((SessionRuntime) element).getBeginDate();
							endDate = ((SessionRuntime) element).getEndDate();
							status = ((SessionRuntime) element).getStatus();
							offset = ((SessionRuntime) element).getOffset();
						} else if (element instanceof ActionRuntime) {
							startDate = ((ActionRuntime) element).getBeginDate();
							endDate = ((ActionRuntime) element).getEndDate();
							status = ((ActionRuntime) element).getStatus();
							offset = ((ActionRuntime) element).getOffset();
							String sessId = ((ActionRuntime) element).getSessionId();
							// An action inherits status -4 from its root session unless its own
							// status is 1, so its elapsed time is hidden like the session's.
							if (sessionRuntimeList.getRootSessionParent(sessId).getStatus() == -4
									&& ((ActionRuntime) element).getStatus() != 1) {
								status = -4;
							}
						}
						// Status 10 or -4 gives an empty cell. Otherwise the span runs from begin
						// to end date, or to now plus the offset when there is no end: begin
						// 10:00:00.000, no end, offset 2000 ms and a clock of 10:00:05.000 give
						// 7000 ms. A missing begin date yields "".
						if (status == 10 || status == -4) {
							return null;
						} else {
							if (startDate != null) {
								long start = startDate.getTime();
								long end = endDate != null ? endDate.getTime()
										: System.currentTimeMillis() + offset.longValue();
								result = Utils.getElapsedTime(start, end);
							}
							return result;
						}
					}
				});

				// The last argument is the same flag that statistic columns fill from isHidden, so
				// this and the later session-only columns are passed true there.
				this.add(new ColumnInfo<Object>("Configuration", "Configuration", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getConfiguration();
						}
						return null;
					}

					@Override
					public Image getGroupImage(Object element) {
						return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.Implementation
								.imageDescriptorFromPlugin("com.zenriza.ui.criteria.editor", "icons/Configuration.png"));
					}
				});

				this.add(new ColumnInfo<Object>("Id", 260, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getId();
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("LogName", "Log Name", 150, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getLogName();
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("LogType", "Log Type", 150, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getLogType();
						}
						return null;
					}
				});

				// Joins host and port: host "h1" with port 8080 gives "h1:8080", a null host gives
				// ":8080", and both null give "".
				this.add(new ColumnInfo<Object>("Runtime", "Runtime", 100, true) {
					@Override
					public String getText(Object element) {
						String result = "";
						if (element instanceof SessionRuntime) {
							if (((SessionRuntime) element).getEngineHost() != null) {
								result = ((SessionRuntime) element).getEngineHost();
							}
							if (((SessionRuntime) element).getEnginePort() != null) {
								result += ":" + ((SessionRuntime) element).getEnginePort();
							}
						}
						return result;
					}

					@Override
					public Image getGroupImage(Object element) {
						return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.Implementation
								.imageDescriptorFromPlugin("com.zenriza.ui.criteria.editor", "icons/Runtime16x16.png"));
					}
				});

				this.add(new ColumnInfo<Object>("GuestHost", "Guest Host", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getGuestHost();
						}
						return null;
					}

					@Override
					public Image getGroupImage(Object element) {
						return SessionRuntimeViewLabelProvider.getGuestHostImage();
					}
				});

				this.add(new ColumnInfo<Object>("LaunchMode", "Launch Mode", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getLaunchMode();
						}
						return null;
					}

					@Override
					public Image getGroupImage(Object element) {
						if (element instanceof SessionRuntime) {
							return SessionRuntimeViewLabelProvider
									.getLaunchModeImage(((SessionRuntime) element).getLaunchMode());
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("LaunchUser", "Launch User", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getLaunchUser();
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("ExecutionMode", "Execution Mode", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getExecMode();
						}
						return null;
					}

					@Override
					public Image getGroupImage(Object element) {
						if (element instanceof SessionRuntime) {
							return SessionRuntimeViewLabelProvider
									.getExecutionModeImage(((SessionRuntime) element).getExecMode());
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("PackageId", "Package Id", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getPackageId();
						}
						return null;
					}
				});

				// The delivery timestamp is read as epoch milliseconds and printed with the shared
				// date format.
				this.add(new ColumnInfo<Object>("BuildDate", "Build Date", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return sdf.format(new Date(((SessionRuntime) element).getDeliveryTimeStamp()));
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("Author", "Author", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getUser();
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("Version", "Version", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getDeliveryVersion();
						}
						return null;
					}
				});

				this.add(new ColumnInfo<Object>("Chechsum", "Chechsum", 100, true) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getChecksum();
						}
						return null;
					}
				});

				// One column per enabled statistic
				Map<String, Statistic> stats = Session.getInstance().getStatistics();
				// Columns are added in the map's iteration order, and disabled statistics get no
				// column at all.
				for (final Statistic stat : stats.values()) {
					if (!stat.isDisable()) {
						this.add(new ColumnInfo<Object>(stat.getLabel(), 80, stat.isHidden()) {
							@Override
							public String getText(Object element) {
								// For an action, the action list of its session is looked up by
								// session id and the value by the action's UUID. For a session,
								// the value is looked up by session id. A missing list or value
								// leaves the cell empty.
								if (element instanceof ActionRuntime) {
									ActionRuntimeList actionRuntimeList = SessionTreeTableComposite.this.sessionRuntimeList
											.getSessionsActionsRuntime().get(((ActionRuntime) element).getSessionId());
									if (actionRuntimeList != null) {
										Long statValue = actionRuntimeList.getStatistic(((ActionRuntime) element).getUUID(),
												stat.getName());
										if (statValue != null) {
											return df.format(statValue);
										}
									}
								} else if (element instanceof SessionRuntime) {
									Long statValue = SessionTreeTableComposite.this.sessionRuntimeList
											.getStatistic(((SessionRuntime) element).getId(), stat.getName());
									if (statValue != null) {
										return df.format(statValue);
									}
								}
								return null;
							}
						});
					}
				}
			}
		};
		// The handler is empty, so if setting the custom item height fails, the exception is
		// dropped and construction goes on.
		SafeRunner.run(new ISafeRunnable() {
			@Override
			public void run() throws Exception {
				sessionRunTimeTree.setData(RWT.CUSTOM_ITEM_HEIGHT, 18);
			}

			@Override
			public void handleException(Throwable exception) {
			}
		});

		sessionRunTimeTree.setHeaderVisible(true);
		sessionRunTimeTree.setLinesVisible(true);

		// The 1x1 hints keep the tree's preferred size from driving the parent's layout to fit
		// every row, and the grab and fill settings then stretch it over the space the layout
		// gives it.
		GridData gridData = new GridData();
		gridData.widthHint = 1;
		gridData.heightHint = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
		sessionRunTimeTree.setLayoutData(gridData);

		/*
		 * Stores the column preferences as JSON in the user preferences of the
		 * current user
		 */
		sessionRunTimeTree.setSerializer(new StbTreeTable.ISerializer() {
			// Looks up the current user's row by owner and key. If a row is found, its preference
			// bytes are replaced. If none is found, a new row is built and tied to the single
			// application row. The write happens in a second transaction, after the read
			// transaction is committed.
			@Override
			public void saveColumnPreference(Collection<ColumnInfo> cols) {
				UserPreferences userPrefs = null;
				ArrayNode arrayNode = UserPreferencesJsonSerialization.columnInfosToJson(cols);
				String user = Session.getInstance().getUserName();
				EntityManager mgr = Activator.getDefault().createEntityManager();
				try {
				mgr.getTransaction().begin();
				Query query = mgr
						.createQuery("Select prefs from logs_UserPreferences prefs "
								+ "where prefs.createUser = :crtUsr and prefs.prefsKey = :prefsKey");
				query.setParameter("crtUsr", user);
				// The key is the user name with a fixed suffix, so user "alice" maps to
				// "alice_TreeColumnPreferences".
				query.setParameter("prefsKey", user + "_TreeColumnPreferences");
				// Check if the preference already exists in the DataBase
				if (!query.getResultList().isEmpty()) {
					// The lookup matches on createUser and prefsKey, and getSingleResult throws if
					// more than one row matches for this user.
					userPrefs = (UserPreferences) query.getSingleResult();
					// The read transaction ends here; the update runs in its own transaction, and
					// any failure there is logged, not rethrown.
					mgr.getTransaction().commit();
					try {
						userPrefs.setPreferences(arrayNode.toString().getBytes("utf-8"));
						mgr.getTransaction().begin();
						mgr.persist(userPrefs);
						mgr.getTransaction().commit();
					} catch (Exception e) {
						LOGGER.error(e.getMessage(), e);
					} finally {
						// The inner finally closes the manager, which is why the outer finally
						// checks isOpen before touching it again.
						mgr.close();
					}
				} else {
					// Create entities thanks to the factory
					UserPreferences firstTimeSaving = LogsModelPackage.INSTANCE.getModelFactory()
							.createUserPreferences();
					// Retrieve the only application present in DB
					// getSingleResult throws unless exactly one application row exists. This
					// happens outside the inner try, so the exception reaches the caller.
					Application app = (Application) mgr.createQuery("Select app from application app").getSingleResult();

					// Set default values
					firstTimeSaving.setCreateDateTime(new Date());
					// Name, fresh UUID, owner, application, format version and the same per-user
					// key are all set, so the next lookup by user and key finds this row.
					firstTimeSaving.setResourceName("Default");
					firstTimeSaving.setResourceId(EcoreUtil.generateUUID());
					firstTimeSaving.setCreateUser(user);
					firstTimeSaving.setApplication(app);
					firstTimeSaving.setFormatVersion("1.0");
					firstTimeSaving.setPrefsKey(user + "_TreeColumnPreferences");
					// The new entity is only persisted after this commit, in its own transaction;
					// a failure there is logged and the manager is closed.
					mgr.getTransaction().commit();

					try {
						firstTimeSaving.setPreferences(arrayNode.toString().getBytes("utf-8"));
						mgr.getTransaction().begin();
						mgr.persist(firstTimeSaving);
						mgr.getTransaction().commit();
					} catch (Exception e) {
						LOGGER.error(e.getMessage(), e);
					} finally {
						mgr.close();
					}
				}
				} finally {
					// Covers failures before either inner try, such as the query or the
					// application lookup: an open transaction is rolled back and the manager
					// closed, and the exception still reaches the caller.
					if (mgr.isOpen()) {
						if (mgr.getTransaction().isActive()) {
							mgr.getTransaction().rollback();
						}
						mgr.close();
					}
				}
			}

			// Reads the same per-user row as the save method and converts its JSON into a string
			// array for the tree. The transaction is only used for reading.
			@Override
			public String[] getColumnPreference() {
				UserPreferences userPrefs = null;
				String user = Session.getInstance().getUserName();
				EntityManager mgr = Activator.getDefault().createEntityManager();
				try {
				mgr.getTransaction().begin();
				Query query = mgr
						.createQuery("Select prefs from logs_UserPreferences prefs "
								+ "where prefs.createUser = :crtUsr and prefs.prefsKey = :prefsKey");
				query.setParameter("crtUsr", user);
				query.setParameter("prefsKey", user + "_TreeColumnPreferences");
				if (!query.getResultList().isEmpty()) {
					userPrefs = (UserPreferences) query.getSingleResult();
					// Decoding as UTF-8 matches the "utf-8" bytes written by saveColumnPreference.
					String preferences = new String(userPrefs.getPreferences(), StandardCharsets.UTF_8);
					return UserPreferencesJsonSerialization.jsonInfosToStringTable(preferences);
				} else {
					// With no stored row, the result is an array holding one empty string rather
					// than an empty array.
					return new String[] { "" };
				}
				} finally {
					// Nothing was written, so any active transaction is rolled back; this also
					// runs after the return inside the try.
					if (mgr.getTransaction().isActive()) {
						mgr.getTransaction().rollback();
					}
					mgr.close();
				}
			}
		});

		labelProvider = new SessionRuntimeViewLabelProvider() {

			@Override
			public ColumnInfo getColumn(int index) {
				return sessionRunTimeTree.getColumnInfo(index);
			}

			@Override
			public Image getFirstColumnImage(Object element) {
				if (element instanceof SessionRuntime) {
					return ExtendedImageRegistry.INSTANCE
							.getImage(
									CriteriaEditorPlugin.INSTANCE.getImage("SessionMonitor16x16.png"));
				}
				if (element instanceof SessionRuntimeContentProvider.VirtualChildSessionContainer) {
					return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.Implementation
							.imageDescriptorFromPlugin("com.zenriza.ui.criteria.editor", "icons/childSessionsFolder.png"));
				} else if (element instanceof ActionRuntime) {
					return ActionRuntimeLabelProvider.getNameImage((ActionRuntime) element);
				} else if (element instanceof LogRuntime) {
					return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
							.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/userLog16x16.png"));
				}
				return null;
			}

			@Override
			public String getFirstColumnText(Object element) {
				if (element instanceof SessionRuntimeContentProvider.VirtualChildSessionContainer) {
					return ((SessionRuntimeContentProvider.VirtualChildSessionContainer) element).getText();
				} else if (element instanceof LogRuntime) {
					return ((LogRuntime) element).getName();
				}
				return null;
			}

		};

		// A failure here is only logged, and tv stays unset.
		try {
			tv = sessionRunTimeTree.createTreeViewer();
			sessionRunTimeTree.createContextMenu(site);
		} catch (Exception e) {
			LOGGER.warn("unexpected", e);
		}

		// Session actions are hidden only when preferences exist and have the flag set; null
		// preferences mean actions are shown.
		final SessionRuntimeContentProvider sessRuntimeTreeContentProvider = new SessionRuntimeContentProvider(
				Session.getInstance().getPreferences() != null
						&& Session.getInstance().getPreferences().isHideSessionsActions());
		// Hash lookup lets the viewer find items by element equality, which the refresh of a
		// single session below relies on.
		tv.setUseHashlookup(true);
		sessionRunTimeTree.setContentProvider(sessRuntimeTreeContentProvider);
		// Action lists are kept only for expanded sessions. Expanding a session whose id has no
		// entry in the actions map schedules a refresh of that session. Collapsing one that has an
		// entry clears its actions. Both run later through asyncExec, after the event has been
		// handled.
		tv.addTreeListener(new ITreeViewerListener() {
			@Override
			public void treeExpanded(final TreeExpansionEvent event) {
				if (event.getElement() instanceof SessionRuntime) {
					SessionRuntime sessionRuntime = (SessionRuntime) event.getElement();
					if (!sessionRuntimeList.getSessionsActionsRuntime().containsKey(sessionRuntime.getId())) {
						tv.getTree().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								tv.refresh(sessionRuntime);
							}
						});
					}
				}
			}

			@Override
			public void treeCollapsed(final TreeExpansionEvent event) {
				if (event.getElement() instanceof SessionRuntime) {
					SessionRuntime sessionRuntime = (SessionRuntime) event.getElement();
					if (sessionRuntimeList.getSessionsActionsRuntime().containsKey(sessionRuntime.getId())) {
						tv.getTree().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								sessRuntimeTreeContentProvider.clearSessionActions(sessionRuntime);
							}
						});
					}
				}
			}
		});

		tv.setLabelProvider(labelProvider);

		// Without this the viewer would not show the tooltips that columns such as Status provide.
		ColumnViewerToolTipSupport.enableFor(tv);

		// Column preferences are loaded before the columns are refreshed. The initial comparator
		// then sorts on Start in the SWT.DOWN direction, which the sort listener later replaces.
		this.sessionRunTimeTree.loadTablePreference();
		sessionRunTimeTree.refreshColumns();
		tv.setComparator(new SessionComparator(this.sessionRunTimeTree.getColumnInfo("Start"), SWT.DOWN, labelProvider));

		// Called last because the double-click listener is attached to tv.
		this.addActionEditorHandling();
	}

	@Override
	public void _dispose() {
		sessionRunTimeTree.dispose();
		sessionRuntimeList.dispose();
		sessionRuntimeList = null;
		sessionRunTimeTree = null;
	}

	/**
	 * Reacts only when the first selected element is a session. That session opens in the action
	 * editor, keyed by its id and name, and only if the user holds the session access right.
	 * Editor or number-format failures are logged and swallowed.
	 */
	public void addActionEditorHandling() {
		tv.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				if (event.getSelection() instanceof TreeSelection) {
					TreeSelection selection = ((TreeSelection) event.getSelection());
					if (selection.getFirstElement() instanceof SessionRuntime) {
						SessionRuntime sess = (SessionRuntime) selection.getFirstElement();
						IWorkbench workbench = PlatformUI.getWorkbench();
						IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
						IWorkbenchPage activePage = window.getActivePage();
						try {
							if (Session.getInstance().isAuthorized(Action.SESSION_ACCESS)) {
								activePage.openEditor(new ActionEditorInput(sess.getId(), sess.getName()),
										ActionRuntimeFormEditor.class.getName());
							}
						} catch (PartInitException | NumberFormatException e) {
							LOGGER.warn("unexpected", e);
						}
					}
				}
			}
		});
	}

	/**
	 * Implemented by subclasses; this class never calls it itself.
	 */
	public abstract void handleCurrentViewerSelection(Viewer viewer);

	public abstract void handleRefresh();

	/**
	 * Passes the input straight to the viewer, so it must only be called after the constructor has
	 * created tv.
	 */
	public void setInput(Object input) {

		tv.setInput(input);
	}

	public TreeViewer getTreeViewer() {
		return tv;
	}

	public StbTreeTable getStbTreeTable() {
		return sessionRunTimeTree;
	}

	int i = -1;

	/**
	 * Clicking the current sort column flips the direction, and clicking another column makes it
	 * the sort column with SWT.UP. For example, Name UP, then Name gives DOWN, then Start gives
	 * UP. A new comparator is built only when the column has an index in the tree.
	 */
	SelectionListener sortListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			TreeColumn sortColumn = sessionRunTimeTree.getSortColumn();
			TreeColumn currentColumn = (TreeColumn) e.widget;

			int dir = sessionRunTimeTree.getSortDirection();
			if (sortColumn == currentColumn) {
				dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
			} else {
				sessionRunTimeTree.setSortColumn(currentColumn);
				dir = SWT.UP;
			}

			int sortIdentifier = -1;
			int columnIndex = sessionRunTimeTree.getColumnIndex(currentColumn);
			if (columnIndex != -1) {
				sortIdentifier = columnIndex;
			}

			if (sortIdentifier != -1) {
				sessionRunTimeTree.setSortDirection(dir);
				ColumnInfo column = sessionRunTimeTree.getColumnInfo(currentColumn);
				tv.setComparator(new SessionComparator(column, dir, labelProvider));
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}
	};

	/**
	 * Mutable bean with public fields id, position, isHidden and width plus matching accessors;
	 * position is held as a string.
	 */
	public static class JsonObj {
		public String id;
		public String position;
		public boolean isHidden;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public boolean isHidden() {
			return isHidden;
		}

		public void setHidden(boolean isHidden) {
			this.isHidden = isHidden;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public int width;

	}

}
