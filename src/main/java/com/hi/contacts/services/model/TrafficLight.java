package com.hi.contacts.services.model;

/**
 * The verdict on a cleansed value, from best to worst.
 */
public enum TrafficLight {

    /**
     * Order matters: accumulate treats a higher ordinal as worse, so a new constant must be placed
     * by severity.
     */
    GREEN, ORANGE, RED, NOT_PROCESSED, FAILURE;

    /**
     * @param decisionStatus
     *            the decision status a service answered with, e.g. "Green"
     */
    public static TrafficLight get(String decisionStatus) {
        for (TrafficLight trafficLight : values()) {
            // The match ignores case, e.g. "Green" gives GREEN; null or unknown input reaches the
            // throw below.
            if (trafficLight.name().equalsIgnoreCase(decisionStatus)) {
                return trafficLight;
            }
        }
        throw new IllegalArgumentException("Unknown decision status: " + decisionStatus);
    }

    /**
     * @return the worse of this and the other traffic light
     */
    public TrafficLight accumulate(TrafficLight other) {
        if (other.ordinal() > ordinal()) {
            return other;
        }
        return this;
    }
}
