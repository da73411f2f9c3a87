package com.inidy.emf.common.model.utils;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Preferences;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Repository;
import com.zenriza.analytics.datasource.Activator;

import jakarta.persistence.Entity;
import jakarta.persistence.EntityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.SourceVersion;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.texo.model.ModelResolver;

/**
 * The resource of the root Application: the application's parameters (runtimes, log databases, profiles, statistics,
 * preferences), its repository, deployments, configurations, metadata, navigators and keys. The editors get it with
 * {@link #open(ResourceSet)} and write their changes with save.
 */
public class TorrimexJsonTexoResource extends TorrimexTexoResource {

	public static final URI APPLICATION_URI = URI.createURI("torrimex:/application");

	public TorrimexJsonTexoResource(URI uri) {
		super(uri);
	}

	/**
	 * The root resource of the resource set, loaded. On the program's first start the Application is created in the
	 * database, with its default Preferences and its Repository; later it is read back.
	 */
	public static TorrimexJsonTexoResource open(ResourceSet resourceSet) throws IOException {
		Resource resource = resourceSet.getResource(APPLICATION_URI, false);
		if (resource == null) {
			resource = new TorrimexJsonTexoResource(APPLICATION_URI);
			resourceSet.getResources().add(resource);
		}
		resource.load(null);
		return (TorrimexJsonTexoResource) resource;
	}

	public Application getApplication() {
		return (Application) getContents().get(0);
	}

	@Override
	protected List<?> readContents(EntityManager entityManager) {
		return entityManager.createQuery("SELECT app FROM application app ORDER BY app.db_Id").setMaxResults(1).getResultList();
	}

	@Override
	public void load(Map<?, ?> options) throws IOException {
		// One resource at a time, so that two sessions of the first start do not both create the root.
		synchronized (TorrimexJsonTexoResource.class) {
			super.load(options);
			if (getContents().isEmpty()) {
				Application application = LogsFactory.eINSTANCE.createApplication();
				application.setCreateDateTime(new XMLCalendar(new Date(), XMLCalendar.DATETIME));
				Preferences preferences = LogsFactory.eINSTANCE.createPreferences();
				preferences.setApplication(application);
				application.setPreferences(preferences);
				// The repository pages work on the application's first repository.
				Repository repository = RepoFactory.eINSTANCE.createRepository();
				repository.setResourceName("Repository");
				repository.setResourceId(EcoreUtil.generateUUID());
				repository.setApplication(application);
				application.getRepository().add(repository);
				getContents().add(application);
				save(options);
			}
		}
	}

	/**
	 * Reads the object's state, with its contents, again from the database. An object no longer there leaves the
	 * resource.
	 */
	public void refresh(EObject eObject) {
		if (id(eObject) != null) {
			try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
				Object entity = entityManager.find(entityClass(eObject.eClass()), id(eObject));
				if (entity == null) {
					EcoreUtil.remove(eObject);
				} else {
					read(List.of(entity), true);
				}
			}
		}
	}

	/**
	 * The objects that the database holds as referring to the given one, through a reference or a containment, at
	 * most max of them (all when max is negative).
	 */
	public List<EObject> getReferingObjects(EObject eObject, int max, boolean includeContainerReferences) {
		List<EObject> referring = new ArrayList<>();
		if (id(eObject) == null) {
			return referring;
		}
		try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
			Set<Object> entities = new LinkedHashSet<>();
			for (EReference reference : new LinkedHashSet<>(ModelResolver.getInstance().getReferingEReferences(eObject.eClass(), includeContainerReferences))) {
				Class<?> owner = entityClass(reference.getEContainingClass());
				if (owner.isAnnotationPresent(Entity.class)) {
					String property = SourceVersion.isKeyword(reference.getName()) ? reference.getName() + "_" : reference.getName();
					entities.addAll(entityManager.createQuery("SELECT DISTINCT e FROM " + entityManager.getMetamodel().entity(owner).getName() + " e JOIN e." + property
							+ " t WHERE t.db_Id = :id").setParameter("id", id(eObject)).getResultList());
				}
			}
			for (Object object : read(entities, false)) {
				if (max >= 0 && referring.size() >= max) {
					break;
				}
				referring.add((EObject) object);
			}
		}
		return referring;
	}
}
