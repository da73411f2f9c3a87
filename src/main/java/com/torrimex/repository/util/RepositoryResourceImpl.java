/*
 * Loads repository XML through EMF and upgrades the loaded model in place. attachedHelper gives
 * each attached element of the listed types a random UUID id when it has none. After parsing, load
 * runs the version migrations in order and then normalises sub-deliverables. An unversioned file
 * is backed up, its multi-configuration deliverables are folded into one combined configuration,
 * and it is marked version 1. A version-1 file is backed up again, given virtual folders per
 * process and marked version 2, so an unversioned file passes through both steps in a single load.
 */
package com.torrimex.repository.util;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DeploymentSpecpreset;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.VirtualFolder;
import com.torrimex.repository.impl.DeliverableImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class RepositoryResourceImpl extends XMLResourceImpl{

	
	
	public RepositoryResourceImpl(URI uri) {
		super(uri);
		
	
	}
	/**
	 * Runs for each object attached to this resource, because isAttachedDetachedHelperRequired
	 * returns true. The checks stop at the first matching type, and an id that is already set is
	 * never replaced.
	 */
	@Override
	protected void attachedHelper(EObject eObject) {
		if(eObject instanceof Repository){
			if(((Repository)eObject).getId() == null){
				((Repository)eObject).setId(EcoreUtil.generateUUID());
			}
		}
		else if(eObject instanceof Conf){
			if(((Conf)eObject).getId() == null){
				((Conf)eObject).setId(EcoreUtil.generateUUID());
			}			
		}
		else if(eObject instanceof DeploymentSpecpreset){
			if(((DeploymentSpecpreset)eObject).getId() == null){
				((DeploymentSpecpreset)eObject).setId(EcoreUtil.generateUUID());
			}
		}
		else if(eObject instanceof DeliverableVersion){
			if(((DeliverableVersion)eObject).getId() == null){
				((DeliverableVersion)eObject).setId(EcoreUtil.generateUUID());
			}
			
		}
		else if(eObject instanceof MainDeliverable){
			if(((MainDeliverable)eObject).getId() == null){
				((MainDeliverable)eObject).setId(EcoreUtil.generateUUID());
			}			
		}
		else if(eObject instanceof DeliverablePublication){
			if(((DeliverablePublication)eObject).getId() == null){
				((DeliverablePublication)eObject).setId(EcoreUtil.generateUUID());
			}
		}
		else if(eObject instanceof Deliverable){
			if(((Deliverable)eObject).getId() == null){
				((Deliverable)eObject).setId(EcoreUtil.generateUUID());
			}			
		}
		else if(eObject instanceof VirtualFolder){
			if(((VirtualFolder)eObject).getId() == null){
				((VirtualFolder)eObject).setId(EcoreUtil.generateUUID());
			}			
		}
		
		super.attachedHelper(eObject);
	}
	
	/**
	 * Returning true makes EMF call attachedHelper, which is where missing ids are assigned.
	 */
	@Override
	protected boolean isAttachedDetachedHelperRequired() {
		return true;
	}
	
	
	
	/**
	 * Returns the first configuration whose code equals name, or null when none does;
	 * configurations with a null code are skipped.
	 */
	private Conf getConf(Repository repo,String name){
		Conf conf = null;
		for (Conf c : repo.getConf()) {
			if(c.getConfCode() != null && c.getConfCode().equals(name)){
				conf = c;
				break;
			}
		}
		return conf;
	}
	
	// Finds or creates the combined configuration whose parents are the given configurations
	private Conf getConf(Repository repo,List<Conf> confs){
		
		// The name joins parent codes with underscores: parents A and B give "A_B_", and the
		// trailing underscore is then cut to leave "A_B". confs must not be empty, or the
		// substring end would be -1; the only caller passes more than one configuration.
		String multiConfName = "";
		for(int i = 0; i < confs.size();i++){
			Conf parent = confs.get(i);
			multiConfName += parent.getConfCode() + "_";
		}
		multiConfName = multiConfName.substring(0,multiConfName.length() - 1);
		Conf conf = getConf(repo, multiConfName);
		if(conf != null){
			boolean sameParents = true;
			// A same-named configuration is reused only when its parents are the same objects in
			// the same order. Otherwise the name "A_B_2" is tried, and any configuration with that
			// name is returned without checking its parents.
			if(conf.getParents().size() == confs.size()){
				for (int i = 0; i < confs.size();i++) {
					if(confs.get(i) != conf.getParents().get(i)){
						sameParents = false;
						break;
					}
				}
			}
			else{
				sameParents = false;
			}
			
			if(!sameParents){
				multiConfName = multiConfName + "_" + 2;
				conf = getConf(repo,multiConfName);
			}
		}
		
		
		// When nothing matches, a new configuration with the chosen name and parents is created
		// and added to the repository, so later calls for the same parents find it.
		if(conf == null){
			conf = RepositoryFactory.eINSTANCE.createConf();
			conf.setConfCode(multiConfName);
			
			
			
			for(int i = 0; i < confs.size();i++){
				Conf parent = confs.get(i);
				conf.getParents().add(parent);
			}
			
			
			repo.getConf().add(conf);
		}
		else{
			return conf;
		}
		return conf;
	}
	
	@Override
	public void load(Map<?, ?> options) throws IOException {
		
		
		super.load(options);
		
		// Assumes the repository is the first child of the first root object.
		Repository repo = (Repository) getContents().get(0).eContents().get(0);
		
	
		
		// A null version marks a file from before versioning.
		boolean isRepo0 = repo.getVersion() == null;
		
		// Migrate an unversioned repository to version 1
		if(isRepo0){
		
			RepositoryUtils.backupRepoFile(repo, ".2_0_9_back");
		
			for (com.torrimex.repository.Process process : repo.getProcess()) {
				for (MainDeliverable deliv : process.getDeliverable()) {
					// Only deliverables with several configurations are merged; their
					// configuration list is replaced by the single combined configuration.
					if(deliv.getConf().size() > 1){
						Conf conf = getConf(repo, deliv.getConf());
						deliv.getConf().clear();
						deliv.getConf().add(conf);
						
						for (DeliverableVersion v : deliv.getVersion()) {
							{
								
								v.getConfCode().clear();
								v.getConfCode().add(conf.getConfCode());
								
								// Values held directly on the version move into a new sub build
								// version keyed by the combined code. The list is copied first
								// because the original is cleared before the values are added.
								if(v.getValue().size() > 0){
									SubBuildVersion sub = RepositoryFactory.eINSTANCE.createSubBuildVersion();
									sub.setMainConfCode(conf.getConfCode());
									v.getConfCode().clear();
									v.getConfCode().add(conf.getConfCode());
									List<ValueVersion> vs = new ArrayList<ValueVersion>(v.getValue());
									v.getValue().clear();
									for (ValueVersion vv : vs) {
										sub.getValue().add(vv);
									}
									v.getSubVersion().add(sub);
								}
							}
							
						}

						
					}
				}
			}
			
			// Setting version 1 here lets the next migration step run in the same load.
			repo.setVersion(BigDecimal.ONE);		
			
		}
		
	
		
		// Migrate version 1 to version 2 by creating virtual folders for the processes
		if(repo.getVersion().equals(BigDecimal.ONE)){
			
			// BigDecimal.equals also compares scale, so only a version of 1 with scale zero
			// reaches this step.
			RepositoryUtils.backupRepoFile(repo, ".2_1_1_back");
			
			for (com.torrimex.repository.Process process : repo.getProcess()) {
				RepositoryUtils.createVirtualFolderFromProcess(repo,process);
			}
			repo.setVersion(new BigDecimal(2));
		}
		
		// Keep sub-deliverables in sync with the configurations of each main deliverable
		for (com.torrimex.repository.Process process : repo.getProcess()) {
			process.getSelectedPackage();
			for (MainDeliverable deliv : process.getDeliverable()) {
				
				// Every configuration of the main deliverable gets a sub-deliverable if it does
				// not already have one.
				for (Conf conf : RepositoryUtils.getMainDeliverableConf(deliv)) {
					Deliverable dv = deliv.getSubDeliverable(conf.getConfCode());
					if(dv == null){
						dv = RepositoryFactory.eINSTANCE.createDeliverable();
						deliv.getSubDeliverable().add(dv);
						dv.setConf(conf);
					}
				}
				
				// Stale sub-deliverables are collected first and removed afterwards, because
				// removing them while iterating the same list would fail.
				List<Deliverable> toRemove = new ArrayList<Deliverable>();
				
				for (Deliverable sd : deliv.getSubDeliverable()) {
					if(!RepositoryUtils.getMainDeliverableConf(deliv).contains(sd.getConf())){
						toRemove.add(sd);
					}
				}
				
				deliv.getSubDeliverable().removeAll(toRemove);
				
				for (Deliverable sd : deliv.getSubDeliverable()) {
					((DeliverableImpl)sd).packageChanged();
				}
				
				// Move values stored directly on a version into a sub build version
				for (DeliverableVersion v : deliv.getVersion()) {
					// Runs on every load, so values left directly on a version are placed under
					// the first configuration. Versions with no values, and deliverables without
					// configurations, are left unchanged.
					if(v.getValue().size() > 0 && RepositoryUtils.getMainDeliverableConf(deliv).size() >0 ){
						Conf conf = RepositoryUtils.getMainDeliverableConf(deliv).get(0);
						SubBuildVersion sub = RepositoryFactory.eINSTANCE.createSubBuildVersion();
						sub.setMainConfCode(conf.getConfCode());
						List<ValueVersion> vs = new ArrayList<ValueVersion>(v.getValue());
						v.getValue().clear();
						sub.getValue().addAll(vs);
						v.getSubVersion().add(sub);
						
					}
				}
				
			}
		}
		
		
	
		
	}
	
	
}
