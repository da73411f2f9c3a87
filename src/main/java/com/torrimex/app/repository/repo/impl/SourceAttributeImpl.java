/*
 * Holds one attribute value for a source: the text value, the source it belongs to and the
 * md.Attribute it gives a value for. Each is stored through the inherited get and set under a
 * RepoPackage feature ID.
 */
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

	/**
	 * The value is plain text whatever the attribute's type; no conversion happens here.
	 */
	public String getValue() {
		return get(RepoPackage.SOURCE_ATTRIBUTE__VALUE);
	}

	public void setValue(String value) {
		set(RepoPackage.SOURCE_ATTRIBUTE__VALUE, value);
	}

	public Source getSource() {
		return get(RepoPackage.SOURCE_ATTRIBUTE__SOURCE);
	}

	public void setSource(Source value) {
		set(RepoPackage.SOURCE_ATTRIBUTE__SOURCE, value);
	}

	public Attribute getAttribute() {
		return get(RepoPackage.SOURCE_ATTRIBUTE__ATTRIBUTE);
	}

	public void setAttribute(Attribute value) {
		set(RepoPackage.SOURCE_ATTRIBUTE__ATTRIBUTE, value);
	}
}
