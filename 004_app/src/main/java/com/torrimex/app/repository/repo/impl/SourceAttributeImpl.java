package com.torrimex.app.repository.repo.impl;

import com.torrimex.app.repository.md.Attribute;
import com.torrimex.app.repository.repo.RepoPackage;
import com.torrimex.app.repository.repo.Source;
import com.torrimex.app.repository.repo.SourceAttribute;
import com.zenriza.emf.common.base.impl.IdentifiableImpl;

import org.eclipse.emf.ecore.EClass;

public class SourceAttributeImpl extends IdentifiableImpl implements SourceAttribute {
	@Override
	protected EClass eStaticClass() {
		return RepoPackage.Literals.SOURCE_ATTRIBUTE;
	}

	public String getValue() {
		return get(2);
	}

	public void setValue(String value) {
		set(2, value);
	}

	public Source getSource() {
		return get(3);
	}

	public void setSource(Source value) {
		set(3, value);
	}

	public Attribute getAttribute() {
		return get(4);
	}

	public void setAttribute(Attribute value) {
		set(4, value);
	}
}
