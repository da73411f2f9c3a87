/*
 * Imports package files into the fixture's version and checks how the imported sources, processes
 * and attributes join the application. A file's process id decides whether its source goes to an
 * existing process or brings in a new one. Attributes are matched by name to known metadata or
 * shared between files. One import is a single command, so one undo reverses it.
 */
package com.torrimex.app.repository.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inidy.emf.common.model.utils.TorrimexJsonTexoResource;
import com.torrimex.app.repository.deployment.page.DeploymentFixture;
import com.torrimex.app.repository.deployment.page.DeploymentHelper;
import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.md.MdFactory;
import com.torrimex.app.repository.md.Metadatas;
import com.torrimex.app.repository.repo.Package;
import com.torrimex.app.repository.repo.PackageSource;
import com.torrimex.app.repository.repo.Process;
import com.torrimex.app.repository.repo.RepoFactory;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.torrimex.app.repository.repo.Version;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EMFPackageImportTest {

	/**
	 * JUnit gives each test a fresh temporary folder for the package files.
	 */
	@TempDir
	Path folder;

	@Test
	void anImportedSourceReplacesTheVersionsSourceOfItsProcess() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		// The fixture's first source value is "target".
		Attribute target = fixture.version.getSources().get(0).getSource().getValues().get(0).getAttribute();
		Metadatas metadatas = DeploymentFixture.named(MdFactory.eINSTANCE.createMetadatas(), "known");
		// Registering "target" as known metadata lets an imported attribute of that name resolve
		// to this object.
		metadatas.getAttributes().add(target);
		fixture.application.getMetadata().add(metadatas);

		// "P-orders" is the fixture's process id, so this file's source belongs to the existing
		// process. "P-new" in the second file names a process the application lacks.
		String file = packageFile("P-orders", "orders v2", "target", "token");
		DeploymentHelper.importPackages(new String[] { file, packageFile("P-new", "new", "token") }, fixture.version, fixture.domain);

		List<Source> sources = fixture.version.getSources().stream().map(vs -> vs.getSource()).toList();
		// The imported source replaced "orders" in place, and the source of the new process was
		// added after it.
		assertEquals(List.of("orders v2", "new"), sources.stream().map(Source::getResourceName).toList());
		assertSame(fixture.process, sources.get(0).getProcess());
		assertTrue(fixture.process.getSources().contains(sources.get(0)));
		// The new process is added to the first repository.
		assertTrue(fixture.application.getRepository().get(0).getProcesses().contains(sources.get(1).getProcess()));
		assertSame(fixture.resource, sources.get(1).eResource());
		assertSame(target, sources.get(0).getValues().get(0).getAttribute());
		Attribute token = sources.get(0).getValues().get(1).getAttribute();
		// "token" appears in both files, yet both sources point to one attribute object.
		assertSame(token, sources.get(1).getValues().get(0).getAttribute());
		// Only the attribute that was not known before is added to the application's metadata.
		assertEquals(List.of(target, token), metadatas.getAttributes());
		assertEquals(2, fixture.application.getRepository().get(0).getPackages().size());
		// the values the file gives by attribute alone are read back after a save
		fixture.builder.getProject().setResourceName("imported");
		fixture.resource.save(null);
		// Opening in a fresh resource set reads back what was saved, and the version is found by
		// its resource id.
		Version read = TorrimexJsonTexoResource.open(new ResourceSetImpl()).getApplication().getRepository().get(0).getProjects().stream()
				.flatMap(p -> p.getBuilders().stream()).flatMap(b -> b.getVersions().stream())
				.filter(v -> fixture.version.getResourceId().equals(v.getResourceId())).findFirst().orElseThrow();
		// The first source keeps both of its values and the second its one.
		assertEquals(List.of(2, 1), read.getSources().stream().map(vs -> vs.getSource().getValues().size()).toList());

		// A single undo takes back the whole import, so the import ran as one command.
		fixture.domain.getCommandStack().undo();
		assertEquals(List.of("orders"), fixture.version.getSources().stream().map(vs -> vs.getSource().getResourceName()).toList());
	}

	@Test
	void theLastOfAProcesssNewSourcesReplacesTheVersionsSource() throws Exception {
		DeploymentFixture fixture = new DeploymentFixture();
		String file = packageFile("P-orders", "orders v2");
		// Reloads the package file to add a second source to its process.
		Resource resource = new XMIResourceImpl(URI.createFileURI(file));
		resource.load(null);
		Source second = RepoFactory.eINSTANCE.createSource();
		second.setResourceName("orders v3");
		second.setDeliv(new byte[] { 2 });
		// Contents are package, process, metadatas, so index 1 is the process. The new source is
		// only on the process, not in the package's source list.
		second.setProcess((Process) resource.getContents().get(1));
		((Process) resource.getContents().get(1)).getSources().add(second);
		resource.save(null);

		DeploymentHelper.importPackages(new String[] { file }, fixture.version, fixture.domain);
		// Only the last new source of the process replaces the version's source.
		assertEquals(List.of("orders v3"), fixture.version.getSources().stream().map(vs -> vs.getSource().getResourceName()).toList());
		fixture.domain.getCommandStack().undo();
		assertEquals(List.of("orders"), fixture.version.getSources().stream().map(vs -> vs.getSource().getResourceName()).toList());
	}

	/**
	 * Writes a temporary XMI file holding a package, a process and a metadatas set, in that order.
	 * The process has the given id and one source that is also the package's only source. Each
	 * attribute name becomes a new attribute, known only by its name, with a value on the source.
	 * It returns the file path.
	 */
	private String packageFile(String processId, String sourceName, String... attributes) throws Exception {
		Resource resource = new XMIResourceImpl(URI.createFileURI(Files.createTempFile(folder, "package", ".xmi").toString()));
		Process process = RepoFactory.eINSTANCE.createProcess();
		process.setResourceId(processId);
		Source source = RepoFactory.eINSTANCE.createSource();
		source.setResourceName(sourceName);
		// A single byte is enough as delivery content, since the import is only checked for
		// structure.
		source.setDeliv(new byte[] { 1 });
		source.setProcess(process);
		process.getSources().add(source);
		Metadatas metadatas = MdFactory.eINSTANCE.createMetadatas();
		for (String name : attributes) {
			Attribute attribute = MdFactory.eINSTANCE.createAttribute();
			attribute.setResourceName(name);
			metadatas.getAttributes().add(attribute);
			SourceAttribute value = RepoFactory.eINSTANCE.createSourceAttribute();
			value.setAttribute(attribute);
			source.getValues().add(value);
		}
		Package pkg = RepoFactory.eINSTANCE.createPackage();
		PackageSource packageSource = RepoFactory.eINSTANCE.createPackageSource();
		packageSource.setSource(source);
		pkg.getSources().add(packageSource);
		resource.getContents().addAll(List.of(pkg, process, metadatas));
		resource.save(null);
		return resource.getURI().toFileString();
	}
}
