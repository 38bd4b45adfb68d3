package com.hi.ws.identify;

/**
 * The states a duplicate detection job passes through.
 */
public enum JobState {
    QUEUED, RUNNING, STOPPING, COMPLETED
}
