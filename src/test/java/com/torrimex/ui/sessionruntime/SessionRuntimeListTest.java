/*
 * Checks the session and action lists of the session runtime view against the fixture's engine.
 * Each test publishes a delivery, runs it, and reads the resulting sessions and actions through a
 * wrapper over one runtime header. A recording viewer captures what each refresh adds and removes.
 * The last test instead stubs the engine's action answer with a spy.
 */
package com.torrimex.ui.sessionruntime;

import static com.zenriza.engine.log.engine.EngineFixture.HOST;
import static com.zenriza.engine.log.engine.EngineFixture.PASSWORD;
import static com.zenriza.engine.log.engine.EngineFixture.PORT;
import static com.zenriza.engine.log.engine.EngineFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.torrimex.ui.criteria.actionRuntime.ActionRuntimeContentProvider;
import com.torrimex.ui.session.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;
import com.torrimex.ui.tools.table.ISessionViewer;
import com.zenriza.engine.core.common.VariableType;
import com.zenriza.engine.log.engine.EngineFixture;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.TreeViewer;
import org.junit.jupiter.api.Test;

class SessionRuntimeListTest {

	private final EngineSessionManagerWrapper wrapper = new EngineSessionManagerWrapper(
			() -> List.of(new EngineRuntimeHeader("rt1", "Runtime 1", HOST, PORT, USER, PASSWORD, false)));
	/**
	 * One entry per refreshUI call, in call order: index 0 is the first refresh, index 1 the
	 * second.
	 */
	private final List<List<Object>> added = new ArrayList<>();
	private final List<List<Object>> removed = new ArrayList<>();

	private SessionRuntimeList list() {
		SessionRuntimeList list = new SessionRuntimeList("L", wrapper);
		// Only refreshUI records anything; no assertion uses the other callbacks.
		list.getChangeListener().add(new ISessionViewer() {
			@Override
			public void refreshUI(List<Object> objectsToAdd, List<Object> objectsToRemove, Set<Object> objectsToUpdate) {
				added.add(objectsToAdd);
				removed.add(objectsToRemove);
			}

			@Override
			public void buildGroup() {
			}

			@Override
			public void refreshChildMode() {
			}

			@Override
			public void refreshElement(Object element) {
			}

			@Override
			public void addSessionActions(Object sessionRuntime, Object[] actions) {
			}
		});
		return list;
	}

	private static ActionRuntimeList actionList(String id, EngineSessionManagerWrapper manager, String sessionId) {
		// Empty bodies for updateMenuAction and afterRefresh let the list be built outside a
		// running UI.
		return new ActionRuntimeList(id, manager, sessionId) {
			@Override
			public void updateMenuAction() {
			}

			@Override
			public void afterRefresh() {
			}
		};
	}

	private static String execute(String sessionName) throws Exception {
		// Runs the published delivery monitored with configuration PROD and the variable day, and
		// returns the id of the new session.
		return EngineFixture.registry().getEngine(HOST, PORT, USER, PASSWORD).executeDelivery("monitored", sessionName, new HashMap<>(Map.of("day", "2024-03-03")),
				new String[] { "PROD" }, "");
	}

	@Test
	void refreshKeepsTheSessionsOfTheCriteriaAndTellsTheViewersWhatChanged() throws Exception {
		EngineFixture.publish("monitored", EngineFixture.prod("orders"));
		String first = execute("first run");
		String second = execute("second run");
		SessionRuntimeList list = list();
		// The criterion gives the name in upper case while the run is named first run, so the
		// refresh is expected to match names without regard to case.
		List<String> names = new ArrayList<>(List.of("FIRST RUN"));
		list.setCriterion(Map.of("deliveryIds", "id-monitored", "sessionNames", names, "nbSessions", 10));
		// The refresh below still finds the first run after the caller's list is cleared, which
		// checks that the criterion does not follow later edits to that list.
		names.clear();

		list.refresh(null, false);
		assertEquals(List.of(first), list.getSessionRuntimeList().stream().map(SessionRuntime::getId).toList());
		assertEquals(1, added.get(0).size());
		assertEquals(1, list.getSession(first).getStatus());
		assertEquals(list.getSession(first).getTimeStamp(), list.getStatistic(first, VariableType.CORE_TIMESTAMP.getName()));

		// The new criterion drops the first run, so the viewer's second call must list it as
		// removed and the second run as added.
		list.setCriterion(Map.of("deliveryIds", "id-monitored", "sessionNames", List.of("second run")));
		list.refresh(null, false);
		assertEquals(List.of(second), list.getSessionRuntimeList().stream().map(SessionRuntime::getId).toList());
		assertEquals(first, ((SessionRuntime) removed.get(1).get(0)).getId());
		assertEquals(second, ((SessionRuntime) added.get(1).get(0)).getId());
	}

	@Test
	void actionListReadsARunsActionsLogLinesAndVariablesUntilDisposed() throws Exception {
		EngineFixture.publish("monitored", EngineFixture.prod("orders"));
		String id = execute("actions");
		SessionRuntimeList sessions = list();
		sessions.setCriterion(Map.of("sessionId", List.of(id)));
		sessions.refresh(null, false);
		SessionRuntime session = sessions.getSession(id);
		ActionRuntimeList actions = actionList("L/" + id, wrapper, id);
		// the action tree shows a new root session under its input, the list
		TreeViewer viewer = mock(TreeViewer.class);
		// Registers the mock viewer with the content provider, so adding a root session can be
		// checked as a viewer.add call.
		new ActionRuntimeContentProvider().inputChanged(viewer, null, actions);
		actions.addSessionRuntime(session, true);
		verify(viewer).add(actions, session);
		actions.addSessionRuntime(session, false);
		// Loads the actions of the session's iteration; the fixture's source has the single
		// process load, so Load orders is expected under the session.
		actions.refreshSessionActions(null, session.getIter(), false);

		ActionRuntime load = (ActionRuntime) actions.getChildren(session).iterator().next();
		assertEquals("Load orders", load.getName());
		assertEquals(1, load.getStatus());
		assertEquals(session, actions.getParent(load));
		LogRuntime log = (LogRuntime) actions.getChildren(load).iterator().next();
		assertEquals("Load orders executed", log.getMessage());
		assertTrue(session.hasLog());
		assertEquals(1L, actions.getStatistic(load.getUUID(), VariableType.CORE_NB_EXECUTIONS.getName()));
		// Read by the list's id, session iteration 1, action load and action iteration 1; the text
		// shows table resolved to the PROD target orders and day taken from the run, replacing the
		// default 2024-01-01.
		VariableRuntime code = (VariableRuntime) wrapper.getActionVariable("L/" + id, 1, "load", 1).get(VariableType.CORE_ACTION_TXT.getName());
		assertEquals("insert into orders select * from src where day = '2024-03-03'", code.getValue());
		assertEquals(session, wrapper.getSessionList("L/" + id).getLastSession(id));

		// Until dispose the wrapper keeps the session list under the action list's id; afterwards
		// the entry is expected to be gone.
		actions.dispose();
		assertNull(wrapper.getSessionList("L/" + id));
	}

	@Test
	void anActionWithAParentIsTheChildOfThatAction() {
		// The spy answers getActions for session S, iteration 1, with two canned actions, so no
		// engine runs them.
		EngineSessionManagerWrapper engine = spy(wrapper);
		doReturn(List.of(Map.of("actionId", "load", "iter", 2, "type", 1, "status", 1),
				Map.of("actionId", "step", "iter", 1, "type", 1, "status", 1, "parentId", "load", "parentIter", 2))).when(engine).getActions("S", 1);
		ActionRuntimeList actions = actionList("L/S", engine, "S");
		actions.refreshSessionActions(null, 1, false);

		// Keys read session iteration|action id.action iteration: load at iteration 2 of session
		// iteration 1 is 1|load.2, and step points to it through parentId load and parentIter 2.
		Object load = actions.getMap().get("1|load.2");
		assertEquals(load, actions.getParent(actions.getMap().get("1|step.1")));
		assertEquals(List.of(actions.getMap().get("1|step.1")), actions.getChildren(load));
		actions.dispose();
	}
}
