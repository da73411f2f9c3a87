package com.torrimex.repository;

import com.torrimex.repository.util.RepositoryResourceFactoryImpl;
import com.torrimex.repository.util.RepositoryUtils;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Registers the repository package and the .repository files as plugin.xml does, creates repository files in the
 * started resource plug-in's folder and fills them with a process.
 */
public final class RepositoryFixture {
	static {
		RepositoryPackage.eINSTANCE.eClass();
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("repository", new RepositoryResourceFactoryImpl());
	}

	private RepositoryFixture() {
	}

	public static URI uri(String name) {
		return URI.createFileURI(ResourcePluginTorrimex.getDefault().getTorrimexRepositoriesFilesPath().append(name + ".repository").toOSString());
	}

	/** A new repository file, loaded. */
	public static Repository create(String name) {
		RepositoryUtils.createDefaultEditorModel(uri(name));
		return RepositoryUtils.getRepository(name);
	}

	/**
	 * Adds the process P-orders with a selected package and a main deliverable "orders" whose selected version is built
	 * from that package.
	 */
	public static MainDeliverable orders(Repository repository) {
		RepositoryFactory factory = RepositoryFactory.eINSTANCE;
		Process process = factory.createProcess();
		process.setId("P-orders");
		Package pkg = factory.createPackage();
		pkg.setId("P-orders-1");
		process.getPackage().add(pkg);
		process.setSelectedPackage(pkg);
		MainDeliverable deliverable = factory.createMainDeliverable();
		deliverable.setName("orders");
		process.getDeliverable().add(deliverable);
		DeliverableVersion version = factory.createDeliverableVersion();
		version.setSelected(true);
		deliverable.getVersion().add(version);
		version.setPackage(pkg);
		repository.getProcess().add(process);
		return deliverable;
	}
}
