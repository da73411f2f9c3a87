/*
 * Round-trips a criteria model through XMI in memory: it checks a new object's defaults, sets
 * list, enum and nested duration values, saves to a byte buffer, loads a fresh resource from those
 * bytes and compares each feature.
 */
package com.torrimex.app.session.criteria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;

class CriteriaModelTest {

	private static final CriteriaPackage PACKAGE = CriteriaPackage.eINSTANCE;

	@Test
	void criteriaAreSavedAndReadBack() throws Exception {
		Criteria criteria = CriteriaFactory.eINSTANCE.createCriteria();
		// A fresh object starts with a limit of 100, a preset start date string and the case flag
		// not yet set.
		assertEquals(100, criteria.getSessionNumberLimit());
		assertEquals("-D100", criteria.eGet(PACKAGE.getCriteria_StartDate()));
		assertFalse(criteria.isSetSessionNamesCaseSensitiv());
		criteria.eSet(PACKAGE.getCriteria_EndDate(), "2024/02/03 10:00:00");
		// The same name is added twice and the read-back check expects both, so the list keeps
		// duplicates.
		criteria.getSessionNames().addAll(List.of("nightly", "nightly"));
		criteria.getStatus().addAll(List.of(Status.ERROR, Status.KILLED));
		criteria.getLaunchMode().add(LaunchMode.API);
		criteria.getGroup().addAll(List.of(Group.CONFIGURATION, Group.GUEST_HOST));
		// Setting the flag explicitly, even to false, marks it as set, and the reload check
		// expects that state to be kept.
		criteria.eSet(PACKAGE.getCriteria_SessionNamesCaseSensitiv(), false);
		criteria.getDuration().eSet(PACKAGE.getDuration_From(), 5);
		criteria.getDuration().eSet(PACKAGE.getDuration_FromUnit(), DurationUnit.MINUTE);

		// The URI only names the resource; the save and load below go through byte streams, so no
		// file is written.
		Resource resource = new XMIResourceImpl(URI.createURI("mem:/a.criteria"));
		resource.getContents().add(criteria);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		Resource read = new XMIResourceImpl(URI.createURI("mem:/a.criteria"));
		read.load(new ByteArrayInputStream(out.toByteArray()), null);

		Criteria back = (Criteria) read.getContents().get(0);
		assertEquals("2024/02/03 10:00:00", back.eGet(PACKAGE.getCriteria_EndDate()));
		assertEquals(List.of("nightly", "nightly"), back.getSessionNames());
		assertEquals(List.of(Status.ERROR, Status.KILLED), back.getStatus());
		assertEquals(List.of(LaunchMode.API), back.getLaunchMode());
		assertEquals(List.of(Group.CONFIGURATION, Group.GUEST_HOST), back.getGroup());
		assertTrue(back.isSetSessionNamesCaseSensitiv());
		assertEquals(5, back.getDuration().getFrom());
		assertEquals(DurationUnit.MINUTE, back.getDuration().getFromUnit());
		// The to-unit was never set, so the reloaded object shows the default SECOND.
		assertEquals(DurationUnit.SECOND, back.getDuration().getToUnit());
	}
}
