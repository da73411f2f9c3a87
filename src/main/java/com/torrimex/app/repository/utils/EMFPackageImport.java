package com.torrimex.app.repository.utils;

import com.torrimex.app.execution.logs.Application;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.MdPackage;
import com.torrimex.app.repository.md.Metadatas;
import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Repository;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.Version;
import com.torrimex.app.repository.repo.VersionSource;
import com.zenriza.emf.common.base.TorrimexResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Imports package files into a version, in one command of the editing domain. A package file is an
 * EMF (XMI) document of the repository model: the package (ImportedPackage) with its sources, the
 * processes holding the sources (one delivery each, with the values of the attributes it takes) and
 * the metadata declaring those attributes. The package joins the repository; a process the repository
 * holds (same resource id) takes the new sources, another one joins it; an attribute the application
 * holds (same name) stands for the file's. The last new source of a process replaces, in the version,
 * the source of the same process.
 */
public class EMFPackageImport {

	public EMFPackageImport(String[] paths, Version version, EditingDomain domain) throws IOException {
		RepoPackage repo = RepoPackage.eINSTANCE;
		Repository repository = version.getBuilder().getProject().getRepository();
		Application application = repository.getApplication();
		Map<String, Attribute> attributes = new HashMap<>();
		application.getMetadata().forEach(metadatas -> metadatas.getAttributes().forEach(a -> attributes.putIfAbsent(a.getResourceName(), a)));
		List<Attribute> newAttributes = new ArrayList<>();
		CompoundCommand cmds = new CompoundCommand();
		for (String path : paths) {
			Resource resource = new XMIResourceImpl(URI.createFileURI(path));
			resource.load(null);
			List<EObject> roots = new ArrayList<>(resource.getContents());
			resource.getAllContents().forEachRemaining(object -> {
				// back references a file may leave out, taken from the container
				if (object instanceof SourceAttribute && ((SourceAttribute) object).getSource() == null) {
					((SourceAttribute) object).setSource((Source) object.eContainer());
				} else if (object instanceof PackageSource && ((PackageSource) object).getPackage() == null) {
					((PackageSource) object).setPackage((Package) object.eContainer());
				}
				if (object instanceof TorrimexResource && ((TorrimexResource) object).getResourceId() == null) {
					((TorrimexResource) object).setResourceId(EcoreUtil.generateUUID());
				} else if (object instanceof SourceAttribute && ((SourceAttribute) object).getAttribute() != null) {
					Attribute attribute = ((SourceAttribute) object).getAttribute();
					Attribute known = attributes.putIfAbsent(attribute.getResourceName(), attribute);
					if (known == null) {
						newAttributes.add(attribute);
					} else {
						((SourceAttribute) object).setAttribute(known);
					}
				}
			});
			// out of the file's resource, so that they join the application's
			resource.getContents().clear();
			for (EObject root : roots) {
				if (root instanceof Package) {
					cmds.append(new AddCommand(domain, repository, repo.getRepository_Packages(), root));
					cmds.append(new SetCommand(domain, root, repo.getPackage_Repository(), repository));
				} else if (root instanceof Process) {
					Process process = repository.getProcesses().stream().filter(p -> p.getResourceId().equals(((Process) root).getResourceId())).findFirst().orElse(null);
					if (process == null) {
						process = (Process) root;
						cmds.append(new AddCommand(domain, repository, repo.getRepository_Processes(), process));
						cmds.append(new SetCommand(domain, process, repo.getProcess_Repository(), repository));
					}
					List<Source> sources = new ArrayList<>(((Process) root).getSources());
					for (Source source : sources) {
						if (process != root) {
							cmds.append(new AddCommand(domain, process, repo.getProcess_Sources(), source));
							cmds.append(new SetCommand(domain, source, repo.getSource_Process(), process));
						}
					}
					if (!sources.isEmpty()) {
						for (VersionSource replaced : version.getSources()) {
							if (replaced.getSource().getProcess().getResourceId().equals(process.getResourceId())) {
								cmds.append(new RemoveCommand(domain, version, repo.getVersion_Sources(), replaced));
							}
						}
						// the last new source of the process is the one the version keeps
						Source source = sources.get(sources.size() - 1);
						VersionSource versionSource = RepoFactory.eINSTANCE.createVersionSource();
						cmds.append(new AddCommand(domain, version, repo.getVersion_Sources(), versionSource));
						cmds.append(new SetCommand(domain, versionSource, repo.getVersionSource_Source(), source));
						cmds.append(new SetCommand(domain, versionSource, repo.getVersionSource_Version(), version));
					}
				}
			}
		}
		if (!newAttributes.isEmpty()) {
			Metadatas metadatas = application.getMetadata().isEmpty() ? MdFactory.eINSTANCE.createMetadatas() : application.getMetadata().get(0);
			if (metadatas.eContainer() == null) {
				metadatas.setResourceName("Metadata"); //$NON-NLS-1$
				metadatas.setResourceId(EcoreUtil.generateUUID());
				cmds.append(new AddCommand(domain, application, LogsPackage.eINSTANCE.getApplication_Metadata(), metadatas));
			}
			cmds.append(new AddCommand(domain, metadatas, MdPackage.eINSTANCE.getMetadatas_Attributes(), newAttributes));
		}
		domain.getCommandStack().execute(cmds);
	}
}
