/* Stand-in for the remote cleansing services: publishes the four stand-in services on this machine. */
package standin.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

/**
 * Publishes the email, phone, address and name stand-ins at http://localhost:PORT/email, /phone,
 * /address and /name. The port comes from the system property "services.port" (default 8085).
 */
public final class ServicesServer {

    public static final int DEFAULT_PORT = 8085;

    private ServicesServer() {
    }

    public static List<Endpoint> start(int port) {
        final String base = "http://localhost:" + port;
        final List<Endpoint> endpoints = new ArrayList<Endpoint>();
        endpoints.add(Endpoint.publish(base + "/email", new EmailServiceStandIn()));
        endpoints.add(Endpoint.publish(base + "/phone", new PhoneServiceStandIn()));
        endpoints.add(Endpoint.publish(base + "/address", new AddressServiceStandIn()));
        endpoints.add(Endpoint.publish(base + "/name", new NameServiceStandIn()));
        return endpoints;
    }

    public static void main(String[] args) {
        final int port = Integer.getInteger("services.port", DEFAULT_PORT);
        start(port);
        System.out.println("Services stand-in running at http://localhost:" + port + "/{email,phone,address,name}");
    }
}
