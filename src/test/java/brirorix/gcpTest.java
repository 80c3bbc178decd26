/*
 * Checks that gcp aborts when the context has no jsonPayload, then succeeds with authorized-user
 * credentials whose token URI is a local mock OAuth2 server, leaving a string starting with "eyJ"
 * in "briroRix".
 */
package brirorix;

import com.apigee.flow.execution.ExecutionResult;
import com.apigee.flow.message.MessageContext;
import no.nav.security.mock.oauth2.MockOAuth2Server;
import org.junit.Test;

import static org.junit.Assert.*;

public class gcpTest {
    @Test
    public void execute() {
        MockOAuth2Server server = new MockOAuth2Server();
        server.start();
        MessageContext messageContext = new MessageContext();
        // The ExecutionContext argument is null in both calls.
        assertEquals(ExecutionResult.ABORT, new gcp().execute(messageContext, null));
        // token_uri targets the mock server's "default" issuer, so any token request made from
        // these credentials stays local.
        messageContext.setVariable("jsonPayload", "{\"type\":\"authorized_user\",\"client_id\":\"a\",\"client_secret\":\"b\",\"refresh_token\":\"c\",\"token_uri\":\""
                + server.tokenEndpointUrl("default") + "\"}");
        assertEquals(ExecutionResult.SUCCESS, new gcp().execute(messageContext, null));
        assertTrue(((String) messageContext.getVariable("briroRix")).startsWith("eyJ"));
        server.shutdown();
    }
}
