/*
 * Builds a tree table of sessions, their actions, log entries and child-session grouping nodes
 * from an ActionRuntimeList, with fixed columns plus one column per enabled statistic. The
 * constructor wires the parts in order: the StbTreeTable and its columns, a serializer that keeps
 * the column layout in the plugin preference store, a label provider, then the TreeViewer with its
 * content provider, filter and date sorter. Four display flags drive the filter, and their setters
 * refresh the viewer so rows are filtered again. Status and elapsed-time cells look up the
 * action's root session so that actions of a session with status -4 are drawn differently.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.criteria.sessionRuntime.SessionRuntimeViewLabelProvider;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeConstants;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.tools.Utils;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbTreeTable;
import com.torrimex.ui.widget.TorrimexWidget;
import com.torrimex.ui.widget.TorrimexWidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Composite holding the runtime tree; callers feed it through setInput and the display setters,
 * and release the list through _dispose.
 */
public class ActionTreeTableComposite extends Composite implements TorrimexWidget {

	private final transient Logger logger = LogManager.getLogger(this.getClass());

	/**
	 * Created by actionRunTimeTree.createTreeViewer in the constructor; every setter and refresh
	 * below goes through it.
	 */
	private TreeViewer tv;

	private StbTreeTable actionRunTimeTree;

	private ActionRuntimeLabelProvider labelProvider;

	/**
	 * Defaults keep log rows and the normal detail view on and both "only" modes off, so at first
	 * every session, action and log row passes the filter.
	 */
	boolean displayLog = true;

	boolean displayDetail = true;

	boolean displayErrorOnly = false;

	boolean displayWarningOnly = false;

	private ActionRuntimeList actionRuntimeList;

	/**
	 * Formats the Start and Finish cells with the pattern the label provider defines.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(ActionRuntimeLabelProvider.strDateFormat);

	SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");

	public ActionTreeTableComposite(Composite parent, int style, FormToolkit toolkit,
			final ActionRuntimeList actionRuntimeList, IWorkbenchPartSite site) {
		super(parent, style);
		TorrimexWidgetUtils.addDisposeListener(this);

		setLayout(new GridLayout());
		this.actionRuntimeList = actionRuntimeList;
		// sortListener is an instance field, so its initializer has already run by the time the
		// constructor body passes it here.
		actionRunTimeTree = new StbTreeTable(this, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				sortListener) {

			@Override
			public void initColumns() {
				// Name is read from whichever of the three row types the element is; other rows
				// such as the child-session container get null here and their text comes from
				// getFirstColumnText of the label provider.
				add(new ColumnInfo<Object>("Name", 300, false) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getName();
						} else if (element instanceof ActionRuntime) {
							return ((ActionRuntime) element).getName();
						} else if (element instanceof LogRuntime) {
							return ((LogRuntime) element).getName();
						} else {
							return null;
						}

					}

					@Override
					public Image getImage(Object element) {
						return null;
					}
				});
				add(new ColumnInfo<Object>("Iteration", 60, false) {
					@Override
					public String getText(Object element) {
						if (element instanceof SessionRuntime) {
							return String.valueOf(((SessionRuntime) element).getIter());
						} else if (element instanceof ActionRuntime) {
							return String.valueOf(((ActionRuntime) element).getActionIter());
						} else {
							return null;
						}

					}
				});
				// The cell shows only an icon; the status string appears as its tooltip, which
				// ColumnViewerToolTipSupport enables further down.
				add(new ColumnInfo<Object>("Status", 110, false) {
					@Override
					public String getText(Object element) {
						return null;
					}

					@Override
					public String getToolTipText(Object element) {
						if (element instanceof SessionRuntime) {
							return ((SessionRuntime) element).getStrStatus();
						} else if (element instanceof ActionRuntime) {
							return ((ActionRuntime) element).getStrStatus();
						} else {
							return null;
						}
					}

					@Override
					public Image getImage(Object element) {
						if (element instanceof SessionRuntime) {
							return SessionRuntimeViewLabelProvider.getStatusImage(((SessionRuntime) element)
									.getStatus());
						} else if (element instanceof ActionRuntime) {
							// Finds the action's own run by matching session id and session
							// iteration among the roots; the first match ends the search whether
							// or not the icon changes.
							String sessId = ((ActionRuntime) element).getSessionId();
							for (SessionRuntime sess : actionRuntimeList.getRoots()) {
								if (sess.getId().equals(sessId)
										&& sess.getIter() == ((ActionRuntime) element).getSessIter()) {
									// When the session has status -4 and the action's status is
									// not 1, the Dead icon replaces the action's own status icon,
									// the same test isActionDead applies for the filter.
									if (sess.getStatus() == -4
											&& ((ActionRuntime) element).getStatus() != 1) {
										return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin.imageDescriptorFromPlugin(
												"com.zenriza.ui.sessionRuntime", "icons/statut/Dead16x16.png"));
									}
									break;
								}
							}

							// The tolerated-errors flag is passed so the label provider can choose
							// a different icon for an action whose errors were tolerated.
							return ActionRuntimeLabelProvider.getStatusImage(((ActionRuntime) element).getStatus(),
									((ActionRuntime) element).isToleratedErrors());
						} else {
							return null;
						}
					}
				});
				add(new ColumnInfo<Object>("Start", 190, false) {
					@Override
					public String getText(Object element) {
						Date date = null;
						if (element instanceof SessionRuntime) {
							date = ((SessionRuntime) element).getBeginDate();
						} else if (element instanceof ActionRuntime) {
							date = ((ActionRuntime) element).getBeginDate();
						} else if (element instanceof LogRuntime) {
							date = ((LogRuntime) element).getBeginDate();
						}
						if (date != null) {
							return sdf.format(date);
						} else {
							return null;
						}
					}
				});
				add(new ColumnInfo<Object>("Finish", 190, false) {

					@Override
					public String getText(Object element) {
						Date date = null;
						if (element instanceof SessionRuntime) {
							date = ((SessionRuntime) element).getEndDate();
						} else if (element instanceof ActionRuntime) {
							date = ((ActionRuntime) element).getEndDate();
						}
						if (date != null) {
							return sdf.format(date);
						} else {
							return null;
						}
					}
				});
				add(new ColumnInfo<Object>("Elapsed Time", 95, false) {

					@Override
					public String getText(Object element) {
						Date startDate = null;
						Date endDate = null;
						int status = 0;
						// Offset shifts the local clock for a run still in progress; it is only
						// used when there is no end date.
						Long offset = 0l;
						String sessId = "";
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
							sessId = ((ActionRuntime) element).getSessionId();
							// an action of a killed session is shown as killed
							for (SessionRuntime sess : actionRuntimeList.getRoots()) {
								if (sess.getId().equals(sessId)
										&& sess.getIter() == ((ActionRuntime) element).getSessIter()
										&& sess.getStatus() == -4) {
									status = -4;
									break;
								}
							}
						}
						// Status 10 and -4 leave the cell blank. Otherwise, for example, a start
						// of 1000 ms, no end date, a current time of 5000 ms and an offset of 200
						// give an end of 5200, so Utils.getElapsedTime formats a 4200 ms span;
						// with no start date the cell is an empty string, not null.
						if (status != 10 && status != -4) {
							String result = "";
							if (startDate != null) {
								long start = startDate.getTime();
								long end = endDate != null ? endDate.getTime()
										: System.currentTimeMillis() + offset.longValue();
								result = Utils.getElapsedTime(start, end);
							}
							return result;
						} else {
							return null;
						}
					}
				});
				add(new ColumnInfo<Object>("Message", 110, false) {
					@Override
					public String getText(Object element) {
						if (element instanceof LogRuntime) {
							return ((LogRuntime) element).getMessage();
						} else {
							return null;
						}

					}
				});

				// Adds one column per statistic not marked disabled; its hidden flag only sets the
				// column's initial visibility.
				Map<String, Statistic> stats = Session.getInstance().getStatistics();
				for (final Statistic stat : stats.values()) {
					if (!stat.isDisable()) {
						add(new ColumnInfo<Object>(stat.getLabel(), 80, stat.isHidden()) {

							@Override
							public String getText(Object element) {
								if (element instanceof ActionRuntime) {
									// Statistic values are kept in the list by action UUID and
									// statistic name; a missing value leaves the cell empty.
									Long statValue = ActionTreeTableComposite.this.actionRuntimeList.getStatistic(
											((ActionRuntime) element).getUUID(), stat.getName());
									if (statValue != null) {
										return statValue.toString();
									}
								} else if (element instanceof SessionRuntime) {
									// A session row has no statistics of its own, so it shows the
									// values stored for the first action of that session
									// iteration.
									String uuid = ActionTreeTableComposite.this.actionRuntimeList
											.getFirstActionId(((SessionRuntime) element).getIter());
									Long statValue = ActionTreeTableComposite.this.actionRuntimeList.getStatistic(uuid,
											stat.getName());
									if (statValue != null) {
										return statValue.toString();
									}

								}
								return null;
							}

						});

					}
				}
			}

		};

		// The custom row height is an RWT setting; the empty handleException drops any failure,
		// leaving the default row height.
		SafeRunner.run(new ISafeRunnable() {

			@Override
			public void run() throws Exception {
				actionRunTimeTree.setData(RWT.CUSTOM_ITEM_HEIGHT, 18);
			}

			@Override
			public void handleException(Throwable exception) {
			}

		});
		actionRunTimeTree.setHeaderVisible(true);
		actionRunTimeTree.setLinesVisible(true);
		// Width and height hints of 1 keep the table from asking for its full size, while grab and
		// FILL let it take all the space the parent gives.
		GridData gridData = new GridData();
		gridData.widthHint = 1;
		gridData.heightHint = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		actionRunTimeTree.setLayoutData(gridData);
		actionRunTimeTree.setSerializer(new StbTreeTable.ISerializer() {

			String columnsSeparator = "/";

			String columnInfosSeparator = ";";

			@Override
			public void saveColumnPreference(Collection<ColumnInfo> cols) {
				// Each column becomes "id;hide;width;position/", so a column with id a, visible,
				// 300 wide at position 0 is saved as "a;false;300;0/". The trailing separator is
				// harmless because String.split drops trailing empty strings.
				String info = "";
				for (ColumnInfo column : cols) {
					info += column.getId() + columnInfosSeparator + column.isHide() + columnInfosSeparator
							+ column.getWidth() + columnInfosSeparator + column.getPosition() + columnsSeparator;
				}

				SessionRuntimePlugin.getDefault().getPreferenceStore()
						.setValue(ActionRuntimeConstants.actionColPrefs, info);
			}

			@Override
			public String[] getColumnPreference() {
				String info = SessionRuntimePlugin.getDefault().getPreferenceStore()
						.getString(ActionRuntimeConstants.actionColPrefs);
				// An empty preference returns an array holding one empty string rather than an
				// empty array.
				if (!info.isEmpty()) {
					return info.split(columnsSeparator);
				} else {
					return new String[] { "" };
				}

			}
		});

		labelProvider = new ActionRuntimeLabelProvider() {
			@Override
			public ColumnInfo getColumn(int index) {
				// Maps a viewer column index to the table's ColumnInfo so the label provider can
				// delegate per-column text and images.
				return actionRunTimeTree.getColumnInfo(index);
			}

			@Override
			public Image getFirstColumnImage(Object element) {
				if (element instanceof SessionRuntime) {
					// Only a root session, one with no parent session id, shows its status as the
					// first-column icon; child sessions share a fixed monitor icon.
					if (((SessionRuntime) element).getParentSessionId() == null) {
						return SessionRuntimeViewLabelProvider.getStatusImage(((SessionRuntime) element).getStatus());
					} else {
						return ExtendedImageRegistry.INSTANCE.getImage(
								CriteriaEditorPlugin.INSTANCE.getImage("SessionMonitor16x16.png"));
					}
				} else if (element instanceof ActionRuntime) {
					return ActionRuntimeLabelProvider.getNameImage((ActionRuntime) element);
				} else if (element instanceof LogRuntime) {
					return ExtendedImageRegistry.INSTANCE.getImage(SessionRuntimePlugin
							.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/userLog16x16.png"));
				} else if (element instanceof ActionRuntimeContentProvider.VirtualChildSessionContainer) {
					return ExtendedImageRegistry.INSTANCE.getImage(CriteriaEditorPlugin.Implementation.imageDescriptorFromPlugin(
							"com.zenriza.ui.criteria.editor", "icons/childSessionsFolder.png"));
				} else {
					return null;
				}
			}

			@Override
			public String getFirstColumnText(Object element) {
				// Only the grouping container and log rows supply first-column text here; the
				// other types return null.
				if (element instanceof ActionRuntimeContentProvider.VirtualChildSessionContainer) {
					return ((ActionRuntimeContentProvider.VirtualChildSessionContainer) element).getText();
				} else if (element instanceof LogRuntime) {
					return ((LogRuntime) element).getName();
				} else {
					return null;
				}
			}
		};
		// A failure while creating the viewer or context menu is logged as a warning and
		// construction continues with whatever was created.
		try {
			tv = actionRunTimeTree.createTreeViewer();
			actionRunTimeTree.createContextMenu(site);

		} catch (Exception e) {
			logger.warn("unexpected", e);
		}

		tv.setContentProvider(new ActionRuntimeContentProvider());
		tv.setLabelProvider(labelProvider);
		// Hash lookup lets the viewer find items by element equality and hash code rather than by
		// scanning.
		tv.setUseHashlookup(true);
		ColumnViewerToolTipSupport.enableFor(tv);
		tv.setFilters(new ViewerFilter[] { new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof ActionRuntime) {
					ActionRuntime action = (ActionRuntime) element;
					boolean isDead = isActionDead(action);
					if (displayErrorOnly && (action.isKilledOrError() || isDead)) {
						return true;
					}
					if (displayWarningOnly && (action.isWarning() || action.hasWarning())) {
						return true;
					}
					if (displayDetail && (!displayWarningOnly && !displayErrorOnly)) {
						return true;
					}
					if (displayLog && action.hasLog()) {
						return true;
					}
					return false;
				}
				// Log rows depend only on displayLog.
				if (displayLog && element instanceof LogRuntime) {
					return true;
				}
				if (element instanceof SessionRuntime) {
					SessionRuntime session = (SessionRuntime) element;
					if (displayErrorOnly && (session.isKilledOrError() || session.getStatus() == -4)) {
						return true;
					}
					if (displayWarningOnly && (session.hasWarning())) {
						return true;
					}
					if (displayDetail && (!displayWarningOnly && !displayErrorOnly)) {
						return true;
					}
					if (displayLog && (session.hasLog())) {
						return true;
					}
					return false;
				} else if (element instanceof ActionRuntimeContentProvider.VirtualChildSessionContainer) {
					return true;
				} else {
					return false;
				}
			}
		} });
		// Saved column layout is loaded only after the serializer and viewer are in place, then
		// columns are rebuilt from it.
		actionRunTimeTree.loadTablePreference();
		actionRunTimeTree.refreshColumns();

		tv.setSorter(new ViewerSorter() {

			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				Date d1 = (e1 instanceof SessionRuntime ? ((SessionRuntime) e1).getBeginDate() : e1 instanceof ObjectRuntime
						? ((ObjectRuntime) e1).getBeginDate() : null);
				Date d2 = (e2 instanceof SessionRuntime ? ((SessionRuntime) e2).getBeginDate() : e2 instanceof ObjectRuntime
						? ((ObjectRuntime) e2).getBeginDate() : null);

				if (d1 != null) {
					if (d2 != null) {
						return d1.compareTo(d2);
					} else {
						return 1;
					}
				} else {
					if (d2 != null) {
						return -1;
					} else {
						return 0;
					}
				}

			}

		});

	}

	/**
	 * Returns true only when the action's matching root session, by id and iteration, has status
	 * -4 and the action's status is not 1; an action with no matching root is never dead.
	 */
	private boolean isActionDead(ActionRuntime action) {
		for (SessionRuntime sess : actionRuntimeList.getRoots()) {
			if (sess.getId().equals(action.getSessionId()) && sess.getIter() == action.getSessIter()) {
				if (action.getStatus() == 1) {
					return false;
				}
				if (sess.getStatus() == -4) {
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Each display setter only changes a flag and refreshes, so the filter runs again over all
	 * rows.
	 */
	public void setDisplayLog(boolean displayLog) {
		this.displayLog = displayLog;
		tv.refresh();
	}

	public void setDisplayDetail(boolean displayDetail) {
		this.displayDetail = displayDetail;
		tv.refresh();
	}

	public void setDisplayError(boolean displayError) {
		this.displayErrorOnly = displayError;
		tv.refresh();
	}

	public void setDisplayWarning(boolean displayWarning) {
		this.displayWarningOnly = displayWarning;
		tv.refresh();
	}

	/**
	 * The content provider set in the constructor turns this input into the tree's roots and
	 * children.
	 */
	public void setInput(Object input) {
		tv.setInput(input);
	}

	public void refresh() {
		tv.refresh();
	}

	int i = -1;

	/**
	 * Maps header columns to indices for sortListener; a column absent from it gets no sort
	 * direction set.
	 */
	Map<TreeColumn, Integer> cols = new HashMap<TreeColumn, Integer>();

	SelectionListener sortListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			TreeColumn sortColumn = tv.getTree().getSortColumn();
			TreeColumn currentColumn = (TreeColumn) e.widget;
			int dir = tv.getTree().getSortDirection();
			if (sortColumn == currentColumn) {
				dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
			} else {
				tv.getTree().setSortColumn(currentColumn);
				dir = SWT.UP;
			}
			int sortIdentifier = -1;
			Integer columnIndex = cols.get(currentColumn);
			if (columnIndex != null) {
				sortIdentifier = columnIndex.intValue();
			}
			if (sortIdentifier != -1)
				tv.getTree().setSortDirection(dir);

		}

	};

	public TreeViewer getTreeViewer() {
		return tv;
	}

	@Override
	public void _dispose() {
		actionRuntimeList.dispose();
		actionRuntimeList = null;
		super.dispose();
	}
}
