/*
 * Data flows from a ServiceInfo and a ParameterList into a ServiceDefinition whose outputs are
 * null. It goes out through WriteFile and comes back through ReadFile. Every printed line after
 * the write comes from the re-read object, so the output shows what survived the file.
 */
import com.dratetro.dms.utils.DMSResult;
import com.dratetro.dms.utils.Parameter;
import com.dratetro.dms.utils.ParameterList;
import com.dratetro.dms.utils.ParameterType;
import com.dratetro.dms.utils.ServiceDefinition;
import com.dratetro.dms.utils.ServiceDefinitionFile;
import com.dratetro.dms.utils.ServiceInfo;

import java.io.File;

/**
 * Example caller of dms-utils: defines a service, writes it to a service definition file, reads
 * the file back and prints the parameters read.
 * Usage: java ServiceDefinitionExample.java [file]
 */
public class ServiceDefinitionExample
{
	public static void main(String[] args)
	{
		// With no argument the file is created in the current working directory.
		File file = new File(args.length > 0 ? args[0] : "example-service.xml");

		ServiceInfo info = new ServiceInfo();
		info.setName("Transcode");
		info.setVersion("1.0");
		ParameterList inputs = new ParameterList();
		// The "<", ">" and "&" in this value are XML-special, so the printed value shows whether
		// they came back through the file unchanged.
		inputs.addElement(new Parameter("Source", "clip <1> & notes", ParameterType.kString));
		inputs.addElement(new Parameter("Bitrate", "8000", ParameterType.kInteger));

		boolean written = ServiceDefinitionFile.WriteFile(file, new ServiceDefinition(info, inputs, null), true);
		System.out.println("Wrote " + file + ": " + written);

		ServiceDefinition read = ServiceDefinitionFile.ReadFile(file);
		System.out.println("Read service " + read.getInfo().getName() + " " + read.getInfo().getVersion());
		for (int i = 0; i < read.getInputs().size(); i++)
		{
			Parameter p = read.getInputs().elementAt(i);
			// getType() returns a ParameterType, and its getType() gives the text that is printed.
			System.out.println("  " + p.getName() + " (" + p.getType().getType() + ") = " + p.getValue());
		}
		System.out.println("Result: " + DMSResult.errNone.GetUIString());
	}
}
