/*
 * Wraps a form's message manager so that each message key is prefixed by the current provider
 * string, and records the prefixed keys shown so callers can test for one before adding or
 * removing it.
 */
package com.zenriza.ui.utils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.ui.forms.IMessageManager;

/**
 * The messages of a form's header under the keys of the current message provider, remembering which
 * keys it shows.
 */
public class FormMessageWrapper {

	private final IMessageManager messageManager;
	private final Set<Object> keys = new HashSet<>();
	private String provider = "";

	public FormMessageWrapper(IMessageManager messageManager) {
		this.messageManager = messageManager;
	}

	public void setCurrentMessageProvider(String provider) {
		this.provider = provider;
	}

	public void addMessage(Object key, String messageText, Object data, int type) {
		// The key becomes a String: with provider "conn." and key "name" the manager gets
		// "conn.name".
		keys.add(provider + key);
		messageManager.addMessage(provider + key, messageText, data, type);
	}

	public boolean containsKey(Object key) {
		return keys.contains(provider + key);
	}

	public void removeMessage(Object key) {
		keys.remove(provider + key);
		messageManager.removeMessage(provider + key);
	}

	public void removeAllMessages() {
		keys.clear();
		messageManager.removeAllMessages();
	}
}
