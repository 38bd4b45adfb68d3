/* Starts the stand-ins of the merge and duplicate detection SOAP services on localhost. */
package com.hi.standin;

import java.util.List;

import javax.xml.ws.Endpoint;

/**
 * Publishes both stand-ins at the port given as argument, where an ON_PREMISE connection to
 * localhost and that port reaches them, and runs until stopped.
 */
public final class StandInLauncher {

    private StandInLauncher() {
    }

    public static void main(String[] args) throws InterruptedException {
        final int port = Integer.parseInt(args[0]);
        publish(port);
        System.out.println("Merge and duplicate detection stand-ins listening on localhost:" + port);
        Thread.currentThread().join();
    }

    /**
     * Returns the published endpoints, so a caller can stop them.
     */
    public static List<Endpoint> publish(int port) {
        final String base = "http://localhost:" + port + "/";
        return List.of(Endpoint.publish(base + "HIqualityMergeWorldWide", new MergeServiceStandIn()),
                Endpoint.publish(base + "HiQualityService", new DuplicateDetectionServiceStandIn()));
    }
}
