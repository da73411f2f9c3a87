package com.zenriza.ui.common.editor.input;

import com.zenriza.engine.log.engine.AnalyticsEngineWrapper;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * The input of the editor of a delivery published on the engine of a runtime, the first of the
 * runtimes its connections are tested against. Its configurations and connections are those of the
 * delivery, read from the engine. Two inputs are equal when they name the same delivery of the
 * same runtime.
 */
public class DeliveryEditorInput implements IEditorInput {

	private final String name;

	private final List<EngineRuntimeHeader> runtimes;

	public DeliveryEditorInput(String name, List<EngineRuntimeHeader> runtimes) {
		this.name = name;
		this.runtimes = runtimes;
	}

	public List<EngineRuntimeHeader> getRuntimes() {
		return runtimes;
	}

	/**
	 * None given: the connections page builds them from the delivery of each configuration.
	 */
	public List<ConfigurationNode> getConfigurations() {
		return null;
	}

	/**
	 * None given: the connections are those of the delivery of each configuration.
	 */
	public List<ConnectionData> getConnections() {
		return null;
	}

	/**
	 * The delivery as the engine of the first runtime holds it, once per configuration of the
	 * delivery, its parameters and connections resolved with it; keyed by configuration, in order.
	 */
	public Map<String, DeliveryMapWrapper> getDeliveryWrapper() throws Exception {
		EngineRuntimeHeader runtime = runtimes.get(0);
		EngineRegistry registry = EngineRegistry.getDefault();
		AnalyticsEngineWrapper engine = registry.getEngine(runtime.getHost(), runtime.getPort(), runtime.getUser(), runtime.getPassword());
		Map<String, DeliveryMapWrapper> deliveries = new TreeMap<>();
		for (String configuration : registry.getDelivery(engine, name, null, false).getConfigurationCode().split(" ")) { //$NON-NLS-1$
			deliveries.put(configuration, registry.getDelivery(engine, name, configuration, false));
		}
		return deliveries;
	}

	/**
	 * The delivery is the engine's: it has no folder of the repository.
	 */
	public String getRepoDir() {
		return null;
	}

	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return name;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof DeliveryEditorInput && name.equals(((DeliveryEditorInput) object).name)
				&& runtimes.get(0).getId().equals(((DeliveryEditorInput) object).runtimes.get(0).getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, runtimes.get(0).getId());
	}
}
