package com.inidy.emf.common.model.utils;

import com.zenriza.analytics.datasource.Activator;
import com.zenriza.emf.common.base.BasePackage;
import com.zenriza.emf.common.base.Identifiable;

import jakarta.persistence.EntityManager;
import jakarta.persistence.OptimisticLockException;
import jakarta.persistence.PersistenceException;
import jakarta.persistence.Query;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.eclipse.emf.texo.converter.EMFModelConverter;
import org.eclipse.emf.texo.converter.ModelEMFConverter;
import org.eclipse.emf.texo.model.ModelObject;
import org.eclipse.emf.texo.model.ModelResolver;
import org.eclipse.emf.texo.resolver.DefaultObjectResolver;

/**
 * An EMF resource over the program's database: its objects are the EMF twins of the Texo/JPA entities, converted by
 * Texo's converters through the data source's EntityManagers. load reads the contents; save writes, in one
 * transaction, the objects added or changed since they were read, and deletes the ones removed from the resource.
 * The ids and versions the database gives (db_Id, db_version) are written back into the objects, so that a later save
 * updates the same rows. Saving an object that was saved by another session after it was read here fails.
 */
public abstract class TorrimexTexoResource extends ResourceImpl {

	private static final EAttribute DB_ID = BasePackage.eINSTANCE.getIdentifiable_Db_Id();

	private static final EAttribute DB_VERSION = BasePackage.eINSTANCE.getIdentifiable_Db_version();

	// The objects of the resource that are in the database, by EClass and id: the ones missing from the resource when
	// it is saved are deleted.
	private final Map<List<Object>, EObject> stored = new HashMap<>();

	private final Set<EObject> changed = new HashSet<>();

	protected TorrimexTexoResource(URI uri) {
		super(uri);
		eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (!notification.isTouch() && notification.getNotifier() instanceof EObject) {
					changed.add((EObject) notification.getNotifier());
				}
			}
		});
	}

	/**
	 * The entities that the resource holds.
	 */
	protected abstract List<?> readContents(EntityManager entityManager);

	@Override
	public void load(Map<?, ?> options) throws IOException {
		if (!isLoaded) {
			try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
				for (Object content : read(readContents(entityManager), true)) {
					getContents().add((EObject) content);
				}
			} catch (PersistenceException e) {
				throw new IOException(e);
			}
			Notification notification = setLoaded(true);
			if (notification != null) {
				eNotify(notification);
			}
			index();
			changed.clear();
		}
	}

	@Override
	public void save(Map<?, ?> options) throws IOException {
		List<EObject> toWrite = new ArrayList<>();
		getAllContents().forEachRemaining(eObject -> {
			if (id(eObject) == null || changed.contains(eObject)) {
				toWrite.add(eObject);
			}
		});
		EntityManager entityManager = Activator.getDefault().createEntityManager();
		try {
			entityManager.getTransaction().begin();
			Writer writer = new Writer(entityManager);
			writer.convert(toWrite);
			for (EObject eObject : writer.getAllConvertedEObjects()) {
				if (!entityManager.contains(writer.entity(eObject))) {
					entityManager.persist(writer.entity(eObject));
				}
			}
			for (EObject eObject : stored.values()) {
				Object entity = eObject.eResource() == this ? null : entityManager.find(entityClass(eObject.eClass()), id(eObject));
				if (entity != null) {
					entityManager.remove(entity);
				}
			}
			entityManager.getTransaction().commit();
			for (EObject eObject : writer.getAllConvertedEObjects()) {
				com.torrimex.app.model.base.Identifiable entity = (com.torrimex.app.model.base.Identifiable) writer.entity(eObject);
				eObject.eSet(DB_ID, entity.getDb_Id());
				eObject.eSet(DB_VERSION, entity.getDb_version());
			}
		} catch (PersistenceException e) {
			throw new IOException(e);
		} finally {
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			entityManager.close();
		}
		stored.clear();
		index();
		changed.clear();
		setModified(false);
	}

	/**
	 * Runs a JPQL query with named parameters from result first, at most max results (all when max is not positive).
	 * Entities come back as the objects of this resource that stand for them, or as new objects when the resource has
	 * none; other results as they are.
	 */
	public List<?> query(String jpql, Map<String, Object> parameters, int first, int max) {
		try (EntityManager entityManager = Activator.getDefault().createEntityManager()) {
			Query query = entityManager.createQuery(jpql).setFirstResult(first);
			if (max > 0) {
				query.setMaxResults(max);
			}
			parameters.forEach(query::setParameter);
			return read(query.getResultList(), false);
		}
	}

	/**
	 * The EMF objects of query results (other results are kept): an object already in the resource is reused, and
	 * with refresh the containment trees of the results are set again from the entities. Call it while the entities'
	 * EntityManager is open.
	 */
	protected List<Object> read(Collection<?> results, boolean refresh) {
		Reader reader = new Reader();
		List<Object> entities = new ArrayList<>();
		for (Object result : results) {
			if (ModelResolver.getInstance().isModelEnabled(result)) {
				entities.add(result);
				if (refresh) {
					reader.scope(result);
				}
			}
		}
		Iterator<EObject> eObjects = reader.convert(entities).iterator();
		List<Object> read = new ArrayList<>();
		for (Object result : results) {
			read.add(ModelResolver.getInstance().isModelEnabled(result) ? eObjects.next() : result);
		}
		changed.removeAll(reader.getObjectMapping().values());
		index();
		return read;
	}

	protected static Long id(EObject eObject) {
		return eObject instanceof Identifiable ? ((Identifiable) eObject).getDb_Id() : null;
	}

	protected static Class<?> entityClass(EClass eClass) {
		return ModelResolver.getInstance().getImplementationClass(eClass);
	}

	private void index() {
		getAllContents().forEachRemaining(eObject -> {
			if (id(eObject) != null) {
				stored.put(List.of(eObject.eClass(), id(eObject)), eObject);
			}
		});
	}

	/**
	 * Entities to EMF objects: within the scope (the containment trees being read) the objects of the resource are
	 * reused and set from the entities; outside it they are only referred to.
	 */
	private class Reader extends ModelEMFConverter {
		private final Set<Object> scope = Collections.newSetFromMap(new IdentityHashMap<>());

		Reader() {
			setConvertNonContainedReferencedObjects(true);
		}

		void scope(Object entity) {
			if (scope.add(entity)) {
				ModelObject<?> modelObject = ModelResolver.getInstance().getModelObject(entity);
				for (EReference containment : modelObject.eClass().getEAllContainments()) {
					Object value = modelObject.eGet(containment);
					if (value instanceof Collection) {
						((Collection<?>) value).forEach(this::scope);
					} else if (value != null) {
						scope(value);
					}
				}
			}
		}

		@Override
		protected EObject createTarget(Object entity) {
			EClass eClass = ModelResolver.getInstance().getModelObject(entity).eClass();
			EObject known = stored.get(List.of(eClass, ((com.torrimex.app.model.base.Identifiable) entity).getDb_Id()));
			if (known != null) {
				if (!scope.contains(entity)) {
					return known;
				}
				getObjectMapping().putIfAbsent(entity, (InternalEObject) known);
			}
			return super.createTarget(entity);
		}

		// Texo keeps a reference already set; here the entity's value replaces it.
		@Override
		protected void convertSingleEReference(ModelObject<?> modelObject, EObject eObject, EReference eReference) {
			Object value = modelObject.eGet(eReference);
			eObject.eSet(eReference, value == null ? null : createTarget(value));
		}

		// The entities' enums and the model's match by literal. Texo's own conversion is not used: its bundle does not
		// see javax.xml in OSGi.
		@Override
		protected Object convertEAttributeValue(Object value, EDataType eDataType) {
			if (value instanceof Enum) {
				return ((EEnum) getDataTypeOrBaseType(eDataType)).getEEnumLiteralByLiteral(value.toString()).getInstance();
			}
			return value instanceof Date ? new XMLCalendar((Date) value, XMLCalendar.DATETIME) : value;
		}
	}

	/**
	 * EMF objects to entities: an object of the database becomes its entity found by the EntityManager, a new one a new
	 * entity. Only the new and changed objects are written; all their features are, ids and versions aside.
	 */
	private class Writer extends EMFModelConverter {
		Writer(EntityManager entityManager) {
			setUriResolver(new DefaultObjectResolver() {
				@Override
				public Object resolveFromEObject(EObject eObject) {
					Object entity = id(eObject) == null ? null : entityManager.find(entityClass(eObject.eClass()), id(eObject));
					if (entity == null) {
						return ModelResolver.getInstance().create(eObject.eClass());
					}
					if (changed.contains(eObject) && !Objects.equals(((com.torrimex.app.model.base.Identifiable) entity).getDb_version(), eObject.eGet(DB_VERSION))) {
						throw new OptimisticLockException(entity);
					}
					return entity;
				}
			});
		}

		Object entity(EObject eObject) {
			return createTarget(eObject);
		}

		@Override
		protected void convertContent(EObject eObject) {
			if (id(eObject) != null && !changed.contains(eObject)) {
				return;
			}
			ModelObject<?> entity = ModelResolver.getInstance().getModelObject(createTarget(eObject));
			for (EStructuralFeature feature : eObject.eClass().getEAllStructuralFeatures()) {
				if (!feature.isChangeable() || feature.isVolatile() || feature == DB_ID || feature == DB_VERSION) {
					continue;
				}
				Object value = eObject.eGet(feature);
				if (feature instanceof EReference && feature.isMany()) {
					convertManyEReference(eObject, entity, (EReference) feature);
				} else if (feature instanceof EReference) {
					entity.eSet(feature, value == null ? null : createTarget((EObject) value));
				} else if (feature.isMany()) {
					convertManyEAttribute(eObject, entity, (EAttribute) feature);
				} else {
					entity.eSet(feature, convertEAttributeValue(value, ((EAttribute) feature).getEAttributeType()));
				}
			}
		}

		@Override
		protected Object convertEAttributeValue(Object value, EDataType eDataType) {
			if (value instanceof Enumerator) {
				return ModelResolver.getInstance().createFromString(eDataType, ((Enumerator) value).getLiteral());
			}
			return value instanceof XMLGregorianCalendar ? ((XMLGregorianCalendar) value).toGregorianCalendar().getTime() : value;
		}
	}
}
