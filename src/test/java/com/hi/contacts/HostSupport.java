/*
 * Helper for tests that run a transformer as the host would and collect what it prints. onPremise
 * starts the local services server once per JVM and returns a connection string aimed at it. run
 * writes the CSV to a temporary file, calls HostRunner.main with the file path, the transformer
 * class name and the settings, and returns the captured output as lines.
 */
package com.hi.contacts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.host.HostRunner;
import standin.services.ServicesServer;

/**
 * Runs transformers as the host does (through the host runner), against the services stand-in
 * started once on a free port.
 */
public final class HostSupport {

    /**
     * Zero until the server has started; after that, the port every onPremise call reports.
     */
    private static int port;

    private HostSupport() {
    }

    /**
     * Synchronized so that two callers at once cannot start two servers. The result has the form
     * onpremise:localhost:<port>.
     */
    public static synchronized String onPremise() throws Exception {
        if (port == 0) {
            port = freePort();
            ServicesServer.start(port);
        }
        return "onpremise:localhost:" + port;
    }

    public static int freePort() throws Exception {
        // Port 0 lets the operating system pick a free port. The socket closes on return, leaving
        // that port number for the caller to use.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * @return the printed lines, the output column names first
     */
    public static List<String> run(String csv, Class<?> transformerClass, String... settings) throws Exception {
        final File file = File.createTempFile("input", ".csv");
        Files.write(file.toPath(), csv.getBytes(StandardCharsets.UTF_8));
        // The host runner takes the input file first, then the transformer class name, then each
        // setting as name=value.
        final List<String> args = new ArrayList<String>(Arrays.asList(file.getPath(), transformerClass.getName()));
        args.addAll(Arrays.asList(settings));

        // System.out is swapped so that everything the runner prints lands in bytes. The finally
        // block restores it even when main throws.
        final PrintStream out = System.out;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            HostRunner.main(args.toArray(new String[0]));
        } finally {
            System.setOut(out);
        }
        // \R matches any line break, so Windows and Unix line ends give the same list. split drops
        // a trailing empty string, so a final newline adds no empty entry.
        return Arrays.asList(bytes.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
