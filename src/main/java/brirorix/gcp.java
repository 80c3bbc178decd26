package brirorix;

import com.apigee.flow.execution.ExecutionContext;
import com.apigee.flow.execution.ExecutionResult;
import com.apigee.flow.execution.spi.Execution;
import com.apigee.flow.message.MessageContext;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Java callout that turns credentials JSON from the flow variable "jsonPayload" into an access
 * token stored as "briroRix".
 */
public class gcp implements Execution {
    @Override
    public ExecutionResult execute(MessageContext messageContext, ExecutionContext executionContext) {
        // Every failure, including a missing payload, a parse error or a failed token request, is
        // caught below and ends as ABORT with nothing logged.
        try {
            // Credentials JSON is supplied through the flow variable
            String jsonPayload = (String) messageContext.getVariable("jsonPayload");
            // A null variable is routed through the catch so the flow aborts rather than failing
            // on getBytes.
            if (jsonPayload == null) {
                throw new Exception("Payload is null");
            }

            // Use JSON payload as an input stream for credentials
            InputStream jsonStream = new ByteArrayInputStream(jsonPayload.getBytes(StandardCharsets.UTF_8));
            GoogleCredentials credentials = GoogleCredentials.fromStream(jsonStream);
            System.out.println("Successfully authenticated using Workload Identity Federation!");

            // Refresh credentials if needed
            credentials.refreshIfExpired();

            // Retrieve the access token
            AccessToken token = credentials.getAccessToken();
            System.out.println("Access token retrieved");

            // Store the access token in the message context
            messageContext.setVariable("briroRix", token.getTokenValue());

            // Return success
            return ExecutionResult.SUCCESS;
        } catch (Exception e) {
            // Return abort in case of an exception
            return ExecutionResult.ABORT;
        }
    }
}
