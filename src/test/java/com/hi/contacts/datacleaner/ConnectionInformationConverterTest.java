/*
 * Checks how the Connection setting is read. Each form is passed through the host runner to the
 * email transformer, and the first data row shows whether the service was reached (GREEN) or not
 * (FAILURE). A second test publishes a JAX-WS endpoint that answers every call with a SOAP fault,
 * and checks how the email client turns faults into a failed result or an
 * InvalidCredentialsException.
 */
package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hi.contacts.HostSupport;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.EmailQuery;
import com.hi.contacts.services.EmailResult;
import com.hi.contacts.services.EmailServiceImpl;
import com.hi.contacts.services.exceptions.InvalidCredentialsException;
import com.hi.contacts.services.model.TrafficLight;
import com.hi.ws.email.Email;
import com.hi.ws.email.IEmailService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.Test;

/**
 * The four forms of the Connection property, as the host runner hands them to the converter.
 */
public class ConnectionInformationConverterTest {

    /**
     * A header plus one address, so lines.get(1) in cleanse is the only data row.
     */
    private static final String CSV = "email\njohn.doe@example.com\n";

    private static String cleanse(String connection) throws Exception {
        final List<String> lines = HostSupport.run(CSV, EmailTransformer.class, "emailColumn=email", "Connection="
                + connection);
        return lines.get(1);
    }

    /**
     * Java serialization encoded as Base64: the text form the converter takes for a serialized
     * connection.
     */
    private static String serialized(Object object) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Test
    public void readsEachForm() throws Exception {
        // Splits onpremise:localhost:<port> into three parts, so server[1] is the host and
        // server[2] is the port.
        final String[] server = HostSupport.onPremise().split(":");
        final ConnectionInformation onPremise = ConnectionInformation.onPremise(server[1], server[2]);
        assertTrue(cleanse(HostSupport.onPremise()).startsWith("GREEN | "));

        // on demand keeps the hosted address, which no host answers here
        assertTrue(cleanse("ondemand:alice:secret").startsWith("FAILURE | null | CLIENT-35: UnknownHostException: "));

        // The serialized form must reach the same server as the plain string form.
        assertTrue(cleanse(serialized(onPremise)).startsWith("GREEN | "));
        try {
            // Any other serialized class must fail with an IllegalStateException caused by
            // InvalidClassException. fail() throws an AssertionError, which this catch does not
            // handle, so a converter that accepted the Date fails the test.
            cleanse(serialized(new Date(0)));
            fail("only a serialized connection may be read");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof InvalidClassException);
        }

        // Converting back to text gives the named form with host and port, not the serialized one.
        final String named = new ConnectionInformationConverter().toString(onPremise);
        assertEquals("named:localhost:" + server[2], named);
        // not kept in the user preferences: a dummy on-demand connection
        assertTrue(cleanse(named).startsWith("FAILURE | null | CLIENT-35: "));

        // The preferences file defines connection.local as the on-premise string, and the
        // userPreferences property points the converter at that file; after that, the same named
        // string reaches the server.
        final File preferences = File.createTempFile("preferences", ".properties");
        Files.write(preferences.toPath(), ("connection.local=" + HostSupport.onPremise()).getBytes());
        System.setProperty("userPreferences", preferences.getPath());
        try {
            assertTrue(cleanse(named).startsWith("GREEN | "));
        } finally {
            // Cleared in finally so that later tests do not read this file.
            System.clearProperty("userPreferences");
        }
    }

    /**
     * Implements the email port with a fault for every operation, so the client's fault handling
     * can be driven by choosing the input.
     */
    @WebService(endpointInterface = "com.hi.ws.email.IEmailService", serviceName = "EmailServiceService", portName = "EmailServicePort", targetNamespace = "http://emailservice.vendor.example/")
    public static class RefusingEmailService implements IEmailService {
        /**
         * Answers with a fault whose code is the input.
         */
        private static List<Email> refuse(String faultCode) {
            // The QName has an empty namespace, so the fault code is the bare input string. refuse
            // never returns normally; its List return type only lets each operation end in a
            // return expression.
            try {
                final SOAPFault fault = SOAPFactory.newInstance().createFault("Refused", new QName("", faultCode));
                throw new SOAPFaultException(fault);
            } catch (javax.xml.soap.SOAPException e) {
                throw new IllegalStateException(e);
            }
        }

        public int checkFormatList(List<String> emails) {
            // Uses the first address as the fault code. An empty list throws
            // IndexOutOfBoundsException before any fault is raised.
            return refuse(emails.get(0)).size();
        }

        public List<Email> suggestEmail(String email) {
            return refuse(email);
        }

        public List<Email> validateEmail(String email) {
            return refuse(email);
        }

        public boolean checkFormat(String email) {
            return refuse(email).isEmpty();
        }
    }

    @Test
    public void soapFaultsEndInFailureOrRefusedCredentials() throws Exception {
        final int port = HostSupport.freePort();
        // Endpoint.publish starts an HTTP server inside this JVM, which is why it is stopped in
        // finally.
        final Endpoint endpoint = Endpoint.publish("http://localhost:" + port + "/email", new RefusingEmailService());
        ConnectionInformationContext.setConnectionInformation(ConnectionInformation.onPremise("localhost", "" + port));
        try {
            // Every operation uses its input as the fault code, so whichever one EmailServiceImpl
            // calls, the code here is busy. The client reports that as a FAILURE result instead of
            // throwing.
            final EmailResult result = new EmailServiceImpl().invoke(new EmailQuery("busy"));
            assertSame(TrafficLight.FAILURE, result.getTrafficLight());
            final String messages = result.getResponseLevelStatusMessages().toString();
            // The response-level message for this fault starts with CLIENT-31 and includes the
            // fault string Refused.
            assertTrue(messages, messages.startsWith("CLIENT-31: ") && messages.contains("Refused"));

            // The fault code auth_failed must instead surface as an InvalidCredentialsException
            // naming the connection's host and port. The AssertionError from fail() is not caught
            // below, so a missing exception fails the test.
            new EmailServiceImpl().invoke(new EmailQuery("auth_failed"));
            fail("refused credentials must be thrown");
        } catch (InvalidCredentialsException e) {
            assertEquals("Invalid credentials for connection: localhost:" + port, e.getMessage());
        } finally {
            ConnectionInformationContext.clearConnectionInformation();
            endpoint.stop();
        }
    }
}
