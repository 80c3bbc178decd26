// Stand-in for Apigee's message processor: runs gcp on the credentials file named by args[0].
import brirorix.gcp;
import com.apigee.flow.message.MessageContext;

import java.nio.file.Files;
import java.nio.file.Paths;

public class Host {
    public static void main(String[] args) throws Exception {
        MessageContext messageContext = new MessageContext();
        messageContext.setVariable("jsonPayload", new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
        // Apigee passes a real ExecutionContext here, not null.
        System.out.println(new gcp().execute(messageContext, null) + " " + messageContext.getVariable("briroRix"));
    }
}
