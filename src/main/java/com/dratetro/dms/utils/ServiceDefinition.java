package com.dratetro.dms.utils;

import java.io.Serializable;
import java.util.Vector;

/**
 * Service Definition Class. Stores Service Definition information.
 */
public class ServiceDefinition extends DMSBase implements Serializable {
	/**
	 * Both parameter lists are kept tagged with this service's name. The setters below keep that
	 * in step when either side changes.
	 */
	public ServiceInfo iInfo;
	public ServiceParameterList iInputs;
	public ServiceParameterList iOutputs;
	
	public ServiceDefinition() {
		// Default constructor
	}
	
	public ServiceDefinition(ServiceInfo info, ServiceParameterList inputs, ServiceParameterList outputs) {
		iInfo = info;
		iInputs = inputs;
		iOutputs = outputs;
	}

	/**
	 * This form copies each ParameterList into a new ServiceParameterList, with direction IN for
	 * inputs and OUT for outputs. info must be non-null when either list is given.
	 */
	public ServiceDefinition(ServiceInfo info, ParameterList inputs, ParameterList outputs) {
		iInfo = info;
		if( inputs != null ) {
			Vector<Parameter> inputParams = new Vector<Parameter>();
			inputs.copyToVector(inputParams);
			iInputs = new ServiceParameterList(1, inputParams, ServiceParameterList.IN);
			iInputs.setServiceName(info.getName());
		}
		if( outputs != null ) {
			Vector<Parameter> outputParams = new Vector<Parameter>();
			outputs.copyToVector(outputParams);
			iOutputs = new ServiceParameterList(1, outputParams, ServiceParameterList.OUT);
			iOutputs.setServiceName(info.getName());
		}
	}
	
	public ServiceInfo getInfo() {
		return iInfo;
	}

	/**
	 * info must not be null. The new name is pushed down to any existing parameter lists.
	 */
	public void setInfo(ServiceInfo info) {
		iInfo = info;
		String serviceName = info.getName();
		if (iInputs != null) {
			iInputs.setServiceName(serviceName);
		}
		if (iOutputs != null) {
			iOutputs.setServiceName(serviceName);
		}
	}

	public ServiceParameterList getInputs() {
		return iInputs;
	}

	/**
	 * The direction is forced to input whatever the list held before; a null list throws here.
	 */
	public void setInputs(ServiceParameterList inputs) {
		iInputs = inputs;
		iInputs.setDirection(ServiceParameterList.IN);
		if (iInfo != null) {
			iInputs.setServiceName(iInfo.getName());
		}
	}

	public ServiceParameterList getOutputs() {
		return iOutputs;
	}

	/**
	 * The direction is forced to output, as the constructor sets it.
	 */
	public void setOutputs(ServiceParameterList outputs) {
		iOutputs = outputs;
		iOutputs.setDirection(ServiceParameterList.OUT);
		if (iInfo != null) {
			iOutputs.setServiceName(iInfo.getName());
		}
	}
}
